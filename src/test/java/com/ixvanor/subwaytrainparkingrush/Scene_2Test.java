/*
 * Drives Scene_2 as a player would, through one Start host per test, which launches MainMenu when
 * the test instance is built, so every test steps Play and a level first. The helpers replay
 * ';'-separated steps, fetch the top activity as Scene_2 and check that the level-1 engine sits on
 * its start tile. MainMenu.music is static and one test turns it off, so the @After turns it back
 * on for the tests that follow.
 */
package com.ixvanor.subwaytrainparkingrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The overlays' buttons, the level icons, the back key and the music, as a player uses them. */
@RunWith(RobolectricTestRunner.class)
public class Scene_2Test {

	/**
	 * The same winning and crashing steps as level 1's row in LevelsTest.
	 */
	static final String WIN_LEVEL_1 = "tap 345 300;tap 345 150;tap 395 150;tap 395 300;tap 445 300;tap 445 150;tap 295 200;wait 20";
	static final String CRASH_LEVEL_1 = "tap 295 200;wait 9";
	/**
	 * Only level 1 is marked, because showLevels rebuilds the list from the saved flags and only
	 * level 1 was won.
	 */
	static final String LEVEL_LIST_AFTER_LEVEL_1 = "MainMenu: [Level 1 (done)] [Level 2] [Level 3] [Level 4] [Level 5] [Level 6] [Level 7] [Level 8] [Level 9] [Level 10]";

	Start host = new Start().launch();

	@After
	public void musicOnAgain() {
		MainMenu.music = true;
	}

	Start play(String steps) {
		for (String step : steps.split(";"))
			host.step(step);
		return host;
	}

	Scene_2 game() {
		return (Scene_2) host.top();
	}

	void assertTrainOnStart(Scene_2 game) {
		assertEquals(game.start_sprite_level_1.getX(), game.engine_sprite_level_1.getX(), 0);
		assertEquals(game.start_sprite_level_1.getY(), game.engine_sprite_level_1.getY(), 0);
	}

	@Test
	public void goodJobOverlayRetriesGoesOnAndListsTheLevels() {
		// On the good-job overlay, the button at (503, 200) retries: the same level shows again
		// with the engine back on its start tile.
		play("Play;Level 1;" + WIN_LEVEL_1 + ";tap 503 200");
		assertEquals("Scene_2: level 1", host.screen());
		assertTrainOnStart(game());

		// The button at (503, 300) on the good-job overlay goes on to the next level.
		play(WIN_LEVEL_1 + ";tap 503 300");
		assertEquals("Scene_2: level 2", host.screen());

		// These are level 2's crash steps from LevelsTest; on the crash overlay, (503, 200)
		// retries as well.
		play("tap 265 125;wait 1.2;tap 215 125;wait 10;tap 503 200");
		assertEquals("Scene_2: level 2", host.screen());
		// On the crash overlay, the button at (503, 300) lists the levels, where the good-job
		// overlay has its next button.
		play("tap 265 125;wait 1.2;tap 215 125;wait 10;tap 503 300");
		assertEquals(LEVEL_LIST_AFTER_LEVEL_1, host.screen());
		// MainMenu.onResume clears the flag after showing the list, so a later resume does not
		// rebuild the list on its own account.
		assertFalse(Scene_2.fromPlayMode);
	}

	@Test
	public void goodJobLevelsButtonClosesTheLevel() {
		play("Play;Level 1;" + WIN_LEVEL_1);
		// Once the train is home and the overlay shows, the train music is paused.
		assertFalse(game().trainMusic.isPlaying());
		play("tap 503 400");
		assertEquals(LEVEL_LIST_AFTER_LEVEL_1, host.screen());
	}

	/**
	 * The three side icons are tapped in the order retry, close to the level list, and the one at
	 * (130, 425), whose check only asks for some MainMenu screen.
	 */
	@Test
	public void iconsRetryTheLevelOrCloseIt() {
		play("Play;Level 1;tap 295 200;wait 2");
		Scene_2 game = game();
		// Two seconds after the start tap, the engine has left its start row, so the retry below
		// has something to undo.
		assertTrue(game.engine_sprite_level_1.getY() != game.start_sprite_level_1.getY());
		play("tap 130 345");
		assertEquals("Scene_2: level 1", host.screen());
		assertTrainOnStart(game);

		play("tap 130 260");
		assertTrue(game.isFinishing());
		assertEquals("MainMenu: [Level 1] [Level 2] [Level 3] [Level 4] [Level 5] [Level 6] [Level 7] [Level 8] [Level 9] [Level 10]", host.screen());

		play("Level 1;tap 130 425");
		assertTrue(host.screen().startsWith("MainMenu:"));
	}

	@Test
	public void backKeyClosesTheLevel() {
		play("Play;Level 1;" + WIN_LEVEL_1);
		Scene_2 game = game();
		// Scene_2 finishes and MainMenu resumes; levelsShown is still true from the Play step, so
		// onResume rebuilds the list with the done mark.
		play("back");
		assertTrue(game.isFinishing());
		assertEquals(LEVEL_LIST_AFTER_LEVEL_1, host.screen());
	}

	@Test
	public void musicPlaysWhileTheTrainMovesWhenItIsOn() {
		// Nine seconds after the start tap (2 + 7) matches the crash row's "wait 9" in LevelsTest.
		play("Play;Level 1;tap 295 200;wait 2");
		assertTrue(game().trainMusic.isPlaying());
		play("wait 7");
		assertEquals("Scene_2: crash overlay (retry, levels)", host.screen());
		assertFalse(game().trainMusic.isPlaying());
	}

	@Test
	public void musicOffPlaysNothing() {
		// The first step is the music button, which turns music off before the level opens.
		play("Music: On;Play;Level 1;tap 295 200;wait 2");
		assertFalse(MainMenu.music);
		assertFalse(game().trainMusic.isPlaying());
	}

	@Test
	public void levelTenCrashesAgainAfterRetry() {
		// Level 10's crash steps from LevelsTest, then retry on the crash overlay.
		play("Play;Level 10;wait 10;tap 735 420;wait 7;tap 503 200");
		assertEquals("Scene_2: level 10", host.screen());
		// This time the player's engine meets the oncoming train's first bogie.
		play("wait 12.5;tap 735 420;wait 7");
		assertEquals("Scene_2: crash overlay (retry, levels)", host.screen());
	}

	@Test
	public void aSelectorTurnedWhileAnotherTurnsStaysTappable() {
		// The selector tapped a second time has turned back to rotation 0, even though the first
		// tap came while another selector was still turning.
		play("Play;Level 7;tap 290 150;tap 290 200;wait 1.1;tap 290 150;wait 1.1");
		assertEquals(0, game().selector_curve_sprite_8_level_7.getRotation(), 0);
	}

	@Test
	public void levelThreeTurnsOntoTheThirdSelectorByThatSelector() {
		// The third double selector is left at 90: the train leaves the track and crashes.
		play("Play;Level 3;tap 660 100;tap 660 250;tap 560 250;tap 610 300;wait 1.2;tap 660 50;wait 35");
		assertEquals("Scene_2: crash overlay (retry, levels)", host.screen());
	}

	@Test
	public void aSecondTapOnTheStartTileStartsNoSecondMove() {
		// The start tile is tapped again 0.1 s after the first tap, while the engine is already
		// moving.
		play("Play;Level 2;tap 265 125;tap 365 175;tap 365 325;tap 415 325;tap 515 275;wait 1.2;tap 215 125;wait 0.1;tap 215 125;wait 1.5");
		Scene_2 game = game();
		// The engine turns down from the first selector and does not run on along its row.
		assertEquals(game.selector_curve_sprite_1_level_2.getX(), game.engine_sprite_level_2.getX(), 0);
		// After 20 s in all (1.5 + 18.5, as in the win run's "wait 20") the next button leads to
		// level 3, where a second start tap 1 s into the run must not keep the engine from
		// stopping on the finish tile.
		play("wait 18.5;tap 503 300;tap 660 100;tap 660 250;tap 560 250;tap 560 300;tap 460 250;tap 460 300;tap 410 250;tap 660 50;wait 1;tap 660 50;wait 22");
		assertEquals(game.finish_sprite_level_3.getX(), game.engine_sprite_level_3.getX(), 0);
		assertEquals(game.finish_sprite_level_3.getY(), game.engine_sprite_level_3.getY(), 0);
	}

	@Test
	public void levelTwoSelectorTurnedTwiceLeavesTheParkedTrain() {
		// The same selector is tapped twice, 1.2 s apart; after 8 s no overlay has opened and
		// level 2 is still shown.
		play("Play;Level 2;tap 365 175;wait 1.2;tap 365 175;wait 8");
		assertEquals("Scene_2: level 2", host.screen());
	}

	@Test
	public void levelFiveCrashSlidesTheEngine() {
		// Level 5's crash taps with 26 s of waiting, less than the 30 s of its LevelsTest row; the
		// engine must lie 50 scene units below that track tile.
		play("Play;Level 5;tap 390 220;tap 490 320;tap 490 420;wait 26");
		Scene_2 game = game();
		assertEquals(game.square_way_sprite_2_level_5.getY() + 50, game.engine_sprite_level_5.getY(), 0);
	}
}
