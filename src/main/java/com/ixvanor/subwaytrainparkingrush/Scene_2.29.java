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

public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {

	// Level 5
	Sprite bogie_1_sprite_level_5;
	Sprite bogie_2_sprite_level_5;
	Sprite square_way_sprite_2_level_5;
	Sprite path_curve_sprite_3_level_5;
	Sprite path_vertical_sprite_4_level_5;
	Sprite path_vertical_sprite_5_level_5;
	Sprite path_curve_sprite_4_level_5;
	Sprite path_horizontal_sprite_3_level_5;
	Sprite path_curve_sprite_9_level_5;
	Sprite path_curve_sprite_10_level_5;

	AnimatedSprite double_way_1_sprite_2_level_5;
	AnimatedSprite double_way_1_sprite_3_level_5;

	AnimatedSprite double_way_2_sprite_1_level_5;
	AnimatedSprite double_way_2_sprite_2_level_5;
	AnimatedSprite double_way_2_sprite_3_level_5;
	AnimatedSprite double_way_2_sprite_4_level_5;
	AnimatedSprite double_way_2_sprite_5_level_5;

	int bogie_1_moves_level_5 = 0;

	int bogie_2_moves_level_5 = 0;

	/**
	 * Moves the given sprite along X from from_x to to_x over duration seconds. Each finished move
	 * advances bogie_1_moves_level_5, and the value it had before advancing decides the next
	 * segment, so the counter works as a step index along the route. Follow-up moves always drive
	 * bogie_1_sprite_level_5, whatever sprite was passed in.
	 */
	private void bogie_1_horizontal_move_level_5(float duration, float from_x,
			float to_x, Sprite sprite) {

		final MoveXModifier bogie_1_horizontal_move_level_5 = new MoveXModifier(
				duration, from_x, to_x,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							final IModifier<IEntity> pModifier,
							final IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							final IModifier<IEntity> pModifier,
							final IEntity pItem) {

						// The checks are separate ifs, not else-ifs. A counter value reset inside
						// one branch must not match a later check in the same call, or two moves
						// would be queued at once.
						if (bogie_1_moves_level_5 == 3) {

							bogie_1_circular_move_level_5(
									1,
									double_way_2_sprite_1_level_5.getX(),
									path_curve_sprite_3_level_5
											.getX(),
									double_way_2_sprite_1_level_5.getY(),
									path_curve_sprite_3_level_5.getY(), bogie_1_sprite_level_5);
							rotation(1, -90, 0, bogie_1_sprite_level_5);
						}

						if (bogie_1_moves_level_5 == 7) {

							// Tile index 1 makes the bogie turn onto the curve at this switch. Any
							// other index keeps it on the straight track.
							if (double_way_2_sprite_5_level_5
									.getCurrentTileIndex() == 1) {

								bogie_1_circular_move_level_5(
										1,
										path_horizontal_sprite_3_level_5
												.getX(),
										double_way_2_sprite_5_level_5
												.getX(),
										path_horizontal_sprite_3_level_5
												.getY(),
										double_way_2_sprite_5_level_5.getY(), bogie_1_sprite_level_5);
								rotation(1, 90, 180, bogie_1_sprite_level_5);
							} else {

								bogie_1_horizontal_move_level_5(
										1,
										path_horizontal_sprite_3_level_5.getX(),
										double_way_2_sprite_5_level_5
												.getX(),
												bogie_1_sprite_level_5);
							}
						}

						if (bogie_1_moves_level_5 == 8) {

							bogie_1_circular_move_level_5(
									1,
									double_way_2_sprite_5_level_5
											.getX(),
									path_curve_sprite_10_level_5
											.getX(),
									double_way_2_sprite_5_level_5
											.getY(),
									path_curve_sprite_10_level_5
											.getY(), bogie_1_sprite_level_5);
							rotation(1, 90, 180, bogie_1_sprite_level_5);
						}

						if (bogie_1_moves_level_5 == 12) {

							// This is an exact float comparison. It matches only if the last move
							// left the bogie exactly on the switch's Y.
							if (bogie_1_sprite_level_5.getY() == double_way_2_sprite_2_level_5
									.getY()) {

								// The counter is set to 2 and then raised to 3 by the increment at
								// the end, so the next finished move takes the step-3 branch and
								// the loop repeats.
								bogie_1_moves_level_5 = 2;

								bogie_1_horizontal_move_level_5(
										1,
										double_way_2_sprite_2_level_5.getX(),
										double_way_2_sprite_1_level_5.getX(), bogie_1_sprite_level_5);
							} else {

								bogie_1_horizontal_move_level_5(
										1,
										double_way_2_sprite_5_level_5.getX(),
										path_horizontal_sprite_3_level_5
												.getX(),
												bogie_1_sprite_level_5);
							}
						}

						if (bogie_1_moves_level_5 == 13) {

							if (double_way_1_sprite_3_level_5
									.getCurrentTileIndex() == 1) {

								bogie_1_horizontal_move_level_5(
										1,
										path_horizontal_sprite_3_level_5.getX(),
										double_way_1_sprite_3_level_5
												.getX(), bogie_1_sprite_level_5);
							} else {

								bogie_1_circular_move_level_5(
										1,
										path_horizontal_sprite_3_level_5
												.getX(),
										double_way_1_sprite_3_level_5
												.getX(),
										path_horizontal_sprite_3_level_5.getY(),
										double_way_1_sprite_3_level_5.getY(), bogie_1_sprite_level_5);
								rotation(1, -90, -180, bogie_1_sprite_level_5);
							}
						}

						if (bogie_1_moves_level_5 == 14) {

							bogie_1_circular_move_level_5(
									1,
									double_way_1_sprite_3_level_5
											.getX(),
									path_curve_sprite_9_level_5
											.getX(),
									double_way_1_sprite_3_level_5
											.getY(),
									path_curve_sprite_9_level_5.getY(), bogie_1_sprite_level_5);
							rotation(1, -90, -180, bogie_1_sprite_level_5);
						}

						if (bogie_1_moves_level_5 == 18) {

							if (bogie_1_sprite_level_5.getY() == double_way_1_sprite_3_level_5
									.getY()) {

								// The counter is set to 6 and the final increment makes it 7, so
								// the route rejoins the step-7 switch check.
								bogie_1_moves_level_5 = 6;

								bogie_1_horizontal_move_level_5(
										1,
										double_way_1_sprite_3_level_5.getX(),
										path_horizontal_sprite_3_level_5.getX(), bogie_1_sprite_level_5);
							} else {

								if (double_way_2_sprite_2_level_5
										.getCurrentTileIndex() == 1) {

									bogie_1_circular_move_level_5(
											1,
											double_way_2_sprite_1_level_5
													.getX(),
											double_way_2_sprite_2_level_5
													.getX(),
											double_way_2_sprite_1_level_5
													.getY(),
											double_way_2_sprite_2_level_5.getY(), bogie_1_sprite_level_5);
									rotation(1, -270, -180, bogie_1_sprite_level_5);
								} else {

									bogie_1_horizontal_move_level_5(
											1,
											double_way_2_sprite_1_level_5
													.getX(),
											double_way_2_sprite_2_level_5
													.getX(), bogie_1_sprite_level_5);
								}
							}
						}

						if (bogie_1_moves_level_5 == 19) {

							if (double_way_2_sprite_3_level_5
									.getCurrentTileIndex() == 1) {

								bogie_1_circular_move_level_5(
										1,
										double_way_2_sprite_2_level_5
												.getX(),
										double_way_2_sprite_3_level_5
												.getX(),
										double_way_2_sprite_2_level_5
												.getY(),
										double_way_2_sprite_3_level_5.getY(), bogie_1_sprite_level_5);
								rotation(1, -270, -180, bogie_1_sprite_level_5);
							} else {

								bogie_1_horizontal_move_level_5(
										1,
										double_way_2_sprite_2_level_5.getX(),
										double_way_2_sprite_3_level_5
												.getX(),
												bogie_1_sprite_level_5);
							}
						}

						if (bogie_1_moves_level_5 == 20) {

							bogie_1_circular_move_level_5(
									1,
									double_way_2_sprite_3_level_5.getX(),
									path_curve_sprite_4_level_5.getX(),
									double_way_2_sprite_3_level_5.getY(),
									path_curve_sprite_4_level_5.getY(), bogie_1_sprite_level_5);
							rotation(1, -270, -360, bogie_1_sprite_level_5);
						}

						// The increment runs after the next move has been registered. That move
						// only finishes a second later, so its callback sees the new count. For
						// counts with no branch, this listener only advances the counter and
						// starts no move.
						bogie_1_moves_level_5++;
					}
				}

		);

		sprite.registerEntityModifier(bogie_1_horizontal_move_level_5);
	}

		/**
		 * Moves the given sprite along Y from from_y to to_y. It uses the same step-counter scheme
		 * as the horizontal move, but with bogie_2_moves_level_5, and follow-ups always drive
		 * bogie_2_sprite_level_5.
		 */
		private void bogie_2_vertical_move_level_5(float duration, float from_y,
				float to_y, Sprite sprite) {

			final MoveYModifier bogie_2_vertical_move_level_5 = new MoveYModifier(
					duration, from_y, to_y,
					new IEntityModifier.IEntityModifierListener() {

						@Override
						public void onModifierStarted(
								final IModifier<IEntity> pModifier,
								final IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								final IModifier<IEntity> pModifier,
								final IEntity pItem) {

							// Each curve below is paired with a rotation given the same duration
							// of 1, so the two start together.
							if (bogie_2_moves_level_5 == 1) {

								bogie_2_circular_move_level_5(
										1,
										square_way_sprite_2_level_5
												.getX(),
										double_way_2_sprite_2_level_5.getX(),
										square_way_sprite_2_level_5.getY(),
										double_way_2_sprite_2_level_5.getY(), bogie_2_sprite_level_5);
								rotation(1, 0, -90, bogie_2_sprite_level_5);
							}

							if (bogie_2_moves_level_5 == 5) {

								bogie_2_circular_move_level_5(
										1,
										double_way_1_sprite_2_level_5.getX(),
										path_curve_sprite_9_level_5
												.getX(),
										double_way_1_sprite_2_level_5.getY(),
										path_curve_sprite_9_level_5
												.getY(), bogie_2_sprite_level_5);
								rotation(1, 0, 90, bogie_2_sprite_level_5);
							}

							if (bogie_2_moves_level_5 == 10) {

								bogie_2_circular_move_level_5(
										1,
										path_vertical_sprite_5_level_5
												.getX(),
										path_curve_sprite_4_level_5.getX(),
										path_vertical_sprite_5_level_5
												.getY(),
										path_curve_sprite_4_level_5.getY(), bogie_2_sprite_level_5);
								rotation(1, 180, 270, bogie_2_sprite_level_5);
							}

							if (bogie_2_moves_level_5 == 16) {

								bogie_2_circular_move_level_5(
										1,
										path_vertical_sprite_4_level_5
												.getX(),
										path_curve_sprite_3_level_5
												.getX(),
										path_vertical_sprite_4_level_5
												.getY(),
										path_curve_sprite_3_level_5.getY(), bogie_2_sprite_level_5);
								rotation(1, -180, -270, bogie_2_sprite_level_5);
							}

							if (bogie_2_moves_level_5 == 22) {

								// The counter is set to 10 and the final increment makes it 11.
								// The steps from 11 through 22 then repeat, passing step 16 again
								// before the next reset.
								bogie_2_moves_level_5 = 10;

								bogie_2_circular_move_level_5(
										1,
										double_way_2_sprite_4_level_5.getX(),
										path_curve_sprite_10_level_5
												.getX(),
										double_way_2_sprite_4_level_5.getY(),
										path_curve_sprite_10_level_5
												.getY(), bogie_2_sprite_level_5);
								rotation(1, 0, - 90, bogie_2_sprite_level_5);
							}

							bogie_2_moves_level_5++;
						}
					}

					);

			sprite.registerEntityModifier(bogie_2_vertical_move_level_5);
		}
}
