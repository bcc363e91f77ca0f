/*
 * Static shortcuts that forward phone-number checking and fen-to-yuan conversion to StringUtils,
 * where the actual rules live.
 */
package com.velroria.hzsmk.rxjavamanager.utils;

import com.velroria.hzsmk.utils.StringUtils;

/**
 * 常用校验和金额换算
 */
public class UsualUtils {

    /**
     * 11 位大陆手机号，1 开头，第二位 3-9
     */
    public static boolean checkMobilephone(String mobile) {
        return StringUtils.checkPhone(mobile);
    }

    /**
     * 分转元，保留两位小数
     */
    public static String fenToYuan(String fen) {
        return StringUtils.fenToYuan(fen);
    }
}
