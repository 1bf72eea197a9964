/*
 * Drives each ads entry point as the game side would and checks two results: the line the SDK stub
 * prints, and the AdsMessage left on the activity. Share requests go through the payment SDK stub,
 * whose static switch picks the done or refused branch. The last test feeds a play result back
 * through TapjoyListener to see it reach onPlayDone.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.Vellalin.ads.AdsMessage;
import com.Vellalin.ads.tapjoy.TapjoyListener;
import com.joymeng.PaymentSdkV2.PaymentJoy;

import org.junit.Test;

public class AdsTest extends GameSide {
	/**
	 * The arguments after the name are the channel ID, the success flag and the from ID, in the
	 * order playRecordsTheRequest confirms; the 7 is then read back from the activity's message.
	 */
	private void assertRequest(String call, String channelID, String expected) throws Exception {
		// Discards earlier output so the check sees only this call.
		log();
		call(adsView(), call, channelID, true, 7);
		String log = log();
		// The trailing newline makes this a whole-line match, so "showBannerAd 1" would not pass
		// on a printed "showBannerAd 10".
		assertTrue(call + ": " + log, log.contains(expected + "\n"));
		assertEquals(channelID, activity.getAdsMsg().getChannelID());
		assertEquals(7, activity.getAdsMsg().getFromID());
	}

	@Test
	public void gameMomentsShowInterstitials() throws Exception {
		assertRequest("nativeGameStart", "c1", "Adunion showInterstitialAd gamestart");
		assertRequest("nativeGamePause", "c2", "Adunion showInterstitialAd gamepause");
		assertRequest("nativeGameGift", "c3", "Adunion showInterstitialAd gamegift");
		assertRequest("nativeGameExit", "c4", "Adunion showInterstitialAd gameexit");
	}

	@Test
	public void moreAndRateLink() throws Exception {
		assertRequest("nativeGameMore", "c5", "Adunion linkTo moregame");
		assertRequest("nativeGameRate", "c6", "Adunion linkTo gamescore");
	}

	@Test
	public void bannerShowsAndCloses() throws Exception {
		assertRequest("nativeBannerShow", "c7", "Adunion showBannerAd 1");
		assertRequest("nativeBannerClose", "c8", "Adunion closeBannerAd");
	}

	@Test
	public void playRecordsTheRequest() throws Exception {
		call(adsView(), "nativePlay", "c9", true, 3);
		AdsMessage adsMsg = activity.getAdsMsg();
		assertEquals("c9", adsMsg.getChannelID());
		assertTrue(adsMsg.getIsSucc());
		assertEquals(3, adsMsg.getFromID());
	}

	@Test
	public void shareSendsTheScreenAndTakesTheAnswer() throws Exception {
		String image = activity.getFilesDir().getAbsolutePath() + "/gameScreen.png";
		// The flag is static in the stub, so the finally block resets it; otherwise later share
		// tests would be answered as done.
		PaymentJoy.setShareDone(true);
		try {
			assertRequest("nativeGameShare", "c10", "PaymentJoy preEntryShare " + image
					+ "\nTapjoyListener PaymentResult!1\nTapjoyListener do success\nCharge point:title\nResult:content");
		} finally {
			PaymentJoy.setShareDone(false);
		}
	}

	@Test
	public void refusedShareTakesTheFailureBranch() throws Exception {
		log();
		call(adsView(), "nativeGameShare", "c11", true, 7);
		String log = log();
		// With the flag at its default of false, the stub answers code 0 with only the title, so
		// no content line follows.
		assertTrue(log, log.contains("TapjoyListener PaymentResult!0\nTapjoyListenerdo do failed\nCharge point:title"));
	}

	@Test
	public void playResultGoesBackToTheGame() throws Exception {
		// False is passed as the success flag, so the true checked later can only come from
		// playeRet.
		call(adsView(), "nativeGameStart", "c12", false, 4);
		new TapjoyListener(activity).playeRet(true);
		// Lets the main looper run anything playeRet queued before onPlayDone is checked.
		idle();
		assertEquals(1, Ads.playDone.size());
		assertSame(activity.getAdsMsg(), Ads.playDone.get(0));
		assertTrue(Ads.playDone.get(0).getIsSucc());
		assertEquals("c12", Ads.playDone.get(0).getChannelID());
	}
}
