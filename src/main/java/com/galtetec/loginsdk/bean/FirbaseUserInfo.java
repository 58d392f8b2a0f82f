/*
 * Plain bean whose uid, type and code string properties fastjson reads and writes through these
 * getters and setters.
 */
package com.galtetec.loginsdk.bean;

/**
 * The player as JSON: type is "guest", "facebook" or "google".
 */
public class FirbaseUserInfo {
    private String uid;
    private String type;
    /**
     * LoginUtils.toJson never sets code, so it stays null, and fastjson leaves a null field out of
     * the JSON.
     */
    private String code;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
