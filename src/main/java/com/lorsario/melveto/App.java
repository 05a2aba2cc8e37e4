package com.lorsario.melveto;

import android.app.Application;
import android.content.Context;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The application: keeps the context that helpers reach through getContext(), and the WeChat API
 * that the payment screens register their app id with.
 */
public class App extends Application {
    private static Context context;
    public static IWXAPI wxapi;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Logger.addLogAdapter(new AndroidLogAdapter());
        wxapi = WXAPIFactory.createWXAPI(this, null);
    }
}
