/*
 * Provides helpers for secure PIN entry and password encryption, both keyed with the public key
 * Constant.Pbk. ShowKeyboard attaches a secure keyboard to an input view and returns it, and
 * UnionEncrypt packs a password into an envelope string.
 */
package com.velroria.hzsmk.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.lanriza.custom.huarui.UnionSecurityWidget;
import cn.lanriza.keyboard.security.UnionCommonPINCrypto;
import cn.lanriza.keyboard.view.UnionKeyboardListener;
import cn.lanriza.keyboard.view.UnionSecurityKeyboard;

import com.velroria.hzsmk.app.Constant;

import java.util.Map;

public class UnionEncrypUtils {


  static   int algorithmType = 102;
    static int pinTypeLogin = 202;
    static int fillMode=301;

    /**
     * context must be an Activity and object a View, or the casts throw ClassCastException. The
     * keyboard is shown before it is returned, so the caller only keeps the reference.
     */
    public static UnionSecurityKeyboard ShowKeyboard(Context context, UnionKeyboardListener keyboardListener , Object object) {
        UnionSecurityKeyboard fullKeyboard = new UnionSecurityKeyboard((Activity)context, 6, true, 6, keyboardListener);
        UnionCommonPINCrypto crypto = new UnionCommonPINCrypto(algorithmType, Constant.Pbk, pinTypeLogin, fillMode);
        fullKeyboard.setCrypto(crypto);
        fullKeyboard.bindEditView((View) object);
        fullKeyboard.show();
        return fullKeyboard;
    }

    public static String UnionEncrypt(String sourcePwd){
        Map map= UnionSecurityWidget.getSM2Envelope(sourcePwd,Constant.Pbk);
        String KeyCipher= (String) map.get("KeyCipher");
        String MessageCipher= (String)map.get("MessageCipher");
        // Joins the two envelope parts with "_"; a missing map entry would appear as the text
        // "null".
        return   KeyCipher+"_"+ MessageCipher;
    }

}
