package org.jaltavia.sdk;

import org.jaltavia.sdk.adaptee.BaseReporter;

/** The media side of the RTC layer: follows the engine the adapter created. */
public class MediaManager {
    private BaseReporter engine;

    public void setEngine(BaseReporter engine) {
        this.engine = engine;
    }
}
