package org.jaltavia.sdk;

import org.jaltavia.sdk.adaptee.BaseReporter;

/** The signalling side of the RTC layer: follows the engine the adapter created. */
public class SignalingClient {
    private BaseReporter engine;

    public void setEngine(BaseReporter engine) {
        this.engine = engine;
    }
}
