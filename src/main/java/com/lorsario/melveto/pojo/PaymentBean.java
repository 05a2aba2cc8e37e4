/*
 * Holds the fields of a payment pre-order as strings, with plain getters and setters. Which fields
 * are filled depends on the payment channel, and the rest stay null.
 */
package com.lorsario.melveto.pojo;

/**
 * Pre-order of a payment: the WeChat Pay request fields, or the Alipay order string in data.
 */
public class PaymentBean {
    private String appid;
    private String data;
    private String noncestr;
    private String partnerid;
    private String prepayid;
    /**
     * Stored exactly as received. Nothing here computes the signature or checks it against the
     * other fields.
     */
    private String sign;
    /**
     * Kept as a String rather than a number, so its text passes through with no numeric
     * conversion.
     */
    private String timestamp;

    public String getAppid() {
        return appid;
    }

    public String getData() {
        return data;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
