// Stand-in for the AppLovin MAX SDK: the configuration handed to SdkInitializationListener.
package com.applovin.sdk;

/**
 * Empty, unlike the SDK's, which has getters such as getCountryCode.
 */
public class AppLovinSdkConfiguration {
}
