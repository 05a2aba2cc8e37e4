// Stand-in for the Baijiayun live SDK (not served by any registry), written from its callers.
package com.baijiayun.groupclassui.global;

import com.baijiayun.livecore.context.LiveRoom;

public interface IRouter {
    LiveRoom getLiveRoom();
}
