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
 * Two bogies run the same looped route. Each bogie's next segment is chosen by that bogie's own
 * step counter.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {

	Sprite pt_bogie_5_sprite_level_10;
	Sprite pt_bogie_6_sprite_level_10;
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
	Sprite path_vertical_sprite_4_level_10;
	Sprite path_vertical_sprite_8_level_10;
	Sprite path_vertical_sprite_9_level_10;
	Sprite path_horizontal_sprite_1_level_10;
	Sprite path_horizontal_sprite_2_level_10;
	Sprite path_horizontal_sprite_3_level_10;
	Sprite path_horizontal_sprite_7_level_10;

	AnimatedSprite double_way_1_sprite_1_level_10;
	AnimatedSprite double_way_2_sprite_1_level_10;

	/**
	 * Step counters. A finished move chooses its next segment from the counter's current value and
	 * then increments it. If the listener that finishes has no branch for that value, nothing new
	 * is registered and the bogie stops there.
	 */
	int pt_bogie_5_moves_level_10 = 0;
	int pt_bogie_6_moves_level_10 = 0;

	// pt_bogie_5 modifiers

	private void pt_bogie_5_circular_move_level_10(float MoveModifier_Time,
			float XA, float XB, float YA, float YB, final Sprite my_engine) {
		// Moves in a straight line from (XA, YA) to (XB, YB) over MoveModifier_Time seconds. The
		// argument order is x-from, x-to, y-from, y-to. my_engine only receives this modifier;
		// every follow-up segment goes to pt_bogie_5_sprite_level_10.
		final MoveModifier bogie_5_move_modifier_level_10 = new MoveModifier(MoveModifier_Time, XA,
				XB, YA, YB, new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						// Keep these branches in rising order. The 19 branch is last and resets
						// the counter to 2, so the ==2 check is not reached again in this call. If
						// it sat higher, one finish would start two modifiers at once.
						if (pt_bogie_5_moves_level_10 == 2) {
							// Endpoints are read from the path sprites when the previous segment
							// ends, so the route follows wherever those sprites are at that
							// moment.
							pt_bogie_5_circular_move_level_10(1,
									path_curve_sprite_10_level_10.getX(),
									double_way_1_sprite_1_level_10.getX(),
									path_curve_sprite_10_level_10.getY(),
									double_way_1_sprite_1_level_10.getY(),
									pt_bogie_5_sprite_level_10);

							// The rotation takes 1.0 seconds, the same as the move, so the turn
							// ends with it. Each start angle must equal the previous end angle (90
							// to 180 here, then 180 to 90 at step 3), or the sprite snaps.
							rotation(1.0f, 90, 180,
									pt_bogie_5_sprite_level_10);
						}

						if (pt_bogie_5_moves_level_10 == 3) {
							pt_bogie_5_circular_move_level_10(1,
									double_way_1_sprite_1_level_10.getX(),
									path_curve_sprite_7_level_10.getX(),
									double_way_1_sprite_1_level_10.getY(),
									path_curve_sprite_7_level_10.getY(),
									pt_bogie_5_sprite_level_10);

							rotation(1.0f, 180, 90, pt_bogie_5_sprite_level_10);
						}

						if (pt_bogie_5_moves_level_10 == 4) {
							// This is the only four-second horizontal run. Because it is a
							// MoveXModifier, its finish is handled by the horizontal listener with
							// the counter at 5.
							pt_bogie_5_horizontal_move_level_10(4,
									path_curve_sprite_7_level_10.getX(),
									path_horizontal_sprite_7_level_10.getX(),
									pt_bogie_5_sprite_level_10);
						}

						if (pt_bogie_5_moves_level_10 == 6) {
							pt_bogie_5_vertical_move_level_10(1,
									path_curve_sprite_8_level_10.getY(),
									path_vertical_sprite_8_level_10.getY(),
									pt_bogie_5_sprite_level_10);

						}

						if (pt_bogie_5_moves_level_10 == 8) {
							pt_bogie_5_circular_move_level_10(1,
									path_curve_sprite_9_level_10.getX(),
									double_way_2_sprite_1_level_10.getX(),
									path_curve_sprite_9_level_10.getY(),
									double_way_2_sprite_1_level_10.getY(),
									pt_bogie_5_sprite_level_10);

							rotation(1.0f, 90, 0, pt_bogie_5_sprite_level_10);

						}

						if (pt_bogie_5_moves_level_10 == 9) {
							pt_bogie_5_vertical_move_level_10(2,
									double_way_2_sprite_1_level_10.getY(),
									path_vertical_sprite_4_level_10.getY(),
									pt_bogie_5_sprite_level_10);

						}

						if (pt_bogie_5_moves_level_10 == 11) {
							pt_bogie_5_horizontal_move_level_10(1,
									path_curve_sprite_1_level_10.getX(),
									path_horizontal_sprite_1_level_10.getX(),
									pt_bogie_5_sprite_level_10);

						}

						if (pt_bogie_5_moves_level_10 == 13) {
							pt_bogie_5_circular_move_level_10(1,
									path_curve_sprite_2_level_10.getX(),
									path_curve_sprite_3_level_10.getX(),
									path_curve_sprite_2_level_10.getY(),
									path_curve_sprite_3_level_10.getY(),
									pt_bogie_5_sprite_level_10);

							rotation(1.0f, -180, -90,
									pt_bogie_5_sprite_level_10);
						}

						if (pt_bogie_5_moves_level_10 == 14) {
							pt_bogie_5_horizontal_move_level_10(1,
									path_curve_sprite_3_level_10.getX(),
									path_horizontal_sprite_2_level_10.getX(),
									pt_bogie_5_sprite_level_10);

						}

						if (pt_bogie_5_moves_level_10 == 16) {
							pt_bogie_5_circular_move_level_10(1,
									path_curve_sprite_4_level_10.getX(),
									path_curve_sprite_5_level_10.getX(),
									path_curve_sprite_4_level_10.getY(),
									path_curve_sprite_5_level_10.getY(),
									pt_bogie_5_sprite_level_10);

							rotation(1.0f, 0, -90, pt_bogie_5_sprite_level_10);

						}

						if (pt_bogie_5_moves_level_10 == 17) {
							pt_bogie_5_horizontal_move_level_10(1,
									path_curve_sprite_5_level_10.getX(),
									path_horizontal_sprite_3_level_10.getX(),
									pt_bogie_5_sprite_level_10);

						}

						if (pt_bogie_5_moves_level_10 == 19) {
							pt_bogie_5_vertical_move_level_10(4,
									path_curve_sprite_6_level_10.getY(),
									double_way_1_sprite_1_level_10.getY(),
									pt_bogie_5_sprite_level_10);

							// restart the loop; the increment below makes it 3
							pt_bogie_5_moves_level_10 = 2;
						}

						// Incrementing after the next modifier is registered is fine, because that
						// modifier's listener only runs when the modifier finishes. By then it
						// sees the incremented value.
						pt_bogie_5_moves_level_10++;

					}

				});
		my_engine.registerEntityModifier(bogie_5_move_modifier_level_10);

	}

	private void pt_bogie_5_horizontal_move_level_10(float MoveXModifier_Time,
			float XA, float XB, final Sprite my_engine) {
		// Only x changes; y stays where the previous segment left it. This listener handles steps
		// 5, 12, 15 and 18, the turns that follow a horizontal run.
		final MoveXModifier bogie_5_move_x_modifier_level_10 = new MoveXModifier(
				MoveXModifier_Time, XA, XB, new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						if (pt_bogie_5_moves_level_10 == 5) {
							pt_bogie_5_circular_move_level_10(1,
									path_horizontal_sprite_7_level_10.getX(),
									path_curve_sprite_8_level_10.getX(),
									path_horizontal_sprite_7_level_10.getY(),
									path_curve_sprite_8_level_10.getY(),
									pt_bogie_5_sprite_level_10);
							rotation(1.0f, 90, 0, pt_bogie_5_sprite_level_10);

						}

						if (pt_bogie_5_moves_level_10 == 12) {
							pt_bogie_5_circular_move_level_10(1,
									path_horizontal_sprite_1_level_10.getX(),
									path_curve_sprite_2_level_10.getX(),
									path_horizontal_sprite_1_level_10.getY(),
									path_curve_sprite_2_level_10.getY(),
									pt_bogie_5_sprite_level_10);
							rotation(1.0f, -90, -180,
									pt_bogie_5_sprite_level_10);

						}

						if (pt_bogie_5_moves_level_10 == 15) {
							pt_bogie_5_circular_move_level_10(1,
									path_horizontal_sprite_2_level_10.getX(),
									path_curve_sprite_4_level_10.getX(),
									path_horizontal_sprite_2_level_10.getY(),
									path_curve_sprite_4_level_10.getY(),
									pt_bogie_5_sprite_level_10);
							rotation(1.0f, -90, 0, pt_bogie_5_sprite_level_10);

						}

						if (pt_bogie_5_moves_level_10 == 18) {
							pt_bogie_5_circular_move_level_10(1,
									path_horizontal_sprite_3_level_10.getX(),
									path_curve_sprite_6_level_10.getX(),
									path_horizontal_sprite_3_level_10.getY(),
									path_curve_sprite_6_level_10.getY(),
									pt_bogie_5_sprite_level_10);
							// Worked angles: step 15 ends at 0, 16 turns 0 to -90, and this turn
							// goes -90 to -180. An angle of -180 faces the same way as 180, so
							// restarting at step 3 (180 to 90) stays continuous.
							rotation(1.0f, -90, -180,
									pt_bogie_5_sprite_level_10);

						}

						pt_bogie_5_moves_level_10++;

					}

				});
		my_engine.registerEntityModifier(bogie_5_move_x_modifier_level_10);

	}

	// pt_bogie_6 modifiers

	private void pt_bogie_6_vertical_move_level_10(float MoveYModifier_Time,
			float YA, float YB, final Sprite my_engine) {
		// Handles steps 1, 7, 10 and 3. Step 3 arrives here only in the loop, when the step-19
		// vertical run finishes and the reset has left the counter at 3.
		final MoveYModifier bogie_6_move_y_modifier_level_10 = new MoveYModifier(
				MoveYModifier_Time, YA, YB, new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						if (pt_bogie_6_moves_level_10 == 1) {
							pt_bogie_6_circular_move_level_10(1,
									path_vertical_sprite_9_level_10.getX(),
									path_curve_sprite_10_level_10.getX(),
									path_vertical_sprite_9_level_10.getY(),
									path_curve_sprite_10_level_10.getY(),
									pt_bogie_6_sprite_level_10);

							rotation(1.0f, 180, 90, pt_bogie_6_sprite_level_10);

						}

						if (pt_bogie_6_moves_level_10 == 7) {
							pt_bogie_6_circular_move_level_10(1,
									path_vertical_sprite_8_level_10.getX(),
									path_curve_sprite_9_level_10.getX(),
									path_vertical_sprite_8_level_10.getY(),
									path_curve_sprite_9_level_10.getY(),
									pt_bogie_6_sprite_level_10);

							rotation(1.0f, 0, 90, pt_bogie_6_sprite_level_10);

						}

						if (pt_bogie_6_moves_level_10 == 10) {
							pt_bogie_6_circular_move_level_10(1,
									path_vertical_sprite_4_level_10.getX(),
									path_curve_sprite_1_level_10.getX(),
									path_vertical_sprite_4_level_10.getY(),
									path_curve_sprite_1_level_10.getY(),
									pt_bogie_6_sprite_level_10);

							rotation(1.0f, 0, -90, pt_bogie_6_sprite_level_10);
						}

						// On the first pass, step 2 is a MoveModifier, so step 3 is handled by the
						// circular listener. Both listeners need the ==3 branch, and the two must
						// stay identical.
						if (pt_bogie_6_moves_level_10 == 3) {
							pt_bogie_6_circular_move_level_10(1,
									double_way_1_sprite_1_level_10.getX(),
									path_curve_sprite_7_level_10.getX(),
									double_way_1_sprite_1_level_10.getY(),
									path_curve_sprite_7_level_10.getY(),
									pt_bogie_6_sprite_level_10);

							rotation(1.0f, 180, 90, pt_bogie_6_sprite_level_10);
						}

						pt_bogie_6_moves_level_10++;
					}
				});
		my_engine.registerEntityModifier(bogie_6_move_y_modifier_level_10);

	}

	private void pt_bogie_6_circular_move_level_10(float MoveModifier_Time,
			float XA, float XB, float YA, float YB, final Sprite my_engine) {
		// Same route and step numbering as bogie 5, with its own counter. The path sprites are
		// shared between bogies, but their counters are not.
		final MoveModifier bogie_6_move_modifier_level_10 = new MoveModifier(MoveModifier_Time,
				XA, XB, YA, YB, new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						if (pt_bogie_6_moves_level_10 == 2) {
							pt_bogie_6_circular_move_level_10(1,
									path_curve_sprite_10_level_10.getX(),
									double_way_1_sprite_1_level_10.getX(),
									path_curve_sprite_10_level_10.getY(),
									double_way_1_sprite_1_level_10.getY(),
									pt_bogie_6_sprite_level_10);

							rotation(1.0f, 90, 180, pt_bogie_6_sprite_level_10);
						}

						if (pt_bogie_6_moves_level_10 == 3) {
							pt_bogie_6_circular_move_level_10(1,
									double_way_1_sprite_1_level_10.getX(),
									path_curve_sprite_7_level_10.getX(),
									double_way_1_sprite_1_level_10.getY(),
									path_curve_sprite_7_level_10.getY(),
									pt_bogie_6_sprite_level_10);

							rotation(1.0f, 180, 90, pt_bogie_6_sprite_level_10);

						}

						if (pt_bogie_6_moves_level_10 == 4) {
							pt_bogie_6_horizontal_move_level_10(4,
									path_curve_sprite_7_level_10.getX(),
									path_horizontal_sprite_7_level_10.getX(),
									pt_bogie_6_sprite_level_10);

						}

						if (pt_bogie_6_moves_level_10 == 6) {
							pt_bogie_6_vertical_move_level_10(1,
									path_curve_sprite_8_level_10.getY(),
									path_vertical_sprite_8_level_10.getY(),
									pt_bogie_6_sprite_level_10);

						}

						if (pt_bogie_6_moves_level_10 == 8) {
							pt_bogie_6_circular_move_level_10(1,
									path_curve_sprite_9_level_10.getX(),
									double_way_2_sprite_1_level_10.getX(),
									path_curve_sprite_9_level_10.getY(),
									double_way_2_sprite_1_level_10.getY(),
									pt_bogie_6_sprite_level_10);

							rotation(1.0f, 90, 0, pt_bogie_6_sprite_level_10);

						}

						if (pt_bogie_6_moves_level_10 == 9) {
							pt_bogie_6_vertical_move_level_10(2,
									double_way_2_sprite_1_level_10.getY(),
									path_vertical_sprite_4_level_10.getY(),
									pt_bogie_6_sprite_level_10);
						}

						if (pt_bogie_6_moves_level_10 == 11) {
							pt_bogie_6_horizontal_move_level_10(1,
									path_curve_sprite_1_level_10.getX(),
									path_horizontal_sprite_1_level_10.getX(),
									pt_bogie_6_sprite_level_10);

						}

						if (pt_bogie_6_moves_level_10 == 13) {
							pt_bogie_6_circular_move_level_10(1,
									path_curve_sprite_2_level_10.getX(),
									path_curve_sprite_3_level_10.getX(),
									path_curve_sprite_2_level_10.getY(),
									path_curve_sprite_3_level_10.getY(),
									pt_bogie_6_sprite_level_10);

							rotation(1.0f, -180, -90,
									pt_bogie_6_sprite_level_10);

						}

						if (pt_bogie_6_moves_level_10 == 14) {
							pt_bogie_6_horizontal_move_level_10(1,
									path_curve_sprite_3_level_10.getX(),
									path_horizontal_sprite_2_level_10.getX(),
									pt_bogie_6_sprite_level_10);

						}

						if (pt_bogie_6_moves_level_10 == 16) {
							pt_bogie_6_circular_move_level_10(1,
									path_curve_sprite_4_level_10.getX(),
									path_curve_sprite_5_level_10.getX(),
									path_curve_sprite_4_level_10.getY(),
									path_curve_sprite_5_level_10.getY(),
									pt_bogie_6_sprite_level_10);

							rotation(1.0f, 0, -90, pt_bogie_6_sprite_level_10);
						}

						if (pt_bogie_6_moves_level_10 == 17) {
							pt_bogie_6_horizontal_move_level_10(1,
									path_curve_sprite_5_level_10.getX(),
									path_horizontal_sprite_3_level_10.getX(),
									pt_bogie_6_sprite_level_10);

						}

						if (pt_bogie_6_moves_level_10 == 19) {
							pt_bogie_6_vertical_move_level_10(4,
									path_curve_sprite_6_level_10.getY(),
									double_way_1_sprite_1_level_10.getY(),
									pt_bogie_6_sprite_level_10);

							// restart the loop; the increment below makes it 3
							pt_bogie_6_moves_level_10 = 2;
						}

						pt_bogie_6_moves_level_10++;
					}
				});
		my_engine.registerEntityModifier(bogie_6_move_modifier_level_10);
	}

}
