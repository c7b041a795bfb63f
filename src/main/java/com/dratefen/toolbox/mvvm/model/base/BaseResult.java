package com.dratefen.toolbox.mvvm.model.base;

/**
 * The server's reply: {code, msg, data}. Only code 0 is success.
 */
public class BaseResult<T> {
    private int code;
    private String msg;
    private T data;

    public BaseResult() {
    }

    public BaseResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
