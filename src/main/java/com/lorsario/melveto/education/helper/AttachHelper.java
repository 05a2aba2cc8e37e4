package com.lorsario.melveto.education.helper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.lorsario.melveto.attach.AttachParserProvider;

/** Registers the room's custom attachment parser with the IM client, so custom messages arrive parsed. */
public class AttachHelper {
    public static void init() {
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(AttachParserProvider.getInstance().createAttachParser());
    }
}
