/*
 * Relays broadcasts to the AdNetworkController given at construction, calling onConnectionChanged
 * only when the intent's action equals the string from AdController.A.
 */
package com.mirolia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AdNetworkBroadcastReceiver  extends BroadcastReceiver {

	
	private AdNetworkController networkController;

	public AdNetworkBroadcastReceiver(AdNetworkController netController)
	{
		this.networkController=netController;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		
		String action = intent.getAction();
		if(action.equals(AdController.A(""))){
			networkController.onConnectionChanged();
		}



	}

}
