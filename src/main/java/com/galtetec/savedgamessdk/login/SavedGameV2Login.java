/*
 * Lazy singleton whose savedInit starts Play Games sign-in on GameConfig's activity, so
 * setActivity must have been called first.
 */
package com.galtetec.savedgamessdk.login;

import com.galtetec.interactivesdk.config.GameConfig;
import com.google.android.gms.games.PlayGames;

public class SavedGameV2Login {
    private static SavedGameV2Login savedGameV2Login;

    public static SavedGameV2Login getInstance() {
        if (savedGameV2Login == null) {
            savedGameV2Login = new SavedGameV2Login();
        }
        return savedGameV2Login;
    }

    public void savedInit() {
        PlayGames.signIn(GameConfig.getActivity());
    }
}
