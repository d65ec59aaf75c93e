/*
 * Robolectric tests of AliLogin against the UCGameSdk stub, which answers each call through the
 * registered receivers. The tests also fire events directly with deliver, then read the last
 * script call logged under JsBridge.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Process;

import cn.uc.gamesdk.UCGameSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class AliLoginTest {
    private AppActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(AppActivity.class);
    }

    @Test
    public void loginReachesTheScript() {
        AliLogin.login();
        String call = lastScriptCall();
        // The stub answers login with event 4 and a random UUID of 36 hex digits and hyphens, so
        // the pattern takes any such id followed by the device model.
        assertTrue(call, call.matches("AliLogin\\.loginSuccess\\('[0-9a-f-]{36}','" + Build.MODEL + "'\\)"));
    }

    @Test
    public void failedLoginsReachTheScriptEscaped() {
        UCGameSdk.defaultSdk().deliver(5, "user's cancel");
        // The apostrophe in the SDK's message must reach the script escaped by a backslash, or it
        // would end the quoted string.
        assertEquals("AliLogin.loginFailed('登录失败,user\\'s cancel')", lastScriptCall());
        AliLogin.exit();
        // After exit the stub is no longer initialised, so its login throws AliNotInitException
        // and a different failure text is expected.
        AliLogin.login();
        assertEquals("AliLogin.loginFailed('登录异常，请重启再试')", lastScriptCall());
    }

    @Test
    public void accountSwitchSignsOutAndReloads() {
        UCGameSdk.defaultSdk().deliver(23, "switch");
        assertEquals("AliLogin.reload()", lastScriptCall());
    }

    @Test
    public void exitEndsTheProcessThenFinishesTheActivity() {
        AliLogin.exit();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(activity.isFinishing());
        // The first exit cleared the stub's init state, so this exit meets AliNotInitException,
        // and in that case the activity is expected to finish.
        AliLogin.exit();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signatureOfTheAligamesPackageOrTheFallback() {
        // No aligames package is installed yet, so the test expects this fixed fallback.
        assertEquals(89757, AliLogin.getSignature());
        PackageInfo info = new PackageInfo();
        info.packageName = "com.xiwen100.dora.aligames";
        info.signatures = new Signature[]{new Signature("01020304")};
        shadowOf(activity.getPackageManager()).installPackage(info);
        assertEquals(new Signature("01020304").hashCode(), AliLogin.getSignature());
    }

    private static String lastScriptCall() {
        var logs = ShadowLog.getLogsForTag("JsBridge");
        return logs.get(logs.size() - 1).msg;
    }
}
