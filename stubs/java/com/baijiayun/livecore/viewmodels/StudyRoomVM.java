// Stand-in for the Baijiayun live SDK (not served by any registry), written from its callers.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.context.LPConstants;

public interface StudyRoomVM {
    /** Whether the room offers tutor mode. */
    boolean enableTutorMode();

    /** Whether the room offers discuss mode. */
    boolean enableDiscussMode();

    LPConstants.StudyRoomMode getStudyRoomMode();
}
