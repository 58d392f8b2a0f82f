/*
 * Lazy singleton that holds one DialogCancelInterface set by the game; a second set replaces the
 * first, and the getter gives null until one is set.
 */
package com.galtetec.loginsdk.loginutils;

import com.galtetec.loginsdk.callback.DialogCancelInterface;

/**
 * Holds the game's callback for a dialog closed with Back.
 */
public class LoginDialogInit {
    private static LoginDialogInit loginDialogInit;
    private DialogCancelInterface dialogCancelInterface;

    public static LoginDialogInit getInstance() {
        if (loginDialogInit == null) {
            loginDialogInit = new LoginDialogInit();
        }
        return loginDialogInit;
    }

    public DialogCancelInterface getDialogCancelInterface() {
        return dialogCancelInterface;
    }

    public void setDialogCancelInterface(DialogCancelInterface dialogCancelInterface) {
        this.dialogCancelInterface = dialogCancelInterface;
    }
}
