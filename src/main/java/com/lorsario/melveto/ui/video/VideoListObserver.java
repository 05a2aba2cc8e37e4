package com.lorsario.melveto.ui.video;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.VideoBean;
import com.lorsario.melveto.utils.ToastUtil;

class VideoListObserver extends BaseObserver<VideoBean> {
    private final VideoListPresenter presenter;

    VideoListObserver(VideoListPresenter videoPresenter, BaseView baseView) {
        super(baseView);
        this.presenter = videoPresenter;
    }

    @Override
    public void onError(String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void onSuccess(BaseModel<VideoBean> model) {
        presenter.baseView.videoListSuccess(model.getData());
    }
}
