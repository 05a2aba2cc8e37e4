/*
 * Holds a content string, an int type and a list of its own nested answer entries, each a name, a
 * description and a selection flag.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

public class AnswerStemBean {

    private String content;
    private int type;

    /**
     * Inside this file the simple name AnswerBean means the nested class below, because a member
     * type shadows the same-package class of that name, so this list holds the nested type.
     */
    private List<AnswerBean> answer;

    public List<AnswerBean> getAnswer() {
        return answer;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public void setAnswer(List<AnswerBean> answer) {
        this.answer = answer;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * A different type from com.lorsario.melveto.pojo.AnswerBean despite the shared simple name. The
     * constructor takes name before description.
     */
    public static class AnswerBean {
        private String description;
        private String name;
        /**
         * There is no no-argument constructor, so every instance is built with all three values
         * given.
         */
        private boolean isSelect;

        public AnswerBean(String name, String description, boolean isSelect) {
            this.name = name;
            this.description = description;
            this.isSelect = isSelect;
        }

        public String getDescription() {
            return description;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
