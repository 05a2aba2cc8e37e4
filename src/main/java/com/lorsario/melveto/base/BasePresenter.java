/*
 * Base for MVP presenters: it holds the view plus an ApiServer taken from the ApiRetrofit
 * singleton. It runs each Observable on the io scheduler, delivers results on the Android main
 * thread, and gathers every subscription in one CompositeDisposable; detachView drops the view and
 * disposes them all.
 */
package com.lorsario.melveto.base;

import com.lorsario.melveto.App;
import com.lorsario.melveto.http.ApiRetrofit;
import com.lorsario.melveto.http.ApiServer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public abstract  class BasePresenter<V extends BaseView> implements IPresenter<V> {
    /**
     * Computed once when the class loads, from the class name of App's context, so
     * App.getContext() must already return a context by then.
     */
    public static String TAG = App.getContext().getClass().getName();
    public V baseView;
    protected ApiServer apiServer = ApiRetrofit.getInstance().getApiService();
    private CompositeDisposable compositeDisposable;

    public BasePresenter(V baseView) {
        this.baseView = baseView;
    }

    public V getBaseView() {
        return baseView;
    }

    @Override
    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        // Created lazily, so a presenter that never subscribes never allocates one.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));//RxJava2 net
    }

    @Override
    public void detachView() {
        this.baseView = null;
        removeDisposable();
    }

    @Override
    public void removeDisposable() {
        if (compositeDisposable != null)
            compositeDisposable.dispose();
    }
}
