/*
 * Presenter for CurriculumEmptyView that declares no requests or state of its own; all of its
 * behaviour comes from BasePresenter.
 */
package com.lorsario.melveto.ui.main.order;

import com.lorsario.melveto.base.BasePresenter;

public class CurriculumEmptyPresenter extends BasePresenter<CurriculumEmptyView> implements MyOrderPresenter {


    public CurriculumEmptyPresenter(CurriculumEmptyView view) {
        super(view);
    }

}
