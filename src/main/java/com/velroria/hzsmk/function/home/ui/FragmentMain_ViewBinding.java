/*
 * Connects FragmentMain's view fields to the inflated layout and routes its clicks. The
 * constructor looks up each id under source, casts it and stores it on the fragment. For six views
 * it also installs a debounced listener: tv_more, tv_more2 and iv_scan forward to the fragment's
 * onClick, while tv_record, more_notice and tv_more_citizen forward to onViewClicked. unbind
 * reverses this by nulling the fifteen fragment fields and detaching the six listeners, and it may
 * be called only once per binding.
 */
package com.velroria.hzsmk.function.home.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.youth.banner.Banner;

public class FragmentMain_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value means the bindings are already
   * released, and unbind uses that to reject a second call.
   */
  private FragmentMain target;

  /**
   * The six view fields keep each clickable view apart from the fragment's own fields. This lets
   * unbind still reach them to remove listeners after it has nulled the fragment's references.
   */
  private View tvMoreView;

  private View tvMore2View;

  private View tvRecordView;

  private View ivScanView;

  private View moreNoticeView;

  private View tvMoreCitizenView;

  public FragmentMain_ViewBinding(final FragmentMain target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field when the id is missing from
    // source or has another type. A layout lacking any of these ids therefore breaks construction
    // rather than leaving a null field.
    target.recycleTop = Utils.findRequiredViewAsType(source, R.id.recycle_top, "field 'recycleTop'", RecyclerView.class);
    target.recycleMiddle = Utils.findRequiredViewAsType(source, R.id.recycle_middle, "field 'recycleMiddle'", RecyclerView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recycleCitizen = Utils.findRequiredViewAsType(source, R.id.recycle_citizen, "field 'recycleCitizen'", RecyclerView.class);
    // A clickable view is found once and then cast for the field. The description names both the
    // field and the method, so a lookup failure reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    // The anonymous listener captures the final target, so the fragment stays reachable from the
    // view until unbind removes the listener. DebouncingOnClickListener drops taps that arrive
    // before it re-enables itself, so near-simultaneous taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more2, "field 'tvMore2' and method 'onClick'");
    target.tvMore2 = Utils.castView(view, R.id.tv_more2, "field 'tvMore2'", TextView.class);
    tvMore2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycleMiddle2 = Utils.findRequiredViewAsType(source, R.id.recycle_middle2, "field 'recycleMiddle2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vv and vv2 are bound as plain View, with no cast.
    target.vv = Utils.findRequiredView(source, R.id.vv, "field 'vv'");
    target.vv2 = Utils.findRequiredView(source, R.id.vv2, "field 'vv2'");
    target.msgImg = Utils.findRequiredViewAsType(source, R.id.msg_img, "field 'msgImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.more_notice, "field 'moreNotice' and method 'onViewClicked'");
    target.moreNotice = Utils.castView(view, R.id.more_notice, "field 'moreNotice'", RelativeLayout.class);
    moreNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_citizen, "field 'tvMoreCitizen' and method 'onViewClicked'");
    target.tvMoreCitizen = Utils.castView(view, R.id.tv_more_citizen, "field 'tvMoreCitizen'", TextView.class);
    tvMoreCitizenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentMain target = this.target;
    // The first call nulls target, so a second unbind throws here instead of touching views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleTop = null;
    target.recycleMiddle = null;
    target.recycle = null;
    target.banner = null;
    target.recycleCitizen = null;
    target.tvMore = null;
    target.tvMore2 = null;
    target.recycleMiddle2 = null;
    target.tvRecord = null;
    target.ivScan = null;
    target.vv = null;
    target.vv2 = null;
    target.msgImg = null;
    target.moreNotice = null;
    target.tvMoreCitizen = null;

    // Listeners are removed before the view references are dropped. Each listener holds the
    // fragment, so a listener left attached keeps the fragment reachable through the view
    // hierarchy.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvMore2View.setOnClickListener(null);
    tvMore2View = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    moreNoticeView.setOnClickListener(null);
    moreNoticeView = null;
    tvMoreCitizenView.setOnClickListener(null);
    tvMoreCitizenView = null;
  }
}
