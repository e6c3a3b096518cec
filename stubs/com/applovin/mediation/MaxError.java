// Stand-in for the AppLovin MAX SDK: the error of a failed load or show (the stand-in's
// interstitial fails to load with no network).
package com.applovin.mediation;

/**
 * Empty, unlike the SDK's MaxError, which has getCode and getMessage.
 */
public interface MaxError {
}
