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
 * Activity for the level 10 trains. Each bogie runs a looping route built from move modifiers,
 * where each one starts the next when it finishes.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener{

	/* Scene_2 Entities */
	// Level_10 
	// Background
	Sprite path_curve_sprite_1_level_10;
	Sprite path_vertical_sprite_4_level_10;
	Sprite path_curve_sprite_4_level_10;
	Sprite path_curve_sprite_5_level_10;
	Sprite path_horizontal_sprite_3_level_10;
	Sprite path_curve_sprite_6_level_10;
	Sprite path_curve_sprite_7_level_10;
	Sprite path_horizontal_sprite_7_level_10;
	Sprite path_curve_sprite_8_level_10;
	Sprite path_vertical_sprite_8_level_10;
	Sprite path_curve_sprite_9_level_10;
	Sprite path_vertical_sprite_9_level_10;
	Sprite path_curve_sprite_10_level_10;
	Sprite path_horizontal_sprite_1_level_10;
	Sprite path_curve_sprite_2_level_10;
	Sprite path_curve_sprite_3_level_10;
	Sprite path_horizontal_sprite_2_level_10;
	
	// Trains
	Sprite pt_bogie_2_sprite_level_10;
	Sprite pt_bogie_3_sprite_level_10;
	// Combination
	AnimatedSprite double_way_1_sprite_1_level_10;
	AnimatedSprite double_way_2_sprite_1_level_10;
    
    /**
     * Step counters, one per bogie. Each finish handler reads its bogie's counter to pick the next
     * leg, then increments it, so the value seen is the index of the leg that just ended. Run only
     * one modifier chain per bogie at a time, or two handlers would advance the same counter and
     * skip legs.
     */
    int pt_bogie_2_moves_level_10 = 0;
    int pt_bogie_3_moves_level_10 = 0;
	
	/**
	 * Moves a bogie between two track-sprite positions over pDuration seconds, and its finish
	 * handler starts the next leg. The continuations always move pt_bogie_2_sprite_level_10,
	 * whatever pTrain was.
	 */
	private void pt_bogie_2_circular_move_level_10(float pDuration, float pFromX, float pToX, float pFromY, float pToY, Sprite pTrain){
		
		MoveModifier pt_bogie_2_circular_move_level_10 = new MoveModifier(pDuration, pFromX, pToX, pFromY , pToY, new IEntityModifier.IEntityModifierListener(){
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

			}
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					// The separate ifs act as a switch. The dispatch calls only register modifiers
					// and leave the counter unchanged, so at most one branch fires.
					if(pt_bogie_2_moves_level_10 == 2){        										
	        			// Route points are read from the track sprites when the leg is dispatched,
	        			// so moving a track sprite changes the route.
	        			pt_bogie_2_circular_move_level_10(1, path_curve_sprite_10_level_10.getX(), double_way_1_sprite_1_level_10.getX(),path_curve_sprite_10_level_10.getY(), double_way_1_sprite_1_level_10.getY(), pt_bogie_2_sprite_level_10);
						rotation(1, 90, 180, pt_bogie_2_sprite_level_10);
					}
		        	if(pt_bogie_2_moves_level_10 == 3){
		            	pt_bogie_2_circular_move_level_10(1, double_way_1_sprite_1_level_10.getX(), path_curve_sprite_7_level_10.getX(),double_way_1_sprite_1_level_10.getY(), path_curve_sprite_7_level_10.getY(), pt_bogie_2_sprite_level_10);
						rotation(1, 180, 90, pt_bogie_2_sprite_level_10);
		        	}
		        	if(pt_bogie_2_moves_level_10 == 4){
		            	pt_bogie_2_horizontal_move_level_10(4, path_curve_sprite_7_level_10.getX(), path_horizontal_sprite_7_level_10.getX(), pt_bogie_2_sprite_level_10);
		        	}
		        	if(pt_bogie_2_moves_level_10 == 6){
		            	pt_bogie_2_vertical_move_level_10(1, path_curve_sprite_8_level_10.getY(), path_vertical_sprite_8_level_10.getY(), pt_bogie_2_sprite_level_10);		            	
		        	}
		        	if(pt_bogie_2_moves_level_10 == 8){
		               	pt_bogie_2_circular_move_level_10(1, path_curve_sprite_9_level_10.getX(), double_way_2_sprite_1_level_10.getX(),path_curve_sprite_9_level_10.getY(), double_way_2_sprite_1_level_10.getY(), pt_bogie_2_sprite_level_10);
						rotation(1, 90, 0, pt_bogie_2_sprite_level_10);
		        	}
		        	if(pt_bogie_2_moves_level_10 == 9){
		               	pt_bogie_2_vertical_move_level_10(2, double_way_2_sprite_1_level_10.getY(), path_vertical_sprite_4_level_10.getY(), pt_bogie_2_sprite_level_10);
		        	}
		        	if(pt_bogie_2_moves_level_10 == 11){
		        		pt_bogie_2_horizontal_move_level_10(1, path_curve_sprite_1_level_10.getX(), path_horizontal_sprite_1_level_10.getX(), pt_bogie_2_sprite_level_10);
		        	}
		        	if(pt_bogie_2_moves_level_10 == 13){
		            	pt_bogie_2_circular_move_level_10(1, path_curve_sprite_2_level_10.getX(), path_curve_sprite_3_level_10.getX(),path_curve_sprite_2_level_10.getY(), path_curve_sprite_3_level_10.getY(), pt_bogie_2_sprite_level_10);
						// The angles continue from the previous turn (step 12 ends at -180), so
						// the sprite's rotation does not jump.
						rotation(1, -180, -90, pt_bogie_2_sprite_level_10);
		        	}
		        	if(pt_bogie_2_moves_level_10 == 14){
		        		pt_bogie_2_horizontal_move_level_10(1, path_curve_sprite_3_level_10.getX(), path_horizontal_sprite_2_level_10.getX(), pt_bogie_2_sprite_level_10);
		        	}
		        	if(pt_bogie_2_moves_level_10 == 16){
		            	pt_bogie_2_circular_move_level_10(1, path_curve_sprite_4_level_10.getX(), path_curve_sprite_5_level_10.getX(),path_curve_sprite_4_level_10.getY(), path_curve_sprite_5_level_10.getY(), pt_bogie_2_sprite_level_10);
						rotation(1, 0, -90, pt_bogie_2_sprite_level_10);
		        	}
		        	if(pt_bogie_2_moves_level_10 == 17){
		        		pt_bogie_2_horizontal_move_level_10(1, path_curve_sprite_5_level_10.getX(), path_horizontal_sprite_3_level_10.getX(), pt_bogie_2_sprite_level_10);
		        	}
		        	// Count 19 closes the loop with a 4-second vertical leg from
		        	// path_curve_sprite_6 to double_way_1. This branch must stay last: after the
		        	// reset below, any later check for 2 or 3 would fire in the same call.
		        	if(pt_bogie_2_moves_level_10 == 19){	           		
		        		pt_bogie_2_vertical_move_level_10(4, path_curve_sprite_6_level_10.getY(), double_way_1_sprite_1_level_10.getY(), pt_bogie_2_sprite_level_10);   		
		        		// Set to 2 so the increment below leaves 3. At 3 the next finished leg
		        		// goes from double_way_1 toward path_curve_sprite_7, which repeats steps 3
		        		// to 19.
		        		pt_bogie_2_moves_level_10=2;	        		
		        	}                
					// Incremented after the next leg is registered. That leg finishes later and
					// sees the new value.
					pt_bogie_2_moves_level_10++;					
			}
		});
		pTrain.registerEntityModifier(pt_bogie_2_circular_move_level_10);
	}
	
	/**
	 * Horizontal leg for bogie 2. Its handler covers the counts that end on a horizontal piece (5,
	 * 12, 15, 18) and turns the bogie into the following curve.
	 */
	private void pt_bogie_2_horizontal_move_level_10(float pDuration, float pFromX, float pToX, Sprite pTrain){
		
		MoveXModifier pt_bogie_2_horizontal_move_level_10 = new MoveXModifier(pDuration, pFromX, pToX, new IEntityModifier.IEntityModifierListener(){
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

			}
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
	        	if(pt_bogie_2_moves_level_10 == 5){
	            	pt_bogie_2_circular_move_level_10(1, path_horizontal_sprite_7_level_10.getX(), path_curve_sprite_8_level_10.getX(),path_horizontal_sprite_7_level_10.getY(), path_curve_sprite_8_level_10.getY(), pt_bogie_2_sprite_level_10);
					rotation(1, 90, 0, pt_bogie_2_sprite_level_10);
	        	}
	        	if(pt_bogie_2_moves_level_10 == 12){
	            	pt_bogie_2_circular_move_level_10(1, path_horizontal_sprite_1_level_10.getX(), path_curve_sprite_2_level_10.getX(),path_horizontal_sprite_1_level_10.getY(), path_curve_sprite_2_level_10.getY(), pt_bogie_2_sprite_level_10);
					rotation(1, -90, -180, pt_bogie_2_sprite_level_10);
	        	}
	        	if(pt_bogie_2_moves_level_10 == 15){
	            	pt_bogie_2_circular_move_level_10(1, path_horizontal_sprite_2_level_10.getX(), path_curve_sprite_4_level_10.getX(),path_horizontal_sprite_2_level_10.getY(), path_curve_sprite_4_level_10.getY(), pt_bogie_2_sprite_level_10);
					rotation(1, -90, 0, pt_bogie_2_sprite_level_10);
	        	}
	        	if(pt_bogie_2_moves_level_10 == 18){
	            	pt_bogie_2_circular_move_level_10(1, path_horizontal_sprite_3_level_10.getX(), path_curve_sprite_6_level_10.getX(),path_horizontal_sprite_3_level_10.getY(), path_curve_sprite_6_level_10.getY(), pt_bogie_2_sprite_level_10);
					rotation(1, -90, -180, pt_bogie_2_sprite_level_10);
	        	}
	        	pt_bogie_2_moves_level_10++;
			}
		});
		
		pTrain.registerEntityModifier(pt_bogie_2_horizontal_move_level_10);
	}
	
	/**
	 * Vertical leg for bogie 3. Counts 1, 7 and 10 turn the bogie into a curve after a vertical
	 * piece.
	 */
	private void pt_bogie_3_vertical_move_level_10(float pDuration, float pFromY, float pToY, Sprite pTrain){
		
		MoveYModifier pt_bogie_3_vertical_move_level_10 = new MoveYModifier(pDuration, pFromY, pToY, new IEntityModifier.IEntityModifierListener(){
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

			}
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
	        	if(pt_bogie_3_moves_level_10 == 1){
	               	pt_bogie_3_circular_move_level_10(1, path_vertical_sprite_9_level_10.getX(), path_curve_sprite_10_level_10.getX(),path_vertical_sprite_9_level_10.getY(), path_curve_sprite_10_level_10.getY(), pt_bogie_3_sprite_level_10);
					rotation(1, 180, 90, pt_bogie_3_sprite_level_10);
	        	}
	        	if(pt_bogie_3_moves_level_10 == 7){
	               	pt_bogie_3_circular_move_level_10(1, path_vertical_sprite_8_level_10.getX(), path_curve_sprite_9_level_10.getX(),path_vertical_sprite_8_level_10.getY(), path_curve_sprite_9_level_10.getY(), pt_bogie_3_sprite_level_10);
					rotation(1, 0, 90, pt_bogie_3_sprite_level_10);
	        	}
	        	if(pt_bogie_3_moves_level_10 == 10){
	               	pt_bogie_3_circular_move_level_10(1, path_vertical_sprite_4_level_10.getX(), path_curve_sprite_1_level_10.getX(),path_vertical_sprite_4_level_10.getY(), path_curve_sprite_1_level_10.getY(), pt_bogie_3_sprite_level_10);
					rotation(1, 0, -90, pt_bogie_3_sprite_level_10);
	        	}
	        	// Count 3 is reached here after the loop reset in the circular handler. The
	        	// 4-second vertical leg ending at double_way_1 finishes with the counter at 3,
	        	// then continues the same way as circular step 3.
	        	if(pt_bogie_3_moves_level_10 == 3){
	               	pt_bogie_3_circular_move_level_10(1, double_way_1_sprite_1_level_10.getX(), path_curve_sprite_7_level_10.getX(),double_way_1_sprite_1_level_10.getY(), path_curve_sprite_7_level_10.getY(), pt_bogie_3_sprite_level_10);
					rotation(1, 180, 90, pt_bogie_3_sprite_level_10);
	        	}       	
	        	pt_bogie_3_moves_level_10++;
			}
		});
		
		pTrain.registerEntityModifier(pt_bogie_3_vertical_move_level_10);
	}
	
	/**
	 * Same route table as bogie 2's circular handler, driven by pt_bogie_3_moves_level_10 and
	 * moving pt_bogie_3_sprite_level_10.
	 */
	private void pt_bogie_3_circular_move_level_10(float pDuration, float pFromX, float pToX, float pFromY, float pToY, Sprite pTrain){
		
		MoveModifier pt_bogie_3_circular_move_level_10 = new MoveModifier(pDuration, pFromX, pToX, pFromY , pToY, new IEntityModifier.IEntityModifierListener(){
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

			}
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					if(pt_bogie_3_moves_level_10 == 2){        										
	        			pt_bogie_3_circular_move_level_10(1, path_curve_sprite_10_level_10.getX(), double_way_1_sprite_1_level_10.getX(),path_curve_sprite_10_level_10.getY(), double_way_1_sprite_1_level_10.getY(), pt_bogie_3_sprite_level_10);
						rotation(1, 90, 180, pt_bogie_3_sprite_level_10);
					}
		        	if(pt_bogie_3_moves_level_10 == 3){
		            	pt_bogie_3_circular_move_level_10(1, double_way_1_sprite_1_level_10.getX(), path_curve_sprite_7_level_10.getX(),double_way_1_sprite_1_level_10.getY(), path_curve_sprite_7_level_10.getY(), pt_bogie_3_sprite_level_10);
						rotation(1, 180, 90, pt_bogie_3_sprite_level_10);
		        	}
		        	if(pt_bogie_3_moves_level_10 == 4){
		            	pt_bogie_3_horizontal_move_level_10(4, path_curve_sprite_7_level_10.getX(), path_horizontal_sprite_7_level_10.getX(), pt_bogie_3_sprite_level_10);
		        	}
		        	if(pt_bogie_3_moves_level_10 == 6){
		            	pt_bogie_3_vertical_move_level_10(1, path_curve_sprite_8_level_10.getY(), path_vertical_sprite_8_level_10.getY(), pt_bogie_3_sprite_level_10);		            	
		        	}
		        	if(pt_bogie_3_moves_level_10 == 8){
		               	pt_bogie_3_circular_move_level_10(1, path_curve_sprite_9_level_10.getX(), double_way_2_sprite_1_level_10.getX(),path_curve_sprite_9_level_10.getY(), double_way_2_sprite_1_level_10.getY(), pt_bogie_3_sprite_level_10);
						rotation(1, 90, 0, pt_bogie_3_sprite_level_10);
		        	}
		        	if(pt_bogie_3_moves_level_10 == 9){
		               	pt_bogie_3_vertical_move_level_10(2, double_way_2_sprite_1_level_10.getY(), path_vertical_sprite_4_level_10.getY(), pt_bogie_3_sprite_level_10);

		        	}
		        	if(pt_bogie_3_moves_level_10 == 11){
		        		pt_bogie_3_horizontal_move_level_10(1, path_curve_sprite_1_level_10.getX(), path_horizontal_sprite_1_level_10.getX(), pt_bogie_3_sprite_level_10);
		        	}
		        	if(pt_bogie_3_moves_level_10 == 13){
		            	pt_bogie_3_circular_move_level_10(1, path_curve_sprite_2_level_10.getX(), path_curve_sprite_3_level_10.getX(),path_curve_sprite_2_level_10.getY(), path_curve_sprite_3_level_10.getY(), pt_bogie_3_sprite_level_10);
						rotation(1, -180, -90, pt_bogie_3_sprite_level_10);
		        	}
		        	if(pt_bogie_3_moves_level_10 == 14){
		        		pt_bogie_3_horizontal_move_level_10(1, path_curve_sprite_3_level_10.getX(), path_horizontal_sprite_2_level_10.getX(), pt_bogie_3_sprite_level_10);
		        	}
		        	if(pt_bogie_3_moves_level_10 == 16){
		            	pt_bogie_3_circular_move_level_10(1, path_curve_sprite_4_level_10.getX(), path_curve_sprite_5_level_10.getX(),path_curve_sprite_4_level_10.getY(), path_curve_sprite_5_level_10.getY(), pt_bogie_3_sprite_level_10);
						rotation(1, 0, -90, pt_bogie_3_sprite_level_10);
		        	}
		        	if(pt_bogie_3_moves_level_10 == 17){
		        		pt_bogie_3_horizontal_move_level_10(1, path_curve_sprite_5_level_10.getX(), path_horizontal_sprite_3_level_10.getX(), pt_bogie_3_sprite_level_10);
		        	}
		        	if(pt_bogie_3_moves_level_10 == 19){	           		
		        		pt_bogie_3_vertical_move_level_10(4, path_curve_sprite_6_level_10.getY(), double_way_1_sprite_1_level_10.getY(), pt_bogie_3_sprite_level_10);   		
		        		// As for bogie 2, the counter is reset to 2 and incremented to 3, so the
		        		// loop resumes at step 3 when the vertical leg ends.
		        		pt_bogie_3_moves_level_10=2;	        		
		        	}
					pt_bogie_3_moves_level_10++;
			}
		});
		pTrain.registerEntityModifier(pt_bogie_3_circular_move_level_10);
	}
	
}
