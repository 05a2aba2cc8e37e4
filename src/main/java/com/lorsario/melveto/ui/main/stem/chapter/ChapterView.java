/*
 * View side of the chapter contract; knowledgeSuccess receives one loaded page.
 */
package com.lorsario.melveto.ui.main.stem.chapter;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.ChapterBean;

interface ChapterView extends BaseView {
    void knowledgeSuccess(ChapterBean data);
}
