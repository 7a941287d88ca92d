/*
 * Dialog offering two photo sources. A tap on the capture or file button is forwarded to the
 * ChoosePhotoInf callback and closes the dialog; taps on other views are ignored.
 */
package com.ld.jj.reception.dialog;

import android.content.Context;
import android.view.View;

import com.ld.jj.reception.R;
import com.ld.jj.reception.databinding.DlgPhotoBinding;
import com.ld.jj.reception.listener.ViewClickListener;

public class ImgSelectDialog extends BaseBindingDialog<DlgPhotoBinding> implements ViewClickListener {


    private ChoosePhotoInf choosePhotoInf;


    public ImgSelectDialog(Context context) {
        super(context);
    }


    @Override
    protected void initView() {
        // Registers this instance as the layout's click handler, so bound views route their clicks
        // to onClickView.
        mBinding.setListener(this);
    }

    @Override
    public void onClickView(View view) {

        // choosePhotoInf must be set through setChoosePhotoInf before either button is tapped.
        switch (view.getId()) {
            case R.id.btn_capture:
                choosePhotoInf.fromCapture();
                ldDialog.dismiss();
                break;

            case R.id.btn_file:
                choosePhotoInf.fromPhoto();
                ldDialog.dismiss();
                break;

            default:
                break;
        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public ImgSelectDialog setChoosePhotoInf(ChoosePhotoInf choosePhotoInf) {
        this.choosePhotoInf = choosePhotoInf;
        return this;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dlg_photo;
    }


    public interface ChoosePhotoInf {
        void fromCapture();

        void fromPhoto();
    }
}
