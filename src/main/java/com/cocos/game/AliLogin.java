/*
 * Connects a game SDK's login, logout and exit to Cocos JavaScript through one static instance.
 * init stores the activity and registers eventReceiver before initSdk, so the receiver is in place
 * for the events init raises. The SDK reports results through the @Subscribe handlers: login
 * outcomes are escaped and passed to AliLogin.loginSuccess or loginFailed in JavaScript, an
 * account-switch request logs out and reloads, and a successful exit kills the process. The other
 * calls use the stored activity, so init must run first.
 */
package com.cocos.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

public class AliLogin {
    private static final String TAG = "AliGame";
    @SuppressLint("StaticFieldLeak")
    public final static AliLogin instance = new AliLogin();
    private Activity activity;


    /**
     * 退出游戏，失败时直接关闭Activity
     */
    public static void exit() {
        try {
            Log.d(TAG, "exit: ");
            UCGameSdk.defaultSdk().exit(instance.activity, null);
        } catch (Exception e) {
            e.printStackTrace();
            if (instance.activity != null)
                instance.activity.finish();
        }
    }


    /**
     * 初始化9游SDK
     */
    public static void init(final Activity activity) {
        instance.activity = activity;
        ParamInfo gameParamInfo = new ParamInfo();
        // Parameters are a game id of 0 and portrait orientation.
        gameParamInfo.setGameId(0);
        gameParamInfo.setOrientation(UCOrientation.PORTRAIT);
        SDKParams sdkParams = new SDKParams();
        sdkParams.put("gameParams", gameParamInfo);
        // Tells the SDK that the game has already requested its permissions.
        sdkParams.put("game_had_request_permission", true);

        try {
            UCGameSdk.defaultSdk().registerSDKEventReceiver(instance.eventReceiver);
            UCGameSdk.defaultSdk().initSdk(activity, sdkParams);
        } catch (Exception e) {
            Log.e(TAG, "9游初始化失败: " + e.toString());
            e.printStackTrace();
        }
    }


    /**
     * 发起游戏账户登录，结果通过事件回调通知
     */
    public static void login() {
        // The result arrives later through events 4 and 5; only an exception thrown here reports
        // failure at once.
        try {
            UCGameSdk.defaultSdk().login(instance.activity, null);
        } catch (Exception e) {
            loginFailed("登录异常，请重启再试");
            e.printStackTrace();
        }
    }


    /**
     * 登录失败
     */
    static void loginFailed(String msg) {
        final String jsCallStr = String.format("AliLogin.loginFailed('%s')", escapeJs(msg));
        CocosHelper.runOnGameThread(()-> CocosJavascriptJavaBridge.evalString(jsCallStr));
    }

    //登录成功
    static void loginSuccess(String sid) {
        // Sends the session value together with the device model, both escaped.
        final String jsCallStr = String.format("AliLogin.loginSuccess('%s','%s')", escapeJs(sid), escapeJs(Build.MODEL));
        CocosHelper.runOnGameThread(()-> CocosJavascriptJavaBridge.evalString(jsCallStr));
    }

    //转义后放入JS单引号字符串
    private static String escapeJs(String s) {
        // Backslashes are replaced first so the backslashes added for quotes are not doubled; it's
        // becomes it\'s. A null input returns null, and String.format then writes the text null
        // inside the quotes.
        if (s == null) return null;
        return s.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * 登出游戏账户
     */
    public static void logout() {
        try {
            UCGameSdk.defaultSdk().logout(instance.activity, null);
        } catch (AliLackActivityException | AliNotInitException e) {
            e.printStackTrace();
        }
    }

    private final SDKEventReceiver eventReceiver = new SDKEventReceiver() {
        @Subscribe(event = 1)
        private void onInitSucc() {
            Log.d(TAG, "onInitSucc: ");
        }

        @Subscribe(event = 2)
        private void onInitFailed(String msg) {
            Log.d(TAG, "onInitFailed: " + msg);

        }

        @Subscribe(event = 4)
        private void onLoginSucc(String uin) {
            Log.d(TAG, "onLoginSucc: " + uin);
            AliLogin.loginSuccess(uin);
        }

        @Subscribe(event = 5)
        private void onLoginFailed(String msg) {
            Log.d(TAG, "onLoginFailed: " + msg);
            AliLogin.loginFailed("登录失败," + msg);
        }

        @Subscribe(event = 23)
        private void onAccountSwitchRequest(String data) {
            Log.d(TAG, "onAccountSwitchRequest: " + data);
            // Logs out before JavaScript reloads, so the reload starts from a logged-out state.
            AliLogin.logout();
            CocosHelper.runOnGameThread(()-> CocosJavascriptJavaBridge.evalString("AliLogin.reload()"));
        }

        @Subscribe(event = 15)
        private void onExitSucc() {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    };


    /**
     * Hash code of the first signing certificate of a fixed package, or a fixed constant if that
     * package is not found; it needs init to have set the activity.
     */
    public static int getSignature() {
        try {

            PackageInfo packageInfo = instance.activity.getPackageManager().
                    getPackageInfo("com.xiwen100.dora.aligames", PackageManager.GET_SIGNATURES);

            return packageInfo.signatures[0].hashCode();

        } catch (PackageManager.NameNotFoundException e) {
            return 89757;
        }
    }
}
