/*
 * Holds one shared pair of Retrofit service proxies with Gson and RxJava2 adapters, one on
 * Constant.DD_HOST and one on Constant.POS_HOST; one host given in a system property replaces
 * both.
 */
package com.ld.jj.reception.common;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseRetrofit {

    /**
     * 设置后 (如 http://127.0.0.1:8080) 两个接口都改用 <host>/api/
     */
    public static final String API_HOST_PROPERTY = "reception.api.host";

    public static BaseRetrofit instance;

    public static BaseRetrofit getInstance() {
        if (instance == null) {
            synchronized (BaseRetrofit.class) {
                if (instance == null) {
                    instance = new BaseRetrofit();
                }
            }
        }
        return instance;
    }

    /**
     * Both proxies are built when the singleton is first created, so the host property must be set
     * before the first getInstance call; later changes to it do not reach these proxies.
     */
    private final HttpRequestServices httpServices = create(Constant.DD_HOST);
    private final HttpRequestServices httpServicesPos = create(Constant.POS_HOST);

    public HttpRequestServices getHttpServices() {
        return httpServices;
    }

    public HttpRequestServices getHttpServicesPos() {
        return httpServicesPos;
    }

    private HttpRequestServices create(String baseUrl) {
        String host = System.getProperty(API_HOST_PROPERTY);
        if (host != null && !host.isEmpty()) {
            baseUrl = host.replaceAll("/+$", "") + "/api/";
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpRequestServices.class);
    }
}
