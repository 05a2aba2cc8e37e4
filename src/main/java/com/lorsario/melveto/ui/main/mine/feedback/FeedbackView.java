/*
 * View callback for the feedback screen; it receives the server message once the feedback is
 * accepted.
 */
package com.lorsario.melveto.ui.main.mine.feedback;

import com.lorsario.melveto.base.BaseView;

interface FeedbackView extends BaseView {
    void submitFeedbackSuccess(String data);
}
