/*
 * Connects the activity's view fields and click handling to its layout under ButterKnife's
 * Unbinder contract. The constructor looks up each required view by id and casts it to the field's
 * type. For the seven clickable views it also keeps a reference and installs a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses this by clearing the
 * target's view fields and those listeners, and a second call throws IllegalStateException because
 * target is already null.
 */
package com.velroria.hzsmk.function.card;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class GetCardCertAgencyForReplacementActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null here marks the bindings as already released.
   */
  private GetCardCertAgencyForReplacementActivity target;

  /**
   * Kept so unbind can remove the listener from each clickable view after the target's fields are
   * cleared.
   */
  private View clickHandSign;

  private View clickSignResult;

  private View clickSfzPerson;

  private View clickSfzEmblem;

  private View clickSubmit;

  private View clickDbSfzPerson;

  private View clickDbSfzEmblem;

  public GetCardCertAgencyForReplacementActivity_ViewBinding(GetCardCertAgencyForReplacementActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public GetCardCertAgencyForReplacementActivity_ViewBinding(final GetCardCertAgencyForReplacementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.tv_hand_sign = Utils.findRequiredViewAsType(source, R.id.tv_hand_sign, "field 'tv_hand_sign'", TextView.class);
    // The clickable view is looked up once, cast into the field and reused for the listener, so
    // the field and the click source are the same object.
    view = Utils.findRequiredView(source, R.id.ly_hand_sign, "field 'lyHandSign' and method 'onViewClicked'");
    target.lyHandSign = Utils.castView(view, R.id.ly_hand_sign, "field 'lyHandSign'", LinearLayout.class);
    clickHandSign = view;
    // DebouncingOnClickListener drops taps that arrive before the previous click has been handled,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHandSign = Utils.findRequiredViewAsType(source, R.id.iv_hand_sign, "field 'ivHandSign'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_sign_result, "field 'lySignResult' and method 'onViewClicked'");
    target.lySignResult = Utils.castView(view, R.id.ly_sign_result, "field 'lySignResult'", LinearLayout.class);
    clickSignResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sfz_person, "field 'ivSfzPerson' and method 'onViewClicked'");
    target.ivSfzPerson = Utils.castView(view, R.id.iv_sfz_person, "field 'ivSfzPerson'", ImageView.class);
    clickSfzPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sfz_emblem, "field 'ivSfzEmblem' and method 'onViewClicked'");
    target.ivSfzEmblem = Utils.castView(view, R.id.iv_sfz_emblem, "field 'ivSfzEmblem'", ImageView.class);
    clickSfzEmblem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    clickSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_db_sfz_person, "field 'ivDbSfzPerson' and method 'onViewClicked'");
    target.ivDbSfzPerson = Utils.castView(view, R.id.iv_db_sfz_person, "field 'ivDbSfzPerson'", ImageView.class);
    clickDbSfzPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_db_sfz_emblem, "field 'ivDbSfzEmblem' and method 'onViewClicked'");
    target.ivDbSfzEmblem = Utils.castView(view, R.id.iv_db_sfz_emblem, "field 'ivDbSfzEmblem'", ImageView.class);
    clickDbSfzEmblem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; the activity only changes its visibility.
    target.lyStep = Utils.findRequiredViewAsType(source, R.id.ly_step, "field 'lyStep'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GetCardCertAgencyForReplacementActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tv_hand_sign = null;
    target.lyHandSign = null;
    target.ivHandSign = null;
    target.lySignResult = null;
    target.ivSfzPerson = null;
    target.ivSfzEmblem = null;
    target.btnSubmit = null;
    target.ivDbSfzPerson = null;
    target.ivDbSfzEmblem = null;
    target.lyStep = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // listener classes.
    clickHandSign.setOnClickListener(null);
    clickHandSign = null;
    clickSignResult.setOnClickListener(null);
    clickSignResult = null;
    clickSfzPerson.setOnClickListener(null);
    clickSfzPerson = null;
    clickSfzEmblem.setOnClickListener(null);
    clickSfzEmblem = null;
    clickSubmit.setOnClickListener(null);
    clickSubmit = null;
    clickDbSfzPerson.setOnClickListener(null);
    clickDbSfzPerson = null;
    clickDbSfzEmblem.setOnClickListener(null);
    clickDbSfzEmblem = null;
  }
}
