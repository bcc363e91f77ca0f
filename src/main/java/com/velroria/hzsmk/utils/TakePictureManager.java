/*
 * Gets one picture per request from the camera or a picker, optionally sends it through a system
 * crop activity, and reports a File to the listener. Request state lives in fields across the
 * activity round trip. isCamera, mSourceFile and mCropFile are set when a request starts and read
 * when the host forwards the result, so each manager runs one request at a time. The host must
 * forward both activity results and permission results, or the camera path stops after the
 * permission prompt. Failures are posted to the main thread, and successes are delivered inside
 * the forwarded call.
 */
package com.velroria.hzsmk.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 拍照或从相册选图，可选裁剪。结果经 attachToActivityForResult / onRequestPermissionsResult
 * 转交进来后回调 takePictureCallBackListener。图片放在缓存目录 take_picture/ 下，
 * 通过 FileProvider（com.velroria.hzsmk.fileprovider）交给相机和裁剪程序。
 */
public class TakePictureManager {

    /**
     * Codes passed to failed. ERROR_PERMISSION_DENIED comes with the denied names; ERROR_NO_APP
     * means no activity handled an intent; ERROR_FILE means a file could not be made, copied or
     * was left empty.
     */
    public static final int ERROR_PERMISSION_DENIED = 1;
    public static final int ERROR_NO_APP = 2;
    public static final int ERROR_FILE = 3;

    /**
     * The host must pass these codes back unchanged, or attachToActivityForResult and
     * onRequestPermissionsResult ignore the result.
     */
    private static final int CODE_CAMERA = 1301;
    private static final int CODE_ALBUM = 1302;
    private static final int CODE_CROP = 1303;
    private static final int CODE_PERMISSION_CAMERA = 1304;

    /**
     * Must match a FileProvider declaration whose paths cover the cache subdirectory DIR;
     * otherwise getUriForFile throws.
     */
    private static final String AUTHORITY = "com.velroria.hzsmk.fileprovider";
    private static final String DIR = "take_picture";

    private final Activity mActivity;
    /**
     * Used only by fail, so failure callbacks always run on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private takePictureCallBackListener mListener;

    /**
     * Set by setTailor and never cleared, so cropping stays on for every later request of this
     * manager.
     */
    private boolean isTailor;
    private int aspectX, aspectY, outputX, outputY;

    /**
     * Set at the start of each request and handed back in successful.
     */
    private boolean isCamera;
    /**
     * Holds the camera output or the album copy. The crop result reads it again as the fallback.
     */
    private File mSourceFile;
    private File mCropFile;

    public interface takePictureCallBackListener {
        void successful(boolean isCamera, File file, Uri uri);

        void failed(int errorCode, List<String> deniedPermissions);
    }

    public TakePictureManager(Activity activity) {
        this.mActivity = activity;
    }

    public void setTakePictureCallBackListener(takePictureCallBackListener listener) {
        this.mListener = listener;
    }

    /**
     * 拍照或选图后按 aspectX:aspectY 裁剪，输出 outputX x outputY
     */
    public void setTailor(int aspectX, int aspectY, int outputX, int outputY) {
        this.isTailor = true;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputX = outputX;
        this.outputY = outputY;
    }

    public void startTakeWayByCarema() {
        isCamera = true;
        // Without the grant the request waits. openCamera runs later from
        // onRequestPermissionsResult once the host forwards it.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, CODE_PERMISSION_CAMERA);
            return;
        }
        openCamera();
    }

    public void startTakeWayByAlbum() {
        isCamera = false;
        // ACTION_PICK is tried first. If nothing handles it, GET_CONTENT is tried, and only a
        // failure of that second intent reports ERROR_NO_APP.
        Intent pick = new Intent(Intent.ACTION_PICK);
        pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        try {
            mActivity.startActivityForResult(pick, CODE_ALBUM);
        } catch (ActivityNotFoundException e) {
            Intent content = new Intent(Intent.ACTION_GET_CONTENT);
            content.addCategory(Intent.CATEGORY_OPENABLE);
            content.setType("image/*");
            start(content, CODE_ALBUM);
        }
    }

    private void openCamera() {
        // A new file for each shot; null means the cache subdirectory could not be made.
        mSourceFile = newFile("camera_");
        if (mSourceFile == null) {
            fail(ERROR_FILE, null);
            return;
        }
        Uri uri = FileProvider.getUriForFile(mActivity, AUTHORITY, mSourceFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // ClipData plus the grant flags give the camera app write access to the content Uri along
        // with EXTRA_OUTPUT.
        intent.setClipData(ClipData.newRawUri("", uri));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, CODE_CAMERA);
    }

    private void start(Intent intent, int requestCode) {
        try {
            mActivity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            fail(ERROR_NO_APP, null);
        }
    }

    /**
     * Results of other request codes are ignored. A cancelled camera, album or crop reports
     * nothing.
     */
    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case CODE_CAMERA:
                if (resultCode != Activity.RESULT_OK) {
                    // A cancelled shot removes its file and reports nothing.
                    deleteFile(mSourceFile);
                    return;
                }
                // A camera app may answer OK without writing, so a missing or zero-length file
                // counts as ERROR_FILE.
                if (mSourceFile == null || !mSourceFile.exists() || mSourceFile.length() == 0) {
                    fail(ERROR_FILE, null);
                    return;
                }
                afterPicture(mSourceFile);
                break;
            case CODE_ALBUM:
                if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
                    return;
                }
                // The picked content is copied into the cache, so crop and listener both get a
                // file in this manager's directory.
                mSourceFile = copyToFile(data.getData());
                if (mSourceFile == null) {
                    fail(ERROR_FILE, null);
                    return;
                }
                afterPicture(mSourceFile);
                break;
            case CODE_CROP:
                if (resultCode != Activity.RESULT_OK) {
                    // A cancelled crop removes its output, and the source picture is not reported
                    // either.
                    deleteFile(mCropFile);
                    return;
                }
                // A crop app that answers OK without writing the output leaves the picture uncut.
                if (mCropFile != null && mCropFile.exists() && mCropFile.length() > 0) {
                    succeed(mCropFile);
                } else {
                    succeed(mSourceFile);
                }
                break;
            default:
                break;
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != CODE_PERMISSION_CAMERA) {
            return;
        }
        List<String> denied = new ArrayList<>();
        // Bounded by both arrays in case their lengths differ.
        for (int i = 0; i < grantResults.length && i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // An empty result, as from an interrupted request, counts as CAMERA denied.
        if (grantResults.length == 0) {
            denied.add(Manifest.permission.CAMERA);
        }
        if (denied.isEmpty()) {
            // Permission is now held, so the deferred camera request continues.
            openCamera();
        } else {
            fail(ERROR_PERMISSION_DENIED, denied);
        }
    }

    private void afterPicture(File source) {
        if (!isTailor) {
            succeed(source);
            return;
        }
        // The crop writes to its own file, so the source stays intact for the fallback on the crop
        // result.
        mCropFile = newFile("crop_");
        if (mCropFile == null) {
            // If no crop file can be made, the uncropped picture is delivered instead of a
            // failure.
            succeed(source);
            return;
        }
        Uri in = FileProvider.getUriForFile(mActivity, AUTHORITY, source);
        Uri out = FileProvider.getUriForFile(mActivity, AUTHORITY, mCropFile);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(in, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, out);
        // Both Uris go into ClipData so the read and write grants cover input and output.
        ClipData clipData = ClipData.newRawUri("", in);
        clipData.addItem(new ClipData.Item(out));
        intent.setClipData(clipData);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            mActivity.startActivityForResult(intent, CODE_CROP);
        } catch (ActivityNotFoundException e) {
            // No crop app on the device: hand over the picture as taken.
            deleteFile(mCropFile);
            succeed(source);
        }
    }

    private void succeed(File file) {
        if (mListener != null) {
            mListener.successful(isCamera, file, Uri.fromFile(file));
        }
    }

    /**
     * Posted, because a failure while starting can come before the caller has set its listener.
     */
    private void fail(final int errorCode, List<String> deniedPermissions) {
        // The listener always receives a non-null list.
        final List<String> denied = deniedPermissions == null ? Collections.<String>emptyList() : deniedPermissions;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.failed(errorCode, denied);
                }
            }
        });
    }

    private File newFile(String prefix) {
        File dir = new File(mActivity.getCacheDir(), DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // Only the path is built here. The file comes into being when the camera, crop app or
        // copyToFile writes it.
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
    }

    private File copyToFile(Uri uri) {
        File file = newFile("album_");
        if (file == null) {
            return null;
        }
        InputStream input = null;
        OutputStream output = null;
        try {
            input = mActivity.getContentResolver().openInputStream(uri);
            if (input == null) {
                return null;
            }
            output = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1.
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            return file;
        } catch (IOException | SecurityException e) {
            // A failed copy removes the partial file and returns null, which the caller reports as
            // ERROR_FILE.
            deleteFile(file);
            return null;
        } finally {
            close(input);
            // Both streams close in finally, also on the early null return; errors from close are
            // dropped.
            close(output);
        }
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void deleteFile(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }
}
