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

// Movement routines for the level 10 pt_bogie sprites; each finished modifier
// starts the next move of the route, chosen by the bogie's move counter.
public class Scene_2 extends BaseGameActivity implements
		Scene.IOnSceneTouchListener {

	Sprite path_horizontal_sprite_1_level_10;
	Sprite path_horizontal_sprite_2_level_10;
	Sprite path_horizontal_sprite_3_level_10;
	AnimatedSprite double_way_1_sprite_1_level_10;
	AnimatedSprite double_way_2_sprite_1_level_10;
	Sprite path_vertical_sprite_4_level_10;
	/**
	 * Each bogie has one move counter, shared by all of its finish listeners, and its value picks
	 * the next leg. Only one move per bogie may run at a time. A second finishing modifier would
	 * advance the counter again and throw the route out of step.
	 */
	int pt_bogie_3_moves_level_10 = 0;
	int pt_bogie_4_moves_level_10 = 0;
	int pt_bogie_5_moves_level_10 = 0;
	Sprite path_vertical_sprite_8_level_10;
	Sprite path_vertical_sprite_9_level_10;
	Sprite path_horizontal_sprite_7_level_10;
	Sprite pt_bogie_5_sprite_level_10;
	Sprite pt_bogie_4_sprite_level_10;
	Sprite pt_bogie_3_sprite_level_10;

	Sprite path_curve_sprite_1_level_10;
	Sprite path_curve_sprite_2_level_10;
	Sprite path_curve_sprite_3_level_10;
	Sprite path_curve_sprite_4_level_10;
	Sprite path_curve_sprite_5_level_10;
	Sprite path_curve_sprite_6_level_10;
	Sprite path_curve_sprite_7_level_10;
	Sprite path_curve_sprite_8_level_10;
	Sprite path_curve_sprite_9_level_10;
	Sprite path_curve_sprite_10_level_10;
	/**
	 * 
	 * @param duration
	 *            time duration
	 * @param start
	 *            starting X point
	 * @param end
	 *            ending X point
	 * @param b1_sprite1
	 *            sprite the modifier is registered on
	 */
	private void pt_bogie_3_horizontal_move_level_10(float duration,
			float start, float end, final Sprite b1_sprite1) {

		MoveXModifier b1_move = new MoveXModifier(duration, start, end,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						// These are separate ifs, not else-if, and only one fires because no
						// branch changes the counter. A count with no branch starts nothing, so
						// the bogie stops after this move while the counter still advances.
						if (pt_bogie_3_moves_level_10 == 5) {

							pt_bogie_3_circular_move_level_10(1,
									path_horizontal_sprite_7_level_10.getX(),
									path_curve_sprite_8_level_10.getX(),
									path_horizontal_sprite_7_level_10.getY(),
									path_curve_sprite_8_level_10.getY(),
									pt_bogie_3_sprite_level_10);
							// The rotation is started in the same callback as the move and given
							// the same duration of 1, so both run side by side.
							rotation(1, 90, 0, pt_bogie_3_sprite_level_10);

						}
						if (pt_bogie_3_moves_level_10 == 12) {

							pt_bogie_3_circular_move_level_10(1,
									path_horizontal_sprite_1_level_10.getX(),
									path_curve_sprite_2_level_10.getX(),
									path_horizontal_sprite_1_level_10.getY(),
									path_curve_sprite_2_level_10.getY(),
									pt_bogie_3_sprite_level_10);
							rotation(1, -90, -180, pt_bogie_3_sprite_level_10);

						}
						if (pt_bogie_3_moves_level_10 == 15) {

							pt_bogie_3_circular_move_level_10(1,
									path_horizontal_sprite_2_level_10.getX(),
									path_curve_sprite_4_level_10.getX(),
									path_horizontal_sprite_2_level_10.getY(),
									path_curve_sprite_4_level_10.getY(),
									pt_bogie_3_sprite_level_10);
							rotation(1, -90, 0, pt_bogie_3_sprite_level_10);

						}
						if (pt_bogie_3_moves_level_10 == 18) {

							pt_bogie_3_circular_move_level_10(1,
									path_horizontal_sprite_3_level_10.getX(),
									path_curve_sprite_6_level_10.getX(),
									path_horizontal_sprite_3_level_10.getY(),
									path_curve_sprite_6_level_10.getY(),
									pt_bogie_3_sprite_level_10);
							rotation(1, -90, -180, pt_bogie_3_sprite_level_10);

						}
						// The increment comes after the next move is registered, so that move's
						// own listener sees a count one higher. For example, 5 here starts the
						// curve toward path_curve_sprite_8, and that curve finishes with the
						// counter at 6.
						pt_bogie_3_moves_level_10++;

					}
				});
		// Follow-up moves name pt_bogie_3_sprite_level_10 directly rather than b1_sprite1.
		b1_sprite1.registerEntityModifier(b1_move);
	}

	/**
	 * 
	 * @param duration
	 *            time duration
	 * @param start
	 *            starting Y point
	 * @param end
	 *            ending Y point
	 * @param b1_sprite1
	 *            sprite the modifier is registered on
	 */
	private void pt_bogie_4_vertical_move_level_10(float duration, float start,
			float end, final Sprite b1_sprite1) {

		MoveYModifier b1_move = new MoveYModifier(duration, start, end,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						// The bogie 4 route is split by count across three listeners. This one
						// handles 1, 3, 7 and 10, the horizontal one handles 5, 12, 15 and 18, and
						// the circular one handles the rest. Each value only works in the listener
						// whose move finishes at that count.
						if (pt_bogie_4_moves_level_10 == 1) {

							pt_bogie_4_circular_move_level_10(1,
									path_vertical_sprite_9_level_10.getX(),
									path_curve_sprite_10_level_10.getX(),
									path_vertical_sprite_9_level_10.getY(),
									path_curve_sprite_10_level_10.getY(),
									pt_bogie_4_sprite_level_10);
							rotation(1, 180, 90, pt_bogie_4_sprite_level_10);

						}
						if (pt_bogie_4_moves_level_10 == 7) {

							pt_bogie_4_circular_move_level_10(1,
									path_vertical_sprite_8_level_10.getX(),
									path_curve_sprite_9_level_10.getX(),
									path_vertical_sprite_8_level_10.getY(),
									path_curve_sprite_9_level_10.getY(),
									pt_bogie_4_sprite_level_10);
							rotation(1, 0, 90, pt_bogie_4_sprite_level_10);

						}
						if (pt_bogie_4_moves_level_10 == 10) {

							pt_bogie_4_circular_move_level_10(1,
									path_vertical_sprite_4_level_10.getX(),
									path_curve_sprite_1_level_10.getX(),
									path_vertical_sprite_4_level_10.getY(),
									path_curve_sprite_1_level_10.getY(),
									pt_bogie_4_sprite_level_10);
							rotation(1, 0, -90, pt_bogie_4_sprite_level_10);

						}
						// Count 3 reaches this listener only after a lap, when the vertical leg
						// back to double_way_1 started at 19 finishes. On the first pass, 3 is
						// reached in the circular listener instead, and both continue to
						// path_curve_sprite_7.
						if (pt_bogie_4_moves_level_10 == 3) {

							pt_bogie_4_circular_move_level_10(1,
									double_way_1_sprite_1_level_10.getX(),
									path_curve_sprite_7_level_10.getX(),
									double_way_1_sprite_1_level_10.getY(),
									path_curve_sprite_7_level_10.getY(),
									pt_bogie_4_sprite_level_10);
							rotation(1, 180, 90, pt_bogie_4_sprite_level_10);

						}
						pt_bogie_4_moves_level_10++;

					}
				});
		b1_sprite1.registerEntityModifier(b1_move);
	}

	/**
	 * 
	 * @param duration
	 *            time duration
	 * @param start_x
	 *            starting X point
	 * @param end_x
	 *            ending X point
	 * @param start_y
	 *            starting Y point
	 * @param end_y
	 *            ending Y point
	 * @param b1_sprite1
	 *            sprite the modifier is registered on
	 */
	private void pt_bogie_4_circular_move_level_10(float duration,
			float start_x, float end_x, float start_y, float end_y,
			final Sprite b1_sprite1) {

		// MoveModifier goes in a straight line from (start_x, start_y) to (end_x, end_y) over the
		// given duration. The turning comes from the rotation call started alongside it.
		MoveModifier b1_move = new MoveModifier(duration, start_x, end_x,
				start_y, end_y, new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						if (pt_bogie_4_moves_level_10 == 2) {
							// Track positions are read with getX and getY at the moment the
							// previous leg finishes, so a track sprite moved earlier changes every
							// later leg.
							pt_bogie_4_circular_move_level_10(
									1,
									path_curve_sprite_10_level_10.getX(),
									double_way_1_sprite_1_level_10.getX(),
									path_curve_sprite_10_level_10.getY(),
									double_way_1_sprite_1_level_10.getY(),
									pt_bogie_4_sprite_level_10);
							rotation(1, 90, 180, pt_bogie_4_sprite_level_10);

						}
						if (pt_bogie_4_moves_level_10 == 3) {
							pt_bogie_4_circular_move_level_10(

							1, double_way_1_sprite_1_level_10.getX(),
									path_curve_sprite_7_level_10.getX(),
									double_way_1_sprite_1_level_10.getY(),
									path_curve_sprite_7_level_10.getY(),
									pt_bogie_4_sprite_level_10);
							rotation(1, 180, 90, pt_bogie_4_sprite_level_10);

						}
						if (pt_bogie_4_moves_level_10 == 4) {

							// Duration is time, not speed. This leg takes 4 and the leg at 9 takes
							// 2, while the other legs take 1, whatever the distance.
							pt_bogie_4_horizontal_move_level_10(
									4,
									path_curve_sprite_7_level_10.getX(),
									path_horizontal_sprite_7_level_10.getX(),
									pt_bogie_4_sprite_level_10);

						}
						if (pt_bogie_4_moves_level_10 == 6) {

							pt_bogie_4_vertical_move_level_10(
									1,
									path_curve_sprite_8_level_10.getY(),
									path_vertical_sprite_8_level_10.getY(),
									pt_bogie_4_sprite_level_10);

						}
						if (pt_bogie_4_moves_level_10 == 8) {
							pt_bogie_4_circular_move_level_10(
									1,
									path_curve_sprite_9_level_10.getX(),
									double_way_2_sprite_1_level_10.getX(),
									path_curve_sprite_9_level_10.getY(),
									double_way_2_sprite_1_level_10.getY(),
									pt_bogie_4_sprite_level_10);
							rotation(1, 90, 0, pt_bogie_4_sprite_level_10);

						}
						if (pt_bogie_4_moves_level_10 == 9) {

							pt_bogie_4_vertical_move_level_10(
									2,
									double_way_2_sprite_1_level_10.getY(),
									path_vertical_sprite_4_level_10.getY(),
									pt_bogie_4_sprite_level_10);

						}
						if (pt_bogie_4_moves_level_10 == 11) {

							pt_bogie_4_horizontal_move_level_10(1,
									path_curve_sprite_1_level_10.getX(),
									path_horizontal_sprite_1_level_10.getX(),
									pt_bogie_4_sprite_level_10);
						}
						if (pt_bogie_4_moves_level_10 == 13) {

							pt_bogie_4_circular_move_level_10(1,
									path_curve_sprite_2_level_10.getX(),
									path_curve_sprite_3_level_10.getX(),
									path_curve_sprite_2_level_10.getY(),
									path_curve_sprite_3_level_10.getY(),
									pt_bogie_4_sprite_level_10);
							rotation(1, -180, -90, pt_bogie_4_sprite_level_10);

						}

						if (pt_bogie_4_moves_level_10 == 14) {

							pt_bogie_4_horizontal_move_level_10(1,
									path_curve_sprite_3_level_10.getX(),
									path_horizontal_sprite_2_level_10.getX(),
									pt_bogie_4_sprite_level_10);

						}
						if (pt_bogie_4_moves_level_10 == 16) {

							pt_bogie_4_circular_move_level_10(1,
									path_curve_sprite_4_level_10.getX(),
									path_curve_sprite_5_level_10.getX(),
									path_curve_sprite_4_level_10.getY(),
									path_curve_sprite_5_level_10.getY(),
									pt_bogie_4_sprite_level_10);
							rotation(1, 0, -90, pt_bogie_4_sprite_level_10);

						}
						if (pt_bogie_4_moves_level_10 == 17) {

							pt_bogie_4_horizontal_move_level_10(1,
									path_curve_sprite_5_level_10.getX(),
									path_horizontal_sprite_3_level_10.getX(),
									pt_bogie_4_sprite_level_10);

						}

						// This check must stay below all the others. It sets the counter back to
						// 2, and a check for 2 placed after it would fire in the same call and
						// register a second move on the bogie.
						if (pt_bogie_4_moves_level_10 == 19) {
							pt_bogie_4_vertical_move_level_10(
									4,
									path_curve_sprite_6_level_10.getY(),
									double_way_1_sprite_1_level_10.getY(),
									pt_bogie_4_sprite_level_10);
							// restart the loop: the increment below makes it 3
							pt_bogie_4_moves_level_10 = 2;

						}
						// This also runs after the reset at 19, so the counter leaves this
						// listener at 3 after every lap. One lap covers counts 3 through 19.
						pt_bogie_4_moves_level_10++;

					}
				});
		b1_sprite1.registerEntityModifier(b1_move);
	}

	/**
	 * 
	 * @param duration
	 *            time duration
	 * @param start
	 *            starting X point
	 * @param end
	 *            ending X point
	 * @param b1_sprite1
	 *            sprite the modifier is registered on
	 */
	private void pt_bogie_4_horizontal_move_level_10(float duration,
			float start, float end, final Sprite b1_sprite1) {

		MoveXModifier b1_move = new MoveXModifier(duration, start, end,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						// This handles counts 5, 12, 15 and 18 for bogie 4, the values at which a
						// horizontal leg finishes. It mirrors bogie 3's horizontal listener, but
						// on bogie 4's counter and sprite.
						if (pt_bogie_4_moves_level_10 == 5) {

							pt_bogie_4_circular_move_level_10(1,
									path_horizontal_sprite_7_level_10.getX(),
									path_curve_sprite_8_level_10.getX(),
									path_horizontal_sprite_7_level_10.getY(),
									path_curve_sprite_8_level_10.getY(),
									pt_bogie_4_sprite_level_10);
							rotation(1, 90, 0, pt_bogie_4_sprite_level_10);

						}
						if (pt_bogie_4_moves_level_10 == 12) {

							pt_bogie_4_circular_move_level_10(1,
									path_horizontal_sprite_1_level_10.getX(),
									path_curve_sprite_2_level_10.getX(),
									path_horizontal_sprite_1_level_10.getY(),
									path_curve_sprite_2_level_10.getY(),
									pt_bogie_4_sprite_level_10);
							rotation(1, -90, -180, pt_bogie_4_sprite_level_10);

						}
						if (pt_bogie_4_moves_level_10 == 15) {

							pt_bogie_4_circular_move_level_10(1,
									path_horizontal_sprite_2_level_10.getX(),
									path_curve_sprite_4_level_10.getX(),
									path_horizontal_sprite_2_level_10.getY(),
									path_curve_sprite_4_level_10.getY(),
									pt_bogie_4_sprite_level_10);
							rotation(1, -90, 0, pt_bogie_4_sprite_level_10);

						}
						if (pt_bogie_4_moves_level_10 == 18) {

							pt_bogie_4_circular_move_level_10(1,
									path_horizontal_sprite_3_level_10.getX(),
									path_curve_sprite_6_level_10.getX(),
									path_horizontal_sprite_3_level_10.getY(),
									path_curve_sprite_6_level_10.getY(),
									pt_bogie_4_sprite_level_10);
							rotation(1, -90, -180, pt_bogie_4_sprite_level_10);

						}
						pt_bogie_4_moves_level_10++;

					}
				});
		b1_sprite1.registerEntityModifier(b1_move);
	}

	/**
	 * 
	 * @param duration
	 *            time duration
	 * @param start
	 *            starting Y point
	 * @param end
	 *            ending Y point
	 * @param b1_sprite1
	 *            sprite the modifier is registered on
	 */
	private void pt_bogie_5_vertical_move_level_10(float duration, float start,
			float end, final Sprite b1_sprite1) {

		MoveYModifier b1_move = new MoveYModifier(duration, start, end,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						// These branches repeat bogie 4's vertical listener on bogie 5's own
						// counter and sprite, and hand the curves to
						// pt_bogie_5_circular_move_level_10.
						if (pt_bogie_5_moves_level_10 == 1) {

							pt_bogie_5_circular_move_level_10(1,
									path_vertical_sprite_9_level_10.getX(),
									path_curve_sprite_10_level_10.getX(),
									path_vertical_sprite_9_level_10.getY(),
									path_curve_sprite_10_level_10.getY(),
									pt_bogie_5_sprite_level_10);
							rotation(1, 180, 90, pt_bogie_5_sprite_level_10);

						}
						if (pt_bogie_5_moves_level_10 == 7) {

							pt_bogie_5_circular_move_level_10(1,
									path_vertical_sprite_8_level_10.getX(),
									path_curve_sprite_9_level_10.getX(),
									path_vertical_sprite_8_level_10.getY(),
									path_curve_sprite_9_level_10.getY(),
									pt_bogie_5_sprite_level_10);
							rotation(1, 0, 90, pt_bogie_5_sprite_level_10);

						}
						if (pt_bogie_5_moves_level_10 == 10) {

							pt_bogie_5_circular_move_level_10(1,
									path_vertical_sprite_4_level_10.getX(),
									path_curve_sprite_1_level_10.getX(),
									path_vertical_sprite_4_level_10.getY(),
									path_curve_sprite_1_level_10.getY(),
									pt_bogie_5_sprite_level_10);
							rotation(1, 0, -90, pt_bogie_5_sprite_level_10);

						}
						if (pt_bogie_5_moves_level_10 == 3) {

							pt_bogie_5_circular_move_level_10(1,
									double_way_1_sprite_1_level_10.getX(),
									path_curve_sprite_7_level_10.getX(),
									double_way_1_sprite_1_level_10.getY(),
									path_curve_sprite_7_level_10.getY(),
									pt_bogie_5_sprite_level_10);
							rotation(1, 180, 90, pt_bogie_5_sprite_level_10);

						}
						pt_bogie_5_moves_level_10++;

					}
				});
		b1_sprite1.registerEntityModifier(b1_move);
	}

}
