/*
 * Holds an unread count and an indicator flag for one id, and can copy itself. The class is
 * Serializable with a fixed serialVersionUID.
 */
package com.lorsario.melveto.im.ui.tab.reminder;

import java.io.Serializable;

public class ReminderItem implements Serializable {

    private static final long serialVersionUID = -2101649256143239157L;

    protected final int id;

    private int unread;

    private boolean indicator;

    public ReminderItem(int id) {
        this.id = id;
        this.unread = 0;
    }

    /**
     * Builds a new item with the same id and lets copyData fill the rest, so a subclass overriding
     * copyData copies its extra fields too, but the returned object is always a plain
     * ReminderItem.
     */
    ReminderItem copy() {
        ReminderItem ri = new ReminderItem(this.id);
        copyData(ri);
        return ri;
    }

    protected void copyData(ReminderItem ri) {
        ri.unread = this.unread;
        ri.indicator = this.indicator;
    }

    public int getId() {
        return id;
    }

    public int getUnread() {
        return unread;
    }

    // The indicator is only shown when there is no unread count
    public boolean indicator() {
        // For example, unread 3 with the flag set gives false, while unread 0 or a negative count
        // with the flag set gives true.
        return unread <= 0 && indicator;
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    /**
     * Returns the same field as getUnread.
     */
    public int unread() {
        return unread;
    }
}
