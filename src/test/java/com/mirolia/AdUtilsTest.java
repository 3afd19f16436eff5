package com.mirolia;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import java.io.ByteArrayInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdUtilsTest {
	@Test
	public void byteToHex() {
		assertEquals("00", AdUtils.byteToHex((byte) 0));
		assertEquals("0f", AdUtils.byteToHex((byte) 0x0f));
		assertEquals("ab", AdUtils.byteToHex((byte) 0xab));
		assertEquals("ff", AdUtils.byteToHex((byte) -1));
	}

	@Test
	public void convertEscapesHighBytes() {
		// convert() uses String.getBytes() (the platform charset): UTF-8 on Android and in the build.
		assertEquals("abc", AdUtils.convert("abc"));
		// U+00E9 = c3 a9 in UTF-8; the escape prefix is a hidden string ("" here).
		assertEquals("ac3a9b", AdUtils.convert("a\u00e9b"));
	}

	@Test
	public void convertStreamToStringReadsAllLines() {
		// Each line is followed by a hidden separator ("" here), so lines are joined.
		ByteArrayInputStream in = new ByteArrayInputStream("one\ntwo\n".getBytes());
		assertEquals("onetwo", AdUtils.convertStreamToString(in));
	}

	@Test
	public void applyCommitsAndGetData() {
		Context c = RuntimeEnvironment.getApplication();
		SharedPreferences p = c.getSharedPreferences("adutils", Context.MODE_PRIVATE);
		AdUtils.apply(p.edit().putString("k", "v"));
		assertEquals("v", p.getString("k", null));

		Bundle b = new Bundle();
		b.putString("k", "v");
		assertEquals("v", AdUtils.getData("k", b));
		assertNull(AdUtils.getData("none", b));
	}
}
