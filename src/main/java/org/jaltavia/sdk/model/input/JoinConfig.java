package org.jaltavia.sdk.model.input;

/** The join request handed to RtcEngine.joinRoom. */
public class JoinConfig extends JoinRoomInput {
}
