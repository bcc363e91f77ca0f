/* Stand-in for the HL face liveness SDK: the outcome of a detection and its detection string. Written from the app's callers. */
package com.velroria.hzsmk.HLLivenessDetection.Model;

public class HLLivenessDetectionResult {

    public enum ResultCode {
        COMPLETE,
        OPEN_CAMERA_FAILED
    }

    public ResultCode resultCode;
    public String detectionString;

    public HLLivenessDetectionResult(ResultCode resultCode, String detectionString) {
        this.resultCode = resultCode;
        this.detectionString = detectionString;
    }
}
