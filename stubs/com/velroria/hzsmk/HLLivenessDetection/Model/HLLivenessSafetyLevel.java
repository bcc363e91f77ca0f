/* Stand-in for the HL face liveness SDK: the safety levels; the server's safe_level is the ordinal. */
package com.velroria.hzsmk.HLLivenessDetection.Model;

public enum HLLivenessSafetyLevel {
    Level_0,
    Level_1,
    Level_2,
    Level_3,
    Level_4,
    Level_5
}
