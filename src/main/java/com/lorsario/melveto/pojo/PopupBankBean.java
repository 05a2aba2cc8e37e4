/*
 * Holds a list of selectable banks, each just an id and a name. The getter returns the stored list
 * itself, which is null until set.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

/**
 * Banks (or Alipay) offered by my/banks; also the event that reloads the account list.
 */
public class PopupBankBean {
    private List<BanksListBean> banksList;

    public List<BanksListBean> getBanksList() {
        return banksList;
    }

    public void setBanksList(List<BanksListBean> banksList) {
        this.banksList = banksList;
    }

    /**
     * An unset id reads as 0, the same as a real id of 0, and name stays null until set.
     */
    public static class BanksListBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
