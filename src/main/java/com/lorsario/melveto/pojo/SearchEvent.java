package com.lorsario.melveto.pojo;

/**
 * Event carrying the search text and grade to the search result pages.
 */
public class SearchEvent {
    private int gradeId;
    private String name;

    public int getGradeId() {
        return gradeId;
    }

    public String getName() {
        return name;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
