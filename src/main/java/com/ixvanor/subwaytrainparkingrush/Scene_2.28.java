package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

/*
 * Holds the sprite fields for level 5 and the circular move routine that steps the bogie
 * along its path, chaining the next move based on the current move count.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {
    // Level 5
    Sprite bogie_1_sprite_level_5, finish_sprite_1_level_5,
            finish_sprite_2_level_5, path_curve_sprite_10_level_5,
            path_curve_sprite_3_level_5, path_curve_sprite_4_level_5,
            path_curve_sprite_7_level_5, path_curve_sprite_8_level_5,
            path_curve_sprite_9_level_5, path_horizontal_sprite_3_level_5,
            path_vertical_sprite_4_level_5, path_vertical_sprite_5_level_5,
            square_way_sprite_2_level_5;
    AnimatedSprite double_way_1_sprite_2_level_5, double_way_1_sprite_3_level_5,
            double_way_2_sprite_1_level_5, double_way_2_sprite_2_level_5,
            double_way_2_sprite_3_level_5, double_way_2_sprite_4_level_5,
            double_way_2_sprite_5_level_5;
    /**
     * Counts finished moves of bogie 1 in this level. The listener below picks its next move by
     * this value, so every branch assumes the count has reached that value on this path.
     */
    int bogie_1_moves_level_5 = 0;

    /**
     * Starts a straight move from (x_1, y_1) to (x_2, y_2) over duration seconds. When it
     * finishes, the listener chains the next move. The rotation(...) calls made next to it turn
     * the sprite during the move.
     */
    private void bogie_1_circular_move_level_5(float duration,
			float x_1, float x_2, float y_1, float y_2, final Sprite sprite) {
		final MoveModifier moveModifier = new MoveModifier(duration, x_1, x_2,
				y_1, y_2, new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,
							IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						// These are separate ifs, not an else-if chain. The counter stays the same
						// until the increment at the end, so at most one value block runs per
						// callback. Counts with no block here start nothing from this listener.
						if (bogie_1_moves_level_5 == 2) {
							bogie_1_horizontal_move_level_5(
									1,
									double_way_2_sprite_2_level_5.getX(),
									double_way_2_sprite_1_level_5.getX(),
									bogie_1_sprite_level_5);
						}
						if (bogie_1_moves_level_5 == 4) {
							bogie_1_vertical_move_level_5(2,
									path_curve_sprite_3_level_5.getY(),
									double_way_1_sprite_2_level_5.getY(),
									bogie_1_sprite_level_5);

						}
						if (bogie_1_moves_level_5 == 6) {
							bogie_1_horizontal_move_level_5(
									2,
									path_curve_sprite_9_level_5.getX(),
									path_horizontal_sprite_3_level_5.getX(),
									bogie_1_sprite_level_5);
						}
						if (bogie_1_moves_level_5 == 8) {
							bogie_1_circular_move_level_5(1, double_way_2_sprite_5_level_5.getX(),
									path_curve_sprite_8_level_5.getX(),
									double_way_2_sprite_5_level_5.getY(),
									path_curve_sprite_8_level_5.getY(),
									bogie_1_sprite_level_5);
							rotation(1, 180, 90, bogie_1_sprite_level_5);

						}
						if (bogie_1_moves_level_5 == 9) {
							// Branches are chosen by exact equality between the bogie's position
							// and a path sprite's coordinate. The move before must therefore end
							// exactly on that sprite's x or y.
							if (bogie_1_sprite_level_5.getX() == path_curve_sprite_8_level_5
									.getX()) {

								bogie_1_circular_move_level_5(1,
										path_curve_sprite_8_level_5.getX(),
										double_way_2_sprite_4_level_5.getX(),
										path_curve_sprite_8_level_5.getY(),
										double_way_2_sprite_4_level_5.getY(),
										bogie_1_sprite_level_5);
								rotation(1, 90, 0, bogie_1_sprite_level_5);
							}

							if (bogie_1_sprite_level_5.getY() == path_curve_sprite_10_level_5
									.getY()) {
								// The switch sprite's current tile picks the route. Tile 1 turns
								// onto the curve, and any other tile carries straight on down the
								// vertical path.
								if (double_way_2_sprite_4_level_5
										.getCurrentTileIndex() == 1) {

									bogie_1_circular_move_level_5(
											1,
											path_curve_sprite_10_level_5.getX(),
											double_way_2_sprite_4_level_5.getX(),
											path_curve_sprite_10_level_5.getY(),
											double_way_2_sprite_4_level_5.getY(),
											bogie_1_sprite_level_5);
									rotation(1, 180, 270, bogie_1_sprite_level_5);
								} else {
									bogie_1_vertical_move_level_5(
											2,
											path_curve_sprite_10_level_5.getY(),
											path_vertical_sprite_5_level_5.getY(),
											bogie_1_sprite_level_5);

								}
							}
						}
						if (bogie_1_moves_level_5 == 10) {
							// Rotation tells which way the bogie came in: 0 and 270 lead to
							// different curves. Rotation values are compared as they are, not
							// reduced to 0..360, so 270 and -90 are different here.
							if (bogie_1_sprite_level_5.getRotation() == 0) {

								bogie_1_circular_move_level_5(1,
										double_way_2_sprite_4_level_5.getX(),
										path_curve_sprite_10_level_5.getX(),
										double_way_2_sprite_4_level_5.getY(),
										path_curve_sprite_10_level_5.getY(),
										bogie_1_sprite_level_5);
								rotation(1, 0, -90, bogie_1_sprite_level_5);
							}
							if (bogie_1_sprite_level_5.getRotation() == 270) {

								bogie_1_circular_move_level_5(1,
										double_way_2_sprite_4_level_5.getX(),
										path_curve_sprite_8_level_5.getX(),
										double_way_2_sprite_4_level_5.getY(),
										path_curve_sprite_8_level_5.getY(),
										bogie_1_sprite_level_5);
								rotation(1, 270, 360, bogie_1_sprite_level_5);
							}
						}
						if (bogie_1_moves_level_5 == 11) {
							if (bogie_1_sprite_level_5.getY() == path_curve_sprite_4_level_5
									.getY()) {

								bogie_1_horizontal_move_level_5(
										2,
										path_curve_sprite_4_level_5.getX(),
										double_way_2_sprite_2_level_5.getX(),
										bogie_1_sprite_level_5);
							}
							// This else-if belongs only to the check on curve 10's y. The check on
							// curve 4's y above is separate.
							if (bogie_1_sprite_level_5.getY() == path_curve_sprite_10_level_5
									.getY()) {

								bogie_1_horizontal_move_level_5(
										1,
										path_curve_sprite_10_level_5.getX(),
										double_way_2_sprite_5_level_5.getX(),
										bogie_1_sprite_level_5);
							}

							else if (bogie_1_sprite_level_5.getX() == path_curve_sprite_8_level_5
									.getX()) {

								bogie_1_circular_move_level_5(1,
										path_curve_sprite_8_level_5.getX(),
										double_way_2_sprite_5_level_5.getX(),
										path_curve_sprite_8_level_5.getY(),
										double_way_2_sprite_5_level_5.getY(),
										bogie_1_sprite_level_5);
								rotation(1, 0, -90, bogie_1_sprite_level_5);
							}
						}
						if (bogie_1_moves_level_5 == 12) {
								bogie_1_horizontal_move_level_5(
										1,
										double_way_2_sprite_5_level_5.getX(),
										path_horizontal_sprite_3_level_5.getX(),
										bogie_1_sprite_level_5);
						}
						if (bogie_1_moves_level_5 == 14) {
							bogie_1_circular_move_level_5(1,
									double_way_1_sprite_3_level_5.getX(),
									path_curve_sprite_7_level_5.getX(),
									double_way_1_sprite_3_level_5.getY(),
									path_curve_sprite_7_level_5.getY(),
									bogie_1_sprite_level_5);
							rotation(1, -180, -90, bogie_1_sprite_level_5);
						}
						if (bogie_1_moves_level_5 == 15) {
							if (bogie_1_sprite_level_5.getY() == path_curve_sprite_9_level_5
									.getY()) {
								// Here tile 0 of this switch turns onto the curve, while tile 1
								// goes straight.
								if (double_way_1_sprite_2_level_5
										.getCurrentTileIndex() == 0) {

									bogie_1_circular_move_level_5(
											1,
											path_curve_sprite_9_level_5.getX(),
											double_way_1_sprite_2_level_5.getX(),
											path_curve_sprite_9_level_5.getY(),
											double_way_1_sprite_2_level_5.getY(),
											bogie_1_sprite_level_5);
									rotation(1, -180, -270, bogie_1_sprite_level_5);
								} else {

									bogie_1_vertical_move_level_5(
											2,
											path_curve_sprite_9_level_5.getY(),
											path_vertical_sprite_4_level_5.getY(),
											bogie_1_sprite_level_5);
								}
							}
							if (bogie_1_sprite_level_5.getY() == path_curve_sprite_7_level_5
									.getY()) {

								bogie_1_circular_move_level_5(1,
										path_curve_sprite_7_level_5.getX(),
										double_way_1_sprite_2_level_5.getX(),
										path_curve_sprite_7_level_5.getY(),
										double_way_1_sprite_2_level_5.getY(),
										bogie_1_sprite_level_5);
								rotation(1, -90, 0, bogie_1_sprite_level_5);
							}
						}
						if (bogie_1_moves_level_5 == 16) {
							if (bogie_1_sprite_level_5.getRotation() == 0) {

								bogie_1_circular_move_level_5(1,
										double_way_1_sprite_2_level_5.getX(),
										path_curve_sprite_9_level_5.getX(),
										double_way_1_sprite_2_level_5.getY(),
										path_curve_sprite_9_level_5.getY(),
										bogie_1_sprite_level_5);
								rotation(1, 0, 90, bogie_1_sprite_level_5);
							}
							if (bogie_1_sprite_level_5.getRotation() == -270) {

								bogie_1_circular_move_level_5(1,
										double_way_1_sprite_2_level_5.getX(),
										path_curve_sprite_7_level_5.getX(),
										double_way_1_sprite_2_level_5.getY(),
										path_curve_sprite_7_level_5.getY(),
										bogie_1_sprite_level_5);
								rotation(1, -270, -360, bogie_1_sprite_level_5);
							}
						}
						if (bogie_1_moves_level_5 == 17) {
							// The -360 check matches the end angle set by the count-16 branch. The
							// next rotation starts from 0 instead, so the sprite's angle jumps
							// back to 0 at the start of that move.
							if (bogie_1_sprite_level_5.getRotation() == -360) {

								bogie_1_circular_move_level_5(1,
										path_curve_sprite_7_level_5.getX(),
										double_way_1_sprite_3_level_5.getX(),
										path_curve_sprite_7_level_5.getY(),
										double_way_1_sprite_3_level_5.getY(),
										bogie_1_sprite_level_5);
								rotation(1, 0, 90, bogie_1_sprite_level_5);
							}
							if (bogie_1_sprite_level_5.getRotation() == 90) {

								bogie_1_horizontal_move_level_5(
										1,path_curve_sprite_9_level_5.getX(),double_way_1_sprite_3_level_5.getX(),
										bogie_1_sprite_level_5);
							}

							else if (bogie_1_sprite_level_5.getY() == path_curve_sprite_3_level_5
									.getY()) {
								// Tile 1 of this switch sends the bogie round the curve, and any
								// other tile sends it straight along.
								if (double_way_2_sprite_1_level_5
										.getCurrentTileIndex() == 1) {

									bogie_1_circular_move_level_5(1,
											path_curve_sprite_3_level_5.getX(),
											double_way_2_sprite_1_level_5.getX(),
											path_curve_sprite_3_level_5.getY(),
											double_way_2_sprite_1_level_5.getY(),
											bogie_1_sprite_level_5);
									rotation(1, -270, -180, bogie_1_sprite_level_5);
								} else {

									bogie_1_horizontal_move_level_5(
											1,
											path_curve_sprite_3_level_5.getX(),
											double_way_2_sprite_1_level_5.getX(),
											bogie_1_sprite_level_5);
								}
							}
						}

						if (bogie_1_moves_level_5 == 18) {
							// If the bogie is level with this switch, it loops back. Otherwise it
							// heads down to finish 1.
							if (bogie_1_sprite_level_5.getY() == double_way_1_sprite_3_level_5
									.getY()) {
								// This resets the counter to loop back. The increment at the end
								// still runs, so the count is 7 when this callback ends. The
								// count-6 block has already been checked above, so it does not run
								// again in this same callback.
								bogie_1_moves_level_5 = 6;
								bogie_1_horizontal_move_level_5(1,
										double_way_1_sprite_3_level_5.getX(),
										path_horizontal_sprite_3_level_5.getX(),
										bogie_1_sprite_level_5);
							} else {

								bogie_1_vertical_move_level_5(2,
										double_way_2_sprite_1_level_5.getY(),
										finish_sprite_1_level_5.getY(),
										bogie_1_sprite_level_5);

							}

						}
						if (bogie_1_moves_level_5 == 19) {
							bogie_1_vertical_move_level_5(1,
									double_way_2_sprite_2_level_5.getY(),
									square_way_sprite_2_level_5.getY(),
									bogie_1_sprite_level_5);
						}
						if (bogie_1_moves_level_5 == 20) {
							bogie_1_vertical_move_level_5(2,
									double_way_2_sprite_3_level_5.getY(),
									finish_sprite_2_level_5.getY(),
									bogie_1_sprite_level_5);
						}
					
						if (bogie_1_moves_level_5 == 21) {
							bogie_1_vertical_move_level_5(2,
									path_curve_sprite_4_level_5.getY(),
									double_way_2_sprite_4_level_5.getY(),
									bogie_1_sprite_level_5);
						}
						// The increment comes after the branches, so a move started above is
						// matched later against the count plus one.
						bogie_1_moves_level_5++;

					}

				});
		// The listener only fires once the sprite is updated through this modifier.
		sprite.registerEntityModifier(moveModifier);
	}
}
