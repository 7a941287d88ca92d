/*
 * Stands alone rather than extending CodeMsgData and carries lowercase msg, data and status
 * strings. Every setter returns this, so a whole reply can be built in one chained expression.
 */
package com.ld.jj.reception.data;

/**
 * 上传成功返回数据类
 */
public class UploadSuccessData {
    private String msg;
    private String data;
    private String status;

    public String getMsg() {
        return msg;
    }

    public UploadSuccessData setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public String getData() {
        return data;
    }

    public UploadSuccessData setData(String data) {
        this.data = data;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public UploadSuccessData setStatus(String status) {
        this.status = status;
        return this;
    }
}
