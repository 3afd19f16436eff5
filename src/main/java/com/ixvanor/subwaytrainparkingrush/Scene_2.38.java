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
 * Drives one bogie along a fixed route of timed sprite moves, where the next move is picked from
 * the move count and the current selector rotations.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {

    Sprite selector_curve_sprite_2_level_7;
    Sprite tunnel_2_sprite_1_level_7;
    Sprite tunnel_2_sprite_2_level_7;
    Sprite selector_curve_sprite_6_level_7;
    Sprite selector_curve_sprite_7_level_7;
    Sprite selector_curve_sprite_1_level_7;
    Sprite tunnel_4_sprite_1_level_7;
    Sprite tunnel_4_sprite_2_level_7;
    Sprite selector_curve_sprite_4_level_7;
    Sprite path_vertical_sprite_3_level_7;
    Sprite selector_curve_sprite_5_level_7;
    Sprite finish_sprite_level_7;
    Sprite selector_curve_sprite_3_level_7;
    Sprite tunnel_1_sprite_1_level_7;
    Sprite tunnel_1_sprite_2_level_7;
    Sprite bogie_1_sprite_level_7;
    Sprite path_horizontal_sprite_2_level_7;
    Sprite selector_curve_sprite_8_level_7;
    Sprite selector_curve_sprite_9_level_7;
    Sprite tunnel_3_sprite_1_level_7;
    Sprite tunnel_3_sprite_2_level_7;
    Sprite path_horizontal_sprite_3_level_7;
    // Number of path segments the bogie has finished; picks the next segment of the route
    int bogie_1_moves_level_7 = 0;
    
    /**
     * Moves the sprite along X only. When the move finishes, a curve move is queued at counts 1,
     * 8, 12 or 15, depending on the selector angle.
     */
    private void bogie_1_horizontal_move_level_7(float duration, float fromX, float toX, Sprite entity){
    	MoveXModifier bogie_1_horizontal_move_level_7 = new MoveXModifier(duration, fromX, toX, new IEntityModifier.IEntityModifierListener() {

    		public void onModifierStarted(IModifier<IEntity> pModifier,final IEntity pItem) {

    		}

			// The follow-up move always targets bogie_1_sprite_level_7, not pItem.
			public void onModifierFinished(IModifier<IEntity> pModifier,final IEntity pItem) {

				// Count 1 handles only selector angles 180 and 270. At any other angle, no new
				// move is registered and the bogie stops where it is.
				if(bogie_1_moves_level_7 == 1){
					if(selector_curve_sprite_1_level_7.getRotation() == 180){
						bogie_1_circular_move_level_7(1,path_horizontal_sprite_2_level_7.getX(),selector_curve_sprite_1_level_7.getX(),path_horizontal_sprite_2_level_7.getY(),selector_curve_sprite_1_level_7.getY(),bogie_1_sprite_level_7);
						rotation(1,90, 180, bogie_1_sprite_level_7);
					}
					if(selector_curve_sprite_1_level_7.getRotation() == 270){
						bogie_1_circular_move_level_7(1,path_horizontal_sprite_2_level_7.getX(),selector_curve_sprite_1_level_7.getX(),path_horizontal_sprite_2_level_7.getY(),selector_curve_sprite_1_level_7.getY(),bogie_1_sprite_level_7);
						rotation(1,90, 0, bogie_1_sprite_level_7);
					}
				}

				if(bogie_1_moves_level_7 == 8){
					if(selector_curve_sprite_3_level_7.getRotation() == 180){
						bogie_1_circular_move_level_7(1,path_horizontal_sprite_3_level_7.getX(),selector_curve_sprite_3_level_7.getX(),path_horizontal_sprite_3_level_7.getY(),selector_curve_sprite_3_level_7.getY(),bogie_1_sprite_level_7);
						rotation(1,90, 180, bogie_1_sprite_level_7);
					}
					if(selector_curve_sprite_3_level_7.getRotation() == 270){
						bogie_1_circular_move_level_7(1,path_horizontal_sprite_3_level_7.getX(),selector_curve_sprite_3_level_7.getX(),path_horizontal_sprite_3_level_7.getY(),selector_curve_sprite_3_level_7.getY(),bogie_1_sprite_level_7);
						rotation(1,90, 0, bogie_1_sprite_level_7);
					}
				}

				// The curve starts from tunnel_3_sprite_2, not from where the last move ended at
				// tunnel_3_sprite_1, so the bogie is placed there first.
				if(bogie_1_moves_level_7 == 12){
					if(selector_curve_sprite_8_level_7.getRotation() == 90){
						bogie_1_circular_move_level_7(1,tunnel_3_sprite_2_level_7.getX(),selector_curve_sprite_8_level_7.getX(),tunnel_3_sprite_2_level_7.getY(),selector_curve_sprite_8_level_7.getY(),bogie_1_sprite_level_7);
						rotation(1,270, 180, bogie_1_sprite_level_7);
					}
					// Selector angles are compared exactly, and both 0 and 360 are accepted
					// because either value can describe the same orientation. The same applies to
					// -90 and 270.
					if(selector_curve_sprite_8_level_7.getRotation() == 0 || selector_curve_sprite_8_level_7.getRotation() == 360){
						bogie_1_circular_move_level_7(1,tunnel_3_sprite_2_level_7.getX(),selector_curve_sprite_8_level_7.getX(),tunnel_3_sprite_2_level_7.getY(),selector_curve_sprite_8_level_7.getY(),bogie_1_sprite_level_7);
						rotation(1,270, 360, bogie_1_sprite_level_7);
					}
				}

				if(bogie_1_moves_level_7 == 15){
					if(selector_curve_sprite_5_level_7.getRotation() == -90 || selector_curve_sprite_5_level_7.getRotation() == 270){
						bogie_1_circular_move_level_7(1,tunnel_4_sprite_1_level_7.getX(),selector_curve_sprite_5_level_7.getX(),tunnel_4_sprite_1_level_7.getY(),selector_curve_sprite_5_level_7.getY(),bogie_1_sprite_level_7);
						rotation(1,90, 0, bogie_1_sprite_level_7);
					}
					if(selector_curve_sprite_5_level_7.getRotation() == 180){
						bogie_1_circular_move_level_7(1,tunnel_4_sprite_1_level_7.getX(),selector_curve_sprite_5_level_7.getX(),tunnel_4_sprite_1_level_7.getY(),selector_curve_sprite_5_level_7.getY(),bogie_1_sprite_level_7);
						rotation(1,90, 180, bogie_1_sprite_level_7);
					}
				}
				
				// The count goes up after the next move is registered. That move finishes on a
				// later frame, so its listener already sees the higher count. For example, a
				// horizontal move finishing at count 1 queues a curve, and that curve then
				// finishes at count 2.
				bogie_1_moves_level_7++;
			}
		});
    	entity.registerEntityModifier(bogie_1_horizontal_move_level_7);
    }  
    
    /**
     * Moves the sprite along Y only. When the move finishes, a curve is queued at counts 3, 6 or
     * 10.
     */
    private void bogie_1_vertical_move_level_7(float duration, float fromY, float toY, Sprite entity){
    	MoveYModifier bogie_1_vertical_move_level_7 = new MoveYModifier(duration, fromY, toY, new IEntityModifier.IEntityModifierListener() {

    		public void onModifierStarted(IModifier<IEntity> pModifier, final IEntity pItem) {

    		}

    		public void onModifierFinished(IModifier<IEntity> pModifier, final IEntity pItem) {
    			
    			if(bogie_1_moves_level_7 == 3){
    				if(selector_curve_sprite_7_level_7.getRotation() == 0 || selector_curve_sprite_7_level_7.getRotation() == 360){
    					bogie_1_circular_move_level_7(1,tunnel_1_sprite_2_level_7.getX(),selector_curve_sprite_7_level_7.getX(),tunnel_1_sprite_2_level_7.getY(),selector_curve_sprite_7_level_7.getY(),bogie_1_sprite_level_7);
    					rotation(1,180, 90, bogie_1_sprite_level_7);
    				}
    				if(selector_curve_sprite_7_level_7.getRotation() == 270){
    					bogie_1_circular_move_level_7(1,tunnel_1_sprite_2_level_7.getX(),selector_curve_sprite_7_level_7.getX(),tunnel_1_sprite_2_level_7.getY(),selector_curve_sprite_7_level_7.getY(),bogie_1_sprite_level_7);
    					rotation(1,180, 270, bogie_1_sprite_level_7);
    				}
    			}
    			
    			// The rotation passed here goes from 0 to -90 rather than 270, so the bogie turns
    			// the short way.
    			if(bogie_1_moves_level_7 == 6){
    				if(selector_curve_sprite_2_level_7.getRotation() == 90){
    					bogie_1_circular_move_level_7(1,tunnel_2_sprite_1_level_7.getX(),selector_curve_sprite_2_level_7.getX(),tunnel_2_sprite_1_level_7.getY(),selector_curve_sprite_2_level_7.getY(),bogie_1_sprite_level_7);
    					rotation(1,0, 90, bogie_1_sprite_level_7);
    				}
    				if(selector_curve_sprite_2_level_7.getRotation() == 180){
    					bogie_1_circular_move_level_7(1,tunnel_2_sprite_1_level_7.getX(),selector_curve_sprite_2_level_7.getX(),tunnel_2_sprite_1_level_7.getY(),selector_curve_sprite_2_level_7.getY(),bogie_1_sprite_level_7);
    					rotation(1,0, -90, bogie_1_sprite_level_7);
    				}
    			}

    			if(bogie_1_moves_level_7 == 10){
    				if(selector_curve_sprite_4_level_7.getRotation() == -90 || selector_curve_sprite_4_level_7.getRotation() == 270){
    					bogie_1_circular_move_level_7(1,path_vertical_sprite_3_level_7.getX(),selector_curve_sprite_4_level_7.getX(),path_vertical_sprite_3_level_7.getY(),selector_curve_sprite_4_level_7.getY(),bogie_1_sprite_level_7);
    					rotation(1,180, 270, bogie_1_sprite_level_7);
    				}
    				if(selector_curve_sprite_4_level_7.getRotation() == 0 || selector_curve_sprite_4_level_7.getRotation() == 360){
    					bogie_1_circular_move_level_7(1,path_vertical_sprite_3_level_7.getX(),selector_curve_sprite_4_level_7.getX(),path_vertical_sprite_3_level_7.getY(),selector_curve_sprite_4_level_7.getY(),bogie_1_sprite_level_7);
    					rotation(1,180, 90, bogie_1_sprite_level_7);
    				}
    			}

    			bogie_1_moves_level_7++;
    		}
    	});
    	entity.registerEntityModifier(bogie_1_vertical_move_level_7);
    } 
    
    /**
     * Moves the sprite on X and Y together in a straight line from (fromX, fromY) to (toX, toY).
     * When it finishes, this handles the counts after a curve: 2, 4, 5, 7, 9, 11, 13, 14 and 16.
     */
    private void bogie_1_circular_move_level_7(float duration, float fromX, float toX, float fromY, float toY, Sprite entity){
    	MoveModifier bogie_1_circular_move_level_7 = new MoveModifier(duration, fromX, toX, fromY, toY, new IEntityModifier.IEntityModifierListener() {

    		public void onModifierStarted(IModifier<IEntity> pModifier, final IEntity pItem) {

    		}

    		public void onModifierFinished(IModifier<IEntity> pModifier, final IEntity pItem) {
    			
    			// Count 2 continues only when selector 1 is at 180. When it is at 270, the bogie
    			// stops after the curve.
    			if(bogie_1_moves_level_7 == 2){
    				if(selector_curve_sprite_1_level_7.getRotation() == 180){
    					bogie_1_vertical_move_level_7(1, selector_curve_sprite_1_level_7.getY(), tunnel_1_sprite_1_level_7.getY(), bogie_1_sprite_level_7);   					
    				}	
    			}
    			
    			// This chains a second curve straight after the first one, from selector 7 to
    			// selector 6. It runs only if selector 7 is at 0/360 and selector 6 is at 270 or
    			// 180.
    			if(bogie_1_moves_level_7 == 4){
    				if(selector_curve_sprite_7_level_7.getRotation() == 0 || selector_curve_sprite_7_level_7.getRotation() == 360){
    					if(selector_curve_sprite_6_level_7.getRotation() == -90 || selector_curve_sprite_6_level_7.getRotation() == 270){
    						bogie_1_circular_move_level_7(1,selector_curve_sprite_7_level_7.getX(),selector_curve_sprite_6_level_7.getX(),selector_curve_sprite_7_level_7.getY(),selector_curve_sprite_6_level_7.getY(),bogie_1_sprite_level_7);
    						rotation(1,90, 0, bogie_1_sprite_level_7);
    					}

    					if(selector_curve_sprite_6_level_7.getRotation() == 180){
    						bogie_1_circular_move_level_7(1,selector_curve_sprite_7_level_7.getX(),selector_curve_sprite_6_level_7.getX(),selector_curve_sprite_7_level_7.getY(),selector_curve_sprite_6_level_7.getY(),bogie_1_sprite_level_7);
    						rotation(1,90, 180, bogie_1_sprite_level_7);
    					}
    				}   				
    			}
    			
    			if(bogie_1_moves_level_7 == 5){
    				if(selector_curve_sprite_6_level_7.getRotation() == -90 || selector_curve_sprite_6_level_7.getRotation() == 270){
    					bogie_1_vertical_move_level_7(1, selector_curve_sprite_6_level_7.getY(), tunnel_2_sprite_2_level_7.getY(), bogie_1_sprite_level_7);
    				}
    			}
    			
    			if(bogie_1_moves_level_7 == 7){
    				if(selector_curve_sprite_2_level_7.getRotation() == 90){
    					bogie_1_horizontal_move_level_7(1, selector_curve_sprite_2_level_7.getX(), path_horizontal_sprite_3_level_7.getX(), bogie_1_sprite_level_7);
    				}
    			}

    			if(bogie_1_moves_level_7 == 9){
    				if(selector_curve_sprite_3_level_7.getRotation() == 180){
    					bogie_1_vertical_move_level_7(1, selector_curve_sprite_3_level_7.getY(), path_vertical_sprite_3_level_7.getY(), bogie_1_sprite_level_7);
    				}
    			}

    			if(bogie_1_moves_level_7 == 11){
    				if(selector_curve_sprite_4_level_7.getRotation() == -90 || selector_curve_sprite_4_level_7.getRotation() == 270){
    					bogie_1_horizontal_move_level_7(1, selector_curve_sprite_4_level_7.getX(), tunnel_3_sprite_1_level_7.getX(), bogie_1_sprite_level_7);
    				}
    			}
    			
    			// Both selector 8 (at 90) and selector 9 must match before the second curve runs.
    			// Any other combination ends the route here.
    			if(bogie_1_moves_level_7 == 13){
    				if(selector_curve_sprite_8_level_7.getRotation() == 90){

    					if(selector_curve_sprite_9_level_7.getRotation() == 0 || selector_curve_sprite_9_level_7.getRotation() == 360){
    						bogie_1_circular_move_level_7(1,selector_curve_sprite_8_level_7.getX(),selector_curve_sprite_9_level_7.getX(),selector_curve_sprite_8_level_7.getY(),selector_curve_sprite_9_level_7.getY(),bogie_1_sprite_level_7);
    						rotation(1,180, 90, bogie_1_sprite_level_7);
    					}
    					
    					if(selector_curve_sprite_9_level_7.getRotation() == -90 || selector_curve_sprite_9_level_7.getRotation() == 270){
    						bogie_1_circular_move_level_7(1,selector_curve_sprite_8_level_7.getX(),selector_curve_sprite_9_level_7.getX(),selector_curve_sprite_8_level_7.getY(),selector_curve_sprite_9_level_7.getY(),bogie_1_sprite_level_7);
    						rotation(1,180, 270, bogie_1_sprite_level_7);
    					}
       				}
    			}
    			
    			if(bogie_1_moves_level_7 == 14){
    				if(selector_curve_sprite_9_level_7.getRotation() == 0 || selector_curve_sprite_9_level_7.getRotation() == 360){
    					bogie_1_horizontal_move_level_7(1, selector_curve_sprite_9_level_7.getX(), tunnel_4_sprite_2_level_7.getX(), bogie_1_sprite_level_7);
    				}
    			}

    			// The last leg takes duration 2 instead of 1 and ends at the finish sprite's Y.
    			// After this, no count has a handler, so no further moves start.
    			if(bogie_1_moves_level_7 == 16){
    				if(selector_curve_sprite_5_level_7.getRotation() == 180){
    					bogie_1_vertical_move_level_7(2, selector_curve_sprite_5_level_7.getY(), finish_sprite_level_7.getY(), bogie_1_sprite_level_7);
    				}
    			}
    			
    			// The count rises even when no branch matched. Once the route has stalled, later
    			// counts cannot resume it.
    			bogie_1_moves_level_7++;
    		}
    	});
    	entity.registerEntityModifier(bogie_1_circular_move_level_7);
    } 

	
}
