package com.lorsario.melveto.education.module.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the room's custom attachments back from their JSON ({type, data}); an unknown type gives null. */
public class CustomAttachParser implements MsgAttachmentParser {
    @Override
    public MsgAttachment parse(String attach) {
        try {
            JSONObject object = new JSONObject(attach);
            if (object.getInt("type") == GuessAttachment.TYPE) {
                return new GuessAttachment(object.getJSONObject("data").getInt("value"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
