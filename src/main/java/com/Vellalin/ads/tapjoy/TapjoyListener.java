/*
 * Receives PaymentJoy callbacks for the ad module, and can report an ad result back to the game.
 * PaymentResult only logs the outcome. playeRet takes the AdsMessage that Tapjoy stored on the
 * GoGoLink activity and posts it to the AdsView handler.
 */
package com.Vellalin.ads.tapjoy;

import android.content.Context;
import android.os.Message;

import com.Vellalin.GoGoLink;
import com.Vellalin.ads.AdsMessage;
import com.Vellalin.ads.AdsView;
import com.joymeng.PaymentSdkV2.PaymentCb;

public class TapjoyListener implements PaymentCb{
    private GoGoLink context;

    public TapjoyListener(Context context){
        this.context = (GoGoLink)context;
    }

    /**
     * Marks the activity's current ad message with the result and posts it as ADS_PLAY_DONE to the
     * AdsView handler.
     */
    public void playeRet(boolean ret){
        // If the activity holds no message, the next line throws NullPointerException.
        AdsMessage adsMsg = context.getAdsMsg();
        adsMsg.setIsSucc(ret);
        Message msg = new Message();
        msg.what = AdsMessage.ADS_PLAY_DONE;
        msg.obj = adsMsg;

        AdsView.getPayHander().sendMessage(msg);
    }
    @Override
    public void PaymentResult(int resultCode, String[] cbParam) {
        System.out.println("TapjoyListener PaymentResult!" + resultCode);

        // Code 1 counts as success. That branch reads cbParam[0] and cbParam[1], and the other
        // branch reads cbParam[0], so shorter arrays throw ArrayIndexOutOfBoundsException.
        if(1 == resultCode){
            System.out.println("TapjoyListener do success\nCharge point:" + cbParam[0] + "\nResult:" + cbParam[1]);
        }
        else{
            System.out.println("TapjoyListenerdo do failed\nCharge point:" + cbParam[0]);
        }
    }

}
