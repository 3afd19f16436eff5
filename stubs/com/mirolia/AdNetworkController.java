// Stand-in for the ad SDK's core type AdNetworkController (not in the first commit).
// Plain: only the member the com.mirolia library calls; a caller implements it.
package com.mirolia;

public interface AdNetworkController {
	void onConnectionChanged();
}
