/*
 * Bridges native code and the Java payment flow through one static Handler. The constructor
 * registers this view with native code via initJNI and picks a PaymentServer. It then creates the
 * handler, which runs each request on the constructing thread. nativePay packs its arguments into
 * a PaymentMessage and posts PAYMENT_PAY, which calls pay and then the server's pay.
 * PAYMENT_PAY_DONE goes to the native onPayDone, and nativeDelete posts PAYMENT_DELETE, which
 * leads to closePayment. A PaymentView must be constructed before nativePay or nativeDelete run,
 * because both send through mHandler.
 */
package com.Vellalin.payment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.Vellalin.GoGoLink;

import java.lang.ref.WeakReference;

import org.cocos2dx.lib.Cocos2dxActivity;

@SuppressLint("HandlerLeak")
public class PaymentView {
    private static GoGoLink mActivity = null;
    private static PaymentServer mPayServer = null;
    /**
     * Static and null until the constructor runs; the constructor reassigns it each time it runs.
     */
    private static Handler mHandler = null;
    public static Handler getPayHander(){
    	return mHandler;
    }
    public PaymentView(Cocos2dxActivity activity) {
        System.err.println("Payment 模块启动!!");
        mActivity = (GoGoLink)activity;
        //initJNI为C++中封装的函数
        initJNI(new WeakReference<PaymentView>(this));

        int serverID = PaymentServer.detectServerID(activity);
        // detectServerID returns PAY_SERVER_ID_GD, so the first case runs. Any other id would
        // leave mPayServer null.
        switch(serverID) {
        case PaymentServer.PAY_SERVER_ID_GD:
            mPayServer = new PaymentServer(activity);
            mPayServer.setServerID(serverID);
            break;
        default:
            System.err.println("Payment 判断支付平台错误!" + serverID);
            break;
        }

        // A Handler made with no Looper binds to the current thread's Looper, so handleMessage
        // runs on the thread that built this view.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

            	switch(msg.what){
            	case PaymentMessage.PAYMENT_PAY:
            		pay((PaymentMessage)msg.obj);

                    break;
            	case PaymentMessage.PAYMENT_PAY_DONE:
            		onPayDone((PaymentMessage)msg.obj);
            		break;
            	case PaymentMessage.PAYMENT_INIT_DONE:
            		// PAYMENT_INIT_DONE expects a String obj; any other type throws
            		// ClassCastException.
            		String s = (String)msg.obj;
            		System.err.println("Payment 初始化：" + s);
            		break;
            	case PaymentMessage.PAYMENT_DELETE:
            		closePayment();
            		break;
            	}
                super.handleMessage(msg);
            }
        };
    }
    public  void pay(PaymentMessage pMsg) {
        // Skipped when no server was chosen, so the request is dropped without any error.
        if(mPayServer != null) {
        	mPayServer.pay(pMsg);
        }
        
    }
    public  void closePayment() {
        System.err.println("Payment 关闭");
    }
    private native void onPayDone(PaymentMessage pm);
    public native void initJNI(Object weak_this);
    private int nativeGetPayServerID() {

        // Calls detectServerID twice, once for the log and once for the return; both calls yield
        // 2.
        System.err.println("Payment nativeGetPayServerID " + PaymentServer.detectServerID(mActivity));

        return PaymentServer.detectServerID(mActivity);
    }

    private void nativePay(String payMethod, String merchantPasswd, String merchantID, String appID,
            String payPointNum, String version, String price, String systemID, String channelID,
            String payType, String gameType, String appName, boolean isSucc, int fromID) {
    	
    	// The message is built on the calling thread and handled later on the handler's thread.
    	Message msg = new Message();
    	msg.what = PaymentMessage.PAYMENT_PAY;
    	
    	PaymentMessage pm = new PaymentMessage();
    	pm.setPayMethod(payMethod);
    	pm.setMerchantPasswd(merchantPasswd);
    	pm.setMerchantID(merchantID);
    	pm.setAppID(appID);
    	pm.setPayPointNum(payPointNum);
    	pm.setVersion(version);
    	pm.setPrice(price);
    	pm.setSystemID(systemID);
    	pm.setChannelID(channelID);
    	pm.setPayType(payType);
    	pm.setGameType(gameType);
    	pm.setAppName(appName);
    	pm.setIsSucc(isSucc);
    	pm.setFromID(fromID);
    	System.err.println("获得渠道ID:" + channelID);
    	msg.obj = pm;
    	// Throws NullPointerException if no PaymentView has been constructed yet.
    	mHandler.sendMessage(msg);

    }

    private static void nativeDelete(){
    	Message msg = new Message();
    	msg.what = PaymentMessage.PAYMENT_DELETE;
    	// Carries no obj; the handler only calls closePayment for this code.
    	mHandler.sendMessage(msg);
    }
}
