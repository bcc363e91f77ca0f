/* Stand-in for the HL face liveness SDK: receives the result of a detection. Written from the app's callers. */
package com.velroria.hzsmk.HLLivenessDetection.Interface;

import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessDetectionResult;

public interface HLLivenessManagerCallBack {

    void didGetResult(HLLivenessDetectionResult result);
}
