package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.audio.music.Music;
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
 * Level 3 moves the engine and bogie by chaining one move modifier per track segment. Each
 * finished move reads a step counter and the current selector rotations to choose the next
 * segment. If no branch matches, nothing new is registered and the car stops where it is.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener
{
	//Level 3 Other Field	
	AnimatedSprite double_way_2_sprite_1_level_3;
	
	Sprite path_curve_sprite_1_level_3, path_curve_sprite_2_level_3, path_curve_sprite_3_level_3, path_curve_sprite_4_level_3, path_vertical_sprite_2_level_3, path_vertical_sprite_3_level_3, path_horizontal_sprite_1_level_3, path_horizontal_sprite_3_level_3;
	
	Sprite double_selector_curve_sprite_1_level_3, double_selector_curve_sprite_2_level_3, double_selector_curve_sprite_3_level_3, double_selector_curve_sprite_4_level_3, double_selector_curve_sprite_5_level_3, double_selector_curve_sprite_6_level_3;
	
	Sprite selector_straight_sprite_1_level_3, selector_straight_sprite_2_level_3, selector_straight_sprite_3_level_3, selector_straight_sprite_4_level_3;
	
	Sprite engine_sprite_level_3, bogie_1_sprite_level_3, finish_sprite_level_3;
	
	//Level 3 Engine and Bogie Moves 
	int engine_moves_level_3 = 0, bogie_1_moves_level_3 = 0;
	/**
	 * The step counters start at 0 and rise by one per finished move. The wrong-way flags make
	 * later steps take the side route after a selector has turned a car off the main one.
	 */
	boolean engine_wrong_way_level_3 = false, bogie_1_wrong_way_level_3 = false;
	/**
	 * Once true, this turns off circular steps 7, 8, 10 and 11. A car already on a side route then
	 * cannot also run the main-route segments that share those step numbers. Steps 13 and 14 do
	 * not check it.
	 */
	boolean engine_temporary;
	
	Music trainMusic;
	
	//Level 3 Engine and Bogie Moves Methods
	//Level 3 Engine Vertical Move Method
		private void engine_vertical_move_level_3 (final float duration, final float start, final float end, final Sprite sprite)
		{
			// The vertical listener handles steps 1 and 10 only.
			final MoveYModifier engine_vertical_move_level_3 = new MoveYModifier(duration, start, end, new IEntityModifier.IEntityModifierListener() {
				
						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) 
						{
							// Only vertical moves start the train sound, and only when music is
							// enabled in the main menu.
							if (MainMenu.music == true) trainMusic.play();
						}
						
						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) 
						{
							// First Circular Move on Level 3 (engine move)
							if(engine_moves_level_3 == 1)
							{
								engine_circular_move_level_3(1, path_vertical_sprite_2_level_3.getX(), double_selector_curve_sprite_1_level_3.getX(), path_vertical_sprite_2_level_3.getY(), double_selector_curve_sprite_1_level_3.getY(), engine_sprite_level_3);
								
								// At 180 the engine stays on the main route and at 90 it is sent
								// the wrong way. At any other angle the circular move still runs,
								// but with no turn and no flag change.
								if (double_selector_curve_sprite_1_level_3.getRotation() == 180.00f)
								{
									rotation(1, 180, 270, engine_sprite_level_3);
								}

								if (double_selector_curve_sprite_1_level_3.getRotation() == 90.00f)
								{
									engine_wrong_way_level_3 = true;
									rotation(1, 180, 90, engine_sprite_level_3);									
								}
							}
							// Second Circular Move on Level 3 (engine move)
							if(engine_moves_level_3 == 10)
							{
								engine_circular_move_level_3(1, path_vertical_sprite_3_level_3.getX(), path_curve_sprite_1_level_3.getX(), path_vertical_sprite_3_level_3.getY(), path_curve_sprite_1_level_3.getY(), engine_sprite_level_3);
								rotation(1, 0, 90, engine_sprite_level_3);
							}
							// The counter goes up only after the next move is registered, so that
							// move's listener sees the next step number when it finishes. For
							// example, step 1 starts a circular move, and that move finishes with
							// the counter at 2.
							engine_moves_level_3++;
						}
			});
			
			sprite.registerEntityModifier(engine_vertical_move_level_3);
		}

		//Level 3 Engine Circular Move Method
		 private void engine_circular_move_level_3 (float duration, float start_x, float end_x, float start_y, float end_y, final Sprite sprite)
		 {
			 // The circular listener handles steps 2, 4, 5, 7, 8, 9, 10, 11, 13 and 14.
			 MoveModifier engine_circular_move_level_3 = new MoveModifier(duration, start_x, end_x, start_y, end_y, new IEntityModifier.IEntityModifierListener() {
					@Override
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
							
						}
					
					@Override
						public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) 
						{
							// First Horizontal Move on Level 3 (engine move)
							if(engine_moves_level_3 == 2)
							{	
								if (engine_wrong_way_level_3 == false)
								{
									if (selector_straight_sprite_1_level_3.getRotation() == 90.00f)
									{										
										engine_horizontal_move_level_3(1, double_selector_curve_sprite_1_level_3.getX(), selector_straight_sprite_1_level_3.getX(), engine_sprite_level_3);
									}
								}
							}
							// Circular Move from the second to the third double selector curve (engine move)
							if(engine_moves_level_3 == 4)
							{
								if (engine_wrong_way_level_3 == false)
								{
									engine_circular_move_level_3(1, double_selector_curve_sprite_2_level_3.getX(), double_selector_curve_sprite_3_level_3.getX(), double_selector_curve_sprite_2_level_3.getY(), double_selector_curve_sprite_3_level_3.getY(),
											engine_sprite_level_3);
									
									if (double_selector_curve_sprite_3_level_3.getRotation() == 90.00f)
									{
										engine_wrong_way_level_3 = true;
										rotation(1, 180, 90, engine_sprite_level_3);							
									}
									if (double_selector_curve_sprite_2_level_3.getRotation() == 180.00f)
									{
										rotation(1, 180, 270, engine_sprite_level_3);
									}
								}
							}
							// Horizontal Move from the third double selector curve (engine move)
							if(engine_moves_level_3 == 5)
							{
								// The route flag chooses which straight selector must be at 90 for
								// the engine to leave curve 3.
								if (engine_wrong_way_level_3 == true && selector_straight_sprite_2_level_3.getRotation() == 90.00f)
								{
									engine_horizontal_move_level_3(1, double_selector_curve_sprite_3_level_3.getX(), selector_straight_sprite_2_level_3.getX(), engine_sprite_level_3);
								}
								if (engine_wrong_way_level_3 == false && selector_straight_sprite_4_level_3.getRotation() == 90.00f)
								{
									engine_horizontal_move_level_3(1, double_selector_curve_sprite_3_level_3.getX(), selector_straight_sprite_4_level_3.getX(), engine_sprite_level_3);
								}
							}
							
							if (engine_temporary == false && engine_moves_level_3 == 7)
							{
								if (engine_wrong_way_level_3 == false)
								{
									engine_circular_move_level_3(1, double_selector_curve_sprite_5_level_3.getX(), double_selector_curve_sprite_4_level_3.getX(), double_selector_curve_sprite_5_level_3.getY(), double_selector_curve_sprite_4_level_3.getY(), engine_sprite_level_3);

								   	// Curve selector 4 at either 0 or 180 sends the engine off the
								   	// main route. Only 90 keeps it on.
								   	if (double_selector_curve_sprite_4_level_3.getRotation() == 0.00f || double_selector_curve_sprite_4_level_3.getRotation() == 180.00f)
								   	{
								   		engine_wrong_way_level_3 = true;
								    	rotation(1, 0, 90, engine_sprite_level_3);
								   	}
									if (double_selector_curve_sprite_4_level_3.getRotation() == 90.00f)
									{
										rotation(1, 0, -90, engine_sprite_level_3);
									}
								}
								else
								{
									// This side-route branch comes from horizontal step 6 via path
									// curve 3 and heads back toward curve selector 1.
									engine_circular_move_level_3(1, path_curve_sprite_3_level_3.getX(), double_selector_curve_sprite_1_level_3.getX(), path_curve_sprite_3_level_3.getY(), double_selector_curve_sprite_1_level_3.getY(), engine_sprite_level_3);
									rotation(1, 0, 90, engine_sprite_level_3);
									
									engine_temporary = true;
								}
							}
							
							if (engine_temporary == false && engine_moves_level_3 == 8)
							{
								if (engine_wrong_way_level_3 == false)
								{
									engine_circular_move_level_3(1, double_selector_curve_sprite_4_level_3.getX(), double_selector_curve_sprite_6_level_3.getX(), double_selector_curve_sprite_4_level_3.getY(), double_selector_curve_sprite_6_level_3.getY(), engine_sprite_level_3);
								
								   	// As at curve 4, 0 or 180 here sends the engine off the main
								   	// route.
								   	if (double_selector_curve_sprite_6_level_3.getRotation() == 0.00f || double_selector_curve_sprite_6_level_3.getRotation() == 180.00f)
								   	{
								   		engine_wrong_way_level_3 = true;
								    	rotation(1, -90, -180, engine_sprite_level_3);
								   	}
									if (double_selector_curve_sprite_6_level_3.getRotation() == 90.00f)
									{
										rotation(1, -90, 0, engine_sprite_level_3);
									}
								}
								else
								{
									if (selector_straight_sprite_3_level_3.getRotation() == 90.00f)
									{									
										engine_horizontal_move_level_3(1, double_selector_curve_sprite_4_level_3.getX(), selector_straight_sprite_3_level_3.getX(), engine_sprite_level_3);
									}
								}
							}

							// On the side route the engine goes round curve 4. Otherwise a
							// vertical move is started, so the vertical listener's step 10 takes
							// over.
							if(engine_moves_level_3 == 9)
							{
								if(engine_wrong_way_level_3 == true)
								{
									engine_circular_move_level_3(1, double_selector_curve_sprite_6_level_3.getX(), path_curve_sprite_4_level_3.getX(), double_selector_curve_sprite_6_level_3.getY(), path_curve_sprite_4_level_3.getY(), engine_sprite_level_3);
									rotation(1, -180, -270, engine_sprite_level_3);
								}
								else
								{	
									// This vertical run lasts 2 seconds, twice the usual 1.
									engine_vertical_move_level_3(2, double_selector_curve_sprite_6_level_3.getY(), path_vertical_sprite_3_level_3.getY(), engine_sprite_level_3);
								}
							}
							// Second Circular Move on Level 3 (engine move)
							if (engine_temporary == false && engine_moves_level_3 == 10)
							{
								engine_circular_move_level_3(1, path_curve_sprite_4_level_3.getX(), double_selector_curve_sprite_5_level_3.getX(), path_curve_sprite_4_level_3.getY(), double_selector_curve_sprite_5_level_3.getY(), engine_sprite_level_3);
								// Each turn begins at the angle the previous one ended on. Along
								// this route that gives 0 to -90 at step 7, -90 to -180 at step 8,
								// -180 to -270 at step 9, and back to -180 here.
								rotation(1, -270, -180, engine_sprite_level_3);
								
								engine_temporary = true;
							}
							if (engine_temporary == false && engine_moves_level_3 == 11)
							{	
								engine_horizontal_move_level_3(1, path_curve_sprite_1_level_3.getX(), path_horizontal_sprite_3_level_3.getX(), engine_sprite_level_3);
							}
							if (engine_moves_level_3 == 13 )
							{
								engine_circular_move_level_3(1, double_way_2_sprite_1_level_3.getX(), path_curve_sprite_2_level_3.getX(), double_way_2_sprite_1_level_3.getY(), path_curve_sprite_2_level_3.getY(), engine_sprite_level_3);
								rotation(1, 180, 90, engine_sprite_level_3);				
							}
							// Third Horizontal Move on Level 3(engine move)
							if (engine_moves_level_3 == 14)
							{
								// This is the last segment. It finishes at step 15, which the
								// horizontal listener does not handle, so the chain ends at the
								// finish sprite.
								engine_horizontal_move_level_3(1, path_curve_sprite_2_level_3.getX(), finish_sprite_level_3.getX(), engine_sprite_level_3);
							}
							engine_moves_level_3++;
						}
					});
			sprite.registerEntityModifier(engine_circular_move_level_3);				
		 }
		 
			//Level 3 Engine Horizontal Move Method
			private void engine_horizontal_move_level_3 (float duration, float start, float end, final Sprite sprite)
			{				
				// The horizontal listener handles steps 3, 6, 9 and 12.
				MoveXModifier engine_horizontal_move_level_3 = new MoveXModifier(duration, start, end, new IEntityModifier.IEntityModifierListener() {
					
					@Override
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) 
						{
							
						}
					
					@Override
						public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) 
						{
							// First Circular Move on Level 3 (engine move)
							if (engine_moves_level_3 == 3)
							{
								engine_circular_move_level_3(1, selector_straight_sprite_1_level_3.getX(), double_selector_curve_sprite_2_level_3.getX(), selector_straight_sprite_1_level_3.getY(), double_selector_curve_sprite_2_level_3.getY(), engine_sprite_level_3);
								
								if (double_selector_curve_sprite_2_level_3.getRotation() == 90.00f)
								{	
									engine_wrong_way_level_3 = true;
									rotation(1, 270, 360, engine_sprite_level_3);
								}
								if (double_selector_curve_sprite_2_level_3.getRotation() == 180.00f)
								{
									rotation(1, 270, 180, engine_sprite_level_3);
								}								
							}
							if (engine_moves_level_3 == 6)
							{
								if (engine_wrong_way_level_3 == false)
								{
									engine_circular_move_level_3(1, selector_straight_sprite_4_level_3.getX(), double_selector_curve_sprite_5_level_3.getX(), selector_straight_sprite_4_level_3.getY(), double_selector_curve_sprite_5_level_3.getY(), engine_sprite_level_3);
									
									// Curve selector 5 at 0 or 180 sets both flags. Setting
									// engine_temporary here keeps circular steps 7 and later off
									// the main-route segments.
									if (double_selector_curve_sprite_5_level_3.getRotation() == 0.00f || double_selector_curve_sprite_5_level_3.getRotation() == 180.00f)
									{	
										engine_wrong_way_level_3 = true;
										rotation(1, 270, 180, engine_sprite_level_3);
										
										engine_temporary = true;
									}
									if (double_selector_curve_sprite_5_level_3.getRotation() == 90.00f)
									{
										rotation(1, 270, 360, engine_sprite_level_3);
									}
								}
								else
								{
									engine_circular_move_level_3(1, selector_straight_sprite_2_level_3.getX(), path_curve_sprite_3_level_3.getX(), selector_straight_sprite_2_level_3.getY(), path_curve_sprite_3_level_3.getY(), engine_sprite_level_3);
									rotation(1, 90, 0, engine_sprite_level_3);
								}
							}
							
							// This step is reached only from the side-route branch at circular
							// step 8 through straight selector 3.
							if (engine_moves_level_3 == 9)
							{
								engine_circular_move_level_3(1, selector_straight_sprite_3_level_3.getX(), double_selector_curve_sprite_2_level_3.getX(), selector_straight_sprite_3_level_3.getY(), double_selector_curve_sprite_2_level_3.getY(), engine_sprite_level_3);
								rotation(1, 90, 0, engine_sprite_level_3);
								
								engine_temporary = true;
							}
								
							if(engine_moves_level_3 == 12)
							{
								// Tile 1 of the two-way switch turns the engine onto the curve.
								// Any other tile runs the 3-second straight. That straight
								// finishes at step 13, which this listener does not handle, so the
								// engine stops there.
								if(double_way_2_sprite_1_level_3.getCurrentTileIndex() == 1)
								{
									engine_circular_move_level_3(1, path_horizontal_sprite_3_level_3.getX(), double_way_2_sprite_1_level_3.getX(), path_horizontal_sprite_3_level_3.getY(), double_way_2_sprite_1_level_3.getY(), engine_sprite_level_3);
									rotation(1, 90, 180, engine_sprite_level_3);									
								}
								else
								{
									engine_horizontal_move_level_3(3, path_horizontal_sprite_3_level_3.getX(), path_horizontal_sprite_1_level_3.getX(), engine_sprite_level_3);
								}
							}
							engine_moves_level_3++;
						}				
				});
					sprite.registerEntityModifier(engine_horizontal_move_level_3);
			}
			
			//Level 3 Bogie Move Methods
			//Level 3 Bogie Vertical Move Method
			private void bogie_1_vertical_move_level_3 (float duration, float start, float end, final Sprite sprite)
			{
				// The bogie repeats the engine's step 1 and step 10 logic with its own counter and
				// flag. It reads the same selectors but advances independently of the engine.
				MoveYModifier bogie_1_vertical_move_level_3 = new MoveYModifier(duration, start, end, new IEntityModifier.IEntityModifierListener()
				{
					
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
						
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
						// First Circular Move on Level 3 (bogie move)
						if(bogie_1_moves_level_3 == 1)
						{
							bogie_1_circular_move_level_3(1, path_vertical_sprite_2_level_3.getX(), double_selector_curve_sprite_1_level_3.getX(), path_vertical_sprite_2_level_3.getY(), double_selector_curve_sprite_1_level_3.getY(), bogie_1_sprite_level_3);
														
							if (double_selector_curve_sprite_1_level_3.getRotation() == 180.00f)
							{
								rotation(1, 180, 270, bogie_1_sprite_level_3);
							}

							if (double_selector_curve_sprite_1_level_3.getRotation() == 90.00f)
							{
								bogie_1_wrong_way_level_3 = true;
								rotation(1, 180, 90, bogie_1_sprite_level_3);									
							}									
						}
						// Second Circular Move on Level 3 (bogie move)
						if(bogie_1_moves_level_3 == 10)
						{
							bogie_1_circular_move_level_3(1, path_vertical_sprite_3_level_3.getX(), path_curve_sprite_1_level_3.getX(), path_vertical_sprite_3_level_3.getY(), path_curve_sprite_1_level_3.getY(), bogie_1_sprite_level_3);
							rotation(1, 0, 90, bogie_1_sprite_level_3);
						}
						bogie_1_moves_level_3++;
					}
				});
				
				sprite.registerEntityModifier(bogie_1_vertical_move_level_3);	
			}
		
}
