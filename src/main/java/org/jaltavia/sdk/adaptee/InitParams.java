package org.jaltavia.sdk.adaptee;

import org.jaltavia.sdk.core.UserInfoProvider;
import org.jaltavia.sdk.model.input.JoinConfig;
import org.jaltavia.sdk.model.input.JoinRoomInput;

/** A join request completed with what the room token says: engine settings, the local user, report thresholds. */
public class InitParams extends JoinConfig {
    /** Joins the room id and the user app id in the full room id ("1001@abc"). */
    public String separator = "@";
    public int sdkType = 2;
    public String services;
    public String token;
    public int tAppId;
    public String trtcConfig;
    public UserInfoProvider userInfo;
    public String userSign;
    public String uri;
    public String userAppId;
    public String apiBaseUrl;
    public int videoLossRateThreshold;
    public int audioLossRateThreshold;
    public int sendFrameRateThreshold;
    public int videoFrameRenderIntervalThreshold;
    public int audioFrameRenderIntervalThreshold;
    public int callQualityUploadInterval;

    public InitParams(JoinRoomInput input) {
        context = input.context;
        appId = input.appId;
        sig = input.sig;
        roomId = input.roomId;
        userId = input.userId;
    }
}
