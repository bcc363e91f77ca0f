/* Stand-in for the electronic social security card SDK's signing screen: shows whose card is signed and answers
   the host through EsscSDK.SignListener — the area code from the ID number, grade "1" and an issue number derived
   from the backend's sign text — or a cancel. */
package hc.mhis.paic.com.essclibrary;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.norronix.zjessc.ui.base.BaseActivity;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EsscSignActivity extends BaseActivity {

    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String certNo = getIntent().getStringExtra("cert_no");
        String signText = getIntent().getStringExtra("sign_text");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 48);
        TextView info = new TextView(this);
        info.setText("电子社保卡签发\n姓名：" + getIntent().getStringExtra("name") + "\n身份证号：" + certNo);
        Button sign = new Button(this);
        sign.setText("确认签发");
        sign.setOnClickListener(v -> answer(true, certNo, signText));
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> answer(false, certNo, signText));
        root.addView(info);
        root.addView(sign);
        root.addView(cancel);
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        answer(false, null, null);
    }

    private void answer(boolean signed, String certNo, String signText) {
        EsscSDK.SignListener listener = answered ? null : EsscSDK.getInstance().takeListener();
        answered = true;
        if (listener != null) {
            if (signed) {
                listener.onSigned(certNo.substring(0, 6), "1", issueNo(signText));
            } else {
                listener.onCancel("已取消电子社保卡签发");
            }
        }
        finish();
    }

    /** "ES" and the first 30 hex digits of the SHA-256 of the sign text. */
    static String issueNo(String signText) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(signText.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder("ES");
            for (int i = 0; i < 15; i++) {
                sb.append(String.format("%02X", d[i]));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
