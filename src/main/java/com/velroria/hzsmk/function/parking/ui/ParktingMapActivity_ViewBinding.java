/*
 * Wires the parking map screen's views into ParktingMapActivity. The constructor looks up each
 * required id under a root view, assigns it to the activity's field, and attaches debounced click
 * listeners that all forward to the activity's single onClicks(View) handler. unbind() reverses
 * this: it nulls every field and detaches the four listeners, and it may run only once per
 * binding. Because the activity fields are assigned directly, they must stay accessible from this
 * package.
 */
package com.velroria.hzsmk.function.parking.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.MaxHeightRecyclerView;
import com.velroria.hzsmk.wedget.ToolBar;

public class ParktingMapActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(), which clears it to null first so that a second unbind() is detected.
   */
  private ParktingMapActivity target;

  /**
   * Views that carry click listeners are kept here so unbind() can detach them. The listeners
   * capture target, so leaving them attached would keep the activity reachable from its views.
   */
  private View tvAddView;
  private View tvMoreView;
  private View imgMapView;
  private View llMapView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public ParktingMapActivity_ViewBinding(ParktingMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParktingMapActivity_ViewBinding(final ParktingMapActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.tv_add_title = Utils.findRequiredViewAsType(source, R.id.tv_add_title, "field 'tv_add_title'", TextView.class);
    // Clickable views are fetched untyped first and then cast for the field, so the same instance
    // can be stored for unbind(). The description string only appears in the exception if the id
    // is missing or the type does not match.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClicks'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    // The debouncing listener drops a tap that arrives before it has re-enabled itself, so one
    // quick double tap reaches onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onClicks'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.recycle_map = Utils.findRequiredViewAsType(source, R.id.recycle_map, "field 'recycle_map'", MaxHeightRecyclerView.class);
    target.ll_height = Utils.findRequiredViewAsType(source, R.id.ll_height, "field 'll_height'", LinearLayout.class);
    target.ll_map_detail = Utils.findRequiredViewAsType(source, R.id.ll_map_detail, "field 'll_map_detail'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_map, "field 'img_map' and method 'onClicks'");
    target.img_map = Utils.castView(view, R.id.img_map, "field 'img_map'", ImageView.class);
    imgMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    target.ll_marker_detail = Utils.findRequiredViewAsType(source, R.id.ll_marker_detail, "field 'll_marker_detail'", LinearLayout.class);
    target.tv_money1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tv_money1'", TextView.class);
    target.tv_money2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tv_money2'", TextView.class);
    target.tv_money3 = Utils.findRequiredViewAsType(source, R.id.tv_money3, "field 'tv_money3'", TextView.class);
    target.tv_money_detail = Utils.findRequiredViewAsType(source, R.id.tv_money_detail, "field 'tv_money_detail'", TextView.class);
    target.tv_gone = Utils.findRequiredViewAsType(source, R.id.tv_gone, "field 'tv_gone'", TextView.class);
    // ll_map is looked up only to receive the shared click handler; no activity field is assigned
    // for it.
    view = Utils.findRequiredView(source, R.id.ll_map, "method 'onClicks'");
    llMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
  }

  @Override
  public void unbind() {
    ParktingMapActivity target = this.target;
    // A second call throws instead of running again, because the listener views below were already
    // nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tv_add_title = null;
    target.tv_add = null;
    target.tv_more = null;
    target.map = null;
    target.recycle_map = null;
    target.ll_height = null;
    target.ll_map_detail = null;
    target.tv_title = null;
    target.tv_content = null;
    target.img_map = null;
    target.ll_marker_detail = null;
    target.tv_money1 = null;
    target.tv_money2 = null;
    target.tv_money3 = null;
    target.tv_money_detail = null;
    target.tv_gone = null;

    // Removing each listener breaks the link from the view back to target through the listener
    // that captured it.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    imgMapView.setOnClickListener(null);
    imgMapView = null;
    llMapView.setOnClickListener(null);
    llMapView = null;
  }
}
