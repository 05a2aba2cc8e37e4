/*
 * Holds a list of bank card records, and both the wrapper and each record implement Serializable
 * so the whole list can be written with Java serialization.
 */
package com.lorsario.melveto.pojo;

import java.io.Serializable;
import java.util.List;

public class BindingAccountBean implements Serializable {

    /**
     * Serialization of this bean also needs the assigned List implementation to be Serializable,
     * as ArrayList is; the elements already are.
     */
    private List<MyBanksListBean> myBanksList;

    public List<MyBanksListBean> getMyBanksList() {
        return myBanksList;
    }

    public void setMyBanksList(List<MyBanksListBean> myBanksList) {
        this.myBanksList = myBanksList;
    }

    /**
     * Same twelve fields as ApplyCashBean.MyBanksBean, with no shared supertype, so moving a card
     * between the two means copying each field.
     */
    public static class MyBanksListBean implements Serializable {

        private int accountId;
        private String bankAllName;
        private String bankCard;
        private String bankCardName;
        private String bankName;
        private String bankThumb;
        private int banksId;
        private String cardholderName;
        /**
         * The status-like ints default to 0 when unset, so 0 and absent look the same.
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
