/*
 * Carries a single message string, which the getter returns unchanged.
 */
package com.android.launcher3.event;

public class MessageUseEvent {
    private String messgae;
    public MessageUseEvent(String message){
        this.messgae = message;
    }

    public String getMessageUseEvent() {
        return messgae;
    }
}
