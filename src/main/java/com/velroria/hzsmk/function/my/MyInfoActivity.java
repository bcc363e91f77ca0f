/*
 * Lets the user change the head picture and the nickname, both prefilled from the cached user
 * message. A picture is picked through a dialog and TakePictureManager, which needs this
 * activity's result and permission callbacks forwarded to it. The chosen image is decoded, sent as
 * Base64, and shown only when returnUploadSuc arrives. Saving checks the nickname and sends the
 * trimmed text. Both uploads show a loading dialog that each reply callback hides, and returnFail
 * serves both uploads.
 */
package com.velroria.hzsmk.function.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.intcreator.commmon.android.photo.GlideUtil;
import com.intcreator.commmon.android.util.KeyboardUtils;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.my.presenter.MyPresenter;
import com.velroria.hzsmk.function.my.view.MyInfoView;
import com.velroria.hzsmk.utils.BitmapUtils;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.TakePictureManager;
import com.velroria.hzsmk.wedget.ToolBar;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 个人资料：修改头像(U013)和昵称(U019)
 */
public class MyInfoActivity extends BaseActivity implements MyInfoView {
    @BindView(R.id.tool_bar)
    ToolBar toolBar;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.btn_save)
    Button btnSave;

    private static final int CHOOSE_PICTURE = 0;
    private static final int TAKE_PICTURE = 1;

    MyPresenter presenter;
    /**
     * Replaced by a new instance on each dialog choice. It stays null until the first choice,
     * which is why the forwarding overrides check it.
     */
    private TakePictureManager takePictureManager;
    /**
     * The picked head, shown only after the upload succeeds.
     */
    private Bitmap headBitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    protected void init() {
        setTitleBar(toolBar, "个人资料", this);
        presenter = new MyPresenter(this, mContext);
        // With no cached message, both fields stay as the layout sets them. An empty pic_url skips
        // loading the image.
        UserMessageResponly userMessage = SharePerfUtils.getUserMessageBean(mContext);
        if (userMessage != null) {
            etNickName.setText(userMessage.getNick_name());
            if (!TextUtils.isEmpty(userMessage.getPic_url())) {
                GlideUtil.displayImage(mContext, userMessage.getPic_url(), imgHead);
            }
        }
    }

    @OnClick({R.id.rl_head, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_head:
                setImage();
                break;
            case R.id.btn_save:
                // The text is trimmed, so a nickname of only spaces counts as empty and is
                // rejected before any request.
                String nickName = etNickName.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    showToast("请输入昵称");
                    return;
                }
                KeyboardUtils.hideSoftInput(this);
                showLoadDialog("正在保存...");
                presenter.setNickName(nickName);
                break;
        }
    }

    /**
     * The item order must match CHOOSE_PICTURE (0) and TAKE_PICTURE (1).
     */
    private void setImage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("设置头像");
        String[] items = new String[]{"选择本地照片", "拍照"};
        builder.setNegativeButton("取消", null);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                takePictureManager = new TakePictureManager(MyInfoActivity.this);
                takePictureManager.setTailor(1, 1, 300, 300);
                takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
                    @Override
                    public void successful(boolean isCamera, File file, Uri uri) {
                        uploadHead(uri);
                    }

                    @Override
                    public void failed(int errorCode, List<String> deniedPermissions) {
                        if (errorCode == TakePictureManager.ERROR_PERMISSION_DENIED) {
                            // i is the tapped dialog index, so a permission denial asks for camera
                            // access after the photo option and for storage access after the album
                            // option.
                            showToast(i == TAKE_PICTURE ? "请设置相机权限" : "请设置存储权限");
                        } else {
                            showToast("获取图片失败");
                        }
                    }
                });
                if (i == CHOOSE_PICTURE) {
                    takePictureManager.startTakeWayByAlbum();
                } else {
                    takePictureManager.startTakeWayByCarema();
                }
            }
        });
        builder.create().show();
    }

    private void uploadHead(Uri uri) {
        try {
            // Decodes the full image from the returned Uri. An IOException leaves headBitmap null,
            // which the check below turns into a toast with no upload.
            headBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
        } catch (IOException e) {
            headBitmap = null;
            e.printStackTrace();
        }
        if (headBitmap == null) {
            showToast("图片读取失败");
            return;
        }
        showLoadDialog("正在上传图片...");
        // The loading dialog shown above is hidden by returnUploadSuc or returnFail.
        presenter.uploadHead(BitmapUtils.bitmapToBase64(headBitmap));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album, camera and crop results reach the manager only through this forward. The null
        // check covers results that arrive before any picture choice.
        if (takePictureManager != null) {
            takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (takePictureManager != null) {
            takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void returnUploadSuc(String data) {
        hideProgressDialog();
        imgHead.setImageBitmap(headBitmap);
        showToast("头像修改成功");
    }

    @Override
    public void returnNickNameSuc(String data) {
        hideProgressDialog();
        showToast("昵称修改成功");
    }

    @Override
    public void returnFail(String data) {
        // Shared by the head and nickname requests, so the message is shown as given.
        hideProgressDialog();
        showToast(data);
    }
}
