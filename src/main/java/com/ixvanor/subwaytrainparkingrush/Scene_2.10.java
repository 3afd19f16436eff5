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

public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener
{
	/**
	 * Step counter for the second bogie. Each finished move reads it to choose the next leg and
	 * then raises it by one. A move's listener therefore sees one more than the value at the time
	 * that move was started.
	 */
	int bogie_2_moves_level_2=0;
	
	/**
	 * Set when the bogie takes a switch that leaves the route to the finish. Later steps then send
	 * it along dead-end legs. Nothing in this class clears it.
	 */
	boolean bogie_2_wrong_way_level_2=false;
	
	Sprite finish_sprite_level_2;
	
	Sprite bogie_2_sprite_level_2;
	
	Sprite selector_curve_sprite_1_level_2;
	Sprite selector_curve_sprite_2_level_2;
	
	Sprite selector_straight_sprite_1_level_2;
	Sprite selector_straight_sprite_2_level_2;
	
	Sprite path_curve_sprite_3_level_2;
	
	Sprite path_curve_sprite_4_level_2;
	Sprite path_curve_sprite_5_level_2;
	
	Sprite path_curve_sprite_7_level_2;
	
	Sprite path_curve_sprite_8_level_2;
	Sprite path_curve_sprite_9_level_2;
	
	Sprite path_horizontal_sprite_2_level_2;

	Sprite square_way_sprite_1_level_2;
	Sprite square_way_sprite_2_level_2;
	
	Sprite path_curve_sprite_1_level_2;
	Sprite path_curve_sprite_11_level_2;
	Sprite path_curve_sprite_13_level_2;
	Sprite path_curve_sprite_16_level_2;
	
	Sprite path_horizontal_sprite_5_level_2;
	Sprite path_horizontal_sprite_6_level_2;
	
	Sprite double_selector_curve_sprite_2_level_2;
	
	Sprite double_selector_curve_sprite_3_level_2;
	
	Sprite double_selector_curve_sprite_4_level_2;
	
	/** 
	 * Second Bogie Moves
	 */
	private void bogie_2_circular_move_level_2(float duration ,float x1 ,float x2 ,float y1 ,float y2 ,Sprite sprite) 
	{
	final MoveModifier bogie_2_circular_move_level_2;
	
	// Moves the sprite in a straight line from (x1, y1) to (x2, y2) over the given duration. The
	// listener starts the next leg when this one ends.
	bogie_2_circular_move_level_2 = new MoveModifier(duration, x1, x2, y1, y2,
		new IEntityModifier.IEntityModifierListener()
	{
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem)
					{
		
					}
					// Steps 1, 2, 4, 5, 6, 8, 9, 10, 11, 13 and 14 follow a move made by this
					// method. Steps 3, 4, 7, 12 and 15 follow a horizontal move, so step 4 is
					// handled by whichever kind of move just ended. When no branch matches, no new
					// move starts and the bogie stays where it is.
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem)
					{
						/**
						 * 2. Moves
						 */
						
						if ((bogie_2_moves_level_2==1))
						{
							// Rotations are compared exactly. At any angle other than the ones
							// listed, no move starts at this step.
							if (selector_curve_sprite_1_level_2.getRotation() == 270)
							{
								bogie_2_wrong_way_level_2=true;
								bogie_2_circular_move_level_2(1 , selector_curve_sprite_1_level_2.getX() ,path_curve_sprite_1_level_2.getX(), selector_curve_sprite_1_level_2.getY() , path_curve_sprite_1_level_2.getY() ,bogie_2_sprite_level_2);
								Scene_2.this.rotation(1 , 0, 90,bogie_2_sprite_level_2);																
							}
							if (selector_curve_sprite_1_level_2.getRotation() == 180)
							{								
								bogie_2_circular_move_level_2(1 , selector_curve_sprite_1_level_2.getX() ,path_curve_sprite_3_level_2.getX(), selector_curve_sprite_1_level_2.getY() , path_curve_sprite_3_level_2.getY() ,bogie_2_sprite_level_2);
								Scene_2.this.rotation(1 ,180, 90,bogie_2_sprite_level_2);
							}									
						}
						
						if ((bogie_2_moves_level_2==2))
						{
							if (bogie_2_wrong_way_level_2)
							{
								bogie_2_horizontal_move_level_2(2,path_curve_sprite_1_level_2.getX() ,square_way_sprite_1_level_2.getX() ,bogie_2_sprite_level_2);
							}
							else
							{
								bogie_2_horizontal_move_level_2(1,path_curve_sprite_3_level_2.getX() ,path_horizontal_sprite_2_level_2.getX() ,bogie_2_sprite_level_2);
							}
						}		
						
						if ((bogie_2_moves_level_2==4))
						{
							bogie_2_circular_move_level_2(1 , path_curve_sprite_4_level_2.getX() ,path_curve_sprite_5_level_2.getX(), path_curve_sprite_4_level_2.getY() , path_curve_sprite_5_level_2.getY() ,bogie_2_sprite_level_2);
							Scene_2.this.rotation(1 ,180, 90,bogie_2_sprite_level_2);							
						}	
						
						if ((bogie_2_moves_level_2==5))
						{
							// A bogie that is already on the wrong way stops here, at
							// path_curve_sprite_5_level_2.
							if (!bogie_2_wrong_way_level_2)
							{								
								if (selector_curve_sprite_2_level_2.getRotation() == 180)
								{
									bogie_2_circular_move_level_2(1, selector_curve_sprite_2_level_2.getX() ,path_curve_sprite_7_level_2.getX(), selector_curve_sprite_2_level_2.getY() , path_curve_sprite_7_level_2.getY() ,bogie_2_sprite_level_2);
									Scene_2.this.rotation(1 ,180, 270,bogie_2_sprite_level_2);
								}
							}
						}
						
						if ((bogie_2_moves_level_2==6))
						{
							bogie_2_horizontal_move_level_2(1,path_curve_sprite_7_level_2.getX() ,square_way_sprite_2_level_2.getX() ,bogie_2_sprite_level_2);
						}
						
						if ((bogie_2_moves_level_2==8))
						{
							bogie_2_circular_move_level_2(1,path_curve_sprite_8_level_2.getX() ,path_curve_sprite_9_level_2.getX() ,path_curve_sprite_8_level_2.getY() ,path_curve_sprite_9_level_2.getY() ,bogie_2_sprite_level_2);
							Scene_2.this.rotation(1 ,180, 90,bogie_2_sprite_level_2);
						}
						
						if ((bogie_2_moves_level_2==9))
						{
							bogie_2_circular_move_level_2(1,path_curve_sprite_9_level_2.getX() ,double_selector_curve_sprite_2_level_2.getX() ,path_curve_sprite_9_level_2.getY() ,double_selector_curve_sprite_2_level_2.getY() ,bogie_2_sprite_level_2);
							// The same switch position may read as -90, 90 or 270, or as 0, 180 or
							// 360, so every equivalent value is listed. The move above starts
							// whatever the angle is; only the turn and the wrong-way flag depend
							// on it.
							if ((double_selector_curve_sprite_2_level_2.getRotation() == -90)||(double_selector_curve_sprite_2_level_2.getRotation() == 90)||(double_selector_curve_sprite_2_level_2.getRotation() == 270))
							{								
								Scene_2.this.rotation(1 ,90 , 180,bogie_2_sprite_level_2);
							}
							if ((double_selector_curve_sprite_2_level_2.getRotation() == 0)||(double_selector_curve_sprite_2_level_2.getRotation() == 180)||(double_selector_curve_sprite_2_level_2.getRotation() == 360))
							{
								bogie_2_wrong_way_level_2 = true;
								Scene_2.this.rotation(1 ,90 , 0,bogie_2_sprite_level_2);
							}
						}
						
						if ((bogie_2_moves_level_2==10))
						{
							if (!bogie_2_wrong_way_level_2)
							{														
								bogie_2_circular_move_level_2(1 , double_selector_curve_sprite_2_level_2.getX() ,double_selector_curve_sprite_3_level_2.getX(), double_selector_curve_sprite_2_level_2.getY() , double_selector_curve_sprite_3_level_2.getY() ,bogie_2_sprite_level_2);
								if ((double_selector_curve_sprite_3_level_2.getRotation() == 0)||(double_selector_curve_sprite_3_level_2.getRotation() == 180)||(double_selector_curve_sprite_3_level_2.getRotation() == 360))
								{								
									Scene_2.this.rotation(1 ,180 , 270,bogie_2_sprite_level_2);
									bogie_2_wrong_way_level_2=true;
								}
								if ((double_selector_curve_sprite_3_level_2.getRotation() == 90)||(double_selector_curve_sprite_3_level_2.getRotation() == 270))
								{								
									Scene_2.this.rotation(1 ,180 , 90,bogie_2_sprite_level_2);
								}
							}
							else
							{
								// Dead end; see the listener of the vertical move.
								bogie_2_vertical_move_level_2(1 , double_selector_curve_sprite_2_level_2.getY() ,square_way_sprite_2_level_2.getY(), bogie_2_sprite_level_2);
							}
						}
						
						if ((bogie_2_moves_level_2==11))
						{
							if (!bogie_2_wrong_way_level_2)
							{	
								if ((selector_straight_sprite_2_level_2.getRotation() == 90)||(selector_straight_sprite_2_level_2.getRotation() == 180))
								{
									bogie_2_horizontal_move_level_2(2 ,double_selector_curve_sprite_3_level_2.getX() ,path_horizontal_sprite_6_level_2.getX() ,bogie_2_sprite_level_2);
								}
							}
							else
							{
								// After this leg the counter reads 12, which this listener does
								// not handle, so the bogie stops at path_curve_sprite_13_level_2.
								bogie_2_circular_move_level_2(1 ,double_selector_curve_sprite_3_level_2.getX() ,path_curve_sprite_13_level_2.getX() ,double_selector_curve_sprite_3_level_2.getY() ,path_curve_sprite_13_level_2.getY() ,bogie_2_sprite_level_2);
								Scene_2.this.rotation(1 ,270 , 180,bogie_2_sprite_level_2);
							}
						}
						
						if ((bogie_2_moves_level_2==13))
						{
							bogie_2_circular_move_level_2(1, path_curve_sprite_16_level_2.getX() ,double_selector_curve_sprite_4_level_2.getX() ,path_curve_sprite_16_level_2.getY() ,double_selector_curve_sprite_4_level_2.getY() ,bogie_2_sprite_level_2);
							if ((double_selector_curve_sprite_4_level_2.getRotation() == 0)||(double_selector_curve_sprite_4_level_2.getRotation() == 180)||(double_selector_curve_sprite_4_level_2.getRotation() == 360))
							{
								Scene_2.this.rotation(1 ,0,90,bogie_2_sprite_level_2);
							}
							if ((double_selector_curve_sprite_4_level_2.getRotation() == -90)||(double_selector_curve_sprite_4_level_2.getRotation() == 90)||(double_selector_curve_sprite_4_level_2.getRotation() == 270))
							{
								Scene_2.this.rotation(1,0,-90,bogie_2_sprite_level_2);
								bogie_2_wrong_way_level_2 = true;
							}
						}

						if ((bogie_2_moves_level_2==14))
						{
							if (bogie_2_wrong_way_level_2)
							{
								bogie_2_horizontal_move_level_2(1 ,double_selector_curve_sprite_4_level_2.getX() ,path_horizontal_sprite_5_level_2.getX() ,bogie_2_sprite_level_2);
							}
							else
							{
								// Only a run with no wrong turn reaches finish_sprite_level_2.
								bogie_2_horizontal_move_level_2(1 ,double_selector_curve_sprite_4_level_2.getX() ,finish_sprite_level_2.getX() ,bogie_2_sprite_level_2);
							}
						}
								
						// The increment comes last. The move started above finishes later, so its
						// listener sees the next step number. The counter also advances when no
						// branch matched.
						bogie_2_moves_level_2++;
					}
			});
	sprite.registerEntityModifier(bogie_2_circular_move_level_2);
	}	
	
	/**
	 * Second Bogie Moves
	 */
	private void bogie_2_horizontal_move_level_2(float duration ,float x1 ,float x2 ,Sprite sprite) 
	{
	final MoveXModifier bogie_2_horizontal_move_level_2;
	
	bogie_2_horizontal_move_level_2 = new MoveXModifier(duration, x1, x2,
				new IEntityModifier.IEntityModifierListener()
		{
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,
							IEntity pItem)
					{
		
					}
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,
							IEntity pItem)
					{
						/**
						 * 2. Moves
						 */
					
						if ((bogie_2_moves_level_2==3))
						{
							// On the wrong way, step 2 left the bogie at
							// square_way_sprite_1_level_2.
							if (bogie_2_wrong_way_level_2)
							{
								bogie_2_circular_move_level_2(1 ,square_way_sprite_1_level_2.getX() ,path_curve_sprite_4_level_2.getX() ,square_way_sprite_1_level_2.getY() ,path_curve_sprite_4_level_2.getY() ,bogie_2_sprite_level_2);
								Scene_2.this.rotation(1 , 90, 180,bogie_2_sprite_level_2);
							}
							else
							{
								// With the straight switch at any other angle, no move starts and
								// the bogie halts at path_horizontal_sprite_2_level_2.
								if ((selector_straight_sprite_1_level_2.getRotation() == 90)||(selector_straight_sprite_1_level_2.getRotation() == 270))
								{
									bogie_2_horizontal_move_level_2(1, path_horizontal_sprite_2_level_2.getX() ,selector_straight_sprite_1_level_2.getX() ,bogie_2_sprite_level_2);
								}
							}
						}
						
						if ((bogie_2_moves_level_2==4))
						{
							if (selector_curve_sprite_2_level_2.getRotation() == 180)
							{
								bogie_2_circular_move_level_2(1 ,selector_straight_sprite_1_level_2.getX(), selector_curve_sprite_2_level_2.getX(),selector_straight_sprite_1_level_2.getY() , selector_curve_sprite_2_level_2.getY() ,bogie_2_sprite_level_2);
								Scene_2.this.rotation(1 , 90, 180,bogie_2_sprite_level_2);
							}
							if (selector_curve_sprite_2_level_2.getRotation() == 270)
							{
								bogie_2_circular_move_level_2(1 ,selector_straight_sprite_1_level_2.getX(), selector_curve_sprite_2_level_2.getX(),selector_straight_sprite_1_level_2.getY() , selector_curve_sprite_2_level_2.getY() ,bogie_2_sprite_level_2);
								Scene_2.this.rotation(1 , 90, 0,bogie_2_sprite_level_2);
							}
						}
						
						if ((bogie_2_moves_level_2==7))
						{
							bogie_2_circular_move_level_2(1, square_way_sprite_2_level_2.getX() ,path_curve_sprite_8_level_2.getX() ,square_way_sprite_2_level_2.getY() ,path_curve_sprite_8_level_2.getY() ,bogie_2_sprite_level_2);
							Scene_2.this.rotation(1 , 270, 180,bogie_2_sprite_level_2);
						}
						
						if ((bogie_2_moves_level_2==12))
						{
							bogie_2_circular_move_level_2(1, path_horizontal_sprite_6_level_2.getX() ,path_curve_sprite_16_level_2.getX() ,path_horizontal_sprite_6_level_2.getY() ,path_curve_sprite_16_level_2.getY() ,bogie_2_sprite_level_2);
							Scene_2.this.rotation(1 , 90, 0,bogie_2_sprite_level_2);
						}
						
						if ((bogie_2_moves_level_2==15))
						{
							// Matches the -90 heading that the wrong-way branch at step 13 turns
							// to. Any other heading ends the sequence here.
							if (bogie_2_sprite_level_2.getRotation() == -90)
							{
								bogie_2_circular_move_level_2(1, path_horizontal_sprite_5_level_2.getX() ,path_curve_sprite_11_level_2.getX() ,path_horizontal_sprite_5_level_2.getY() ,path_curve_sprite_11_level_2.getY() ,bogie_2_sprite_level_2);
								Scene_2.this.rotation(1 , -90, 0,bogie_2_sprite_level_2);
							}
						}
	
						// Same rule as in the circular listener: the step number advances after
						// the next leg is registered, whether or not one was.
						bogie_2_moves_level_2++;
		}
		});
		sprite.registerEntityModifier(bogie_2_horizontal_move_level_2);
	}	
		
	/**
	 * Second Bogie Moves
	 */
	private void bogie_2_vertical_move_level_2(float duration ,float y1 ,float y2 ,Sprite sprite) 
	{
	final MoveYModifier bogie_2_vertical_move_level_2;
		
	bogie_2_vertical_move_level_2 = new MoveYModifier(duration, y1, y2,
		new IEntityModifier.IEntityModifierListener()
		{
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
			IEntity pItem) 
			{
			}
							
			// Unlike the other moves, this listener starts nothing and leaves the counter
			// unchanged, so a vertical move always ends the sequence.
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
			IEntity pItem) 
			{
			}
		});
		sprite.registerEntityModifier(bogie_2_vertical_move_level_2);
	}		
}
