/*
 * Carries one throw value and writes it as {"type":1,"data":{"value":n}}, the shape
 * CustomAttachParser reads back through the int constructor.
 */
package com.lorsario.melveto.education.module.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Random;

/** A rock-paper-scissors throw sent to the room: type 1, its value 1 rock, 2 scissors, 3 paper. */
public class GuessAttachment implements MsgAttachment {
    public static final int TYPE = 1;
    private final int value;

    public GuessAttachment() {
        // nextInt(3) gives 0..2, so the value is 1..3; for example, 2 becomes 3, paper.
        this(new Random().nextInt(3) + 1);
    }

    /**
     * The value is not range-checked: a parsed value outside 1..3 is kept as it is.
     */
    public GuessAttachment(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("type", TYPE).put("data", new JSONObject().put("value", value)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
