/*
 * Drives the app's start as a runnable program under Robolectric. It opens the welcome screen,
 * follows its start button into the main screen, closes the dialog that appears, visits each of
 * the three tabs and prints the visible texts at every stop. Waiting relies on
 * AppTestBase.waitFor, which idles the main looper, and the server's answers come from the stub
 * server that AppTestBase starts. As a last step it draws the main window into a PNG under target.
 */
package com.velroria.hzsmk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.velroria.hzsmk.function.home.WelcomeActivity;
import com.velroria.hzsmk.function.home.ui.MainActivity;
import com.zhouwei.mzbanner.MZBannerView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program's start under Robolectric: WelcomeActivity, then MainActivity and its tabs; prints
 * what each screen shows and writes target/start.png. Run by `mvn test-compile exec:exec@start`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTestBase {

    /**
     * Runs the class through JUnitCore so it can start from a plain main method, and prints the
     * stack trace of each failure.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit status is 0 only when every test passed, so the calling build can tell success
        // from failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Lets the server's answers to a screen's requests arrive. */
    private static void answers() {
        // There is no condition to wait on, so this idles the main looper for about 1.5 seconds
        // and stops once the clock passes the deadline.
        long until = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > until);
    }

    @Test
    public void start() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        MZBannerView banner = welcome.findViewById(R.id.banner_middle);
        banner.getViewPager().setCurrentItem(2);
        System.out.println("== WelcomeActivity: " + texts(welcome.getWindow().getDecorView()));
        welcome.findViewById(R.id.btn_start).performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // MainActivity opens its dialog only after an answer from the server arrives, so the
        // looper runs until a dialog has been recorded.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        System.out.println("== dialog: " + texts(update.getWindow().getDecorView()));
        update.findViewById(R.id.img_cancel).performClick();
        View decor = main.getWindow().getDecorView();
        int[] tabs = {R.id.button1, R.id.button2, R.id.button3};
        for (int tab : tabs) {
            main.findViewById(tab).performClick();
            // A tab may fetch data when it opens, so answers() gives it time before its texts are
            // read.
            answers();
            System.out.println("== MainActivity tab " + main.currentTab + ": " + texts(decor));
        }
        // Returns to the first tab so the screenshot shows the home page.
        main.findViewById(R.id.button1).performClick();
        answers();
        // The decor view has been laid out by now, so its size gives a bitmap that covers the
        // whole window; NATIVE graphics mode makes the draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/start.png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("== screenshot: " + out.getAbsolutePath());
    }
}
