/*
 * Lazily built singleton holding one Retrofit with Gson conversion over an OkHttpClient that has a
 * 15 s connect timeout and a 30 s read timeout. req hands out Retrofit service proxies for the
 * given interfaces.
 */
package com.obridor.baselib.common.base.net.manager;

import android.content.Context;
import android.text.TextUtils;

import com.obridor.baselib.BaseApplication;
import com.obridor.baselib.utils.PreferenceUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit of the app. The base URL is the string setting "base_url", or the system
 * property "shop.base_url" when that is set. The stored "authorization" preference goes out as a
 * header on every request.
 */
public class HttpManager {
    private static HttpManager instance;
    private final Retrofit retrofit;

    private HttpManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder builder = chain.request().newBuilder();
                        // Read on every request rather than once, so a token stored at login or
                        // cleared at logout applies to the next call without rebuilding the
                        // client.
                        String auth = PreferenceUtil.getIntance(BaseApplication.getInstance()).getString("authorization");
                        if (!TextUtils.isEmpty(auth)) {
                            builder.header("authorization", auth);
                        }
                        return chain.proceed(builder.build());
                    }
                })
                .build();
        // The base URL is read only here, when the singleton is built; later changes to the
        // property or setting do not reach this Retrofit.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static String baseUrl() {
        String url = System.getProperty("shop.base_url");
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        Context context = BaseApplication.getInstance();
        // The string resource is found by name at run time; if none exists, getIdentifier gives 0
        // and getString throws Resources.NotFoundException.
        return context.getString(context.getResources().getIdentifier("base_url", "string", context.getPackageName()));
    }

    /**
     * synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    public <T> T req(Class<T> service) {
        return retrofit.create(service);
    }
}
