/*
 * Connects SetPwdActivity's view fields to the views in its layout and routes clicks on the next
 * button to onViewClicked(). The constructor looks up every view by id and assigns it to the
 * matching field of the target, and unbind() reverses that work. The two calls belong in this
 * order: bind once, then unbind once.
 */
package com.velroria.hzsmk.function.login.activity;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class SetPwdActivity_ViewBinding implements Unbinder {
    private SetPwdActivity target;

    /**
     * Held so unbind() can detach the click listener it registered on btn_next.
     */
    private View view2131296351;

    public SetPwdActivity_ViewBinding(SetPwdActivity target) {
        // Binds against the window's decor view, so the layout must already be set on the activity
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails with an exception naming the field if the id is missing from the layout or
     * the view is of another type, so a layout change must keep every id listed here.
     */
    public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
        this.target = target;

        View view;
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
        target.etPwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'etPwd1'", EditText.class);
        target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'etPwd2'", EditText.class);
        // One lookup serves both the btnNext field and its click handler, which is why the view is
        // cast separately below.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        view2131296351 = view;
        // ButterKnife's debouncing listener forwards the click to onViewClicked(), which takes no
        // arguments, so the clicked view p0 is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_img, "field 'toolBarLeftImg'", ImageView.class);
        target.toolBarLeftTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_tv, "field 'toolBarLeftTv'", TextView.class);
        target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
        target.toolBarRightImage = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_image, "field 'toolBarRightImage'", ImageView.class);
        target.toolBarRightTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_tv, "field 'toolBarRightTv'", TextView.class);
        target.lines = Utils.findRequiredView(source, R.id.lines, "field 'lines'");
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
        target.keyboardView2 = Utils.findRequiredViewAsType(source, R.id.keyboard_view2, "field 'keyboardView2'", KeyboardView.class);
    }

    @Override
    public void unbind() {
        SetPwdActivity target = this.target;
        // A second unbind() call finds target already null and throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.etName = null;
        target.llName = null;
        target.etPwd1 = null;
        target.etPwd2 = null;
        target.btnNext = null;
        target.toolBarLeftImg = null;
        target.toolBarLeftTv = null;
        target.toolBarTitle = null;
        target.toolBarRightImage = null;
        target.toolBarRightTv = null;
        target.lines = null;
        target.rl = null;
        target.keyboardView = null;
        target.keyboardView2 = null;

        // Removing the listener stops a later click from reaching an activity whose fields are now
        // null.
        view2131296351.setOnClickListener(null);
        view2131296351 = null;
    }
}
