package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.scene.CameraScene;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {

	Scene myScene;
	CameraScene level_1, level_2, level_3, level_4, level_5, level_6, level_7,
			level_8, level_9, level_10;

	// level_10 sprites
	Sprite path_horizontal_sprite_1_level_10,path_horizontal_sprite_2_level_10,path_horizontal_sprite_3_level_10,
	path_vertical_sprite_4_level_10,path_curve_sprite_1_level_10,path_curve_sprite_2_level_10,path_curve_sprite_3_level_10,
	path_curve_sprite_4_level_10,path_curve_sprite_5_level_10,path_curve_sprite_6_level_10,path_curve_sprite_7_level_10,
	path_horizontal_sprite_7_level_10,path_curve_sprite_8_level_10,path_vertical_sprite_8_level_10,path_curve_sprite_9_level_10,
	path_vertical_sprite_9_level_10,path_curve_sprite_10_level_10,pt_bogie_6_sprite_level_10,
	pt_bogie_7_sprite_level_10;
	AnimatedSprite double_way_1_sprite_1_level_10,double_way_2_sprite_1_level_10;

	/**
	 * Count finished moves per bogie, starting at 0. Only the finish handlers change them.
	 */
	int pt_bogie_6_moves_level_10 = 0,pt_bogie_7_moves_level_10 = 0;

	/**
	 * These hold the last selector_rotation arguments so its finish callback can read the target.
	 */
	float r;
	Sprite target;
	// level_10 methods
	private void pt_bogie_6_horizontal_move_level_10(float duration, float start, float end, Sprite sprite) {
		MoveXModifier pt_bogie_6_horizontal_move_level_10 = new MoveXModifier(duration, start, end,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {

						// Counter values 5, 12, 15 and 18 match bogie 7's horizontal handler, but
						// they use bogie 6's own counter and sprite.
						if (pt_bogie_6_moves_level_10 == 5) {
							pt_bogie_6_circular_move_level_10(1,
									path_horizontal_sprite_7_level_10.getX(),
									path_curve_sprite_8_level_10.getX(),
									path_horizontal_sprite_7_level_10.getY(),
									path_curve_sprite_8_level_10.getY(),
									pt_bogie_6_sprite_level_10);
							// Rotation angles are in degrees from start to end. This runs at the
							// same time as the move above, not after it.
							rotation(1, 90, 0, pt_bogie_6_sprite_level_10);
						}
						if (pt_bogie_6_moves_level_10 == 12) {
							pt_bogie_6_circular_move_level_10(1,
									path_horizontal_sprite_1_level_10.getX(),
									path_curve_sprite_2_level_10.getX(),
									path_horizontal_sprite_1_level_10.getY(),
									path_curve_sprite_2_level_10.getY(),
									pt_bogie_6_sprite_level_10);
							rotation(1, -90, -180, pt_bogie_6_sprite_level_10);
						}
						if (pt_bogie_6_moves_level_10 == 15) {
							pt_bogie_6_circular_move_level_10(1,
									path_horizontal_sprite_2_level_10.getX(),
									path_curve_sprite_4_level_10.getX(),
									path_horizontal_sprite_2_level_10.getY(),
									path_curve_sprite_4_level_10.getY(),
									pt_bogie_6_sprite_level_10);
							rotation(1, -90, 0, pt_bogie_6_sprite_level_10);
						}
						if (pt_bogie_6_moves_level_10 == 18) {
							pt_bogie_6_circular_move_level_10(1,
									path_horizontal_sprite_3_level_10.getX(),
									path_curve_sprite_6_level_10.getX(),
									path_horizontal_sprite_3_level_10.getY(),
									path_curve_sprite_6_level_10.getY(),
									pt_bogie_6_sprite_level_10);
							rotation(1, -90, -180, pt_bogie_6_sprite_level_10);
						}
						pt_bogie_6_moves_level_10++;
					}
				});

		sprite.registerEntityModifier(pt_bogie_6_horizontal_move_level_10);
	}

	private void pt_bogie_7_vertical_move_level_10(float duration, float start, float end, Sprite sprite) {
		MoveYModifier pt_bogie_7_vertical_move_level_10 = new MoveYModifier(duration, start, end,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {

						if (pt_bogie_7_moves_level_10 == 1) {
							pt_bogie_7_circular_move_level_10(1,
									path_vertical_sprite_9_level_10.getX(),
									path_curve_sprite_10_level_10.getX(),
									path_vertical_sprite_9_level_10.getY(),
									path_curve_sprite_10_level_10.getY(),
									pt_bogie_7_sprite_level_10);

							//rotation
							rotation(1, 180, 90, pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 7) {
							pt_bogie_7_circular_move_level_10(1,
									path_vertical_sprite_8_level_10.getX(),
									path_curve_sprite_9_level_10.getX(),
									path_vertical_sprite_8_level_10.getY(),
									path_curve_sprite_9_level_10.getY(),
									pt_bogie_7_sprite_level_10);

							// rotation
							rotation(1, 0, 90, pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 10) {
							pt_bogie_7_circular_move_level_10(1,
									path_vertical_sprite_4_level_10.getX(),
									path_curve_sprite_1_level_10.getX(),
									path_vertical_sprite_4_level_10.getY(),
									path_curve_sprite_1_level_10.getY(),
									pt_bogie_7_sprite_level_10);

							//rotation
							rotation(1, 0, -90, pt_bogie_7_sprite_level_10);
						}
						// This is reached after the loop-back below: move 19 sets the counter to 3
						// before this vertical move ends. It then heads into the curve to
						// path_curve_sprite_7, and the curve handler continues at 4.
						if (pt_bogie_7_moves_level_10 == 3) {
							pt_bogie_7_circular_move_level_10(1,
									double_way_1_sprite_1_level_10.getX(),
									path_curve_sprite_7_level_10.getX(),
									double_way_1_sprite_1_level_10.getY(),
									path_curve_sprite_7_level_10.getY(),
									pt_bogie_7_sprite_level_10);

							// rotation
							rotation(1, 180, 90, pt_bogie_7_sprite_level_10);
						}
						pt_bogie_7_moves_level_10++;
					}
				});

		sprite.registerEntityModifier(pt_bogie_7_vertical_move_level_10);
	}

	private void pt_bogie_7_circular_move_level_10(float duration, float start_x,
			float end_x, float start_y, float end_y, Sprite sprite) {
		// MoveModifier takes fromX, toX, fromY, toY in that order and moves in a straight line.
		// The rotation started beside it uses the same 1 s duration, so the turn ends as the
		// sprite arrives. Positions are read with getX/getY when the move is created, not when it
		// ends.
		MoveModifier pt_bogie_7_circular_move_level_10 = new MoveModifier(duration, start_x,
				end_x, start_y, end_y, new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

					}

					// Bogie 7 runs as one state machine across its vertical, horizontal and curve
					// handlers, all sharing pt_bogie_7_moves_level_10. Each finished move checks
					// the counter, may start the next move, then adds exactly one. So a value
					// belongs to whichever handler is finishing at that count.
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
						if (pt_bogie_7_moves_level_10 == 2) {
							pt_bogie_7_circular_move_level_10(1,
									path_curve_sprite_10_level_10.getX(),
									double_way_1_sprite_1_level_10.getX(),
									path_curve_sprite_10_level_10.getY(),
									double_way_1_sprite_1_level_10.getY(),
									pt_bogie_7_sprite_level_10);
							//rotation
							rotation(1, 90, 180, pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 3) {
							pt_bogie_7_circular_move_level_10(1,
									double_way_1_sprite_1_level_10.getX(),
									path_curve_sprite_7_level_10.getX(),
									double_way_1_sprite_1_level_10.getY(),
									path_curve_sprite_7_level_10.getY(),
									pt_bogie_7_sprite_level_10);
							// rotation
							rotation(1, 180, 90, pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 4) {
							// The straight run takes 4 s, while the curves each take 1 s.
							pt_bogie_7_horizontal_move_level_10(4,
									path_curve_sprite_7_level_10.getX(),
									path_horizontal_sprite_7_level_10.getX(),
									pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 6){
							pt_bogie_7_vertical_move_level_10(1,
									path_curve_sprite_8_level_10.getY(),
									path_vertical_sprite_8_level_10.getY(),
									pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 8) {
							pt_bogie_7_circular_move_level_10(1,
									path_curve_sprite_9_level_10.getX(),
									double_way_2_sprite_1_level_10.getX(),
									path_curve_sprite_9_level_10.getY(),
									double_way_2_sprite_1_level_10.getY(),
									pt_bogie_7_sprite_level_10);
							// rotation
							rotation(1, 90, 0, pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 9) {
							// This vertical run takes 2 s. It leaves double_way_2 and finishes at
							// the counter value that the vertical handler checks for 10.
							pt_bogie_7_vertical_move_level_10(2,
									double_way_2_sprite_1_level_10.getY(),
									path_vertical_sprite_4_level_10.getY(),
									pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 11) {
							pt_bogie_7_horizontal_move_level_10(1,
									path_curve_sprite_1_level_10.getX(),
									path_horizontal_sprite_1_level_10.getX(),
									pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 13){
							pt_bogie_7_circular_move_level_10(1,
									path_curve_sprite_2_level_10.getX(),
									path_curve_sprite_3_level_10.getX(),
									path_curve_sprite_2_level_10.getY(),
									path_curve_sprite_3_level_10.getY(),
									pt_bogie_7_sprite_level_10);
							// rotation
							rotation(1, -180, -90, pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 14){
							pt_bogie_7_horizontal_move_level_10(1,
									path_curve_sprite_3_level_10.getX(),
									path_horizontal_sprite_2_level_10.getX(),
									pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 16){
							pt_bogie_7_circular_move_level_10(1,
									path_curve_sprite_4_level_10.getX(),
									path_curve_sprite_5_level_10.getX(),
									path_curve_sprite_4_level_10.getY(),
									path_curve_sprite_5_level_10.getY(),
									pt_bogie_7_sprite_level_10);
							// rotation
							rotation(1, 0, -90, pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 17){
							pt_bogie_7_horizontal_move_level_10(1,
									path_curve_sprite_5_level_10.getX(),
									path_horizontal_sprite_3_level_10.getX(),
									pt_bogie_7_sprite_level_10);
						}
						// This branch must stay the last check in the handler. Setting the counter
						// to 2 here and letting the increment below make it 3 repeats the loop
						// from the double-way section. If this branch ran before the checks for 2
						// or 3, those checks would match in the same call and start a second
						// modifier.
						if (pt_bogie_7_moves_level_10 == 19){
							pt_bogie_7_vertical_move_level_10(4,
									path_curve_sprite_6_level_10.getY(),
									double_way_1_sprite_1_level_10.getY(),
									pt_bogie_7_sprite_level_10);
							// loop back so the next step continues from move 3
							pt_bogie_7_moves_level_10 = 2;
						}
						pt_bogie_7_moves_level_10++;
					}
				});

		sprite.registerEntityModifier(pt_bogie_7_circular_move_level_10);

	}

	private void pt_bogie_7_horizontal_move_level_10(float duration, float start,
			float end, Sprite sprite) {
		MoveXModifier pt_bogie_7_horizontal_move_level_10 = new MoveXModifier(duration, start, end,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {

						if (pt_bogie_7_moves_level_10 == 5) {
							pt_bogie_7_circular_move_level_10(1,
									path_horizontal_sprite_7_level_10.getX(),
									path_curve_sprite_8_level_10.getX(),
									path_horizontal_sprite_7_level_10.getY(),
									path_curve_sprite_8_level_10.getY(),
									pt_bogie_7_sprite_level_10);
							rotation(1, 90, 0, pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 12) {
							pt_bogie_7_circular_move_level_10(1,
									path_horizontal_sprite_1_level_10.getX(),
									path_curve_sprite_2_level_10.getX(),
									path_horizontal_sprite_1_level_10.getY(),
									path_curve_sprite_2_level_10.getY(),
									pt_bogie_7_sprite_level_10);
							rotation(1, -90, -180, pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 15) {
							pt_bogie_7_circular_move_level_10(1,
									path_horizontal_sprite_2_level_10.getX(),
									path_curve_sprite_4_level_10.getX(),
									path_horizontal_sprite_2_level_10.getY(),
									path_curve_sprite_4_level_10.getY(),
									pt_bogie_7_sprite_level_10);
							rotation(1, -90, 0, pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 18) {
							pt_bogie_7_circular_move_level_10(1,
									path_horizontal_sprite_3_level_10.getX(),
									path_curve_sprite_6_level_10.getX(),
									path_horizontal_sprite_3_level_10.getY(),
									path_curve_sprite_6_level_10.getY(),
									pt_bogie_7_sprite_level_10);
							rotation(1, -90, -180, pt_bogie_7_sprite_level_10);
						}
						pt_bogie_7_moves_level_10++;
					}
				});

		sprite.registerEntityModifier(pt_bogie_7_horizontal_move_level_10);
	}

	// rotation method
	private void rotation(float duration,int start,int end,Sprite sprite) {
		// There is no listener, so nothing is chained after the turn.
		RotationModifier rotation = new RotationModifier(duration, start, end);
		sprite.registerEntityModifier(rotation);
	}
	

	//double_way_selection
	int i;
	/**
	 * Toggles the double-way tile between 0 and 1 and keeps the new state in the field i. Callers
	 * pass this.i back in to flip it again. Any value other than 0 or 1 leaves the tile and state
	 * unchanged.
	 */
	private void double_way_selection(int i,AnimatedSprite sprite) {
		this.i = i;
		if (this.i == 0) {
			sprite.setCurrentTileIndex(1);
			this.i++;
		}else if (this.i == 1) {
			sprite.setCurrentTileIndex(0);
			this.i--;
		}
	}
	
	//selector_rotation
	private void selector_rotation(float r,Sprite target){
		this.r = r;
		this.target = target;
		// This turns the target 90 degrees from r over one second. For example, r = 90 ends at
		// 180.
		RotationModifier selector_rotation = new RotationModifier(1.0f, this.r , this.r + 90, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				// The target becomes a touch area on the child scene only once the turn ends. If
				// this method is called again before that, the callback registers whatever target
				// was stored last. getChildScene() must not be null at that moment.
				myScene.getChildScene().registerTouchArea(Scene_2.this.target);		
			}
		});
		this.target.registerEntityModifier(selector_rotation);
	}

	@Override
	public void onLoadComplete() {

	}

	// levelSelector
	public void levelSelector(int level) {
		// Level codes 11 to 20 map to level_1 to level_10, and any other value does nothing. Each
		// case builds the level first and then sets this activity as that scene's touch listener,
		// so that field must be non-null by then.
		switch (level) {
		case (11):
			level_1();
			level_1.setOnSceneTouchListener(this);
			break;
		case (12):
			level_2();
			level_2.setOnSceneTouchListener(this);
			break;
		case (13):
			level_3();
			level_3.setOnSceneTouchListener(this);
			break;
		case (14):
			level_4();
			level_4.setOnSceneTouchListener(this);
			break;
		case (15):
			level_5();
			level_5.setOnSceneTouchListener(this);
			break;
		case (16):
			level_6();
			level_6.setOnSceneTouchListener(this);
			break;
		case (17):
			level_7();
			level_7.setOnSceneTouchListener(this);
			break;
		case (18):
			level_8();
			level_8.setOnSceneTouchListener(this);
			break;
		case (19):
			level_9();
			level_9.setOnSceneTouchListener(this);
			break;
		case (20):
			level_10();
			level_10.setOnSceneTouchListener(this);
			break;

		}
	}
}
