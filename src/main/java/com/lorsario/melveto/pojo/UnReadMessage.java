/*
 * Holds a single unread count, which reads as zero until a value is set.
 */
package com.lorsario.melveto.pojo;

/**
 * Unread class-reminder count from api/myMessageRemind/messageCount.
 */
public class UnReadMessage {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
