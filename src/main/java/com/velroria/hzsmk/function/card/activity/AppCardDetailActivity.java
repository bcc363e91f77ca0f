/*
 * Shows one card passed in the "CardDetailBean" intent extra: its type name, its decrypted number,
 * and either a lost label or a loss button. The loss button opens a full-screen popup that asks
 * for a password. Confirming sends the password through presenter.U023, and U023Success then calls
 * oralLoss with the card. OralLossSuccess shows the lost state and finishes the activity, while
 * OralLossFail only shows a toast. The loss request is therefore made only after U023 succeeds.
 */
package com.velroria.hzsmk.function.card.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.card.bean.CardListResponly;
import com.velroria.hzsmk.function.card.presenter.AppCardLossPresenter;
import com.velroria.hzsmk.function.card.view.AppCardDetailView;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.utils.RSAUtils;
import com.velroria.hzsmk.wedget.ToolBar;
import com.intcreator.commmon.android.util.KeyboardUtils;
import com.intcreator.commmon.android.util.ToastUtils;

public class AppCardDetailActivity extends BaseActivity implements AppCardDetailView {

    ToolBar toolBar;
    Button btnLoss;
    TextView tvCardNumber;
    TextView tvCardType;
    TextView tvLoss;
    LinearLayout llCardDetail;
    LinearLayout relative;
    /**
     * Not bound by the view binding: pupWin assigns it from the popup layout, so it is null until
     * the popup has been built once.
     */
    EditText login_pwd;

    CardListResponly.ListBean cardDetail;
    AppCardLossPresenter presenter;
    /**
     * Holds the last password confirmed in the popup; an empty string is sent as is.
     */
    private String pwd = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_card;
    }


    @Override
    protected void init() {
        toolBar.setTitle("应用包");
        toolBar.setBackImage();
        toolBar.setBackgroundResource(R.drawable.bg_color_gradient);
        toolBar.back(this);
        // initUI reads from this bean right away, so the extra must be present.
        cardDetail = (CardListResponly.ListBean) getIntent().getSerializableExtra("CardDetailBean");
        llCardDetail.setVisibility(View.VISIBLE);
        presenter = new AppCardLossPresenter(this, this);
        initUI();
    }

    private void initUI() {
        tvCardType.setText(cardDetail.getCard_type_name());
        tvCardNumber.setText(RSAUtils.privateDecrypt(cardDetail.getCard_no()));
        // State "2" shows the lost label and anything else shows the loss button, so exactly one
        // of the two is made visible.
        if ("2".equals(cardDetail.getCard_state())) {
            tvLoss.setVisibility(View.VISIBLE);
        } else {
            btnLoss.setVisibility(View.VISIBLE);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_loss:
                pupWin();
               // Asks for the soft keyboard through the relative view as soon as the popup is
               // shown.
               KeyboardUtils.showSoftInput(relative);

                break;
        }
    }


    //应用荷包挂失
    @Override
    public void OralLossSuccess(BaseResponly data) {
        // The views are updated just before finish closes the screen.
        tvLoss.setVisibility(View.VISIBLE);
        btnLoss.setVisibility(View.GONE);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //获取密码成功进行挂失
    @Override
    public void U023Success(BaseResponly data) {
        // Reached only after the password step succeeds; it is the single place that starts the
        // actual loss request.
        presenter.oralLoss(cardDetail);
    }

    @Override
    public void OralLossFail(String msg) {
        ToastUtils.showShort(msg);
    }

    //挂失密码弹窗
    private void pupWin() {
        // Inflating with a null parent ignores the layout root's own layout params; the
        // PopupWindow sets the size to match parent instead.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_losscard, null);
        // The true flag makes the popup focusable, so the password field can take keyboard input.
        final PopupWindow pupwin = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Tapping the view with id view hides the keyboard and closes the popup without sending
        // anything.
        view.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               KeyboardUtils.hideSoftInput(login_pwd);
                pupwin.dismiss();
            }
        });
        view.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              KeyboardUtils.hideSoftInput(login_pwd);
                login_pwd.clearFocus();
                pupwin.dismiss();
            }
        });
        // login_pwd is reassigned each time a popup is built; the click listeners read the field
        // when they run, so they use this popup's field.
        login_pwd = view.findViewById(R.id.login_pwd);
        view.findViewById(R.id.comfir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read before dismiss; the popup closes whether or not the request
                // later succeeds.
                pwd = login_pwd.getText().toString();
               KeyboardUtils.hideSoftInput(login_pwd);
                presenter.U023(pwd);
                pupwin.dismiss();
            }
        });
        pupwin.setTouchable(true);
        // INPUT_METHOD_NEEDED together with ADJUST_RESIZE makes the keyboard resize the popup
        // instead of covering its password field.
        pupwin.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pupwin.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        pupwin.update();
        // A background drawable is set so that touches outside the popup and the back key can
        // dismiss it.
        pupwin.setBackgroundDrawable(new BitmapDrawable());
        pupwin.setOutsideTouchable(true);
        // Shown in the window that holds relative, at the bottom edge with no offset.
        pupwin.showAtLocation(relative, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Hides the soft keyboard using the decor view's window token; it does nothing if the activity
     * is null, the decor view is not created yet or it is not attached to a window.
     */
    public void hideInputWindow(Activity activity) {
        if (activity == null)
            return;
        View currentFocusView = activity.getWindow().peekDecorView();
        if (currentFocusView != null && currentFocusView.getWindowToken() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    currentFocusView.getWindowToken(),
                    InputMethodManager.RESULT_UNCHANGED_SHOWN);
        }
    }
}
