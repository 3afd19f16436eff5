/*
 * Checks that AdNetworkBroadcastReceiver calls its controller's onConnectionChanged only for an
 * intent with its own action; the one-element array counts calls, because a lambda can only
 * capture effectively final locals.
 */
package com.mirolia;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdNetworkBroadcastReceiverTest {
	@Test
	public void onlyItsActionReachesTheController() {
		Context c = RuntimeEnvironment.getApplication();
		int[] n = {0};
		AdNetworkBroadcastReceiver rec = new AdNetworkBroadcastReceiver(() -> n[0]++);
		rec.onReceive(c, new Intent("other.ACTION"));
		assertEquals(0, n[0]);
		rec.onReceive(c, new Intent("")); // its action is a hidden string: "" here
		assertEquals(1, n[0]);
	}
}
