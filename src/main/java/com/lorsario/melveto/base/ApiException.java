package com.lorsario.melveto.base;

import java.io.IOException;

/**
 * The backend refused the caller's credentials (HTTP 401): its code and message.
 */
public class ApiException extends IOException {
    private final int errorCode;

    public ApiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
