/*
 * Collects the images for an agent applying for, or replacing, a card on a child's behalf: three
 * household-register pages, the agent's two ID-card sides and a handwritten signature. It then
 * runs a server check and a face-liveness detection before the final submission. Each image pick
 * goes from a chooser dialog through TakePictureManager to presenter.uploadPhoto. The shared
 * photoType field records which slot the pending upload belongs to, so UploadPhotoSuccess can mark
 * that slot done and show its bitmap. Submit proceeds only when all six slots are done; the U018
 * result then leads to start2Face, and a COMPLETE detection is sent to presenter.U022, with
 * FaceLiveSuccess and AC24Success finishing the chain.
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

/**
 * 儿童代人申领 / 代办补换卡
 */
public class GetCardCertAgencyForChildrenActivity extends BaseActivity implements GetCardCertAgencyView {
    ToolBar toolBar;
    TextView tv_hand_sign;
    LinearLayout lyHandSign;
    ImageView ivHandSign;
    LinearLayout lySignResult;
    ImageView ivSfzPerson;
    ImageView ivSfzEmblem;
    Button btnSubmit;
    ImageView ivKidHkbHome;
    ImageView ivKidHkbAgent;
    ImageView ivKidHkbChild;
    //手签页面的requestCode
    private static int requestCode_GetCardCert = 0x4AB6;
    private boolean isPerson;
    private boolean isEmblem;
    private boolean isHand;
    private String apply_id;
    private String cert_name;
    private String cert_no;
    private Bitmap certPhoto;
    /**
     * photoType codes: 0 register first page, 1 agent page, 5 applicant page, 2 ID portrait side,
     * 3 ID emblem side, 4 signature. Only one pending upload can be tracked at a time.
     * replacementCard is 1 for the replacement flow and anything else for a new application.
     */
    private int photoType = 2, replacementCard = 0;
    protected static final int CHOOSE_PICTURE = 0;
    protected static final int TAKE_PICTURE = 1;
    private TakePictureManager takePictureManager;
    /**
     * Reused across detections; addOrRemoveAction clears it before refilling it.
     */
    private ArrayList<HLLivenessAction> mActions = new ArrayList<>();
    private GetCardCertAgencyPresenter presenter;
    //签名的base64
    private String signBase64;
    /**
     * Set only by UploadPhotoSuccess and checked, together with isHand, isPerson and isEmblem,
     * before submit is allowed.
     */
    private boolean isAccountBookHome = false;
    private boolean isAccountBookPerson = false;
    private boolean isAccountBookAgent = false;

    @Override
    protected int getLayoutId() {
        return R.layout.act_card_photo_agency_children;
    }

    @Override
    protected void init() {
        // The extra is stored here because U018Success and AC24Success read it later; a missing
        // extra defaults to 0, the application flow.
        if ((replacementCard = getIntent().getIntExtra("replacementCard", 0)) == 1) {
            setTitleBar(toolBar, "代办补换卡", this);
        } else {
            setTitleBar(toolBar, "代人申领", this);
        }
        apply_id = getIntent().getStringExtra("apply_id");
        cert_name = getIntent().getStringExtra("cert_name");
        cert_no = getIntent().getStringExtra("cert_no");
        presenter = new GetCardCertAgencyPresenter(this, this);
    }

    /**
     * Each image slot sets photoType before opening the chooser, so the later upload callback
     * knows which slot to fill.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_kid_hkb_home: //儿童户口簿首页
                photoType = 0;
                SetImage();
                break;
            case R.id.iv_kid_hkb_agent : //儿童户口簿 代理人页
                photoType = 1;
                SetImage();
                break;
            case R.id.iv_kid_hkb_child:   //儿童户口簿 申领人页
                photoType = 5;
                SetImage();
                break;
            // Both the empty signature area and the shown result reopen the signature page, so a
            // signature can be redone.
            case R.id.ly_hand_sign:
                go2H5();
                break;
            case R.id.ly_sign_result:
                go2H5();
                break;
            case R.id.iv_sfz_person:
                photoType = 2;
                SetImage();
                break;
            case R.id.iv_sfz_emblem:
                photoType = 3;
                SetImage();
                break;
            case R.id.btn_submit:
                // Checks run in a fixed order and only the first missing item is reported; U018 is
                // called only when all six flags are true.
                if(!isAccountBookHome) {
                    ToastUtils.showLong("请先上户口簿首页");
                }else if(!isAccountBookAgent) {
                    ToastUtils.showLong("请先上传户口簿代理人页");
                }else if(!isAccountBookPerson) {
                    ToastUtils.showLong("请先上传户口簿申领人页");
                }else if(!isHand) ToastUtils.showLong("请先上传手签照");
                else if(!isPerson) {
                    ToastUtils.showLong("请先上传代领人身份证人像面");
                }  else if(!isEmblem) {
                    ToastUtils.showLong("请先上传代领人身份证国徽面");
                } else {
                    presenter.U018(cert_name,cert_no);
                }
                break;
            default:
        }
    }

    //跳转手签页面
    private void go2H5() {
        // The page's result arrives in onActivityResult under requestCode_GetCardCert.
        startActivityForResult(new Intent(this, BoatWebviewActivity.class)
                .putExtra("url", Constant.Hand_Sign_Url), requestCode_GetCardCert);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestCode_GetCardCert && data != null) {
            signBase64 = data.getStringExtra("handSign");
            // The value used afterwards is the one stored in SharedPreferences under
            // "handsignstr".
            signBase64 = SharePerfUtils.getString(getApplicationContext(),"handsignstr");
            LogUtils.eTag("CardAgent","手签成功并返回base64=="+signBase64);
            // Empty values and the literal "undefined" are skipped. photoType 4 makes
            // UploadPhotoSuccess set isHand and switch to the signature preview.
            if(!TextUtils.isEmpty(signBase64) && !"undefined".equals(signBase64)) {
                photoType = 4;
                showLoadDialog("正在上传图片...");
                // The signature is uploaded as a base64 string with no bitmap.
                presenter.uploadSignPhoto(null, signBase64, photoType, apply_id);
            }
        } else if (takePictureManager != null) {
            takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission result to both the picture manager and PermissionsUtils.
        takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsUtils.getInstance().onRequestPermissionsResult(this,requestCode, permissions, grantResults);//权限回调
    }

    /**
     * 设置证件照片
     */
    private void SetImage() {
        // The item order must match CHOOSE_PICTURE (0, album) and TAKE_PICTURE (1, camera),
        // because `which` is the tapped index.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("身份证照片");
        final String[] items = {"选择本地照片", "拍照"};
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
                        default:
                }
            }
        });
        builder.create().show();
    }

    private void startCamera(){
        // A new manager is created on every pick, so onActivityResult forwards results only to the
        // most recent one.
        takePictureManager=new TakePictureManager(this);
        takePictureManager.setTailor(26,17,480,306);
        takePictureManager.startTakeWayByCarema();
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean isCamera, File imgFile, Uri imgUri) {
                setImageToView(imgUri);
            }

            @Override
            public void failed(int errorCode,List<String> deniedList) {
                // The same camera-permission toast is shown for any failure code.
                ToastUtils.showLong("请设置相机权限");
            }
        });
    }
    private void readLocalMedia() {
        takePictureManager=new TakePictureManager(this);
        // Same crop settings as the camera path.
        takePictureManager.setTailor(26,17,480,306);
        takePictureManager.startTakeWayByAlbum();
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean isCamera, File imgFile, Uri imgUri) {
                setImageToView(imgUri);
            }

            @Override
            public void failed(int errorCode,List<String> deniedList) {
                ToastUtils.showLong("请设置相机权限");
            }
        });
    }

    /**
     * 读取裁剪之后的图片并上传
     */
    protected void setImageToView(Uri uri) {
        // On IOException nothing is uploaded and the slot stays as it was.
        try {
            // The decoded bitmap is kept in certPhoto so UploadPhotoSuccess can display it once
            // the upload succeeds.
            certPhoto = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        showLoadDialog("正在上传图片...");
        // The upload is tagged with the current photoType, which the success callback reads back.
        presenter.uploadPhoto(certPhoto, photoType, apply_id);
    }

    @Override
    public void UploadPhotoSuccess(String message) {
        hideProgressDialog();
        // Maps photoType back to its slot flag and image view; a type outside these six only hides
        // the dialog.
        if (photoType == 2) {
            isPerson = true;
            ivSfzPerson.setImageBitmap(certPhoto);
        } else if (photoType == 3) {
            isEmblem = true;
            ivSfzEmblem.setImageBitmap(certPhoto);
        } else if (photoType == 0) {
            isAccountBookHome = true;
            ivKidHkbHome.setImageBitmap(certPhoto);
        }else if(photoType == 5) {
            isAccountBookPerson = true;
            ivKidHkbChild.setImageBitmap(certPhoto);
        }else if(photoType == 1) {
            isAccountBookAgent = true;
            ivKidHkbAgent.setImageBitmap(certPhoto);
        }
        else if (photoType == 4) {
            isHand = true;
            lyHandSign.setVisibility(View.GONE);
            lySignResult.setVisibility(View.VISIBLE);
            // The preview is decoded from the same base64 string that was uploaded.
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
        // The replacement flow asks for confirmation first; the application flow goes straight to
        // detection.
        if (replacementCard == 1) {//补换卡的需要弹框提示
            showConfirmDialog(resp);
        } else {
            // safe_level is parsed as an index into HLLivenessSafetyLevel.values(), and act_pose
            // is a comma list of action indexes; for example "0,2" gives two actions. A
            // non-numeric value throws NumberFormatException.
            start2Face(Integer.parseInt(resp.getSafe_level()), resp.getAct_pose().split(","));
        }
    }

    @Override
    public void U018Fail(U018Resp resp) {
        hideProgressDialog();
        // Result "110003" shows a one-button dialog that only dismisses; any other code shows the
        // response message as a toast.
        if (resp.getResult().equals("110003")) {
            CommonDialog dialog1 = new CommonDialog(this, "", "系统没有当前申领人的面部数据，无法完成本人验证。建议去服务网点申领。");
            dialog1.setPositiveText("知道了");
            dialog1.setSumbitClick(v1 -> {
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
    public void FaceLiveFail(String message) {
        hideProgressDialog();
        showToast(message);
    }

    @Override
    public void FaceLiveSuccess(String ret) {
        //live success and upload ret to AC24
        presenter.AC24(apply_id, ret);
    }

    @Override
    public void AC24Success(GetCardResultResp resp) {
        hideProgressDialog();
        // Storing a null model clears the saved kidInfo before the result screen opens. The source
        // extra is "applyCard" when replacementCard is 0 and "replacementCard" otherwise.
        SharePerfUtils.putModel(this, "kidInfo", null);
        startActivity(new Intent(this, CommonResultActivity.class)
                .putExtra("source", replacementCard == 0 ? "applyCard" : "replacementCard")
                .putExtra("result", "success")
                .putExtra("content", resp.getContent()));
    }

    @Override
    public void AC24Fail(String message) {
        hideProgressDialog();
        showToast(message);
    }

    private void start2Face(int safeLevel, String[] actPoses) {
        // The action order comes from actPoses, the action count is its length, and the safety
        // level is chosen by index, so an out-of-range index throws.
        HLLivenessDetectionParameter parameter = new HLLivenessDetectionParameter()
                .setOpenBackCamera(false)//false:前置摄像头；true：后置摄像头
                .setActions(addOrRemoveAction(actPoses)) //检测动作顺序
                .setActionNumber(actPoses.length)//动作个数
                .setShowGuide(true)//是否显示介绍界面
                .setSafetyLevel(HLLivenessSafetyLevel.values()[safeLevel])//配置安全等级
                .setSubDirectory("HLLiveResource")//资源文件夹名称
                .setTotalThemeColor("#08C5FE");//更换主题色
        LogUtils.eTag("trcode HLLivenessSafetyLevel", HLLivenessSafetyLevel.values()[safeLevel]);
        HLLivenessDetectionManager.getInstance().startLivenessDetect(GetCardCertAgencyForChildrenActivity.this, parameter, new HLLivenessManagerCallBack() {

            @Override
            public void didGetResult(HLLivenessDetectionResult result) {
                // Only COMPLETE is acted on; any other result code does nothing and shows no
                // dialog.
                switch (result.resultCode) {
                    case COMPLETE:
                        String detectionString = result.detectionString;
                        showLoadDialog("加载中...");
                        // With an empty cert_name, an empty name and an empty number are both
                        // sent, even if cert_no was given.
                        if (TextUtils.isEmpty(cert_name)) {
                            presenter.U022("", "", detectionString, apply_id);
                        } else {
                            presenter.U022(cert_name, cert_no, detectionString, apply_id);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 组装活体动作
     *
     * @param actPoses 动作序号列表
     * @return ArrayList
     */
    private ArrayList<HLLivenessAction> addOrRemoveAction(String[] actPoses) {
        // Clearing stops repeated detections from adding to the previous list. Each entry is an
        // index into HLLivenessAction.values(); for example "1,3" adds values()[1] then
        // values()[3].
        mActions.clear();
        for (String acctionform : actPoses) {
            mActions.add(HLLivenessAction.values()[Integer.parseInt(acctionform)]);
            LogUtils.eTag("trcode HLLivenessAction", HLLivenessAction.values()[Integer.parseInt(acctionform)]);
        }
        return mActions;
    }

    /**
     * 显示提示弹窗
     */
    public void showConfirmDialog(U018Resp resp) {
        // The dialog cannot be cancelled by tapping outside it. The positive button, labelled 取消,
        // only dismisses; the negative button, labelled 确定, dismisses and starts detection with
        // the same U018 response.
        CommonDialog dialog = new CommonDialog(this, "", "申请补换卡后，" + cert_name + "之前的市民卡将被注销。确定要代" + cert_name + "申请补换新的市民卡吗？");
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
