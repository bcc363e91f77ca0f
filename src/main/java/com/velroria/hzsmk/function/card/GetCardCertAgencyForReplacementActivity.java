/*
 * Collects identity-card photos of two people and a handwritten signature, uploads each through
 * GetCardCertAgencyPresenter, then runs a liveness check before a card is applied for, or replaced
 * on someone's behalf when the replacementCard extra is 1. Clicking a photo slot sets photoType
 * and opens a picker. The picked image is decoded and uploaded, and UploadPhotoSuccess uses the
 * same photoType to set the matching flag and preview. Submitting needs all five flags and then
 * calls U018, whose success starts the liveness SDK (after a confirm dialog in the replacement
 * flow), and a completed detection goes to U022. FaceLiveSuccess passes its seg to AC24, and
 * AC24Success opens the result screen.
 */
package com.velroria.hzsmk.function.card;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velroria.hzsmk.HLLivenessDetection.HLLivenessDetectionManager;
import com.velroria.hzsmk.HLLivenessDetection.Interface.HLLivenessManagerCallBack;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessAction;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessDetectionParameter;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessDetectionResult;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessSafetyLevel;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.card.bean.GetCardResultResp;
import com.velroria.hzsmk.function.card.bean.U018Resp;
import com.velroria.hzsmk.function.card.presenter.GetCardCertAgencyPresenter;
import com.velroria.hzsmk.function.card.view.GetCardCertAgencyView;
import com.velroria.hzsmk.function.home.ui.BoatWebviewActivity;
import com.velroria.hzsmk.function.login.CommonResultActivity;
import com.velroria.hzsmk.utils.BitmapUtils;
import com.velroria.hzsmk.utils.MyDataCleanManager;
import com.velroria.hzsmk.utils.PermissionsUtils;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.TakePictureManager;
import com.velroria.hzsmk.wedget.CommonDialog;
import com.velroria.hzsmk.wedget.ToolBar;
import com.intcreator.commmon.android.util.LogUtils;
import com.intcreator.commmon.android.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import butterknife.OnClick;

/**
 * Implements GetCardCertAgencyView so the presenter reports upload, U018, liveness and AC24
 * outcomes through the callback methods below, and each callback starts the next step.
 */
public class GetCardCertAgencyForReplacementActivity extends BaseActivity implements GetCardCertAgencyView {

    /**
     * Views are assigned by GetCardCertAgencyForReplacementActivity_ViewBinding and set back to
     * null by its unbind.
     */
    ToolBar toolBar;
    TextView tv_hand_sign;
    LinearLayout lyHandSign;
    ImageView ivHandSign;
    LinearLayout lySignResult;
    ImageView ivSfzPerson;
    ImageView ivSfzEmblem;
    Button btnSubmit;
    ImageView ivDbSfzPerson;
    ImageView ivDbSfzEmblem;
    LinearLayout lyStep;


    private GetCardCertAgencyPresenter presenter;
    /**
     * Read from the launching intent in init: apply_id goes with every upload and with U022 and
     * AC24, while cert_name and cert_no go to U018 and U022.
     */
    private String apply_id;
    private String cert_name;
    private String cert_no;

    /**
     * Set by UploadPhotoSuccess for photoType 2 and 3; the submit handler stops until both are
     * true.
     */
    private boolean isPerson;
    private boolean isEmblem;
    /**
     * Slot of the pending upload: 0 and 1 are the person and emblem sides previewed in
     * ivSfzPerson/ivSfzEmblem, 2 and 3 those in ivDbSfzPerson/ivDbSfzEmblem, 4 the hand signature.
     * It is read again when UploadPhotoSuccess arrives, so it must still name the slot whose
     * upload was started.
     */
    private int photoType = 2;

    /**
     * Recreated on each album or camera pick; onActivityResult forwards non-signature results to
     * whichever instance is current.
     */
    private TakePictureManager takePictureManager;
    /**
     * Bitmap decoded in setImageToView and kept so UploadPhotoSuccess can show it in the slot's
     * preview.
     */
    private Bitmap certPhoto;

    /**
     * Match the item positions in the SetImage dialog: index 0 is the album, index 1 the camera.
     */
    protected static final int CHOOSE_PICTURE = 0;
    protected static final int TAKE_PICTURE = 1;

    /**
     * Reused by addOrRemoveAction, which clears and refills it on every liveness start.
     */
    private ArrayList<HLLivenessAction> mActions = new ArrayList<>();
    /**
     * Holds the string last read from shared preferences; UploadPhotoSuccess decodes it for the
     * signature preview.
     */
    private String signBase64;//base64手签字符串


    /**
     * Identifies the return from the signature web page in onActivityResult.
     */
    private static int requestCode_GetCardCert = 19126;
    /**
     * Set by UploadPhotoSuccess for photoType 0 and 1, and required by the submit handler.
     */
    private boolean isPerson2 = false;
    private boolean isEmblem2 = false;
    /**
     * Set only after the signature upload (photoType 4) succeeds.
     */
    private boolean isHand;
    /**
     * 1 selects the replacement flow (step layout, confirm dialog, result source replacementCard);
     * any other value, including the default 0 when the extra is missing, selects the apply flow.
     */
    private int replacementCard = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.act_card_photo_agency_replacement;
    }

    @Override
    protected void init() {

        replacementCard = getIntent().getIntExtra("replacementCard", 0);
        if (replacementCard == 1) {
            setTitleBar(toolBar, "代办补换卡", this);
            lyStep.setVisibility(View.VISIBLE);
        } else setTitleBar(toolBar, "代人申领", this);
        apply_id = getIntent().getStringExtra("apply_id");
        cert_name = getIntent().getStringExtra("cert_name");
        cert_no = getIntent().getStringExtra("cert_no");
        presenter = new GetCardCertAgencyPresenter(this, this);
    }

    @OnClick({R.id.ly_hand_sign, R.id.ly_sign_result, R.id.iv_sfz_person, R.id.iv_sfz_emblem, R.id.btn_submit, R.id.iv_db_sfz_person, R.id.iv_db_sfz_emblem})
    public void onViewClicked(View view) {
        // Each photo slot sets photoType before opening the picker, because the upload call and
        // its success callback both rely on it.
        switch (view.getId()) {
            case R.id.ly_hand_sign:
            case R.id.ly_sign_result:
                go2H5();
                break;
            case R.id.iv_sfz_person:
                photoType = 0;
                SetImage();
                break;
            case R.id.iv_sfz_emblem:
                photoType = 1;
                SetImage();
                break;
            case R.id.iv_db_sfz_person:
                photoType = 2;
                SetImage();
                break;
            case R.id.iv_db_sfz_emblem:
                photoType = 3;
                SetImage();
                break;
            // Checks run in a fixed order and stop at the first missing item, so only one toast
            // appears; isPerson/isEmblem come from slots 2 and 3, and isPerson2/isEmblem2 from
            // slots 0 and 1.
            case R.id.btn_submit:
                if (!isPerson) {
                    ToastUtils.showLong("请先上传代办人身份证人像面");
                    return;
                }
                if (!isEmblem) {
                    ToastUtils.showLong("请先上传代办人身份证国徽面");
                    return;
                }
                if (!isPerson2) {
                    ToastUtils.showLong("请先上传补换卡人身份证人像面");
                    return;
                }
                if (!isEmblem2) {
                    ToastUtils.showLong("请先上传传补换卡人身份证国徽面");
                    return;
                }
                if (!isHand) {
                    ToastUtils.showLong("请先上传手签照");
                    return;
                }
                // The outcome arrives in U018Success or U018Fail.
                presenter.U018(cert_name, cert_no);
                break;
        }
    }

    private void go2H5() {
        // Opens the signature page in a web view; the result returns to onActivityResult under
        // requestCode_GetCardCert.
        startActivityForResult(new Intent(GetCardCertAgencyForReplacementActivity.this, BoatWebviewActivity.class).putExtra("url", Constant.Hand_Sign_Url), requestCode_GetCardCert);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent with the signature request code falls through to the picture-manager
        // branch.
        if (requestCode == requestCode_GetCardCert && data != null) {
            signBase64 = data.getStringExtra("handSign");
            // The string used is the one stored under handsignstr in shared preferences, which
            // replaces the value just read from the handSign extra.
            signBase64 = SharePerfUtils.getString(getApplicationContext(), "handsignstr");
            LogUtils.eTag("SignDebug", "手签成功并返回base64==" + signBase64);
            //带有undefined字符串
            if (!TextUtils.isEmpty(signBase64) && !"undefined".equals(signBase64)) {
                // photoType 4 routes the coming UploadPhotoSuccess to the signature branch; the
                // bitmap argument is null and only the base64 text is passed.
                photoType = 4;
                showLoadDialog("正在上传图片...");
                presenter.uploadSignPhoto(null, signBase64, photoType, apply_id);
            }

        } else if (takePictureManager != null)
            takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results both to the current TakePictureManager and to
        // PermissionsUtils.
        takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    private void SetImage() {
        // The chosen index is matched against CHOOSE_PICTURE and TAKE_PICTURE; cancelling leaves
        // photoType as set but starts no upload.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("身份证照片");
        String[] items = new String[]{"选择本地照片", "拍照"};
        builder.setNegativeButton("取消", null);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case CHOOSE_PICTURE: // 选择本地照片
                        readLocalMedia();
                        break;
                    case TAKE_PICTURE: // 拍照
                        startCamera();
                        break;
                }
            }
        });
        builder.create().show();
    }

    /**
     * 启动拍照
     */
    private void startCamera() {
        takePictureManager = new TakePictureManager(this);
        // Same setTailor arguments as readLocalMedia.
        takePictureManager.setTailor(26, 17, 480, 306);
        takePictureManager.startTakeWayByCarema();
        // On success the returned uri is decoded and uploaded; on failure only a permission toast
        // is shown.
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean isCut, File outFile, Uri uri) {

                setImageToView(uri);
            }

            @Override
            public void failed(int error, List<String> fileList) {
                ToastUtils.showLong("请设置相机权限");
            }
        });

    }

    /**
     * 读取本地手机相册
     */
    private void readLocalMedia() {
        takePictureManager = new TakePictureManager(this);
        takePictureManager.setTailor(26, 17, 480, 306);
        takePictureManager.startTakeWayByAlbum();
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean isCut, File outFile, Uri uri) {
                LogUtils.eTag("trcode FileSize =", MyDataCleanManager.getFormatSize(outFile.length()));
                setImageToView(uri);
            }

            @Override
            public void failed(int error, List<String> fileList) {
                ToastUtils.showLong("请设置相机权限");

            }
        });
    }

    /**
     * 读取裁剪之后的图片并上传
     */
    protected void setImageToView(Uri uri) {
        try {
            // On IOException the error is logged and nothing is uploaded.
            certPhoto = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The loading dialog stays up until UploadPhotoSuccess or UploadPhotoFail hides it.
        showLoadDialog("正在上传图片...");
        presenter.uploadPhoto(certPhoto, photoType, apply_id);
    }

    @Override
    public void UploadPhotoSuccess(String gridUrl) {
        hideProgressDialog();

        // Maps the slot back to its flag and preview; for photoType 4 the preview is rebuilt from
        // signBase64 and the sign-prompt layout is swapped for the result layout.
        if (photoType == 2) {
            isPerson = true;
            ivDbSfzPerson.setImageBitmap(certPhoto);
        } else if (photoType == 3) {
            isEmblem = true;
            ivDbSfzEmblem.setImageBitmap(certPhoto);
        } else if (photoType == 0) {
            isPerson2 = true;
            ivSfzPerson.setImageBitmap(certPhoto);
        } else if (photoType == 1) {
            isEmblem2 = true;
            ivSfzEmblem.setImageBitmap(certPhoto);
        } else if (photoType == 4) {
            isHand = true;
            lyHandSign.setVisibility(View.GONE);
            lySignResult.setVisibility(View.VISIBLE);
            ivHandSign.setImageBitmap(BitmapUtils.base64ToBitmap(signBase64));
        }

    }

    @Override
    public void UploadPhotoFail(String msg) {
        // The slot's flag stays false, so submit keeps blocking until a retry succeeds.
        hideProgressDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    public void U018Success(U018Resp response) {
        hideProgressDialog();
        // In the replacement flow the user must confirm first; otherwise liveness starts at once
        // with the level and action list from the response.
        if (replacementCard == 1)
            showConfirmDialog(response);
        else
            start2Face(Integer.parseInt(response.getSafe_level()), response.getAct_pose().split(","));
    }

    @Override
    public void U018Fail(U018Resp response) {
        hideProgressDialog();
        // Result code 110003 gets a one-button dialog saying the applicant has no face data; every
        // other failure shows the server message as a toast.
        if (response.getResult().equals("110003")) {
            CommonDialog dialog1 = new CommonDialog(GetCardCertAgencyForReplacementActivity.this, "", "系统没有当前申领人的面部数据，无法完成本人验证。建议去服务网点申领。");
            dialog1.setPositiveText("知道了");
            dialog1.setSumbitClick(view -> dialog1.dismiss());
            dialog1.setNagetiveGone();
            dialog1.noTitle();
            dialog1.show();
        } else ToastUtils.showShort(response.getMsg());


    }

    @Override
    public void FaceLiveFail(String msg) {
        hideProgressDialog();
        showToast(msg);
    }

    @Override
    public void FaceLiveSuccess(String seg) {
        // The loading dialog opened when liveness completed stays up until AC24Success or AC24Fail
        // hides it.
        presenter.AC24(apply_id, seg);
    }

    @Override
    public void AC24Success(GetCardResultResp response) {
        hideProgressDialog();
        // Clears the stored personInfo model before opening the result screen, whose source extra
        // tells which flow finished.
        SharePerfUtils.putModel(GetCardCertAgencyForReplacementActivity.this, "personInfo", null);
        startActivity(new Intent(GetCardCertAgencyForReplacementActivity.this, CommonResultActivity.class).putExtra("source", replacementCard == 0 ? "applyCard" : "replacementCard").putExtra("result", "success").putExtra("content", response.getContent()));
    }

    @Override
    public void AC24Fail(String msg) {
        hideProgressDialog();
        showToast(msg);
    }

    /**
     * 活体检测sdk启动
     *
     * @param safeLevel 安全等级序号
     * @param codes     动作序号列表
     */
    private void start2Face(int safeLevel, String[] codes) {

        // 活体检测相关参数
        HLLivenessDetectionParameter parameter = new HLLivenessDetectionParameter()
                //摄像头方向，true为后置，false为前置
                .setOpenBackCamera(false)
                //行为顺序
                .setActions(addOrRemoveAction(codes))
                //行为数量
                .setActionNumber(codes.length)
                //是否显示操作引导图
                .setShowGuide(true)
                //安全等级，详见枚举HLLivenessSafetyLevel
                .setSafetyLevel(HLLivenessSafetyLevel.values()[safeLevel])
                //资源文件存放的子目录名
                .setSubDirectory("HLLiveResource")

                //整体主题色
                .setTotalThemeColor("#08C5FE");
        // safeLevel and each action code are used as enum ordinals: for safe_level "1" and
        // act_pose "0,2" the level is values()[1], the actions are values()[0] then values()[2],
        // and the action count is 2. An out-of-range value throws ArrayIndexOutOfBoundsException,
        // and a non-number throws NumberFormatException.
        LogUtils.eTag("trcode HLLivenessSafetyLevel", HLLivenessSafetyLevel.values()[safeLevel]);
        //动作活体检测
        HLLivenessDetectionManager.getInstance().startLivenessDetect(this, parameter, new HLLivenessManagerCallBack() {
            @Override
            public void didGetResult(HLLivenessDetectionResult result) {
                // Only COMPLETE is handled; any other result code is ignored.
                switch (result.resultCode) {

                    case COMPLETE: {
                        String detectionString = result.detectionString;
                        showLoadDialog("加载中...");
                        // With no cert_name, U022 is sent empty strings for both name and number.
                        if (TextUtils.isEmpty(cert_name))
                            presenter.U022("", "", detectionString, apply_id);
                        else presenter.U022(cert_name, cert_no, detectionString, apply_id);
                        break;
                    }

                }
            }
        });
    }

    private ArrayList<HLLivenessAction> addOrRemoveAction(String[] codes) {
        // Clearing first keeps actions from an earlier start from being added again; the same list
        // object is returned every time.
        mActions.clear();
        for (String action : codes) {
            mActions.add(HLLivenessAction.values()[Integer.parseInt(action)]);
            LogUtils.eTag("trcode HLLivenessAction", HLLivenessAction.values()[Integer.parseInt(action)]);

        }

        return mActions;
    }

    /**
     * The dialog cannot be cancelled, so the user must press a button. The one labelled cancel
     * (set as positive) only dismisses. The one labelled confirm (set as negative) dismisses and
     * starts liveness with the level and actions from the U018 response.
     */
    public void showConfirmDialog(U018Resp response) {

        CommonDialog dialog = new CommonDialog(GetCardCertAgencyForReplacementActivity.this, "", "申请补换卡后，" + cert_name + "之前的市民卡将被注销。确定要代" + cert_name + "申请补换新的市民卡吗？");
        dialog.setCancelable(false);
        dialog.setPositiveText("取消");
        dialog.setNegativeText("确定");
        dialog.setNegativeColor(R.color.blue_1f2);

        dialog.setSumbitClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();


            }
        });
        dialog.setNegativeClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                start2Face(Integer.parseInt(response.getSafe_level()), response.getAct_pose().split(","));

            }
        });
        dialog.show();
    }

}
