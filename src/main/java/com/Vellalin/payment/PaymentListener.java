/*
 * Holds the string keys used for payment status and order fields, along with static payment state
 * and a static pay entry point. The status and code keys are public for other classes. The
 * order-info keys are private to this class.
 */
package com.Vellalin.payment;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;

public class PaymentListener{

    /**
     * Public key names that other classes can use to read price, status, error and message codes.
     */
    public static final String STRING_PAY_PRICE = "pay_price";
    public static final String STRING_PAY_STATUS = "pay_status";
    public static final String STRING_CHARGE_STATUS = "3rdpay_status";
    public static final String STRING_ERROR_CODE = "error_code";
    public static final String STRING_MSG_CODE = "msg_code";
    /**
     * Keys for order fields. Being private, they can only be used from inside this class.
     */
    private static final String ORDER_INFO_SYSTEM_ID = "systemId";
    private static final String ORDER_INFO_GAME_TYPE = "gameType";
    private static final String ORDER_INFO_USEAPPUI = "useAppUI";
    private static final String ORDER_INFO_CHANNEL_ID = "channelId";
    private static final String ORDER_INFO_ORDER_DESC = "orderDesc";
    private static final String ORDER_INFO_PRODUCT_NAME = "productName";
    private static final String ORDER_INFO_PAY_METHOD = "payMethod";
    private static final String ORDER_INFO_PAY_POINT_NUM = "payPointNum";
    /**
     * Public and static, so a single message is shared process-wide and any class can replace it.
     */
    public static PaymentMessage mPaymentMsg = null;

    private static String mOrderInfo = null;
    private static Handler mHandler = null;
    private static PackageManager packageManager = null;
    private static PackageInfo packInfo = null;

    /**
     * Returns false for every input, including a null activity or message, and touches no state.
     */
    public static boolean pay(Activity activity, PaymentMessage pm){
        return false;
    }

}
