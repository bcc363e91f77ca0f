/* Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.listener.OnTimeSelectListener); written from the app's
   callers. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** Called with the confirmed date; {@code v} is the view the picker was shown for, null when none. */
    void onTimeSelect(Date date, View v);
}
