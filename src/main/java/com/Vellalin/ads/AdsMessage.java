/*
 * Carries one ad request's channel ID, success flag and source ID from AdsView's native callbacks
 * to its Handler, and defines the integer codes used as message types. A fresh instance holds an
 * empty channel ID, false and zero until its setters run.
 */
package com.Vellalin.ads;

public class AdsMessage {

	/**
	 * Codes must stay distinct, and each needs a case in AdsView's handler switch to be
	 * dispatched.
	 */
	public final static int ADS_INIT_DONE = 1;
	public final static int ADS_PLAY = 2;
	public final static int ADS_PLAY_DONE = 3;
	public final static int ADS_GAME_START = 4;
	public final static int ADS_GAME_PAUSE = 5;
	public final static int ADS_GAME_GIFT = 6;
	public final static int ADS_GAME_EXIT = 7;
	public final static int ADS_GAME_MORE = 8;
	public final static int ADS_GAME_RATE = 9;
	public final static int ADS_GAME_SHARE = 10;
	public final static int ADS_BANNER_SHOW = 11;
	public final static int ADS_BANNER_CLOSE = 12;

	private String m_channelID = "";
	private boolean m_isSucc = false;
	private int m_fromID = 0;

	public void setChannelID(String channelID) {
		m_channelID = channelID;
	}

	public String getChannelID() {
		return m_channelID;
	}

	public void setIsSucc(boolean isSucc) {
		m_isSucc = isSucc;
	}

	public boolean getIsSucc() {
		return m_isSucc;
	}

	public void setFromID(int fromID) {
		m_fromID = fromID;
	}

	public int getFromID() {
		return m_fromID;
	}
}
