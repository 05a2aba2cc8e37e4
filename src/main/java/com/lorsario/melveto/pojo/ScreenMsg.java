package com.lorsario.melveto.pojo;

/**
 * Event carrying a filter flag to the lesson lists.
 */
public class ScreenMsg {
    private String flag;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
