/*
 * Finds the nearest MsgAttachment base of an attachment class by checking its superclass and then
 * its directly declared interfaces.
 */
package com.lorsario.melveto.chat.holder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.HashMap;

/**
 * 附件类解析
 */
public class AttachmentResolver {

    private static HashMap<Class<? extends MsgAttachment>, Class<? extends MessageViewHolder>> viewHolderByAttachment = new HashMap<>();


    /**
     * 根据附件类型，自动向上获取附件基类
     */
    public static Class<? extends MsgAttachment> resolveAttachmentBase(Class<? extends MsgAttachment> attachmentClass) {
        Class superClass = attachmentClass.getSuperclass();

        // The superclass wins when it is itself an attachment type; a class implementing
        // MsgAttachment directly has Object as superclass, so it falls through to the interface
        // loop.
        if (superClass != null && MsgAttachment.class.isAssignableFrom(superClass)) {
            return superClass;
        }

        for (Class anInterface : attachmentClass.getInterfaces()) {
            if (MsgAttachment.class.isAssignableFrom(anInterface)) {
                return anInterface;
            }
        }

        // Null when neither the superclass nor any direct interface is an attachment type.
        return null;
    }

}
