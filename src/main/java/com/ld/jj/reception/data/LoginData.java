/*
 * Extends the Code/Msg pair with the head image name, user id and user name of a login reply.
 * Unlike the inherited setters, these setters return nothing and cannot be chained.
 */
package com.ld.jj.reception.data;

/**
 * 登录成功后返回数据
 */
public class LoginData extends CodeMsgData {
    private String HeadImgName;
    private String UserId;
    private String UserName;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getHeadImgName() {
        return HeadImgName;
    }

    public void setHeadImgName(String headImgName) {
        HeadImgName = headImgName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
