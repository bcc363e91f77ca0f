/*
 * Collects a name, an ID type and an ID number, then runs one of two flows chosen by the launch
 * extra type, which also sets the title and button text. Type 0 runs face liveness detection and
 * passes its detection string to the presenter. On FaceLiveSuccess it requests the application
 * record, and a successful returnSuc opens ConfirmationGetSecondActivity. Type 1 queries card
 * progress, and a "0" result in returnAC08Suc opens CardScheduleActivity. The ID type is chosen in
 * a bottom popup, and its position in cardList maps to the code in typeIds, which is the value
 * sent onward.
 */
package com.velroria.hzsmk.function.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velroria.hzsmk.HLLivenessDetection.HLLivenessDetectionManager;
import com.velroria.hzsmk.HLLivenessDetection.Interface.HLLivenessManagerCallBack;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessAction;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessDetectionParameter;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessDetectionResult;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessSafetyLevel;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.card.bean.AC15Resp;
import com.velroria.hzsmk.function.card.bean.ScheduleBean;
import com.velroria.hzsmk.function.card.presenter.ConfirmCardFirstPresenter;
import com.velroria.hzsmk.function.card.view.ConfirmCardFirstView;
import com.velroria.hzsmk.utils.StringUtils;
import com.velroria.hzsmk.wedget.DatePickerView;
import com.velroria.hzsmk.wedget.MyPopupwindow;
import com.velroria.hzsmk.wedget.ToolBar;
import com.intcreator.commmon.android.util.KeyboardUtils;
import com.intcreator.commmon.android.util.LogUtils;
import com.intcreator.commmon.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ConfirmationGetFirstActivity extends BaseActivity implements ConfirmCardFirstView {

    ToolBar toolBar;
    EditText etName;
    TextView tvCardType;
    EditText etCardNo;
    Button btnNext;

    /**
     * Both arrays are indexed by type, so the launch extra must be 0 or 1: index 0 is application
     * confirmation and index 1 is the card progress query.
     */
    String[] titles = new String[]{"申领确认", "卡进度查询"};
    String[] btnStrs = new String[]{"下一步", "查询"};
    ConfirmCardFirstPresenter confirmCardFirstPresenter;
    private MyPopupwindow popWindow;

    private ArrayList<HLLivenessAction> mActions = new ArrayList<>();

    private List<String> cardList = new ArrayList<>();
    /**
     * These card-type codes follow the same order as the names added in initCardType, so both
     * lists must keep their nine entries matched by position.
     */
    String[] typeIds = new String[]{"00", "01", "02", "03", "04", "05", "06", "07", "99"};
    private String typeName = "";// 选中的
    /**
     * The default is "00", the first type, which is also the only code whose ID number gets
     * checksum validation.
     */
    private String typeId = "00";// 选中的
    private int type = 0;

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, ConfirmationGetFirstActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_confirmation_card_first;
    }

    @Override
    protected void init() {
        confirmCardFirstPresenter = new ConfirmCardFirstPresenter(ConfirmationGetFirstActivity.this, this);
        type = getIntent().getIntExtra("type", 0);
        btnNext.setText(btnStrs[type]);
        setTitleBar(toolBar, titles[type], this);
        initCardType();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showToast("请输入姓名");
                } else if (TextUtils.isEmpty(tvCardType.getText().toString())) {
                    showToast("请选择证件类型");
                } else if (TextUtils.isEmpty(etCardNo.getText().toString())) {
                    showToast("请输入证件号");
                } else if (typeId.equals("00") && !StringUtils.IDCardValidate(etCardNo.getText().toString().trim().toUpperCase())) {
                    showToast("请输入正确的证件号码");
                } else if (type == 0) {
                    start2Face();
                } else {
                    showLoadDialog("查询中...");
                    confirmCardFirstPresenter.getScheduleAC08(etName.getText().toString(), etCardNo.getText().toString(), typeId);
                }
                break;
            case R.id.ly_card_type:
                showSelectCardType();
                break;
        }
    }

    /**
     * Builds a fresh popup on every open, after hiding the soft keyboard so it does not cover the
     * picker.
     */
    private void showSelectCardType() {
        KeyboardUtils.hideSoftInput(this);
        View conentView = View.inflate(this, R.layout.pop_select_card_type, null);
        popWindow = new MyPopupwindow(conentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView cancel, save;
        DatePickerView pvCard;
        cancel = conentView.findViewById(R.id.btn_cancel);
        save = conentView.findViewById(R.id.btn_save);
        pvCard = conentView.findViewById(R.id.pv_card);

        // Taps on the dimmed area and on the root layout itself close the popup without changing
        // the selection.
        conentView.findViewById(R.id.view).setOnClickListener(view -> popWindow.dismiss());

        pvCard.setData(cardList);
        pvCard.setIsLoop(false);
        pvCard.setSelected(0);
        // The pending name is reset to the picker's first position, so saving without scrolling
        // picks the first type even if another type was chosen earlier.
        typeName = cardList.get(0);
        pvCard.setOnSelectListener(selectedName -> typeName = selectedName);

        conentView.setOnClickListener(view -> popWindow.dismiss());

        save.setOnClickListener(view -> {
            tvCardType.setText(typeName);
            // The code comes from the name's position: the fourth name, at index 3, stores
            // typeIds[3], which is "03".
            typeId = typeIds[cardList.indexOf(typeName)];
            popWindow.dismiss();
        });

        cancel.setOnClickListener(view -> popWindow.dismiss());

        // 弹出窗体可获取焦点
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);
        // This ARGB value is black with alpha 0x30, a light dimmed backdrop.
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popWindow.setBackgroundDrawable(dw);
        // 在底部显示
        popWindow.showAtLocation(btnNext.getRootView(), Gravity.BOTTOM, 0, 0);

    }


    @Override
    protected void onDestroy() {
        // Hides the keyboard so it is not left open after this screen closes.
        KeyboardUtils.hideSoftInput(this);
        super.onDestroy();
    }

    private void initCardType() {
        cardList.add("身份证");
        cardList.add("户口簿");
        cardList.add("护照");
        cardList.add("港澳通行证");
        cardList.add("台湾通行证");
        cardList.add("外国永久居住证");
        cardList.add("军官证");
        cardList.add("警官证");
        cardList.add("其他");
    }

    @Override
    public void returnSuc(AC15Resp data) {
        // A result of "0" counts as success. Only the confirmation flow moves on, carrying the
        // name, the number and the type code. Any other result shows the server message.
        if (data.getResult().equals("0")) {
            // 状态码为0成功
            if (type == 0) {
                ConfirmationGetSecondActivity.start(this, etName.getText().toString(), etCardNo.getText().toString(), typeId);
            }
        } else {
            ToastUtils.showLong(data.getMsg());
        }
        hideProgressDialog();
    }

    @Override
    public void returnFail(String msg) {
        hideProgressDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    public void returnAC08Suc(ScheduleBean data) {
        hideProgressDialog();
        // Only a "0" result opens the schedule screen; any other result just closes the dialog.
        if (data.getResult().equals("0")) {
            CardScheduleActivity.start(this, data);
        }
    }

    /**
     * Reads the fields at call time, so any edits made while the face check ran are included in
     * this request.
     */
    @Override
    public void FaceLiveSuccess(String detectionString) {
        // 开始申领确认
        confirmCardFirstPresenter.getSchedule(etName.getText().toString(), etCardNo.getText().toString(), typeId);
    }

    @Override
    public void FaceLiveFail(String msg) {
        // Closes the loading dialog that was shown when detection completed, then shows the
        // reason.
        hideProgressDialog();
        ToastUtils.showLong(msg);
    }

    // 活体检测
    private void start2Face() {
        HLLivenessDetectionParameter parameter = new HLLivenessDetectionParameter()
                .setOpenBackCamera(false) // 不使用后置摄像头
                .setActions(addOrRemoveAction())//设置活体动作
                .setActionNumber(1) //设置活体动作数量
                .setShowGuide(true)//显示动作指引动画效果
                .setSafetyLevel(HLLivenessSafetyLevel.Level_3)//设置安全等级
                .setSubDirectory("HLLiveResource")//设置皮肤资源的子目录
                .setTotalThemeColor("#08C5FE");//设置相机页面内提示字体和相机框的颜色

        HLLivenessDetectionManager.getInstance().startLivenessDetect(this, parameter, new HLLivenessManagerCallBack() {
            @Override
            public void didGetResult(HLLivenessDetectionResult result) {
                // Only a COMPLETE result is acted on: it shows a loading dialog and sends the
                // detection string, with the name, ID number and type code, to the presenter. Any
                // other result code leaves the screen unchanged.
                switch (result.resultCode) {
                    case COMPLETE:
                        String detectionString = result.detectionString;
                        LogUtils.eTag("RealnameActivity", detectionString);
                        showLoadDialog("加载中...");
                        confirmCardFirstPresenter.U022(etName.getText().toString(), etCardNo.getText().toString(), typeId, detectionString);
                        break;
                }
            }
        });
    }

    /**
     * Clears and refills the shared list with six candidate actions on every call, so repeated
     * starts never pile up duplicates; the parameter asks for an action count of 1.
     */
    private ArrayList<HLLivenessAction> addOrRemoveAction() {
        mActions.clear();
        mActions.add(HLLivenessAction.Blink);
        mActions.add(HLLivenessAction.OpenAndCloseMouth);
        mActions.add(HLLivenessAction.PutHeadUpAndDown);
        mActions.add(HLLivenessAction.TurnHeadLeft);
        mActions.add(HLLivenessAction.TurnHeadRight);
        mActions.add(HLLivenessAction.TurnHeadLeftAndRight);
        return mActions;
    }
}
