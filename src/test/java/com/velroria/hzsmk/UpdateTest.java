/*
 * Covers the update check that MainActivity runs on start, where the offered version is 2.0.0. A
 * confirmed update downloads the package to external storage. The package goes to the installer
 * only when its signature matches the installed app's; otherwise it is deleted, and when the
 * versions are equal no dialog appears at all. Storage is mounted before each test, and the
 * package path is fixed so the tests can inspect the file.
 */
package com.velroria.hzsmk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;

import com.velroria.hzsmk.function.home.ui.MainActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

public class UpdateTest extends AppTestBase {
    private File apk;

    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The download directory and file name where the package for version 2.0.0 is expected to
        // land.
        apk = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/download", "huzhousmk2.0.0.apk");
    }

    private Dialog confirmUpdate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog has to name the offered version; pressing confirm starts the download.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("V2.0.0"));
        dialog.findViewById(R.id.btn_confirm).performClick();
        return dialog;
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        Signature key = new Signature("0a0b0c");
        // Gives the installed app and the archive the same signature so the package passes the
        // check; the next test leaves signatures unset and the package is refused.
        pm.getInternalMutablePackageInfo("com.velroria.hzsmk").signatures = new Signature[]{key};
        PackageInfo archive = new PackageInfo();
        archive.packageName = "com.velroria.hzsmk";
        archive.signatures = new Signature[]{key};
        pm.setPackageArchiveInfo(apk.getAbsolutePath(), archive);

        confirmUpdate();
        Intent[] install = new Intent[1];
        // Other activities may have been started first, so each started intent is taken off the
        // queue until a VIEW intent appears.
        waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                install[0] = next;
            }
            return install[0] != null;
        });
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The package is passed to the installer through the app's FileProvider authority, not as
        // a plain file URI.
        assertEquals("com.velroria.hzsmk.fileprovider", install[0].getData().getAuthority());
        // Checks that the file on disk has the full expected length of 65536 bytes.
        assertEquals(65536, apk.length());
    }

    @Test
    public void packageNotSignedLikeTheAppIsDropped() {
        confirmUpdate();
        // No signatures are set here, so the check fails, a toast reports it and the downloaded
        // file is removed.
        waitForToast("版本更新失败");
        assertFalse(apk.exists());
    }

    @Test
    public void sameVersionShowsNoDialog() {
        // Reports the installed version as the offered one, so no update is proposed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.velroria.hzsmk").versionName = "2.0.0";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.container) != null);
        // A fixed pause lets the server's answer arrive; waitFor(() -> true) then idles the looper
        // once, so any dialog that answer would open gets recorded before the assertion.
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        waitFor(() -> true);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
