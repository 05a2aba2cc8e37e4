/*
 * Contract for posting a comment tied to a list position, and for attending by id.
 */
package com.lorsario.melveto.ui.lecture.home;

import com.lorsario.melveto.base.IPresenter;

/**
 * 关注、评论
 */
interface AttentionPresenter extends IPresenter<AttentionView> {
    void postComment(int position, int primaryId, String content);

    void attend(int id);
}
