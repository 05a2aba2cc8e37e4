/*
 * Contract for loading one page of chapters for a grade, curriculum and endpoint name.
 */
package com.lorsario.melveto.ui.main.stem.chapter;

import com.lorsario.melveto.base.IPresenter;

interface ChapterPresenter extends IPresenter<ChapterView> {
    void loadChapters(int gradeId, int pageNo, int pageSize,int gradeCurriculumId,String type);
}
