/*
 * A presenter with no behavior of its own; the constructor just passes the view to BasePresenter.
 */
package com.lorsario.melveto.ui.main.course.details;

import com.lorsario.melveto.base.BasePresenter;

public class DirectRoomPresenter extends BasePresenter<DirectRoomContract.View> implements DirectRoomContract.Presenter {

    public DirectRoomPresenter(DirectRoomContract.View baseView) {
        super(baseView);
    }
}
