/*
 * Lets the engine activity start first, then hands this activity to the inits of AliLogin,
 * AliAdvert and QqShare, in that order.
 */
package com.cocos.game;

import android.os.Bundle;

import com.cocos.lib.CocosActivity;

/**
 * The game's activity: starts the game-account, ad and share SDKs.
 */
public class AppActivity extends CocosActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AliLogin.init(this);
        AliAdvert.init(this);
        QqShare.init(this);
    }
}
