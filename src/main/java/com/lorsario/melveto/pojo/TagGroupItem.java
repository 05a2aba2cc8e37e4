/*
 * Wraps a list of labels, each an int id, a name and a delStatus int, with getters and setters
 * only.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

public class TagGroupItem {

    private List<LabelsListBean> labelsList;

    public List<LabelsListBean> getLabelsList() {
        return labelsList;
    }

    public void setLabelsList(List<LabelsListBean> labelsList) {
        this.labelsList = labelsList;
    }

    public static class LabelsListBean {

        private int delStatus;
        private int id;
        private String name;

        /**
         * Declaring this constructor removes the implicit no-argument one, so every label must be
         * built with an id and a name; delStatus starts at 0.
         */
        public LabelsListBean(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getDelStatus() {
            return delStatus;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setDelStatus(int delStatus) {
            this.delStatus = delStatus;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
