/*
 * Sends collect requests through apiServer.collect with the given video id, type and remark, and
 * registers a CollectObserver that reports the outcome to the view.
 */
package com.lorsario.melveto.ui.video.fragment;

import com.lorsario.melveto.base.BasePresenter;

public class CollectPresenterImpl extends BasePresenter<CollectView> implements CollectPresenter {
    public CollectPresenterImpl(CollectView collectView) {
        super(collectView);
    }

    @Override
    public void collect(int videoId, int type, String remark) {
        addDisposable(apiServer.collect(videoId, type, remark), new CollectObserver(this,baseView));
    }
}
