/*
 * Checks a new password typed twice and submits it, with a mobile number, to the password-update
 * endpoint. newPWd and confirmPwd are bound to the input fields. updatePwd checks them in order
 * (new empty, confirm empty, mismatch) and stops at the first problem, then sends the MD5-hashed
 * password and a derived token. Results go to ResetResult, which stays null until setResetResult
 * is called, so that call must come before updatePwd.
 */
package com.ld.jj.reception.model;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.ld.jj.reception.common.Constant;
import com.ld.jj.reception.common.JJReqImpl;
import com.ld.jj.reception.data.CodeMsgData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPwd2Model extends AndroidViewModel {
    private ResetResult resetResult;
    public final ObservableField<String> newPWd = new ObservableField<>("");
    public final ObservableField<String> confirmPwd = new ObservableField<>("");

    public ResetPwd2Model(@NonNull Application application) {
        super(application);
    }

    public void updatePwd(String mobile) {
        if (TextUtils.isEmpty(newPWd.get())) {
            resetResult.resetFailed("请输入密码");
            return;
        }

        if (TextUtils.isEmpty(confirmPwd.get())) {
            resetResult.resetFailed("请确认密码");
            return;
        }

        // The comparison is exact and case-sensitive, so "abc" and "ABC" count as a mismatch.
        if (!newPWd.get().equals(confirmPwd.get())) {
            resetResult.resetFailed("两次密码输入不一致，请重新确认");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Mobile", mobile);
            // The password is sent as its lowercase hex MD5 digest, not as typed.
            jsonObject.put("NewPwd", EncryptUtils.encryptMD5ToString(newPWd.get()).toLowerCase());
            // Token is the lowercase MD5 of mobile + lowercase MD5(password) + "UpdatePwd", so it
            // changes with both the number and the password.
            jsonObject.put("Token", EncryptUtils.encryptMD5ToString(
                    mobile + EncryptUtils.encryptMD5ToString(newPWd.get())
                            .toLowerCase() + "UpdatePwd").toLowerCase());

            // These three fields are always sent, and always as empty strings.
            jsonObject.put("CreateId", "");
            jsonObject.put("MAC", "");
            jsonObject.put("IP", "");
        } catch (JSONException e) {
            // A JSONException is only printed; the request still goes out with the fields added
            // before it.
            e.printStackTrace();
        }

        JJReqImpl.getInstance().postUpdatePwd(jsonObject).subscribe(new Observer<CodeMsgData>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CodeMsgData jjResponseData) {
                // Only code "1" counts as success; the server message is passed on in both
                // branches.
                if ("1".equals(jjResponseData.getCode())) {
                    resetResult.resetSuccess(jjResponseData.getMsg());
                } else {
                    resetResult.resetFailed(jjResponseData.getMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                resetResult.resetFailed(Constant.NETWORK_ERROR);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public interface ResetResult {
        void resetSuccess(String msg);

        void resetFailed(String msg);
    }

    public ResetPwd2Model setResetResult(ResetResult resetResult) {
        this.resetResult = resetResult;
        return this;
    }
}
