/*
 * Delivers one event to each observer in a list, in list order, and does nothing when the list is
 * null or empty.
 */
package com.lorsario.melveto.receiver;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {
    public static <T> void dispatch(List<Observer<T>> observers, T event) {
        if (observers != null && !observers.isEmpty()) {
            // The loop runs over a copy, so an observer that adds to or removes from the caller's
            // list during onEvent does not change this dispatch.
            List<Observer<T>> realObservers = new ArrayList<>(observers.size());
            realObservers.addAll(observers);
            for (Observer<T> observer : realObservers) {
                observer.onEvent(event);
            }
        }
    }
}
