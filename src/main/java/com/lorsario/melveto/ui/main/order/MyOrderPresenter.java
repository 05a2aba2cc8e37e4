/*
 * Marks presenters that drive a CurriculumEmptyView; it adds nothing to IPresenter.
 */
package com.lorsario.melveto.ui.main.order;

import com.lorsario.melveto.base.IPresenter;

interface MyOrderPresenter extends IPresenter<CurriculumEmptyView> {
    
}
