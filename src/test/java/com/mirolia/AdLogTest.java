/*
 * Checks that AdLog's on/off switch gates both its android.util.Log output and the messages it
 * sends to a handler. setUp installs a main-Looper Handler and a prefix, and tearDown turns
 * logging off and clears both, since AdLog keeps them in static state that would otherwise reach
 * the next test.
 */
package com.mirolia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdLogTest {
	private final List<Message> got = new ArrayList<>();

	@Before
	public void setUp() {
		AdLog.setHandler(new Handler(Looper.getMainLooper()) {
			// The message is copied, because the Looper recycles the original once handleMessage
			// returns.
			@Override public void handleMessage(Message m) { got.add(Message.obtain(m)); }
		});
		AdLog.setPreText("p:");
	}

	@After
	public void tearDown() {
		AdLog.enableLog(false);
		AdLog.setHandler(null);
		AdLog.setPreText("");
	}

	private List<String> sent() {
		// Posted messages only reach the handler when the main Looper runs, so it is idled before
		// reading.
		shadowOf(Looper.getMainLooper()).idle();
		List<String> out = new ArrayList<>();
		for (Message m : got) out.add(m.getData().getString(""));
		return out;
	}

	@Test
	public void offLogsNothing() {
		AdLog.enableLog(false);
		AdLog.d("T", "a"); AdLog.e("T", "a"); AdLog.i("T", "a"); AdLog.v("T", "a"); AdLog.w("T", "a");
		AdLog.printStackTrace("T", new Exception("x"));
		AdLog.timeTracK("a");
		assertTrue(sent().isEmpty());
		assertTrue(ShadowLog.getLogsForTag("T").isEmpty());
	}

	@Test
	public void onLogsAndSendsToHandler() {
		AdLog.enableLog(true);
		AdLog.d("T", "d"); AdLog.e("T", "e"); AdLog.i("T", "i"); AdLog.v("T", "v"); AdLog.w("T", "w");
		String[] texts = {"d", "e", "i", "v", "w"};
		int[] levels = {Log.DEBUG, Log.ERROR, Log.INFO, Log.VERBOSE, Log.WARN};
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("T");
		assertEquals(5, logs.size());
		for (int k = 0; k < 5; k++) {
			// The five log calls map, in order, to DEBUG, ERROR, INFO, VERBOSE and WARN, each text
			// carrying the "p:" prefix.
			assertEquals(levels[k], logs.get(k).type);
			assertEquals("p:" + texts[k], logs.get(k).msg);
		}
		// Tag and text share the bundle key "" (hidden strings), so the text is what remains.
		assertEquals(List.of("p:d", "p:e", "p:i", "p:v", "p:w"), sent());

		got.clear();
		// Neither of these two messages carries the "p:" prefix: the stack trace text begins with
		// the exception's own toString, and timeTracK sends its argument as it stands.
		AdLog.printStackTrace("T", new IllegalStateException("boom"));
		AdLog.timeTracK("t");
		List<String> s = sent();
		assertEquals(2, s.size());
		assertTrue(s.get(0).startsWith("java.lang.IllegalStateException: boom"));
		assertEquals("t", s.get(1));
	}
}
