package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for Google sign-in: its screen is an activity started for result that hands back the
 * account id as the extra "id".
 */
public class GoogleSignIn {
    public static Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    /**
     * null when the screen was cancelled or failed.
     */
    public static String getAccountId(int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK && data != null ? data.getStringExtra("id") : null;
    }
}
