/*
 * Presenter contract for the feedback screen: one call submits the contact, text and picked media,
 * and the other opens the picture-source popup under an anchor layout.
 */
package com.lorsario.melveto.ui.main.mine.feedback;

import android.app.Activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.lorsario.melveto.base.IPresenter;

import java.util.List;

interface FeedbackPresenter extends IPresenter<FeedbackView> {

    void submitFeedback(String phone, String trim, List<MediaEntity> mDatas);

    void showPicturePopup(Activity activity, ConstraintLayout ivAddPic, List<MediaEntity> mDatas, int requestCode);
}
