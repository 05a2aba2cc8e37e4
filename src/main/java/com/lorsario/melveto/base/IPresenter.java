/*
 * Presenter contract for exposing its view, tracking Rx subscriptions, disposing them and
 * detaching the view.
 */
package com.lorsario.melveto.base;

import io.reactivex.Observable;

public interface IPresenter<V extends BaseView> {

    V getBaseView();

    void addDisposable(Observable<?> observable, BaseObserver observer);

    void removeDisposable();

    void detachView();
}
