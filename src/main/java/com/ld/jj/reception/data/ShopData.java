/*
 * Extends the Code/Msg pair with a token, a user id and a list of shop entries. Each entry is a
 * ReturnDataBean holding a customer code, shop name, shop id, merchant name and a personal flag.
 */
package com.ld.jj.reception.data;

import java.util.List;

/**
 * 门店数据
 */
public class ShopData extends CodeMsgData {
    private String Token;
    private String UserId;
    /**
     * Stays null until setReturnData is called. The getter then returns that same list object, so
     * changes made through either reference are shared.
     */
    private List<ReturnDataBean> ReturnData;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public List<ReturnDataBean> getReturnData() {
        return ReturnData;
    }

    public void setReturnData(List<ReturnDataBean> returnData) {
        ReturnData = returnData;
    }

    public static class ReturnDataBean {
        private String CustomerCode;
        private String ShopName;
        private String ShopId;
        private String MerchantName;
        /**
         * The false initializer never survives construction, because the only constructor always
         * assigns isSelf.
         */
        private boolean isPersonal = false;

        /**
         * Argument order is code, name, shopId, merchant, isSelf. Swapping any of the four String
         * arguments still compiles, so callers must keep this order.
         */
        public ReturnDataBean(String code, String name, String shopId, String merchant, boolean isSelf) {
            CustomerCode = code;
            ShopName = name;
            ShopId = shopId;
            MerchantName = merchant;
            isPersonal = isSelf;
        }

        public boolean isPersonal() {
            return isPersonal;
        }

        /**
         * Only this setter in the bean returns the bean, so it alone can be chained.
         */
        public ReturnDataBean setPersonal(boolean personal) {
            isPersonal = personal;
            return this;
        }

        public String getCustomerCode() {
            return CustomerCode;
        }

        public void setCustomerCode(String customerCode) {
            CustomerCode = customerCode;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String shopName) {
            ShopName = shopName;
        }

        public String getShopId() {
            return ShopId;
        }

        public void setShopId(String shopId) {
            ShopId = shopId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(String merchantName) {
            MerchantName = merchantName;
        }
    }
}
