// Stand-in for the ad SDK's core class AdRequest (not in the first commit).
// Plain: only the members the com.mirolia library calls. There is no ad server
// here: makeLBRequest() reaches none and gives no ad (null).
package com.mirolia;

import android.content.Context;
import java.util.List;
import org.apache.http.NameValuePair;
import org.json.JSONObject;

public class AdRequest {
	public AdRequest(Context context, String publisherId, String requestType) {}

	public void setSubId(String subId) {}

	public void setTokens(List<NameValuePair> tokens) {}

	public JSONObject makeLBRequest() { return null; }
}
