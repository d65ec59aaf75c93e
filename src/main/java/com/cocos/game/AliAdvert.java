/*
 * Wraps a rewarded-video ad SDK in static calls for the Cocos game, with all state held on one
 * private instance. init stores the activity, initializes the SDK and starts it from the init
 * success callback. loadAd asks for an ad, and its load and cached callbacks store it in the
 * instance. showAd plays that ad once its mediation manager reports ready and otherwise starts a
 * new load. The interaction listener tells JavaScript about a valid reward and reloads after
 * close, and showAd and reward events send log lines with the userId set by initAd and adId.
 */
package com.cocos.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.sirius.nga.NGAdSdk;
import cn.sirius.nga.ad.NGAdBase;
import cn.sirius.nga.ad.NGRewardVideoAd;
import cn.sirius.nga.config.AdPlacement;
import cn.sirius.nga.config.NGAdConfig;

import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

public class AliAdvert {
    private static final String TAG = "AliAdvert";
    private static final String rewardCodeId = "YOUR_REWARD_CODE_ID";
    private static final String appId = "YOUR_NGA_APP_ID";
    /**
     * Set only by initAd and used only inside the log strings sent to JavaScript; it stays 0 until
     * initAd runs.
     */
    private int userId;
    private Activity activity;
    /**
     * The ad that can be shown; null means nothing is loaded. The load and cached callbacks set
     * it, and a valid reward clears it.
     */
    private NGRewardVideoAd mNGRewardVideoAd;
    private NGAdBase.RewardVideoAdListener mRewardVideoListener;
    private NGRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;
    @SuppressLint("StaticFieldLeak")
    private static final AliAdvert instance = new AliAdvert();
    /**
     * Hash code of the ad last shown, so the showAd and getReword log lines of one ad carry the
     * same id; it is 0 before the first show.
     */
    private static int adId = 0;

    private static NGAdConfig buildConfig(Activity context) {
        return new NGAdConfig.Builder()
                .setAppId(appId)
                .setAppName("APP测试媒体")
                .setDebug(true)
                .build();

    }

    //释放广告资源
    public static void destroyAd() {
        // Both checks are needed because no ad may be loaded yet, or it may have no mediation
        // manager; the field itself is not cleared here.
        if (instance.mNGRewardVideoAd != null && instance.mNGRewardVideoAd.getMediationManager() != null) {
            instance.mNGRewardVideoAd.getMediationManager().destroy();
        }
    }

    public static void init(Activity activity) {
        instance.activity = activity;
        // start is only called from inside the init success callback, so a failed init never
        // starts the service; both kinds of failure are only logged.
        NGAdSdk.init(activity,
                buildConfig(activity),
                new NGAdSdk.Callback() {
                    @Override
                    public void success() {
                        NGAdSdk.start(new NGAdSdk.Callback() {
                            @Override
                            public void success() {
                                Log.i(TAG, "start成功");
                            }

                            @Override
                            public void fail(int errCode, String errMsg) {
                                Log.i(TAG, "start失败 code = " + errCode + " msg = " + errMsg);
                            }
                        });//启动广告服务
                    }

                    @Override
                    public void fail(int errCode, String errMsg) {
                        Log.i(TAG, "初始化失败 code = " + errCode + " msg = " + errMsg);
                    }
                });
    }

    /**
     * Runs on every loadAd, so each load gets fresh listener objects, and showAd attaches the
     * interaction listener made by the latest call.
     */
    private static void initListeners() {
        instance.mRewardVideoListener = new NGAdBase.RewardVideoAdListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                Log.i(TAG, "reward load fail: errCode: " + errCode + ", errMsg: " + errMsg);
            }

            @Override
            public void onRewardVideoAdLoad(NGRewardVideoAd ad) {
                //广告数据加载成功回调
                Log.i(TAG, "reward load success");
                // The load and cached callbacks write the same field, so whichever arrives last
                // wins; showAd still checks isReady before playing.
                instance.mNGRewardVideoAd = ad;
            }

            @Override
            public void onRewardVideoCached(NGRewardVideoAd ad) {
                Log.i(TAG, "reward cached success 2");
                instance.mNGRewardVideoAd = ad;
            }
        };

        instance.mRewardVideoAdInteractionListener = new NGRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdVideoBarClick() {
                Log.i(TAG, "reward click");
            }

            @Override
            public void onAdShow() {
                Log.i(TAG, "reward show");
            }

            // The reload below also rebuilds both listeners through initListeners.
            @Override
            public void onAdClose() {
                Log.i(TAG, "reward close");
                //广告关闭后重新加载
                loadAd();
            }

            @Override
            public void onVideoComplete() {
                Log.i(TAG, "reward onVideoComplete");

            }

            @Override
            public void onVideoError() {
                Log.i(TAG, "reward onVideoError");

            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                //奖励发放回调
                Log.i(TAG, "reward onRewardArrived: " + isRewardValid);
                // An invalid reward sends nothing to JavaScript. A valid one logs, clears the ad
                // so isAdReady is false and showAd refuses until the reload on close stores a new
                // ad, then calls onReward.
                if (isRewardValid) {
                    sendLog("userId:" + instance.userId + ",adId:" + adId + ",action:getReword");
                    instance.mNGRewardVideoAd = null;
                    getReword();
                }
            }

            @Override
            public void onSkippedVideo() {
                Log.i(TAG, "reward onSkippedVideo");

            }
        };
    }

    public static void loadAd() {
        AdPlacement placement = new AdPlacement.Builder()
                .setCodeId(rewardCodeId)
                .setOrientation(1)
                .build();

        // Needs init to have stored the activity first; each call creates a new ad loader.
        NGAdBase nativeAD = NGAdSdk.getAdManager().createAdNative(instance.activity);
        initListeners();
        nativeAD.loadRewardVideoAd(placement, instance.mRewardVideoListener);
    }

    private static void sendLog(String log){
        // The text is placed inside single quotes as a JavaScript string. For example, userId 7
        // and adId 123 give AndroidAdapter.sendLog('userId:7,adId:123,action:showAd'), which is
        // then evaluated on the game thread.
        final String jsCallStr = String.format("AndroidAdapter.sendLog('%s')", log);
        CocosHelper.runOnGameThread(() -> CocosJavascriptJavaBridge.evalString(jsCallStr));
    }

    public static void showAd() {
        if (instance.mNGRewardVideoAd == null) {
            Log.i(TAG, "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        // The listener is attached on every show, before playing, so reward and close events reach
        // the handlers above.
        instance.mNGRewardVideoAd.setRewardAdInteractionListener(instance.mRewardVideoAdInteractionListener);
        if (instance.mNGRewardVideoAd.getMediationManager() != null && instance.mNGRewardVideoAd.getMediationManager().isReady()) {
            Log.d(TAG, "showAd");
            adId = instance.mNGRewardVideoAd.hashCode();
            sendLog("userId:" + instance.userId + ",adId:" + adId + ",action:showAd");
            instance.mNGRewardVideoAd.showRewardVideoAd(instance.activity);
        } else {
            // When the ad is not ready, nothing is shown and only a new load starts; the caller
            // must call showAd again later.
            loadAd();
        }
    }


    private static void getReword() {
        // No arguments are passed; JavaScript decides what the reward is.
        CocosHelper.runOnGameThread(() -> CocosJavascriptJavaBridge.evalString("AndroidAdapter.onReward()"));
    }


    //初始化cocos入口给的userId
    public static void initAd(int userId) {
        instance.userId = userId;
    }

    /**
     * Uses the same condition as the branch in showAd that actually plays the ad.
     */
    public static boolean isAdReady() {
        return instance.mNGRewardVideoAd != null && instance.mNGRewardVideoAd.getMediationManager() != null && instance.mNGRewardVideoAd.getMediationManager().isReady();
    }
}
