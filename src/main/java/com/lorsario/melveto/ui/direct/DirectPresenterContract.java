/*
 * Operations the details screen asks of its presenter. Server requests return their results
 * through DirectDetailsView, and the popups use the Activity to dim its window and the
 * ConstraintLayout cl to size themselves.
 */
package com.lorsario.melveto.ui.direct;

import android.app.Activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsario.melveto.base.IPresenter;
import com.lorsario.melveto.pojo.DirectDetailsBean;

import java.util.List;

interface DirectPresenterContract extends IPresenter<DirectDetailsView> {
    void directDetails(int curriculumId, String type);

    void collect(int liveCurriculumId, int flagNum, String type);

    void addToCart(int curriculumId);

    void shareCurriculum(Activity activity, ConstraintLayout cl, int liveCurriculumId);

    /**
     * data holds header, suit and coupon rows, marked by item type 0, 1 and 2; the presenter
     * changes this list in place as the user clicks.
     */
    void showCouponPopup(Activity activity, ConstraintLayout cl, List<DirectDetailsBean> data);

    void showServicePopup(Activity activity, ConstraintLayout cl, List<DirectDetailsBean.ServicesListBean> data);

    void showGiftPopup(Activity activity, ConstraintLayout cl, String title);
}
