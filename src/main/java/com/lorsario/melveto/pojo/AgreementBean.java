/*
 * Holds a decoded answer made of an int switch flag and one nested title-and-content entry, with
 * plain getters and setters. AgreementPageBean extends it with its own content and name.
 */
package com.lorsario.melveto.pojo;

/**
 * Grade-switch answer of my/gradeSwitch (also my/aboutUs, my/markedWords): a switch flag and a text entry.
 */
public class AgreementBean {
    private DictionariesBean dictionaries;
    /**
     * An int, so it reads 0 until set; no values are checked here.
     */
    private int switchTag;

    public DictionariesBean getDictionaries() {
        return dictionaries;
    }

    public int getSwitchTag() {
        return switchTag;
    }

    public void setDictionaries(DictionariesBean dictionaries) {
        this.dictionaries = dictionaries;
    }

    public void setSwitchTag(int switchTag) {
        this.switchTag = switchTag;
    }

    public static class DictionariesBean {
        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
