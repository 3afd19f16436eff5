package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Activity for a track level; it also receives scene touches. The bogie's route is worked out step
 * by step from the selector and switch sprites' current state.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {

	/**
	 * For these switch sprites, tile index 0 sends the bogie straight on and any other frame sends
	 * it onto the curve.
	 */
	AnimatedSprite double_way_2_sprite_1_level_4;
	AnimatedSprite double_way_1_sprite_1_level_4;
	AnimatedSprite double_way_2_sprite_2_level_4;
	AnimatedSprite double_way_1_sprite_2_level_4;

	Sprite selector_curve_sprite_2_level_4;
	Sprite selector_curve_sprite_3_level_4;
	Sprite selector_straight_sprite_1_level_4;
	Sprite selector_straight_sprite_2_level_4;
	Sprite selector_curve_sprite_4_level_4;
	Sprite selector_curve_sprite_5_level_4;

	Sprite square_way_sprite_1_level_4;
	Sprite square_way_sprite_2_level_4;

	Sprite path_curve_sprite_1_level_4;
	Sprite path_curve_sprite_2_level_4;
	Sprite path_curve_sprite_3_level_4;
	Sprite path_curve_sprite_4_level_4;
	Sprite path_curve_sprite_5_level_4;
	Sprite path_curve_sprite_6_level_4;
	Sprite path_horizontal_sprite_1_level_4;
	Sprite path_horizontal_sprite_3_level_4;
	Sprite path_horizontal_sprite_4_level_4;
	Sprite path_horizontal_sprite_6_level_4;
	Sprite path_horizontal_sprite_7_level_4;
	Sprite path_horizontal_sprite_8_level_4;
	Sprite path_horizontal_sprite_10_level_4;
	Sprite path_horizontal_sprite_14_level_4;

	Sprite bogie_1_sprite_level_4;

	boolean bogie_1_temporary;

	/**
	 * Step counter for the bogie's route. It is read at the end of each horizontal move and then
	 * raised by one, so each step number maps to one point on the track.
	 */
	int bogie_1_moves_level_4 = 0;
	boolean bogie_1_wrong_way_level_4 = false;

	// Moves the bogie horizontally; when the move ends, the current step count and the
	// selector states decide the next move and rotation, then the step count advances.
	private void bogie_1_horizontal_move_level_4(float duration,
			float fromX, float toX, final Sprite sprite) {

		final MoveXModifier bogie_1_horizontal_move_level_4 = new MoveXModifier(duration, fromX, toX, new IEntityModifier.IEntityModifierListener() {

			public void onModifierFinished(
					IModifier<IEntity> pModifier, IEntity pItem) {
				
				// The step checks are separate ifs, but the counter does not change until the end.
				// Only the block for the current step runs.
				if (bogie_1_moves_level_4 == 3) {
					// Rotation is compared as an exact float. If the selector is at any other
					// angle, no further move is started from here.
					if (selector_straight_sprite_2_level_4.getRotation() == 90) {
						bogie_1_horizontal_move_level_4(1f, selector_straight_sprite_1_level_4.getX(), selector_straight_sprite_2_level_4.getX(), bogie_1_sprite_level_4);
					}
				}
				
				
				if (bogie_1_moves_level_4 == 4) {
					// Both -90 and 270 are accepted for the same orientation, because a selector's
					// rotation may be stored either way.
					if(selector_curve_sprite_3_level_4.getRotation() == -90 || selector_curve_sprite_3_level_4.getRotation() == 270) {
						bogie_1_circular_move_level_4(1f,selector_straight_sprite_2_level_4.getX(), selector_curve_sprite_3_level_4.getX(), selector_straight_sprite_2_level_4.getY(),selector_curve_sprite_3_level_4.getY(), bogie_1_sprite_level_4);
						rotation(1f, 90, 0, bogie_1_sprite_level_4);
						bogie_1_wrong_way_level_4 = true;
					}
					if (selector_curve_sprite_3_level_4.getRotation() == 180) {
						bogie_1_circular_move_level_4(1f,selector_straight_sprite_2_level_4.getX(), selector_curve_sprite_3_level_4.getX(), selector_straight_sprite_2_level_4.getY(),selector_curve_sprite_3_level_4.getY(), bogie_1_sprite_level_4);
						rotation(1f, 90, 180, bogie_1_sprite_level_4);
					}
								
				}

				if (bogie_1_moves_level_4 == 7) {
					if(selector_curve_sprite_4_level_4.getRotation() == 180) {
						bogie_1_circular_move_level_4(1f,path_horizontal_sprite_10_level_4.getX(), selector_curve_sprite_4_level_4.getX(), path_horizontal_sprite_10_level_4.getY(),selector_curve_sprite_4_level_4.getY(), bogie_1_sprite_level_4);
						rotation(1f, 90, 180, bogie_1_sprite_level_4);
						bogie_1_wrong_way_level_4 = true;
					}
					if (selector_curve_sprite_4_level_4.getRotation() == 270) {
						bogie_1_circular_move_level_4(1f,path_horizontal_sprite_10_level_4.getX(), selector_curve_sprite_4_level_4.getX(), path_horizontal_sprite_10_level_4.getY(),selector_curve_sprite_4_level_4.getY(), bogie_1_sprite_level_4);
						rotation(1f, 90, 0, bogie_1_sprite_level_4);
					}
				}

				if (bogie_1_moves_level_4 == 11) {
					if(selector_curve_sprite_2_level_4.getRotation() == 90) {
						bogie_1_circular_move_level_4(1f,path_horizontal_sprite_7_level_4.getX(), selector_curve_sprite_2_level_4.getX(), path_horizontal_sprite_7_level_4.getY(),selector_curve_sprite_2_level_4.getY(), bogie_1_sprite_level_4);
						rotation(1f, -90, -180, bogie_1_sprite_level_4);
						bogie_1_wrong_way_level_4 = true;
					}
					// Only an exact rotation of 360 takes this branch. A value of 0 does not match
					// it.
					if (selector_curve_sprite_2_level_4.getRotation() == 360) {
						bogie_1_circular_move_level_4(1f,path_horizontal_sprite_7_level_4.getX(), selector_curve_sprite_2_level_4.getX(), path_horizontal_sprite_7_level_4.getY(),selector_curve_sprite_2_level_4.getY(), bogie_1_sprite_level_4);
						rotation(1f, -90, 0, bogie_1_sprite_level_4);
						bogie_1_temporary = true;
					}
				}


				// Steps 12 to 18 start a curve without checking a selector, so this part of the
				// route is fixed.
				if (bogie_1_moves_level_4 == 12) {
					bogie_1_circular_move_level_4(1f,square_way_sprite_2_level_4.getX(), path_curve_sprite_4_level_4.getX(), square_way_sprite_2_level_4.getY(),path_curve_sprite_4_level_4.getY(), bogie_1_sprite_level_4);
					rotation(1f, -90, 0, bogie_1_sprite_level_4);
				}
				
				if (bogie_1_moves_level_4 == 13) {
					bogie_1_circular_move_level_4(1f,path_horizontal_sprite_1_level_4.getX(), path_curve_sprite_2_level_4.getX(), path_horizontal_sprite_1_level_4.getY(),path_curve_sprite_2_level_4.getY(), bogie_1_sprite_level_4);
					rotation(1f, -90, -180, bogie_1_sprite_level_4);
					bogie_1_temporary = true;
				}

				if (bogie_1_moves_level_4 == 14) {
					bogie_1_circular_move_level_4(1f,square_way_sprite_2_level_4.getX(), path_curve_sprite_4_level_4.getX(), square_way_sprite_2_level_4.getY(),path_curve_sprite_4_level_4.getY(), bogie_1_sprite_level_4);
					rotation(1f, -90, 0, bogie_1_sprite_level_4);
				}

				if (bogie_1_moves_level_4 == 15) {
					bogie_1_circular_move_level_4(1f,square_way_sprite_1_level_4.getX(), path_curve_sprite_1_level_4.getX(), square_way_sprite_1_level_4.getY(),path_curve_sprite_1_level_4.getY(), bogie_1_sprite_level_4);
					rotation(1f, 90, 0, bogie_1_sprite_level_4);
					bogie_1_temporary = true;
				}

				if (bogie_1_moves_level_4 == 16) {
					bogie_1_circular_move_level_4(1f,square_way_sprite_1_level_4.getX(), path_curve_sprite_3_level_4.getX(), square_way_sprite_1_level_4.getY(),path_curve_sprite_3_level_4.getY(), bogie_1_sprite_level_4);
					rotation(1f, -90, -180, bogie_1_sprite_level_4);
					bogie_1_temporary = true;
				}
				
				if (bogie_1_moves_level_4 == 17) {
					bogie_1_circular_move_level_4(1f,square_way_sprite_1_level_4.getX(), path_curve_sprite_1_level_4.getX(), square_way_sprite_1_level_4.getY(),path_curve_sprite_1_level_4.getY(), bogie_1_sprite_level_4);
					rotation(1f, 90, 0, bogie_1_sprite_level_4);
					bogie_1_temporary = true;
				}

				if (bogie_1_moves_level_4 == 18) {
					bogie_1_circular_move_level_4(1f,path_horizontal_sprite_3_level_4.getX(), path_curve_sprite_5_level_4.getX(), path_horizontal_sprite_3_level_4.getY(),path_curve_sprite_5_level_4.getY(), bogie_1_sprite_level_4);
					rotation(1f, 90, 180, bogie_1_sprite_level_4);
					bogie_1_temporary = true;
				}
				
				if (bogie_1_moves_level_4 == 19) {
					// Going straight is a 3-second horizontal move, longer than the 1-second
					// curves, because it spans more track.
					if (double_way_2_sprite_1_level_4.getCurrentTileIndex() == 0) {
						bogie_1_horizontal_move_level_4(3f, path_horizontal_sprite_4_level_4.getX(), path_horizontal_sprite_6_level_4.getX(), bogie_1_sprite_level_4);
					} else {
						bogie_1_circular_move_level_4(1f,path_horizontal_sprite_4_level_4.getX(), double_way_2_sprite_1_level_4.getX(), path_horizontal_sprite_4_level_4.getY(),double_way_2_sprite_1_level_4.getY(), bogie_1_sprite_level_4);
						rotation(1f, -270, -180, bogie_1_sprite_level_4);
					}
				}

				if(bogie_1_moves_level_4 == 20) {
					// The bogie's exact Y shows which parallel track it arrived on. If it matches
					// neither track, no move is started.
					if (bogie_1_sprite_level_4.getY() == path_horizontal_sprite_3_level_4.getY() ) {
						bogie_1_circular_move_level_4(1f,path_horizontal_sprite_3_level_4.getX(), path_curve_sprite_5_level_4.getX(), path_horizontal_sprite_3_level_4.getY(),path_curve_sprite_5_level_4.getY(), bogie_1_sprite_level_4);
						rotation(1f, 90, 180, bogie_1_sprite_level_4);
					}
					else if (bogie_1_sprite_level_4.getY() == path_horizontal_sprite_6_level_4.getY()) {
						bogie_1_circular_move_level_4(1f,path_horizontal_sprite_6_level_4.getX(), double_way_1_sprite_1_level_4.getX(), path_horizontal_sprite_6_level_4.getY(),double_way_1_sprite_1_level_4.getY(), bogie_1_sprite_level_4);
						rotation(1f, 90, 180, bogie_1_sprite_level_4);
					}
				}
				
				if (bogie_1_moves_level_4 == 22) {
					bogie_1_circular_move_level_4(1f,path_horizontal_sprite_8_level_4.getX(), double_way_1_sprite_2_level_4.getX(), path_horizontal_sprite_8_level_4.getY(),double_way_1_sprite_2_level_4.getY(), bogie_1_sprite_level_4);
					rotation(1f, 90, 180, bogie_1_sprite_level_4);
				}
				
				if(bogie_1_moves_level_4 == 26) {
					if (double_way_2_sprite_2_level_4.getCurrentTileIndex() == 0) {
						// The straight run here takes 5 seconds against 3 at step 19, because it
						// covers a longer stretch.
						bogie_1_horizontal_move_level_4(5f, path_horizontal_sprite_10_level_4.getX(), path_horizontal_sprite_14_level_4.getX(), bogie_1_sprite_level_4);
					} else {			
						bogie_1_circular_move_level_4(1f,path_horizontal_sprite_10_level_4.getX(), double_way_2_sprite_2_level_4.getX(), path_horizontal_sprite_10_level_4.getY(),double_way_2_sprite_2_level_4.getY(), bogie_1_sprite_level_4);	
						rotation(1f, -90, 0, bogie_1_sprite_level_4);
					}
				}
				
				if(bogie_1_moves_level_4 == 27) {
					// A selector angle other than 360 or 90 leaves the bogie stopped at this step.
					if (selector_curve_sprite_5_level_4.getRotation() == 360) {
						bogie_1_circular_move_level_4(1f,path_horizontal_sprite_14_level_4.getX(), selector_curve_sprite_5_level_4.getX(), path_horizontal_sprite_14_level_4.getY(),selector_curve_sprite_5_level_4.getY(), bogie_1_sprite_level_4);
						rotation(1f, -90, 0, bogie_1_sprite_level_4);
					}
					if (selector_curve_sprite_5_level_4.getRotation() == 90) {
						bogie_1_circular_move_level_4(1f,path_horizontal_sprite_14_level_4.getX(), selector_curve_sprite_5_level_4.getX(), path_horizontal_sprite_14_level_4.getY(),selector_curve_sprite_5_level_4.getY(), bogie_1_sprite_level_4);
						rotation(1f, -90, -180, bogie_1_sprite_level_4);
					}		
				}
				
				if(bogie_1_moves_level_4 == 29)
				{
					bogie_1_circular_move_level_4(1f,selector_straight_sprite_1_level_4.getX(), path_curve_sprite_6_level_4.getX(), selector_straight_sprite_1_level_4.getY(),path_curve_sprite_6_level_4.getY(), bogie_1_sprite_level_4);
					rotation(1f, -90, 0, bogie_1_sprite_level_4);
				}

				// The counter rises after every finished horizontal move, even when no branch
				// matched. Any move started above has only been registered, so its own finish will
				// see the raised value.
				bogie_1_moves_level_4++;		
			}

			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			}
		});

		// Registering starts the move at once. The listener runs only when the full duration has
		// passed.
		sprite.registerEntityModifier(bogie_1_horizontal_move_level_4);
	}

}
