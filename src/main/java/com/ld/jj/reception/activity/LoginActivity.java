/*
 * Drives the login screen. initView links a LoginModel to the binding and registers this activity
 * both as the model's result callback and as the click listener. Logging in copies the phone and
 * password into the model and calls loginSystem; on success MainActivity opens and this screen
 * finishes. To pick a shop, the cached shopList is used when the typed phone equals requestTel;
 * otherwise tel2Shop fetches the list and requestSuccess applies the same rules. One shop is
 * applied directly, while several open a ShopDialog that is created once, reused, and reports the
 * choice through selectShop.
 */
package com.ld.jj.reception.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ld.jj.reception.R;
import com.ld.jj.reception.data.ShopData;
import com.ld.jj.reception.databinding.ActivityLoginBinding;
import com.ld.jj.reception.dialog.ShopDialog;
import com.ld.jj.reception.listener.ViewClickListener;
import com.ld.jj.reception.model.LoginModel;

/**
 * 描述: 登陆
 */
public class LoginActivity extends BaseBindingActivity<ActivityLoginBinding>
        implements ViewClickListener, LoginModel.LoginResult, ShopDialog.SelectShopInf {
    private LoginModel loginModel;
    private ShopDialog shopDialog;


    @Override
    protected void initView() {
        loginModel = new LoginModel(getApplication());
        loginModel.setLoginResult(this);
        // Hides the soft keyboard so it does not pop up on its own when the screen opens.
        KeyboardUtils.hideSoftInput(this);//防止键盘自动弹出
        mBinding.setModel(loginModel);
        // The phone field uses a phone keypad, and the password variation masks what is typed in
        // the password field.
        mBinding.livUsr.setInputType(InputType.TYPE_CLASS_PHONE);
        mBinding.livPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.header.imgBack.setVisibility(View.GONE);
        mBinding.setListener(this);
    }


    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btn_forget_pwd://跳转忘记密码
                ActivityUtils.startActivity(new Intent(this, ResetPwdActivity.class));
                break;
            case R.id.btn_login://登陆
                // The loading dialog stays up until loginSuccess or loginFailed dismisses it.
                showLoading();
                setLoadingText("正在登录");
                loginModel.tel.set(mBinding.livUsr.getText());
                loginModel.pwd.set(mBinding.livPwd.getText());
                loginModel.loginSystem();
                break;
            case R.id.btn_register://跳转注册系统
                ActivityUtils.startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.cl_shop://选择门店
                //如果用户没有输入手机号
                if (TextUtils.isEmpty(mBinding.livUsr.getText())) {
                    ToastUtils.showLong("请输入手机号");
                    return;
                }
                //判断手机号和输入框是否一致
                if (mBinding.livUsr.getText().equals(loginModel.requestTel.get())) {
                    //判断是否有列表数据
                    if (loginModel.shopList.size() <= 0) {
                        ToastUtils.showLong("该用户无可选门店");
                        return;
                    }
                    //判断列表数据是否只有一个
                    if (loginModel.shopList.size() == 1) {
                        loginModel.customerCode.set(loginModel.shopList.get(0).getCustomerCode());
                        loginModel.merchantName.set(loginModel.shopList.get(0).getMerchantName());
                        loginModel.shopID.set(loginModel.shopList.get(0).getShopId());
                        loginModel.shopName.set(loginModel.shopList.get(0).getShopName());
                        loginModel.isPersonal.set(loginModel.shopList.get(0).isPersonal());
                        loginModel.shopInfoShow.set(loginModel.shopList.get(0).getMerchantName() +
                                " " + loginModel.shopList.get(0).getShopName());
                        break;
                    }
                    //列表多个数据
                    if (shopDialog == null) {
                        shopDialog = new ShopDialog(this, loginModel.shopList);
                        shopDialog.setSelectShopInf(this);
                    } else {
                        shopDialog.showDialog(loginModel.shopList);
                    }
                    break;
                }
                // Reached when the typed phone differs from requestTel; the fetched list is
                // handled in requestSuccess.
                showLoading();
                setLoadingText("正在获取对应门店");
                loginModel.tel.set(mBinding.livUsr.getText());
                loginModel.tel2Shop();
                break;
        }
    }

    @Override
    public void loginSuccess(String msg) {
        dismissLoading();
        // Appending "" turns a null msg into the text "null".
        ToastUtils.showLong(msg + "");
        ActivityUtils.startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the login screen from the back stack once MainActivity has started.
        finish();
    }

    @Override
    public void requestSuccess() {
        // Runs after tel2Shop and hides the loading dialog first, then applies the same empty,
        // single and multiple shop cases as the cl_shop click.
        dismissLoading();
        //判断是否有列表数据
        if (loginModel.shopList.size() <= 0) {
            ToastUtils.showLong("该用户无可选门店");
            return;
        }
        //判断列表数据是否只有一个
        if (loginModel.shopList.size() == 1) {
            loginModel.customerCode.set(loginModel.shopList.get(0).getCustomerCode());
            loginModel.merchantName.set(loginModel.shopList.get(0).getMerchantName());
            loginModel.shopID.set(loginModel.shopList.get(0).getShopId());
            loginModel.shopName.set(loginModel.shopList.get(0).getShopName());
            loginModel.isPersonal.set(loginModel.shopList.get(0).isPersonal());
            loginModel.shopInfoShow.set(loginModel.shopList.get(0).getMerchantName() +
                    " " + loginModel.shopList.get(0).getShopName());
            return;
        }
        //列表多个数据
        if (shopDialog == null) {
            shopDialog = new ShopDialog(this, loginModel.shopList);
            shopDialog.setSelectShopInf(this);
        } else {
            shopDialog.showDialog(loginModel.shopList);
        }
    }

    @Override
    public void loginFailed(String msg) {
        dismissLoading();
        ToastUtils.showLong(msg + "");
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_login;
    }


    @Override
    public void selectShop(ShopData.ReturnDataBean shop) {
        // Sets the same model fields as the single-shop path, so the model ends in the same state
        // whether the shop was chosen automatically or from the dialog.
        loginModel.customerCode.set(shop.getCustomerCode());
        loginModel.merchantName.set(shop.getMerchantName());
        loginModel.shopID.set(shop.getShopId());
        loginModel.shopName.set(shop.getShopName());
        loginModel.isPersonal.set(shop.isPersonal());
        loginModel.shopInfoShow.set(shop.getMerchantName() +
                " " + shop.getShopName());
    }
}
