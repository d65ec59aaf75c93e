// Stand-in for the Cocos engine's script bridge: it runs no script, it logs each call under the tag
// "JsBridge", where the start and the tests read it.
package com.cocos.lib;

import android.util.Log;

public class CocosJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("JsBridge", script);
    }
}
