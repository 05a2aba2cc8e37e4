/*
 * Lists the presenter operations EvaluateActivity calls: load tag labels, submit the evaluation
 * parameters with the picked media, and open a media picker. Results return through IEvaluateView.
 */
package com.lorsario.melveto.ui.common;

import android.app.Activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.lorsario.melveto.base.IPresenter;

import java.util.List;
import java.util.Map;

interface IEvaluatePresenter extends IPresenter<IEvaluateView> {
    void labelsList();
    void submitEvaluate(Map<String, Object> params,List<MediaEntity> mediaEntityList);

    /**
     * The picker runs under the given request code, which the activity matches in
     * onActivityResult. The current list and root layout are passed along with it.
     */
    void selectMedia(Activity activity, ConstraintLayout layoutRoot, List<MediaEntity> mediaList,
                     int chooseRequest);
}
