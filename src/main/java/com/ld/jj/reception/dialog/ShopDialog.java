/*
 * Dialog that lists shops in a RecyclerView; tapping a row passes that row's item to SelectShopInf
 * and dismisses the dialog. The constructor and showDialog copy the caller's list into the
 * dialog's own shopData. The adapter is built on that list, or refreshed from it when it already
 * exists.
 */
package com.ld.jj.reception.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ld.jj.reception.R;
import com.ld.jj.reception.adapter.SysShopAdapter;
import com.ld.jj.reception.data.ShopData;
import com.ld.jj.reception.databinding.DlgSysShopBinding;

import java.util.ArrayList;
import java.util.List;

public class ShopDialog extends BaseBindingDialog<DlgSysShopBinding> implements BaseQuickAdapter.OnItemClickListener {



    /**
     * This field is initialised only after the base constructor returns, so it is still null while
     * the base class calls initView.
     */
    private List<ShopData.ReturnDataBean> shopData = new ArrayList<>();
    private SysShopAdapter sysShopAdapter;

    private SelectShopInf selectShopInf;

    /**
     * List setup happens here, after super(), because by then the binding exists and shopData has
     * been initialised.
     */
    public ShopDialog(Context context, List<ShopData.ReturnDataBean> shopData) {
        super(context);
        // Copies the elements instead of keeping the caller's list, so later changes to that list
        // do not reach the dialog.
        this.shopData.clear();
        this.shopData.addAll(shopData);
        initRecyclerView(mBinding.rvShopList);
    }



    private void initRecyclerView(RecyclerView rv) {
        if (sysShopAdapter == null) {
            sysShopAdapter = new SysShopAdapter(context, R.layout.item_sys_shop_list, shopData);
            rv.setAdapter(sysShopAdapter);
        } else {
            sysShopAdapter.replaceData(shopData);
        }
        rv.setLayoutManager(new LinearLayoutManager(context));
        sysShopAdapter.setOnItemClickListener(this);
    }


    @Override
    protected void initView() {

    }

    /**
     * The dialog is shown first and the rows are replaced afterwards; when the adapter already
     * exists, replaceData refreshes it with the new copy.
     */
    public void showDialog(List<ShopData.ReturnDataBean> shopData) {
        super.showDialog();
        this.shopData.clear();
        this.shopData.addAll(shopData);
        if (sysShopAdapter == null) {
            sysShopAdapter = new SysShopAdapter(context, R.layout.item_sys_shop_list, this.shopData);
            mBinding.rvShopList.setAdapter(sysShopAdapter);
        } else {
            sysShopAdapter.replaceData(this.shopData);
        }
    }



    @Override
    protected int getLayoutID() {
        return R.layout.dlg_sys_shop;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // selectShopInf must be set before a row is tapped; the item is taken from the adapter at
        // the tapped position.
        selectShopInf.selectShop(sysShopAdapter.getItem(position));
        ldDialog.dismiss();
    }



    public interface SelectShopInf {

        void selectShop(ShopData.ReturnDataBean shopData);
    }



    public ShopDialog setSelectShopInf(SelectShopInf selectShopInf) {
        this.selectShopInf = selectShopInf;
        return this;
    }

}
