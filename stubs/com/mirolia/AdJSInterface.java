// Stand-in for the ad SDK's core class AdJSInterface (not in the first commit).
// Plain: only the member the com.mirolia library calls. A(String) hides a string
// in the real SDK; here it returns its argument as it is (nothing is decoded).
package com.mirolia;

public class AdJSInterface {
	public static String A(String s) { return s; }
}
