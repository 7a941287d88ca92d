/*
 * Declares the Retrofit endpoints, each returning an RxJava Observable of a parsed response type.
 * With an RxJava call adapter, the request is sent when the Observable is subscribed. Paths come
 * from Constant, so the base URL chosen when the service is built decides the host. JJReqImpl
 * implements the same interface to add thread scheduling.
 */
package com.ld.jj.reception.common;

import com.ld.jj.reception.data.CodeMsgData;
import com.ld.jj.reception.data.LoginData;
import com.ld.jj.reception.data.RegisterData;
import com.ld.jj.reception.data.ShopData;
import com.ld.jj.reception.data.SmsCodeData;
import com.ld.jj.reception.data.UploadSuccessData;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Form methods send url-encoded fields, and login sends five named fields. The merchant lookup
 * appends the phone as a tel query parameter. The photo upload sends its RequestBody unchanged as
 * the body, so it is not form-encoded.
 */
public interface HttpRequestServices {

    /**
     * 找回密码
     */
    @FormUrlEncoded
    @POST(Constant.POST_SYS_POSTUPDATEPWD)
    Observable<CodeMsgData> postUpdatePwd(@Field("") JSONObject params);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST(Constant.POST_SYS_REGISTER)
    Observable<RegisterData> postRegisterPersonInfo(@Field("") JSONObject params);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST(Constant.POST_SYS_LOGIN)
    Observable<LoginData> postLoginSystem(@Field("Token") String uuid,
                                          @Field("UserId") String userID,
                                          @Field("SdadiumModuleId") String moduleID,
                                          @Field("JsonType") String jsonType,
                                          @Field("ExtendString") String logo
    );


    /**
     * 发送短信验证码接口
     */
    @FormUrlEncoded
    @POST(Constant.POST_SYS_POSTSENDSMSCODE)
    Observable<SmsCodeData> postSendSmsCode(@Field("") JSONObject params);

    /**
     * 核对短信验证码接口
     */
    @FormUrlEncoded
    @POST(Constant.POST_SYS_POSTCHECKSMSCODE)
    Observable<CodeMsgData> postCheckSmsCode(@Field("") JSONObject params);

    /**
     * 获取用户信息
     */
    @GET(Constant.GET_GETMERCHANTINFOBYMOBILE)
    Observable<ShopData> getMerchantInfoByMobile(@Query("tel") String params);

    /**
     * 上传用户头像
     */
    @POST(Constant.POST_RECEPTIONRECORDS_PHOTO)
    Observable<UploadSuccessData> postUpLoadHead(@Body RequestBody requestBody);
}
