/*
 * Formats a WxShare.onShow call on the calling thread, with the reason inside single quotes, then
 * has the game thread evaluate it.
 */
package com.cocos.game;

import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

/**
 * Tells the JS WxShare object that the game is shown again, and why.
 */
public class WxShare {
    public static void callJsOnShow(String reason) {
        final String jsCallStr = String.format("WxShare.onShow('%s')", reason);
        CocosHelper.runOnGameThread(() -> CocosJavascriptJavaBridge.evalString(jsCallStr));
    }
}
