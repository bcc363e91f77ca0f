/*
 * Binds the card-enabling screen's views from a root view into the target's fields and sends taps
 * on the send-message text, the next button and the get button to the target's onClick. Unlike the
 * other binding, name, id number and card number are bound as TextView, and phone, area and
 * no-data views are included. unbind nulls every field it filled, then detaches the three
 * listeners, and throws if called a second time.
 */
package com.velroria.hzsmk.function.smkopen.acticity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class OpenSmkActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind sets it to null to mark the binding as cleared.
     */
    private OpenSmkActivity target;

    /**
     * The three clickable views are kept apart from the target's fields so their listeners can
     * still be removed after those fields are nulled.
     */
    private View viewTvSendmessage;
    private View viewBtnNext;
    private View viewBtnToGet;

    public OpenSmkActivity_ViewBinding(OpenSmkActivity target) {
        // Precondition: the activity's content view must already be set, since every lookup starts
        // from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public OpenSmkActivity_ViewBinding(final OpenSmkActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class throws an IllegalStateException naming the
        // field; fields assigned before the failing one stay set on the target.
        target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_img, "field 'toolBarLeftImg'", ImageView.class);
        target.toolBarLeftTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_tv, "field 'toolBarLeftTv'", TextView.class);
        target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
        target.toolBarRightImage = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_image, "field 'toolBarRightImage'", ImageView.class);
        target.toolBarRightTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_tv, "field 'toolBarRightTv'", TextView.class);
        target.lines = Utils.findRequiredView(source, R.id.lines, "field 'lines'");
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
        // Bound as TextView to match the field type in OpenSmkActivity, which only calls setText
        // on it.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.vv = Utils.findRequiredView(source, R.id.vv, "field 'vv'");
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", RelativeLayout.class);
        target.tvIdcardnum = Utils.findRequiredViewAsType(source, R.id.tv_idcardnum, "field 'tvIdcardnum'", TextView.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", RelativeLayout.class);
        target.tvBankcardnum = Utils.findRequiredViewAsType(source, R.id.tv_bankcardnum, "field 'tvBankcardnum'", TextView.class);
        target.vvv = Utils.findRequiredView(source, R.id.vvv, "field 'vvv'");
        target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", RelativeLayout.class);
        target.tvPhoneno = Utils.findRequiredViewAsType(source, R.id.tv_phoneno, "field 'tvPhoneno'", TextView.class);
        target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", RelativeLayout.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        // The description names both the field and the method, so a failed lookup reports
        // everything that depends on this id.
        viewTvSendmessage = Utils.findRequiredView(source, R.id.tv_sendmessage, "field 'tvSendmessage' and method 'onClick'");
        target.tvSendmessage = Utils.castView(viewTvSendmessage,R.id.tv_sendmessage,"field 'tvSendmessage'",TextView.class);
        // Debounced like the buttons below, so a fast double tap reaches onClick once.
        viewTvSendmessage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });
        target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll5, "field 'll5'", RelativeLayout.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll6, "field 'll6'", RelativeLayout.class);
        target.ll7 = Utils.findRequiredViewAsType(source, R.id.ll7, "field 'll7'", RelativeLayout.class);
        viewBtnNext = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(viewBtnNext,R.id.btn_next,"field 'btnNext'",Button.class);
        // In OpenSmkActivity.onClick this id leads to openSmkPresenter.open with the decrypted
        // name and encrypted certificate number.
        viewBtnNext.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });
        viewBtnToGet = Utils.findRequiredView(source, R.id.btn_to_get, "field 'btnToGet' and method 'onClick'");
        target.btnToGet = Utils.castView(viewBtnToGet,R.id.btn_to_get,"field 'btnToGet'",Button.class);
        // In OpenSmkActivity.onClick this id only finishes the activity.
        viewBtnToGet.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });
        // Shown by searchScuess when the card lookup returns no card number.
        target.lyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'lyNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OpenSmkActivity target = this.target;
        // Guards against a second unbind, which would otherwise touch a target that is already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding stops holding the activity; the steps below use
        // the local copy.
        this.target = null;

        target.toolBarLeftImg = null;
        target.toolBarLeftTv = null;
        target.toolBarTitle = null;
        target.toolBarRightImage = null;
        target.toolBarRightTv = null;
        target.lines = null;
        target.rl = null;
        target.toolBar = null;
        target.tvName = null;
        target.vv = null;
        target.ll1 = null;
        target.tvIdcardnum = null;
        target.ll2 = null;
        target.tvBankcardnum = null;
        target.vvv = null;
        target.ll3 = null;
        target.tvPhoneno = null;
        target.ll4 = null;
        target.tv2 = null;
        target.tvSendmessage = null;
        target.ll5 = null;
        target.tvArea = null;
        target.view = null;
        target.ll6 = null;
        target.ll7 = null;
        target.btnNext = null;
        target.btnToGet = null;
        target.lyNoData = null;
        // Listeners are detached through the stored views because the target's own fields were
        // nulled above.
        viewTvSendmessage.setOnClickListener(null);
        viewTvSendmessage = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
        viewBtnToGet.setOnClickListener(null);
        viewBtnToGet = null;
    }
}
