// Stand-in for the Alibaba Cloud real-person verification SDK's error detail (com.alibaba.security.realidentity.ErrorCode).
package com.alibaba.security.realidentity;

public class ErrorCode {
    public final String code;
    public final String message;

    public ErrorCode(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
