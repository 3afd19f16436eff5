/*
 * Runs one ad request off the main thread. doInBackground builds an AdRequest from the publisher
 * id, request type, and the sub id and tokens set beforehand, and stores the makeLBRequest result
 * in a field. onPostExecute, on the UI thread, hands that result to the controller and signals it
 * according to the request type. setSubId and setTokens must be called before execute for their
 * values to reach the request.
 */
package com.mirolia;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

public class AdTask extends AsyncTask<String, Void, String> {

	private String subId;
	private List<NameValuePair> tokens;
	private JSONObject result;
	private String requestType;
	private AdController controller;
	private Context context;
	private String publisherId;
	public AdTask(AdController mainController, Context appContext, String id, String requestType) {
		
		this.context = appContext;
		this.controller= mainController;
		this.publisherId = id;
		this.requestType = requestType;
		AdLog.d("", AdEncryption.A("")+requestType);
		
	}

	@Override
	protected String doInBackground(String... arg0) {
		
		ConnectivityManager connManager = ((ConnectivityManager)(context.getSystemService(AdController.A(""))));
        @SuppressWarnings("deprecation") NetworkInfo network = connManager.getActiveNetworkInfo();
        
        // With no active network no request is made and result stays null; onPostExecute still
        // passes that null to setResults.
        if (network != null){
        	AdRequest remoteRequest = new AdRequest(context, publisherId, requestType);
        	remoteRequest.setSubId(subId);
        	remoteRequest.setTokens(tokens);
			result = remoteRequest.makeLBRequest();
        	
        }
        
		// The response travels through the result field, not the AsyncTask return value.
		return null;
	}

	@Override
	protected void onPostExecute(String ret) {
		if(controller != null){
			controller.setResults(result);
			// Four type keys lead to adInitialized and two to reEngagementInitialized; any other
			// type only gets setResults.
			if(requestType.equals(AdController.A("")) || requestType.equals(AdEncryption.A("")) || requestType.equals(AdController.A("")) || requestType.equals(AdEncryption.A(""))){
				
				controller.adInitialized();
			}else if(requestType.equals(AdController.A("")) || requestType.equals(AdEncryption.A("")) ){
				controller.reEngagementInitialized();
			}
			
		}
		
	}

	@Override
	protected void onCancelled() {
		AdLog.d("", AdController.A(""));
		super.onCancelled();
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
	
	public void setSubId(String subId) {
		this.subId=subId;
	}
	
	public void setTokens(List<NameValuePair> tokens) {
		this.tokens=tokens;
	}
	
}
