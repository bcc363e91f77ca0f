/*
 * Permission requests go through the baiduutil delegate, which reports one of three outcomes.
 * Those are collapsed into this class's two callbacks. The outcome for permissions refused within
 * the last 48 hours is reported as a plain refusal. Activities pass the system's permission
 * results through onRequestPermissionsResult to the same delegate.
 */
package com.velroria.hzsmk.utils;

import android.app.Activity;

/**
 * 权限申请，交给 baiduutil.PermissionsUtils 处理（含 48 小时内拒绝过不再弹出申请的记录）；
 * 48 小时内拒绝过的权限同样按被拒绝回调 forbitPermissons
 */
public class PermissionsUtils {
    /**
     * The instance is created on the first getInstance call and reused after that. It has no state
     * of its own.
     */
    private static PermissionsUtils permissionsUtils;

    private PermissionsUtils() {
    }

    public static PermissionsUtils getInstance() {
        if (permissionsUtils == null) {
            permissionsUtils = new PermissionsUtils();
        }
        return permissionsUtils;
    }

    public void chekPermissions(Activity activity, String[] permissions, final IPermissionsResult permissionsResult) {
        com.velroria.hzsmk.utils.baiduutil.PermissionsUtils.getInstance().chekPermissions(activity, permissions,
                new com.velroria.hzsmk.utils.baiduutil.PermissionsUtils.IPermissionsResult() {
                    @Override
                    public void passPermissons() {
                        permissionsResult.passPermissons();
                    }

                    @Override
                    public void forbitPermissons() {
                        permissionsResult.forbitPermissons();
                    }

                    // The list of previously refused permissions is discarded, so callers cannot
                    // tell this case from a fresh refusal.
                    @Override
                    public void forbitedPermissons(String[] permissions) {
                        permissionsResult.forbitPermissons();
                    }
                });
    }

    /**
     * Activities route their system permission result here so the delegate can resolve the request
     * it started.
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        com.velroria.hzsmk.utils.baiduutil.PermissionsUtils.getInstance().onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

    /**
     * Callers see only two outcomes: everything granted, or something refused.
     */
    public interface IPermissionsResult {
        void passPermissons();

        void forbitPermissons();
    }
}
