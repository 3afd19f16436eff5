/*
 * Plays each of the ten levels twice, each time in a fresh Start host: once with the winning
 * steps, after which the good-job overlay must show and the level's done flag be saved, and once
 * with the crashing steps, after which the crash overlay shows and the flag stays false. The false
 * check relies on Robolectric giving each test a fresh application and preferences, so the win run
 * of the same level cannot leak its saved flag into the crash run.
 */
package com.ixvanor.subwaytrainparkingrush;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each level played from MainMenu: a switch setting that brings the train home, and one that
 * crashes it. Taps are scene points of the switches and the start tile.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LevelsTest {

	/**
	 * The name template turns the first column into the test name, so the runs show as "level 1"
	 * to "level 10".
	 */
	@ParameterizedRobolectricTestRunner.Parameters(name = "level {0}")
	public static Collection<Object[]> levels() {
		// Each row is level number, win steps and crash steps, all in Start's ';'-separated step
		// language.
		return Arrays.asList(new Object[][] {
			{ 1, "tap 345 300;tap 345 150;tap 395 150;tap 395 300;tap 445 300;tap 445 150;tap 295 200;wait 20", "tap 295 200;wait 9" },
			{ 2, "tap 265 125;tap 365 175;tap 365 325;tap 415 325;tap 515 275;wait 1.2;tap 215 125;wait 20", "tap 265 125;wait 1.2;tap 215 125;wait 10" },
			{ 3, "tap 660 100;tap 660 250;tap 560 250;tap 560 300;tap 460 250;tap 460 300;tap 410 250;tap 660 50;wait 22", "tap 660 100;tap 660 50;wait 11" },
			{ 4, "tap 415 250;tap 515 250;wait 1.1;tap 515 250;wait 1.1;tap 515 250;tap 615 300;wait 1.1;tap 615 300;tap 265 300;wait 1.1;tap 265 300;wait 1.1;tap 365 50;wait 45", "tap 365 50;wait 10" },
			{ 5, "tap 390 220;tap 440 320;tap 490 420;wait 27", "tap 390 220;tap 490 320;tap 490 420;wait 30" },
			{ 6, "tap 290 175;tap 340 275;tap 340 175;tap 390 225;tap 440 275;tap 440 175;wait 1.1;tap 290 125;wait 30", "tap 290 125;wait 8" },
			{ 7, "tap 290 150;tap 290 200;tap 540 200;wait 1.1;tap 290 150;tap 540 200;wait 1.1;tap 290 150;tap 540 200;wait 1.1;tap 290 50;wait 21", "tap 390 50;wait 1.1;tap 290 50;wait 8" },
			{ 8, "tap 315 419;tap 215 419;wait 43", "tap 215 419;wait 10" },
			{ 9, "tap 540 420;tap 290 370;wait 1.1;tap 290 420;wait 18", "tap 290 420;wait 15" },
			{ 10, "tap 735 420;wait 26", "wait 10;tap 735 420;wait 7" },
		});
	}

	final int level;
	final String win;
	final String crash;

	public LevelsTest(int level, String win, String crash) {
		this.level = level;
		this.win = win;
		this.crash = crash;
	}

	/**
	 * Always starts at MainMenu and reaches the level through its Play and "Level n" buttons, so
	 * MainMenu.levelSelection is set as the player would set it.
	 */
	Start play(String steps) {
		Start host = new Start().launch().step("Play").step("Level " + level);
		for (String step : steps.split(";"))
			host.step(step);
		return host;
	}

	boolean saved() {
		// The key is indexed by level code 10 + level: level 3 reads levels[13], "level_3".
		return PreferenceConnector.readBoolean(RuntimeEnvironment.getApplication(), PreferenceConnector.levels[10 + level], false);
	}

	@Test
	public void theRightSwitchesBringTheTrainHome() {
		Start host = play(win);
		assertEquals("Scene_2: good-job overlay (retry, next, levels)", host.screen());
		assertEquals(true, saved());
	}

	@Test
	public void aWrongSwitchCrashesTheTrain() {
		Start host = play(crash);
		assertEquals("Scene_2: crash overlay (retry, levels)", host.screen());
		assertEquals(false, saved());
	}
}
