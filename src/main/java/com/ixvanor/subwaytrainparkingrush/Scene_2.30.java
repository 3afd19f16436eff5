package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

// Holds the sprite fields for level 5 and a method that moves the bogie sprite along the
// track in a fixed sequence of steps.
// Members used here but declared elsewhere in the class:
//   private void bogie_2_vertical_move_level_5(float duration, float start, float end, Sprite sprite)
//   private void bogie_2_horizontal_move_level_5(float duration, float start, float end, Sprite sprite)
//   private void rotation(float duration, int start, int end, Sprite sprite)
//   public void rotation(Sprite sprite, int start, int end)
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {

	Sprite bogie_2_sprite_level_5, square_way_sprite_2_level_5,
			path_curve_sprite_3_level_5, path_horizontal_sprite_3_level_5,
			finish_sprite_1_level_5, path_curve_sprite_4_level_5,
			path_vertical_sprite_4_level_5, path_curve_sprite_7_level_5,
			path_curve_sprite_8_level_5, path_vertical_sprite_5_level_5,
			path_curve_sprite_9_level_5, path_curve_sprite_10_level_5,
			finish_sprite_2_level_5;

	AnimatedSprite double_way_2_sprite_1_level_5,
			double_way_1_sprite_2_level_5, double_way_2_sprite_3_level_5,
			double_way_1_sprite_3_level_5, double_way_2_sprite_4_level_5,
			double_way_2_sprite_5_level_5, double_way_2_sprite_2_level_5;

	/**
	 * Step counter read by the listener below. It starts at 0 and normally rises by one each time
	 * a move finishes.
	 */
	int bogie_2_moves_level_5 = 0;

	/**
	 * Moves the sprite straight from (start_x, start_y) to (end_x, end_y) over duration seconds.
	 * When the move finishes, the listener picks the next leg from bogie_2_moves_level_5. Curved
	 * segments pair this with a rotation call.
	 */
	private void bogie_2_circular_move_level_5(float duration, float start_x,
			float end_x, float start_y, float end_y, final Sprite sprite) {

		MoveModifier bogie_2_circular_move_level_5 = new MoveModifier(duration,
				start_x, end_x, start_y, end_y,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						// These are separate ifs, not else-ifs. At most one may match, so a branch
						// that changes the counter must not set it to a value tested further down.
						if (bogie_2_moves_level_5 == 2) {
							bogie_2_horizontal_move_level_5(1.0f,
									double_way_2_sprite_2_level_5.getX(),
									double_way_2_sprite_1_level_5.getX(),
									bogie_2_sprite_level_5);
						}
						if (bogie_2_moves_level_5 == 4) {
							bogie_2_vertical_move_level_5(2.0f,
									path_curve_sprite_3_level_5.getY(),
									double_way_1_sprite_2_level_5.getY(),
									bogie_2_sprite_level_5);
						}
						if (bogie_2_moves_level_5 == 6) {
							bogie_2_horizontal_move_level_5(2.0f,
									path_curve_sprite_9_level_5.getX(),
									path_horizontal_sprite_3_level_5.getX(),
									bogie_2_sprite_level_5);
						}
						if (bogie_2_moves_level_5 == 8) {
							bogie_2_circular_move_level_5(1.0f,
									double_way_2_sprite_5_level_5.getX(),
									path_curve_sprite_8_level_5.getX(),
									double_way_2_sprite_5_level_5.getY(),
									path_curve_sprite_8_level_5.getY(),
									bogie_2_sprite_level_5);
							// The turn uses the same 1.0 s duration as the move, so the bogie ends
							// the curve already facing its new direction.
							rotation(1.0f, 180, 90, bogie_2_sprite_level_5);
						}
						if (bogie_2_moves_level_5 == 9) {
							// Float positions are compared exactly. This relies on each modifier
							// leaving the bogie exactly on its end coordinate; any offset or
							// rounding in a target means no branch fires and the bogie stops.
							if (bogie_2_sprite_level_5.getX() == path_curve_sprite_8_level_5
									.getX()) {
								bogie_2_circular_move_level_5(
										1.0f, 
										path_curve_sprite_8_level_5
												.getX(),
										double_way_2_sprite_4_level_5.getX(),
										path_curve_sprite_8_level_5.getY(),
										double_way_2_sprite_4_level_5.getY(),
										bogie_2_sprite_level_5);
								rotation(1.0f, 90, 0, bogie_2_sprite_level_5);
							}
							if (bogie_2_sprite_level_5.getY() == path_curve_sprite_10_level_5
									.getY()) {
								// The switch sprite's current tile selects the route. With tile 1
								// the bogie curves onto the switch; with any other tile it runs
								// straight down the vertical path.
								if (double_way_2_sprite_4_level_5
										.getCurrentTileIndex() == 1) {
									bogie_2_circular_move_level_5(1.0f,

											path_curve_sprite_10_level_5
													.getX(),
											double_way_2_sprite_4_level_5
													.getX(),
											path_curve_sprite_10_level_5
													.getY(),
											double_way_2_sprite_4_level_5
													.getY(),
											bogie_2_sprite_level_5);
									rotation(1.0f, 180, 270,
											bogie_2_sprite_level_5);
								} else {
									bogie_2_vertical_move_level_5(2.0f,
											path_curve_sprite_10_level_5
													.getY(),
											path_vertical_sprite_5_level_5
													.getY(),
											bogie_2_sprite_level_5);
								}
							}
						}
						if (bogie_2_moves_level_5 == 10) {
							// The signed rotation records which way the bogie entered the switch.
							// 0 means it came from curve 8 and 270 means from curve 10, so the
							// turns started elsewhere must keep the exact signed values used here.
							if (bogie_2_sprite_level_5.getRotation() == 0) {
								bogie_2_circular_move_level_5(1.0f,
										double_way_2_sprite_4_level_5.getX(),
										path_curve_sprite_10_level_5.getX(),
										double_way_2_sprite_4_level_5.getY(),
										path_curve_sprite_10_level_5.getY(),
										bogie_2_sprite_level_5);
								rotation(1.0f, 0, -90, bogie_2_sprite_level_5);
							}
							if (bogie_2_sprite_level_5.getRotation() == 270f) {
								bogie_2_circular_move_level_5(
										1.0f, 
										double_way_2_sprite_4_level_5
												.getX(),
										path_curve_sprite_8_level_5.getX(),
										double_way_2_sprite_4_level_5.getY(),
										path_curve_sprite_8_level_5.getY(),
										bogie_2_sprite_level_5);
								rotation(1.0f, 270, 360, bogie_2_sprite_level_5);
							}
						}
						if (bogie_2_moves_level_5 == 11) {
							// This test is a separate if, not part of the else-if chain below. A Y
							// that matches both curve 4 and curve 10 would start two moves at
							// once.
							if (bogie_2_sprite_level_5.getY() == path_curve_sprite_4_level_5
									.getY()) {
								bogie_2_horizontal_move_level_5(
										2.0f,
										path_curve_sprite_4_level_5.getX(),
										double_way_2_sprite_2_level_5.getX(),
										bogie_2_sprite_level_5);
							}
							if (bogie_2_sprite_level_5.getY() == path_curve_sprite_10_level_5
									.getY()) {
								bogie_2_horizontal_move_level_5(
										1.0f,
										path_curve_sprite_10_level_5.getX(),
										double_way_2_sprite_5_level_5.getX(),
										bogie_2_sprite_level_5);
							} else if (bogie_2_sprite_level_5.getX() == path_curve_sprite_8_level_5
									.getX()) {
								bogie_2_circular_move_level_5(
										1.0f, 
										path_curve_sprite_8_level_5
												.getX(),
										double_way_2_sprite_5_level_5.getX(),
										path_curve_sprite_8_level_5.getY(),
										double_way_2_sprite_5_level_5.getY(),
										bogie_2_sprite_level_5);
								rotation(1.0f, 0, -90, bogie_2_sprite_level_5);
							}
						}
						if (bogie_2_moves_level_5 == 12) {
							bogie_2_horizontal_move_level_5(1.0f,
									double_way_2_sprite_5_level_5.getX(),
									path_horizontal_sprite_3_level_5.getX(),
									bogie_2_sprite_level_5);
						}
						if (bogie_2_moves_level_5 == 14) {
							bogie_2_circular_move_level_5(1.0f,
									double_way_1_sprite_3_level_5.getX(),
									path_curve_sprite_7_level_5.getX(),
									double_way_1_sprite_3_level_5.getY(),
									path_curve_sprite_7_level_5.getY(),
									bogie_2_sprite_level_5);
							rotation(1.0f, -180, -90, bogie_2_sprite_level_5);
						}
						if (bogie_2_moves_level_5 == 15) {
							if (bogie_2_sprite_level_5.getY() == path_curve_sprite_9_level_5
									.getY()) {
								// Unlike switch 4, this switch curves on tile 0 and goes straight
								// on any other tile.
								if (double_way_1_sprite_2_level_5
										.getCurrentTileIndex() == 0) {

									bogie_2_circular_move_level_5(
											1.0f, 
											path_curve_sprite_9_level_5
													.getX(),
											double_way_1_sprite_2_level_5
													.getX(),
											path_curve_sprite_9_level_5
													.getY(),
											double_way_1_sprite_2_level_5
													.getY(),
											bogie_2_sprite_level_5);
									rotation(1.0f, -180, -270,
											bogie_2_sprite_level_5);
								} else {
									bogie_2_vertical_move_level_5(2.0f,
											path_curve_sprite_9_level_5
													.getY(),
											path_vertical_sprite_4_level_5
													.getY(),
											bogie_2_sprite_level_5);
								}
							}
							if (bogie_2_sprite_level_5.getY() == path_curve_sprite_7_level_5
									.getY()) {
								bogie_2_circular_move_level_5(1.0f,
										path_curve_sprite_7_level_5.getX(),
										double_way_1_sprite_2_level_5.getX(),
										path_curve_sprite_7_level_5.getY(),
										double_way_1_sprite_2_level_5.getY(),
										bogie_2_sprite_level_5);
								rotation(1.0f, -90, 0, bogie_2_sprite_level_5);
							}
						}
						if (bogie_2_moves_level_5 == 16) {
							if (bogie_2_sprite_level_5.getRotation() == 0) {
								bogie_2_circular_move_level_5(1.0f,
										double_way_1_sprite_2_level_5.getX(),
										path_curve_sprite_9_level_5.getX(),
										double_way_1_sprite_2_level_5.getY(),
										path_curve_sprite_9_level_5.getY(),
										bogie_2_sprite_level_5);
								rotation(1.0f, 0, 90, bogie_2_sprite_level_5);
							}
							if (bogie_2_sprite_level_5.getRotation() == -270f) {
								bogie_2_circular_move_level_5(
										1.0f, 
										double_way_1_sprite_2_level_5
												.getX(),
										path_curve_sprite_7_level_5.getX(),
										double_way_1_sprite_2_level_5.getY(),
										path_curve_sprite_7_level_5.getY(),
										bogie_2_sprite_level_5);
								rotation(1.0f, -270, -360,
										bogie_2_sprite_level_5);
							}
						}
						if (bogie_2_moves_level_5 == 17) {
							// Only the -360 left by the turn at step 16 reaches this branch.
							// Normalising rotation to 0 would stop this branch and the one below
							// from telling the two arrivals apart.
							if (bogie_2_sprite_level_5.getRotation() == -360f) {
								bogie_2_circular_move_level_5(
										1.0f, 
										path_curve_sprite_7_level_5
												.getX(),
										double_way_1_sprite_3_level_5.getX(),
										path_curve_sprite_7_level_5.getY(),
										double_way_1_sprite_3_level_5.getY(),
										bogie_2_sprite_level_5);
								rotation(1.0f, 0, 90, bogie_2_sprite_level_5);
							}
							// Rotation 90 is checked before the row of curve 3, so a bogie at 90
							// degrees always takes the horizontal leg, even on that row.
							if (bogie_2_sprite_level_5.getRotation() == 90f) {
								bogie_2_horizontal_move_level_5(
										1.0f,
										path_curve_sprite_9_level_5.getX(),
										double_way_1_sprite_3_level_5.getX(),
										bogie_2_sprite_level_5);
							}
							else if (bogie_2_sprite_level_5.getY() == path_curve_sprite_3_level_5
									.getY()) {
								if (double_way_2_sprite_1_level_5
										.getCurrentTileIndex() == 1) {

									bogie_2_circular_move_level_5(1.0f,

											path_curve_sprite_3_level_5
													.getX(),
											double_way_2_sprite_1_level_5
													.getX(),
											path_curve_sprite_3_level_5
													.getY(),
											double_way_2_sprite_1_level_5
													.getY(),
											bogie_2_sprite_level_5);
									rotation(1.0f, -270, -180,
											bogie_2_sprite_level_5);
								} else {
									bogie_2_horizontal_move_level_5(1.0f,
											path_curve_sprite_3_level_5.getX(),
											double_way_2_sprite_1_level_5
													.getX(),
											bogie_2_sprite_level_5);
								}
							}
						}
						if (bogie_2_moves_level_5 == 18) {
							if (bogie_2_sprite_level_5.getY() == double_way_1_sprite_3_level_5
									.getY()) {
								// Rewinds the sequence. After the increment at the end the counter
								// is 7, so the next finish is handled as step 7, not 19. This
								// works only because 6 is not tested by any later if in this
								// chain. Otherwise a second move would start in the same callback.
								bogie_2_moves_level_5 = 6;
								bogie_2_horizontal_move_level_5(1.0f,
										double_way_1_sprite_3_level_5.getX(),
										path_horizontal_sprite_3_level_5
												.getX(),
										bogie_2_sprite_level_5);
							} else {
								bogie_2_vertical_move_level_5(2.0f,
										double_way_2_sprite_1_level_5.getY(),
										finish_sprite_1_level_5.getY(),
										bogie_2_sprite_level_5);
							}
						}
						if (bogie_2_moves_level_5 == 19) {
							bogie_2_vertical_move_level_5(1.0f,
									double_way_2_sprite_2_level_5.getY(),
									square_way_sprite_2_level_5.getY(),
									bogie_2_sprite_level_5);
						}
						if (bogie_2_moves_level_5 == 20) {
							bogie_2_vertical_move_level_5(2.0f,
									double_way_2_sprite_3_level_5.getY(),
									finish_sprite_2_level_5.getY(),
									bogie_2_sprite_level_5);
						}
						if (bogie_2_moves_level_5 == 21) {
							bogie_2_vertical_move_level_5(2.0f,
									path_curve_sprite_4_level_5.getY(),
									double_way_2_sprite_4_level_5.getY(),
									bogie_2_sprite_level_5);
						}

						// Runs after whichever branch above has started the next leg, so the
						// counter is already one higher when that leg finishes. A branch that sets
						// the counter to N leaves it at N+1 for the next callback.
						bogie_2_moves_level_5++;
					}
				});
		// The modifier is registered on the sprite passed in, but every follow-up leg moves
		// bogie_2_sprite_level_5.
		sprite.registerEntityModifier(bogie_2_circular_move_level_5);

	}

}
