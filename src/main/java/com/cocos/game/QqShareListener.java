package com.cocos.game;

import android.util.Log;
import android.widget.Toast;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Handles the QQ share result: success calls WxShare.callJsOnShow, error and cancel show a toast,
 * and warnings are only logged.
 */
public class QqShareListener implements IUiListener {
    private static final String TAG = "QqShareListener";
    @Override
    public void onComplete(Object o) {
        WxShare.callJsOnShow("OnShowAfterShare");
        Log.d(TAG, "onComplete: 分享成功");
    }

    @Override
    public void onError(UiError uiError) {
        Log.d(TAG, "onError: "+uiError.errorMessage);
        // The toast uses the activity stored by QqShare.init, so init must have run.
        Toast.makeText(QqShare.instance.activity,"分享失败!",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {
        Log.d(TAG, "onCancel: 分享取消！");
        Toast.makeText(QqShare.instance.activity,"分享取消!",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onWarning(int i) {
        Log.d(TAG, "onWarning: "+i);
    }
}
