/*
 * Card-service home screen. init asks the presenter for AC28, and the result is drawn by
 * returnAc28Suc, which shows the data layout, or by returnAc28Fail, which shows a no-data message
 * with a tappable link to GetCardMainActivity. The loss button opens a password popup that sends
 * U023, and U023Success then requests the oral loss. The other buttons open the replacement flow
 * or the proxy flow.
 */
package com.velroria.hzsmk.function.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.card.bean.Ac28Resp;
import com.velroria.hzsmk.function.card.presenter.CardServicePresenter;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.wedget.ToolBar;
import com.intcreator.commmon.android.util.KeyboardUtils;
import com.intcreator.commmon.android.util.ToastUtils;

/**
 * 卡服务的首页
 */
public class CardServiceActivity extends BaseActivity {


    CardServicePresenter presenter;

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_apply_replacemen_card)
    Button btnApplyReplacemenCard;
    @BindView(R.id.btn_loss)
    Button btnLoss;

    @BindView(R.id.ly_no_data)
    LinearLayout lyNoData;//无挂失关联信息
    @BindView(R.id.ly_data)
    LinearLayout lyData;//有挂失的关联信息

    @BindView(R.id.tool_bar)
    ToolBar toolBar;

    @Override
    protected int getLayoutId() {
        return R.layout.act_card_service;
    }

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, CardServiceActivity.class));
    }

    @Override
    protected void init() {
        toolBar.setTitle("卡服务");
        toolBar.setBackImage();
        toolBar.back(this);
        presenter = new CardServicePresenter(this, this);
        presenter.AC28();//业务加载
    }

    @OnClick({R.id.btn_loss, R.id.btn_apply_replacemen_card,R.id.btn_to_proxy,R.id.btn_for_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_loss:
                pupWin();
                break;
            case R.id.btn_apply_replacemen_card:
                GetCardActivity.start(this, 1);
                break;
            // Both buttons open the same screen with the same arguments.
            case R.id.btn_to_proxy://点击代办
            case R.id.btn_for_other:
                GetCardForOtherFirstStepActivity.startAction(this,1,1);
                break;

        }
    }


    //挂失成功
    public void U023Success(BaseResponly baseResponly) {
        // Once the password loss succeeds, the oral loss is requested as a second step.
        presenter.oralLoss();
    }

    public void onFail(String m) {
        ToastUtils.showLong(m);
    }

    //输入挂失密码
    private EditText login_pwd;//pop登入密码
    private String pwd;

    private void pupWin() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_card_service_losscard, null);
        // Full-screen and focusable (the last argument), so the password field can take keyboard
        // input.
        PopupWindow pupwin = new PopupWindow(contentView,
                RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, true);
        // A tap on the background area closes the popup and hides the keyboard.
        contentView.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(login_pwd);
                pupwin.dismiss();
            }
        });
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(login_pwd);
                login_pwd.clearFocus();
                pupwin.dismiss();
            }
        });

        login_pwd = contentView.findViewById(R.id.et_pwd);
        contentView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password is read as typed and passed straight to U023; no empty check
                // happens here.
                pwd = login_pwd.getText().toString();
                KeyboardUtils.hideSoftInput(login_pwd);
                //调用密码挂失
                presenter.U023(pwd);
                pupwin.dismiss();
            }
        });

        pupwin.setTouchable(true);
        // Input method needed plus adjust-resize lets the soft keyboard push the popup up instead
        // of covering the field.
        pupwin.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pupwin.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        pupwin.update();
        // PopupWindow needs a background drawable for setOutsideTouchable to take effect.
        pupwin.setBackgroundDrawable(new BitmapDrawable());
        pupwin.setOutsideTouchable(true);
        pupwin.showAtLocation(toolBar, Gravity.BOTTOM, 0, 0);
    }


    public void returnAc28Suc(Ac28Resp bean) {
        lyNoData.setVisibility(View.GONE);
        lyData.setVisibility(View.VISIBLE);
        // When is_lost is "0" the button is relabelled 已口头挂失, greyed and disabled; any other value
        // leaves it as laid out.
        if (bean.getIs_lost().equals("0")) {
            btnLoss.setText("已口头挂失");
            btnLoss.setTextColor(getResources().getColor(R.color.text_color9));
            btnLoss.setEnabled(false);
        }
    }

    public void returnAc28Fail(Ac28Resp bean) {
        lyNoData.setVisibility(View.VISIBLE);
        lyData.setVisibility(View.GONE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("您当前无法办理补换卡和挂失业务，原因可能有：您未 办理市民卡或市民卡正在申领过程。去查看>");
        //设置部分文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
               GetCardMainActivity.startAction(CardServiceActivity.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false); //去掉下划线
            }
        };
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF43A7FF"));
        // Offsets 41 to 45 select "去查看>", the last four characters of the 45-character text, so
        // any change to the message must move these indices.
        builder.setSpan(clickableSpan, 41, 45, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(foregroundColorSpan, 41, 45, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvContent.setText(builder);

        //配置给TextView
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the link area from flashing a background when tapped.
        tvContent.setHighlightColor(ContextCompat.getColor(CardServiceActivity.this,R.color.transparent_white));

    }
}
