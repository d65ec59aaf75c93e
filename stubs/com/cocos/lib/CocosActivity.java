// Stand-in for the Cocos engine's activity: a plain Activity, without the engine.
package com.cocos.lib;

import android.app.Activity;

public class CocosActivity extends Activity {
}
