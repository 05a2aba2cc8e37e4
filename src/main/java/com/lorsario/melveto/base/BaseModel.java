package com.lorsario.melveto.base;

import java.io.Serializable;

/**
 * The envelope of every backend answer: a code, its message, the data and an optional status.
 */
public class BaseModel<T> implements Serializable {
    private int code;
    private String msg;
    private T data;
    private Object status;

    public BaseModel(String msg, int status) {
        this.msg = msg;
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }
}
