package com.ixvanor.subwaytrainparkingrush;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part, with Robolectric standing in for the phone: starts MainMenu as the launcher
 * would, then plays the steps given in -Dstart, separated by ';': a MainMenu button's text
 * ("Play", "Level 4", "Music: On"), "tap X Y" (a tap at a scene point, 800x480 units),
 * "wait S" (S seconds pass), "back" (the back key). Prints what is on screen after each step.
 * Run: mvn -q test -Dtest=Start -Dstart="Play;Level 1;tap 375 200;wait 12"
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

	@Test
	public void start() {
		launch();
		System.out.println(screen());
		String steps = System.getProperty("start", "");
		for (String step : steps.split(";")) {
			if (step.trim().isEmpty())
				continue;
			step(step.trim());
			System.out.println("> " + step.trim() + "\n" + screen());
		}
	}

	public Start launch() {
		stack.add(Robolectric.buildActivity(MainMenu.class).setup());
		return this;
	}

	Activity top() {
		return stack.get(stack.size() - 1).get();
	}

	public Start step(String step) {
		String[] words = step.split("\\s+");
		if (words[0].equals("tap")) {
			tap(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
		} else if (words[0].equals("wait")) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (Double.parseDouble(words[1]) * 1000)));
		} else if (step.equals("back")) {
			top().onBackPressed();
		} else {
			Button button = button(step);
			if (button == null)
				throw new IllegalArgumentException("no button " + step + " on " + screen());
			button.performClick();
		}
		shadowOf(Looper.getMainLooper()).idle();
		follow();
		return this;
	}

	/** Opens what the top activity started, and closes it when it has finished. */
	void follow() {
		Intent started = shadowOf(top()).getNextStartedActivity();
		if (started != null) {
			stack.get(stack.size() - 1).pause().stop();
			stack.add(Robolectric.buildActivity(Scene_2.class, started).setup());
		}
		while (stack.size() > 1 && top().isFinishing()) {
			stack.remove(stack.size() - 1).pause().stop().destroy();
			stack.get(stack.size() - 1).restart().resume();
		}
	}

	void tap(float x, float y) {
		View view = ((ViewGroup) top().findViewById(android.R.id.content)).getChildAt(0);
		float px = x * view.getWidth() / 800f, py = y * view.getHeight() / 480f;
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			MotionEvent event = MotionEvent.obtain(now, now, action, px, py, 0);
			view.dispatchTouchEvent(event);
			event.recycle();
		}
	}

	Button button(String text) {
		if (!(top() instanceof MainMenu))
			return null;
		ViewGroup layout = ((MainMenu) top()).layout;
		for (int i = 0; i < layout.getChildCount(); i++) {
			String label = ((Button) layout.getChildAt(i)).getText().toString();
			if (label.equals(text) || label.startsWith(text + " ("))
				return (Button) layout.getChildAt(i);
		}
		return null;
	}

	public String screen() {
		Activity activity = top();
		if (activity instanceof MainMenu) {
			StringBuilder s = new StringBuilder("MainMenu:");
			ViewGroup layout = ((MainMenu) activity).layout;
			for (int i = 0; i < layout.getChildCount(); i++)
				s.append(" [").append(((Button) layout.getChildAt(i)).getText()).append(']');
			return s.toString();
		}
		Scene_2 game = (Scene_2) activity;
		Object shown = game.myScene.getChildScene();
		if (shown != null && shown == game.goodJobScene)
			return "Scene_2: good-job overlay (retry, next, levels)";
		if (shown != null && shown == game.crashScene)
			return "Scene_2: crash overlay (retry, levels)";
		return "Scene_2: level " + level(game);
	}

	/** The level whose scene Scene_2 shows as the child of myScene, 0 for none. */
	public static int level(Scene_2 game) {
		try {
			for (int n = 1; n <= 10; n++) {
				Object scene = Scene_2.class.getDeclaredField("level_" + n).get(game);
				if (scene != null && scene == game.myScene.getChildScene())
					return n;
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return 0;
	}
}
