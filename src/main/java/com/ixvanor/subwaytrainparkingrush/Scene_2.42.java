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
 * Level eight's train run. Each leg is a modifier whose finish callback picks the next leg from
 * engine_moves_level_8, so the route is a chain of callbacks rather than a loop.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener{

	Sprite square_way_sprite_1_level_8;

	// PATH CURVE SPRITES
	Sprite path_curve_sprite_1_level_8;
	Sprite path_curve_sprite_2_level_8;
	Sprite path_curve_sprite_3_level_8;
		
	Sprite path_curve_sprite_5_level_8;	

	Sprite path_curve_sprite_7_level_8;
	Sprite path_curve_sprite_8_level_8;
	Sprite path_curve_sprite_9_level_8;
	Sprite path_curve_sprite_10_level_8;
	Sprite path_curve_sprite_11_level_8;
	Sprite path_curve_sprite_12_level_8;

	Sprite double_selector_curve_sprite_1_level_8;
		
	// HORIZONTAL PATH SPRITES
	Sprite path_horizontal_sprite_5_level_8;
	Sprite path_horizontal_sprite_7_level_8;
	Sprite path_horizontal_sprite_8_level_8;
	Sprite path_horizontal_sprite_9_level_8;

	// VERTICAL PATH SPRITES
	Sprite path_vertical_sprite_1_level_8;
	Sprite path_vertical_sprite_2_level_8;
	Sprite path_vertical_sprite_4_level_8;
	Sprite path_vertical_sprite_5_level_8;
	Sprite path_vertical_sprite_6_level_8;

	Sprite tunnel_5_sprite_2_level_8;

	// DOUBLE WAY 1
	AnimatedSprite double_way_1_sprite_1_level_8;
	AnimatedSprite double_way_1_sprite_2_level_8;

	// DOUBLE WAY 2
	AnimatedSprite double_way_2_sprite_1_level_8;
	AnimatedSprite double_way_2_sprite_2_level_8;
	AnimatedSprite double_way_2_sprite_3_level_8;
	
	Sprite finish_sprite_level_8;
	Sprite engine_sprite_level_8;

	/**
	 * Shared step counter for every mover. A leg's finish callback reads it first and then
	 * increments it once, so a leg started at step n finishes seeing n+1. Two movers may both test
	 * the same value; which one acts depends on the kind of modifier that just finished.
	 */
	int engine_moves_level_8 = 0;
	/**
	 * Set only at step 13 when the straight track is taken, and read at step 16. Nothing shown
	 * resets it.
	 */
	boolean engine_wrong_way_level_8 = false;
	
	// ENGINE MOVES FOR LEVEL EIGHT
	//********************************************************************************
	//********************************************************************************
	//********************************************************************************
	private void engine_circular_move_level_8(float move_time, float x_start, float x_end, float y_start, float y_end, Sprite engine_sprite_)
	{
		// The move itself is a straight line from (x_start, y_start) to (x_end, y_end). Every
		// curve leg here is paired with a rotation call of the same duration.
		MoveModifier engine_circular_move_level_8_ = new MoveModifier(move_time, x_start, x_end, y_start, y_end, new IEntityModifier.IEntityModifierListener()
		{
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem)
			{
				
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
			{
	
				// Step values with no branch start no leg from this callback, but the counter
				// still advances.
				if(engine_moves_level_8 == 2)
				{
					engine_vertical_move_level_8(1.0f, double_way_1_sprite_1_level_8.getY(), path_vertical_sprite_2_level_8.getY(), engine_sprite_level_8);
				}
				
				// PATH_CURVE_1
				if(engine_moves_level_8 == 3)
				{
					engine_circular_move_level_8(1.0f, path_curve_sprite_1_level_8.getX(), path_curve_sprite_2_level_8.getX(), path_curve_sprite_1_level_8.getY(), path_curve_sprite_2_level_8.getY(), engine_sprite_level_8);
					rotation(1.0f, 0, 90, engine_sprite_level_8);
				}
				
				if(engine_moves_level_8 == 4)
				{
					engine_circular_move_level_8(1.0f, path_curve_sprite_2_level_8.getX(), path_curve_sprite_3_level_8.getX(), path_curve_sprite_2_level_8.getY(), path_curve_sprite_3_level_8.getY(), engine_sprite_level_8);
					rotation(1.0f, 90, 0, engine_sprite_level_8);
				}
				
				if(engine_moves_level_8 == 5)
				{
					engine_vertical_move_level_8(3.0f, path_curve_sprite_3_level_8.getY(), path_vertical_sprite_4_level_8.getY(), engine_sprite_level_8);
				}
				
				// PATH CURVE 5
				if(engine_moves_level_8 == 7)
				{
					engine_horizontal_move_level_8(1.0f, path_curve_sprite_5_level_8.getX(), path_horizontal_sprite_5_level_8.getX(), engine_sprite_level_8);
				}
		
				// PATH CURVE 12
				if(engine_moves_level_8 == 9)
				{
					engine_circular_move_level_8(1.0f, path_curve_sprite_12_level_8.getX(), path_curve_sprite_11_level_8.getX(), path_curve_sprite_12_level_8.getY(), path_curve_sprite_11_level_8.getY(), engine_sprite_level_8);
					rotation(1.0f, 0, -90, engine_sprite_level_8);
				}
				
				// PATH CURVE 11
				if(engine_moves_level_8 == 10)
				{
					engine_horizontal_move_level_8(1.0f, path_curve_sprite_11_level_8.getX(), path_horizontal_sprite_8_level_8.getX(), engine_sprite_level_8);
				}
				
				// DOUBLE WAY 1 SPRITE 2 & PATH CURVE SPRITE 10
				if(engine_moves_level_8 == 12)
				{
					// The switch's tile index picks the route: tile 0 takes the curve into the
					// switch, any other tile goes straight down.
					if(double_way_1_sprite_2_level_8.getCurrentTileIndex() == 0)
					{
						engine_circular_move_level_8(1.0f, path_curve_sprite_10_level_8.getX(), double_way_1_sprite_2_level_8.getX(), path_curve_sprite_10_level_8.getY(), double_way_1_sprite_2_level_8.getY(), engine_sprite_level_8);
						rotation(1.0f, -180, -270, engine_sprite_level_8);
					}
					
					else
					{
						engine_vertical_move_level_8(1.0f, path_curve_sprite_10_level_8.getY(), double_way_1_sprite_2_level_8.getY(), engine_sprite_level_8);
					}
					
				}
				
				// DOUBLE WAY 1 SPRITE 2 & DOUBLE WAY 2 SPRITE 3
				if(engine_moves_level_8 == 13)
				{
					// Tile 0 on this switch sends the engine straight across, which is the branch
					// that marks the wrong way.
					if(double_way_2_sprite_3_level_8.getCurrentTileIndex() == 0)
					{
						engine_horizontal_move_level_8(1.0f, double_way_1_sprite_2_level_8.getX(), double_way_2_sprite_3_level_8.getX(), engine_sprite_level_8);
						engine_wrong_way_level_8 = true;
					}
					
					else 
					{
						engine_circular_move_level_8(1.0f, double_way_1_sprite_2_level_8.getX(), double_way_2_sprite_3_level_8.getX(), double_way_1_sprite_2_level_8.getY(), double_way_2_sprite_3_level_8.getY(), engine_sprite_level_8);
						rotation(1.0f, -270, -180, engine_sprite_level_8);
					}
					
				}

				// DOUBLE WAY 2 SPRITE 3 & PATH CURVE SPRITE 7
				// PATH CURVE SPRITE 8 & PATH CURVE SPRITE 7
				if(engine_moves_level_8 == 14)
				{
					// Legs from here on tell apart the way the engine entered by its current
					// rotation. The comparisons are exact and numeric, so rotation must end on
					// these exact values, and -180 does not match 180 or -360 does not match 0.
					if(engine_sprite_level_8.getRotation() == -180)
					{
						engine_circular_move_level_8(1.0f, double_way_2_sprite_3_level_8.getX(), path_curve_sprite_7_level_8.getX(), double_way_2_sprite_3_level_8.getY(), path_curve_sprite_7_level_8.getY(), engine_sprite_level_8);
						rotation(1.0f, -180, -90, engine_sprite_level_8);
					}
					
					if(engine_sprite_level_8.getRotation() == -270)
					{
						engine_circular_move_level_8(1.0f, path_curve_sprite_8_level_8.getX(), path_curve_sprite_7_level_8.getX(), path_curve_sprite_8_level_8.getY(), path_curve_sprite_7_level_8.getY(), engine_sprite_level_8);
						rotation(1.0f, -270, -360, engine_sprite_level_8);
					}
				}
				
				if(engine_moves_level_8 == 15)
				{
					// A heading of -360 restarts the turn from 0, which points the same way, so
					// the angle keeps within the range the later checks expect.
					if(engine_sprite_level_8.getRotation() == -360)
					{
						engine_circular_move_level_8(1.0f, path_curve_sprite_7_level_8.getX(), double_way_2_sprite_3_level_8.getX(), path_curve_sprite_7_level_8.getY(), double_way_2_sprite_3_level_8.getY(), engine_sprite_level_8);
						rotation(1.0f, 0, -90, engine_sprite_level_8);
					}
					
					if(engine_sprite_level_8.getRotation() == -90)
					{
						engine_circular_move_level_8(1.0f, path_curve_sprite_7_level_8.getX(), path_curve_sprite_8_level_8.getX(), path_curve_sprite_7_level_8.getY(), path_curve_sprite_8_level_8.getY(), engine_sprite_level_8);
						rotation(1.0f, -90, 0, engine_sprite_level_8);
					}
					
					if(engine_sprite_level_8.getRotation() == -180)
					{
						engine_circular_move_level_8(1.0f, path_curve_sprite_9_level_8.getX(), double_way_2_sprite_2_level_8.getX(), path_curve_sprite_9_level_8.getY(), double_way_2_sprite_2_level_8.getY(), engine_sprite_level_8);
						rotation(1.0f, -180, -270, engine_sprite_level_8);
					}
	
				}
				
				if(engine_moves_level_8 == 16)
				{
					// ENGINE TOOK THE HORIZONTAL WAY AT DOUBLE WAY 2 SPRITE 3
					if(engine_wrong_way_level_8 == true)
					{
						engine_horizontal_move_level_8(1.0f, double_way_2_sprite_2_level_8.getX(), path_horizontal_sprite_7_level_8.getX(), engine_sprite_level_8);
					}
					if(engine_sprite_level_8.getRotation() == -90)
					{
						engine_circular_move_level_8(1.0f, double_way_2_sprite_3_level_8.getX(), double_way_1_sprite_2_level_8.getX(), double_way_2_sprite_3_level_8.getY(), double_way_1_sprite_2_level_8.getY(), engine_sprite_level_8);
						rotation(1.0f, -90, 0, engine_sprite_level_8);
					}
					
					if(engine_sprite_level_8.getRotation() == 0)
					{
						engine_vertical_move_level_8(1.0f, path_curve_sprite_8_level_8.getY(), double_way_1_sprite_2_level_8.getY(), engine_sprite_level_8);
					}
				}
				
				// DOUBLE WAY 1 SPRITE 2 & PATH CURVE SPRITE 10
				if(engine_moves_level_8 == 17)
				{
					engine_circular_move_level_8(1.0f, double_way_1_sprite_2_level_8.getX(), path_curve_sprite_10_level_8.getX(), double_way_1_sprite_2_level_8.getY(), path_curve_sprite_10_level_8.getY(), engine_sprite_level_8);
					rotation(1.0f, 0, 90, engine_sprite_level_8);
				}
				if(engine_moves_level_8 == 18)
				{
					engine_horizontal_move_level_8(1.0f, path_curve_sprite_10_level_8.getX(), path_horizontal_sprite_8_level_8.getX(), engine_sprite_level_8);
				}
				
				// PATH CURVE SPRITE 11 & PATH CURVE SPRITE 12
				if(engine_moves_level_8 == 20)
				{
					engine_circular_move_level_8(1.0f, path_curve_sprite_11_level_8.getX(), path_curve_sprite_12_level_8.getX(), path_curve_sprite_11_level_8.getY(), path_curve_sprite_12_level_8.getY(), engine_sprite_level_8);
					// This stretch uses positive angles (180 to 90), unlike the negative angles on
					// the outbound route, so later exact checks must match these values.
					rotation(1.0f, 180, 90, engine_sprite_level_8);
				}
				
				// PATH CURVE SPRITE 12 & PATH HORIZONTAL SPRITE 9
				if(engine_moves_level_8 == 21)
				{
					engine_horizontal_move_level_8(1.0f, path_curve_sprite_12_level_8.getX(), path_horizontal_sprite_9_level_8.getX(), engine_sprite_level_8);
				}
				
				// SQUARE WAY
				if(engine_moves_level_8 == 23)
				{
					// Longer 3-second leg, as at step 5, so the pace over the long vertical runs
					// stays close to the one-second legs.
					engine_vertical_move_level_8(3.0f, path_curve_sprite_5_level_8.getY(), square_way_sprite_1_level_8.getY() , engine_sprite_level_8);
				}
				
				// PATH CURVE 3
				if(engine_moves_level_8 == 25)
				{
					engine_circular_move_level_8(1.0f, path_curve_sprite_3_level_8.getX(), path_curve_sprite_2_level_8.getX(), path_curve_sprite_3_level_8.getY(), path_curve_sprite_2_level_8.getY() , engine_sprite_level_8);
					rotation(1.0f, 270, 180, engine_sprite_level_8);
				}
				
				// PATH CURVE 2
				if(engine_moves_level_8 == 26)
				{
					engine_circular_move_level_8(1.0f, path_curve_sprite_2_level_8.getX(), path_curve_sprite_1_level_8.getX(), path_curve_sprite_2_level_8.getY(), path_curve_sprite_1_level_8.getY() , engine_sprite_level_8);
					rotation(1.0f, 180, 270, engine_sprite_level_8);
				}
				
				// PATH CURVE 1
				if(engine_moves_level_8 == 27)
				{
					engine_horizontal_move_level_8(3.0f, path_curve_sprite_1_level_8.getX(), double_way_1_sprite_1_level_8.getX(), engine_sprite_level_8);
				}	
				
				if(engine_moves_level_8 == 29)
				{
					engine_vertical_move_level_8(1.0f, double_way_2_sprite_1_level_8.getY(), path_vertical_sprite_1_level_8.getY(), engine_sprite_level_8);
				}
				
				// FINISH
				if(engine_moves_level_8 == 31)
				{
					// Only a heading of -90 at this step continues to the finish. Any other
					// heading starts no leg, and the engine stops here.
					if(engine_sprite_level_8.getRotation() == -90)
					{
						engine_horizontal_move_level_8(1.0f, engine_sprite_level_8.getX(), finish_sprite_level_8.getX(), engine_sprite_level_8);
					}
				}
				
				// The increment comes after the next leg is registered. Because that leg takes at
				// least its move time to finish, its callback always sees the increased count.
				engine_moves_level_8++;
			}
		});
			
		// The callbacks move engine_sprite_level_8 no matter which sprite was passed in, so
		// callers must pass that same sprite for the steps to stay in order.
		engine_sprite_.registerEntityModifier(engine_circular_move_level_8_);
	}
	
	
	//********************************************************************************
	//********************************************************************************
	//********************************************************************************
	// ENGINE VERTICAL MOVE
	private void engine_vertical_move_level_8(float move_time, float y_start, float y_end, Sprite engine_sprite_)
	{
		MoveYModifier engine_vertical_move_level_8_ = new MoveYModifier(move_time, y_start, y_end, new IEntityModifier.IEntityModifierListener()
		{
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem)
			{
				
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
			{
				
				// The engine jumps to the tunnel sprite's position, then runs the vertical stretch
				// on the far side, so the part between the tunnel ends is never animated.
				if(engine_moves_level_8 == 3)
				{
					engine_sprite_level_8.setPosition(tunnel_5_sprite_2_level_8);
					// PATH VERTICAL 5
					engine_vertical_move_level_8(1.0f, path_vertical_sprite_5_level_8.getY(), path_vertical_sprite_6_level_8.getY(), engine_sprite_level_8);
				}
				
				// PATH VERTICAL 4
				if(engine_moves_level_8 == 6)
				{
					engine_circular_move_level_8(1.0f,  path_vertical_sprite_4_level_8.getX(),  path_curve_sprite_5_level_8.getX(),  path_vertical_sprite_4_level_8.getY(),  path_curve_sprite_5_level_8.getY(), engine_sprite_level_8);
					rotation(1.0f, 0, -90, engine_sprite_level_8);
				}
				
				if(engine_moves_level_8 == 13)
				{
					engine_circular_move_level_8(1.0f,  double_way_1_sprite_2_level_8.getX(),  path_curve_sprite_8_level_8.getX(),  double_way_1_sprite_2_level_8.getY(),  path_curve_sprite_8_level_8.getY(), engine_sprite_level_8);
					rotation(1.0f, -180, -270, engine_sprite_level_8);
				}
				
				// path_curve_sprite_10_level_8
				if(engine_moves_level_8 == 17)
				{
					engine_circular_move_level_8(1.0f,  double_way_1_sprite_2_level_8.getX(),  path_curve_sprite_10_level_8.getX(),  double_way_1_sprite_2_level_8.getY(),  path_curve_sprite_10_level_8.getY(), engine_sprite_level_8);
					rotation(1.0f, 0, 90, engine_sprite_level_8);
				}
				
				
				// SQUARE WAY
				if(engine_moves_level_8 == 24)
				{
					engine_circular_move_level_8(1.0f, square_way_sprite_1_level_8.getX(), path_curve_sprite_3_level_8.getX(), square_way_sprite_1_level_8.getY(), path_curve_sprite_3_level_8.getY() , engine_sprite_level_8);
					rotation(1.0f, 180, 270, engine_sprite_level_8);
				}

				// DOUBLE SELECTOR PATH
				if(engine_moves_level_8 == 30)
				{
					// The selector's rotation decides the turn direction: 90 or 270 turns to -90,
					// and 180 or 360 turns to 90. Any other value, including 0, matches neither
					// branch, so no leg starts and the engine stays put.
					if(double_selector_curve_sprite_1_level_8.getRotation() == 90 || double_selector_curve_sprite_1_level_8.getRotation() == 270)
					{
						engine_circular_move_level_8(1.0f,  path_vertical_sprite_1_level_8.getX(),  double_selector_curve_sprite_1_level_8.getX(),  path_vertical_sprite_1_level_8.getY(),  double_selector_curve_sprite_1_level_8.getY(), engine_sprite_level_8);
						rotation(1.0f, 0, -90, engine_sprite_level_8);
					}
					
					if(double_selector_curve_sprite_1_level_8.getRotation() == 180 || double_selector_curve_sprite_1_level_8.getRotation() == 360)
					{
						engine_circular_move_level_8(1.0f,  path_vertical_sprite_1_level_8.getX(),  double_selector_curve_sprite_1_level_8.getX(),  path_vertical_sprite_1_level_8.getY(),  double_selector_curve_sprite_1_level_8.getY(), engine_sprite_level_8);
						rotation(1.0f, 0, 90, engine_sprite_level_8);
					}
				}
				
				// Same rule as the curve mover: dispatch first, then count, so the chained leg
				// finishes at the next step value.
				engine_moves_level_8++;
			}
		});
			
		engine_sprite_.registerEntityModifier(engine_vertical_move_level_8_);
	}
	

}
