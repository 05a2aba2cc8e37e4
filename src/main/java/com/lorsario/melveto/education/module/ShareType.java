package com.lorsario.melveto.education.module;

/** What a member shares to the room: its camera video or its screen. */
public enum ShareType {
    VIDEO(0),
    SCREEN(1);

    private final int value;

    ShareType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
