/*
 * Checks what the example game's setup starts in each module, and checks the Utils helpers: the
 * in-memory key store, the JSON builders and the background storing of the advertising id.
 */
package com.galtetec.interactivesdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.appsflyer.AppsFlyerLib;
import com.facebook.FacebookSdk;
import com.galtetec.example.ExampleGame.GameActivity;
import com.galtetec.interactivesdk.utils.SharedPreferencesUtils;
import com.galtetec.interactivesdk.utils.Utils;
import com.google.android.gms.games.PlayGames;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

/**
 * The start and the game helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class GameHelpersTest {
    @Test
    public void initStartsEveryModuleWithTheGamesSettings() {
        // Two owned purchases that setup is expected to consume, leaving OWNED empty.
        BillingClient.OWNED.add(new Purchase("token-1"));
        BillingClient.OWNED.add(new Purchase("token-2"));
        // Reset the stub flags first, so the assertions show only what this setup changed.
        AppsFlyerLib.devKey = null;
        FacebookSdk.debugEnabled = PlayGames.signedIn = false;
        Robolectric.buildActivity(GameActivity.class).setup();
        assertTrue(BillingClient.OWNED.isEmpty());
        assertEquals("example-dev-key", AppsFlyerLib.devKey);
        assertTrue(FacebookSdk.debugEnabled && PlayGames.signedIn);
    }

    @Test
    public void memoryStoreKeepsTheNewest100Keys() {
        // There are 101 puts, key0 to key100; keeping the newest 100 drops key0.
        for (int i = 0; i <= 100; i++)
            Utils.putMapStr("key" + i, i);
        assertNull(Utils.getMapStr("key0"));
        assertEquals(100, Utils.getMapStr("key100"));
        // An empty key is expected not to be stored.
        Utils.putMapStr("", "dropped");
        assertNull(Utils.getMapStr(""));
        Utils.remoMap("key1");
        assertNull(Utils.getMapStr("key1"));
        // Removing key1 leaves its neighbours in place.
        assertEquals(2, Utils.getMapStr("key2"));
    }

    @Test
    public void jsonHelpers() {
        JSONObject json = JSON.parseObject("{\"a\":1,\"b\":\"x\"}");
        // The result object is nested under result, and code stays a string.
        assertEquals("{\"code\":\"0\",\"result\":{\"a\":1,\"b\":\"x\"}}", Utils.toJsonResult("0", json));
        assertEquals(1, Utils.getJsonMap(json).get("a"));
        // getJsonMapStr turns values into strings, so 1 becomes "1".
        assertEquals("1", Utils.getJsonMapStr(json).get("a"));
    }

    @Test
    public void getGaidStoresTheAdvertisingIdOnlyWhenNoneIsStored() throws InterruptedException {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        Utils.getGaid(game);
        // "nul" marks "not stored yet"; getGaid stores in the background, so this polls up to 100
        // times at 50 ms, about 5 s.
        String gaid = "nul";
        for (int i = 0; i < 100 && gaid.equals("nul"); i++) {
            Thread.sleep(50);
            gaid = SharedPreferencesUtils.getParam(game, "gaid", "nul");
        }
        // 36 is the length of a UUID string, which is the kind of id the stub hands out.
        assertEquals(36, gaid.length());
        SharedPreferencesUtils.setParam(game, "gaid", "stored");
        Utils.getGaid(game);
        // Gives a background write time to land, so the assertion proves that the stored value was
        // not overwritten.
        Thread.sleep(300);
        assertEquals("stored", SharedPreferencesUtils.getParam(game, "gaid", "nul"));
    }
}
