/*
 * Turns on the Facebook SDK's debug mode; nothing here turns it off.
 */
package com.galtetec.facebooksdk;

import com.facebook.FacebookSdk;

public class FaceBookInit {
    public static void debug() {
        FacebookSdk.setIsDebugEnabled(true);
    }
}
