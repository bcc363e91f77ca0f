/*
 * Attaches MyAcountActivity's fields and click handling to the views of its layout. The
 * constructor looks up the back image, the balance text, the button and three text entries. Every
 * one of them except the balance text gets a debounced listener that calls onViewClicked with the
 * clicked view. unbind may run only once: it nulls the activity's fields, then detaches and drops
 * each stored view.
 */
package com.velroria.hzsmk.function.accountmanage.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;

public class MyAcountActivity_ViewBinding implements Unbinder {
  private MyAcountActivity target;

  /**
   * The five view fields below exist only so unbind can remove the listeners it attached.
   */
  private View view7f090100;

  private View view7f090078;

  private View view7f09025d;

  private View view7f09025e;

  private View view7f09025f;

  public MyAcountActivity_ViewBinding(MyAcountActivity target) {
    // The window's decor view serves as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public MyAcountActivity_ViewBinding(final MyAcountActivity target, View source) {
    this.target = target;

    View view;
    // The combined description names both the field and the handler in the exception thrown when
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f090100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The balance text gets no click listener and is not stored for unbind, since only its field
    // needs clearing.
    target.banlance = Utils.findRequiredViewAsType(source, R.id.banlance, "field 'banlance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but, "field 'but' and method 'onViewClicked'");
    target.but = Utils.castView(view, R.id.but, "field 'but'", Button.class);
    view7f090078 = view;
    // Each listener passes the clicked view through, and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text3, "field 'text3' and method 'onViewClicked'");
    target.text3 = Utils.castView(view, R.id.text3, "field 'text3'", TextView.class);
    view7f09025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text4, "field 'text4' and method 'onViewClicked'");
    target.text4 = Utils.castView(view, R.id.text4, "field 'text4'", TextView.class);
    view7f09025e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text5, "field 'text5' and method 'onViewClicked'");
    target.text5 = Utils.castView(view, R.id.text5, "field 'text5'", TextView.class);
    view7f09025f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAcountActivity target = this.target;
    // The target is cleared first, so a repeated call fails here instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.banlance = null;
    target.but = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;

    // Listeners are removed in the same order they were attached, and each reference is then
    // dropped.
    view7f090100.setOnClickListener(null);
    view7f090100 = null;
    view7f090078.setOnClickListener(null);
    view7f090078 = null;
    view7f09025d.setOnClickListener(null);
    view7f09025d = null;
    view7f09025e.setOnClickListener(null);
    view7f09025e = null;
    view7f09025f.setOnClickListener(null);
    view7f09025f = null;
  }
}
