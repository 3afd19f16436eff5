package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {

	/* level 5 sprite variables. */
	Sprite
				path_curve_sprite_3_level_5,path_curve_sprite_4_level_5,path_curve_sprite_9_level_5,
				path_curve_sprite_10_level_5,path_horizontal_sprite_3_level_5,bogie_2_sprite_level_5;
	
	AnimatedSprite
				double_way_1_sprite_3_level_5,double_way_2_sprite_1_level_5,double_way_2_sprite_2_level_5,
				double_way_2_sprite_3_level_5,double_way_2_sprite_5_level_5;
	
	/* level 5 bogie move counter. */
	int bogie_2_moves_level_5=0;
	
	/* level 5 functions */
	private void bogie_2_horizontal_move_level_5(float time, float pFromX, float pToX,Sprite sprit_2) {
		// Slides sprit_2 along X over time seconds. When the slide ends, the listener reads
		// bogie_2_moves_level_5 to chain the next segment, so each finished move advances the
		// route by one step.
		MoveXModifier bogie_2_horizontal_move_level_5 = new MoveXModifier(time, pFromX, pToX,new IEntityModifier.IEntityModifierListener() {
			   @Override
				public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
				   
			   }
			   // picks the next track segment from the move counter and the switch tile states
			   @Override
				public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
					if(bogie_2_moves_level_5==3)
					{
						bogie_2_circular_move_level_5(1.0f,double_way_2_sprite_1_level_5.getX(),path_curve_sprite_3_level_5.getX(),
								double_way_2_sprite_1_level_5.getY(),path_curve_sprite_3_level_5.getY(),bogie_2_sprite_level_5);
						// The rotation takes the same 1 second as the curve, so the turn and the
						// movement end together.
						rotation(1.0f,-90,0,bogie_2_sprite_level_5);
					}
					
					if(bogie_2_moves_level_5==7)
					{
						// Tile index 1 sends the bogie round the curve, and any other index keeps
						// it straight.
						if(double_way_2_sprite_5_level_5.getCurrentTileIndex()==1)
						{
							bogie_2_circular_move_level_5(1.0f,path_horizontal_sprite_3_level_5.getX(),double_way_2_sprite_5_level_5.getX(),
									path_horizontal_sprite_3_level_5.getY(),double_way_2_sprite_5_level_5.getY(),bogie_2_sprite_level_5);
							rotation(1f,90,180,bogie_2_sprite_level_5);
						}
						else
							bogie_2_horizontal_move_level_5(1.0f,path_horizontal_sprite_3_level_5.getX(),double_way_2_sprite_5_level_5.getX(),bogie_2_sprite_level_5);
					}
					if(bogie_2_moves_level_5==8)
					{
						bogie_2_circular_move_level_5(1.0f,double_way_2_sprite_5_level_5.getX(),path_curve_sprite_10_level_5.getX(),
								double_way_2_sprite_5_level_5.getY(),path_curve_sprite_10_level_5.getY(),bogie_2_sprite_level_5);
						rotation(1f,90,180,bogie_2_sprite_level_5);
						
					}
					if(bogie_2_moves_level_5==12)
					{
						// This is an exact float comparison, so the bogie's Y must equal the
						// switch tile's Y for this path to be taken.
						if(bogie_2_sprite_level_5.getY()==double_way_2_sprite_2_level_5.getY())
						{
							// The new value is below every later check, so no second branch fires
							// in this same call.
							bogie_2_moves_level_5=2;
							bogie_2_horizontal_move_level_5(1.0f,double_way_2_sprite_2_level_5.getX(),double_way_2_sprite_1_level_5.getX(),bogie_2_sprite_level_5);
						}
						else
							bogie_2_horizontal_move_level_5(1.0f,double_way_2_sprite_5_level_5.getX(),path_horizontal_sprite_3_level_5.getX(),bogie_2_sprite_level_5);
					}
							
					if(bogie_2_moves_level_5==13)
					{
						// Here the switch works the other way: index 1 goes straight and any other
						// index curves.
						if(double_way_1_sprite_3_level_5.getCurrentTileIndex()==1)
							bogie_2_horizontal_move_level_5(1.0f,path_horizontal_sprite_3_level_5.getX(),double_way_1_sprite_3_level_5.getX(),bogie_2_sprite_level_5);
						else
						{
							bogie_2_circular_move_level_5(1.0f,path_horizontal_sprite_3_level_5.getX(),double_way_1_sprite_3_level_5.getX(),
									path_horizontal_sprite_3_level_5.getY(),double_way_1_sprite_3_level_5.getY(),bogie_2_sprite_level_5);
							rotation(1f,-90,-180,bogie_2_sprite_level_5);
						}
						
					}
					if(bogie_2_moves_level_5==14)
					{
						bogie_2_circular_move_level_5(1.0f,double_way_1_sprite_3_level_5.getX(),path_curve_sprite_9_level_5.getX(),
								double_way_1_sprite_3_level_5.getY(),path_curve_sprite_9_level_5.getY(),bogie_2_sprite_level_5);
						rotation(1f,-90,-180,bogie_2_sprite_level_5);
						
					}
					
					if(bogie_2_moves_level_5==18)
					{
						if(bogie_2_sprite_level_5.getY()==double_way_1_sprite_3_level_5.getY())
						{
							// This works like the reset at 12: the later checks for 19 and 20
							// cannot match 6.
							bogie_2_moves_level_5=6;
							bogie_2_horizontal_move_level_5(1.0f,double_way_1_sprite_3_level_5.getX(),path_horizontal_sprite_3_level_5.getX(),bogie_2_sprite_level_5);
						}
						else
						{
							if(double_way_2_sprite_2_level_5.getCurrentTileIndex()==1)
							{
								bogie_2_circular_move_level_5(1.0f,double_way_2_sprite_1_level_5.getX(),double_way_2_sprite_2_level_5.getX(),
										double_way_2_sprite_1_level_5.getY(),double_way_2_sprite_2_level_5.getY(),bogie_2_sprite_level_5);
								rotation(1f,-270,-180,bogie_2_sprite_level_5);
								
							}
							else
								bogie_2_horizontal_move_level_5(1.0f,double_way_2_sprite_1_level_5.getX(),double_way_2_sprite_2_level_5.getX(),bogie_2_sprite_level_5);
						}
						
					}
					if(bogie_2_moves_level_5==19)
					{
						if(double_way_2_sprite_3_level_5.getCurrentTileIndex()==1)
						{
							bogie_2_circular_move_level_5(1.0f,double_way_2_sprite_2_level_5.getX(),double_way_2_sprite_3_level_5.getX(),
									double_way_2_sprite_2_level_5.getY(),double_way_2_sprite_3_level_5.getY(),bogie_2_sprite_level_5);
							rotation(1f,-270,-180,bogie_2_sprite_level_5);
						}
						else
							bogie_2_horizontal_move_level_5(1.0f,double_way_2_sprite_2_level_5.getX(),double_way_2_sprite_3_level_5.getX(),bogie_2_sprite_level_5);
					}
					if(bogie_2_moves_level_5==20)
					{
						bogie_2_circular_move_level_5(1.0f,double_way_2_sprite_3_level_5.getX(),path_curve_sprite_4_level_5.getX(),
								double_way_2_sprite_3_level_5.getY(),path_curve_sprite_4_level_5.getY(),bogie_2_sprite_level_5);
						rotation(1f,-270,-360,bogie_2_sprite_level_5);
					}
					// The increment runs after any branch, so the resets to 2 and 6 above become 3
					// and 7. The next finished move then replays the ==3 or ==7 branch, which
					// loops the route. Counts with no branch start no new move from this listener.
					bogie_2_moves_level_5++;
				 }});
	        sprit_2.registerEntityModifier(bogie_2_horizontal_move_level_5);
	}
}
