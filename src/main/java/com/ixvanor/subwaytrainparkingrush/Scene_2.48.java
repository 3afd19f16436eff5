package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.scene.CameraScene;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener
{
	TextureRegion startTextureRegion;
	TextureRegion engineTextureRegion;
	TextureRegion bogie_1TextureRegion;
	TextureRegion bogie_2TextureRegion;
	TextureRegion path_horizontalTextureRegion;
	TextureRegion path_verticalTextureRegion;
	TextureRegion path_curveTextureRegion;
	TiledTextureRegion double_way_1TextureRegion;
	TiledTextureRegion double_way_2TextureRegion;
	TextureRegion selector_curveTextureRegion;
	TextureRegion double_selector_curveTextureRegion;
	TextureRegion tunnel_5TextureRegion;
	TextureRegion square_wayTextureRegion;
	TextureRegion finishTextureRegion;
	
	Sprite start_sprite_level_9;
	Sprite engine_sprite_level_9;
	Sprite bogie_1_sprite_level_9;
	Sprite bogie_2_sprite_level_9;
	
	Sprite path_horizontal_sprite_1_level_9;
	Sprite path_horizontal_sprite_2_level_9;
	Sprite path_horizontal_sprite_3_level_9;
	Sprite path_horizontal_sprite_4_level_9;
	Sprite path_horizontal_sprite_5_level_9;
	Sprite path_horizontal_sprite_6_level_9;
	Sprite path_horizontal_sprite_7_level_9;
	Sprite path_horizontal_sprite_8_level_9;
	Sprite path_horizontal_sprite_9_level_9;
	Sprite path_horizontal_sprite_10_level_9;
	Sprite path_horizontal_sprite_11_level_9;
	Sprite path_horizontal_sprite_12_level_9;
	Sprite path_horizontal_sprite_13_level_9;
	Sprite path_horizontal_sprite_14_level_9;
	Sprite path_horizontal_sprite_15_level_9;
	Sprite path_horizontal_sprite_16_level_9;
	Sprite path_horizontal_sprite_17_level_9;
	
	Sprite path_vertical_sprite_1_level_9;
	Sprite path_vertical_sprite_2_level_9;
	Sprite path_vertical_sprite_3_level_9;
	Sprite path_vertical_sprite_4_level_9;
	Sprite path_vertical_sprite_5_level_9;
	
	Sprite path_curve_sprite_1_level_9;
	Sprite path_curve_sprite_2_level_9;
	Sprite path_curve_sprite_3_level_9;
	Sprite path_curve_sprite_4_level_9;
	
	AnimatedSprite double_way_1_sprite_1_level_9;
	AnimatedSprite double_way_2_sprite_1_level_9;
	
	Sprite selector_curve_sprite_1_level_9;
	Sprite double_selector_curve_sprite_1_level_9;

	Sprite tunnel_5_sprite_1_level_9;
	Sprite tunnel_5_sprite_2_level_9;
	Sprite tunnel_5_sprite_3_level_9;
	Sprite tunnel_5_sprite_4_level_9;
	
	Sprite square_way_sprite_1_level_9;
	Sprite square_way_sprite_2_level_9;
	
	Sprite finish_sprite_level_9;
	
	int i;
	float r;
	boolean active_1;
	boolean active_2;
	boolean active_3;
	boolean active_4;
	boolean active_5;
	boolean active_6;
	boolean active_7;
	boolean active_8;
	boolean active_9;
	boolean active_10=false;
	
	int engine_moves_level_9=0;
	int bogie_1_moves_level_9=0;
	int bogie_2_moves_level_9=0;
	
	boolean bogie_1Moved=false;
	boolean bogie_2Moved=false;
	
	boolean engine_wrong_way_level_9=false;
	boolean bogie_1_wrong_way_level_9=false;
	boolean bogie_2_wrong_way_level_9=false;
	
	boolean engine_temporary;
	boolean bogie_1_temporary;
	boolean bogie_2_temporary=false;
	
	boolean explosion=false;
	
	Music trainMusic;
	
	Camera myCamera;
	Scene myScene;
	
	CameraScene level_9;
	
	/**
	 * Builds the level 9 scene: its sprites, their touch handling, the per-frame
	 * collision checks and the attachment of everything to the camera scene.
	 */
	private Scene level_9()
	{
		// Every per-run flag and counter is reset so the scene can be rebuilt from scratch after a
		// crash or a replay. active_9 is the only active flag left true.
		active_1=false;
		active_2=false;
		active_3=false;
		active_4=false;
		active_5=false;
		active_6=false;
		active_7=false;
		active_8=false;
		active_9=true;
		active_10=false;
		
		engine_moves_level_9=0;
		bogie_1_moves_level_9=0;
		bogie_2_moves_level_9=0;
		
		engine_wrong_way_level_9=false;
		bogie_1_wrong_way_level_9=false;
		bogie_2_wrong_way_level_9=false;

		engine_temporary=false;
		bogie_1_temporary=false;
		bogie_2_temporary=false;
		
		bogie_1Moved=false;
		bogie_2Moved=false;
		
		explosion=false;
		
		level_9=new CameraScene(myCamera);
				
		IUpdateHandler myUpdateHandler = new IUpdateHandler() 
		{
		    @Override
		    public void reset() {

		    }

		    @Override
			public void onUpdate(float pSecondsElapsed)
			{
		    	// Each car starts only after the car ahead has passed the second rail tile, and
		    	// the Moved flag makes sure this fires once per run rather than every frame. Bogie
		    	// 2 follows bogie 1 the same way, so the three cars, which start stacked on the
		    	// start tile, pull apart into a train.
		    	if(engine_sprite_level_9.getX()>path_horizontal_sprite_2_level_9.getX() && bogie_1Moved==false)
				{
					bogie_1Moved=true;
					bogie_1_horizontal_move_level_9(4, start_sprite_level_9.getX(),path_horizontal_sprite_5_level_9.getX(), bogie_1_sprite_level_9);
					bogie_1_moves_level_9++;	
				}
				
				if(bogie_1_sprite_level_9.getX()>path_horizontal_sprite_2_level_9.getX() && bogie_2Moved==false)
				{
					bogie_2Moved=true;
					bogie_2_horizontal_move_level_9(4, start_sprite_level_9.getX(),path_horizontal_sprite_5_level_9.getX(), bogie_2_sprite_level_9);
					bogie_2_moves_level_9++;	
				}
		    	
				// The level is won only when the last car sits exactly on the finish tile. This is
				// exact float equality, so the movement code must end precisely on finish_sprite's
				// coordinates. The finish tile shares the position of path_horizontal_sprite_15.
				if(bogie_2_sprite_level_9.getX()==finish_sprite_level_9.getX()&&bogie_2_sprite_level_9.getY()==finish_sprite_level_9.getY())
				{
					trainMusic.pause();
					// Stores completion under levels[19], and goodJob gets 19 and 20. The crash
					// calls use the same 19, so these three numbers must stay in step if the level
					// is renumbered.
					PreferenceConnector.writeBoolean(getApplicationContext(), PreferenceConnector.levels[19], true);
					
					// The Moved flags are cleared so a rebuilt scene can start the bogies again.
					bogie_1Moved=false;
					bogie_2Moved=false;
					
					goodJob(19,20);
				}
				
				// Each crash rule below is written three times, for the engine, bogie 1 and bogie
				// 2, with the same position and rotation test. Only the crash distance differs:
				// the engine is pushed 50 back and the bogies 90. A car rotated -90 that reaches
				// either square way tile is derailed.
				if(engine_sprite_level_9.getX()==square_way_sprite_1_level_9.getX()&&engine_sprite_level_9.getY()==square_way_sprite_1_level_9.getY()&&engine_sprite_level_9.getRotation()==-90)
				{
		    		crashX(19, level_9, engine_sprite_level_9,engine_sprite_level_9.getX(), engine_sprite_level_9.getX()-50);
			    	crashrRotation(engine_sprite_level_9, engine_sprite_level_9.getRotation(), engine_sprite_level_9.getRotation()-50);
				}
				
				if(bogie_1_sprite_level_9.getX()==square_way_sprite_1_level_9.getX()&&bogie_1_sprite_level_9.getY()==square_way_sprite_1_level_9.getY()&&bogie_1_sprite_level_9.getRotation()==-90)
				{
		    		crashX(19, level_9, bogie_1_sprite_level_9,bogie_1_sprite_level_9.getX(), bogie_1_sprite_level_9.getX()-90);
			    	crashrRotation(bogie_1_sprite_level_9, bogie_1_sprite_level_9.getRotation(), bogie_1_sprite_level_9.getRotation()+50);
				}
				
				if(bogie_2_sprite_level_9.getX()==square_way_sprite_1_level_9.getX()&&bogie_2_sprite_level_9.getY()==square_way_sprite_1_level_9.getY()&&bogie_2_sprite_level_9.getRotation()==-90)
				{
		    		crashX(19, level_9, bogie_2_sprite_level_9,bogie_2_sprite_level_9.getX(), bogie_2_sprite_level_9.getX()-90);
			    	crashrRotation(bogie_2_sprite_level_9, bogie_2_sprite_level_9.getRotation(), bogie_2_sprite_level_9.getRotation()-90);
				}
				
				if(engine_sprite_level_9.getX()==square_way_sprite_2_level_9.getX()&&engine_sprite_level_9.getY()==square_way_sprite_2_level_9.getY()&&engine_sprite_level_9.getRotation()==-90)
				{
		    		crashX(19, level_9, engine_sprite_level_9,engine_sprite_level_9.getX(), engine_sprite_level_9.getX()-50);
			    	crashrRotation(engine_sprite_level_9, engine_sprite_level_9.getRotation(), engine_sprite_level_9.getRotation()-50);
				}
				
				if(bogie_1_sprite_level_9.getX()==square_way_sprite_2_level_9.getX()&&bogie_1_sprite_level_9.getY()==square_way_sprite_2_level_9.getY()&&bogie_1_sprite_level_9.getRotation()==-90)
				{
		    		crashX(19, level_9, bogie_1_sprite_level_9,bogie_1_sprite_level_9.getX(), bogie_1_sprite_level_9.getX()-90);
			    	crashrRotation(bogie_1_sprite_level_9, bogie_1_sprite_level_9.getRotation(), bogie_1_sprite_level_9.getRotation()+50);
				}
				
				if(bogie_2_sprite_level_9.getX()==square_way_sprite_2_level_9.getX()&&bogie_2_sprite_level_9.getY()==square_way_sprite_2_level_9.getY()&&bogie_2_sprite_level_9.getRotation()==-90)
				{
		    		crashX(19, level_9, bogie_2_sprite_level_9,bogie_2_sprite_level_9.getX(), bogie_2_sprite_level_9.getX()-90);
			    	crashrRotation(bogie_2_sprite_level_9, bogie_2_sprite_level_9.getRotation(), bogie_2_sprite_level_9.getRotation()-90);
				}
				
				// A car on tile 8 crashes unless the selector stands at 90 or 360. The selector
				// starts at 180, so the player has to turn it before the train arrives along this
				// branch.
				if(engine_sprite_level_9.getX()==path_horizontal_sprite_8_level_9.getX()&&engine_sprite_level_9.getY()==path_horizontal_sprite_8_level_9.getY()&&(selector_curve_sprite_1_level_9.getRotation()!=90&&selector_curve_sprite_1_level_9.getRotation()!=360))
				{
		    		crashX(19, level_9, engine_sprite_level_9,engine_sprite_level_9.getX(), engine_sprite_level_9.getX()-50);
			    	crashrRotation(engine_sprite_level_9, engine_sprite_level_9.getRotation(), engine_sprite_level_9.getRotation()-50);
				}
				
				if(bogie_1_sprite_level_9.getX()==path_horizontal_sprite_8_level_9.getX()&&bogie_1_sprite_level_9.getY()==path_horizontal_sprite_8_level_9.getY()&&(selector_curve_sprite_1_level_9.getRotation()!=90&&selector_curve_sprite_1_level_9.getRotation()!=360))
				{
		    		crashX(19, level_9, bogie_1_sprite_level_9,bogie_1_sprite_level_9.getX(), bogie_1_sprite_level_9.getX()-90);
			    	crashrRotation(bogie_1_sprite_level_9, bogie_1_sprite_level_9.getRotation(), bogie_1_sprite_level_9.getRotation()+50);
				}
				
				if(bogie_2_sprite_level_9.getX()==path_horizontal_sprite_8_level_9.getX()&&bogie_2_sprite_level_9.getY()==path_horizontal_sprite_8_level_9.getY()&&(selector_curve_sprite_1_level_9.getRotation()!=90&&selector_curve_sprite_1_level_9.getRotation()!=360))
				{
		    		crashX(19, level_9, bogie_2_sprite_level_9,bogie_2_sprite_level_9.getX(), bogie_2_sprite_level_9.getX()-90);
			    	crashrRotation(bogie_2_sprite_level_9, bogie_2_sprite_level_9.getRotation(), bogie_2_sprite_level_9.getRotation()-90);
				}
				
				// A car at curve 2 heading at rotation 0 crashes unless the selector stands at 90
				// or 180. With the selector at 90, both this rule and the tile 8 rule let cars
				// through.
				if(engine_sprite_level_9.getX()==path_curve_sprite_2_level_9.getX()&&engine_sprite_level_9.getY()==path_curve_sprite_2_level_9.getY()&&engine_sprite_level_9.getRotation()==0
					&&(selector_curve_sprite_1_level_9.getRotation()!=90&&selector_curve_sprite_1_level_9.getRotation()!=180))
				{
		    		crashY(19, level_9, engine_sprite_level_9,engine_sprite_level_9.getY(), engine_sprite_level_9.getY()-50);
			    	crashrRotation(engine_sprite_level_9, engine_sprite_level_9.getRotation(), engine_sprite_level_9.getRotation()+50);
				}
				
				if(bogie_1_sprite_level_9.getX()==path_curve_sprite_2_level_9.getX()&&bogie_1_sprite_level_9.getY()==path_curve_sprite_2_level_9.getY()&&bogie_1_sprite_level_9.getRotation()==0
					&&(selector_curve_sprite_1_level_9.getRotation()!=90&&selector_curve_sprite_1_level_9.getRotation()!=180))
				{
		    		crashY(19, level_9, bogie_1_sprite_level_9,bogie_1_sprite_level_9.getY(), bogie_1_sprite_level_9.getY()-90);
			    	crashrRotation(bogie_1_sprite_level_9, bogie_1_sprite_level_9.getRotation(), bogie_1_sprite_level_9.getRotation()-50);
				}
				
				if(bogie_2_sprite_level_9.getX()==path_curve_sprite_2_level_9.getX()&&bogie_2_sprite_level_9.getY()==path_curve_sprite_2_level_9.getY()&&bogie_2_sprite_level_9.getRotation()==0
					&&(selector_curve_sprite_1_level_9.getRotation()!=90&&selector_curve_sprite_1_level_9.getRotation()!=180))
				{
		    		crashY(19, level_9, bogie_2_sprite_level_9,bogie_2_sprite_level_9.getY(), bogie_2_sprite_level_9.getY()-90);
			    	crashrRotation(bogie_2_sprite_level_9, bogie_2_sprite_level_9.getRotation(), bogie_2_sprite_level_9.getRotation()+90);
				}
				
				// A car reaching the double selector at rotation -180 is derailed downward (+Y),
				// not backward along X.
				if(engine_sprite_level_9.getX()==double_selector_curve_sprite_1_level_9.getX()&&engine_sprite_level_9.getY()==double_selector_curve_sprite_1_level_9.getY()&&engine_sprite_level_9.getRotation()==-180)
				{
		    		crashY(19, level_9, engine_sprite_level_9,engine_sprite_level_9.getY(), engine_sprite_level_9.getY()+50);
			    	crashrRotation(engine_sprite_level_9, engine_sprite_level_9.getRotation(), engine_sprite_level_9.getRotation()-50);
				}
				
				if(bogie_1_sprite_level_9.getX()==double_selector_curve_sprite_1_level_9.getX()&&bogie_1_sprite_level_9.getY()==double_selector_curve_sprite_1_level_9.getY()&&bogie_1_sprite_level_9.getRotation()==-180)
				{
		    		crashY(19, level_9, bogie_1_sprite_level_9,bogie_1_sprite_level_9.getY(), bogie_1_sprite_level_9.getY()+90);
			    	crashrRotation(bogie_1_sprite_level_9, bogie_1_sprite_level_9.getRotation(), bogie_1_sprite_level_9.getRotation()+50);
				}
				
				if(bogie_2_sprite_level_9.getX()==double_selector_curve_sprite_1_level_9.getX()&&bogie_2_sprite_level_9.getY()==double_selector_curve_sprite_1_level_9.getY()&&bogie_2_sprite_level_9.getRotation()==-180)
				{
		    		crashY(19, level_9, bogie_2_sprite_level_9,bogie_2_sprite_level_9.getY(), bogie_2_sprite_level_9.getY()+90);
			    	crashrRotation(bogie_2_sprite_level_9, bogie_2_sprite_level_9.getRotation(), bogie_2_sprite_level_9.getRotation()-90);
				}
				
				// Rotations are compared as exact floats, so 270 here and -90 above are separate
				// values. A car matches only the form its movement code actually sets.
				if(engine_sprite_level_9.getX()==path_horizontal_sprite_2_level_9.getX()&&engine_sprite_level_9.getY()==path_horizontal_sprite_2_level_9.getY()&&engine_sprite_level_9.getRotation()==270)
				{
		    		crashX(19, level_9, engine_sprite_level_9,engine_sprite_level_9.getX(), engine_sprite_level_9.getX()-50);
			    	crashrRotation(engine_sprite_level_9, engine_sprite_level_9.getRotation(), engine_sprite_level_9.getRotation()-50);
				}
				
				if(bogie_1_sprite_level_9.getX()==path_horizontal_sprite_2_level_9.getX()&&bogie_1_sprite_level_9.getY()==path_horizontal_sprite_2_level_9.getY()&&bogie_1_sprite_level_9.getRotation()==270)
				{
		    		crashX(19, level_9, bogie_1_sprite_level_9,bogie_1_sprite_level_9.getX(), bogie_1_sprite_level_9.getX()-90);
			    	crashrRotation(bogie_1_sprite_level_9, bogie_1_sprite_level_9.getRotation(), bogie_1_sprite_level_9.getRotation()+50);
				}
				
				if(bogie_2_sprite_level_9.getX()==path_horizontal_sprite_2_level_9.getX()&&bogie_2_sprite_level_9.getY()==path_horizontal_sprite_2_level_9.getY()&&bogie_2_sprite_level_9.getRotation()==270)
				{
		    		crashX(19, level_9, bogie_2_sprite_level_9,bogie_2_sprite_level_9.getX(), bogie_2_sprite_level_9.getX()-90);
			    	crashrRotation(bogie_2_sprite_level_9, bogie_2_sprite_level_9.getRotation(), bogie_2_sprite_level_9.getRotation()-90);
				}
			}
		};       
		
		// The handler is registered before any sprite it reads is created. This works only because
		// level_9 becomes a child of myScene at the end of this method, so onUpdate cannot run
		// before every sprite is assigned.
		level_9.registerUpdateHandler(myUpdateHandler);
		
    	start_sprite_level_9=new Sprite(265, 395, startTextureRegion.clone())
    	{	         
    		@Override
    		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
    		{
    			if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
    			{
    				// The start button removes itself on the first press, so the engine can be
    				// launched only once per build of the scene.
    				level_9.unregisterTouchArea(start_sprite_level_9);
    				engine_horizontal_move_level_9(4, start_sprite_level_9.getX(),path_horizontal_sprite_5_level_9.getX(), engine_sprite_level_9);
    				engine_moves_level_9++;
    			}
    			return true;
    		}
    	};       		
    	// The engine and both bogies copy the start tile's position and 90° rotation, so all three
    	// begin on the same spot.
    	start_sprite_level_9.setRotation(90);
    	
    	engine_sprite_level_9=new Sprite(start_sprite_level_9.getX(), start_sprite_level_9.getY(), engineTextureRegion.clone());
    	engine_sprite_level_9.setRotation(start_sprite_level_9.getRotation());
    	
    	bogie_1_sprite_level_9=new Sprite(start_sprite_level_9.getX(), start_sprite_level_9.getY(), bogie_1TextureRegion.clone());
    	bogie_1_sprite_level_9.setRotation(start_sprite_level_9.getRotation());
    	
    	bogie_2_sprite_level_9=new Sprite(start_sprite_level_9.getX(), start_sprite_level_9.getY(), bogie_2TextureRegion.clone());
    	bogie_2_sprite_level_9.setRotation(start_sprite_level_9.getRotation());
    	
    	path_horizontal_sprite_1_level_9=new Sprite(start_sprite_level_9.getX(), start_sprite_level_9.getY(), path_horizontalTextureRegion.clone());
    	// Each tile is placed one texture width or height from its neighbour. For example, with a
    	// 50-pixel-wide horizontal tile, tiles 1 to 5 sit at x = 265, 315, 365, 415 and 465, and
    	// double_way_1 at 515. Changing a texture size moves every piece placed after it.
    	path_horizontal_sprite_2_level_9=new Sprite(path_horizontal_sprite_1_level_9.getX()+path_horizontalTextureRegion.getWidth(), path_horizontal_sprite_1_level_9.getY(), path_horizontalTextureRegion.clone());
    	path_horizontal_sprite_3_level_9=new Sprite(path_horizontal_sprite_2_level_9.getX()+path_horizontalTextureRegion.getWidth(), path_horizontal_sprite_2_level_9.getY(), path_horizontalTextureRegion.clone());
    	path_horizontal_sprite_4_level_9=new Sprite(path_horizontal_sprite_3_level_9.getX()+path_horizontalTextureRegion.getWidth(), path_horizontal_sprite_3_level_9.getY(), path_horizontalTextureRegion.clone());
    	path_horizontal_sprite_5_level_9=new Sprite(path_horizontal_sprite_4_level_9.getX()+path_horizontalTextureRegion.getWidth(), path_horizontal_sprite_4_level_9.getY(), path_horizontalTextureRegion.clone());

    	double_way_1_sprite_1_level_9=new AnimatedSprite(path_horizontal_sprite_5_level_9.getX()+path_horizontalTextureRegion.getWidth(), path_horizontal_sprite_5_level_9.getY(), double_way_1TextureRegion.clone())
    	{	        
    		@Override
    		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
    		{
    			if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
    			{
    				// The junction is passed its current frame, so its state is read from the
    				// animation tile and not from a separate field. It stays registered and can be
    				// switched any number of times.
    				i=double_way_1_sprite_1_level_9.getCurrentTileIndex();
    				double_way_selection(i, double_way_1_sprite_1_level_9);
    			}
    			return true;
    		}
    	};       		
    	double_way_1_sprite_1_level_9.setRotation(-90);
    	
    	path_horizontal_sprite_6_level_9=new Sprite(double_way_1_sprite_1_level_9.getX()+double_way_1TextureRegion.getWidth()/2, double_way_1_sprite_1_level_9.getY(), path_horizontalTextureRegion.clone());
    	path_vertical_sprite_1_level_9=new Sprite(double_way_1_sprite_1_level_9.getX(), double_way_1_sprite_1_level_9.getY()-double_way_1TextureRegion.getHeight(), path_verticalTextureRegion.clone());
    	path_curve_sprite_1_level_9=new Sprite(path_vertical_sprite_1_level_9.getX(), path_vertical_sprite_1_level_9.getY()-path_verticalTextureRegion.getHeight(), path_curveTextureRegion.clone());
    	path_curve_sprite_1_level_9.setRotation(90);
    	path_horizontal_sprite_7_level_9=new Sprite(path_curve_sprite_1_level_9.getX()-path_curveTextureRegion.getWidth(), path_curve_sprite_1_level_9.getY(), path_horizontalTextureRegion.clone());
    	path_horizontal_sprite_8_level_9=new Sprite(path_horizontal_sprite_7_level_9.getX()-path_horizontalTextureRegion.getWidth(), path_horizontal_sprite_7_level_9.getY(), path_horizontalTextureRegion.clone());
    	
    	selector_curve_sprite_1_level_9=new Sprite(path_horizontal_sprite_8_level_9.getX()-path_horizontalTextureRegion.getWidth(), path_horizontal_sprite_8_level_9.getY(), selector_curveTextureRegion.clone())
    	{    	        
    		@Override
    		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
    		{
    			if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
    			{
    				// Each selector accepts a single turn. It unregisters on the first press.
    				level_9.unregisterTouchArea(selector_curve_sprite_1_level_9);
    				// r is a shared field that both selector handlers use. A rotation of 360 is
    				// passed on as 0, while the crash rules in onUpdate still test for 360.
    				r=selector_curve_sprite_1_level_9.getRotation();
    				if(r==360)
    				{
    					r=0;
    				}
    				selector_rotation(r, selector_curve_sprite_1_level_9);
    			}
    			return true;
    		}
    	};       		
    	
    	// The initial selector rotations, 180 here and 90 for the double selector, decide which
    	// crash rules apply until the player turns them.
    	selector_curve_sprite_1_level_9.setRotation(180);
    	
    	path_vertical_sprite_2_level_9=new Sprite(selector_curve_sprite_1_level_9.getX(), selector_curve_sprite_1_level_9.getY()-selector_curveTextureRegion.getHeight(), path_verticalTextureRegion.clone());
    	path_curve_sprite_2_level_9=new Sprite(selector_curve_sprite_1_level_9.getX(), selector_curve_sprite_1_level_9.getY()+selector_curveTextureRegion.getHeight(), path_curveTextureRegion.clone());
    	path_curve_sprite_2_level_9.setRotation(180);
    	path_horizontal_sprite_9_level_9=new Sprite(selector_curve_sprite_1_level_9.getX()-selector_curveTextureRegion.getWidth(), selector_curve_sprite_1_level_9.getY(), path_horizontalTextureRegion.clone());
    	path_horizontal_sprite_10_level_9=new Sprite(path_curve_sprite_2_level_9.getX()-path_curveTextureRegion.getWidth(), path_curve_sprite_2_level_9.getY(), path_horizontalTextureRegion.clone());
    	square_way_sprite_1_level_9=new Sprite(path_horizontal_sprite_9_level_9.getX()-path_horizontalTextureRegion.getWidth(), path_horizontal_sprite_9_level_9.getY(), square_wayTextureRegion.clone());
    	
    	// This sprite is placed relative to tile 10, which is placed relative to curve 2, so it
    	// must be built after both.
    	double_selector_curve_sprite_1_level_9=new Sprite(path_horizontal_sprite_10_level_9.getX()-path_horizontalTextureRegion.getWidth(), path_horizontal_sprite_10_level_9.getY(), double_selector_curveTextureRegion.clone())
    	{    	        
    		@Override
    		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
    		{
    			if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
    			{
    				level_9.unregisterTouchArea(double_selector_curve_sprite_1_level_9);
    				r=double_selector_curve_sprite_1_level_9.getRotation();
    				if(r==360)
    				{
    					r=0;
    				}
    				selector_rotation(r, double_selector_curve_sprite_1_level_9);
    			}
    			return true;
    		}
    	};       		
    	
    	double_selector_curve_sprite_1_level_9.setRotation(90);
    	
    	path_horizontal_sprite_11_level_9=new Sprite(double_selector_curve_sprite_1_level_9.getX()-double_selector_curveTextureRegion.getWidth(), double_selector_curve_sprite_1_level_9.getY(), path_horizontalTextureRegion.clone());
    	path_vertical_sprite_3_level_9=new Sprite(square_way_sprite_1_level_9.getX(),square_way_sprite_1_level_9.getY()-square_wayTextureRegion.getHeight(), path_verticalTextureRegion.clone());
    	    	
    	double_way_2_sprite_1_level_9=new AnimatedSprite(path_vertical_sprite_2_level_9.getX(), path_vertical_sprite_2_level_9.getY()-path_verticalTextureRegion.getHeight(), double_way_2TextureRegion.clone())
    	{	    		
    		@Override
    		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
    		{
    			if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
    			{
    				i=double_way_2_sprite_1_level_9.getCurrentTileIndex();
    				double_way_selection(i, double_way_2_sprite_1_level_9);
    			}
    			return true;
    		}
    	};       		
    	
    	double_way_2_sprite_1_level_9.setRotation(-90);
    	square_way_sprite_2_level_9=new Sprite(path_vertical_sprite_3_level_9.getX(), path_vertical_sprite_3_level_9.getY()-path_verticalTextureRegion.getHeight(), square_wayTextureRegion.clone());
    	path_horizontal_sprite_12_level_9=new Sprite(square_way_sprite_2_level_9.getX()+square_wayTextureRegion.getWidth(), square_way_sprite_2_level_9.getY(), path_horizontalTextureRegion.clone());
    	path_vertical_sprite_4_level_9=new Sprite(square_way_sprite_2_level_9.getX(), square_way_sprite_2_level_9.getY()-square_wayTextureRegion.getHeight(), path_verticalTextureRegion.clone());
    	path_vertical_sprite_5_level_9=new Sprite(double_way_2_sprite_1_level_9.getX(), double_way_2_sprite_1_level_9.getY()-double_way_2TextureRegion.getHeight(), path_verticalTextureRegion.clone());
    	path_horizontal_sprite_13_level_9=new Sprite(double_way_2_sprite_1_level_9.getX()+double_way_2TextureRegion.getWidth()/2, double_way_2_sprite_1_level_9.getY(), path_horizontalTextureRegion.clone());
    	path_horizontal_sprite_14_level_9=new Sprite(path_horizontal_sprite_13_level_9.getX()+path_horizontalTextureRegion.getWidth(), path_horizontal_sprite_13_level_9.getY(), path_horizontalTextureRegion.clone());
    	path_horizontal_sprite_15_level_9=new Sprite(path_horizontal_sprite_14_level_9.getX()+path_horizontalTextureRegion.getWidth(), path_horizontal_sprite_14_level_9.getY(), path_horizontalTextureRegion.clone());
    	path_curve_sprite_3_level_9=new Sprite(path_horizontal_sprite_15_level_9.getX()+path_horizontalTextureRegion.getWidth(), path_horizontal_sprite_15_level_9.getY(), path_curveTextureRegion.clone());
    	path_curve_sprite_3_level_9.setRotation(-180);
    	path_curve_sprite_4_level_9=new Sprite(path_curve_sprite_3_level_9.getX(), path_curve_sprite_3_level_9.getY()-path_curveTextureRegion.getHeight(), path_curveTextureRegion.clone());
    	path_curve_sprite_4_level_9.setRotation(90);
    	path_horizontal_sprite_16_level_9=new Sprite(path_curve_sprite_4_level_9.getX()-path_curveTextureRegion.getWidth(), path_curve_sprite_4_level_9.getY(), path_horizontalTextureRegion.clone());
    	path_horizontal_sprite_17_level_9=new Sprite(path_horizontal_sprite_16_level_9.getX()-path_horizontalTextureRegion.getWidth(), path_horizontal_sprite_16_level_9.getY(), path_horizontalTextureRegion.clone());
    	
    	tunnel_5_sprite_1_level_9=new Sprite(path_horizontal_sprite_6_level_9.getX(), path_horizontal_sprite_6_level_9.getY(), tunnel_5TextureRegion.clone());
    	tunnel_5_sprite_1_level_9.setRotation(90);
    	tunnel_5_sprite_2_level_9=new Sprite(path_horizontal_sprite_11_level_9.getX(), path_horizontal_sprite_11_level_9.getY(), tunnel_5TextureRegion.clone());
    	tunnel_5_sprite_2_level_9.setRotation(-90);
    	tunnel_5_sprite_3_level_9=new Sprite(path_vertical_sprite_4_level_9.getX(), path_vertical_sprite_4_level_9.getY(), tunnel_5TextureRegion.clone());
    	tunnel_5_sprite_4_level_9=new Sprite(path_horizontal_sprite_17_level_9.getX(), path_horizontal_sprite_17_level_9.getY(), tunnel_5TextureRegion.clone());
    	tunnel_5_sprite_4_level_9.setRotation(-90);
    	
    	finish_sprite_level_9=new Sprite(path_horizontal_sprite_15_level_9.getX(), path_horizontal_sprite_15_level_9.getY(), finishTextureRegion.clone());
    	finish_sprite_level_9.setRotation(90);
    	
    	level_9.attachChild(path_horizontal_sprite_1_level_9);
    	level_9.attachChild(path_horizontal_sprite_2_level_9);
    	level_9.attachChild(path_horizontal_sprite_3_level_9);
    	level_9.attachChild(path_horizontal_sprite_4_level_9);
    	level_9.attachChild(path_horizontal_sprite_5_level_9);
    	
    	level_9.attachChild(double_way_1_sprite_1_level_9);
    	level_9.registerTouchArea(double_way_1_sprite_1_level_9);
    	
    	level_9.attachChild(path_horizontal_sprite_6_level_9);
    	level_9.attachChild(path_vertical_sprite_1_level_9);
    	level_9.attachChild(path_curve_sprite_1_level_9);
    	level_9.attachChild(path_horizontal_sprite_7_level_9);
    	level_9.attachChild(path_horizontal_sprite_8_level_9);
    	level_9.attachChild(selector_curve_sprite_1_level_9);
    	level_9.registerTouchArea(selector_curve_sprite_1_level_9);
    	level_9.attachChild(path_vertical_sprite_2_level_9);
    	level_9.attachChild(path_curve_sprite_2_level_9);
    	level_9.attachChild(path_horizontal_sprite_9_level_9);
    	level_9.attachChild(path_horizontal_sprite_10_level_9);
    	level_9.attachChild(square_way_sprite_1_level_9);
    	
    	level_9.attachChild(double_selector_curve_sprite_1_level_9);
    	level_9.registerTouchArea(double_selector_curve_sprite_1_level_9);
    	level_9.attachChild(path_horizontal_sprite_11_level_9);
    	level_9.attachChild(path_vertical_sprite_3_level_9);
    	
    	level_9.attachChild(double_way_2_sprite_1_level_9);
    	level_9.registerTouchArea(double_way_2_sprite_1_level_9);
    	level_9.attachChild(square_way_sprite_2_level_9);
    	level_9.attachChild(path_horizontal_sprite_12_level_9);
    	level_9.attachChild(path_vertical_sprite_4_level_9);
    	level_9.attachChild(path_vertical_sprite_5_level_9);
    	level_9.attachChild(path_horizontal_sprite_13_level_9);
    	level_9.attachChild(path_horizontal_sprite_14_level_9);
    	level_9.attachChild(path_horizontal_sprite_15_level_9);
    	level_9.attachChild(path_curve_sprite_3_level_9);
    	level_9.attachChild(path_curve_sprite_4_level_9);
    	level_9.attachChild(path_horizontal_sprite_16_level_9);
    	level_9.attachChild(path_horizontal_sprite_17_level_9);
    	
    	// Children are drawn in the order they are attached. Bogie 2 lies under bogie 1, which
    	// lies under the engine, and the start button is above all three so it stays touchable and
    	// visible. The tunnels and the finish tile are attached later, so they cover the cars
    	// passing beneath them.
    	level_9.attachChild(bogie_2_sprite_level_9);
    	level_9.attachChild(bogie_1_sprite_level_9);
    	level_9.attachChild(engine_sprite_level_9);
    	level_9.attachChild(start_sprite_level_9);
    	level_9.registerTouchArea(start_sprite_level_9);
    	
    	level_9.attachChild(tunnel_5_sprite_1_level_9);
    	level_9.attachChild(tunnel_5_sprite_2_level_9);
    	level_9.attachChild(tunnel_5_sprite_3_level_9);
    	level_9.attachChild(tunnel_5_sprite_4_level_9);
    	
    	level_9.attachChild(finish_sprite_level_9);
    	
    	// The scene is added as a modal child that stops updates and touches on myScene but still
    	// lets it draw. With the background off, myScene shows through behind the track.
    	myScene.setChildScene(level_9, false, true, true);
    	level_9.setBackgroundEnabled(false);
    	level_9.setOnSceneTouchListener(this);
    	return level_9;
	}
}
