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

// Moves the level 9 bogie along its track. Each finished move starts the next one,
// chosen by the step counter bogie_2_moves_level_9 and the state of the switches.
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {

	int bogie_2_moves_level_9 = 0;

	boolean bogie_2_wrong_way_level_9 = false;


	/**
	 * Slides sprite_x from X x to X xx over duration_x seconds. On finish, the next move is chosen
	 * from the step counter, the switch states and where the bogie stopped.
	 */
	private void bogie_2_horizontal_move_level_9(float duration_x, float x, float xx, Sprite sprite_x) {

		MoveXModifier bogie_1_horizontal_move_level_9 = new MoveXModifier(duration_x, x, xx,

		new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {

			}

			@Override
			public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
				// Steps are matched against the counter before the increment at the end of this
				// listener, so only one step block runs per finish. A value with no block here (0,
				// 3, 4, 7, ...) starts nothing, and the bogie stops.
				if (bogie_2_moves_level_9 == 1) {
					// Switch tile 0 diverts the bogie onto the curve and marks it as on the wrong
					// way. Any other tile keeps it straight on toward the tunnel.
					if (double_way_1_sprite_1_level_9.getCurrentTileIndex() == 0) {
						bogie_2_circular_move_level_9(1, path_horizontal_sprite_5_level_9
								.getX(), double_way_1_sprite_1_level_9.getX(),
								path_horizontal_sprite_5_level_9.getY(),
								double_way_1_sprite_1_level_9.getY(),
								bogie_2_sprite_level_9);
						rotation(1, 90, 0, bogie_2_sprite_level_9);
						// Steps 4, 5 and 7 branch on this flag. Nothing in this class clears it.
						bogie_2_wrong_way_level_9 = true;
					}
					else
						bogie_2_horizontal_move_level_9(2, path_horizontal_sprite_5_level_9
								.getX(), tunnel_5_sprite_1_level_9.getX(), bogie_2_sprite_level_9);
				}
				if (bogie_2_moves_level_9 == 2) {
					// The bogie snaps onto the vertical track before moving, so the next move
					// starts from that track's exact X.
					bogie_2_sprite_level_9.setPosition(path_vertical_sprite_4_level_9);
					bogie_2_sprite_level_9.setRotation(180);
					bogie_2_vertical_move_level_9(3, path_vertical_sprite_4_level_9.getY(),
							square_way_sprite_1_level_9.getY(), bogie_2_sprite_level_9);
				}
				if (bogie_2_moves_level_9==5) {
					if (bogie_2_wrong_way_level_9) {
						// Position checks compare floats exactly. They only match when an earlier
						// move ended precisely at that sprite's coordinate.
						if (bogie_2_sprite_level_9.getX()==path_horizontal_sprite_10_level_9.getX()) {
							bogie_2_circular_move_level_9(1, path_horizontal_sprite_10_level_9.getX(),
									path_curve_sprite_2_level_9.getX(),
									path_horizontal_sprite_10_level_9.getY(),
									path_curve_sprite_2_level_9.getY(),
									bogie_2_sprite_level_9);
							rotation(1, 90, 0, bogie_2_sprite_level_9);
						}
						if (bogie_2_sprite_level_9.getX()==path_horizontal_sprite_8_level_9.getX()) {
							// The selector is compared with 360, not 0, so a selector at rotation
							// 0 takes neither branch here.
							if (selector_curve_sprite_1_level_9.getRotation()==360) {
								bogie_2_circular_move_level_9(1, path_horizontal_sprite_8_level_9.getX(),
										selector_curve_sprite_1_level_9.getX(),
										path_horizontal_sprite_8_level_9.getY(),
										selector_curve_sprite_1_level_9.getY(),
										bogie_2_sprite_level_9);
								rotation(1, -90, 0, bogie_2_sprite_level_9);
							}
							if (selector_curve_sprite_1_level_9.getRotation()==90) {
								bogie_2_circular_move_level_9(1, path_horizontal_sprite_8_level_9.getX(),
										selector_curve_sprite_1_level_9.getX(),
										path_horizontal_sprite_8_level_9.getY(),
										selector_curve_sprite_1_level_9.getY(),
										bogie_2_sprite_level_9);
								// The bogie ends at -180 here and at 0 in the branch above.
								// Circular step 6 tells the two routes apart by that end rotation.
								rotation(1, -90, -180, bogie_2_sprite_level_9);
							}
						}
					}
					else {
						// Normal route: 17 to 16 here, then the curve to curve_4 (step 6), then to
						// curve_3 (step 7), then straight to the finish (step 8).
						bogie_2_sprite_level_9.setPosition(path_horizontal_sprite_17_level_9);
						bogie_2_sprite_level_9.setRotation(90);
						bogie_2_horizontal_move_level_9(1, path_horizontal_sprite_17_level_9.getX(),
							path_horizontal_sprite_16_level_9.getX(), bogie_2_sprite_level_9);
					}
				}

				if (bogie_2_moves_level_9 == 6) {
					bogie_2_circular_move_level_9(1, path_horizontal_sprite_16_level_9.getX(),
							path_curve_sprite_4_level_9.getX(),
							path_horizontal_sprite_16_level_9.getY(),
							path_curve_sprite_4_level_9.getY(), bogie_2_sprite_level_9);
					rotation(1, 90, 180, bogie_2_sprite_level_9);
				}
				if (bogie_2_moves_level_9 == 8) {
					if (bogie_2_sprite_level_9.getX()==path_horizontal_sprite_10_level_9.getX()) {
						// Selector rotations 90 and 270 act as one setting, and 180 and 360 as the
						// other. Any other value starts no move.
						if (double_selector_curve_sprite_1_level_9.getRotation()==90 || double_selector_curve_sprite_1_level_9.getRotation()==270) {
							bogie_2_circular_move_level_9(1, path_horizontal_sprite_10_level_9.getX(),
									double_selector_curve_sprite_1_level_9.getX(),
									path_horizontal_sprite_10_level_9.getY(),
									double_selector_curve_sprite_1_level_9.getY(),
									bogie_2_sprite_level_9);
							rotation(1, -90, 0, bogie_2_sprite_level_9);
						}
						if (double_selector_curve_sprite_1_level_9.getRotation()==180 || double_selector_curve_sprite_1_level_9.getRotation()==360) {
							bogie_2_circular_move_level_9(1, path_horizontal_sprite_10_level_9.getX(),
									double_selector_curve_sprite_1_level_9.getX(),
									path_horizontal_sprite_10_level_9.getY(),
									double_selector_curve_sprite_1_level_9.getY(),
									bogie_2_sprite_level_9);
							rotation(1, -90, -180, bogie_2_sprite_level_9);
						}
					}
					if (bogie_2_sprite_level_9.getX()==path_horizontal_sprite_7_level_9.getX()) {
						bogie_2_circular_move_level_9(1, path_horizontal_sprite_7_level_9.getX(),
								path_curve_sprite_1_level_9.getX(),
								path_horizontal_sprite_7_level_9.getY(),
								path_curve_sprite_1_level_9.getY(),
								bogie_2_sprite_level_9);
						rotation(1, 90, 180, bogie_2_sprite_level_9);
					}
				}
				// The increment comes after the next move is registered, and that move finishes
				// later, so its listener sees the counter already raised. For example, a finish at
				// step 1 starts a circular move, the counter becomes 2, and the circular finish at
				// 2 starts the vertical move.
				bogie_2_moves_level_9++;
			}
		});
		sprite_x.registerEntityModifier(bogie_1_horizontal_move_level_9);
	}

	/**
	 * MoveModifier takes its arguments as fromX, toX, fromY, toY. So x and y are the start and end
	 * X, and xx and yy are the start and end Y. The path between them is a straight line.
	 */
	private void bogie_2_circular_move_level_9(float duration, float x, float y, float xx, float yy, Sprite sprite_1) {

		MoveModifier bogie_1_circular_move_level_9 = new MoveModifier(duration, x, y, xx, yy,
		new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
				// Both listeners share one counter, so step numbers count moves of every kind.
				if (bogie_2_moves_level_9 == 2)
					bogie_2_vertical_move_level_9(1, double_way_1_sprite_1_level_9.getY(), path_vertical_sprite_1_level_9.getY(), bogie_2_sprite_level_9);
				if (bogie_2_moves_level_9 == 4) {
					if (bogie_2_wrong_way_level_9) {
						if (bogie_2_sprite_level_9.getX()==path_curve_sprite_1_level_9.getX())
							bogie_2_horizontal_move_level_9(2, path_curve_sprite_1_level_9.getX(),
									path_horizontal_sprite_8_level_9.getX(), bogie_2_sprite_level_9);
						if (bogie_2_sprite_level_9.getX()==double_selector_curve_sprite_1_level_9.getX())
							bogie_2_horizontal_move_level_9(1, double_selector_curve_sprite_1_level_9.getX(),
									path_horizontal_sprite_10_level_9.getX(), bogie_2_sprite_level_9);
					}
					else
						bogie_2_horizontal_move_level_9(1, double_selector_curve_sprite_1_level_9.getX(),
							path_horizontal_sprite_11_level_9.getX(), bogie_2_sprite_level_9);
				}
				if (bogie_2_moves_level_9 == 6) {
					// Rotation 0 comes only from the rotation call ending at 0 in horizontal step
					// 5, so that route leaves the selector vertically.
					if (bogie_2_sprite_level_9.getY()==selector_curve_sprite_1_level_9.getY() && bogie_2_sprite_level_9.getRotation()==0) {
						bogie_2_vertical_move_level_9(1, selector_curve_sprite_1_level_9.getY(),
								path_vertical_sprite_2_level_9.getY(), bogie_2_sprite_level_9);
					}
					// Rotation -180 comes from the selector-at-90 branch of horizontal step 5. The
					// bogie curves to curve_2, and step 7 then sends it along path 10.
					if (bogie_2_sprite_level_9.getRotation()==-180) {
						bogie_2_circular_move_level_9(1, selector_curve_sprite_1_level_9.getX(),
								path_curve_sprite_2_level_9.getX(),
								selector_curve_sprite_1_level_9.getY(),
								path_curve_sprite_2_level_9.getY(),
								bogie_2_sprite_level_9);
						rotation(1, -180, -90, bogie_2_sprite_level_9);
					}
					if (bogie_2_sprite_level_9.getY()==path_curve_sprite_2_level_9.getY()) {
						if (selector_curve_sprite_1_level_9.getRotation()==180) {
							bogie_2_circular_move_level_9(1, path_curve_sprite_2_level_9.getX(),
									selector_curve_sprite_1_level_9.getX(),
									path_curve_sprite_2_level_9.getY(),
									selector_curve_sprite_1_level_9.getY(),
									bogie_2_sprite_level_9);
							rotation(1, 0, -90, bogie_2_sprite_level_9);
						}
						if (selector_curve_sprite_1_level_9.getRotation()==90) {
							bogie_2_circular_move_level_9(1, path_curve_sprite_2_level_9.getX(),
									selector_curve_sprite_1_level_9.getX(),
									path_curve_sprite_2_level_9.getY(),
									selector_curve_sprite_1_level_9.getY(),
									bogie_2_sprite_level_9);
							rotation(1, 0, 90, bogie_2_sprite_level_9);
						}
					}
				}
				if (bogie_2_moves_level_9 == 7) {
					if (bogie_2_wrong_way_level_9) {
						if (bogie_2_sprite_level_9.getRotation()==90) {
							bogie_2_horizontal_move_level_9(2, selector_curve_sprite_1_level_9.getX(),
									path_horizontal_sprite_7_level_9.getX(), bogie_2_sprite_level_9);
						}
						if (bogie_2_sprite_level_9.getRotation()==-90 && bogie_2_sprite_level_9.getY()==selector_curve_sprite_1_level_9.getY()) {
							bogie_2_horizontal_move_level_9(2, selector_curve_sprite_1_level_9.getX(),
									square_way_sprite_1_level_9.getX(), bogie_2_sprite_level_9);
						}
						if (bogie_2_sprite_level_9.getRotation()==-90 && bogie_2_sprite_level_9.getY()==path_curve_sprite_2_level_9.getY()) {
							bogie_2_horizontal_move_level_9(1, path_curve_sprite_2_level_9.getX(), path_horizontal_sprite_10_level_9.getX(), bogie_2_sprite_level_9);
						}
					}
					else {
						bogie_2_circular_move_level_9(1, path_curve_sprite_4_level_9.getX(),
								path_curve_sprite_3_level_9.getX(),
								path_curve_sprite_4_level_9.getY(),
								path_curve_sprite_3_level_9.getY(),
								bogie_2_sprite_level_9);
						rotation(1, 180, 270, bogie_2_sprite_level_9);
					}
				}
				if (bogie_2_moves_level_9 == 8) {
					// X equal to curve_3 means the normal route, so the bogie heads for the
					// finish. Otherwise it runs from the second double way to the second square
					// way.
					if (bogie_2_sprite_level_9.getX() == path_curve_sprite_3_level_9.getX())
						bogie_2_horizontal_move_level_9(1, path_curve_sprite_3_level_9.getX(),
								finish_sprite_level_9.getX(), bogie_2_sprite_level_9);
					else
						bogie_2_horizontal_move_level_9(2, double_way_2_sprite_1_level_9.getX(),
							square_way_sprite_2_level_9.getX(), bogie_2_sprite_level_9);
				}
				if (bogie_2_moves_level_9 == 9) {
					if (bogie_2_sprite_level_9.getRotation()==0)
						bogie_2_vertical_move_level_9(4, double_selector_curve_sprite_1_level_9.getY(),
								path_vertical_sprite_4_level_9.getY(), bogie_2_sprite_level_9);
					if (bogie_2_sprite_level_9.getRotation()==180)
						bogie_2_vertical_move_level_9(1, path_curve_sprite_1_level_9.getY(),
								path_vertical_sprite_1_level_9.getY(),
								bogie_2_sprite_level_9);
				}
				if (bogie_2_moves_level_9 == 11)
					bogie_2_horizontal_move_level_9(4, double_way_1_sprite_1_level_9.getX(),
							path_horizontal_sprite_2_level_9.getX(),
							bogie_2_sprite_level_9);
				
				// This has the same ordering as the horizontal listener. The move started above
				// finishes with the counter one higher.
				bogie_2_moves_level_9++;
			}
		});
		sprite_1.registerEntityModifier(bogie_1_circular_move_level_9);
	}

	Sprite bogie_2_sprite_level_9;
	Sprite double_selector_curve_sprite_1_level_9;
	AnimatedSprite double_way_1_sprite_1_level_9;
	AnimatedSprite double_way_2_sprite_1_level_9;
	Sprite finish_sprite_level_9;
	Sprite path_curve_sprite_1_level_9;
	Sprite path_curve_sprite_2_level_9;
	Sprite path_curve_sprite_3_level_9;
	Sprite path_curve_sprite_4_level_9;
	Sprite path_horizontal_sprite_10_level_9;
	Sprite path_horizontal_sprite_11_level_9;
	Sprite path_horizontal_sprite_16_level_9;
	Sprite path_horizontal_sprite_17_level_9;
	Sprite path_horizontal_sprite_2_level_9;
	Sprite path_horizontal_sprite_5_level_9;
	Sprite path_horizontal_sprite_7_level_9;
	Sprite path_horizontal_sprite_8_level_9;
	Sprite path_vertical_sprite_1_level_9;
	Sprite path_vertical_sprite_2_level_9;
	Sprite path_vertical_sprite_4_level_9;
	Sprite selector_curve_sprite_1_level_9;
	Sprite square_way_sprite_1_level_9;
	Sprite square_way_sprite_2_level_9;
	Sprite tunnel_5_sprite_1_level_9;
}
