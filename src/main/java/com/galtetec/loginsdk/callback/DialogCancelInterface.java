/*
 * No-argument callback that the game stores in LoginDialogInit, run when a dialog is closed with
 * Back.
 */
package com.galtetec.loginsdk.callback;

public interface DialogCancelInterface {
    void cancel();
}
