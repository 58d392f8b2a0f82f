/*
 * Lazy singleton that forwards an activity result to FacebookSdk.onActivityResult, which is how a
 * Facebook login screen's answer reaches the registered login callback.
 */
package com.galtetec.facebooksdk;

import android.content.Intent;

import com.facebook.FacebookSdk;

public class ShareUtils {
    private static ShareUtils shareUtils;

    public static ShareUtils getInstance() {
        if (shareUtils == null) {
            shareUtils = new ShareUtils();
        }
        return shareUtils;
    }

    public void onActivityResultFacebook(int requestCode, int resultCode, Intent data) {
        FacebookSdk.onActivityResult(requestCode, resultCode, data);
    }
}
