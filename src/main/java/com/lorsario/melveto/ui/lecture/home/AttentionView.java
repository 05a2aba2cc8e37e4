/*
 * Callbacks for a finished attention request and a comment posted from a list position.
 */
package com.lorsario.melveto.ui.lecture.home;

import com.lorsario.melveto.base.BaseView;

interface AttentionView extends BaseView {
    void attentionsSuccess();

    void commentSuccess(int position);
}
