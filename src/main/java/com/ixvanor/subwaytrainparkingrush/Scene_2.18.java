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
 * Routes the engine through the level as a chain of moves, each picked by a step counter when the
 * previous horizontal move finishes.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {

	Sprite path_horizontal_sprite_1_level_4, path_curve_sprite_1_level_4, path_curve_sprite_2_level_4,
			path_horizontal_sprite_3_level_4, path_curve_sprite_3_level_4, path_curve_sprite_4_level_4,
			path_horizontal_sprite_4_level_4, path_curve_sprite_5_level_4, path_horizontal_sprite_6_level_4,
			path_horizontal_sprite_7_level_4, path_horizontal_sprite_8_level_4, path_curve_sprite_6_level_4,
			path_horizontal_sprite_10_level_4, path_horizontal_sprite_14_level_4,
			selector_straight_sprite_1_level_4, selector_straight_sprite_2_level_4, selector_curve_sprite_2_level_4,
			selector_curve_sprite_3_level_4, selector_curve_sprite_4_level_4, selector_curve_sprite_5_level_4,
			square_way_sprite_1_level_4, square_way_sprite_2_level_4;

	AnimatedSprite double_way_1_sprite_1_level_4, double_way_1_sprite_2_level_4, double_way_2_sprite_1_level_4, double_way_2_sprite_2_level_4;

	Sprite engine_sprite_level_4;

	/**
	 * Step counter, starting at 0. The branches in the finish listener test its value before it is
	 * incremented.
	 */
	int engine_moves_level_4 = 0;

	/**
	 * Only the wrong-way flag has an explicit initializer; engine_temporary is false by field
	 * default. The listener below only ever sets either flag to true, never back.
	 */
	boolean engine_temporary, engine_wrong_way_level_4 = false;

	/*
	 * Moves the engine horizontally. When the move ends, the next move is chosen
	 * from the step counter and the current switch positions.
	 */
	private void engine_horizontal_move_level_4(float duration, float start,
												float end, Sprite sprite) {

		// The local modifier has the same name as this method. Each call builds a fresh modifier
		// and listener.
		MoveXModifier engine_horizontal_move_level_4 = new MoveXModifier(
				duration, start, end, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(
					IModifier<IEntity> pModifier, IEntity pItem) {


			}

			@Override
			public void onModifierFinished(
					IModifier<IEntity> pModifier, IEntity pItem) {

				// If the selector is not at exactly 90, no new move starts from this listener, so
				// the engine stays where it stopped.
				if (engine_moves_level_4 == 3) {

					if (selector_straight_sprite_2_level_4.getRotation() == 90) {

						engine_horizontal_move_level_4(1.0f,
								selector_straight_sprite_1_level_4.getX(),
								selector_straight_sprite_2_level_4.getX(),
								engine_sprite_level_4);

					}

				}

				if (engine_moves_level_4 == 4) {

					// Rotations are compared as exact floats. Both -90 and 270 are accepted here,
					// so the selector's rotation must land on one of these exact values to count.
					if (selector_curve_sprite_3_level_4.getRotation() == -90 || selector_curve_sprite_3_level_4.getRotation() == 270) {

						engine_circular_move_level_4(
								1f,
								selector_straight_sprite_2_level_4.getX(),
								selector_curve_sprite_3_level_4.getX(),
								selector_straight_sprite_2_level_4.getY(),
								selector_curve_sprite_3_level_4.getY(),
								engine_sprite_level_4);

						rotation(1f, 90, 0, engine_sprite_level_4);
						// Reaching this curve with the selector at -90 or 270 marks the run as
						// going the wrong way.
						engine_wrong_way_level_4 = true;

					}
					if (selector_curve_sprite_3_level_4.getRotation() == 180) {

						engine_circular_move_level_4(
								1f,
								selector_straight_sprite_2_level_4.getX(),
								selector_curve_sprite_3_level_4.getX(),
								selector_straight_sprite_2_level_4.getY(),
								selector_curve_sprite_3_level_4.getY(),
								engine_sprite_level_4);

						rotation(1f, 90, 180, engine_sprite_level_4);

					}

				}

				if (engine_moves_level_4 == 7) {

					if (selector_curve_sprite_4_level_4.getRotation() == 180) {

						engine_circular_move_level_4(
								1f,
								path_horizontal_sprite_10_level_4.getX(),
								selector_curve_sprite_4_level_4.getX(),
								path_horizontal_sprite_10_level_4.getY(),
								selector_curve_sprite_4_level_4.getY(),
								engine_sprite_level_4);

						rotation(1f, 90, 180, engine_sprite_level_4);
						engine_wrong_way_level_4 = true;

					}
					if (selector_curve_sprite_4_level_4.getRotation() == 270) {

						engine_circular_move_level_4(
								1f,
								path_horizontal_sprite_10_level_4.getX(),
								selector_curve_sprite_4_level_4.getX(),
								path_horizontal_sprite_10_level_4.getY(),
								selector_curve_sprite_4_level_4.getY(),
								engine_sprite_level_4);

						rotation(1f, 90, 0, engine_sprite_level_4);

					}

				}

				if (engine_moves_level_4 == 11) {

					if (selector_curve_sprite_2_level_4.getRotation() == 90) {

						engine_circular_move_level_4(
								1f,
								path_horizontal_sprite_7_level_4.getX(),
								selector_curve_sprite_2_level_4.getX(),
								path_horizontal_sprite_7_level_4.getY(),
								selector_curve_sprite_2_level_4.getY(),
								engine_sprite_level_4);

						rotation(1f, -90, -180, engine_sprite_level_4);
						engine_wrong_way_level_4 = true;

					}
					// Only exactly 360 matches here; a selector left at 0 takes neither branch.
					if (selector_curve_sprite_2_level_4.getRotation() == 360) {

						engine_circular_move_level_4(
								1f,
								path_horizontal_sprite_7_level_4.getX(),
								selector_curve_sprite_2_level_4.getX(),
								path_horizontal_sprite_7_level_4.getY(),
								selector_curve_sprite_2_level_4.getY(),
								engine_sprite_level_4);

						rotation(1f, -90, 0, engine_sprite_level_4);
						engine_temporary = true;

					}

				}

				if (engine_moves_level_4 == 12) {

					engine_circular_move_level_4(
							1f,
							square_way_sprite_2_level_4.getX(),
							path_curve_sprite_4_level_4.getX(),
							square_way_sprite_2_level_4.getY(),
							path_curve_sprite_4_level_4.getY(), engine_sprite_level_4);

					rotation(1f, -90, 0, engine_sprite_level_4);

				}

				if (engine_moves_level_4 == 13) {

					engine_circular_move_level_4(
							1f,
							path_horizontal_sprite_1_level_4.getX(),
							path_curve_sprite_2_level_4.getX(),
							path_horizontal_sprite_1_level_4.getY(),
							path_curve_sprite_2_level_4.getY(), engine_sprite_level_4);

					rotation(1f, -90, -180, engine_sprite_level_4);
					engine_temporary = true;

				}

				if (engine_moves_level_4 == 14) {

					engine_circular_move_level_4(
							1f,
							square_way_sprite_2_level_4.getX(),
							path_curve_sprite_4_level_4.getX(),
							square_way_sprite_2_level_4.getY(),
							path_curve_sprite_4_level_4.getY(), engine_sprite_level_4);

					rotation(1f, -90, 0, engine_sprite_level_4);

				}

				if (engine_moves_level_4 == 15) {

					engine_circular_move_level_4(
							1f,
							square_way_sprite_1_level_4.getX(),
							path_curve_sprite_1_level_4.getX(),
							square_way_sprite_1_level_4.getY(),
							path_curve_sprite_1_level_4.getY(), engine_sprite_level_4);

					rotation(1f, 90, 0, engine_sprite_level_4);
					engine_temporary = true;

				}

				if (engine_moves_level_4 == 16) {

					engine_circular_move_level_4(
							1f,
							square_way_sprite_1_level_4.getX(),
							path_curve_sprite_3_level_4.getX(),
							square_way_sprite_1_level_4.getY(),
							path_curve_sprite_3_level_4.getY(), engine_sprite_level_4);

					rotation(1f, -90, -180, engine_sprite_level_4);
					engine_temporary = true;

				}

				if (engine_moves_level_4 == 17) {

					engine_circular_move_level_4(
							1f,
							square_way_sprite_1_level_4.getX(),
							path_curve_sprite_1_level_4.getX(),
							square_way_sprite_1_level_4.getY(),
							path_curve_sprite_1_level_4.getY(), engine_sprite_level_4);

					rotation(1f, 90, 0, engine_sprite_level_4);
					engine_temporary = true;

				}

				if (engine_moves_level_4 == 18) {

					engine_circular_move_level_4(
							1f,
							path_horizontal_sprite_3_level_4.getX(),
							path_curve_sprite_5_level_4.getX(),
							path_horizontal_sprite_3_level_4.getY(),
							path_curve_sprite_5_level_4.getY(), engine_sprite_level_4);

					rotation(1f, 90, 180, engine_sprite_level_4);
					engine_temporary = true;

				}

				if (engine_moves_level_4 == 19) {

					// Tile 0 sends the engine straight on with another horizontal move, whose
					// listener runs this same dispatch. Any other tile takes the curve onto the
					// switch.
					if (double_way_2_sprite_1_level_4.getCurrentTileIndex() == 0) {

						engine_horizontal_move_level_4(
								3.0f,
								path_horizontal_sprite_4_level_4.getX(),
								path_horizontal_sprite_6_level_4.getX(),
								engine_sprite_level_4);

					} else {

						engine_circular_move_level_4(
								1,
								path_horizontal_sprite_4_level_4.getX(),
								double_way_2_sprite_1_level_4.getX(),
								path_horizontal_sprite_4_level_4.getY(),
								double_way_2_sprite_1_level_4.getY(),
								engine_sprite_level_4);

						rotation(1f, -270, -180, engine_sprite_level_4);

					}

				}

				if (engine_moves_level_4 == 20) {

					// Exact Y equality picks which track the engine is on. If it matches neither
					// path, no move is started at this step.
					if (engine_sprite_level_4.getY() == path_horizontal_sprite_3_level_4.getY()) {

						engine_circular_move_level_4(
								1f,
								path_horizontal_sprite_3_level_4.getX(),
								path_curve_sprite_5_level_4.getX(),
								path_horizontal_sprite_3_level_4.getY(),
								path_curve_sprite_5_level_4.getY(),
								engine_sprite_level_4);

						rotation(1f, 90, 180, engine_sprite_level_4);

					} else if (engine_sprite_level_4.getY() == path_horizontal_sprite_6_level_4.getY()) {

						engine_circular_move_level_4(
								1f,
								path_horizontal_sprite_6_level_4.getX(),
								double_way_1_sprite_1_level_4.getX(),
								path_horizontal_sprite_6_level_4.getY(),
								double_way_1_sprite_1_level_4.getY(),
								engine_sprite_level_4);

						rotation(1f, 90, 180, engine_sprite_level_4);

					}

				}

				if (engine_moves_level_4 == 22) {

					engine_circular_move_level_4(
							1f,
							path_horizontal_sprite_8_level_4.getX(),
							double_way_1_sprite_2_level_4.getX(),
							path_horizontal_sprite_8_level_4.getY(),
							double_way_1_sprite_2_level_4.getY(),
							engine_sprite_level_4);

					rotation(1f, 90, 180, engine_sprite_level_4);

				}

				if (engine_moves_level_4 == 26) {

					// Tile 0 keeps the engine going straight with a 5-second run from path 10 to
					// path 14, longer than the 3-second straight run at step 19.
					if (double_way_2_sprite_2_level_4.getCurrentTileIndex() == 0) {

						engine_horizontal_move_level_4(
								5.0f,
								path_horizontal_sprite_10_level_4.getX(),
								path_horizontal_sprite_14_level_4.getX(),
								engine_sprite_level_4);

					} else {

						engine_circular_move_level_4(
								1,
								path_horizontal_sprite_10_level_4.getX(),
								double_way_2_sprite_2_level_4.getX(),
								path_horizontal_sprite_10_level_4.getY(),
								double_way_2_sprite_2_level_4.getY(),
								engine_sprite_level_4);

						rotation(1f, -90, 0, engine_sprite_level_4);

					}

				}

				if (engine_moves_level_4 == 27) {

					if (selector_curve_sprite_5_level_4.getRotation() == 360) {

						engine_circular_move_level_4(
								1f,
								path_horizontal_sprite_14_level_4.getX(),
								selector_curve_sprite_5_level_4.getX(),
								path_horizontal_sprite_14_level_4.getY(),
								selector_curve_sprite_5_level_4.getY(),
								engine_sprite_level_4);

						rotation(1f, -90, 0, engine_sprite_level_4);

					}
					if (selector_curve_sprite_5_level_4.getRotation() == 90) {

						engine_circular_move_level_4(
								1f,
								path_horizontal_sprite_14_level_4.getX(),
								selector_curve_sprite_5_level_4.getX(),
								path_horizontal_sprite_14_level_4.getY(),
								selector_curve_sprite_5_level_4.getY(),
								engine_sprite_level_4);

						rotation(1f, -90, -180, engine_sprite_level_4);

					}

				}

				if (engine_moves_level_4 == 29) {

					engine_circular_move_level_4(
							1f,
							selector_straight_sprite_1_level_4.getX(),
							path_curve_sprite_6_level_4.getX(),
							selector_straight_sprite_1_level_4.getY(),
							path_curve_sprite_6_level_4.getY(), engine_sprite_level_4);

					rotation(1f, -90, 0, engine_sprite_level_4);

				}

				// This runs after any branch above, so every finished horizontal move advances the
				// count, even when no branch matched (steps 5, 6, 8 to 10, 21, 23 to 25, 28 and
				// above 29). A move scheduled above finishes later, so its own listener sees the
				// incremented value.
				engine_moves_level_4++;

			}

		});

		// The move is attached to the sprite passed in, but the finish listener always steers
		// engine_sprite_level_4.
		sprite.registerEntityModifier(engine_horizontal_move_level_4);

	}

}
