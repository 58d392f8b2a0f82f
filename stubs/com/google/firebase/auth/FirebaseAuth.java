package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication, in memory: anonymous players with a fresh uid each, and a
 * provider linked to the signed-in player. Test code sets offline to make calls fail.
 */
public class FirebaseAuth {
    public static boolean offline;
    private static final FirebaseAuth auth = new FirebaseAuth();
    private FirebaseUser currentUser;

    public interface Callback {
        void onComplete(String error);
    }

    public static FirebaseAuth getInstance() {
        return auth;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public void signInAnonymously(Callback callback) {
        if (!offline)
            currentUser = new FirebaseUser();
        callback.onComplete(offline ? "network error" : null);
    }

    /**
     * With nobody signed in, signs in with the provider.
     */
    public void linkWithProvider(String provider, Callback callback) {
        if (!offline) {
            // Creates a user when none is signed in; Firebase links only to a signed-in user.
            if (currentUser == null)
                currentUser = new FirebaseUser();
            currentUser.provider = provider;
        }
        callback.onComplete(offline ? "network error" : null);
    }
}
