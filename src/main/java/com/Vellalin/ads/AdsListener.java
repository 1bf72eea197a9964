/*
 * Holds a shared static message slot and a pay stub that always returns false.
 */
package com.Vellalin.ads;

import android.app.Activity;

public class AdsListener {
	public static AdsMessage mAdsMsg;

	public static boolean pay(final Activity activity, AdsMessage payMsg) {
		return false;

	}
}
