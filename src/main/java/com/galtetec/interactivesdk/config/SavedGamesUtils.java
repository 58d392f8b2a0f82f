/*
 * Lazily created singleton that starts saved-game sign-in through SavedGameV2Login when NoAdInit
 * finds a Google Play Games app id.
 */
package com.galtetec.interactivesdk.config;

import com.galtetec.savedgamessdk.login.SavedGameV2Login;

public class SavedGamesUtils {
    private static SavedGamesUtils savedGamesUtils;

    public static SavedGamesUtils getInstance() {
        if (savedGamesUtils == null) {
            savedGamesUtils = new SavedGamesUtils();
        }
        return savedGamesUtils;
    }

    public void savedGameInit() {
        SavedGameV2Login.getInstance().savedInit();
    }
}
