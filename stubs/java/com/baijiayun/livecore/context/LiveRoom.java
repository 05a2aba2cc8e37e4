// Stand-in for the Baijiayun live SDK (not served by any registry), written from its callers.
package com.baijiayun.livecore.context;

import com.baijiayun.livecore.models.LPPartnerConfig;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.livecore.viewmodels.StudyRoomVM;

/** The live room's state, supplied by the host of the live class. */
public interface LiveRoom {
    LPUserModel getCurrentUser();

    LPConstants.LPRoomType getRoomType();

    LPPartnerConfig getPartnerConfig();

    StudyRoomVM getStudyRoomVM();
}
