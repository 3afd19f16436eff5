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

/**
 * Activity that builds this level on a CameraScene; a finished run is saved under
 * PreferenceConnector.levels[11].
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener{

int engine_moves_level_1=0;
int bogie_1_moves_level_1=0;
int bogie_2_moves_level_1=0;

// ===========================================================
// Fields
// ===========================================================

boolean bogie_1Moved=false;
boolean bogie_2Moved=false;

boolean engine_wrong_way_level_1=false;
boolean bogie_1_wrong_way_level_1=false;
boolean bogie_2_wrong_way_level_1=false;

boolean explosion=false;


CameraScene level_1;

boolean active_10=false;


Camera myCamera;



org.anddev.andengine.entity.scene.Scene myScene;
TextureRegion finishTextureRegion;
TextureRegion startTextureRegion;
TextureRegion square_wayTextureRegion;
TextureRegion path_curveTextureRegion;
TextureRegion engineTextureRegion;
TextureRegion bogie_1TextureRegion;
TextureRegion bogie_2TextureRegion;
TiledTextureRegion double_way_1TextureRegion;
TiledTextureRegion double_way_2TextureRegion;
TextureRegion path_horizontalTextureRegion;
TextureRegion path_verticalTextureRegion;


Sprite finish_sprite_level_1;
Sprite start_sprite_level_1;
Sprite engine_sprite_level_1;
Sprite bogie_1_sprite_level_1;
Sprite bogie_2_sprite_level_1;
Sprite square_way_sprite_1_level_1;
Sprite square_way_sprite_2_level_1;
Sprite square_way_sprite_3_level_1;
Sprite square_way_sprite_4_level_1;
Sprite square_way_sprite_5_level_1;
Sprite square_way_sprite_6_level_1;
Sprite square_way_sprite_7_level_1;
Sprite square_way_sprite_8_level_1;
Sprite path_curve_sprite_1_level_1;
AnimatedSprite double_way_2_sprite_1_level_1;
Sprite path_curve_sprite_2_level_1;
Sprite path_curve_sprite_3_level_1;
AnimatedSprite double_way_1_sprite_1_level_1;
AnimatedSprite double_way_2_sprite_2_level_1;
Sprite path_curve_sprite_4_level_1;
Sprite path_curve_sprite_5_level_1;
Sprite path_vertical_sprite_1_level_1;
Sprite path_curve_sprite_6_level_1;
Sprite path_curve_sprite_7_level_1;
Sprite path_curve_sprite_8_level_1;
Sprite path_curve_sprite_9_level_1;
Sprite path_vertical_sprite_2_level_1;
Sprite path_curve_sprite_10_level_1;
Sprite path_curve_sprite_11_level_1;
AnimatedSprite double_way_2_sprite_3_level_1;
AnimatedSprite double_way_1_sprite_2_level_1;
Sprite path_curve_sprite_12_level_1;
Sprite path_curve_sprite_13_level_1;
AnimatedSprite double_way_2_sprite_4_level_1;
Sprite path_curve_sprite_14_level_1;
Sprite path_horizontal_sprite_1_level_1;
Sprite path_horizontal_sprite_2_level_1;
Sprite path_vertical_sprite_3_level_1;
Sprite path_vertical_sprite_4_level_1;

Music trainMusic;
boolean active_1;
boolean active_2;
boolean active_3;
boolean active_4;
boolean active_5;
boolean active_6;
boolean active_7;
boolean active_8;

boolean active_9;
/**
 * Scratch value for the tapped switch's frame, shared by all switch handlers.
 */
int i;

	/**
	 * Resets every counter and flag before building, so a second call starts from the same state.
	 * Each call returns a new CameraScene with its own update handler and touch areas.
	 */
	private org.anddev.andengine.entity.scene.Scene level_1() {
		
		active_1=true;active_2=false;active_3=false;active_4=false;
		active_5=false;active_6=false;active_7=false;active_8=false;
		active_9=false;active_10=false;
		
		engine_moves_level_1=0;
		bogie_1_moves_level_1=0;
		bogie_2_moves_level_1=0;
		
		engine_wrong_way_level_1=false;
		bogie_1_wrong_way_level_1=false;
		bogie_2_wrong_way_level_1=false;
		
		bogie_1Moved=false;
		bogie_2Moved=false;
		explosion=false;	
		
		level_1 = new CameraScene(myCamera);
		
		// Each frame: start the bogies behind the engine, detect the finish, and crash any car that meets a wrongly set switch or dead end.
		IUpdateHandler myUpdateHandler = new IUpdateHandler() {

			public void reset() {}

			public void onUpdate(float pSecondsElapsed) {
				// onUpdate runs every frame, and the flag makes bogie 1 launch only once: on the
				// first frame the engine is below the first square tile.
				if(engine_sprite_level_1.getY()>square_way_sprite_1_level_1.getY()&& !bogie_1Moved)
				{
					bogie_1Moved=true;
					bogie_1_vertical_move_level_1(1, start_sprite_level_1.getY(), square_way_sprite_1_level_1.getY(), bogie_1_sprite_level_1);
					bogie_1_moves_level_1++;	
				}
				
				// Bogie 2 waits on bogie 1 the same way, so the cars leave the start in order:
				// engine, bogie 1, bogie 2.
				if(bogie_1_sprite_level_1.getY()>square_way_sprite_1_level_1.getY()&& !bogie_2Moved )
				{
					bogie_2Moved=true;
					bogie_2_vertical_move_level_1(1, start_sprite_level_1.getY(), square_way_sprite_1_level_1.getY(), bogie_2_sprite_level_1);
					bogie_2_moves_level_1++;
					
				}
				// Only the last car is tested, so the level counts as finished once the whole
				// train, not just the engine, stands on the finish tile. Both coordinates must
				// match exactly.
				if(
						(bogie_2_sprite_level_1.getX()==finish_sprite_level_1.getX()&&
						bogie_2_sprite_level_1.getY()==finish_sprite_level_1.getY())

		)				
				{
					trainMusic.pause();
					// The level is saved as done before goodJob runs.
					PreferenceConnector.writeBoolean(getApplicationContext(), PreferenceConnector.levels[11], true);
					bogie_1Moved=false;
					bogie_2Moved=false;
					goodJob(11, 12);
				}
				// Crash rule used by every block below: a car crashes when its position exactly
				// equals a tile's position, its rotation equals a given heading and, on switch
				// tiles, the switch shows the losing frame. Here that is curve 1, heading 90, with
				// double_way_2_sprite_1 on frame 0.
				if(										
						(engine_sprite_level_1.getX()==path_curve_sprite_1_level_1.getX()
						&&engine_sprite_level_1.getY()==path_curve_sprite_1_level_1.getY())
						&& double_way_2_sprite_1_level_1.getCurrentTileIndex()==0
						&&engine_sprite_level_1.getRotation()==90							
		)			
				{			
				
				// The crash offsets differ per car (engine +50, bogie 1 +30, bogie 2 +60 at this
				// tile), so the wrecked cars fan out instead of landing on one spot.
				crashX(11, level_1, engine_sprite_level_1, engine_sprite_level_1.getX(), engine_sprite_level_1.getX()+50);
				crashrRotation(engine_sprite_level_1, engine_sprite_level_1.getRotation(), engine_sprite_level_1.getRotation()+50);	
												
				}
				
				if(
						(bogie_1_sprite_level_1.getX()==path_curve_sprite_1_level_1.getX()
						&&bogie_1_sprite_level_1.getY()==path_curve_sprite_1_level_1.getY())
						&& double_way_2_sprite_1_level_1.getCurrentTileIndex()==0
						&&bogie_1_sprite_level_1.getRotation()==90		
						)			
				{			
				
				crashX(11, level_1,bogie_1_sprite_level_1, bogie_1_sprite_level_1.getX(), bogie_1_sprite_level_1.getX()+30);
				crashrRotation(bogie_1_sprite_level_1, bogie_1_sprite_level_1.getRotation(), bogie_1_sprite_level_1.getRotation()-50);									
				}
				if(	
						(bogie_2_sprite_level_1.getX()==path_curve_sprite_1_level_1.getX()
						&&bogie_2_sprite_level_1.getY()==path_curve_sprite_1_level_1.getY())
						&& double_way_2_sprite_1_level_1.getCurrentTileIndex()==0
						&&bogie_2_sprite_level_1.getRotation()==90		
						)					
				{			
				
				crashX(11, level_1, bogie_2_sprite_level_1, bogie_2_sprite_level_1.getX(), bogie_2_sprite_level_1.getX()+60);
				crashrRotation(bogie_2_sprite_level_1, bogie_2_sprite_level_1.getRotation(), bogie_2_sprite_level_1.getRotation()-70);									
				}
				
				
				// double_way_1_sprite_2 starts on frame 1, so unless the player taps it first, the
				// engine crashes here when turned to 90.
				if(
						((engine_sprite_level_1.getX()==double_way_2_sprite_3_level_1.getX()
						&&engine_sprite_level_1.getY()==double_way_2_sprite_3_level_1.getY())
						&& double_way_1_sprite_2_level_1.getCurrentTileIndex()==1
						&&engine_sprite_level_1.getRotation()==90	)				
		)			
				{			
				
				crashX(11, level_1, engine_sprite_level_1, engine_sprite_level_1.getX(), engine_sprite_level_1.getX()+50);
				crashrRotation(engine_sprite_level_1, engine_sprite_level_1.getRotation(), engine_sprite_level_1.getRotation()+50);									
				}
				
				if(
						(bogie_1_sprite_level_1.getX()==double_way_2_sprite_3_level_1.getX()
						&&bogie_1_sprite_level_1.getY()==double_way_2_sprite_3_level_1.getY())
						&& double_way_1_sprite_2_level_1.getCurrentTileIndex()==1
						&&bogie_1_sprite_level_1.getRotation()==90
						)			
				{			
				
				crashX(11, level_1, bogie_1_sprite_level_1, bogie_1_sprite_level_1.getX(), bogie_1_sprite_level_1.getX()+30);	
				crashrRotation(bogie_1_sprite_level_1, bogie_1_sprite_level_1.getRotation(), bogie_1_sprite_level_1.getRotation()-50);									
				}
				if(
						(bogie_2_sprite_level_1.getX()==double_way_2_sprite_3_level_1.getX()
						&&bogie_2_sprite_level_1.getY()==double_way_2_sprite_3_level_1.getY())
						&& double_way_1_sprite_2_level_1.getCurrentTileIndex()==1
						&&bogie_2_sprite_level_1.getRotation()==90		
						)				
				{			
				
				crashX(11, level_1, bogie_2_sprite_level_1, bogie_2_sprite_level_1.getX(), bogie_2_sprite_level_1.getX()+60);				
				crashrRotation(bogie_2_sprite_level_1, bogie_2_sprite_level_1.getRotation(), bogie_2_sprite_level_1.getRotation()-80);	
								
				}
				
				// double_way_2_sprite_2 is never given a starting frame, so this crash is decided
				// by whatever frame it holds when the engine arrives.
				if(
						((engine_sprite_level_1.getX()==double_way_1_sprite_1_level_1.getX()
						&&engine_sprite_level_1.getY()==double_way_1_sprite_1_level_1.getY())
						&& double_way_2_sprite_2_level_1.getCurrentTileIndex()==0
						&&engine_sprite_level_1.getRotation()==90		
										)			
		)			
				{			
				
				crashX(11, level_1, engine_sprite_level_1, engine_sprite_level_1.getX(), engine_sprite_level_1.getX()+50);
				crashrRotation(engine_sprite_level_1, engine_sprite_level_1.getRotation(), engine_sprite_level_1.getRotation()+50);										
				}
				if(
						(bogie_1_sprite_level_1.getX()==double_way_1_sprite_1_level_1.getX()
						&&bogie_1_sprite_level_1.getY()==double_way_1_sprite_1_level_1.getY())
						&& double_way_2_sprite_2_level_1.getCurrentTileIndex()==0
						&&bogie_1_sprite_level_1.getRotation()==90		
						)			
				{			
				
				crashX(11, level_1, bogie_1_sprite_level_1, bogie_1_sprite_level_1.getX(), bogie_1_sprite_level_1.getX()+40);
				crashrRotation(bogie_1_sprite_level_1, bogie_1_sprite_level_1.getRotation(), bogie_1_sprite_level_1.getRotation()-50);									
				}
				if(	
						(bogie_2_sprite_level_1.getX()==double_way_1_sprite_1_level_1.getX()
						&&bogie_2_sprite_level_1.getY()==double_way_1_sprite_1_level_1.getY())
						&& double_way_2_sprite_2_level_1.getCurrentTileIndex()==0
						&&bogie_2_sprite_level_1.getRotation()==90
						)		
				{			
				
				crashX(11, level_1, bogie_2_sprite_level_1, bogie_2_sprite_level_1.getX(), bogie_2_sprite_level_1.getX()+20);
				crashrRotation(bogie_2_sprite_level_1, bogie_2_sprite_level_1.getRotation(), bogie_2_sprite_level_1.getRotation()-80);									
				}
				
				
				// This check has no switch condition, so any car on this tile turned to -180
				// crashes whatever the switches show.
				if(										
						(engine_sprite_level_1.getX()==path_vertical_sprite_2_level_1.getX()
						&&engine_sprite_level_1.getY()==path_vertical_sprite_2_level_1.getY())
		&& engine_sprite_level_1.getRotation()==-180
														)			
				{			
				
				// crashY slides the car along Y and is used for -180 and 360 headings; crashX is
				// used for the 90 heading.
				crashY(11, level_1, engine_sprite_level_1, engine_sprite_level_1.getY(), engine_sprite_level_1.getY()+50);
				crashrRotation(engine_sprite_level_1, engine_sprite_level_1.getRotation(), engine_sprite_level_1.getRotation()+50);								
				}
				
				if(										
						(bogie_1_sprite_level_1.getX()==path_vertical_sprite_2_level_1.getX()
						&&bogie_1_sprite_level_1.getY()==path_vertical_sprite_2_level_1.getY())
		&& bogie_1_sprite_level_1.getRotation()==-180
														)			
				{			
				
				crashY(11, level_1, bogie_1_sprite_level_1, bogie_1_sprite_level_1.getY(), bogie_1_sprite_level_1.getY()+30);	
				crashrRotation(bogie_1_sprite_level_1, bogie_1_sprite_level_1.getRotation(), bogie_1_sprite_level_1.getRotation()+80);									
				}
				
				if(										
						(bogie_2_sprite_level_1.getX()==path_vertical_sprite_2_level_1.getX()
						&&bogie_2_sprite_level_1.getY()==path_vertical_sprite_2_level_1.getY())
		&& bogie_2_sprite_level_1.getRotation()==-180
														)			
				{			
				
				crashY(11, level_1, bogie_2_sprite_level_1, bogie_2_sprite_level_1.getY(), bogie_2_sprite_level_1.getY()+70);	
				crashrRotation(bogie_2_sprite_level_1, bogie_2_sprite_level_1.getRotation(), bogie_2_sprite_level_1.getRotation()-50);									
				}
				
				
				if(										
						((engine_sprite_level_1.getX()==path_curve_sprite_2_level_1.getX()
						&&engine_sprite_level_1.getY()==path_curve_sprite_2_level_1.getY())		
						&&engine_sprite_level_1.getRotation()==360
														)			
				)			
				{			
				
				crashY(11, level_1, engine_sprite_level_1, engine_sprite_level_1.getY(), engine_sprite_level_1.getY()-50);
				crashrRotation(engine_sprite_level_1, engine_sprite_level_1.getRotation(), engine_sprite_level_1.getRotation()+50);									
				}
				
				if(										
						((bogie_1_sprite_level_1.getX()==path_curve_sprite_2_level_1.getX()
						&&bogie_1_sprite_level_1.getY()==path_curve_sprite_2_level_1.getY())		
						&&bogie_1_sprite_level_1.getRotation()==360
														)			
				)			
				{			
				
				crashY(11, level_1, bogie_1_sprite_level_1, bogie_1_sprite_level_1.getY(), bogie_1_sprite_level_1.getY()-40);								
				crashrRotation(bogie_1_sprite_level_1, bogie_1_sprite_level_1.getRotation(), bogie_1_sprite_level_1.getRotation()-50);							
				}
				
				if(										
						((bogie_2_sprite_level_1.getX()==path_curve_sprite_2_level_1.getX()
						&&bogie_2_sprite_level_1.getY()==path_curve_sprite_2_level_1.getY())
						&&bogie_2_sprite_level_1.getRotation()==360	
														)			
				)			
				{			
				
				crashY(11, level_1, bogie_2_sprite_level_1, bogie_2_sprite_level_1.getY(), bogie_2_sprite_level_1.getY()-60);
				crashrRotation(bogie_2_sprite_level_1, bogie_2_sprite_level_1.getRotation(), bogie_2_sprite_level_1.getRotation()+80);									
				}
				
				
				if(										
						(engine_sprite_level_1.getX()==path_curve_sprite_12_level_1.getX()
						&&engine_sprite_level_1.getY()==path_curve_sprite_12_level_1.getY())
		&& engine_sprite_level_1.getRotation()==-180	
														)			
				{			
				
				crashY(11, level_1, engine_sprite_level_1, engine_sprite_level_1.getY(), engine_sprite_level_1.getY()+50);	
				crashrRotation(engine_sprite_level_1, engine_sprite_level_1.getRotation(), engine_sprite_level_1.getRotation()-80);									
				}
				
				if(										
						(bogie_1_sprite_level_1.getX()==path_curve_sprite_12_level_1.getX()
						&&bogie_1_sprite_level_1.getY()==path_curve_sprite_12_level_1.getY())
		&& bogie_1_sprite_level_1.getRotation()==-180	
														)			
				{			
				
				crashY(11, level_1, bogie_1_sprite_level_1, bogie_1_sprite_level_1.getY(), bogie_1_sprite_level_1.getY()+40);	
				crashrRotation(bogie_1_sprite_level_1, bogie_1_sprite_level_1.getRotation(), bogie_1_sprite_level_1.getRotation()-50);									
				}
				
				if(										
						(bogie_2_sprite_level_1.getX()==path_curve_sprite_12_level_1.getX()
						&&bogie_2_sprite_level_1.getY()==path_curve_sprite_12_level_1.getY())
		&& bogie_2_sprite_level_1.getRotation()==-180	
														)			
				{			
				
				crashY(11, level_1, bogie_2_sprite_level_1, bogie_2_sprite_level_1.getY(), bogie_2_sprite_level_1.getY()+20);	
				crashrRotation(bogie_2_sprite_level_1, bogie_2_sprite_level_1.getRotation(), bogie_2_sprite_level_1.getRotation()+70);									
				}

			}
		};
		
		level_1.registerUpdateHandler(myUpdateHandler);
		
		// All three cars start stacked on the start tile at (270, 175), turned 180 to match it.
		// The update handler launches the bogies from this spot.
		engine_sprite_level_1 = new Sprite(270, 175, engineTextureRegion.clone());
		// onUpdate compares rotations as raw values (90, -180, 360), so 180 and -180, or 0 and
		// 360, count as different headings there. The movement code must land on exactly those
		// numbers for a crash check to fire.
		engine_sprite_level_1.setRotation(180);
		bogie_1_sprite_level_1 = new Sprite(270, 175, bogie_1TextureRegion.clone());
		bogie_1_sprite_level_1.setRotation(180);
		bogie_2_sprite_level_1 = new Sprite(270, 175, bogie_2TextureRegion.clone());
		bogie_2_sprite_level_1.setRotation(180);
		
		// Touching the start tile sets the engine off once.
		start_sprite_level_1 = new Sprite(270, 175, startTextureRegion.clone()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(

						pSceneTouchEvent.getAction() ==TouchEvent.ACTION_DOWN)
				{
					// The counter stays at 1 after the first tap, and the touch area is
					// unregistered as well, so the engine cannot be launched twice.
					if(engine_moves_level_1==0)
					{
						engine_moves_level_1++;
						level_1.unregisterTouchArea(start_sprite_level_1);
						engine_vertical_move_level_1(1, start_sprite_level_1.getY(), square_way_sprite_1_level_1.getY(), engine_sprite_level_1);
					}
									
					
				}
				// True is returned for every action, not just ACTION_DOWN, so the touch is always
				// consumed here.
				return true;
			}
		};

		start_sprite_level_1.setRotation(180);
		
		// The track is laid out by chaining each tile off a neighbour plus a texture width or
		// height. Resizing a texture therefore shifts every tile placed after it. For example,
		// with a 50-pixel-high start texture, square 1 lands at (270, 225).
		square_way_sprite_1_level_1 = new Sprite(start_sprite_level_1.getX(), start_sprite_level_1.getY()+startTextureRegion.getHeight(), square_wayTextureRegion.clone());
		square_way_sprite_2_level_1 = new Sprite(square_way_sprite_1_level_1.getX()+square_wayTextureRegion.getWidth(), square_way_sprite_1_level_1.getY(), square_wayTextureRegion.clone());
		square_way_sprite_3_level_1 = new Sprite(square_way_sprite_2_level_1.getX()+square_wayTextureRegion.getWidth(), square_way_sprite_2_level_1.getY(), square_wayTextureRegion.clone());
		square_way_sprite_4_level_1 = new Sprite(square_way_sprite_3_level_1.getX()+square_wayTextureRegion.getWidth(), square_way_sprite_3_level_1.getY(), square_wayTextureRegion.clone());
		square_way_sprite_5_level_1 = new Sprite(square_way_sprite_4_level_1.getX()+square_wayTextureRegion.getWidth(), square_way_sprite_4_level_1.getY(), square_wayTextureRegion.clone());
		
		// The second row runs right from the start tile: squares 6 to 8, then the finish. If the
		// start and square textures are both w wide, the finish sits at x = 270 + 4w.
		square_way_sprite_6_level_1 = new Sprite(start_sprite_level_1.getX()+startTextureRegion.getWidth(), start_sprite_level_1.getY(), square_wayTextureRegion.clone());
		square_way_sprite_7_level_1 = new Sprite(square_way_sprite_6_level_1.getX()+square_wayTextureRegion.getWidth(), square_way_sprite_6_level_1.getY(), square_wayTextureRegion.clone());
		square_way_sprite_8_level_1 = new Sprite(square_way_sprite_7_level_1.getX()+square_wayTextureRegion.getWidth(), square_way_sprite_7_level_1.getY(), square_wayTextureRegion.clone());
		finish_sprite_level_1 = new Sprite(square_way_sprite_8_level_1.getX()+square_wayTextureRegion.getWidth(), square_way_sprite_8_level_1.getY(), finishTextureRegion.clone());
				
		path_curve_sprite_1_level_1 = new Sprite(square_way_sprite_1_level_1.getX(), square_way_sprite_1_level_1.getY()+square_wayTextureRegion.getHeight(), path_curveTextureRegion.clone());
		path_curve_sprite_1_level_1.setRotation(-90);
		
		// The switches keep no state of their own. A tap hands the current frame to
		// double_way_selection, and the shared field i only carries that value.
		double_way_2_sprite_1_level_1 = new AnimatedSprite(path_curve_sprite_1_level_1.getX()+path_curveTextureRegion.getWidth(), path_curve_sprite_1_level_1.getY(), double_way_2TextureRegion.clone()) {
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() ==TouchEvent.ACTION_DOWN)
				{
					System.out.println("dw2s1");
					i=double_way_2_sprite_1_level_1.getCurrentTileIndex();
					double_way_selection(i, double_way_2_sprite_1_level_1);
				}
				return true;
			}
			
		};
		
		path_curve_sprite_2_level_1 = new Sprite(double_way_2_sprite_1_level_1.getX(), double_way_2_sprite_1_level_1.getY()+double_way_2TextureRegion.getHeight(), path_curveTextureRegion.clone());
		path_curve_sprite_2_level_1.setRotation(-90);
		
		path_curve_sprite_3_level_1 = new Sprite(path_curve_sprite_2_level_1.getX()+path_curveTextureRegion.getWidth(), path_curve_sprite_2_level_1.getY(), path_curveTextureRegion.clone());
		path_curve_sprite_3_level_1.setRotation(-180);
		
		// Placed half a double_way_2 width right of that switch, so the two overlap. With a
		// 100-pixel-wide texture the offset is 50.
		double_way_1_sprite_1_level_1 = new AnimatedSprite(double_way_2_sprite_1_level_1.getX()+(double_way_2TextureRegion.getWidth()/2), double_way_2_sprite_1_level_1.getY(), double_way_1TextureRegion.clone()) {
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() ==TouchEvent.ACTION_DOWN)
				{
					System.out.println("dw1s1");
					i=double_way_1_sprite_1_level_1.getCurrentTileIndex();
					double_way_selection(i, double_way_1_sprite_1_level_1);
				}
				return true;
			}
			
		};
		// Starting on frame 1 decides which way this switch points before any tap.
		double_way_1_sprite_1_level_1.setCurrentTileIndex(1);
		
		double_way_2_sprite_2_level_1 = new AnimatedSprite(double_way_1_sprite_1_level_1.getX()+(double_way_1TextureRegion.getWidth()/2), double_way_1_sprite_1_level_1.getY(), double_way_2TextureRegion.clone()) {
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() ==TouchEvent.ACTION_DOWN)
				{
					System.out.println("dw2s2");
					i=double_way_2_sprite_2_level_1.getCurrentTileIndex();
					double_way_selection(i, double_way_2_sprite_2_level_1);
				}
				return true;
			}
			
		};
		
		path_curve_sprite_4_level_1 = new Sprite(double_way_2_sprite_2_level_1.getX(), double_way_2_sprite_2_level_1.getY()+double_way_2TextureRegion.getHeight(), path_curveTextureRegion.clone());
		path_curve_sprite_4_level_1.setRotation(-90);
		
		path_curve_sprite_5_level_1 = new Sprite(path_curve_sprite_4_level_1.getX()+path_curveTextureRegion.getWidth(), path_curve_sprite_4_level_1.getY(), path_curveTextureRegion.clone());
		path_curve_sprite_5_level_1.setRotation(-180);
		
		path_vertical_sprite_1_level_1 = new Sprite(path_curve_sprite_5_level_1.getX(), path_curve_sprite_5_level_1.getY()-path_curveTextureRegion.getHeight(), path_verticalTextureRegion.clone());
		
		path_curve_sprite_6_level_1 = new Sprite(start_sprite_level_1.getX()-startTextureRegion.getWidth(), start_sprite_level_1.getY(), path_curveTextureRegion.clone());
		
		path_curve_sprite_7_level_1 = new Sprite(path_curve_sprite_6_level_1.getX(), path_curve_sprite_6_level_1.getY()+path_curveTextureRegion.getHeight(), path_curveTextureRegion.clone());
		path_curve_sprite_7_level_1.setRotation(-90);
		
		path_curve_sprite_8_level_1 = new Sprite(finish_sprite_level_1.getX()+finishTextureRegion.getWidth(), finish_sprite_level_1.getY(), path_curveTextureRegion.clone());
		path_curve_sprite_8_level_1.setRotation(90);
		
		path_curve_sprite_9_level_1 = new Sprite(path_curve_sprite_8_level_1.getX(), path_curve_sprite_8_level_1.getY()+path_curveTextureRegion.getHeight(), path_curveTextureRegion.clone());
		path_curve_sprite_9_level_1.setRotation(180);
		
		path_vertical_sprite_2_level_1 = new Sprite(start_sprite_level_1.getX(), start_sprite_level_1.getY()-startTextureRegion.getHeight(), path_verticalTextureRegion.clone());
		
		path_curve_sprite_10_level_1 = new Sprite(path_vertical_sprite_2_level_1.getX(), path_vertical_sprite_2_level_1.getY()-path_verticalTextureRegion.getHeight(), path_curveTextureRegion.clone());
		
		
		
		path_curve_sprite_11_level_1 = new Sprite(path_curve_sprite_10_level_1.getX()+path_curveTextureRegion.getWidth(), path_curve_sprite_10_level_1.getY(), path_curveTextureRegion.clone());
		path_curve_sprite_11_level_1.setRotation(90);
		
		double_way_2_sprite_3_level_1 = new AnimatedSprite(path_curve_sprite_11_level_1.getX(), path_curve_sprite_11_level_1.getY()+path_curveTextureRegion.getHeight(), double_way_2TextureRegion.clone()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() ==TouchEvent.ACTION_DOWN)
				{
					System.out.println("dw2s3");
					i=double_way_2_sprite_3_level_1.getCurrentTileIndex();
					double_way_selection(i, double_way_2_sprite_3_level_1);
				}
				return true;
			}
			
		};		
		double_way_2_sprite_3_level_1.setRotation(-180);
		
		double_way_1_sprite_2_level_1 = new AnimatedSprite(double_way_2_sprite_3_level_1.getX()+(double_way_2TextureRegion.getWidth()/2), double_way_2_sprite_3_level_1.getY(), double_way_1TextureRegion.clone()) {
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() ==TouchEvent.ACTION_DOWN)
				{
					System.out.println("dw1s2");
					i=double_way_1_sprite_2_level_1.getCurrentTileIndex();
					double_way_selection(i, double_way_1_sprite_2_level_1);
				}
				return true;
			}
			
		};	
		double_way_1_sprite_2_level_1.setRotation(-180);
		double_way_1_sprite_2_level_1.setCurrentTileIndex(1);
		
		path_curve_sprite_12_level_1 = new Sprite(double_way_1_sprite_2_level_1.getX(), double_way_1_sprite_2_level_1.getY()-double_way_1TextureRegion.getHeight(), path_curveTextureRegion.clone());
		
		path_curve_sprite_13_level_1 = new Sprite(path_curve_sprite_12_level_1.getX()+path_curveTextureRegion.getWidth(), path_curve_sprite_12_level_1.getY(), path_curveTextureRegion.clone());
		path_curve_sprite_13_level_1.setRotation(90);
		
		double_way_2_sprite_4_level_1 = new AnimatedSprite(path_curve_sprite_13_level_1.getX(), path_curve_sprite_13_level_1.getY()+path_curveTextureRegion.getHeight(), double_way_2TextureRegion.clone()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() ==TouchEvent.ACTION_DOWN)
				{
					System.out.println("dw2s4");
					i=double_way_2_sprite_4_level_1.getCurrentTileIndex();
					double_way_selection(i, double_way_2_sprite_4_level_1);
				}
				return true;
			}
			
		};		
		double_way_2_sprite_4_level_1.setRotation(-180);
		
		path_curve_sprite_14_level_1 = new Sprite(double_way_2_sprite_4_level_1.getX()+(double_way_2TextureRegion.getWidth()/2), double_way_2_sprite_4_level_1.getY(), path_curveTextureRegion.clone());
		path_curve_sprite_14_level_1.setRotation(90);
		
		// These pieces sit exactly on the start and finish tiles. Start and finish are attached
		// later, so they are drawn over them.
		path_horizontal_sprite_1_level_1 = new Sprite(start_sprite_level_1.getX(), start_sprite_level_1.getY(), path_horizontalTextureRegion.clone());
		
		path_horizontal_sprite_2_level_1 = new Sprite(finish_sprite_level_1.getX(), finish_sprite_level_1.getY(), path_horizontalTextureRegion.clone());
		
		path_vertical_sprite_3_level_1 = new Sprite(start_sprite_level_1.getX(), start_sprite_level_1.getY(), path_verticalTextureRegion.clone());
		
		path_vertical_sprite_4_level_1 = new Sprite(finish_sprite_level_1.getX(), finish_sprite_level_1.getY(), path_verticalTextureRegion.clone());
		
		level_1.attachChild(square_way_sprite_1_level_1);
		level_1.attachChild(square_way_sprite_2_level_1);
		level_1.attachChild(square_way_sprite_3_level_1);
		level_1.attachChild(square_way_sprite_4_level_1);
		level_1.attachChild(square_way_sprite_5_level_1);
		level_1.attachChild(square_way_sprite_6_level_1);
		level_1.attachChild(square_way_sprite_7_level_1);
		level_1.attachChild(square_way_sprite_8_level_1);	
				
		level_1.attachChild(path_curve_sprite_1_level_1);
		
		level_1.attachChild(double_way_2_sprite_1_level_1);
		level_1.registerTouchArea(double_way_2_sprite_1_level_1);
		
		level_1.attachChild(path_curve_sprite_2_level_1);
		level_1.attachChild(path_curve_sprite_3_level_1);		
		
		level_1.attachChild(double_way_1_sprite_1_level_1);
		level_1.registerTouchArea(double_way_1_sprite_1_level_1);
		
		level_1.attachChild(double_way_2_sprite_2_level_1);
		level_1.registerTouchArea(double_way_2_sprite_2_level_1);	
			
		level_1.attachChild(path_curve_sprite_4_level_1);
		level_1.attachChild(path_curve_sprite_5_level_1);
		level_1.attachChild(path_vertical_sprite_1_level_1);		
		level_1.attachChild(path_curve_sprite_6_level_1);
		level_1.attachChild(path_curve_sprite_7_level_1);
		level_1.attachChild(path_curve_sprite_8_level_1);
		level_1.attachChild(path_curve_sprite_9_level_1);
		level_1.attachChild(path_vertical_sprite_2_level_1);
		
		level_1.attachChild(path_curve_sprite_10_level_1);
		level_1.attachChild(path_curve_sprite_11_level_1);
		level_1.attachChild(double_way_2_sprite_3_level_1);
		level_1.registerTouchArea(double_way_2_sprite_3_level_1);
		
		level_1.attachChild(double_way_1_sprite_2_level_1);
		level_1.registerTouchArea(double_way_1_sprite_2_level_1);
		
		level_1.attachChild(path_curve_sprite_12_level_1);
		level_1.attachChild(path_curve_sprite_13_level_1);
		level_1.attachChild(double_way_2_sprite_4_level_1);
		level_1.registerTouchArea(double_way_2_sprite_4_level_1);
		
		level_1.attachChild(path_curve_sprite_14_level_1);
		level_1.attachChild(path_horizontal_sprite_1_level_1);
		level_1.attachChild(path_horizontal_sprite_2_level_1);
		
		level_1.attachChild(path_vertical_sprite_3_level_1);
		level_1.attachChild(path_vertical_sprite_4_level_1);
		
		
		
		// Attach order is draw order. With the cars stacked, the engine is drawn above bogie 1,
		// and bogie 1 above bogie 2.
		level_1.attachChild(bogie_2_sprite_level_1);
		level_1.attachChild(bogie_1_sprite_level_1);
		level_1.attachChild(engine_sprite_level_1);
		
				
		// Start and finish are attached after the cars, so they are drawn over any car standing on
		// them.
		level_1.attachChild(start_sprite_level_1);
		level_1.registerTouchArea(start_sprite_level_1);
		
		level_1.attachChild(finish_sprite_level_1);
		
		
		// With pModalDraw false and pModalUpdate and pModalTouch true, myScene keeps drawing
		// underneath. It receives no updates or touches while level_1 is its child.
		myScene.setChildScene(level_1, false, true, true);
		// The background is off so that myScene shows through around the track.
		level_1.setBackgroundEnabled(false);
		level_1.setOnSceneTouchListener(this);
		
		return level_1;
		
	}
	
}
