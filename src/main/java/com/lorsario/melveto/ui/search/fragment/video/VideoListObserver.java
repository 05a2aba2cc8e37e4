/*
 * Receives the result of one video-list request and passes it to the view held by the presenter: a
 * failure goes to showError, and a success hands over the unwrapped VideoBean payload.
 */
package com.lorsario.melveto.ui.search.fragment.video;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.VideoBean;

class VideoListObserver extends BaseObserver<VideoBean> {

    final VideoSearchPresenterImpl presenter;

    VideoListObserver(VideoSearchPresenterImpl searchFragPresenter, BaseView baseView) {
        super(baseView);
        presenter = searchFragPresenter;
    }

    @Override
    public void onError(String error) {
        // The view toasts the message and ends the pull that asked for this page.
        presenter.baseView.showError(error);
    }

    @Override
    public void onSuccess(BaseModel<VideoBean> data) {
        // getData unwraps the response envelope; the fragment reads the page count and the video
        // list from it.
        presenter.baseView.videoListSuccess(data.getData());
    }
}
