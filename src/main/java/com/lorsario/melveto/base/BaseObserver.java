/*
 * RxJava observer base that turns network results into BaseView callbacks and two subclass hooks.
 * onStart shows the view's loading indicator, and both onNext and onError hide it first. onNext
 * treats each emission as a BaseModel: a code that differs from CODE goes to onSuccess, an equal
 * code goes to view.onErrorCode, and any exception along the way, including one thrown by
 * onSuccess, ends in onError(String). onError(Throwable) sorts the failure into a status constant,
 * and onExceptions turns that status into the user message passed to onError(String).
 */
package com.lorsario.melveto.base;

import com.orhanobut.logger.Logger;

import com.google.gson.JsonParseException;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<T> {

    public static final int NETWORK_ERROR = 100000;//网络不可用
    public static final int CONNECT_ERROR = 1006;//网络连接错误
    public static final int CONNECT_TIMEOUT = 1005;//网络连接超时
    public static final int CONNECT_TOKEN_INVALID = 401;//登录令牌过期
    public static final int CONNECT_BAD_REQUEST = 400;
    public static final int PARSE_ERROR = 1008;//数据返回异常
    public static final int BAD_NETWORK = 1007;//网络连接异常
    public static final int OTHER_MESSAGE = 20000;//其他异常
    /**
     * Compared with each model's code in onNext to choose between onSuccess and onErrorCode.
     */
    public static final int CODE = BaseContent.baseCode;

    protected BaseView view;

    public BaseObserver(BaseView view) {
        this.view = view;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable t) {

        Logger.d("出错了：%s", t.toString());
        if (view != null) {
            view.hideLoading();
        }

        // The first matching branch wins, so the order of these instanceof checks decides the
        // status.
        if (t instanceof HttpException) {
            onException(BAD_NETWORK, "");
        } else if (t instanceof ConnectException
                || t instanceof UnknownHostException) {
            onException(CONNECT_ERROR, "");
        } else if (t instanceof InterruptedIOException) {
            onException(CONNECT_TIMEOUT, "");
        } else if (t instanceof JsonParseException
                || t instanceof JSONException
                || t instanceof ParseException) {
            onException(PARSE_ERROR, "");
            t.printStackTrace();
        } else if (t instanceof ApiException) {
            ApiException apiException = (ApiException) t;
            apiException.getErrorCode();
            String msg = apiException.getMessage();
            onException(CONNECT_TOKEN_INVALID, msg);
        } else if (t != null) {
            // Any other throwable is reported by its toString text.
            onError(t.toString());
        } else {
            onError("未知错误");
        }
    }

    @Override
    public void onNext(T t) {
        try {
            if (view != null) {
                view.hideLoading();
            }
            // Unchecked cast: an emission that is not a BaseModel throws ClassCastException, which
            // the catch below turns into onError.
            BaseModel<T> model = (BaseModel) t;
            if (model.getCode() != CODE) {
                onSuccess(model);
            } else {
                if (view != null) {
                    view.onErrorCode(model);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(e.toString());
        }
    }

    @Override
    protected void onStart() {
        if (view != null) {
            view.showLoading();
        }
    }

    public abstract void onSuccess(BaseModel<T> model);

    public abstract void onError(String errMsg);

    private void onException(int status, String msg) {
        BaseModel<T> model = new BaseModel<>(msg, status);
        model.setStatus(status);
        model.setMsg(msg);
        onExceptions(status, msg);
    }

    private void onExceptions(int code, String msgs) {
        switch (code) {
            case NETWORK_ERROR:
                onError("网络不可用，请检查网络连接");
                break;
            case CONNECT_ERROR:
                onError("网络连接错误,请检查网络");
                break;
            case CONNECT_TIMEOUT:
                onError("连接超时,请检查网络");
                break;
            case CONNECT_BAD_REQUEST:
                onError("未登录");
                break;
            case PARSE_ERROR:
                onError("数据解析失败");
                break;
            case BAD_NETWORK:
                onError("网络超时,请检查网络");
                break;
            case OTHER_MESSAGE:
                onError(msgs);
                break;
            default:
                // Reached by codes with no case of their own, such as 401 from an ApiException,
                // and forwards the given message.
                onError("" + msgs);
        }
    }
}
