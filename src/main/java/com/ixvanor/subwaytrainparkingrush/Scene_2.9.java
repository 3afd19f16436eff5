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

public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener{

	 /* Level 2 - Bogie 1 - Start*/ 
    Sprite bogie_1_sprite_level_2;
    Sprite double_selector_curve_sprite_2_level_2;
	Sprite double_selector_curve_sprite_3_level_2;
	Sprite double_selector_curve_sprite_4_level_2;
	Sprite selector_curve_sprite_1_level_2;
	Sprite selector_curve_sprite_2_level_2;
	Sprite selector_straight_sprite_1_level_2;
	Sprite selector_straight_sprite_2_level_2;
    Sprite square_way_sprite_1_level_2;
    Sprite square_way_sprite_2_level_2;
	Sprite path_curve_sprite_1_level_2;
	Sprite path_curve_sprite_3_level_2;
	Sprite path_curve_sprite_4_level_2;
	Sprite path_curve_sprite_5_level_2;
	Sprite path_curve_sprite_7_level_2;
	Sprite path_curve_sprite_8_level_2;
	Sprite path_curve_sprite_9_level_2;
	Sprite path_curve_sprite_11_level_2;
	Sprite path_curve_sprite_13_level_2;
	Sprite path_curve_sprite_16_level_2;
    Sprite path_horizontal_sprite_2_level_2;
    Sprite path_horizontal_sprite_5_level_2;
    Sprite path_horizontal_sprite_6_level_2;
    Sprite finish_sprite_level_2;
    // Step counter: each finished move picks the next track segment from it
    int bogie_1_moves_level_2=0;
    /**
     * Set by a wrong switch setting and never cleared here. Later steps read it to keep the bogie
     * on the wrong route or to end the run.
     */
    boolean bogie_1_wrong_way_level_2 = false;
    
    
    /**
     * Moves the sprite in x and y at once over duration seconds. When the move ends, the listener
     * reads the step counter and chains the next segment. Step numbers are shared with the
     * horizontal listener, so each step runs in whichever listener belongs to the move that just
     * ended.
     */
    private void bogie_1_circular_move_level_2(float duration, float circular_from_x, float circular_to_x, float circular_from_y, float circular_to_y, Sprite sprite)
    {
    	MoveModifier bogie_1_circular_move_level_2 = new MoveModifier(duration,circular_from_x, circular_to_x, circular_from_y, circular_to_y
                ,new IEntityModifier.IEntityModifierListener()
                 		{
                   		@Override
                   		public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) 
                   		{
                   			
                   		}	 
                   		@Override
                   		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) 
                   		{
                	   
                   			// The first move finishing with the counter at 0 chains nothing and
                   			// only advances it to 1.
                   			if(bogie_1_moves_level_2 == 1)
                   			{
                   				
                   				// Rotation is compared with exact float equality. Only 270 (wrong
                   				// route) and 180 (right route) continue; any other value registers
                   				// no move and the bogie stops here.
                   				if (selector_curve_sprite_1_level_2.getRotation() == 270)
                   				{
                   					bogie_1_wrong_way_level_2 = true;
                   					bogie_1_circular_move_level_2(1.0f,selector_curve_sprite_1_level_2.getX(), path_curve_sprite_1_level_2.getX(), selector_curve_sprite_1_level_2.getY(), path_curve_sprite_1_level_2.getY(), bogie_1_sprite_level_2);
                   					// The bogie's turn is started right after its move, with the
                   					// same 1.0f duration.
                   					rotation(1.0f,0,90,bogie_1_sprite_level_2);
                   				}
                   			
                   				if (selector_curve_sprite_1_level_2.getRotation() == 180)
                   				{
                   					bogie_1_circular_move_level_2(1.0f,selector_curve_sprite_1_level_2.getX(), path_curve_sprite_3_level_2.getX(), selector_curve_sprite_1_level_2.getY(), path_curve_sprite_3_level_2.getY(), bogie_1_sprite_level_2);
                   					rotation(1.0f,180,90,bogie_1_sprite_level_2);
                   				}
                   				
                   			}
                   			
                   			// The wrong route's straight run takes 2.0f seconds, twice the right
                   			// route's.
                   			if(bogie_1_moves_level_2 == 2)
                   			{
                   				if(bogie_1_wrong_way_level_2)
                   				{
                   					bogie_1_horizontal_move_level_2(2.0f,path_curve_sprite_1_level_2.getX(), square_way_sprite_1_level_2.getX(), bogie_1_sprite_level_2);
                   				}
                   				else
                   				{
                   					bogie_1_horizontal_move_level_2(1.0f,path_curve_sprite_3_level_2.getX(), path_horizontal_sprite_2_level_2.getX(), bogie_1_sprite_level_2);
                   				}
                   			}
                   				
                   				// Step 4 also appears in the horizontal listener. This copy runs
                   				// only after a circular move, which happens only on the wrong
                   				// route (see the horizontal listener's step 3).
                   				if(bogie_1_moves_level_2 == 4)
                   				{
                   					bogie_1_circular_move_level_2(1.0f,path_curve_sprite_4_level_2.getX(), path_curve_sprite_5_level_2.getX(), path_curve_sprite_4_level_2.getY(), path_curve_sprite_5_level_2.getY(), bogie_1_sprite_level_2);
                   					rotation(1.0f,180,90,bogie_1_sprite_level_2);
                   				}
                   				
                   				
                   				if(bogie_1_moves_level_2 == 5)
                   				{
                   				// On the wrong route nothing is chained at step 5, so that route
                   				// ends at path_curve_sprite_5_level_2.
                   				if (bogie_1_wrong_way_level_2 == false)
                   				{
                   					// A selector_curve_sprite_2_level_2 rotation of 270 also
                   					// reaches here with the flag false, but nothing matches and
                   					// the bogie stops.
                   					if (selector_curve_sprite_2_level_2.getRotation() == 180)
                       				{
                       					bogie_1_circular_move_level_2(1.0f,selector_curve_sprite_2_level_2.getX(), path_curve_sprite_7_level_2.getX(), selector_curve_sprite_2_level_2.getY(), path_curve_sprite_7_level_2.getY(), bogie_1_sprite_level_2);
                       					rotation(1.0f,180,270,bogie_1_sprite_level_2);
                       				}
                       				
                   				}
                   				}
                   				
                   				
                   				// The bogie runs to square_way_sprite_2_level_2. The horizontal
                   				// listener picks it up at step 7.
                   				if(bogie_1_moves_level_2 == 6)
                   				{
                   					bogie_1_horizontal_move_level_2(1.0f,path_curve_sprite_7_level_2.getX(), square_way_sprite_2_level_2.getX(), bogie_1_sprite_level_2);
                   				}
                   				
                   				if(bogie_1_moves_level_2 == 8)
                   				{
                   					bogie_1_circular_move_level_2(1.0f,path_curve_sprite_8_level_2.getX(), path_curve_sprite_9_level_2.getX(), path_curve_sprite_8_level_2.getY(), path_curve_sprite_9_level_2.getY(), bogie_1_sprite_level_2);
                   					rotation(1.0f,180,90,bogie_1_sprite_level_2);
                   				}
                   				
                   		
                   				// The move is registered before the switch is checked, so the
                   				// bogie always travels onto the double selector. The rotation only
                   				// decides its heading and the flag.
                   				if(bogie_1_moves_level_2 == 9)
                   				{
                   					bogie_1_circular_move_level_2(1.0f,path_curve_sprite_9_level_2.getX(), double_selector_curve_sprite_2_level_2.getX(), path_curve_sprite_9_level_2.getY(), double_selector_curve_sprite_2_level_2.getY(), bogie_1_sprite_level_2);
                   					
                   				
                   					// -90, 90 and 270 all give the same turn to 180. Any value
                   					// outside the six listed starts no turn and leaves the flag
                   					// unchanged.
                   					if(double_selector_curve_sprite_2_level_2.getRotation() == -90)
                   					{
                   						rotation(1.0f,90,180,bogie_1_sprite_level_2);
                   					}
                   					if(double_selector_curve_sprite_2_level_2.getRotation() == 90)
                   					{
                   						rotation(1.0f,90,180,bogie_1_sprite_level_2);
                   					}
                   					
                   					if(double_selector_curve_sprite_2_level_2.getRotation() == 270)
                   					{
                   						rotation(1.0f,90,180,bogie_1_sprite_level_2);
                   					}
                   					
                   					// 0, 180 and 360 all mark the wrong way. Step 10 then takes
                   					// the vertical branch.
                   					if(double_selector_curve_sprite_2_level_2.getRotation() == 0)
                   					{
                   						bogie_1_wrong_way_level_2 = true;
                   						rotation(1.0f,90,0,bogie_1_sprite_level_2);
                   					}
                   					if(double_selector_curve_sprite_2_level_2.getRotation() == 180)
                   					{
                   						bogie_1_wrong_way_level_2 = true;
                   						rotation(1.0f,90,0,bogie_1_sprite_level_2);
                   					}
                   					
                   					if(double_selector_curve_sprite_2_level_2.getRotation() == 360)
                   					{
                   						bogie_1_wrong_way_level_2 = true;
                   						rotation(1.0f,90,0,bogie_1_sprite_level_2);
                   					}
                   					
                   					
                   					}
                   				
                   				if(bogie_1_moves_level_2 == 10)
                   				{
                   					if (bogie_1_wrong_way_level_2 == false)
                   					{

                   						bogie_1_circular_move_level_2(1.0f,double_selector_curve_sprite_2_level_2.getX(), double_selector_curve_sprite_3_level_2.getX(), double_selector_curve_sprite_2_level_2.getY(), double_selector_curve_sprite_3_level_2.getY(), bogie_1_sprite_level_2);
    
                   					// At the next selector, 0/180/360 set the flag after the move
                   					// has already started. Step 11 then sends the bogie to
                   					// path_curve_sprite_13_level_2.
                   					if(double_selector_curve_sprite_3_level_2.getRotation() == 0)
                   					{
                   						rotation(1.0f,180,270,bogie_1_sprite_level_2);
                   						bogie_1_wrong_way_level_2 = true;
                   					}
                   				
                   					if(double_selector_curve_sprite_3_level_2.getRotation() == 180)
                   					{
                   						rotation(1.0f,180,270,bogie_1_sprite_level_2);
                   						bogie_1_wrong_way_level_2 = true;
                   					}
                   					if(double_selector_curve_sprite_3_level_2.getRotation() == 360)
                   					{
                   						rotation(1.0f,180,270,bogie_1_sprite_level_2);
                   						bogie_1_wrong_way_level_2 = true;
                   					}
                   				
                   					if(double_selector_curve_sprite_3_level_2.getRotation() == 90)
                   					{
                   						rotation(1.0f,180,90,bogie_1_sprite_level_2);
                   					}
                   				
                   					if(double_selector_curve_sprite_3_level_2.getRotation() == 270)
                   					{
                   						rotation(1.0f,180,90,bogie_1_sprite_level_2);
                   					}
                   				
                   					}
                   					else
                   					{
                   					// The vertical listener neither chains nor advances the
                   					// counter, so this move ends the run.
                   					bogie_1_vertical_move_level_2(1.0f,double_selector_curve_sprite_2_level_2.getY(), square_way_sprite_2_level_2.getY(), bogie_1_sprite_level_2);
                   				}
                   			}
                   				
                   				if(bogie_1_moves_level_2 == 11)
                   				{
                   				
                   					if (bogie_1_wrong_way_level_2 == false)
                   					{
                   						// With any other rotation, no move is registered and the
                   						// bogie stops on the selector.
                   						if ((selector_straight_sprite_2_level_2.getRotation() == 90)||(selector_straight_sprite_2_level_2.getRotation() == 180))
                   						bogie_1_horizontal_move_level_2(2.0f,double_selector_curve_sprite_3_level_2.getX(), path_horizontal_sprite_6_level_2.getX(), bogie_1_sprite_level_2);
                   					}
                   					else
                   					{
                   						// No circular handler exists for step 12, so the wrong
                   						// route ends at path_curve_sprite_13_level_2.
                   						bogie_1_circular_move_level_2(1.0f,double_selector_curve_sprite_3_level_2.getX(), path_curve_sprite_13_level_2.getX(), double_selector_curve_sprite_3_level_2.getY(), path_curve_sprite_13_level_2.getY(), bogie_1_sprite_level_2);
       					rotation(1.0f,270,180,bogie_1_sprite_level_2);
                   					}
                   						
                   				}
		            				
                   				// Step 13 follows the horizontal listener's step 12 curve to
                   				// path_curve_sprite_16_level_2.
                   				if(bogie_1_moves_level_2 == 13)
                   				{
                   					bogie_1_circular_move_level_2(1.0f,path_curve_sprite_16_level_2.getX(), double_selector_curve_sprite_4_level_2.getX(), path_curve_sprite_16_level_2.getY(), double_selector_curve_sprite_4_level_2.getY(), bogie_1_sprite_level_2);
                   					
                   				
                   					// 0/180/360 turn the bogie to 90 and keep the right route.
                   					if(double_selector_curve_sprite_4_level_2.getRotation() == 0)
                   					{
                   						rotation(1.0f,0,90,bogie_1_sprite_level_2);
                   					}
                   					if(double_selector_curve_sprite_4_level_2.getRotation() == 180)
                   					{
                   						rotation(1.0f,0,90,bogie_1_sprite_level_2);
                   					}
                   					
                   				
                   					if(double_selector_curve_sprite_4_level_2.getRotation() == 360)
                   					{
                   						rotation(1.0f,0,90,bogie_1_sprite_level_2);
                   					}
                   				
                   				
                   					// -90/90/270 turn the bogie to -90 and mark the wrong way.
                   					// Step 15 in the horizontal listener checks that -90 heading.
                   					if(double_selector_curve_sprite_4_level_2.getRotation() == -90)
                   					{
                   						rotation(1.0f,0,-90,bogie_1_sprite_level_2);
                   						bogie_1_wrong_way_level_2 = true;
                   					}
                   				
                   					if(double_selector_curve_sprite_4_level_2.getRotation() == 90)
                   					{
                   						rotation(1.0f,0,-90,bogie_1_sprite_level_2);
                   						bogie_1_wrong_way_level_2 = true;
                   					}
                   					
                   					if(double_selector_curve_sprite_4_level_2.getRotation() == 270)
                   					{
                   						rotation(1.0f,0,-90,bogie_1_sprite_level_2);
                   						bogie_1_wrong_way_level_2 = true;
                   					}
                   				}
                   			
                   				if(bogie_1_moves_level_2 == 14)
                   				{
                   					if(bogie_1_wrong_way_level_2)
                   					{
                   						bogie_1_horizontal_move_level_2(1.0f,double_selector_curve_sprite_4_level_2.getX(), path_horizontal_sprite_5_level_2.getX(), bogie_1_sprite_level_2);
                   					}
                   					else
                   					{
                   						// Right-route end. At step 15 the bogie's rotation is not
                   						// -90, so nothing more is chained.
                   						bogie_1_horizontal_move_level_2(1.0f,double_selector_curve_sprite_4_level_2.getX(), finish_sprite_level_2.getX(), bogie_1_sprite_level_2);
                   					}
                   					
                   				}
                   				
                   				
                   			// The counter is advanced after the next move is registered, so the
                   			// next finish reads the step that follows. Moving this line above the
                   			// branches would shift every step number.
                   			bogie_1_moves_level_2++;
                   		}
                   				}	
                   
                   );
    	
         sprite.registerEntityModifier(bogie_1_circular_move_level_2);
    	 
    }
    
    /**
     * Moves the sprite in x only, keeping its current y. Its listener shares the step counter with
     * the circular listener.
     */
    private void bogie_1_horizontal_move_level_2(float duration, float circular_from_x, float circular_to_x, Sprite sprite)
    {
    	 MoveXModifier bogie_1_horizontal_move_level_2 = new MoveXModifier(duration, circular_from_x, circular_to_x
                 ,new IEntityModifier.IEntityModifierListener()
                 		{
                   		@Override
                   		public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) 
                   		{
                   			
                   		}	 
                   		@Override
                   		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) 
                   		{
                    
                   			// Step 3 exists only here. It follows the step-2 straight run on both
                   			// routes.
                   			if(bogie_1_moves_level_2 == 3)
                   			{
                   	
                   				// Wrong route: curve from square_way_sprite_1_level_2 to
                   				// path_curve_sprite_4_level_2. The circular listener handles step
                   				// 4 next.
                   				if (bogie_1_wrong_way_level_2)
                   			{
                   				
                   				bogie_1_circular_move_level_2(1.0f,square_way_sprite_1_level_2.getX(), path_curve_sprite_4_level_2.getX(), square_way_sprite_1_level_2.getY(), path_curve_sprite_4_level_2.getY(), bogie_1_sprite_level_2);
                  				rotation(1.0f,90,180,bogie_1_sprite_level_2);
                  				
                   			}
                   			
                   			else
                   			{
                   			
                   				// Only 90 or 270 continue, and both run the same move. Any other
                   				// rotation stops the bogie before the selector.
                   				if (selector_straight_sprite_1_level_2.getRotation() == 90)
                   				{
                   					bogie_1_horizontal_move_level_2(1.0f,path_horizontal_sprite_2_level_2.getX(), selector_straight_sprite_1_level_2.getX(), bogie_1_sprite_level_2);      				
                   				}
                   				
                   				if (selector_straight_sprite_1_level_2.getRotation() == 270)
                   				{
                   					bogie_1_horizontal_move_level_2(1.0f,path_horizontal_sprite_2_level_2.getX(), selector_straight_sprite_1_level_2.getX(), bogie_1_sprite_level_2);          				
                   				}		
                   			}		
                   			
                   			}
                   			
                   			// This copy of step 4 runs only after the straight move at step 3,
                   			// which happens only on the right route.
                   			if(bogie_1_moves_level_2 == 4)
                   			{
                   			
                   				if (selector_curve_sprite_2_level_2.getRotation() == 180)
                   				{
                   					bogie_1_circular_move_level_2(1.0f,selector_straight_sprite_1_level_2.getX(), selector_curve_sprite_2_level_2.getX(), selector_straight_sprite_1_level_2.getY(), selector_curve_sprite_2_level_2.getY(), bogie_1_sprite_level_2);
                   					rotation(1.0f,90,180,bogie_1_sprite_level_2);
                   				}
                   				
                   				// At 270, the bogie turns to 0 instead of 180. Step 5 then chains
                   				// nothing, because it requires 180.
                   				if (selector_curve_sprite_2_level_2.getRotation() == 270)
                				{
                					bogie_1_circular_move_level_2(1.0f,selector_straight_sprite_1_level_2.getX(), selector_curve_sprite_2_level_2.getX(), selector_straight_sprite_1_level_2.getY(), selector_curve_sprite_2_level_2.getY(), bogie_1_sprite_level_2);
                					rotation(1.0f,90,0,bogie_1_sprite_level_2);
                				}
                			}
                   				
                   			// Step 7 always follows step 6's straight run to
                   			// square_way_sprite_2_level_2.
                   			if(bogie_1_moves_level_2 == 7)
                   			{
                   				
                   				bogie_1_circular_move_level_2(1.0f,square_way_sprite_2_level_2.getX(), path_curve_sprite_8_level_2.getX(), square_way_sprite_2_level_2.getY(), path_curve_sprite_8_level_2.getY(), bogie_1_sprite_level_2);
                   				rotation(1.0f,270,180,bogie_1_sprite_level_2);	
                   				
                   			}
                   			
                   			// Step 12 follows step 11's straight run to
                   			// path_horizontal_sprite_6_level_2.
                   			if(bogie_1_moves_level_2 == 12)
                   			{
                   				
                   				bogie_1_circular_move_level_2(1.0f,path_horizontal_sprite_6_level_2.getX(), path_curve_sprite_16_level_2.getX(), path_horizontal_sprite_6_level_2.getY(), path_curve_sprite_16_level_2.getY(), bogie_1_sprite_level_2);
                   				rotation(1.0f,90,0,bogie_1_sprite_level_2);	
                   				
                   			}
                   			
                   			if(bogie_1_moves_level_2 == 15)
                   			{
                   					// This reads the bogie's own rotation, which only step 13's
                   					// -90 branches turn toward. After this curve, no step-16
                   					// handler exists, so the run ends there.
                   					if(bogie_1_sprite_level_2.getRotation() == -90)
                   					{
                   					bogie_1_circular_move_level_2(1.0f,path_horizontal_sprite_5_level_2.getX(), path_curve_sprite_11_level_2.getX(), path_horizontal_sprite_5_level_2.getY(), path_curve_sprite_11_level_2.getY(), bogie_1_sprite_level_2);
                   					rotation(1.0f,-90,0,bogie_1_sprite_level_2);				
                   					}
                   			
                   			}
                   			
                   				// As in the circular listener, the counter advances after the next
                   				// move is registered.
                   				bogie_1_moves_level_2++;
                   		}
                   				}	
                   		);
        	 
                       sprite.registerEntityModifier(bogie_1_horizontal_move_level_2);
    	
    }
    
    
    /**
     * Moves the sprite in y only. Its listener does nothing, so a vertical move is always the last
     * in a chain.
     */
    private void bogie_1_vertical_move_level_2(float duration, float circular_from_y, float circular_to_y, Sprite sprite)
    {
        MoveYModifier bogie_1_vertical_move_level_2 = new MoveYModifier(duration, circular_from_y, circular_to_y
                ,new IEntityModifier.IEntityModifierListener()
                		{
                  		@Override
                  		public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) 
                  		{
                  			
                  		}	 
                  		@Override
                  		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) 
                  		{
                  			
                  		}
                  		}
                );
        
        sprite.registerEntityModifier(bogie_1_vertical_move_level_2);
    	
    }


	/* Level 2 - Bogie 1 - Finish*/ 
}
