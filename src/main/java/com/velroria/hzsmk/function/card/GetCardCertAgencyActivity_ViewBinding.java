/*
 * Connects GetCardCertAgencyActivity's fields and clicks to its layout the way ButterKnife
 * expects. The constructor looks up each required view by id and casts it into the matching
 * activity field. For the seven clickable views it also attaches a listener that forwards to
 * onViewClicked and keeps the view so unbind can detach it. unbind then clears the fields and
 * listeners, and can run only once.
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

public class GetCardCertAgencyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind sees null and throws.
     */
    private GetCardCertAgencyActivity target;

    /**
     * Kept only so unbind can remove the click listeners from exactly these views.
     */
    private View lyHandSignView;
    private View lySignResultView;
    private View ivSfzPersonView;
    private View ivSfzEmblemView;
    private View btnSubmitView;
    private View ivDbSfzPersonView;
    private View ivDbSfzEmblemView;

    /**
     * Searches from the window's decor view, so the content view must already be set; a missing
     * required id makes ButterKnife's lookup throw.
     */
    public GetCardCertAgencyActivity_ViewBinding(GetCardCertAgencyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GetCardCertAgencyActivity_ViewBinding(final GetCardCertAgencyActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text appears in the exception message if the view is missing or has the wrong
        // type.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
        target.tv_hand_sign = Utils.findRequiredViewAsType(source, R.id.tv_hand_sign, "field 'tv_hand_sign'", TextView.class);
        // Clickable views are found first, then cast into the field, stored for unbind, and wired
        // to a DebouncingOnClickListener. That listener filters rapid repeat clicks before
        // forwarding to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ly_hand_sign, "field 'lyHandSign' and method 'onViewClicked'");
        target.lyHandSign = Utils.castView(view, R.id.ly_hand_sign, "field 'lyHandSign'", LinearLayout.class);
        lyHandSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivHandSign = Utils.findRequiredViewAsType(source, R.id.iv_hand_sign, "field 'ivHandSign'", ImageView.class);
        // The signature result area forwards clicks like the prompt, so tapping either one reopens
        // the signature page.
        view = Utils.findRequiredView(source, R.id.ly_sign_result, "field 'lySignResult' and method 'onViewClicked'");
        target.lySignResult = Utils.castView(view, R.id.ly_sign_result, "field 'lySignResult'", LinearLayout.class);
        lySignResultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sfz_person, "field 'ivSfzPerson' and method 'onViewClicked'");
        target.ivSfzPerson = Utils.castView(view, R.id.iv_sfz_person, "field 'ivSfzPerson'", ImageView.class);
        ivSfzPersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sfz_emblem, "field 'ivSfzEmblem' and method 'onViewClicked'");
        target.ivSfzEmblem = Utils.castView(view, R.id.iv_sfz_emblem, "field 'ivSfzEmblem'", ImageView.class);
        ivSfzEmblemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Clicks on submit go to the same onViewClicked, where its upload checks run.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_db_sfz_person, "field 'ivDbSfzPerson' and method 'onViewClicked'");
        target.ivDbSfzPerson = Utils.castView(view, R.id.iv_db_sfz_person, "field 'ivDbSfzPerson'", ImageView.class);
        ivDbSfzPersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_db_sfz_emblem, "field 'ivDbSfzEmblem' and method 'onViewClicked'");
        target.ivDbSfzEmblem = Utils.castView(view, R.id.iv_db_sfz_emblem, "field 'ivDbSfzEmblem'", ImageView.class);
        ivDbSfzEmblemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only looked up, with no listener, because lyStep is not clickable.
        target.lyStep = Utils.findRequiredViewAsType(source, R.id.ly_step, "field 'lyStep'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GetCardCertAgencyActivity target = this.target;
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

        // Detaching each listener stops stray clicks from reaching an activity whose fields are
        // now null.
        lyHandSignView.setOnClickListener(null);
        lyHandSignView = null;
        lySignResultView.setOnClickListener(null);
        lySignResultView = null;
        ivSfzPersonView.setOnClickListener(null);
        ivSfzPersonView = null;
        ivSfzEmblemView.setOnClickListener(null);
        ivSfzEmblemView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        ivDbSfzPersonView.setOnClickListener(null);
        ivDbSfzPersonView = null;
        ivDbSfzEmblemView.setOnClickListener(null);
        ivDbSfzEmblemView = null;
    }
}
