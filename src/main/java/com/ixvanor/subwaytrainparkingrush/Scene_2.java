package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * AndEngine game activity. It implements the scene touch listener so the activity itself can be
 * handed to a Scene as that scene's touch handler.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener
{

	


	
	int cameraWidth;
	int cameraHeight;
	
	Camera myCamera;
	EngineOptions engineOptions;
	Engine engine;
	
	
	
	
	

	TextureRegion square_wayTextureRegion;
	BitmapTextureAtlas square_wayTextureAtlas;

	TextureRegion tunnel_1TextureRegion;
	BitmapTextureAtlas tunnel_1TextureAtlas;

	TextureRegion tunnel_2TextureRegion;
	BitmapTextureAtlas tunnel_2TextureAtlas;

	TextureRegion tunnel_3TextureRegion;
	BitmapTextureAtlas tunnel_3TextureAtlas;

	TextureRegion tunnel_4TextureRegion;
	BitmapTextureAtlas tunnel_4TextureAtlas;

	TextureRegion tunnel_5TextureRegion;
	BitmapTextureAtlas tunnel_5TextureAtlas;
	
	
	TextureRegion selector_straightTextureRegion;
	BitmapTextureAtlas selector_straightTextureAtlas;

	TextureRegion startTextureRegion;
	BitmapTextureAtlas startTextureAtlas;

	Sprite start_sprite_level_1;
	Sprite start_sprite_level_2;
	Sprite start_sprite_level_3;
	Sprite start_sprite_level_4;
	Sprite start_sprite_level_5;
	Sprite start_sprite_level_6;
	Sprite start_sprite_level_7;
	Sprite start_sprite_level_8;
	Sprite start_sprite_level_9;
	Sprite start_sprite_level_10;

	Sprite target;

	
	
	Sprite square_way_sprite_1_level_1;
	Sprite square_way_sprite_2_level_1;
	Sprite square_way_sprite_3_level_1;
	Sprite square_way_sprite_4_level_1;
	Sprite square_way_sprite_5_level_1;
	Sprite square_way_sprite_6_level_1;
	Sprite square_way_sprite_7_level_1;
	Sprite square_way_sprite_8_level_1;
	
	Sprite square_way_sprite_1_level_2;
	Sprite square_way_sprite_2_level_2;
	
	
	
	Sprite square_way_sprite_1_level_4;
	Sprite square_way_sprite_2_level_4;
	Sprite square_way_sprite_3_level_4;
	

	Sprite square_way_sprite_1_level_5;
	Sprite square_way_sprite_2_level_5;
	Sprite square_way_sprite_3_level_5;
	
	Sprite square_way_sprite_1_level_6;
	Sprite square_way_sprite_2_level_6;
	Sprite square_way_sprite_3_level_6;
	Sprite square_way_sprite_4_level_6;
	Sprite square_way_sprite_5_level_6;
	
	Sprite square_way_sprite_1_level_9;
	Sprite square_way_sprite_2_level_9;
	

	Sprite square_way_sprite_1_level_8;
	
	
	
	Sprite tunnel_1_sprite_1_level_7;
	Sprite tunnel_1_sprite_2_level_7;
	
	Sprite tunnel_2_sprite_1_level_7;
	Sprite tunnel_2_sprite_2_level_7;
	
	Sprite tunnel_3_sprite_1_level_7;
	Sprite tunnel_3_sprite_2_level_7;
	
	Sprite tunnel_4_sprite_1_level_7;
	Sprite tunnel_4_sprite_2_level_7;

	Sprite tunnel_5_sprite_1_level_8;
	Sprite tunnel_5_sprite_1_level_9;
	Sprite tunnel_5_sprite_2_level_8;
	Sprite tunnel_5_sprite_2_level_9;
	Sprite tunnel_5_sprite_3_level_8;
	Sprite tunnel_5_sprite_3_level_9;
	Sprite tunnel_5_sprite_4_level_8;
	Sprite tunnel_5_sprite_4_level_9;
	Sprite tunnel_5_sprite_5_level_8;
	Sprite tunnel_5_sprite_6_level_8;
	
	
//	selectors
	
	Sprite selector_straight_sprite_1_level_2;
	Sprite selector_straight_sprite_2_level_2;
	
	Sprite selector_straight_sprite_1_level_3;
	Sprite selector_straight_sprite_2_level_3;
	Sprite selector_straight_sprite_3_level_3;
	Sprite selector_straight_sprite_4_level_3;
	
	
	Sprite selector_straight_sprite_1_level_4;
	Sprite selector_straight_sprite_2_level_4;
	
	Sprite selector_straight_sprite_1_level_6;
	Sprite selector_straight_sprite_2_level_6;
	Sprite selector_straight_sprite_3_level_6;
	Sprite selector_straight_sprite_4_level_6;
	Sprite selector_straight_sprite_5_level_6;
	Sprite selector_straight_sprite_6_level_6;
	Sprite selector_straight_sprite_7_level_6;
	Sprite selector_straight_sprite_8_level_6;
	Sprite selector_straight_sprite_9_level_6;
	
	
//	curve
	Sprite selector_curve_sprite_9_level_7;
	
	
	
	
	/**
	 * Move counters for the engine and its two bogies, one set per level, all starting at zero.
	 */
	int engine_moves_level_1 = 0;
	int bogie_1_moves_level_1 = 0;
	int bogie_2_moves_level_1 = 0;
	
	int engine_moves_level_2 = 0;
	int bogie_1_moves_level_2 = 0;
	int bogie_2_moves_level_2 = 0;
	
	int engine_moves_level_3 = 0;
	int bogie_1_moves_level_3 = 0;
	int bogie_2_moves_level_3 = 0;
	
	int engine_moves_level_4 = 0;
	int bogie_1_moves_level_4 = 0;
	int bogie_2_moves_level_4 = 0;
	
	int engine_moves_level_5 = 0;
	int bogie_1_moves_level_5 = 0;
	int bogie_2_moves_level_5 = 0;
	
	int engine_moves_level_6 = 0;
	int bogie_1_moves_level_6 = 0;
	int bogie_2_moves_level_6 = 0;
	
	int engine_moves_level_7 = 0;
	int bogie_1_moves_level_7 = 0;
	int bogie_2_moves_level_7 = 0;
	
	
	int engine_moves_level_8 = 0;
	int bogie_1_moves_level_8 = 0;
	int bogie_2_moves_level_8 = 0;
	
	
	int engine_moves_level_9 = 0;
	int bogie_1_moves_level_9 = 0;
	int bogie_2_moves_level_9 = 0;
	
	
	int engine_moves_level_10 = 0;
	int bogie_1_moves_level_10 = 0;
	int bogie_2_moves_level_10 = 0;
	
	

	/**
	 * Level 10 has a second set of counters covering an engine and seven bogies, also starting at
	 * zero.
	 */
	int pt_engine_moves_level_10 = 0;
	int pt_bogie_1_moves_level_10 = 0;
	int pt_bogie_2_moves_level_10 = 0;
	int pt_bogie_3_moves_level_10 = 0;
	int pt_bogie_4_moves_level_10 = 0;
	int pt_bogie_5_moves_level_10 = 0;
	int pt_bogie_6_moves_level_10 = 0;
	int pt_bogie_7_moves_level_10 = 0;
	
	
	

	boolean on_finished = false;
	
	
	boolean bogie_1Moved = false;
	boolean bogie_2Moved = false;
	
	
	boolean pt_bogie_1Moved = false;
	boolean pt_bogie_2Moved = false;
	boolean pt_bogie_3Moved = false;
	boolean pt_bogie_4Moved = false;
	boolean pt_bogie_5Moved = false;
	boolean pt_bogie_6Moved = false;
	boolean pt_bogie_7Moved = false;
	

	
	
	/**
	 * Wrong-way flags per level start false for the engine and both bogies.
	 */
	boolean engine_wrong_way_level_1 = false;
	boolean bogie_1_wrong_way_level_1 = false;
	boolean bogie_2_wrong_way_level_1 = false;
	
	
	boolean engine_wrong_way_level_2 = false;
	boolean bogie_1_wrong_way_level_2 = false;
	boolean bogie_2_wrong_way_level_2 = false;
	
	
	boolean engine_wrong_way_level_3 = false;
	boolean bogie_1_wrong_way_level_3 = false;
	boolean bogie_2_wrong_way_level_3 = false;
	
	
	boolean engine_wrong_way_level_4 = false;
	boolean bogie_1_wrong_way_level_4 = false;
	boolean bogie_2_wrong_way_level_4 = false;
	
	
	
	boolean engine_wrong_way_level_5 = false;
	boolean bogie_1_wrong_way_level_5 = false;
	boolean bogie_2_wrong_way_level_5 = false;
	
	
	
	boolean engine_wrong_way_level_6 = false;
	boolean bogie_1_wrong_way_level_6 = false;
	boolean bogie_2_wrong_way_level_6 = false;
	
	
	
	boolean engine_wrong_way_level_7 = false;
	boolean bogie_1_wrong_way_level_7 = false;
	boolean bogie_2_wrong_way_level_7 = false;
	
	

	boolean engine_wrong_way_level_8 = false;
	boolean bogie_1_wrong_way_level_8 = false;
	boolean bogie_2_wrong_way_level_8 = false;
	
	

	boolean engine_wrong_way_level_9 = false;
	boolean bogie_1_wrong_way_level_9 = false;
	boolean bogie_2_wrong_way_level_9 = false;
	
	

	boolean engine_wrong_way_level_10 = false;
	boolean bogie_1_wrong_way_level_10 = false;
	boolean bogie_2_wrong_way_level_10 = false;
	
	
	
	
	
	
	
	boolean bogie_2_temporary = false;
	boolean temporary = false;
	
	
	
	boolean engine_started = false;
	boolean bogie_1_started = false;
	boolean bogie_2_started = false;
	
	boolean collision = false;
	boolean explosion = false;
	boolean isCollide = false;
	
	boolean active_10 = false;
	
	/**
	 * These can only be loaded because onLoadEngine turns on sound and music in the engine
	 * options.
	 */
	Sound trainCrash ;

	Music trainMusic ;
	


	
	/**
	 * BaseGameActivity calls this first, before resources or the scene are loaded, so the camera
	 * and engine must be fully set up by the time it returns.
	 */
	@Override
	public Engine onLoadEngine() 

	{
		
		// The camera works in a fixed 800 by 480 landscape space on every device, so scene
		// coordinates are in these units rather than in screen pixels. Changing these values
		// shifts anything placed by coordinates.
		cameraWidth=800;
		cameraHeight=480;
		
		myCamera= new Camera(0,0,cameraWidth,cameraHeight);
		// setNeedsMusic and setNeedsSound must be set before the engine is built. Without them
		// AndEngine creates no music or sound manager, and loading trainMusic or trainCrash
		// through its factories throws. The leading true asks for full screen.
		// FillResolutionPolicy stretches the 800 by 480 view over the whole display without
		// keeping its 5:3 aspect ratio, so graphics look squashed or stretched on screens of
		// another shape.
		engineOptions = new EngineOptions(true,EngineOptions.ScreenOrientation.LANDSCAPE,new FillResolutionPolicy(),myCamera ).setNeedsMusic(true).setNeedsSound(true);
		// The engine is also kept in a field, not only returned, so it stays reachable from this
		// activity afterwards.
		engine = 	new Engine(engineOptions);
		return engine;

	  
		
	}


}
