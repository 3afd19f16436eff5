package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {

    // Sprites
	Sprite path_vertical_sprite_1_level_4;
	Sprite path_vertical_sprite_2_level_4;
	Sprite square_way_sprite_3_level_4;
	Sprite selector_curve_sprite_4_level_4;
	Sprite path_curve_sprite_5_level_4;
	Sprite path_curve_sprite_6_level_4;
	AnimatedSprite double_way_1_sprite_1_level_4;
	AnimatedSprite double_way_1_sprite_2_level_4;
	Sprite engine_sprite_level_4;

    // Music
	Music trainMusic;
	
	int engine_moves_level_4 = 0;
	
	// Moves the engine vertically, then picks the next curve or straight step from the move counter
	private void engine_vertical_move_level_4(final float duration, final float start,
			final float end, final Sprite sprite) {
		MoveYModifier engine_vertical_move_level_4 = new MoveYModifier(duration,
				start, end, new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
						// Sound follows the menu setting and is started again on every vertical
						// move.
						if (com.ixvanor.subwaytrainparkingrush.MainMenu.music) {
							trainMusic.play();
						}
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						if (engine_moves_level_4==1) {
							engine_circular_move_level_4(1,
									square_way_sprite_3_level_4.getX(),
									path_curve_sprite_6_level_4.getX(),
									square_way_sprite_3_level_4.getY(),
									path_curve_sprite_6_level_4.getY(),
									engine_sprite_level_4);
							rotation(1, 180, 90, engine_sprite_level_4);
						}
						if (engine_moves_level_4==9) {
							// Tile index 0 sends the engine round the curve; any other tile keeps
							// it on the straight.
							if (double_way_1_sprite_2_level_4.getCurrentTileIndex()==0) {
								engine_circular_move_level_4(1,
										path_vertical_sprite_2_level_4.getX(),
										double_way_1_sprite_2_level_4.getX(),
										path_vertical_sprite_2_level_4.getY(),
										double_way_1_sprite_2_level_4.getY(),
										engine_sprite_level_4);
								rotation(1, 0, -90, engine_sprite_level_4);
							} else {
								engine_vertical_move_level_4(1,
										path_vertical_sprite_2_level_4.getY(),
										double_way_1_sprite_2_level_4.getY(),
										engine_sprite_level_4);
							}
						}
						if (engine_moves_level_4==10) {
							if (double_way_1_sprite_1_level_4.getCurrentTileIndex()==0) {
								engine_circular_move_level_4(1,
										double_way_1_sprite_2_level_4.getX(),
										double_way_1_sprite_1_level_4.getX(),
										double_way_1_sprite_2_level_4.getY(),
										double_way_1_sprite_1_level_4.getY(),
										engine_sprite_level_4);
								rotation(1, 0, -90, engine_sprite_level_4);
							} else {
								// This straight run continues past the first switch, so on
								// finishing the counter is 11 and the curve at 89 follows.
								engine_vertical_move_level_4(2,
										double_way_1_sprite_2_level_4.getY(),
										path_vertical_sprite_1_level_4.getY(),
										engine_sprite_level_4);
							}
						}
						if (engine_moves_level_4==11) {
							engine_circular_move_level_4(1,
									path_vertical_sprite_1_level_4.getX(),
									path_curve_sprite_5_level_4.getX(),
									path_vertical_sprite_1_level_4.getY(),
									path_curve_sprite_5_level_4.getY(),
									engine_sprite_level_4);
							rotation(1, 0, -90, engine_sprite_level_4);
						}
						// Tested after the counter branches, so a move started above may also
						// trigger this one in the same callback.
						if (engine_sprite_level_4.getRotation()==180&&engine_sprite_level_4.
								getY()==path_vertical_sprite_2_level_4.getY()) {
							// Set to 24 so the increment below leaves 25, clear of the 1, 9, 10
							// and 11 branches.
							engine_moves_level_4=24;
							engine_circular_move_level_4(1,
									path_vertical_sprite_2_level_4.getX(),
									selector_curve_sprite_4_level_4.getX(),
									path_vertical_sprite_2_level_4.getY(),
									selector_curve_sprite_4_level_4.getY(),
									engine_sprite_level_4);
							rotation(1, 180, 270, engine_sprite_level_4);
						}
						// Runs after every branch test, so each test sees the count from before
						// this move; the straight move started at 67 therefore finishes with 10
						// and reaches the branch at 73.
						engine_moves_level_4++;
					}
				});
		// Registered on the given sprite, but the follow-up moves always drive
		// engine_sprite_level_4.
		sprite.registerEntityModifier(engine_vertical_move_level_4);
	}

}
