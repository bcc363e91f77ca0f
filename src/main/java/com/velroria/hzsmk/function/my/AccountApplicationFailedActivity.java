/*
 * Screen that shows the act_account_application_fail layout and nothing else, since init is empty;
 * startAction is its launch helper.
 */
package com.velroria.hzsmk.function.my;

import android.content.Context;
import android.content.Intent;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;

public class AccountApplicationFailedActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.act_account_application_fail;
    }

    @Override
    protected void init() {

    }

    /**
     * Needs an Activity context, because the Intent adds no FLAG_ACTIVITY_NEW_TASK.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, AccountApplicationFailedActivity.class);
        context.startActivity(intent);
    }
}
