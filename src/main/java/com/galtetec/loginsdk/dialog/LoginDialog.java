/*
 * Login dialog that adds a guest path to BingDialog. Skip signs the player in anonymously through
 * LoginUtils, records the type "guest", passes the player JSON on and closes; every other button
 * goes to BingDialog's handling.
 */
package com.galtetec.loginsdk.dialog;

import android.app.FragmentManager;
import android.view.View;
import android.widget.Toast;

import com.galtetec.interactivesdk.config.GameConfig;
import com.galtetec.loginsdk.R;
import com.galtetec.loginsdk.callback.DialogInterface;
import com.galtetec.loginsdk.callback.LoginInterfaceJson;
import com.galtetec.loginsdk.loginutils.LoginUtils;

/**
 * The full login dialog. Facebook and Google work as in BingDialog, since binding with nobody
 * signed in signs the player in; Skip signs a guest in.
 */
public class LoginDialog extends BingDialog {
    /**
     * Public no-argument constructor, which Android needs to recreate the fragment, for example
     * after rotation.
     */
    public LoginDialog() {
    }

    public LoginDialog(FragmentManager fragmentManager, DialogInterface onDialogInterface) {
        super(fragmentManager, onDialogInterface);
    }

    @Override
    public void onClick(View v) {
        // Every view except Skip goes to the parent class, so its Facebook and Google handling
        // applies here unchanged.
        if (v.getId() != R.id.acc_skip) {
            super.onClick(v);
            return;
        }
        LoginUtils.getInstance().signInAnonymously(new LoginInterfaceJson() {
            @Override
            public void onfull(String json) {
                setParms("guest");
                userJson(json);
                dismiss();
            }

            @Override
            public void onError(String err) {
                // On failure only a toast is shown and the dialog stays open, so the player can
                // press Skip again.
                Toast.makeText(GameConfig.getActivity(), R.string.login_eroor_msg, Toast.LENGTH_LONG).show();
            }
        });
    }
}
