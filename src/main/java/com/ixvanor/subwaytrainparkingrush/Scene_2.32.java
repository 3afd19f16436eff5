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
 * Activity that builds level 6 as a child scene of myScene and also serves as that scene's touch
 * listener.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener
{
	TextureRegion finishTextureRegion;
	TextureRegion startTextureRegion;
	TextureRegion engineTextureRegion;
	TextureRegion bogie_1TextureRegion;
	TextureRegion bogie_2TextureRegion;
	TextureRegion path_verticalTextureRegion;
	TiledTextureRegion double_way_1TextureRegion;
	TextureRegion square_wayTextureRegion;
	TextureRegion path_curveTextureRegion;
	TextureRegion selector_straightTextureRegion;
	TextureRegion path_horizontalTextureRegion;
	
	Sprite path_curve_sprite_1_level_6;
	Sprite path_curve_sprite_2_level_6;
	Sprite path_curve_sprite_3_level_6;
	Sprite path_curve_sprite_4_level_6;
	Sprite path_curve_sprite_5_level_6;
	Sprite path_curve_sprite_6_level_6;
	Sprite path_curve_sprite_7_level_6;
	Sprite path_curve_sprite_8_level_6;
	Sprite path_curve_sprite_9_level_6;
	Sprite path_curve_sprite_10_level_6;
	Sprite path_curve_sprite_11_level_6;
	Sprite path_curve_sprite_12_level_6;
	Sprite path_curve_sprite_13_level_6;
	
	CameraScene level_6;
	
	Sprite square_way_sprite_1_level_6;
	Sprite square_way_sprite_2_level_6;
	Sprite square_way_sprite_3_level_6;
	Sprite square_way_sprite_4_level_6;
	Sprite square_way_sprite_5_level_6;
	
	Sprite path_vertical_sprite_1_level_6;	
	AnimatedSprite double_way_1_sprite_1_level_6;
	
	Sprite path_horizontal_sprite_1_level_6;
	Sprite path_horizontal_sprite_2_level_6;
	
	Sprite selector_straight_sprite_1_level_6;
	Sprite selector_straight_sprite_2_level_6;
	Sprite selector_straight_sprite_3_level_6;
	Sprite selector_straight_sprite_4_level_6;
	Sprite selector_straight_sprite_5_level_6;
	Sprite selector_straight_sprite_6_level_6;
	Sprite selector_straight_sprite_7_level_6;
	Sprite selector_straight_sprite_8_level_6;
	Sprite selector_straight_sprite_9_level_6;
	
	Sprite engine_sprite_level_6;
	Sprite start_sprite_level_6;
	Sprite finish_sprite_level_6;
	
	Sprite bogie_1_sprite_level_6;
	Sprite bogie_2_sprite_level_6;
	
	Scene myScene;
	Camera myCamera;
	/**
	 * Scratch rotation shared by every selector touch handler. Each tap overwrites it, so its
	 * value only holds during one handler call.
	 */
	float r;
	Music trainMusic;
	/**
	 * Per-car move counters. level_6() resets all three to 0 every time the level is built.
	 */
	int engine_moves_level_6=0,bogie_1_moves_level_6=0,bogie_2_moves_level_6=0;
	/**
	 * One-shot guards. onUpdate runs every frame, so without these a bogie's move would be started
	 * again on every frame after its trigger condition became true.
	 */
	boolean bogie_1Moved=false,bogie_2Moved=false;
	/**
	 * Set when a car takes the circular branch at the double way instead of the straight run down.
	 */
	boolean engine_wrong_way_level_6=false,bogie_1_wrong_way_level_6=false,bogie_2_wrong_way_level_6=false;
	/**
	 * Only bogie_2_temporary has an initializer. The other two rely on Java's default of false for
	 * boolean fields, and level_6() sets all three to false anyway.
	 */
	boolean engine_temporary,bogie_1_temporary,bogie_2_temporary=false;
	/**
	 * Holds the last tile index read from the double way before double_way_selection is called.
	 */
	int i;
	boolean explosion=false;
	/**
	 * level_6() leaves exactly one of these true: active_6.
	 */
	boolean active_1=false,active_2=false,active_3=false,active_4=false,active_5=false,active_6=false,active_7=false,active_8=false,active_9=false,active_10=false;
	
	
	// Builds level 6: the track, the train and the handler that moves the bogies and detects crashes.
	private Scene level_6() 
	{
		// Every call rebuilds the level from nothing, and these fields outlive a scene. All flags,
		// counters and guards must be cleared here, before the update handler is registered, or a
		// retry would inherit the previous run's state.
		this.active_1 = false;
		this.active_2 = false;
		this.active_3 = false;
		this.active_4 = false;
		this.active_5 = false;
		this.active_6 = true;
		this.active_7 = false;
		this.active_8 = false;
		this.active_9 = false;
		this.active_10= false;
		engine_moves_level_6=0;
		bogie_1_moves_level_6=0;
		bogie_2_moves_level_6=0;
		engine_wrong_way_level_6=false;bogie_1_wrong_way_level_6=false;bogie_2_wrong_way_level_6=false;
		engine_temporary=false;bogie_1_temporary=false;bogie_2_temporary=false;
		bogie_1Moved=false;bogie_2Moved=false;
		explosion=false;
		// A fresh CameraScene is made on each call, and the sprite fields below are reassigned to
		// new sprites belonging to it.
		level_6 = new CameraScene(this.myCamera);
		
		// The handler reads the sprite fields each time it runs, not when it is created. All of
		// them are assigned further down, so they must be set before this scene receives its first
		// update.
		final IUpdateHandler myUpdateHandler = new IUpdateHandler()
		{
			@Override
			public void reset() {}
			@Override
			public void onUpdate(float pSecondsElapsed)
			{
				// Straight route. Bogie 1 starts only after the engine has moved below the double
				// way. It gets the same vertical move as the engine: first argument 3, from
				// start's Y to square_way_2's Y.
				if(engine_sprite_level_6.getY()>double_way_1_sprite_1_level_6.getY()&&bogie_1Moved==false)
				{
					bogie_1Moved=true;
					bogie_1_vertical_move_level_6(3, start_sprite_level_6.getY(), square_way_sprite_2_level_6.getY(), bogie_1_sprite_level_6);
					bogie_1_moves_level_6++;
				}
				
				// Same rule one car back: bogie 2 starts once bogie 1 is below the double way.
				if(bogie_1_sprite_level_6.getY()>double_way_1_sprite_1_level_6.getY()&&bogie_2Moved==false)
				{
					bogie_2Moved=true;
					bogie_2_vertical_move_level_6(3, start_sprite_level_6.getY(), square_way_sprite_2_level_6.getY(), bogie_2_sprite_level_6);
					bogie_2_moves_level_6++;
				}
				
				// Circular route. The check is an exact float comparison, so it fires only when
				// the engine's rotation is precisely 90. Both this check and the straight-route
				// check set bogie_1Moved, so whichever fires first fixes bogie 1's route and the
				// other is skipped.
				if(engine_sprite_level_6.getRotation()==90&&bogie_1Moved==false)
				{
					bogie_1Moved=true;
					bogie_1_circular_move_level_6(1, start_sprite_level_6.getX(), double_way_1_sprite_1_level_6.getX(), start_sprite_level_6.getY(),double_way_1_sprite_1_level_6.getY(), bogie_1_sprite_level_6);
					rotation(1, 180, 90, bogie_1_sprite_level_6);
					bogie_1_moves_level_6++;
					// Bogie 1 is flagged the same way the engine is when the engine starts on the
					// circular branch.
					bogie_1_wrong_way_level_6=true;
				}
				
				// Bogie 2 follows the circular branch once bogie 1's rotation is exactly 90, with
				// the same guard race as above.
				if(bogie_1_sprite_level_6.getRotation()==90&&bogie_2Moved==false)
				{
					bogie_2Moved=true;
					bogie_2_circular_move_level_6(1, start_sprite_level_6.getX(), double_way_1_sprite_1_level_6.getX(), start_sprite_level_6.getY(),double_way_1_sprite_1_level_6.getY(), bogie_2_sprite_level_6);
					rotation(1, 180, 90, bogie_2_sprite_level_6);
					bogie_2_moves_level_6++;
					bogie_2_wrong_way_level_6=true;
				}
				
				// Win check. Bogie 2 is the last car, so its exact arrival on the finish tile's X
				// and Y means the whole train is in. The flag is written at levels[16], and
				// goodJob gets 16 and 17.
				if(bogie_2_sprite_level_6.getX()==finish_sprite_level_6.getX()&&bogie_2_sprite_level_6.getY()==finish_sprite_level_6.getY())
				{
					trainMusic.pause();
					PreferenceConnector.writeBoolean(getApplicationContext(), PreferenceConnector.levels[16], true);
					// Guards are cleared here as well as in level_6().
					bogie_1Moved=false;
					bogie_2Moved=false;
					goodJob(16, 17);
				}
				
				// Crash rules for cars heading at rotation 0. A car standing exactly on a tile
				// crashes when the next selector up the column is at 90. The chains are curve_4,
				// selector_1, selector_2, selector_3 and curve_8, selector_7, selector_8,
				// selector_9. The engine is pushed by 50 and the bogies by 60. The rotation deltas
				// are +50 for the engine, -50 for bogie 1 and +80 for bogie 2.
				if(engine_sprite_level_6.getX()==path_curve_sprite_4_level_6.getX()&&engine_sprite_level_6.getY()==path_curve_sprite_4_level_6.getY()&&selector_straight_sprite_1_level_6.getRotation()==90&&engine_sprite_level_6.getRotation()==0)
				{
					crashY(16, level_6, engine_sprite_level_6,engine_sprite_level_6.getY(),engine_sprite_level_6.getY()-50);
					crashrRotation(engine_sprite_level_6, engine_sprite_level_6.getRotation(),engine_sprite_level_6.getRotation()+50);
				}
				
				// Same test as the engine's, with bogie 1's offset of 60 and rotation delta of
				// -50.
				if(bogie_1_sprite_level_6.getX()==path_curve_sprite_4_level_6.getX()&&bogie_1_sprite_level_6.getY()==path_curve_sprite_4_level_6.getY()&&selector_straight_sprite_1_level_6.getRotation()==90&&bogie_1_sprite_level_6.getRotation()==0)
				{
					crashY(16, level_6, bogie_1_sprite_level_6,bogie_1_sprite_level_6.getY(),bogie_1_sprite_level_6.getY()-60);
					crashrRotation(bogie_1_sprite_level_6, bogie_1_sprite_level_6.getRotation(),bogie_1_sprite_level_6.getRotation()-50);
				}
				
				// Same test again for bogie 2, with offset 60 and rotation delta +80.
				if(bogie_2_sprite_level_6.getX()==path_curve_sprite_4_level_6.getX()&&bogie_2_sprite_level_6.getY()==path_curve_sprite_4_level_6.getY()&&selector_straight_sprite_1_level_6.getRotation()==90&&bogie_2_sprite_level_6.getRotation()==0)
				{
					crashY(16, level_6, bogie_2_sprite_level_6,bogie_2_sprite_level_6.getY(),bogie_2_sprite_level_6.getY()-60);
					crashrRotation(bogie_2_sprite_level_6, bogie_2_sprite_level_6.getRotation(),bogie_2_sprite_level_6.getRotation()+80);
				}
				
				if(engine_sprite_level_6.getX()==selector_straight_sprite_1_level_6.getX()&&engine_sprite_level_6.getY()==selector_straight_sprite_1_level_6.getY()&&selector_straight_sprite_2_level_6.getRotation()==90&&engine_sprite_level_6.getRotation()==0)
				{
					crashY(16, level_6, engine_sprite_level_6,engine_sprite_level_6.getY(),engine_sprite_level_6.getY()-50);
					crashrRotation(engine_sprite_level_6, engine_sprite_level_6.getRotation(),engine_sprite_level_6.getRotation()+50);
				}
				
				if(bogie_1_sprite_level_6.getX()==selector_straight_sprite_1_level_6.getX()&&bogie_1_sprite_level_6.getY()==selector_straight_sprite_1_level_6.getY()&&selector_straight_sprite_2_level_6.getRotation()==90&&bogie_1_sprite_level_6.getRotation()==0)
				{
					crashY(16, level_6, bogie_1_sprite_level_6,bogie_1_sprite_level_6.getY(),bogie_1_sprite_level_6.getY()-60);
					crashrRotation(bogie_1_sprite_level_6, bogie_1_sprite_level_6.getRotation(),bogie_1_sprite_level_6.getRotation()-50);
				}
				
				if(bogie_2_sprite_level_6.getX()==selector_straight_sprite_1_level_6.getX()&&bogie_2_sprite_level_6.getY()==selector_straight_sprite_1_level_6.getY()&&selector_straight_sprite_2_level_6.getRotation()==90&&bogie_2_sprite_level_6.getRotation()==0)
				{
					crashY(16, level_6, bogie_2_sprite_level_6,bogie_2_sprite_level_6.getY(),bogie_2_sprite_level_6.getY()-60);
					crashrRotation(bogie_2_sprite_level_6, bogie_2_sprite_level_6.getRotation(),bogie_2_sprite_level_6.getRotation()+80);
				}
				
				if(engine_sprite_level_6.getX()==selector_straight_sprite_2_level_6.getX()&&engine_sprite_level_6.getY()==selector_straight_sprite_2_level_6.getY()&&selector_straight_sprite_3_level_6.getRotation()==90&&engine_sprite_level_6.getRotation()==0)
				{
					crashY(16, level_6, engine_sprite_level_6,engine_sprite_level_6.getY(),engine_sprite_level_6.getY()-50);
					crashrRotation(engine_sprite_level_6, engine_sprite_level_6.getRotation(),engine_sprite_level_6.getRotation()+50);
				}
				
				if(bogie_1_sprite_level_6.getX()==selector_straight_sprite_2_level_6.getX()&&bogie_1_sprite_level_6.getY()==selector_straight_sprite_2_level_6.getY()&&selector_straight_sprite_3_level_6.getRotation()==90&&bogie_1_sprite_level_6.getRotation()==0)
				{
					crashY(16, level_6, bogie_1_sprite_level_6,bogie_1_sprite_level_6.getY(),bogie_1_sprite_level_6.getY()-60);
					crashrRotation(bogie_1_sprite_level_6, bogie_1_sprite_level_6.getRotation(),bogie_1_sprite_level_6.getRotation()-50);
				}
				
				if(bogie_2_sprite_level_6.getX()==selector_straight_sprite_2_level_6.getX()&&bogie_2_sprite_level_6.getY()==selector_straight_sprite_2_level_6.getY()&&selector_straight_sprite_3_level_6.getRotation()==90&&bogie_2_sprite_level_6.getRotation()==0)
				{
					crashY(16, level_6, bogie_2_sprite_level_6,bogie_2_sprite_level_6.getY(),bogie_2_sprite_level_6.getY()-60);
					crashrRotation(bogie_2_sprite_level_6, bogie_2_sprite_level_6.getRotation(),bogie_2_sprite_level_6.getRotation()+80);
				}
				
				// Second upward chain, starting at curve_8, checked against selector_7, then 8,
				// then 9.
				if(engine_sprite_level_6.getX()==path_curve_sprite_8_level_6.getX()&&engine_sprite_level_6.getY()==path_curve_sprite_8_level_6.getY()&&selector_straight_sprite_7_level_6.getRotation()==90&&engine_sprite_level_6.getRotation()==0)
				{
					crashY(16, level_6, engine_sprite_level_6,engine_sprite_level_6.getY(),engine_sprite_level_6.getY()-50);
					crashrRotation(engine_sprite_level_6, engine_sprite_level_6.getRotation(),engine_sprite_level_6.getRotation()+50);
				}
				
				if(bogie_1_sprite_level_6.getX()==path_curve_sprite_8_level_6.getX()&&bogie_1_sprite_level_6.getY()==path_curve_sprite_8_level_6.getY()&&selector_straight_sprite_7_level_6.getRotation()==90&&bogie_1_sprite_level_6.getRotation()==0)
				{
					crashY(16, level_6, bogie_1_sprite_level_6,bogie_1_sprite_level_6.getY(),bogie_1_sprite_level_6.getY()-60);
					crashrRotation(bogie_1_sprite_level_6, bogie_1_sprite_level_6.getRotation(),bogie_1_sprite_level_6.getRotation()-50);
				}
				
				if(bogie_2_sprite_level_6.getX()==path_curve_sprite_8_level_6.getX()&&bogie_2_sprite_level_6.getY()==path_curve_sprite_8_level_6.getY()&&selector_straight_sprite_7_level_6.getRotation()==90&&bogie_2_sprite_level_6.getRotation()==0)
				{
					crashY(16, level_6, bogie_2_sprite_level_6,bogie_2_sprite_level_6.getY(),bogie_2_sprite_level_6.getY()-60);
					crashrRotation(bogie_2_sprite_level_6, bogie_2_sprite_level_6.getRotation(),bogie_2_sprite_level_6.getRotation()+80);
				}
				
				if(engine_sprite_level_6.getX()==selector_straight_sprite_7_level_6.getX()&&engine_sprite_level_6.getY()==selector_straight_sprite_7_level_6.getY()&&selector_straight_sprite_8_level_6.getRotation()==90&&engine_sprite_level_6.getRotation()==0)
				{
					crashY(16, level_6, engine_sprite_level_6,engine_sprite_level_6.getY(),engine_sprite_level_6.getY()-50);
					crashrRotation(engine_sprite_level_6, engine_sprite_level_6.getRotation(),engine_sprite_level_6.getRotation()+50);
				}
				
				if(bogie_1_sprite_level_6.getX()==selector_straight_sprite_7_level_6.getX()&&bogie_1_sprite_level_6.getY()==selector_straight_sprite_7_level_6.getY()&&selector_straight_sprite_8_level_6.getRotation()==90&&bogie_1_sprite_level_6.getRotation()==0)
				{
					crashY(16, level_6, bogie_1_sprite_level_6,bogie_1_sprite_level_6.getY(),bogie_1_sprite_level_6.getY()-60);
					crashrRotation(bogie_1_sprite_level_6, bogie_1_sprite_level_6.getRotation(),bogie_1_sprite_level_6.getRotation()-50);
				}
				
				if(bogie_2_sprite_level_6.getX()==selector_straight_sprite_7_level_6.getX()&&bogie_2_sprite_level_6.getY()==selector_straight_sprite_7_level_6.getY()&&selector_straight_sprite_8_level_6.getRotation()==90&&bogie_2_sprite_level_6.getRotation()==0)
				{
					crashY(16, level_6, bogie_2_sprite_level_6,bogie_2_sprite_level_6.getY(),bogie_2_sprite_level_6.getY()-60);
					crashrRotation(bogie_2_sprite_level_6, bogie_2_sprite_level_6.getRotation(),bogie_2_sprite_level_6.getRotation()+80);
				}
				
				if(engine_sprite_level_6.getX()==selector_straight_sprite_8_level_6.getX()&&engine_sprite_level_6.getY()==selector_straight_sprite_8_level_6.getY()&&selector_straight_sprite_9_level_6.getRotation()==90&&engine_sprite_level_6.getRotation()==0)
				{
					crashY(16, level_6, engine_sprite_level_6,engine_sprite_level_6.getY(),engine_sprite_level_6.getY()-50);
					crashrRotation(engine_sprite_level_6, engine_sprite_level_6.getRotation(),engine_sprite_level_6.getRotation()+50);
				}
				
				if(bogie_1_sprite_level_6.getX()==selector_straight_sprite_8_level_6.getX()&&bogie_1_sprite_level_6.getY()==selector_straight_sprite_8_level_6.getY()&&selector_straight_sprite_9_level_6.getRotation()==90&&bogie_1_sprite_level_6.getRotation()==0)
				{
					crashY(16, level_6, bogie_1_sprite_level_6,bogie_1_sprite_level_6.getY(),bogie_1_sprite_level_6.getY()-60);
					crashrRotation(bogie_1_sprite_level_6, bogie_1_sprite_level_6.getRotation(),bogie_1_sprite_level_6.getRotation()-50);
				}
				
				if(bogie_2_sprite_level_6.getX()==selector_straight_sprite_8_level_6.getX()&&bogie_2_sprite_level_6.getY()==selector_straight_sprite_8_level_6.getY()&&selector_straight_sprite_9_level_6.getRotation()==90&&bogie_2_sprite_level_6.getRotation()==0)
				{
					crashY(16, level_6, bogie_2_sprite_level_6,bogie_2_sprite_level_6.getY(),bogie_2_sprite_level_6.getY()-60);
					crashrRotation(bogie_2_sprite_level_6, bogie_2_sprite_level_6.getRotation(),bogie_2_sprite_level_6.getRotation()+80);
				}
				
				// Crash rules for cars heading at rotation 180, on the downward chain curve_6,
				// selector_4, selector_5, selector_6. The Y push is positive and every rotation
				// delta has its sign flipped compared with the rotation-0 rules: engine -50, bogie
				// 1 +50, bogie 2 -80.
				if(engine_sprite_level_6.getX()==path_curve_sprite_6_level_6.getX()&&engine_sprite_level_6.getY()==path_curve_sprite_6_level_6.getY()&&selector_straight_sprite_4_level_6.getRotation()==90&&engine_sprite_level_6.getRotation()==180)
				{
					crashY(16, level_6, engine_sprite_level_6,engine_sprite_level_6.getY(),engine_sprite_level_6.getY()+50);
					crashrRotation(engine_sprite_level_6, engine_sprite_level_6.getRotation(),engine_sprite_level_6.getRotation()-50);
				}
				
				if(bogie_1_sprite_level_6.getX()==path_curve_sprite_6_level_6.getX()&&bogie_1_sprite_level_6.getY()==path_curve_sprite_6_level_6.getY()&&selector_straight_sprite_4_level_6.getRotation()==90&&bogie_1_sprite_level_6.getRotation()==180)
				{
					crashY(16, level_6, bogie_1_sprite_level_6,bogie_1_sprite_level_6.getY(),bogie_1_sprite_level_6.getY()+60);
					crashrRotation(bogie_1_sprite_level_6, bogie_1_sprite_level_6.getRotation(),bogie_1_sprite_level_6.getRotation()+50);
				}
				
				if(bogie_2_sprite_level_6.getX()==path_curve_sprite_6_level_6.getX()&&bogie_2_sprite_level_6.getY()==path_curve_sprite_6_level_6.getY()&&selector_straight_sprite_4_level_6.getRotation()==90&&bogie_2_sprite_level_6.getRotation()==180)
				{
					crashY(16, level_6, bogie_2_sprite_level_6,bogie_2_sprite_level_6.getY(),bogie_2_sprite_level_6.getY()+60);
					crashrRotation(bogie_2_sprite_level_6, bogie_2_sprite_level_6.getRotation(),bogie_2_sprite_level_6.getRotation()-80);
				}
				
				if(engine_sprite_level_6.getX()==selector_straight_sprite_4_level_6.getX()&&engine_sprite_level_6.getY()==selector_straight_sprite_4_level_6.getY()&&selector_straight_sprite_5_level_6.getRotation()==90&&engine_sprite_level_6.getRotation()==180)
				{
					crashY(16, level_6, engine_sprite_level_6,engine_sprite_level_6.getY(),engine_sprite_level_6.getY()+50);
					crashrRotation(engine_sprite_level_6, engine_sprite_level_6.getRotation(),engine_sprite_level_6.getRotation()-50);
				}
				
				if(bogie_1_sprite_level_6.getX()==selector_straight_sprite_4_level_6.getX()&&bogie_1_sprite_level_6.getY()==selector_straight_sprite_4_level_6.getY()&&selector_straight_sprite_5_level_6.getRotation()==90&&bogie_1_sprite_level_6.getRotation()==180)
				{
					crashY(16, level_6, bogie_1_sprite_level_6,bogie_1_sprite_level_6.getY(),bogie_1_sprite_level_6.getY()+60);
					crashrRotation(bogie_1_sprite_level_6, bogie_1_sprite_level_6.getRotation(),bogie_1_sprite_level_6.getRotation()+50);
				}
				
				if(bogie_2_sprite_level_6.getX()==selector_straight_sprite_4_level_6.getX()&&bogie_2_sprite_level_6.getY()==selector_straight_sprite_4_level_6.getY()&&selector_straight_sprite_5_level_6.getRotation()==90&&bogie_2_sprite_level_6.getRotation()==180)
				{
					crashY(16, level_6, bogie_2_sprite_level_6,bogie_2_sprite_level_6.getY(),bogie_2_sprite_level_6.getY()+60);
					crashrRotation(bogie_2_sprite_level_6, bogie_2_sprite_level_6.getRotation(),bogie_2_sprite_level_6.getRotation()-80);
				}
				
				if(engine_sprite_level_6.getX()==selector_straight_sprite_5_level_6.getX()&&engine_sprite_level_6.getY()==selector_straight_sprite_5_level_6.getY()&&selector_straight_sprite_6_level_6.getRotation()==90&&engine_sprite_level_6.getRotation()==180)
				{
					crashY(16, level_6, engine_sprite_level_6,engine_sprite_level_6.getY(),engine_sprite_level_6.getY()+50);
					crashrRotation(engine_sprite_level_6, engine_sprite_level_6.getRotation(),engine_sprite_level_6.getRotation()-50);
				}
				
				if(bogie_1_sprite_level_6.getX()==selector_straight_sprite_5_level_6.getX()&&bogie_1_sprite_level_6.getY()==selector_straight_sprite_5_level_6.getY()&&selector_straight_sprite_6_level_6.getRotation()==90&&bogie_1_sprite_level_6.getRotation()==180)
				{
					crashY(16, level_6, bogie_1_sprite_level_6,bogie_1_sprite_level_6.getY(),bogie_1_sprite_level_6.getY()+60);
					crashrRotation(bogie_1_sprite_level_6, bogie_1_sprite_level_6.getRotation(),bogie_1_sprite_level_6.getRotation()+50);
				}
				
				if(bogie_2_sprite_level_6.getX()==selector_straight_sprite_5_level_6.getX()&&bogie_2_sprite_level_6.getY()==selector_straight_sprite_5_level_6.getY()&&selector_straight_sprite_6_level_6.getRotation()==90&&bogie_2_sprite_level_6.getRotation()==180)
				{
					crashY(16, level_6, bogie_2_sprite_level_6,bogie_2_sprite_level_6.getY(),bogie_2_sprite_level_6.getY()+60);
					crashrRotation(bogie_2_sprite_level_6, bogie_2_sprite_level_6.getRotation(),bogie_2_sprite_level_6.getRotation()-80);
				}
				
				
				// Crash rules for cars heading at rotation 90. These move in X, so they crash when
				// the next selector is at 0 or 180, the opposite of the vertical rules. The chains
				// are double_way, selector_3, selector_4, selector_9 and square_way_2, selector_1,
				// selector_6, selector_7. The X push is +50 for the engine and +60 for the bogies.
				if(engine_sprite_level_6.getX()==double_way_1_sprite_1_level_6.getX()&&engine_sprite_level_6.getY()==double_way_1_sprite_1_level_6.getY()&&(selector_straight_sprite_3_level_6.getRotation()==0||selector_straight_sprite_3_level_6.getRotation()==180)&&engine_sprite_level_6.getRotation()==90)
				{
					crashX(16, level_6, engine_sprite_level_6,engine_sprite_level_6.getX(), engine_sprite_level_6.getX()+50);
					crashrRotation(engine_sprite_level_6, engine_sprite_level_6.getRotation(),engine_sprite_level_6.getRotation()+50);
				}
				
				if(bogie_1_sprite_level_6.getX()==double_way_1_sprite_1_level_6.getX()&&bogie_1_sprite_level_6.getY()==double_way_1_sprite_1_level_6.getY()&&(selector_straight_sprite_3_level_6.getRotation()==0||selector_straight_sprite_3_level_6.getRotation()==180)&&bogie_1_sprite_level_6.getRotation()==90)
				{
					crashX(16, level_6, bogie_1_sprite_level_6,bogie_1_sprite_level_6.getX(), bogie_1_sprite_level_6.getX()+60);
					crashrRotation(bogie_1_sprite_level_6, bogie_1_sprite_level_6.getRotation(),bogie_1_sprite_level_6.getRotation()-50);
				}
				
				if(bogie_2_sprite_level_6.getX()==double_way_1_sprite_1_level_6.getX()&&bogie_2_sprite_level_6.getY()==double_way_1_sprite_1_level_6.getY()&&(selector_straight_sprite_3_level_6.getRotation()==0||selector_straight_sprite_3_level_6.getRotation()==180)&&bogie_2_sprite_level_6.getRotation()==90)
				{
					crashX(16, level_6, bogie_2_sprite_level_6,bogie_2_sprite_level_6.getX(), bogie_2_sprite_level_6.getX()+60);
					crashrRotation(bogie_2_sprite_level_6, bogie_2_sprite_level_6.getRotation(),bogie_2_sprite_level_6.getRotation()+80);
				}
				
				if(engine_sprite_level_6.getX()==selector_straight_sprite_3_level_6.getX()&&engine_sprite_level_6.getY()==selector_straight_sprite_3_level_6.getY()&&(selector_straight_sprite_4_level_6.getRotation()==0||selector_straight_sprite_4_level_6.getRotation()==180)&&engine_sprite_level_6.getRotation()==90)
				{
					crashX(16, level_6, engine_sprite_level_6,engine_sprite_level_6.getX(), engine_sprite_level_6.getX()+50);
					crashrRotation(engine_sprite_level_6, engine_sprite_level_6.getRotation(),engine_sprite_level_6.getRotation()+50);
				}
				
				if(bogie_1_sprite_level_6.getX()==selector_straight_sprite_3_level_6.getX()&&bogie_1_sprite_level_6.getY()==selector_straight_sprite_3_level_6.getY()&&(selector_straight_sprite_4_level_6.getRotation()==0||selector_straight_sprite_4_level_6.getRotation()==180)&&bogie_1_sprite_level_6.getRotation()==90)
				{
					crashX(16, level_6, bogie_1_sprite_level_6,bogie_1_sprite_level_6.getX(), bogie_1_sprite_level_6.getX()+60);
					crashrRotation(bogie_1_sprite_level_6, bogie_1_sprite_level_6.getRotation(),bogie_1_sprite_level_6.getRotation()-50);
				}
				
				if(bogie_2_sprite_level_6.getX()==selector_straight_sprite_3_level_6.getX()&&bogie_2_sprite_level_6.getY()==selector_straight_sprite_3_level_6.getY()&&(selector_straight_sprite_4_level_6.getRotation()==0||selector_straight_sprite_4_level_6.getRotation()==180)&&bogie_2_sprite_level_6.getRotation()==90)
				{
					crashX(16, level_6, bogie_2_sprite_level_6,bogie_2_sprite_level_6.getX(), bogie_2_sprite_level_6.getX()+60);
					crashrRotation(bogie_2_sprite_level_6, bogie_2_sprite_level_6.getRotation(),bogie_2_sprite_level_6.getRotation()+80);
				}
				
				if(engine_sprite_level_6.getX()==selector_straight_sprite_4_level_6.getX()&&engine_sprite_level_6.getY()==selector_straight_sprite_4_level_6.getY()&&(selector_straight_sprite_9_level_6.getRotation()==0||selector_straight_sprite_9_level_6.getRotation()==180)&&engine_sprite_level_6.getRotation()==90)
				{
					crashX(16, level_6, engine_sprite_level_6,engine_sprite_level_6.getX(), engine_sprite_level_6.getX()+50);
					crashrRotation(engine_sprite_level_6, engine_sprite_level_6.getRotation(),engine_sprite_level_6.getRotation()+50);
				}
				
				if(bogie_1_sprite_level_6.getX()==selector_straight_sprite_4_level_6.getX()&&bogie_1_sprite_level_6.getY()==selector_straight_sprite_4_level_6.getY()&&(selector_straight_sprite_9_level_6.getRotation()==0||selector_straight_sprite_9_level_6.getRotation()==180)&&bogie_1_sprite_level_6.getRotation()==90)
				{
					crashX(16, level_6, bogie_1_sprite_level_6,bogie_1_sprite_level_6.getX(), bogie_1_sprite_level_6.getX()+60);
					crashrRotation(bogie_1_sprite_level_6, bogie_1_sprite_level_6.getRotation(),bogie_1_sprite_level_6.getRotation()-50);
				}
				
				if(bogie_2_sprite_level_6.getX()==selector_straight_sprite_4_level_6.getX()&&bogie_2_sprite_level_6.getY()==selector_straight_sprite_4_level_6.getY()&&(selector_straight_sprite_9_level_6.getRotation()==0||selector_straight_sprite_9_level_6.getRotation()==180)&&bogie_2_sprite_level_6.getRotation()==90)
				{
					crashX(16, level_6, bogie_2_sprite_level_6,bogie_2_sprite_level_6.getX(), bogie_2_sprite_level_6.getX()+60);
					crashrRotation(bogie_2_sprite_level_6, bogie_2_sprite_level_6.getRotation(),bogie_2_sprite_level_6.getRotation()+80);
				}
				
				if(engine_sprite_level_6.getX()==square_way_sprite_2_level_6.getX()&&engine_sprite_level_6.getY()==square_way_sprite_2_level_6.getY()&&(selector_straight_sprite_1_level_6.getRotation()==0||selector_straight_sprite_1_level_6.getRotation()==180)&&engine_sprite_level_6.getRotation()==90)
				{
					crashX(16, level_6, engine_sprite_level_6,engine_sprite_level_6.getX(), engine_sprite_level_6.getX()+50);
					crashrRotation(engine_sprite_level_6, engine_sprite_level_6.getRotation(),engine_sprite_level_6.getRotation()+50);
				}
				
				if(bogie_1_sprite_level_6.getX()==square_way_sprite_2_level_6.getX()&&bogie_1_sprite_level_6.getY()==square_way_sprite_2_level_6.getY()&&(selector_straight_sprite_1_level_6.getRotation()==0||selector_straight_sprite_1_level_6.getRotation()==180)&&bogie_1_sprite_level_6.getRotation()==90)
				{
					crashX(16, level_6, bogie_1_sprite_level_6,bogie_1_sprite_level_6.getX(), bogie_1_sprite_level_6.getX()+60);
					crashrRotation(bogie_1_sprite_level_6, bogie_1_sprite_level_6.getRotation(),bogie_1_sprite_level_6.getRotation()-50);
				}
				
				if(bogie_2_sprite_level_6.getX()==square_way_sprite_2_level_6.getX()&&bogie_2_sprite_level_6.getY()==square_way_sprite_2_level_6.getY()&&(selector_straight_sprite_1_level_6.getRotation()==0||selector_straight_sprite_1_level_6.getRotation()==180)&&bogie_2_sprite_level_6.getRotation()==90)
				{
					crashX(16, level_6, bogie_2_sprite_level_6,bogie_2_sprite_level_6.getX(), bogie_2_sprite_level_6.getX()+60);
					crashrRotation(bogie_2_sprite_level_6, bogie_2_sprite_level_6.getRotation(),bogie_2_sprite_level_6.getRotation()+80);
				}
				
				// Continues the square_way_2 chain: from selector_1 the next selector checked is
				// selector_6.
				if(engine_sprite_level_6.getX()==selector_straight_sprite_1_level_6.getX()&&engine_sprite_level_6.getY()==selector_straight_sprite_1_level_6.getY()&&(selector_straight_sprite_6_level_6.getRotation()==0||selector_straight_sprite_6_level_6.getRotation()==180)&&engine_sprite_level_6.getRotation()==90)
				{
					crashX(16, level_6, engine_sprite_level_6,engine_sprite_level_6.getX(), engine_sprite_level_6.getX()+50);
					crashrRotation(engine_sprite_level_6, engine_sprite_level_6.getRotation(),engine_sprite_level_6.getRotation()+50);
				}
				
				if(bogie_1_sprite_level_6.getX()==selector_straight_sprite_1_level_6.getX()&&bogie_1_sprite_level_6.getY()==selector_straight_sprite_1_level_6.getY()&&(selector_straight_sprite_6_level_6.getRotation()==0||selector_straight_sprite_6_level_6.getRotation()==180)&&bogie_1_sprite_level_6.getRotation()==90)
				{
					crashX(16, level_6, bogie_1_sprite_level_6,bogie_1_sprite_level_6.getX(), bogie_1_sprite_level_6.getX()+60);
					crashrRotation(bogie_1_sprite_level_6, bogie_1_sprite_level_6.getRotation(),bogie_1_sprite_level_6.getRotation()-50);
				}
				
				if(bogie_2_sprite_level_6.getX()==selector_straight_sprite_1_level_6.getX()&&bogie_2_sprite_level_6.getY()==selector_straight_sprite_1_level_6.getY()&&(selector_straight_sprite_6_level_6.getRotation()==0||selector_straight_sprite_6_level_6.getRotation()==180)&&bogie_2_sprite_level_6.getRotation()==90)
				{
					crashX(16, level_6, bogie_2_sprite_level_6,bogie_2_sprite_level_6.getX(), bogie_2_sprite_level_6.getX()+60);
					crashrRotation(bogie_2_sprite_level_6, bogie_2_sprite_level_6.getRotation(),bogie_2_sprite_level_6.getRotation()+80);
				}
				
				
				if(engine_sprite_level_6.getX()==selector_straight_sprite_6_level_6.getX()&&engine_sprite_level_6.getY()==selector_straight_sprite_6_level_6.getY()&&(selector_straight_sprite_7_level_6.getRotation()==0||selector_straight_sprite_7_level_6.getRotation()==180)&&engine_sprite_level_6.getRotation()==90)
				{
					crashX(16, level_6, engine_sprite_level_6,engine_sprite_level_6.getX(), engine_sprite_level_6.getX()+50);
					crashrRotation(engine_sprite_level_6, engine_sprite_level_6.getRotation(),engine_sprite_level_6.getRotation()+50);
				}
				
				if(bogie_1_sprite_level_6.getX()==selector_straight_sprite_6_level_6.getX()&&bogie_1_sprite_level_6.getY()==selector_straight_sprite_6_level_6.getY()&&(selector_straight_sprite_7_level_6.getRotation()==0||selector_straight_sprite_7_level_6.getRotation()==180)&&bogie_1_sprite_level_6.getRotation()==90)
				{
					crashX(16, level_6, bogie_1_sprite_level_6,bogie_1_sprite_level_6.getX(), bogie_1_sprite_level_6.getX()+60);
					crashrRotation(bogie_1_sprite_level_6, bogie_1_sprite_level_6.getRotation(),bogie_1_sprite_level_6.getRotation()-50);
				}
				
				if(bogie_2_sprite_level_6.getX()==selector_straight_sprite_6_level_6.getX()&&bogie_2_sprite_level_6.getY()==selector_straight_sprite_6_level_6.getY()&&(selector_straight_sprite_7_level_6.getRotation()==0||selector_straight_sprite_7_level_6.getRotation()==180)&&bogie_2_sprite_level_6.getRotation()==90)
				{
					crashX(16, level_6, bogie_2_sprite_level_6,bogie_2_sprite_level_6.getX(), bogie_2_sprite_level_6.getX()+60);
					crashrRotation(bogie_2_sprite_level_6, bogie_2_sprite_level_6.getRotation(),bogie_2_sprite_level_6.getRotation()+80);
				}
				
				
				
				// Crash rules for cars heading at rotation 270, on the chain square_way_4,
				// selector_8, selector_5, selector_2. The X push is negative and the rotation
				// deltas are flipped, as on the 180 rules.
				if(engine_sprite_level_6.getX()==square_way_sprite_4_level_6.getX()&&engine_sprite_level_6.getY()==square_way_sprite_4_level_6.getY()&&(selector_straight_sprite_8_level_6.getRotation()==0||selector_straight_sprite_8_level_6.getRotation()==180)&&engine_sprite_level_6.getRotation()==270)
				{
					crashX(16, level_6, engine_sprite_level_6,engine_sprite_level_6.getX(), engine_sprite_level_6.getX()-50);
					crashrRotation(engine_sprite_level_6, engine_sprite_level_6.getRotation(),engine_sprite_level_6.getRotation()-50);
				}
				
				if(bogie_1_sprite_level_6.getX()==square_way_sprite_4_level_6.getX()&&bogie_1_sprite_level_6.getY()==square_way_sprite_4_level_6.getY()&&(selector_straight_sprite_8_level_6.getRotation()==0||selector_straight_sprite_8_level_6.getRotation()==180)&&bogie_1_sprite_level_6.getRotation()==270)
				{
					crashX(16, level_6, bogie_1_sprite_level_6,bogie_1_sprite_level_6.getX(), bogie_1_sprite_level_6.getX()-60);
					crashrRotation(bogie_1_sprite_level_6, bogie_1_sprite_level_6.getRotation(),bogie_1_sprite_level_6.getRotation()+50);
				}
				
				if(bogie_2_sprite_level_6.getX()==square_way_sprite_4_level_6.getX()&&bogie_2_sprite_level_6.getY()==square_way_sprite_4_level_6.getY()&&(selector_straight_sprite_8_level_6.getRotation()==0||selector_straight_sprite_8_level_6.getRotation()==180)&&bogie_2_sprite_level_6.getRotation()==270)
				{
					crashX(16, level_6, bogie_2_sprite_level_6,bogie_2_sprite_level_6.getX(), bogie_2_sprite_level_6.getX()-60);
					crashrRotation(bogie_2_sprite_level_6, bogie_2_sprite_level_6.getRotation(),bogie_2_sprite_level_6.getRotation()-80);
				}
				
				if(engine_sprite_level_6.getX()==selector_straight_sprite_8_level_6.getX()&&engine_sprite_level_6.getY()==selector_straight_sprite_8_level_6.getY()&&(selector_straight_sprite_5_level_6.getRotation()==0||selector_straight_sprite_5_level_6.getRotation()==180)&&engine_sprite_level_6.getRotation()==270)
				{
					crashX(16, level_6, engine_sprite_level_6,engine_sprite_level_6.getX(), engine_sprite_level_6.getX()-50);
					crashrRotation(engine_sprite_level_6, engine_sprite_level_6.getRotation(),engine_sprite_level_6.getRotation()-50);
				}
				
				if(bogie_1_sprite_level_6.getX()==selector_straight_sprite_8_level_6.getX()&&bogie_1_sprite_level_6.getY()==selector_straight_sprite_8_level_6.getY()&&(selector_straight_sprite_5_level_6.getRotation()==0||selector_straight_sprite_5_level_6.getRotation()==180)&&bogie_1_sprite_level_6.getRotation()==270)
				{
					crashX(16, level_6, bogie_1_sprite_level_6,bogie_1_sprite_level_6.getX(), bogie_1_sprite_level_6.getX()-60);
					crashrRotation(bogie_1_sprite_level_6, bogie_1_sprite_level_6.getRotation(),bogie_1_sprite_level_6.getRotation()+50);
				}
				
				if(bogie_2_sprite_level_6.getX()==selector_straight_sprite_8_level_6.getX()&&bogie_2_sprite_level_6.getY()==selector_straight_sprite_8_level_6.getY()&&(selector_straight_sprite_5_level_6.getRotation()==0||selector_straight_sprite_5_level_6.getRotation()==180)&&bogie_2_sprite_level_6.getRotation()==270)
				{
					crashX(16, level_6, bogie_2_sprite_level_6,bogie_2_sprite_level_6.getX(), bogie_2_sprite_level_6.getX()-60);
					crashrRotation(bogie_2_sprite_level_6, bogie_2_sprite_level_6.getRotation(),bogie_2_sprite_level_6.getRotation()-80);
				}
				
				
				
				if(engine_sprite_level_6.getX()==selector_straight_sprite_5_level_6.getX()&&engine_sprite_level_6.getY()==selector_straight_sprite_5_level_6.getY()&&(selector_straight_sprite_2_level_6.getRotation()==0||selector_straight_sprite_2_level_6.getRotation()==180)&&engine_sprite_level_6.getRotation()==270)
				{
					crashX(16, level_6, engine_sprite_level_6,engine_sprite_level_6.getX(), engine_sprite_level_6.getX()-50);
					crashrRotation(engine_sprite_level_6, engine_sprite_level_6.getRotation(),engine_sprite_level_6.getRotation()-50);
				}
				
				if(bogie_1_sprite_level_6.getX()==selector_straight_sprite_5_level_6.getX()&&bogie_1_sprite_level_6.getY()==selector_straight_sprite_5_level_6.getY()&&(selector_straight_sprite_2_level_6.getRotation()==0||selector_straight_sprite_2_level_6.getRotation()==180)&&bogie_1_sprite_level_6.getRotation()==270)
				{
					crashX(16, level_6, bogie_1_sprite_level_6,bogie_1_sprite_level_6.getX(), bogie_1_sprite_level_6.getX()-60);
					crashrRotation(bogie_1_sprite_level_6, bogie_1_sprite_level_6.getRotation(),bogie_1_sprite_level_6.getRotation()+50);
				}
				
				if(bogie_2_sprite_level_6.getX()==selector_straight_sprite_5_level_6.getX()&&bogie_2_sprite_level_6.getY()==selector_straight_sprite_5_level_6.getY()&&(selector_straight_sprite_2_level_6.getRotation()==0||selector_straight_sprite_2_level_6.getRotation()==180)&&bogie_2_sprite_level_6.getRotation()==270)
				{
					crashX(16, level_6, bogie_2_sprite_level_6,bogie_2_sprite_level_6.getX(), bogie_2_sprite_level_6.getX()-60);
					crashrRotation(bogie_2_sprite_level_6, bogie_2_sprite_level_6.getRotation(),bogie_2_sprite_level_6.getRotation()-80);
				}
				
				
				
				// No heading or selector condition here. Any car landing exactly on
				// path_horizontal_1 crashes and is pushed in +X.
				if(engine_sprite_level_6.getX()==path_horizontal_sprite_1_level_6.getX()&&engine_sprite_level_6.getY()==path_horizontal_sprite_1_level_6.getY())
				{
					crashX(16, level_6, engine_sprite_level_6,engine_sprite_level_6.getX(), engine_sprite_level_6.getX()+50);
					crashrRotation(engine_sprite_level_6, engine_sprite_level_6.getRotation(),engine_sprite_level_6.getRotation()+50);
				}
				
				if(bogie_1_sprite_level_6.getX()==path_horizontal_sprite_1_level_6.getX()&&bogie_1_sprite_level_6.getY()==path_horizontal_sprite_1_level_6.getY())
				{
					crashX(16, level_6, bogie_1_sprite_level_6,bogie_1_sprite_level_6.getX(), bogie_1_sprite_level_6.getX()+60);
					crashrRotation(bogie_1_sprite_level_6, bogie_1_sprite_level_6.getRotation(),bogie_1_sprite_level_6.getRotation()-50);
				}
				
				if(bogie_2_sprite_level_6.getX()==path_horizontal_sprite_1_level_6.getX()&&bogie_2_sprite_level_6.getY()==path_horizontal_sprite_1_level_6.getY())
				{
					crashX(16, level_6, bogie_2_sprite_level_6,bogie_2_sprite_level_6.getX(), bogie_2_sprite_level_6.getX()+60);
					crashrRotation(bogie_2_sprite_level_6, bogie_2_sprite_level_6.getRotation(),bogie_2_sprite_level_6.getRotation()+80);
				}
			}
		};
		// Registered before any sprite exists. The fields it reads are assigned below.
		level_6.registerUpdateHandler(myUpdateHandler);
		

		// Anchor of the whole layout at (265, 100). Every other tile is placed relative to this
		// one by adding or subtracting texture sizes, so moving start shifts the entire track.
		this.start_sprite_level_6 = new Sprite(265, 100, this.startTextureRegion.clone())
		{
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					// Removed on the first tap, so the train can be launched only once per build.
					level_6.unregisterTouchArea(start_sprite_level_6);
					// Tile 0 on the double way sends the engine round the circular branch, turned
					// from 180 to 90 and flagged wrong way. Any other tile sends it straight down
					// to square_way_2's Y.
					if(double_way_1_sprite_1_level_6.getCurrentTileIndex()==0)
					{
						engine_circular_move_level_6(1, start_sprite_level_6.getX(), double_way_1_sprite_1_level_6.getX(), start_sprite_level_6.getY(),double_way_1_sprite_1_level_6.getY(), engine_sprite_level_6);
						rotation(1, 180, 90, engine_sprite_level_6);
						engine_moves_level_6++;
						engine_wrong_way_level_6=true;
					}
					
					else
					{
						engine_vertical_move_level_6(3, start_sprite_level_6.getY(), square_way_sprite_2_level_6.getY(), engine_sprite_level_6);
						engine_moves_level_6++;
					}
				}
				return true;
			}
		};
		// Start, engine and both bogies all begin at 180. The circular-route checks rely on the
		// cars leaving that value and reaching exactly 90.
		this.start_sprite_level_6.setRotation(180);
		
		
		// Engine, bogies and the vertical path all start stacked on the start point.
		this.engine_sprite_level_6 = new Sprite(start_sprite_level_6.getX(),start_sprite_level_6.getY(), this.engineTextureRegion.clone());
		this.engine_sprite_level_6.setRotation(180);
		
		this.bogie_1_sprite_level_6 = new Sprite(start_sprite_level_6.getX(),start_sprite_level_6.getY(), this.bogie_1TextureRegion.clone());
		this.bogie_1_sprite_level_6.setRotation(180);
		
		this.bogie_2_sprite_level_6 = new Sprite(start_sprite_level_6.getX(),start_sprite_level_6.getY(), this.bogie_2TextureRegion.clone());
		this.bogie_2_sprite_level_6.setRotation(180);

		
		this.path_vertical_sprite_1_level_6 = new Sprite(start_sprite_level_6.getX(), start_sprite_level_6.getY(), this.path_verticalTextureRegion.clone());
		// Sits directly below the vertical path. For example, with a 60-pixel-tall vertical path
		// tile, the double way is at y = 100 + 60 = 160.
		this.double_way_1_sprite_1_level_6 = new AnimatedSprite(path_vertical_sprite_1_level_6.getX(), path_vertical_sprite_1_level_6.getY()+path_verticalTextureRegion.getHeight(), this.double_way_1TextureRegion.clone())
		{
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					// The tile index is captured into the shared field i before it is handed to
					// double_way_selection.
					i = double_way_1_sprite_1_level_6.getCurrentTileIndex();
					double_way_selection(i,double_way_1_sprite_1_level_6);
				}
				return true;
			}
		};
		
		
		// Square way 1 is directly below the double way, and square way 2 is below that.
		this.square_way_sprite_1_level_6 = new Sprite(double_way_1_sprite_1_level_6.getX(), double_way_1_sprite_1_level_6.getY()+double_way_1TextureRegion.getHeight(), this.square_wayTextureRegion.clone());
		this.square_way_sprite_2_level_6 = new Sprite(square_way_sprite_1_level_6.getX(), square_way_sprite_1_level_6.getY()+square_wayTextureRegion.getHeight(), this.square_wayTextureRegion.clone());
		
		// Curves 1 and 2 sit one square-way width to the left of square ways 1 and 2.
		this.path_curve_sprite_1_level_6 = new Sprite(square_way_sprite_1_level_6.getX()-square_wayTextureRegion.getWidth(), square_way_sprite_1_level_6.getY(), this.path_curveTextureRegion.clone());

		this.path_curve_sprite_2_level_6 = new Sprite(square_way_sprite_2_level_6.getX()-square_wayTextureRegion.getWidth(), square_way_sprite_2_level_6.getY(), this.path_curveTextureRegion.clone());
		this.path_curve_sprite_2_level_6.setRotation(-90);

		// Curve 3 is below square way 2, and curve 4 is one curve width to its right.
		this.path_curve_sprite_3_level_6 = new Sprite(square_way_sprite_2_level_6.getX(), square_way_sprite_2_level_6.getY()+square_wayTextureRegion.getHeight(), this.path_curveTextureRegion.clone());
		this.path_curve_sprite_3_level_6.setRotation(-90);

		this.path_curve_sprite_4_level_6 = new Sprite(path_curve_sprite_3_level_6.getX()+path_curveTextureRegion.getWidth(), path_curve_sprite_3_level_6.getY(), this.path_curveTextureRegion.clone());
		this.path_curve_sprite_4_level_6.setRotation(-180);

		// Selectors 1 to 3 stack upward from curve 4, each one a selector height above the last,
		// with curve 5 on top.
		this.selector_straight_sprite_1_level_6 = new Sprite(path_curve_sprite_4_level_6.getX(), path_curve_sprite_4_level_6.getY()-path_curveTextureRegion.getHeight(), this.selector_straightTextureRegion.clone())
		{
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					
					// Each selector can be turned only once, because its touch area is removed on
					// the first tap.
					level_6.unregisterTouchArea(selector_straight_sprite_1_level_6);
					
					// 180 is folded to 0, so selector_rotation sees 0 for either straight
					// orientation. The crash rules treat 0 and 180 alike.
					r = selector_straight_sprite_1_level_6.getRotation();
					if(r==180)
						r=0;
					
					selector_rotation(r,selector_straight_sprite_1_level_6);
					
				}
				return true;
			}
		};
		// Initial rotations: selectors 1, 3, 5, 7 and 9 start at 90; selectors 2, 4, 6 and 8 stay
		// at 0.
		this.selector_straight_sprite_1_level_6.setRotation(90);
		
		this.selector_straight_sprite_2_level_6 = new Sprite(selector_straight_sprite_1_level_6.getX(), selector_straight_sprite_1_level_6.getY()-selector_straightTextureRegion.getHeight(), this.selector_straightTextureRegion.clone())
		{
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					
					level_6.unregisterTouchArea(selector_straight_sprite_2_level_6);
					
					r = selector_straight_sprite_2_level_6.getRotation();
					if(r==180)
						r=0;
					
					selector_rotation(r,selector_straight_sprite_2_level_6);
					
				}
				return true;
			}
		};
		

		
		
		this.selector_straight_sprite_3_level_6 = new Sprite(selector_straight_sprite_2_level_6.getX(), selector_straight_sprite_2_level_6.getY()-selector_straightTextureRegion.getHeight(), this.selector_straightTextureRegion.clone())
		{
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					
					level_6.unregisterTouchArea(selector_straight_sprite_3_level_6);
					
					r = selector_straight_sprite_3_level_6.getRotation();
					if(r==180)
						r=0;
					
					selector_rotation(r,selector_straight_sprite_3_level_6);
					
				}
				return true;
			}
		};
		this.selector_straight_sprite_3_level_6.setRotation(90);
		
		this.path_curve_sprite_5_level_6 = new Sprite(selector_straight_sprite_3_level_6.getX(), selector_straight_sprite_3_level_6.getY()-selector_straightTextureRegion.getHeight(), this.path_curveTextureRegion.clone());
		// Curve 6 is right of curve 5. Selectors 4 to 6 then run downward from it, adding heights,
		// to curve 7.
		this.path_curve_sprite_6_level_6 = new Sprite(path_curve_sprite_5_level_6.getX()+path_curveTextureRegion.getWidth(), path_curve_sprite_5_level_6.getY(), this.path_curveTextureRegion.clone());
		this.path_curve_sprite_6_level_6.setRotation(90);
		
		this.selector_straight_sprite_4_level_6 = new Sprite(path_curve_sprite_6_level_6.getX(), path_curve_sprite_6_level_6.getY()+path_curveTextureRegion.getHeight(), this.selector_straightTextureRegion.clone())
		{
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					
					level_6.unregisterTouchArea(selector_straight_sprite_4_level_6);
					
					r = selector_straight_sprite_4_level_6.getRotation();
					if(r==180)
						r=0;
					
					selector_rotation(r,selector_straight_sprite_4_level_6);
					
				}
				return true;
			}
		};
		
		this.selector_straight_sprite_5_level_6 = new Sprite(selector_straight_sprite_4_level_6.getX(), selector_straight_sprite_4_level_6.getY()+selector_straightTextureRegion.getHeight(), this.selector_straightTextureRegion.clone())
		{
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					
					level_6.unregisterTouchArea(selector_straight_sprite_5_level_6);
					
					r = selector_straight_sprite_5_level_6.getRotation();
					if(r==180)
						r=0;
					
					selector_rotation(r,selector_straight_sprite_5_level_6);
					
				}
				return true;
			}
		};
		this.selector_straight_sprite_5_level_6.setRotation(90);
		
		this.selector_straight_sprite_6_level_6 = new Sprite(selector_straight_sprite_5_level_6.getX(), selector_straight_sprite_5_level_6.getY()+selector_straightTextureRegion.getHeight(), this.selector_straightTextureRegion.clone())
		{
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					
					level_6.unregisterTouchArea(selector_straight_sprite_6_level_6);
					
					r = selector_straight_sprite_6_level_6.getRotation();
					if(r==180)
						r=0;
					
					selector_rotation(r,selector_straight_sprite_6_level_6);
					
				}
				return true;
			}
		};

		
		this.path_curve_sprite_7_level_6 = new Sprite(selector_straight_sprite_6_level_6.getX(), selector_straight_sprite_6_level_6.getY()+selector_straightTextureRegion.getHeight(), this.path_curveTextureRegion.clone());
		this.path_curve_sprite_7_level_6.setRotation(-90);
		
		// Curve 8 is right of curve 7. Selectors 7 to 9 run upward again from it, to curve 9.
		this.path_curve_sprite_8_level_6 = new Sprite(path_curve_sprite_7_level_6.getX()+path_curveTextureRegion.getWidth(), path_curve_sprite_7_level_6.getY(), this.path_curveTextureRegion.clone());
		this.path_curve_sprite_8_level_6.setRotation(-180);

		this.selector_straight_sprite_7_level_6 = new Sprite(path_curve_sprite_8_level_6.getX(), path_curve_sprite_8_level_6.getY()-path_curveTextureRegion.getHeight(), this.selector_straightTextureRegion.clone())
		{
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					
					level_6.unregisterTouchArea(selector_straight_sprite_7_level_6);
					
					r = selector_straight_sprite_7_level_6.getRotation();
					if(r==180)
						r=0;
					
					selector_rotation(r,selector_straight_sprite_7_level_6);
					
				}
				return true;
			}
		};
		this.selector_straight_sprite_7_level_6.setRotation(90);
		
		this.selector_straight_sprite_8_level_6 = new Sprite(selector_straight_sprite_7_level_6.getX(), selector_straight_sprite_7_level_6.getY()-selector_straightTextureRegion.getHeight(), this.selector_straightTextureRegion.clone())
		{
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					
					level_6.unregisterTouchArea(selector_straight_sprite_8_level_6);
					
					r = selector_straight_sprite_8_level_6.getRotation();
					if(r==180)
						r=0;
					
					selector_rotation(r,selector_straight_sprite_8_level_6);
					
				}
				return true;
			}
		};
		
		this.selector_straight_sprite_9_level_6 = new Sprite(selector_straight_sprite_8_level_6.getX(), selector_straight_sprite_8_level_6.getY()-selector_straightTextureRegion.getHeight(), this.selector_straightTextureRegion.clone())
		{
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					
					level_6.unregisterTouchArea(selector_straight_sprite_9_level_6);
					
					r = selector_straight_sprite_9_level_6.getRotation();
					if(r==180)
						r=0;
					
					selector_rotation(r,selector_straight_sprite_9_level_6);
					
				}
				return true;
			}
		};
		
		this.path_curve_sprite_9_level_6 = new Sprite(selector_straight_sprite_9_level_6.getX(), selector_straight_sprite_9_level_6.getY()-selector_straightTextureRegion.getHeight(), this.path_curveTextureRegion.clone());
		
		this.path_curve_sprite_10_level_6 = new Sprite(path_curve_sprite_9_level_6.getX()+path_curveTextureRegion.getWidth(), path_curve_sprite_9_level_6.getY(), this.path_curveTextureRegion.clone());
		this.path_curve_sprite_10_level_6.setRotation(90);
		
		// This rotation is set after curves 9 and 10 were placed from selector 9's X and Y. In
		// AndEngine, setRotation does not change getX or getY, so those placements are unaffected.
		this.selector_straight_sprite_9_level_6.setRotation(90);
		
		// Square ways 3, 4 and 5 sit one selector width to the right of selectors 9, 8 and 7, on
		// the same rows.
		this.square_way_sprite_3_level_6 = new Sprite(selector_straight_sprite_9_level_6.getX()+selector_straightTextureRegion.getWidth(),selector_straight_sprite_9_level_6.getY(), this.square_wayTextureRegion.clone());
		this.square_way_sprite_4_level_6 = new Sprite(selector_straight_sprite_8_level_6.getX()+selector_straightTextureRegion.getWidth(),selector_straight_sprite_8_level_6.getY(), this.square_wayTextureRegion.clone());
		this.square_way_sprite_5_level_6 = new Sprite(selector_straight_sprite_7_level_6.getX()+selector_straightTextureRegion.getWidth(),selector_straight_sprite_7_level_6.getY(), this.square_wayTextureRegion.clone());
		
		// Curves 11 and 12 extend the rows of square ways 3 and 4 one more square-way width to the
		// right.
		this.path_curve_sprite_11_level_6 = new Sprite(square_way_sprite_3_level_6.getX()+square_wayTextureRegion.getWidth(),square_way_sprite_3_level_6.getY(), this.path_curveTextureRegion.clone());
		this.path_curve_sprite_11_level_6.setRotation(90);
		this.path_curve_sprite_12_level_6 = new Sprite(square_way_sprite_4_level_6.getX()+square_wayTextureRegion.getWidth(),square_way_sprite_4_level_6.getY(), this.path_curveTextureRegion.clone());
		this.path_curve_sprite_12_level_6.setRotation(180);
		
		// Path horizontal 1 is right of square way 5. Curve 13 is below square way 5, and the
		// finish is to the right of curve 13.
		this.path_horizontal_sprite_1_level_6 = new Sprite(square_way_sprite_5_level_6.getX()+square_wayTextureRegion.getWidth(),square_way_sprite_5_level_6.getY(), this.path_horizontalTextureRegion.clone());
		this.path_curve_sprite_13_level_6 = new Sprite(square_way_sprite_5_level_6.getX(),square_way_sprite_5_level_6.getY()+square_wayTextureRegion.getHeight(), this.path_curveTextureRegion.clone());
		this.path_curve_sprite_13_level_6.setRotation(-90);
		
		this.finish_sprite_level_6 = new Sprite(path_curve_sprite_13_level_6.getX()+path_curveTextureRegion.getWidth(),path_curve_sprite_13_level_6.getY(), this.finishTextureRegion.clone());
		this.finish_sprite_level_6.setRotation(90);
		// Shares the finish tile's position. It is attached before the finish, so the finish is
		// drawn over it.
		this.path_horizontal_sprite_2_level_6 = new Sprite(finish_sprite_level_6.getX(),finish_sprite_level_6.getY(), this.path_horizontalTextureRegion.clone());
		
		
		
		
		
		
		// Attach order is draw order: later children are drawn over earlier ones. Track tiles go
		// first so the cars appear above them.
		this.level_6.attachChild(this.path_vertical_sprite_1_level_6);
		
		this.level_6.attachChild(this.double_way_1_sprite_1_level_6);
		// Only the double way, the nine selectors and the start are registered as touch areas; all
		// other tiles ignore taps.
		this.level_6.registerTouchArea(this.double_way_1_sprite_1_level_6);
		
		this.level_6.attachChild(this.square_way_sprite_1_level_6);	
		this.level_6.attachChild(this.square_way_sprite_2_level_6);
		
		this.level_6.attachChild(this.path_curve_sprite_1_level_6);
		this.level_6.attachChild(this.path_curve_sprite_2_level_6);
		this.level_6.attachChild(this.path_curve_sprite_3_level_6);
		this.level_6.attachChild(this.path_curve_sprite_4_level_6);
		
		
		this.level_6.attachChild(this.selector_straight_sprite_1_level_6);
		this.level_6.registerTouchArea(this.selector_straight_sprite_1_level_6);
		
		this.level_6.attachChild(this.selector_straight_sprite_2_level_6);
		this.level_6.registerTouchArea(this.selector_straight_sprite_2_level_6);
		
		this.level_6.attachChild(this.selector_straight_sprite_3_level_6);
		this.level_6.registerTouchArea(this.selector_straight_sprite_3_level_6);
		
		this.level_6.attachChild(this.path_curve_sprite_5_level_6);
		this.level_6.attachChild(this.path_curve_sprite_6_level_6);
		
		this.level_6.attachChild(this.selector_straight_sprite_4_level_6);
		this.level_6.registerTouchArea(this.selector_straight_sprite_4_level_6);

		this.level_6.attachChild(this.selector_straight_sprite_5_level_6);
		this.level_6.registerTouchArea(this.selector_straight_sprite_5_level_6);
		
		this.level_6.attachChild(this.selector_straight_sprite_6_level_6);
		this.level_6.registerTouchArea(this.selector_straight_sprite_6_level_6);
		
		this.level_6.attachChild(this.path_curve_sprite_7_level_6);
		this.level_6.attachChild(this.path_curve_sprite_8_level_6);
		
		this.level_6.attachChild(this.selector_straight_sprite_7_level_6);
		this.level_6.registerTouchArea(this.selector_straight_sprite_7_level_6);

		this.level_6.attachChild(this.selector_straight_sprite_8_level_6);
		this.level_6.registerTouchArea(this.selector_straight_sprite_8_level_6);

		this.level_6.attachChild(this.selector_straight_sprite_9_level_6);
		this.level_6.registerTouchArea(this.selector_straight_sprite_9_level_6);

		this.level_6.attachChild(this.path_curve_sprite_9_level_6);
		this.level_6.attachChild(this.path_curve_sprite_10_level_6);
		
		this.level_6.attachChild(this.square_way_sprite_3_level_6);
		this.level_6.attachChild(this.square_way_sprite_4_level_6);
		this.level_6.attachChild(this.square_way_sprite_5_level_6);
		
		
		this.level_6.attachChild(this.path_curve_sprite_11_level_6);
		this.level_6.attachChild(this.path_curve_sprite_12_level_6);
		
		this.level_6.attachChild(this.path_horizontal_sprite_1_level_6);
		
		this.level_6.attachChild(this.path_curve_sprite_13_level_6);
		
		this.level_6.attachChild(this.path_horizontal_sprite_2_level_6);

		// Bogie 2, then bogie 1, then the engine, so the engine is drawn on top while all three
		// sit stacked at the start point.
		this.level_6.attachChild(this.bogie_2_sprite_level_6);
		this.level_6.attachChild(this.bogie_1_sprite_level_6);
		
		this.level_6.attachChild(this.engine_sprite_level_6);

		// Attached after the cars, so the start tile is drawn over the stacked train.
		this.level_6.attachChild(this.start_sprite_level_6);
		this.level_6.registerTouchArea(this.start_sprite_level_6);
		
		this.level_6.attachChild(this.finish_sprite_level_6);
		
		// The arguments are modal draw off, modal update on and modal touch on. The parent scene
		// keeps drawing underneath, but its updates and touches stop while this level is its
		// child.
		myScene.setChildScene(this.level_6, false, true, true);
		// With no background, the parent scene's drawing shows through around the track.
		this.level_6.setBackgroundEnabled(false);
		// Touches that hit no registered touch area go to this activity's scene touch handler;
		// taps on the start, double way and selectors are handled by their own touch areas.
		this.level_6.setOnSceneTouchListener(this);
		return level_6;
	}
	}
