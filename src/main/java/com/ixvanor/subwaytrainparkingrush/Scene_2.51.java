package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Level 9 state is kept in fields because the move callbacks below read and change it after the
 * starting method has returned.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {

	/*----------------------------------------------------------LEVEL_9----------------------------------------------------------*/
	//sprites
	Sprite bogie_1_sprite_level_9;
	
	Sprite double_selector_curve_sprite_1_level_9;
	
	Sprite selector_curve_sprite_1_level_9;
	
	AnimatedSprite double_way_1_sprite_1_level_9;
	AnimatedSprite double_way_2_sprite_1_level_9;
	
	Sprite square_way_sprite_1_level_9;
	Sprite square_way_sprite_2_level_9;
	
	Sprite path_horizontal_sprite_6_level_9;
	Sprite path_horizontal_sprite_7_level_9;
	Sprite path_horizontal_sprite_8_level_9;
	Sprite path_horizontal_sprite_10_level_9;
	Sprite path_horizontal_sprite_11_level_9;
	Sprite path_horizontal_sprite_2_level_9;
	
	Sprite path_vertical_sprite_1_level_9;
	Sprite path_vertical_sprite_2_level_9;
	Sprite path_vertical_sprite_4_level_9;
	
	Sprite path_curve_sprite_1_level_9;
	Sprite path_curve_sprite_2_level_9;
	Sprite path_curve_sprite_3_level_9;
	Sprite path_curve_sprite_4_level_9;
	
	Sprite finish_sprite_level_9;
	
	//others
	int bogie_1_moves_level_9=0;
	
	//bogie_1's wrong way
	boolean bogie_1_wrong_way_level_9 = false;
	
	// moves the bogie along a curve; when done, the next segment is chosen from the move count
	private void bogie_1_circular_move_level_9(float duration ,float pFromX, float pToX, float pFromY, float pToY, Sprite sprite)
	{
		MoveModifier bogie_1_circular_move_level_9 = new MoveModifier(duration, pFromX , pToX, pFromY , pToY, new IEntityModifier.IEntityModifierListener()
		{
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) 
			{
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
			{
				if(bogie_1_moves_level_9==2)
					bogie_1_vertical_move_level_9(1, double_way_1_sprite_1_level_9.getY(), path_vertical_sprite_1_level_9.getY(), bogie_1_sprite_level_9); 
	
				
				// The else below belongs to the inner wrong-way check. It runs only when the count
				// is 4 and the bogie is not on the wrong way.
				if(bogie_1_moves_level_9==4)
				if(bogie_1_wrong_way_level_9)
				{
				// These checks use exact float equality. The earlier move must end exactly on the
				// curve sprite's X, or neither branch starts a move.
				if(bogie_1_sprite_level_9.getX()==path_curve_sprite_1_level_9.getX())
					bogie_1_horizontal_move_level_9(2, path_curve_sprite_1_level_9.getX(), path_horizontal_sprite_8_level_9.getX(), bogie_1_sprite_level_9); 
				if(bogie_1_sprite_level_9.getX()==double_selector_curve_sprite_1_level_9.getX())
						bogie_1_horizontal_move_level_9(1, double_selector_curve_sprite_1_level_9.getX(), path_horizontal_sprite_10_level_9.getX(), bogie_1_sprite_level_9); 
				}

				else
						bogie_1_horizontal_move_level_9(1, double_selector_curve_sprite_1_level_9.getX(), path_horizontal_sprite_11_level_9.getX(), bogie_1_sprite_level_9); 
						
				if(bogie_1_moves_level_9==6)
				{
					// Rotation is also compared exactly, so -180 and 180 are different values
					// here, and a bogie at 180 does not match the next check.
					if(bogie_1_sprite_level_9.getY()==selector_curve_sprite_1_level_9.getY()&&bogie_1_sprite_level_9.getRotation()==0)
						bogie_1_vertical_move_level_9(1, selector_curve_sprite_1_level_9.getY(), path_vertical_sprite_2_level_9.getY(), bogie_1_sprite_level_9); 
					if(bogie_1_sprite_level_9.getRotation()==-180)
					{
						// The curve move and the turn use the same duration of 1, so the bogie's
						// path and its angle finish together.
						bogie_1_circular_move_level_9(1,selector_curve_sprite_1_level_9.getX(), path_curve_sprite_2_level_9.getX(), selector_curve_sprite_1_level_9.getY(), path_curve_sprite_2_level_9.getY(),bogie_1_sprite_level_9); 	
						rotation(1, -180, -90, bogie_1_sprite_level_9);
					}
					// Separate ifs rather than else-if. More than one branch can start a move in
					// the same handler if the position and rotation both match.
					if(bogie_1_sprite_level_9.getY()==path_curve_sprite_2_level_9.getY())
					{
						if(selector_curve_sprite_1_level_9.getRotation()==180)
						{
						bogie_1_circular_move_level_9(1,path_curve_sprite_2_level_9.getX(), selector_curve_sprite_1_level_9.getX(), path_curve_sprite_2_level_9.getY(), selector_curve_sprite_1_level_9.getY(),bogie_1_sprite_level_9); 	
						rotation(1, 0, -90, bogie_1_sprite_level_9);
						}
						if(selector_curve_sprite_1_level_9.getRotation()==90)
						{
							bogie_1_circular_move_level_9(1,path_curve_sprite_2_level_9.getX(), selector_curve_sprite_1_level_9.getX(), path_curve_sprite_2_level_9.getY(), selector_curve_sprite_1_level_9.getY(),bogie_1_sprite_level_9); 	
							rotation(1, 0, 90, bogie_1_sprite_level_9);
						}
					}
				} 
				
				if(bogie_1_moves_level_9==7)
				{
					if(bogie_1_wrong_way_level_9)
					{
					if(bogie_1_sprite_level_9.getRotation()==90)
						bogie_1_horizontal_move_level_9(2, selector_curve_sprite_1_level_9.getX(), path_horizontal_sprite_7_level_9.getX(), bogie_1_sprite_level_9); 
					
					if(bogie_1_sprite_level_9.getRotation()==-90&&bogie_1_sprite_level_9.getY()==selector_curve_sprite_1_level_9.getY())
						bogie_1_horizontal_move_level_9(2, selector_curve_sprite_1_level_9.getX(), square_way_sprite_1_level_9.getX(), bogie_1_sprite_level_9); 					
					if(bogie_1_sprite_level_9.getRotation()==-90&&bogie_1_sprite_level_9.getY()==path_curve_sprite_2_level_9.getY())
						bogie_1_horizontal_move_level_9(1, path_curve_sprite_2_level_9.getX(), path_horizontal_sprite_10_level_9.getX(), bogie_1_sprite_level_9); 					

					}
					else
					{
					bogie_1_circular_move_level_9(1,path_curve_sprite_4_level_9.getX(), path_curve_sprite_3_level_9.getX(), path_curve_sprite_4_level_9.getY(), path_curve_sprite_3_level_9.getY(),bogie_1_sprite_level_9); 	
					rotation(1, 180, 270, bogie_1_sprite_level_9);
					}
				} 
				
				if(bogie_1_moves_level_9==8)
				{
					if(bogie_1_sprite_level_9.getX()==path_curve_sprite_3_level_9.getX())
						bogie_1_horizontal_move_level_9(1, path_curve_sprite_3_level_9.getX(), finish_sprite_level_9.getX(), bogie_1_sprite_level_9); 
					
					else
						bogie_1_horizontal_move_level_9(2, double_way_2_sprite_1_level_9.getX(), square_way_sprite_2_level_9.getX(), bogie_1_sprite_level_9); 
				} 
				
				if(bogie_1_moves_level_9==9)
				{
				if(bogie_1_sprite_level_9.getRotation()==0)
					bogie_1_vertical_move_level_9(4, double_selector_curve_sprite_1_level_9.getY(), path_vertical_sprite_4_level_9.getY(), bogie_1_sprite_level_9); 
				if(bogie_1_sprite_level_9.getRotation()==180)
					bogie_1_vertical_move_level_9(1, path_curve_sprite_1_level_9.getY(), path_vertical_sprite_1_level_9.getY(), bogie_1_sprite_level_9); 
				}
				
				if(bogie_1_moves_level_9==11)
					bogie_1_horizontal_move_level_9(4, double_way_1_sprite_1_level_9.getX(), path_horizontal_sprite_2_level_9.getX(), bogie_1_sprite_level_9); 

				// Incremented after the next move is scheduled, so that move's finish handler sees
				// the new count. For example, a handler that runs with a count of 6 starts the
				// next curve, and that curve's handler then branches on 7.
				bogie_1_moves_level_9++;
			}
		});	
		// The modifier is attached to the sprite that is passed in, but the callbacks always move
		// the level 9 bogie field.
		sprite.registerEntityModifier(bogie_1_circular_move_level_9);		
	}
	
	private void bogie_1_vertical_move_level_9(float duration ,float pFromY, float pToY, Sprite sprite)
	{
		MoveYModifier bogie_1_vertical_move_level_9 = new MoveYModifier(duration, pFromY , pToY, new IEntityModifier.IEntityModifierListener()
		{
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) 
			{
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
			{
				if(bogie_1_moves_level_9==3)
				{
					if(bogie_1_wrong_way_level_9)
					{
						bogie_1_circular_move_level_9(1,path_vertical_sprite_1_level_9.getX(), path_curve_sprite_1_level_9.getX(),path_vertical_sprite_1_level_9.getY(),  path_curve_sprite_1_level_9.getY(), bogie_1_sprite_level_9);
						rotation(1, 0, -90, bogie_1_sprite_level_9);
					}
					else
					if(double_selector_curve_sprite_1_level_9.getRotation()==90||double_selector_curve_sprite_1_level_9.getRotation()==270) 
					{
					bogie_1_circular_move_level_9(1,square_way_sprite_1_level_9.getX(), double_selector_curve_sprite_1_level_9.getX(),square_way_sprite_1_level_9.getY(),  double_selector_curve_sprite_1_level_9.getY(), bogie_1_sprite_level_9);
					rotation(1, 180, 90, bogie_1_sprite_level_9);
					// The wrong-way flag is set only when the selector is at 90 or 270. It later
					// changes the branches taken at counts 3, 4 and 7.
					bogie_1_wrong_way_level_9=true;
					}
					else
					if(double_selector_curve_sprite_1_level_9.getRotation()==180||double_selector_curve_sprite_1_level_9.getRotation()==360)
					{
						bogie_1_circular_move_level_9(1,square_way_sprite_1_level_9.getX(), double_selector_curve_sprite_1_level_9.getX(),square_way_sprite_1_level_9.getY(),  double_selector_curve_sprite_1_level_9.getY(), bogie_1_sprite_level_9);
						rotation(1, 180, 270, bogie_1_sprite_level_9);
					}
				}
				if(bogie_1_moves_level_9==7)
				{
					bogie_1_circular_move_level_9(1,path_vertical_sprite_2_level_9.getX(), double_way_2_sprite_1_level_9.getX(),path_vertical_sprite_2_level_9.getY(),  double_way_2_sprite_1_level_9.getY(), bogie_1_sprite_level_9);
					rotation(1, 0, -90, bogie_1_sprite_level_9);
				}
				
				if(bogie_1_moves_level_9==10)
				{
				if(bogie_1_sprite_level_9.getRotation()==0)
				{
					// Snaps the bogie onto the horizontal path and sets its angle before the long
					// five-second run, so the move does not start from the end of the vertical
					// track.
					bogie_1_sprite_level_9.setPosition(path_horizontal_sprite_6_level_9);
					bogie_1_sprite_level_9.setRotation(270f);
					bogie_1_horizontal_move_level_9(5, path_horizontal_sprite_6_level_9.getX(), path_horizontal_sprite_2_level_9.getX(), bogie_1_sprite_level_9); 
				}
				// Runs after the block above, which may have just set the rotation to 270. In that
				// case this check cannot also match.
				if(bogie_1_sprite_level_9.getRotation()==180)
				{
					bogie_1_circular_move_level_9(1,path_vertical_sprite_1_level_9.getX(), double_way_1_sprite_1_level_9.getX(),path_vertical_sprite_1_level_9.getY(),  double_way_1_sprite_1_level_9.getY(), bogie_1_sprite_level_9);
					rotation(1, 180, 270, bogie_1_sprite_level_9);
				}
				}
				// Shares the same counter as the curve handler. Every finished curve or vertical
				// move advances it by one, so each branch assumes a fixed order of earlier moves.
				bogie_1_moves_level_9++;
			}
		});	
		sprite.registerEntityModifier(bogie_1_vertical_move_level_9);		
	}
}
