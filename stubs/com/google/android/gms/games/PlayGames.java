package com.google.android.gms.games;

import android.app.Activity;

/**
 * Stand-in for Play Games sign-in: the player is signed in at once, on this device only.
 */
public class PlayGames {
    public static boolean signedIn;

    /**
     * Ignores activity; always succeeds.
     */
    public static void signIn(Activity activity) {
        signedIn = true;
    }
}
