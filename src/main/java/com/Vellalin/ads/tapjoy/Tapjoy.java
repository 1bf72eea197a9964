/*
 * Routes each ad request from the game to an ad or share SDK. Every handler first stores the
 * incoming AdsMessage on the shared GoGoLink activity, where TapjoyListener.playeRet reads it
 * back. Each handler then calls Adunion to show an interstitial or banner or to open a link, or
 * calls PaymentJoy to start a share. The constructor must run first, because it sets the static
 * activity, initialises PaymentJoy and creates the listener that gameShare passes to PaymentJoy.
 */
package com.Vellalin.ads.tapjoy;

import android.annotation.SuppressLint;

import com.Vellalin.GoGoLink;
import com.Vellalin.ads.AdsMessage;
import com.Vellalin.ads.AdsServer;
import com.joymeng.PaymentSdkV2.PaymentJoy;
import com.ltad.core.Adunion;

import org.cocos2dx.lib.Cocos2dxActivity;

@SuppressLint("HandlerLeak")
public class Tapjoy extends AdsServer {

    /**
     * Static, so every Tapjoy instance shares it, and each new constructor call replaces it.
     */
    private static GoGoLink mActivity = null;
    private TapjoyListener mListener = null;

    public Tapjoy(Cocos2dxActivity activity) {
        super(activity);

        System.err.println("Tapjoy 模块启动!!");
        // Throws ClassCastException if the activity is not a GoGoLink.
        mActivity = (GoGoLink)activity;

        // Runs before any handler, so PaymentJoy is set up before gameShare calls
        // PaymentJoy.getInstance.
        PaymentJoy.onCreate(mActivity);
        mListener = new TapjoyListener(activity);

    }

    @Override
    public void play(AdsMessage adsMsg) {

        // Only records the message on the activity; unlike the other handlers, it triggers no SDK
        // call.
        mActivity.setAdsMsg(adsMsg);
    }

    @Override
    public void gameStart(AdsMessage adsMsg) {
        System.out.println("AdsServer gameStart!");

        mActivity.setAdsMsg(adsMsg);
        Adunion.getInstance(mActivity).showInterstitialAd("gamestart");
    }

    @Override
    public void gamePause(AdsMessage adsMsg) {
        System.out.println("AdsServer gamePause!");

        mActivity.setAdsMsg(adsMsg);
        Adunion.getInstance(mActivity).showInterstitialAd("gamepause");
    }

    @Override
    public void gameGift(AdsMessage adsMsg) {
        System.out.println("AdsServer gameGift!");

        mActivity.setAdsMsg(adsMsg);
        Adunion.getInstance(mActivity).showInterstitialAd("gamegift");
    }

    @Override
    public void gameExit(AdsMessage adsMsg) {
        System.out.println("AdsServer gameExit!");

        mActivity.setAdsMsg(adsMsg);
        Adunion.getInstance(mActivity).showInterstitialAd("gameexit");
    }

    @Override
    public void gameMore(AdsMessage adsMsg) {
        System.out.println("AdsServer gameMore!");

        mActivity.setAdsMsg(adsMsg);
        Adunion.getInstance(mActivity).linkTo("moregame");
    }

    @Override
    public void gameRate(AdsMessage adsMsg) {
        System.out.println("AdsServer gameRate!");

        mActivity.setAdsMsg(adsMsg);
        Adunion.getInstance(mActivity).linkTo("gamescore");
    }

    @Override
    public void gameShare(AdsMessage adsMsg) {
        // The path is the app's internal files directory with "/gameScreen.png" appended.
        String imgPath = mActivity.getFilesDir().getAbsolutePath() + "/gameScreen.png";
        System.out.println("AdsServer gameShare! " + imgPath);

        mActivity.setAdsMsg(adsMsg);
        // Passing mListener routes PaymentJoy's callbacks to TapjoyListener.PaymentResult.
        PaymentJoy.getInstance(mActivity,mListener).preEntryShare(mActivity,"title","content",imgPath,null);
    }


    @Override
    public void bannerShow(AdsMessage adsMsg) {
        System.out.println("AdsServer bannerShow!");

        mActivity.setAdsMsg(adsMsg);
        Adunion.getInstance(mActivity).showBannerAd(1);
    }

    @Override
    public void bannerClose(AdsMessage adsMsg) {
        System.out.println("AdsServer bannerClose!");

        mActivity.setAdsMsg(adsMsg);
        Adunion.getInstance(mActivity).closeBannerAd();
    }

}
