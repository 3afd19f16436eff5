package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Level-1 screen that moves bogie 2 along its route and listens for scene touches.
 */
public class Scene_2 extends BaseGameActivity implements
		Scene.IOnSceneTouchListener {
	//CREATING SPRITE OBJECTS
	Sprite bogie_2_sprite_level_1, square_way_sprite_6_level_1, square_way_sprite_3_level_1,
	       square_way_sprite_8_level_1, path_curve_sprite_11_level_1,
	       path_curve_sprite_10_level_1, path_curve_sprite_3_level_1,
	       path_curve_sprite_2_level_1, path_vertical_sprite_2_level_1, finish_sprite_level_1,
	       path_curve_sprite_12_level_1, path_curve_sprite_13_level_1, path_curve_sprite_1_level_1,
	       path_curve_sprite_14_level_1;
	
	//////////////////CREATING ANIMATED SPRITE OBJECTS FOR DOUBLE WAYS
	AnimatedSprite double_way_2_sprite_1_level_1,double_way_1_sprite_1_level_1,double_way_2_sprite_2_level_1
	               ,double_way_1_sprite_2_level_1,double_way_2_sprite_3_level_1,double_way_2_sprite_4_level_1;
	//CREATING COUNTERS
	int  bogie_2_moves_level_1 = 0;

	//RAIL REPRESENT BOOLEANS
	boolean  bogie_2_wrong_way_level_1 = false;
	
	
	
	//LEVEL-1 BOGIE CIRCULAR MOVES AT THE CURVE
	// Each finished move picks the next leg of the route from the move counter and the switch states.
    private void bogie_2_circular_move_level_1(float pDuration,float pFromX, float pToX,float pFromY, float pToY,Sprite pBogie){
    	// Moves pBogie in a straight line from (pFromX, pFromY) to (pToX, pToY) over pDuration
    	// seconds; the finish callback then starts the next leg.
    	final MoveModifier bogie_2_circular_move_level_1 = new MoveModifier(pDuration, pFromX, pToX, pFromY, pToY, new IEntityModifier.IEntityModifierListener(){

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				// Every check below reads the counter before the increment at the end, so each
				// finished move matches at most one leg. At 2, the route goes on only when this
				// switch shows tile 1; otherwise this callback starts no new move.
				if(bogie_2_moves_level_1==2 && double_way_2_sprite_1_level_1.getCurrentTileIndex()==1){
					bogie_2_circular_move_level_1(1,path_curve_sprite_1_level_1.getX(),double_way_2_sprite_1_level_1.getX(),path_curve_sprite_1_level_1.getY(),double_way_2_sprite_1_level_1.getY(),bogie_2_sprite_level_1);
					rotation(1, 90, 0, bogie_2_sprite_level_1);
				}
				if(bogie_2_moves_level_1==3){
					bogie_2_vertical_move_level_1(2,double_way_2_sprite_1_level_1.getY(),square_way_sprite_6_level_1.getY(),bogie_2_sprite_level_1);
				}
				if(bogie_2_moves_level_1==5 && double_way_1_sprite_2_level_1.getCurrentTileIndex()==0){
					bogie_2_circular_move_level_1(1,double_way_2_sprite_3_level_1.getX(),double_way_1_sprite_2_level_1.getX(),double_way_2_sprite_3_level_1.getY(),double_way_1_sprite_2_level_1.getY(),bogie_2_sprite_level_1);
					rotation(1, 90, 180, bogie_2_sprite_level_1);
				}
				// The wrong-way flag picks the leg at 6, 9 and 12: false keeps the bogie on the
				// straight track, true sends it onto the curve pieces.
				if(bogie_2_wrong_way_level_1==false){
					if(bogie_2_moves_level_1==6){
						bogie_2_vertical_move_level_1(2,double_way_1_sprite_2_level_1.getY(),square_way_sprite_3_level_1.getY(),bogie_2_sprite_level_1);
					}
				} else {
					if(bogie_2_moves_level_1==6){
					  // The curve move and the rotation both take 1 second, so the bogie turns
					  // while it travels.
					  bogie_2_circular_move_level_1(1,path_curve_sprite_11_level_1.getX(),path_curve_sprite_10_level_1.getX(),path_curve_sprite_11_level_1.getY(),path_curve_sprite_10_level_1.getY(),bogie_2_sprite_level_1);
					  rotation(1, -90, -180, bogie_2_sprite_level_1);
					}
				}
				if(bogie_2_moves_level_1==7){
					bogie_2_vertical_move_level_1(1,path_curve_sprite_10_level_1.getY(),path_vertical_sprite_2_level_1.getY(),bogie_2_sprite_level_1);
				}
				if(bogie_2_moves_level_1==8 && double_way_2_sprite_2_level_1.getCurrentTileIndex()==1){
					bogie_2_circular_move_level_1(1,double_way_1_sprite_1_level_1.getX(),double_way_2_sprite_2_level_1.getX(),double_way_1_sprite_1_level_1.getY(),double_way_2_sprite_2_level_1.getY(),bogie_2_sprite_level_1);
					rotation(1, 90, 0, bogie_2_sprite_level_1);
				}
				if(bogie_2_wrong_way_level_1==false){
					if(bogie_2_moves_level_1==9){
						bogie_2_vertical_move_level_1(2,double_way_2_sprite_2_level_1.getY(),square_way_sprite_8_level_1.getY(),bogie_2_sprite_level_1);
					}
				} else {
					if(bogie_2_moves_level_1==9){
					bogie_2_circular_move_level_1(1,path_curve_sprite_3_level_1.getX(),path_curve_sprite_2_level_1.getX(),path_curve_sprite_3_level_1.getY(),path_curve_sprite_2_level_1.getY(),bogie_2_sprite_level_1);
					rotation(1, 270,360 , bogie_2_sprite_level_1);
					}
				}
				if(bogie_2_moves_level_1==11){
					bogie_2_circular_move_level_1(1,double_way_2_sprite_4_level_1.getX(),path_curve_sprite_14_level_1.getX(),double_way_2_sprite_4_level_1.getY(),path_curve_sprite_14_level_1.getY(),bogie_2_sprite_level_1);
					rotation(1, 90, 180, bogie_2_sprite_level_1);
				}
				if(bogie_2_wrong_way_level_1==false){
					if(bogie_2_moves_level_1==12){
						bogie_2_vertical_move_level_1(1,path_curve_sprite_14_level_1.getY(),finish_sprite_level_1.getY(),bogie_2_sprite_level_1);
					}
				} else {
					if(bogie_2_moves_level_1==12){
					bogie_2_circular_move_level_1(1,path_curve_sprite_13_level_1.getX(),path_curve_sprite_12_level_1.getX(),path_curve_sprite_13_level_1.getY(),path_curve_sprite_12_level_1.getY(),bogie_2_sprite_level_1);
					rotation(1, -90, -180, bogie_2_sprite_level_1);
					}
				}
				// The counter rises after every finished move, even when no leg matched. Changing
				// the leg order means renumbering every check above.
				bogie_2_moves_level_1++;
			}

			@Override
			public void onModifierStarted(
					IModifier<IEntity> pModifier, IEntity pItem) {
			}
			
		});
    	// The modifier only runs once it is registered on the sprite. A leg started inside the
    	// callback is registered the same way and fires this listener again when it ends.
    	pBogie.registerEntityModifier(bogie_2_circular_move_level_1);
		
	}
}
