package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Level 4 activity: the bogie's route is a chain of move modifiers in which each finished move
 * picks the next one from a shared move counter and the current rotation of the selector tracks.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {

	Sprite bogie_1_sprite_level_4;

	Sprite square_way_sprite_1_level_4;
	Sprite square_way_sprite_2_level_4;
	Sprite path_vertical_sprite_2_level_4;
	Sprite path_horizontal_sprite_8_level_4;
	Sprite path_horizontal_sprite_1_level_4;
	Sprite path_horizontal_sprite_10_level_4;
	Sprite selector_curve_sprite_1_level_4;
	Sprite selector_curve_sprite_5_level_4;
	Sprite selector_curve_sprite_2_level_4;
	Sprite selector_curve_sprite_3_level_4;
	Sprite selector_curve_sprite_4_level_4;
	Sprite selector_straight_sprite_1_level_4;
	AnimatedSprite double_way_1_sprite_1_level_4;
	AnimatedSprite double_way_1_sprite_2_level_4;
	AnimatedSprite double_way_2_sprite_1_level_4;
	AnimatedSprite double_way_2_sprite_2_level_4;
	Sprite path_horizontal_sprite_7_level_4;
	Sprite path_horizontal_sprite_4_level_4;
	Sprite path_horizontal_sprite_3_level_4;
	Sprite path_curve_sprite_5_level_4;
	Sprite path_curve_sprite_1_level_4;
	Sprite path_curve_sprite_2_level_4;
	Sprite path_curve_sprite_3_level_4;
	Sprite path_curve_sprite_4_level_4;
	Sprite path_curve_sprite_6_level_4;
	Sprite finish_sprite_level_4;

	/**
	 * Counts finished moves in this chain and starts at 0. Each branch below is keyed to one exact
	 * value, so a move added or removed anywhere in the chain shifts every later step.
	 */
	int bogie_1_moves_level_4 = 0;
	/**
	 * Once set at count 20, this blocks the normal count 12 branch and sends count 21 down the
	 * wrong-way path; nothing shown clears it.
	 */
	boolean bogie_1_wrong_way_level_4 = false;
	/**
	 * Starts false. Its branches clear it again at counts 13, 15, 16, 17 and 18, but not at 12, 14
	 * or 19.
	 */
	boolean bogie_1_temporary;

	// Moves the bogie along a curve on level 4; when the move finishes, the next
	// track movement is chosen from the number of moves made so far.
	private void bogie_1_circular_move_level_4(float pDuration, float pFromX,
			float pToX, float pFromY, float pToY, final Sprite pSprite) {
		// Each finished move may start the next one from inside its own listener, so the route
		// runs as a chain with no loop or scheduler.
		final MoveModifier bogie_1_circular_move_level_4 = new MoveModifier(
				pDuration, pFromX, pToX, pFromY, pToY,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						// Rotations are compared with exact float equality, so a selector must sit
						// at exactly 90, 180, 270 or 360; a value of 0 does not match a test for
						// 360.
						if (bogie_1_moves_level_4 == 2
								&& selector_straight_sprite_1_level_4
										.getRotation() == 90f) {
							bogie_1_horizontal_move_level_4(
									(float) 1,
									path_curve_sprite_6_level_4.getX(),
									selector_straight_sprite_1_level_4.getX(),
									bogie_1_sprite_level_4);
						}

						if (bogie_1_moves_level_4 == 5
								&& selector_curve_sprite_3_level_4
										.getRotation() == 180f) {
							bogie_1_circular_move_level_4(
									(float) 1,
									selector_curve_sprite_3_level_4.getX(),
									double_way_2_sprite_2_level_4.getX(),
									selector_curve_sprite_3_level_4.getY(),
									double_way_2_sprite_2_level_4.getY(),
									bogie_1_sprite_level_4);
							// This rotation is passed 1, the same value as the curve's duration,
							// so the bogie turns through the bend while it moves.
							rotation((float) 1f, 180, 90,
									bogie_1_sprite_level_4);
						}

						// With no branch for the current count, this listener starts no further
						// move.
						if (bogie_1_moves_level_4 == 6) {
							bogie_1_horizontal_move_level_4(
									(float) 1,
									double_way_2_sprite_2_level_4.getX(),
									path_horizontal_sprite_10_level_4.getX(),
									bogie_1_sprite_level_4);

						}

						if (bogie_1_moves_level_4 == 8
								&& selector_curve_sprite_4_level_4
										.getRotation() == 270f) {
							bogie_1_vertical_move_level_4(
									(float) 1,
									selector_curve_sprite_4_level_4.getY(),
									path_vertical_sprite_2_level_4.getY(),
									bogie_1_sprite_level_4);
						}

						if (bogie_1_moves_level_4 == 10) {
							bogie_1_horizontal_move_level_4(
									(float) 2,
									double_way_1_sprite_2_level_4.getX(),
									path_horizontal_sprite_7_level_4.getX(),
									bogie_1_sprite_level_4);
						}

						if (bogie_1_moves_level_4 == 11) {
							// Durations are in seconds, so this straight run takes 5 seconds, the
							// longest step shown.
							bogie_1_horizontal_move_level_4(
									(float) 5,
									double_way_1_sprite_1_level_4.getX(),
									square_way_sprite_2_level_4.getX(),
									bogie_1_sprite_level_4);
						}

						if (bogie_1_moves_level_4 == 12
								&& !bogie_1_wrong_way_level_4) {
							// At the same count, this flag decides between a straight run and a
							// curve onto the second double-way track.
							if (!bogie_1_temporary) {
								bogie_1_horizontal_move_level_4(
										(float) 3,
										path_curve_sprite_5_level_4.getX(),
										path_horizontal_sprite_1_level_4
												.getX(), bogie_1_sprite_level_4);
							} else {
								bogie_1_circular_move_level_4(
										(float) 1,
										selector_curve_sprite_2_level_4.getX(),
										double_way_2_sprite_1_level_4.getX(),
										selector_curve_sprite_2_level_4.getY(),
										double_way_2_sprite_1_level_4.getY(),
										bogie_1_sprite_level_4);
								rotation((float) 1f, 0, -90,
										bogie_1_sprite_level_4);
							}
						}

						if (bogie_1_moves_level_4 == 13) {
							if (bogie_1_temporary) {
								bogie_1_horizontal_move_level_4(
										(float) 2,
										double_way_2_sprite_1_level_4.getX(),
										square_way_sprite_2_level_4.getX(),
										bogie_1_sprite_level_4);
								// Cleared after the alternate branch, so the next count falls back
								// to its default branch unless the flag is set again.
								bogie_1_temporary = false;
							} else {
								bogie_1_circular_move_level_4(
										(float) 1,
										path_curve_sprite_4_level_4.getX(),
										path_curve_sprite_3_level_4.getX(),
										path_curve_sprite_4_level_4.getY(),
										path_curve_sprite_3_level_4.getY(),
										bogie_1_sprite_level_4);
								rotation((float) 1f, 0, 90,
										bogie_1_sprite_level_4);
							}
						}

						if (bogie_1_moves_level_4 == 14) {
							if (!bogie_1_temporary) {
								bogie_1_horizontal_move_level_4(
										(float) 1,
										path_curve_sprite_3_level_4.getX(),
										square_way_sprite_1_level_4.getX(),
										bogie_1_sprite_level_4);
							} else {
								bogie_1_circular_move_level_4(
										(float) 1,
										path_curve_sprite_2_level_4.getX(),
										path_curve_sprite_1_level_4.getX(),
										path_curve_sprite_2_level_4.getY(),
										path_curve_sprite_1_level_4.getY(),
										bogie_1_sprite_level_4);
								rotation((float) 1f, -180, -90,
										bogie_1_sprite_level_4);
							}
						}

						if (bogie_1_moves_level_4 == 15) {
							if (bogie_1_temporary) {
								bogie_1_horizontal_move_level_4(
										(float) 1,
										path_curve_sprite_1_level_4.getX(),
										square_way_sprite_1_level_4.getX(),
										bogie_1_sprite_level_4);
								bogie_1_temporary = false;
							} else {
								bogie_1_circular_move_level_4(
										(float) 1,
										path_curve_sprite_4_level_4.getX(),
										path_curve_sprite_3_level_4.getX(),
										path_curve_sprite_4_level_4.getY(),
										path_curve_sprite_3_level_4.getY(),
										bogie_1_sprite_level_4);
								rotation((float) 1f, 0, 90,
										bogie_1_sprite_level_4);
							}
						}

						if (bogie_1_moves_level_4 == 16) {
							if (bogie_1_temporary) {
								bogie_1_circular_move_level_4(
										(float) 1,
										path_curve_sprite_1_level_4.getX(),
										path_curve_sprite_2_level_4.getX(),
										path_curve_sprite_1_level_4.getY(),
										path_curve_sprite_2_level_4.getY(),
										bogie_1_sprite_level_4);
								rotation((float) 1f, 0, 90,
										bogie_1_sprite_level_4);
								bogie_1_temporary = false;
							} else {
								bogie_1_horizontal_move_level_4(
										(float) 1,
										path_curve_sprite_3_level_4.getX(),
										square_way_sprite_1_level_4.getX(),
										bogie_1_sprite_level_4);
							}
						}

						if (bogie_1_moves_level_4 == 17) {
							if (bogie_1_temporary) {
								bogie_1_circular_move_level_4(
										(float) 1,
										path_curve_sprite_3_level_4.getX(),
										path_curve_sprite_4_level_4.getX(),
										path_curve_sprite_3_level_4.getY(),
										path_curve_sprite_4_level_4.getY(),
										bogie_1_sprite_level_4);
								rotation((float) 1f, -180, -270,
										bogie_1_sprite_level_4);
								bogie_1_temporary = false;
							} else {
								bogie_1_horizontal_move_level_4(
										(float) 3,
										path_curve_sprite_2_level_4.getX(),
										path_horizontal_sprite_3_level_4
												.getX(), bogie_1_sprite_level_4);
							}
						}

						if (bogie_1_moves_level_4 == 18) {
							if (bogie_1_temporary) {
								bogie_1_circular_move_level_4(
										(float) 1,
										path_curve_sprite_1_level_4.getX(),
										path_curve_sprite_2_level_4.getX(),
										path_curve_sprite_1_level_4.getY(),
										path_curve_sprite_2_level_4.getY(),
										bogie_1_sprite_level_4);
								rotation((float) 1f, 0, 90,
										bogie_1_sprite_level_4);
								bogie_1_temporary = false;
							} else {
								bogie_1_horizontal_move_level_4(
										(float) 2,
										path_curve_sprite_4_level_4.getX(),
										path_horizontal_sprite_4_level_4
												.getX(), bogie_1_sprite_level_4);
							}
						}

						if (bogie_1_moves_level_4 == 19) {
							if (bogie_1_temporary) {
								bogie_1_vertical_move_level_4(
										(float) 4,
										path_curve_sprite_5_level_4.getY(),
										path_vertical_sprite_2_level_4.getY(),
										bogie_1_sprite_level_4);
							} else {
								bogie_1_horizontal_move_level_4(
										(float) 3,
										path_curve_sprite_2_level_4.getX(),
										path_horizontal_sprite_3_level_4
												.getX(), bogie_1_sprite_level_4);
							}
						}

						if (bogie_1_moves_level_4 == 20) {

							// Only 360 and 270 lead anywhere; any other rotation of this selector
							// leaves the bogie stopped after this move.
							if (selector_curve_sprite_2_level_4.getRotation() == 360f) {

								bogie_1_circular_move_level_4(
										(float) 1,
										double_way_2_sprite_1_level_4.getX(),
										selector_curve_sprite_2_level_4.getX(),
										double_way_2_sprite_1_level_4.getY(),
										selector_curve_sprite_2_level_4.getY(),
										bogie_1_sprite_level_4);
								rotation((float) 1f, -180, -270,
										bogie_1_sprite_level_4);

							} else if ((selector_curve_sprite_2_level_4
									.getRotation() == 270f)) {

								bogie_1_circular_move_level_4(
										(float) 1,
										double_way_2_sprite_1_level_4.getX(),
										selector_curve_sprite_2_level_4.getX(),
										double_way_2_sprite_1_level_4.getY(),
										selector_curve_sprite_2_level_4.getY(),
										bogie_1_sprite_level_4);
								rotation((float) 1f, -180, -90,
										bogie_1_sprite_level_4);

								// The 270 setting still moves the bogie onto the selector curve,
								// but it marks the route as wrong so later steps pick the
								// wrong-way branches.
								bogie_1_wrong_way_level_4 = true;

							}
						}

						if (bogie_1_moves_level_4 == 21) {

							// Exact position equality only holds if the previous move ended
							// exactly on this sprite's Y. These tests are separate ifs, so more
							// than one can start a move.
							if (bogie_1_sprite_level_4.getY() == path_curve_sprite_5_level_4
									.getY()) {
								bogie_1_vertical_move_level_4(
										(float) 4,
										path_curve_sprite_5_level_4.getY(),
										path_vertical_sprite_2_level_4.getY(),
										bogie_1_sprite_level_4);
							}

							if (bogie_1_sprite_level_4.getY() == double_way_1_sprite_1_level_4
									.getY()) {
								bogie_1_vertical_move_level_4(
										(float) 3,
										double_way_1_sprite_1_level_4.getY(),
										path_vertical_sprite_2_level_4.getY(),
										bogie_1_sprite_level_4);
							}

							if (bogie_1_wrong_way_level_4) {

								// With the selector at 90, both blocks below run, and each starts
								// a curve with its own rotation.
								if (selector_curve_sprite_1_level_4
										.getRotation() == 90f) {

									bogie_1_circular_move_level_4(
											(float) 1,
											selector_curve_sprite_2_level_4
													.getX(),
											selector_curve_sprite_1_level_4
													.getX(),
											selector_curve_sprite_2_level_4
													.getY(),
											selector_curve_sprite_1_level_4
													.getY(),
											bogie_1_sprite_level_4);
									rotation((float) 1f, -90, -180,
											bogie_1_sprite_level_4);
								}

								if (selector_curve_sprite_1_level_4
										.getRotation() == 90f) {

									bogie_1_circular_move_level_4(
											(float) 1,
											selector_curve_sprite_2_level_4
													.getX(),
											selector_curve_sprite_1_level_4
													.getX(),
											selector_curve_sprite_2_level_4
													.getY(),
											selector_curve_sprite_1_level_4
													.getY(),
											bogie_1_sprite_level_4);
									rotation((float) 1f, -90, 0,
											bogie_1_sprite_level_4);
								}
							} else {

								// Moves on only if the previous curve left the bogie exactly on
								// the selector's X.
								if (bogie_1_sprite_level_4.getX() == selector_curve_sprite_2_level_4
										.getX()) {
									bogie_1_horizontal_move_level_4(
											(float) 2,
											selector_curve_sprite_2_level_4
													.getX(),
											path_horizontal_sprite_8_level_4
													.getX(),
											bogie_1_sprite_level_4);
								}
							}
						}

						if (bogie_1_moves_level_4 == 23) {
							bogie_1_vertical_move_level_4(
									(float) 1,
									double_way_1_sprite_2_level_4.getY(),
									path_vertical_sprite_2_level_4.getY(),
									bogie_1_sprite_level_4);
						}

						if (bogie_1_moves_level_4 == 25) {
							bogie_1_horizontal_move_level_4(
									(float) 1,
									selector_curve_sprite_4_level_4.getX(),
									path_horizontal_sprite_10_level_4.getX(),
									bogie_1_sprite_level_4);
						}

						if (bogie_1_moves_level_4 == 27) {
							bogie_1_circular_move_level_4(
									(float) 1,
									double_way_2_sprite_2_level_4.getX(),
									selector_curve_sprite_3_level_4.getX(),
									double_way_2_sprite_2_level_4.getY(),
									selector_curve_sprite_3_level_4.getY(),
									bogie_1_sprite_level_4);
							rotation((float) 1f, 0, -90, bogie_1_sprite_level_4);

						}

						if (bogie_1_moves_level_4 == 28) {
							// The bogie's Y tells which way it arrived. Reaching the finish also
							// needs the selector at exactly 360; at any other rotation the chain
							// stops here.
							if (bogie_1_sprite_level_4.getY() == selector_curve_sprite_5_level_4
									.getY()) {
								if (selector_curve_sprite_5_level_4
										.getRotation() == 360f) {
									bogie_1_vertical_move_level_4(
											(float) 2,
											selector_curve_sprite_5_level_4
													.getY(),
											finish_sprite_level_4.getY(),
											bogie_1_sprite_level_4);
								}
							} else {
								bogie_1_horizontal_move_level_4(
										(float) 2,
										selector_curve_sprite_3_level_4.getX(),
										selector_straight_sprite_1_level_4
												.getX(), bogie_1_sprite_level_4);
							}
						}

						if (bogie_1_moves_level_4 == 30) {
							bogie_1_vertical_move_level_4(
									(float) 3,
									path_curve_sprite_6_level_4.getY(),
									square_way_sprite_1_level_4.getY(),
									bogie_1_sprite_level_4);

						}

						// Runs after the next move has been registered, so that move's listener
						// sees the increased count. Moving this above the branches would shift
						// every case by one.
						bogie_1_moves_level_4++;
					}

				});

		// Registering the modifier is what starts the move; its finished callback keeps the chain
		// going.
		pSprite.registerEntityModifier(bogie_1_circular_move_level_4);
	}

}
