/*
 * Immutable pair of a result code string and any result object, both set once in the constructor.
 */
package com.galtetec.interactivesdk.bean;

public class ResultBean {
    private String code;
    private Object result;

    public ResultBean(String code, Object result) {
        this.code = code;
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public Object getResult() {
        return result;
    }
}
