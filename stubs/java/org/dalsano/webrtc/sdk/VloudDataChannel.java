package org.dalsano.webrtc.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Vloud report data channel (not served): with no report server here it keeps
 * what is sent (and logs it) until closed.
 */
public class VloudDataChannel {
    public final String label;
    public final List<String> sent = new ArrayList<>();
    private boolean open = true;

    public VloudDataChannel(String label) {
        this.label = label;
    }

    public synchronized void send(String message) {
        if (!open) {
            throw new IllegalStateException("data channel " + label + " is closed");
        }
        sent.add(message);
        Log.d("VloudDataChannel", label + " <- " + message);
    }

    public synchronized void close() {
        open = false;
    }

    public static void dispose(VloudDataChannel channel) {
        channel.close();
    }
}
