/*
 * Game activity that runs the base Cocos2dxActivity setup in onCreate and then creates the ads and
 * payment views once. It also holds the AdsMessage of the latest ad request, which starts empty
 * and which the ads code reads and replaces.
 */
package com.Vellalin;

import android.os.Bundle;

import com.Vellalin.ads.AdsMessage;
import com.Vellalin.ads.AdsView;
import com.Vellalin.payment.PaymentView;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: starts the ads and payment modules and holds the ad request in progress.
 */
public class GoGoLink extends Cocos2dxActivity {
	private AdsMessage mAdsMsg = new AdsMessage();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		new AdsView(this);
		new PaymentView(this);
	}

	public AdsMessage getAdsMsg() {
		return mAdsMsg;
	}

	public void setAdsMsg(AdsMessage adsMsg) {
		mAdsMsg = adsMsg;
	}
}
