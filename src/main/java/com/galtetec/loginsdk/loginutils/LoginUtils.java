/*
 * Signs players in through Firebase and gets Facebook or Google account ids from their login
 * screens, reporting each outcome as player JSON built from FirbaseUserInfo. Provider logins take
 * two steps: bindFacebook and bindGoogle store the caller's callback and open the provider screen.
 * The answer comes later, through the Facebook callback that loginInit registers or through
 * fireBaseonActivityResult. Each provider keeps one pending callback, so a second bind before the
 * answer replaces the first. Firebase calls go through userCallback, which on success reports
 * getUser.
 */
package com.galtetec.loginsdk.loginutils;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.facebook.FacebookSdk;
import com.galtetec.interactivesdk.config.GameConfig;
import com.galtetec.loginsdk.bean.FirbaseUserInfo;
import com.galtetec.loginsdk.callback.LoginInterfaceJson;
import com.galtetec.loginsdk.callback.OnBindLoginInterface;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

/**
 * Firebase players, to whom Facebook or Google accounts are linked.
 */
public class LoginUtils {
    /**
     * Request code for the Google screen; fireBaseonActivityResult ignores results with any other
     * code.
     */
    private static final int GOOGLE_SIGN_IN = 9001;
    private static LoginUtils loginUtils;
    private LoginInterfaceJson facebookCallback;
    private LoginInterfaceJson googleCallback;

    public static LoginUtils getInstance() {
        if (loginUtils == null) {
            loginUtils = new LoginUtils();
        }
        return loginUtils;
    }

    /**
     * Must be called before a Facebook answer arrives, because that answer reaches
     * facebookCallback only through the callback registered here.
     */
    public void loginInit() {
        FacebookSdk.registerLoginCallback(new FacebookSdk.LoginCallback() {
            @Override
            public void onSuccess(String accountId) {
                // The uid here is the Facebook account id, not a Firebase uid; for example
                // "account-id" gives {"type":"facebook","uid":"account-id"}.
                facebookCallback.onfull(toJson(accountId, "facebook"));
            }

            @Override
            public void onError(String error) {
                facebookCallback.onError(error);
            }
        });
    }

    /**
     * null when nobody is signed in.
     */
    public String getUser() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null)
            return null;
        // A user with no linked provider counts as "guest". After linking "google", the type is
        // "google" and uid is still the Firebase uid.
        return toJson(user.uid, user.provider == null ? "guest" : user.provider);
    }

    public void signInAnonymously(LoginInterfaceJson callback) {
        FirebaseAuth.getInstance().signInAnonymously(userCallback(callback));
    }

    public void bindFacebook(LoginInterfaceJson callback) {
        facebookCallback = callback;
        FacebookSdk.logIn(GameConfig.getActivity());
    }

    public void bindGoogle(LoginInterfaceJson callback) {
        googleCallback = callback;
        GameConfig.getActivity().startActivityForResult(GoogleSignIn.getSignInIntent(), GOOGLE_SIGN_IN);
    }

    /**
     * With nobody signed in, signs in with the account.
     */
    public void bindLogin(String typ, String json, OnBindLoginInterface callback) {
        // The provider name is the type field parsed from json; for example
        // {"type":"facebook","uid":"x"} links "facebook".
        FirebaseAuth.getInstance().linkWithProvider(JSON.parseObject(json, FirbaseUserInfo.class).getType(), userCallback(callback));
    }

    public void fireBaseonActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != GOOGLE_SIGN_IN)
            return;
        // null means the screen was cancelled or failed, and it is reported through onError.
        String accountId = GoogleSignIn.getAccountId(resultCode, data);
        if (accountId == null)
            googleCallback.onError("Google sign-in failed");
        else
            googleCallback.onfull(toJson(accountId, "google"));
    }

    private String toJson(String uid, String type) {
        FirbaseUserInfo info = new FirbaseUserInfo();
        info.setUid(uid);
        info.setType(type);
        return JSON.toJSONString(info);
    }

    /**
     * On success it reports the whole current player from getUser, not the account that was just
     * linked.
     */
    private FirebaseAuth.Callback userCallback(LoginInterfaceJson callback) {
        return new FirebaseAuth.Callback() {
            @Override
            public void onComplete(String error) {
                if (error == null)
                    callback.onfull(getUser());
                else
                    callback.onError(error);
            }
        };
    }
}
