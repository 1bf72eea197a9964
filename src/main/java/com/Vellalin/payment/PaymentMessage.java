/*
 * Plain data holder for one payment request. PaymentView.nativePay fills every field and posts the
 * object as the obj of a PAYMENT_PAY message. The int constants are the Message.what codes that
 * PaymentView's handler switches on, so they must stay distinct. Each string field starts as an
 * empty string, so a field that was never set reads as "" rather than null. A setter still stores
 * whatever it is given, including null.
 */
package com.Vellalin.payment;

public class PaymentMessage{
    /**
     * PAYMENT_INIT_DONE through PAYMENT_DELETE (values 1 to 4) each select one case in
     * PaymentView's handler.
     */
    public static final int PAYMENT_INIT_DONE = 1;
    public static final int PAYMENT_PAY = 2;
    public static final int PAYMENT_PAY_DONE = 3;
    public static final int PAYMENT_DELETE = 4;
    public static final int GD_REQUEST_TYPE = 11990;

    /**
     * Defaults to "" so that an unset field never yields null from its getter.
     */
    private String m_payMethod = ""; // 支付方式
    private String m_merchantPasswd = "";  // 商户密钥
    private String m_merchantID = ""; // 商户ID
    private String m_appID = ""; //应用ID
    private String m_payPointNum = ""; //计费点
    private String m_version = "";
    private String m_price = "";
    private String m_systemID = "";
    private String m_channelID = "";
    private String m_payType = "";
    private String m_gameType = "";
    private String m_appName = "";

    /**
     * Stays false until setIsSucc(true) is called; nativePay copies the caller's flag into it.
     */
    private boolean m_isSucc = false;
    /**
     * Defaults to 0 until setFromID is called.
     */
    private int m_fromID = 0;

    public void setPayMethod(String payMethod){
        m_payMethod = payMethod;
    }

    public String getPayMethod(){
        return m_payMethod;
    }

    public void setMerchantPasswd(String merchantPasswd){
        m_merchantPasswd = merchantPasswd;
    }

    public String getMerchantPasswd(){
        return m_merchantPasswd;
    }

    public void setMerchantID(String merchantID){
        m_merchantID = merchantID;
    }

    public String getMerchantID(){
        return m_merchantID;
    }

    public void setAppID(String appID){
        m_appID = appID;
    }

    public String getAppID(){
        return m_appID;
    }

    public void setPayPointNum(String payPointNum){
        m_payPointNum = payPointNum;
    }

    public String getPayPointNum(){
        return m_payPointNum;
    }

    public void setVersion(String version){
        m_version = version;
    }

    public String getVersion(){
        return m_version;
    }

    public void setPrice(String price){
        m_price = price;
    }

    public String getPrice(){
        return m_price;
    }

    public void setSystemID(String systemID){
        m_systemID = systemID;
    }

    public String getSystemID(){
        return m_systemID;
    }

    public void setChannelID(String channelID){
        m_channelID = channelID;
    }

    public String getChannelID(){
        return m_channelID;
    }

    public void setPayType(String payType){
        m_payType = payType;
    }

    public String getPayType(){
        return m_payType;
    }

    public void setGameType(String gameType){
        m_gameType = gameType;
    }

    public String getGameType(){
        return m_gameType;
    }

    public void setAppName(String appName){
        m_appName = appName;
    }

    public String getAppName(){
        return m_appName;
    }

    /**
     * Overwrites the previous value.
     */
    public void setIsSucc(boolean isSucc){
        m_isSucc = isSucc;
    }

    public boolean getIsSucc(){
        return m_isSucc;
    }

    public void setFromID(int fromID){
        m_fromID = fromID;
    }

    public int getFromID(){
        return m_fromID;
    }
}
