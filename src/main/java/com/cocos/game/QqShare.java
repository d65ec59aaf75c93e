/*
 * Shares a web link to QQ friends. init marks permission as granted and creates the SDK instance.
 * shareWebToFriends picks one of six icon URLs at random and hands it to shareWeb. shareWeb packs
 * type, title, summary, link and image into a Bundle for shareToQQ, with a QqShareListener
 * receiving the result.
 */
package com.cocos.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.Random;

public class QqShare {
    public Tencent mTencent;
    private static final String APP_ID = "YOUR_QQ_APP_ID";
    @SuppressLint("StaticFieldLeak")
    public final static QqShare instance = new QqShare();
    public Activity activity;

    public static void init(Activity activity) {
        instance.activity = activity;
        // Set before createInstance, which runs next.
        Tencent.setIsPermissionGranted(true);
        instance.mTencent = Tencent.createInstance(APP_ID, instance.activity);
    }

    public static void shareWeb(Tencent tencent, Activity activity, IUiListener listener, String targetUrl, String title, String summary, String imageUrl) {
        Bundle params=new Bundle();
        //默认图文分享类型
        params.putInt("req_type", 1);
        //分享的标题
        params.putString("title", title);
        //分享的消息摘要
        params.putString("summary", summary);
        //这条分享消息被好友点击后的跳转URL。
        params.putString("targetUrl", targetUrl);
        //分享图片的URL
        params.putString("imageUrl",imageUrl);
        tencent.shareToQQ(activity, params, listener);
    }

    public static void shareWebToFriends(String targetUrl, String title, String des) {
        Random rand = new Random();
        // nextInt(6) returns 0 to 5 inclusive; for example, 3 selects img3.jpg.
        int index = rand.nextInt(6);
        String shareIconUrl = "https://share.example/share_img/img" + index + ".jpg";
        shareWeb(instance.mTencent,instance.activity, new QqShareListener(), targetUrl, title, des, shareIconUrl);

    }
}
