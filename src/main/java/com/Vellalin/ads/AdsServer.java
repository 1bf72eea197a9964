/*
 * Default ad back end whose actions each print only their own name to standard output and ignore
 * the message passed in. AdsView holds one through this type and forwards every dispatched request
 * to it, so a subclass such as Tapjoy overrides a method to give that request real behaviour.
 */
package com.Vellalin.ads;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AdsServer {
	/**
	 * The activity argument is not stored.
	 */
	public AdsServer(Cocos2dxActivity activity) {

	}

	public void play(AdsMessage adsMsg) {
		System.out.println("AdsServer play!");
	}

	public void gameStart(AdsMessage adsMsg) {
		System.out.println("AdsServer gameStart!");
	}

	public void gamePause(AdsMessage adsMsg) {
		System.out.println("AdsServer gamePause!");
	}

	public void gameGift(AdsMessage adsMsg) {
		System.out.println("AdsServer gameGift!");
	}

	public void gameExit(AdsMessage adsMsg) {
		System.out.println("AdsServer gameExit!");
	}

	public void gameMore(AdsMessage adsMsg) {
		System.out.println("AdsServer gameMore!");
	}

	public void gameRate(AdsMessage adsMsg) {
		System.out.println("AdsServer gameRate!");
	}

	public void gameShare(AdsMessage adsMsg) {
		System.out.println("AdsServer gameShare!");
	}

	public void bannerShow(AdsMessage adsMsg) {
		System.out.println("AdsServer bannerShow!");
	}

	public void bannerClose(AdsMessage adsMsg) {
		System.out.println("AdsServer bannerClose!");
	}
}
