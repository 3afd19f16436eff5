// Stand-in for the ad SDK's core class AdEncryption (not in the first commit).
// Plain: only the member the com.mirolia library calls. A(String) hides a string
// in the real SDK; here it returns its argument as it is (nothing is decoded).
package com.mirolia;

public final class AdEncryption {
	private AdEncryption() {}

	public static String A(String s) { return s; }
}
