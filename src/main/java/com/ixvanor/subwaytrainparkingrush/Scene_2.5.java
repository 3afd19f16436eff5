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

public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener{
	
	
	/**************************************** LEVEL 1 ***************************************************/
	
	
	Sprite bogie_1_sprite_level_1;
	Sprite finish_sprite_level_1;
	Sprite square_way_sprite_1_level_1;
	Sprite square_way_sprite_3_level_1;
	Sprite square_way_sprite_6_level_1;
	Sprite square_way_sprite_8_level_1;
	
	
	
	Sprite path_curve_sprite_10_level_1;
	Sprite path_curve_sprite_11_level_1;
	Sprite path_curve_sprite_12_level_1;
	Sprite path_curve_sprite_13_level_1;
	Sprite path_curve_sprite_14_level_1;
	Sprite path_curve_sprite_1_level_1;
	Sprite path_curve_sprite_2_level_1;
	Sprite path_curve_sprite_3_level_1;
	
	Sprite path_vertical_sprite_2_level_1;
	
	
	Sprite bogie_2_sprite_level_1;
	
	
	AnimatedSprite double_way_1_sprite_1_level_1;
	AnimatedSprite double_way_1_sprite_2_level_1; 
	AnimatedSprite double_way_2_sprite_1_level_1;
	AnimatedSprite double_way_2_sprite_2_level_1 ;
	AnimatedSprite double_way_2_sprite_3_level_1;
	AnimatedSprite double_way_2_sprite_4_level_1;
	
	
		
	/***************************COUNTER******************************/
	
	int bogie_1_moves_level_1 = 0;
	int bogie_2_moves_level_1 = 0;
	boolean bogie_1_wrong_way_level_1 = false;
	boolean bogie_2_wrong_way_level_1 = false;
	boolean temporary = false;
	
	/**
	 * Moves a sprite in a straight line between two points, then uses a shared counter to choose
	 * and chain the next step of bogie 1's route. The chained steps always move
	 * bogie_1_sprite_level_1, whatever sprite_1 is.
	 */
	private void bogie_1_circular_move_level_1( float time , float posx1, float posx2, float posy1, float posy2 , Sprite sprite_1){
		
		MoveModifier bogie_1_circular_move_level_1 = new MoveModifier(time, posx1, posx2, posy1, posy2, new IEntityModifier.IEntityModifierListener() {
				
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					
				}
				
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					
					
					// This step runs only when the switch shows tile 1. With any other tile, no
					// new move starts here, but the counter still advances.
					if(bogie_1_moves_level_1 == 2 && double_way_2_sprite_1_level_1.getCurrentTileIndex() == 1){
						
						bogie_1_circular_move_level_1(1, path_curve_sprite_1_level_1.getX(), double_way_2_sprite_1_level_1.getX(), path_curve_sprite_1_level_1.getY(), double_way_2_sprite_1_level_1.getY(), bogie_1_sprite_level_1);
						
							rotation(1f, 90, 0, bogie_1_sprite_level_1);
						
						
						
					}
					
					// Count values with no branch here (0, 1, 4, 10 and anything above 12) only
					// advance the counter.
					if(bogie_1_moves_level_1 == 3){
						
						bogie_1_vertical_move_level_1( 2, double_way_2_sprite_1_level_1.getY(), square_way_sprite_6_level_1.getY(), bogie_1_sprite_level_1);
						
					}
					
					if(bogie_1_moves_level_1 == 5 && double_way_1_sprite_2_level_1.getCurrentTileIndex() == 0){
						
						bogie_1_circular_move_level_1(1, double_way_2_sprite_3_level_1.getX(), double_way_1_sprite_2_level_1.getX(), double_way_2_sprite_3_level_1.getY(), double_way_1_sprite_2_level_1.getY(), bogie_1_sprite_level_1);
						
							rotation(1f, 90, 180, bogie_1_sprite_level_1);
						
					}
					
					// This flag decides between going straight on and turning into a curve at
					// counts 6, 9 and 12. It is read here but set only in code outside this
					// method.
					if(bogie_1_wrong_way_level_1 == false){
					
	                    if(bogie_1_moves_level_1 == 6){
						
						    bogie_1_vertical_move_level_1( 2, double_way_1_sprite_2_level_1.getY(), square_way_sprite_3_level_1.getY(), bogie_1_sprite_level_1);
						
					    }
					}
					else{
						
						if(bogie_1_moves_level_1 == 6){
							
							bogie_1_circular_move_level_1(1, path_curve_sprite_11_level_1.getX(), path_curve_sprite_10_level_1.getX(), path_curve_sprite_11_level_1.getY(), path_curve_sprite_10_level_1.getY(), bogie_1_sprite_level_1);
							
							   rotation(1f, -90, -180, bogie_1_sprite_level_1);
						}
						
					}
					
					if(bogie_1_moves_level_1 == 7){
						
						bogie_1_vertical_move_level_1( 1, path_curve_sprite_10_level_1.getY(), path_vertical_sprite_2_level_1.getY(), bogie_1_sprite_level_1);
						
					}
					
					if(bogie_1_moves_level_1 == 8 && double_way_2_sprite_2_level_1.getCurrentTileIndex() == 1){
						
						bogie_1_circular_move_level_1(1,  double_way_1_sprite_1_level_1.getX(), double_way_2_sprite_2_level_1.getX(), double_way_1_sprite_1_level_1.getY(), double_way_2_sprite_2_level_1.getY(), bogie_1_sprite_level_1);
						
							rotation(1f, 90, 0, bogie_1_sprite_level_1);
						
					}
					
					if(bogie_1_wrong_way_level_1 == false){
					
	                    if(bogie_1_moves_level_1 == 9){
						
						    bogie_1_vertical_move_level_1( 2, double_way_2_sprite_2_level_1.getY(), square_way_sprite_8_level_1.getY(), bogie_1_sprite_level_1);
						
					    }
					}
					else{
						
						if(bogie_1_moves_level_1 == 9){
							
							bogie_1_circular_move_level_1(1, path_curve_sprite_3_level_1.getX(), path_curve_sprite_2_level_1.getX(), path_curve_sprite_3_level_1.getY(), path_curve_sprite_2_level_1.getY(), bogie_1_sprite_level_1);
							
							   rotation(1f, 270, 360, bogie_1_sprite_level_1);
						}
						
					}
					
					if(bogie_1_moves_level_1 == 11){
						
						bogie_1_circular_move_level_1(1, double_way_2_sprite_4_level_1.getX(), path_curve_sprite_14_level_1.getX(), double_way_2_sprite_4_level_1.getY(), path_curve_sprite_14_level_1.getY(), bogie_1_sprite_level_1);
						
							rotation(1f, 90, 180, bogie_1_sprite_level_1);
						
					}
					
					if(bogie_1_wrong_way_level_1 == false){
					
	                    if(bogie_1_moves_level_1 == 12){
						
						    bogie_1_vertical_move_level_1( 1, path_curve_sprite_14_level_1.getY(), finish_sprite_level_1.getY(), bogie_1_sprite_level_1);
						
					    }
					}
					else{
						
						if(bogie_1_moves_level_1 == 12){
							
							bogie_1_circular_move_level_1(1, path_curve_sprite_13_level_1.getX(), path_curve_sprite_12_level_1.getX(), path_curve_sprite_13_level_1.getY(), path_curve_sprite_12_level_1.getY(), bogie_1_sprite_level_1);
							
							   rotation(1f, -90, -180, bogie_1_sprite_level_1);
						}
						
					}
					
					// The counter is raised only after every branch has been checked. So at most
					// one new move starts per finish, and that move finishes seeing the new value.
					// For example, a finish at count 2 starts the run to switch 2_1 and leaves the
					// count at 3. When that run ends, the count-3 branch starts the vertical run
					// to square 6.
					bogie_1_moves_level_1 = bogie_1_moves_level_1 + 1 ;
					
				}
			});
	  
		// The modifier starts on the next engine update. The listener above runs once, when it
		// finishes.
		sprite_1.registerEntityModifier(bogie_1_circular_move_level_1);
	}
	
	
	

	/**
	 * Moves a sprite along Y only, then chains bogie 2's next step from its own counter. Durations
	 * are in seconds: 1 for most steps.
	 */
	private void bogie_2_vertical_move_level_1( float time , float posy1 , float posy2 ,  Sprite sprite){
		
		MoveYModifier bogie_2_vertical_move_level_1 = new MoveYModifier(time, posy1, posy2, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				
				if(bogie_2_moves_level_1 == 1){
					
					bogie_2_circular_move_level_1(1, square_way_sprite_1_level_1.getX(), path_curve_sprite_1_level_1.getX(), square_way_sprite_1_level_1.getY(), path_curve_sprite_1_level_1.getY(), bogie_2_sprite_level_1);
					
					rotation(1f, 180, 90, bogie_2_sprite_level_1);
						
				}
				
				if(bogie_2_moves_level_1 == 4){
					
					// Tile 1 turns the bogie onto the switch. Any other tile marks bogie 2 as off
					// route and sends it straight on to the switch's Y.
					if(double_way_2_sprite_3_level_1.getCurrentTileIndex() == 1){
					
                            bogie_2_circular_move_level_1(1, square_way_sprite_6_level_1.getX(), double_way_2_sprite_3_level_1.getX(), square_way_sprite_6_level_1.getY(), double_way_2_sprite_3_level_1.getY(), bogie_2_sprite_level_1);
					
				    	    rotation(1f, 0, 90, bogie_2_sprite_level_1);
					        
					}
					else{
						
						bogie_2_wrong_way_level_1 = true;
						
						bogie_2_vertical_move_level_1(1, square_way_sprite_6_level_1.getY(), double_way_2_sprite_3_level_1.getY(), bogie_2_sprite_level_1);
						
						
					}
					
				}
				
				// This runs whenever a finish here sees count 5, whichever path the count-4 branch
				// took.
				if(bogie_2_moves_level_1 == 5){
					
					bogie_2_circular_move_level_1(1, double_way_2_sprite_3_level_1.getX(), path_curve_sprite_11_level_1.getX(), double_way_2_sprite_3_level_1.getY(), path_curve_sprite_11_level_1.getY(), bogie_2_sprite_level_1);
					
				    rotation(1f, 0, -90, bogie_2_sprite_level_1);
					
				}
				
				if(bogie_2_moves_level_1 == 7){
					
					if(double_way_1_sprite_1_level_1.getCurrentTileIndex() == 0){
					
                             bogie_2_circular_move_level_1(1, square_way_sprite_3_level_1.getX(), double_way_1_sprite_1_level_1.getX(), square_way_sprite_3_level_1.getY(), double_way_1_sprite_1_level_1.getY(), bogie_2_sprite_level_1);
					
				    	     rotation(1f, 180, 90, bogie_2_sprite_level_1);
					        
					}
					else{
						
						// At switch 1_1, tile 0 is the turning position, while the other switches
						// turn on tile 1.
						bogie_2_wrong_way_level_1 = true;
						// This flag is set only on this branch and is never cleared in this class.
						// It lets the count-8 detour to curve 3 run only after the straight run
						// past switch 1_1.
						temporary = true;
						
						bogie_2_vertical_move_level_1(1, square_way_sprite_3_level_1.getY(), double_way_1_sprite_1_level_1.getY(), bogie_2_sprite_level_1);
						
						
					}
					
				}
				
				if(temporary == true){
					
					if(bogie_2_moves_level_1 == 8){
						
						bogie_2_circular_move_level_1(1, double_way_1_sprite_1_level_1.getX(), path_curve_sprite_3_level_1.getX(), double_way_1_sprite_1_level_1.getY(), path_curve_sprite_3_level_1.getY(), bogie_2_sprite_level_1);
						
						rotation(1f, 180, 270, bogie_2_sprite_level_1);
						
					}
					
				}
				

				if(bogie_2_moves_level_1 == 10){
					
					if(double_way_2_sprite_4_level_1.getCurrentTileIndex() == 1){
					
                            bogie_2_circular_move_level_1(1, square_way_sprite_8_level_1.getX(), double_way_2_sprite_4_level_1.getX(), square_way_sprite_8_level_1.getY(), double_way_2_sprite_4_level_1.getY(), bogie_2_sprite_level_1);
					
				    	    rotation(1f, 0, 90, bogie_2_sprite_level_1);
					        
					}
					else{
						
						bogie_2_wrong_way_level_1 = true;
						
						bogie_2_vertical_move_level_1(1, square_way_sprite_8_level_1.getY(), double_way_2_sprite_4_level_1.getY(), bogie_2_sprite_level_1);
						
						
					}
					
				}
				
				// Unlike count 8, this turn into curve 13 is not gated by a flag.
				if(bogie_2_moves_level_1 == 11){
					
					bogie_2_circular_move_level_1(1, double_way_2_sprite_4_level_1.getX(), path_curve_sprite_13_level_1.getX(), double_way_2_sprite_4_level_1.getY(), path_curve_sprite_13_level_1.getY(), bogie_2_sprite_level_1);
					
				    rotation(1f, 0, -90, bogie_2_sprite_level_1);
					
				}
				
				// As with bogie 1, the counter rises only after the next move is registered, so
				// that move's finish sees the new count.
				bogie_2_moves_level_1 = bogie_2_moves_level_1 + 1 ;
				
			}
		});

		sprite.registerEntityModifier(bogie_2_vertical_move_level_1);
		
	}
	
	
	
}
