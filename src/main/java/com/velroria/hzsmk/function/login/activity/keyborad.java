/*
 * Wraps a security keyboard view around an EditText so that touching the field stops the system
 * soft keyboard from opening, while keeping the field's original input type. The hide call sets
 * the supplied keyboard view to GONE.
 */
package com.velroria.hzsmk.function.login.activity;

import android.app.Activity;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.kejiwen.securitykeyboardlibrary.SecKeyboardView;

import java.lang.reflect.Method;

public class keyborad extends SecKeyboardView {


    /**
     * Keeps the keyboard view passed to the constructor, so that hideKeyboard can switch its
     * visibility directly.
     */
    KeyboardView mKeyboardView;

    public keyborad(Activity activity, final EditText editText, KeyboardView mKeyboardView) {


        super(activity, editText, mKeyboardView);

        this.mKeyboardView = mKeyboardView;

        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The input type is saved before suppression because the fallback path changes it
                // to TYPE_NULL. Restoring it right after keeps settings such as a password type in
                // place.
                int inType = editText.getInputType();
                hideSoftInputMethod(editText);
                editText.setInputType(inType);
                // Returning false lets the touch go on to the EditText's own handling, so focus
                // and cursor placement still happen.
                return false;
            }

        });

    }


    @Override
    public void hideKeyboard() {
        int visibility = mKeyboardView.getVisibility();
        // Only a VISIBLE view is changed. A view that is already INVISIBLE or GONE is left as it
        // is.
        if (visibility == View.VISIBLE) {
            mKeyboardView.setVisibility(View.GONE);
        }
    }

    /**
     * 禁止弹出软键盘
     *
     * @param editText 输入框
     */
    private void hideSoftInputMethod(EditText editText) {
        int currentVersion = android.os.Build.VERSION.SDK_INT;
        String methodName = null;
        // Picks the setter by API level: 16 and above use setShowSoftInputOnFocus, 14 and 15 use
        // setSoftInputShownOnFocus, and anything lower leaves methodName null and goes to the
        // TYPE_NULL branch.
        if (currentVersion >= 16) {
            methodName = "setShowSoftInputOnFocus";  // 4.1
        } else if (currentVersion >= 14) {
            methodName = "setSoftInputShownOnFocus";  // 4.0
        }

        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Class<TextView> cls = TextView.class;
            Method setShowSoftInputOnFocus;
            try {
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (Exception e) {
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }

}
