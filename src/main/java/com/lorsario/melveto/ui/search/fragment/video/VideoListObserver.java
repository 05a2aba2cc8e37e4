package com.lorsario.melveto.ui.search.fragment.video;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.VideoBean;
import com.lorsario.melveto.utils.ToastUtil;

class VideoListObserver extends BaseObserver<VideoBean> {

    final VideoSearchPresenterImpl presenter;

    VideoListObserver(VideoSearchPresenterImpl searchFragPresenter, BaseView baseView) {
        super(baseView);
        presenter = searchFragPresenter;
    }

    @Override
    public void onError(String error) {
        ToastUtil.showShort(error);
    }

    @Override
    public void onSuccess(BaseModel<VideoBean> data) {
        presenter.baseView.videoListSuccess(data.getData());
    }
}
