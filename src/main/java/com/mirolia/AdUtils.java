/*
 * Static helpers for saving SharedPreferences edits, hex-escaping non-ASCII bytes, reading a
 * stream into a string, and Bundle lookup.
 */
package com.mirolia;

import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

public class AdUtils {
	
	private static final String charsetName = "ISO-8859-1";

	/**
	 * Resolved once in the static initializer; null when Editor lacks the named method.
	 */
	private static final Method applyMethod;
	
	static {
		applyMethod=lookupApplyMethod();
	}

	private static Method lookupApplyMethod() {
		Method result=null;
		try {
			result=SharedPreferences.Editor.class.getMethod(AdEncryption.A(""));
		} catch (NoSuchMethodException e) {// Ignore
		}
		return result;
	}
	
	/**
	 * Uses the cached method if present; if it is absent or invocation throws, falls through to
	 * commit, so the edit is still saved.
	 */
	public static void apply(SharedPreferences.Editor editor) {
		if (applyMethod != null) {
			try {
				applyMethod.invoke(editor);
				return;
			} catch (Exception e) {// Ignore
			}
		}
		editor.commit();
	}
	
	public static String byteToHex(byte data)
    { 
        char[] toReturn = new char[2];        
        char[] HEX_CHARS = new char[]{'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};         
        // Example: byte 0xE9 (-23) shifted right sign-extends, but & 0xf keeps 14, giving 'e'; the
        // low nibble 9 gives "e9".
        toReturn[0] = HEX_CHARS[(data >> 4) & 0xf];
        toReturn[1] = HEX_CHARS[data & 0xf];        
        return new String(toReturn);
    }
    
    /**
     * Returns null if anything throws, including a null value.
     */
    public static String convert(String value) {
        
		String toReturn = null;
		
		try {
			byte[] conventionalUtf8Bytes = 
	                value.getBytes();

	         StringBuffer sb = new StringBuffer();	         
	         
	         for (byte b: conventionalUtf8Bytes) {	        	 
	            // True only for negative bytes; e.g. "é" encoded as UTF-8 bytes C3 A9 becomes
	            // marker+"c3"+marker+"a9", while ASCII bytes pass through unchanged.
	            if((b & 0x80) > 0) {	            	
	            	sb.append(AdJSInterface.A("")).append(byteToHex(b));	            	
	            } else sb.append((char) b);
	         }	         
	         
	         byte[] utf8Bytes = sb.toString().getBytes();	         
	         
	         toReturn = new String(utf8Bytes, charsetName);
		} catch(Exception e) {
			
		}
		
		
         return toReturn;
    }
	
	 public static String convertStreamToString(InputStream is) {
	     
	        // readLine strips line endings, so each line is re-terminated with the AdJSInterface.A
	        // string; on IOException the partial text is returned, and the stream is closed in
	        // every case.
	        BufferedReader reader = new BufferedReader(new InputStreamReader(is), 8192);
	        StringBuilder sb = new StringBuilder();	 
	        String line = null;
	        try {
	            while ((line = reader.readLine()) != null) {
	                sb.append(line + AdJSInterface.A(""));
	            }
	        } catch (IOException e) {
	        	AdLog.printStackTrace("LBAdController", e);
	        } finally {
	            try {
	                is.close();
	            } catch (IOException e) {
	            	AdLog.printStackTrace("LBAdController", e);
	            }
	        }
	 
	        return sb.toString();
	    }
	 
	 /**
	  * Returns null when the key is absent.
	  */
	 public static  String getData(String key, Bundle b)
	   {
	      return b.getString(key);
	   }

}
