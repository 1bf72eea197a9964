/*
 * Represents a selected payment platform by an integer id. detectServerID returns PAY_SERVER_ID_GD
 * for any activity, and pay only logs.
 */
package com.Vellalin.payment;

import org.cocos2dx.lib.Cocos2dxActivity;

public class PaymentServer {

    public static final int PAY_SERVER_ID_INVALID = 0;
    public static final int PAY_SERVER_ID_LETU    = 1;
    public static final int PAY_SERVER_ID_GD      = 2;

    /**
     * Holds PAY_SERVER_ID_INVALID (0) until setServerID is called.
     */
    private int mServerID = PAY_SERVER_ID_INVALID;

    public PaymentServer(Cocos2dxActivity activity) {
    }

    public int getServerID() {
        return mServerID;
    }

    public void setServerID(int serverID) {
        mServerID = serverID;
    }

    /**
     * Ignores its argument and returns 2 for every activity, including null.
     */
    public static int detectServerID(Cocos2dxActivity activity) {
        return PAY_SERVER_ID_GD;
    }

    public void pay(PaymentMessage payMsg) {
        System.out.println("PaymentServer 开始支付!");
    }

}
