/*
 * Holds one address record and a list of address records, each a plain class with seven fields and
 * matching getters and setters. Nothing here validates the values or relates the single address to
 * the entries of the list. Fields stay null, or 0 for ints, until a setter or AddressBean's
 * seven-argument constructor fills them.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

public class AddressManageBean {

    /**
     * Null until setAddress is called; getAddress returns it as stored.
     */
    private AddressBean address;
    /**
     * getAddressList hands back this same list reference, so changes made through it show up in
     * this bean; it is null until set.
     */
    private List<AddressListBean> addressList;

    public AddressBean getAddress() {
        return address;
    }

    public List<AddressListBean> getAddressList() {
        return addressList;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setAddressList(List<AddressListBean> addressList) {
        this.addressList = addressList;
    }

    /**
     * AddressBean and AddressListBean carry the same seven fields but are unrelated types, so
     * turning one into the other means copying each field.
     */
    public static class AddressBean {

        private int id;
        private int accountId;
        private String name;
        private String mobile;
        private String fullAddress;
        private String addressInfo;
        /**
         * A plain int, so an absent value reads as 0 rather than null.
         */
        private int defaultStatus;

        /**
         * Declaring the seven-argument constructor removes the implicit default one, so this
         * explicit no-argument constructor is what keeps `new AddressBean()` working; it leaves
         * ints at 0 and strings null.
         */
        public AddressBean() {
            super();
        }

        public int getAccountId() {
            return accountId;
        }

        public String getAddressInfo() {
            return addressInfo;
        }

        public int getDefaultStatus() {
            return defaultStatus;
        }

        public String getFullAddress() {
            return fullAddress;
        }

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public void setAddressInfo(String addressInfo) {
            this.addressInfo = addressInfo;
        }

        public void setDefaultStatus(int defaultStatus) {
            this.defaultStatus = defaultStatus;
        }

        public void setFullAddress(String fullAddress) {
            this.fullAddress = fullAddress;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }


        /**
         * Arguments follow the order id, accountId, name, mobile, fullAddress, addressInfo,
         * defaultStatus; the four String parameters are adjacent and share a type, so swapping two
         * of them still compiles.
         */
        public AddressBean(int id, int accountId, String name, String mobile, String fullAddress, String addressInfo, int defaultStatus) {
            this.id = id;
            this.accountId = accountId;
            this.name = name;
            this.mobile = mobile;
            this.fullAddress = fullAddress;
            this.addressInfo = addressInfo;
            this.defaultStatus = defaultStatus;
        }
    }

    /**
     * Declares no constructor, so only the implicit no-argument one exists and every field starts
     * at 0 or null.
     */
    public static class AddressListBean {

        private int accountId;
        private String addressInfo;
        private int defaultStatus;
        private String fullAddress;
        private int id;
        private String mobile;
        private String name;

        public int getAccountId() {
            return accountId;
        }

        public String getAddressInfo() {
            return addressInfo;
        }

        public int getDefaultStatus() {
            return defaultStatus;
        }

        public String getFullAddress() {
            return fullAddress;
        }

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public void setAddressInfo(String addressInfo) {
            this.addressInfo = addressInfo;
        }

        public void setDefaultStatus(int defaultStatus) {
            this.defaultStatus = defaultStatus;
        }

        public void setFullAddress(String fullAddress) {
            this.fullAddress = fullAddress;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
