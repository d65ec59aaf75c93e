/*
 * Checks that one start of AppActivity leaves a mark of each init: the AliGame and AliAdvert
 * success logs and a Tencent instance in QqShare.
 */
package com.cocos.game;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startInitialisesTheThreeSdks() {
        Robolectric.setupActivity(AppActivity.class);
        assertTrue(logged("AliGame", "onInitSucc: "));
        assertTrue(logged("AliAdvert", "start成功"));
        // The Tencent stub's createInstance gives null unless permission was granted first.
        assertNotNull(QqShare.instance.mTencent);
    }

    private static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(msg));
    }
}
