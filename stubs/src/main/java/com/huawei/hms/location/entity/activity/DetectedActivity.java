// Stand-in for Huawei HMS location kit's DetectedActivity: an activity type with the confidence (0-100) that the user is doing it.
package com.huawei.hms.location.entity.activity;

public class DetectedActivity {
    private final int type;
    private final int confidence;

    public DetectedActivity(int type, int confidence) {
        this.type = type;
        this.confidence = confidence;
    }

    public int getType() { return type; }

    public int getConfidence() { return confidence; }
}
