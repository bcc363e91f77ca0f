/*
 * Connects SmsActivity's view fields to its layout and routes clicks on three views to the one
 * onViewClicked(View) method, which picks the action from the view id. The constructor finds each
 * view, assigns the fields and registers listeners, keeping the clicked views so unbind() can
 * remove the listeners and clear the fields. unbind() may be called only once per binding.
 */
package com.velroria.hzsmk.function.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class SmsActivity_ViewBinding implements Unbinder {
    private SmsActivity target;

    /**
     * The three held views are the get-code text, the next button and the protocol link, in the
     * order they are bound below.
     */
    private View view2131296996;
    private View view2131296351;
    private View view2131297049;

    public SmsActivity_ViewBinding(SmsActivity target) {
        // Uses the window's decor view as the root, so the layout must be in place before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public SmsActivity_ViewBinding(final SmsActivity target, View source) {
        this.target = target;

        View view;
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        view2131296996 = view;
        // The clicked view p0 is passed on because onViewClicked switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        view2131296351 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        // The protocol link has no field in the activity; it is looked up only to get a click
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
        view2131297049 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SmsActivity target = this.target;
        // Calling unbind() a second time throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.etPhone = null;
        target.etVerify = null;
        target.tvGetCode = null;
        target.btnNext = null;
        target.checkbox = null;
        target.llBottom = null;

        // Each listener is removed so a later click cannot reach the activity after its fields are
        // nulled.
        view2131296996.setOnClickListener(null);
        view2131296996 = null;
        view2131296351.setOnClickListener(null);
        view2131296351 = null;
        view2131297049.setOnClickListener(null);
        view2131297049 = null;
    }
}
