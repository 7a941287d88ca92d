/*
 * Maps layout resource ids to binding classes for the data binding library. A static
 * SparseIntArray turns each of the nine layout resource ids into a local constant from 1 to 9.
 * getDataBinder switches on that constant and checks the root view's tag against the expected
 * "layout/<name>_0" string before it builds the matching binding. getLayoutId does the reverse
 * lookup from tag string to resource id, and convertBrIdToString turns BR ids back into property
 * names. The two nested holder classes fill their tables on first access, and collectDependencies
 * returns the base adapters mapper as this mapper's one dependency.
 */
package com.ld.jj.reception;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ld.jj.reception.databinding.ActivityLoginBindingImpl;
import com.ld.jj.reception.databinding.ActivityRegisterBindingImpl;
import com.ld.jj.reception.databinding.ActivityResetPwd2BindingImpl;
import com.ld.jj.reception.databinding.ActivityResetPwdBindingImpl;
import com.ld.jj.reception.databinding.ActivitySysAgreementBindingImpl;
import com.ld.jj.reception.databinding.DlgPhotoBindingImpl;
import com.ld.jj.reception.databinding.DlgSysShopBindingImpl;
import com.ld.jj.reception.databinding.HeaderRegisterBindingImpl;
import com.ld.jj.reception.databinding.ItemSysShopListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYREGISTER = 2;

  private static final int LAYOUT_ACTIVITYRESETPWD = 3;

  private static final int LAYOUT_ACTIVITYRESETPWD2 = 4;

  private static final int LAYOUT_ACTIVITYSYSAGREEMENT = 5;

  private static final int LAYOUT_DLGPHOTO = 6;

  private static final int LAYOUT_DLGSYSSHOP = 7;

  private static final int LAYOUT_HEADERREGISTER = 8;

  private static final int LAYOUT_ITEMSYSSHOPLIST = 9;

  /**
   * SparseIntArray.get returns 0 for a key it does not hold, so the local constants start at 1 and
   * callers test for a value greater than 0 to tell a known layout from an unknown one.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd2, LAYOUT_ACTIVITYRESETPWD2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sys_agreement, LAYOUT_ACTIVITYSYSAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_photo, LAYOUT_DLGPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_sys_shop, LAYOUT_DLGSYSSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_register, LAYOUT_HEADERREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sys_shop_list, LAYOUT_ITEMSYSSHOPLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table reads as 0, skips the whole switch, and falls through
    // to return null so another mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout the root view must carry a tag, so a missing tag throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // Only the exact _0 tag string is accepted; any other tag for this layout throws and
          // names the tag it received.
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPWD: {
          if("layout/activity_reset_pwd_0".equals(tag)) {
            return new ActivityResetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPWD2: {
          if("layout/activity_reset_pwd2_0".equals(tag)) {
            return new ActivityResetPwd2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_pwd2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSAGREEMENT: {
          if("layout/activity_sys_agreement_0".equals(tag)) {
            return new ActivitySysAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sys_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGPHOTO: {
          if("layout/dlg_photo_0".equals(tag)) {
            return new DlgPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGSYSSHOP: {
          if("layout/dlg_sys_shop_0".equals(tag)) {
            return new DlgSysShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_sys_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERREGISTER: {
          if("layout/header_register_0".equals(tag)) {
            return new HeaderRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSSHOPLIST: {
          if("layout/item_sys_shop_list_0".equals(tag)) {
            return new ItemSysShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sys_shop_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the table, because every case in the switch either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before view[0] is read, which avoids an index error.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // The keys are the same _0 strings that getDataBinder checks, mapped to their R.layout ids; an
    // unknown tag yields null here, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id with no entry; the table covers ids 0 to 5, matching BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This is the single dependency returned, so layouts and BR ids from the base adapters library
    // are looked up through that mapper.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Because this holder is loaded on its first use, the table is filled on the first
     * convertBrIdToString call.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "centerText");
      sKeys.put(2, "rightText");
      sKeys.put(3, "registerModel");
      sKeys.put(4, "listener");
      sKeys.put(5, "model");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Filled on the first getLayoutId call that gets a non-null tag; it maps each tag string to
     * its layout resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_login_0", com.ld.jj.reception.R.layout.activity_login);
      sKeys.put("layout/activity_register_0", com.ld.jj.reception.R.layout.activity_register);
      sKeys.put("layout/activity_reset_pwd_0", com.ld.jj.reception.R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_reset_pwd2_0", com.ld.jj.reception.R.layout.activity_reset_pwd2);
      sKeys.put("layout/activity_sys_agreement_0", com.ld.jj.reception.R.layout.activity_sys_agreement);
      sKeys.put("layout/dlg_photo_0", com.ld.jj.reception.R.layout.dlg_photo);
      sKeys.put("layout/dlg_sys_shop_0", com.ld.jj.reception.R.layout.dlg_sys_shop);
      sKeys.put("layout/header_register_0", com.ld.jj.reception.R.layout.header_register);
      sKeys.put("layout/item_sys_shop_list_0", com.ld.jj.reception.R.layout.item_sys_shop_list);
    }
  }
}
