/*
 * Relays ad requests from native game code to an AdsServer back end through an Android Handler.
 * Native code calls the private native* methods, and each one packs its channel ID, success flag
 * and source ID into a new AdsMessage, tags it with its AdsMessage code and queues it.
 * handleMessage later switches on that code and calls the matching public method, which forwards
 * to mAdsServer. All state is static, so a second construction replaces the first one's activity,
 * server and handler. mHandler is assigned last in the constructor and the native* methods use it
 * unchecked, so they must not run before construction ends.
 */
package com.Vellalin.ads;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.Vellalin.GoGoLink;
import com.Vellalin.ads.tapjoy.Tapjoy;

import java.lang.ref.WeakReference;

import org.cocos2dx.lib.Cocos2dxActivity;

@SuppressLint("HandlerLeak")
public class AdsView {
	/**
	 * Static fields are shared by every instance, and the constructor reassigns each one.
	 */
	private static GoGoLink mActivity;
	private static AdsServer mAdsServer;
	private static Handler mHandler;

	public AdsView(Cocos2dxActivity activity) {
		System.err.println("Ads 模块启动!!");
		// The cast throws ClassCastException unless the activity given is a GoGoLink.
		mActivity = (GoGoLink) activity;
		// Native code receives a WeakReference wrapping this view, not the view itself, so the
		// reference alone does not keep the view from being collected.
		initJNI(new WeakReference<AdsView>(this));

		// Every forwarding method below goes through this single server, so it decides what each
		// ad request actually does.
		mAdsServer = new Tapjoy(activity);

		// Built with no Looper argument, the Handler is bound to the looper of the thread running
		// this constructor, so handleMessage and the forwarding calls run there.
		mHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case AdsMessage.ADS_INIT_DONE:
					System.err.println("Ads 初始化完成！");
					break;
				case AdsMessage.ADS_PLAY:
					play((AdsMessage) msg.obj);
					break;
				// A play-done message goes back to native code rather than to the server.
				case AdsMessage.ADS_PLAY_DONE:
					onPlayDone((AdsMessage) msg.obj);
					break;
				case AdsMessage.ADS_GAME_START:
					gameStart((AdsMessage) msg.obj);
					break;
				case AdsMessage.ADS_GAME_PAUSE:
					gamePause((AdsMessage) msg.obj);
					break;
				case AdsMessage.ADS_GAME_GIFT:
					gameGift((AdsMessage) msg.obj);
					break;
				case AdsMessage.ADS_GAME_EXIT:
					gameExit((AdsMessage) msg.obj);
					break;
				case AdsMessage.ADS_GAME_MORE:
					gameMore((AdsMessage) msg.obj);
					break;
				case AdsMessage.ADS_GAME_RATE:
					gameRate((AdsMessage) msg.obj);
					break;
				case AdsMessage.ADS_GAME_SHARE:
					gameShare((AdsMessage) msg.obj);
					break;
				case AdsMessage.ADS_BANNER_SHOW:
					bannerShow((AdsMessage) msg.obj);
					break;
				case AdsMessage.ADS_BANNER_CLOSE:
					bannerClose((AdsMessage) msg.obj);
					break;
				// Unknown codes, including zero, are dropped without error.
				default:
					break;
				}
				// The base Handler implementation does nothing, so this call adds no behaviour.
				super.handleMessage(msg);
			}

		};

	}

	public native void initJNI(Object viewRef);

	/**
	 * Lets other code post requests with the AdsMessage codes, and returns null until an AdsView
	 * has been constructed.
	 */
	public static Handler getPayHander() {
		return mHandler;
	}

	/**
	 * Reached through handleMessage, so it runs on the handler's thread, and a null server makes
	 * it a no-op.
	 */
	public void play(AdsMessage adsMsg) {
		if (mAdsServer != null) {
			mAdsServer.play(adsMsg);
		}
	}

	public void gameStart(AdsMessage adsMsg) {
		if (mAdsServer != null) {
			mAdsServer.gameStart(adsMsg);
		}
	}

	public void gamePause(AdsMessage adsMsg) {
		if (mAdsServer != null) {
			mAdsServer.gamePause(adsMsg);
		}
	}

	public void gameGift(AdsMessage adsMsg) {
		if (mAdsServer != null) {
			mAdsServer.gameGift(adsMsg);
		}
	}

	public void gameExit(AdsMessage adsMsg) {
		if (mAdsServer != null) {
			mAdsServer.gameExit(adsMsg);
		}
	}

	public void gameMore(AdsMessage adsMsg) {
		if (mAdsServer != null) {
			mAdsServer.gameMore(adsMsg);
		}
	}

	public void gameRate(AdsMessage adsMsg) {
		if (mAdsServer != null) {
			mAdsServer.gameRate(adsMsg);
		}
	}

	public void gameShare(AdsMessage adsMsg) {
		if (mAdsServer != null) {
			mAdsServer.gameShare(adsMsg);
		}
	}

	public void bannerShow(AdsMessage adsMsg) {
		if (mAdsServer != null) {
			mAdsServer.bannerShow(adsMsg);
		}
	}

	public void bannerClose(AdsMessage adsMsg) {
		if (mAdsServer != null) {
			mAdsServer.bannerClose(adsMsg);
		}
	}

	// The native* methods are invoked from native code and post the request to the UI thread handler.
	private void nativePlay(String channelID, boolean isSucc, int fromID) {
		// Example: nativePlay with channel "a", true and 3 queues a message whose what is 2 and
		// whose AdsMessage holds those three values, and the handler passes that AdsMessage to
		// play.
		Message msg = new Message();
		msg.what = AdsMessage.ADS_PLAY;
		AdsMessage adsMsg = new AdsMessage();
		adsMsg.setChannelID(channelID);
		adsMsg.setIsSucc(isSucc);
		adsMsg.setFromID(fromID);

		System.err.println("ads获得渠道ID:" + channelID);
		msg.obj = adsMsg;
		// sendMessage only queues the message, so this returns to native code before the back end
		// runs.
		mHandler.sendMessage(msg);
	}

	/**
	 * Same packing as nativePlay, with only the code, ADS_GAME_START, changed, and the remaining
	 * native* methods follow the same pattern.
	 */
	private void nativeGameStart(String channelID, boolean isSucc, int fromID) {
		Message msg = new Message();
		msg.what = AdsMessage.ADS_GAME_START;
		AdsMessage adsMsg = new AdsMessage();
		adsMsg.setChannelID(channelID);
		adsMsg.setIsSucc(isSucc);
		adsMsg.setFromID(fromID);

		System.err.println("ads获得渠道ID:" + channelID);
		msg.obj = adsMsg;
		mHandler.sendMessage(msg);
	}

	private void nativeGamePause(String channelID, boolean isSucc, int fromID) {
		Message msg = new Message();
		msg.what = AdsMessage.ADS_GAME_PAUSE;
		AdsMessage adsMsg = new AdsMessage();
		adsMsg.setChannelID(channelID);
		adsMsg.setIsSucc(isSucc);
		adsMsg.setFromID(fromID);

		System.err.println("ads获得渠道ID:" + channelID);
		msg.obj = adsMsg;
		mHandler.sendMessage(msg);
	}

	private void nativeGameGift(String channelID, boolean isSucc, int fromID) {
		Message msg = new Message();
		msg.what = AdsMessage.ADS_GAME_GIFT;
		AdsMessage adsMsg = new AdsMessage();
		adsMsg.setChannelID(channelID);
		adsMsg.setIsSucc(isSucc);
		adsMsg.setFromID(fromID);

		System.err.println("ads获得渠道ID:" + channelID);
		msg.obj = adsMsg;
		mHandler.sendMessage(msg);
	}

	private void nativeGameExit(String channelID, boolean isSucc, int fromID) {
		Message msg = new Message();
		msg.what = AdsMessage.ADS_GAME_EXIT;
		AdsMessage adsMsg = new AdsMessage();
		adsMsg.setChannelID(channelID);
		adsMsg.setIsSucc(isSucc);
		adsMsg.setFromID(fromID);

		System.err.println("ads获得渠道ID:" + channelID);
		msg.obj = adsMsg;
		mHandler.sendMessage(msg);
	}

	private void nativeGameMore(String channelID, boolean isSucc, int fromID) {
		Message msg = new Message();
		msg.what = AdsMessage.ADS_GAME_MORE;
		AdsMessage adsMsg = new AdsMessage();
		adsMsg.setChannelID(channelID);
		adsMsg.setIsSucc(isSucc);
		adsMsg.setFromID(fromID);

		System.err.println("ads获得渠道ID:" + channelID);
		msg.obj = adsMsg;
		mHandler.sendMessage(msg);
	}

	private void nativeGameRate(String channelID, boolean isSucc, int fromID) {
		Message msg = new Message();
		msg.what = AdsMessage.ADS_GAME_RATE;
		AdsMessage adsMsg = new AdsMessage();
		adsMsg.setChannelID(channelID);
		adsMsg.setIsSucc(isSucc);
		adsMsg.setFromID(fromID);

		System.err.println("ads获得渠道ID:" + channelID);
		msg.obj = adsMsg;
		mHandler.sendMessage(msg);
	}

	private void nativeGameShare(String channelID, boolean isSucc, int fromID) {
		Message msg = new Message();
		msg.what = AdsMessage.ADS_GAME_SHARE;
		AdsMessage adsMsg = new AdsMessage();
		adsMsg.setChannelID(channelID);
		adsMsg.setIsSucc(isSucc);
		adsMsg.setFromID(fromID);

		System.err.println("ads获得渠道ID:" + channelID);
		msg.obj = adsMsg;
		mHandler.sendMessage(msg);
	}

	/**
	 * Banner requests use codes 11 and 12 and reach bannerShow and bannerClose on the handler's
	 * thread.
	 */
	private void nativeBannerShow(String channelID, boolean isSucc, int fromID) {
		Message msg = new Message();
		msg.what = AdsMessage.ADS_BANNER_SHOW;
		AdsMessage adsMsg = new AdsMessage();
		adsMsg.setChannelID(channelID);
		adsMsg.setIsSucc(isSucc);
		adsMsg.setFromID(fromID);

		System.err.println("ads获得渠道ID:" + channelID);
		msg.obj = adsMsg;
		mHandler.sendMessage(msg);
	}

	private void nativeBannerClose(String channelID, boolean isSucc, int fromID) {
		Message msg = new Message();
		msg.what = AdsMessage.ADS_BANNER_CLOSE;
		AdsMessage adsMsg = new AdsMessage();
		adsMsg.setChannelID(channelID);
		adsMsg.setIsSucc(isSucc);
		adsMsg.setFromID(fromID);

		System.err.println("ads获得渠道ID:" + channelID);
		msg.obj = adsMsg;
		mHandler.sendMessage(msg);
	}

	/**
	 * Implemented in native code and called from handleMessage for ADS_PLAY_DONE, so it runs on
	 * the handler's thread.
	 */
	private native void onPlayDone(AdsMessage adsMsg);

}
