/*
 * Checks that one launch leaves the application class in place, registers both views through
 * initJNI with their handlers created, and makes both SDK modules print their start lines.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.Vellalin.GoGoLinkApplication;
import com.Vellalin.ads.AdsView;
import com.Vellalin.payment.PaymentView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends GameSide {
	@Test
	public void launchStartsBothModules() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof GoGoLinkApplication);
		assertEquals(AdsView.class, adsView().getClass());
		assertEquals(PaymentView.class, paymentView().getClass());
		assertNotNull(AdsView.getPayHander());
		assertNotNull(PaymentView.getPayHander());
		String log = log();
		// The tee caught these lines during launch, before the test body ran.
		assertTrue(log, log.contains("Tapjoy 模块启动!!"));
		assertTrue(log, log.contains("PaymentJoy onCreate com.Vellalin.GoGoLink"));
	}
}
