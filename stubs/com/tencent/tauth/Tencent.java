// Stand-in for the QQ SDK: no QQ app; a share logs what it got under the tag "Tencent" and answers
// from it at once.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

public class Tencent {
    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    /** Null until the user's permission is granted. */
    public static Tencent createInstance(String appId, Context context) {
        return permissionGranted ? new Tencent() : null;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        Log.i("Tencent", "shareToQQ " + params);
        for (String key : new String[]{"targetUrl", "title"}) {
            if (TextUtils.isEmpty(params.getString(key))) {
                listener.onError(new UiError("missing " + key));
                return;
            }
        }
        listener.onComplete(params);
    }
}
