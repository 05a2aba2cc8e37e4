/*
 * View contract for CurriculumEmptyPresenter that adds no callbacks to BaseView.
 */
package com.lorsario.melveto.ui.main.order;

import com.lorsario.melveto.base.BaseView;

interface CurriculumEmptyView extends BaseView {
}
