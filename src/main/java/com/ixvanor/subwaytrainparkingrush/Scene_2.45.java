package com.ixvanor.subwaytrainparkingrush;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Level 8 activity with two bogies. Each one moves in single steps, and each finished step picks
 * the next one by comparing that bogie's step counter against fixed values.
 */
public class Scene_2 extends BaseGameActivity implements  Scene.IOnSceneTouchListener {
   
	AnimatedSprite double_way_2_sprite_1_level_8;
	AnimatedSprite double_way_1_sprite_1_level_8;
	AnimatedSprite double_way_1_sprite_2_level_8;
	AnimatedSprite double_way_2_sprite_3_level_8;
	Sprite path_horizontal_sprite_3_level_8;
	Sprite path_horizontal_sprite_4_level_8;
	Sprite path_horizontal_sprite_5_level_8;
	Sprite path_horizontal_sprite_8_level_8;
	Sprite path_horizontal_sprite_9_level_8;
	Sprite path_vertical_sprite_1_level_8;
	Sprite path_vertical_sprite_4_level_8;
	Sprite path_vertical_sprite_5_level_8;
	Sprite path_vertical_sprite_6_level_8;
	Sprite square_way_sprite_1_level_8;
	Sprite path_curve_sprite_1_level_8;
	Sprite path_curve_sprite_10_level_8;
	Sprite path_curve_sprite_11_level_8;
	Sprite path_curve_sprite_12_level_8;
	Sprite path_curve_sprite_3_level_8;
	Sprite path_curve_sprite_4_level_8;
	Sprite path_curve_sprite_5_level_8;
	Sprite path_curve_sprite_8_level_8;
	Sprite path_curve_sprite_9_level_8;
	Sprite double_selector_curve_sprite_1_level_8;
	Sprite bogie_1_sprite_level_8;
	Sprite bogie_2_sprite_level_8;
	Sprite tunnel_5_sprite_2_level_8;
	Sprite tunnel_5_sprite_4_level_8;
	Sprite tunnel_5_sprite_5_level_8;
	Sprite tunnel_5_sprite_6_level_8;
	/**
	 * Step counters for the two bogies. They start at 0, and nothing here resets them, so the
	 * listed step values are only matched on the first run.
	 */
	int bogie_1_moves_level_8=0;
	int bogie_2_moves_level_8=0;
	
// ----------  LEVEL 8 ----------

//     ---- TURNING BOGIE 1 ON EXACT TIME ON VERTICAL PATHS ----

	
			  private void bogie_1_vertical_move_level_8(float pDuration,float pFromY, float pToY,Sprite x){
                  
			          // The listener always drives bogie_1_sprite_level_8, not x, so any move it
			          // starts acts on that field even if x is another sprite.
			          MoveYModifier bogie_1_vertical_move_level_8 = new MoveYModifier(pDuration, pFromY, pToY, new IEntityModifier.IEntityModifierListener() 
			          {
			              @Override
			              
			              public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) 
			                  { 
			            	  }

			              @Override
			              public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) 
			              {

								// The counter is compared before it is incremented at the end. A
								// move started here therefore finishes with the counter at least
								// one higher, so it cannot match the same branch again. Only the
								// listed values start a follow-up move from this listener.
								if (bogie_1_moves_level_8==3)
								{  
									    // This jumps the bogie to the tunnel's X and Y before the
									    // next vertical leg begins. Without it, the move would
									    // start from wherever the bogie stopped.
									    bogie_1_sprite_level_8.setPosition(tunnel_5_sprite_2_level_8);
										bogie_1_vertical_move_level_8(1,path_vertical_sprite_5_level_8.getY(),path_vertical_sprite_6_level_8.getY(),bogie_1_sprite_level_8);
								}
								if (bogie_1_moves_level_8==6)
								{
										bogie_1_circular_move_level_8(1, path_vertical_sprite_4_level_8.getX(), path_curve_sprite_5_level_8.getX(),path_vertical_sprite_4_level_8.getY(),path_curve_sprite_5_level_8.getY(),bogie_1_sprite_level_8);
										// Each curve is paired with a turn of the same one-second
										// duration, so the heading changes while the bogie travels
										// the curve.
										rotation(1,0,-90,bogie_1_sprite_level_8);
								}
								if (bogie_1_moves_level_8==13)
								{
										bogie_1_circular_move_level_8(1, double_way_1_sprite_2_level_8.getX(), path_curve_sprite_8_level_8.getX(),double_way_1_sprite_2_level_8.getY(),path_curve_sprite_8_level_8.getY(),bogie_1_sprite_level_8);
										rotation(1,-180,-270,bogie_1_sprite_level_8);
								}
								if (bogie_1_moves_level_8==17)
								{
										bogie_1_circular_move_level_8(1, double_way_1_sprite_2_level_8.getX(), path_curve_sprite_10_level_8.getX(),double_way_1_sprite_2_level_8.getY(),path_curve_sprite_10_level_8.getY(),bogie_1_sprite_level_8);
										rotation(1,0,90,bogie_1_sprite_level_8);
								}
								if (bogie_1_moves_level_8==24)
								{	
										bogie_1_circular_move_level_8(1, square_way_sprite_1_level_8.getX(), path_curve_sprite_3_level_8.getX(),square_way_sprite_1_level_8.getY(),path_curve_sprite_3_level_8.getY(),bogie_1_sprite_level_8);
										rotation(1,180,270,bogie_1_sprite_level_8);
								}
								
								
								if (bogie_1_moves_level_8==30)
								{	
								    // The selector's rotation is compared with exact float
								    // equality. At any other angle, such as 0, neither branch runs
								    // and bogie 1 gets no further move at this step.
								    if (double_selector_curve_sprite_1_level_8.getRotation()==90||double_selector_curve_sprite_1_level_8.getRotation()==270)
								    {    
											bogie_1_circular_move_level_8(1, path_vertical_sprite_1_level_8.getX(), double_selector_curve_sprite_1_level_8.getX(),path_vertical_sprite_1_level_8.getY(),double_selector_curve_sprite_1_level_8.getY(),bogie_1_sprite_level_8);
											rotation(1,0,-90,bogie_1_sprite_level_8);
								    }
								    if (double_selector_curve_sprite_1_level_8.getRotation()==180||double_selector_curve_sprite_1_level_8.getRotation()==360)
								    {
											bogie_1_circular_move_level_8(1, path_vertical_sprite_1_level_8.getX(), double_selector_curve_sprite_1_level_8.getX(),path_vertical_sprite_1_level_8.getY(),double_selector_curve_sprite_1_level_8.getY(),bogie_1_sprite_level_8);
											rotation(1,0,90,bogie_1_sprite_level_8);
								    }
								}

									// The increment has to stay after the checks, or every step
									// value above would shift by one.
									bogie_1_moves_level_8++;

			              }});
			          x.registerEntityModifier(bogie_1_vertical_move_level_8);
			          }
	
// ---- TURNING BOGIE 2 ON EXACT TIME ON HORIZONTAL PATHS ----
			          
			  private void bogie_2_horizontal_move_level_8(float pDuration,float pFromX, float pToX,Sprite bogie_2_sprite)
					  {
						  // The listener always drives bogie_2_sprite_level_8, whatever sprite is
						  // passed in.
						  MoveXModifier bogie_2_horizontal_move_level_8 = new MoveXModifier(pDuration, pFromX, pToX, new IEntityModifier.IEntityModifierListener()
						  {
							  
							  @Override
							  public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) 
					            {}

					        @Override
					        public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) 
					        {

					        	if (bogie_2_moves_level_8==1)
								{  
					        		// At tile 0 of the first double way, the bogie curves onto it.
					        		// At any other tile it runs straight to
					        		// path_horizontal_sprite_3_level_8 over three seconds instead
					        		// of one.
					        		if (double_way_1_sprite_1_level_8.getCurrentTileIndex()==0)
					        		{
					        			bogie_2_circular_move_level_8(1, double_way_2_sprite_1_level_8.getX(), double_way_1_sprite_1_level_8.getX(),double_way_2_sprite_1_level_8.getY(),double_way_1_sprite_1_level_8.getY(),bogie_2_sprite_level_8);
					        			rotation(1,90,0,bogie_2_sprite_level_8);
					        		}
					        		else
						        	{
					        			bogie_2_horizontal_move_level_8(3,double_way_2_sprite_1_level_8.getX(), path_horizontal_sprite_3_level_8.getX(),bogie_2_sprite_level_8);
						        	}
									
								}

					        	if (bogie_2_moves_level_8==2)
					        	{
					        		bogie_2_circular_move_level_8(1, path_horizontal_sprite_3_level_8.getX(), path_curve_sprite_1_level_8.getX(),path_horizontal_sprite_3_level_8.getY(),path_curve_sprite_1_level_8.getY(),bogie_2_sprite_level_8);
									rotation(1,90,0,bogie_2_sprite_level_8);
									
					        	}
					        

								if (bogie_2_moves_level_8==8)
					        	{  
					        		// The bogie jumps to tunnel 5's position before the curve, so
					        		// the curve starts from that tunnel.
					        		bogie_2_sprite_level_8.setPosition(tunnel_5_sprite_5_level_8);
					        		bogie_2_circular_move_level_8(1, path_horizontal_sprite_9_level_8.getX(), path_curve_sprite_12_level_8.getX(),path_horizontal_sprite_9_level_8.getY(),path_curve_sprite_12_level_8.getY(),bogie_2_sprite_level_8);
									rotation(1,-90,0,bogie_2_sprite_level_8);
					        	}
								
								if (bogie_2_moves_level_8==11)
					        	{  
					        		bogie_2_circular_move_level_8(1, path_horizontal_sprite_8_level_8.getX(), path_curve_sprite_10_level_8.getX(),path_horizontal_sprite_8_level_8.getY(),path_curve_sprite_10_level_8.getY(),bogie_2_sprite_level_8);
									rotation(1,-90,-180,bogie_2_sprite_level_8);
					        	}
								
								if (bogie_2_moves_level_8==14)
					        	{  
					        		bogie_2_circular_move_level_8(1,  double_way_2_sprite_3_level_8.getX(), path_curve_sprite_9_level_8.getX(),double_way_2_sprite_3_level_8.getY(),path_curve_sprite_9_level_8.getY(),bogie_2_sprite_level_8);
									rotation(1,-270,-180,bogie_2_sprite_level_8);
					        	}
					        	
									
								if (bogie_2_moves_level_8==17)
					        	{  
						        	 	// The bogie jumps to a tunnel position, and then a
						        	 	// horizontal leg starts from
						        	 	// path_horizontal_sprite_4_level_8's X. The jump supplies
						        	 	// the Y, which MoveXModifier leaves unchanged.
						        	 	bogie_2_sprite_level_8.setPosition(tunnel_5_sprite_4_level_8);
						        	 	bogie_2_horizontal_move_level_8(1, path_horizontal_sprite_4_level_8.getX(), square_way_sprite_1_level_8.getX(),bogie_2_sprite_level_8);
					        	}
								
								if (bogie_2_moves_level_8==18)
					        	{  
					        		bogie_2_circular_move_level_8(1, square_way_sprite_1_level_8.getX(), path_curve_sprite_4_level_8.getX(),square_way_sprite_1_level_8.getY(),path_curve_sprite_4_level_8.getY(),bogie_2_sprite_level_8);
									rotation(1,-270,-360,bogie_2_sprite_level_8);
					        	}
								
								if (bogie_2_moves_level_8==19)
					        	{  
					        		bogie_2_circular_move_level_8(1,path_horizontal_sprite_8_level_8.getX(), path_curve_sprite_11_level_8.getX(),path_horizontal_sprite_8_level_8.getY(),path_curve_sprite_11_level_8.getY(),bogie_2_sprite_level_8);
									rotation(1,90,180,bogie_2_sprite_level_8);
					        	}
								if (bogie_2_moves_level_8==22)
					        	{  
						        	 	bogie_2_sprite_level_8.setPosition(tunnel_5_sprite_6_level_8);
						        	 	bogie_2_circular_move_level_8(1, path_horizontal_sprite_5_level_8.getX(), path_curve_sprite_5_level_8.getX(),path_horizontal_sprite_5_level_8.getY(),path_curve_sprite_5_level_8.getY(),bogie_2_sprite_level_8);
										rotation(1,90,180,bogie_2_sprite_level_8);
					        	}
								
								if (bogie_2_moves_level_8==28)
					        	{  
					        		// Here the switch is tested on tile 1 rather than tile 0. At
					        		// tile 1 the bogie curves back onto the second double way, and
					        		// at any other tile it travels straight across.
					        		if (double_way_2_sprite_1_level_8.getCurrentTileIndex()==1)
						        	 {
											bogie_2_circular_move_level_8(1, double_way_1_sprite_1_level_8.getX(), double_way_2_sprite_1_level_8.getX(),double_way_1_sprite_1_level_8.getY(),double_way_2_sprite_1_level_8.getY(),bogie_2_sprite_level_8);
											rotation(1,270,360,bogie_2_sprite_level_8);
						        	 }
						        	 else
						        	 {
						        		 bogie_2_horizontal_move_level_8(1,double_way_1_sprite_1_level_8.getX(),double_way_2_sprite_1_level_8.getX(),bogie_2_sprite_level_8);
						        	 }
					        	}
												
								// The increment has to stay after the checks, or every step value
								// above would shift by one.
								bogie_2_moves_level_8++;
					        }
					    });
						  // This starts the move. Its finish runs the listener above, which may
						  // chain this method again.
						  bogie_2_sprite.registerEntityModifier(bogie_2_horizontal_move_level_8); 
			      }
}
