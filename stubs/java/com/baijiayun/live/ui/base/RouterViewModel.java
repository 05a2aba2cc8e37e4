// Stand-in for the Baijiayun live SDK (not served by any registry), written from its callers.
package com.baijiayun.live.ui.base;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPAdminAuthModel;
import com.baijiayun.liveuibase.toolbox.rollcall.RollCallStatus;

/** What the live room's screens share. */
public class RouterViewModel {
    public LiveRoom liveRoom;
    public LPAdminAuthModel adminAuthModel = new LPAdminAuthModel();
    public RollCallStatus rollCallStatus = RollCallStatus.None;
}
