/*
 * Supplies a shared provider that hands out a new CustomAttachParser on each call and triggers
 * AttachHelper setup.
 */
package com.lorsario.melveto.attach;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.lorsario.melveto.education.helper.AttachHelper;
import com.lorsario.melveto.education.module.custom.CustomAttachParser;

public class AttachParserProvider implements AttachParserSource {

    /**
     * Holder is loaded on the first getInstance call, so INSTANCE is created lazily and only once,
     * through class initialization.
     */
    public static class Holder {
        public static final AttachParserProvider INSTANCE = new AttachParserProvider();
    }

    public static AttachParserProvider getInstance() {
        return Holder.INSTANCE;
    }

    public MsgAttachmentParser createAttachParser() {
        return new CustomAttachParser();
    }

    public void initHelper() {
        AttachHelper.init();
    }
}
