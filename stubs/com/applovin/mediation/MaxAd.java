// Stand-in for the AppLovin MAX SDK: an ad that a listener is handed.
package com.applovin.mediation;

/**
 * Empty, unlike the SDK's MaxAd, which has getters such as getAdUnitId.
 */
public interface MaxAd {
}
