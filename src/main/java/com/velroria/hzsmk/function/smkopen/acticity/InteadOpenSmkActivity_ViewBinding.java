/*
 * Finds each view the target screen needs inside a given root view, stores it in the matching
 * field of the target, and sends taps on the search and next buttons to the target's onClick. The
 * one-argument constructor uses the activity window's decor view as the root, so the layout must
 * already be set on the window. unbind reverses the work: it nulls every field it filled and
 * removes both click listeners. It may run only once per binding.
 */
package com.velroria.hzsmk.function.smkopen.acticity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class InteadOpenSmkActivity_ViewBinding implements Unbinder {
    /**
     * Set only from construction until unbind; null afterwards marks the binding as cleared.
     */
    private InteadOpenSmkActivity target;

    /**
     * Kept so unbind can detach the listener even after the target's button field has been nulled.
     */
    private View viewBtSerach;
    private View viewBtnNext;

    public InteadOpenSmkActivity_ViewBinding(InteadOpenSmkActivity target) {
        // getDecorView covers the whole window, so ids in both the toolbar and the content layout
        // are found from this one root.
        this(target, target.getWindow().getDecorView());
    }

    public InteadOpenSmkActivity_ViewBinding(final InteadOpenSmkActivity target, View source) {
        this.target = target;

        // Each required lookup throws an IllegalStateException naming the quoted field if the id
        // is absent or its view is not of the given class, so a layout change fails here at bind
        // time rather than as a later null.
        target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_img, "field 'toolBarLeftImg'", ImageView.class);
        target.toolBarLeftTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_tv, "field 'toolBarLeftTv'", TextView.class);
        target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
        target.toolBarRightImage = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_image, "field 'toolBarRightImage'", ImageView.class);
        target.toolBarRightTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_tv, "field 'toolBarRightTv'", TextView.class);
        target.lines = Utils.findRequiredView(source, R.id.lines, "field 'lines'");
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", RelativeLayout.class);
        target.vv = Utils.findRequiredView(source, R.id.vv, "field 'vv'");
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", RelativeLayout.class);
        target.vvv = Utils.findRequiredView(source, R.id.vvv, "field 'vvv'");
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tvBankcardnum = Utils.findRequiredViewAsType(source, R.id.tv_bankcardnum, "field 'tvBankcardnum'", TextView.class);
        // The button is looked up once as a plain View and then cast, so one reference serves both
        // the field and the listener.
        viewBtSerach = Utils.findRequiredView(source, R.id.bt_serach, "field 'btSerach' and method 'onClick'");
        target.btSerach = Utils.castView(viewBtSerach,R.id.bt_serach,"field 'btSerach'",Button.class);
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so a quick double tap reaches onClick once.
        viewBtSerach.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });
        target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", RelativeLayout.class);
        // Bound like the search button; both pass the tapped view to the same onClick, which can
        // tell them apart by its id.
        viewBtnNext = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(viewBtnNext,R.id.btn_next,"field 'btnNext'",Button.class);
        viewBtnNext.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });
        // Name and id number are bound as EditText here, so the target's fields must be declared
        // with a compatible type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
        target.tvIdcardnum = Utils.findRequiredViewAsType(source, R.id.tv_idcardnum, "field 'tvIdcardnum'", EditText.class);
    }

    @Override
    public void unbind() {
        InteadOpenSmkActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding no longer refers to the activity; the steps below work
        // through the local copy.
        this.target = null;

        target.toolBarLeftImg = null;
        target.toolBarLeftTv = null;
        target.toolBarTitle = null;
        target.toolBarRightImage = null;
        target.toolBarRightTv = null;
        target.lines = null;
        target.rl = null;
        target.toolBar = null;
        target.tv1 = null;
        target.ll1 = null;
        target.vv = null;
        target.tv2 = null;
        target.ll2 = null;
        target.vvv = null;
        target.tv3 = null;
        target.tvBankcardnum = null;
        target.btSerach = null;
        target.ll3 = null;
        target.btnNext = null;
        target.tvName = null;
        target.tvIdcardnum = null;
        // Listeners are removed through the stored views because target.btSerach was nulled above.
        viewBtSerach.setOnClickListener(null);
        viewBtSerach = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
    }
}
