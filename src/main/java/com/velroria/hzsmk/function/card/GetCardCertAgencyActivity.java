/*
 * Runs the "apply on someone's behalf" flow, where one person applies for a card for another. It
 * first collects four ID-card photos, the agent's front and emblem sides (photoType 2, 3) and the
 * applicant's front and emblem sides (0, 1), each uploaded through the presenter. It also collects
 * a hand signature drawn on a web page and uploaded as base64 (photoType 4). Submit calls U018,
 * whose reply sets the safety level and action list for a liveness check, behind a confirm dialog
 * for replacement cards. The face data goes to U022, then FaceLiveSuccess triggers AC24, and
 * AC24Success opens the result screen. The shared photoType field is written before each upload
 * and read again in UploadPhotoSuccess, so it must still name the slot that upload fills.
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

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 代人申领
 */
public class GetCardCertAgencyActivity extends BaseActivity implements GetCardCertAgencyView {
    /**
     * These match the positions of the two items in SetImage's list: position 0 opens the album
     * and 1 opens the camera.
     */
    protected static final int CHOOSE_PICTURE = 0;
    protected static final int TAKE_PICTURE = 1;

    private GetCardCertAgencyPresenter presenter;

    /**
     * The signature upload also uses 4. Both the upload call and UploadPhotoSuccess read this
     * field.
     */
    private int photoType = 2;//2代领人身份证人像页 3代领人身份证国徽页 0申领人身份证人像页 1申领人身份证国徽页

    /**
     * Held from setImageToView until UploadPhotoSuccess so the bitmap is shown only after the
     * server accepts it.
     */
    private Bitmap certPhoto;
    private String cert_name, cert_no;

    /**
     * A single list reused by addOrRemoveAction, which clears and refills it on each start2Face.
     */
    private ArrayList<HLLivenessAction> mActions = new ArrayList<>();
    /**
     * Set only in UploadPhotoSuccess. isPerson and isEmblem cover agent types 2 and 3, isPerson2
     * and isEmblem2 cover applicant types 0 and 1, and isHand covers the signature; submit
     * requires all five.
     */
    private boolean isPerson = false;
    private boolean isEmblem = false;
    private boolean isPerson2 = false;
    private boolean isEmblem2 = false;
    private boolean isHand = false;
    /**
     * Marks results coming back from the signature web page in onActivityResult; every other
     * request code is forwarded to takePictureManager.
     */
    private static int requestCode_GetCardCert = 19126;
    private String signBase64;
    /**
     * Also chooses the title, whether the step bar shows, whether U018Success asks for
     * confirmation, and the "source" extra on the result screen.
     */
    private int replacementCard = 0;//0是申领卡，1是补卡
    /**
     * Replaced with a new instance on every album or camera pick; result and permission callbacks
     * go to the latest one.
     */
    private TakePictureManager takePictureManager;
    private String apply_id;
    @BindView(R.id.tool_bar)
    ToolBar toolBar;
    @BindView(R.id.tv_hand_sign)
    TextView tv_hand_sign;
    @BindView(R.id.ly_hand_sign)
    LinearLayout lyHandSign;
    @BindView(R.id.iv_hand_sign)
    ImageView ivHandSign;
    @BindView(R.id.ly_sign_result)
    LinearLayout lySignResult;
    @BindView(R.id.iv_sfz_person)
    ImageView ivSfzPerson;
    @BindView(R.id.iv_sfz_emblem)
    ImageView ivSfzEmblem;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.iv_db_sfz_person)
    ImageView ivDbSfzPerson;
    @BindView(R.id.iv_db_sfz_emblem)
    ImageView ivDbSfzEmblem;
    @BindView(R.id.ly_step)
    LinearLayout lyStep;


    @Override
    protected void init() {
        // A missing extra defaults to 0, the plain application flow.
        replacementCard = getIntent().getIntExtra("replacementCard", 0);
        if (replacementCard == 1) {
            setTitleBar(toolBar, "代办补换卡", this);
            lyStep.setVisibility(View.VISIBLE);
        } else {
            setTitleBar(toolBar, "代人申领", this);
        }
        // apply_id goes with every upload and with AC24; cert_name and cert_no identify the
        // applicant for U018 and U022.
        apply_id = getIntent().getStringExtra("apply_id");
        cert_name = getIntent().getStringExtra("cert_name");
        cert_no = getIntent().getStringExtra("cert_no");
        presenter = new GetCardCertAgencyPresenter(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_card_photo_agency;
    }

    @OnClick({R.id.ly_sign_result, R.id.ly_hand_sign, R.id.iv_sfz_person, R.id.iv_sfz_emblem, R.id.btn_submit, R.id.iv_db_sfz_person, R.id.iv_db_sfz_emblem})
    public void onViewClicked(View view) {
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
            case R.id.btn_submit:
                // The checks run in a fixed order and only the first missing item is reported. For
                // example, with all four photos uploaded but no signature, only the hand-sign
                // toast appears and nothing is sent.
                if (!isPerson) {
                    ToastUtils.showLong("请先上传代领人身份证人像面");
                    return;
                }
                if (!isEmblem) {
                    ToastUtils.showLong("请先上传代领人身份证国徽面");
                    return;
                }
                if (!isPerson2) {
                    ToastUtils.showLong("请先上传申领人身份证人像面");
                    return;
                }
                if (!isEmblem2) {
                    ToastUtils.showLong("请先上传申领人身份证国徽面");
                    return;
                }
                if (!isHand) {
                    ToastUtils.showLong("请先上传手签照");
                    return;
                }
                // The reply arrives in U018Success or U018Fail.
                presenter.U018(cert_name, cert_no);
                break;
        }
    }

    /**
     * The page's result returns to onActivityResult under requestCode_GetCardCert.
     */
    private void go2H5() {
        Intent intent = new Intent(GetCardCertAgencyActivity.this, BoatWebviewActivity.class);
        intent.putExtra("url", Constant.Hand_Sign_Url);
        startActivityForResult(intent, requestCode_GetCardCert);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A signature result with null data is dropped here and is not passed to
        // takePictureManager either.
        if (requestCode == requestCode_GetCardCert && data != null) {
            signBase64 = data.getStringExtra("handSign");
            // The string actually used is the one stored under "handsignstr", which replaces the
            // value just read from the intent extra.
            signBase64 = SharePerfUtils.getString(getApplicationContext(), "handsignstr");
            LogUtils.eTag("Lmx", "手签成功并返回base64==" + signBase64);
            // An empty string or the literal "undefined" is treated as no signature, so nothing is
            // uploaded and the flag stays false.
            if (TextUtils.isEmpty(signBase64) || "undefined".equals(signBase64)) {
                return;
            }
            // Tags this upload so UploadPhotoSuccess treats it as the signature.
            photoType = 4;
            showLoadDialog("正在上传图片...");
            presenter.uploadSignPhoto(null, signBase64, photoType, apply_id);
        } else if (requestCode != requestCode_GetCardCert) {
            // Album and camera results are handed to the manager, which calls back into
            // setImageToView.
            takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each permission result goes to both the picture manager and the shared permissions
        // helper.
        takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * The caller has already set photoType, so whichever source is picked uploads into that slot.
     */
    private void SetImage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("身份证照片");
        String[] stringItems = {"选择本地照片", "拍照"};
        builder.setNegativeButton("取消", null);
        builder.setItems(stringItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {
                switch (position) {
                    case CHOOSE_PICTURE:
                        readLocalMedia();
                        break;
                    case TAKE_PICTURE:
                        startCamera();
                        break;
                }
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * On success the picked image goes through setImageToView; on failure the user is asked to
     * grant camera permission.
     */
    private void startCamera() {
        takePictureManager = new TakePictureManager(this);
        takePictureManager.startTakeWayByCarema();
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean isCamera, File file, Uri imageUri) {
                setImageToView(imageUri);
            }

            @Override
            public void failed(int errorCode, List<String> deniedPermissions) {
                ToastUtils.showLong("请设置相机权限");
            }
        });
    }

    private void readLocalMedia() {
        takePictureManager = new TakePictureManager(this);
        // Album picks are configured with setTailor before starting, while camera shots in
        // startCamera are not.
        takePictureManager.setTailor(26, 17, 480, 306);
        takePictureManager.startTakeWayByAlbum();
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean isCamera, File file, Uri imageUri) {
                setImageToView(imageUri);
            }

            @Override
            public void failed(int errorCode, List<String> deniedPermissions) {
                ToastUtils.showLong("请设置相机权限");
            }
        });
    }

    /**
     * Decodes the full image from the URI. On IOException it shows a toast and returns without
     * uploading, leaving the slot's flag unchanged.
     */
    protected void setImageToView(Uri imageUri) {
        try {
            certPhoto = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showLong("图片读取失败");
            return;
        }
        showLoadDialog("正在上传图片...");
        presenter.uploadPhoto(certPhoto, photoType, apply_id);
    }

    @Override
    public void UploadPhotoSuccess(String content) {
        hideProgressDialog();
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
        hideProgressDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    public void U018Success(U018Resp resp) {
        hideProgressDialog();

        if (replacementCard == 1) {
            showConfirmDialog(resp);
        } else {
            start2Face(Integer.parseInt(resp.getSafe_level()), resp.getAct_pose().split(","));
        }


    }

    @Override
    public void U018Fail(U018Resp resp) {
        hideProgressDialog();
        if (resp.getResult().equals("110003")) {
            CommonDialog dialog1 = new CommonDialog(this,
                    "",
                    "系统没有当前申领人的面部数据，无法完成本人验证。建议去服务网点申领。");
            dialog1.setPositiveText("知道了");
            dialog1.setSumbitClick(v -> {
                dialog1.dismiss();
            });
            dialog1.setNagetiveGone();
            dialog1.noTitle();
            dialog1.show();
        } else {
            ToastUtils.showShort(resp.getMsg());
        }

    }

    @Override
    public void FaceLiveFail(String msg) {
        hideProgressDialog();
        showToast(msg);
    }

    @Override
    public void FaceLiveSuccess(String content) {
        presenter.AC24(apply_id, content);
    }

    @Override
    public void AC24Success(GetCardResultResp resp) {
        hideProgressDialog();
        SharePerfUtils.putModel(this, "personInfo", null);
        startActivity(new Intent(this, CommonResultActivity.class)
                .putExtra("source", replacementCard == 0 ? "applyCard" : "replacementCard")
                .putExtra("result", "success")
                .putExtra("content", resp.getContent()));
    }

    @Override
    public void AC24Fail(String msg) {
        hideProgressDialog();
        showToast(msg);
    }



    /**
     * Both numbers are enum indices. For example, safe_level 2 selects
     * HLLivenessSafetyLevel.values()[2], and an index outside the enum throws
     * ArrayIndexOutOfBoundsException. The action count equals the number of comma-separated
     * entries.
     */
    private void start2Face(int safe_level, String[] act_pose) {
        HLLivenessDetectionParameter livenessDetectionParameter = new HLLivenessDetectionParameter()
                .setOpenBackCamera(false) /*设置使用前置摄像头*/
                .setActions(addOrRemoveAction(act_pose)) /*设置动作*/
                .setActionNumber(act_pose.length)  /*设置动作的个数*/
                .setShowGuide(true)   /*设置是否开启引导动画*/
                .setSafetyLevel(HLLivenessSafetyLevel.values()[safe_level]) /*设置安全等级*/
                .setSubDirectory("HLLiveResource") /*设置资源子目录*/
                .setTotalThemeColor("#08C5FE");  /*设置主题颜色*/
        LogUtils.eTag("trcode HLLivenessSafetyLevel", HLLivenessSafetyLevel.values()[safe_level]);
        HLLivenessDetectionManager.getInstance().startLivenessDetect(this, livenessDetectionParameter, new HLLivenessManagerCallBack() {
            @Override
            public void didGetResult(HLLivenessDetectionResult hlLivenessDetectionResult) {

                // Only COMPLETE is handled; any other result code does nothing and no progress
                // dialog is shown.
                switch (hlLivenessDetectionResult.resultCode) {
                    case COMPLETE:
                        String faceData = hlLivenessDetectionResult.detectionString;
                        showLoadDialog("加载中...");
                        // With no applicant name, both name and number are sent as empty strings.
                        if (TextUtils.isEmpty(cert_name)) {
                            presenter.U022("", "", faceData, apply_id);
                        } else {
                            presenter.U022(cert_name, cert_no, faceData, apply_id);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Maps each string to an enum by ordinal. For example, {"0","2"} gives values()[0] and
     * values()[2]. A non-numeric entry throws NumberFormatException.
     */
    private ArrayList<HLLivenessAction> addOrRemoveAction(String[] act_pose) {
        mActions.clear();
        for (String s : act_pose) {
            mActions.add(HLLivenessAction.values()[Integer.parseInt(s)]);
            LogUtils.eTag("trcode HLLivenessAction", HLLivenessAction.values()[Integer.parseInt(s)]);
        }
        return mActions;
    }

    /**
     * Cannot be dismissed by back or outside taps. The positive button is labelled cancel and only
     * closes the dialog; the negative button is labelled confirm and starts the face check with
     * U018's values.
     */
    public void showConfirmDialog(U018Resp resp) {
        CommonDialog dialog = new CommonDialog(this,
                "",
                "申请补换卡后，" + cert_name + "之前的市民卡将被注销。确定要代" + cert_name + "申请补换新的市民卡吗？");
        dialog.setCancelable(false);
        dialog.setPositiveText("取消");
        dialog.setNegativeText("确定");
        dialog.setNegativeColor(R.color.blue_1f2);
        dialog.setSumbitClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.setNegativeClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                start2Face(Integer.parseInt(resp.getSafe_level()), resp.getAct_pose().split(","));
            }
        });
        dialog.show();

    }
}
