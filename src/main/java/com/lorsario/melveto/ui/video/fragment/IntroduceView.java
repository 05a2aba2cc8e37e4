package com.lorsario.melveto.ui.video.fragment;

import com.lorsario.melveto.base.BaseView;

/**
 * View contract for the introduce screen. It declares nothing beyond BaseView.
 */
interface IntroduceView extends BaseView {


}
