/*
 * Callback that receives the signed-in player's JSON when a dialog finishes.
 */
package com.galtetec.loginsdk.callback;

public interface DialogInterface {
    void onfull(String json);
}
