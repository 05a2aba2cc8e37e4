package org.jaltavia.sdk.model.input;

/** Audio send settings; sampleRate in kHz. */
public class BRTCSendAudioConfig {
    public int sampleRate = 48;
}
