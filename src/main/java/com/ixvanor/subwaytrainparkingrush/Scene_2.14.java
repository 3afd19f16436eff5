package com.ixvanor.subwaytrainparkingrush;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {
	/**
	 * Step counter shared by the circular and horizontal listeners. Each finished segment adds
	 * one, and the value a listener reads picks the next segment. Example: a straight run that
	 * finishes at 3 queues the curve to double selector curve 2 and leaves 4, so that curve's
	 * finish takes the step 4 branch.
	 */
	int bogie_2_moves_level_3 = 0;
	/**
	 * Set when a curve selector turns the bogie off its forward route; later steps branch on it to
	 * choose the return path.
	 */
	boolean bogie_2_wrong_way_level_3 = false;
	/**
	 * Once true, steps 7, 8, 10 and 11 of the circular listener are skipped. Nothing shown sets it
	 * back to false.
	 */
	boolean bogie_2_temporary = false;

	/**
	 * Runs one curved segment over pDuration seconds and chains the next segment from its finish
	 * callback. If no branch matches the current step and switch positions, no new modifier is
	 * registered and the bogie stays where it stopped, though the counter still advances.
	 */
	private void bogie_2_circular_move_level_3(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final Sprite pSprite) {
		MoveModifier bogie_2_circular_move_level_3 = new MoveModifier(pDuration, pFromX, pToX, pFromY, pToY, new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,	IEntity pItem) {
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
						// Switch rotations are compared exactly against 0, 90 and 180, so a switch
						// must hold exactly one of those values for its branch to fire.
						if (bogie_2_moves_level_3 == 2 && (!bogie_2_wrong_way_level_3) && selector_straight_sprite_1_level_3.getRotation() == 90.0f) {
								bogie_2_horizontal_move_level_3(1.0f, double_selector_curve_sprite_1_level_3.getX(), selector_straight_sprite_1_level_3.getX(), bogie_2_sprite_level_3);
						}

						if (bogie_2_moves_level_3 == 4 && (!bogie_2_wrong_way_level_3)) {
								bogie_2_circular_move_level_3(1.0f, double_selector_curve_sprite_2_level_3.getX(), double_selector_curve_sprite_3_level_3.getX(), double_selector_curve_sprite_2_level_3.getY(), double_selector_curve_sprite_3_level_3.getY(), bogie_2_sprite_level_3);
								// The flag is set after the next curve is registered. That order
								// works because the new move reads the flag only when it finishes,
								// a second later.
								if (double_selector_curve_sprite_3_level_3.getRotation() == 90.0f) {
									bogie_2_wrong_way_level_3 = true;
									rotation(1.0f, 180,  90, bogie_2_sprite_level_3);
								}
								// This test reads curve 2, not curve 3, so it is independent of
								// the test above; if both match, both rotation calls run.
								if (double_selector_curve_sprite_2_level_3.getRotation() == 180.0f) {
									rotation(1.0f, 180,  270, bogie_2_sprite_level_3);
								}
						}

						if (bogie_2_moves_level_3 == 5) {
							if (bogie_2_wrong_way_level_3 && selector_straight_sprite_2_level_3.getRotation() == 90.0f) {
								bogie_2_horizontal_move_level_3(1.0f, double_selector_curve_sprite_3_level_3.getX(), selector_straight_sprite_2_level_3.getX(), bogie_2_sprite_level_3);
							}
							if (!bogie_2_wrong_way_level_3 && selector_straight_sprite_4_level_3.getRotation() == 90.0f) {
								bogie_2_horizontal_move_level_3(1.0f, double_selector_curve_sprite_3_level_3.getX(), selector_straight_sprite_4_level_3.getX(), bogie_2_sprite_level_3);
							}		
						}

						if (!bogie_2_temporary && bogie_2_moves_level_3 == 7) {
							if (!bogie_2_wrong_way_level_3) {
								bogie_2_circular_move_level_3(1.0f, double_selector_curve_sprite_5_level_3.getX(), double_selector_curve_sprite_4_level_3.getX(), double_selector_curve_sprite_5_level_3.getY(), double_selector_curve_sprite_4_level_3.getY(), bogie_2_sprite_level_3);
								if (double_selector_curve_sprite_4_level_3.getRotation() == 0.0f || double_selector_curve_sprite_4_level_3.getRotation() == 180.0f) {
									bogie_2_wrong_way_level_3 = true;
									rotation(1.0f, 0,  90, bogie_2_sprite_level_3);
								}
								if (double_selector_curve_sprite_4_level_3.getRotation() == 90.0f) {
									rotation(1.0f, 0,  -90, bogie_2_sprite_level_3);
								}
							} else {
								// The wrong-way return at step 7 also sets the temporary flag,
								// which blocks steps 8, 10 and 11 from then on.
								bogie_2_circular_move_level_3(1.0f, path_curve_sprite_3_level_3.getX(), double_selector_curve_sprite_1_level_3.getX(), path_curve_sprite_3_level_3.getY(), double_selector_curve_sprite_1_level_3.getY(), bogie_2_sprite_level_3);
								rotation(1.0f, 0,  90, bogie_2_sprite_level_3);
								bogie_2_temporary = true;
							}
							
						}
						
						if (!bogie_2_temporary && bogie_2_moves_level_3 == 8) {
							if (!bogie_2_wrong_way_level_3) {
								bogie_2_circular_move_level_3(1.0f, double_selector_curve_sprite_4_level_3.getX(), double_selector_curve_sprite_6_level_3.getX(), double_selector_curve_sprite_4_level_3.getY(), double_selector_curve_sprite_6_level_3.getY(), bogie_2_sprite_level_3);
								if (double_selector_curve_sprite_6_level_3.getRotation() == 0.0f || double_selector_curve_sprite_6_level_3.getRotation() == 180.0f) {
									bogie_2_wrong_way_level_3 = true;
									rotation(1.0f, -90,  -180, bogie_2_sprite_level_3);
								}
								if (double_selector_curve_sprite_6_level_3.getRotation() == 90.0f) {
									rotation(1.0f, -90,  0, bogie_2_sprite_level_3);
								}
							} else {
								if (selector_straight_sprite_3_level_3.getRotation() == 90.0f) {
									bogie_2_horizontal_move_level_3(1.0f, double_selector_curve_sprite_4_level_3.getX(), selector_straight_sprite_3_level_3.getX(), bogie_2_sprite_level_3);
								}
							}
						}
						
						
						// Step 9 is handled here and in the horizontal listener. The branch that
						// runs depends on whether the segment that just finished was a curve or a
						// straight run.
						if (bogie_2_moves_level_3 == 9) {
							if (bogie_2_wrong_way_level_3) {
								bogie_2_circular_move_level_3(1.0f, double_selector_curve_sprite_6_level_3.getX(), path_curve_sprite_4_level_3.getX(), double_selector_curve_sprite_6_level_3.getY(), path_curve_sprite_4_level_3.getY(), bogie_2_sprite_level_3);
								rotation(1.0f, -180,  -270, bogie_2_sprite_level_3);
							} else {
								// This vertical run takes 2 seconds, twice the other segments.
								bogie_2_vertical_move_level_3(2.0f, double_selector_curve_sprite_6_level_3.getY(), path_vertical_sprite_3_level_3.getY(), bogie_2_sprite_level_3);
							}
						}

						if (!bogie_2_temporary && bogie_2_moves_level_3 == 10) {
							bogie_2_circular_move_level_3(1.0f, path_curve_sprite_4_level_3.getX(), double_selector_curve_sprite_5_level_3.getX(), path_curve_sprite_4_level_3.getY(), double_selector_curve_sprite_5_level_3.getY(), bogie_2_sprite_level_3);
							rotation(1.0f, -270,  -180, bogie_2_sprite_level_3);
							bogie_2_temporary = true;
						}

						if (!bogie_2_temporary && bogie_2_moves_level_3 == 11) {	
							bogie_2_horizontal_move_level_3(1.0f, path_curve_sprite_1_level_3.getX(), path_horizontal_sprite_3_level_3.getX(), bogie_2_sprite_level_3);
						}

						if (bogie_2_moves_level_3 == 13) {
							bogie_2_circular_move_level_3(1.0f, double_way_2_sprite_1_level_3.getX(), path_curve_sprite_2_level_3.getX(), double_way_2_sprite_1_level_3.getY(), path_curve_sprite_2_level_3.getY(), bogie_2_sprite_level_3);
							rotation(1.0f, 180,  90, bogie_2_sprite_level_3);
						}

						if (bogie_2_moves_level_3 == 14) {	
							bogie_2_horizontal_move_level_3(1.0f, path_curve_sprite_2_level_3.getX(), finish_sprite_level_3.getX(), bogie_2_sprite_level_3);
						}
						
						// every finished segment advances the bogie's step counter
						bogie_2_moves_level_3++;
					}
				});

		pSprite.registerEntityModifier(bogie_2_circular_move_level_3);
	}

	/**
	 * Runs one straight segment along x over pDuration seconds. It chains the next segment the
	 * same way as the circular move and shares its counter.
	 */
	private void bogie_2_horizontal_move_level_3(final float pDuration, final float pFromX, final float pToX, final Sprite pSprite) {
		MoveXModifier bogie_2_horizontal_move_level_3 = new MoveXModifier(pDuration, pFromX, pToX, new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,	IEntity pItem) {
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
						if (bogie_2_moves_level_3 == 3) {	
							bogie_2_circular_move_level_3(1.0f, selector_straight_sprite_1_level_3.getX(), double_selector_curve_sprite_2_level_3.getX(), selector_straight_sprite_1_level_3.getY(), double_selector_curve_sprite_2_level_3.getY(), bogie_2_sprite_level_3);
							if (double_selector_curve_sprite_2_level_3.getRotation() == 90.0f) {
								bogie_2_wrong_way_level_3 = true;
								rotation(1.0f, 270,  360, bogie_2_sprite_level_3);
							}
							if (double_selector_curve_sprite_2_level_3.getRotation() == 180.0f) {
								rotation(1.0f, 270,  180, bogie_2_sprite_level_3);
							}
						}

						if (bogie_2_moves_level_3 == 6) {
							if (!bogie_2_wrong_way_level_3) {
								bogie_2_circular_move_level_3(1.0f, selector_straight_sprite_4_level_3.getX(), double_selector_curve_sprite_5_level_3.getX(), selector_straight_sprite_4_level_3.getY(), double_selector_curve_sprite_5_level_3.getY(), bogie_2_sprite_level_3);
								// A curve 5 at 0 or 180 sends the bogie back, and this also sets
								// the temporary flag, so the later circular steps 7, 8, 10 and 11
								// are skipped.
								if (double_selector_curve_sprite_5_level_3.getRotation() == 0.0f || double_selector_curve_sprite_5_level_3.getRotation() == 180.0f) {
									bogie_2_wrong_way_level_3 = true;
									rotation(1.0f, 270,  180, bogie_2_sprite_level_3);
									bogie_2_temporary = true;
								}
								if (double_selector_curve_sprite_5_level_3.getRotation() == 90.0f) {
									rotation(1.0f, 270,  360, bogie_2_sprite_level_3);
								}		
							} else {
								bogie_2_circular_move_level_3(1.0f, selector_straight_sprite_2_level_3.getX(), path_curve_sprite_3_level_3.getX(), selector_straight_sprite_2_level_3.getY(), path_curve_sprite_3_level_3.getY(), bogie_2_sprite_level_3);
								rotation(1.0f, 90,  0, bogie_2_sprite_level_3);		
							}
						}
							
						if (bogie_2_moves_level_3 == 9) {
							bogie_2_circular_move_level_3(1.0f, selector_straight_sprite_3_level_3.getX(), double_selector_curve_sprite_2_level_3.getX(), selector_straight_sprite_3_level_3.getY(), double_selector_curve_sprite_2_level_3.getY(), bogie_2_sprite_level_3);
							rotation(1.0f, 90,  0, bogie_2_sprite_level_3);
							bogie_2_temporary = true;
						}

						if (bogie_2_moves_level_3 == 12) {
							// Tile index 1 of the two-way switch sends the bogie round the curve.
							// Any other tile runs it straight to path horizontal 1 over 3 seconds.
							if (double_way_2_sprite_1_level_3.getCurrentTileIndex() == 1) {
								bogie_2_circular_move_level_3(1.0f, path_horizontal_sprite_3_level_3.getX(), double_way_2_sprite_1_level_3.getX(), path_horizontal_sprite_3_level_3.getY(), double_way_2_sprite_1_level_3.getY(), bogie_2_sprite_level_3);
								rotation(1.0f, 90,  180, bogie_2_sprite_level_3);
							} else {
								bogie_2_horizontal_move_level_3(3.0f, path_horizontal_sprite_3_level_3.getX(), path_horizontal_sprite_1_level_3.getX(), bogie_2_sprite_level_3);
							}
						}

						// This must stay in this callback after the next move is registered, so
						// the queued segment's listener sees the following step number.
						bogie_2_moves_level_3++;
					}
				});

		pSprite.registerEntityModifier(bogie_2_horizontal_move_level_3);
	}

	Sprite bogie_2_sprite_level_3;
	Sprite finish_sprite_level_3;
	Sprite double_selector_curve_sprite_1_level_3;
	Sprite double_selector_curve_sprite_2_level_3;
	Sprite double_selector_curve_sprite_3_level_3;
	Sprite double_selector_curve_sprite_4_level_3;
	Sprite double_selector_curve_sprite_5_level_3;
	Sprite double_selector_curve_sprite_6_level_3;
	Sprite selector_straight_sprite_1_level_3;
	Sprite selector_straight_sprite_2_level_3;
	Sprite selector_straight_sprite_3_level_3;
	Sprite selector_straight_sprite_4_level_3;
	Sprite path_curve_sprite_1_level_3;
	Sprite path_curve_sprite_2_level_3;
	Sprite path_curve_sprite_3_level_3;
	Sprite path_curve_sprite_4_level_3;
	Sprite path_horizontal_sprite_1_level_3;
	Sprite path_horizontal_sprite_3_level_3;
	Sprite path_vertical_sprite_3_level_3;
	AnimatedSprite double_way_2_sprite_1_level_3;
}
