// Stand-in for the Baijiayun live SDK (not served by any registry), written from its callers.
package com.baijiayun.livecore.context;

public final class LPConstants {
    private LPConstants() {}

    public enum StudyRoomMode { Tutor, Discuss, SelfStudy }

    public enum LPUserType { Student, Teacher }

    public enum LPRoomType { OneOnOne, Multi }
}
