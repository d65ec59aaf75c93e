/*
 * Keeps the order the helpers need. The activity starts first so that the SDKs are initialised,
 * and the ad is inited before it is loaded. The looper is drained before the show so that the
 * loaded ad has arrived.
 */
package com.cocos.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start: starts AppActivity, then calls the bridge methods as the game's script would,
 * printing the log lines; the script calls are those tagged JsBridge.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void run() {
        // Sends every log line to standard output as it is written.
        ShadowLog.stream = System.out;
        Robolectric.setupActivity(AppActivity.class);
        AliLogin.login();
        AliAdvert.initAd(1001);
        AliAdvert.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        AliAdvert.showAd();
        QqShare.shareWebToFriends("https://game.example/invite", "Play with me", "A new level");
    }
}
