package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {

	/**
	 * Selector pieces are the ones whose rotation the listener reads to choose the route at each
	 * junction.
	 */
	Sprite selector_straight_sprite_1_level_4;
	Sprite selector_curve_sprite_1_level_4;
	Sprite selector_curve_sprite_2_level_4;
	Sprite selector_curve_sprite_3_level_4;
	Sprite selector_curve_sprite_4_level_4;
	Sprite selector_curve_sprite_5_level_4;
	Sprite path_horizontal_sprite_1_level_4;
	Sprite path_curve_sprite_1_level_4;
	Sprite path_curve_sprite_2_level_4;
	Sprite path_horizontal_sprite_3_level_4;
	Sprite path_horizontal_sprite_4_level_4;
	Sprite path_curve_sprite_3_level_4;
	Sprite path_curve_sprite_4_level_4;
	Sprite path_curve_sprite_5_level_4;
	Sprite path_curve_sprite_6_level_4;
	Sprite path_vertical_sprite_2_level_4;
	Sprite path_horizontal_sprite_7_level_4;
	Sprite path_horizontal_sprite_8_level_4;
	Sprite path_horizontal_sprite_10_level_4;
	Sprite square_way_sprite_1_level_4;
	Sprite square_way_sprite_2_level_4;

	AnimatedSprite double_way_1_sprite_1_level_4;
	AnimatedSprite double_way_1_sprite_2_level_4;
	AnimatedSprite double_way_2_sprite_1_level_4;
	AnimatedSprite double_way_2_sprite_2_level_4;
	Sprite bogie_2_sprite_level_4;
	Sprite finish_sprite_level_4;

	/**
	 * Number of finished moves of the second bogie; the listener picks the next leg from its
	 * value.
	 */
	int bogie_2_moves_level_4 = 0;
	/**
	 * Set when the bogie leaves selector 2 at rotation 270; read at counts 12 and 21.
	 */
	boolean bogie_2_wrong_way_level_4 = false;
	/**
	 * Selects the alternate leg at counts 12 to 19; several of those branches clear it once used.
	 */
	boolean bogie_2_temporary = false;

	// Moves the second bogie of level 4 along a curve; when the move ends,
	// the next move is chosen from the move counter and the track state.
	private void bogie_2_circular_move_level_4(final float duration,
			final float fromx, final float tox, final float fromy,
			final float toy, final Sprite sprite) {

		// MoveModifier interpolates x and y linearly. This move therefore travels a straight
		// diagonal from one piece's position to the other's.
		final MoveModifier bogie_2_circular_move_level_4 = new MoveModifier(
				duration, fromx, tox, fromy, toy,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> arg0, IEntity arg1) {
					}

					// The checks below are separate ifs keyed on the counter. A count with no
					// branch, or a selector at a rotation no branch accepts, registers no
					// follow-up from this listener, and the bogie stays where this move left it.
					@Override
					public void onModifierFinished(
							IModifier<IEntity> arg0, IEntity arg1) {

						if (bogie_2_moves_level_4 == 2
								&& selector_straight_sprite_1_level_4
										.getRotation() == 90) {

							bogie_2_horizontal_move_level_4(
									1,
									path_curve_sprite_6_level_4.getX(),
									selector_straight_sprite_1_level_4
											.getX(),
									bogie_2_sprite_level_4);
						}

						if (bogie_2_moves_level_4 == 5
								&& selector_curve_sprite_3_level_4
										.getRotation() == 180) {

							bogie_2_circular_move_level_4(
									1,
									selector_curve_sprite_3_level_4
											.getX(),
									double_way_2_sprite_2_level_4.getX(),
									selector_curve_sprite_3_level_4
											.getY(),
									double_way_2_sprite_2_level_4.getY(),
									bogie_2_sprite_level_4);
							rotation(1, 180, 90,
									bogie_2_sprite_level_4);
						}

						if (bogie_2_moves_level_4 == 6) {
							bogie_2_horizontal_move_level_4(
									1,
									double_way_2_sprite_2_level_4.getX(),
									path_horizontal_sprite_10_level_4
											.getX(),
									bogie_2_sprite_level_4);
						}

						if (bogie_2_moves_level_4 == 8
								&& selector_curve_sprite_4_level_4
										.getRotation() == 270) {

							bogie_2_vertical_move_level_4(1,
									selector_curve_sprite_4_level_4.getY(),
									path_vertical_sprite_2_level_4.getY(),
									bogie_2_sprite_level_4);
						}

						if (bogie_2_moves_level_4 == 10) {
							bogie_2_horizontal_move_level_4(
									2,
									double_way_1_sprite_2_level_4.getX(),
									path_horizontal_sprite_7_level_4.getX(),
									bogie_2_sprite_level_4);
						}

						if (bogie_2_moves_level_4 == 11) {
							bogie_2_horizontal_move_level_4(5,
									double_way_1_sprite_1_level_4.getX(),
                                    square_way_sprite_2_level_4.getX(),
									bogie_2_sprite_level_4);
						}

						if (bogie_2_moves_level_4 == 12) {
							// With the wrong-way flag set, count 12 registers no follow-up.
							if (bogie_2_wrong_way_level_4 == false) {
								if (bogie_2_temporary == false) {
									bogie_2_horizontal_move_level_4(
											3,
											path_curve_sprite_5_level_4
													.getX(),
											path_horizontal_sprite_1_level_4
													.getX(),
											bogie_2_sprite_level_4);
								} else {
									bogie_2_circular_move_level_4(
											1,
											selector_curve_sprite_2_level_4
													.getX(),
											double_way_2_sprite_1_level_4
													.getX(),
											selector_curve_sprite_2_level_4
													.getY(),
											double_way_2_sprite_1_level_4
													.getY(),
											bogie_2_sprite_level_4);
									rotation(1, 0, -90,
											bogie_2_sprite_level_4);
								}
							}
						}

						if (bogie_2_moves_level_4 == 13) {
							if (bogie_2_temporary == true) {
								bogie_2_horizontal_move_level_4(
										2,
										double_way_2_sprite_1_level_4
												.getX(),
										square_way_sprite_2_level_4
												.getX(),
										bogie_2_sprite_level_4);
								// The temporary flag is one-shot. The branch that takes the detour
								// clears it, so the next count goes back to the normal route.
								bogie_2_temporary = false;
							} else {
								bogie_2_circular_move_level_4(1,
										path_curve_sprite_4_level_4.getX(),
										path_curve_sprite_3_level_4.getX(),
										path_curve_sprite_4_level_4.getY(),
										path_curve_sprite_3_level_4.getY(),
										bogie_2_sprite_level_4);
								rotation(1, 0, 90, bogie_2_sprite_level_4);
							}
						}

						if (bogie_2_moves_level_4 == 14) {
							if (bogie_2_temporary == false) {
								bogie_2_horizontal_move_level_4(1,
										path_curve_sprite_3_level_4.getX(),
										square_way_sprite_1_level_4.getX(),
										bogie_2_sprite_level_4);
							} else {
								bogie_2_circular_move_level_4(1,
										path_curve_sprite_2_level_4.getX(),
										path_curve_sprite_1_level_4.getX(),
										path_curve_sprite_2_level_4.getY(),
										path_curve_sprite_1_level_4.getY(),
										bogie_2_sprite_level_4);
								rotation(1, -180, -90, bogie_2_sprite_level_4);
							}
						}

						if (bogie_2_moves_level_4 == 15) {
							if (bogie_2_temporary == true) {
								bogie_2_horizontal_move_level_4(1,
										path_curve_sprite_1_level_4.getX(),
										square_way_sprite_1_level_4.getX(),
										bogie_2_sprite_level_4);
								bogie_2_temporary = false;
							} else {
								bogie_2_circular_move_level_4(1,
										path_curve_sprite_4_level_4.getX(),
										path_curve_sprite_3_level_4.getX(),
										path_curve_sprite_4_level_4.getY(),
										path_curve_sprite_3_level_4.getY(),
										bogie_2_sprite_level_4);
								rotation(1, 0, 90, bogie_2_sprite_level_4);
							}
						}

						if (bogie_2_moves_level_4 == 16) {
							if (bogie_2_temporary == true) {
								bogie_2_circular_move_level_4(1,
										path_curve_sprite_1_level_4.getX(),
										path_curve_sprite_2_level_4.getX(),
										path_curve_sprite_1_level_4.getY(),
										path_curve_sprite_2_level_4.getY(),
										bogie_2_sprite_level_4);
								rotation(1, 0, 90, bogie_2_sprite_level_4);
								bogie_2_temporary = false;
							} else {
								bogie_2_horizontal_move_level_4(1,
										path_curve_sprite_3_level_4.getX(),
										square_way_sprite_1_level_4.getX(),
										bogie_2_sprite_level_4);
							}
						}

						if (bogie_2_moves_level_4 == 17) {
							if (bogie_2_temporary == true) {
								bogie_2_circular_move_level_4(1,
										path_curve_sprite_3_level_4.getX(),
										path_curve_sprite_4_level_4.getX(),
										path_curve_sprite_3_level_4.getY(),
										path_curve_sprite_4_level_4.getY(),
										bogie_2_sprite_level_4);
								rotation(1, -180, -270, bogie_2_sprite_level_4);
								bogie_2_temporary = false;
							} else {
								bogie_2_horizontal_move_level_4(3,
										path_curve_sprite_2_level_4.getX(),
										path_horizontal_sprite_3_level_4.getX(),
										bogie_2_sprite_level_4);
							}
						}

						if (bogie_2_moves_level_4 == 18) {
							if (bogie_2_temporary == true) {
								bogie_2_circular_move_level_4(1,
										path_curve_sprite_1_level_4.getX(),
										path_curve_sprite_2_level_4.getX(),
										path_curve_sprite_1_level_4.getY(),
										path_curve_sprite_2_level_4.getY(),
										bogie_2_sprite_level_4);
								rotation(1, 0, 90, bogie_2_sprite_level_4);
								bogie_2_temporary = false;
							} else {
								bogie_2_horizontal_move_level_4(2,
										path_curve_sprite_4_level_4.getX(),
										path_horizontal_sprite_4_level_4.getX(),
										bogie_2_sprite_level_4);
							}
						}

						if (bogie_2_moves_level_4 == 19) {
							if (bogie_2_temporary == true) {
								bogie_2_vertical_move_level_4(4,
										path_curve_sprite_5_level_4.getY(),
										path_vertical_sprite_2_level_4.getY(),
										bogie_2_sprite_level_4);
							} else {
								bogie_2_horizontal_move_level_4(3,
										path_curve_sprite_2_level_4.getX(),
										path_horizontal_sprite_3_level_4.getX(),
										bogie_2_sprite_level_4);
							}
						}

						if (bogie_2_moves_level_4 == 20) {
							// Rotation is compared with exact float equality, and 360 is tested
							// here rather than 0. The selector must read exactly 360 for this
							// branch to fire; a value wrapped to 0 matches neither branch.
							if (selector_curve_sprite_2_level_4.getRotation() == 360) {
								bogie_2_circular_move_level_4(
										1,
										double_way_2_sprite_1_level_4.getX(),
										selector_curve_sprite_2_level_4.getX(),
										double_way_2_sprite_1_level_4.getY(),
										selector_curve_sprite_2_level_4.getY(),
										bogie_2_sprite_level_4);
								rotation(1, -180, -270, bogie_2_sprite_level_4);
							} else if (selector_curve_sprite_2_level_4
									.getRotation() == 270) {
								bogie_2_circular_move_level_4(
										1,
										double_way_2_sprite_1_level_4.getX(),
										selector_curve_sprite_2_level_4.getX(),
										double_way_2_sprite_1_level_4.getY(),
										selector_curve_sprite_2_level_4.getY(),
										bogie_2_sprite_level_4);
								rotation(1, -180, -90, bogie_2_sprite_level_4);
								// Leaving selector 2 at rotation 270 marks the wrong route. At
								// count 21 this flag sends the bogie round selector 1 instead of
								// along the horizontal piece.
								bogie_2_wrong_way_level_4 = true;
							}
						}

						if (bogie_2_moves_level_4 == 21) {
							// Positions are compared exactly too. These checks tell the approach
							// apart only if the previous move ended exactly on that piece's y.
							// They run independently of the wrong-way block below, so more than
							// one move can be registered at this count.
							if (bogie_2_sprite_level_4.getY() == path_curve_sprite_5_level_4.getY()) {
								bogie_2_vertical_move_level_4(4,
										path_curve_sprite_5_level_4.getY(),
										path_vertical_sprite_2_level_4.getY(),
										bogie_2_sprite_level_4);
							}
							if (bogie_2_sprite_level_4.getY() == double_way_1_sprite_1_level_4.getY()) {
								bogie_2_vertical_move_level_4(3,
										double_way_1_sprite_1_level_4.getY(),
										path_vertical_sprite_2_level_4.getY(),
										bogie_2_sprite_level_4);
							}

							if (bogie_2_wrong_way_level_4 == true) {
								if (selector_curve_sprite_1_level_4
										.getRotation() == 90) {
									bogie_2_circular_move_level_4(
											1,
											selector_curve_sprite_2_level_4
													.getX(),
											selector_curve_sprite_1_level_4
													.getX(),
											selector_curve_sprite_2_level_4
													.getY(),
											selector_curve_sprite_1_level_4
													.getY(),
											bogie_2_sprite_level_4);
									rotation(1, -90, -180, bogie_2_sprite_level_4);
								}
								if (selector_curve_sprite_1_level_4
										.getRotation() == 90) {
									bogie_2_circular_move_level_4(
											1,
											selector_curve_sprite_2_level_4
													.getX(),
											selector_curve_sprite_1_level_4
													.getX(),
											selector_curve_sprite_2_level_4
													.getY(),
											selector_curve_sprite_1_level_4
													.getY(),
											bogie_2_sprite_level_4);
									rotation(1, -90, 0, bogie_2_sprite_level_4);
								}
							} else {
								if (bogie_2_sprite_level_4.getX() == selector_curve_sprite_2_level_4
										.getX()) {
									bogie_2_horizontal_move_level_4(2,
											selector_curve_sprite_2_level_4
													.getX(),
											path_horizontal_sprite_8_level_4
													.getX(),
											bogie_2_sprite_level_4);
								}
							}
						}

						if (bogie_2_moves_level_4 == 23) {
							bogie_2_vertical_move_level_4(1,
									double_way_1_sprite_2_level_4.getY(),
									path_vertical_sprite_2_level_4.getY(),
									bogie_2_sprite_level_4);
						}

						if (bogie_2_moves_level_4 == 25) {
							bogie_2_horizontal_move_level_4(1,
									selector_curve_sprite_4_level_4.getX(),
									path_horizontal_sprite_10_level_4
											.getX(),
									bogie_2_sprite_level_4);
						}

						if (bogie_2_moves_level_4 == 27) {
							bogie_2_circular_move_level_4(1,
									double_way_2_sprite_2_level_4.getX(),
									selector_curve_sprite_3_level_4.getX(),
									double_way_2_sprite_2_level_4.getY(),
									selector_curve_sprite_3_level_4.getY(),
									bogie_2_sprite_level_4);
							rotation(1, 0, -90, bogie_2_sprite_level_4);
						}

						if (bogie_2_moves_level_4 == 28) {
							// The bogie's y tells whether it came in at selector 5. A selector at
							// exactly 360 sends it on toward the finish; any other rotation
							// registers nothing.
							if (bogie_2_sprite_level_4.getY() == selector_curve_sprite_5_level_4.getY()) {
								if (selector_curve_sprite_5_level_4.getRotation() == 360) {
									bogie_2_vertical_move_level_4(
											2,
											selector_curve_sprite_5_level_4.getY(),
											finish_sprite_level_4.getY(),
											bogie_2_sprite_level_4);
								}
							} else {
								bogie_2_horizontal_move_level_4(
										2,
										selector_curve_sprite_3_level_4.getX(),
										selector_straight_sprite_1_level_4.getX(),
										bogie_2_sprite_level_4);
							}
						}

						if (bogie_2_moves_level_4 == 30) {
							bogie_2_vertical_move_level_4(3,
									path_curve_sprite_6_level_4.getY(),
									square_way_sprite_1_level_4.getY(),
									bogie_2_sprite_level_4);
						}

						// The counter is raised only after every branch has run, so each branch
						// tests the number of the move that just finished. A follow-up registered
						// here lasts at least 1 second, so it finishes only after this increment.
						bogie_2_moves_level_4++;

					}
				});

		// The modifier goes on the sprite passed in, but every follow-up in the listener targets
		// bogie_2_sprite_level_4 whatever sprite was given.
		sprite.registerEntityModifier(bogie_2_circular_move_level_4);
	}
}
