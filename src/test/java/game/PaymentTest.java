/*
 * Checks the payment path in both directions. nativePay must hand a PaymentMessage carrying every
 * field to the server shadow, and messages sent straight to PaymentView's handler must reach
 * onPayDone or print the init and close lines. It also checks the server id, and that both views'
 * handlers ignore an unknown code.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Message;

import com.Vellalin.ads.AdsMessage;
import com.Vellalin.ads.AdsView;
import com.Vellalin.payment.PaymentMessage;
import com.Vellalin.payment.PaymentServer;
import com.Vellalin.payment.PaymentView;

import org.junit.Test;

public class PaymentTest extends GameSide {
	@Test
	public void payReachesTheServer() throws Exception {
		// The fields are passed in the order the join below reads them back, followed by the
		// success flag and the from ID.
		call(paymentView(), "nativePay", "method", "passwd", "merchant", "app", "point", "1.0", "600",
				"system", "channel", "type", "game", "name", true, 5);
		assertEquals(1, Server.paid.size());
		// This is the id PaymentServer held when pay ran, as read by the Server shadow.
		assertEquals(PaymentServer.PAY_SERVER_ID_GD, Server.serverID);
		PaymentMessage pm = Server.paid.get(0);
		assertEquals("method passwd merchant app point 1.0 600 system channel type game name",
				String.join(" ", pm.getPayMethod(), pm.getMerchantPasswd(), pm.getMerchantID(), pm.getAppID(),
						pm.getPayPointNum(), pm.getVersion(), pm.getPrice(), pm.getSystemID(), pm.getChannelID(),
						pm.getPayType(), pm.getGameType(), pm.getAppName()));
		assertTrue(pm.getIsSucc());
		assertEquals(5, pm.getFromID());
	}

	@Test
	public void payResultGoesBackToTheGame() {
		PaymentMessage pm = new PaymentMessage();
		// Sending to the handler directly bypasses nativePay and tests only the dispatch on the
		// message code.
		PaymentView.getPayHander().obtainMessage(PaymentMessage.PAYMENT_PAY_DONE, pm).sendToTarget();
		PaymentView.getPayHander().obtainMessage(PaymentMessage.PAYMENT_INIT_DONE, "ready").sendToTarget();
		// Drops the output printed so far, so only what the handler prints while idling is
		// checked.
		log();
		idle();
		assertEquals(1, Payment.payDone.size());
		assertSame(pm, Payment.payDone.get(0));
		assertTrue(log().contains("Payment 初始化：ready"));
	}

	@Test
	public void deleteClosesThePayment() throws Exception {
		log();
		// Passing a Class target makes call invoke nativeDelete as a static method.
		call(PaymentView.class, "nativeDelete");
		assertTrue(log().contains("Payment 关闭"));
	}

	@Test
	public void serverIdIsGd() throws Exception {
		assertEquals(PaymentServer.PAY_SERVER_ID_GD, call(paymentView(), "nativeGetPayServerID"));
	}

	@Test
	public void unknownCodesAreIgnoredByBothHandlers() {
		AdsMessage before = activity.getAdsMsg();
		// The code 99 matches neither handler, so nothing may be printed, stored or replaced.
		AdsView.getPayHander().sendMessage(Message.obtain(null, 99, new AdsMessage()));
		PaymentView.getPayHander().sendMessage(Message.obtain(null, 99, new PaymentMessage()));
		log();
		idle();
		assertEquals("", log());
		assertSame(before, activity.getAdsMsg());
		assertTrue(Ads.playDone.isEmpty());
		assertTrue(Payment.payDone.isEmpty());
		assertTrue(Server.paid.isEmpty());
	}
}
