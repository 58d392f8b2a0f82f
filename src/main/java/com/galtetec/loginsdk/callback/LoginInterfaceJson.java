/*
 * Callback for a login step: the player JSON on success, or an error message.
 */
package com.galtetec.loginsdk.callback;

public interface LoginInterfaceJson {
    void onfull(String json);

    void onError(String err);
}
