/* Stand-in for the electronic social security card SDK entry (hc.mhis.paic.com.essclibrary.EsscSDK): the host
   settings its screens read; written from the app's callers. */
package hc.mhis.paic.com.essclibrary;

public class EsscSDK {

    private static final EsscSDK INSTANCE = new EsscSDK();

    private final String mTitleColor = "#FFFFFF";
    private final boolean mStateLight = false;

    private EsscSDK() {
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
