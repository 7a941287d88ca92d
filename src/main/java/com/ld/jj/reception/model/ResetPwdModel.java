/*
 * Runs the first step of a password reset: it requests an SMS code for a phone number and then
 * verifies the code the user typed. reqSmsCode posts the number and stores the returned
 * SmsCodeData. It then runs a 120-second countdown through smsRemind and smsClickAble, which the
 * view binds to the send button. reqCheckCode needs the stored OrderId, so it only gets past its
 * checks after a successful reqSmsCode. All outcomes go to CheckCodeResult, which must be set with
 * setCheckCodeResult before either request.
 */
package com.ld.jj.reception.model;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.ld.jj.reception.common.Constant;
import com.ld.jj.reception.common.JJReqImpl;
import com.ld.jj.reception.data.CodeMsgData;
import com.ld.jj.reception.data.SmsCodeData;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPwdModel extends AndroidViewModel {
    private CheckCodeResult checkCodeResult;
    /**
     * False while the countdown runs, so the send button cannot start a second request.
     */
    public final ObservableBoolean smsClickAble = new ObservableBoolean(true);
    public final ObservableField<String> smsRemind = new ObservableField<>("获取验证码");
    public final ObservableField<String> smsCode = new ObservableField<>("");
    public final ObservableField<String> tel = new ObservableField<>("");
    //返回的参数
    public final ObservableField<SmsCodeData> smsCodeData = new ObservableField<>();


    public ResetPwdModel(@NonNull Application application) {
        super(application);
    }

    public void reqSmsCode() {
        if (TextUtils.isEmpty(tel.get())) {
            checkCodeResult.sendCodeStatus("请输入手机号");
            return;
        }

        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("Mobile", tel.get());
            // Secret is the lowercase MD5 of the phone number followed by "RegMobileCode";
            // reqCheckCode sends the same value again.
            jsonParams.put("Secret", EncryptUtils.encryptMD5ToString(tel.get() + "RegMobileCode")
                    .toLowerCase());
            jsonParams.put("TypeId",4);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JJReqImpl.getInstance().postSendSmsCode(jsonParams)
                .flatMap(data -> {
                    // The server message is shown whatever the code, before deciding whether to
                    // start the countdown.
                    checkCodeResult.sendCodeStatus(data.getMsg()+"");
                    if ("1".equals(data.getCode())) {
                        smsClickAble.set(false);
                        smsRemind.set("120秒");
                        smsCodeData.set(data);
                        // Emits 0 through 120, one value per second starting at once (121 values
                        // in all), and delivers them on the main thread, where the bound fields
                        // are updated.
                        return Observable.intervalRange(0, 121, 0, 1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                    // a null source ends the stream; onError ignores that case
                    return null;
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The last tick, 120, restores the button text and enables sending again.
                        if (aLong == 120) {
                            smsRemind.set("获取验证码");
                            smsClickAble.set(true);
                        } else {
                            // The subtraction runs before the concatenation, so tick 1 shows
                            // "119秒" and tick 119 shows "1秒"; tick 0 repeats the "120秒" already
                            // set.
                            smsRemind.set(120 - aLong + "秒");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The test is a substring match on the exception message, so only the
                        // null-mapper case is silenced and every other failure is reported as a
                        // network error.
                        if (e.getMessage() != null
                                && e.getMessage().contains("The mapper returned a null ObservableSource")) {
                            return;
                        } else {
                            checkCodeResult.sendCodeStatus(Constant.NETWORK_ERROR);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void reqCheckCode() {
        if (TextUtils.isEmpty(tel.get())) {
            checkCodeResult.checkCodeFailed("请输入手机号");
            return;
        }

        // Requires the OrderId from an earlier send response; without a successful reqSmsCode the
        // check stops here.
        if (smsCodeData.get() == null || TextUtils.isEmpty(smsCodeData.get().getOrderId())) {
            checkCodeResult.checkCodeFailed("请获取验证码");
            return;
        }

        if (smsCodeData.get() == null || TextUtils.isEmpty(smsCode.get())) {
            checkCodeResult.checkCodeFailed("请输入验证码");
            return;
        }

        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("Mobile", tel.get());
            jsonParams.put("SmsCode", smsCode.get());
            jsonParams.put("Secret", EncryptUtils.encryptMD5ToString(tel.get() + "RegMobileCode")
                    .toLowerCase());
            // Links the typed code to the send request the server answered.
            jsonParams.put("OrderId", smsCodeData.get().getOrderId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JJReqImpl.getInstance().postCheckSmsCode(jsonParams).subscribe(new Observer<CodeMsgData>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CodeMsgData codeMsgData) {
                // Code "1" means the code was accepted; the server message is passed on either
                // way.
                if ("1".equals(codeMsgData.getCode())) {
                    checkCodeResult.checkCodeSuccess(codeMsgData.getMsg());
                } else {
                    checkCodeResult.checkCodeFailed(codeMsgData.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                checkCodeResult.checkCodeFailed(Constant.NETWORK_ERROR);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public interface CheckCodeResult {
        void checkCodeSuccess(String msg);

        void checkCodeFailed(String msg);

        void sendCodeStatus(String msg);
    }

    /**
     * Returns this so the call can be chained right after obtaining the view model.
     */
    public ResetPwdModel setCheckCodeResult(CheckCodeResult checkCodeResult) {
        this.checkCodeResult = checkCodeResult;
        return this;
    }
}
