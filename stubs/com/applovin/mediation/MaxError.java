// Stand-in for the AppLovin MAX SDK: the error of a failed load or show (the stand-in never fails).
package com.applovin.mediation;

public interface MaxError {
}
