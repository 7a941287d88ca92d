/*
 * Holds app-wide constants: messages, shared-preference keys, service hosts, endpoint paths, image
 * folder paths and activity request codes.
 */
package com.ld.jj.reception.common;

/**
 * Interface fields are implicitly public, static and final, so these strings are compile-time
 * constants that Retrofit annotations can use as values.
 */
public interface Constant {
    String NETWORK_ERROR = "网络异常，请重新尝试";
    String SP_NAME = "jj_sp";
    String SP_USER_INFO = "userDefaultTel";
    String SP_USER_TEMP_IMG = "userTempImg";
    // 接口
    String MAIN_HOST = "https://net.reception-api.example";
    String POS_HOST = "https://java.reception-api.example/api/";

    /**
     * Endpoint paths below have no leading slash; Retrofit resolves such a path under a base URL
     * ending in /api/ instead of replacing that path.
     */
    String DD_HOST = MAIN_HOST + "/api/";

    /*
    _____________________________________登录注册找回密码____________________________________
    POST_SYS_REGISTER 注册
    POST_SYS_POSTUPDATEPWD  重置密码
    POST_SYS_LOGIN          登录系统
    POST_SYS_UNLOGIN          登出系统
    POST_SYS_POSTCHECKSMSCODE 检查验证码
     */
    /**
     * 注册服务
     */
    String POST_SYS_REGISTER = "PersonnelInfos/PostRegiterPersonInfo";
    /**
     * 忘记密码
     */
    String POST_SYS_POSTUPDATEPWD = "PersonnelInfos/PostUpdatePwd";
    /**
     * 登录信息
     */
    String POST_SYS_LOGIN = "JiejingMerchantLogins/PostJiejingMerchantLoginBuy";
    /**
     * 退出
     */
    String POST_SYS_UNLOGIN = "PersonnelInfos/PostSignOutSystem";
    /**
     * 检查验证码服务
     */
    String POST_SYS_POSTCHECKSMSCODE = "SmsSendRecords/PostCheckSmsCode";
    /**
     * 发送短信服务
     */
    String POST_SYS_POSTSENDSMSCODE = "SmsSendRecords/PostSendSmsCode";

    /**
     * 获取用户信息
     */
    String GET_GETMERCHANTINFOBYMOBILE = "PersonnelInfos/GetMerchantInfoByMobile";

    /**
     * 上传照片
     */
    String POST_RECEPTIONRECORDS_PHOTO = "ReceptionRecords/Photo";

    // 文件夹名
    String FILE_JJ = "reception";
    /**
     * Each folder is built from its parent, e.g. FILE_JJ_IMG_USER is reception/img/user.
     */
    String FILE_JJ_IMG = FILE_JJ + "/" + "img";
    String FILE_JJ_IMG_USER = FILE_JJ_IMG + "/" + "user";
    String FILE_JJ_IMG_SERVICE = FILE_JJ_IMG + "/" + "service";
    String FILE_JJ_IMG_STORE = FILE_JJ_IMG + "/" + "store";
    String FILE_JJ_IMG_IDENTITY = FILE_JJ_IMG + "/" + "identity";
    String FILE_JJ_IMG_CONTACT = FILE_JJ_IMG + "/" + "contact";
    String FILE_JJ_IMG_PARTNER = FILE_JJ_IMG + "/" + "partner";
    String FILE_JJ_IMG_ORDER = FILE_JJ_IMG + "/" + "order";

    /*----- 拍照、相册其他 -----*/
    int PIC_ZHAOXIANGJI = 1211; // 拍照
    /**
     * Request codes must stay distinct so a result handler can tell which action returned.
     */
    int PIC_TUKU = 1111; // 图库
    int CROP_PIC = 1221; // 图片裁切
    int PICK_CONTACT = 2222; // 选择联系人
}
