/*
 * Drives the example game's bind and login dialogs through Facebook, Google and guest sign-in,
 * failed Firebase calls, cancelled screens, rotation and Back. Each test starts signed out and
 * online with a fresh activity, finds dialogs by tag after the looper runs, and answers provider
 * screens by delivering a result to the latest activity started for result.
 */
package com.galtetec.loginsdk;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.KeyEvent;

import com.galtetec.example.ExampleGame.GameActivity;
import com.galtetec.interactivesdk.config.NoAdInit;
import com.galtetec.interactivesdk.utils.SharedPreferencesUtils;
import com.galtetec.loginsdk.dialog.BingDialog;
import com.galtetec.loginsdk.dialog.LoginDialog;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Activity results, binding and sign-in, in the example game; it answers the provider screens
 * through its onActivityResult.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    private GameActivity game;

    @Before
    public void startGame() {
        // FirebaseAuth is one static instance, so earlier tests would otherwise leave a player
        // signed in or offline set.
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.offline = false;
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    private DialogFragment dialog(String tag) {
        // Running the main looper completes pending show and dismiss transactions; a dismissed
        // dialog is then found as null.
        shadowOf(game.getMainLooper()).idle();
        return (DialogFragment) game.getFragmentManager().findFragmentByTag(tag);
    }

    private void click(String tag, int id) {
        dialog(tag).getView().findViewById(id).performClick();
    }

    private void answerScreen(String accountId) {
        // With an id this answers RESULT_OK with the extra "id", and with null it answers
        // RESULT_CANCELED.
        shadowOf(game).receiveResult(shadowOf(game).getNextStartedActivityForResult().intent,
                accountId == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, new Intent().putExtra("id", accountId));
    }

    private void assertSignedIn(String loginsign, String json) {
        // The "loginsign" preference is expected to hold the login type, for example "facebook".
        assertEquals(loginsign, SharedPreferencesUtils.getParam(game, "loginsign", ""));
        assertTrue(game.player.contains(json));
    }

    private void bind(int button, String type) {
        click("bind", button);
        answerScreen("account-id");
        // For example, Facebook checks that player contains "type":"facebook".
        assertSignedIn(type, "\"type\":\"" + type + "\"");
        assertNull(dialog("bind"));
    }

    @Test
    public void bindsFacebook() {
        bind(R.id.acc_fb_bt, "facebook");
    }

    @Test
    public void bindsGoogle() {
        bind(R.id.acc_google_bt, "google");
    }

    @Test
    public void skipWithNobodySignedInSignsAGuestIn() {
        click("bind", R.id.acc_skip);
        // The guest JSON is expected to carry code "1" before its type.
        assertSignedIn("guest", "\"code\":\"1\",\"type\":\"guest\"");
        assertNull(dialog("bind"));
    }

    @Test
    public void guestStaysThenAFailedBindTakesTheSkipPath() {
        ((BingDialog) dialog("bind")).guest();
        assertEquals(game.getString(R.string.error_message), ShadowToast.getTextOfLatestToast());
        assertNotNull(dialog("bind"));
        String uid = FirebaseAuth.getInstance().getCurrentUser().uid;
        click("bind", R.id.acc_fb_bt);
        // Going offline only after the click lets the Facebook screen open but makes the link
        // fail.
        FirebaseAuth.offline = true;
        answerScreen("account-id");
        // The second toast is for the failed link.
        assertEquals(2, ShadowToast.shownToastCount());
        // The uid is unchanged, so the existing guest is kept rather than replaced.
        assertSignedIn("guest", "\"code\":\"1\",\"type\":\"guest\",\"uid\":\"" + uid);
        assertNull(dialog("bind"));
    }

    @Test
    public void failedAnonymousSignInOpensLoginDialogWhereAGuestSignsIn() {
        // A failed anonymous sign-in is expected to swap the bind dialog for a LoginDialog tagged
        // "login".
        FirebaseAuth.offline = true;
        click("bind", R.id.acc_skip);
        assertNull(dialog("bind"));
        assertTrue(dialog("login") instanceof LoginDialog);
        FirebaseAuth.offline = false;
        click("login", R.id.acc_skip);
        assertSignedIn("guest", "\"type\":\"guest\"");
        assertNull(dialog("login"));
    }

    @Test
    public void otherResultsAreLeftAloneAndACancelledScreenShowsLoginError() {
        click("bind", R.id.acc_google_bt);
        // Request code 1 matches neither the Google nor the Facebook code, so no callback runs and
        // no toast shows.
        NoAdInit.getInstance().onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("id", "account-id"));
        assertNull(ShadowToast.getTextOfLatestToast());
        // A cancelled Google screen gives the login error toast, sets no player and leaves the
        // dialog open.
        answerScreen(null);
        assertEquals(game.getString(R.string.login_eroor_msg), ShadowToast.getTextOfLatestToast());
        assertNull(game.player);
        assertNotNull(dialog("bind"));
    }

    @Test
    public void rotationLeavesOneWorkingBindDialog() {
        // recreate simulates a configuration change, and the restored dialog must not be added a
        // second time.
        game = Robolectric.buildActivity(GameActivity.class).setup().recreate().get();
        assertEquals(1, game.getFragmentManager().getFragments().size());
        // Runs the Skip test against the recreated activity.
        skipWithNobodySignedInSignsAGuestIn();
    }

    @Test
    public void backClosesAndCallsTheGamesCancel() {
        // A Back key press is expected to close the dialog and run the game's cancel callback.
        dialog("bind").getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(game.cancelled);
        assertNull(dialog("bind"));
    }
}
