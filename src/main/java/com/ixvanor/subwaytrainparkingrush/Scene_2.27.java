package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Level scene in which the engine and the first bogie follow a track by chaining moves: each
 * finished move looks at a step counter and starts the next segment.
 */
public class Scene_2 extends BaseGameActivity implements
		Scene.IOnSceneTouchListener {

	AnimatedSprite double_way_1_sprite_2_level_5;
	AnimatedSprite double_way_1_sprite_3_level_5;
	AnimatedSprite double_way_2_sprite_1_level_5;
	AnimatedSprite double_way_2_sprite_2_level_5;
	AnimatedSprite double_way_2_sprite_3_level_5;
	AnimatedSprite double_way_2_sprite_4_level_5;
	AnimatedSprite double_way_2_sprite_5_level_5;

	Sprite path_horizontal_sprite_3_level_5;
	Sprite square_way_sprite_2_level_5;

	Sprite path_vertical_sprite_4_level_5;
	Sprite path_vertical_sprite_5_level_5;

	Sprite path_curve_sprite_3_level_5;
	Sprite path_curve_sprite_4_level_5;
	Sprite path_curve_sprite_9_level_5;
	Sprite path_curve_sprite_10_level_5;

	Sprite bogie_1_sprite_level_5;
	Sprite engine_sprite_level_5;

	/**
	 * Step counters, one per vehicle. The finish listeners read them before adding one, so each
	 * value selects the segment that follows the move just ended.
	 */
	int engine_moves_level_5 = 0;
	int bogie_1_moves_level_5 = 0;

	/**
	 * Moves the sprite from start to end along Y over duration seconds. When the move ends, the
	 * bogie counter picks the next curve and rotation.
	 */
	private void bogie_1_vertical_move_level_5(float duration,
			final float start, final float end, final Sprite sprite) {
		final MoveYModifier sprite_vertical_move = new MoveYModifier(duration,
				start, end, new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							final IModifier<IEntity> pModifier,
							final IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							final IModifier<IEntity> pModifier,
							final IEntity pItem) {
						if (bogie_1_moves_level_5 == 1) {
							bogie_1_circular_move_level_5(1, square_way_sprite_2_level_5
									.getX(), double_way_2_sprite_2_level_5
									.getX(), square_way_sprite_2_level_5.getY(),
									double_way_2_sprite_2_level_5.getY(),
									bogie_1_sprite_level_5);
							rotation(1, 0, -90, bogie_1_sprite_level_5);
						}
						if (bogie_1_moves_level_5 == 5) {
							bogie_1_circular_move_level_5(1, double_way_1_sprite_2_level_5
									.getX(), path_curve_sprite_9_level_5
									.getX(), double_way_1_sprite_2_level_5.getY(),
									path_curve_sprite_9_level_5.getY(),
									bogie_1_sprite_level_5);
							rotation(1, 0, 90, bogie_1_sprite_level_5);
						}
						if (bogie_1_moves_level_5 == 10) {
							bogie_1_circular_move_level_5(1, path_vertical_sprite_5_level_5
									.getX(), path_curve_sprite_4_level_5.getX(),
									path_vertical_sprite_5_level_5.getY(),
									path_curve_sprite_4_level_5.getY(),
									bogie_1_sprite_level_5);
							rotation(1, 180, 270, bogie_1_sprite_level_5);

						}
						if (bogie_1_moves_level_5 == 16) {
							bogie_1_circular_move_level_5(1, path_vertical_sprite_4_level_5
									.getX(), path_curve_sprite_3_level_5
									.getX(), path_vertical_sprite_4_level_5.getY(),
									path_curve_sprite_3_level_5.getY(),
									bogie_1_sprite_level_5);
							rotation(1, -180, -270, bogie_1_sprite_level_5);
						}

						// This reset sits after the check for 10, so the 10 branch cannot fire
						// again in the same call. With the increment below, the counter ends at 11
						// and the route repeats from there.
						if (bogie_1_moves_level_5 == 22) {
							bogie_1_moves_level_5 = 10;

							bogie_1_circular_move_level_5(1, double_way_2_sprite_4_level_5
									.getX(), path_curve_sprite_10_level_5
									.getX(), double_way_2_sprite_4_level_5
									.getY(), path_curve_sprite_10_level_5.getY(),
									bogie_1_sprite_level_5);
							rotation(1, 0, -90, bogie_1_sprite_level_5);
						}
						// Runs after every branch, including the reset above, so each finished
						// move adds exactly one.
						bogie_1_moves_level_5 += 1;
					}
				});
		sprite.registerEntityModifier(sprite_vertical_move);

	}

	/**
	 * Moves the sprite from start to end along X over duration seconds. When the move ends, the
	 * engine counter and the switch tiles pick the next segment.
	 */
	private void engine_horizontal_move_level_5(float duration,
			final float start, final float end, final Sprite sprite) {
		final MoveXModifier sprite_horizontal_move = new MoveXModifier(duration,
				start, end, new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							final IModifier<IEntity> pModifier,
							final IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							final IModifier<IEntity> pModifier,
							final IEntity pItem) {

						if (engine_moves_level_5 == 3) {

							engine_circular_move_level_5(1, double_way_2_sprite_1_level_5
									.getX(), path_curve_sprite_3_level_5.getX(),
									double_way_2_sprite_1_level_5.getY(),
									path_curve_sprite_3_level_5.getY(),
									engine_sprite_level_5);
							rotation(1, -90, 0, engine_sprite_level_5);
						}

						if (engine_moves_level_5 == 7) {
							// Tile index 1 of this switch sends the engine into a curve; any other
							// index keeps it straight.
							if (double_way_2_sprite_5_level_5
									.getCurrentTileIndex() == 1) {
								engine_circular_move_level_5(1,
										path_horizontal_sprite_3_level_5
												.getX(),
										double_way_2_sprite_5_level_5.getX(),
										path_horizontal_sprite_3_level_5
												.getY(),
										double_way_2_sprite_5_level_5.getY(),
										engine_sprite_level_5);
								rotation(1, 90, 180, engine_sprite_level_5);

							} else {

								engine_horizontal_move_level_5(1,
										path_horizontal_sprite_3_level_5
												.getX(),
										double_way_2_sprite_5_level_5.getX(),
										engine_sprite_level_5);
							}
						}

						if (engine_moves_level_5 == 8) {

							engine_circular_move_level_5(1, double_way_2_sprite_5_level_5
									.getX(), path_curve_sprite_10_level_5
									.getX(), double_way_2_sprite_5_level_5
									.getY(), path_curve_sprite_10_level_5.getY(),
									engine_sprite_level_5);
							rotation(1, 90, 180, engine_sprite_level_5);

						}

						// The Y values are compared as exact floats, so the loop branch runs only
						// when the engine sits on exactly that row.
						if (engine_moves_level_5 == 12) {

							if (engine_sprite_level_5.getY() == double_way_2_sprite_2_level_5
									.getY()) {
								// Set to 2 and then raised to 3 by the increment below. When the
								// move started here finishes, the counter reads 3 and the engine
								// takes the curve at step 3 again.
								engine_moves_level_5 = 2;
								engine_horizontal_move_level_5(1,
										double_way_2_sprite_2_level_5.getX(),
										double_way_2_sprite_1_level_5.getX(),
										engine_sprite_level_5);

							} else {
								engine_horizontal_move_level_5(1,
										double_way_2_sprite_5_level_5.getX(),
										path_horizontal_sprite_3_level_5.getX(),
										engine_sprite_level_5);
							}
						}

						// Unlike the other switches, tile index 1 here keeps the engine straight
						// and any other index curves it.
						if (engine_moves_level_5 == 13) {

							if (double_way_1_sprite_3_level_5
									.getCurrentTileIndex() == 1) {
								engine_horizontal_move_level_5(1,
										path_horizontal_sprite_3_level_5.getX(),
										double_way_1_sprite_3_level_5.getX(),
										engine_sprite_level_5);
							} else {
								engine_circular_move_level_5(1,
										path_horizontal_sprite_3_level_5.getX(),
										double_way_1_sprite_3_level_5.getX(),
										path_horizontal_sprite_3_level_5.getY(),
										double_way_1_sprite_3_level_5.getY(),
										engine_sprite_level_5);
								rotation(1, -90, -180, engine_sprite_level_5);
							}
						}

						if (engine_moves_level_5 == 14) {
							engine_circular_move_level_5(1, double_way_1_sprite_3_level_5
									.getX(), path_curve_sprite_9_level_5
									.getX(), double_way_1_sprite_3_level_5
									.getY(), path_curve_sprite_9_level_5.getY(),
									engine_sprite_level_5);
							rotation(1, -90, -180, engine_sprite_level_5);

						}

						if (engine_moves_level_5 == 18) {

							if (engine_sprite_level_5.getY() == double_way_1_sprite_3_level_5
									.getY()) {
								// Set to 6 and then raised to 7 below. When the move started here
								// finishes, step 7 checks the double_way_2_sprite_5_level_5 switch
								// again.
								engine_moves_level_5 = 6;
								engine_horizontal_move_level_5(1,
										double_way_1_sprite_3_level_5.getX(),
										path_horizontal_sprite_3_level_5.getX(),
										engine_sprite_level_5);

							} else if (double_way_2_sprite_2_level_5
									.getCurrentTileIndex() == 1) {

								engine_circular_move_level_5(1, double_way_2_sprite_1_level_5
										.getX(), double_way_2_sprite_2_level_5
										.getX(), double_way_2_sprite_1_level_5
										.getY(), double_way_2_sprite_2_level_5
										.getY(), engine_sprite_level_5);
								rotation(1, -270, -180, engine_sprite_level_5);
							} else {
								engine_horizontal_move_level_5(1,
										double_way_2_sprite_1_level_5.getX(),
										double_way_2_sprite_2_level_5.getX(),
										engine_sprite_level_5);
							}
						}

						if (engine_moves_level_5 == 19) {

							if (double_way_2_sprite_3_level_5
									.getCurrentTileIndex() == 1) {

								engine_circular_move_level_5(1, double_way_2_sprite_2_level_5
										.getX(), double_way_2_sprite_3_level_5
										.getX(), double_way_2_sprite_2_level_5
										.getY(), double_way_2_sprite_3_level_5
										.getY(), engine_sprite_level_5);
								rotation(1, -270, -180, engine_sprite_level_5);
							} else {
								engine_horizontal_move_level_5(1,
										double_way_2_sprite_2_level_5.getX(),
										double_way_2_sprite_3_level_5.getX(),
										engine_sprite_level_5);
							}
						}

						if (engine_moves_level_5 == 20) {
							engine_circular_move_level_5(1, double_way_2_sprite_3_level_5
									.getX(), path_curve_sprite_4_level_5.getX(),
									double_way_2_sprite_3_level_5.getY(),
									path_curve_sprite_4_level_5.getY(),
									engine_sprite_level_5);
							rotation(1, -270, -360, engine_sprite_level_5);
						}

						// Runs after every branch, so a reset above lands one higher than the
						// value it sets.
						engine_moves_level_5 += 1;
					}
				});
		sprite.registerEntityModifier(sprite_horizontal_move);

	}

}
