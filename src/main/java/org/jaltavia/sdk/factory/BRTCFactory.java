package org.jaltavia.sdk.factory;

import org.jaltavia.sdk.adaptee.BaseReporter;
import org.jaltavia.sdk.adaptee.InitParams;
import org.jaltavia.sdk.media.VloudRoomEngine;

/** Creates the engine of the back end that the room token names. */
public final class BRTCFactory {
    private BRTCFactory() {
    }

    public enum Engine { BRTC, TRTC }

    /** TRTC: the Tencent-backed VloudRoomEngine. This build holds no engine of the own WebRTC back end. */
    public static BaseReporter createAdaptee(InitParams params, Engine engine) {
        if (engine == Engine.TRTC) {
            return VloudRoomEngine.create(params);
        }
        throw new UnsupportedOperationException("no " + engine + " engine in this build");
    }
}
