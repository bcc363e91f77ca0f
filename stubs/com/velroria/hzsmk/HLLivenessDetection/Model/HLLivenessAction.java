/* Stand-in for the HL face liveness SDK: the actions a user can be asked to perform; the server indexes them by ordinal. */
package com.velroria.hzsmk.HLLivenessDetection.Model;

public enum HLLivenessAction {
    Blink,
    OpenAndCloseMouth,
    PutHeadUpAndDown,
    TurnHeadLeft,
    TurnHeadRight,
    TurnHeadLeftAndRight
}
