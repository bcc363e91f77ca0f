/*
 * Runs runtime permission requests and remembers refusals so that a refused permission is not
 * asked for again within 48 hours. chekPermissions stores the caller's callback, treats every
 * permission as granted below API 23, drops stored refusal records for permissions now granted,
 * and then filters out granted permissions. It also drops permissions refused under 48 hours ago
 * and asks the system for the rest. The activity must forward its results to
 * onRequestPermissionsResult, which records each denial time in SharePerfUtils for later calls to
 * read.
 */
package com.velroria.hzsmk.utils.baiduutil;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 权限帮助类
 */
public class PermissionsUtils {
    /**
     * Callback from the latest chekPermissions call; onRequestPermissionsResult answers this one,
     * so a newer call replaces the listener of a pending request.
     */
    private IPermissionsResult mPermissionsResult;
    /**
     * Passed to requestPermissions and checked in onRequestPermissionsResult; results carrying any
     * other code are ignored.
     */
    private final int mRequestCode = 100;//权限请求码
    private static PermissionsUtils permissionsUtils;
    public static boolean showSystemSetting = true;

    private PermissionsUtils() {
    }

    public static PermissionsUtils getInstance() {
        if (permissionsUtils == null) {
            permissionsUtils = new PermissionsUtils();
        }
        return permissionsUtils;
    }

    /**
     * 对外接口
     * @param activity Activity
     * @param permission 需要申请的权限数组
     * @param permissionsResult 权限返回 接口
     */
    public void chekPermissions(Activity activity, String[] permission, IPermissionsResult permissionsResult) {
        // Set before the early returns because every branch reports through it.
        mPermissionsResult = permissionsResult;
        //6.0才用权限申请机制
        if (Build.VERSION.SDK_INT < 23) {
            //低于 6.0 直接视为已授权
            mPermissionsResult.passPermissons();
            return;
        }
        //清除已经允许该权限的纪录
        PermissonData permissonData= SharePerfUtils.getPermisson(activity);
        // Removes refusal records for permissions the app now holds and saves the pruned list
        // back.
        if(null!=permissonData&&permissonData.getList()!=null&&permissonData.getList().size()>0){
            List<PersionBean> mpersionList=permissonData.getList();
            for (int i = 0; i < permission.length; i++) {
                for (int j = 0; j < permissonData.getList().size(); j++) {
                    if (permission[i].equals(permissonData.getList().get(j).getPersion())&&ContextCompat.checkSelfPermission(activity,permission[i])
                            == PackageManager.PERMISSION_GRANTED){
                        mpersionList.remove(j);
                    }
                }
            }
            PermissonData mpermissionData=new PermissonData();
            mpermissionData.setList(mpersionList);
            SharePerfUtils.setPermisson(activity,mpermissionData);
        }
        /**
         * 检查是否有相应的权限
         */
        //调用Arrays的asList将数组转为列表
        List<String> permissionList = Arrays.asList(permission);
        //转为列表才能之后进行删除做筛选
        List<String> nopermission = new ArrayList<>(permissionList);
        for (int i = 0; i < nopermission.size(); i++) {//遍历对成功权限进行删除
            if (ContextCompat.checkSelfPermission(activity, nopermission.get(i)) == PackageManager.PERMISSION_GRANTED) {
                //ContextCompat.checkSelfPermission  此方法用来判断该app是否允许获取相关权限，返回结果
                //有两个值，PERMISSION_GRANTED：允许  PERMISSION_DENIED：拒绝
                //如果成功，就把该元素给删除掉
                nopermission.remove(i);
                // Stepping back after a removal rechecks slot i, which now holds the next element;
                // with [A, B] both granted, A is removed and B, moved to index 0, is still
                // checked.
                i--;
            }
        }
        String[] deniedPermissions = nopermission.toArray(new String[]{});
        // Every permission is already granted, so no dialog is shown.
        if (deniedPermissions.length == 0) {//说明现在权限都是授权状态，直接开启进程
            mPermissionsResult.passPermissons();
            return;
        }
        //剔除 48 小时内被拒绝过的权限
        String[] refusePermissions=getRefusePermissions(deniedPermissions, activity);
        // The outcome of the system dialog arrives later through onRequestPermissionsResult.
        if (refusePermissions.length > 0) {
            //refusePermissions为仍需申请的未授权权限
            ActivityCompat.requestPermissions(activity, refusePermissions, mRequestCode);
        } else {
             // Reached when every denied permission was refused less than 48 hours ago;
             // forbitedPermissons then receives the full denied list and no dialog is shown.
             if (refusePermissions.length != 0){
                 mPermissionsResult.passPermissons();
                 return;
            }
            //这里的mPermissionsResult.forbitedPermissons为自定义方法，意义就是权限被拒绝需要自己进行处理
            mPermissionsResult.forbitedPermissons(deniedPermissions);
        }
    }

    /**
     * 申请权限结果返回处理
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (mRequestCode == requestCode) {
            // An empty grantResults counts as not granted, so it leads to forbitPermissons with
            // nothing recorded.
            boolean isAllGranted = grantResults.length > 0;
            // 判断是否所有的权限都已经授予了
            for (int i = 0; i < grantResults.length; i++) {
                // A single denial is enough to fail the whole request.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED ) {
                    isAllGranted = false;
                }
            }
            if (isAllGranted) {
                // 如果所有的权限都授予了, 则回调通过
                mPermissionsResult.passPermissons();
            } else {
                //记录被拒绝的权限及拒绝时间
                PermissionsText(permissions,grantResults,activity);
                mPermissionsResult.forbitPermissons();
            }
        }
    }

    /**
     * 清除请求权限
     *
     */
    private String[] deletePermissions(String[] permissions,Context context){
        PermissonData permissonData= SharePerfUtils.getPermisson(context);
        if(null!=permissonData&&permissonData.getList()!=null&&permissonData.getList().size()>0){
           List<PersionBean> mpersionList= permissonData.getList();
            for (int i = 0; i < mpersionList.size(); i++) {
                for (int j = 0; j < permissions.length; j++) {
                    PersionBean bean=mpersionList.get(i);
                   if(bean.getPersion().equals(permissions[j])){
                        //存在已经拒绝申请权限，做筛除处理
                       long Elapsed= TimeUtils.getDistanceTime(mpersionList.get(i).getRefuse());
                       // Unlike getRefusePermissions, this drops a recently refused permission
                       // only while it is still not granted.
                       if((ContextCompat.checkSelfPermission(context,permissions[j]) != PackageManager.PERMISSION_GRANTED)&&(Elapsed<48)){
                           //拒绝时间小于2天，单位为小时
                           List<String> permissionList = Arrays.asList(permissions);
                           List<String> nopermission = new ArrayList<>(permissionList);
                          nopermission.remove(j);
                           permissions = nopermission.toArray(new String[]{});
                       }
                   }
                }
            }
        }
        return permissions;
    }

    /**
     * 去除 48 小时内被拒绝过的权限
     * @param permissions 需要检查的权限数组
     * @param context context
     * @return 仍需申请的权限
     */
    private String[] getRefusePermissions(String[] permissions,Context context){
        //读取保存的拒绝记录
        PermissonData permissonData= SharePerfUtils.getPermisson(context);
        // With no stored records, the permissions are returned unchanged and all are requested.
        if(null!=permissonData&&permissonData.getList()!=null&&permissonData.getList().size()>0){//说明sp不为空不是第一次请求
            //获取请求时候被拒绝的权限名称集合
            List<PersionBean> mpersionList= permissonData.getList();
            for (int i = 0; i < mpersionList.size(); i++) {
                for (int j = 0; j < permissions.length; j++) {
                    PersionBean bean=mpersionList.get(i);
                   if(bean.getPersion().equals(permissions[j])){
                        //存在已经拒绝申请权限，做筛除处理,权限名称相同才能进入

                       //拒绝未超过间隔时长的权限从请求权限中剔除
                       long Elapsed= TimeUtils.getDistanceTime(mpersionList.get(i).getRefuse());
                       // getDistanceTime divides by 3,600,000 ms, so whole hours are compared; a
                       // refusal 47h59m ago gives 47 and is still dropped, while one 50 hours ago
                       // is requested again.
                       if(Elapsed<48){
                           //拒绝时间小于2天，以小时作为单位
                           List<String> permissionList = Arrays.asList(permissions);
                           List<String> nopermission = new ArrayList<>(permissionList);
                          nopermission.remove(j);
                           // Rebuilds the array without index j, and the loops then continue over
                           // the shorter array.
                           permissions = nopermission.toArray(new String[]{});
                       }
                   }
                }
            }
        }
        return permissions;
    }


    /**
     * 申请权限回调接口
     */
    public interface IPermissionsResult {
        void passPermissons();

        void forbitPermissons();

        void forbitedPermissons(String[] permissions);
    }

    /**
     * 保存返回结果中被拒绝的权限
     * @param permissions
     * @param grantResults
     * @param context
     */
    private void PermissionsText(String[] permissions,int[] grantResults,Context context){
        // permissions[i] and grantResults[i] describe the same permission, and only denials are
        // recorded.
        for (int i = 0; i < grantResults.length; i++) {
            if(grantResults[i] == PackageManager.PERMISSION_DENIED){
                sumbitPrermisson(permissions[i],context);
            }
        }
    }

    /**
     * 保存拒绝申请的权限
     * @param permission
     * @param context
     */
    private void sumbitPrermisson(String permission,Context context){
        PermissonData permissonData= SharePerfUtils.getPermisson(context);
        List<PersionBean> mpersionList;
        if(null !=permissonData){//sp文件有则
            mpersionList= permissonData.getList();
        }else {
            mpersionList=new ArrayList<>();
        }
        // The loop does not stop at a match, so the last record with this name is the one updated.
        if(null!=mpersionList&&mpersionList.size()>0){
            //sp文件不空,且里面有则
            Boolean hasPermision=false;//先设置该权限不存在sp中
            int index=0;
            for (int i = 0; i < mpersionList.size(); i++) {
                if (mpersionList.get(i).getPersion().equals(permission)){//有则置为
                    hasPermision=true;
                    index=i;
                }
            }
            if(hasPermision==false){//如果sp列表中没有，则添加进去
                PersionBean bean=new PersionBean();
                bean.setPersion(permission);
                bean.setRefuse(System.currentTimeMillis());
                mpersionList.add(bean);
            }else {//如果sp中存在该权限，覆盖该权限的最近拒绝时间
                // Overwriting the time restarts the 48-hour window from the newest refusal.
                mpersionList.get(index).setRefuse(System.currentTimeMillis());
            }
        }else {//如果sp为空，则创建并放入sp文件
            // No stored records yet, so this refusal becomes the first entry.
            PersionBean bean=new PersionBean();
            bean.setPersion(permission);
            bean.setRefuse(System.currentTimeMillis());
            mpersionList.add(bean);
        }
        // The whole list is wrapped in a new PermissonData and stored as JSON, replacing the
        // previous value.
        PermissonData mpermissionData=new PermissonData();
        mpermissionData.setList(mpersionList);
        SharePerfUtils.setPermisson(context,mpermissionData);
    }
}
