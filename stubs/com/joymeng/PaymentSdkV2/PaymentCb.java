// Stand-in for the payment and share SDK's callback, which is not part of this project.
package com.joymeng.PaymentSdkV2;

public interface PaymentCb {
	/**
	 * resultCode 1 is done, with cbParam {charge point, result}; any other code has {charge point}.
	 */
	void PaymentResult(int resultCode, String[] cbParam);
}
