/*
 * Builds a single Retrofit service, lazily, that the app uses to call its backend. The constructor
 * first makes a Gson with number adapters. It then makes an OkHttp client whose interceptor adds
 * the stored token and checks for 401, and puts Retrofit on top of both. getInstance creates this
 * chain on its first call and returns the same object after that.
 */
package com.lorsario.melveto.http;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lorsario.melveto.App;
import com.lorsario.melveto.base.ApiException;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.gson.DoubleDefault0Adapter;
import com.lorsario.melveto.base.gson.IntegerDefault0Adapter;
import com.lorsario.melveto.base.gson.LongDefault0Adapter;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit client of the app. Every request carries the saved session token in
 * the "token" header; a 401 answer becomes an ApiException with the backend's message.
 */
public class ApiRetrofit {
    /**
     * Created on the first getInstance call and never reset here.
     */
    private static ApiRetrofit instance;
    private final ApiServer apiServer;
    private final Gson gson;

    private ApiRetrofit() {
        // Each adapter is registered for both the boxed and the primitive form of its type,
        // because Gson looks the two up separately. This same Gson parses the 401 body and also
        // backs the Retrofit converter.
        gson = new GsonBuilder()
                .registerTypeAdapter(Integer.class, new IntegerDefault0Adapter())
                .registerTypeAdapter(int.class, new IntegerDefault0Adapter())
                .registerTypeAdapter(Double.class, new DoubleDefault0Adapter())
                .registerTypeAdapter(double.class, new DoubleDefault0Adapter())
                .registerTypeAdapter(Long.class, new LongDefault0Adapter())
                .registerTypeAdapter(long.class, new LongDefault0Adapter())
                .create();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // Read from preferences on every request rather than once, so a token saved or
                    // changed after this client was built is used straight away. When none is
                    // saved, the header goes out empty.
                    String token = App.getContext().getSharedPreferences("melveto", Context.MODE_PRIVATE)
                            .getString("token", "");
                    Request request = chain.request().newBuilder().header("token", token).build();
                    Response response = chain.proceed(request);
                    if (response.code() == 401) {
                        // string() consumes the body, so nothing after this can read it again. A
                        // body that parses to null falls back to the HTTP status message.
                        BaseModel<?> model = gson.fromJson(response.body().string(), BaseModel.class);
                        throw new ApiException(401, model != null ? model.getMsg() : response.message());
                    }
                    return response;
                })
                .build();
        apiServer = new Retrofit.Builder()
                .baseUrl(BaseContent.baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiServer.class);
    }

    /**
     * synchronized so that two threads calling at once cannot each build a client.
     */
    public static synchronized ApiRetrofit getInstance() {
        if (instance == null) {
            instance = new ApiRetrofit();
        }
        return instance;
    }

    public ApiServer getApiService() {
        return apiServer;
    }
}
