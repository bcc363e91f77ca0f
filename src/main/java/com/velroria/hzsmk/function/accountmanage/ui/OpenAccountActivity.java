/*
 * Collects a bank card number and the phone number kept with the bank, plus front and back card
 * photos, for an account-opening application. When the card field loses focus the number goes to
 * AccountApplyModel.query, and queryBankScuess stores the bank name that comes back. The toolbar's
 * submit action checks the inputs and calls model.apply, and a successful reply opens
 * OpenAccount2Activity. Tapping either image sets type and opens a picker; the picture is decoded
 * into photo and passed to model.uploadPic, and upScuess then shows that same bitmap in the view
 * that type selects.
 */
package com.velroria.hzsmk.function.accountmanage.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.accountmanage.bean.QueryBankResponly;
import com.velroria.hzsmk.function.accountmanage.model.AccountApplyModel;
import com.velroria.hzsmk.function.accountmanage.view.OpenAccount1View;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.utils.CountDownTimerUtils;
import com.velroria.hzsmk.utils.PermissionsUtils;
import com.velroria.hzsmk.utils.TakePictureManager;
import com.velroria.hzsmk.wedget.ToolBar;
import com.intcreator.commmon.android.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 开户申请
 */

public class OpenAccountActivity extends BaseActivity implements OpenAccount1View {

    ToolBar toolBar;
    EditText etBank;
    EditText etPhone;
    ImageView imgFront;
    ImageView imgBack;
    String bank_no;
    /**
     * Set only by a successful bank lookup and reset to null by a failed one, so toNext will not
     * submit until a lookup has succeeded.
     */
    String bank_name ;
    String phone;
    AccountApplyModel model;
    String code;
    CountDownTimerUtils mCountDownTimerUtils;
    private int codeClick = 0;
    /**
     * Set before the picker opens, then read again by uploadPic and by upScuess to choose the
     * front or back view.
     */
    private int type = 0; //0正面,1反面
    @Override
    protected void init() {
        toolBar.setTitle("申请开户");
        toolBar.setBackImage(R.mipmap.fh);
        toolBar.back(this);
        toolBar.setRightTv("提交");
        toolBar.setRightTvClickListener(view -> toNext());
        // The listener runs the lookup only when b is false (focus lost), and it reads model at
        // that moment, after init has assigned it below.
        etBank.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                model.query(etBank.getText().toString().trim());
            }
        });
        model = new AccountApplyModel(this,this);
    }

    /**
     * Checks run in order and only the first failure is shown: at least 16 card characters after
     * trimming, a non-empty bank name from the last lookup, then exactly 11 phone characters. For
     * example, a 19-digit card with a found bank and an 11-digit phone reaches model.apply.
     * bank_no and phone stay in fields for accountApplyScuess.
     */
    private void toNext() {
        bank_no = etBank.getText().toString().trim();
        phone = etPhone.getText().toString().trim();
        if(bank_no.length()<16){
            showToast("请填写正确的银行卡号");
        }else if(bank_name == null || bank_name.equals("")){
            showToast("开户行错误");
        }else if(phone.length()!=11){
            showToast("请输入正确的银行预留手机号");
        }else{
            model.apply(bank_no,bank_name,phone);
        }
    }
    /**
     * Both images are bound to this method, and the clicked view's id chooses the side. type must
     * be set before SetImage because the pick and upload steps read it later.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back: //背面
                type = 1;
                SetImage();
                break;
            case R.id.img_front: //正面
                type = 0;
                SetImage();
                break;
        }
    }
    @Override
    public void queryBankScuess(QueryBankResponly responly) {
        if(responly!=null&&responly.getResult().equals("0")){
            bank_name = responly.getBank_name();
        }else{
            bank_name = null;
            showToast(responly.getMsg());
        }
    }

    @Override
    public void accountApplyScuess(BaseResponly responly) {
        if(responly!=null&&responly.getResult().equals("0")){
            OpenAccount2Activity.startAction(this,phone,bank_no,bank_name);
        }else{
            showToast(responly.getMsg());
        }
    }

    @Override
    public void onFailure(String msg) {
        showToast(msg);
    }
    @Override
    public void upScuess(BaseResponly responly) {
        hideProgressDialog();
        if (type == 0) {
            imgFront.setImageBitmap(photo);
        } else if(type == 1) {
            imgBack.setImageBitmap(photo);
        }
    }
    @Override
    public void upFail(String msg) {
        hideProgressDialog();
        ToastUtils.showLong(msg);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_open1;
    }

    /**
     * These match the item indexes in SetImage: 0 is the album entry and 1 is the camera.
     */
    protected static final int TAKE_PICTURE = 1;
    protected static final int CHOOSE_PICTURE = 0;
    private Bitmap photo;

    /**
     * 设置头像
     */
    private void SetImage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("设置头像");
        String[] items = {"选择本地照片", "拍照"};
        builder.setNegativeButton("取消", null);
        // Position i in items maps to the constants, so reordering the array also means changing
        // CHOOSE_PICTURE and TAKE_PICTURE.
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (i) {
                    case CHOOSE_PICTURE: //选择本地照片
                        readLocalMedia();
                        break;
                    case TAKE_PICTURE: //拍照
                        startCamera();
                        break;
                }
            }
        });
        builder.create().show();
    }


    /**
     * 读取图片并上传
     *
     * @param uri
     */
    protected void setImageToView(Uri uri) {
        // A read error is turned into a null photo, so one null check covers both failure paths.
        // Only a decoded bitmap opens the progress dialog and starts the upload.
        try {
            photo = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
        } catch (IOException e1) {
            e1.printStackTrace();
            photo = null;
        }
        if (photo == null) {
            ToastUtils.showLong("图片读取失败");
            return;
        }
        showLoadDialog("正在上传图片...");
       model.uploadPic(photo,type);


    }


    /**
     * A new instance is created for each camera or album choice. The activity-result and
     * permission callbacks forward to the latest one so it can report its picture.
     */
    private TakePictureManager takePictureManager;

    /**
     * 拍照
     */
    private void startCamera() {
        takePictureManager = new TakePictureManager(this);
        takePictureManager.setTailor(1, 1, 350, 350);
        takePictureManager.startTakeWayByCarema();
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean isSuccess, File outFile, Uri outUri) {
                // Only outUri is used; isSuccess and outFile are ignored.
                setImageToView(outUri);
            }

            @Override
            public void failed(int errorCode, List<String> deniedPermissions) {
                ToastUtils.showLong("请设置相机权限");
            }
        });
    }

    /**
     * 从相册选择
     */
    private void readLocalMedia() {
        takePictureManager = new TakePictureManager(this);
        takePictureManager.setTailor(1, 1, 150, 150);
        takePictureManager.startTakeWayByAlbum();
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean isSuccess, File outFile, Uri outUri) {
                setImageToView(outUri);
            }

            @Override
            public void failed(int errorCode, List<String> deniedPermissions) {
                ToastUtils.showLong("请设置相机权限");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the returned intent to the manager that started the camera or album, which then
        // calls its listener.
        takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go both to the picture manager and to the shared PermissionsUtils
        // instance.
        takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
