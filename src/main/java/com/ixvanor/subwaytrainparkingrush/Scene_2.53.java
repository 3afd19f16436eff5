package com.ixvanor.subwaytrainparkingrush;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

public class Scene_2 extends BaseGameActivity
implements Scene.IOnSceneTouchListener{
	AnimatedSprite double_way_1_sprite_1_level_9;
	AnimatedSprite double_way_2_sprite_1_level_9;
	Sprite bogie_2_sprite_level_9;
	Sprite path_horizontal_sprite_2_level_9;
	Sprite path_horizontal_sprite_6_level_9;
	Sprite path_vertical_sprite_1_level_9;
	Sprite path_vertical_sprite_2_level_9;
	Sprite path_curve_sprite_1_level_9;
	Sprite square_way_sprite_1_level_9;
	Sprite double_selector_curve_sprite_1_level_9;

	/**
	 * Raised once by each finished vertical move and read by that move's finish handler.
	 */
	int bogie_2_moves_level_9 = 0;
	boolean bogie_2_wrong_way_level_9 = false;
	

    // bogie 2 vertical move
    private void bogie_2_vertical_move_level_9( float time, float pY, float pToY, Sprite sprite){
	     // Moves Y from pY to pToY over time seconds. The finish handler chains the next segment.
	     MoveYModifier bogie_2_vertical_move_level_9 = new MoveYModifier(time, pY, pToY,
	    		 new IEntityModifier.IEntityModifierListener() {
							
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier,
				IEntity pItem) {
				}
							
				// Runs when a vertical move ends and picks the next segment. The count is raised
				// only at the very end, so every check below sees the value from before this move.
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier,
				IEntity pItem) {
					// after the third movement
					// correct and wrong way management
					if (bogie_2_moves_level_9 == 3){			
						// wrong way
						if(bogie_2_wrong_way_level_9 == true){
				    		// circular path to the curve
					    	bogie_2_circular_move_level_9(1, path_vertical_sprite_1_level_9.getX(), path_curve_sprite_1_level_9.getX(),
					    			path_vertical_sprite_1_level_9.getY(), path_curve_sprite_1_level_9.getY(), bogie_2_sprite_level_9);
					    	// circular rotation
					    	rotation(1, 0, -90, bogie_2_sprite_level_9);
					    // not on the wrong way yet
						} else { 
							// double selector curve 1 at 90 or 270 degrees leads to the wrong way
					    	if(double_selector_curve_sprite_1_level_9.getRotation() == 90 || double_selector_curve_sprite_1_level_9.getRotation() == 270 ){
					    		// The selector rotation is compared exactly. Any other angle
					    		// starts no new move, so the bogie stops here.
					    		bogie_2_circular_move_level_9(1, square_way_sprite_1_level_9.getX(), double_selector_curve_sprite_1_level_9.getX(),
							    		square_way_sprite_1_level_9.getY(), double_selector_curve_sprite_1_level_9.getY(), bogie_2_sprite_level_9);
							    	rotation(1, 180, 90, bogie_2_sprite_level_9);
							    	bogie_2_wrong_way_level_9 = true;
					    	// double selector curve 1 at 180 or 360 degrees
					    	} else if (double_selector_curve_sprite_1_level_9.getRotation() == 180 || double_selector_curve_sprite_1_level_9.getRotation() == 360){
					    		bogie_2_circular_move_level_9(1, square_way_sprite_1_level_9.getX(), double_selector_curve_sprite_1_level_9.getX(),
							    	square_way_sprite_1_level_9.getY(), double_selector_curve_sprite_1_level_9.getY(), bogie_2_sprite_level_9);
					    		rotation(1, 180, 270, bogie_2_sprite_level_9);
							    	
						    }
						}
					} if (bogie_2_moves_level_9 == 7){
						//double way 2 selection
						bogie_2_circular_move_level_9(1, path_vertical_sprite_2_level_9.getX(), double_way_2_sprite_1_level_9.getX(), path_vertical_sprite_2_level_9.getY(),
								double_way_2_sprite_1_level_9.getY(), bogie_2_sprite_level_9);
							rotation(1, 0, -90, bogie_2_sprite_level_9);
							
					}
					// after the tenth movement
					if (bogie_2_moves_level_9 == 10){
						// Rotations 0 and 180 pick the two exits. Any other angle starts nothing.
						if(bogie_2_sprite_level_9.getRotation() == 0){
							// Snaps the bogie onto horizontal path 6 and turns it before the
							// 5-second slide toward horizontal path 2.
							bogie_2_sprite_level_9.setPosition(path_horizontal_sprite_6_level_9);
							bogie_2_sprite_level_9.setRotation(270);
							bogie_2_horizontal_move_level_9(5, path_horizontal_sprite_6_level_9.getX(), path_horizontal_sprite_2_level_9.getX(), bogie_2_sprite_level_9);
						}
						// move to double way 1
						if(bogie_2_sprite_level_9.getRotation() == 180){
							bogie_2_circular_move_level_9(1, path_vertical_sprite_1_level_9.getX(), double_way_1_sprite_1_level_9.getX(), path_vertical_sprite_1_level_9.getY(),
									double_way_1_sprite_1_level_9.getY(), bogie_2_sprite_level_9);
								rotation(1, 180, 270, bogie_2_sprite_level_9);
						}
						
					}
					// increase movements count
					bogie_2_moves_level_9++;
				}
			});
			// register the modifier on the sprite
			sprite.registerEntityModifier(bogie_2_vertical_move_level_9);
	 }

}
