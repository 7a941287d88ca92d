/*
 * Drives a two-step login whose state sits in observable fields bound to the UI. tel2Shop first
 * validates the phone number, fetches that user's shops, and records requestTel, userID, token and
 * a shop list headed by a personal-account entry. loginSystem then requires the same phone number,
 * a chosen shop and a password. It sends the password's MD5 digest and, on success, stores the
 * session as JSON in SharedPreferences. All outcomes go through LoginResult, which must be set
 * with setLoginResult before either method is called.
 */
package com.ld.jj.reception.model;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ld.jj.reception.common.Constant;
import com.ld.jj.reception.common.JJReqImpl;
import com.ld.jj.reception.data.LoginData;
import com.ld.jj.reception.data.ShopData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginModel extends AndroidViewModel {

    /**
     * Receives every validation and network outcome; both public actions call it without a null
     * check.
     */
    private LoginResult loginResult;

    public final ObservableField<String> centerText = new ObservableField<>("接待系统");
    public final ObservableField<String> tel = new ObservableField<>("");
    /**
     * Phone number used by the last successful shop lookup; it is compared with tel to detect
     * edits made after that lookup.
     */
    public final ObservableField<String> requestTel = new ObservableField<>("");
    public final ObservableField<String> pwd = new ObservableField<>("");
    public final ObservableField<String> userID = new ObservableField<>("");
    public final ObservableField<String> token = new ObservableField<>("");
    public final ObservableField<String> shopID = new ObservableField<>("");
    public final ObservableField<String> shopName = new ObservableField<>("");
    public final ObservableBoolean isPersonal = new ObservableBoolean(false);
    public final ObservableField<String> customerCode = new ObservableField<>("");
    public final ObservableField<String> merchantName = new ObservableField<>("");
    /**
     * Display text for the chosen shop; it is cleared together with the other shop fields when the
     * phone number changes.
     */
    public final ObservableField<String> shopInfoShow = new ObservableField<>("");
    /**
     * Observable, so bound list views update when tel2Shop clears and refills it.
     */
    public final ObservableArrayList<ShopData.ReturnDataBean> shopList = new ObservableArrayList<>();


    public LoginModel(@NonNull Application application) {
        super(application);
    }


    public void loginSystem() {
        if (TextUtils.isEmpty(tel.get())) {
            loginResult.loginFailed("请输入手机号");
            return;
        }

        // A changed phone number invalidates the chosen shop, so every shop field is reset and the
        // user has to look up shops again. Looking up one number and then editing tel before
        // logging in lands here.
        if (!requestTel.get().equals(tel.get())) {
            loginResult.loginFailed("您重新输入了手机号，请重新选择门店");
            shopID.set("");
            shopName.set("");
            merchantName.set("");
            customerCode.set("");
            shopInfoShow.set("");
            isPersonal.set(false);

            return;
        }


        // token and userID come from tel2Shop. This class never fills shopID or shopName (it only
        // clears them above), so the caller must set them. This check also catches a login
        // attempted before any lookup.
        if (TextUtils.isEmpty(token.get()) || TextUtils.isEmpty(userID.get()) || TextUtils.isEmpty(shopID.get()) || TextUtils.isEmpty(shopName.get())) {
            loginResult.loginFailed("请选择门店");
            return;
        }

        if (TextUtils.isEmpty(pwd.get())) {
            loginResult.loginFailed("请输入密码");
            return;
        }


        // The fourth argument is the fixed string "1"; the password goes out as a lowercase
        // hexadecimal MD5 digest, not as plain text.
        JJReqImpl.getInstance().postLoginSystem(token.get(), userID.get(), shopID.get(), "1", EncryptUtils.encryptMD5ToString(pwd.get()).toLowerCase())
                .subscribe(new Observer<LoginData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginData loginData) {
                        // A response code of "1" counts as success; any other code reports the
                        // server's message as a failure.
                        if ("1".equals(loginData.getCode())) {
                            // The stored record mixes response values (UserId, HeadImgName,
                            // UserName) with values already held in this model. A JSONException
                            // only prints a trace, and any keys put before it are still saved.
                            JSONObject defaultLogin = new JSONObject();
                            try {
                                defaultLogin.put("UserId", loginData.getUserId());
                                defaultLogin.put("Token", token.get());
                                defaultLogin.put("CustomerCode", customerCode.get());
                                defaultLogin.put("ShopName", shopName.get());
                                defaultLogin.put("ShopId", shopID.get());
                                defaultLogin.put("MerchantName", merchantName.get());
                                // Prefixing "" turns a null head image name into the text "null".
                                defaultLogin.put("HeadImgName", "" + loginData.getHeadImgName());
                                defaultLogin.put("UserName", loginData.getUserName());
                                defaultLogin.put("UserTel", requestTel.get());
                                defaultLogin.put("isPersonal", isPersonal.get());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Written under Constant.SP_USER_INFO in the Constant.SP_NAME
                            // preferences file, replacing any earlier record.
                            SPUtils.getInstance(Constant.SP_NAME).put(Constant.SP_USER_INFO, defaultLogin.toString());
                            loginResult.loginSuccess(loginData.getMsg());

                        } else {
                            loginResult.loginFailed(loginData.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parsing error is reported with the shared network error
                        // message.
                        loginResult.loginFailed(Constant.NETWORK_ERROR);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void tel2Shop() {
        if (TextUtils.isEmpty(tel.get())) {
            loginResult.loginFailed("请输入手机号");
            return;
        }

        // Checks the number against the library's exact mobile-number pattern before any request
        // is made.
        if (!RegexUtils.isMobileExact(tel.get())) {
            loginResult.loginFailed("请输入正确的手机号");
            return;
        }

        JJReqImpl.getInstance().getMerchantInfoByMobile(tel.get()).subscribe(new Observer<ShopData>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ShopData shopData) {
                if ("1".equals(shopData.getCode())) {
                    // requestTel changes only on success. After a failed lookup for an edited
                    // number it still holds the previous number, so loginSystem rejects until a
                    // lookup for the current tel succeeds.
                    requestTel.set(tel.get());
                    userID.set(shopData.getUserId());
                    token.set(shopData.getToken());
                    shopList.clear();
                    // The personal-account entry goes first, built from the returned user id with
                    // an empty first field and the flag set to true; the server's shops follow it.
                    shopList.add(new ShopData.ReturnDataBean("", "个人帐户", shopData.getUserId(), "个人帐户", true));
                    shopList.addAll(shopData.getReturnData());
                    loginResult.requestSuccess();

                } else {
                    loginResult.loginFailed(shopData.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                loginResult.loginFailed(Constant.NETWORK_ERROR);
            }

            @Override
            public void onComplete() {

            }
        });

    }


    /**
     * loginFailed carries both validation and server messages; requestSuccess signals that the
     * shop list has been filled.
     */
    public interface LoginResult {
        void loginSuccess(String msg);

        void loginFailed(String msg);

        void requestSuccess();
    }


    /**
     * Returns this so the call can be chained onto the model.
     */
    public LoginModel setLoginResult(LoginResult loginResult) {
        this.loginResult = loginResult;
        return this;
    }

}
