/*
 * Holds a Code and Msg string pair. Setters return this so calls chain. LoginData, RegisterData,
 * ShopData and SmsCodeData extend it.
 */
package com.ld.jj.reception.data;

/**
 * Code,Msg 返回数据类
 */
public class CodeMsgData {
    public String Code;
    public String Msg;

    public String getCode() {
        return Code;
    }

    public CodeMsgData setCode(String code) {
        Code = code;
        return this;
    }

    public String getMsg() {
        return Msg;
    }

    public CodeMsgData setMsg(String msg) {
        Msg = msg;
        return this;
    }
}
