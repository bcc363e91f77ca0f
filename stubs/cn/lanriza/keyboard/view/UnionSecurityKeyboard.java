/* Stand-in for the missing part of the cn.lanriza security SDK: the secure keyboard, plain (no job uses it; the app's password fields use SecKeyboardView). */
package cn.lanriza.keyboard.view;

import android.app.Activity;
import android.view.View;

import cn.lanriza.keyboard.security.UnionCommonPINCrypto;

public class UnionSecurityKeyboard {

    public UnionSecurityKeyboard(Activity activity, int minLength, boolean random, int maxLength, UnionKeyboardListener listener) {
    }

    public void setCrypto(UnionCommonPINCrypto crypto) {
    }

    public void bindEditView(View view) {
    }

    public void show() {
    }
}
