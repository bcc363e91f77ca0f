package com.velroria.hzsmk.apply;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.velroria.hzsmk.AppTestBase;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.card.PiontListActivity;
import com.velroria.hzsmk.function.home.ui.BoatWebviewActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import server.Accounts;

/** Helpers of the card-application tests: applicants, the outlet picker, photos and the signature. */
abstract class ApplyTestBase extends AppTestBase {
    static final String PASSWORD = "abc12345";
    private static int people;

    /** A new valid ID number of someone from 湖州市吴兴区 born in the year. */
    static String newId(int year) {
        return Accounts.withCheckDigit(String.format("330502%d0315%03d", year, 100 + people++));
    }

    /** A logged-in user verified as the person, its profile stored as MainActivity stores U004's answer;
     *  returns the login name. */
    static String me(String name, String certNo) {
        String login = login(false).getLogin_name();
        profile(Accounts.verifiedAs(server, login, name, certNo));
        return login;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps a button of the latest popup window. */
    static void popup(int id) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ShadowActivity.IntentForResult nextForResult(Activity a) {
        ShadowActivity.IntentForResult[] out = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (out[0] = shadowOf(a).getNextStartedActivityForResult()) != null);
        shadowOf(a).getNextStartedActivity();
        return out[0];
    }

    /** Answers the outlet picker the caller just started with the outlet in the row. */
    static PiontListActivity pickOutlet(Activity caller, int row) {
        ShadowActivity.IntentForResult started = nextForResult(caller);
        assertEquals(PiontListActivity.class.getName(), started.intent.getComponent().getClassName());
        PiontListActivity picker = open(PiontListActivity.class, started.intent);
        RecyclerView list = picker.findViewById(R.id.recycle_service);
        waitFor(() -> list.getAdapter().getItemCount() > row && list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        tap(picker, R.id.btn_select);
        shadowOf(caller).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return picker;
    }

    /** Chooses a picture from the album for the photo view, as the album and the crop app answer. */
    static void photo(Activity a, int id) {
        Uri picture = Uri.parse("content://media/external/images/media/" + id);
        shadowOf(a.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(jpeg()));
        tap(a, id);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult pick = nextForResult(a);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        ShadowActivity.IntentForResult crop = nextForResult(a);
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        ImageView view = a.findViewById(id);
        waitFor(() -> view.getDrawable() != null);
    }

    /** Signs on the server's signing page, which answers through the confirmSignature bridge. */
    static void sign(Activity a) {
        tap(a, R.id.ly_hand_sign);
        ShadowActivity.IntentForResult started = nextForResult(a);
        BoatWebviewActivity page = open(BoatWebviewActivity.class, started.intent);
        page.confirmSignature("data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        shadowOf(a).receiveResult(started.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        waitFor(() -> shown(a, R.id.ly_sign_result));
    }

    private static byte[] jpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(52, 34, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
