/*
 * Lets the user supply photos of the front and back of an ID card and uploads each one through
 * UpPictureModel. Tapping img1 or img2 records the side in type, checks camera and storage
 * permissions, then offers a choice of gallery or camera. onActivityResult decodes the returned
 * picture into upBitmap and calls model.query with type. The model answers through the
 * UpPictureView callbacks: a success fills bitmap1 or bitmap2 and the matching ImageView. The
 * button opens the next screen once both of these are set; tempFile and type are kept across
 * activity recreation.
 */
package com.velroria.hzsmk.function.accountmanage.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.accountmanage.model.UpPictureModel;
import com.velroria.hzsmk.function.accountmanage.view.UpPictureView;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.utils.BitmapUtils;
import com.velroria.hzsmk.utils.PermissionsUtils;
import com.velroria.hzsmk.wedget.ToolBar;

import java.io.File;
import java.io.IOException;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 图片上传
 */
public class UpDataActivity extends BaseActivity implements UpPictureView {

    @BindView(R.id.tool_bar)
    ToolBar toolBar;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.but)
    Button but;
    /**
     * Request codes tell onActivityResult which launched activity is returning its result.
     */
    private static final int ALBUM_REQUEST_CODE = 0;  // 相册选图标记
    private static final int CAMERA_REQUEST_CODE = 1; // 相机拍照标记
    private static final int CROP_REQUEST_CODE = 3;   // 裁剪图片标记
    /**
     * Set just before the camera is launched and read again when its result arrives, so it must
     * survive recreation (see onSaveInstanceState).
     */
    private File tempFile;  // 用于保存拍照后原始图片文件
    /**
     * bitmap holds the image decoded in one onActivityResult call and is cleared at its end;
     * upBitmap is the image being uploaded; bitmap1 and bitmap2 are set only after the server
     * accepts the front or back.
     */
    Bitmap bitmap, bitmap1, bitmap2, upBitmap;
    UpPictureModel model;
    /**
     * Decides which ImageView and which bitmap field receive the upload result, and is also passed
     * to model.query.
     */
    int type = 0;//0正1反

    @Override
    protected int getLayoutId() {
        return R.layout.activity_uppicture;
    }

    @Override
    protected void init() {
        toolBar.setTitle("账户开通");
        toolBar.setBackImage(R.mipmap.fh);
        toolBar.back(this);
        model = new UpPictureModel(this, this);
    }

    @OnClick({R.id.img1, R.id.img2, R.id.but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img1:
                // Record the side before the permission check, because the dialog, the picker and
                // the upload response all read type later.
                type = 0;
                judgePermission();
                break;
            case R.id.img2:
                type = 1;
                judgePermission();
                break;
            case R.id.but:
                // Both sides must have been uploaded before the next step is opened.
                if (bitmap1 == null){
                    showToast("请上传身份证正面");
                    return;
                }
                if (bitmap2 == null){
                    showToast("请上传身份证反面");
                    return;
                }
                // Reached only when both early returns above were skipped.
                startActivity(new Intent(UpDataActivity.this, OpenAccountScuessActivity.class));
                break;
        }
    }


    /**
     * 相册拍照选择弹窗
     */
    protected void showChoosePicDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("设置头像");
        String[] items = {"选择本地照片", "拍照"};
        builder.setNegativeButton("取消", null);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index into items, so 0 is the gallery and 1 is the camera.
                switch (which) {
                    case 0:
                        getPicFromAlbm();
                        break;
                    case 1:
                        getPicFromCamera();
                        break;
                }
            }
        });
        builder.create().show();
    }

    /**
     * 相册选择图片
     */
    private void getPicFromAlbm() {
        // ACTION_PICK with an image MIME type returns the chosen image's Uri in the result
        // Intent's data.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, ALBUM_REQUEST_CODE);
    }

    /**
     * 相机拍摄照片
     */
    private void getPicFromCamera() {
        // 用于保存调用相机拍照后所生成的文件
        tempFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");
        // 跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  //如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(UpDataActivity.this, "com.velroria.hzsmk.fileprovider", tempFile));
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    /**
     * 处理拍照或选择图片后结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Each case only sets bitmap; a cancelled result or an IOException leaves it null, so
            // the upload below is skipped.
            case ALBUM_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    try {
                        bitmap = BitmapUtils.getBitmapFormUri(this, uri);
                    } catch (IOException e) {
                        e.printStackTrace();
                        showToast("图片读取失败");
                    }
                }
                break;
            case CAMERA_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // The camera wrote into tempFile, so the same Uri used at launch is
                            // rebuilt to read the photo back.
                            bitmap = BitmapUtils.getBitmapFormUri(this, FileProvider.getUriForFile(UpDataActivity.this, "com.velroria.hzsmk.fileprovider", tempFile));
                        } else {
                            bitmap = BitmapUtils.getBitmapFormUri(this, Uri.fromFile(tempFile));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        showToast("图片读取失败");
                    }
                }
                break;
            case CROP_REQUEST_CODE:
                Bundle extras = data.getExtras();
                if (extras != null) {
                    bitmap = extras.getParcelable("data");
                }
                break;
        }
        // Both branches behave the same; the side is carried by the type argument rather than by
        // the branch.
        if (type == 0) {
            if (bitmap != null) {
                upBitmap = bitmap;
                showLoadDialog("正在上传图片...");
                // The loading dialog stays up until upScuess or upFail hides it.
                model.query(upBitmap, type);
            }

        } else {
            if (bitmap != null) {
                upBitmap = bitmap;
                showLoadDialog("正在上传图片...");
                model.query(upBitmap, type);
            }
        }

        // Cleared so that a later cancelled result cannot re-upload the previous picture.
        bitmap = null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // If the system destroys the activity while the camera runs, these restore the photo path
        // and the chosen side before onActivityResult is delivered.
        outState.putSerializable("tempFile", tempFile);
        outState.putInt("type", type);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        tempFile = (File) savedInstanceState.getSerializable("tempFile");
        // Falls back to the current type if the key is absent.
        type = savedInstanceState.getInt("type", type);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets PermissionsUtils match the result to the pending chekPermissions call and invoke
        // permissionsResult.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * 检查权限
     */
    private void judgePermission() {
        // Both permissions are requested together, so a refusal of either one leads to
        // forbitPermissons.
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        PermissionsUtils.getInstance().chekPermissions(this, permissions, permissionsResult);
    }

    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            showChoosePicDialog();
        }

        @Override
        public void forbitPermissons() {
            showToast("您已禁止调用相机的相关权限，如需要使用请前往手机设置");
        }
    };

    @Override
    public void upScuess(BaseResponly responly) {
        hideProgressDialog();
        // A result of "0" counts as accepted; only then is upBitmap copied into bitmap1 or bitmap2
        // for the side in type.
        if (responly.getResult().equals("0")) {
            if (type == 0) {
                bitmap1 = upBitmap;
                img1.setImageBitmap(bitmap1);
                // Clears the placeholder background so only the uploaded photo shows.
                img1.setBackgroundResource(0);
                img1.setImageBitmap(bitmap1);
            } else {
                bitmap2 = upBitmap;
                img2.setImageBitmap(bitmap2);
                img2.setBackgroundResource(0);
                img2.setImageBitmap(bitmap2);
            }
        } else {
            // The side's bitmap field stays null, so the button keeps asking for this side.
            showToast(responly.getMsg());
        }
    }

    @Override
    public void upFail(String message) {
        hideProgressDialog();
        showToast(message);
    }


}
