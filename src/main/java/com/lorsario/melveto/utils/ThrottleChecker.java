/*
 * Tells whether a call repeats within a second of the last accepted call with the same key,
 * keeping one ThrottleEntry per key in a list that only grows.
 */
package com.lorsario.melveto.utils;

import java.util.ArrayList;
import java.util.List;

public class ThrottleChecker {

    private List<ThrottleEntry> entries;

    public ThrottleChecker() {
        entries = new ArrayList<>();
    }

    public boolean isRapidRepeat(Object callee) {
        String calleeName;
        if (callee == null) {
            // With no callee, the key is the name of the method that called isRapidRepeat, since
            // element 0 is this method itself.
            StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
            StackTraceElement stackTrace = stackTraceElements[1];
            calleeName = stackTrace.getMethodName();
        } else {
            calleeName = callee.toString();
        }

        for (ThrottleEntry throttleEntry : entries) {
            if (throttleEntry.getMethodName().equals(calleeName)) {
                return throttleEntry.shouldThrottle();
            }
        }
        ThrottleEntry entry = new ThrottleEntry(calleeName);
        entries.add(entry);
        return entry.shouldThrottle();

    }
}
