package com.facebook;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the Facebook SDK: its debug switch, and a login whose screen is an activity started
 * for result that hands back the account id as the extra "id".
 */
public class FacebookSdk {
    public static final int LOGIN_REQUEST_CODE = 64206;
    public static boolean debugEnabled;
    private static LoginCallback loginCallback;

    public interface LoginCallback {
        void onSuccess(String accountId);

        void onError(String error);
    }

    public static void setIsDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void registerLoginCallback(LoginCallback callback) {
        loginCallback = callback;
    }

    public static void logIn(Activity activity) {
        activity.startActivityForResult(new Intent("com.facebook.LOGIN"), LOGIN_REQUEST_CODE);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != LOGIN_REQUEST_CODE)
            return;
        String id = data == null ? null : data.getStringExtra("id");
        // Cancel is reported as an error; Facebook's callback has a separate onCancel.
        if (resultCode == Activity.RESULT_OK && id != null)
            loginCallback.onSuccess(id);
        else
            loginCallback.onError("login failed: " + resultCode);
    }
}
