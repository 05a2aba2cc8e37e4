package com.lorsario.melveto.education.module;

/** The commands room members send each other about speaking, as custom notifications. */
public enum MeetingOptCommand {
    SPEAK_REQUEST(10),
    SPEAK_REQUEST_CANCEL(11),
    SPEAK_ACCEPT(12),
    SPEAK_REJECT(13);

    private final int value;

    MeetingOptCommand(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
