// Stand-in for Huawei HMS activity recognition's MovementEvent: an activity name with its event type.
package com.huawei.location.base.activity.entity;

public class MovementEvent {
    private final String activity;
    private final int eventType;

    public MovementEvent(String activity, int eventType) {
        this.activity = activity;
        this.eventType = eventType;
    }

    public String getActivity() { return activity; }

    public int getEventType() { return eventType; }
}
