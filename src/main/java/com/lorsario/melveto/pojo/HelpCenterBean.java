/*
 * Holds one page of help entries as a list of title and content pairs together with an int page
 * count; nothing is checked, so the list may be null and pages reads 0 until set.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

/**
 * One page of help-centre entries from api/my/helpCenterList.
 */
public class HelpCenterBean {
    private List<HelpBean> list;
    private int pages;

    public List<HelpBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    public void setList(List<HelpBean> list) {
        this.list = list;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public static class HelpBean {
        /**
         * Stored unchanged; any markup in it is not processed here.
         */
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
