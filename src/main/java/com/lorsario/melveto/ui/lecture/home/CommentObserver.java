/*
 * Receives the result of posting a comment and keeps the list position it was posted from, so the
 * view can update that row.
 */
package com.lorsario.melveto.ui.lecture.home;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * 评论
 */
class CommentObserver extends BaseObserver {

    final AttentionPresenterImpl presenter;
    final int position;

    CommentObserver(AttentionPresenterImpl presenter, BaseView baseView, int position) {
        super(baseView);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        // Unlike AttentionObserver, success shows no toast; only the stored position goes back to
        // the view.
        presenter.baseView.commentSuccess(position);
    }
}
