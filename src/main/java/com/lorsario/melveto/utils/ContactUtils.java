/*
 * Fetches the customer-service phone number from the backend on an IO thread. Back on the main
 * thread it hands the number to the dialer, or shows a short toast if the request fails.
 */
package com.lorsario.melveto.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lorsario.melveto.http.ApiRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Customer service: asks the backend for the service phone (api/my/serviceTel) and opens the
 * dialer with it.
 */
public class ContactUtils {

    /**
     * The subscription that subscribe returns is not kept, which is what the suppressed check
     * reports.
     */
    @SuppressLint("CheckResult")
    public static void openOnlineService(Context context) {
        ApiRetrofit.getInstance().getApiService().serviceTel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // ACTION_DIAL only fills in the number in the dialer, and the user still
                    // places the call, so no call permission is involved.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + model.getData()));
                    // NEW_TASK lets startActivity work when context is not an Activity, such as
                    // the application context, which otherwise throws.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }, throwable -> ToastUtil.showShort("客服电话获取失败"));
    }
}
