// Stand-in for the ad SDK's core class AdController (not in the first commit).
// Plain: only the members the com.mirolia library calls; a caller hands one in
// (subclass it to observe the calls). A(String) hides a string in the real SDK;
// here it returns its argument as it is (nothing is decoded).
package com.mirolia;

import org.json.JSONObject;

public class AdController {
	public static String A(String s) { return s; }

	public void setResults(JSONObject results) {}

	public void adInitialized() {}

	public void reEngagementInitialized() {}
}
