package adnetwork;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * STAND-IN for an ad network's SDK, which is not rebuilt here. No ad network can be reached from
 * this machine, so every load answers "no fill" at once and no ad is ever shown. It holds only
 * the calls that AllAdsKeyPlace and CommonAds make.
 */
public class AdNetwork {

    public interface LoadListener<T> {
        void onLoaded(T ad);

        void onFailed(String error);
    }

    /**
     * A loaded full-screen ad; show calls onClosed, when not null, once the user closes it.
     */
    public interface InterstitialAd {
        void show(Activity activity, Runnable onClosed);
    }

    /**
     * A loaded native ad, drawn as a view.
     */
    public interface NativeAd {
        View getView(Context context);
    }

    public static void loadInterstitial(Context context, String unitId, LoadListener<InterstitialAd> listener) {
        listener.onFailed("no fill for " + unitId + ": no ad network can be reached");
    }

    public static void loadNative(Context context, String unitId, LoadListener<NativeAd> listener) {
        listener.onFailed("no fill for " + unitId + ": no ad network can be reached");
    }
}
