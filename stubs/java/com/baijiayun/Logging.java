package com.baijiayun;

/** Stand-in for the Baijiayun WebRTC build's log levels (not served). */
public final class Logging {
    private Logging() {
    }

    public enum Severity { LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE }
}
