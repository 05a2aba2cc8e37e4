/*
 * An immutable pair of a user id and that user's volume.
 */
package org.jaltavia.sdk.core.model;

/** One user's speaking volume. */
public class VolumeInfo {
    public final String userId;
    public final int volume;

    public VolumeInfo(String userId, int volume) {
        this.userId = userId;
        this.volume = volume;
    }
}
