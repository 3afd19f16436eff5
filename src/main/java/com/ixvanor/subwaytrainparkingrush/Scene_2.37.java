package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.audio.music.Music;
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
 * Activity for a level whose engine runs through a fixed chain of moves. When a move finishes, its
 * listener picks the next move from the step counter and the rotations of the selector curve
 * sprites.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {

	Music trainMusic;
	
	// Step counter of the level 7 engine route; each finished move advances it
	int engine_moves_level_7=0;
	Sprite tunnel_1_sprite_1_level_7;
	Sprite tunnel_1_sprite_2_level_7;
	Sprite tunnel_2_sprite_1_level_7;
	Sprite tunnel_2_sprite_2_level_7;
	Sprite tunnel_3_sprite_1_level_7;
	Sprite tunnel_3_sprite_2_level_7;
	Sprite tunnel_4_sprite_1_level_7;
	Sprite tunnel_4_sprite_2_level_7;
	Sprite path_horizontal_sprite_2_level_7;
	Sprite path_horizontal_sprite_3_level_7;
	Sprite path_vertical_sprite_3_level_7;
	Sprite selector_curve_sprite_1_level_7;
	Sprite selector_curve_sprite_2_level_7;
	Sprite selector_curve_sprite_3_level_7;
	Sprite selector_curve_sprite_4_level_7;
	Sprite selector_curve_sprite_5_level_7;
	Sprite selector_curve_sprite_6_level_7;
	Sprite selector_curve_sprite_7_level_7;
	Sprite selector_curve_sprite_8_level_7;
	Sprite selector_curve_sprite_9_level_7;
	Sprite finish_sprite_level_7;
	Sprite engine_sprite_level_7;
	
	/**
	 * Slides the sprite along X from x1 to y over duration seconds, so y is the end X, not a Y
	 * value. When it finishes, the listener may start the next move for steps 1, 8, 12 and 15.
	 */
	private void engine_horizontal_move_level_7(final float duration,final float x1, final float y, final Sprite sprite){
		MoveXModifier engine_horizontal_move_level_7 = new MoveXModifier(duration, x1, y, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(
					IModifier<IEntity> pModifier,
					IEntity pItem) {
				// Music plays only when a horizontal move starts, and only if MainMenu.music is
				// set.
				if(MainMenu.music){
					trainMusic.play();
				}
			}

			@Override
			public void onModifierFinished(
					IModifier<IEntity> pModifier,
					IEntity pItem) {
				
				 // The counter still holds this move's step number here because it is incremented
				 // only at the end of the listener. Moving the increment above these checks would
				 // shift every step by one.
				 if(engine_moves_level_7==1){
					 // Rotations are compared as exact floats. A selector at any angle not tested
					 // here leaves the engine with no next move, but the counter still advances.
					 if(selector_curve_sprite_1_level_7.getRotation()==180){
						 // The move and the rotation both last 1 second, so the turn ends when the
						 // engine reaches the curve. For example, at step 1 with the selector at
						 // 180, the engine slides to the selector while turning from 90 to 180.
						 engine_circular_move_level_7(1, path_horizontal_sprite_2_level_7.getX(), selector_curve_sprite_1_level_7.getX(), path_horizontal_sprite_2_level_7.getY(), selector_curve_sprite_1_level_7.getY(), engine_sprite_level_7);
						 rotation(1, 90, 180, engine_sprite_level_7);
					 }
					 if(selector_curve_sprite_1_level_7.getRotation()==270){
						 engine_circular_move_level_7(1, path_horizontal_sprite_2_level_7.getX(), selector_curve_sprite_1_level_7.getX(), path_horizontal_sprite_2_level_7.getY(), selector_curve_sprite_1_level_7.getY(), engine_sprite_level_7);
						 rotation(1, 90, 0, engine_sprite_level_7);
					 }
				 }
				 
				 if(engine_moves_level_7==8){
					 if(selector_curve_sprite_3_level_7.getRotation()==180){
						 engine_circular_move_level_7(1, path_horizontal_sprite_3_level_7.getX(), selector_curve_sprite_3_level_7.getX(), path_horizontal_sprite_3_level_7.getY(), selector_curve_sprite_3_level_7.getY(), engine_sprite_level_7);
						 rotation(1, 90, 180, engine_sprite_level_7);
					 }
					 if(selector_curve_sprite_3_level_7.getRotation()==270){
						 engine_circular_move_level_7(1, path_horizontal_sprite_3_level_7.getX(), selector_curve_sprite_3_level_7.getX(), path_horizontal_sprite_3_level_7.getY(), selector_curve_sprite_3_level_7.getY(), engine_sprite_level_7);
						 rotation(1, 90, 0, engine_sprite_level_7);
					 }
				 }
				 
				 if(engine_moves_level_7==12){
					 if(selector_curve_sprite_8_level_7.getRotation()==90){
						 engine_circular_move_level_7(1, tunnel_3_sprite_2_level_7.getX(), selector_curve_sprite_8_level_7.getX(), tunnel_3_sprite_2_level_7.getY(), selector_curve_sprite_8_level_7.getY(), engine_sprite_level_7);
						 rotation(1, 270, 180, engine_sprite_level_7);
					 }
					 // Both 0 and 360 are accepted because either value can hold the same
					 // orientation. The same applies to -90 and 270 elsewhere.
					 if(selector_curve_sprite_8_level_7.getRotation()==360||selector_curve_sprite_8_level_7.getRotation()==0){
						 engine_circular_move_level_7(1, tunnel_3_sprite_2_level_7.getX(), selector_curve_sprite_8_level_7.getX(), tunnel_3_sprite_2_level_7.getY(), selector_curve_sprite_8_level_7.getY(), engine_sprite_level_7);
						 rotation(1, 270, 360, engine_sprite_level_7);
					 }
				 }
				 
				 if(engine_moves_level_7==15){
					 if(selector_curve_sprite_5_level_7.getRotation()==-90||selector_curve_sprite_5_level_7.getRotation()==270){
						 engine_circular_move_level_7(1, tunnel_4_sprite_1_level_7.getX(), selector_curve_sprite_5_level_7.getX(), tunnel_4_sprite_1_level_7.getY(), selector_curve_sprite_5_level_7.getY(), engine_sprite_level_7);
						 rotation(1, 90, 0, engine_sprite_level_7);
					 }
					 if(selector_curve_sprite_5_level_7.getRotation()==180){
						 engine_circular_move_level_7(1, tunnel_4_sprite_1_level_7.getX(), selector_curve_sprite_5_level_7.getX(), tunnel_4_sprite_1_level_7.getY(), selector_curve_sprite_5_level_7.getY(), engine_sprite_level_7);
						 rotation(1, 90, 180, engine_sprite_level_7);
					 }
				 }
				 // This runs even when no branch above matched.
				 engine_moves_level_7++;
			}
		});
		sprite.registerEntityModifier(engine_horizontal_move_level_7);
	}
	
	
	/**
	 * Moves the sprite in a straight line from (x1, y1) to (x2, y2). The curved look comes only
	 * from the rotation started next to it. When it finishes, the listener handles steps 2, 4, 5,
	 * 7, 9, 11, 13, 14 and 16.
	 */
	private void engine_circular_move_level_7(final float duration,final float x1,final float x2,final float y1,final float y2, final Sprite sprite){
		MoveModifier engine_circular_move_level_7 = new MoveModifier(duration, x1, x2, y1, y2, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(
					IModifier<IEntity> pModifier,
					IEntity pItem) {
			}

			@Override
			public void onModifierFinished(
					IModifier<IEntity> pModifier,
					IEntity pItem) {
				
				
				 // Only the 180 setting of the first selector continues here. With 270, nothing is
				 // started at step 2.
				 if(engine_moves_level_7==2&&selector_curve_sprite_1_level_7.getRotation()==180){
					 engine_vertical_move_level_7(1, selector_curve_sprite_1_level_7.getY(), tunnel_1_sprite_1_level_7.getY(), engine_sprite_level_7);
				 }
				 
				 // Selector 7 must be at 0 or 360 before selector 6 is checked. Otherwise no move
				 // follows step 4.
				 if(engine_moves_level_7==4){
					 if(selector_curve_sprite_7_level_7.getRotation()==0||selector_curve_sprite_7_level_7.getRotation()==360){
						 if(selector_curve_sprite_6_level_7.getRotation()==-90||selector_curve_sprite_6_level_7.getRotation()==270){
							 engine_circular_move_level_7(1, selector_curve_sprite_7_level_7.getX(), selector_curve_sprite_6_level_7.getX(), selector_curve_sprite_7_level_7.getY(), selector_curve_sprite_6_level_7.getY(), engine_sprite_level_7);
							 rotation(1, 90, 0, engine_sprite_level_7);
						 }
						 if(selector_curve_sprite_6_level_7.getRotation()==180){
							 engine_circular_move_level_7(1, selector_curve_sprite_7_level_7.getX(), selector_curve_sprite_6_level_7.getX(), selector_curve_sprite_7_level_7.getY(), selector_curve_sprite_6_level_7.getY(), engine_sprite_level_7);
							 rotation(1, 90, 180, engine_sprite_level_7);
						 }
					 }	 
				 }
				 
				 if(engine_moves_level_7==5){
					 if(selector_curve_sprite_6_level_7.getRotation()==-90||selector_curve_sprite_6_level_7.getRotation()==270){
						 engine_vertical_move_level_7(1, selector_curve_sprite_6_level_7.getY(), tunnel_2_sprite_2_level_7.getY(), engine_sprite_level_7);
					 }
				 }
				 
				 if(engine_moves_level_7==7){
					 if(selector_curve_sprite_2_level_7.getRotation()==90){
						 engine_horizontal_move_level_7(1, selector_curve_sprite_2_level_7.getX(), path_horizontal_sprite_3_level_7.getX(), engine_sprite_level_7);
					 }	 
				 }
				 
				 if(engine_moves_level_7==9){
					 if(selector_curve_sprite_3_level_7.getRotation()==180){
						 engine_vertical_move_level_7(1, selector_curve_sprite_3_level_7.getY(), path_vertical_sprite_3_level_7.getY(), engine_sprite_level_7);
					 }
				 }
				 
				 if(engine_moves_level_7==11){
					 if(selector_curve_sprite_4_level_7.getRotation()==-90||selector_curve_sprite_4_level_7.getRotation()==270){
						 engine_horizontal_move_level_7(1, selector_curve_sprite_4_level_7.getX(), tunnel_3_sprite_1_level_7.getX(), engine_sprite_level_7);	 
					 }
				 }
				 
				 if(engine_moves_level_7==13){
					 if(selector_curve_sprite_8_level_7.getRotation()==90){
						 // Selector 9 is checked only when selector 8 is at 90. The 0/360 setting
						 // of selector 8 has no continuation at step 13.
						 if(selector_curve_sprite_9_level_7.getRotation()==0||selector_curve_sprite_9_level_7.getRotation()==360){
							 engine_circular_move_level_7(1, selector_curve_sprite_8_level_7.getX(), selector_curve_sprite_9_level_7.getX(), selector_curve_sprite_8_level_7.getY(), selector_curve_sprite_9_level_7.getY(), engine_sprite_level_7);
							 rotation(1, 180, 90, engine_sprite_level_7);
						 }
						 if(selector_curve_sprite_9_level_7.getRotation()==-90||selector_curve_sprite_9_level_7.getRotation()==270){
							 engine_circular_move_level_7(1, selector_curve_sprite_8_level_7.getX(), selector_curve_sprite_9_level_7.getX(), selector_curve_sprite_8_level_7.getY(), selector_curve_sprite_9_level_7.getY(), engine_sprite_level_7);
							 rotation(1, 180, 270, engine_sprite_level_7);
						 }	 
					 }
				 }
				 
				 if(engine_moves_level_7==14){
					 if(selector_curve_sprite_9_level_7.getRotation()==0||selector_curve_sprite_9_level_7.getRotation()==360){
						 engine_horizontal_move_level_7(1, selector_curve_sprite_9_level_7.getX(), tunnel_4_sprite_2_level_7.getX(), engine_sprite_level_7);
					 }	 
				 }
				 
				 if(engine_moves_level_7==16){
					 if(selector_curve_sprite_5_level_7.getRotation()==180){
						 // The final run to the finish takes 2 seconds, twice as long as every
						 // other move.
						 engine_vertical_move_level_7(2, selector_curve_sprite_5_level_7.getY(), finish_sprite_level_7.getY(), engine_sprite_level_7);
					 }
				 }
				 
				 // This runs whether or not a next move was registered above.
				 engine_moves_level_7++;
			}
		});
		sprite.registerEntityModifier(engine_circular_move_level_7);
	}
	
	
	
	/**
	 * Slides the sprite along Y from x1 to y, so both are Y values despite the names. When it
	 * finishes, the listener handles steps 3, 6 and 10.
	 */
	private void engine_vertical_move_level_7(final float duration,final float x1, final float y, final Sprite sprite){
		MoveYModifier engine_vertical_move_level_7 = new MoveYModifier(duration, x1, y, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(
					IModifier<IEntity> pModifier, IEntity pItem) {
			}

			@Override
			public void onModifierFinished(
					IModifier<IEntity> pModifier, IEntity pItem) {
				 
				if(engine_moves_level_7==3){
					 if(selector_curve_sprite_7_level_7.getRotation()==0||selector_curve_sprite_7_level_7.getRotation()==360){
						 engine_circular_move_level_7(1, tunnel_1_sprite_2_level_7.getX(), selector_curve_sprite_7_level_7.getX(), tunnel_1_sprite_2_level_7.getY(), selector_curve_sprite_7_level_7.getY(), engine_sprite_level_7);
						 rotation(1, 180, 90, engine_sprite_level_7);
					 }
					 if(selector_curve_sprite_7_level_7.getRotation()==270){
						 engine_circular_move_level_7(1, tunnel_1_sprite_2_level_7.getX(), selector_curve_sprite_7_level_7.getX(), tunnel_1_sprite_2_level_7.getY(), selector_curve_sprite_7_level_7.getY(), engine_sprite_level_7);
						 rotation(1, 180, 270, engine_sprite_level_7);
					 }
				 }
				 
				 if(engine_moves_level_7==6){
					 if(selector_curve_sprite_2_level_7.getRotation()==90){
						 engine_circular_move_level_7(1, tunnel_2_sprite_1_level_7.getX(), selector_curve_sprite_2_level_7.getX(), tunnel_2_sprite_1_level_7.getY(), selector_curve_sprite_2_level_7.getY(), engine_sprite_level_7);
						 rotation(1, 0, 90, engine_sprite_level_7);
					 }
					 if(selector_curve_sprite_2_level_7.getRotation()==180){
						 engine_circular_move_level_7(1, tunnel_2_sprite_1_level_7.getX(), selector_curve_sprite_2_level_7.getX(), tunnel_2_sprite_1_level_7.getY(), selector_curve_sprite_2_level_7.getY(), engine_sprite_level_7);
						 // Turning to -90 rather than 270 makes the engine rotate back through 0
						 // instead of the long way around.
						 rotation(1, 0, -90, engine_sprite_level_7);
					 }	 
				 }
				 
				 if(engine_moves_level_7==10){
					 if(selector_curve_sprite_4_level_7.getRotation()==-90||selector_curve_sprite_4_level_7.getRotation()==270){
						 engine_circular_move_level_7(1, path_vertical_sprite_3_level_7.getX(), selector_curve_sprite_4_level_7.getX(), path_vertical_sprite_3_level_7.getY(), selector_curve_sprite_4_level_7.getY(), engine_sprite_level_7);
						 rotation(1, 180, 270, engine_sprite_level_7);
					 }
					 if(selector_curve_sprite_4_level_7.getRotation()==0||selector_curve_sprite_4_level_7.getRotation()==360){
						 engine_circular_move_level_7(1, path_vertical_sprite_3_level_7.getX(), selector_curve_sprite_4_level_7.getX(), path_vertical_sprite_3_level_7.getY(), selector_curve_sprite_4_level_7.getY(), engine_sprite_level_7);
						 rotation(1, 180, 90, engine_sprite_level_7);
					 }
				 }
				 // The next move is registered before this increment. It cannot finish until a
				 // later update, so it always sees the advanced counter.
				 engine_moves_level_7++;
			}
		});
		sprite.registerEntityModifier(engine_vertical_move_level_7);
	}
	
	
}
