/*
 * Offers the request methods behind one shared instance. Each method forwards to the service
 * returned by BaseRetrofit and adds scheduling, so the call runs off the main thread and results
 * are delivered on the Android main thread. Callers get the same signatures as the raw service and
 * only need to subscribe.
 */
package com.ld.jj.reception.common;

import com.ld.jj.reception.data.CodeMsgData;
import com.ld.jj.reception.data.LoginData;
import com.ld.jj.reception.data.RegisterData;
import com.ld.jj.reception.data.ShopData;
import com.ld.jj.reception.data.SmsCodeData;
import com.ld.jj.reception.data.UploadSuccessData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class JJReqImpl implements HttpRequestServices {

    /**
     * Public and assigned lazily by getInstance, so reading it directly before the first
     * getInstance call gives null.
     */
    public static JJReqImpl instance;

    /**
     * Double-checked: the lock is taken only while instance is still null, and the second check
     * stops two racing threads from each creating one.
     */
    public static JJReqImpl getInstance() {
        if (instance == null) {
            synchronized (JJReqImpl.class) {
                if (instance == null) {
                    instance = new JJReqImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<RegisterData> postRegisterPersonInfo(JSONObject params) {
        // Schedulers.newThread starts a new thread for each subscription; observeOn then moves
        // onNext and errors to the main thread, where views can be touched.
        return BaseRetrofit.getInstance().getHttpServices().postRegisterPersonInfo(params).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LoginData> postLoginSystem(String uuid, String userID, String moduleID, String jsonType, String logo) {
        return BaseRetrofit.getInstance().getHttpServices().postLoginSystem(uuid, userID, moduleID, jsonType, logo).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CodeMsgData> postUpdatePwd(JSONObject params) {
        return BaseRetrofit.getInstance().getHttpServices().postUpdatePwd(params).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SmsCodeData> postSendSmsCode(JSONObject params) {
        return BaseRetrofit.getInstance().getHttpServices().postSendSmsCode(params).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CodeMsgData> postCheckSmsCode(JSONObject params) {
        return BaseRetrofit.getInstance().getHttpServices().postCheckSmsCode(params).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ShopData> getMerchantInfoByMobile(String params) {
        return BaseRetrofit.getInstance().getHttpServices().getMerchantInfoByMobile(params).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UploadSuccessData> postUpLoadHead(RequestBody requestBody) {
        // Only the upload goes through getHttpServicesPos; the other six methods use
        // getHttpServices.
        return BaseRetrofit.getInstance().getHttpServicesPos().postUpLoadHead(requestBody).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

}
