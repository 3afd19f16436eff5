/*
 * Checks the path from MainMenu into a level: Play then Level 4 must store code 14 (10 + 4) and
 * open Scene_2 with level_4 as the shown child scene and its engine sprite on the start tile.
 */
package com.ixvanor.subwaytrainparkingrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@Test
	public void choosingALevelOpensScene2OnThatLevel() {
		Start host = new Start().launch();
		assertEquals("MainMenu: [Play] [Music: On]", host.screen());
		host.step("Play").step("Level 4");

		Scene_2 game = (Scene_2) host.top();
		assertEquals(14, MainMenu.levelSelection);
		assertSame(game.level_4, game.myScene.getChildScene());
		assertEquals(game.start_sprite_level_4.getX(), game.engine_sprite_level_4.getX(), 0);
		assertEquals(game.start_sprite_level_4.getY(), game.engine_sprite_level_4.getY(), 0);
	}
}
