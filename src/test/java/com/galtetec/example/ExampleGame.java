/*
 * Example host activity, set up the way the SDK expects. On create it initializes NoAdInit,
 * registers a Back-cancel callback and shows a BingDialog tagged "bind" whose player JSON it
 * keeps. It forwards activity results to NoAdInit, which is how the provider screens answer in the
 * tests. The play test builds the activity and clicks Skip.
 */
package com.galtetec.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galtetec.interactivesdk.config.NoAdInit;
import com.galtetec.loginsdk.R;
import com.galtetec.loginsdk.callback.DialogCancelInterface;
import com.galtetec.loginsdk.callback.DialogInterface;
import com.galtetec.loginsdk.dialog.BingDialog;
import com.galtetec.loginsdk.loginutils.LoginDialogInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The example game, on Robolectric's phone; its settings are in src/test/res.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {
    public static class GameActivity extends Activity {
        public String player;
        public boolean cancelled;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // This is the only SDK start call, and after it GameHelpersTest finds AppsFlyer
            // started, Facebook debug on, Play Games signed in and the owned purchases consumed.
            NoAdInit.getInstance().init(this);
            LoginDialogInit.getInstance().setDialogCancelInterface(new DialogCancelInterface() {
                @Override
                public void cancel() {
                    cancelled = true;
                }
            });
            // The tag "bind" is how the tests and play find this dialog again.
            new BingDialog(getFragmentManager(), new DialogInterface() {
                @Override
                public void onfull(String json) {
                    player = json;
                    System.out.println("Player: " + json);
                }
            }).show(getFragmentManager(), "bind");
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Without this forwarding, the answers from the Facebook and Google screens never
            // reach the login callbacks.
            NoAdInit.getInstance().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Test
    public void play() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        System.out.println("The player presses Skip.");
        ((BingDialog) game.getFragmentManager().findFragmentByTag("bind")).getView().findViewById(R.id.acc_skip).performClick();
    }
}
