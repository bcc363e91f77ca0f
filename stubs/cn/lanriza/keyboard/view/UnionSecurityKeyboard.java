/* Stand-in for the missing part of the cn.lanriza security SDK: a plain digit keyboard that hands back the encrypted PIN, written from the app's callers. */
package cn.lanriza.keyboard.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.lanriza.keyboard.security.UnionCommonPINCrypto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Digits 0-9 (shuffled when random is set), a delete key and a done key. The bound view shows one
 * dot per digit; input completes at maxLength, or on done once minLength digits are typed.
 */
public class UnionSecurityKeyboard {

    private final Activity activity;
    private final int minLength;
    private final boolean random;
    private final int maxLength;
    private final UnionKeyboardListener listener;
    private final StringBuilder input = new StringBuilder();
    private UnionCommonPINCrypto crypto;
    private View editView;
    private PopupWindow popupWindow;

    public UnionSecurityKeyboard(Activity activity, int minLength, boolean random, int maxLength, UnionKeyboardListener listener) {
        this.activity = activity;
        this.minLength = minLength;
        this.random = random;
        this.maxLength = maxLength;
        this.listener = listener;
    }

    public void setCrypto(UnionCommonPINCrypto crypto) {
        this.crypto = crypto;
    }

    public void bindEditView(View view) {
        editView = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show();
            }
        });
    }

    public void show() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(buildKeys(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    private View buildKeys() {
        List<String> digits = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            digits.add(String.valueOf(i));
        }
        if (random) {
            Collections.shuffle(digits);
        }
        List<String> keys = new ArrayList<>(digits.subList(0, 9));
        keys.add("删除");
        keys.add(digits.get(9));
        keys.add("完成");

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#E6E6E6"));
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(activity);
            for (int col = 0; col < 3; col++) {
                final String key = keys.get(row * 3 + col);
                Button button = new Button(activity);
                button.setText(key);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onKey(key);
                    }
                });
                line.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            root.addView(line);
        }
        return root;
    }

    private void onKey(String key) {
        if ("删除".equals(key)) {
            if (input.length() > 0) {
                input.deleteCharAt(input.length() - 1);
            }
        } else if ("完成".equals(key)) {
            if (input.length() >= minLength) {
                complete();
            }
            return;
        } else if (input.length() < maxLength) {
            input.append(key);
        }
        showDots();
        listener.onInputChanged(input.length());
        if (input.length() == maxLength) {
            complete();
        }
    }

    private void showDots() {
        if (editView instanceof TextView) {
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < input.length(); i++) {
                dots.append('•');
            }
            ((TextView) editView).setText(dots);
        }
    }

    private void complete() {
        popupWindow.dismiss();
        String pin = input.toString();
        input.setLength(0);
        listener.onInputComplete(crypto.encrypt(pin));
    }
}
