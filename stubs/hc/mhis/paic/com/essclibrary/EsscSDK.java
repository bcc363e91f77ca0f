/* Stand-in for the electronic social security card SDK entry (hc.mhis.paic.com.essclibrary.EsscSDK): the host
   settings its screens read, and the signing of a card (EsscSignActivity) for the sign text the app's backend
   gave; written from the app's callers. */
package hc.mhis.paic.com.essclibrary;

import android.app.Activity;
import android.content.Intent;

public class EsscSDK {

    /** The SDK's answer to the host app. */
    public interface SignListener {
        void onSigned(String esAreaCode, String issueGrade, String issueNo);

        void onCancel(String msg);
    }

    private static final EsscSDK INSTANCE = new EsscSDK();

    private final String mTitleColor = "#FFFFFF";
    private final boolean mStateLight = false;

    private SignListener listener;

    private EsscSDK() {
    }

    /** Opens the signing screen for the person the backend named; the listener gets its answer. */
    public void startSign(Activity activity, String signText, String name, String certNo, SignListener listener) {
        this.listener = listener;
        activity.startActivity(new Intent(activity, EsscSignActivity.class)
                .putExtra("sign_text", signText).putExtra("name", name).putExtra("cert_no", certNo));
    }

    /** Hands the answer of the signing screen to the host once. */
    SignListener takeListener() {
        SignListener l = listener;
        listener = null;
        return l;
    }

    public static EsscSDK getInstance() {
        return INSTANCE;
    }

    /** The status/title bar colour as a string Color.parseColor accepts. */
    public String getTitleColor() {
        return mTitleColor;
    }

    /** Whether the status bar keeps light content (white icons); false asks for dark icons on the light bar. */
    public boolean getStateLight() {
        return mStateLight;
    }
}
