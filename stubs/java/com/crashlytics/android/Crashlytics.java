package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/**
 * Stand-in for Crashlytics (crash reporting), which no registry here serves. Reports nothing.
 */
public class Crashlytics extends Kit {
}
