// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads
// SDK). Initialisation has nothing to report per adapter here, so it holds nothing.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
