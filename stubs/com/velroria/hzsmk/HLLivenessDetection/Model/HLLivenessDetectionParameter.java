/* Stand-in for the HL face liveness SDK: the settings of one detection, with chainable setters. Written from the app's callers. */
package com.velroria.hzsmk.HLLivenessDetection.Model;

import java.util.ArrayList;

/**
 * Each setter stores its value and returns this object for chaining; only actions, action number
 * and safety level can be read back.
 */
public class HLLivenessDetectionParameter {
    private boolean openBackCamera;
    private ArrayList<HLLivenessAction> actions = new ArrayList<>();
    private int actionNumber = 1;
    private boolean showGuide;
    private HLLivenessSafetyLevel safetyLevel = HLLivenessSafetyLevel.Level_3;
    private String subDirectory;
    private String totalThemeColor;

    public HLLivenessDetectionParameter setOpenBackCamera(boolean openBackCamera) {
        this.openBackCamera = openBackCamera;
        return this;
    }

    public HLLivenessDetectionParameter setActions(ArrayList<HLLivenessAction> actions) {
        this.actions = actions;
        return this;
    }

    public HLLivenessDetectionParameter setActionNumber(int actionNumber) {
        this.actionNumber = actionNumber;
        return this;
    }

    public HLLivenessDetectionParameter setShowGuide(boolean showGuide) {
        this.showGuide = showGuide;
        return this;
    }

    public HLLivenessDetectionParameter setSafetyLevel(HLLivenessSafetyLevel safetyLevel) {
        this.safetyLevel = safetyLevel;
        return this;
    }

    public HLLivenessDetectionParameter setSubDirectory(String subDirectory) {
        this.subDirectory = subDirectory;
        return this;
    }

    public HLLivenessDetectionParameter setTotalThemeColor(String totalThemeColor) {
        this.totalThemeColor = totalThemeColor;
        return this;
    }

    public ArrayList<HLLivenessAction> getActions() {
        return actions;
    }

    public int getActionNumber() {
        return actionNumber;
    }

    public HLLivenessSafetyLevel getSafetyLevel() {
        return safetyLevel;
    }
}
