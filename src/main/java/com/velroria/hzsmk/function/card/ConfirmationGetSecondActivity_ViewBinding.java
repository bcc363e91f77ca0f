/*
 * Binds views from a ConfirmationGetSecondActivity's layout into that activity's fields and sends
 * clicks on three of them to its onViewClicked method. The constructor looks up each view by
 * resource id and casts it to the field's type. It also keeps the three clickable views in its own
 * fields so that unbind can detach their listeners. unbind clears every bound field and listener
 * and works only once, because it nulls target and throws on a second call.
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

public class ConfirmationGetSecondActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind, which sets it to null; that null is the one-shot
     * guard checked at the start of unbind.
     */
    private ConfirmationGetSecondActivity target;
    private View view2131296351;
    private View view2131296783;
    private View view2131296643;

    public ConfirmationGetSecondActivity_ViewBinding(ConfirmationGetSecondActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set, or
        // the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmationGetSecondActivity_ViewBinding(ConfirmationGetSecondActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has the wrong type; the quoted text names the
        // field in that error.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
        target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
        View view;
        // The view is looked up once, then cast, so the same instance lands in btnNext and in
        // view2131296351 for later listener removal.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        view2131296351 = view;
        // The debouncing listener filters rapid repeat clicks instead of calling through for each
        // one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call this same method with the clicked view, so
                // onViewClicked must tell them apart by id.
                target.onViewClicked(v);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_wangdian, "field 'rlWangdian' and method 'onViewClicked'");
        target.rlWangdian = Utils.castView(view, R.id.rl_wangdian, "field 'rlWangdian'", LinearLayout.class);
        view2131296783 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
        target.serviceName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'serviceName'", TextView.class);
        target.serviceDetail = Utils.findRequiredViewAsType(source, R.id.service_detail, "field 'serviceDetail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly_wangdian, "field 'lyWangdian' and method 'onViewClicked'");
        target.lyWangdian = Utils.castView(view, R.id.ly_wangdian, "field 'lyWangdian'", LinearLayout.class);
        view2131296643 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lyAdd = Utils.findRequiredViewAsType(source, R.id.ly_add, "field 'lyAdd'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ConfirmationGetSecondActivity target = this.target;
        // A repeated unbind fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.tvName = null;
        target.tvCardType = null;
        target.tvCardNo = null;
        target.btnNext = null;
        target.tvPhone = null;
        target.rlWangdian = null;
        target.imgBg = null;
        target.serviceName = null;
        target.serviceDetail = null;
        target.lyWangdian = null;
        target.lyAdd = null;

        // The kept view references allow listener removal even though the activity's fields were
        // nulled just above.
        view2131296351.setOnClickListener(null);
        view2131296351 = null;
        view2131296783.setOnClickListener(null);
        view2131296783 = null;
        view2131296643.setOnClickListener(null);
        view2131296643 = null;
    }
}
