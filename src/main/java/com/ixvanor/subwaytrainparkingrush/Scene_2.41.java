package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener
{
	AnimatedSprite double_way_1_sprite_1_level_8;
	AnimatedSprite double_way_2_sprite_1_level_8;
	AnimatedSprite double_way_2_sprite_3_level_8;
	Sprite engine_sprite_level_8;
	Sprite path_curve_sprite_10_level_8;
	Sprite path_curve_sprite_11_level_8;
	Sprite path_curve_sprite_12_level_8;
	Sprite path_curve_sprite_1_level_8;
	Sprite path_curve_sprite_4_level_8;
	Sprite path_curve_sprite_5_level_8;
	Sprite path_curve_sprite_9_level_8;
	Sprite path_horizontal_sprite_3_level_8;
	Sprite path_horizontal_sprite_4_level_8;
	Sprite path_horizontal_sprite_5_level_8;
	Sprite path_horizontal_sprite_8_level_8;
	Sprite path_horizontal_sprite_9_level_8;
	Sprite square_way_sprite_1_level_8;
	Music trainMusic;
	Sprite tunnel_5_sprite_4_level_8;
	Sprite tunnel_5_sprite_5_level_8;
	Sprite tunnel_5_sprite_6_level_8;
	
	int engine_moves_level_8=0;	
	
	private void engine_horizontal_move_level_8(float duration,float start,float end,Sprite sprite)
	{
		MoveXModifier engine_horizontal_move_level_8=new MoveXModifier(duration,start,end,new IEntityModifier.IEntityModifierListener()
				{
			        @Override
			        public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem)
			        {
			        	// The sound restarts at the start of every segment, but only while the
			        	// menu's music flag is on.
			        	if(MainMenu.music)
			        		trainMusic.play();
			        }
	
			        // Each finished move picks the next segment of the route from the move counter.
			        @Override
			        public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem)
			        {
			        	// Counts with no matching check start no further move from this listener.
			        	if(engine_moves_level_8==1)
			        	{
			        		// Tile index 0 of this switch sends the engine into the curve. Any
			        		// other index keeps it going straight toward the third horizontal
			        		// track.
			        		if(double_way_1_sprite_1_level_8.getCurrentTileIndex()==0)
			        		{
			        			engine_circular_move_level_8(1,double_way_2_sprite_1_level_8.getX(),double_way_1_sprite_1_level_8.getX(),
				        				double_way_2_sprite_1_level_8.getY(),double_way_1_sprite_1_level_8.getY(),engine_sprite_level_8);
			        			// The rotation uses the same one-second duration as the curve, so
			        			// the turn ends exactly when the curve does.
			        			rotation(1,90,0,engine_sprite_level_8);
			        		}
			        		else
			        		{
			        			engine_horizontal_move_level_8(3,double_way_2_sprite_1_level_8.getX(),path_horizontal_sprite_3_level_8.getX(),engine_sprite_level_8);
			        		}
			        	}
			        	if(engine_moves_level_8==2)
			        	{
			        		engine_circular_move_level_8(1,path_horizontal_sprite_3_level_8.getX(),path_curve_sprite_1_level_8.getX(),
			        				path_horizontal_sprite_3_level_8.getY(),path_curve_sprite_1_level_8.getY(),engine_sprite_level_8);
			        		rotation(1,90,0,engine_sprite_level_8);
			        	}
			        	
			        	if(engine_moves_level_8==8)
			        	{
			        		// Placing the engine on the tunnel sprite first makes it reappear at
			        		// the tunnel exit before the next curve begins.
			        		engine_sprite_level_8.setPosition(tunnel_5_sprite_5_level_8);
			        		engine_circular_move_level_8(1,path_horizontal_sprite_9_level_8.getX(),path_curve_sprite_12_level_8.getX(),
			        				path_horizontal_sprite_9_level_8.getY(),path_curve_sprite_12_level_8.getY(),engine_sprite_level_8);
			        		rotation(1,-90,0,engine_sprite_level_8);
			        	}
			        	if(engine_moves_level_8==11)
			        	{
			        		engine_circular_move_level_8(1,path_horizontal_sprite_8_level_8.getX(),path_curve_sprite_10_level_8.getX(),
			        				path_horizontal_sprite_8_level_8.getY(),path_curve_sprite_10_level_8.getY(),engine_sprite_level_8);
			        		rotation(1,-90,-180,engine_sprite_level_8);
			        	}
			        	if(engine_moves_level_8==14)
			        	{
			        		engine_circular_move_level_8(1,double_way_2_sprite_3_level_8.getX(),path_curve_sprite_9_level_8.getX(),
			        				double_way_2_sprite_3_level_8.getY(),path_curve_sprite_9_level_8.getY(),engine_sprite_level_8);
			        		rotation(1,-270,-180,engine_sprite_level_8);
			        	}
			        	
			        	if(engine_moves_level_8==17)
			        	{
			        		// The engine is first placed on the tunnel sprite. The X move that
			        		// follows replaces only X, so the engine's height comes from this
			        		// tunnel.
			        		engine_sprite_level_8.setPosition(tunnel_5_sprite_4_level_8);
			        		engine_horizontal_move_level_8(1,path_horizontal_sprite_4_level_8.getX(),square_way_sprite_1_level_8.getX(),engine_sprite_level_8);
			        	}
			        	
			        	if(engine_moves_level_8==18)
			        	{
			        		engine_circular_move_level_8(1,square_way_sprite_1_level_8.getX(),path_curve_sprite_4_level_8.getX(),
			        				square_way_sprite_1_level_8.getY(),path_curve_sprite_4_level_8.getY(),engine_sprite_level_8);
			        		rotation(1,-270,-360,engine_sprite_level_8);
			        	}
			        	if(engine_moves_level_8==19)
			        	{
			        		engine_circular_move_level_8(1,path_horizontal_sprite_8_level_8.getX(),path_curve_sprite_11_level_8.getX(),
			        				path_horizontal_sprite_8_level_8.getY(),path_curve_sprite_11_level_8.getY(),engine_sprite_level_8);
			        		rotation(1,90,180,engine_sprite_level_8);
			        	}
			        	
			        	if(engine_moves_level_8==22)
			        	{
			        		engine_sprite_level_8.setPosition(tunnel_5_sprite_6_level_8);
			        		engine_circular_move_level_8(1,path_horizontal_sprite_5_level_8.getX(),path_curve_sprite_5_level_8.getX(),
			        				path_horizontal_sprite_5_level_8.getY(),path_curve_sprite_5_level_8.getY(),engine_sprite_level_8);
			        		rotation(1,90,180,engine_sprite_level_8);
			        	}
			        	
			        	if(engine_moves_level_8==28)
			        	{
			        		// Here tile index 1 on the second switch means the curve. Any other
			        		// index keeps the engine on the straight run between the two switch
			        		// sprites.
			        		if(double_way_2_sprite_1_level_8.getCurrentTileIndex()==1)
			        		{
			        			engine_circular_move_level_8(1,double_way_1_sprite_1_level_8.getX(),double_way_2_sprite_1_level_8.getX(),
				        				double_way_1_sprite_1_level_8.getY(),double_way_2_sprite_1_level_8.getY(),engine_sprite_level_8);
			        			rotation(1,270,360,engine_sprite_level_8);
			        		}
			        		else
			        		{
			        			engine_horizontal_move_level_8(1,double_way_1_sprite_1_level_8.getX(),double_way_2_sprite_1_level_8.getX(),engine_sprite_level_8);
			        		}
			        	}
			        	
			            // The increment comes after every check, so each check sees how many moves
			            // had finished before this one. A move started above therefore reports the
			            // next count when it ends.
			            engine_moves_level_8++;
			        }
	
		});
		
		// Registering the modifier starts the move on the sprite. Its callbacks then fire when the
		// move starts and when it finishes.
		sprite.registerEntityModifier(engine_horizontal_move_level_8);
	}
}
