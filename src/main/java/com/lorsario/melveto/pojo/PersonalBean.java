package com.lorsario.melveto.pojo;

/**
 * Event posted after the profile was saved, with the new avatar URL if it changed.
 */
public class PersonalBean {
    private String head;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }
}
