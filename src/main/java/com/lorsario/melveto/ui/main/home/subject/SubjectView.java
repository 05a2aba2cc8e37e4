/*
 * Receives each fetched lesson page, which SubjectFragment either appends to its list or uses to
 * replace it.
 */
package com.lorsario.melveto.ui.main.home.subject;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.DirectRecommendBean;

interface SubjectView extends BaseView {

    void showLessonList(DirectRecommendBean bean);
}
