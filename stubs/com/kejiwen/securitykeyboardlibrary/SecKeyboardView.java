/* Stand-in for the security keyboard library (com.kejiwen.securitykeyboardlibrary.SecKeyboardView): binds a
   KeyboardView to one EditText, keeps the system soft keyboard away from that field, shows and hides the
   KeyboardView and types its keys into the field. The keys (digits, lower-case letters, shift, delete, done) are
   laid out in code on the platform's key-less keyboard template. Written from the app's callers. */
package com.kejiwen.securitykeyboardlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class SecKeyboardView {

    private static final char MARK_DELETE = '\u0001';
    private static final char MARK_SHIFT = '\u0002';
    private static final char MARK_DONE = '\u0003';
    private static final String KEYS = "1234567890" + "qwertyuiop" + "asdfghjkl" + MARK_DELETE
            + MARK_SHIFT + "zxcvbnm" + MARK_DONE;
    private static final int COLUMNS = 10;

    private final Activity mActivity;
    private final EditText mEditText;
    private final KeyboardView mKeyboardView;

    public SecKeyboardView(Activity activity, EditText editText, KeyboardView keyboardView) {
        mActivity = activity;
        mEditText = editText;
        mKeyboardView = keyboardView;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            editText.setShowSoftInputOnFocus(false);
        }
        Keyboard keyboard = buildKeyboard(activity);
        if (keyboard != null) {
            keyboardView.setKeyboard(keyboard);
        }
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(mActionListener);
        keyboardView.setVisibility(editText.hasFocus() ? View.VISIBLE : View.GONE);
    }

    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
        mKeyboardView.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        mKeyboardView.setVisibility(View.GONE);
    }

    /** Null when the platform has no keyboard template; the KeyboardView then shows no keys. */
    private static Keyboard buildKeyboard(Context context) {
        int template = context.getResources().getIdentifier("password_kbd_popup_template", "xml", "android");
        if (template == 0) {
            return null;
        }
        Keyboard keyboard;
        try {
            keyboard = new Keyboard(context, template, KEYS, COLUMNS, 0);
        } catch (Resources.NotFoundException e) {
            return null;
        }
        for (Keyboard.Key key : keyboard.getKeys()) {
            switch (key.codes[0]) {
                case MARK_DELETE:
                    key.codes = new int[]{Keyboard.KEYCODE_DELETE};
                    key.label = "删除";
                    key.repeatable = true;
                    break;
                case MARK_SHIFT:
                    key.codes = new int[]{Keyboard.KEYCODE_SHIFT};
                    key.label = "大写";
                    break;
                case MARK_DONE:
                    key.codes = new int[]{Keyboard.KEYCODE_DONE};
                    key.label = "完成";
                    break;
                default:
                    break;
            }
        }
        return keyboard;
    }

    private void type(CharSequence text) {
        Editable editable = mEditText.getText();
        int start = mEditText.getSelectionStart();
        int end = mEditText.getSelectionEnd();
        if (start < 0 || end < 0) {
            start = end = editable.length();
        }
        editable.replace(Math.min(start, end), Math.max(start, end), text);
    }

    private void deleteBack() {
        Editable editable = mEditText.getText();
        int start = mEditText.getSelectionStart();
        int end = mEditText.getSelectionEnd();
        if (start < 0 || end < 0) {
            start = end = editable.length();
        }
        if (start != end) {
            editable.delete(Math.min(start, end), Math.max(start, end));
        } else if (start > 0) {
            editable.delete(start - 1, start);
        }
    }

    private final KeyboardView.OnKeyboardActionListener mActionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            switch (primaryCode) {
                case Keyboard.KEYCODE_DELETE:
                    deleteBack();
                    break;
                case Keyboard.KEYCODE_SHIFT:
                    mKeyboardView.setShifted(!mKeyboardView.isShifted());
                    break;
                case Keyboard.KEYCODE_DONE:
                case Keyboard.KEYCODE_CANCEL:
                    hideKeyboard();
                    break;
                default:
                    if (primaryCode > 0) {
                        String key = String.valueOf((char) primaryCode);
                        type(mKeyboardView.isShifted() ? key.toUpperCase() : key);
                    }
                    break;
            }
        }

        @Override
        public void onText(CharSequence text) {
            type(text);
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };
}
