/*
 * Extends BaseActivity by overriding its layout-id and init hooks; getLayoutId returns 0 and init
 * does nothing.
 */
package com.velroria.hzsmk.function.nopasswordpay.activitys;

import com.velroria.hzsmk.base.BaseActivity;

/**
 * 签约结果
 */
public class ContractResultActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void init() {

    }
}
