package org.jaltavia.sdk.core.model;

/** Details of the room joined, handed to onJoinedRoom. */
public class RoomInfo {
}
