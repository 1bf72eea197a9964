// Stand-in for the ad SDK, which is not part of this project: it shows no ad and logs each request.
package com.ltad.core;

import android.app.Activity;

public class Adunion {
	private static Adunion sInstance;

	public static Adunion getInstance(Activity activity) {
		if (sInstance == null) {
			sInstance = new Adunion();
		}
		return sInstance;
	}

	public void showInterstitialAd(String place) {
		System.out.println("Adunion showInterstitialAd " + place);
	}

	public void linkTo(String place) {
		System.out.println("Adunion linkTo " + place);
	}

	public void showBannerAd(int position) {
		System.out.println("Adunion showBannerAd " + position);
	}

	public void closeBannerAd() {
		System.out.println("Adunion closeBannerAd");
	}
}
