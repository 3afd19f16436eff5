package com.ixvanor.subwaytrainparkingrush;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Level 7 activity. Bogie 2 travels a chain of timed moves, and its route depends on how the
 * selector curves are rotated.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {

	/**
	 * Selectors steer only through their current getRotation value, which is compared with exact
	 * angles.
	 */
	Sprite path_horizontal_sprite_2_level_7,
			path_horizontal_sprite_3_level_7,
			path_vertical_sprite_3_level_7,
            bogie_2_sprite_level_7,
			tunnel_1_sprite_1_level_7,
			tunnel_1_sprite_2_level_7,
			tunnel_2_sprite_1_level_7,
			tunnel_2_sprite_2_level_7,
			tunnel_3_sprite_1_level_7,
			tunnel_3_sprite_2_level_7,
			tunnel_4_sprite_1_level_7,
			tunnel_4_sprite_2_level_7,
			selector_curve_sprite_1_level_7,
			selector_curve_sprite_2_level_7,
			selector_curve_sprite_3_level_7,
			selector_curve_sprite_4_level_7,
			selector_curve_sprite_5_level_7,
			selector_curve_sprite_6_level_7,
			selector_curve_sprite_7_level_7,
			selector_curve_sprite_8_level_7,
			selector_curve_sprite_9_level_7,
			finish_sprite_level_7;
	
	// step counter of bogie 2; each finished modifier chains the next move
	int bogie_2_moves_level_7 = 0;
	
	//-/////////////////LEVEL_7/////////////////////////////////
	private void bogie_2_horizontal_move_level_7(float duration, float fromX, float toX, Sprite sprite){
		// This moves the sprite along X only. When it finishes, the listener picks the next leg of
		// bogie 2 from the step count and the selector angles.
		MoveXModifier bogie_2_horizontal_move_level_7 = new MoveXModifier(duration, fromX, toX, new IEntityModifier.IEntityModifierListener(){

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				// Step numbers are shared by the horizontal, curve and vertical listeners. Each
				// number is handled only by the listener of the move type that finishes at that
				// step: step 1 here, step 2 in the curve listener, step 3 in the vertical one.
				if(bogie_2_moves_level_7 == 1){
					// The two tests compare different exact angles, so at most one branch runs.
					// The rotation call gets the same duration of 1 as the move it accompanies.
					if(selector_curve_sprite_1_level_7.getRotation() == 180.0f){
						//move
						bogie_2_circular_move_level_7(1,
								path_horizontal_sprite_2_level_7.getX(), selector_curve_sprite_1_level_7.getX(),
								path_horizontal_sprite_2_level_7.getY(), selector_curve_sprite_1_level_7.getY(),
								bogie_2_sprite_level_7);
						//rotate
						rotation(1, 90, 180, bogie_2_sprite_level_7);
					}
					
					if(selector_curve_sprite_1_level_7.getRotation() == 270.0f){
						//move
						bogie_2_circular_move_level_7(1,
								path_horizontal_sprite_2_level_7.getX(), selector_curve_sprite_1_level_7.getX(),
								path_horizontal_sprite_2_level_7.getY(), selector_curve_sprite_1_level_7.getY(),
								bogie_2_sprite_level_7);
						//rotate
						rotation(1, 90, 0, bogie_2_sprite_level_7);
					}
				}
				
				if(bogie_2_moves_level_7 == 8){
					if(selector_curve_sprite_3_level_7.getRotation() == 180){
						bogie_2_circular_move_level_7(1,
								path_horizontal_sprite_3_level_7.getX(), selector_curve_sprite_3_level_7.getX(),
								path_horizontal_sprite_3_level_7.getY(), selector_curve_sprite_3_level_7.getY(),
								bogie_2_sprite_level_7);
						//rotate
						rotation(1, 90, 180, bogie_2_sprite_level_7);
					}

					if(selector_curve_sprite_3_level_7.getRotation() == 270){
						bogie_2_circular_move_level_7(1,
								path_horizontal_sprite_3_level_7.getX(), selector_curve_sprite_3_level_7.getX(),
								path_horizontal_sprite_3_level_7.getY(), selector_curve_sprite_3_level_7.getY(),
								bogie_2_sprite_level_7);
						//rotate
						rotation(1, 90, 0, bogie_2_sprite_level_7);
					}
				}
				
				//tunnel 3
				//get to selector 8
				if(bogie_2_moves_level_7 == 12){
					if(selector_curve_sprite_8_level_7.getRotation() == 90.0f){
						bogie_2_circular_move_level_7(1,
								tunnel_3_sprite_2_level_7.getX(), selector_curve_sprite_8_level_7.getX(),
								tunnel_3_sprite_2_level_7.getY(), selector_curve_sprite_8_level_7.getY(),
								bogie_2_sprite_level_7);
						rotation(1, 270, 180, bogie_2_sprite_level_7);
					}

					// 0 and 360 count as the same selector angle here, as -90 and 270 do in other
					// checks.
					if(selector_curve_sprite_8_level_7.getRotation() == 0.0f
							|| selector_curve_sprite_8_level_7.getRotation() == 360.0f){
						bogie_2_circular_move_level_7(1,
								tunnel_3_sprite_2_level_7.getX(), selector_curve_sprite_8_level_7.getX(),
								tunnel_3_sprite_2_level_7.getY(), selector_curve_sprite_8_level_7.getY(),
								bogie_2_sprite_level_7);
						rotation(1, 270, 360, bogie_2_sprite_level_7);
					}
				}
				
				//tunnel 4
				if(bogie_2_moves_level_7 == 15){
					if(selector_curve_sprite_5_level_7.getRotation() == -90.0f
							|| selector_curve_sprite_5_level_7.getRotation() == 270.0f){
						bogie_2_circular_move_level_7(1,
								tunnel_4_sprite_1_level_7.getX(), selector_curve_sprite_5_level_7.getX(),
								tunnel_4_sprite_1_level_7.getY(), selector_curve_sprite_5_level_7.getY(),
								bogie_2_sprite_level_7);	
						rotation(1, 90, 0, bogie_2_sprite_level_7);
					}
					
					if(selector_curve_sprite_5_level_7.getRotation() == 180.0f){
						bogie_2_circular_move_level_7(1,
								tunnel_4_sprite_1_level_7.getX(), selector_curve_sprite_5_level_7.getX(),
								tunnel_4_sprite_1_level_7.getY(), selector_curve_sprite_5_level_7.getY(),
								bogie_2_sprite_level_7);
						rotation(1, 90, 180, bogie_2_sprite_level_7);
					}
				}
				// The increment must stay after the checks. The move chained above finishes one
				// second later, when the count has already moved on, so its own listener sees the
				// next step number. Incrementing first would shift every step by one.
				bogie_2_moves_level_7++;
				}

			
		});
		
		sprite.registerEntityModifier(bogie_2_horizontal_move_level_7);
	}
	
	private void bogie_2_circular_move_level_7(float duration, float fromX, float toX, float fromY, float toY, Sprite sprite){
		// This moves along both axes in a straight line, from a track piece or selector to the
		// next selector. It is the leg used at every curve.
		MoveModifier bogie_2_circular_move_level_7 = new MoveModifier(duration, fromX, toX, fromY, toY, new IEntityModifier.IEntityModifierListener(){

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
				// Selector angles are read when the previous move finishes, not when it started.
				// Turning a selector during a move therefore changes where the bogie goes next.
				if(bogie_2_moves_level_7 == 2){
					// With selector 1 at 270 nothing is chained at this step, so that route ends
					// after the curve.
					if(selector_curve_sprite_1_level_7.getRotation() == 180.0f){
						bogie_2_vertical_move_level_7(1,
								selector_curve_sprite_1_level_7.getY(), tunnel_1_sprite_1_level_7.getY(),
								bogie_2_sprite_level_7);
					}
				}
				
				if(bogie_2_moves_level_7 == 4){
					// Step 4 needs two selectors: 7 must be at 0 or 360, and then selector 6
					// decides which way the bogie leaves.
					if(selector_curve_sprite_7_level_7.getRotation() == 0.0f
						|| selector_curve_sprite_7_level_7.getRotation() == 360.0f){
						
						if(selector_curve_sprite_6_level_7.getRotation() == -90.0f
								|| selector_curve_sprite_6_level_7.getRotation() == 270.0f){
							bogie_2_circular_move_level_7(1,
									selector_curve_sprite_7_level_7.getX(), selector_curve_sprite_6_level_7.getX(),
									selector_curve_sprite_7_level_7.getY(), selector_curve_sprite_6_level_7.getY(),
									bogie_2_sprite_level_7);
							rotation(1, 90, 0, bogie_2_sprite_level_7);
						}

						if(selector_curve_sprite_6_level_7.getRotation() == 180.0f){
							bogie_2_circular_move_level_7(1,
									selector_curve_sprite_7_level_7.getX(), selector_curve_sprite_6_level_7.getX(),
									selector_curve_sprite_7_level_7.getY(), selector_curve_sprite_6_level_7.getY(),
									bogie_2_sprite_level_7);
							rotation(1, 90, 180, bogie_2_sprite_level_7);
						}
					}
				}
				
				//tunnel 2
				if(bogie_2_moves_level_7 == 5){
					// Only selector 6 at 270 or -90 leads into tunnel 2. At 180 the bogie stops
					// after the curve.
					if(selector_curve_sprite_6_level_7.getRotation() == -90.0f
							|| selector_curve_sprite_6_level_7.getRotation() == 270.0f){
						bogie_2_vertical_move_level_7(1,
								selector_curve_sprite_6_level_7.getY(), tunnel_2_sprite_2_level_7.getY(),
								bogie_2_sprite_level_7);
					}
				}
				
				//get to selector 3
				if(bogie_2_moves_level_7 == 7){
					if(selector_curve_sprite_2_level_7.getRotation() == 90.0f){
						bogie_2_horizontal_move_level_7(1, selector_curve_sprite_2_level_7.getX(),
								path_horizontal_sprite_3_level_7.getX(), bogie_2_sprite_level_7);
					}
				}

				if(bogie_2_moves_level_7 == 9){
					if(selector_curve_sprite_3_level_7.getRotation() == 180.0f){
						bogie_2_vertical_move_level_7(1,
								selector_curve_sprite_3_level_7.getY(), path_vertical_sprite_3_level_7.getY(),
								bogie_2_sprite_level_7);
					}
				}
				if(bogie_2_moves_level_7 == 11){
					if(selector_curve_sprite_4_level_7.getRotation() == -90.0f
							|| selector_curve_sprite_4_level_7.getRotation() == 270.0f){
						bogie_2_horizontal_move_level_7(1, selector_curve_sprite_4_level_7.getX(),
								tunnel_3_sprite_1_level_7.getX(), bogie_2_sprite_level_7);
					}
				}
				if(bogie_2_moves_level_7 == 13){
					if(selector_curve_sprite_8_level_7.getRotation() == 90.0f){

						// Step 13 goes on only if selector 8 is at 90. Selector 9 then picks the
						// end angle passed to rotation, either 90 or 270 starting from 180.
						if(selector_curve_sprite_9_level_7.getRotation() == 0.0f
								|| selector_curve_sprite_9_level_7.getRotation() == 360.0f){
							bogie_2_circular_move_level_7(1,
									selector_curve_sprite_8_level_7.getX(), selector_curve_sprite_9_level_7.getX(),
									selector_curve_sprite_8_level_7.getY(), selector_curve_sprite_9_level_7.getY(),
									bogie_2_sprite_level_7);
							rotation(1, 180, 90, bogie_2_sprite_level_7);
						}

						if(selector_curve_sprite_9_level_7.getRotation() == -90.0f
								|| selector_curve_sprite_9_level_7.getRotation() == 270.0f){
							bogie_2_circular_move_level_7(1,
									selector_curve_sprite_8_level_7.getX(), selector_curve_sprite_9_level_7.getX(),
									selector_curve_sprite_8_level_7.getY(), selector_curve_sprite_9_level_7.getY(),
									bogie_2_sprite_level_7);
							rotation(1, 180, 270, bogie_2_sprite_level_7);
						}
					}
				}
				if(bogie_2_moves_level_7 == 14){
					// Only selector 9 at 0 or 360 leads on toward tunnel 4. At 270 the route ends
					// here.
					if(selector_curve_sprite_9_level_7.getRotation() == 0.0f
							|| selector_curve_sprite_9_level_7.getRotation() == 360.0f){
						bogie_2_horizontal_move_level_7(1,
								selector_curve_sprite_9_level_7.getX(), tunnel_4_sprite_2_level_7.getX(),
								bogie_2_sprite_level_7);
					}
				}
				
				if(bogie_2_moves_level_7 == 16){
					if(selector_curve_sprite_5_level_7.getRotation() == 180.0f){
						// The last leg to the finish has a duration of 2 instead of 1, so it takes
						// twice as long as the other moves.
						bogie_2_vertical_move_level_7(2,
								selector_curve_sprite_5_level_7.getY(), finish_sprite_level_7.getY(),
								bogie_2_sprite_level_7);
					}
				}
				
				// A finish whose step has no branch, or whose selector is at none of the tested
				// angles, chains no move. The bogie stops there while the count still advances.
				bogie_2_moves_level_7++;
			}
		});
				
		sprite.registerEntityModifier(bogie_2_circular_move_level_7);		
	}
	
	private void bogie_2_vertical_move_level_7(float duration, float fromY, float toY, Sprite sprite){
		// This moves along Y only. Its listener handles the steps that end with a vertical leg,
		// steps 3, 6 and 10.
		MoveYModifier bogie_2_vertical_move_level_7 = new MoveYModifier(duration, fromY, toY, new IEntityModifier.IEntityModifierListener(){

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
				//tunnel 1
				if(bogie_2_moves_level_7 == 3){
					
					if(selector_curve_sprite_7_level_7.getRotation() == 0.0f
							|| selector_curve_sprite_7_level_7.getRotation() == 360.0f){
						bogie_2_circular_move_level_7(1,
								tunnel_1_sprite_2_level_7.getX(), selector_curve_sprite_7_level_7.getX(),
								tunnel_1_sprite_2_level_7.getY(), selector_curve_sprite_7_level_7.getY(),
								bogie_2_sprite_level_7);	
						rotation(1, 180, 90, bogie_2_sprite_level_7);
					}

					if(selector_curve_sprite_7_level_7.getRotation() == 270.0f){
						bogie_2_circular_move_level_7(1,
								tunnel_1_sprite_2_level_7.getX(), selector_curve_sprite_7_level_7.getX(),
								tunnel_1_sprite_2_level_7.getY(), selector_curve_sprite_7_level_7.getY(),
								bogie_2_sprite_level_7);	
						rotation(1, 180, 270, bogie_2_sprite_level_7);
					}
				}
				
				//tunnel 2
				//get to selector 2
				if(bogie_2_moves_level_7 == 6){
					//make sure the selector is pointing correctly
					if(selector_curve_sprite_2_level_7.getRotation() == 90.0f){
						bogie_2_circular_move_level_7(1,
								tunnel_2_sprite_1_level_7.getX(), selector_curve_sprite_2_level_7.getX(),
								tunnel_2_sprite_1_level_7.getY(), selector_curve_sprite_2_level_7.getY(),
								bogie_2_sprite_level_7);
						rotation(1, 0, 90, bogie_2_sprite_level_7);
					}

					if(selector_curve_sprite_2_level_7.getRotation() == 180.0f){
						bogie_2_circular_move_level_7(1,
								tunnel_2_sprite_1_level_7.getX(), selector_curve_sprite_2_level_7.getX(),
								tunnel_2_sprite_1_level_7.getY(), selector_curve_sprite_2_level_7.getY(),
								bogie_2_sprite_level_7);
						rotation(1, 0, -90, bogie_2_sprite_level_7);
					}
				}
				
				//get to selector 4
				if(bogie_2_moves_level_7 == 10){
					if(selector_curve_sprite_4_level_7.getRotation() == -90.0f
							|| selector_curve_sprite_4_level_7.getRotation() == 270.0f){

						bogie_2_circular_move_level_7(1,
								path_vertical_sprite_3_level_7.getX(), selector_curve_sprite_4_level_7.getX(),
								path_vertical_sprite_3_level_7.getY(), selector_curve_sprite_4_level_7.getY(),
								bogie_2_sprite_level_7);
						rotation(1, 180, 270, bogie_2_sprite_level_7);
					}

					if(selector_curve_sprite_4_level_7.getRotation() == 0.0f
							|| selector_curve_sprite_4_level_7.getRotation() == 360.0f){
						bogie_2_circular_move_level_7(1,
								path_vertical_sprite_3_level_7.getX(), selector_curve_sprite_4_level_7.getX(),
								path_vertical_sprite_3_level_7.getY(), selector_curve_sprite_4_level_7.getY(),
								bogie_2_sprite_level_7);
						rotation(1, 180, 90, bogie_2_sprite_level_7);
					}
				}
				
				bogie_2_moves_level_7++;
				}

			
		});
		
		sprite.registerEntityModifier(bogie_2_vertical_move_level_7);
	}
	
}
