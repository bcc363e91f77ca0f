/*
 * Runs real-name verification once the name and ID number pass local checks. The presenter's U018
 * call returns the required safety level and action list, then camera permission is requested and
 * liveness detection starts with those settings. A completed detection is sent back through
 * faceLive, whose success triggers the realName request. Success and each failure open
 * CommonResultActivity. level and splits hold the U018 settings until detection launches, so
 * start2Face depends on U018Success having run first.
 */
package com.velroria.hzsmk.function.login.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.velroria.hzsmk.HLLivenessDetection.HLLivenessDetectionManager;
import com.velroria.hzsmk.HLLivenessDetection.Interface.HLLivenessManagerCallBack;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessAction;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessDetectionParameter;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessDetectionResult;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessSafetyLevel;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.card.bean.U018Resp;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.login.CommonResultActivity;
import com.velroria.hzsmk.function.login.presenter.RealnamePresenter;
import com.velroria.hzsmk.function.login.view.RealnameView;
import com.velroria.hzsmk.utils.PermissionsUtils;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.wedget.ToolBar;
import com.intcreator.commmon.android.util.LogUtils;
import com.intcreator.commmon.android.util.RegexUtils;
import com.intcreator.commmon.android.util.ToastUtils;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

public class RealnameActivity extends BaseActivity implements RealnameView {
    @BindView(R.id.tool_bar)
    ToolBar toolBar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_cert_no)
    EditText etCertNo;

    RealnamePresenter presenter;

    /**
     * Index into HLLivenessSafetyLevel.values(), parsed from the U018 response.
     */
    private int level;
    /**
     * Action codes from the comma-separated act_pose text; its length is also used as the action
     * count.
     */
    private String[] splits;
    private ArrayList<HLLivenessAction> mActions = new ArrayList<>();
    /**
     * Granting camera permission starts detection; denying it only shows a toast and leaves the
     * user on the form.
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            start2Face();
        }

        @Override
        public void forbitPermissons() {
            Toast.makeText(RealnameActivity.this, "您已禁止调用相关权限，如需要使用请前往手机设置", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void init() {
        setStatusColor(R.color.white);
        toolBar.setTitle("实名认证");
        toolBar.setTitleColor(R.color.black);
        toolBar.setBackImage(R.mipmap.ic_fh_blue);
        toolBar.setBackgroudColor(R.color.white);
        toolBar.back(this);

        presenter = new RealnamePresenter(this, this);
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked(View view) {
        // Proceeds only when the inputs validate; the loading dialog stays until U018Success or
        // U018Fail hides it.
        if (view.getId() == R.id.btn_next && isInputEnd()) {
            showLoadDialog("加载中...");
            presenter.U018(etName.getText().toString(), etCertNo.getText().toString(), "00");
        }
    }

    private void start2Face() {

        //初始化参数并跳转到识别页面
        HLLivenessDetectionParameter hlLivenessDetectionParameter = new HLLivenessDetectionParameter()
                .setOpenBackCamera(false) //设置是否开启后置摄像头
                .setActions(addOrRemoveAction())                //设置活体动作
                .setActionNumber(splits.length)                             //设置活体动作数量
                .setShowGuide(true)                             //设置是否显示引导页
                .setSafetyLevel(HLLivenessSafetyLevel.values()[level])  //设置活体安全等级
                .setSubDirectory("HLLiveResource")              //设置活体识别国际化内容文件夹名
                .setTotalThemeColor("#08C5FE");                 //设置活体识别主题色

        //加载活体识别页面
        HLLivenessDetectionManager.getInstance().startLivenessDetect(this, hlLivenessDetectionParameter, new HLLivenessManagerCallBack() {
            @Override
            public void didGetResult(HLLivenessDetectionResult hlLivenessDetectionResult) {
                //识别之后回调（获取识别结果）
                switch (hlLivenessDetectionResult.resultCode) {
                    case COMPLETE:
                        //识别完成
                        String detectionString = hlLivenessDetectionResult.detectionString;     //动作活体检查信息详情
                        showLoadDialog("加载中...");
                        // The certificate number is sent as typed here, while the later realName
                        // call upper-cases it.
                        presenter.faceLive(etName.getText().toString(), etCertNo.getText().toString(), "00", detectionString);
                        break;
                    default:
                        break;
                }

            }
        });

    }

    /**
     * Rebuilds the shared list from splits each time, mapping every code to an enum constant by
     * ordinal. Example: act_pose "0,3" gives values()[0] and values()[3]. A non-numeric code
     * throws NumberFormatException, and an out-of-range one throws an index exception.
     */
    private ArrayList<HLLivenessAction> addOrRemoveAction() {
        mActions.clear();
        for (String actionIndex : splits) {
            int index = Integer.parseInt(actionIndex);
            mActions.add(HLLivenessAction.values()[index]);
            LogUtils.eTag("trcode HLLivenessAction", HLLivenessAction.values()[index]);
        }
        return mActions;
    }

    /**
     * Checks run in order, stop at the first failure and toast its message. A 15-character number
     * must match the 15-digit ID pattern, and an 18-character one is checked after upper-casing,
     * so a lowercase final x still passes. Other lengths, such as 16, fail before any pattern
     * check.
     */
    private boolean isInputEnd() {
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtils.showShort("请输入姓名");
            return false;
        }
        String certNo = etCertNo.getText().toString();
        if (TextUtils.isEmpty(certNo)) {
            ToastUtils.showShort("请输入身份证号");
            return false;
        }
        if (certNo.length() != 15 && certNo.length() != 18) {
            ToastUtils.showShort("请输入15或18位身份证号");
            return false;
        }
        if (certNo.length() == 15 && !RegexUtils.isIDCard15(certNo)) {
            ToastUtils.showShort("请输入正确的身份证号");
            return false;
        }
        if (certNo.length() == 18 && !RegexUtils.isIDCard18(certNo.toUpperCase())) {
            ToastUtils.showShort("请输入正确的身份证号");
            return false;
        }
        if (TextUtils.isEmpty(etCertNo.getText().toString())) {
            ToastUtils.showShort("请输入证件号");
            return false;
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    public void U018Success(U018Resp resp) {
        hideProgressDialog();

        // Both values are kept in fields because the permission check can finish later through
        // onRequestPermissionsResult, and only then does start2Face read them.
        level = Integer.parseInt(resp.getSafe_level());
        splits = resp.getAct_pose().split(",");
        //动态权限判断
        judgePermission();
    }

    private void judgePermission() {
        String[] permissions = new String[]{Manifest.permission.CAMERA};
        PermissionsUtils.getInstance().chekPermissions(this, permissions, permissionsResult);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsUtils.getInstance().onRequestPermissionsResult(RealnameActivity.this, requestCode, permissions, grantResults);
    }


    @Override
    public void U018Fail(String message) {
        hideProgressDialog();
        ToastUtils.showShort(message);
    }

    @Override
    public void FaceLiveSuccess(String detectionString) {
        // Chains straight into realName with the detection string from the face check,
        // upper-casing the certificate number.
        showLoadDialog("认证中...");
        presenter.realName(etName.getText().toString(), etCertNo.getText().toString().toUpperCase(), "00", detectionString);
    }

    @Override
    public void FaceLiveFail(String message) {
        // The activity is not finished on failure, so leaving the result screen brings the user
        // back to this form.
        hideProgressDialog();
        startActivity(new Intent(RealnameActivity.this, CommonResultActivity.class).putExtra("source", "realname")
                .putExtra("result", "fail").putExtra("reason", message));
    }

    @Override
    public void RealnameSuccess(String message) {
        // The result screen is started before finish, and the cached user record is updated with
        // verify "1", the name and the certificate number as entered.
        hideProgressDialog();
        startActivity(new Intent(RealnameActivity.this, CommonResultActivity.class).putExtra("source", "realname")
                .putExtra("result", "success"));
        UserMessageResponly userMessageBean = SharePerfUtils.getUserMessageBean(getApplicationContext());
        userMessageBean.setVerify("1");
        userMessageBean.setName(etName.getText().toString());
        userMessageBean.setCert_no_strong(etCertNo.getText().toString());
        SharePerfUtils.setUserMessageBean(this, userMessageBean);
        finish();
    }

    @Override
    public void RealnameFail(String message) {
        hideProgressDialog();
        startActivity(new Intent(RealnameActivity.this, CommonResultActivity.class).putExtra("source", "realname")
                .putExtra("result", "fail").putExtra("reason", message));
    }
}
