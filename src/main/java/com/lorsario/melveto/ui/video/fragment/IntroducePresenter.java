package com.lorsario.melveto.ui.video.fragment;

import com.lorsario.melveto.base.IPresenter;

/**
 * Presenter contract for the introduce screen. It adds nothing to IPresenter.
 */
interface IntroducePresenter extends IPresenter<IntroduceView> {

}
