// Stand-in for the ad SDK's entry point: no ad service, only the init and start states.
package cn.sirius.nga;

import android.app.Activity;

import cn.sirius.nga.ad.NGAdBase;
import cn.sirius.nga.config.NGAdConfig;

public class NGAdSdk {
    public interface Callback {
        void success();

        void fail(int errCode, String errMsg);
    }

    public static class AdManager {
        public NGAdBase createAdNative(Activity activity) {
            return new NGAdBase(started);
        }
    }

    private static boolean initialised;
    private static boolean started;

    public static void init(Activity activity, NGAdConfig config, Callback callback) {
        initialised = config.appId != null && !config.appId.isEmpty();
        started = false;
        if (initialised) callback.success();
        else callback.fail(1, "no app id");
    }

    public static void start(Callback callback) {
        started = initialised;
        if (started) callback.success();
        else callback.fail(2, "not initialised");
    }

    public static AdManager getAdManager() {
        return new AdManager();
    }
}
