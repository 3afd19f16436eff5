package com.ixvanor.subwaytrainparkingrush;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * A level scene in which each bogie follows a chain of one-shot modifiers. Each finished segment's
 * listener starts the next one, so the route is decided step by step from the selector rotations
 * at that moment.
 */
public class Scene_2 extends BaseGameActivity implements
		Scene.IOnSceneTouchListener {
	Sprite path_curve_sprite_1_level_3;
	Sprite path_curve_sprite_2_level_3;
	Sprite path_curve_sprite_3_level_3;
	Sprite path_curve_sprite_4_level_3;
	
	boolean bogie_2_wrong_way_level_3;
	/**
	 * Each counter counts finished segments of its bogie, starting from 0, and the listeners
	 * branch on its exact value.
	 */
	int bogie_1_moves_level_3;
	int bogie_2_moves_level_3;
	boolean bogie_1_temporary;
	Sprite path_horizontal_sprite_3_level_3;

	Sprite selector_straight_sprite_1_level_3;
	Sprite selector_straight_sprite_2_level_3;
	Sprite selector_straight_sprite_4_level_3;
	Sprite selector_straight_sprite_3_level_3;
	
	Sprite path_vertical_sprite_2_level_3;
	Sprite path_vertical_sprite_3_level_3;

	Sprite double_selector_curve_sprite_1_level_3;
	Sprite double_selector_curve_sprite_4_level_3;
	Sprite double_selector_curve_sprite_5_level_3;
	Sprite double_selector_curve_sprite_6_level_3;
	Sprite finish_sprite_level_3;
	Sprite double_selector_curve_sprite_3_level_3;
	Sprite double_selector_curve_sprite_2_level_3;

	/**
	 * Moves bogie 2 along one vertical segment. Its listener acts only on counter values 1 and 10;
	 * any other finish just advances bogie_2_moves_level_3.
	 */
	private void bogie_2_vertical_move_level_3(float duration_horizontal,
			float start_byte_2, float end_byte_2, final Sprite sprite) {

		MoveYModifier bogie_2_vertical_move_level_3 = new MoveYModifier(
				duration_horizontal,
				start_byte_2,
				end_byte_2,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> arg0,
							IEntity arg1) {
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> arg0,
							IEntity arg1) {

						if (bogie_2_moves_level_3 == 1) {
							bogie_2_circular_move_level_3(1f,
									path_vertical_sprite_2_level_3.getX(),
									double_selector_curve_sprite_1_level_3.getX(),
									path_vertical_sprite_2_level_3.getY(),
									double_selector_curve_sprite_1_level_3.getY(),
									bogie_2_sprite_level_3);

							if (double_selector_curve_sprite_1_level_3
									.getRotation() == 180) {
								// The turn gets the same 1f duration as the curve move registered
								// just above.
								rotation(1f, 180, 270, bogie_2_sprite_level_3);
							}
							if (double_selector_curve_sprite_1_level_3
									.getRotation() == 90) {
								// A selector at 90 diverts bogie 2, and this records it for bogie
								// 2's later steps.
								bogie_2_wrong_way_level_3 = true;
								rotation(1f, 180, 90, bogie_2_sprite_level_3);

							}
						}
						if (bogie_2_moves_level_3 == 10){
							bogie_2_circular_move_level_3(1f,
									path_vertical_sprite_3_level_3.getX(),
									path_curve_sprite_1_level_3.getX(),
									path_vertical_sprite_3_level_3.getY(),
									path_curve_sprite_1_level_3.getY(),
									bogie_2_sprite_level_3);
							rotation(1f, 0, 90, bogie_2_sprite_level_3);
						}
						bogie_2_moves_level_3++;
					}

				});

		sprite.registerEntityModifier(bogie_2_vertical_move_level_3);
	}
	AnimatedSprite double_way_2_sprite_1_level_3;
	
	Sprite path_horizontal_sprite_1_level_3;

	Sprite bogie_1_sprite_level_3, bogie_2_sprite_level_3;
	/**
	 * This flag is set when a selector diverts bogie 1 off its route; later steps choose a
	 * different path based on it.
	 */
	boolean bogie_1_wrong_way_level_3;
	/**
	 * Moves bogie 1 along one curve segment from (start_byte_1, start_byte_2) to (end_byte_1,
	 * end_byte_2). The parameters are ordered x start, x end, y start, y end. When the segment
	 * finishes, the listener chooses the next one from the step counter, the wrong-way flag and
	 * the selector rotations.
	 */
	private void bogie_1_circular_move_level_3(float duration_horizontal,
			float start_byte_1, float end_byte_1, float start_byte_2,
			float end_byte_2, final Sprite sprite) {

		MoveModifier bogie_1_circular_move_level_3 = new MoveModifier(
				duration_horizontal,
				start_byte_1,
				end_byte_1,
				start_byte_2,
				end_byte_2,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> arg0,
							IEntity arg1) {
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> arg0,
							IEntity arg1) {

						// Selector rotations are compared with exact float equality, so a selector
						// must sit at exactly one of the tested angles. Any other angle matches no
						// branch, and the bogie stays where this segment left it.
						if (bogie_1_moves_level_3 == 2 && bogie_1_wrong_way_level_3 == false 
								&& selector_straight_sprite_1_level_3.getRotation() == 90 ) {
							// Start points come from the track sprites' current positions, not
							// from the bogie, so a bogie that is not aligned with that sprite
							// jumps to it when the modifier starts.
							bogie_1_horizontal_move_level_3(1f, double_selector_curve_sprite_1_level_3.getX(), 
										selector_straight_sprite_1_level_3.getX(),bogie_1_sprite_level_3);
						}
						if (bogie_1_moves_level_3 == 4
								&& bogie_1_wrong_way_level_3 == false) {
							bogie_1_circular_move_level_3(1f,
									double_selector_curve_sprite_2_level_3
											.getX(),
									double_selector_curve_sprite_3_level_3
											.getX(),
									double_selector_curve_sprite_2_level_3
											.getY(),
									double_selector_curve_sprite_3_level_3
											.getY(), bogie_1_sprite_level_3);
							if (double_selector_curve_sprite_3_level_3
									.getRotation() == 90) {
								bogie_1_wrong_way_level_3 = true;
								rotation(1f, 180, 90, bogie_1_sprite_level_3);
							}
							if (double_selector_curve_sprite_2_level_3
									.getRotation() == 180) {
								rotation(1f, 180, 270, bogie_1_sprite_level_3);
							}
							
						}

						if (bogie_1_moves_level_3 == 5 ) {
							if (bogie_1_wrong_way_level_3 == true 
									&& selector_straight_sprite_2_level_3.getRotation() == 90){
								bogie_1_horizontal_move_level_3(1f, double_selector_curve_sprite_3_level_3.getX(), 
										selector_straight_sprite_2_level_3.getX(),bogie_1_sprite_level_3);
								
							}
							if (bogie_1_wrong_way_level_3 == false
									&& selector_straight_sprite_4_level_3
											.getRotation() == 90) {
								bogie_1_horizontal_move_level_3(1f,
										double_selector_curve_sprite_3_level_3
												.getX(),
										selector_straight_sprite_4_level_3
												.getX(), bogie_1_sprite_level_3);

							}
						}
						// Once bogie_1_temporary is set, the step 7, 8, 10 and 11 branches are
						// skipped, so nothing new is registered and bogie 1 stops after its
						// current segment.
						if (bogie_1_temporary == false && bogie_1_moves_level_3 == 7) {
							if (bogie_1_wrong_way_level_3 == false) {
								bogie_1_circular_move_level_3(1f,
										double_selector_curve_sprite_5_level_3
												.getX(),
										double_selector_curve_sprite_4_level_3
												.getX(),
										double_selector_curve_sprite_5_level_3
												.getY(),
										double_selector_curve_sprite_4_level_3
												.getY(), bogie_1_sprite_level_3);

								if (double_selector_curve_sprite_4_level_3
										.getRotation() == 180
										|| double_selector_curve_sprite_4_level_3
												.getRotation() == 0) {
									bogie_1_wrong_way_level_3 = true;
									rotation(1f, 0, 90, bogie_1_sprite_level_3);
								}
								if (double_selector_curve_sprite_4_level_3
										.getRotation() == 90) {
									rotation(1f, 0, -90, bogie_1_sprite_level_3);
								}
							} else {
								bogie_1_circular_move_level_3(1f,
										path_curve_sprite_3_level_3.getX(),
										double_selector_curve_sprite_1_level_3
												.getX(),
										path_curve_sprite_3_level_3.getY(),
										double_selector_curve_sprite_1_level_3
												.getY(), bogie_1_sprite_level_3);
								rotation(1f, 0, 90, bogie_1_sprite_level_3);
								// Setting the flag here makes this curve bogie 1's last segment,
								// because its listener will see step 8, which the flag skips.
								bogie_1_temporary = true;
							}
						}
						if (bogie_1_temporary == false && bogie_1_moves_level_3 == 8) {
							if (bogie_1_wrong_way_level_3 == false) {
								bogie_1_circular_move_level_3(1f,
										double_selector_curve_sprite_4_level_3
												.getX(),
										double_selector_curve_sprite_6_level_3
												.getX(),
										double_selector_curve_sprite_4_level_3
												.getY(),
										double_selector_curve_sprite_6_level_3
												.getY(), bogie_1_sprite_level_3);

								if (double_selector_curve_sprite_6_level_3
										.getRotation() == 180
										|| double_selector_curve_sprite_6_level_3
												.getRotation() == 0) {
									bogie_1_wrong_way_level_3 = true;
									rotation(1f, -90, -180,
											bogie_1_sprite_level_3);
								}
								if (double_selector_curve_sprite_6_level_3
										.getRotation() == 90) {
									rotation(1f, -90, 0, bogie_1_sprite_level_3);
								}
							} else {
								if (selector_straight_sprite_3_level_3
										.getRotation() == 90){
									bogie_1_horizontal_move_level_3(1f, double_selector_curve_sprite_4_level_3.getX(), 
											selector_straight_sprite_3_level_3.getX() ,bogie_1_sprite_level_3);
								}
								
							}
						}
						if (bogie_1_moves_level_3 == 9) {
							if (bogie_1_wrong_way_level_3 == true) {
								bogie_1_circular_move_level_3(1f,
										double_selector_curve_sprite_6_level_3
												.getX(),
										path_curve_sprite_4_level_3.getX(),
										double_selector_curve_sprite_6_level_3
												.getY(),
										path_curve_sprite_4_level_3.getY(),
										bogie_1_sprite_level_3);
								rotation(1f, -180, -270, bogie_1_sprite_level_3);
							} else{
								bogie_1_vertical_move_level_3(2f, double_selector_curve_sprite_6_level_3.getY(), 
										path_vertical_sprite_3_level_3.getY(),bogie_1_sprite_level_3);
							}
						}
						if (bogie_1_temporary == false 
								&& bogie_1_moves_level_3 == 10) {
							bogie_1_circular_move_level_3(1f,
									path_curve_sprite_4_level_3.getX(),
									double_selector_curve_sprite_5_level_3
											.getX(),
									path_curve_sprite_4_level_3.getY(),
									double_selector_curve_sprite_5_level_3
											.getY(),
									bogie_1_sprite_level_3);
							rotation(1f, -270, -180, bogie_1_sprite_level_3);
							bogie_1_temporary = true;

						}
						if (bogie_1_temporary == false && bogie_1_moves_level_3 == 11) {
							bogie_1_horizontal_move_level_3(1f,
									path_curve_sprite_1_level_3.getX(),
									path_horizontal_sprite_3_level_3.getX(),
									bogie_1_sprite_level_3);
							
						}
						// This step is reached only through the tile 1 curve at step 12. Step 14
						// then runs bogie 1 to finish_sprite_level_3, and that run's listener sees
						// 15 and starts nothing.
						if (bogie_1_moves_level_3 == 13) {
							bogie_1_circular_move_level_3(1f,
									double_way_2_sprite_1_level_3.getX(),
									path_curve_sprite_2_level_3.getX(),
									double_way_2_sprite_1_level_3.getY(),
									path_curve_sprite_2_level_3.getY(),
									bogie_1_sprite_level_3);
							rotation(1f, 180, 90, bogie_1_sprite_level_3);
							
						}
						if(bogie_1_moves_level_3 == 14){
							bogie_1_horizontal_move_level_3(1f,
									path_curve_sprite_2_level_3.getX(),
									finish_sprite_level_3.getX(),
									bogie_1_sprite_level_3);
						}
						// The counter is bumped only after the next segment has been registered,
						// so that segment's listener, which fires a second or more later, sees the
						// next step number. Circular and horizontal segments share this counter:
						// the step 2 curve starts a horizontal run, which finishes on 3 and starts
						// a curve, which finishes on 4, and so on.
						bogie_1_moves_level_3++;
					}

				});

		sprite.registerEntityModifier(bogie_1_circular_move_level_3);
	}

	/**
	 * Moves bogie 1 along one horizontal segment. It shares bogie_1_moves_level_3 with the curve
	 * move, so its steps (3, 6, 9, 12) interleave with the curve's steps.
	 */
	private void bogie_1_horizontal_move_level_3(float duration_horizontal,
			float start_byte_1, float end_byte_1, Sprite sprite) {

		MoveXModifier bogie_1_horizontal_move_level_3 = new MoveXModifier(
				duration_horizontal,
				start_byte_1,
				end_byte_1,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> arg0,
							IEntity arg1) {
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> arg0,
							IEntity arg1) {

						if (bogie_1_moves_level_3 == 3) {
							bogie_1_circular_move_level_3(1f,
									selector_straight_sprite_1_level_3.getX(),
									double_selector_curve_sprite_2_level_3
											.getX(),
									selector_straight_sprite_1_level_3.getY(),
									double_selector_curve_sprite_2_level_3
											.getY(), bogie_1_sprite_level_3);
							if (double_selector_curve_sprite_2_level_3
									.getRotation() == 90) {
								bogie_1_wrong_way_level_3 = true;
								rotation(1f, 270, 360, bogie_1_sprite_level_3);
							}
							if (double_selector_curve_sprite_2_level_3
									.getRotation() == 180) {
								rotation(1f, 270, 180, bogie_1_sprite_level_3);
							}
						}
						if (bogie_1_moves_level_3 == 6) {
							if (bogie_1_wrong_way_level_3 == false) {
								bogie_1_circular_move_level_3(1f,
										selector_straight_sprite_4_level_3
												.getX(),
										double_selector_curve_sprite_5_level_3
												.getX(),
										selector_straight_sprite_4_level_3
												.getY(),
										double_selector_curve_sprite_5_level_3
												.getY(), bogie_1_sprite_level_3);

								if (double_selector_curve_sprite_5_level_3
										.getRotation() == 0
										|| double_selector_curve_sprite_5_level_3
												.getRotation() == 180) {
									bogie_1_wrong_way_level_3 = true;
									rotation(1f, 270, 180,
											bogie_1_sprite_level_3);
									// The flag is set in the same branch, so the curve started
									// above ends on step 7, which is skipped, and bogie 1 halts
									// after it.
									bogie_1_temporary = true;
								}
								if (double_selector_curve_sprite_5_level_3
										.getRotation() == 90) {
									rotation(1f, 270, 360,
											bogie_1_sprite_level_3);
								}
							} else {
								bogie_1_circular_move_level_3(1f,
										selector_straight_sprite_2_level_3
												.getX(),
										path_curve_sprite_3_level_3.getX(),
										selector_straight_sprite_2_level_3
												.getY(),
										path_curve_sprite_3_level_3.getY(),
										bogie_1_sprite_level_3);
								rotation(1f, 90, 0, bogie_1_sprite_level_3);
							}
						}
						if (bogie_1_moves_level_3 == 9) {
							bogie_1_circular_move_level_3(1f,
									selector_straight_sprite_3_level_3.getX(),
									double_selector_curve_sprite_2_level_3
											.getX(),
									selector_straight_sprite_3_level_3.getY(),
									double_selector_curve_sprite_2_level_3
											.getY(), bogie_1_sprite_level_3);
							rotation(1f, 90, 0, bogie_1_sprite_level_3);
							// This curve finishes on step 10, which the flag now skips, so bogie 1
							// stops after it.
							bogie_1_temporary = true;
						}
						if (bogie_1_moves_level_3 == 12) {
							// tile 1 of the double way switch sends the bogie round the curve
							if (double_way_2_sprite_1_level_3
									.getCurrentTileIndex() == 1) {
								bogie_1_circular_move_level_3(1f,
										path_horizontal_sprite_3_level_3
												.getX(),
										double_way_2_sprite_1_level_3.getX(),
										path_horizontal_sprite_3_level_3
												.getY(),
										double_way_2_sprite_1_level_3.getY(),
										bogie_1_sprite_level_3);
								rotation(1f, 90, 180, bogie_1_sprite_level_3);
							} else {
								// Without tile 1, bogie 1 makes a 3f straight run. That run
								// finishes on step 13, which this listener has no branch for, so
								// the bogie stops there.
								bogie_1_horizontal_move_level_3(3f,
										path_horizontal_sprite_3_level_3
												.getX(),
										path_horizontal_sprite_1_level_3
												.getX(),
										bogie_1_sprite_level_3);
							}
						}
						bogie_1_moves_level_3++;
					}

				});

		sprite.registerEntityModifier(bogie_1_horizontal_move_level_3);
	}


}
