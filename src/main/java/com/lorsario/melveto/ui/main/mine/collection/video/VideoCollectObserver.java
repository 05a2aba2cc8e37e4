/*
 * Handles the reply to the collect call sent from a video tile's collection icon. A failure is
 * only toasted, and success removes the tile at the position recorded when the icon was tapped.
 */
package com.lorsario.melveto.ui.main.mine.collection.video;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class VideoCollectObserver extends BaseObserver {
    final VideoLessonPresenterImpl presenter;
    final int position;

    VideoCollectObserver(VideoLessonPresenterImpl presenter, BaseView baseView, int position) {
        super(baseView);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showShort(errorMsg);
    }

    @Override
    public void onSuccess(BaseModel model) {
        presenter.baseView.removeLesson(position);
    }
}
