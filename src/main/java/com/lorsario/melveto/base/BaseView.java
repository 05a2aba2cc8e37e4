/*
 * Loading and error callbacks that BasePresenter requires its view type to implement.
 */
package com.lorsario.melveto.base;

/**
 * Mvp view 基类
 */
public interface BaseView {
    void showLoading();

    void hideLoading();

    void showError(String msg);

    void onErrorCode(BaseModel model);

}
