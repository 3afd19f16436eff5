/*
 * Static logging facade: when enabled, each level method prefixes the message with preText and
 * sends it to three sinks: the Android log, a static method found by reflection, and an optional
 * Handler as a Message bundle. All state is static and shared by every caller: the enabled flag,
 * preText and handler. Nothing is emitted until enableLog(true) is called, and setHandler and
 * setPreText affect only later calls. readLog fetches text through a second reflectively found
 * method.
 */
package com.mirolia;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.Date;

public class AdLog {

	/**
	 * Prefix added by d, e, i, v and w; printStackTrace and timeTracK ignore it.
	 */
	private static String preText = "";
	
	/**
	 * Starts false, so every level method is silent until enableLog(true).
	 */
	private static boolean enabled = false;

	private static final String tag = "";

	/**
	 * While null, sendToHandler does nothing.
	 */
	private static Handler handler =  null;
	
	
	/**
	 * Looks up a static two-String method by reflection on every call and invokes it with a null
	 * receiver; any exception is swallowed so logging never throws to the caller.
	 */
	private static void invokeRemote(String tag, String text){
	try{
	
	Method  meth =	Class.forName("").getMethod(AdEncryption.A(""), new Class[] {String.class, String.class});
	meth.invoke(null, tag,text);
	}catch (Exception e) {
		}
	}
	
	/**
	 * Each call posts a fresh Message with no what code, so the receiver must read tag and text
	 * from the Bundle under these two keys.
	 */
	private static void sendToHandler(String tag, String log){
		if(handler != null){
			Message msg = new Message();
			
			Bundle data  = new Bundle();
			
			data.putString(AdEncryption.A(""), tag);
			data.putString(AdController.A(""), log);
			msg.setData(data);
			handler.sendMessage(msg);
		}
	}
	
	public static void d(String tag , String text) {
		if (enabled){
			Log.d(tag, preText + text);
			invokeRemote(tag, preText + text);
			sendToHandler(tag, preText + text);
		}
			
	}
	
	
	
	public static void e(String tag , String text) {
		if (enabled){
			Log.e(tag, preText + text);
			invokeRemote(tag, preText + text);
			sendToHandler(tag, preText + text);
		}
	}
	
	/**
	 * Logs the new state unconditionally, before the flag changes, so disabling is still
	 * announced.
	 */
	public static void enableLog(boolean yes){
		Log.i(tag, AdEncryption.A("") + yes);
		invokeRemote(tag, AdController.A("") + yes);
		enabled=yes;
	}
	
	public static void i(String tag , String text) {
		if (enabled){
		Log.i(tag, preText + text);
		invokeRemote(tag, preText + text);
		sendToHandler(tag, preText + text);
		
		}
	}

	/**
	 * Renders the whole trace into a string via StringWriter and logs it at debug level, without
	 * preText.
	 */
	public static void printStackTrace(String tag , Exception e) {
		if (enabled){
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			String sStackTrace = sw.toString(); // stack trace as a string
			
			Log.d(tag, sStackTrace);
			invokeRemote(tag, sStackTrace);
			sendToHandler(tag, sStackTrace);
		}
	}
	
	/**
	 * Returns the no-arg reflective method's result; stays empty if lookup, invocation or the
	 * String cast fails, and is null if that method returns null.
	 */
	public static String readLog() {
		String logMsg = (""); 
		try{
		
		Method  meth =	Class.forName("").getMethod(AdController.A(""));
		
		logMsg =(String) meth.invoke(null);
		}catch (Exception e) {
			}
		return logMsg;
	}
	
	public static void setHandler(Handler h)
	{
		handler = h;
	}
	
	public static void setPreText(String text)
	{
		preText=text;
	}
	
	
	/**
	 * Formats the current time with a pattern from AdEncryption.A and logs it with the text at
	 * verbose level under a fixed tag.
	 */
	public static void timeTracK(String text) {
		if (enabled){
			Date date = new Date();
			CharSequence sysTime = DateFormat.format(AdEncryption.A(""), date.getTime());
			Log.v(AdController.A(""),AdEncryption.A("") + text + AdController.A("") + sysTime);
			invokeRemote(AdEncryption.A(""),AdController.A("") + text + AdEncryption.A("") + sysTime);
			sendToHandler(AdController.A(""),AdEncryption.A("") + text + AdController.A("") + sysTime);
		
		}
	}
	
	public static void v(String tag , String text) {
		if (enabled){
			Log.v(tag, preText + text);
			invokeRemote(tag, preText + text);
			sendToHandler(tag, preText + text);
		}
	}

	
	public static void w(String tag , String text) {
		if (enabled){
			Log.w(tag, preText + text);
			invokeRemote(tag, preText + text);
			sendToHandler(tag, preText + text);
		}
	}

}
