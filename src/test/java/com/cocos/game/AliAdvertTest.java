/*
 * Robolectric tests of AliAdvert. Each test starts AppActivity, inits the ad helper for user 42,
 * loads an ad and drains the main looper. The tests then check the script calls, which the bridge
 * stub logs under the tag JsBridge in call order.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AliAdvertTest {
    @Before
    public void startAndLoad() {
        Robolectric.setupActivity(AppActivity.class);
        AliAdvert.initAd(42);
        AliAdvert.loadAd();
        // The stub loader answers by a post to the main looper, so an ad is ready only after this
        // idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showGrantsTheRewardAndLoadsTheNextAd() {
        assertTrue(AliAdvert.isAdReady());
        AliAdvert.showAd();
        List<String> calls = scriptCalls();
        assertEquals(3, calls.size());
        // The ad id is not known beforehand, so it is taken from the first call as the signed
        // number after adId:.
        String adId = calls.get(0).replaceAll(".*adId:(-?\\d+).*", "$1");
        assertEquals("AndroidAdapter.sendLog('userId:42,adId:" + adId + ",action:showAd')", calls.get(0));
        assertEquals("AndroidAdapter.sendLog('userId:42,adId:" + adId + ",action:getReword')", calls.get(1));
        assertEquals("AndroidAdapter.onReward()", calls.get(2));
        // Showing consumed the ad, so it is ready again only once the next load's posted answer
        // arrives with this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AliAdvert.isAdReady());
    }

    @Test
    public void showWithoutAnAdSendsNothing() {
        AliAdvert.showAd();
        // Clearing the log leaves only the second show's calls to check.
        ShadowLog.clear();
        // The reward cleared the ad, and the next one has not arrived yet.
        AliAdvert.showAd();
        assertTrue(scriptCalls().isEmpty());
    }

    @Test
    public void destroyLeavesNoReadyAd() {
        AliAdvert.destroyAd();
        assertFalse(AliAdvert.isAdReady());
    }

    private static List<String> scriptCalls() {
        return ShadowLog.getLogsForTag("JsBridge").stream().map(l -> l.msg).collect(Collectors.toList());
    }
}
