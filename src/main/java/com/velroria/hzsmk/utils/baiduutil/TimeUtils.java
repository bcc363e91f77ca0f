package com.velroria.hzsmk.utils.baiduutil;

public class TimeUtils {

    /**
     *
     * @param Presetting 需要与预设时间做比较
     * @return 时间差 返回单位小时
     */
    public static long getDistanceTime(long Presetting){
        //获取间隔多少小时
       return (System.currentTimeMillis()-Presetting)/(60*60*1000);
    }
}
