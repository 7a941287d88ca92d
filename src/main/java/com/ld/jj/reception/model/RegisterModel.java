/*
 * Backs a registration screen with observable fields. reqSmsCode validates the phone number and
 * requests an SMS code. It stores the response, whose order id registration needs later, and runs
 * a 120-second countdown that disables the resend button. reqRegister checks that the username,
 * password, phone number, order id and entered code are all present. It then posts them together
 * with device details and reports the result. Every outcome goes through RegisterResult, which
 * must be set with setRegisterResult before either action runs.
 */
package com.ld.jj.reception.model;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.ld.jj.reception.common.Constant;
import com.ld.jj.reception.common.JJReqImpl;
import com.ld.jj.reception.data.RegisterData;
import com.ld.jj.reception.data.SmsCodeData;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterModel extends AndroidViewModel {

    public final ObservableField<String> centerText = new ObservableField<>();
    public final ObservableField<String> rightText = new ObservableField<>();
    /**
     * False while a countdown runs, so the bound button cannot request another code.
     */
    public final ObservableBoolean smsClickAble = new ObservableBoolean(true);
    public final ObservableField<String> smsRemind = new ObservableField<>("获取验证码");
    public final ObservableField<String> smsCode = new ObservableField<>("");
    public final ObservableField<String> account = new ObservableField<>("");
    public final ObservableField<String> pwd = new ObservableField<>("");
    public final ObservableField<String> tel = new ObservableField<>("");
    /**
     * Holds the last successful SMS response; its order id ties the registration request to that
     * code.
     */
    public final ObservableField<SmsCodeData> smsCodeData = new ObservableField<>();

    private RegisterResult registerResult;

    public RegisterModel(@NonNull Application application) {
        super(application);
    }


    public void reqSmsCode() {

        if (TextUtils.isEmpty(tel.get())) {
            registerResult.sendStatus("请输入手机号");
            return;
        }

        JSONObject smsData = new JSONObject();
        try {
            smsData.put("Mobile", tel.get());
            // The secret is the lowercase MD5 hex of the phone number followed by a fixed suffix.
            // A JSONException here only prints a trace, and the request is sent with whatever
            // fields were already added.
            smsData.put("Secret", EncryptUtils.encryptMD5ToString(tel.get() + "RegMobileCode").toLowerCase());
            smsData.put("TypeId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JJReqImpl.getInstance().postSendSmsCode(smsData)
                .flatMap(smsCodeData -> {

                    // The server message is reported whatever the code, so the user also sees why
                    // a send failed.
                    registerResult.sendStatus("" + smsCodeData.getMsg());
                    if ("1".equals(smsCodeData.getCode())) {
                        smsClickAble.set(false);
                        smsRemind.set("120秒");
                        RegisterModel.this.smsCodeData.set(smsCodeData);
                        // Emits 0 through 120, the first value immediately and then one per
                        // second. Values arrive on the main thread, so the bound fields change
                        // there.
                        return Observable.intervalRange(0, 121, 0, 1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread());

                    } else {
                        // Returning null makes flatMap signal an error, which onError recognises
                        // by its message and ignores. A rejected send therefore leaves the button
                        // enabled with no countdown.
                        return null;
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Value 120 is the last tick, which restores the initial label and
                        // re-enables the button. Earlier ticks show the seconds left; for example,
                        // tick 5 shows "115秒".
                        if (aLong == 120) {
                            smsRemind.set("获取验证码");
                            smsClickAble.set(true);
                        } else {
                            smsRemind.set((120 - aLong) + "秒");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        //因为 flatmap 在我们返回 null 时，会报错。
                        // 做下特殊判断过滤。
                        if (e.getMessage() != null && e.getMessage().contains("The mapper returned a null ObservableSource")) {
                            return;
                        }
                        // Any other error, including a failed request, is reported as the network
                        // error message; smsClickAble and smsRemind are not touched here.
                        registerResult.sendStatus(Constant.NETWORK_ERROR);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    public void reqRegister() {

        if (TextUtils.isEmpty(account.get())) {
            registerResult.registerFailed("请输入用户名");
            return;
        }


        if (TextUtils.isEmpty(pwd.get())) {
            registerResult.registerFailed("请输入密码");
            return;
        }


        if (TextUtils.isEmpty(tel.get())) {
            registerResult.registerFailed("请输入手机号");
            return;
        }


        // A code must first have been requested successfully through this model, because its order
        // id is sent below.
        if (smsCodeData.get() == null || TextUtils.isEmpty(smsCodeData.get().getOrderId())) {
            registerResult.registerFailed("请获取验证码");
            return;
        }


        // Reached only after a code has been requested; fails when the entered code is empty.
        if (smsCodeData.get() == null || TextUtils.isEmpty(smsCode.get())) {
            registerResult.registerFailed("请输入验证码");
            return;
        }

        JSONObject registerData = new JSONObject();
        try {
            registerData.put("Mobile", tel.get());
            registerData.put("SmsCode", smsCode.get());
            // The password goes out as a lowercase MD5 hex digest; the IP is requested as IPv4
            // (true) and the MAC comes from the device utility library.
            registerData.put("Pwd", EncryptUtils.encryptMD5ToString(pwd.get()).toLowerCase());
            registerData.put("IP", NetworkUtils.getIPAddress(true));
            registerData.put("MAC", DeviceUtils.getMacAddress());
            registerData.put("Name", account.get());
            registerData.put("OrderId", smsCodeData.get().getOrderId());
            registerData.put("ClientType", "app");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JJReqImpl.getInstance().postRegisterPersonInfo(registerData).subscribe(new Observer<RegisterData>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RegisterData registerData) {

                // Code "1" means registration succeeded; any other code passes the server message
                // to registerFailed.
                if ("1".equals(registerData.getCode())) {
                    registerResult.registerSuccess(registerData.getMsg());
                } else {
                    registerResult.registerFailed(registerData.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                registerResult.registerFailed(Constant.NETWORK_ERROR);
            }

            @Override
            public void onComplete() {

            }
        });

    }


    /**
     * sendStatus reports SMS request outcomes; registerSuccess and registerFailed report
     * registration outcomes.
     */
    public interface RegisterResult {
        void sendStatus(String msg);

        void registerSuccess(String msg);

        void registerFailed(String msg);
    }


    /**
     * Returns this so the call can be chained onto the model.
     */
    public RegisterModel setRegisterResult(RegisterResult registerResult) {
        this.registerResult = registerResult;
        return this;
    }

}
