// Stand-in support for the Google Mobile Ads SDK stand-in (no name used by the app): the native ad
// the stand-in ad service builds from an ad unit id. Headline "Ad <id>", body, call to action
// "Open", advertiser, store, price, star rating and a ColorDrawable icon are all set, except that
// when the id contains "minimal" the body, price, store, advertiser, rating and icon are null, so
// the app's branches that hide missing assets can be exercised.
package e.g.b.a.a.a0.a;

import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.nativead.NativeAd;

import e.g.b.a.g.a.t80;

class UnitIdNativeAd extends NativeAd {
    private final String headline;
    private final String body;
    private final String advertiser;
    private final String store;
    private final String price;
    private final Double rating;
    private final t80 icon;
    private final y2 mediaContent = new y2();

    UnitIdNativeAd(String adUnitId) {
        headline = "Ad " + adUnitId;
        if (adUnitId.contains("minimal")) {
            body = null;
            advertiser = null;
            store = null;
            price = null;
            rating = null;
            icon = null;
        } else {
            body = "Sponsored content from " + adUnitId;
            advertiser = "Advertiser " + adUnitId;
            store = "Play Store";
            price = "Free";
            rating = 4.5;
            icon = new t80(new ColorDrawable(0xFF000000 | (adUnitId.hashCode() & 0xFFFFFF)));
        }
    }

    @Override
    public String getAdvertiser() {
        return advertiser;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        // This is fixed for every ad here, whereas in the SDK the call-to-action text comes with
        // each ad and can differ from one ad to the next.
        return "Open";
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public Object getIcon() {
        return icon;
    }

    @Override
    public Object getMediaContent() {
        return mediaContent;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public Double getStarRating() {
        return rating;
    }

    @Override
    public String getStore() {
        return store;
    }
}
