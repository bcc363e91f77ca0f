/*
 * Connects WisdomDetailActivity's @BindView fields to views in its layout, routes clicks on the
 * map and phone rows to onViewClicked, and undoes all of this in unbind. The constructor looks up
 * each view by id and throws if a required view is missing or has the wrong type. It keeps the two
 * clickable views so that their listeners can be removed later. unbind works once; a second call
 * throws because target is already null.
 */
package com.velroria.hzsmk.function.wisdomtreatment.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class WisdomDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set from binding until unbind. A null value marks the bindings as cleared.
   */
  private WisdomDetailActivity target;

  /**
   * The map row's view, kept so that unbind can detach its click listener.
   */
  private View view2131296735;

  /**
   * The phone row's view, kept for the same reason as the map row's.
   */
  private View view2131296736;

  @UiThread
  public WisdomDetailActivity_ViewBinding(WisdomDetailActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WisdomDetailActivity_ViewBinding(final WisdomDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.servicePic = Utils.findRequiredViewAsType(source, R.id.service_pic, "field 'servicePic'", ImageView.class);
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'serviceName'", TextView.class);
    target.serviceName1 = Utils.findRequiredViewAsType(source, R.id.service_name1, "field 'serviceName1'", TextView.class);
    target.serviceType = Utils.findRequiredViewAsType(source, R.id.service_type, "field 'serviceType'", TextView.class);
    target.serviceType1 = Utils.findRequiredViewAsType(source, R.id.service_type1, "field 'serviceType1'", TextView.class);
    target.serviceAddress = Utils.findRequiredViewAsType(source, R.id.service_address, "field 'serviceAddress'", TextView.class);
    target.serviceAddress1 = Utils.findRequiredViewAsType(source, R.id.service_address1, "field 'serviceAddress1'", TextView.class);
    target.serviceTel = Utils.findRequiredViewAsType(source, R.id.service_tel, "field 'serviceTel'", TextView.class);
    target.serviceTel1 = Utils.findRequiredViewAsType(source, R.id.service_tel1, "field 'serviceTel1'", TextView.class);
    // The lookup and the cast are separate steps here because the same View gets both a field and
    // a click listener. The description names both so that a missing-view error points at each
    // use.
    view = Utils.findRequiredView(source, R.id.relative_map, "field 'relativeMap' and method 'onViewClicked'");
    target.relativeMap = Utils.castView(view, R.id.relative_map, "field 'relativeMap'", RelativeLayout.class);
    view2131296735 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts
    // one action, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_tel, "field 'relativeTel' and method 'onViewClicked'");
    target.relativeTel = Utils.castView(view, R.id.relative_tel, "field 'relativeTel'", RelativeLayout.class);
    view2131296736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last but still required, so a layout without ly_type fails here.
    target.lyType = Utils.findRequiredViewAsType(source, R.id.ly_type, "field 'lyType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WisdomDetailActivity target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops holding references to its views.
    target.toolBar = null;
    target.servicePic = null;
    target.serviceName = null;
    target.serviceName1 = null;
    target.serviceType = null;
    target.serviceType1 = null;
    target.serviceAddress = null;
    target.serviceAddress1 = null;
    target.serviceTel = null;
    target.serviceTel1 = null;
    target.relativeMap = null;
    target.relativeTel = null;
    target.lyType = null;

    // Removes the listeners so the views can no longer call into the old target.
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
  }
}
