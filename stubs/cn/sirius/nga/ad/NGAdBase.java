// Stand-in for the ad SDK's ad loader: a load answers on the main thread, as after a network fetch.
package cn.sirius.nga.ad;

import android.os.Handler;
import android.os.Looper;

import cn.sirius.nga.config.AdPlacement;

public class NGAdBase {
    public interface RewardVideoAdListener {
        void onError(int errCode, String errMsg);

        void onRewardVideoAdLoad(NGRewardVideoAd ad);

        void onRewardVideoCached(NGRewardVideoAd ad);
    }

    private final boolean started;

    public NGAdBase(boolean started) {
        this.started = started;
    }

    public void loadRewardVideoAd(AdPlacement placement, RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) {
                listener.onError(3, "ad service not started");
            } else if (placement.codeId == null || placement.codeId.isEmpty()) {
                listener.onError(4, "no code id");
            } else {
                NGRewardVideoAd ad = new NGRewardVideoAd();
                listener.onRewardVideoAdLoad(ad);
                ad.ready = true;
                listener.onRewardVideoCached(ad);
            }
        });
    }
}
