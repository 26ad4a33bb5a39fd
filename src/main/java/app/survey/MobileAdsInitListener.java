/*
 * Listener object that keeps the int ad given at construction; MobileAdsInitCoroutine creates it
 * with 0 and passes it to MobileAds.a.
 */
package app.survey;

import adsinit.InitStatus;

public final class MobileAdsInitListener {
    public final int ad;

    public MobileAdsInitListener(int ad) {
        this.ad = ad;
    }

    private final void onFailure(InitStatus status) {
    }

    private final void onSuccess(InitStatus status) {
    }

    public final void onInitializationComplete(InitStatus status) {
    }
}
