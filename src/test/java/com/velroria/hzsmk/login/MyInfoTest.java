/*
 * Edits the profile in MyInfoActivity. It saves a nickname, then chooses the first option of the
 * head dialog and answers the pick and crop requests by hand. Finally it checks that the server
 * now answers 200 for the user's head image. The picked picture is a small JPEG written to the
 * cache directory, because nothing in the test provides a gallery.
 */
package com.velroria.hzsmk.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.my.MyInfoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MyInfoTest extends LoginTestBase {

    /** Nickname through U019; a head picture from the album, cropped, through U013, then served by the server. */
    @Test
    public void nicknameAndHeadPictureAreSaved() throws Exception {
        UserBean user = login(false);
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        type(info, R.id.et_nick_name, "阿明");
        tap(info, R.id.btn_save);
        waitForToast("昵称修改成功");

        tap(info, R.id.rl_head);
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs a row view, so one is built from the adapter for position 0, the
        // option the rest of the test answers as an album pick.
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        File picture = new File(info.getCacheDir(), "album.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        // Results go back in the order the activity asked for them: answering the pick is what
        // makes it start the crop request read next.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        // The crop result carries no data intent, yet the success toast below must still follow.
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);
        waitForToast("头像修改成功");

        // hzsmk.host holds the server's base URL, and head/ plus the login name is appended to it
        // directly.
        HttpURLConnection head = (HttpURLConnection) new URL(System.getProperty("hzsmk.host") + "head/"
                + user.getLogin_name()).openConnection();
        assertEquals(200, head.getResponseCode());
    }
}
