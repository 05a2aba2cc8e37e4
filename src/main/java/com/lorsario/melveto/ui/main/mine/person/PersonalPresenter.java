/*
 * Presenter contract for the profile screen, implemented by PersonalInfoPresenterImpl. Its methods
 * start requests or pickers, and results come back through the PersonalView callbacks.
 */
package com.lorsario.melveto.ui.main.mine.person;

import android.app.Activity;
import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.lorsario.melveto.base.IPresenter;

import java.io.File;
import java.util.List;

 interface PersonalPresenter extends IPresenter<PersonalView> {
    void savePersonal(String avada, String trueName, String sex, String birthday, String age, String residenceType);

    void showBirthdayPicker(Context context);

    void loadPersonalInfo(Context context);

    void uploadHeader(File headFile);
    void fetchGrades();

    /**
     * requestCode is the value the caller later matches in onActivityResult.
     */
    void openPhotoPicker(Activity fromActivity, ConstraintLayout targetView, List<MediaEntity> mediaEntityList, int requestCode);
}
