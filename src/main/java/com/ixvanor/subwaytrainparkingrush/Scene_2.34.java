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
 * Activity for one level in which a single bogie is driven along a track laid out from sprites.
 * Each move is chained from the finish listener of the move before it.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {

	/**
	 * These sprites double as waypoints: their getX()/getY() supply the start and end coordinates
	 * of every bogie move, so moving one shifts the route.
	 */
	Sprite bogie_1_sprite_level_6, path_curve_sprite_1_level_6,
			path_curve_sprite_2_level_6, path_curve_sprite_3_level_6,
			path_curve_sprite_4_level_6, path_curve_sprite_5_level_6,
			path_curve_sprite_6_level_6, path_curve_sprite_7_level_6,
			path_curve_sprite_8_level_6, path_curve_sprite_9_level_6,
			path_curve_sprite_10_level_6, path_curve_sprite_11_level_6,
			path_curve_sprite_12_level_6, path_curve_sprite_13_level_6,
			path_horizontal_sprite_1_level_6, finish_sprite_level_6,
			square_way_sprite_1_level_6, square_way_sprite_2_level_6,
			square_way_sprite_3_level_6, square_way_sprite_4_level_6,
			square_way_sprite_5_level_6, selector_straight_sprite_1_level_6,
			selector_straight_sprite_2_level_6,
			selector_straight_sprite_3_level_6,
			selector_straight_sprite_4_level_6,
			selector_straight_sprite_5_level_6,
			selector_straight_sprite_6_level_6,
			selector_straight_sprite_7_level_6,
			selector_straight_sprite_8_level_6,
			selector_straight_sprite_9_level_6;
	AnimatedSprite double_way_1_sprite_1_level_6;
	/**
	 * Shared step counter for all three move types. A finish listener reads it before
	 * incrementing, so the same value can lead to different next moves depending on which kind of
	 * move just ended.
	 */
	int bogie_1_moves_level_6 = 0;
	/**
	 * When true at step 12, the bogie goes straight to square_way_sprite_2 instead of taking the
	 * curve from path_curve_sprite_7 to path_curve_sprite_8.
	 */
	boolean bogie_1_wrong_way_level_6 = false;

	/**
	 * Moves the sprite diagonally between two curve or corner points with one MoveModifier.
	 * Callers pair it with a rotation call so the bogie turns while it travels.
	 */
	private void bogie_1_circular_move_level_6(float duration, float start_x,
			float end_x, float start_y, float end_y,
			Sprite sprite) {

		MoveModifier bogie_1_circular_move_level_6 = new MoveModifier(
				duration, start_x, end_x, start_y, end_y,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						// The step values checked in one listener are all distinct, so at most one
						// branch runs per finish. If no branch matches, for example because a
						// selector is turned the wrong way, nothing new is registered and the
						// bogie stops where it is.
						if (bogie_1_moves_level_6 == 1
								&& selector_straight_sprite_3_level_6
										.getRotation() == 90.0f) {

							bogie_1_horizontal_move_level_6(
									1.0f,
									double_way_1_sprite_1_level_6.getX(),
									selector_straight_sprite_3_level_6.getX(),
									bogie_1_sprite_level_6);
						}
						
						if (bogie_1_moves_level_6 == 2) {
							
							bogie_1_circular_move_level_6(
									1.0f,
									path_curve_sprite_3_level_6.getX(),
									path_curve_sprite_4_level_6.getX(),
									path_curve_sprite_3_level_6.getY(),
									path_curve_sprite_4_level_6.getY(),
									bogie_1_sprite_level_6);
							
							// Passed the same 1.0f as the move above, so the turn and the diagonal
							// move run side by side.
							rotation(1.0f, 90, 0, bogie_1_sprite_level_6);
							
						}
						
						if (bogie_1_moves_level_6 == 3 && selector_straight_sprite_1_level_6.getRotation() == 180.0f) {
							
							bogie_1_vertical_move_level_6(
									1.0f,
									path_curve_sprite_4_level_6.getY(),
									selector_straight_sprite_1_level_6.getY(),
									bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 5) {
							
							bogie_1_circular_move_level_6(
									1.0f,
									path_curve_sprite_11_level_6.getX(),
									path_curve_sprite_12_level_6.getX(),
									path_curve_sprite_11_level_6.getY(),
									path_curve_sprite_12_level_6.getY(),
									bogie_1_sprite_level_6);
							
							rotation(1.0f, 180, 270, bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 6) {
							
							bogie_1_horizontal_move_level_6(
									1.0f,
									path_curve_sprite_12_level_6.getX(),
									square_way_sprite_4_level_6.getX(),
									bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 7) {
							
							bogie_1_circular_move_level_6(
									1.0f,
									path_curve_sprite_5_level_6.getX(),
									path_curve_sprite_6_level_6.getX(),
									path_curve_sprite_5_level_6.getY(),
									path_curve_sprite_6_level_6.getY(),
									bogie_1_sprite_level_6);
							
							rotation(1.0f, 90, 180, bogie_1_sprite_level_6);
							
						}
						// Selectors 2, 4, 6 and 8 let vertical travel pass at either 0 or 180
						// degrees. Selectors 1, 3, 5, 7 and 9 only pass at 180.
						if (bogie_1_moves_level_6 == 8 && (selector_straight_sprite_4_level_6.getRotation() == 0.0f || selector_straight_sprite_4_level_6.getRotation() == 180.0f)) {
							
							bogie_1_vertical_move_level_6(1.0f, path_curve_sprite_6_level_6.getY(), selector_straight_sprite_4_level_6.getY(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 11) {
							
							bogie_1_circular_move_level_6(
									1.0f,
									path_curve_sprite_1_level_6.getX(),
									path_curve_sprite_2_level_6.getX(),
									path_curve_sprite_1_level_6.getY(),
									path_curve_sprite_2_level_6.getY(),
									bogie_1_sprite_level_6);
							
							rotation(1.0f, 180, 90, bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 12) {
							
							// The flag is read only at this step. Changing it after step 12 has no
							// effect on the route.
							if (bogie_1_wrong_way_level_6) {
								
								bogie_1_horizontal_move_level_6(1.0f, path_curve_sprite_2_level_6.getX(), square_way_sprite_2_level_6.getX(), bogie_1_sprite_level_6);
								
								
							} else {
								
								bogie_1_circular_move_level_6(
										1.0f,
										path_curve_sprite_7_level_6.getX(),
										path_curve_sprite_8_level_6.getX(),
										path_curve_sprite_7_level_6.getY(),
										path_curve_sprite_8_level_6.getY(),
										bogie_1_sprite_level_6);
								
								rotation(1.0f, 90, 0, bogie_1_sprite_level_6);
								
							}
							
						}
						if (bogie_1_moves_level_6 == 13 && selector_straight_sprite_7_level_6.getRotation() == 180.0f) {
							
							bogie_1_vertical_move_level_6(1.0f, path_curve_sprite_8_level_6.getY(), selector_straight_sprite_7_level_6.getY(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 17) {
							
							bogie_1_circular_move_level_6(
									1.0f,
									path_curve_sprite_9_level_6.getX(),
									path_curve_sprite_10_level_6.getX(),
									path_curve_sprite_9_level_6.getY(),
									path_curve_sprite_10_level_6.getY(),
									bogie_1_sprite_level_6);
							
							rotation(1.0f, 90, 180, bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 18) {
							
							// 3.0f here, against the usual 1.0f, because this leg spans a longer
							// distance.
							bogie_1_vertical_move_level_6(3.0f, path_curve_sprite_10_level_6.getY(), square_way_sprite_5_level_6.getY(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 20) {
							
							// Last leg. The horizontal listener has no branch for the resulting
							// step 21, so the chain ends at finish_sprite_level_6.
							bogie_1_horizontal_move_level_6(1.0f, path_curve_sprite_10_level_6.getX(), finish_sprite_level_6.getX(), bogie_1_sprite_level_6);
							
						}
						
						
						// Runs whether or not a branch matched, so a stopped bogie still leaves
						// the counter one higher.
						bogie_1_moves_level_6++;

					}
				});

		// Registering starts the move immediately. Branches chain moves by registering a new
		// modifier from inside this finish callback.
		sprite.registerEntityModifier(bogie_1_circular_move_level_6);

	}

	/**
	 * Moves only along Y from start to end. X stays wherever the previous move left it, so a
	 * vertical leg must begin directly below or above the last point.
	 */
	private void bogie_1_vertical_move_level_6(float duration, float target_start_y_level_6,
			float target_end_y_level_6,
			Sprite sprite) {

		MoveYModifier bogie_1_vertical_move_level_6 = new MoveYModifier(duration, target_start_y_level_6,
				target_end_y_level_6, new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						

						// Step 1 from a vertical move has no selector check. Only the circular
						// listener's step 1 depends on selector 3.
						if (bogie_1_moves_level_6 == 1) {
							
							bogie_1_circular_move_level_6(1.0f, square_way_sprite_2_level_6.getX(), path_curve_sprite_3_level_6.getX(), square_way_sprite_2_level_6.getY(), path_curve_sprite_3_level_6.getY(), bogie_1_sprite_level_6);
							
							rotation(1.0f, 180, 90, bogie_1_sprite_level_6);
							
						}

						// For example, step 4 continues down from selector 1 to selector 2 only if
						// selector 2 sits at 0 or 180. At 90 the bogie halts at selector 1.
						if (bogie_1_moves_level_6 == 4 && (selector_straight_sprite_2_level_6.getRotation() == 0.0f || selector_straight_sprite_2_level_6.getRotation() == 180.0f)) {
							
							bogie_1_vertical_move_level_6(1.0f, selector_straight_sprite_1_level_6.getY(), selector_straight_sprite_2_level_6.getY(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 5 && selector_straight_sprite_3_level_6.getRotation() == 180.0f) {
							
							bogie_1_vertical_move_level_6(1.0f, selector_straight_sprite_2_level_6.getY(), selector_straight_sprite_3_level_6.getY(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 6) {
							
							bogie_1_circular_move_level_6(1.0f, selector_straight_sprite_3_level_6.getX(), path_curve_sprite_5_level_6.getX(), selector_straight_sprite_3_level_6.getY(), path_curve_sprite_5_level_6.getY(), bogie_1_sprite_level_6);
							
							rotation(1.0f, 0, 90, bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 9 && selector_straight_sprite_5_level_6.getRotation() == 180.0f) {
							
							bogie_1_vertical_move_level_6(1.0f, selector_straight_sprite_4_level_6.getY(), selector_straight_sprite_5_level_6.getY(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 10 && (selector_straight_sprite_6_level_6.getRotation() == 0.0f || selector_straight_sprite_6_level_6.getRotation() == 180.0f)) {
							
							bogie_1_vertical_move_level_6(1.0f, selector_straight_sprite_5_level_6.getY(), selector_straight_sprite_6_level_6.getY(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 11) {
							
							bogie_1_circular_move_level_6(1.0f, selector_straight_sprite_6_level_6.getX(), path_curve_sprite_7_level_6.getX(), selector_straight_sprite_6_level_6.getY(), path_curve_sprite_7_level_6.getY(), bogie_1_sprite_level_6);
							
							rotation(1.0f, 180, 90, bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 14 && (selector_straight_sprite_8_level_6.getRotation() == 0.0f || selector_straight_sprite_8_level_6.getRotation() == 180.0f)) {
							
							bogie_1_vertical_move_level_6(1.0f, selector_straight_sprite_7_level_6.getY(), selector_straight_sprite_8_level_6.getY(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 15 && selector_straight_sprite_9_level_6.getRotation() == 180.0f) {
							
							bogie_1_vertical_move_level_6(1.0f, selector_straight_sprite_8_level_6.getY(), selector_straight_sprite_9_level_6.getY(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 16) {
							
							bogie_1_circular_move_level_6(1.0f, selector_straight_sprite_9_level_6.getX(), path_curve_sprite_9_level_6.getX(), selector_straight_sprite_9_level_6.getY(), path_curve_sprite_9_level_6.getY(), bogie_1_sprite_level_6);
							
							rotation(1.0f, 0, 90, bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 19) {
							
							bogie_1_circular_move_level_6(1.0f, square_way_sprite_5_level_6.getX(), path_curve_sprite_13_level_6.getX(), square_way_sprite_5_level_6.getY(), path_curve_sprite_13_level_6.getY(), bogie_1_sprite_level_6);
							
							rotation(1.0f, 180, 90, bogie_1_sprite_level_6);
							
						}
						
						
						bogie_1_moves_level_6++;

					}
				});

		sprite.registerEntityModifier(bogie_1_vertical_move_level_6);

	}

	/**
	 * Moves only along X. Y is kept from the previous move, so horizontal legs must start level
	 * with where the bogie ended.
	 */
	private void bogie_1_horizontal_move_level_6(float duration,
			float target_start_x_level_6, float target_end_x_level_6,
			Sprite sprite) {

		MoveXModifier bogie_1_horizontal_move_level_6 = new MoveXModifier(duration, target_start_x_level_6,
				target_end_x_level_6, new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						
						// A horizontal leg only continues through a selector rotated to exactly
						// 90.0f, the opposite of the vertical rule.
						if (bogie_1_moves_level_6 == 2 && selector_straight_sprite_4_level_6.getRotation() == 90.0f) {
							
							bogie_1_horizontal_move_level_6(1.0f, selector_straight_sprite_3_level_6.getX(), selector_straight_sprite_4_level_6.getX(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 3 && selector_straight_sprite_9_level_6.getRotation() == 90.0f) {
							
							// 2.0f because this leg runs from selector 4 past the rest of the row
							// to square_way_sprite_3. The duration is not scaled by distance, so
							// changing the layout can change speed.
							bogie_1_horizontal_move_level_6(2.0f, selector_straight_sprite_4_level_6.getX(), square_way_sprite_3_level_6.getX(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 4) {
							
							bogie_1_circular_move_level_6(1.0f, square_way_sprite_3_level_6.getX(), path_curve_sprite_11_level_6.getX(), square_way_sprite_3_level_6.getY(), path_curve_sprite_11_level_6.getY(), bogie_1_sprite_level_6);
							
							rotation(1.0f, 90, 180, bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 7 && selector_straight_sprite_8_level_6.getRotation() == 90.0f) {
							
							bogie_1_horizontal_move_level_6(1.0f, square_way_sprite_3_level_6.getX(), selector_straight_sprite_8_level_6.getX(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 8 && selector_straight_sprite_5_level_6.getRotation() == 90.0f) {
							
							bogie_1_horizontal_move_level_6(1.0f, selector_straight_sprite_8_level_6.getX(), selector_straight_sprite_5_level_6.getX(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 9 && selector_straight_sprite_2_level_6.getRotation() == 90.0f) {
							
							bogie_1_horizontal_move_level_6(2.0f, selector_straight_sprite_5_level_6.getX(), square_way_sprite_1_level_6.getX(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 10) {
							
							bogie_1_circular_move_level_6(1.0f, square_way_sprite_1_level_6.getX(), path_curve_sprite_1_level_6.getX(), square_way_sprite_1_level_6.getY(), path_curve_sprite_1_level_6.getY(), bogie_1_sprite_level_6);
							
							rotation(1.0f, 270, 180, bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 13 && selector_straight_sprite_1_level_6.getRotation() == 90.0f) {
							
							bogie_1_horizontal_move_level_6(1.0f, square_way_sprite_2_level_6.getX(), selector_straight_sprite_1_level_6.getX(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 14 && selector_straight_sprite_6_level_6.getRotation() == 90.0f) {
							
							bogie_1_horizontal_move_level_6(1.0f, selector_straight_sprite_1_level_6.getX(), selector_straight_sprite_6_level_6.getX(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 15 && selector_straight_sprite_7_level_6.getRotation() == 90.0f) {
							
							// 3.0f leg to path_horizontal_sprite_1. The next step, 16, is handled
							// only by the vertical listener, so this branch does not chain further
							// by itself.
							bogie_1_horizontal_move_level_6(3.0f, selector_straight_sprite_6_level_6.getX(), path_horizontal_sprite_1_level_6.getX(), bogie_1_sprite_level_6);
							
						}
						
						
						// Same post-increment rule as in the other listeners: the next finish sees
						// this value plus one.
						bogie_1_moves_level_6++;

					}
				});
		
		sprite.registerEntityModifier(bogie_1_horizontal_move_level_6);

	}

}
