/*
 * Uploads one image file as a multipart form request and reports the outcome through the
 * OperateResult callback. uploadImg wraps the file in a part named "file", posts it through
 * JJReqImpl and sorts the reply. Status "1" with non-empty data goes to updateHeadSuccess. Every
 * other reply, and any error raised by the stream, goes to operateFailed. The callback comes from
 * the constructor or can be replaced later with setOperateResult.
 */
package com.ld.jj.reception.model;

import android.text.TextUtils;

import com.ld.jj.reception.common.Constant;
import com.ld.jj.reception.common.JJReqImpl;
import com.ld.jj.reception.data.UploadSuccessData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RequestModel {
    private OperateResult operateResult;

    public RequestModel(OperateResult operateResult) {
        this.operateResult = operateResult;
    }

    //上传图片
    public void uploadImg(File file) {
        // A null file is reported as a failure before any request body is built.
        if (file == null) {
            operateResult.operateFailed("请选择图片");
            return;
        }
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), imageBody)
                .build();
        JJReqImpl.getInstance().postUpLoadHead(multipartBody)
                .subscribe(new Observer<UploadSuccessData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UploadSuccessData attachmentFiles) {
                        // Success needs both status "1" and a non-empty data string, which is
                        // handed to updateHeadSuccess as its url; a "1" reply with empty data
                        // still counts as a failure and passes on the server message.
                        if ("1".equals(attachmentFiles.getStatus())) {
                            if (!TextUtils.isEmpty(attachmentFiles.getData())) {
                                operateResult.updateHeadSuccess(attachmentFiles.getData() + "");
                            } else {
                                operateResult.operateFailed(attachmentFiles.getMsg());
                            }
                        } else {
                            operateResult.operateFailed(attachmentFiles.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any stream error is reported with the shared network-error text, not the
                        // exception's own message.
                        operateResult.operateFailed(Constant.NETWORK_ERROR);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public interface OperateResult {
        void updateHeadSuccess(String url);

        void operateFailed(String msg);
    }

    /**
     * Returns this so more setup can be chained after swapping the callback.
     */
    public RequestModel setOperateResult(OperateResult operateResult) {
        this.operateResult = operateResult;
        return this;
    }
}
