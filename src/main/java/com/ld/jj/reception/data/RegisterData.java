/*
 * Adds one ReturnData string to the Code/Msg pair, and its setter returns this for chaining.
 */
package com.ld.jj.reception.data;

/**
 * 注册完成返回结果
 */
public class RegisterData extends CodeMsgData {
    private String ReturnData;

    public String getReturnData() {
        return ReturnData;
    }

    public RegisterData setReturnData(String returnData) {
        ReturnData = returnData;
        return this;
    }
}
