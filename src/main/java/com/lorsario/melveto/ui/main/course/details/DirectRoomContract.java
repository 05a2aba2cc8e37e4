/*
 * Declares an empty view and presenter pair that only inherit the base view and presenter types.
 */
package com.lorsario.melveto.ui.main.course.details;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.base.IPresenter;

public class DirectRoomContract {

    interface View extends BaseView {

    }

    interface Presenter extends IPresenter<DirectRoomContract.View> {

    }
}
