/*
 * Sends each video-list request with the caller's parameter map and routes its result to a new
 * VideoListObserver, which calls back into the view.
 */
package com.lorsario.melveto.ui.search.fragment.video;

import com.lorsario.melveto.base.BasePresenter;

import java.util.Map;

public class VideoSearchPresenterImpl extends BasePresenter<VideoSearchView> implements VideoSearchPresenter{
    public VideoSearchPresenterImpl(VideoSearchView baseView) {
        super(baseView);
    }

    @Override
    public void videoList(Map<String, Object> params) {
        addDisposable(apiServer.videoList(params), new VideoListObserver(this,baseView));
    }
}
