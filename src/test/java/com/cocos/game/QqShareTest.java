/*
 * Robolectric tests of QqShare through the Tencent stub, which logs the share Bundle under the tag
 * Tencent and answers at once.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QqShareTest {
    @Before
    public void start() {
        Robolectric.setupActivity(AppActivity.class);
    }

    @Test
    public void shareReachesQqThenTheScript() {
        QqShare.shareWebToFriends("https://game.example/invite", "Play", "Come and play");
        String shared = ShadowLog.getLogsForTag("Tencent").get(0).msg;
        for (String part : new String[]{"req_type=1", "title=Play", "summary=Come and play", "targetUrl=https://game.example/invite"}) {
            assertTrue(shared, shared.contains(part));
        }
        // The image may be any of img0 to img5, so only its pattern is checked.
        assertTrue(shared, shared.matches(".*imageUrl=https://share\\.example/share_img/img[0-5]\\.jpg.*"));
        assertEquals("WxShare.onShow('OnShowAfterShare')", ShadowLog.getLogsForTag("JsBridge").get(0).msg);
    }

    @Test
    public void failedAndCancelledSharesShowToasts() {
        // An empty target URL makes the stub report an error, which should show the failure toast.
        QqShare.shareWebToFriends("", "Play", "Come and play");
        assertEquals("分享失败!", ShadowToast.getTextOfLatestToast());
        // The listener is built directly to reach the cancel path, which the stub never takes.
        new QqShareListener().onCancel();
        assertEquals("分享取消!", ShadowToast.getTextOfLatestToast());
    }
}
