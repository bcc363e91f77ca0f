/* Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view.TimePickerView): shows a date picker dialog
   limited to the range and reports the confirmed date; written from the app's callers. */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private static final int[] TIME_FIELDS = {Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private final boolean[] mType;
    private final Calendar mStartDate;
    private final Calendar mEndDate;
    private final Integer mSubmitColor;
    private final Integer mCancelColor;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar startDate,
                          Calendar endDate, Integer submitColor, Integer cancelColor) {
        mContext = context;
        mListener = listener;
        mType = type;
        mStartDate = startDate;
        mEndDate = endDate;
        mSubmitColor = submitColor;
        mCancelColor = cancelColor;
    }

    /** Opens the picker at today's date, moved into the range when it lies outside it. */
    public void show() {
        final Calendar initial = Calendar.getInstance();
        if (mStartDate != null && initial.before(mStartDate)) {
            initial.setTimeInMillis(mStartDate.getTimeInMillis());
        }
        if (mEndDate != null && initial.after(mEndDate)) {
            initial.setTimeInMillis(mEndDate.getTimeInMillis());
        }
        DatePickerDialog dialog = new DatePickerDialog(mContext, (DatePicker view, int year, int month, int day) -> {
            Calendar picked = (Calendar) initial.clone();
            picked.set(year, month, day);
            // Android-PickerView shows wheels for hour, minute and second when the type enables
            // them, but this stub picks only a date: an enabled time field keeps its value from
            // the opening date (now, or the range limit it was moved to), and a disabled one
            // becomes 0.
            for (int i = 0; i < TIME_FIELDS.length; i++) {
                if (mType == null || mType.length <= 3 + i || !mType[3 + i]) {
                    picked.set(TIME_FIELDS[i], 0);
                }
            }
            picked.set(Calendar.MILLISECOND, 0);
            if (mListener != null) {
                mListener.onTimeSelect(picked.getTime(), null);
            }
        }, initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        DatePicker picker = dialog.getDatePicker();
        if (mStartDate != null) {
            picker.setMinDate(mStartDate.getTimeInMillis());
        }
        if (mEndDate != null) {
            picker.setMaxDate(mEndDate.getTimeInMillis());
        }
        dialog.show();
        if (mSubmitColor != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mSubmitColor);
        }
        if (mCancelColor != null) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(mCancelColor);
        }
    }
}
