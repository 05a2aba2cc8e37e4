/*
 * Carries accumulativeHour and surplusHours as strings that are null until set and never parsed,
 * so any arithmetic on them needs a conversion first.
 */
package com.lorsario.melveto.pojo;

public class ClassHourBean {
    private String accumulativeHour;
    private String surplusHours;

    public String getAccumulativeHour() {
        return accumulativeHour;
    }

    public String getSurplusHours() {
        return surplusHours;
    }

    public void setAccumulativeHour(String accumulativeHour) {
        this.accumulativeHour = accumulativeHour;
    }

    public void setSurplusHours(String surplusHours) {
        this.surplusHours = surplusHours;
    }
}
