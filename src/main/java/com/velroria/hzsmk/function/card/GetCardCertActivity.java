/*
 * Runs the card-application step in which the user uploads both sides of an identity card and a
 * handwritten signature, then passes a face liveness check before the application is submitted.
 * Tapping an image view picks a photo from the album or camera through TakePictureManager, and
 * GetCardCertPresenter uploads it. The shared photoType field tells UploadPhotoSuccess which flag
 * and view to update. The signature comes back from a web page through onActivityResult and is
 * uploaded as photoType 4. Submit needs all three uploads and then calls U018, whose response sets
 * the liveness level and actions; the liveness result goes to U022, FaceLiveSuccess then calls
 * AC24, and AC24Success opens the result screen.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.velroria.hzsmk.function.card.presenter.GetCardCertPresenter;
import com.velroria.hzsmk.function.card.view.GetCardCertView;
import com.velroria.hzsmk.function.home.ui.BoatWebviewActivity;
import com.velroria.hzsmk.function.login.CommonResultActivity;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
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

public class GetCardCertActivity extends BaseActivity implements GetCardCertView {

    /**
     * These values match the item indices in the SetImage dialog: index 0 is the first item (local
     * photo) and index 1 the second (camera).
     */
    protected static final int CHOOSE_PICTURE = 0;
    protected static final int TAKE_PICTURE = 1;
    /**
     * Request code for the signature web page, which lets onActivityResult tell that result apart
     * from the album and camera results it forwards to takePictureManager.
     */
    private static int requestCode_GetCardCert = 19125;

    @BindView(R.id.tool_bar)
    ToolBar toolBar;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.ll_progress2)
    LinearLayout ll_progress2;
    @BindView(R.id.tv_progress_num3)
    TextView tv_progress_num3;
    @BindView(R.id.tv_progress_num4)
    TextView tv_progress_num4;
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
    /**
     * These flags are set only in UploadPhotoSuccess. Submit checks them in the order hand,
     * person, emblem and stops at the first one missing.
     */
    private boolean isHand, isPerson, isEmblem;
    private String signBase64;
    /**
     * 0 is the portrait side, 1 the emblem side and 4 the signature. The value is set before an
     * upload starts and read again when the callback arrives, so it must not change between the
     * two.
     */
    private int photoType = 0;
    private GetCardCertPresenter presenter;
    /**
     * apply_id is sent with every upload and with U022 and AC24. A non-empty cert_name switches
     * the screen to the four-step layout, and cert_name is sent with cert_no to U018 and U022.
     */
    private String apply_id, cert_name, cert_no;
    /**
     * Holds the last decoded identity-card photo; UploadPhotoSuccess shows it in the matching
     * image view.
     */
    private Bitmap certPhoto;
    /**
     * This one list is reused: addOrRemoveAction clears it and refills it on each call.
     */
    private ArrayList<HLLivenessAction> mActions = new ArrayList<>();
    /**
     * The value 1 adds a confirmation dialog before liveness; AC24Success reports "applyCard" only
     * for 0.
     */
    private int replacementCard = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.act_card_photo;
    }

    @Override
    protected void init() {

        // Defaults to 0 when the caller passes no extra, which gives the normal application title.
        replacementCard = getIntent().getIntExtra("replacementCard", 0);
        if (replacementCard == 1) {
            setTitleBar(toolBar, "申请补换卡", this);
        } else {
            setTitleBar(toolBar, "申领市民卡", this);
        }
        toolBar.back(this);
        apply_id = getIntent().getStringExtra("apply_id");
        cert_name = getIntent().getStringExtra("cert_name");
        cert_no = getIntent().getStringExtra("cert_no");


        presenter = new GetCardCertPresenter(this, this);

        // An empty or null cert_name keeps the default layout. Otherwise the title changes, the
        // second progress item appears and the later steps are renumbered 3 and 4.
        if (!TextUtils.isEmpty(cert_name)) {
            toolBar.setTitle("代人申领");
            v2.setVisibility(View.VISIBLE);
            ll_progress2.setVisibility(View.VISIBLE);
            tv_progress_num3.setText("3");
            tv_progress_num4.setText("4");
        }
    }

    @OnClick({R.id.iv_sfz_person, R.id.iv_sfz_emblem, R.id.btn_submit,
            R.id.ly_hand_sign, R.id.ly_sign_result})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sfz_person:
                // photoType is set before the picker opens so that the asynchronous upload
                // callback updates the right side of the card.
                photoType = 0;
                SetImage();
                break;
            case R.id.iv_sfz_emblem:
                photoType = 1;
                SetImage();
                break;
            // Both the prompt and the shown result open the signature page, so the user can sign
            // again after a successful upload.
            case R.id.ly_hand_sign:
                go2H5();
                break;
            case R.id.ly_sign_result:
                go2H5();
                break;
            case R.id.btn_submit:
                if (!isHand) {
                    ToastUtils.showLong("请先上传手签照");
                    return;
                }
                if (!isPerson) {
                    ToastUtils.showLong("请先上传身份证人像面");
                    return;
                }
                if (!isEmblem) {
                    ToastUtils.showLong("请先上传身份证国徽面");
                    return;
                }
                showLoadDialog("加载中...");

                // Empty strings are sent instead of nulls when the user applies for themselves.
                if (TextUtils.isEmpty(cert_name))
                    presenter.U018("", "");
                else
                    presenter.U018(cert_name, cert_no);

                break;
        }
    }

    private void go2H5() {
        // The web page's result comes back under requestCode_GetCardCert, and onActivityResult
        // handles it there.
        startActivityForResult(new Intent(this, BoatWebviewActivity.class)
                        .putExtra("url", Constant.Hand_Sign_Url)
                        .putExtra("isNopass", false)
                , requestCode_GetCardCert);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A signature result with data triggers an upload. A signature result with no data, such
        // as when the user backs out, is ignored. Every other request code goes to
        // takePictureManager for album, camera and crop handling.
        if (requestCode == requestCode_GetCardCert && data != null) {//签名成功返回
            signBase64 = data.getStringExtra("handSign");
            // The value actually used is read from shared preferences under "handsignstr"; it
            // replaces the extra read on the line above.
            signBase64 = SharePerfUtils.getString(getApplicationContext(), "handsignstr");
            LogUtils.eTag("Hejc", "手签成功并返回base64==" + signBase64);
            // Nothing is uploaded when the string is empty or is the literal "undefined".
            if (!TextUtils.isEmpty(signBase64) && !"undefined".equals(signBase64)) {
                photoType = 4;
                showLoadDialog("正在上传图片...");
                presenter.uploadPhoto(null, signBase64, photoType, apply_id);
            }
        } else if (requestCode == requestCode_GetCardCert)
            return;
        else
            takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both the picture manager and PermissionsUtils get the same permission result.
        takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //权限获取和相册的
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    private void SetImage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("身份证照片");
        String[] items = new String[]{"选择本地照片", "拍照"};
        builder.setNegativeButton("取消", null);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                switch (i) {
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

    private TakePictureManager takePictureManager;

    private void startCamera() {
        // A new manager is made on each pick, so onActivityResult forwards results to the latest
        // one. The crop settings are the same as in readLocalMedia.
        takePictureManager = new TakePictureManager((this));
        takePictureManager.setTailor(26, 17, 480, 306);
        takePictureManager.startTakeWayByCarema();
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean isCamera, File file, Uri uri) {
                setImageToView(uri);
            }

            @Override
            public void failed(int errorCode, List<String> deniedPermissions) {
                ToastUtils.showLong("请设置相机权限");
            }
        });
    }

    private void readLocalMedia() {
        takePictureManager = new TakePictureManager(this);
        takePictureManager.setTailor(26, 17, 480, 306);
        takePictureManager.startTakeWayByAlbum();
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean isCamera, File file, Uri uri) {
                setImageToView(uri);
            }

            @Override
            public void failed(int errorCode, List<String> deniedPermissions) {
                ToastUtils.showLong("请设置相机权限");
            }
        });
    }

    protected void setImageToView(Uri sourceUri) {
        try {
            // If decoding throws IOException or returns null, a toast is shown and no upload
            // starts. Otherwise the bitmap is uploaded with an empty base64 string and the current
            // photoType.
            certPhoto = MediaStore.Images.Media.getBitmap(getContentResolver(), sourceUri);
        } catch (IOException e) {
            e.printStackTrace();
            certPhoto = null;
        }
        if (certPhoto == null) {
            ToastUtils.showLong("图片读取失败");
            return;
        }
        showLoadDialog("正在上传图片...");
        presenter.uploadPhoto(certPhoto, "", photoType, apply_id);
    }

    @Override
    public void UploadPhotoSuccess(String url) {
        hideProgressDialog();
        if (photoType == 0) {
            isPerson = true;
            ivSfzPerson.setImageBitmap(certPhoto);
        } else if (photoType == 1) {
            isEmblem = true;
            ivSfzEmblem.setImageBitmap(certPhoto);
        } else if (photoType == 4) {
            isHand = true;
            lyHandSign.setVisibility(View.GONE);
            lySignResult.setVisibility(View.VISIBLE);
            // The signature preview is decoded from the same base64 string that was uploaded.
            ivHandSign.setImageBitmap(BitmapUtils.base64ToBitmap(signBase64));
        }
    }

    @Override
    public void UploadPhotoFail(String message) {
        hideProgressDialog();
        ToastUtils.showLong(message);
    }

    @Override
    public void U018Success(U018Resp resp) {
        hideProgressDialog();
        if (replacementCard == 1) {
            showConfirmDialog(resp);
        } else {
            // safe_level is parsed as an index into HLLivenessSafetyLevel.values(). act_pose is
            // split on commas; for example, "0,2" gives two actions, values()[0] and values()[2].
            // A non-numeric entry throws NumberFormatException, and an index out of range throws
            // ArrayIndexOutOfBoundsException.
            start2Face(Integer.parseInt(resp.getSafe_level()), resp.getAct_pose().split(","));
        }
    }

    @Override
    public void U018Fail(BaseResponly responly) {
        hideProgressDialog();
        // Result code "110003" shows a dialog with one dismiss button and no title. Any other code
        // shows the server message as a toast.
        if (responly.getResult().equals("110003")) {//系统没有当前申领人的面部数据，无法完成本人验证。建议去服务网点申领
            CommonDialog dialog1 = new CommonDialog(this,"",
            "系统没有当前申领人的面部数据，无法完成本人验证。建议去服务网点申领。");
            dialog1.setPositiveText("知道了");
            dialog1.setSumbitClick(view -> dialog1.dismiss());
            dialog1.setNagetiveGone();
            dialog1.noTitle();
            dialog1.show();
        }else {
            ToastUtils.showShort(responly.getMsg());
        }
    }

    @Override
    public void FaceLiveSuccess(String base64) {
        // The loading dialog is not hidden here; it stays visible until AC24 reports success or
        // failure.
        presenter.AC24(apply_id, base64);
    }

    @Override
    public void FaceLiveFail(String msg) {
        hideProgressDialog();
        showToast(msg);
    }

    @Override
    public void AC24Success(GetCardResultResp card) {
        hideProgressDialog();
        // The source extra is "applyCard" only when replacementCard is 0 and "replacementCard" for
        // any other value.
        startActivity(new Intent(this, CommonResultActivity.class).putExtra("source",
                replacementCard == 0 ? "applyCard" : "replacementCard").putExtra("result", "success")
                .putExtra("content", card.getContent()));
    }

    @Override
    public void AC24Fail(String msg) {
        hideProgressDialog();
        showToast(msg);
    }

    private void start2Face(int safeLevel, String[] act_poses) {

        // The front camera is used, a guide is shown, and the number of actions equals the number
        // of poses received from U018.
        HLLivenessDetectionParameter parameter = new HLLivenessDetectionParameter()
                .setOpenBackCamera(false)
                .setActions(addOrRemoveAction(act_poses))
                .setActionNumber(act_poses.length)
                .setShowGuide(true)
                .setSafetyLevel(HLLivenessSafetyLevel.values()[safeLevel])
                .setSubDirectory("HLLiveResource")
                .setTotalThemeColor("#08C5FE");
        LogUtils.eTag("trcode HLLivenessSafetyLevel",HLLivenessSafetyLevel.values()[safeLevel]);

        HLLivenessDetectionManager.getInstance().startLivenessDetect(this,
                parameter, new HLLivenessManagerCallBack() {
                    @Override
                    public void didGetResult(HLLivenessDetectionResult result) {
                        switch (result.resultCode) {
                            // Only COMPLETE goes on to U022 with the detection string. Any other
                            // result code is ignored and the screen stays as it was.
                            case COMPLETE:
                                String detection = result.detectionString;
                                showLoadDialog("加载中...");
                                if (TextUtils.isEmpty(cert_name))
                                    presenter.U022("", "", detection, apply_id);
                                else
                                    presenter.U022(cert_name, cert_no, detection, apply_id);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }


    private ArrayList<HLLivenessAction> addOrRemoveAction(String[] act_poses) {

        // The shared list is cleared first so that poses from an earlier U018 response do not pile
        // up. The same instance is returned on every call.
        mActions.clear();
        for (int i = 0; i < act_poses.length; i++) {
            mActions.add(HLLivenessAction.values()[Integer.parseInt(act_poses[i])]);
            LogUtils.eTag("trcode HLLivenessAction",HLLivenessAction.values()[Integer.parseInt(act_poses[i])]);
        }
        return mActions;
    }


    public void showConfirmDialog(U018Resp resp) {
        CommonDialog dialog = new CommonDialog(this,"",
            "申请补换卡后，您之前的市民卡将被注销。确定要申请补换新的市民卡吗？");
        // The dialog cannot be cancelled, so the user must press one of its two buttons. The
        // positive button is labelled as cancel and only dismisses. The negative button is
        // labelled as confirm, dismisses and starts liveness with the U018 response.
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
                start2Face(Integer.parseInt(resp.getSafe_level()), resp.getAct_pose().split(","));
            }
        });
        dialog.show();
    }
}
