package com.lorsario.melveto.ui.video.fragment;

import com.lorsario.melveto.base.BasePresenter;

/**
 * Holds the view through BasePresenter and starts no requests of its own.
 */
public class IntroducePresenterImpl extends BasePresenter<IntroduceView> implements IntroducePresenter {

    public IntroducePresenterImpl(IntroduceView baseView) {
        super(baseView);
    }
}
