// Stand-in for the payment and share SDK, which is not part of this project: it shares nothing,
// logs each request and answers each share as not done, unless a test has called setShareDone.
package com.joymeng.PaymentSdkV2;

import android.app.Activity;

public class PaymentJoy {
	private static PaymentJoy sInstance;
	private static boolean sShareDone = false;
	private PaymentCb mCallback;

	public static void onCreate(Activity activity) {
		System.out.println("PaymentJoy onCreate " + activity.getClass().getName());
	}

	public static PaymentJoy getInstance(Activity activity, PaymentCb callback) {
		if (sInstance == null) {
			sInstance = new PaymentJoy();
		}
		sInstance.mCallback = callback;
		return sInstance;
	}

	/**
	 * For tests only: whether the next shares are answered as done.
	 */
	public static void setShareDone(boolean done) {
		sShareDone = done;
	}

	public void preEntryShare(Activity activity, String title, String content, String imagePath, Object extra) {
		System.out.println("PaymentJoy preEntryShare " + imagePath);
		if (sShareDone) {
			mCallback.PaymentResult(1, new String[] { title, content });
		} else {
			mCallback.PaymentResult(0, new String[] { title });
		}
	}
}
