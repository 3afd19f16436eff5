package com.mirolia;

public interface AdPlayerListener {
	
	
	/*
	 * Playback prepared
	 */
	
	public void onPrepared();
	
	/*
	 * Playback completed
	 */
	
	public void onComplete();
	
	/*
	 * Playback error
	 */
	public  void onError();

}
