/*
 * Wires AddCarActivity's fields to views in its layout with ButterKnife and routes three clickable
 * views to target.onViewClicked. The constructor looks up each view once. It stores widgets in the
 * activity's fields and keeps the clickable views in this class so that unbind can later detach
 * their listeners. unbind may be called only once; after it runs, the activity holds none of the
 * bound view references.
 */
package com.velroria.hzsmk.function.parking.ui;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class AddCarActivity_ViewBinding implements Unbinder {
  private AddCarActivity target;

  /**
   * Kept only so that unbind can clear these three views' click listeners.
   */
  private View tvGetCodeView;
  private View addButView;
  private View lyOneView;

  public AddCarActivity_ViewBinding(AddCarActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has the wrong type, so layout
    // changes fail at bind time rather than later.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.carNo = Utils.findRequiredViewAsType(source, R.id.car_no, "field 'carNo'", AppCompatEditText.class);
    View view;
    // The description names both the field and the click method; ButterKnife puts it in the error
    // message when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // Debouncing drops rapid repeat taps. All three listeners call the same onViewClicked, which
    // has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_but, "field 'addBut' and method 'onViewClicked'");
    target.addBut = Utils.castView(view, R.id.add_but, "field 'addBut'", Button.class);
    addButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etOne = Utils.findRequiredViewAsType(source, R.id.et_one, "field 'etOne'", TextView.class);
    target.etTwo = Utils.findRequiredViewAsType(source, R.id.et_two, "field 'etTwo'", EditText.class);
    target.etThree = Utils.findRequiredViewAsType(source, R.id.et_three, "field 'etThree'", EditText.class);
    target.etFour = Utils.findRequiredViewAsType(source, R.id.et_four, "field 'etFour'", EditText.class);
    target.etFive = Utils.findRequiredViewAsType(source, R.id.et_five, "field 'etFive'", EditText.class);
    target.etSix = Utils.findRequiredViewAsType(source, R.id.et_six, "field 'etSix'", EditText.class);
    target.etSeven = Utils.findRequiredViewAsType(source, R.id.et_seven, "field 'etSeven'", EditText.class);
    target.etEight = Utils.findRequiredViewAsType(source, R.id.et_eight, "field 'etEight'", EditText.class);
    target.recycleColor = Utils.findRequiredViewAsType(source, R.id.recycle_color, "field 'recycleColor'", RecyclerView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // ly_one is looked up only for its click handler, so nothing is assigned on the activity.
    view = Utils.findRequiredView(source, R.id.ly_one, "method 'onViewClicked'");
    lyOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and clearing the field first makes a second unbind throw instead
    // of running the cleanup again.
    AddCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.rl = null;
    target.carNo = null;
    target.tvGetCode = null;
    target.edCode = null;
    target.addBut = null;
    target.etOne = null;
    target.etTwo = null;
    target.etThree = null;
    target.etFour = null;
    target.etFive = null;
    target.etSix = null;
    target.etSeven = null;
    target.etEight = null;
    target.recycleColor = null;
    target.tvPhone = null;

    // Clearing the listeners lets the views drop the activity reference held by the anonymous
    // listener classes.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    addButView.setOnClickListener(null);
    addButView = null;
    lyOneView.setOnClickListener(null);
    lyOneView = null;
  }
}
