/*
 * Stand-in for the HL face liveness SDK (front camera), written from the app's callers. A detection
 * answers on the main looper: COMPLETE with a Base64 detection string naming the actions performed
 * (the first actionNumber of the offered ones), the safety level and the time; or
 * OPEN_CAMERA_FAILED when the setting hzsmk.liveness is "fail".
 */
package com.velroria.hzsmk.HLLivenessDetection;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.velroria.hzsmk.HLLivenessDetection.Interface.HLLivenessManagerCallBack;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessAction;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessDetectionParameter;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessDetectionResult;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HLLivenessDetectionManager {
    private static HLLivenessDetectionManager instance;

    private HLLivenessDetectionManager() {
    }

    public static synchronized HLLivenessDetectionManager getInstance() {
        if (instance == null) {
            instance = new HLLivenessDetectionManager();
        }
        return instance;
    }

    public void startLivenessDetect(Context context, HLLivenessDetectionParameter parameter, HLLivenessManagerCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> callBack.didGetResult(detect(parameter)));
    }

    private HLLivenessDetectionResult detect(HLLivenessDetectionParameter parameter) {
        if ("fail".equals(System.getProperty("hzsmk.liveness"))) {
            return new HLLivenessDetectionResult(HLLivenessDetectionResult.ResultCode.OPEN_CAMERA_FAILED, null);
        }
        List<HLLivenessAction> offered = parameter.getActions();
        if (offered == null || offered.isEmpty()) {
            offered = Arrays.asList(HLLivenessAction.values());
        }
        int number = parameter.getActionNumber() > 0 ? Math.min(parameter.getActionNumber(), offered.size()) : offered.size();
        List<String> performed = new ArrayList<>();
        for (HLLivenessAction action : offered.subList(0, number)) {
            performed.add(action.name());
        }
        String detection = "HLLIVE:" + TextUtils.join(",", performed) + ";" + parameter.getSafetyLevel() + ";" + System.currentTimeMillis();
        String encoded = Base64.encodeToString(detection.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        return new HLLivenessDetectionResult(HLLivenessDetectionResult.ResultCode.COMPLETE, encoded);
    }
}
