/*
 * Holds a money amount, a wallet amount, a phone string and one bank card record. Both classes
 * implement Serializable, so Java serialization can write the bean with its nested card as one
 * object graph.
 */
package com.lorsario.melveto.pojo;

import java.io.Serializable;

public class ApplyCashBean implements Serializable {

    /**
     * money and wallet are doubles, so sums carry binary rounding, for example 0.1 + 0.2 gives
     * 0.30000000000000004; both read as 0.0 when never set.
     */
    private double money;
    /**
     * Because MyBanksBean is itself Serializable, serializing this bean with a non-null card does
     * not fail with NotSerializableException.
     */
    private MyBanksBean myBanks;
    private String phone;
    private double wallet;

    public double getMoney() {
        return money;
    }

    public MyBanksBean getMyBanks() {
        return myBanks;
    }

    public String getPhone() {
        return phone;
    }

    public double getWallet() {
        return wallet;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setMyBanks(MyBanksBean myBanks) {
        this.myBanks = myBanks;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setWallet(double wallet) {
        this.wallet = wallet;
    }

    /**
     * Has the same twelve fields as BindingAccountBean.MyBanksListBean, but the two share no
     * supertype, so converting between them means copying field by field.
     */
    public static class MyBanksBean implements Serializable {

        private int accountId;
        private String bankAllName;
        private String bankCard;
        private String bankCardName;
        private String bankName;
        private String bankThumb;
        /**
         * banksId and id are separate ints; each getter returns its own field unchanged.
         */
        private int banksId;
        private String cardholderName;
        /**
         * defaultStatus, delStatus and status are plain ints, so a missing value cannot be told
         * apart from 0.
         */
        private int defaultStatus;
        private int delStatus;
        private int id;
        private int status;

        public int getAccountId() {
            return accountId;
        }

        public String getBankAllName() {
            return bankAllName;
        }

        public String getBankCard() {
            return bankCard;
        }

        public String getBankCardName() {
            return bankCardName;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankThumb() {
            return bankThumb;
        }

        public int getBanksId() {
            return banksId;
        }

        public String getCardholderName() {
            return cardholderName;
        }

        public int getDefaultStatus() {
            return defaultStatus;
        }

        public int getDelStatus() {
            return delStatus;
        }

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public void setBankAllName(String bankAllName) {
            this.bankAllName = bankAllName;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public void setBankCardName(String bankCardName) {
            this.bankCardName = bankCardName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBankThumb(String bankThumb) {
            this.bankThumb = bankThumb;
        }

        public void setBanksId(int banksId) {
            this.banksId = banksId;
        }

        public void setCardholderName(String cardholderName) {
            this.cardholderName = cardholderName;
        }

        public void setDefaultStatus(int defaultStatus) {
            this.defaultStatus = defaultStatus;
        }

        public void setDelStatus(int delStatus) {
            this.delStatus = delStatus;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
