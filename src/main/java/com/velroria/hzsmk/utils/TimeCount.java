/*
 * Drives a resend-code button through a countdown: each tick greys and disables it and shows the
 * remaining seconds, and finishing restores its text, colours and clickability.
 */
package com.velroria.hzsmk.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.velroria.hzsmk.R;

/**
 * 定时器
 */
public class TimeCount extends CountDownTimer {//计时器
    private TextView button;

    public TimeCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /**
     * Only this constructor sets the view that onTick and onFinish update.
     */
    public TimeCount(long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onFinish() {//计时完成
        button.setText("获取验证码");
        button.setTextColor(button.getResources().getColor(R.color.blue_theme));
        button.setBackgroundResource(R.drawable.border_radius5_sms);
        button.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {//计时过程
        button.setClickable(false);
        button.setTextColor(button.getResources().getColor(R.color.white));
        button.setBackgroundResource(R.drawable.bg_radius5_gray);
        // Integer division truncates, so 59,400 ms left shows "重新发送59S".
        button.setText("重新发送" + millisUntilFinished / 1000 + "S");
    }
}
