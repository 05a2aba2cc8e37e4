/*
 * Builds a parameter map for each request and hands the API call, paired with the observer for its
 * result, to the base presenter's addDisposable.
 */
package com.lorsario.melveto.ui.lecture.home;

import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class AttentionPresenterImpl extends BasePresenter<AttentionView> implements AttentionPresenter {
    public AttentionPresenterImpl(AttentionView baseView) {
        super(baseView);
    }

    @Override
    public void postComment(int position, int primaryId, String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("primaryId", primaryId);
        map.put("content", content);
        // The position is not sent to the server; CommentObserver carries it back so the view
        // knows which row the comment came from.
        addDisposable(apiServer.comment(map), new CommentObserver(this, baseView, position));
    }

    @Override
    public void attend(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.attentions(map), new AttentionObserver(this, baseView));
    }
}
