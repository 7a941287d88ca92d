/*
 * Adds an OrderId string to the Code/Msg pair, and setOrderId returns this for chaining.
 */
package com.ld.jj.reception.data;

/**
 * 短信验证码返回数据类
 */
public class SmsCodeData extends CodeMsgData {
    private String OrderId;

    public String getOrderId() {
        return OrderId;
    }

    public SmsCodeData setOrderId(String orderId) {
        OrderId = orderId;
        return this;
    }
}
