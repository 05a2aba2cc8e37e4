/*
 * Callback through which a loaded message page reaches the screen.
 */
package com.lorsario.melveto.ui.news;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.NewsCenterBean;

interface NewsCenterView extends BaseView {
    void newsListSuccess(NewsCenterBean data);
}
