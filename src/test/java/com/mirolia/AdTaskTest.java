/*
 * Checks AdTask from both ends. onPostExecute, called directly, hands the result to setResults and
 * adds adInitialized only for the request type "", and with no controller it does nothing.
 * execute() under Robolectric fails in the background instead. Recorder subclasses AdController to
 * log each callback as a string in call order.
 */
package com.mirolia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdTaskTest {
	static class Recorder extends AdController {
		final List<String> calls = new ArrayList<>();
		@Override public void setResults(JSONObject r) { calls.add("setResults:" + r); }
		@Override public void adInitialized() { calls.add("adInitialized"); }
		@Override public void reEngagementInitialized() { calls.add("reEngagementInitialized"); }
	}

	private final Context ctx = RuntimeEnvironment.getApplication();

	@Test
	public void onPostExecuteByRequestType() {
		Recorder r = new Recorder();
		// A null result reaches setResults and is logged by string concatenation as
		// "setResults:null".
		new AdTask(r, ctx, "pub", "").onPostExecute(null);
		assertEquals(List.of("setResults:null", "adInitialized"), r.calls);

		Recorder other = new Recorder();
		new AdTask(other, ctx, "pub", "other").onPostExecute(null);
		assertEquals(List.of("setResults:null"), other.calls);

		new AdTask(null, ctx, "pub", "").onPostExecute(null); // no controller: nothing
	}

	@Test
	public void executeFailsWithoutConnectivityService() throws Exception {
		// The service name is a hidden string (""): getSystemService gives null,
		// doInBackground throws, and the task ends cancelled: the controller hears nothing.
		Recorder r = new Recorder();
		AdTask task = new AdTask(r, ctx, "pub", "");
		task.execute();
		try {
			// get() rethrows the background failure wrapped in ExecutionException.
			task.get();
			fail();
		} catch (ExecutionException e) {
			assertTrue(e.getCause() instanceof NullPointerException);
		}
		// Running the main Looper lets any completion callback run; AsyncTask marks a task
		// cancelled when doInBackground throws, so onPostExecute is never called.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(task.isCancelled());
		assertTrue(r.calls.isEmpty());
	}
}
