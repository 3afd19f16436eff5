package com.ixvanor.subwaytrainparkingrush;

import java.io.IOException;
import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.scene.CameraScene;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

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


	BitmapTextureAtlas bgTextureAtlas;
	BitmapTextureAtlas engineTextureAtlas;
	BitmapTextureAtlas bogie_1TextureAtlas;
	BitmapTextureAtlas bogie_2TextureAtlas;
	BitmapTextureAtlas finishTextureAtlas;
	BitmapTextureAtlas nbTextureAtlas;
	BitmapTextureAtlas rbTextureAtlas;
	BitmapTextureAtlas lbTextureAtlas;
	BitmapTextureAtlas pt_engineTextureAtlas;
	BitmapTextureAtlas pt_bogieTextureAtlas;
	BitmapTextureAtlas pt_startTextureAtlas;
	BitmapTextureAtlas path_horizontalTextureAtlas;
	BitmapTextureAtlas path_verticalTextureAtlas;
	BitmapTextureAtlas path_curveTextureAtlas;
	BitmapTextureAtlas selector_curveTextureAtlas;
	BitmapTextureAtlas double_way_1TextureAtlas;
	BitmapTextureAtlas double_selector_curveTextureAtlas;
	BitmapTextureAtlas double_way_2TextureAtlas;
	BitmapTextureAtlas csbgTextureAtlas;
	BitmapTextureAtlas gjsbgTextureAtlas;
	BitmapTextureAtlas explosionTextureAtlas;
	
	BitmapTextureAtlas menu_iconTextureAtlas;
	BitmapTextureAtlas retry_iconTextureAtlas;
	BitmapTextureAtlas back_iconTextureAtlas;
	
	
	
	TextureRegion bgTextureRegion;
	TextureRegion engineTextureRegion;
	TextureRegion bogie_1TextureRegion;
	TextureRegion bogie_2TextureRegion;
	TextureRegion finishTextureRegion;
	TextureRegion pt_engineTextureRegion;
	TextureRegion pt_bogieTextureRegion;
	TextureRegion pt_startTextureRegion;
	TextureRegion path_horizontalTextureRegion;
	TextureRegion path_verticalTextureRegion;
	TextureRegion path_curveTextureRegion;
	TextureRegion selector_curveTextureRegion;
	TiledTextureRegion double_way_1TextureRegion;
	TiledTextureRegion nbTextureRegion;
	TiledTextureRegion lbTextureRegion;
	TiledTextureRegion rbTextureRegion;
	TextureRegion double_selector_curveTextureRegion;
	TiledTextureRegion double_way_2TextureRegion;
	TextureRegion csbgTextureRegion;
	TextureRegion gjsbgTextureRegion;
	TiledTextureRegion explosionTextureRegion;
	
	TiledTextureRegion menu_iconTextureRegion;
	TiledTextureRegion retry_iconTextureRegion;
	TiledTextureRegion back_iconTextureRegion;
	
	
	
	Scene myScene;

	
	Sprite bgSprite;
	
	AnimatedSprite menu_iconSprite;
	AnimatedSprite retry_iconSprite;
	AnimatedSprite back_iconSprite;
	Music ptrainMusic;
	Sound buttonClick;

	/**
	 * Runs before onLoadScene, so every region and sound the scene uses has to be created here.
	 * Each file is looked up under the base paths set below.
	 */
	@Override
	public void onLoadResources() {
		/* Set the asset base paths for images, music and sounds. */
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("images/");
		// The base paths are static on each factory, so they must be set before any
		// createFromAsset call. Any later load in the same process also resolves against them.
		MusicFactory.setAssetBasePath("music/");
		SoundFactory.setAssetBasePath("sound/");
		
		/* Load Music and Sound. */
		try {
			// Each asset gets its own try block, so a missing or unreadable file only leaves its
			// own field null. The stack trace is printed and loading continues with the next
			// asset.
			this.trainMusic = MusicFactory.createMusicFromAsset(this.mEngine.getMusicManager(), this, "train_music.mp3");			
			// Looping is set once here; the track repeats until it is stopped.
			this.trainMusic.setLooping(true);
		} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
			e.printStackTrace();
		}
		
		try {
			this.ptrainMusic = MusicFactory.createMusicFromAsset(this.mEngine.getMusicManager(), this, "ptrain_music.mp3");			
			this.ptrainMusic.setLooping(true);
		} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
			e.printStackTrace();
		}
		
		try {
			// Sounds go through the engine's SoundManager and music through its MusicManager. The
			// two factories are not interchangeable.
			this.buttonClick = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "button_click.mp3");
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		try {
			this.trainCrash = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "train_crash.mp3");
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		/* Allocate every needed TextureAtlas. */
		bgTextureAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Atlas sizes are powers of two, as AndEngine's GLES1 texture atlases require. Each atlas
		// must be at least as large as the image placed into it at 0,0, or region creation fails.
		engineTextureAtlas = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		bogie_1TextureAtlas = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		bogie_2TextureAtlas = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		startTextureAtlas = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		finishTextureAtlas = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		pt_engineTextureAtlas = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		pt_bogieTextureAtlas = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		pt_startTextureAtlas = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		path_horizontalTextureAtlas = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		path_verticalTextureAtlas = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		path_curveTextureAtlas = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		selector_curveTextureAtlas = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Width 256 leaves room for the two side-by-side frames read from this image below.
		double_way_1TextureAtlas = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		double_way_2TextureAtlas = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		double_selector_curveTextureAtlas = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		square_wayTextureAtlas = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		selector_straightTextureAtlas = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		tunnel_1TextureAtlas = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		tunnel_2TextureAtlas = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		tunnel_3TextureAtlas = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		tunnel_4TextureAtlas = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		tunnel_5TextureAtlas = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		gjsbgTextureAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		rbTextureAtlas = new BitmapTextureAtlas(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		nbTextureAtlas = new BitmapTextureAtlas(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		lbTextureAtlas = new BitmapTextureAtlas(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		csbgTextureAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// 1024 by 1024 holds the explosion sheet, which is cut below into 7 columns by 6 rows,
		// giving 42 frames.
		explosionTextureAtlas = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		// The three icon atlases share the 256 by 128 size because each image is split into two
		// frames, one column each.
		menu_iconTextureAtlas = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		retry_iconTextureAtlas = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		back_iconTextureAtlas = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		/* Load Textures into it's proper TextureRegion. */
		bgTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bgTextureAtlas, this, "bg_2.png", 0, 0);
		engineTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(engineTextureAtlas, this, "engine.png", 0, 0);
		bogie_1TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bogie_1TextureAtlas, this, "bogie_1.png", 0, 0);
		bogie_2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bogie_2TextureAtlas, this, "bogie_2.png", 0, 0);
		startTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(startTextureAtlas, this,	"start.png", 0, 0);
		finishTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(finishTextureAtlas, this,	"finish.png", 0, 0);
		pt_engineTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pt_engineTextureAtlas, this, "pt_engine.png", 0, 0);
		pt_bogieTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pt_bogieTextureAtlas, this, "pt_bogie.png", 0, 0);
		pt_startTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pt_startTextureAtlas, this, "pt_start.png", 0, 0);
		path_horizontalTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(path_horizontalTextureAtlas, this, "path_horizontal.png", 0, 0);
		path_verticalTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(path_verticalTextureAtlas, this, "path_vertical.png", 0, 0);
		path_curveTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(path_curveTextureAtlas, this, "path_curve.png", 0, 0);
		selector_curveTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(selector_curveTextureAtlas, this, "selector_curve.png", 0, 0);
		// The field ending in _1 reads "double_way.png" while its partner reads
		// "double_way_2.png". Both are split into 2 columns by 1 row, giving tile indexes 0 and 1.
		double_way_1TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(double_way_1TextureAtlas, this, "double_way.png", 0, 0, 2, 1);
		double_way_2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(double_way_2TextureAtlas, this, "double_way_2.png", 0, 0, 2, 1);
		double_selector_curveTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(double_selector_curveTextureAtlas, this, "double_selector_curve.png", 0, 0);
		square_wayTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(square_wayTextureAtlas, this, "square_way.png", 0, 0);
		selector_straightTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(selector_straightTextureAtlas, this, "selector_straight.png", 0, 0);
		tunnel_1TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(tunnel_1TextureAtlas, this, "tunnel_1.png", 0, 0);
		tunnel_2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(tunnel_2TextureAtlas, this, "tunnel_2.png", 0, 0);
		tunnel_3TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(tunnel_3TextureAtlas, this, "tunnel_3.png", 0, 0);
		tunnel_4TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(tunnel_4TextureAtlas, this, "tunnel_4.png", 0, 0);
		tunnel_5TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(tunnel_5TextureAtlas, this, "tunnel_5.png", 0, 0);
		gjsbgTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gjsbgTextureAtlas, this, "gjsbg.png", 0, 0);
		// The rb, nb and lb regions each take two frames from images 512 wide, on atlases of
		// matching width.
		rbTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(rbTextureAtlas, this, "retry.png", 0, 0, 2, 1);
		nbTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(nbTextureAtlas, this, "next.png", 0, 0, 2, 1);
		lbTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(lbTextureAtlas, this, "levels.png", 0, 0, 2, 1);
		csbgTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(csbgTextureAtlas, this, "csbg.png", 0, 0);
		// Frames are indexed row by row, so index 7 is the first tile of the second row.
		explosionTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(explosionTextureAtlas, this, "explosion.png", 0, 0, 7, 6);
		
		// Each icon's two tiles are indexes 0 and 1 of its AnimatedSprite.
		menu_iconTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menu_iconTextureAtlas, this, "menu_icon.png", 0, 0, 2, 1);
		retry_iconTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(retry_iconTextureAtlas, this, "retry_icon.png", 0, 0, 2, 1);
		back_iconTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(back_iconTextureAtlas, this, "back_icon.png", 0, 0, 2, 1);
		
		/* Load every textures into the TextureManager. */
		this.mEngine.getTextureManager().loadTextures(bgTextureAtlas, engineTextureAtlas, bogie_1TextureAtlas, bogie_2TextureAtlas, startTextureAtlas,
				finishTextureAtlas, pt_engineTextureAtlas, pt_bogieTextureAtlas, pt_startTextureAtlas, path_horizontalTextureAtlas, path_verticalTextureAtlas,
				path_curveTextureAtlas, selector_curveTextureAtlas, double_way_1TextureAtlas, double_way_2TextureAtlas, 
				double_selector_curveTextureAtlas, square_wayTextureAtlas, selector_straightTextureAtlas, tunnel_1TextureAtlas, tunnel_2TextureAtlas,
				tunnel_3TextureAtlas, tunnel_4TextureAtlas, tunnel_5TextureAtlas, gjsbgTextureAtlas, rbTextureAtlas, nbTextureAtlas, lbTextureAtlas,
				csbgTextureAtlas, explosionTextureAtlas, menu_iconTextureAtlas, retry_iconTextureAtlas, back_iconTextureAtlas);
	}

	/**
	 * Builds the scene once resources exist. The child attach order below also sets the drawing
	 * order.
	 */
	@Override
	public Scene onLoadScene() {
		
		this.myScene = new Scene();
		
		/* Place the background at it's given position. X, Y */
		bgSprite = new Sprite(0, 0, bgTextureRegion);
		
		
		/* Add the SpriteBackground. */
		this.myScene.setBackground(new SpriteBackground(bgSprite));
					
		// The SpriteBackground draws only while the background is enabled.
		myScene.setBackgroundEnabled(true);
		
		// The scene is handed to the engine here, before any level content or icons are attached.
		this.getEngine().setScene(this.myScene);
	
		
		
		// Coordinates are the sprite's top-left corner in scene units. The icons stand in one
		// column at x 90, with y 220, 305 and 385, which leaves gaps of 85 and then 80.
		menu_iconSprite = new AnimatedSprite(90, 220, menu_iconTextureRegion);
		retry_iconSprite = new AnimatedSprite(90, 305, retry_iconTextureRegion);
		back_iconSprite = new AnimatedSprite(90, 385, back_iconTextureRegion);
		

		
		// Chosen from the static MainMenu.levelSelection value, so that value must be set before
		// this activity starts.
		this.levelSelector(MainMenu.levelSelection);
		
		// The icons are attached after levelSelector runs, so they come later in the child list.
		// Because later children draw on top, they appear above anything that call attaches.
		this.myScene.attachChild(menu_iconSprite);
		this.myScene.attachChild(retry_iconSprite);
		this.myScene.attachChild(back_iconSprite);
		
		// Registered last, so touches reach this activity only after every child is in place.
		myScene.setOnSceneTouchListener(this);
	    
		
		return myScene;
	}



CameraScene level_1;


Sprite finish_sprite_level_1;
Sprite engine_sprite_level_1;
Sprite bogie_1_sprite_level_1;
Sprite bogie_2_sprite_level_1;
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

	
	/**
	 * Moves the sprite on Y only, from start to end, over duration seconds. The finish listener
	 * always drives engine_sprite_level_1 and engine_moves_level_1, whichever sprite was passed
	 * in.
	 */
	private void engine_vertical_move_level_1(float duration, float start, float end, Sprite sprite)
	{
		MoveYModifier engine_vertical_move_level_1 = new MoveYModifier(duration, start, end, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
				// This runs at the start of every vertical leg, not only the first, whenever
				// MainMenu.music is set.
				if (MainMenu.music)
					trainMusic.play();
				
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
				if (engine_moves_level_1 == 1)
				{
					// Each curve pairs a move with a rotation given the same 1f duration as the
					// move.
					engine_circular_move_level_1(1f, square_way_sprite_1_level_1.getX(), path_curve_sprite_1_level_1.getX(), square_way_sprite_1_level_1.getY(), path_curve_sprite_1_level_1.getY(), engine_sprite_level_1);
					rotation(1f, 180, 90, engine_sprite_level_1);
				}
				if (engine_moves_level_1 == 4)
				{
					// On double_way_2 switches tile 1 sends the train into the curve; any other
					// tile keeps it moving straight through the switch and marks the route wrong.
					if (double_way_2_sprite_3_level_1.getCurrentTileIndex() == 1)			// Right way
					{
						// Start and end are read from the track pieces now, so the leg begins at
						// the piece's coordinates rather than wherever the sprite stopped.
						engine_circular_move_level_1(1f, square_way_sprite_6_level_1.getX(), double_way_2_sprite_3_level_1.getX(), square_way_sprite_6_level_1.getY(), double_way_2_sprite_3_level_1.getY(), engine_sprite_level_1);
						rotation(1f, 0, 90, engine_sprite_level_1);
					}
					
					else																		// Wrong way
					{
						// Nothing in these listeners clears this flag, so after one wrong turn the
						// circular listener keeps choosing the detour curves at stages 6, 9 and
						// 12.
						engine_wrong_way_level_1 = true;
						engine_vertical_move_level_1(1f, square_way_sprite_6_level_1.getY(), double_way_2_sprite_3_level_1.getY(), engine_sprite_level_1);
					}
				}
				if (engine_moves_level_1 == 5)
				{
					engine_circular_move_level_1(1f, double_way_2_sprite_3_level_1.getX(), path_curve_sprite_11_level_1.getX(), double_way_2_sprite_3_level_1.getY(), path_curve_sprite_11_level_1.getY(), engine_sprite_level_1);
					rotation(1f, 0, -90, engine_sprite_level_1);
				}
				if (engine_moves_level_1 == 7)
				{
					// On double_way_1 switches the right way is tile 0, not 1.
					if (double_way_1_sprite_1_level_1.getCurrentTileIndex() == 0)			// Right way
					{
						engine_circular_move_level_1(1f, square_way_sprite_3_level_1.getX(), double_way_1_sprite_1_level_1.getX(), square_way_sprite_3_level_1.getY(), double_way_1_sprite_1_level_1.getY(), engine_sprite_level_1);
						rotation(1f, 180, 90, engine_sprite_level_1);
					}
					
					else																	// Wrong way
					{
						engine_wrong_way_level_1 = true;
						temporary = true;
						engine_vertical_move_level_1(1f, square_way_sprite_3_level_1.getY(), double_way_1_sprite_1_level_1.getY(), engine_sprite_level_1);
					}
				}
				// temporary is set by the stage-7 wrong turn of either the engine or the bogie and
				// is read by both, so either one taking that turn makes the other's stage-8 detour
				// run too.
				if (temporary)
				{
					if (engine_moves_level_1 == 8)															
					{
						engine_circular_move_level_1(1f, double_way_1_sprite_1_level_1.getX(), path_curve_sprite_3_level_1.getX(), double_way_1_sprite_1_level_1.getY(), path_curve_sprite_3_level_1.getY(), engine_sprite_level_1);
						rotation(1f, 180, 270, engine_sprite_level_1);
					}
				}
				if (engine_moves_level_1 == 10)
				{
					if (double_way_2_sprite_4_level_1.getCurrentTileIndex() == 1)			// Right way
					{
						engine_circular_move_level_1(1f, square_way_sprite_8_level_1.getX(), double_way_2_sprite_4_level_1.getX(), square_way_sprite_8_level_1.getY(), double_way_2_sprite_4_level_1.getY(), engine_sprite_level_1);
						rotation(1f, 0, 90, engine_sprite_level_1);
					}
					
					else																	// Wrong way
					{
						engine_wrong_way_level_1 = true;
						engine_vertical_move_level_1(1f, square_way_sprite_8_level_1.getY(), double_way_2_sprite_4_level_1.getY(), engine_sprite_level_1);
					}
				}
				if (engine_moves_level_1 == 11)
				{
					engine_circular_move_level_1(1f, double_way_2_sprite_4_level_1.getX(), path_curve_sprite_13_level_1.getX(), double_way_2_sprite_4_level_1.getY(), path_curve_sprite_13_level_1.getY(), engine_sprite_level_1);
					rotation(1f, 0, -90, engine_sprite_level_1);
				}
				
				// The increment runs after the next leg is registered, so this counter counts
				// finished legs and the stage numbers tested above are the count before this leg.
				// The vertical and circular listeners share the counter, so each stage number is
				// handled by whichever modifier type ends at that point.
				engine_moves_level_1++;
				System.out.println(engine_wrong_way_level_1);
				
			}
			
		});
		
		sprite.registerEntityModifier(engine_vertical_move_level_1);
	}
	
	/**
	 * Moves the sprite in a straight line on both axes between two pieces. The turn comes only
	 * from the paired rotation call, and this listener likewise drives only the engine.
	 */
	private void engine_circular_move_level_1(float duration, float start_x, float end_x, float start_y, float end_y, Sprite sprite)
	{
		MoveModifier engine_circular_move_level_1 = new MoveModifier(duration, start_x, end_x, start_y, end_y, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {

			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
				if (engine_moves_level_1 == 2)
				{
					// When this switch is not at tile 1, no next leg is registered, so the engine
					// stops after this curve even though the counter still advances.
					if (double_way_2_sprite_1_level_1.getCurrentTileIndex() == 1)
					{
						engine_circular_move_level_1(1f, path_curve_sprite_1_level_1.getX(), double_way_2_sprite_1_level_1.getX(), path_curve_sprite_1_level_1.getY(), double_way_2_sprite_1_level_1.getY(), engine_sprite_level_1);
						rotation(1f, 90, 0, engine_sprite_level_1);
					}
				}
				if (engine_moves_level_1 == 3)
				{
					// Straight legs between switches take 2f, twice the curve duration.
					engine_vertical_move_level_1(2f, double_way_2_sprite_1_level_1.getY(), square_way_sprite_6_level_1.getY(), engine_sprite_level_1);
				}
				// The vertical listener also handles stage 5. This branch runs only when stage 4
				// took the right way and so ended with a circular leg.
				if (engine_moves_level_1 == 5)
				{
					if (double_way_1_sprite_2_level_1.getCurrentTileIndex() == 0)
					{
						engine_circular_move_level_1(1f, double_way_2_sprite_3_level_1.getX(), double_way_1_sprite_2_level_1.getX(), double_way_2_sprite_3_level_1.getY(), double_way_1_sprite_2_level_1.getY(), engine_sprite_level_1);
						rotation(1f, 90, 180, engine_sprite_level_1);
					}
				}
				// The right route goes straight down to square_way_3; after a wrong turn the
				// engine takes the detour from curve 11 to curve 10 instead.
				if (!engine_wrong_way_level_1)
				{
					if (engine_moves_level_1 == 6)
						engine_vertical_move_level_1(2f, double_way_1_sprite_2_level_1.getY(), square_way_sprite_3_level_1.getY(), engine_sprite_level_1);
				}
				else
				{
					if (engine_moves_level_1 == 6)
					{
						engine_circular_move_level_1(1f, path_curve_sprite_11_level_1.getX(), path_curve_sprite_10_level_1.getX(), path_curve_sprite_11_level_1.getY(), path_curve_sprite_10_level_1.getY(), engine_sprite_level_1);
						rotation(1f, -90, -180, engine_sprite_level_1);
					}
				}
				if (engine_moves_level_1 == 7)
				{
					engine_vertical_move_level_1(1f, path_curve_sprite_10_level_1.getY(), path_vertical_sprite_2_level_1.getY(), engine_sprite_level_1);
				}
				if (engine_moves_level_1 == 8)
				{
					if (double_way_2_sprite_2_level_1.getCurrentTileIndex() == 1)
					{
						engine_circular_move_level_1(1f, double_way_1_sprite_1_level_1.getX(), double_way_2_sprite_2_level_1.getX(), double_way_1_sprite_1_level_1.getY(), double_way_2_sprite_2_level_1.getY(), engine_sprite_level_1);
						rotation(1f, 90, 0, engine_sprite_level_1);
					}
				}
				if (!engine_wrong_way_level_1)
				{
					if (engine_moves_level_1 == 9)
						engine_vertical_move_level_1(2f, double_way_2_sprite_2_level_1.getY(), square_way_sprite_8_level_1.getY(), engine_sprite_level_1);
				}
				
				else
				{
					if (engine_moves_level_1 == 9)
					{
						engine_circular_move_level_1(1f, path_curve_sprite_3_level_1.getX(), path_curve_sprite_2_level_1.getX(), path_curve_sprite_3_level_1.getY(), path_curve_sprite_2_level_1.getY(), engine_sprite_level_1);
						rotation(1f, 270, 360, engine_sprite_level_1);
					}
				}
				if (engine_moves_level_1 == 11)
				{
					engine_circular_move_level_1(1f, double_way_2_sprite_4_level_1.getX(), path_curve_sprite_14_level_1.getX(), double_way_2_sprite_4_level_1.getY(), path_curve_sprite_14_level_1.getY(), engine_sprite_level_1);
					rotation(1f, 90, 180, engine_sprite_level_1);
				}
				
				if (!engine_wrong_way_level_1)
				{
					if (engine_moves_level_1 == 12)
					{
						// This is the last leg on the right route: straight into the finish
						// sprite.
						engine_vertical_move_level_1(1f, path_curve_sprite_14_level_1.getY(), finish_sprite_level_1.getY(), engine_sprite_level_1);
					}
				}
				
				else
				{
					if (engine_moves_level_1 == 12)
					{
						engine_circular_move_level_1(1f, path_curve_sprite_13_level_1.getX(), path_curve_sprite_12_level_1.getX(), path_curve_sprite_13_level_1.getY(), path_curve_sprite_12_level_1.getY(), engine_sprite_level_1);
						rotation(1f, -90, -180, engine_sprite_level_1);
					}
				}
				
				engine_moves_level_1++;
			}
			
		});
		
		sprite.registerEntityModifier(engine_circular_move_level_1);
	}
	
	/**
	 * This is a copy of the engine vertical leg for the bogie, with its own counter and wrong-way
	 * flag but the shared temporary flag. It plays no music when a leg starts.
	 */
	private void bogie_1_vertical_move_level_1(float duration, float start, float end, Sprite sprite)
	{
		MoveYModifier bogie_1_vertical_move_level_1 = new MoveYModifier(duration, start, end, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {

			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
				if (bogie_1_moves_level_1 == 1)
				{
					bogie_1_circular_move_level_1(1f, square_way_sprite_1_level_1.getX(), path_curve_sprite_1_level_1.getX(), square_way_sprite_1_level_1.getY(), path_curve_sprite_1_level_1.getY(), bogie_1_sprite_level_1);
					rotation(1f, 180, 90, bogie_1_sprite_level_1);
				}
				if (bogie_1_moves_level_1 == 4)
				{
					if (double_way_2_sprite_3_level_1.getCurrentTileIndex() == 1)			// Right way
					{
						bogie_1_circular_move_level_1(1f, square_way_sprite_6_level_1.getX(), double_way_2_sprite_3_level_1.getX(), square_way_sprite_6_level_1.getY(), double_way_2_sprite_3_level_1.getY(), bogie_1_sprite_level_1);
						rotation(1f, 0, 90, bogie_1_sprite_level_1);
					}
					
					else																	// Wrong way
					{
						bogie_1_wrong_way_level_1 = true;
						bogie_1_vertical_move_level_1(1f, square_way_sprite_6_level_1.getY(), double_way_2_sprite_3_level_1.getY(), bogie_1_sprite_level_1);
					}
				}
				if (bogie_1_moves_level_1 == 5)
				{
					bogie_1_circular_move_level_1(1f, double_way_2_sprite_3_level_1.getX(), path_curve_sprite_11_level_1.getX(), double_way_2_sprite_3_level_1.getY(), path_curve_sprite_11_level_1.getY(), bogie_1_sprite_level_1);
					rotation(1f, 0, -90, bogie_1_sprite_level_1);
				}
				if (bogie_1_moves_level_1 == 7)
				{
					if (double_way_1_sprite_1_level_1.getCurrentTileIndex() == 0)			// Right way
					{
						bogie_1_circular_move_level_1(1f, square_way_sprite_3_level_1.getX(), double_way_1_sprite_1_level_1.getX(), square_way_sprite_3_level_1.getY(), double_way_1_sprite_1_level_1.getY(), bogie_1_sprite_level_1);
						rotation(1f, 180, 90, bogie_1_sprite_level_1);
					}
					
					else																// Wrong way
					{
						bogie_1_wrong_way_level_1 = true;
						temporary = true;
						bogie_1_vertical_move_level_1(1f, square_way_sprite_3_level_1.getY(), double_way_1_sprite_1_level_1.getY(), bogie_1_sprite_level_1);
					}
				}
				if (temporary)
				{
					if (bogie_1_moves_level_1 == 8)
					{
						bogie_1_circular_move_level_1(1f, double_way_1_sprite_1_level_1.getX(), path_curve_sprite_3_level_1.getX(), double_way_1_sprite_1_level_1.getY(), path_curve_sprite_3_level_1.getY(), bogie_1_sprite_level_1);
						rotation(1f, 180, 270, bogie_1_sprite_level_1);
					}
				}
				if (bogie_1_moves_level_1 == 10)
				{
					if (double_way_2_sprite_4_level_1.getCurrentTileIndex() == 1)			// Right way
					{
						bogie_1_circular_move_level_1(1f, square_way_sprite_8_level_1.getX(), double_way_2_sprite_4_level_1.getX(), square_way_sprite_8_level_1.getY(), double_way_2_sprite_4_level_1.getY(), bogie_1_sprite_level_1);
						rotation(1f, 0, 90, bogie_1_sprite_level_1);
					}
					
					else																	// Wrong way
					{
						bogie_1_wrong_way_level_1 = true;
						bogie_1_vertical_move_level_1(1f, square_way_sprite_8_level_1.getY(), double_way_2_sprite_4_level_1.getY(), bogie_1_sprite_level_1);
					}
				}
				if (bogie_1_moves_level_1 == 11)
				{
					bogie_1_circular_move_level_1(1f, double_way_2_sprite_4_level_1.getX(), path_curve_sprite_13_level_1.getX(), double_way_2_sprite_4_level_1.getY(), path_curve_sprite_13_level_1.getY(), bogie_1_sprite_level_1);
					rotation(1f, 0, -90, bogie_1_sprite_level_1);
				}
			
				bogie_1_moves_level_1++;
				
			}
			
		});
		
		sprite.registerEntityModifier(bogie_1_vertical_move_level_1);
	}

	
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

	
	
	
	//LEVEL-1 BOGIE CIRCULAR MOVES AT THE CURVE
	// Each finished move picks the next leg of the route from the move counter and the switch states.
    private void bogie_2_circular_move_level_1(float pDuration,float pFromX, float pToX,float pFromY, float pToY,Sprite pBogie){
    	// Moves pBogie in a straight line from (pFromX, pFromY) to (pToX, pToY) over pDuration
    	// seconds; the finish callback then starts the next leg.
    	final MoveModifier bogie_2_circular_move_level_1 = new MoveModifier(pDuration, pFromX, pToX, pFromY, pToY, new IEntityModifier.IEntityModifierListener(){

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				// Every check below reads the counter before the increment at the end, so each
				// finished move matches at most one leg. At 2, the route goes on only when this
				// switch shows tile 1; otherwise this callback starts no new move.
				if(bogie_2_moves_level_1==2 && double_way_2_sprite_1_level_1.getCurrentTileIndex()==1){
					bogie_2_circular_move_level_1(1,path_curve_sprite_1_level_1.getX(),double_way_2_sprite_1_level_1.getX(),path_curve_sprite_1_level_1.getY(),double_way_2_sprite_1_level_1.getY(),bogie_2_sprite_level_1);
					rotation(1, 90, 0, bogie_2_sprite_level_1);
				}
				if(bogie_2_moves_level_1==3){
					bogie_2_vertical_move_level_1(2,double_way_2_sprite_1_level_1.getY(),square_way_sprite_6_level_1.getY(),bogie_2_sprite_level_1);
				}
				if(bogie_2_moves_level_1==5 && double_way_1_sprite_2_level_1.getCurrentTileIndex()==0){
					bogie_2_circular_move_level_1(1,double_way_2_sprite_3_level_1.getX(),double_way_1_sprite_2_level_1.getX(),double_way_2_sprite_3_level_1.getY(),double_way_1_sprite_2_level_1.getY(),bogie_2_sprite_level_1);
					rotation(1, 90, 180, bogie_2_sprite_level_1);
				}
				// The wrong-way flag picks the leg at 6, 9 and 12: false keeps the bogie on the
				// straight track, true sends it onto the curve pieces.
				if(bogie_2_wrong_way_level_1==false){
					if(bogie_2_moves_level_1==6){
						bogie_2_vertical_move_level_1(2,double_way_1_sprite_2_level_1.getY(),square_way_sprite_3_level_1.getY(),bogie_2_sprite_level_1);
					}
				} else {
					if(bogie_2_moves_level_1==6){
					  // The curve move and the rotation both take 1 second, so the bogie turns
					  // while it travels.
					  bogie_2_circular_move_level_1(1,path_curve_sprite_11_level_1.getX(),path_curve_sprite_10_level_1.getX(),path_curve_sprite_11_level_1.getY(),path_curve_sprite_10_level_1.getY(),bogie_2_sprite_level_1);
					  rotation(1, -90, -180, bogie_2_sprite_level_1);
					}
				}
				if(bogie_2_moves_level_1==7){
					bogie_2_vertical_move_level_1(1,path_curve_sprite_10_level_1.getY(),path_vertical_sprite_2_level_1.getY(),bogie_2_sprite_level_1);
				}
				if(bogie_2_moves_level_1==8 && double_way_2_sprite_2_level_1.getCurrentTileIndex()==1){
					bogie_2_circular_move_level_1(1,double_way_1_sprite_1_level_1.getX(),double_way_2_sprite_2_level_1.getX(),double_way_1_sprite_1_level_1.getY(),double_way_2_sprite_2_level_1.getY(),bogie_2_sprite_level_1);
					rotation(1, 90, 0, bogie_2_sprite_level_1);
				}
				if(bogie_2_wrong_way_level_1==false){
					if(bogie_2_moves_level_1==9){
						bogie_2_vertical_move_level_1(2,double_way_2_sprite_2_level_1.getY(),square_way_sprite_8_level_1.getY(),bogie_2_sprite_level_1);
					}
				} else {
					if(bogie_2_moves_level_1==9){
					bogie_2_circular_move_level_1(1,path_curve_sprite_3_level_1.getX(),path_curve_sprite_2_level_1.getX(),path_curve_sprite_3_level_1.getY(),path_curve_sprite_2_level_1.getY(),bogie_2_sprite_level_1);
					rotation(1, 270,360 , bogie_2_sprite_level_1);
					}
				}
				if(bogie_2_moves_level_1==11){
					bogie_2_circular_move_level_1(1,double_way_2_sprite_4_level_1.getX(),path_curve_sprite_14_level_1.getX(),double_way_2_sprite_4_level_1.getY(),path_curve_sprite_14_level_1.getY(),bogie_2_sprite_level_1);
					rotation(1, 90, 180, bogie_2_sprite_level_1);
				}
				if(bogie_2_wrong_way_level_1==false){
					if(bogie_2_moves_level_1==12){
						bogie_2_vertical_move_level_1(1,path_curve_sprite_14_level_1.getY(),finish_sprite_level_1.getY(),bogie_2_sprite_level_1);
					}
				} else {
					if(bogie_2_moves_level_1==12){
					bogie_2_circular_move_level_1(1,path_curve_sprite_13_level_1.getX(),path_curve_sprite_12_level_1.getX(),path_curve_sprite_13_level_1.getY(),path_curve_sprite_12_level_1.getY(),bogie_2_sprite_level_1);
					rotation(1, -90, -180, bogie_2_sprite_level_1);
					}
				}
				// The counter rises after every finished move, even when no leg matched. Changing
				// the leg order means renumbering every check above.
				bogie_2_moves_level_1++;
			}

			@Override
			public void onModifierStarted(
					IModifier<IEntity> pModifier, IEntity pItem) {
			}
			
		});
    	// The modifier only runs once it is registered on the sprite. A leg started inside the
    	// callback is registered the same way and fires this listener again when it ends.
    	pBogie.registerEntityModifier(bogie_2_circular_move_level_1);
		
	}

	Sprite engine_sprite_level_2, bogie_1_sprite_level_2,
			bogie_2_sprite_level_2,
			selector_curve_sprite_1_level_2, path_curve_sprite_1_level_2,
			path_curve_sprite_2_level_2, path_curve_sprite_3_level_2,
			path_horizontal_sprite_1_level_2, path_horizontal_sprite_2_level_2, path_vertical_sprite_1_level_2,
			path_curve_sprite_4_level_2, path_curve_sprite_5_level_2,
			path_vertical_sprite_2_level_2,
			double_selector_curve_sprite_1_level_2,
			path_vertical_sprite_3_level_2, path_curve_sprite_6_level_2,
			path_horizontal_sprite_3_level_2,
			selector_curve_sprite_2_level_2,
			path_curve_sprite_7_level_2, path_curve_sprite_8_level_2,
			path_curve_sprite_9_level_2, double_selector_curve_sprite_2_level_2,
			path_curve_sprite_10_level_2, path_curve_sprite_11_level_2, double_selector_curve_sprite_3_level_2, path_curve_sprite_12_level_2,
			path_curve_sprite_13_level_2, path_curve_sprite_14_level_2,
			path_curve_sprite_15_level_2, path_horizontal_sprite_4_level_2,
			path_horizontal_sprite_5_level_2,
			path_horizontal_sprite_6_level_2,double_selector_curve_sprite_4_level_2,
			path_curve_sprite_16_level_2,finish_sprite_level_2,
			path_horizontal_sprite_7_level_2,
			path_horizontal_sprite_8_level_2;

	CameraScene level_2;

	/**
	 * Scratch value shared by every selector handler. Each handler sets it just before passing it
	 * to selector_rotation.
	 */
	float r;

	/**
	 * This builds a fresh level_2 scene on each call. The counters and flags are fields that
	 * outlive a run, so they are reset first. Of the active flags, only active_2 is set true.
	 */
	private Scene level_2() {

		active_1 = false;
		active_2 = true;
		active_3 = false;
		active_4 = false;
		active_5 = false;
		active_6 = false;
		active_7 = false;
		active_8 = false;
		active_9 = false;
		active_10 = false;

		engine_moves_level_2 = 0;
		bogie_1_moves_level_2 = 0;
		bogie_2_moves_level_2 = 0;

		engine_wrong_way_level_2 = false;
		bogie_1_wrong_way_level_2 = false;
		bogie_2_wrong_way_level_2 = false;
		bogie_1Moved = false;
		bogie_2Moved = false;
		explosion = false;

		// A new CameraScene is made on each call. The sprites and the update handler below are
		// created anew for it, not reused.
		level_2 = new CameraScene(myCamera);

		// This runs every frame. It first starts the bogies, then checks the finish and each crash
		// spot, all by exact equality of x and y.
		IUpdateHandler myUpdateHandler = new IUpdateHandler() {

			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(final float pSecondsElapsed) {

				// start_sprite_level_2 and selector 1 share the same y, because the selector is
				// built at the start tile's y. This fires as soon as the engine's y leaves that
				// row, for example 100. bogie_1Moved makes it fire only once per level setup.
				if ((engine_sprite_level_2.getY() > selector_curve_sprite_1_level_2
						.getY() || engine_sprite_level_2.getY() < selector_curve_sprite_1_level_2
						.getY()) && !bogie_1Moved) {

					bogie_1Moved = true;

					// The selector is read when the bogie sets off, not when the engine did.
					// Turning it in between sends the bogie the other way. At 0 or 90 neither
					// branch runs, the latch is already set, and bogie 1 stays on the start tile.
					if (selector_curve_sprite_1_level_2.getRotation() == 180) {
						bogie_1_circular_move_level_2(
								1.0f,
								start_sprite_level_2.getX(),
								selector_curve_sprite_1_level_2.getX(),
								start_sprite_level_2.getY(),
								selector_curve_sprite_1_level_2.getY(),
								bogie_1_sprite_level_2);
						// These are the same end angles as the engine's start tap: selector at 180
						// gives 180, and selector at 270 gives 0. The move and the turn both take
						// 1.0f, so change them together.
						rotation(1.0f, 90, 180, bogie_1_sprite_level_2);
						bogie_1_moves_level_2++;
					}

					if (selector_curve_sprite_1_level_2.getRotation() == 270) {
						bogie_1_circular_move_level_2(
								1.0f,
								start_sprite_level_2.getX(),
								selector_curve_sprite_1_level_2.getX(),
								start_sprite_level_2.getY(),
								selector_curve_sprite_1_level_2.getY(),
								bogie_1_sprite_level_2);
						rotation(1.0f, 90, 0, bogie_1_sprite_level_2);
						bogie_1_moves_level_2++;
					}

				}

				// Bogie 2 waits on bogie 1 the same way bogie 1 waits on the engine, using the
				// same row test.
				if ((bogie_1_sprite_level_2.getY() > selector_curve_sprite_1_level_2
						.getY() || bogie_1_sprite_level_2.getY() < selector_curve_sprite_1_level_2
						.getY()) && !bogie_2Moved) {

					bogie_2Moved = true;

					if (selector_curve_sprite_1_level_2.getRotation() == 180) {
						bogie_2_circular_move_level_2(
								1.0f,
								start_sprite_level_2.getX(),
								selector_curve_sprite_1_level_2.getX(),
								start_sprite_level_2.getY(),
								selector_curve_sprite_1_level_2.getY(),
								bogie_2_sprite_level_2);
						rotation(1.0f, 90, 180, bogie_2_sprite_level_2);
						bogie_2_moves_level_2++;
					}

					if (selector_curve_sprite_1_level_2.getRotation() == 270) {
						bogie_2_circular_move_level_2(
								1.0f,
								start_sprite_level_2.getX(),
								selector_curve_sprite_1_level_2.getX(),
								start_sprite_level_2.getY(),
								selector_curve_sprite_1_level_2.getY(),
								bogie_2_sprite_level_2);
						rotation(1.0f, 90, 0, bogie_2_sprite_level_2);
						bogie_2_moves_level_2++;
					}

				}
				// TRAIN SUCCESFULLY FINISH THE LEVEL TURN BOOLEANS TO FALSE FOR
				// USABILITY OF OTHER LEVELS.
				if (bogie_2_sprite_level_2.getX() == finish_sprite_level_2
						.getX()
						&& bogie_2_sprite_level_2.getY() == finish_sprite_level_2
								.getY()) {

					// Bogie 2 is the last car, so the level counts as done only when it sits on
					// the finish tile. The exact float equality means any offset between the move
					// target and finish_sprite_level_2 keeps this from firing. The pause and the
					// write run on every frame this holds.
					trainMusic.pause();
					
					// Completion is stored under levels[12]. The same 12 goes to every crashX and
					// crashY call here and to goodJob along with 13.
					PreferenceConnector.writeBoolean(getApplicationContext(),PreferenceConnector.levels[12], true);
					
					bogie_1Moved = false;
					bogie_2Moved = false;

					goodJob(12, 13);

				}

				// TRAIN CRASH WITH CURVE #5

				// ENGINE CRASH
				if (engine_sprite_level_2.getX() == path_curve_sprite_5_level_2
						.getX()
						&& engine_sprite_level_2.getY() == path_curve_sprite_5_level_2
								.getY()
						&& engine_sprite_level_2.getRotation() == 90) {
					// The crash offsets spread the cars apart: engine +50, bogie 1 +40 and bogie 2
					// +30 along x, with turns of +50, -50 and +80 degrees. Every crash block uses
					// these same numbers.
					crashX(
							12,
							level_2,
							engine_sprite_level_2,
							engine_sprite_level_2.getX(),
							engine_sprite_level_2.getX()
									+ 50);
					crashrRotation(
							engine_sprite_level_2,
							engine_sprite_level_2.getRotation(),
							engine_sprite_level_2.getRotation() + 50);
				}

				// BOGIE 1 CRASH
				if (bogie_1_sprite_level_2.getX() == path_curve_sprite_5_level_2
						.getX()
						&& bogie_1_sprite_level_2.getY() == path_curve_sprite_5_level_2
								.getY()
						&& bogie_1_sprite_level_2.getRotation() == 90) {
					crashX(
							12,
							level_2,
							bogie_1_sprite_level_2,
							bogie_1_sprite_level_2.getX(),
							bogie_1_sprite_level_2.getX()
									+ 40);
					crashrRotation(
							bogie_1_sprite_level_2,
							bogie_1_sprite_level_2.getRotation(),
							bogie_1_sprite_level_2.getRotation() - 50);
				}

				// BOGIE 2 CRASH
				if (bogie_2_sprite_level_2.getX() == path_curve_sprite_5_level_2
						.getX()
						&& bogie_2_sprite_level_2.getY() == path_curve_sprite_5_level_2
								.getY()
						&& bogie_2_sprite_level_2.getRotation() == 90) {
					crashX(
							12,
							level_2,
							bogie_2_sprite_level_2,
							bogie_2_sprite_level_2.getX(),
							bogie_2_sprite_level_2.getX()
									+ 30);
					crashrRotation(
							bogie_2_sprite_level_2,
							bogie_2_sprite_level_2.getRotation(),
							bogie_2_sprite_level_2.getRotation() + 80);
				}
				

				// TRAIN CRASH WITH STRAIGHT SELECTOR

				// ENGINE CRASH
				if ((engine_sprite_level_2.getX() == path_horizontal_sprite_2_level_2
						.getX()
						&& engine_sprite_level_2.getY() == path_horizontal_sprite_2_level_2
								.getY() && (selector_straight_sprite_1_level_2
						.getRotation() == 0
						|| (selector_straight_sprite_1_level_2.getRotation() == 180 && engine_sprite_level_2
								.getRotation() == 90))))

				{
					crashX(
							12,
							level_2,
							engine_sprite_level_2,
							engine_sprite_level_2.getX(),
							engine_sprite_level_2.getX()
									+ 50);
					crashrRotation(
							engine_sprite_level_2,
							engine_sprite_level_2.getRotation(),
							engine_sprite_level_2.getRotation() + 50);
				}

				// BOGIE 1 CRASH
				if ((bogie_1_sprite_level_2.getX() == path_horizontal_sprite_2_level_2
						.getX()
						&& bogie_1_sprite_level_2.getY() == path_horizontal_sprite_2_level_2
								.getY() && (selector_straight_sprite_1_level_2
						.getRotation() == 0
						|| (selector_straight_sprite_1_level_2.getRotation() == 180 && bogie_1_sprite_level_2
								.getRotation() == 90))))

				{
					crashX(
							12,
							level_2,
							bogie_1_sprite_level_2,
							bogie_1_sprite_level_2.getX(),
							bogie_1_sprite_level_2.getX()
									+ 40);
					crashrRotation(
							bogie_1_sprite_level_2,
							bogie_1_sprite_level_2.getRotation(),
							bogie_1_sprite_level_2.getRotation() - 50);
				}

				// BOGIE 2 CRASH
				if ((bogie_2_sprite_level_2.getX() == path_horizontal_sprite_2_level_2
						.getX()
						&& bogie_2_sprite_level_2.getY() == path_horizontal_sprite_2_level_2
								.getY() && (selector_straight_sprite_1_level_2
						.getRotation() == 0
						|| (selector_straight_sprite_1_level_2.getRotation() == 180 && bogie_2_sprite_level_2
								.getRotation() == 90))))

				{
					crashX(
							12,
							level_2,
							bogie_2_sprite_level_2,
							bogie_2_sprite_level_2.getX(),
							bogie_2_sprite_level_2.getX()
									+ 30);
					crashrRotation(
							bogie_2_sprite_level_2,
							bogie_2_sprite_level_2.getRotation(),
							bogie_2_sprite_level_2.getRotation() + 80);
				}

				// TRAIN CRASH WITH SELECTOR 2nd

				// ENGINE CRASH
				if (engine_sprite_level_2.getX() == selector_straight_sprite_1_level_2
						.getX()
						&& engine_sprite_level_2.getY() == selector_straight_sprite_1_level_2
								.getY()
						&& selector_curve_sprite_2_level_2.getRotation() != 180
						&& selector_curve_sprite_2_level_2.getRotation() != 270
						&& engine_sprite_level_2.getRotation() == 90) {

					// selector_curve_sprite_2 starts at 180, so this crash stays off until that
					// selector is turned to an angle other than 180 or 270.
					crashX(
							12,
							level_2,
							engine_sprite_level_2,
							engine_sprite_level_2.getX(),
							engine_sprite_level_2.getX()
									+ 50);
					crashrRotation(
							engine_sprite_level_2,
							engine_sprite_level_2.getRotation(),
							engine_sprite_level_2.getRotation() + 50);
				}

				// BOGIE 1 CRASH
				if (bogie_1_sprite_level_2.getX() == selector_straight_sprite_1_level_2
						.getX()
						&& bogie_1_sprite_level_2.getY() == selector_straight_sprite_1_level_2
								.getY()
						&& selector_curve_sprite_2_level_2.getRotation() != 180
						&& selector_curve_sprite_2_level_2.getRotation() != 270
						&& bogie_1_sprite_level_2.getRotation() == 90) {

					crashX(
							12,
							level_2,
							bogie_1_sprite_level_2,
							bogie_1_sprite_level_2.getX(),
							bogie_1_sprite_level_2.getX()
									+ 40);
					crashrRotation(
							bogie_1_sprite_level_2,
							bogie_1_sprite_level_2.getRotation(),
							bogie_1_sprite_level_2.getRotation() - 50);
				}

				// BOGIE 2 CRASH
				if (bogie_2_sprite_level_2.getX() == selector_straight_sprite_1_level_2
						.getX()
						&& bogie_2_sprite_level_2.getY() == selector_straight_sprite_1_level_2
								.getY()
						&& selector_curve_sprite_2_level_2.getRotation() != 180
						&& selector_curve_sprite_2_level_2.getRotation() != 270
						&& bogie_2_sprite_level_2.getRotation() == 90) {

					crashX(
							12,
							level_2,
							bogie_2_sprite_level_2,
							bogie_2_sprite_level_2.getX(),
							bogie_2_sprite_level_2.getX()
									+ 30);
					crashrRotation(
							bogie_2_sprite_level_2,
							bogie_2_sprite_level_2.getRotation(),
							bogie_2_sprite_level_2.getRotation() + 80);
				}

				// TRAIN CRASH WITH SELECTOR 3RD

				// ENGINE CRASH
				if (engine_sprite_level_2.getX() == selector_curve_sprite_2_level_2
						.getX()
						&& engine_sprite_level_2.getY() == selector_curve_sprite_2_level_2
								.getY()
						&& engine_sprite_level_2.getRotation() == 0) {
					// Cars at rotation 0 or 180 are pushed along y by crashY with negative offsets
					// of -50, -40 and -30. Cars at rotation 90 use crashX with positive ones.
					crashY(
							12,
							level_2,
							engine_sprite_level_2,
							engine_sprite_level_2.getY(),
							engine_sprite_level_2.getY()
									- 50);
					crashrRotation(
							engine_sprite_level_2,
							engine_sprite_level_2.getRotation(),
							engine_sprite_level_2.getRotation()
									+ 50);
				}

				// BOGIE1CRASH
				if (bogie_1_sprite_level_2.getX() == selector_curve_sprite_2_level_2
						.getX()
						&& bogie_1_sprite_level_2.getY() == selector_curve_sprite_2_level_2
								.getY()
						&& bogie_1_sprite_level_2.getRotation() == 0) {
					crashY(
							12,
							level_2,
							bogie_1_sprite_level_2,
							bogie_1_sprite_level_2.getY(),
							bogie_1_sprite_level_2.getY()
									- 40);
					crashrRotation(
							bogie_1_sprite_level_2,
							bogie_1_sprite_level_2.getRotation(),
							bogie_1_sprite_level_2.getRotation() - 50);
				}

				// BOGIE2CRASH
				if (bogie_2_sprite_level_2.getX() == selector_curve_sprite_2_level_2
						.getX()
						&& bogie_2_sprite_level_2.getY() == selector_curve_sprite_2_level_2
								.getY()
						&& bogie_2_sprite_level_2.getRotation() == 0) {
					crashY(
							12,
							level_2,
							bogie_2_sprite_level_2,
							bogie_2_sprite_level_2.getY(),
							bogie_2_sprite_level_2.getY()
									- 30);
					crashrRotation(
							bogie_2_sprite_level_2,
							bogie_2_sprite_level_2.getRotation(),
							bogie_2_sprite_level_2.getRotation() + 80);
				}

				// TRAIN CRASH WITH SQUARE WAY #2

				// ENGINE CRASH

				if (engine_sprite_level_2.getX() == square_way_sprite_2_level_2
						.getX()
						&& engine_sprite_level_2.getY() == square_way_sprite_2_level_2
								.getY() && engine_sprite_level_2.getRotation()==0) {
					crashY(
							12,
							level_2,
							engine_sprite_level_2,
							engine_sprite_level_2.getY(),
							engine_sprite_level_2.getY()
									- 50);
					
					crashrRotation(
							engine_sprite_level_2,
							engine_sprite_level_2.getRotation(),
							engine_sprite_level_2.getRotation()
									+ 50);
				}

				// BOGIE 1 CRASH
				if (bogie_1_sprite_level_2.getX() == square_way_sprite_2_level_2
						.getX()
						&& bogie_1_sprite_level_2.getY() == square_way_sprite_2_level_2
								.getY() && bogie_1_sprite_level_2.getRotation()==0) {
					crashY(
							12,
							level_2,
							bogie_1_sprite_level_2,
							bogie_1_sprite_level_2.getY(),
							bogie_1_sprite_level_2.getY()
									- 40);
					
					crashrRotation(
							bogie_1_sprite_level_2,
							bogie_1_sprite_level_2.getRotation(),
							bogie_1_sprite_level_2.getRotation()
									- 50);
				}

				// BOGIE 2 CRASH
				if (bogie_2_sprite_level_2.getX() == square_way_sprite_2_level_2
						.getX()
						&& bogie_2_sprite_level_2.getY() == square_way_sprite_2_level_2
								.getY() && bogie_2_sprite_level_2.getRotation()==0) {
					crashY(
							12,
							level_2,
							bogie_2_sprite_level_2,
							bogie_2_sprite_level_2.getY(),
							bogie_2_sprite_level_2.getY()
									- 30);
					
					crashrRotation(
							bogie_2_sprite_level_2,
							bogie_2_sprite_level_2.getRotation(),
							bogie_2_sprite_level_2.getRotation()
									+ 80);
				}

				// TRAIN CRASH WITH CURVE #12

				// ENGINE CRASH

				if (engine_sprite_level_2.getX() == path_curve_sprite_12_level_2
						.getX()
						&& engine_sprite_level_2.getY() == path_curve_sprite_12_level_2
								.getY() && engine_sprite_level_2.getRotation()==180) {
					crashY(
							12,
							level_2,
							engine_sprite_level_2,
							engine_sprite_level_2.getY(),
							engine_sprite_level_2.getY()
									- 50);
					
					crashrRotation(
							engine_sprite_level_2,
							engine_sprite_level_2.getRotation(),
							engine_sprite_level_2.getRotation()
									+ 50);
				}

				// BOGIE 1 CRASH
				if (bogie_1_sprite_level_2.getX() == path_curve_sprite_12_level_2
						.getX()
						&& bogie_1_sprite_level_2.getY() == path_curve_sprite_12_level_2
								.getY() && bogie_1_sprite_level_2.getRotation()==180) {
					crashY(
							12,
							level_2,
							bogie_1_sprite_level_2,
							bogie_1_sprite_level_2.getY(),
							bogie_1_sprite_level_2.getY()
									- 40);
					
					crashrRotation(
							bogie_1_sprite_level_2,
							bogie_1_sprite_level_2.getRotation(),
							bogie_1_sprite_level_2.getRotation()
									- 50);
				}

				// BOGIE 2 CRASH
				if (bogie_2_sprite_level_2.getX() == path_curve_sprite_12_level_2
						.getX()
						&& bogie_2_sprite_level_2.getY() == path_curve_sprite_12_level_2
								.getY() && bogie_2_sprite_level_2.getRotation()==180) {
					crashY(
							12,
							level_2,
							bogie_2_sprite_level_2,
							bogie_2_sprite_level_2.getY(),
							bogie_2_sprite_level_2.getY()
									- 30);
					
					crashrRotation(
							bogie_2_sprite_level_2,
							bogie_2_sprite_level_2.getRotation(),
							bogie_2_sprite_level_2.getRotation()
									+ 80);
				}

				// TRAIN CRASH WITH DOUBLE SELECTOR #3

				// ENGINE CRASH

				if (engine_sprite_level_2.getX() == double_selector_curve_sprite_3_level_2
						.getX()
						&& engine_sprite_level_2.getY() == double_selector_curve_sprite_3_level_2
								.getY() &&
						selector_straight_sprite_2_level_2.getRotation()!=90 && engine_sprite_level_2.getRotation()==90) {
					
					// selector_straight_sprite_2 is given no rotation here, so it starts at 0.
					// This crash is armed for a car at rotation 90 until that selector is turned
					// to 90.
					crashX(
							12,
							level_2,
							engine_sprite_level_2,
							engine_sprite_level_2.getX(),
							engine_sprite_level_2.getX()
									+ 50);
					
					crashrRotation(
							engine_sprite_level_2,
							engine_sprite_level_2.getRotation(),
							engine_sprite_level_2.getRotation()
									+ 50);
				}

				// BOGIE 1 CRASH
				if (bogie_1_sprite_level_2.getX() == double_selector_curve_sprite_3_level_2
						.getX()
						&& bogie_1_sprite_level_2.getY() == double_selector_curve_sprite_3_level_2
								.getY() && selector_straight_sprite_2_level_2.getRotation()!=90 && bogie_1_sprite_level_2.getRotation()==90) {
					crashX(
							12,
							level_2,
							bogie_1_sprite_level_2,
							bogie_1_sprite_level_2.getX(),
							bogie_1_sprite_level_2.getX()
									+ 40);
					
					crashrRotation(
							bogie_1_sprite_level_2,
							bogie_1_sprite_level_2.getRotation(),
							bogie_1_sprite_level_2.getRotation()
									- 50);
				}

				// BOGIE 2 CRASH
				if (bogie_2_sprite_level_2.getX() == double_selector_curve_sprite_3_level_2
						.getX()
						&& bogie_2_sprite_level_2.getY() == double_selector_curve_sprite_3_level_2
								.getY() && selector_straight_sprite_2_level_2.getRotation()!=90 && bogie_2_sprite_level_2.getRotation()==90) {
					crashX(
							12,
							level_2,
							bogie_2_sprite_level_2,
							bogie_2_sprite_level_2.getX(),
							bogie_2_sprite_level_2.getX()
									+ 30);
					
					
					crashrRotation(
							bogie_2_sprite_level_2,
							bogie_2_sprite_level_2.getRotation(),
							bogie_2_sprite_level_2.getRotation()
									+ 80);
				}

				// TRAIN CRASH WITH CURVE #11

				// ENGINE CRASH
				if (engine_sprite_level_2.getX() == path_curve_sprite_11_level_2
						.getX()
						&& engine_sprite_level_2.getY() == path_curve_sprite_11_level_2
								.getY() && engine_sprite_level_2.getRotation()==0) {
					crashY(
							12,
							level_2,
							engine_sprite_level_2,
							engine_sprite_level_2.getY(),
							engine_sprite_level_2.getY()
									- 50);
					
					crashrRotation(
							engine_sprite_level_2,
							engine_sprite_level_2.getRotation(),
							engine_sprite_level_2.getRotation()
									+ 50);
				}

				// BOGIE 1 CRASH
				if (bogie_1_sprite_level_2.getX() == path_curve_sprite_11_level_2
						.getX()
						&& bogie_1_sprite_level_2.getY() == path_curve_sprite_11_level_2
								.getY() && bogie_1_sprite_level_2.getRotation()==0) {
					crashY(
							12,
							level_2,
							bogie_1_sprite_level_2,
							bogie_1_sprite_level_2.getY(),
							bogie_1_sprite_level_2.getY()
									- 40);
				
					crashrRotation(
							bogie_1_sprite_level_2,
							bogie_1_sprite_level_2.getRotation(),
							bogie_1_sprite_level_2.getRotation()
									- 50);
				}

				// BOGIE 2 CRASH
				if (bogie_2_sprite_level_2.getX() == path_curve_sprite_11_level_2
						.getX()
						&& bogie_2_sprite_level_2.getY() == path_curve_sprite_11_level_2
								.getY() && bogie_2_sprite_level_2.getRotation()==0) {
					crashY(
							12,
							level_2,
							bogie_2_sprite_level_2,
							bogie_2_sprite_level_2.getY(),
							bogie_2_sprite_level_2.getY()
									- 30);
					
					crashrRotation(
							bogie_2_sprite_level_2,
							bogie_2_sprite_level_2.getRotation(),
							bogie_2_sprite_level_2.getRotation()
									+ 80);
				}

			}
		};

		// The handler is registered before the sprites below exist. onUpdate reads those fields
		// every frame, so all of them must be set before setChildScene attaches level_2.
		level_2.registerUpdateHandler(myUpdateHandler);

		// The engine and both bogies start stacked on the start tile at (190, 100), facing 90 like
		// start_sprite_level_2. The bogies stay there until their triggers in onUpdate fire.
		engine_sprite_level_2 = new Sprite(190, 100,
				engineTextureRegion.clone());
		engine_sprite_level_2.setRotation(90);

		bogie_1_sprite_level_2 = new Sprite(190, 100,
				bogie_1TextureRegion.clone());
		bogie_1_sprite_level_2.setRotation(90);

		bogie_2_sprite_level_2 = new Sprite(190, 100,
				bogie_2TextureRegion.clone());
		bogie_2_sprite_level_2.setRotation(90);

		start_sprite_level_2 = new Sprite(190, 100, startTextureRegion.clone()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

					
					// Selector 1 starts at 90, so a tap before it has been turned matches neither
					// branch and the engine stays put. A matching tap starts the move and unregisters
					// the tile, so the engine is launched once.
					if (selector_curve_sprite_1_level_2.getRotation() == 180) {
						level_2.unregisterTouchArea(start_sprite_level_2);

						engine_circular_move_level_2(1.0f, start_sprite_level_2
								.getX(), selector_curve_sprite_1_level_2.getX(),
								start_sprite_level_2.getY(),
								selector_curve_sprite_1_level_2.getY(),
								engine_sprite_level_2);
						rotation(1.0f, 90, 180, engine_sprite_level_2);
						engine_moves_level_2++;
					}

					if (selector_curve_sprite_1_level_2.getRotation() == 270) {
						level_2.unregisterTouchArea(start_sprite_level_2);
						engine_circular_move_level_2(1.0f, start_sprite_level_2
								.getX(), selector_curve_sprite_1_level_2.getX(),
								start_sprite_level_2.getY(),
								selector_curve_sprite_1_level_2.getY(),
								engine_sprite_level_2);
						rotation(1.0f, 90, 0, engine_sprite_level_2);
						engine_moves_level_2++;
					}

				}
				// Returning true consumes every action on the start tile, not just ACTION_DOWN.
				return true;
			}
		};

		start_sprite_level_2.setRotation(90);

		// horizontal selector level_2.
		selector_curve_sprite_1_level_2 = new Sprite(start_sprite_level_2.getX()
				+ startTextureRegion.getWidth(), start_sprite_level_2.getY(),
				selector_curveTextureRegion.clone()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					// The touch area is dropped first, so further taps on this selector are
					// ignored. It only takes taps again if selector_rotation or other code
					// registers it back.
					level_2.unregisterTouchArea(selector_curve_sprite_1_level_2);
					r = selector_curve_sprite_1_level_2.getRotation();

					// A full turn is folded back to 0, so 360 and 0 reach selector_rotation as one
					// value. Starting angles below 0, such as -90 on the double selectors, pass
					// through unchanged.
					if (r == 360)
						r = 0;

					selector_rotation(r, selector_curve_sprite_1_level_2);

				}
				return true;
			}
		};
		
			// 90 matches neither trigger angle (180 or 270), so the engine cannot leave until the
			// player turns this selector.
			selector_curve_sprite_1_level_2.setRotation(90);

			// Each piece is placed from a neighbour's position plus or minus a texture width or
			// height, so the tiles meet edge to edge. setRotation turns about the sprite's centre
			// and leaves these positions as computed. Moving one piece shifts every piece built
			// from it, and the crash checks compare against these same coordinates.
			path_curve_sprite_1_level_2 = new Sprite(
					selector_curve_sprite_1_level_2.getX(),
					selector_curve_sprite_1_level_2.getY()
							- selector_curveTextureRegion.getHeight(),
					path_curveTextureRegion.clone());

			// This piece shares curve 1's position, and the two rotations overlay into one tile.
			// Curves 10 and 11, and 12 and 13, are built the same way.
			path_curve_sprite_2_level_2 = new Sprite(
					path_curve_sprite_1_level_2.getX(),
					path_curve_sprite_1_level_2.getY(),
					path_curveTextureRegion.clone());
			path_curve_sprite_2_level_2.setRotation(-180);

			path_curve_sprite_3_level_2 = new Sprite(
					selector_curve_sprite_1_level_2.getX(),
					selector_curve_sprite_1_level_2.getY()
							+ selector_curveTextureRegion.getHeight(),
					path_curveTextureRegion.clone());
			path_curve_sprite_3_level_2.setRotation(-90);

			path_horizontal_sprite_1_level_2 = new Sprite(
					path_curve_sprite_1_level_2.getX()
							+ path_curveTextureRegion.getWidth(),
					path_curve_sprite_1_level_2.getY(),
					path_horizontalTextureRegion.clone());

			path_horizontal_sprite_2_level_2 = new Sprite(
					path_curve_sprite_3_level_2.getX()
							+ path_curveTextureRegion.getWidth(),
					path_curve_sprite_3_level_2.getY(),
					path_horizontalTextureRegion.clone());

			square_way_sprite_1_level_2 = new Sprite(
					path_horizontal_sprite_1_level_2.getX()
							+ path_horizontalTextureRegion.getWidth(),
					path_horizontal_sprite_1_level_2.getY(),
					square_wayTextureRegion.clone());

			path_vertical_sprite_1_level_2 = new Sprite(
					square_way_sprite_1_level_2.getX(),

					square_way_sprite_1_level_2.getY()
							+ square_wayTextureRegion.getHeight(),
					path_verticalTextureRegion.clone());

			path_curve_sprite_4_level_2 = new Sprite(
					square_way_sprite_1_level_2.getX()
							+ square_wayTextureRegion.getWidth(),
					square_way_sprite_1_level_2.getY(),
					path_curveTextureRegion.clone());
			path_curve_sprite_4_level_2.setRotation(90);

			path_curve_sprite_5_level_2 = new Sprite(
					path_curve_sprite_4_level_2.getX(),
					path_curve_sprite_4_level_2.getY()
							+ path_curveTextureRegion.getHeight(),
					path_curveTextureRegion.clone());
			path_curve_sprite_5_level_2.setRotation(-90);

			path_vertical_sprite_2_level_2 = new Sprite(
					path_curve_sprite_5_level_2.getX()
							+ path_curveTextureRegion.getWidth(),
					path_curve_sprite_5_level_2.getY(),
					path_verticalTextureRegion.clone());

			double_selector_curve_sprite_1_level_2 = new Sprite(
					path_vertical_sprite_2_level_2.getX()
							+ path_verticalTextureRegion.getWidth(),
					path_vertical_sprite_2_level_2.getY(),
					double_selector_curveTextureRegion.clone()) {
				@Override
				public boolean onAreaTouched(
						final TouchEvent pSceneTouchEvent,
						final float pTouchAreaLocalX,
						final float pTouchAreaLocalY) {
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						level_2.unregisterTouchArea(double_selector_curve_sprite_1_level_2);
						// This uses the same 360-to-0 fold as selector 1's handler. This selector
						// starts at -90, which is passed on as is.
						r = double_selector_curve_sprite_1_level_2
								.getRotation();

						if (r == 360)
							r = 0;

						selector_rotation(r,
								double_selector_curve_sprite_1_level_2);

					}
					return true;
				}
			};
			
				double_selector_curve_sprite_1_level_2.setRotation(-90);

				path_vertical_sprite_3_level_2 = new Sprite(
						double_selector_curve_sprite_1_level_2.getX(),
						double_selector_curve_sprite_1_level_2.getY()
								+ double_selector_curveTextureRegion.getHeight(),
						path_verticalTextureRegion.clone());

				path_curve_sprite_6_level_2 = new Sprite(
						path_vertical_sprite_3_level_2.getX(),
						path_vertical_sprite_3_level_2.getY()
								+ path_verticalTextureRegion.getHeight(),
						path_curveTextureRegion.clone());
				path_curve_sprite_6_level_2.setRotation(-90);

				path_horizontal_sprite_3_level_2 = new Sprite(
						path_curve_sprite_6_level_2.getX()
								+ path_curveTextureRegion.getWidth(),
						path_curve_sprite_6_level_2.getY(),
						path_horizontalTextureRegion.clone());

				// vertical selector level_2.

				selector_straight_sprite_1_level_2 = new Sprite(
						path_vertical_sprite_1_level_2.getX(),

						path_vertical_sprite_1_level_2.getY()
								+ path_verticalTextureRegion.getHeight(),
						selector_straightTextureRegion.clone()) {
					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
						if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
							level_2.unregisterTouchArea(selector_straight_sprite_1_level_2);

							r = selector_straight_sprite_1_level_2
									.getRotation();

							if (r == 360)
								r = 0;

							selector_rotation(r, selector_straight_sprite_1_level_2);

						}
						return true;
					}
				};
				
				selector_curve_sprite_2_level_2 = new Sprite(
						selector_straight_sprite_1_level_2.getX()
								+ selector_straightTextureRegion.getWidth(),
						selector_straight_sprite_1_level_2.getY(),
						selector_curveTextureRegion.clone()) {
					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
						if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
							level_2.unregisterTouchArea(selector_curve_sprite_2_level_2);

							r = selector_curve_sprite_2_level_2.getRotation();

							if (r == 360)
								r = 0;

							selector_rotation(r, selector_curve_sprite_2_level_2);

						}
						return true;
					}
				};
				
					selector_curve_sprite_2_level_2.setRotation(180);

					square_way_sprite_2_level_2 = new Sprite(
							selector_straight_sprite_1_level_2.getX(),

							selector_straight_sprite_1_level_2.getY()
									+ selector_straightTextureRegion.getHeight(),
							square_wayTextureRegion.clone());

					path_curve_sprite_7_level_2 = new Sprite(
							selector_curve_sprite_2_level_2.getX(),

							selector_curve_sprite_2_level_2.getY()
									+ selector_curveTextureRegion.getHeight(),
							path_curveTextureRegion.clone());
					path_curve_sprite_7_level_2.setRotation(180);

					// It subtracts the square tile's width, not the curve's own, so it lands flush
					// only while both textures are equally wide. Curve 12 does the same with the
					// double selector's width.
					path_curve_sprite_8_level_2 = new Sprite(
							square_way_sprite_2_level_2.getX()
									- square_wayTextureRegion.getWidth(),
							square_way_sprite_2_level_2.getY(),
							path_curveTextureRegion.clone());

					path_curve_sprite_9_level_2 = new Sprite(
							path_curve_sprite_8_level_2.getX(),
							path_curve_sprite_8_level_2.getY()
									+ path_curveTextureRegion.getHeight(),
							path_curveTextureRegion.clone());
					path_curve_sprite_9_level_2.setRotation(-90);

					double_selector_curve_sprite_2_level_2 = new Sprite(
							square_way_sprite_2_level_2.getX(),
							square_way_sprite_2_level_2.getY()
									+ square_wayTextureRegion.getHeight(),
									double_selector_curveTextureRegion.clone()) {
								@Override
								public boolean onAreaTouched(
										final TouchEvent pSceneTouchEvent,
										final float pTouchAreaLocalX,
										final float pTouchAreaLocalY) {
									if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
										level_2.unregisterTouchArea(double_selector_curve_sprite_2_level_2);

										r = double_selector_curve_sprite_2_level_2
												.getRotation();

										if (r == 360)
											r = 0;

										selector_rotation(r,
												double_selector_curve_sprite_2_level_2);

									}
									return true;
								}
							};
							
								double_selector_curve_sprite_2_level_2.setRotation(-90);

								path_curve_sprite_10_level_2 = new Sprite(
										double_selector_curve_sprite_2_level_2.getX()
												+ double_selector_curveTextureRegion.getWidth(),
										double_selector_curve_sprite_2_level_2.getY(),path_curveTextureRegion.clone());
								
								path_curve_sprite_10_level_2.setRotation(90);
								
								path_curve_sprite_11_level_2 = new Sprite(
										path_curve_sprite_10_level_2.getX(),
										path_curve_sprite_10_level_2.getY(),path_curveTextureRegion.clone());
								
								path_curve_sprite_11_level_2.setRotation(-90);

								double_selector_curve_sprite_3_level_2 = new Sprite(
										double_selector_curve_sprite_2_level_2.getX(),
										double_selector_curve_sprite_2_level_2.getY()
												+ double_selector_curveTextureRegion.getHeight(),
												double_selector_curveTextureRegion.clone()) {
											@Override
											public boolean onAreaTouched(
													final TouchEvent pSceneTouchEvent,
													final float pTouchAreaLocalX,
													final float pTouchAreaLocalY) {
												if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
													level_2.unregisterTouchArea(double_selector_curve_sprite_3_level_2);

													r = double_selector_curve_sprite_3_level_2
															.getRotation();

													if (r == 360)
														r = 0;

													selector_rotation(r,
															double_selector_curve_sprite_3_level_2);

												}
												return true;
											}
										};
										
										 selector_straight_sprite_2_level_2 = new Sprite(
												path_curve_sprite_10_level_2.getX(),path_curve_sprite_10_level_2.getY()+
												path_curveTextureRegion.getHeight(),selector_straightTextureRegion.clone()) {
											@Override
											public boolean onAreaTouched(
													final TouchEvent pSceneTouchEvent,
													final float pTouchAreaLocalX,
													final float pTouchAreaLocalY) {
												if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
													level_2.unregisterTouchArea(selector_straight_sprite_2_level_2);

													r = selector_straight_sprite_2_level_2.getRotation();

													if (r == 360)
														r = 0;

													selector_rotation(r, selector_straight_sprite_2_level_2);

												}
												return true;
											}
										};

										path_curve_sprite_12_level_2 = new Sprite(
												double_selector_curve_sprite_3_level_2.getX()-
												double_selector_curveTextureRegion.getWidth(),double_selector_curve_sprite_3_level_2.getY(),path_curveTextureRegion.clone());
										
										path_curve_sprite_13_level_2= new Sprite(
												path_curve_sprite_12_level_2.getX(),
												path_curve_sprite_12_level_2.getY(),
												path_curveTextureRegion.clone());
										
										path_curve_sprite_13_level_2.setRotation(180);
										
										path_curve_sprite_14_level_2 = new Sprite(
												path_curve_sprite_13_level_2.getX()-
												path_curveTextureRegion.getWidth(),
												path_curve_sprite_13_level_2.getY(),
												path_curveTextureRegion.clone());
										
										path_curve_sprite_14_level_2.setRotation(-90);
										
										path_curve_sprite_15_level_2 = new Sprite(
												path_curve_sprite_14_level_2.getX(),
												path_curve_sprite_14_level_2.getY()-
												path_curveTextureRegion.getHeight(),
												path_curveTextureRegion.clone());
										
										path_curve_sprite_15_level_2.setRotation(90);
										
										path_horizontal_sprite_4_level_2 = new Sprite(
										path_curve_sprite_15_level_2.getX()-
										path_curveTextureRegion.getWidth(),
										path_curve_sprite_15_level_2.getY(),path_horizontalTextureRegion.clone());
										
										path_horizontal_sprite_5_level_2 = new Sprite(
												path_curve_sprite_11_level_2.getX()+
												path_curveTextureRegion.getWidth()
												,path_curve_sprite_11_level_2.getY(),path_horizontalTextureRegion.clone());
										
										path_horizontal_sprite_6_level_2 = new Sprite(
												selector_straight_sprite_2_level_2.getX()+
												selector_straightTextureRegion.getWidth(),
												selector_straight_sprite_2_level_2.getY(),path_horizontalTextureRegion.clone());
										
										double_selector_curve_sprite_4_level_2= new Sprite(
												path_horizontal_sprite_5_level_2.getX()+
												path_horizontalTextureRegion.getWidth(),
												path_horizontal_sprite_5_level_2.getY(),double_selector_curveTextureRegion.clone()) {
											
											@Override
											public boolean onAreaTouched(
													final TouchEvent pSceneTouchEvent,
													final float pTouchAreaLocalX,
													final float pTouchAreaLocalY) {
												if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
													level_2.unregisterTouchArea(double_selector_curve_sprite_4_level_2);

													r = double_selector_curve_sprite_4_level_2.getRotation();

													if (r == 360)
														r = 0;

													selector_rotation(r, double_selector_curve_sprite_4_level_2);

												}
												return true;
											}
										};
										
										double_selector_curve_sprite_4_level_2.setRotation(-90);
										
										path_curve_sprite_16_level_2 = new Sprite(
												path_horizontal_sprite_6_level_2.getX()+
												path_horizontalTextureRegion.getWidth(),
												path_horizontal_sprite_6_level_2.getY(),path_curveTextureRegion.clone());
										
										path_curve_sprite_16_level_2.setRotation(-180);
										
										finish_sprite_level_2 = new Sprite(
												double_selector_curve_sprite_4_level_2.getX()+
												double_selector_curveTextureRegion.getWidth(),
												double_selector_curve_sprite_4_level_2.getY(),finishTextureRegion.clone());
										
										finish_sprite_level_2.setRotation(90);
										
										// This piece sits exactly under the start tile and is
										// attached before it, so it is drawn beneath it.
										// Horizontal 8 does the same under the finish tile.
										path_horizontal_sprite_7_level_2 = new Sprite(
												start_sprite_level_2.getX(),
												start_sprite_level_2.getY(),
												path_horizontalTextureRegion.clone());
										
										path_horizontal_sprite_8_level_2= new Sprite(
												finish_sprite_level_2.getX(),
												finish_sprite_level_2.getY(),
												path_horizontalTextureRegion.clone());
										
										

		level_2.attachChild(selector_curve_sprite_1_level_2);
		level_2.registerTouchArea(selector_curve_sprite_1_level_2);
		level_2.attachChild(path_curve_sprite_1_level_2);
		level_2.attachChild(path_curve_sprite_2_level_2);
		level_2.attachChild(path_curve_sprite_3_level_2);
		level_2.attachChild(path_horizontal_sprite_1_level_2);
		level_2.attachChild(path_horizontal_sprite_2_level_2);
		level_2.attachChild(square_way_sprite_1_level_2);
		level_2.attachChild(path_vertical_sprite_1_level_2);
		level_2.attachChild(path_curve_sprite_4_level_2);
		level_2.attachChild(path_curve_sprite_5_level_2);
		level_2.attachChild(path_vertical_sprite_2_level_2);
		level_2.attachChild(double_selector_curve_sprite_1_level_2);
		level_2.registerTouchArea(double_selector_curve_sprite_1_level_2);
		level_2.attachChild(path_vertical_sprite_3_level_2);
		level_2.attachChild(path_curve_sprite_6_level_2);
		level_2.attachChild(path_horizontal_sprite_3_level_2);
		level_2.attachChild(selector_straight_sprite_1_level_2);
		level_2.registerTouchArea(selector_straight_sprite_1_level_2);
		level_2.attachChild(selector_curve_sprite_2_level_2);
		level_2.registerTouchArea(selector_curve_sprite_2_level_2);
		level_2.attachChild(square_way_sprite_2_level_2);
		level_2.attachChild(path_curve_sprite_7_level_2);
		level_2.attachChild(path_curve_sprite_8_level_2);
		level_2.attachChild(path_curve_sprite_9_level_2);
		level_2.attachChild(double_selector_curve_sprite_2_level_2);
		level_2.registerTouchArea(double_selector_curve_sprite_2_level_2);
		level_2.attachChild(path_curve_sprite_10_level_2);
		level_2.attachChild(path_curve_sprite_11_level_2);
		level_2.attachChild(double_selector_curve_sprite_3_level_2);
		level_2.registerTouchArea(double_selector_curve_sprite_3_level_2);
		level_2.attachChild(selector_straight_sprite_2_level_2);
		level_2.registerTouchArea(selector_straight_sprite_2_level_2);
		level_2.attachChild(path_curve_sprite_12_level_2);
		level_2.attachChild(path_curve_sprite_13_level_2);
		level_2.attachChild(path_curve_sprite_14_level_2);
		level_2.attachChild(path_curve_sprite_15_level_2);
		level_2.attachChild(path_horizontal_sprite_4_level_2);
		level_2.attachChild(path_horizontal_sprite_5_level_2);
		level_2.attachChild(path_horizontal_sprite_6_level_2);
		level_2.attachChild(double_selector_curve_sprite_4_level_2);
		level_2.registerTouchArea(double_selector_curve_sprite_4_level_2);
		level_2.attachChild(path_curve_sprite_16_level_2);
		level_2.attachChild(path_horizontal_sprite_7_level_2);
		level_2.attachChild(path_horizontal_sprite_8_level_2);
		
		// Later children draw over earlier ones. All track pieces lie beneath the cars, bogie 2
		// sits under bogie 1 under the engine, and the start and finish tiles are drawn over the
		// train waiting on the start tile.
		level_2.attachChild(bogie_2_sprite_level_2);
		level_2.attachChild(bogie_1_sprite_level_2);
		level_2.attachChild(engine_sprite_level_2);
		level_2.attachChild(start_sprite_level_2);
		level_2.registerTouchArea(start_sprite_level_2);
		level_2.attachChild(finish_sprite_level_2);

		// The flags are AndEngine's modal draw, update and touch. myScene keeps drawing
		// underneath, but it stops updating and gets no touches while level_2 is its child. Every
		// sprite field that onUpdate reads must be assigned before this call.
		myScene.setChildScene(level_2, false, true, true);

		// With its background off, level_2 does not paint over myScene, which setChildScene keeps
		// drawing underneath.
		level_2.setBackgroundEnabled(false);

		// Touches that no registered area consumes reach this activity's onSceneTouchEvent.
		level_2.setOnSceneTouchListener(this);
		return level_2;

	}

    //----------------------------------
    //------ENGINE CURVE MOVE HELPER
    //----------------------------------
    private void engine_circular_move_level_2(float time, float x, float destionation_x, float y, float destionation_y, Sprite sprite) {
        // Circular segments handle steps 1, 2, 4, 5, 6, 8, 9, 10, 11, 13 and 14. A step number
        // with no branch here schedules nothing, and the engine stops.
        MoveModifier engine_circular_move_level_2 = new MoveModifier(time, x, destionation_x, y, destionation_y, new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                // The train sound restarts at the start of every circular segment, and only while
                // the menu's music setting is on.
                if(MainMenu.music){trainMusic.play();}
            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                // Rotation is compared with exact float equality, so a selector must sit at
                // exactly 270 or 180. Any other angle leaves step 1 with no next segment.
                if(engine_moves_level_2 == 1){
                    if (selector_curve_sprite_1_level_2.getRotation() == 270) {
                        engine_wrong_way_level_2 = true;
                        engine_circular_move_level_2(1, selector_curve_sprite_1_level_2.getX(), path_curve_sprite_1_level_2.getX(), selector_curve_sprite_1_level_2.getY(), path_curve_sprite_1_level_2.getY(), engine_sprite_level_2);
                        rotation(1, 0, 90, engine_sprite_level_2);
                    }
                    if (selector_curve_sprite_1_level_2.getRotation() == 180) {
                        engine_circular_move_level_2(1, selector_curve_sprite_1_level_2.getX(), path_curve_sprite_3_level_2.getX(), selector_curve_sprite_1_level_2.getY(), path_curve_sprite_3_level_2.getY(), engine_sprite_level_2);
                        rotation(1, 180, 90, engine_sprite_level_2);
                    }
                }
                if(engine_moves_level_2 == 2){
                    // The wrong-way run to the first square way takes 2 seconds instead of 1.
                    if(engine_wrong_way_level_2){engine_horizontal_move_level_2(2, path_curve_sprite_1_level_2.getX(), square_way_sprite_1_level_2.getX(), engine_sprite_level_2);}else {
                        engine_horizontal_move_level_2(1, path_curve_sprite_3_level_2.getX(), path_horizontal_sprite_2_level_2.getX(), engine_sprite_level_2);}
                }
                // Step 4 reaches this listener only on the wrong-way route, because the horizontal
                // step 3 schedules a circular segment there. On the main route, step 4 is handled
                // by the horizontal listener.
                if(engine_moves_level_2 == 4){
                    engine_circular_move_level_2(1, path_curve_sprite_4_level_2.getX(), path_curve_sprite_5_level_2.getX(), path_curve_sprite_4_level_2.getY(), path_curve_sprite_5_level_2.getY(), engine_sprite_level_2);
                    rotation(1, 180,90,engine_sprite_level_2);
                }
                // The engine stops here when it is on the wrong way or when the second selector
                // curve is not at 180.
                if (engine_moves_level_2 == 5) {
                    if(!engine_wrong_way_level_2){
                        if (selector_curve_sprite_2_level_2.getRotation() == 180) {
                            engine_circular_move_level_2(1, selector_curve_sprite_2_level_2.getX(), path_curve_sprite_7_level_2.getX(),selector_curve_sprite_2_level_2.getY(),path_curve_sprite_7_level_2.getY(), engine_sprite_level_2);
                            rotation(1,180, 270,engine_sprite_level_2);
                        }
                    }
                }
                if(engine_moves_level_2 == 6){
                    engine_horizontal_move_level_2(1, path_curve_sprite_7_level_2.getX(), square_way_sprite_2_level_2.getX(), engine_sprite_level_2);
                }
                if(engine_moves_level_2 == 8){
                    engine_circular_move_level_2(1, path_curve_sprite_8_level_2.getX(), path_curve_sprite_9_level_2.getX(), path_curve_sprite_8_level_2.getY(), path_curve_sprite_9_level_2.getY(), engine_sprite_level_2);
                    rotation(1,180,90,engine_sprite_level_2);
                }

                if(engine_moves_level_2 == 9){
                    engine_circular_move_level_2(1,path_curve_sprite_9_level_2.getX(),double_selector_curve_sprite_2_level_2.getX(),path_curve_sprite_9_level_2.getY(),double_selector_curve_sprite_2_level_2.getY(),engine_sprite_level_2);
                    // The double selectors accept equivalent angles, such as -90, 90 and 270, as
                    // one position. The move is scheduled whatever the angle, and only the turn
                    // and the wrong-way flag depend on it.
                    if(double_selector_curve_sprite_2_level_2.getRotation()==-90 || double_selector_curve_sprite_2_level_2.getRotation() == 90 || double_selector_curve_sprite_2_level_2.getRotation()==270){
                        rotation(1,90,180,engine_sprite_level_2);
                    }
                    if(double_selector_curve_sprite_2_level_2.getRotation()==0 || double_selector_curve_sprite_2_level_2.getRotation() == 180 || double_selector_curve_sprite_2_level_2.getRotation()==360){
                        engine_wrong_way_level_2=true;
                        rotation(1,90,0,engine_sprite_level_2);
                    }
                }
                if(engine_moves_level_2 == 10){
                    if(!engine_wrong_way_level_2){
                        engine_circular_move_level_2(1, double_selector_curve_sprite_2_level_2.getX(), double_selector_curve_sprite_3_level_2.getX(), double_selector_curve_sprite_2_level_2.getY(), double_selector_curve_sprite_3_level_2.getY(), engine_sprite_level_2);
                        if(double_selector_curve_sprite_3_level_2.getRotation() ==0 || double_selector_curve_sprite_3_level_2.getRotation() == 180 || double_selector_curve_sprite_3_level_2.getRotation() ==360){
                            rotation(1,180,270,engine_sprite_level_2);
                            engine_wrong_way_level_2 = true;
                        }
                        if(double_selector_curve_sprite_3_level_2.getRotation() ==90 || double_selector_curve_sprite_3_level_2.getRotation() == 270){
                            rotation(1,180,90,engine_sprite_level_2);
                        }
                    }else{
                        // The vertical listener does nothing on finish, so this dead end ends the
                        // run without advancing the counter.
                        engine_vertical_move_level_2(1,double_selector_curve_sprite_2_level_2.getY(), square_way_sprite_2_level_2.getY(), engine_sprite_level_2);
                    }
                }
                if(engine_moves_level_2 == 11){
                    if(!engine_wrong_way_level_2){
                        // If the second straight selector is at any other angle, no segment
                        // follows and the engine halts.
                        if(selector_straight_sprite_2_level_2.getRotation()==90 || selector_straight_sprite_2_level_2.getRotation()==180){
                            engine_horizontal_move_level_2(2, double_selector_curve_sprite_3_level_2.getX(), path_horizontal_sprite_6_level_2.getX(), engine_sprite_level_2);
                        }
                    }else{
                        // This leads to step 12, which has no circular branch, so the engine stops
                        // after this curve.
                        engine_circular_move_level_2(1,double_selector_curve_sprite_3_level_2.getX(),path_curve_sprite_13_level_2.getX(), double_selector_curve_sprite_3_level_2.getY(), path_curve_sprite_13_level_2.getY(), engine_sprite_level_2);
                        rotation(1,270,180,engine_sprite_level_2);
                    }
                }
                if(engine_moves_level_2 == 13){
                    engine_circular_move_level_2(1,path_curve_sprite_16_level_2.getX(),double_selector_curve_sprite_4_level_2.getX(), path_curve_sprite_16_level_2.getY(),double_selector_curve_sprite_4_level_2.getY(),engine_sprite_level_2);
                    if(double_selector_curve_sprite_4_level_2.getRotation()==0 || double_selector_curve_sprite_4_level_2.getRotation() == 180 || double_selector_curve_sprite_4_level_2.getRotation()==360){
                        rotation(1,0,90,engine_sprite_level_2);
                    }
                    if(double_selector_curve_sprite_4_level_2.getRotation()==-90 || double_selector_curve_sprite_4_level_2.getRotation() == 90 || double_selector_curve_sprite_4_level_2.getRotation()==270){
                        rotation(1,0,-90,engine_sprite_level_2);
                        engine_wrong_way_level_2=true;
                    }
                }

                if(engine_moves_level_2 == 14){
                    // The non-wrong branch runs to the finish sprite. The wrong branch leads to
                    // step 15's extra curve.
                    if(engine_wrong_way_level_2){
                        engine_horizontal_move_level_2(1,double_selector_curve_sprite_4_level_2.getX(), path_horizontal_sprite_5_level_2.getX(), engine_sprite_level_2);
                    }else{
                        engine_horizontal_move_level_2(1,double_selector_curve_sprite_4_level_2.getX(),finish_sprite_level_2.getX(),engine_sprite_level_2);
                    }
                }
                // The increment comes after the next segment is scheduled, so that segment
                // finishes while the counter already holds the next step.
                engine_moves_level_2++;
            }
        });
        sprite.registerEntityModifier(engine_circular_move_level_2);
    }

    //--------------------------------
    //--ENGINE HORIZONTAL MOVE HELPER
    //--------------------------------
    private void engine_horizontal_move_level_2(float time, float x, float destionation_x, Sprite sprite) {
        MoveXModifier engine_horizontal_move_level_2 = new MoveXModifier(time, x, destionation_x, new IEntityModifier.IEntityModifierListener() {

            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                // Horizontal segments handle steps 3, 4, 7, 12 and 15. Step 3 is reached on both
                // routes, and the flag picks between the square-way curve and the straight
                // selector.
                if (engine_moves_level_2 == 3) {
                    if(engine_wrong_way_level_2){
                        engine_circular_move_level_2(1, square_way_sprite_1_level_2.getX(), path_curve_sprite_4_level_2.getX(), square_way_sprite_1_level_2.getY(), path_curve_sprite_4_level_2.getY(), engine_sprite_level_2);
                        rotation(1,90,180,engine_sprite_level_2);
                    }
                    else{
                        // With the straight selector at any angle other than 90 or 270, the chain
                        // stops here.
                        if(selector_straight_sprite_1_level_2.getRotation() == 90 || selector_straight_sprite_1_level_2.getRotation()==270){
                            engine_horizontal_move_level_2(1, path_horizontal_sprite_2_level_2.getX(),selector_straight_sprite_1_level_2.getX(), engine_sprite_level_2);
                        }
                    }

                }
                // A second selector curve at 270 starts a curve here, but circular step 5
                // continues only at 180. That leaves the engine stopped at this selector.
                if(engine_moves_level_2==4){
                    if (selector_curve_sprite_2_level_2.getRotation() == 180) {
                        engine_circular_move_level_2(1, selector_straight_sprite_1_level_2.getX(), selector_curve_sprite_2_level_2.getX(), selector_straight_sprite_1_level_2.getY(), selector_curve_sprite_2_level_2.getY(), engine_sprite_level_2);
                        rotation(1,90,180,engine_sprite_level_2);
                    }
                    if (selector_curve_sprite_2_level_2.getRotation() == 270) {
                        engine_circular_move_level_2(1, selector_straight_sprite_1_level_2.getX(), selector_curve_sprite_2_level_2.getX(), selector_straight_sprite_1_level_2.getY(), selector_curve_sprite_2_level_2.getY(), engine_sprite_level_2);
                        rotation(1,90,0,engine_sprite_level_2);
                    }
                }
                if(engine_moves_level_2 == 7){
                    engine_circular_move_level_2(1, square_way_sprite_2_level_2.getX(), path_curve_sprite_8_level_2.getX(), square_way_sprite_2_level_2.getY(), path_curve_sprite_8_level_2.getY(), engine_sprite_level_2);
                    rotation(1,270,180, engine_sprite_level_2);
                }
                if(engine_moves_level_2==12){
                    engine_circular_move_level_2(1, path_horizontal_sprite_6_level_2.getX(),path_curve_sprite_16_level_2.getX(), path_horizontal_sprite_6_level_2.getY(), path_curve_sprite_16_level_2.getY(),engine_sprite_level_2);
                    rotation(1,90,0,engine_sprite_level_2);
                }
                // The engine's rotation is -90 only after the wrong-way turn at step 13. After the
                // finish run, the engine sits at 90, so nothing follows.
                if(engine_moves_level_2 == 15){
                    if(engine_sprite_level_2.getRotation() == -90){
                        // This curve leads to step 16, which has no branch, so the run ends after
                        // it.
                        engine_circular_move_level_2(1,path_horizontal_sprite_5_level_2.getX(), path_curve_sprite_11_level_2.getX(), path_horizontal_sprite_5_level_2.getY(), path_curve_sprite_11_level_2.getY(), engine_sprite_level_2);
                        rotation(1,-90,0,engine_sprite_level_2);
                    }
                }
                engine_moves_level_2++;

            }
        });
        sprite.registerEntityModifier(engine_horizontal_move_level_2);
    }
    //--------------------------------
    //--ENGINE VERTICAL MOVE HELPER
    //--------------------------------
    private void engine_vertical_move_level_2(float time, float y, float destionation_y, Sprite sprite){
        // This listener has no follow-up and does not advance the counter, so a vertical segment
        // always ends the engine's route.
        MoveYModifier engine_vertical_move_level_2 = new MoveYModifier(time, y, destionation_y, new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
            }
        });
        sprite.registerEntityModifier(engine_vertical_move_level_2);
    }

    
    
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

	
	/** 
	 * Second Bogie Moves
	 */
	private void bogie_2_circular_move_level_2(float duration ,float x1 ,float x2 ,float y1 ,float y2 ,Sprite sprite) 
	{
	final MoveModifier bogie_2_circular_move_level_2;
	
	// Moves the sprite in a straight line from (x1, y1) to (x2, y2) over the given duration. The
	// listener starts the next leg when this one ends.
	bogie_2_circular_move_level_2 = new MoveModifier(duration, x1, x2, y1, y2,
		new IEntityModifier.IEntityModifierListener()
	{
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem)
					{
		
					}
					// Steps 1, 2, 4, 5, 6, 8, 9, 10, 11, 13 and 14 follow a move made by this
					// method. Steps 3, 4, 7, 12 and 15 follow a horizontal move, so step 4 is
					// handled by whichever kind of move just ended. When no branch matches, no new
					// move starts and the bogie stays where it is.
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem)
					{
						/**
						 * 2. Moves
						 */
						
						if ((bogie_2_moves_level_2==1))
						{
							// Rotations are compared exactly. At any angle other than the ones
							// listed, no move starts at this step.
							if (selector_curve_sprite_1_level_2.getRotation() == 270)
							{
								bogie_2_wrong_way_level_2=true;
								bogie_2_circular_move_level_2(1 , selector_curve_sprite_1_level_2.getX() ,path_curve_sprite_1_level_2.getX(), selector_curve_sprite_1_level_2.getY() , path_curve_sprite_1_level_2.getY() ,bogie_2_sprite_level_2);
								Scene_2.this.rotation(1 , 0, 90,bogie_2_sprite_level_2);																
							}
							if (selector_curve_sprite_1_level_2.getRotation() == 180)
							{								
								bogie_2_circular_move_level_2(1 , selector_curve_sprite_1_level_2.getX() ,path_curve_sprite_3_level_2.getX(), selector_curve_sprite_1_level_2.getY() , path_curve_sprite_3_level_2.getY() ,bogie_2_sprite_level_2);
								Scene_2.this.rotation(1 ,180, 90,bogie_2_sprite_level_2);
							}									
						}
						
						if ((bogie_2_moves_level_2==2))
						{
							if (bogie_2_wrong_way_level_2)
							{
								bogie_2_horizontal_move_level_2(2,path_curve_sprite_1_level_2.getX() ,square_way_sprite_1_level_2.getX() ,bogie_2_sprite_level_2);
							}
							else
							{
								bogie_2_horizontal_move_level_2(1,path_curve_sprite_3_level_2.getX() ,path_horizontal_sprite_2_level_2.getX() ,bogie_2_sprite_level_2);
							}
						}		
						
						if ((bogie_2_moves_level_2==4))
						{
							bogie_2_circular_move_level_2(1 , path_curve_sprite_4_level_2.getX() ,path_curve_sprite_5_level_2.getX(), path_curve_sprite_4_level_2.getY() , path_curve_sprite_5_level_2.getY() ,bogie_2_sprite_level_2);
							Scene_2.this.rotation(1 ,180, 90,bogie_2_sprite_level_2);							
						}	
						
						if ((bogie_2_moves_level_2==5))
						{
							// A bogie that is already on the wrong way stops here, at
							// path_curve_sprite_5_level_2.
							if (!bogie_2_wrong_way_level_2)
							{								
								if (selector_curve_sprite_2_level_2.getRotation() == 180)
								{
									bogie_2_circular_move_level_2(1, selector_curve_sprite_2_level_2.getX() ,path_curve_sprite_7_level_2.getX(), selector_curve_sprite_2_level_2.getY() , path_curve_sprite_7_level_2.getY() ,bogie_2_sprite_level_2);
									Scene_2.this.rotation(1 ,180, 270,bogie_2_sprite_level_2);
								}
							}
						}
						
						if ((bogie_2_moves_level_2==6))
						{
							bogie_2_horizontal_move_level_2(1,path_curve_sprite_7_level_2.getX() ,square_way_sprite_2_level_2.getX() ,bogie_2_sprite_level_2);
						}
						
						if ((bogie_2_moves_level_2==8))
						{
							bogie_2_circular_move_level_2(1,path_curve_sprite_8_level_2.getX() ,path_curve_sprite_9_level_2.getX() ,path_curve_sprite_8_level_2.getY() ,path_curve_sprite_9_level_2.getY() ,bogie_2_sprite_level_2);
							Scene_2.this.rotation(1 ,180, 90,bogie_2_sprite_level_2);
						}
						
						if ((bogie_2_moves_level_2==9))
						{
							bogie_2_circular_move_level_2(1,path_curve_sprite_9_level_2.getX() ,double_selector_curve_sprite_2_level_2.getX() ,path_curve_sprite_9_level_2.getY() ,double_selector_curve_sprite_2_level_2.getY() ,bogie_2_sprite_level_2);
							// The same switch position may read as -90, 90 or 270, or as 0, 180 or
							// 360, so every equivalent value is listed. The move above starts
							// whatever the angle is; only the turn and the wrong-way flag depend
							// on it.
							if ((double_selector_curve_sprite_2_level_2.getRotation() == -90)||(double_selector_curve_sprite_2_level_2.getRotation() == 90)||(double_selector_curve_sprite_2_level_2.getRotation() == 270))
							{								
								Scene_2.this.rotation(1 ,90 , 180,bogie_2_sprite_level_2);
							}
							if ((double_selector_curve_sprite_2_level_2.getRotation() == 0)||(double_selector_curve_sprite_2_level_2.getRotation() == 180)||(double_selector_curve_sprite_2_level_2.getRotation() == 360))
							{
								bogie_2_wrong_way_level_2 = true;
								Scene_2.this.rotation(1 ,90 , 0,bogie_2_sprite_level_2);
							}
						}
						
						if ((bogie_2_moves_level_2==10))
						{
							if (!bogie_2_wrong_way_level_2)
							{														
								bogie_2_circular_move_level_2(1 , double_selector_curve_sprite_2_level_2.getX() ,double_selector_curve_sprite_3_level_2.getX(), double_selector_curve_sprite_2_level_2.getY() , double_selector_curve_sprite_3_level_2.getY() ,bogie_2_sprite_level_2);
								if ((double_selector_curve_sprite_3_level_2.getRotation() == 0)||(double_selector_curve_sprite_3_level_2.getRotation() == 180)||(double_selector_curve_sprite_3_level_2.getRotation() == 360))
								{								
									Scene_2.this.rotation(1 ,180 , 270,bogie_2_sprite_level_2);
									bogie_2_wrong_way_level_2=true;
								}
								if ((double_selector_curve_sprite_3_level_2.getRotation() == 90)||(double_selector_curve_sprite_3_level_2.getRotation() == 270))
								{								
									Scene_2.this.rotation(1 ,180 , 90,bogie_2_sprite_level_2);
								}
							}
							else
							{
								// Dead end; see the listener of the vertical move.
								bogie_2_vertical_move_level_2(1 , double_selector_curve_sprite_2_level_2.getY() ,square_way_sprite_2_level_2.getY(), bogie_2_sprite_level_2);
							}
						}
						
						if ((bogie_2_moves_level_2==11))
						{
							if (!bogie_2_wrong_way_level_2)
							{	
								if ((selector_straight_sprite_2_level_2.getRotation() == 90)||(selector_straight_sprite_2_level_2.getRotation() == 180))
								{
									bogie_2_horizontal_move_level_2(2 ,double_selector_curve_sprite_3_level_2.getX() ,path_horizontal_sprite_6_level_2.getX() ,bogie_2_sprite_level_2);
								}
							}
							else
							{
								// After this leg the counter reads 12, which this listener does
								// not handle, so the bogie stops at path_curve_sprite_13_level_2.
								bogie_2_circular_move_level_2(1 ,double_selector_curve_sprite_3_level_2.getX() ,path_curve_sprite_13_level_2.getX() ,double_selector_curve_sprite_3_level_2.getY() ,path_curve_sprite_13_level_2.getY() ,bogie_2_sprite_level_2);
								Scene_2.this.rotation(1 ,270 , 180,bogie_2_sprite_level_2);
							}
						}
						
						if ((bogie_2_moves_level_2==13))
						{
							bogie_2_circular_move_level_2(1, path_curve_sprite_16_level_2.getX() ,double_selector_curve_sprite_4_level_2.getX() ,path_curve_sprite_16_level_2.getY() ,double_selector_curve_sprite_4_level_2.getY() ,bogie_2_sprite_level_2);
							if ((double_selector_curve_sprite_4_level_2.getRotation() == 0)||(double_selector_curve_sprite_4_level_2.getRotation() == 180)||(double_selector_curve_sprite_4_level_2.getRotation() == 360))
							{
								Scene_2.this.rotation(1 ,0,90,bogie_2_sprite_level_2);
							}
							if ((double_selector_curve_sprite_4_level_2.getRotation() == -90)||(double_selector_curve_sprite_4_level_2.getRotation() == 90)||(double_selector_curve_sprite_4_level_2.getRotation() == 270))
							{
								Scene_2.this.rotation(1,0,-90,bogie_2_sprite_level_2);
								bogie_2_wrong_way_level_2 = true;
							}
						}

						if ((bogie_2_moves_level_2==14))
						{
							if (bogie_2_wrong_way_level_2)
							{
								bogie_2_horizontal_move_level_2(1 ,double_selector_curve_sprite_4_level_2.getX() ,path_horizontal_sprite_5_level_2.getX() ,bogie_2_sprite_level_2);
							}
							else
							{
								// Only a run with no wrong turn reaches finish_sprite_level_2.
								bogie_2_horizontal_move_level_2(1 ,double_selector_curve_sprite_4_level_2.getX() ,finish_sprite_level_2.getX() ,bogie_2_sprite_level_2);
							}
						}
								
						// The increment comes last. The move started above finishes later, so its
						// listener sees the next step number. The counter also advances when no
						// branch matched.
						bogie_2_moves_level_2++;
					}
			});
	sprite.registerEntityModifier(bogie_2_circular_move_level_2);
	}	
	
	/**
	 * Second Bogie Moves
	 */
	private void bogie_2_horizontal_move_level_2(float duration ,float x1 ,float x2 ,Sprite sprite) 
	{
	final MoveXModifier bogie_2_horizontal_move_level_2;
	
	bogie_2_horizontal_move_level_2 = new MoveXModifier(duration, x1, x2,
				new IEntityModifier.IEntityModifierListener()
		{
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,
							IEntity pItem)
					{
		
					}
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,
							IEntity pItem)
					{
						/**
						 * 2. Moves
						 */
					
						if ((bogie_2_moves_level_2==3))
						{
							// On the wrong way, step 2 left the bogie at
							// square_way_sprite_1_level_2.
							if (bogie_2_wrong_way_level_2)
							{
								bogie_2_circular_move_level_2(1 ,square_way_sprite_1_level_2.getX() ,path_curve_sprite_4_level_2.getX() ,square_way_sprite_1_level_2.getY() ,path_curve_sprite_4_level_2.getY() ,bogie_2_sprite_level_2);
								Scene_2.this.rotation(1 , 90, 180,bogie_2_sprite_level_2);
							}
							else
							{
								// With the straight switch at any other angle, no move starts and
								// the bogie halts at path_horizontal_sprite_2_level_2.
								if ((selector_straight_sprite_1_level_2.getRotation() == 90)||(selector_straight_sprite_1_level_2.getRotation() == 270))
								{
									bogie_2_horizontal_move_level_2(1, path_horizontal_sprite_2_level_2.getX() ,selector_straight_sprite_1_level_2.getX() ,bogie_2_sprite_level_2);
								}
							}
						}
						
						if ((bogie_2_moves_level_2==4))
						{
							if (selector_curve_sprite_2_level_2.getRotation() == 180)
							{
								bogie_2_circular_move_level_2(1 ,selector_straight_sprite_1_level_2.getX(), selector_curve_sprite_2_level_2.getX(),selector_straight_sprite_1_level_2.getY() , selector_curve_sprite_2_level_2.getY() ,bogie_2_sprite_level_2);
								Scene_2.this.rotation(1 , 90, 180,bogie_2_sprite_level_2);
							}
							if (selector_curve_sprite_2_level_2.getRotation() == 270)
							{
								bogie_2_circular_move_level_2(1 ,selector_straight_sprite_1_level_2.getX(), selector_curve_sprite_2_level_2.getX(),selector_straight_sprite_1_level_2.getY() , selector_curve_sprite_2_level_2.getY() ,bogie_2_sprite_level_2);
								Scene_2.this.rotation(1 , 90, 0,bogie_2_sprite_level_2);
							}
						}
						
						if ((bogie_2_moves_level_2==7))
						{
							bogie_2_circular_move_level_2(1, square_way_sprite_2_level_2.getX() ,path_curve_sprite_8_level_2.getX() ,square_way_sprite_2_level_2.getY() ,path_curve_sprite_8_level_2.getY() ,bogie_2_sprite_level_2);
							Scene_2.this.rotation(1 , 270, 180,bogie_2_sprite_level_2);
						}
						
						if ((bogie_2_moves_level_2==12))
						{
							bogie_2_circular_move_level_2(1, path_horizontal_sprite_6_level_2.getX() ,path_curve_sprite_16_level_2.getX() ,path_horizontal_sprite_6_level_2.getY() ,path_curve_sprite_16_level_2.getY() ,bogie_2_sprite_level_2);
							Scene_2.this.rotation(1 , 90, 0,bogie_2_sprite_level_2);
						}
						
						if ((bogie_2_moves_level_2==15))
						{
							// Matches the -90 heading that the wrong-way branch at step 13 turns
							// to. Any other heading ends the sequence here.
							if (bogie_2_sprite_level_2.getRotation() == -90)
							{
								bogie_2_circular_move_level_2(1, path_horizontal_sprite_5_level_2.getX() ,path_curve_sprite_11_level_2.getX() ,path_horizontal_sprite_5_level_2.getY() ,path_curve_sprite_11_level_2.getY() ,bogie_2_sprite_level_2);
								Scene_2.this.rotation(1 , -90, 0,bogie_2_sprite_level_2);
							}
						}
	
						// Same rule as in the circular listener: the step number advances after
						// the next leg is registered, whether or not one was.
						bogie_2_moves_level_2++;
		}
		});
		sprite.registerEntityModifier(bogie_2_horizontal_move_level_2);
	}	
		
	/**
	 * Second Bogie Moves
	 */
	private void bogie_2_vertical_move_level_2(float duration ,float y1 ,float y2 ,Sprite sprite) 
	{
	final MoveYModifier bogie_2_vertical_move_level_2;
		
	bogie_2_vertical_move_level_2 = new MoveYModifier(duration, y1, y2,
		new IEntityModifier.IEntityModifierListener()
		{
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
			IEntity pItem) 
			{
			}
							
			// Unlike the other moves, this listener starts nothing and leaves the counter
			// unchanged, so a vertical move always ends the sequence.
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
			IEntity pItem) 
			{
			}
		});
		sprite.registerEntityModifier(bogie_2_vertical_move_level_2);
	}

		
		boolean engine_temporary;
		boolean bogie_1_temporary;
		
		CameraScene level_3;
		
		Sprite bogie_1_sprite_level_3;
		Sprite bogie_2_sprite_level_3;
		Sprite engine_sprite_level_3;
		
		Sprite finish_sprite_level_3;
		
		AnimatedSprite double_way_1_sprite_1_level_3, double_way_2_sprite_1_level_3;
		
		Sprite path_vertical_sprite_1_level_3, path_vertical_sprite_2_level_3, path_vertical_sprite_3_level_3, path_vertical_sprite_4_level_3,
				path_horizontal_sprite_1_level_3, path_horizontal_sprite_2_level_3, path_horizontal_sprite_3_level_3, path_horizontal_sprite_4_level_3,
				path_curve_sprite_1_level_3, path_curve_sprite_2_level_3, path_curve_sprite_3_level_3, path_curve_sprite_4_level_3;
		
		Sprite double_selector_curve_sprite_1_level_3, double_selector_curve_sprite_2_level_3, double_selector_curve_sprite_3_level_3, double_selector_curve_sprite_4_level_3, double_selector_curve_sprite_5_level_3, double_selector_curve_sprite_6_level_3;
		
		//level_3: builds the track, selectors, train and finish, and attaches them to the level's camera scene
		private Scene level_3() {
			// Only active_3 is set, marking this level as the current one. The other flags are
			// cleared in case a previous level left one on.
			active_1 = false;
			active_2 = false;
			active_3 = true;
			active_4 = false;
			active_5 = false;
			active_6 = false;
			active_7 = false;
			active_8 = false;
			active_9 = false;
			active_10 = false;
			
			// All per-run state lives in fields that outlive a play, so everything is reset here
			// before a replay.
			engine_moves_level_3 = 0;
			bogie_1_moves_level_3 = 0;
			bogie_2_moves_level_3 = 0;
			
			engine_wrong_way_level_3 = false;
			bogie_1_wrong_way_level_3 = false;
			bogie_2_wrong_way_level_3 = false;
			
			engine_temporary = false;
			bogie_1_temporary = false;
			bogie_2_temporary = false;
			
			bogie_1Moved = false;
			bogie_2Moved = false;
			
			explosion = false;
			
			// A new camera scene is built on every call, replacing any earlier level_3 along with
			// its handler and sprites.
			level_3 = new CameraScene(myCamera);
			
			// This handler reads sprites that are only created further down. It can run safely
			// because it belongs to level_3, and level_3 gets no updates until it is set as a
			// child scene at the end of this method, when every sprite exists.
			final IUpdateHandler myUpdateHandler = new IUpdateHandler() {
		        @Override
		        public void reset() {

		        }

		        @Override
		        public void onUpdate(final float pSecondsElapsed) {
		            
		        	// bogie_1 follows once the engine has passed the first double way
		        	if ((engine_sprite_level_3.getY() > double_way_1_sprite_1_level_3.getY()) && (bogie_1Moved == false)) {
		        		bogie_1Moved = true;
		        		// These are the same step count and Y range the start tap gives the
		        		// engine, so the bogie trails along the same stretch.
		        		bogie_1_vertical_move_level_3(3, start_sprite_level_3.getY(), path_vertical_sprite_2_level_3.getY(), bogie_1_sprite_level_3);
		        		
		        		bogie_1_moves_level_3 ++;
					}
		        	// bogie_2 follows once bogie_1 has passed the first double way
		        	if ((bogie_1_sprite_level_3.getY() > double_way_1_sprite_1_level_3.getY()) && (bogie_2Moved == false)) {
		        		bogie_2Moved = true;
		        		bogie_2_vertical_move_level_3(3, start_sprite_level_3.getY(), path_vertical_sprite_2_level_3.getY(), bogie_2_sprite_level_3);
		        		
		        		bogie_2_moves_level_3 ++;
					}
					// The level is won only when the last car, bogie_2, sits exactly on the finish
					// sprite's position. This is an exact float comparison, so the move must stop
					// on the finish coordinates and not just pass them.
					if ((bogie_2_sprite_level_3.getX() == finish_sprite_level_3.getX()) && (bogie_2_sprite_level_3.getY() == finish_sprite_level_3.getY())) {
						// The music is paused before the progress flag is saved and goodJob runs.
						trainMusic.pause();
						
						// Index 13 is the same number passed to goodJob and to every crash call
						// below. Keep them in step if the level slot changes.
						PreferenceConnector.writeBoolean(getApplicationContext(), PreferenceConnector.levels[13], true);
						
						// Clearing both flags re-arms the follow triggers at the top of this
						// handler, so they can fire again on a later frame.
						bogie_1Moved = false;
        				bogie_2Moved = false;
						
		        		goodJob(13, 14);
					}        	
		        	
		        	//GAME OVER!
		        	//double_selector_curve_sprite_1_level_3//
		        			//CRASH
		        			//engine
		        			if ((engine_sprite_level_3.getX() == double_selector_curve_sprite_1_level_3.getX())
		        					&& (engine_sprite_level_3.getY() == double_selector_curve_sprite_1_level_3.getY())
		        					&& ((engine_sprite_level_3.getRotation() == 90) 
		        					|| ((engine_sprite_level_3.getRotation() == 270) && (selector_straight_sprite_1_level_3.getRotation() != 90)))) {
		        		        // Each car gets its own offset and spin (engine +50/+50, bogie_1
		        		        // +40/-50, bogie_2 +30/+80), so the three pieces scatter apart
		        		        // instead of landing on top of each other.
		        		        crashX(13, level_3, engine_sprite_level_3, engine_sprite_level_3.getX(), engine_sprite_level_3.getX() + 50);
		        		        crashrRotation(engine_sprite_level_3, engine_sprite_level_3.getRotation(), engine_sprite_level_3.getRotation() + 50);
							}
		        			//bogie_1
		        			if ((bogie_1_sprite_level_3.getX() == double_selector_curve_sprite_1_level_3.getX())
		        					&& (bogie_1_sprite_level_3.getY() == double_selector_curve_sprite_1_level_3.getY())
		        					&& ((bogie_1_sprite_level_3.getRotation() == 90) 
		        					|| ((bogie_1_sprite_level_3.getRotation() == 270) && (selector_straight_sprite_1_level_3.getRotation() != 90)))) {
		        		        crashX(13, level_3, bogie_1_sprite_level_3, bogie_1_sprite_level_3.getX(), bogie_1_sprite_level_3.getX() + 40);
		        		        crashrRotation(bogie_1_sprite_level_3, bogie_1_sprite_level_3.getRotation(), bogie_1_sprite_level_3.getRotation() - 50);
							}
		        			//bogie_2
		        			if ((bogie_2_sprite_level_3.getX() == double_selector_curve_sprite_1_level_3.getX())
		        					&& (bogie_2_sprite_level_3.getY() == double_selector_curve_sprite_1_level_3.getY())
		        					&& ((bogie_2_sprite_level_3.getRotation() == 90) 
		        					|| ((bogie_2_sprite_level_3.getRotation() == 270) && (selector_straight_sprite_1_level_3.getRotation() != 90)))) {
		        		        crashX(13, level_3, bogie_2_sprite_level_3, bogie_2_sprite_level_3.getX(), bogie_2_sprite_level_3.getX() + 30);
		        		        crashrRotation(bogie_2_sprite_level_3, bogie_2_sprite_level_3.getRotation(), bogie_2_sprite_level_3.getRotation() + 80);
							}
		        		    //double_selector_curve_sprite_2_level_3//
		        			//CRASH
		        			//engine
		        			if ((engine_sprite_level_3.getX() == double_selector_curve_sprite_2_level_3.getX())
		        					&& (engine_sprite_level_3.getY() == double_selector_curve_sprite_2_level_3.getY())
		        					&& ((engine_sprite_level_3.getRotation() == 360) 
		        					|| (engine_sprite_level_3.getRotation() == 0))) {
		        		        crashY(13, level_3, engine_sprite_level_3, engine_sprite_level_3.getY(), engine_sprite_level_3.getY() - 50);
		        		        crashrRotation(engine_sprite_level_3, engine_sprite_level_3.getRotation(), engine_sprite_level_3.getRotation() + 50);
							}
		        			//bogie_1
		        			if ((bogie_1_sprite_level_3.getX() == double_selector_curve_sprite_2_level_3.getX())
		        					&& (bogie_1_sprite_level_3.getY() == double_selector_curve_sprite_2_level_3.getY())
		        					&& ((bogie_1_sprite_level_3.getRotation() == 360) 
		        					|| (bogie_1_sprite_level_3.getRotation() == 0))) {
		        		        crashY(13, level_3, bogie_1_sprite_level_3, bogie_1_sprite_level_3.getY(), bogie_1_sprite_level_3.getY() - 40);
		        		        crashrRotation(bogie_1_sprite_level_3, bogie_1_sprite_level_3.getRotation(), bogie_1_sprite_level_3.getRotation() - 50);
							}
		        			//bogie_2
		        			if ((bogie_2_sprite_level_3.getX() == double_selector_curve_sprite_2_level_3.getX())
		        					&& (bogie_2_sprite_level_3.getY() == double_selector_curve_sprite_2_level_3.getY())
		        					&& ((bogie_2_sprite_level_3.getRotation() == 360) 
		        					|| (bogie_2_sprite_level_3.getRotation() == 0))) {
		        		        crashY(13, level_3, bogie_2_sprite_level_3, bogie_2_sprite_level_3.getY(), bogie_2_sprite_level_3.getY() - 30);
		        		        crashrRotation(bogie_2_sprite_level_3, bogie_2_sprite_level_3.getRotation(), bogie_2_sprite_level_3.getRotation() + 80);
							}
		        		    //double_selector_curve_sprite_3_level_3//
		        			//CRASH
		        			//engine
		        			if ((engine_sprite_level_3.getX() == double_selector_curve_sprite_3_level_3.getX())
		        					&& (engine_sprite_level_3.getY() == double_selector_curve_sprite_3_level_3.getY())
		        					&& ((((engine_sprite_level_3.getRotation() == 90) && (selector_straight_sprite_2_level_3.getRotation() != 90))) 
		        					|| (((engine_sprite_level_3.getRotation() == 270) && (selector_straight_sprite_4_level_3.getRotation() != 90))))) {
		        		        crashX(13, level_3, engine_sprite_level_3, engine_sprite_level_3.getX(), engine_sprite_level_3.getX() + 50);
		        		        crashrRotation(engine_sprite_level_3, engine_sprite_level_3.getRotation(), engine_sprite_level_3.getRotation() + 50);
							}
		        			//bogie_1
		        			if ((bogie_1_sprite_level_3.getX() == double_selector_curve_sprite_3_level_3.getX())
		        					&& (bogie_1_sprite_level_3.getY() == double_selector_curve_sprite_3_level_3.getY())
		        					&& ((((bogie_1_sprite_level_3.getRotation() == 90) && (selector_straight_sprite_2_level_3.getRotation() != 90))) 
		        					|| (((bogie_1_sprite_level_3.getRotation() == 270) && (selector_straight_sprite_4_level_3.getRotation() != 90))))) {
		        		        crashX(13, level_3, bogie_1_sprite_level_3, bogie_1_sprite_level_3.getX(), bogie_1_sprite_level_3.getX() + 40);
		        		        crashrRotation(bogie_1_sprite_level_3, bogie_1_sprite_level_3.getRotation(), bogie_1_sprite_level_3.getRotation() - 50);
							}
		        			//bogie_2
		        			if ((bogie_2_sprite_level_3.getX() == double_selector_curve_sprite_3_level_3.getX())
		        					&& (bogie_2_sprite_level_3.getY() == double_selector_curve_sprite_3_level_3.getY())
		        					&& ((((bogie_2_sprite_level_3.getRotation() == 90) && (selector_straight_sprite_2_level_3.getRotation() != 90))) 
		        					|| (((bogie_2_sprite_level_3.getRotation() == 270) && (selector_straight_sprite_4_level_3.getRotation() != 90))))) {
		        		        crashX(13, level_3, bogie_2_sprite_level_3, bogie_2_sprite_level_3.getX(), bogie_2_sprite_level_3.getX() + 30);
		        		        crashrRotation(bogie_2_sprite_level_3, bogie_2_sprite_level_3.getRotation(), bogie_2_sprite_level_3.getRotation() + 80);
							}
		        		    //double_selector_curve_sprite_5_level_3//
		        			//CRASH
		        			//engine
		        			if ((engine_sprite_level_3.getX() == double_selector_curve_sprite_5_level_3.getX())
		        					&& (engine_sprite_level_3.getY() == double_selector_curve_sprite_5_level_3.getY())
		        					&& ((engine_sprite_level_3.getRotation() == 180) 
		        					|| (engine_sprite_level_3.getRotation() == -180))) {
		        		        crashY(13, level_3, engine_sprite_level_3, engine_sprite_level_3.getY(), engine_sprite_level_3.getY() - 50);
		        		        crashrRotation(engine_sprite_level_3, engine_sprite_level_3.getRotation(), engine_sprite_level_3.getRotation() + 50);
							}
		        			//bogie_1
		        			if ((bogie_1_sprite_level_3.getX() == double_selector_curve_sprite_5_level_3.getX())
		        					&& (bogie_1_sprite_level_3.getY() == double_selector_curve_sprite_5_level_3.getY())
		        					&& ((bogie_1_sprite_level_3.getRotation() == 180) 
		        					|| (bogie_1_sprite_level_3.getRotation() == -180))) {
		        		        crashY(13, level_3, bogie_1_sprite_level_3, bogie_1_sprite_level_3.getY(), bogie_1_sprite_level_3.getY() - 40);
		        		        crashrRotation(bogie_1_sprite_level_3, bogie_1_sprite_level_3.getRotation(), bogie_1_sprite_level_3.getRotation() - 50);
							}
		        			//bogie_2
		        			if ((bogie_2_sprite_level_3.getX() == double_selector_curve_sprite_5_level_3.getX())
		        					&& (bogie_2_sprite_level_3.getY() == double_selector_curve_sprite_5_level_3.getY())
		        					&& ((bogie_2_sprite_level_3.getRotation() == 180) 
		        					|| (bogie_2_sprite_level_3.getRotation() == -180))) {
		        		        crashY(13, level_3, bogie_2_sprite_level_3, bogie_2_sprite_level_3.getY(), bogie_2_sprite_level_3.getY() - 30);
		        		        crashrRotation(bogie_2_sprite_level_3, bogie_2_sprite_level_3.getRotation(), bogie_2_sprite_level_3.getRotation() + 80);
							}
		        		    //double_selector_curve_sprite_4_level_3//
		        			//CRASH
		        			//engine
		        			if ((engine_sprite_level_3.getX() == double_selector_curve_sprite_4_level_3.getX())
		        					&& (engine_sprite_level_3.getY() == double_selector_curve_sprite_4_level_3.getY())
		        					&& (engine_sprite_level_3.getRotation() == 90)  
		        					&& (selector_straight_sprite_3_level_3.getRotation() != 90)) {
		        		        crashX(13, level_3, engine_sprite_level_3, engine_sprite_level_3.getX(), engine_sprite_level_3.getX() + 50);
		        		        crashrRotation(engine_sprite_level_3, engine_sprite_level_3.getRotation(), engine_sprite_level_3.getRotation() + 50);
							}
		        			//bogie_1
		        			if ((bogie_1_sprite_level_3.getX() == double_selector_curve_sprite_4_level_3.getX())
		        					&& (bogie_1_sprite_level_3.getY() == double_selector_curve_sprite_4_level_3.getY())
		        					&& (bogie_1_sprite_level_3.getRotation() == 90)  
		        					&& (selector_straight_sprite_3_level_3.getRotation() != 90)) {
		        		        crashX(13, level_3, bogie_1_sprite_level_3, bogie_1_sprite_level_3.getX(), bogie_1_sprite_level_3.getX() + 40);
		        		        crashrRotation(bogie_1_sprite_level_3, bogie_1_sprite_level_3.getRotation(), bogie_1_sprite_level_3.getRotation() - 50);
							}
		        			//bogie_2
		        			if ((bogie_2_sprite_level_3.getX() == double_selector_curve_sprite_4_level_3.getX())
		        					&& (bogie_2_sprite_level_3.getY() == double_selector_curve_sprite_4_level_3.getY())
		        					&& (bogie_2_sprite_level_3.getRotation() == 90)  
		        					&& (selector_straight_sprite_3_level_3.getRotation() != 90)) {
		        		        crashX(13, level_3, bogie_2_sprite_level_3, bogie_2_sprite_level_3.getX(), bogie_2_sprite_level_3.getX() + 30);
		        		        crashrRotation(bogie_2_sprite_level_3, bogie_2_sprite_level_3.getRotation(), bogie_2_sprite_level_3.getRotation() + 80);
							}
		        			//CRASH//
		        			//path_horizontal_sprite_1_level_3//
		        			//CRASH
		        			//engine
		        			if ((engine_sprite_level_3.getX() == path_horizontal_sprite_1_level_3.getX())
		        					&& (engine_sprite_level_3.getY() == path_horizontal_sprite_1_level_3.getY())) {
		        		        crashX(13, level_3, engine_sprite_level_3, engine_sprite_level_3.getX(), engine_sprite_level_3.getX() + 50);
		        		        crashrRotation(engine_sprite_level_3, engine_sprite_level_3.getRotation(), engine_sprite_level_3.getRotation() + 50);
							}
		        			//bogie_1
		        			if ((bogie_1_sprite_level_3.getX() == path_horizontal_sprite_1_level_3.getX())
		        					&& (bogie_1_sprite_level_3.getY() == path_horizontal_sprite_1_level_3.getY())) {
		        		        crashX(13, level_3, bogie_1_sprite_level_3, bogie_1_sprite_level_3.getX(), bogie_1_sprite_level_3.getX() + 40);
		        		        crashrRotation(bogie_1_sprite_level_3, bogie_1_sprite_level_3.getRotation(), bogie_1_sprite_level_3.getRotation() - 50);
							}
		        			//bogie_2
		        			if ((bogie_2_sprite_level_3.getX() == path_horizontal_sprite_1_level_3.getX())
		        					&& (bogie_2_sprite_level_3.getY() == path_horizontal_sprite_1_level_3.getY())) {
		        		        crashX(13, level_3, bogie_2_sprite_level_3, bogie_2_sprite_level_3.getX(), bogie_2_sprite_level_3.getX() + 30);
		        		        crashrRotation(bogie_2_sprite_level_3, bogie_2_sprite_level_3.getRotation(), bogie_2_sprite_level_3.getRotation() + 80);
							}
		        			//CRASH//
		        }
		    };
		    
		    // The handler is registered before any sprite exists, which works only because it does
		    // not run until this scene is shown.
		    level_3.registerUpdateHandler(myUpdateHandler);
			
			//SPRITES
			engine_sprite_level_3 = new Sprite(635, 25, engineTextureRegion.clone());
			engine_sprite_level_3.setRotation(180);
			
			bogie_1_sprite_level_3 = new Sprite(635, 25, bogie_1TextureRegion.clone());
			bogie_1_sprite_level_3.setRotation(180);
			
			bogie_2_sprite_level_3 = new Sprite(635, 25, bogie_2TextureRegion.clone());
			bogie_2_sprite_level_3.setRotation(180);
			
			//START!
			start_sprite_level_3 = new Sprite(635, 25, startTextureRegion.clone()) {
		    	@Override
		    	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		    		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
		    			// The start tap moves the engine only while double_way_1 shows tile 1. On
		    			// any other tile the tap does nothing. The moving tap unregisters the tile.
		    			if (double_way_1_sprite_1_level_3.getCurrentTileIndex() == 1) {
		    				level_3.unregisterTouchArea(start_sprite_level_3);
							engine_vertical_move_level_3(3, start_sprite_level_3.getY(), path_vertical_sprite_2_level_3.getY(), engine_sprite_level_3);
		    				engine_moves_level_3 ++;
						}
		    		}
		    		// The tap is reported handled for every action, not just ACTION_DOWN.
		    		return true;
		    	};
		    };
		    start_sprite_level_3.setRotation(180);
			
			//DOUBLE_WAY
		    double_way_1_sprite_1_level_3 = new AnimatedSprite(start_sprite_level_3.getX(), start_sprite_level_3.getY() + startTextureRegion.getHeight(), double_way_1TextureRegion.clone()) {
		    	@Override
		    	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		    		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
		    			// i is a field shared by both double ways and is overwritten on each tap.
		    			i = double_way_1_sprite_1_level_3.getCurrentTileIndex();
		    			double_way_selection(i, double_way_1_sprite_1_level_3);
		    		}
		    		return true;
		    	};
		    };
		    double_way_1_sprite_1_level_3.setRotation(180);
			
			//PATHS
				//vertical
			path_vertical_sprite_1_level_3 = new Sprite(double_way_1_sprite_1_level_3.getX(), double_way_1_sprite_1_level_3.getY() + double_way_1TextureRegion.getHeight(), path_verticalTextureRegion.clone());
			
			path_vertical_sprite_2_level_3 = new Sprite(path_vertical_sprite_1_level_3.getX(), path_vertical_sprite_1_level_3.getY() + path_verticalTextureRegion.getHeight(), path_verticalTextureRegion.clone());
					
				//horizontal
			path_horizontal_sprite_1_level_3 = new Sprite(double_way_1_sprite_1_level_3.getX() - (double_way_1TextureRegion.getWidth() / 2), double_way_1_sprite_1_level_3.getY(), path_horizontalTextureRegion.clone());
			
			path_horizontal_sprite_2_level_3 = new Sprite(path_horizontal_sprite_1_level_3.getX() - path_horizontalTextureRegion.getWidth(), path_horizontal_sprite_1_level_3.getY(), path_horizontalTextureRegion.clone());
			
			//DOUBLE_WAY_2
			double_way_2_sprite_1_level_3 = new AnimatedSprite(path_horizontal_sprite_2_level_3.getX() - path_horizontalTextureRegion.getWidth(), path_horizontal_sprite_2_level_3.getY(), double_way_2TextureRegion.clone()) {
		    	@Override
		    	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		    		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
		    			i = double_way_2_sprite_1_level_3.getCurrentTileIndex();
		    			double_way_selection(i, double_way_2_sprite_1_level_3);
		    		}
		    		return true;
		    	};
		    };
		    double_way_2_sprite_1_level_3.setRotation(-90);
		    // Only double_way_2 is given tile 1 here. double_way_1 stays on its initial tile, so
		    // the start tap has no effect until the player switches it.
		    double_way_2_sprite_1_level_3.setCurrentTileIndex(1);
			
			//PATHS_2
			path_horizontal_sprite_3_level_3 = new Sprite(double_way_2_sprite_1_level_3.getX() - (double_way_2TextureRegion.getWidth() / 2), double_way_2_sprite_1_level_3.getY(), path_horizontalTextureRegion.clone());
			
			path_curve_sprite_1_level_3 = new Sprite(path_horizontal_sprite_3_level_3.getX() - path_horizontalTextureRegion.getWidth(), path_horizontal_sprite_3_level_3.getY(), path_curveTextureRegion.clone());
					
			path_vertical_sprite_3_level_3 = new Sprite(path_curve_sprite_1_level_3.getX(), path_curve_sprite_1_level_3.getY() + path_curveTextureRegion.getHeight(), path_verticalTextureRegion.clone());
			
			path_vertical_sprite_4_level_3 = new Sprite(path_vertical_sprite_3_level_3.getX(), path_vertical_sprite_3_level_3.getY() + path_verticalTextureRegion.getHeight(), path_verticalTextureRegion.clone());
			
			// The curve hangs below double_way_2 and is turned -90 to lead right toward the
			// finish.
			path_curve_sprite_2_level_3 = new Sprite(double_way_2_sprite_1_level_3.getX(), double_way_2_sprite_1_level_3.getY() + double_way_2TextureRegion.getHeight(), path_curveTextureRegion.clone());
			path_curve_sprite_2_level_3.setRotation(-90);
					
			finish_sprite_level_3 = new Sprite(path_curve_sprite_2_level_3.getX() + path_curveTextureRegion.getWidth(), path_curve_sprite_2_level_3.getY(), finishTextureRegion.clone());
			finish_sprite_level_3.setRotation(90);
			
			// This shares the finish's exact coordinates. It is attached before the finish, so the
			// finish draws over it.
			path_horizontal_sprite_4_level_3 = new Sprite(finish_sprite_level_3.getX(), finish_sprite_level_3.getY(), path_horizontalTextureRegion.clone());
			
			//SELECTORS
			double_selector_curve_sprite_1_level_3 = new Sprite(path_vertical_sprite_2_level_3.getX(), path_vertical_sprite_2_level_3.getY() + path_verticalTextureRegion.getHeight(), double_selector_curveTextureRegion.clone()) {
		    	@Override
		    	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		    		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
		    			// The selector takes itself out of the touch areas before turning, so
		    			// further taps are ignored. It stays untouchable unless it is registered
		    			// again.
		    			level_3.unregisterTouchArea(double_selector_curve_sprite_1_level_3);
		    			
		    			// r is a single field shared by every selector handler. It holds only the
		    			// value for the tap being handled.
		    			r = double_selector_curve_sprite_1_level_3.getRotation();
						
						// A rotation of 180 is folded to 0 before selector_rotation, so both
						// positions are passed on as the same state.
						if (r == 180) {
							r = 0;
						}
		    			
		    			selector_rotation(r, double_selector_curve_sprite_1_level_3);
		    		}
		    		
		    		return true;
		    	};
		    };
			// Selectors start at 90, the rotation the crash checks treat as the passing setting
			// for the straight selectors.
			double_selector_curve_sprite_1_level_3.setRotation(90);
		    
		    path_curve_sprite_3_level_3 = new Sprite(double_selector_curve_sprite_1_level_3.getX(), double_selector_curve_sprite_1_level_3.getY() + double_selector_curveTextureRegion.getHeight(), path_curveTextureRegion.clone());
		    path_curve_sprite_3_level_3.setRotation(180);
		    
		    selector_straight_sprite_1_level_3 = new Sprite(double_selector_curve_sprite_1_level_3.getX() - double_selector_curveTextureRegion.getWidth(), double_selector_curve_sprite_1_level_3.getY(), selector_straightTextureRegion.clone()) {
		    	@Override
		    	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		    		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
		    			level_3.unregisterTouchArea(selector_straight_sprite_1_level_3);
		    			
		    			r = selector_straight_sprite_1_level_3.getRotation();
						
						if (r == 180) {
							r = 0;
						}
		    			
		    			selector_rotation(r, selector_straight_sprite_1_level_3);
		    		}
		    		
		    		return true;
		    	};
		    };
		    selector_straight_sprite_1_level_3.setRotation(90);
		    
		    selector_straight_sprite_2_level_3 = new Sprite(path_curve_sprite_3_level_3.getX() - path_curveTextureRegion.getWidth(), path_curve_sprite_3_level_3.getY(), selector_straightTextureRegion.clone()) {
		    	@Override
		    	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		    		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
		    			level_3.unregisterTouchArea(selector_straight_sprite_2_level_3);
		    			
		    			r = selector_straight_sprite_2_level_3.getRotation();
						
						if (r == 180) {
							r = 0;
						}
		    			
		    			selector_rotation(r, selector_straight_sprite_2_level_3);
		    		}
		    		
		    		return true;
		    	};
		    };
		    selector_straight_sprite_2_level_3.setRotation(90);
		    
		    double_selector_curve_sprite_2_level_3 = new Sprite(selector_straight_sprite_1_level_3.getX() - selector_straightTextureRegion.getWidth(), selector_straight_sprite_1_level_3.getY(), double_selector_curveTextureRegion.clone()) {
		    	@Override
		    	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		    		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
		    			level_3.unregisterTouchArea(double_selector_curve_sprite_2_level_3);
		    			
		    			r = double_selector_curve_sprite_2_level_3.getRotation();
						
						if (r == 180) {
							r = 0;
						}
		    			
		    			selector_rotation(r, double_selector_curve_sprite_2_level_3);
		    		}
		    		
		    		return true;
		    	};
		    };
		    double_selector_curve_sprite_2_level_3.setRotation(90);
		    
		    double_selector_curve_sprite_3_level_3 = new Sprite(selector_straight_sprite_2_level_3.getX() - selector_straightTextureRegion.getWidth(), selector_straight_sprite_2_level_3.getY(), double_selector_curveTextureRegion.clone()) {
		    	@Override
		    	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		    		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
		    			level_3.unregisterTouchArea(double_selector_curve_sprite_3_level_3);
		    			
		    			r = double_selector_curve_sprite_3_level_3.getRotation();
						
						if (r == 180) {
							r = 0;
						}
		    			
		    			selector_rotation(r, double_selector_curve_sprite_3_level_3);
		    		}
		    		
		    		return true;
		    	};
		    };
		    double_selector_curve_sprite_3_level_3.setRotation(90);
		    
		    selector_straight_sprite_3_level_3 = new Sprite(double_selector_curve_sprite_2_level_3.getX() - double_selector_curveTextureRegion.getWidth(), double_selector_curve_sprite_2_level_3.getY(), selector_straightTextureRegion.clone()) {
		    	@Override
		    	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		    		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
		    			level_3.unregisterTouchArea(selector_straight_sprite_3_level_3);
		    			
		    			r = selector_straight_sprite_3_level_3.getRotation();
						
						if (r == 180) {
							r = 0;
						}
		    			
		    			selector_rotation(r, selector_straight_sprite_3_level_3);
		    		}
		    		
		    		return true;
		    	};
		    };
		    selector_straight_sprite_3_level_3.setRotation(90);
		    
		    selector_straight_sprite_4_level_3 = new Sprite(double_selector_curve_sprite_3_level_3.getX() - double_selector_curveTextureRegion.getWidth(), double_selector_curve_sprite_3_level_3.getY(), selector_straightTextureRegion.clone()) {
		    	@Override
		    	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		    		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
		    			level_3.unregisterTouchArea(selector_straight_sprite_4_level_3);
		    			
		    			r = selector_straight_sprite_4_level_3.getRotation();
						
						if (r == 180) {
							r = 0;
						}
		    			
		    			selector_rotation(r, selector_straight_sprite_4_level_3);
		    		}
		    		
		    		return true;
		    	};
		    };
		    selector_straight_sprite_4_level_3.setRotation(90);
		    
		    double_selector_curve_sprite_4_level_3 = new Sprite(selector_straight_sprite_3_level_3.getX() - selector_straightTextureRegion.getWidth(), selector_straight_sprite_3_level_3.getY(), double_selector_curveTextureRegion.clone()) {
		    	@Override
		    	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		    		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
		    			level_3.unregisterTouchArea(double_selector_curve_sprite_4_level_3);
		    			
		    			r = double_selector_curve_sprite_4_level_3.getRotation();
						
						if (r == 180) {
							r = 0;
						}
		    			
		    			selector_rotation(r, double_selector_curve_sprite_4_level_3);
		    		}
		    		
		    		return true;
		    	};
		    };
		    
		    double_selector_curve_sprite_5_level_3 = new Sprite(selector_straight_sprite_4_level_3.getX() - selector_straightTextureRegion.getWidth(), selector_straight_sprite_4_level_3.getY(), double_selector_curveTextureRegion.clone()) {
		    	@Override
		    	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		    		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
		    			level_3.unregisterTouchArea(double_selector_curve_sprite_5_level_3);
		    			
		    			r = double_selector_curve_sprite_5_level_3.getRotation();
						
						if (r == 180) {
							r = 0;
						}
		    			
		    			selector_rotation(r, double_selector_curve_sprite_5_level_3);
		    		}
		    		
		    		return true;
		    	};
		    };
		    
		    double_selector_curve_sprite_6_level_3 = new Sprite(double_selector_curve_sprite_4_level_3.getX() - double_selector_curveTextureRegion.getWidth(), double_selector_curve_sprite_4_level_3.getY(), double_selector_curveTextureRegion.clone()) {
		    	@Override
		    	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		    		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
		    			level_3.unregisterTouchArea(double_selector_curve_sprite_6_level_3);
		    			
		    			r = double_selector_curve_sprite_6_level_3.getRotation();
						
						if (r == 180) {
							r = 0;
						}
		    			
		    			selector_rotation(r, double_selector_curve_sprite_6_level_3);
		    		}
		    		
		    		return true;
		    	};
		    };
		    
			// The last curve is placed left of curve_5 and turned -90 to close the lower loop.
			path_curve_sprite_4_level_3 = new Sprite(double_selector_curve_sprite_5_level_3.getX() - double_selector_curveTextureRegion.getWidth(), double_selector_curve_sprite_5_level_3.getY(), path_curveTextureRegion.clone());
			path_curve_sprite_4_level_3.setRotation(-90);
		    
			//ATTACH CHILDS
	        
	        level_3.attachChild(double_way_1_sprite_1_level_3);
	        level_3.registerTouchArea(double_way_1_sprite_1_level_3);
			
			level_3.attachChild(path_vertical_sprite_1_level_3);
			
			level_3.attachChild(path_vertical_sprite_2_level_3);
			
			level_3.attachChild(path_horizontal_sprite_1_level_3);
			
			level_3.attachChild(path_horizontal_sprite_2_level_3);
			
			level_3.attachChild(double_way_2_sprite_1_level_3);
			level_3.registerTouchArea(double_way_2_sprite_1_level_3);
			
			level_3.attachChild(path_horizontal_sprite_3_level_3);
			
			level_3.attachChild(path_curve_sprite_1_level_3);
					
			level_3.attachChild(path_vertical_sprite_3_level_3);
			
			level_3.attachChild(path_vertical_sprite_4_level_3);
					
			level_3.attachChild(path_curve_sprite_2_level_3);
			
			level_3.attachChild(path_horizontal_sprite_4_level_3);
			
		    level_3.attachChild(double_selector_curve_sprite_1_level_3);
		    level_3.registerTouchArea(double_selector_curve_sprite_1_level_3);
		    
		    level_3.attachChild(path_curve_sprite_3_level_3);
			
			level_3.attachChild(selector_straight_sprite_1_level_3);
			level_3.registerTouchArea(selector_straight_sprite_1_level_3);
			
			level_3.attachChild(selector_straight_sprite_2_level_3);
			level_3.registerTouchArea(selector_straight_sprite_2_level_3);
			
			level_3.attachChild(double_selector_curve_sprite_2_level_3);
			level_3.registerTouchArea(double_selector_curve_sprite_2_level_3);
			
			level_3.attachChild(double_selector_curve_sprite_3_level_3);
			level_3.registerTouchArea(double_selector_curve_sprite_3_level_3);
			
			level_3.attachChild(selector_straight_sprite_3_level_3);
			level_3.registerTouchArea(selector_straight_sprite_3_level_3);
			
			level_3.attachChild(selector_straight_sprite_4_level_3);
			level_3.registerTouchArea(selector_straight_sprite_4_level_3);
			
			level_3.attachChild(double_selector_curve_sprite_4_level_3);
			level_3.registerTouchArea(double_selector_curve_sprite_4_level_3);
			
			level_3.attachChild(double_selector_curve_sprite_5_level_3);
			level_3.registerTouchArea(double_selector_curve_sprite_5_level_3);
			
			level_3.attachChild(double_selector_curve_sprite_6_level_3);
			level_3.registerTouchArea(double_selector_curve_sprite_6_level_3);
					
			level_3.attachChild(path_curve_sprite_4_level_3);
			
			// Attach order sets draw order. bogie_2 goes in first and the engine last, so the
			// engine draws over both bogies. Start and finish, attached after, draw over the cars.
			level_3.attachChild(bogie_2_sprite_level_3);
			
			level_3.attachChild(bogie_1_sprite_level_3);
			
			level_3.attachChild(engine_sprite_level_3);
			
			// Start is attached after the cars so it stays on top and can still be tapped.
			level_3.attachChild(start_sprite_level_3);
			level_3.registerTouchArea(start_sprite_level_3);
			
			level_3.attachChild(finish_sprite_level_3);		
			
			// Modal update and modal touch are on but modal draw is off, so the parent scene keeps
			// drawing underneath while its updates and touches stop. The background is turned off
			// next so that parent stays visible.
			myScene.setChildScene(level_3, false, true, true);
			level_3.setBackgroundEnabled(false);
			// Taps that miss every registered touch area fall through to this activity's scene
			// touch listener.
			level_3.setOnSceneTouchListener(this);
			
			return level_3;
		}

	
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
									if (double_selector_curve_sprite_3_level_3.getRotation() == 180.00f)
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


	/**
	 * Moves bogie 2 along one vertical segment. Its listener acts only on counter values 1 and 10;
	 * any other finish just advances bogie_2_moves_level_3.
	 */
	private void bogie_2_vertical_move_level_3(float duration_horizontal,
			float start_byte_2, float end_byte_2, final Sprite sprite) {

		MoveYModifier bogie_2_vertical_move_level_3 = new MoveYModifier(
				duration_horizontal,
				start_byte_2,
				end_byte_2,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> arg0,
							IEntity arg1) {
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> arg0,
							IEntity arg1) {

						if (bogie_2_moves_level_3 == 1) {
							bogie_2_circular_move_level_3(1f,
									path_vertical_sprite_2_level_3.getX(),
									double_selector_curve_sprite_1_level_3.getX(),
									path_vertical_sprite_2_level_3.getY(),
									double_selector_curve_sprite_1_level_3.getY(),
									bogie_2_sprite_level_3);

							if (double_selector_curve_sprite_1_level_3
									.getRotation() == 180) {
								// The turn gets the same 1f duration as the curve move registered
								// just above.
								rotation(1f, 180, 270, bogie_2_sprite_level_3);
							}
							if (double_selector_curve_sprite_1_level_3
									.getRotation() == 90) {
								// A selector at 90 diverts bogie 2, and this records it for bogie
								// 2's later steps.
								bogie_2_wrong_way_level_3 = true;
								rotation(1f, 180, 90, bogie_2_sprite_level_3);

							}
						}
						if (bogie_2_moves_level_3 == 10){
							bogie_2_circular_move_level_3(1f,
									path_vertical_sprite_3_level_3.getX(),
									path_curve_sprite_1_level_3.getX(),
									path_vertical_sprite_3_level_3.getY(),
									path_curve_sprite_1_level_3.getY(),
									bogie_2_sprite_level_3);
							rotation(1f, 0, 90, bogie_2_sprite_level_3);
						}
						bogie_2_moves_level_3++;
					}

				});

		sprite.registerEntityModifier(bogie_2_vertical_move_level_3);
	}
	/**
	 * Moves bogie 1 along one curve segment from (start_byte_1, start_byte_2) to (end_byte_1,
	 * end_byte_2). The parameters are ordered x start, x end, y start, y end. When the segment
	 * finishes, the listener chooses the next one from the step counter, the wrong-way flag and
	 * the selector rotations.
	 */
	private void bogie_1_circular_move_level_3(float duration_horizontal,
			float start_byte_1, float end_byte_1, float start_byte_2,
			float end_byte_2, final Sprite sprite) {

		MoveModifier bogie_1_circular_move_level_3 = new MoveModifier(
				duration_horizontal,
				start_byte_1,
				end_byte_1,
				start_byte_2,
				end_byte_2,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> arg0,
							IEntity arg1) {
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> arg0,
							IEntity arg1) {

						// Selector rotations are compared with exact float equality, so a selector
						// must sit at exactly one of the tested angles. Any other angle matches no
						// branch, and the bogie stays where this segment left it.
						if (bogie_1_moves_level_3 == 2 && bogie_1_wrong_way_level_3 == false 
								&& selector_straight_sprite_1_level_3.getRotation() == 90 ) {
							// Start points come from the track sprites' current positions, not
							// from the bogie, so a bogie that is not aligned with that sprite
							// jumps to it when the modifier starts.
							bogie_1_horizontal_move_level_3(1f, double_selector_curve_sprite_1_level_3.getX(), 
										selector_straight_sprite_1_level_3.getX(),bogie_1_sprite_level_3);
						}
						if (bogie_1_moves_level_3 == 4
								&& bogie_1_wrong_way_level_3 == false) {
							bogie_1_circular_move_level_3(1f,
									double_selector_curve_sprite_2_level_3
											.getX(),
									double_selector_curve_sprite_3_level_3
											.getX(),
									double_selector_curve_sprite_2_level_3
											.getY(),
									double_selector_curve_sprite_3_level_3
											.getY(), bogie_1_sprite_level_3);
							if (double_selector_curve_sprite_3_level_3
									.getRotation() == 90) {
								bogie_1_wrong_way_level_3 = true;
								rotation(1f, 180, 90, bogie_1_sprite_level_3);
							}
							if (double_selector_curve_sprite_3_level_3
									.getRotation() == 180) {
								rotation(1f, 180, 270, bogie_1_sprite_level_3);
							}
							
						}

						if (bogie_1_moves_level_3 == 5 ) {
							if (bogie_1_wrong_way_level_3 == true 
									&& selector_straight_sprite_2_level_3.getRotation() == 90){
								bogie_1_horizontal_move_level_3(1f, double_selector_curve_sprite_3_level_3.getX(), 
										selector_straight_sprite_2_level_3.getX(),bogie_1_sprite_level_3);
								
							}
							if (bogie_1_wrong_way_level_3 == false
									&& selector_straight_sprite_4_level_3
											.getRotation() == 90) {
								bogie_1_horizontal_move_level_3(1f,
										double_selector_curve_sprite_3_level_3
												.getX(),
										selector_straight_sprite_4_level_3
												.getX(), bogie_1_sprite_level_3);

							}
						}
						// Once bogie_1_temporary is set, the step 7, 8, 10 and 11 branches are
						// skipped, so nothing new is registered and bogie 1 stops after its
						// current segment.
						if (bogie_1_temporary == false && bogie_1_moves_level_3 == 7) {
							if (bogie_1_wrong_way_level_3 == false) {
								bogie_1_circular_move_level_3(1f,
										double_selector_curve_sprite_5_level_3
												.getX(),
										double_selector_curve_sprite_4_level_3
												.getX(),
										double_selector_curve_sprite_5_level_3
												.getY(),
										double_selector_curve_sprite_4_level_3
												.getY(), bogie_1_sprite_level_3);

								if (double_selector_curve_sprite_4_level_3
										.getRotation() == 180
										|| double_selector_curve_sprite_4_level_3
												.getRotation() == 0) {
									bogie_1_wrong_way_level_3 = true;
									rotation(1f, 0, 90, bogie_1_sprite_level_3);
								}
								if (double_selector_curve_sprite_4_level_3
										.getRotation() == 90) {
									rotation(1f, 0, -90, bogie_1_sprite_level_3);
								}
							} else {
								bogie_1_circular_move_level_3(1f,
										path_curve_sprite_3_level_3.getX(),
										double_selector_curve_sprite_1_level_3
												.getX(),
										path_curve_sprite_3_level_3.getY(),
										double_selector_curve_sprite_1_level_3
												.getY(), bogie_1_sprite_level_3);
								rotation(1f, 0, 90, bogie_1_sprite_level_3);
								// Setting the flag here makes this curve bogie 1's last segment,
								// because its listener will see step 8, which the flag skips.
								bogie_1_temporary = true;
							}
						}
						if (bogie_1_temporary == false && bogie_1_moves_level_3 == 8) {
							if (bogie_1_wrong_way_level_3 == false) {
								bogie_1_circular_move_level_3(1f,
										double_selector_curve_sprite_4_level_3
												.getX(),
										double_selector_curve_sprite_6_level_3
												.getX(),
										double_selector_curve_sprite_4_level_3
												.getY(),
										double_selector_curve_sprite_6_level_3
												.getY(), bogie_1_sprite_level_3);

								if (double_selector_curve_sprite_6_level_3
										.getRotation() == 180
										|| double_selector_curve_sprite_6_level_3
												.getRotation() == 0) {
									bogie_1_wrong_way_level_3 = true;
									rotation(1f, -90, -180,
											bogie_1_sprite_level_3);
								}
								if (double_selector_curve_sprite_6_level_3
										.getRotation() == 90) {
									rotation(1f, -90, 0, bogie_1_sprite_level_3);
								}
							} else {
								if (selector_straight_sprite_3_level_3
										.getRotation() == 90){
									bogie_1_horizontal_move_level_3(1f, double_selector_curve_sprite_4_level_3.getX(), 
											selector_straight_sprite_3_level_3.getX() ,bogie_1_sprite_level_3);
								}
								
							}
						}
						if (bogie_1_moves_level_3 == 9) {
							if (bogie_1_wrong_way_level_3 == true) {
								bogie_1_circular_move_level_3(1f,
										double_selector_curve_sprite_6_level_3
												.getX(),
										path_curve_sprite_4_level_3.getX(),
										double_selector_curve_sprite_6_level_3
												.getY(),
										path_curve_sprite_4_level_3.getY(),
										bogie_1_sprite_level_3);
								rotation(1f, -180, -270, bogie_1_sprite_level_3);
							} else{
								bogie_1_vertical_move_level_3(2f, double_selector_curve_sprite_6_level_3.getY(), 
										path_vertical_sprite_3_level_3.getY(),bogie_1_sprite_level_3);
							}
						}
						if (bogie_1_temporary == false 
								&& bogie_1_moves_level_3 == 10) {
							bogie_1_circular_move_level_3(1f,
									path_curve_sprite_4_level_3.getX(),
									double_selector_curve_sprite_5_level_3
											.getX(),
									path_curve_sprite_4_level_3.getY(),
									double_selector_curve_sprite_5_level_3
											.getY(),
									bogie_1_sprite_level_3);
							rotation(1f, -270, -180, bogie_1_sprite_level_3);
							bogie_1_temporary = true;

						}
						if (bogie_1_temporary == false && bogie_1_moves_level_3 == 11) {
							bogie_1_horizontal_move_level_3(1f,
									path_curve_sprite_1_level_3.getX(),
									path_horizontal_sprite_3_level_3.getX(),
									bogie_1_sprite_level_3);
							
						}
						// This step is reached only through the tile 1 curve at step 12. Step 14
						// then runs bogie 1 to finish_sprite_level_3, and that run's listener sees
						// 15 and starts nothing.
						if (bogie_1_moves_level_3 == 13) {
							bogie_1_circular_move_level_3(1f,
									double_way_2_sprite_1_level_3.getX(),
									path_curve_sprite_2_level_3.getX(),
									double_way_2_sprite_1_level_3.getY(),
									path_curve_sprite_2_level_3.getY(),
									bogie_1_sprite_level_3);
							rotation(1f, 180, 90, bogie_1_sprite_level_3);
							
						}
						if(bogie_1_moves_level_3 == 14){
							bogie_1_horizontal_move_level_3(1f,
									path_curve_sprite_2_level_3.getX(),
									finish_sprite_level_3.getX(),
									bogie_1_sprite_level_3);
						}
						// The counter is bumped only after the next segment has been registered,
						// so that segment's listener, which fires a second or more later, sees the
						// next step number. Circular and horizontal segments share this counter:
						// the step 2 curve starts a horizontal run, which finishes on 3 and starts
						// a curve, which finishes on 4, and so on.
						bogie_1_moves_level_3++;
					}

				});

		sprite.registerEntityModifier(bogie_1_circular_move_level_3);
	}

	/**
	 * Moves bogie 1 along one horizontal segment. It shares bogie_1_moves_level_3 with the curve
	 * move, so its steps (3, 6, 9, 12) interleave with the curve's steps.
	 */
	private void bogie_1_horizontal_move_level_3(float duration_horizontal,
			float start_byte_1, float end_byte_1, Sprite sprite) {

		MoveXModifier bogie_1_horizontal_move_level_3 = new MoveXModifier(
				duration_horizontal,
				start_byte_1,
				end_byte_1,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> arg0,
							IEntity arg1) {
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> arg0,
							IEntity arg1) {

						if (bogie_1_moves_level_3 == 3) {
							bogie_1_circular_move_level_3(1f,
									selector_straight_sprite_1_level_3.getX(),
									double_selector_curve_sprite_2_level_3
											.getX(),
									selector_straight_sprite_1_level_3.getY(),
									double_selector_curve_sprite_2_level_3
											.getY(), bogie_1_sprite_level_3);
							if (double_selector_curve_sprite_2_level_3
									.getRotation() == 90) {
								bogie_1_wrong_way_level_3 = true;
								rotation(1f, 270, 360, bogie_1_sprite_level_3);
							}
							if (double_selector_curve_sprite_2_level_3
									.getRotation() == 180) {
								rotation(1f, 270, 180, bogie_1_sprite_level_3);
							}
						}
						if (bogie_1_moves_level_3 == 6) {
							if (bogie_1_wrong_way_level_3 == false) {
								bogie_1_circular_move_level_3(1f,
										selector_straight_sprite_4_level_3
												.getX(),
										double_selector_curve_sprite_5_level_3
												.getX(),
										selector_straight_sprite_4_level_3
												.getY(),
										double_selector_curve_sprite_5_level_3
												.getY(), bogie_1_sprite_level_3);

								if (double_selector_curve_sprite_5_level_3
										.getRotation() == 0
										|| double_selector_curve_sprite_5_level_3
												.getRotation() == 180) {
									bogie_1_wrong_way_level_3 = true;
									rotation(1f, 270, 180,
											bogie_1_sprite_level_3);
									// The flag is set in the same branch, so the curve started
									// above ends on step 7, which is skipped, and bogie 1 halts
									// after it.
									bogie_1_temporary = true;
								}
								if (double_selector_curve_sprite_5_level_3
										.getRotation() == 90) {
									rotation(1f, 270, 360,
											bogie_1_sprite_level_3);
								}
							} else {
								bogie_1_circular_move_level_3(1f,
										selector_straight_sprite_2_level_3
												.getX(),
										path_curve_sprite_3_level_3.getX(),
										selector_straight_sprite_2_level_3
												.getY(),
										path_curve_sprite_3_level_3.getY(),
										bogie_1_sprite_level_3);
								rotation(1f, 90, 0, bogie_1_sprite_level_3);
							}
						}
						if (bogie_1_moves_level_3 == 9) {
							bogie_1_circular_move_level_3(1f,
									selector_straight_sprite_3_level_3.getX(),
									double_selector_curve_sprite_2_level_3
											.getX(),
									selector_straight_sprite_3_level_3.getY(),
									double_selector_curve_sprite_2_level_3
											.getY(), bogie_1_sprite_level_3);
							rotation(1f, 90, 0, bogie_1_sprite_level_3);
							// This curve finishes on step 10, which the flag now skips, so bogie 1
							// stops after it.
							bogie_1_temporary = true;
						}
						if (bogie_1_moves_level_3 == 12) {
							// tile 1 of the double way switch sends the bogie round the curve
							if (double_way_2_sprite_1_level_3
									.getCurrentTileIndex() == 1) {
								bogie_1_circular_move_level_3(1f,
										path_horizontal_sprite_3_level_3
												.getX(),
										double_way_2_sprite_1_level_3.getX(),
										path_horizontal_sprite_3_level_3
												.getY(),
										double_way_2_sprite_1_level_3.getY(),
										bogie_1_sprite_level_3);
								rotation(1f, 90, 180, bogie_1_sprite_level_3);
							} else {
								// Without tile 1, bogie 1 makes a 3f straight run. That run
								// finishes on step 13, which this listener has no branch for, so
								// the bogie stops there.
								bogie_1_horizontal_move_level_3(3f,
										path_horizontal_sprite_3_level_3
												.getX(),
										path_horizontal_sprite_1_level_3
												.getX(),
										bogie_1_sprite_level_3);
							}
						}
						bogie_1_moves_level_3++;
					}

				});

		sprite.registerEntityModifier(bogie_1_horizontal_move_level_3);
	}


	/**
	 * Runs one curved segment over pDuration seconds and chains the next segment from its finish
	 * callback. If no branch matches the current step and switch positions, no new modifier is
	 * registered and the bogie stays where it stopped, though the counter still advances.
	 */
	private void bogie_2_circular_move_level_3(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final Sprite pSprite) {
		MoveModifier bogie_2_circular_move_level_3 = new MoveModifier(pDuration, pFromX, pToX, pFromY, pToY, new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,	IEntity pItem) {
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
						// Switch rotations are compared exactly against 0, 90 and 180, so a switch
						// must hold exactly one of those values for its branch to fire.
						if (bogie_2_moves_level_3 == 2 && (!bogie_2_wrong_way_level_3) && selector_straight_sprite_1_level_3.getRotation() == 90.0f) {
								bogie_2_horizontal_move_level_3(1.0f, double_selector_curve_sprite_1_level_3.getX(), selector_straight_sprite_1_level_3.getX(), bogie_2_sprite_level_3);
						}

						if (bogie_2_moves_level_3 == 4 && (!bogie_2_wrong_way_level_3)) {
								bogie_2_circular_move_level_3(1.0f, double_selector_curve_sprite_2_level_3.getX(), double_selector_curve_sprite_3_level_3.getX(), double_selector_curve_sprite_2_level_3.getY(), double_selector_curve_sprite_3_level_3.getY(), bogie_2_sprite_level_3);
								// The flag is set after the next curve is registered. That order
								// works because the new move reads the flag only when it finishes,
								// a second later.
								if (double_selector_curve_sprite_3_level_3.getRotation() == 90.0f) {
									bogie_2_wrong_way_level_3 = true;
									rotation(1.0f, 180,  90, bogie_2_sprite_level_3);
								}
								if (double_selector_curve_sprite_3_level_3.getRotation() == 180.0f) {
									rotation(1.0f, 180,  270, bogie_2_sprite_level_3);
								}
						}

						if (bogie_2_moves_level_3 == 5) {
							if (bogie_2_wrong_way_level_3 && selector_straight_sprite_2_level_3.getRotation() == 90.0f) {
								bogie_2_horizontal_move_level_3(1.0f, double_selector_curve_sprite_3_level_3.getX(), selector_straight_sprite_2_level_3.getX(), bogie_2_sprite_level_3);
							}
							if (!bogie_2_wrong_way_level_3 && selector_straight_sprite_4_level_3.getRotation() == 90.0f) {
								bogie_2_horizontal_move_level_3(1.0f, double_selector_curve_sprite_3_level_3.getX(), selector_straight_sprite_4_level_3.getX(), bogie_2_sprite_level_3);
							}		
						}

						if (!bogie_2_temporary && bogie_2_moves_level_3 == 7) {
							if (!bogie_2_wrong_way_level_3) {
								bogie_2_circular_move_level_3(1.0f, double_selector_curve_sprite_5_level_3.getX(), double_selector_curve_sprite_4_level_3.getX(), double_selector_curve_sprite_5_level_3.getY(), double_selector_curve_sprite_4_level_3.getY(), bogie_2_sprite_level_3);
								if (double_selector_curve_sprite_4_level_3.getRotation() == 0.0f || double_selector_curve_sprite_4_level_3.getRotation() == 180.0f) {
									bogie_2_wrong_way_level_3 = true;
									rotation(1.0f, 0,  90, bogie_2_sprite_level_3);
								}
								if (double_selector_curve_sprite_4_level_3.getRotation() == 90.0f) {
									rotation(1.0f, 0,  -90, bogie_2_sprite_level_3);
								}
							} else {
								// The wrong-way return at step 7 also sets the temporary flag,
								// which blocks steps 8, 10 and 11 from then on.
								bogie_2_circular_move_level_3(1.0f, path_curve_sprite_3_level_3.getX(), double_selector_curve_sprite_1_level_3.getX(), path_curve_sprite_3_level_3.getY(), double_selector_curve_sprite_1_level_3.getY(), bogie_2_sprite_level_3);
								rotation(1.0f, 0,  90, bogie_2_sprite_level_3);
								bogie_2_temporary = true;
							}
							
						}
						
						if (!bogie_2_temporary && bogie_2_moves_level_3 == 8) {
							if (!bogie_2_wrong_way_level_3) {
								bogie_2_circular_move_level_3(1.0f, double_selector_curve_sprite_4_level_3.getX(), double_selector_curve_sprite_6_level_3.getX(), double_selector_curve_sprite_4_level_3.getY(), double_selector_curve_sprite_6_level_3.getY(), bogie_2_sprite_level_3);
								if (double_selector_curve_sprite_6_level_3.getRotation() == 0.0f || double_selector_curve_sprite_6_level_3.getRotation() == 180.0f) {
									bogie_2_wrong_way_level_3 = true;
									rotation(1.0f, -90,  -180, bogie_2_sprite_level_3);
								}
								if (double_selector_curve_sprite_6_level_3.getRotation() == 90.0f) {
									rotation(1.0f, -90,  0, bogie_2_sprite_level_3);
								}
							} else {
								if (selector_straight_sprite_3_level_3.getRotation() == 90.0f) {
									bogie_2_horizontal_move_level_3(1.0f, double_selector_curve_sprite_4_level_3.getX(), selector_straight_sprite_3_level_3.getX(), bogie_2_sprite_level_3);
								}
							}
						}
						
						
						// Step 9 is handled here and in the horizontal listener. The branch that
						// runs depends on whether the segment that just finished was a curve or a
						// straight run.
						if (bogie_2_moves_level_3 == 9) {
							if (bogie_2_wrong_way_level_3) {
								bogie_2_circular_move_level_3(1.0f, double_selector_curve_sprite_6_level_3.getX(), path_curve_sprite_4_level_3.getX(), double_selector_curve_sprite_6_level_3.getY(), path_curve_sprite_4_level_3.getY(), bogie_2_sprite_level_3);
								rotation(1.0f, -180,  -270, bogie_2_sprite_level_3);
							} else {
								// This vertical run takes 2 seconds, twice the other segments.
								bogie_2_vertical_move_level_3(2.0f, double_selector_curve_sprite_6_level_3.getY(), path_vertical_sprite_3_level_3.getY(), bogie_2_sprite_level_3);
							}
						}

						if (!bogie_2_temporary && bogie_2_moves_level_3 == 10) {
							bogie_2_circular_move_level_3(1.0f, path_curve_sprite_4_level_3.getX(), double_selector_curve_sprite_5_level_3.getX(), path_curve_sprite_4_level_3.getY(), double_selector_curve_sprite_5_level_3.getY(), bogie_2_sprite_level_3);
							rotation(1.0f, -270,  -180, bogie_2_sprite_level_3);
							bogie_2_temporary = true;
						}

						if (!bogie_2_temporary && bogie_2_moves_level_3 == 11) {	
							bogie_2_horizontal_move_level_3(1.0f, path_curve_sprite_1_level_3.getX(), path_horizontal_sprite_3_level_3.getX(), bogie_2_sprite_level_3);
						}

						if (bogie_2_moves_level_3 == 13) {
							bogie_2_circular_move_level_3(1.0f, double_way_2_sprite_1_level_3.getX(), path_curve_sprite_2_level_3.getX(), double_way_2_sprite_1_level_3.getY(), path_curve_sprite_2_level_3.getY(), bogie_2_sprite_level_3);
							rotation(1.0f, 180,  90, bogie_2_sprite_level_3);
						}

						if (bogie_2_moves_level_3 == 14) {	
							bogie_2_horizontal_move_level_3(1.0f, path_curve_sprite_2_level_3.getX(), finish_sprite_level_3.getX(), bogie_2_sprite_level_3);
						}
						
						// every finished segment advances the bogie's step counter
						bogie_2_moves_level_3++;
					}
				});

		pSprite.registerEntityModifier(bogie_2_circular_move_level_3);
	}

	/**
	 * Runs one straight segment along x over pDuration seconds. It chains the next segment the
	 * same way as the circular move and shares its counter.
	 */
	private void bogie_2_horizontal_move_level_3(final float pDuration, final float pFromX, final float pToX, final Sprite pSprite) {
		MoveXModifier bogie_2_horizontal_move_level_3 = new MoveXModifier(pDuration, pFromX, pToX, new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,	IEntity pItem) {
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
						if (bogie_2_moves_level_3 == 3) {	
							bogie_2_circular_move_level_3(1.0f, selector_straight_sprite_1_level_3.getX(), double_selector_curve_sprite_2_level_3.getX(), selector_straight_sprite_1_level_3.getY(), double_selector_curve_sprite_2_level_3.getY(), bogie_2_sprite_level_3);
							if (double_selector_curve_sprite_2_level_3.getRotation() == 90.0f) {
								bogie_2_wrong_way_level_3 = true;
								rotation(1.0f, 270,  360, bogie_2_sprite_level_3);
							}
							if (double_selector_curve_sprite_2_level_3.getRotation() == 180.0f) {
								rotation(1.0f, 270,  180, bogie_2_sprite_level_3);
							}
						}

						if (bogie_2_moves_level_3 == 6) {
							if (!bogie_2_wrong_way_level_3) {
								bogie_2_circular_move_level_3(1.0f, selector_straight_sprite_4_level_3.getX(), double_selector_curve_sprite_5_level_3.getX(), selector_straight_sprite_4_level_3.getY(), double_selector_curve_sprite_5_level_3.getY(), bogie_2_sprite_level_3);
								// A curve 5 at 0 or 180 sends the bogie back, and this also sets
								// the temporary flag, so the later circular steps 7, 8, 10 and 11
								// are skipped.
								if (double_selector_curve_sprite_5_level_3.getRotation() == 0.0f || double_selector_curve_sprite_5_level_3.getRotation() == 180.0f) {
									bogie_2_wrong_way_level_3 = true;
									rotation(1.0f, 270,  180, bogie_2_sprite_level_3);
									bogie_2_temporary = true;
								}
								if (double_selector_curve_sprite_5_level_3.getRotation() == 90.0f) {
									rotation(1.0f, 270,  360, bogie_2_sprite_level_3);
								}		
							} else {
								bogie_2_circular_move_level_3(1.0f, selector_straight_sprite_2_level_3.getX(), path_curve_sprite_3_level_3.getX(), selector_straight_sprite_2_level_3.getY(), path_curve_sprite_3_level_3.getY(), bogie_2_sprite_level_3);
								rotation(1.0f, 90,  0, bogie_2_sprite_level_3);		
							}
						}
							
						if (bogie_2_moves_level_3 == 9) {
							bogie_2_circular_move_level_3(1.0f, selector_straight_sprite_3_level_3.getX(), double_selector_curve_sprite_2_level_3.getX(), selector_straight_sprite_3_level_3.getY(), double_selector_curve_sprite_2_level_3.getY(), bogie_2_sprite_level_3);
							rotation(1.0f, 90,  0, bogie_2_sprite_level_3);
							bogie_2_temporary = true;
						}

						if (bogie_2_moves_level_3 == 12) {
							// Tile index 1 of the two-way switch sends the bogie round the curve.
							// Any other tile runs it straight to path horizontal 1 over 3 seconds.
							if (double_way_2_sprite_1_level_3.getCurrentTileIndex() == 1) {
								bogie_2_circular_move_level_3(1.0f, path_horizontal_sprite_3_level_3.getX(), double_way_2_sprite_1_level_3.getX(), path_horizontal_sprite_3_level_3.getY(), double_way_2_sprite_1_level_3.getY(), bogie_2_sprite_level_3);
								rotation(1.0f, 90,  180, bogie_2_sprite_level_3);
							} else {
								bogie_2_horizontal_move_level_3(3.0f, path_horizontal_sprite_3_level_3.getX(), path_horizontal_sprite_1_level_3.getX(), bogie_2_sprite_level_3);
							}
						}

						// This must stay in this callback after the next move is registered, so
						// the queued segment's listener sees the following step number.
						bogie_2_moves_level_3++;
					}
				});

		pSprite.registerEntityModifier(bogie_2_horizontal_move_level_3);
	}


	CameraScene level_4;
	Sprite engine_sprite_level_4,bogie_1_sprite_level_4,bogie_2_sprite_level_4,path_horizontal_sprite_1_level_4,path_horizontal_sprite_2_level_4,path_horizontal_sprite_3_level_4,path_vertical_sprite_1_level_4,path_horizontal_sprite_4_level_4,path_horizontal_sprite_5_level_4,path_horizontal_sprite_6_level_4,path_vertical_sprite_2_level_4,path_horizontal_sprite_7_level_4,path_horizontal_sprite_8_level_4,path_horizontal_sprite_9_level_4,path_horizontal_sprite_10_level_4,path_horizontal_sprite_11_level_4,path_horizontal_sprite_12_level_4,path_horizontal_sprite_13_level_4,path_horizontal_sprite_14_level_4,path_vertical_sprite_3_level_4,path_vertical_sprite_4_level_4,finish_sprite_level_4;
	Sprite path_curve_sprite_1_level_4,path_curve_sprite_2_level_4,path_curve_sprite_3_level_4,path_curve_sprite_4_level_4,path_curve_sprite_5_level_4,path_curve_sprite_6_level_4;
	AnimatedSprite double_way_1_sprite_1_level_4,double_way_1_sprite_2_level_4,double_way_2_sprite_1_level_4,double_way_2_sprite_2_level_4;
	Sprite selector_curve_sprite_1_level_4,selector_curve_sprite_2_level_4,selector_curve_sprite_3_level_4,selector_curve_sprite_4_level_4,selector_curve_sprite_5_level_4;

	/**
	 * Builds the level from scratch: it resets state, registers the per-frame checks, lays out the
	 * track relative to the start tile, wires the touch areas and shows the level as a child scene
	 * of myScene.
	 */
	private Scene level_4(){

		// Every counter and flag is cleared first so that a rebuild after a crash or a finish
		// never carries over movement, wrong-way or explosion state.
		active_1=false;active_2=false;active_3=false;active_4=true;
		active_5=false;active_6=false;active_7=false;active_8=false;
		active_9=false;
		active_10=false;

		engine_moves_level_4 = 0;

		bogie_1_moves_level_4 = 0;

		bogie_2_moves_level_4 = 0;

		engine_wrong_way_level_4=false;
		bogie_1_wrong_way_level_4=false;
		bogie_2_wrong_way_level_4=false;

		engine_temporary=false;
		bogie_1_temporary=false;
		bogie_2_temporary=false;


		bogie_1Moved=false;
		bogie_2Moved=false;

 

		explosion=false;
		 
		// A fresh CameraScene on each build. Everything below attaches to this instance, and the
		// handler and touch code reach it through the field.
		level_4 = new CameraScene(myCamera);

		// The update handler reads the sprite fields on every frame rather than capturing them
		// now. It is registered before the sprites exist. It only starts running once level_4
		// becomes the child scene at the end, and by then every field it reads has been assigned.
		IUpdateHandler myUpdateHandler = new IUpdateHandler() {

			@Override
			public void reset() {
			}

			// Runs once per frame. All position tests use exact float equality, so a check fires
			// only when a sprite sits exactly on the tile's coordinates. Movement has to land on
			// those values, or the check never matches. Each obstacle is tested three times, for
			// the engine and both bogies, with the same condition. The engine is pushed 50 and the
			// bogies 40, and each uses its own rotation change.
			@Override
			public void onUpdate(float pSecondsElapsed) {


				// The bogies follow in a chain. bogie_1 starts only after the engine's Y passes
				// the first square tile, and the Moved flag keeps the move from being started
				// again on later frames.
				if((engine_sprite_level_4.getY()>square_way_sprite_1_level_4.getY())&&(!bogie_1Moved)){
					bogie_1Moved=true; 
					bogie_1_vertical_move_level_4(3,start_sprite_level_4.getY(), square_way_sprite_3_level_4.getY(),bogie_1_sprite_level_4);
					bogie_1_moves_level_4++;

				}


				// bogie_2 starts the same way once bogie_1 has passed the first square tile.
				if((bogie_1_sprite_level_4.getY()>square_way_sprite_1_level_4.getY())&&(!bogie_2Moved)){
					bogie_2Moved=true; 
					bogie_2_vertical_move_level_4(3,start_sprite_level_4.getY(), square_way_sprite_3_level_4.getY(),bogie_2_sprite_level_4);
					bogie_2_moves_level_4++;

				}

				// Only the last car, bogie_2, completes the level, and only on the exact finish
				// coordinates. The finish sprite shares its position with path_vertical_sprite_4,
				// so arriving on that last vertical tile counts.
				if(  (bogie_2_sprite_level_4.getX()== finish_sprite_level_4.getX())
						&&(bogie_2_sprite_level_4.getY()== finish_sprite_level_4.getY())
						){
					trainMusic.pause();
					// Index 14 is written here and passed to every crash call in this handler.
					// These uses must stay in step if the level index changes.
					PreferenceConnector.writeBoolean(getApplicationContext(), PreferenceConnector.levels[14], true);
					bogie_1Moved=false;
					bogie_2Moved=false;
					goodJob(14,15);
				}

				// Leaving through the last horizontal tile needs selector_curve_sprite_5 at 360 or
				// 90. Any other rotation, including 0, pushes the sprite back in X and tilts it.
				if((engine_sprite_level_4.getX()== path_horizontal_sprite_14_level_4.getX())
						&&(engine_sprite_level_4.getY()== path_horizontal_sprite_14_level_4.getY())
						&&(selector_curve_sprite_5_level_4.getRotation()!= 360f)
						&&(selector_curve_sprite_5_level_4.getRotation()!= 90f)
						){
					crashX(14,level_4,engine_sprite_level_4,engine_sprite_level_4.getX(),engine_sprite_level_4.getX()-50f);
					crashrRotation(engine_sprite_level_4,engine_sprite_level_4.getRotation(),engine_sprite_level_4.getRotation()-50f);    		 		  
				}

				if((bogie_1_sprite_level_4.getX()== path_horizontal_sprite_14_level_4.getX())
						&&(bogie_1_sprite_level_4.getY()== path_horizontal_sprite_14_level_4.getY())
						&&(selector_curve_sprite_5_level_4.getRotation()!=360f)
						&&(selector_curve_sprite_5_level_4.getRotation()!=90f)
						){
					crashX(14,level_4,bogie_1_sprite_level_4,bogie_1_sprite_level_4.getX(),bogie_1_sprite_level_4.getX()-40f);
					crashrRotation(bogie_1_sprite_level_4,bogie_1_sprite_level_4.getRotation(),bogie_1_sprite_level_4.getRotation()+50f);      					
				}

				if((bogie_2_sprite_level_4.getX()== path_horizontal_sprite_14_level_4.getX())
						&&(bogie_2_sprite_level_4.getY()== path_horizontal_sprite_14_level_4.getY())
						&&(selector_curve_sprite_5_level_4.getRotation()!=360f)
						&&(selector_curve_sprite_5_level_4.getRotation()!=90f)
						){
					crashX(14,level_4,bogie_2_sprite_level_4,bogie_2_sprite_level_4.getX(),bogie_2_sprite_level_4.getX()-40f); 
					crashrRotation(bogie_2_sprite_level_4,bogie_2_sprite_level_4.getRotation(),bogie_2_sprite_level_4.getRotation()-80f); 
				}







				// Depends on the moving sprite's own rotation. -180f and 180f are different float
				// values, so a sprite rotated to 180 does not match here.
				if((engine_sprite_level_4.getX()== selector_curve_sprite_5_level_4.getX())
						&&(engine_sprite_level_4.getY()== selector_curve_sprite_5_level_4.getY())
						&&(engine_sprite_level_4.getRotation()==-180f)
						){
					crashY(14,level_4,engine_sprite_level_4,engine_sprite_level_4.getY(),engine_sprite_level_4.getY()-50f); 
					crashrRotation(engine_sprite_level_4,engine_sprite_level_4.getRotation(),engine_sprite_level_4.getRotation()-100f); 
				}

				if((bogie_1_sprite_level_4.getX()== selector_curve_sprite_5_level_4.getX())
						&&(bogie_1_sprite_level_4.getY()== selector_curve_sprite_5_level_4.getY())
						&&(bogie_1_sprite_level_4.getRotation()==-180f)
						){
					crashY(14,level_4,bogie_1_sprite_level_4,bogie_1_sprite_level_4.getY(),bogie_1_sprite_level_4.getY()-40f); 
					crashrRotation(bogie_1_sprite_level_4,bogie_1_sprite_level_4.getRotation(),bogie_1_sprite_level_4.getRotation()-50f); 
				}

				if((bogie_2_sprite_level_4.getX()== selector_curve_sprite_5_level_4.getX())
						&&(bogie_2_sprite_level_4.getY()== selector_curve_sprite_5_level_4.getY())
						&&(bogie_2_sprite_level_4.getRotation()==-180f)
						){
					crashY(14,level_4,bogie_2_sprite_level_4,bogie_2_sprite_level_4.getY(),bogie_2_sprite_level_4.getY()-40f);
					crashrRotation(bogie_2_sprite_level_4,bogie_2_sprite_level_4.getRotation(),bogie_2_sprite_level_4.getRotation()+80f); 
				}






				// The curve below the third square tile is passable only when
				// selector_straight_sprite_1 is at 90.
				if((engine_sprite_level_4.getX()== path_curve_sprite_6_level_4.getX())
						&&(engine_sprite_level_4.getY()== path_curve_sprite_6_level_4.getY())
						&&(selector_straight_sprite_1_level_4.getRotation()!=90f)
						){
					crashX(14, level_4,engine_sprite_level_4, engine_sprite_level_4.getX(), engine_sprite_level_4.getX()+50f); 
					crashrRotation(engine_sprite_level_4,engine_sprite_level_4.getRotation(),engine_sprite_level_4.getRotation()+50f); 
				} 

				if((bogie_1_sprite_level_4.getX()== path_curve_sprite_6_level_4.getX())
						&&(bogie_1_sprite_level_4.getY()== path_curve_sprite_6_level_4.getY())
						&&(selector_straight_sprite_1_level_4.getRotation()!=90f)
						){
					crashX(14,level_4,bogie_1_sprite_level_4,bogie_1_sprite_level_4.getX(),bogie_1_sprite_level_4.getX()+40f); 
					crashrRotation(bogie_1_sprite_level_4,bogie_1_sprite_level_4.getRotation(),bogie_1_sprite_level_4.getRotation()-50f);             					
				}   

				if((bogie_2_sprite_level_4.getX()== path_curve_sprite_6_level_4.getX())
						&&(bogie_2_sprite_level_4.getY()== path_curve_sprite_6_level_4.getY())
						&&(selector_straight_sprite_1_level_4.getRotation()!=90f)
						){
					crashX(14,level_4,bogie_2_sprite_level_4,bogie_2_sprite_level_4.getX(),bogie_2_sprite_level_4.getX()+40f); 
					crashrRotation(bogie_2_sprite_level_4,bogie_2_sprite_level_4.getRotation(),bogie_2_sprite_level_4.getRotation()+80f);             					
				} 
 
				


				// The tile past selector_straight_sprite_1 is passable only when
				// selector_straight_sprite_2 is at 90.
				if((engine_sprite_level_4.getX()== selector_straight_sprite_1_level_4.getX())
						&&(engine_sprite_level_4.getY()== selector_straight_sprite_1_level_4.getY())
						&&(selector_straight_sprite_2_level_4.getRotation()!=90f)
						){
					crashX(14,level_4,engine_sprite_level_4,engine_sprite_level_4.getX(),engine_sprite_level_4.getX()+50f);
					crashrRotation(engine_sprite_level_4,engine_sprite_level_4.getRotation(),engine_sprite_level_4.getRotation()+50f);                        					
				}

				if((bogie_1_sprite_level_4.getX()== selector_straight_sprite_1_level_4.getX())
						&&(bogie_1_sprite_level_4.getY()== selector_straight_sprite_1_level_4.getY())
						&&(selector_straight_sprite_2_level_4.getRotation()!=90f)
						){
					crashX(14,level_4,bogie_1_sprite_level_4,bogie_1_sprite_level_4.getX(),bogie_1_sprite_level_4.getX()+40f); 
					crashrRotation(bogie_1_sprite_level_4,bogie_1_sprite_level_4.getRotation(),bogie_1_sprite_level_4.getRotation()-50f);                     					
				}

				if((bogie_2_sprite_level_4.getX()== selector_straight_sprite_1_level_4.getX())
						&&(bogie_2_sprite_level_4.getY()== selector_straight_sprite_1_level_4.getY())
						&&(selector_straight_sprite_2_level_4.getRotation()!=90f)
						){
					crashX(14,level_4,bogie_2_sprite_level_4,bogie_2_sprite_level_4.getX(),bogie_2_sprite_level_4.getX()+40f); 
					crashrRotation(bogie_2_sprite_level_4,bogie_2_sprite_level_4.getRotation(),bogie_2_sprite_level_4.getRotation()+80f);                       					
				}
 

				// Onto selector_curve_sprite_3 needs that curve at -90, 270 or 180. -90 and 270
				// are listed separately because the float values differ even though the angle is
				// the same.
				if((engine_sprite_level_4.getX()== selector_straight_sprite_2_level_4.getX())
						&&(engine_sprite_level_4.getY()== selector_straight_sprite_2_level_4.getY())
						&&(selector_curve_sprite_3_level_4.getRotation()!=-90f)
						&&(selector_curve_sprite_3_level_4.getRotation()!=270f)
						&&(selector_curve_sprite_3_level_4.getRotation()!=180f)
						){ 
					crashX(14,level_4,engine_sprite_level_4,engine_sprite_level_4.getX(),engine_sprite_level_4.getX()+50f);
					crashrRotation(engine_sprite_level_4,engine_sprite_level_4.getRotation(),engine_sprite_level_4.getRotation()+50f);                         					
				}

				if((bogie_1_sprite_level_4.getX()== selector_straight_sprite_2_level_4.getX())
						&&(bogie_1_sprite_level_4.getY()== selector_straight_sprite_2_level_4.getY())
						&&(selector_curve_sprite_3_level_4.getRotation()!=-90f)
						&&(selector_curve_sprite_3_level_4.getRotation()!=270f)
						&&(selector_curve_sprite_3_level_4.getRotation()!=180f)
						){      
					crashX(14,level_4,bogie_1_sprite_level_4,bogie_1_sprite_level_4.getX(),bogie_1_sprite_level_4.getX()+40f); 
					crashrRotation(bogie_1_sprite_level_4,bogie_1_sprite_level_4.getRotation(),bogie_1_sprite_level_4.getRotation()-50f);  						
				}

				if((bogie_2_sprite_level_4.getX()== selector_straight_sprite_2_level_4.getX())
						&&(bogie_2_sprite_level_4.getY()== selector_straight_sprite_2_level_4.getY())
						&&(selector_curve_sprite_3_level_4.getRotation()!=-90f)
						&&(selector_curve_sprite_3_level_4.getRotation()!=270f)
						&&(selector_curve_sprite_3_level_4.getRotation()!=180f)
						){    
					crashX(14,level_4,bogie_2_sprite_level_4,bogie_2_sprite_level_4.getX(),bogie_2_sprite_level_4.getX()+40f); 
					crashrRotation(bogie_2_sprite_level_4,bogie_2_sprite_level_4.getRotation(),bogie_2_sprite_level_4.getRotation()+80f);     						
				}



				// A sprite on selector_curve_sprite_3 while rotated exactly 0 crashes along Y.
				if((engine_sprite_level_4.getX()== selector_curve_sprite_3_level_4.getX())
						&&(engine_sprite_level_4.getY()== selector_curve_sprite_3_level_4.getY())
						&&(engine_sprite_level_4.getRotation()==0f)
						){
					crashY(14,level_4,engine_sprite_level_4, engine_sprite_level_4.getY(),engine_sprite_level_4.getY()-50f);   
					crashrRotation(engine_sprite_level_4,engine_sprite_level_4.getRotation(),engine_sprite_level_4.getRotation()+50f);                        					
				}  

				if((bogie_1_sprite_level_4.getX()== selector_curve_sprite_3_level_4.getX())
						&&(bogie_1_sprite_level_4.getY()== selector_curve_sprite_3_level_4.getY())
						&&(bogie_1_sprite_level_4.getRotation()==0f)
						){ 
					crashY(14,level_4,bogie_1_sprite_level_4, bogie_1_sprite_level_4.getY(),bogie_1_sprite_level_4.getY()-40f);
					crashrRotation(bogie_1_sprite_level_4,bogie_1_sprite_level_4.getRotation(),bogie_1_sprite_level_4.getRotation()-50f);                      					
				}  

				if((bogie_2_sprite_level_4.getX()== selector_curve_sprite_3_level_4.getX())
						&&(bogie_2_sprite_level_4.getY()== selector_curve_sprite_3_level_4.getY())
						&&(bogie_2_sprite_level_4.getRotation()==0f)
						){ 
					crashY(14,level_4,bogie_2_sprite_level_4, bogie_2_sprite_level_4.getY(),bogie_2_sprite_level_4.getY()-40f);
					crashrRotation(bogie_2_sprite_level_4,bogie_2_sprite_level_4.getRotation(),bogie_2_sprite_level_4.getRotation()+80f);                      					
				}   



				// Applies only to a sprite rotated exactly 90 on path_horizontal_sprite_10, and
				// only when selector_curve_sprite_4 is at neither 180 nor 270.
				if((engine_sprite_level_4.getX()== path_horizontal_sprite_10_level_4.getX())
						&&(engine_sprite_level_4.getY()== path_horizontal_sprite_10_level_4.getY())
						&&(engine_sprite_level_4.getRotation()==90f)
						&&(selector_curve_sprite_4_level_4.getRotation()!=180f)
						&&(selector_curve_sprite_4_level_4.getRotation()!=270f)
						){
					crashX(14,level_4,engine_sprite_level_4, engine_sprite_level_4.getX(), engine_sprite_level_4.getX()+50f); 
					crashrRotation(engine_sprite_level_4,engine_sprite_level_4.getRotation(),engine_sprite_level_4.getRotation()+50f); 
				} 

				if((bogie_1_sprite_level_4.getX()== path_horizontal_sprite_10_level_4.getX())
						&&(bogie_1_sprite_level_4.getY()== path_horizontal_sprite_10_level_4.getY())
						&&(bogie_1_sprite_level_4.getRotation()==90f)
						&&(selector_curve_sprite_4_level_4.getRotation()!=180f)
						&&(selector_curve_sprite_4_level_4.getRotation()!=270f)
						){
					crashX(14,level_4,bogie_1_sprite_level_4, bogie_1_sprite_level_4.getX(),bogie_1_sprite_level_4.getX()+40f);
					crashrRotation(bogie_1_sprite_level_4,bogie_1_sprite_level_4.getRotation(),bogie_1_sprite_level_4.getRotation()-50f); 
				}

				if((bogie_2_sprite_level_4.getX()== path_horizontal_sprite_10_level_4.getX())
						&&(bogie_2_sprite_level_4.getY()== path_horizontal_sprite_10_level_4.getY())
						&&(bogie_2_sprite_level_4.getRotation()==90f)
						&&(selector_curve_sprite_4_level_4.getRotation()!=180f)
						&&(selector_curve_sprite_4_level_4.getRotation()!=270f)
						){
					crashX(14,level_4,bogie_2_sprite_level_4, bogie_2_sprite_level_4.getX(),bogie_2_sprite_level_4.getX()+40f);
					crashrRotation(bogie_2_sprite_level_4,bogie_2_sprite_level_4.getRotation(),bogie_2_sprite_level_4.getRotation()+80f); 
				}




				// A sprite on selector_curve_sprite_4 while rotated exactly 180 crashes along Y.
				if((engine_sprite_level_4.getX()== selector_curve_sprite_4_level_4.getX())
						&&(engine_sprite_level_4.getY()== selector_curve_sprite_4_level_4.getY())
						&&(engine_sprite_level_4.getRotation()==180f)
						){
					crashY(14,level_4,engine_sprite_level_4,engine_sprite_level_4.getY(),engine_sprite_level_4.getY()-50f);
					crashrRotation(engine_sprite_level_4,engine_sprite_level_4.getRotation(),engine_sprite_level_4.getRotation()-100f); 
				} 

				if((bogie_1_sprite_level_4.getX()== selector_curve_sprite_4_level_4.getX())
						&&(bogie_1_sprite_level_4.getY()== selector_curve_sprite_4_level_4.getY())
						&&(bogie_1_sprite_level_4.getRotation()==180f)
						){
					crashY(14,level_4,bogie_1_sprite_level_4,bogie_1_sprite_level_4.getY(),bogie_1_sprite_level_4.getY()-40f);
					crashrRotation(bogie_1_sprite_level_4,bogie_1_sprite_level_4.getRotation(),bogie_1_sprite_level_4.getRotation()-50f); 
				}

				if((bogie_2_sprite_level_4.getX()== selector_curve_sprite_4_level_4.getX())
						&&(bogie_2_sprite_level_4.getY()== selector_curve_sprite_4_level_4.getY())
						&&(bogie_2_sprite_level_4.getRotation()==180f)
						){
					crashY(14,level_4,bogie_2_sprite_level_4,bogie_2_sprite_level_4.getY(),bogie_2_sprite_level_4.getY()-40f);
					crashrRotation(bogie_2_sprite_level_4,bogie_2_sprite_level_4.getRotation(),bogie_2_sprite_level_4.getRotation()+80f); 
				}






				// Entering path_horizontal_sprite_7 needs selector_curve_sprite_2 at 90 or 360.
				if((engine_sprite_level_4.getX()== path_horizontal_sprite_7_level_4.getX())
						&&(engine_sprite_level_4.getY()== path_horizontal_sprite_7_level_4.getY())
						&&(selector_curve_sprite_2_level_4.getRotation()!=90f)
						&&(selector_curve_sprite_2_level_4.getRotation()!=360f)
						){ 
					crashX(14,level_4,engine_sprite_level_4,engine_sprite_level_4.getX(),engine_sprite_level_4.getX()-50f); 
					crashrRotation(engine_sprite_level_4,engine_sprite_level_4.getRotation(),engine_sprite_level_4.getRotation()-50f);                       					
				}

				if((bogie_1_sprite_level_4.getX()== path_horizontal_sprite_7_level_4.getX())
						&&(bogie_1_sprite_level_4.getY()== path_horizontal_sprite_7_level_4.getY())
						&&(selector_curve_sprite_2_level_4.getRotation()!=90f)
						&&(selector_curve_sprite_2_level_4.getRotation()!=360f)
						){
					crashX(14,level_4,bogie_1_sprite_level_4,bogie_1_sprite_level_4.getX(),bogie_1_sprite_level_4.getX()-40f);
					crashrRotation(bogie_1_sprite_level_4,bogie_1_sprite_level_4.getRotation(),bogie_1_sprite_level_4.getRotation()+50f);                   					
				}

				if((bogie_2_sprite_level_4.getX()== path_horizontal_sprite_7_level_4.getX())
						&&(bogie_2_sprite_level_4.getY()== path_horizontal_sprite_7_level_4.getY())
						&&(selector_curve_sprite_2_level_4.getRotation()!=90f)
						&&(selector_curve_sprite_2_level_4.getRotation()!=360f)
						){ 
					crashX(14,level_4,bogie_2_sprite_level_4,bogie_2_sprite_level_4.getX(),bogie_2_sprite_level_4.getX()-40f);
					crashrRotation(bogie_2_sprite_level_4,bogie_2_sprite_level_4.getRotation(),bogie_2_sprite_level_4.getRotation()+80f);                    					
				}





				// This check and the one further down share the position of
				// selector_curve_sprite_2 but read different selectors, so both can fire on the
				// same frame.
				if((engine_sprite_level_4.getX()== selector_curve_sprite_2_level_4.getX())
						&&(engine_sprite_level_4.getY()== selector_curve_sprite_2_level_4.getY())
						&&(selector_curve_sprite_2_level_4.getRotation()==90f)
						){
					crashY(14,level_4,engine_sprite_level_4, engine_sprite_level_4.getY(),engine_sprite_level_4.getY()+50f); 
					crashrRotation(engine_sprite_level_4,engine_sprite_level_4.getRotation(),engine_sprite_level_4.getRotation()-50f);                        					
				} 

				if((bogie_1_sprite_level_4.getX()== selector_curve_sprite_2_level_4.getX())
						&&(bogie_1_sprite_level_4.getY()== selector_curve_sprite_2_level_4.getY())
						&&(selector_curve_sprite_2_level_4.getRotation()==90f)
						){
					crashY(14,level_4,bogie_1_sprite_level_4, bogie_1_sprite_level_4.getY(),bogie_1_sprite_level_4.getY()+40f); 
					crashrRotation(bogie_1_sprite_level_4,bogie_1_sprite_level_4.getRotation(),bogie_1_sprite_level_4.getRotation()+50f);                    					
				}

				if((bogie_2_sprite_level_4.getX()== selector_curve_sprite_2_level_4.getX())
						&&(bogie_2_sprite_level_4.getY()== selector_curve_sprite_2_level_4.getY())
						&&(selector_curve_sprite_2_level_4.getRotation()==90f)
						){ 
					crashY(14,level_4,bogie_2_sprite_level_4, bogie_2_sprite_level_4.getY(),bogie_2_sprite_level_4.getY()+40f);
					crashrRotation(bogie_2_sprite_level_4,bogie_2_sprite_level_4.getRotation(),bogie_2_sprite_level_4.getRotation()-80f);                   					
				}   




				// At the first double-way tile the deciding rotation is selector_curve_sprite_2's,
				// not the double way's tile index.
				if((engine_sprite_level_4.getX()== double_way_2_sprite_1_level_4.getX())
						&&(engine_sprite_level_4.getY()== double_way_2_sprite_1_level_4.getY())
						&&(selector_curve_sprite_2_level_4.getRotation()!=270f)
						&&(selector_curve_sprite_2_level_4.getRotation()!=360f)
						){ 
					crashY(14,level_4, engine_sprite_level_4,engine_sprite_level_4.getY(),engine_sprite_level_4.getY()+50f); 
					crashrRotation(engine_sprite_level_4,engine_sprite_level_4.getRotation(),engine_sprite_level_4.getRotation()-50f);                        					
				} 
 
				if((bogie_1_sprite_level_4.getX()== double_way_2_sprite_1_level_4.getX())
						&&(bogie_1_sprite_level_4.getY()== double_way_2_sprite_1_level_4.getY())
						&&(selector_curve_sprite_2_level_4.getRotation()!=270f)
						&&(selector_curve_sprite_2_level_4.getRotation()!=360f)
						){ 
					crashY(14,level_4, bogie_1_sprite_level_4,bogie_1_sprite_level_4.getY(),bogie_1_sprite_level_4.getY()+40f); 
					crashrRotation(bogie_1_sprite_level_4,bogie_1_sprite_level_4.getRotation(),bogie_1_sprite_level_4.getRotation()+50f);                       					
				}
 
				if((bogie_2_sprite_level_4.getX()== double_way_2_sprite_1_level_4.getX())
						&&(bogie_2_sprite_level_4.getY()== double_way_2_sprite_1_level_4.getY())
						&&(selector_curve_sprite_2_level_4.getRotation()!=270f)
						&&(selector_curve_sprite_2_level_4.getRotation()!=360f)
						){
					crashY(14,level_4, bogie_2_sprite_level_4,bogie_2_sprite_level_4.getY(),bogie_2_sprite_level_4.getY()+40f); 
					crashrRotation(bogie_2_sprite_level_4,bogie_2_sprite_level_4.getRotation(),bogie_2_sprite_level_4.getRotation()-80f);                     					
				}





				// On selector_curve_sprite_2, any rotation of selector_curve_sprite_1 other than
				// 90 sends the sprite back in X.
				if((engine_sprite_level_4.getX()== selector_curve_sprite_2_level_4.getX())
						&&(engine_sprite_level_4.getY()== selector_curve_sprite_2_level_4.getY() )
						&&(selector_curve_sprite_1_level_4.getRotation()!=90f)
						){
					crashX(14,level_4,engine_sprite_level_4,engine_sprite_level_4.getX(),engine_sprite_level_4.getX()-50f);  
					crashrRotation(engine_sprite_level_4,engine_sprite_level_4.getRotation(),engine_sprite_level_4.getRotation()-50f);                     					
				}

				if((bogie_1_sprite_level_4.getX()== selector_curve_sprite_2_level_4.getX())
						&&(bogie_1_sprite_level_4.getY()== selector_curve_sprite_2_level_4.getY() )
						&&(selector_curve_sprite_1_level_4.getRotation()!=90f)
						){ 
					crashX(14,level_4,bogie_1_sprite_level_4,bogie_1_sprite_level_4.getX(),bogie_1_sprite_level_4.getX()-40f);    
					crashrRotation(bogie_1_sprite_level_4,bogie_1_sprite_level_4.getRotation(),bogie_1_sprite_level_4.getRotation()+50f);                   					
				}

				if((bogie_2_sprite_level_4.getX()== selector_curve_sprite_2_level_4.getX())
						&&(bogie_2_sprite_level_4.getY()== selector_curve_sprite_2_level_4.getY() )
						&&(selector_curve_sprite_1_level_4.getRotation()!=90f)
						){ 
					crashX(14,level_4,bogie_2_sprite_level_4,bogie_2_sprite_level_4.getX(),bogie_2_sprite_level_4.getX()-40f);    
					crashrRotation(bogie_2_sprite_level_4,bogie_2_sprite_level_4.getRotation(),bogie_2_sprite_level_4.getRotation()+80f);                  					
				}


				 

				// No condition: any car that lands on selector_curve_sprite_1 crashes.
				if((engine_sprite_level_4.getX()== selector_curve_sprite_1_level_4.getX())
						&&(engine_sprite_level_4.getY()== selector_curve_sprite_1_level_4.getY())
						){  
					crashX(14,level_4,engine_sprite_level_4,engine_sprite_level_4.getX(),engine_sprite_level_4.getX()-50f);   
					crashrRotation(engine_sprite_level_4,engine_sprite_level_4.getRotation(),engine_sprite_level_4.getRotation()-50f);                      					
				}  

				if((bogie_1_sprite_level_4.getX()== selector_curve_sprite_1_level_4.getX())
						&&(bogie_1_sprite_level_4.getY()== selector_curve_sprite_1_level_4.getY())
						){    
					crashX(14,level_4,bogie_1_sprite_level_4,bogie_1_sprite_level_4.getX(),bogie_1_sprite_level_4.getX()-40f);
					crashrRotation(bogie_1_sprite_level_4,bogie_1_sprite_level_4.getRotation(),bogie_1_sprite_level_4.getRotation()+50f);                    					
				}

				if((bogie_2_sprite_level_4.getX()== selector_curve_sprite_1_level_4.getX())
						&&(bogie_2_sprite_level_4.getY()== selector_curve_sprite_1_level_4.getY())
						){    
					crashX(14,level_4,bogie_2_sprite_level_4,bogie_2_sprite_level_4.getX(),bogie_2_sprite_level_4.getX()-40f);		
					crashrRotation(bogie_2_sprite_level_4,bogie_2_sprite_level_4.getRotation(),bogie_2_sprite_level_4.getRotation()+80f);                	
				}



				 

				// On the first square tile, only a sprite rotated exactly 0 crashes. The train
				// starts at 180, so the initial pass through here is not caught.
				if((engine_sprite_level_4.getX()== square_way_sprite_1_level_4.getX())
						&&(engine_sprite_level_4.getY()== square_way_sprite_1_level_4.getY())
						&&(engine_sprite_level_4.getRotation()==0f)        	
						){
					crashY(14,level_4,engine_sprite_level_4,engine_sprite_level_4.getY(),engine_sprite_level_4.getY()-50f);  
					crashrRotation(engine_sprite_level_4,engine_sprite_level_4.getRotation(),engine_sprite_level_4.getRotation()+50f);                   					
				}

				if((bogie_1_sprite_level_4.getX()== square_way_sprite_1_level_4.getX())
						&&(bogie_1_sprite_level_4.getY()== square_way_sprite_1_level_4.getY())
						&&(bogie_1_sprite_level_4.getRotation()==0f)        	
						){   
					crashY(14,level_4,bogie_1_sprite_level_4, bogie_1_sprite_level_4.getY(),bogie_1_sprite_level_4.getY()-40f);
					crashrRotation(bogie_1_sprite_level_4,bogie_1_sprite_level_4.getRotation(),bogie_1_sprite_level_4.getRotation()-50f);                    					
				}

				if((bogie_2_sprite_level_4.getX()== square_way_sprite_1_level_4.getX())
						&&(bogie_2_sprite_level_4.getY()== square_way_sprite_1_level_4.getY())
						&&(bogie_2_sprite_level_4.getRotation()==0f)        	
						){     	
					crashY(14,level_4,bogie_2_sprite_level_4, bogie_2_sprite_level_4.getY(),bogie_2_sprite_level_4.getY()-40f);
					crashrRotation(bogie_2_sprite_level_4,bogie_2_sprite_level_4.getRotation(),bogie_2_sprite_level_4.getRotation()+80f);                  					
				}  

			}

		};

		// The handler is registered on level_4, not on myScene, so it is dropped together with the
		// scene it belongs to.
		level_4.registerUpdateHandler(myUpdateHandler);



		// The engine, both bogies and the start tile share one origin, 340,25, and one rotation,
		// 180. The cars start stacked on the start tile and separate only as the chained moves
		// begin.
		engine_sprite_level_4=new Sprite(340,25,engineTextureRegion.clone());
		engine_sprite_level_4.setRotation(180);

		bogie_1_sprite_level_4=new Sprite(340,25,bogie_1TextureRegion.clone());
		bogie_1_sprite_level_4.setRotation(180);

		bogie_2_sprite_level_4=new Sprite(340,25,bogie_2TextureRegion.clone());
		bogie_2_sprite_level_4.setRotation(180);

		// Start tile. The first touch-down unregisters it, so the engine can be launched only once
		// per build.
		start_sprite_level_4=new Sprite(340,25,startTextureRegion.clone())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) {

					level_4.unregisterTouchArea(start_sprite_level_4);

					engine_vertical_move_level_4(3,start_sprite_level_4.getY(),square_way_sprite_3_level_4.getY(),engine_sprite_level_4);
					engine_moves_level_4++;
				}
				// Returning true consumes every action on this tile, not only ACTION_DOWN.
				return true;

			}
		};

		start_sprite_level_4.setRotation(180);

		// The three square tiles stack downward from the start, each offset by one texture height.
		// For instance, with a 50-pixel-tall start texture, square_way_sprite_1 sits at y 75.
		square_way_sprite_1_level_4=new Sprite(start_sprite_level_4.getX(),start_sprite_level_4.getY()+startTextureRegion.getHeight(),square_wayTextureRegion.clone());
		square_way_sprite_2_level_4=new Sprite(square_way_sprite_1_level_4.getX(),square_way_sprite_1_level_4.getY()+square_wayTextureRegion.getHeight(),square_wayTextureRegion.clone());
		square_way_sprite_3_level_4=new Sprite(square_way_sprite_2_level_4.getX(),square_way_sprite_2_level_4.getY()+square_wayTextureRegion.getHeight(),square_wayTextureRegion.clone());

		// The layout is relative from here on. Each tile is placed from an earlier tile's position
		// plus or minus one texture size, so moving the start origin shifts the whole track.
		// Changing one texture's size shifts everything placed after it.
		path_curve_sprite_1_level_4=new Sprite(square_way_sprite_1_level_4.getX()+square_wayTextureRegion.getWidth(),square_way_sprite_1_level_4.getY(),path_curveTextureRegion.clone());
		path_curve_sprite_1_level_4.setRotation(180);

		path_curve_sprite_2_level_4=new Sprite(path_curve_sprite_1_level_4.getX(),path_curve_sprite_1_level_4.getY()-path_curveTextureRegion.getHeight(),path_curveTextureRegion.clone());

		path_curve_sprite_3_level_4=new Sprite(square_way_sprite_1_level_4.getX()-square_wayTextureRegion.getWidth(),square_way_sprite_1_level_4.getY(),path_curveTextureRegion.clone());

		path_curve_sprite_4_level_4=new Sprite(path_curve_sprite_3_level_4.getX(),path_curve_sprite_3_level_4.getY()+path_curveTextureRegion.getHeight(),path_curveTextureRegion.clone());
		path_curve_sprite_4_level_4.setRotation(270);

		path_horizontal_sprite_1_level_4=new Sprite(path_curve_sprite_2_level_4.getX()+path_curveTextureRegion.getWidth(),path_curve_sprite_2_level_4.getY(),path_horizontalTextureRegion.clone());
		path_horizontal_sprite_2_level_4=new Sprite(path_horizontal_sprite_1_level_4.getX()+path_horizontalTextureRegion.getWidth(),path_horizontal_sprite_1_level_4.getY(),path_horizontalTextureRegion.clone());
		path_horizontal_sprite_3_level_4=new Sprite(path_horizontal_sprite_2_level_4.getX()+path_horizontalTextureRegion.getWidth(),path_horizontal_sprite_2_level_4.getY(),path_horizontalTextureRegion.clone());

		path_curve_sprite_5_level_4=new Sprite(path_horizontal_sprite_3_level_4.getX()+path_horizontalTextureRegion.getWidth(),path_horizontal_sprite_3_level_4.getY(),path_curveTextureRegion.clone());
		path_curve_sprite_5_level_4.setRotation(90);

		path_vertical_sprite_1_level_4=new Sprite(path_curve_sprite_5_level_4.getX(),path_curve_sprite_5_level_4.getY()+path_curveTextureRegion.getHeight(),path_verticalTextureRegion.clone());

		path_horizontal_sprite_4_level_4=new Sprite(square_way_sprite_2_level_4.getX()+square_wayTextureRegion.getWidth(),square_way_sprite_2_level_4.getY(),path_horizontalTextureRegion.clone());

		// Double-way tiles keep their state in the current tile index. The region is cloned per
		// sprite so that changing one sprite's tile does not change another's.
		double_way_2_sprite_1_level_4=new AnimatedSprite(path_horizontal_sprite_4_level_4.getX()+path_horizontalTextureRegion.getWidth(),path_horizontal_sprite_4_level_4.getY(),double_way_2TextureRegion.clone()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) {
					// Reads the tile index at the moment of the tap and hands it over with the
					// sprite. This tile stays registered, so it can be tapped again.
					i=double_way_2_sprite_1_level_4.getCurrentTileIndex();
					double_way_selection(i,double_way_2_sprite_1_level_4);

				}
				return true;
			}  
		};

		double_way_2_sprite_1_level_4.setRotation(-90);

		// Advances by half the double-way region's width rather than a full width, unlike the
		// other placements.
		path_horizontal_sprite_5_level_4=new Sprite(double_way_2_sprite_1_level_4.getX()+double_way_2TextureRegion.getWidth()/2,double_way_2_sprite_1_level_4.getY(),path_horizontalTextureRegion.clone());
		path_horizontal_sprite_6_level_4=new Sprite(path_horizontal_sprite_5_level_4.getX()+path_horizontalTextureRegion.getWidth(),path_horizontal_sprite_5_level_4.getY(),path_horizontalTextureRegion.clone());

		double_way_1_sprite_1_level_4=new AnimatedSprite(path_vertical_sprite_1_level_4.getX(),path_vertical_sprite_1_level_4.getY()+path_verticalTextureRegion.getHeight(),double_way_1TextureRegion.clone()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) {
					i=double_way_1_sprite_1_level_4.getCurrentTileIndex();
					double_way_selection(i,double_way_1_sprite_1_level_4);

				}
				return true;
			}  
		};

		// Both double_way_1 tiles start on tile 1. The double_way_2 tiles keep their default tile.
		double_way_1_sprite_1_level_4.setCurrentTileIndex(1);
		double_way_1_sprite_1_level_4.setRotation(180);

		double_way_1_sprite_2_level_4=new AnimatedSprite(double_way_1_sprite_1_level_4.getX(),double_way_1_sprite_1_level_4.getY()+double_way_1TextureRegion.getHeight(),double_way_1TextureRegion.clone()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) {
					i=double_way_1_sprite_2_level_4.getCurrentTileIndex();
					double_way_selection(i,double_way_1_sprite_2_level_4);

				}
				return true;
			}  
		};

		double_way_1_sprite_2_level_4.setCurrentTileIndex(1);
		double_way_1_sprite_2_level_4.setRotation(180);

		// Curve selectors. A tap unregisters the selector before rotating it, so it stops
		// receiving taps until it is registered again.
		selector_curve_sprite_1_level_4=new Sprite(square_way_sprite_3_level_4.getX()+square_wayTextureRegion.getWidth(),square_way_sprite_3_level_4.getY(),selector_curveTextureRegion.clone()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) {

					level_4.unregisterTouchArea(selector_curve_sprite_1_level_4);

					r=selector_curve_sprite_1_level_4.getRotation();
					// 360 is folded to 0 before the call, so selector_rotation never receives 360
					// from a curve tap. The collision checks still test 360 because a rotation of
					// 360 can still be set.
					if(r==360f){
						r=0f;

					}

					selector_rotation(r,selector_curve_sprite_1_level_4);
				}
				return true;
			}  
		};

		selector_curve_sprite_1_level_4.setRotation(90); 

		selector_curve_sprite_2_level_4=new Sprite(selector_curve_sprite_1_level_4.getX()+selector_curveTextureRegion.getWidth(),selector_curve_sprite_1_level_4.getY(),selector_curveTextureRegion.clone()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) {

					level_4.unregisterTouchArea(selector_curve_sprite_2_level_4);

					r=selector_curve_sprite_2_level_4.getRotation();
					if(r==360f){
						r=0f;
					}

					selector_rotation(r,selector_curve_sprite_2_level_4);
				}
				return true;
			} 
		};

		selector_curve_sprite_2_level_4.setRotation(90); 

		path_horizontal_sprite_7_level_4=new Sprite(selector_curve_sprite_2_level_4.getX()+selector_curveTextureRegion.getWidth(),selector_curve_sprite_2_level_4.getY(),path_horizontalTextureRegion.clone());
		path_horizontal_sprite_8_level_4=new Sprite(path_horizontal_sprite_7_level_4.getX()+path_horizontalTextureRegion.getWidth(),path_horizontal_sprite_7_level_4.getY(),path_horizontalTextureRegion.clone());

		path_horizontal_sprite_9_level_4=new Sprite(square_way_sprite_3_level_4.getX()-square_wayTextureRegion.getWidth(),square_way_sprite_3_level_4.getY(),path_horizontalTextureRegion.clone());

		path_curve_sprite_6_level_4=new Sprite(square_way_sprite_3_level_4.getX(),square_way_sprite_3_level_4.getY()+square_wayTextureRegion.getHeight(),path_curveTextureRegion.clone());
		path_curve_sprite_6_level_4.setRotation(-90);

		selector_straight_sprite_1_level_4=new Sprite(path_curve_sprite_6_level_4.getX()+path_curveTextureRegion.getWidth(),path_curve_sprite_6_level_4.getY(),selector_straightTextureRegion.clone()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) {

					level_4.unregisterTouchArea(selector_straight_sprite_1_level_4);

					r=selector_straight_sprite_1_level_4.getRotation();
					// Straight selectors fold 180 to 0 instead of 360. This selector has no
					// initial rotation, so it starts at 0.
					if(r==180f){
						r=0f;
					}

					selector_rotation(r,selector_straight_sprite_1_level_4); 
				}
				return true;
			} 
		};

		selector_straight_sprite_2_level_4=new Sprite(selector_straight_sprite_1_level_4.getX()+selector_straightTextureRegion.getWidth(),selector_straight_sprite_1_level_4.getY(),selector_straightTextureRegion.clone()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) {

					level_4.unregisterTouchArea(selector_straight_sprite_2_level_4);

					r=selector_straight_sprite_2_level_4.getRotation();
					if(r==180f){
						r=0f;
					}

					selector_rotation(r,selector_straight_sprite_2_level_4);
				}
				return true;
			} 
		};
		selector_straight_sprite_2_level_4.setRotation(90);  

		selector_curve_sprite_3_level_4=new Sprite(selector_straight_sprite_2_level_4.getX()+selector_straightTextureRegion.getWidth(),selector_straight_sprite_2_level_4.getY(),selector_curveTextureRegion.clone()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) {

					level_4.unregisterTouchArea(selector_curve_sprite_3_level_4);

					r=selector_curve_sprite_3_level_4.getRotation();
					if(r==360f){
						r=0f;
					}

					selector_rotation(r,selector_curve_sprite_3_level_4);
				}
				return true;
			} 
		};
		selector_curve_sprite_3_level_4.setRotation(-90);  

		path_vertical_sprite_2_level_4=new Sprite(double_way_1_sprite_2_level_4.getX(),double_way_1_sprite_2_level_4.getY()+double_way_1TextureRegion.getHeight(),path_verticalTextureRegion.clone());

		selector_curve_sprite_4_level_4=new Sprite(path_vertical_sprite_2_level_4.getX(),path_vertical_sprite_2_level_4.getY()+path_verticalTextureRegion.getHeight(),selector_curveTextureRegion.clone()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) {

					level_4.unregisterTouchArea(selector_curve_sprite_4_level_4);

					r=selector_curve_sprite_4_level_4.getRotation();
					if(r==360f){
						r=0f;
					}

					selector_rotation(r,selector_curve_sprite_4_level_4);
				}
				return true;
			} 
		};
		selector_curve_sprite_4_level_4.setRotation(90);

		path_horizontal_sprite_10_level_4=new Sprite(selector_curve_sprite_4_level_4.getX()-selector_curveTextureRegion.getWidth(),selector_curve_sprite_4_level_4.getY(),path_horizontalTextureRegion.clone());

		double_way_2_sprite_2_level_4=new AnimatedSprite(path_horizontal_sprite_10_level_4.getX()-path_horizontalTextureRegion.getWidth(),path_horizontal_sprite_10_level_4.getY(),double_way_2TextureRegion.clone()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) {
					i=double_way_2_sprite_2_level_4.getCurrentTileIndex();
					double_way_selection(i,double_way_2_sprite_2_level_4);

				}
				return true;
			}  
		};
		double_way_2_sprite_2_level_4.setRotation(90);
 

		// From double_way_2_sprite_2 the track runs leftward, so each tile subtracts a width. The
		// first step is again half the double-way width.
		path_horizontal_sprite_11_level_4=new Sprite(double_way_2_sprite_2_level_4.getX()-double_way_2TextureRegion.getWidth()/2,double_way_2_sprite_2_level_4.getY(),path_horizontalTextureRegion.clone());
		path_horizontal_sprite_12_level_4=new Sprite(path_horizontal_sprite_11_level_4.getX()-path_horizontalTextureRegion.getWidth(),path_horizontal_sprite_11_level_4.getY(),path_horizontalTextureRegion.clone());
		path_horizontal_sprite_13_level_4=new Sprite(path_horizontal_sprite_12_level_4.getX()-path_horizontalTextureRegion.getWidth(),path_horizontal_sprite_12_level_4.getY(),path_horizontalTextureRegion.clone());
		path_horizontal_sprite_14_level_4=new Sprite(path_horizontal_sprite_13_level_4.getX()-path_horizontalTextureRegion.getWidth(),path_horizontal_sprite_13_level_4.getY(),path_horizontalTextureRegion.clone());

		// The position of selector_curve_sprite_5 is derived from path_horizontal_sprite_14, which
		// the handler also uses as its crash trigger. Both move together if this row changes.
		selector_curve_sprite_5_level_4=new Sprite(path_horizontal_sprite_14_level_4.getX()-path_horizontalTextureRegion.getWidth(),path_horizontal_sprite_14_level_4.getY(),selector_curveTextureRegion.clone()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) {

					level_4.unregisterTouchArea(selector_curve_sprite_5_level_4);

					r=selector_curve_sprite_5_level_4.getRotation();
					if(r==360f){
						r=0f;
					}

					selector_rotation(r,selector_curve_sprite_5_level_4);
				}
				return true;
			} 
		};
		selector_curve_sprite_5_level_4.setRotation(180);

		// These vertical tiles go upward, subtracting heights, toward the finish.
		path_vertical_sprite_3_level_4=new Sprite(selector_curve_sprite_5_level_4.getX(),selector_curve_sprite_5_level_4.getY()-selector_curveTextureRegion.getHeight(),path_verticalTextureRegion.clone());
		path_vertical_sprite_4_level_4=new Sprite(path_vertical_sprite_3_level_4.getX(),path_vertical_sprite_3_level_4.getY()-path_verticalTextureRegion.getHeight(),path_verticalTextureRegion.clone());

		finish_sprite_level_4=new Sprite(path_vertical_sprite_4_level_4.getX(),path_vertical_sprite_4_level_4.getY(),finishTextureRegion.clone());

		// Attach order sets draw order. Track tiles go first, then the cars with the engine above
		// the bogies, then the start and finish tiles above the cars.
		level_4.attachChild(square_way_sprite_1_level_4); 
		level_4.attachChild(square_way_sprite_2_level_4);
		level_4.attachChild(square_way_sprite_3_level_4); 

		level_4.attachChild(path_curve_sprite_1_level_4); 
		level_4.attachChild(path_curve_sprite_2_level_4);
		level_4.attachChild(path_curve_sprite_3_level_4); 
		level_4.attachChild(path_curve_sprite_4_level_4); 

		level_4.attachChild(path_horizontal_sprite_1_level_4); 
		level_4.attachChild(path_horizontal_sprite_2_level_4); 
		level_4.attachChild(path_horizontal_sprite_3_level_4); 

		level_4.attachChild(path_curve_sprite_5_level_4);

		level_4.attachChild(path_vertical_sprite_1_level_4); 

		level_4.attachChild(path_horizontal_sprite_4_level_4); 
		 
		level_4.attachChild(double_way_2_sprite_1_level_4);
		// Only double-way tiles, selectors and the start tile receive taps. Plain track tiles are
		// never registered.
		level_4.registerTouchArea(double_way_2_sprite_1_level_4);

		level_4.attachChild(path_horizontal_sprite_5_level_4); 
		level_4.attachChild(path_horizontal_sprite_6_level_4); 

		level_4.attachChild(double_way_1_sprite_1_level_4);
		level_4.registerTouchArea(double_way_1_sprite_1_level_4);
		level_4.attachChild(double_way_1_sprite_2_level_4);
        level_4.registerTouchArea(double_way_1_sprite_2_level_4);


		level_4.attachChild(selector_curve_sprite_1_level_4);
		level_4.registerTouchArea(selector_curve_sprite_1_level_4);
		level_4.attachChild(selector_curve_sprite_2_level_4);
		level_4.registerTouchArea(selector_curve_sprite_2_level_4);

		level_4.attachChild(path_horizontal_sprite_7_level_4); 
		level_4.attachChild(path_horizontal_sprite_8_level_4); 

		level_4.attachChild(path_horizontal_sprite_9_level_4); 
		level_4.attachChild(path_curve_sprite_6_level_4); 

		level_4.attachChild(selector_straight_sprite_1_level_4); 
		level_4.registerTouchArea(selector_straight_sprite_1_level_4);

		level_4.attachChild(selector_straight_sprite_2_level_4); 
		level_4.registerTouchArea(selector_straight_sprite_2_level_4); 

		level_4.attachChild(selector_curve_sprite_3_level_4);
		level_4.registerTouchArea(selector_curve_sprite_3_level_4);

		level_4.attachChild(path_vertical_sprite_2_level_4);

		level_4.attachChild(selector_curve_sprite_4_level_4);
		level_4.registerTouchArea(selector_curve_sprite_4_level_4);

		level_4.attachChild(path_horizontal_sprite_10_level_4);

		level_4.attachChild(double_way_2_sprite_2_level_4);
		level_4.registerTouchArea(double_way_2_sprite_2_level_4);

		level_4.attachChild(path_horizontal_sprite_11_level_4);
		level_4.attachChild(path_horizontal_sprite_12_level_4);
		level_4.attachChild(path_horizontal_sprite_13_level_4);
		level_4.attachChild(path_horizontal_sprite_14_level_4);

		level_4.attachChild(selector_curve_sprite_5_level_4); 
		level_4.registerTouchArea(selector_curve_sprite_5_level_4);

		level_4.attachChild(path_vertical_sprite_3_level_4); 
		level_4.attachChild(path_vertical_sprite_4_level_4); 

		level_4.attachChild(bogie_2_sprite_level_4);
		level_4.attachChild(bogie_1_sprite_level_4);
		level_4.attachChild(engine_sprite_level_4);

		level_4.attachChild(start_sprite_level_4);
		level_4.registerTouchArea(start_sprite_level_4);

		level_4.attachChild(finish_sprite_level_4);  


		// setChildScene arguments: modal draw false, modal update true, modal touch true. myScene
		// stays visible behind this level but stops updating and stops receiving touches while it
		// is shown.
		myScene.setChildScene(level_4,false, true, true);

		// With the background disabled, this scene draws no background of its own and myScene's
		// stays visible behind the track.
		level_4.setBackgroundEnabled(false);
		// Scene-wide touches go to this activity's onSceneTouchEvent. Touch areas registered above
		// handle taps on individual sprites.
		level_4.setOnSceneTouchListener(this);

		return level_4;

	}

	
	// Moves the engine vertically, then picks the next curve or straight step from the move counter
	private void engine_vertical_move_level_4(final float duration, final float start,
			final float end, final Sprite sprite) {
		MoveYModifier engine_vertical_move_level_4 = new MoveYModifier(duration,
				start, end, new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
						// Sound follows the menu setting and is started again on every vertical
						// move.
						if (com.ixvanor.subwaytrainparkingrush.MainMenu.music) {
							trainMusic.play();
						}
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						if (engine_moves_level_4==1) {
							engine_circular_move_level_4(1,
									square_way_sprite_3_level_4.getX(),
									path_curve_sprite_6_level_4.getX(),
									square_way_sprite_3_level_4.getY(),
									path_curve_sprite_6_level_4.getY(),
									engine_sprite_level_4);
							rotation(1, 180, 90, engine_sprite_level_4);
						}
						if (engine_moves_level_4==9) {
							// Tile index 0 sends the engine round the curve; any other tile keeps
							// it on the straight.
							if (double_way_1_sprite_2_level_4.getCurrentTileIndex()==0) {
								engine_circular_move_level_4(1,
										path_vertical_sprite_2_level_4.getX(),
										double_way_1_sprite_2_level_4.getX(),
										path_vertical_sprite_2_level_4.getY(),
										double_way_1_sprite_2_level_4.getY(),
										engine_sprite_level_4);
								rotation(1, 0, -90, engine_sprite_level_4);
							} else {
								engine_vertical_move_level_4(1,
										path_vertical_sprite_2_level_4.getY(),
										double_way_1_sprite_2_level_4.getY(),
										engine_sprite_level_4);
							}
						}
						if (engine_moves_level_4==10) {
							if (double_way_1_sprite_1_level_4.getCurrentTileIndex()==0) {
								engine_circular_move_level_4(1,
										double_way_1_sprite_2_level_4.getX(),
										double_way_1_sprite_1_level_4.getX(),
										double_way_1_sprite_2_level_4.getY(),
										double_way_1_sprite_1_level_4.getY(),
										engine_sprite_level_4);
								rotation(1, 0, -90, engine_sprite_level_4);
							} else {
								// This straight run continues past the first switch, so on
								// finishing the counter is 11 and the curve at 89 follows.
								engine_vertical_move_level_4(2,
										double_way_1_sprite_2_level_4.getY(),
										path_vertical_sprite_1_level_4.getY(),
										engine_sprite_level_4);
							}
						}
						if (engine_moves_level_4==11) {
							engine_circular_move_level_4(1,
									path_vertical_sprite_1_level_4.getX(),
									path_curve_sprite_5_level_4.getX(),
									path_vertical_sprite_1_level_4.getY(),
									path_curve_sprite_5_level_4.getY(),
									engine_sprite_level_4);
							rotation(1, 0, -90, engine_sprite_level_4);
						}
						// Tested after the counter branches, so a move started above may also
						// trigger this one in the same callback.
						if (engine_sprite_level_4.getRotation()==180&&engine_sprite_level_4.
								getY()==path_vertical_sprite_2_level_4.getY()) {
							// Set to 24 so the increment below leaves 25, clear of the 1, 9, 10
							// and 11 branches.
							engine_moves_level_4=24;
							engine_circular_move_level_4(1,
									path_vertical_sprite_2_level_4.getX(),
									selector_curve_sprite_4_level_4.getX(),
									path_vertical_sprite_2_level_4.getY(),
									selector_curve_sprite_4_level_4.getY(),
									engine_sprite_level_4);
							rotation(1, 180, 270, engine_sprite_level_4);
						}
						// Runs after every branch test, so each test sees the count from before
						// this move; the straight move started at 67 therefore finishes with 10
						// and reaches the branch at 73.
						engine_moves_level_4++;
					}
				});
		// Registered on the given sprite, but the follow-up moves always drive
		// engine_sprite_level_4.
		sprite.registerEntityModifier(engine_vertical_move_level_4);
	}



	// Moves the engine along a curve; each finished move chains the next step of the level 4 route
	private void engine_circular_move_level_4(float time, float start_x, 
			float finish_x, float start_y, float finish_y, Sprite sprite){

		// Arguments run duration in seconds, from X, to X, from Y, to Y. Only the listener's code
		// decides the next step, not the sprite passed in.
		MoveModifier engine_circular_move_level_4 = new MoveModifier(time, 
				start_x, finish_x, start_y, finish_y, new IEntityModifier.IEntityModifierListener(){
			public void onModifierStarted(IModifier<IEntity> move_modifier_item,
					IEntity entity) {
			}
			public void onModifierFinished(IModifier<IEntity> move_modifier_item,
					IEntity entity) {

				// The route goes on only while the straight selector sits at exactly 90. Any other
				// angle stops the engine here.
				if((engine_moves_level_4==2)&&(selector_straight_sprite_1_level_4.getRotation()==90))engine_horizontal_move_level_4(1, path_curve_sprite_6_level_4.getX(), 
						selector_straight_sprite_1_level_4.getX(), engine_sprite_level_4);

				if((engine_moves_level_4==5)&&(selector_curve_sprite_3_level_4.getRotation()==180)){
					engine_circular_move_level_4(1, selector_curve_sprite_3_level_4.getX(), 
							double_way_2_sprite_2_level_4.getX(), selector_curve_sprite_3_level_4.getY(),
							double_way_2_sprite_2_level_4.getY(), engine_sprite_level_4);

					// The turn gets the same duration as the move so that both end together.
					rotation(1, 180, 90, engine_sprite_level_4);}

				if(engine_moves_level_4==6){
					engine_horizontal_move_level_4(1, double_way_2_sprite_2_level_4.getX(), 
							path_horizontal_sprite_10_level_4.getX(), engine_sprite_level_4);}

				if((engine_moves_level_4==8)&&(selector_curve_sprite_4_level_4.getRotation()==270)){
					engine_vertical_move_level_4(1, selector_curve_sprite_4_level_4.getY(), 
							path_vertical_sprite_2_level_4.getY(), engine_sprite_level_4);}

				if(engine_moves_level_4==10){
					engine_horizontal_move_level_4(2, double_way_1_sprite_2_level_4.getX(), 
							path_horizontal_sprite_7_level_4.getX(), engine_sprite_level_4);}

				if(engine_moves_level_4==11){
					engine_horizontal_move_level_4(5, double_way_1_sprite_1_level_4.getX(), 
							square_way_sprite_2_level_4.getX(), engine_sprite_level_4);}

				if((engine_moves_level_4==12)&&(engine_wrong_way_level_4==false)){
					if(engine_temporary==false)engine_horizontal_move_level_4(3, path_curve_sprite_5_level_4.getX(), 
							path_horizontal_sprite_1_level_4.getX(), engine_sprite_level_4);

					else {
						engine_circular_move_level_4(1, selector_curve_sprite_2_level_4.getX(), 
								double_way_2_sprite_1_level_4.getX(), selector_curve_sprite_2_level_4.getY(), 
								double_way_2_sprite_1_level_4.getY(), engine_sprite_level_4);
						rotation(1, 0, -90, engine_sprite_level_4);
					}
				}

				if(engine_moves_level_4==13){
					if(engine_temporary==true){
						engine_horizontal_move_level_4(2, double_way_2_sprite_1_level_4.getX(), 
								square_way_sprite_2_level_4.getX(), engine_sprite_level_4);
						engine_temporary=false;}

					else{
						engine_circular_move_level_4(1, path_curve_sprite_4_level_4.getX(), 
								path_curve_sprite_3_level_4.getX(), path_curve_sprite_4_level_4.getY(),
								path_curve_sprite_3_level_4.getY(), engine_sprite_level_4);
						rotation(1, 0, 90, engine_sprite_level_4);}
				}

				if(engine_moves_level_4==14){

					if(engine_temporary==false){
						engine_horizontal_move_level_4(1, path_curve_sprite_3_level_4.getX(), 
								square_way_sprite_1_level_4.getX(), engine_sprite_level_4);}

					else{
						engine_circular_move_level_4(1, path_curve_sprite_2_level_4.getX(), 
								path_curve_sprite_1_level_4.getX(), path_curve_sprite_2_level_4.getY(), 
								path_curve_sprite_1_level_4.getY(), engine_sprite_level_4);
						rotation(1, -180, -90, engine_sprite_level_4);}
				}

				if(engine_moves_level_4==15){

					if(engine_temporary==true){
						engine_horizontal_move_level_4(1, path_curve_sprite_1_level_4.getX(), 
								square_way_sprite_1_level_4.getX(), engine_sprite_level_4);
						engine_temporary=false;}

					else{
						engine_circular_move_level_4(1, path_curve_sprite_4_level_4.getX(), 
								path_curve_sprite_3_level_4.getX(), path_curve_sprite_4_level_4.getY(),
								path_curve_sprite_3_level_4.getY(), engine_sprite_level_4);
						rotation(1, 0, 90, engine_sprite_level_4);}
				}

				if(engine_moves_level_4==16){
					if(engine_temporary==true){
						engine_circular_move_level_4(1, path_curve_sprite_1_level_4.getX(), 
								path_curve_sprite_2_level_4.getX(), path_curve_sprite_1_level_4.getY(), 
								path_curve_sprite_2_level_4.getY(), engine_sprite_level_4);
						rotation(1, 0, 90, engine_sprite_level_4);
						engine_temporary=false;}

					else{
						engine_horizontal_move_level_4(1, path_curve_sprite_3_level_4.getX(), 
								square_way_sprite_1_level_4.getX(), engine_sprite_level_4);}
				}

				if(engine_moves_level_4==17){
					if(engine_temporary==true){
						engine_circular_move_level_4(1, path_curve_sprite_3_level_4.getX(), 
								path_curve_sprite_4_level_4.getX(), path_curve_sprite_3_level_4.getY(), 
								path_curve_sprite_4_level_4.getY(), engine_sprite_level_4);
						rotation(1, -180, -270, engine_sprite_level_4);
						engine_temporary=false;}

					else{
						engine_horizontal_move_level_4(3, path_curve_sprite_2_level_4.getX(), 
								path_horizontal_sprite_3_level_4.getX(), engine_sprite_level_4);}
				}

				if(engine_moves_level_4==18){
					if(engine_temporary==true){
						engine_circular_move_level_4(1, path_curve_sprite_1_level_4.getX(), 
								path_curve_sprite_2_level_4.getX(), path_curve_sprite_1_level_4.getY(), 
								path_curve_sprite_2_level_4.getY(), engine_sprite_level_4);
						rotation(1, 0, 90, engine_sprite_level_4);
						engine_temporary=false;}

					else{
						engine_horizontal_move_level_4(2, path_curve_sprite_4_level_4.getX(), 
								path_horizontal_sprite_4_level_4.getX(), engine_sprite_level_4);
					}
				}

				if(engine_moves_level_4==19){
					if(engine_temporary==true){
						engine_vertical_move_level_4(4, path_curve_sprite_5_level_4.getY(), 
								path_vertical_sprite_2_level_4.getY(), engine_sprite_level_4);}

					else engine_horizontal_move_level_4(3, path_curve_sprite_2_level_4.getX(), path_horizontal_sprite_3_level_4.getX(), engine_sprite_level_4);
				}

				if(engine_moves_level_4==20){
					// Exact float compares: the selector must hold exactly 360 or 270. Any other
					// value leaves no next move, and the engine stops.
					if(selector_curve_sprite_2_level_4.getRotation()==360){
						engine_circular_move_level_4(1, double_way_2_sprite_1_level_4.getX(),
								selector_curve_sprite_2_level_4.getX(), double_way_2_sprite_1_level_4.getY(),
								selector_curve_sprite_2_level_4.getY(), engine_sprite_level_4);
						rotation(1, -180, -270, engine_sprite_level_4);}

					else if(selector_curve_sprite_2_level_4.getRotation()==270){
						engine_circular_move_level_4(1, double_way_2_sprite_1_level_4.getX(),
								selector_curve_sprite_2_level_4.getX(), double_way_2_sprite_1_level_4.getY(),
								selector_curve_sprite_2_level_4.getY(), engine_sprite_level_4);
						rotation(1, -180, -90, engine_sprite_level_4);
						// Taking this exit changes how step 21 branches and disables the step 12
						// route.
						engine_wrong_way_level_4=true;
					}
				}

				if(engine_moves_level_4==21){

					// The branch is chosen by exact equality of the engine's Y with a track
					// sprite's Y. This works only if earlier moves end precisely on that
					// coordinate.
					if(engine_sprite_level_4.getY()==path_curve_sprite_5_level_4.getY())
						engine_vertical_move_level_4(4, path_curve_sprite_5_level_4.getY(), 
								path_vertical_sprite_2_level_4.getY(), engine_sprite_level_4);

					if(engine_sprite_level_4.getY()==double_way_1_sprite_1_level_4.getY())
						engine_vertical_move_level_4(3, double_way_1_sprite_1_level_4.getY(), 
								path_vertical_sprite_2_level_4.getY(), engine_sprite_level_4);

					// When the wrong-way flag is set, the X check below is skipped even if it
					// would match.
					if(engine_wrong_way_level_4==true){
						if(selector_curve_sprite_1_level_4.getRotation()==90){
							engine_circular_move_level_4(1, selector_curve_sprite_2_level_4.getX(),
									selector_curve_sprite_1_level_4.getX(), 
									selector_curve_sprite_2_level_4.getY(), 
									selector_curve_sprite_1_level_4.getY(), engine_sprite_level_4);
							rotation(1, -90, -180, engine_sprite_level_4);}

						if(selector_curve_sprite_1_level_4.getRotation()==90){
							engine_circular_move_level_4(1, selector_curve_sprite_2_level_4.getX(),
									selector_curve_sprite_1_level_4.getX(), selector_curve_sprite_2_level_4.getY(), 
									selector_curve_sprite_1_level_4.getY(), engine_sprite_level_4);
							rotation(1, -90, 0, engine_sprite_level_4);}
					}

					else if(engine_sprite_level_4.getX()==selector_curve_sprite_2_level_4.getX())
						engine_horizontal_move_level_4(2, selector_curve_sprite_2_level_4.getX(), 
								path_horizontal_sprite_8_level_4.getX(), engine_sprite_level_4);
				}

				if(engine_moves_level_4==23){
					engine_vertical_move_level_4(1, double_way_1_sprite_2_level_4.getY(), 
							path_vertical_sprite_2_level_4.getY(), engine_sprite_level_4);}

				if(engine_moves_level_4==25){
					engine_horizontal_move_level_4(1, selector_curve_sprite_4_level_4.getX(), 
							path_horizontal_sprite_10_level_4.getX(), engine_sprite_level_4);}

				if(engine_moves_level_4==27){
					engine_circular_move_level_4(1, double_way_2_sprite_2_level_4.getX(),
							selector_curve_sprite_3_level_4.getX(), double_way_2_sprite_2_level_4.getY(),
							selector_curve_sprite_3_level_4.getY(), engine_sprite_level_4);
					rotation(1, 0, -90, engine_sprite_level_4);}

				if(engine_moves_level_4==28){
					// The Y match means the engine is at the last selector. It reaches the finish
					// only when that selector is at exactly 360, and otherwise it stops there.
					if(engine_sprite_level_4.getY()==selector_curve_sprite_5_level_4.getY()){
						if(selector_curve_sprite_5_level_4.getRotation()==360){
							engine_vertical_move_level_4(2, selector_curve_sprite_5_level_4.getY(),
									finish_sprite_level_4.getY(), engine_sprite_level_4);}					
					}

					else {engine_horizontal_move_level_4(2, selector_curve_sprite_3_level_4.getX(), 
							selector_straight_sprite_1_level_4.getX(), engine_sprite_level_4);}
				}

				if(engine_moves_level_4==30){
					engine_vertical_move_level_4(3, path_curve_sprite_6_level_4.getY(), 
							square_way_sprite_1_level_4.getY(), engine_sprite_level_4);}

				// Runs after any chained modifier is registered. That modifier finishes later, so
				// its callback sees the incremented value. The count also advances when no branch
				// matched.
				engine_moves_level_4++;
			}
		});
		// The listener always moves engine_sprite_level_4, whichever sprite this modifier is
		// attached to.
		sprite.registerEntityModifier(engine_circular_move_level_4);
	}


	/*
	 * Moves the engine horizontally. When the move ends, the next move is chosen
	 * from the step counter and the current switch positions.
	 */
	private void engine_horizontal_move_level_4(float duration, float start,
												float end, Sprite sprite) {

		// The local modifier has the same name as this method. Each call builds a fresh modifier
		// and listener.
		MoveXModifier engine_horizontal_move_level_4 = new MoveXModifier(
				duration, start, end, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(
					IModifier<IEntity> pModifier, IEntity pItem) {


			}

			@Override
			public void onModifierFinished(
					IModifier<IEntity> pModifier, IEntity pItem) {

				// If the selector is not at exactly 90, no new move starts from this listener, so
				// the engine stays where it stopped.
				if (engine_moves_level_4 == 3) {

					if (selector_straight_sprite_2_level_4.getRotation() == 90) {

						engine_horizontal_move_level_4(1.0f,
								selector_straight_sprite_1_level_4.getX(),
								selector_straight_sprite_2_level_4.getX(),
								engine_sprite_level_4);

					}

				}

				if (engine_moves_level_4 == 4) {

					// Rotations are compared as exact floats. Both -90 and 270 are accepted here,
					// so the selector's rotation must land on one of these exact values to count.
					if (selector_curve_sprite_3_level_4.getRotation() == -90 || selector_curve_sprite_3_level_4.getRotation() == 270) {

						engine_circular_move_level_4(
								1f,
								selector_straight_sprite_2_level_4.getX(),
								selector_curve_sprite_3_level_4.getX(),
								selector_straight_sprite_2_level_4.getY(),
								selector_curve_sprite_3_level_4.getY(),
								engine_sprite_level_4);

						rotation(1f, 90, 0, engine_sprite_level_4);
						// Reaching this curve with the selector at -90 or 270 marks the run as
						// going the wrong way.
						engine_wrong_way_level_4 = true;

					}
					if (selector_curve_sprite_3_level_4.getRotation() == 180) {

						engine_circular_move_level_4(
								1f,
								selector_straight_sprite_2_level_4.getX(),
								selector_curve_sprite_3_level_4.getX(),
								selector_straight_sprite_2_level_4.getY(),
								selector_curve_sprite_3_level_4.getY(),
								engine_sprite_level_4);

						rotation(1f, 90, 180, engine_sprite_level_4);

					}

				}

				if (engine_moves_level_4 == 7) {

					if (selector_curve_sprite_4_level_4.getRotation() == 180) {

						engine_circular_move_level_4(
								1f,
								path_horizontal_sprite_10_level_4.getX(),
								selector_curve_sprite_4_level_4.getX(),
								path_horizontal_sprite_10_level_4.getY(),
								selector_curve_sprite_4_level_4.getY(),
								engine_sprite_level_4);

						rotation(1f, 90, 180, engine_sprite_level_4);
						engine_wrong_way_level_4 = true;

					}
					if (selector_curve_sprite_4_level_4.getRotation() == 270) {

						engine_circular_move_level_4(
								1f,
								path_horizontal_sprite_10_level_4.getX(),
								selector_curve_sprite_4_level_4.getX(),
								path_horizontal_sprite_10_level_4.getY(),
								selector_curve_sprite_4_level_4.getY(),
								engine_sprite_level_4);

						rotation(1f, 90, 0, engine_sprite_level_4);

					}

				}

				if (engine_moves_level_4 == 11) {

					if (selector_curve_sprite_2_level_4.getRotation() == 90) {

						engine_circular_move_level_4(
								1f,
								path_horizontal_sprite_7_level_4.getX(),
								selector_curve_sprite_2_level_4.getX(),
								path_horizontal_sprite_7_level_4.getY(),
								selector_curve_sprite_2_level_4.getY(),
								engine_sprite_level_4);

						rotation(1f, -90, -180, engine_sprite_level_4);
						engine_wrong_way_level_4 = true;

					}
					// Only exactly 360 matches here; a selector left at 0 takes neither branch.
					if (selector_curve_sprite_2_level_4.getRotation() == 360) {

						engine_circular_move_level_4(
								1f,
								path_horizontal_sprite_7_level_4.getX(),
								selector_curve_sprite_2_level_4.getX(),
								path_horizontal_sprite_7_level_4.getY(),
								selector_curve_sprite_2_level_4.getY(),
								engine_sprite_level_4);

						rotation(1f, -90, 0, engine_sprite_level_4);
						engine_temporary = true;

					}

				}

				if (engine_moves_level_4 == 12) {

					engine_circular_move_level_4(
							1f,
							square_way_sprite_2_level_4.getX(),
							path_curve_sprite_4_level_4.getX(),
							square_way_sprite_2_level_4.getY(),
							path_curve_sprite_4_level_4.getY(), engine_sprite_level_4);

					rotation(1f, -90, 0, engine_sprite_level_4);

				}

				if (engine_moves_level_4 == 13) {

					engine_circular_move_level_4(
							1f,
							path_horizontal_sprite_1_level_4.getX(),
							path_curve_sprite_2_level_4.getX(),
							path_horizontal_sprite_1_level_4.getY(),
							path_curve_sprite_2_level_4.getY(), engine_sprite_level_4);

					rotation(1f, -90, -180, engine_sprite_level_4);
					engine_temporary = true;

				}

				if (engine_moves_level_4 == 14) {

					engine_circular_move_level_4(
							1f,
							square_way_sprite_2_level_4.getX(),
							path_curve_sprite_4_level_4.getX(),
							square_way_sprite_2_level_4.getY(),
							path_curve_sprite_4_level_4.getY(), engine_sprite_level_4);

					rotation(1f, -90, 0, engine_sprite_level_4);

				}

				if (engine_moves_level_4 == 15) {

					engine_circular_move_level_4(
							1f,
							square_way_sprite_1_level_4.getX(),
							path_curve_sprite_1_level_4.getX(),
							square_way_sprite_1_level_4.getY(),
							path_curve_sprite_1_level_4.getY(), engine_sprite_level_4);

					rotation(1f, 90, 0, engine_sprite_level_4);
					engine_temporary = true;

				}

				if (engine_moves_level_4 == 16) {

					engine_circular_move_level_4(
							1f,
							square_way_sprite_1_level_4.getX(),
							path_curve_sprite_3_level_4.getX(),
							square_way_sprite_1_level_4.getY(),
							path_curve_sprite_3_level_4.getY(), engine_sprite_level_4);

					rotation(1f, -90, -180, engine_sprite_level_4);
					engine_temporary = true;

				}

				if (engine_moves_level_4 == 17) {

					engine_circular_move_level_4(
							1f,
							square_way_sprite_1_level_4.getX(),
							path_curve_sprite_1_level_4.getX(),
							square_way_sprite_1_level_4.getY(),
							path_curve_sprite_1_level_4.getY(), engine_sprite_level_4);

					rotation(1f, 90, 0, engine_sprite_level_4);
					engine_temporary = true;

				}

				if (engine_moves_level_4 == 18) {

					engine_circular_move_level_4(
							1f,
							path_horizontal_sprite_3_level_4.getX(),
							path_curve_sprite_5_level_4.getX(),
							path_horizontal_sprite_3_level_4.getY(),
							path_curve_sprite_5_level_4.getY(), engine_sprite_level_4);

					rotation(1f, 90, 180, engine_sprite_level_4);
					engine_temporary = true;

				}

				if (engine_moves_level_4 == 19) {

					// Tile 0 sends the engine straight on with another horizontal move, whose
					// listener runs this same dispatch. Any other tile takes the curve onto the
					// switch.
					if (double_way_2_sprite_1_level_4.getCurrentTileIndex() == 0) {

						engine_horizontal_move_level_4(
								3.0f,
								path_horizontal_sprite_4_level_4.getX(),
								path_horizontal_sprite_6_level_4.getX(),
								engine_sprite_level_4);

					} else {

						engine_circular_move_level_4(
								1,
								path_horizontal_sprite_4_level_4.getX(),
								double_way_2_sprite_1_level_4.getX(),
								path_horizontal_sprite_4_level_4.getY(),
								double_way_2_sprite_1_level_4.getY(),
								engine_sprite_level_4);

						rotation(1f, -270, -180, engine_sprite_level_4);

					}

				}

				if (engine_moves_level_4 == 20) {

					// Exact Y equality picks which track the engine is on. If it matches neither
					// path, no move is started at this step.
					if (engine_sprite_level_4.getY() == path_horizontal_sprite_3_level_4.getY()) {

						engine_circular_move_level_4(
								1f,
								path_horizontal_sprite_3_level_4.getX(),
								path_curve_sprite_5_level_4.getX(),
								path_horizontal_sprite_3_level_4.getY(),
								path_curve_sprite_5_level_4.getY(),
								engine_sprite_level_4);

						rotation(1f, 90, 180, engine_sprite_level_4);

					} else if (engine_sprite_level_4.getY() == path_horizontal_sprite_6_level_4.getY()) {

						engine_circular_move_level_4(
								1f,
								path_horizontal_sprite_6_level_4.getX(),
								double_way_1_sprite_1_level_4.getX(),
								path_horizontal_sprite_6_level_4.getY(),
								double_way_1_sprite_1_level_4.getY(),
								engine_sprite_level_4);

						rotation(1f, 90, 180, engine_sprite_level_4);

					}

				}

				if (engine_moves_level_4 == 22) {

					engine_circular_move_level_4(
							1f,
							path_horizontal_sprite_8_level_4.getX(),
							double_way_1_sprite_2_level_4.getX(),
							path_horizontal_sprite_8_level_4.getY(),
							double_way_1_sprite_2_level_4.getY(),
							engine_sprite_level_4);

					rotation(1f, 90, 180, engine_sprite_level_4);

				}

				if (engine_moves_level_4 == 26) {

					// Tile 0 keeps the engine going straight with a 5-second run from path 10 to
					// path 14, longer than the 3-second straight run at step 19.
					if (double_way_2_sprite_2_level_4.getCurrentTileIndex() == 0) {

						engine_horizontal_move_level_4(
								5.0f,
								path_horizontal_sprite_10_level_4.getX(),
								path_horizontal_sprite_14_level_4.getX(),
								engine_sprite_level_4);

					} else {

						engine_circular_move_level_4(
								1,
								path_horizontal_sprite_10_level_4.getX(),
								double_way_2_sprite_2_level_4.getX(),
								path_horizontal_sprite_10_level_4.getY(),
								double_way_2_sprite_2_level_4.getY(),
								engine_sprite_level_4);

						rotation(1f, -90, 0, engine_sprite_level_4);

					}

				}

				if (engine_moves_level_4 == 27) {

					if (selector_curve_sprite_5_level_4.getRotation() == 360) {

						engine_circular_move_level_4(
								1f,
								path_horizontal_sprite_14_level_4.getX(),
								selector_curve_sprite_5_level_4.getX(),
								path_horizontal_sprite_14_level_4.getY(),
								selector_curve_sprite_5_level_4.getY(),
								engine_sprite_level_4);

						rotation(1f, -90, 0, engine_sprite_level_4);

					}
					if (selector_curve_sprite_5_level_4.getRotation() == 90) {

						engine_circular_move_level_4(
								1f,
								path_horizontal_sprite_14_level_4.getX(),
								selector_curve_sprite_5_level_4.getX(),
								path_horizontal_sprite_14_level_4.getY(),
								selector_curve_sprite_5_level_4.getY(),
								engine_sprite_level_4);

						rotation(1f, -90, -180, engine_sprite_level_4);

					}

				}

				if (engine_moves_level_4 == 29) {

					engine_circular_move_level_4(
							1f,
							selector_straight_sprite_1_level_4.getX(),
							path_curve_sprite_6_level_4.getX(),
							selector_straight_sprite_1_level_4.getY(),
							path_curve_sprite_6_level_4.getY(), engine_sprite_level_4);

					rotation(1f, -90, 0, engine_sprite_level_4);

				}

				// This runs after any branch above, so every finished horizontal move advances the
				// count, even when no branch matched (steps 5, 6, 8 to 10, 21, 23 to 25, 28 and
				// above 29). A move scheduled above finishes later, so its own listener sees the
				// incremented value.
				engine_moves_level_4++;

			}

		});

		// The move is attached to the sprite passed in, but the finish listener always steers
		// engine_sprite_level_4.
		sprite.registerEntityModifier(engine_horizontal_move_level_4);

	}

	
	/*
	 * Moves the first level 4 bogie vertically; when the move finishes, the move
	 * counter decides which segment of the track it takes next.
	 */
	private void bogie_1_vertical_move_level_4(final float duration,final float start,final float end, Sprite sprite){
		final MoveYModifier bogie_1_vertical_move_level_4 = new MoveYModifier(duration, start, end, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				if(bogie_1_moves_level_4 == 1){
					// Follow-up moves always act on bogie_1_sprite_level_4, whatever sprite was
					// passed in.
					bogie_1_circular_move_level_4(1f, square_way_sprite_3_level_4.getX(), path_curve_sprite_6_level_4.getX(), square_way_sprite_3_level_4.getY(), path_curve_sprite_6_level_4.getY(), bogie_1_sprite_level_4);
					rotation(1f, 180,90,bogie_1_sprite_level_4);
				}
				if(bogie_1_moves_level_4 == 9){
					// Tile index 0 of the switch sends the bogie round the curve. Any other tile
					// keeps it going straight.
					if(double_way_1_sprite_2_level_4.getCurrentTileIndex() == 0){
						bogie_1_circular_move_level_4(1f, path_vertical_sprite_2_level_4.getX(), double_way_1_sprite_2_level_4.getX(), path_vertical_sprite_2_level_4.getY(), double_way_1_sprite_2_level_4.getY(), bogie_1_sprite_level_4);
						rotation(1f, 0,-90,bogie_1_sprite_level_4);
					}else{
						// The counter will be 10 when this move finishes, so switch 1 decides the
						// next segment.
						bogie_1_vertical_move_level_4(1f, path_vertical_sprite_2_level_4.getY(), double_way_1_sprite_2_level_4.getY(), bogie_1_sprite_level_4);
					}
				}
				if(bogie_1_moves_level_4 == 10){
					if(double_way_1_sprite_1_level_4.getCurrentTileIndex() == 0){
						bogie_1_circular_move_level_4(1f, double_way_1_sprite_2_level_4.getX(), double_way_1_sprite_1_level_4.getX(), double_way_1_sprite_2_level_4.getY(), double_way_1_sprite_1_level_4.getY(), bogie_1_sprite_level_4);
						rotation(1f, 0,-90,bogie_1_sprite_level_4);
					}else{
						// Here the counter will be 11, which leads to the curve toward
						// path_curve_sprite_5_level_4.
						bogie_1_vertical_move_level_4(2f, double_way_1_sprite_2_level_4.getY(), path_vertical_sprite_1_level_4.getY(), bogie_1_sprite_level_4);
					}
				}
				if(bogie_1_moves_level_4 == 11){
					bogie_1_circular_move_level_4(1f, path_vertical_sprite_1_level_4.getX(), path_curve_sprite_5_level_4.getX(), path_vertical_sprite_1_level_4.getY(), path_curve_sprite_5_level_4.getY(), bogie_1_sprite_level_4);
					rotation(1f, 0,-90,bogie_1_sprite_level_4);
				}
				// This uses exact float equality on both rotation and Y. It is checked even when
				// an earlier branch already fired, so it can start a second move in the same
				// callback.
				if(bogie_1_sprite_level_4.getRotation() == 180 && bogie_1_sprite_level_4.getY() == path_vertical_sprite_2_level_4.getY()){
					bogie_1_moves_level_4 = 24;
					bogie_1_circular_move_level_4(1f, path_vertical_sprite_2_level_4.getX(), selector_curve_sprite_4_level_4.getX(), path_vertical_sprite_2_level_4.getY(), selector_curve_sprite_4_level_4.getY(), bogie_1_sprite_level_4);
					rotation(1f, 180,270,bogie_1_sprite_level_4);
				}
				// The counter is bumped after every branch has read it, so the next finish sees
				// the following value. When the branch above set it to 24, it ends at 25.
				bogie_1_moves_level_4++;
				
			}
		});		
		sprite.registerEntityModifier(bogie_1_vertical_move_level_4);
	}


	// Moves the bogie along a curve on level 4; when the move finishes, the next
	// track movement is chosen from the number of moves made so far.
	private void bogie_1_circular_move_level_4(float pDuration, float pFromX,
			float pToX, float pFromY, float pToY, final Sprite pSprite) {
		// Each finished move may start the next one from inside its own listener, so the route
		// runs as a chain with no loop or scheduler.
		final MoveModifier bogie_1_circular_move_level_4 = new MoveModifier(
				pDuration, pFromX, pToX, pFromY, pToY,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						// Rotations are compared with exact float equality, so a selector must sit
						// at exactly 90, 180, 270 or 360; a value of 0 does not match a test for
						// 360.
						if (bogie_1_moves_level_4 == 2
								&& selector_straight_sprite_1_level_4
										.getRotation() == 90f) {
							bogie_1_horizontal_move_level_4(
									(float) 1,
									path_curve_sprite_6_level_4.getX(),
									selector_straight_sprite_1_level_4.getX(),
									bogie_1_sprite_level_4);
						}

						if (bogie_1_moves_level_4 == 5
								&& selector_curve_sprite_3_level_4
										.getRotation() == 180f) {
							bogie_1_circular_move_level_4(
									(float) 1,
									selector_curve_sprite_3_level_4.getX(),
									double_way_2_sprite_2_level_4.getX(),
									selector_curve_sprite_3_level_4.getY(),
									double_way_2_sprite_2_level_4.getY(),
									bogie_1_sprite_level_4);
							// This rotation is passed 1, the same value as the curve's duration,
							// so the bogie turns through the bend while it moves.
							rotation((float) 1f, 180, 90,
									bogie_1_sprite_level_4);
						}

						// With no branch for the current count, this listener starts no further
						// move.
						if (bogie_1_moves_level_4 == 6) {
							bogie_1_horizontal_move_level_4(
									(float) 1,
									double_way_2_sprite_2_level_4.getX(),
									path_horizontal_sprite_10_level_4.getX(),
									bogie_1_sprite_level_4);

						}

						if (bogie_1_moves_level_4 == 8
								&& selector_curve_sprite_4_level_4
										.getRotation() == 270f) {
							bogie_1_vertical_move_level_4(
									(float) 1,
									selector_curve_sprite_4_level_4.getY(),
									path_vertical_sprite_2_level_4.getY(),
									bogie_1_sprite_level_4);
						}

						if (bogie_1_moves_level_4 == 10) {
							bogie_1_horizontal_move_level_4(
									(float) 2,
									double_way_1_sprite_2_level_4.getX(),
									path_horizontal_sprite_7_level_4.getX(),
									bogie_1_sprite_level_4);
						}

						if (bogie_1_moves_level_4 == 11) {
							// Durations are in seconds, so this straight run takes 5 seconds, the
							// longest step shown.
							bogie_1_horizontal_move_level_4(
									(float) 5,
									double_way_1_sprite_1_level_4.getX(),
									square_way_sprite_2_level_4.getX(),
									bogie_1_sprite_level_4);
						}

						if (bogie_1_moves_level_4 == 12
								&& !bogie_1_wrong_way_level_4) {
							// At the same count, this flag decides between a straight run and a
							// curve onto the second double-way track.
							if (!bogie_1_temporary) {
								bogie_1_horizontal_move_level_4(
										(float) 3,
										path_curve_sprite_5_level_4.getX(),
										path_horizontal_sprite_1_level_4
												.getX(), bogie_1_sprite_level_4);
							} else {
								bogie_1_circular_move_level_4(
										(float) 1,
										selector_curve_sprite_2_level_4.getX(),
										double_way_2_sprite_1_level_4.getX(),
										selector_curve_sprite_2_level_4.getY(),
										double_way_2_sprite_1_level_4.getY(),
										bogie_1_sprite_level_4);
								rotation((float) 1f, 0, -90,
										bogie_1_sprite_level_4);
							}
						}

						if (bogie_1_moves_level_4 == 13) {
							if (bogie_1_temporary) {
								bogie_1_horizontal_move_level_4(
										(float) 2,
										double_way_2_sprite_1_level_4.getX(),
										square_way_sprite_2_level_4.getX(),
										bogie_1_sprite_level_4);
								// Cleared after the alternate branch, so the next count falls back
								// to its default branch unless the flag is set again.
								bogie_1_temporary = false;
							} else {
								bogie_1_circular_move_level_4(
										(float) 1,
										path_curve_sprite_4_level_4.getX(),
										path_curve_sprite_3_level_4.getX(),
										path_curve_sprite_4_level_4.getY(),
										path_curve_sprite_3_level_4.getY(),
										bogie_1_sprite_level_4);
								rotation((float) 1f, 0, 90,
										bogie_1_sprite_level_4);
							}
						}

						if (bogie_1_moves_level_4 == 14) {
							if (!bogie_1_temporary) {
								bogie_1_horizontal_move_level_4(
										(float) 1,
										path_curve_sprite_3_level_4.getX(),
										square_way_sprite_1_level_4.getX(),
										bogie_1_sprite_level_4);
							} else {
								bogie_1_circular_move_level_4(
										(float) 1,
										path_curve_sprite_2_level_4.getX(),
										path_curve_sprite_1_level_4.getX(),
										path_curve_sprite_2_level_4.getY(),
										path_curve_sprite_1_level_4.getY(),
										bogie_1_sprite_level_4);
								rotation((float) 1f, -180, -90,
										bogie_1_sprite_level_4);
							}
						}

						if (bogie_1_moves_level_4 == 15) {
							if (bogie_1_temporary) {
								bogie_1_horizontal_move_level_4(
										(float) 1,
										path_curve_sprite_1_level_4.getX(),
										square_way_sprite_1_level_4.getX(),
										bogie_1_sprite_level_4);
								bogie_1_temporary = false;
							} else {
								bogie_1_circular_move_level_4(
										(float) 1,
										path_curve_sprite_4_level_4.getX(),
										path_curve_sprite_3_level_4.getX(),
										path_curve_sprite_4_level_4.getY(),
										path_curve_sprite_3_level_4.getY(),
										bogie_1_sprite_level_4);
								rotation((float) 1f, 0, 90,
										bogie_1_sprite_level_4);
							}
						}

						if (bogie_1_moves_level_4 == 16) {
							if (bogie_1_temporary) {
								bogie_1_circular_move_level_4(
										(float) 1,
										path_curve_sprite_1_level_4.getX(),
										path_curve_sprite_2_level_4.getX(),
										path_curve_sprite_1_level_4.getY(),
										path_curve_sprite_2_level_4.getY(),
										bogie_1_sprite_level_4);
								rotation((float) 1f, 0, 90,
										bogie_1_sprite_level_4);
								bogie_1_temporary = false;
							} else {
								bogie_1_horizontal_move_level_4(
										(float) 1,
										path_curve_sprite_3_level_4.getX(),
										square_way_sprite_1_level_4.getX(),
										bogie_1_sprite_level_4);
							}
						}

						if (bogie_1_moves_level_4 == 17) {
							if (bogie_1_temporary) {
								bogie_1_circular_move_level_4(
										(float) 1,
										path_curve_sprite_3_level_4.getX(),
										path_curve_sprite_4_level_4.getX(),
										path_curve_sprite_3_level_4.getY(),
										path_curve_sprite_4_level_4.getY(),
										bogie_1_sprite_level_4);
								rotation((float) 1f, -180, -270,
										bogie_1_sprite_level_4);
								bogie_1_temporary = false;
							} else {
								bogie_1_horizontal_move_level_4(
										(float) 3,
										path_curve_sprite_2_level_4.getX(),
										path_horizontal_sprite_3_level_4
												.getX(), bogie_1_sprite_level_4);
							}
						}

						if (bogie_1_moves_level_4 == 18) {
							if (bogie_1_temporary) {
								bogie_1_circular_move_level_4(
										(float) 1,
										path_curve_sprite_1_level_4.getX(),
										path_curve_sprite_2_level_4.getX(),
										path_curve_sprite_1_level_4.getY(),
										path_curve_sprite_2_level_4.getY(),
										bogie_1_sprite_level_4);
								rotation((float) 1f, 0, 90,
										bogie_1_sprite_level_4);
								bogie_1_temporary = false;
							} else {
								bogie_1_horizontal_move_level_4(
										(float) 2,
										path_curve_sprite_4_level_4.getX(),
										path_horizontal_sprite_4_level_4
												.getX(), bogie_1_sprite_level_4);
							}
						}

						if (bogie_1_moves_level_4 == 19) {
							if (bogie_1_temporary) {
								bogie_1_vertical_move_level_4(
										(float) 4,
										path_curve_sprite_5_level_4.getY(),
										path_vertical_sprite_2_level_4.getY(),
										bogie_1_sprite_level_4);
							} else {
								bogie_1_horizontal_move_level_4(
										(float) 3,
										path_curve_sprite_2_level_4.getX(),
										path_horizontal_sprite_3_level_4
												.getX(), bogie_1_sprite_level_4);
							}
						}

						if (bogie_1_moves_level_4 == 20) {

							// Only 360 and 270 lead anywhere; any other rotation of this selector
							// leaves the bogie stopped after this move.
							if (selector_curve_sprite_2_level_4.getRotation() == 360f) {

								bogie_1_circular_move_level_4(
										(float) 1,
										double_way_2_sprite_1_level_4.getX(),
										selector_curve_sprite_2_level_4.getX(),
										double_way_2_sprite_1_level_4.getY(),
										selector_curve_sprite_2_level_4.getY(),
										bogie_1_sprite_level_4);
								rotation((float) 1f, -180, -270,
										bogie_1_sprite_level_4);

							} else if ((selector_curve_sprite_2_level_4
									.getRotation() == 270f)) {

								bogie_1_circular_move_level_4(
										(float) 1,
										double_way_2_sprite_1_level_4.getX(),
										selector_curve_sprite_2_level_4.getX(),
										double_way_2_sprite_1_level_4.getY(),
										selector_curve_sprite_2_level_4.getY(),
										bogie_1_sprite_level_4);
								rotation((float) 1f, -180, -90,
										bogie_1_sprite_level_4);

								// The 270 setting still moves the bogie onto the selector curve,
								// but it marks the route as wrong so later steps pick the
								// wrong-way branches.
								bogie_1_wrong_way_level_4 = true;

							}
						}

						if (bogie_1_moves_level_4 == 21) {

							// Exact position equality only holds if the previous move ended
							// exactly on this sprite's Y. These tests are separate ifs, so more
							// than one can start a move.
							if (bogie_1_sprite_level_4.getY() == path_curve_sprite_5_level_4
									.getY()) {
								bogie_1_vertical_move_level_4(
										(float) 4,
										path_curve_sprite_5_level_4.getY(),
										path_vertical_sprite_2_level_4.getY(),
										bogie_1_sprite_level_4);
							}

							if (bogie_1_sprite_level_4.getY() == double_way_1_sprite_1_level_4
									.getY()) {
								bogie_1_vertical_move_level_4(
										(float) 3,
										double_way_1_sprite_1_level_4.getY(),
										path_vertical_sprite_2_level_4.getY(),
										bogie_1_sprite_level_4);
							}

							if (bogie_1_wrong_way_level_4) {

								// With the selector at 90, both blocks below run, and each starts
								// a curve with its own rotation.
								if (selector_curve_sprite_1_level_4
										.getRotation() == 90f) {

									bogie_1_circular_move_level_4(
											(float) 1,
											selector_curve_sprite_2_level_4
													.getX(),
											selector_curve_sprite_1_level_4
													.getX(),
											selector_curve_sprite_2_level_4
													.getY(),
											selector_curve_sprite_1_level_4
													.getY(),
											bogie_1_sprite_level_4);
									rotation((float) 1f, -90, -180,
											bogie_1_sprite_level_4);
								}

								if (selector_curve_sprite_1_level_4
										.getRotation() == 90f) {

									bogie_1_circular_move_level_4(
											(float) 1,
											selector_curve_sprite_2_level_4
													.getX(),
											selector_curve_sprite_1_level_4
													.getX(),
											selector_curve_sprite_2_level_4
													.getY(),
											selector_curve_sprite_1_level_4
													.getY(),
											bogie_1_sprite_level_4);
									rotation((float) 1f, -90, 0,
											bogie_1_sprite_level_4);
								}
							} else {

								// Moves on only if the previous curve left the bogie exactly on
								// the selector's X.
								if (bogie_1_sprite_level_4.getX() == selector_curve_sprite_2_level_4
										.getX()) {
									bogie_1_horizontal_move_level_4(
											(float) 2,
											selector_curve_sprite_2_level_4
													.getX(),
											path_horizontal_sprite_8_level_4
													.getX(),
											bogie_1_sprite_level_4);
								}
							}
						}

						if (bogie_1_moves_level_4 == 23) {
							bogie_1_vertical_move_level_4(
									(float) 1,
									double_way_1_sprite_2_level_4.getY(),
									path_vertical_sprite_2_level_4.getY(),
									bogie_1_sprite_level_4);
						}

						if (bogie_1_moves_level_4 == 25) {
							bogie_1_horizontal_move_level_4(
									(float) 1,
									selector_curve_sprite_4_level_4.getX(),
									path_horizontal_sprite_10_level_4.getX(),
									bogie_1_sprite_level_4);
						}

						if (bogie_1_moves_level_4 == 27) {
							bogie_1_circular_move_level_4(
									(float) 1,
									double_way_2_sprite_2_level_4.getX(),
									selector_curve_sprite_3_level_4.getX(),
									double_way_2_sprite_2_level_4.getY(),
									selector_curve_sprite_3_level_4.getY(),
									bogie_1_sprite_level_4);
							rotation((float) 1f, 0, -90, bogie_1_sprite_level_4);

						}

						if (bogie_1_moves_level_4 == 28) {
							// The bogie's Y tells which way it arrived. Reaching the finish also
							// needs the selector at exactly 360; at any other rotation the chain
							// stops here.
							if (bogie_1_sprite_level_4.getY() == selector_curve_sprite_5_level_4
									.getY()) {
								if (selector_curve_sprite_5_level_4
										.getRotation() == 360f) {
									bogie_1_vertical_move_level_4(
											(float) 2,
											selector_curve_sprite_5_level_4
													.getY(),
											finish_sprite_level_4.getY(),
											bogie_1_sprite_level_4);
								}
							} else {
								bogie_1_horizontal_move_level_4(
										(float) 2,
										selector_curve_sprite_3_level_4.getX(),
										selector_straight_sprite_1_level_4
												.getX(), bogie_1_sprite_level_4);
							}
						}

						if (bogie_1_moves_level_4 == 30) {
							bogie_1_vertical_move_level_4(
									(float) 3,
									path_curve_sprite_6_level_4.getY(),
									square_way_sprite_1_level_4.getY(),
									bogie_1_sprite_level_4);

						}

						// Runs after the next move has been registered, so that move's listener
						// sees the increased count. Moving this above the branches would shift
						// every case by one.
						bogie_1_moves_level_4++;
					}

				});

		// Registering the modifier is what starts the move; its finished callback keeps the chain
		// going.
		pSprite.registerEntityModifier(bogie_1_circular_move_level_4);
	}


	// Moves the bogie horizontally; when the move ends, the current step count and the
	// selector states decide the next move and rotation, then the step count advances.
	private void bogie_1_horizontal_move_level_4(float duration,
			float fromX, float toX, final Sprite sprite) {

		final MoveXModifier bogie_1_horizontal_move_level_4 = new MoveXModifier(duration, fromX, toX, new IEntityModifier.IEntityModifierListener() {

			public void onModifierFinished(
					IModifier<IEntity> pModifier, IEntity pItem) {
				
				// The step checks are separate ifs, but the counter does not change until the end.
				// Only the block for the current step runs.
				if (bogie_1_moves_level_4 == 3) {
					// Rotation is compared as an exact float. If the selector is at any other
					// angle, no further move is started from here.
					if (selector_straight_sprite_2_level_4.getRotation() == 90) {
						bogie_1_horizontal_move_level_4(1f, selector_straight_sprite_1_level_4.getX(), selector_straight_sprite_2_level_4.getX(), bogie_1_sprite_level_4);
					}
				}
				
				
				if (bogie_1_moves_level_4 == 4) {
					// Both -90 and 270 are accepted for the same orientation, because a selector's
					// rotation may be stored either way.
					if(selector_curve_sprite_3_level_4.getRotation() == -90 || selector_curve_sprite_3_level_4.getRotation() == 270) {
						bogie_1_circular_move_level_4(1f,selector_straight_sprite_2_level_4.getX(), selector_curve_sprite_3_level_4.getX(), selector_straight_sprite_2_level_4.getY(),selector_curve_sprite_3_level_4.getY(), bogie_1_sprite_level_4);
						rotation(1f, 90, 0, bogie_1_sprite_level_4);
						bogie_1_wrong_way_level_4 = true;
					}
					if (selector_curve_sprite_3_level_4.getRotation() == 180) {
						bogie_1_circular_move_level_4(1f,selector_straight_sprite_2_level_4.getX(), selector_curve_sprite_3_level_4.getX(), selector_straight_sprite_2_level_4.getY(),selector_curve_sprite_3_level_4.getY(), bogie_1_sprite_level_4);
						rotation(1f, 90, 180, bogie_1_sprite_level_4);
					}
								
				}

				if (bogie_1_moves_level_4 == 7) {
					if(selector_curve_sprite_4_level_4.getRotation() == 180) {
						bogie_1_circular_move_level_4(1f,path_horizontal_sprite_10_level_4.getX(), selector_curve_sprite_4_level_4.getX(), path_horizontal_sprite_10_level_4.getY(),selector_curve_sprite_4_level_4.getY(), bogie_1_sprite_level_4);
						rotation(1f, 90, 180, bogie_1_sprite_level_4);
						bogie_1_wrong_way_level_4 = true;
					}
					if (selector_curve_sprite_4_level_4.getRotation() == 270) {
						bogie_1_circular_move_level_4(1f,path_horizontal_sprite_10_level_4.getX(), selector_curve_sprite_4_level_4.getX(), path_horizontal_sprite_10_level_4.getY(),selector_curve_sprite_4_level_4.getY(), bogie_1_sprite_level_4);
						rotation(1f, 90, 0, bogie_1_sprite_level_4);
					}
				}

				if (bogie_1_moves_level_4 == 11) {
					if(selector_curve_sprite_2_level_4.getRotation() == 90) {
						bogie_1_circular_move_level_4(1f,path_horizontal_sprite_7_level_4.getX(), selector_curve_sprite_2_level_4.getX(), path_horizontal_sprite_7_level_4.getY(),selector_curve_sprite_2_level_4.getY(), bogie_1_sprite_level_4);
						rotation(1f, -90, -180, bogie_1_sprite_level_4);
						bogie_1_wrong_way_level_4 = true;
					}
					// Only an exact rotation of 360 takes this branch. A value of 0 does not match
					// it.
					if (selector_curve_sprite_2_level_4.getRotation() == 360) {
						bogie_1_circular_move_level_4(1f,path_horizontal_sprite_7_level_4.getX(), selector_curve_sprite_2_level_4.getX(), path_horizontal_sprite_7_level_4.getY(),selector_curve_sprite_2_level_4.getY(), bogie_1_sprite_level_4);
						rotation(1f, -90, 0, bogie_1_sprite_level_4);
						bogie_1_temporary = true;
					}
				}


				// Steps 12 to 18 start a curve without checking a selector, so this part of the
				// route is fixed.
				if (bogie_1_moves_level_4 == 12) {
					bogie_1_circular_move_level_4(1f,square_way_sprite_2_level_4.getX(), path_curve_sprite_4_level_4.getX(), square_way_sprite_2_level_4.getY(),path_curve_sprite_4_level_4.getY(), bogie_1_sprite_level_4);
					rotation(1f, -90, 0, bogie_1_sprite_level_4);
				}
				
				if (bogie_1_moves_level_4 == 13) {
					bogie_1_circular_move_level_4(1f,path_horizontal_sprite_1_level_4.getX(), path_curve_sprite_2_level_4.getX(), path_horizontal_sprite_1_level_4.getY(),path_curve_sprite_2_level_4.getY(), bogie_1_sprite_level_4);
					rotation(1f, -90, -180, bogie_1_sprite_level_4);
					bogie_1_temporary = true;
				}

				if (bogie_1_moves_level_4 == 14) {
					bogie_1_circular_move_level_4(1f,square_way_sprite_2_level_4.getX(), path_curve_sprite_4_level_4.getX(), square_way_sprite_2_level_4.getY(),path_curve_sprite_4_level_4.getY(), bogie_1_sprite_level_4);
					rotation(1f, -90, 0, bogie_1_sprite_level_4);
				}

				if (bogie_1_moves_level_4 == 15) {
					bogie_1_circular_move_level_4(1f,square_way_sprite_1_level_4.getX(), path_curve_sprite_1_level_4.getX(), square_way_sprite_1_level_4.getY(),path_curve_sprite_1_level_4.getY(), bogie_1_sprite_level_4);
					rotation(1f, 90, 0, bogie_1_sprite_level_4);
					bogie_1_temporary = true;
				}

				if (bogie_1_moves_level_4 == 16) {
					bogie_1_circular_move_level_4(1f,square_way_sprite_1_level_4.getX(), path_curve_sprite_3_level_4.getX(), square_way_sprite_1_level_4.getY(),path_curve_sprite_3_level_4.getY(), bogie_1_sprite_level_4);
					rotation(1f, -90, -180, bogie_1_sprite_level_4);
					bogie_1_temporary = true;
				}
				
				if (bogie_1_moves_level_4 == 17) {
					bogie_1_circular_move_level_4(1f,square_way_sprite_1_level_4.getX(), path_curve_sprite_1_level_4.getX(), square_way_sprite_1_level_4.getY(),path_curve_sprite_1_level_4.getY(), bogie_1_sprite_level_4);
					rotation(1f, 90, 0, bogie_1_sprite_level_4);
					bogie_1_temporary = true;
				}

				if (bogie_1_moves_level_4 == 18) {
					bogie_1_circular_move_level_4(1f,path_horizontal_sprite_3_level_4.getX(), path_curve_sprite_5_level_4.getX(), path_horizontal_sprite_3_level_4.getY(),path_curve_sprite_5_level_4.getY(), bogie_1_sprite_level_4);
					rotation(1f, 90, 180, bogie_1_sprite_level_4);
					bogie_1_temporary = true;
				}
				
				if (bogie_1_moves_level_4 == 19) {
					// Going straight is a 3-second horizontal move, longer than the 1-second
					// curves, because it spans more track.
					if (double_way_2_sprite_1_level_4.getCurrentTileIndex() == 0) {
						bogie_1_horizontal_move_level_4(3f, path_horizontal_sprite_4_level_4.getX(), path_horizontal_sprite_6_level_4.getX(), bogie_1_sprite_level_4);
					} else {
						bogie_1_circular_move_level_4(1f,path_horizontal_sprite_4_level_4.getX(), double_way_2_sprite_1_level_4.getX(), path_horizontal_sprite_4_level_4.getY(),double_way_2_sprite_1_level_4.getY(), bogie_1_sprite_level_4);
						rotation(1f, -270, -180, bogie_1_sprite_level_4);
					}
				}

				if(bogie_1_moves_level_4 == 20) {
					// The bogie's exact Y shows which parallel track it arrived on. If it matches
					// neither track, no move is started.
					if (bogie_1_sprite_level_4.getY() == path_horizontal_sprite_3_level_4.getY() ) {
						bogie_1_circular_move_level_4(1f,path_horizontal_sprite_3_level_4.getX(), path_curve_sprite_5_level_4.getX(), path_horizontal_sprite_3_level_4.getY(),path_curve_sprite_5_level_4.getY(), bogie_1_sprite_level_4);
						rotation(1f, 90, 180, bogie_1_sprite_level_4);
					}
					else if (bogie_1_sprite_level_4.getY() == path_horizontal_sprite_6_level_4.getY()) {
						bogie_1_circular_move_level_4(1f,path_horizontal_sprite_6_level_4.getX(), double_way_1_sprite_1_level_4.getX(), path_horizontal_sprite_6_level_4.getY(),double_way_1_sprite_1_level_4.getY(), bogie_1_sprite_level_4);
						rotation(1f, 90, 180, bogie_1_sprite_level_4);
					}
				}
				
				if (bogie_1_moves_level_4 == 22) {
					bogie_1_circular_move_level_4(1f,path_horizontal_sprite_8_level_4.getX(), double_way_1_sprite_2_level_4.getX(), path_horizontal_sprite_8_level_4.getY(),double_way_1_sprite_2_level_4.getY(), bogie_1_sprite_level_4);
					rotation(1f, 90, 180, bogie_1_sprite_level_4);
				}
				
				if(bogie_1_moves_level_4 == 26) {
					if (double_way_2_sprite_2_level_4.getCurrentTileIndex() == 0) {
						// The straight run here takes 5 seconds against 3 at step 19, because it
						// covers a longer stretch.
						bogie_1_horizontal_move_level_4(5f, path_horizontal_sprite_10_level_4.getX(), path_horizontal_sprite_14_level_4.getX(), bogie_1_sprite_level_4);
					} else {			
						bogie_1_circular_move_level_4(1f,path_horizontal_sprite_10_level_4.getX(), double_way_2_sprite_2_level_4.getX(), path_horizontal_sprite_10_level_4.getY(),double_way_2_sprite_2_level_4.getY(), bogie_1_sprite_level_4);	
						rotation(1f, -90, 0, bogie_1_sprite_level_4);
					}
				}
				
				if(bogie_1_moves_level_4 == 27) {
					// A selector angle other than 360 or 90 leaves the bogie stopped at this step.
					if (selector_curve_sprite_5_level_4.getRotation() == 360) {
						bogie_1_circular_move_level_4(1f,path_horizontal_sprite_14_level_4.getX(), selector_curve_sprite_5_level_4.getX(), path_horizontal_sprite_14_level_4.getY(),selector_curve_sprite_5_level_4.getY(), bogie_1_sprite_level_4);
						rotation(1f, -90, 0, bogie_1_sprite_level_4);
					}
					if (selector_curve_sprite_5_level_4.getRotation() == 90) {
						bogie_1_circular_move_level_4(1f,path_horizontal_sprite_14_level_4.getX(), selector_curve_sprite_5_level_4.getX(), path_horizontal_sprite_14_level_4.getY(),selector_curve_sprite_5_level_4.getY(), bogie_1_sprite_level_4);
						rotation(1f, -90, -180, bogie_1_sprite_level_4);
					}		
				}
				
				if(bogie_1_moves_level_4 == 29)
				{
					bogie_1_circular_move_level_4(1f,selector_straight_sprite_1_level_4.getX(), path_curve_sprite_6_level_4.getX(), selector_straight_sprite_1_level_4.getY(),path_curve_sprite_6_level_4.getY(), bogie_1_sprite_level_4);
					rotation(1f, -90, 0, bogie_1_sprite_level_4);
				}

				// The counter rises after every finished horizontal move, even when no branch
				// matched. Any move started above has only been registered, so its own finish will
				// see the raised value.
				bogie_1_moves_level_4++;		
			}

			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			}
		});

		// Registering starts the move at once. The listener runs only when the full duration has
		// passed.
		sprite.registerEntityModifier(bogie_1_horizontal_move_level_4);
	}

    /**
     * Aracı farklı eksende ilerletir.
     * 
     * @param time <b>float</b> Hareketin süresini belirler, düşük sayılar daha çabuk ilerlemesini sağlar.
     * @param start_y <b>float</b> Başlangıçta bulunduğu noktayı belirler.
     * @param end_y <b>float</b> Bitiş noktasını belirler.
     * @param sprite <b>Sprite</b> Sprite'ı belirler.
     */
    private void bogie_2_vertical_move_level_4(float time, float start_y,
	    final float end_y, final Sprite sprite) {
	final MoveYModifier bogie_2_vertical_move_level_4 = new MoveYModifier(
		time, start_y, end_y, new IEntityModifier.IEntityModifierListener() {

		    @Override
		    public void onModifierStarted(
			    IModifier<IEntity> pModifier,
			    IEntity pItem) {
		    }

		    @Override
		    public void onModifierFinished(
			    IModifier<IEntity> pModifier,
			    IEntity pItem) {
			// These are separate ifs tested before the increment, so the value seen is the count
			// before this move, and more than one branch can fire in one finish.
			if (bogie_2_moves_level_4 == 1) {
				bogie_2_circular_move_level_4(1, square_way_sprite_3_level_4.getX(),
						path_curve_sprite_6_level_4.getX(),
						square_way_sprite_3_level_4.getY(), path_curve_sprite_6_level_4.getY(),bogie_2_sprite_level_4);
				rotation(1, 180, 90, bogie_2_sprite_level_4);
			}
		    if (bogie_2_moves_level_4 == 9) {
			    // Tile 0 turns the bogie onto the curve; any other tile keeps it straight with
			    // another vertical move.
			    if(double_way_1_sprite_2_level_4.getCurrentTileIndex() == 0){
			    bogie_2_circular_move_level_4(
					1,
					path_vertical_sprite_2_level_4.getX(),
					double_way_1_sprite_2_level_4
						.getX(),
					path_vertical_sprite_2_level_4.getY(),
					double_way_1_sprite_2_level_4
						.getY(),bogie_2_sprite_level_4);
			    rotation(1, 0, -90, bogie_2_sprite_level_4);
			    }
			    else{
			    	bogie_2_vertical_move_level_4(1,
			    			path_vertical_sprite_2_level_4
			    			.getY(), double_way_1_sprite_2_level_4
							.getY(), bogie_2_sprite_level_4);
			    }
			}
		    if (bogie_2_moves_level_4 == 10) {
			    if(double_way_1_sprite_1_level_4.getCurrentTileIndex() == 0){
			    bogie_2_circular_move_level_4(
					1,
					double_way_1_sprite_2_level_4
						.getX(),
					double_way_1_sprite_1_level_4
						.getX(),
					double_way_1_sprite_2_level_4
						.getY(),
					double_way_1_sprite_1_level_4
						.getY(),bogie_2_sprite_level_4);
			    rotation(1, 0, -90, bogie_2_sprite_level_4);
			    }
			    else{
			    	// With switch one not at tile 0, one 2-second move carries it past that switch
			    	// straight to the first vertical path.
			    	bogie_2_vertical_move_level_4(
							2,
							double_way_1_sprite_2_level_4
									.getY(),
							path_vertical_sprite_1_level_4
									.getY(),bogie_2_sprite_level_4);
			    }
			}
		    if(bogie_2_moves_level_4 == 11){
		    	bogie_2_circular_move_level_4(
						1,
						path_vertical_sprite_1_level_4
								.getX(),
						path_curve_sprite_5_level_4
								.getX(),
						path_vertical_sprite_1_level_4
								.getY(),
						path_curve_sprite_5_level_4
								.getY(), bogie_2_sprite_level_4);
		    	rotation(1, 0,
						-90,bogie_2_sprite_level_4);
		    }
		    // Araç ters yönde ikinci dikey yola ulaştıysa seçici virajına döner.
		    if(bogie_2_sprite_level_4.getRotation() ==180 && bogie_2_sprite_level_4.getY() == path_vertical_sprite_2_level_4.getY()){
		    	// Set to 24 so the increment below leaves 25, which none of the checks here match.
		    	bogie_2_moves_level_4 = 24;
		    	bogie_2_circular_move_level_4(
						1,
						path_vertical_sprite_2_level_4
								.getX(),
						selector_curve_sprite_4_level_4
								.getX(),
						path_vertical_sprite_2_level_4
								.getY(),
						selector_curve_sprite_4_level_4
								.getY(), bogie_2_sprite_level_4);
		    	rotation(1, 180,
						270,bogie_2_sprite_level_4);
		    }
			bogie_2_moves_level_4++;
		    }
		});
	// Follow-up moves started by this listener always target bogie_2_sprite_level_4, whatever
	// sprite was passed.
	sprite.registerEntityModifier(bogie_2_vertical_move_level_4);
    }


	// Moves the second bogie of level 4 along a curve; when the move ends,
	// the next move is chosen from the move counter and the track state.
	private void bogie_2_circular_move_level_4(final float duration,
			final float fromx, final float tox, final float fromy,
			final float toy, final Sprite sprite) {

		// MoveModifier interpolates x and y linearly. This move therefore travels a straight
		// diagonal from one piece's position to the other's.
		final MoveModifier bogie_2_circular_move_level_4 = new MoveModifier(
				duration, fromx, tox, fromy, toy,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> arg0, IEntity arg1) {
					}

					// The checks below are separate ifs keyed on the counter. A count with no
					// branch, or a selector at a rotation no branch accepts, registers no
					// follow-up from this listener, and the bogie stays where this move left it.
					@Override
					public void onModifierFinished(
							IModifier<IEntity> arg0, IEntity arg1) {

						if (bogie_2_moves_level_4 == 2
								&& selector_straight_sprite_1_level_4
										.getRotation() == 90) {

							bogie_2_horizontal_move_level_4(
									1,
									path_curve_sprite_6_level_4.getX(),
									selector_straight_sprite_1_level_4
											.getX(),
									bogie_2_sprite_level_4);
						}

						if (bogie_2_moves_level_4 == 5
								&& selector_curve_sprite_3_level_4
										.getRotation() == 180) {

							bogie_2_circular_move_level_4(
									1,
									selector_curve_sprite_3_level_4
											.getX(),
									double_way_2_sprite_2_level_4.getX(),
									selector_curve_sprite_3_level_4
											.getY(),
									double_way_2_sprite_2_level_4.getY(),
									bogie_2_sprite_level_4);
							rotation(1, 180, 90,
									bogie_2_sprite_level_4);
						}

						if (bogie_2_moves_level_4 == 6) {
							bogie_2_horizontal_move_level_4(
									1,
									double_way_2_sprite_2_level_4.getX(),
									path_horizontal_sprite_10_level_4
											.getX(),
									bogie_2_sprite_level_4);
						}

						if (bogie_2_moves_level_4 == 8
								&& selector_curve_sprite_4_level_4
										.getRotation() == 270) {

							bogie_2_vertical_move_level_4(1,
									selector_curve_sprite_4_level_4.getY(),
									path_vertical_sprite_2_level_4.getY(),
									bogie_2_sprite_level_4);
						}

						if (bogie_2_moves_level_4 == 10) {
							bogie_2_horizontal_move_level_4(
									2,
									double_way_1_sprite_2_level_4.getX(),
									path_horizontal_sprite_7_level_4.getX(),
									bogie_2_sprite_level_4);
						}

						if (bogie_2_moves_level_4 == 11) {
							bogie_2_horizontal_move_level_4(5,
									double_way_1_sprite_1_level_4.getX(),
                                    square_way_sprite_2_level_4.getX(),
									bogie_2_sprite_level_4);
						}

						if (bogie_2_moves_level_4 == 12) {
							// With the wrong-way flag set, count 12 registers no follow-up.
							if (bogie_2_wrong_way_level_4 == false) {
								if (bogie_2_temporary == false) {
									bogie_2_horizontal_move_level_4(
											3,
											path_curve_sprite_5_level_4
													.getX(),
											path_horizontal_sprite_1_level_4
													.getX(),
											bogie_2_sprite_level_4);
								} else {
									bogie_2_circular_move_level_4(
											1,
											selector_curve_sprite_2_level_4
													.getX(),
											double_way_2_sprite_1_level_4
													.getX(),
											selector_curve_sprite_2_level_4
													.getY(),
											double_way_2_sprite_1_level_4
													.getY(),
											bogie_2_sprite_level_4);
									rotation(1, 0, -90,
											bogie_2_sprite_level_4);
								}
							}
						}

						if (bogie_2_moves_level_4 == 13) {
							if (bogie_2_temporary == true) {
								bogie_2_horizontal_move_level_4(
										2,
										double_way_2_sprite_1_level_4
												.getX(),
										square_way_sprite_2_level_4
												.getX(),
										bogie_2_sprite_level_4);
								// The temporary flag is one-shot. The branch that takes the detour
								// clears it, so the next count goes back to the normal route.
								bogie_2_temporary = false;
							} else {
								bogie_2_circular_move_level_4(1,
										path_curve_sprite_4_level_4.getX(),
										path_curve_sprite_3_level_4.getX(),
										path_curve_sprite_4_level_4.getY(),
										path_curve_sprite_3_level_4.getY(),
										bogie_2_sprite_level_4);
								rotation(1, 0, 90, bogie_2_sprite_level_4);
							}
						}

						if (bogie_2_moves_level_4 == 14) {
							if (bogie_2_temporary == false) {
								bogie_2_horizontal_move_level_4(1,
										path_curve_sprite_3_level_4.getX(),
										square_way_sprite_1_level_4.getX(),
										bogie_2_sprite_level_4);
							} else {
								bogie_2_circular_move_level_4(1,
										path_curve_sprite_2_level_4.getX(),
										path_curve_sprite_1_level_4.getX(),
										path_curve_sprite_2_level_4.getY(),
										path_curve_sprite_1_level_4.getY(),
										bogie_2_sprite_level_4);
								rotation(1, -180, -90, bogie_2_sprite_level_4);
							}
						}

						if (bogie_2_moves_level_4 == 15) {
							if (bogie_2_temporary == true) {
								bogie_2_horizontal_move_level_4(1,
										path_curve_sprite_1_level_4.getX(),
										square_way_sprite_1_level_4.getX(),
										bogie_2_sprite_level_4);
								bogie_2_temporary = false;
							} else {
								bogie_2_circular_move_level_4(1,
										path_curve_sprite_4_level_4.getX(),
										path_curve_sprite_3_level_4.getX(),
										path_curve_sprite_4_level_4.getY(),
										path_curve_sprite_3_level_4.getY(),
										bogie_2_sprite_level_4);
								rotation(1, 0, 90, bogie_2_sprite_level_4);
							}
						}

						if (bogie_2_moves_level_4 == 16) {
							if (bogie_2_temporary == true) {
								bogie_2_circular_move_level_4(1,
										path_curve_sprite_1_level_4.getX(),
										path_curve_sprite_2_level_4.getX(),
										path_curve_sprite_1_level_4.getY(),
										path_curve_sprite_2_level_4.getY(),
										bogie_2_sprite_level_4);
								rotation(1, 0, 90, bogie_2_sprite_level_4);
								bogie_2_temporary = false;
							} else {
								bogie_2_horizontal_move_level_4(1,
										path_curve_sprite_3_level_4.getX(),
										square_way_sprite_1_level_4.getX(),
										bogie_2_sprite_level_4);
							}
						}

						if (bogie_2_moves_level_4 == 17) {
							if (bogie_2_temporary == true) {
								bogie_2_circular_move_level_4(1,
										path_curve_sprite_3_level_4.getX(),
										path_curve_sprite_4_level_4.getX(),
										path_curve_sprite_3_level_4.getY(),
										path_curve_sprite_4_level_4.getY(),
										bogie_2_sprite_level_4);
								rotation(1, -180, -270, bogie_2_sprite_level_4);
								bogie_2_temporary = false;
							} else {
								bogie_2_horizontal_move_level_4(3,
										path_curve_sprite_2_level_4.getX(),
										path_horizontal_sprite_3_level_4.getX(),
										bogie_2_sprite_level_4);
							}
						}

						if (bogie_2_moves_level_4 == 18) {
							if (bogie_2_temporary == true) {
								bogie_2_circular_move_level_4(1,
										path_curve_sprite_1_level_4.getX(),
										path_curve_sprite_2_level_4.getX(),
										path_curve_sprite_1_level_4.getY(),
										path_curve_sprite_2_level_4.getY(),
										bogie_2_sprite_level_4);
								rotation(1, 0, 90, bogie_2_sprite_level_4);
								bogie_2_temporary = false;
							} else {
								bogie_2_horizontal_move_level_4(2,
										path_curve_sprite_4_level_4.getX(),
										path_horizontal_sprite_4_level_4.getX(),
										bogie_2_sprite_level_4);
							}
						}

						if (bogie_2_moves_level_4 == 19) {
							if (bogie_2_temporary == true) {
								bogie_2_vertical_move_level_4(4,
										path_curve_sprite_5_level_4.getY(),
										path_vertical_sprite_2_level_4.getY(),
										bogie_2_sprite_level_4);
							} else {
								bogie_2_horizontal_move_level_4(3,
										path_curve_sprite_2_level_4.getX(),
										path_horizontal_sprite_3_level_4.getX(),
										bogie_2_sprite_level_4);
							}
						}

						if (bogie_2_moves_level_4 == 20) {
							// Rotation is compared with exact float equality, and 360 is tested
							// here rather than 0. The selector must read exactly 360 for this
							// branch to fire; a value wrapped to 0 matches neither branch.
							if (selector_curve_sprite_2_level_4.getRotation() == 360) {
								bogie_2_circular_move_level_4(
										1,
										double_way_2_sprite_1_level_4.getX(),
										selector_curve_sprite_2_level_4.getX(),
										double_way_2_sprite_1_level_4.getY(),
										selector_curve_sprite_2_level_4.getY(),
										bogie_2_sprite_level_4);
								rotation(1, -180, -270, bogie_2_sprite_level_4);
							} else if (selector_curve_sprite_2_level_4
									.getRotation() == 270) {
								bogie_2_circular_move_level_4(
										1,
										double_way_2_sprite_1_level_4.getX(),
										selector_curve_sprite_2_level_4.getX(),
										double_way_2_sprite_1_level_4.getY(),
										selector_curve_sprite_2_level_4.getY(),
										bogie_2_sprite_level_4);
								rotation(1, -180, -90, bogie_2_sprite_level_4);
								// Leaving selector 2 at rotation 270 marks the wrong route. At
								// count 21 this flag sends the bogie round selector 1 instead of
								// along the horizontal piece.
								bogie_2_wrong_way_level_4 = true;
							}
						}

						if (bogie_2_moves_level_4 == 21) {
							// Positions are compared exactly too. These checks tell the approach
							// apart only if the previous move ended exactly on that piece's y.
							// They run independently of the wrong-way block below, so more than
							// one move can be registered at this count.
							if (bogie_2_sprite_level_4.getY() == path_curve_sprite_5_level_4.getY()) {
								bogie_2_vertical_move_level_4(4,
										path_curve_sprite_5_level_4.getY(),
										path_vertical_sprite_2_level_4.getY(),
										bogie_2_sprite_level_4);
							}
							if (bogie_2_sprite_level_4.getY() == double_way_1_sprite_1_level_4.getY()) {
								bogie_2_vertical_move_level_4(3,
										double_way_1_sprite_1_level_4.getY(),
										path_vertical_sprite_2_level_4.getY(),
										bogie_2_sprite_level_4);
							}

							if (bogie_2_wrong_way_level_4 == true) {
								if (selector_curve_sprite_1_level_4
										.getRotation() == 90) {
									bogie_2_circular_move_level_4(
											1,
											selector_curve_sprite_2_level_4
													.getX(),
											selector_curve_sprite_1_level_4
													.getX(),
											selector_curve_sprite_2_level_4
													.getY(),
											selector_curve_sprite_1_level_4
													.getY(),
											bogie_2_sprite_level_4);
									rotation(1, -90, -180, bogie_2_sprite_level_4);
								}
								if (selector_curve_sprite_1_level_4
										.getRotation() == 90) {
									bogie_2_circular_move_level_4(
											1,
											selector_curve_sprite_2_level_4
													.getX(),
											selector_curve_sprite_1_level_4
													.getX(),
											selector_curve_sprite_2_level_4
													.getY(),
											selector_curve_sprite_1_level_4
													.getY(),
											bogie_2_sprite_level_4);
									rotation(1, -90, 0, bogie_2_sprite_level_4);
								}
							} else {
								if (bogie_2_sprite_level_4.getX() == selector_curve_sprite_2_level_4
										.getX()) {
									bogie_2_horizontal_move_level_4(2,
											selector_curve_sprite_2_level_4
													.getX(),
											path_horizontal_sprite_8_level_4
													.getX(),
											bogie_2_sprite_level_4);
								}
							}
						}

						if (bogie_2_moves_level_4 == 23) {
							bogie_2_vertical_move_level_4(1,
									double_way_1_sprite_2_level_4.getY(),
									path_vertical_sprite_2_level_4.getY(),
									bogie_2_sprite_level_4);
						}

						if (bogie_2_moves_level_4 == 25) {
							bogie_2_horizontal_move_level_4(1,
									selector_curve_sprite_4_level_4.getX(),
									path_horizontal_sprite_10_level_4
											.getX(),
									bogie_2_sprite_level_4);
						}

						if (bogie_2_moves_level_4 == 27) {
							bogie_2_circular_move_level_4(1,
									double_way_2_sprite_2_level_4.getX(),
									selector_curve_sprite_3_level_4.getX(),
									double_way_2_sprite_2_level_4.getY(),
									selector_curve_sprite_3_level_4.getY(),
									bogie_2_sprite_level_4);
							rotation(1, 0, -90, bogie_2_sprite_level_4);
						}

						if (bogie_2_moves_level_4 == 28) {
							// The bogie's y tells whether it came in at selector 5. A selector at
							// exactly 360 sends it on toward the finish; any other rotation
							// registers nothing.
							if (bogie_2_sprite_level_4.getY() == selector_curve_sprite_5_level_4.getY()) {
								if (selector_curve_sprite_5_level_4.getRotation() == 360) {
									bogie_2_vertical_move_level_4(
											2,
											selector_curve_sprite_5_level_4.getY(),
											finish_sprite_level_4.getY(),
											bogie_2_sprite_level_4);
								}
							} else {
								bogie_2_horizontal_move_level_4(
										2,
										selector_curve_sprite_3_level_4.getX(),
										selector_straight_sprite_1_level_4.getX(),
										bogie_2_sprite_level_4);
							}
						}

						if (bogie_2_moves_level_4 == 30) {
							bogie_2_vertical_move_level_4(3,
									path_curve_sprite_6_level_4.getY(),
									square_way_sprite_1_level_4.getY(),
									bogie_2_sprite_level_4);
						}

						// The counter is raised only after every branch has run, so each branch
						// tests the number of the move that just finished. A follow-up registered
						// here lasts at least 1 second, so it finishes only after this increment.
						bogie_2_moves_level_4++;

					}
				});

		// The modifier goes on the sprite passed in, but every follow-up in the listener targets
		// bogie_2_sprite_level_4 whatever sprite was given.
		sprite.registerEntityModifier(bogie_2_circular_move_level_4);
	}


    /**
     * Starts a horizontal slide of the given sprite from start to end X over duration seconds.
     * When it ends, the listener chooses the next move from the count and the selector states.
     * Every chained move drives bogie_2_sprite_level_4, whatever sprite was passed in.
     */
    private void bogie_2_horizontal_move_level_4(float duration, float start, float end, Sprite sprite) {
        /* On finish, the move count picks the bogie's next move and rotation.
           Double way tile index 0: keep straight, any other index: take the branch. */
        MoveXModifier bogie_2_horizontal_move_level_4 = new MoveXModifier(duration, start, end, new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {

                // At count 3 the bogie goes on only if the straight selector stands at exactly 90.
                // At any other angle no further move starts, and the bogie stays at selector 1's
                // X.
                if(bogie_2_moves_level_4 == 3 && selector_straight_sprite_2_level_4.getRotation() == 90.0f) {
                    bogie_2_horizontal_move_level_4(1.0f, selector_straight_sprite_1_level_4.getX(), selector_straight_sprite_2_level_4.getX(), bogie_2_sprite_level_4);
                }

                if(bogie_2_moves_level_4 == 4) {
                    // Selector rotations are compared by exact float value. That is why both -90
                    // and 270 are accepted here: the same heading can read either way. Only this
                    // branch, not the 180 one, sets the wrong-way flag.
                    if(selector_curve_sprite_3_level_4.getRotation() == -90.0f || selector_curve_sprite_3_level_4.getRotation() == 270.0f) {
                        bogie_2_circular_move_level_4(1.0f, selector_straight_sprite_2_level_4.getX(), selector_curve_sprite_3_level_4.getX(), selector_straight_sprite_2_level_4.getY(), selector_curve_sprite_3_level_4.getY(), bogie_2_sprite_level_4);
                        rotation(1.0f, 90 , 0, bogie_2_sprite_level_4);
                        bogie_2_wrong_way_level_4 = true;
                    }

                    if(selector_curve_sprite_3_level_4.getRotation() == 180.0f) {
                        bogie_2_circular_move_level_4(1.0f, selector_straight_sprite_2_level_4.getX(), selector_curve_sprite_3_level_4.getX(), selector_straight_sprite_2_level_4.getY(), selector_curve_sprite_3_level_4.getY(), bogie_2_sprite_level_4);
                        rotation(1.0f, 90 , 180, bogie_2_sprite_level_4);
                    }
                }

                if(bogie_2_moves_level_4 == 7) {
                    if(selector_curve_sprite_4_level_4.getRotation() == 180.0f) {
                        bogie_2_circular_move_level_4(1.0f, path_horizontal_sprite_10_level_4.getX(), selector_curve_sprite_4_level_4.getX(), path_horizontal_sprite_10_level_4.getY(), selector_curve_sprite_4_level_4.getY(), bogie_2_sprite_level_4);
                        rotation(1.0f, 90 , 180, bogie_2_sprite_level_4);
                        bogie_2_wrong_way_level_4 = true;
                    }

                    if(selector_curve_sprite_4_level_4.getRotation() == 270.0f) {
                        bogie_2_circular_move_level_4(1.0f, path_horizontal_sprite_10_level_4.getX(), selector_curve_sprite_4_level_4.getX(), path_horizontal_sprite_10_level_4.getY(), selector_curve_sprite_4_level_4.getY(), bogie_2_sprite_level_4);
                        rotation(1.0f, 90 , 0, bogie_2_sprite_level_4);
                    }
                }

                if(bogie_2_moves_level_4 == 11) {
                    if(selector_curve_sprite_2_level_4.getRotation() == 90.0f) {
                        bogie_2_circular_move_level_4(1.0f, path_horizontal_sprite_7_level_4.getX(), selector_curve_sprite_2_level_4.getX(), path_horizontal_sprite_7_level_4.getY(), selector_curve_sprite_2_level_4.getY(), bogie_2_sprite_level_4);
                        rotation(1.0f, -90 , -180, bogie_2_sprite_level_4);
                        bogie_2_wrong_way_level_4 = true;
                    }

                    // The test is for 360, not 0. A selector whose rotation reads 0 matches
                    // neither branch at count 11, and no move is started.
                    if(selector_curve_sprite_2_level_4.getRotation() == 360.0f) {
                        bogie_2_circular_move_level_4(1.0f, path_horizontal_sprite_7_level_4.getX(), selector_curve_sprite_2_level_4.getX(), path_horizontal_sprite_7_level_4.getY(), selector_curve_sprite_2_level_4.getY(), bogie_2_sprite_level_4);
                        rotation(1.0f, -90 , 0, bogie_2_sprite_level_4);
                        bogie_2_temporary = true;
                    }
                }

                if(bogie_2_moves_level_4 == 12) {
                    // Counts 12 and 14 run the same curve with the same rotation. Changing one
                    // without the other makes the two passes differ.
                    bogie_2_circular_move_level_4(1.0f, square_way_sprite_2_level_4.getX(), path_curve_sprite_4_level_4.getX(), square_way_sprite_2_level_4.getY(), path_curve_sprite_4_level_4.getY(), bogie_2_sprite_level_4);
                    rotation(1.0f, -90, 0,bogie_2_sprite_level_4);
                }

                if(bogie_2_moves_level_4 == 13) {
                    bogie_2_circular_move_level_4(1.0f, path_horizontal_sprite_1_level_4.getX(), path_curve_sprite_2_level_4.getX(), path_horizontal_sprite_1_level_4.getY(), path_curve_sprite_2_level_4.getY(), bogie_2_sprite_level_4);
                    rotation(1.0f, -90 , -180, bogie_2_sprite_level_4);
                    bogie_2_temporary = true;
                }

                if(bogie_2_moves_level_4 == 14) {
                    bogie_2_circular_move_level_4(1.0f, square_way_sprite_2_level_4.getX(), path_curve_sprite_4_level_4.getX(), square_way_sprite_2_level_4.getY(), path_curve_sprite_4_level_4.getY(), bogie_2_sprite_level_4);
                    rotation(1.0f, -90, 0, bogie_2_sprite_level_4);
                }

                if(bogie_2_moves_level_4 == 15) {
                    // Counts 15 and 17 run the same curve. Both also set the temporary flag.
                    bogie_2_circular_move_level_4(1.0f, square_way_sprite_1_level_4.getX(), path_curve_sprite_1_level_4.getX(), square_way_sprite_1_level_4.getY(), path_curve_sprite_1_level_4.getY(), bogie_2_sprite_level_4);
                    rotation(1.0f, 90, 0, bogie_2_sprite_level_4);
                    bogie_2_temporary = true;
                }

                if(bogie_2_moves_level_4 == 16) {
                    bogie_2_circular_move_level_4(1.0f, square_way_sprite_1_level_4.getX(), path_curve_sprite_3_level_4.getX(), square_way_sprite_1_level_4.getY(), path_curve_sprite_3_level_4.getY(), bogie_2_sprite_level_4);
                    rotation(1.0f, -90, -180, bogie_2_sprite_level_4);
                    bogie_2_temporary = true;
                }

                if(bogie_2_moves_level_4 == 17) {
                    bogie_2_circular_move_level_4(1.0f, square_way_sprite_1_level_4.getX(), path_curve_sprite_1_level_4.getX(), square_way_sprite_1_level_4.getY(), path_curve_sprite_1_level_4.getY(), bogie_2_sprite_level_4);
                    rotation(1.0f, 90, 0, bogie_2_sprite_level_4);
                    bogie_2_temporary = true;
                }

                if(bogie_2_moves_level_4 == 18) {
                    bogie_2_circular_move_level_4(1.0f, path_horizontal_sprite_3_level_4.getX(), path_curve_sprite_5_level_4.getX(), path_horizontal_sprite_3_level_4.getY(), path_curve_sprite_5_level_4.getY(), bogie_2_sprite_level_4);
                    rotation(1.0f, 90, 180, bogie_2_sprite_level_4);
                    bogie_2_temporary = true;
                }

                if(bogie_2_moves_level_4 == 19) {
                    // The straight run takes 3.0 seconds, against 1.0 for the branch curve.
                    if(double_way_2_sprite_1_level_4.getCurrentTileIndex() == 0)
                        bogie_2_horizontal_move_level_4(3.0f, path_horizontal_sprite_4_level_4.getX(), path_horizontal_sprite_6_level_4.getX(), bogie_2_sprite_level_4);
                    else {
                        bogie_2_circular_move_level_4(1.0f, path_horizontal_sprite_4_level_4.getX(), double_way_2_sprite_1_level_4.getX(), path_horizontal_sprite_4_level_4.getY(), double_way_2_sprite_1_level_4.getY(), bogie_2_sprite_level_4);
                        rotation(1.0f, -270 , -180, bogie_2_sprite_level_4);
                    }
                }

                if(bogie_2_moves_level_4 == 20) {
                    // The branch depends on the bogie's Y exactly equalling the Y of one of two
                    // tracks. If it equals neither, no move is started at count 20.
                    if(bogie_2_sprite_level_4.getY() == path_horizontal_sprite_3_level_4.getY()) {
                        bogie_2_circular_move_level_4(1.0f, path_horizontal_sprite_3_level_4.getX(), path_curve_sprite_5_level_4.getX(), path_horizontal_sprite_3_level_4.getY(), path_curve_sprite_5_level_4.getY(), bogie_2_sprite_level_4);
                        rotation(1.0f, 90 , 180, bogie_2_sprite_level_4);
                    } else if(bogie_2_sprite_level_4.getY() == path_horizontal_sprite_6_level_4.getY()) {
                        bogie_2_circular_move_level_4(1.0f, path_horizontal_sprite_6_level_4.getX(), double_way_1_sprite_1_level_4.getX(), path_horizontal_sprite_6_level_4.getY(), double_way_1_sprite_1_level_4.getY(), bogie_2_sprite_level_4);
                        rotation(1.0f, 90 , 180, bogie_2_sprite_level_4);
                    }
                }

                // Count 22 always turns onto the second tile of double way 1. It checks no
                // selector and no tile index.
                if(bogie_2_moves_level_4 == 22) {
                    bogie_2_circular_move_level_4(1.0f, path_horizontal_sprite_8_level_4.getX(), double_way_1_sprite_2_level_4.getX(), path_horizontal_sprite_8_level_4.getY(), double_way_1_sprite_2_level_4.getY(), bogie_2_sprite_level_4);
                    rotation(1.0f, 90, 180, bogie_2_sprite_level_4);
                }

                if(bogie_2_moves_level_4 == 26) {
                    // The straight run here takes 5.0 seconds, the longest duration in this chain.
                    if(double_way_2_sprite_2_level_4.getCurrentTileIndex() == 0)
                        bogie_2_horizontal_move_level_4(5.0f, path_horizontal_sprite_10_level_4.getX(), path_horizontal_sprite_14_level_4.getX(), bogie_2_sprite_level_4);
                    else {
                        bogie_2_circular_move_level_4(1.0f, path_horizontal_sprite_10_level_4.getX(), double_way_2_sprite_2_level_4.getX(), path_horizontal_sprite_10_level_4.getY(), double_way_2_sprite_2_level_4.getY(), bogie_2_sprite_level_4);
                        rotation(1.0f, -90 , 0, bogie_2_sprite_level_4);
                    }
                }

                if(bogie_2_moves_level_4 == 27) {
                    // As at count 11, the test is for 360, not 0. If neither angle matches, the
                    // bogie stops at count 27.
                    if(selector_curve_sprite_5_level_4.getRotation() == 360.0f) {
                        bogie_2_circular_move_level_4(1.0f, path_horizontal_sprite_14_level_4.getX(), selector_curve_sprite_5_level_4.getX(), path_horizontal_sprite_14_level_4.getY(), selector_curve_sprite_5_level_4.getY(), bogie_2_sprite_level_4);
                        rotation(1.0f, -90 , 0, bogie_2_sprite_level_4);
                    }

                    if(selector_curve_sprite_5_level_4.getRotation() == 90.0f) {
                        bogie_2_circular_move_level_4(1.0f, path_horizontal_sprite_14_level_4.getX(), selector_curve_sprite_5_level_4.getX(), path_horizontal_sprite_14_level_4.getY(), selector_curve_sprite_5_level_4.getY(), bogie_2_sprite_level_4);
                        rotation(1.0f, -90 , -180, bogie_2_sprite_level_4);
                    }
                }

                if(bogie_2_moves_level_4 == 29) {
                    bogie_2_circular_move_level_4(1.0f, selector_straight_sprite_1_level_4.getX(), path_curve_sprite_6_level_4.getX(), selector_straight_sprite_1_level_4.getY(), path_curve_sprite_6_level_4.getY(), bogie_2_sprite_level_4);
                    rotation(1.0f, -90 , 0, bogie_2_sprite_level_4);
                }

                // The count goes up only after the checks above, so every check reads the value as
                // it was when this move ended. A move started above sees the next value when it
                // finishes. The count rises even when no branch matched and nothing was started.
                bogie_2_moves_level_4 = bogie_2_moves_level_4 + 1;
            }
        });
        // Registering the modifier starts the slide. The listener runs only after the slide
        // finishes, so the calls it makes to this method start new moves later instead of nesting
        // on the stack.
        sprite.registerEntityModifier(bogie_2_horizontal_move_level_4);
    }

    Sprite engine_sprite_level_5;
    Sprite bogie_1_sprite_level_5;
    Sprite bogie_2_sprite_level_5;
    Sprite finish_sprite_1_level_5;
    Sprite finish_sprite_2_level_5;
    Sprite path_vertical_sprite_1_level_5;
    Sprite path_vertical_sprite_2_level_5;
    Sprite path_vertical_sprite_3_level_5;
    Sprite path_vertical_sprite_4_level_5;
    Sprite path_vertical_sprite_5_level_5;
    Sprite path_vertical_sprite_6_level_5;
    Sprite path_curve_sprite_1_level_5;
    Sprite path_curve_sprite_2_level_5;
    Sprite path_curve_sprite_3_level_5;
    Sprite path_curve_sprite_4_level_5;
    Sprite path_curve_sprite_5_level_5;
    Sprite path_curve_sprite_6_level_5;
    Sprite path_curve_sprite_7_level_5;
    Sprite path_curve_sprite_8_level_5;
    Sprite path_curve_sprite_9_level_5;
    Sprite path_curve_sprite_10_level_5;
    Sprite path_horizontal_sprite_1_level_5;
    Sprite path_horizontal_sprite_2_level_5;
    Sprite path_horizontal_sprite_3_level_5;
    AnimatedSprite double_way_2_sprite_1_level_5;
    AnimatedSprite double_way_2_sprite_2_level_5;
    AnimatedSprite double_way_2_sprite_3_level_5;
    AnimatedSprite double_way_2_sprite_4_level_5;
    AnimatedSprite double_way_2_sprite_5_level_5;
    AnimatedSprite double_way_1_sprite_1_level_5;
    AnimatedSprite double_way_1_sprite_2_level_5;
    AnimatedSprite double_way_1_sprite_3_level_5;

    CameraScene level_5;

    // ===========================================================
    // Methods
    // ===========================================================

    private Scene level_5() {
        // Every flag and counter is reset here, so calling this again starts the level from
        // scratch instead of inheriting the state of an earlier run.
        active_1 = false;
        active_2 = false;
        active_3 = false;
        active_4 = false;
        active_5 = true;
        active_6 = false;
        active_7 = false;
        active_8 = false;
        active_9 = false;
        active_10 = false;
        engine_moves_level_5 = 0;
        bogie_1_moves_level_5 = 0;
        bogie_2_moves_level_5 = 0;

        engine_wrong_way_level_5 = false;
        bogie_1_wrong_way_level_5 = false;
        bogie_2_wrong_way_level_5 = false;

        engine_temporary = false;
        bogie_1_temporary = false;
        bogie_2_temporary = false;

        bogie_1Moved = false;
        bogie_2Moved = false;
        explosion = false;

        // A new scene is built on every call, and all sprite fields below are reassigned to new
        // objects. References to the old ones stop matching these fields.
        level_5 = new CameraScene(myCamera);

        IUpdateHandler myUpdateHandler = new IUpdateHandler() {

            public void reset() {

            }

            // Runs once per frame. All position and rotation checks below use exact float
            // equality, so a car triggers them only when it stops precisely on a tile's
            // coordinates.
            public void onUpdate(float pSecondsElapsed) {

                // each car follows once the one ahead of it has passed the junction
                if ((engine_sprite_level_5.getY() < square_way_sprite_2_level_5
                        .getY()) && !bogie_1Moved) {
                    // The latch is set before the move starts, so the next frame cannot start a
                    // second move while the Y condition still holds.
                    bogie_1Moved = true;
                    bogie_1_vertical_move_level_5(1.0f,
                            start_sprite_level_5.getY(),
                            square_way_sprite_2_level_5.getY(),
                            bogie_1_sprite_level_5);
                    ++bogie_1_moves_level_5;
                }

                // Bogie 2 follows bogie 1 under the same rule, which chains the cars engine, bogie
                // 1, bogie 2.
                if (bogie_1_sprite_level_5.getY() < square_way_sprite_2_level_5
                        .getY() && !bogie_2Moved) {
                    bogie_2Moved = true;
                    bogie_2_vertical_move_level_5(1.0f,
                            start_sprite_level_5.getY(),
                            square_way_sprite_2_level_5.getY(),
                            bogie_2_sprite_level_5);
                    ++bogie_2_moves_level_5;
                }

                // The level is won only when the last car, bogie 2, rests exactly on either finish
                // tile's position. The engine and bogie 1 reaching a finish do not count.
                if ((bogie_2_sprite_level_5.getX() == finish_sprite_1_level_5
                        .getX() && bogie_2_sprite_level_5.getY() == finish_sprite_1_level_5
                        .getY())
                        || (bogie_2_sprite_level_5.getX() == finish_sprite_2_level_5
                        .getX() && bogie_2_sprite_level_5.getY() == finish_sprite_2_level_5
                        .getY())) {

                    // Nothing here unregisters this handler, so these steps run again on every
                    // frame in which bogie 2 still sits on a finish tile.
                    trainMusic.pause();
                    // The entry at levels[15] is written as true before goodJob is called.
                    PreferenceConnector.writeBoolean(getApplicationContext(), PreferenceConnector.levels[15], true);
                    bogie_1Moved = false;
                    bogie_2Moved = false;
                    goodJob(15, 16);
                }

                // A car sitting exactly on the middle junction with rotation -180 sets off the
                // crash sequence. Position and rotation must both match exactly.
                if ((engine_sprite_level_5.getX() == square_way_sprite_2_level_5
                        .getX() && engine_sprite_level_5.getY() == square_way_sprite_2_level_5
                        .getY()) && (engine_sprite_level_5.getRotation() == -180)) {
                    crashY(15, level_5, engine_sprite_level_5, engine_sprite_level_5.getY(), engine_sprite_level_5.getY() + 50);
                    crashrRotation(engine_sprite_level_5, engine_sprite_level_5.getRotation(), engine_sprite_level_5.getRotation() + 50);

                }

                if ((bogie_1_sprite_level_5.getX() == square_way_sprite_2_level_5
                        .getX() && bogie_1_sprite_level_5.getY() == square_way_sprite_2_level_5
                        .getY()) && (bogie_1_sprite_level_5.getRotation() == -180)) {
                    crashY(15, level_5, bogie_1_sprite_level_5, bogie_1_sprite_level_5.getY(), bogie_1_sprite_level_5.getY() + 30);
                    crashrRotation(bogie_1_sprite_level_5, bogie_1_sprite_level_5.getRotation(), bogie_1_sprite_level_5.getRotation() - 50);

                }

                if ((bogie_2_sprite_level_5.getX() == square_way_sprite_2_level_5
                        .getX() && bogie_2_sprite_level_5.getY() == square_way_sprite_2_level_5
                        .getY()) && (bogie_2_sprite_level_5.getRotation() == -180)) {
                    crashY(15, level_5, bogie_2_sprite_level_5, bogie_2_sprite_level_5.getY(), bogie_2_sprite_level_5.getY() + 10);
                    crashrRotation(bogie_2_sprite_level_5, bogie_2_sprite_level_5.getRotation(), bogie_2_sprite_level_5.getRotation() + 80);

                }

            }
        };

        // The handler reads sprite fields that are created further down. level_5 is attached to
        // myScene only at the end of this method.
        level_5.registerUpdateHandler(myUpdateHandler);

        // Layout anchor: every other tile is placed relative to this one, so changing (415, 395)
        // shifts the whole track. With finish width wf and start width ws, start sits at x = 415 +
        // wf and finish 2 at x = 415 + wf + ws, all at y = 395.
        finish_sprite_1_level_5 = new Sprite(415, 395,
                finishTextureRegion.clone());

        start_sprite_level_5 = new Sprite(
                finish_sprite_1_level_5.getX()
                        + finishTextureRegion.getWidth(),
                finish_sprite_1_level_5.getY(), startTextureRegion.clone()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {

                // Only ACTION_DOWN launches the train. The start tile's touch area is removed
                // first, so the engine can be launched once per build of the level.
                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    level_5.unregisterTouchArea(start_sprite_level_5);
                    engine_vertical_move_level_5(1.0f,
                            start_sprite_level_5.getY(),
                            square_way_sprite_2_level_5.getY(),
                            engine_sprite_level_5);
                    ++engine_moves_level_5;

                }
                // Returns true for every action, so the start tile consumes moves and releases as
                // well.
                return true;
            }
        };

        // The engine and both bogies begin stacked on the start tile. They separate only as the
        // moves start in the update handler.
        engine_sprite_level_5 = new Sprite(start_sprite_level_5.getX(),
                start_sprite_level_5.getY(), engineTextureRegion.clone());
        bogie_1_sprite_level_5 = new Sprite(start_sprite_level_5.getX(),
                start_sprite_level_5.getY(), bogie_1TextureRegion.clone());
        bogie_2_sprite_level_5 = new Sprite(start_sprite_level_5.getX(),
                start_sprite_level_5.getY(), bogie_2TextureRegion.clone());
        finish_sprite_2_level_5 = new Sprite(
                start_sprite_level_5.getX() + startTextureRegion.getWidth(),
                start_sprite_level_5.getY(), finishTextureRegion.clone());

        path_vertical_sprite_1_level_5 = new Sprite(
                finish_sprite_1_level_5.getX(),
                finish_sprite_1_level_5.getY(),
                path_verticalTextureRegion.clone());
        path_vertical_sprite_2_level_5 = new Sprite(
                start_sprite_level_5.getX(),
                start_sprite_level_5.getY(),
                path_verticalTextureRegion.clone());
        path_vertical_sprite_3_level_5 = new Sprite(
                finish_sprite_2_level_5.getX(),
                finish_sprite_2_level_5.getY(),
                path_verticalTextureRegion.clone());

        // Each junction tile sits one vertical-path height above its vertical path. For example, a
        // path at y = 395 with height 64 puts the junction at y = 331.
        square_way_sprite_1_level_5 = new Sprite(
                path_vertical_sprite_1_level_5.getX(),
                path_vertical_sprite_1_level_5.getY()
                        - path_verticalTextureRegion.getHeight(),
                square_wayTextureRegion.clone());
        square_way_sprite_2_level_5 = new Sprite(
                path_vertical_sprite_2_level_5.getX(),
                path_vertical_sprite_2_level_5.getY()
                        - path_verticalTextureRegion.getHeight(),
                square_wayTextureRegion.clone());
        square_way_sprite_3_level_5 = new Sprite(
                path_vertical_sprite_3_level_5.getX(),
                path_vertical_sprite_3_level_5.getY()
                        - path_verticalTextureRegion.getHeight(),
                square_wayTextureRegion.clone());

        // The horizontal pieces extend outward from the outer junctions: left of the left one and
        // right of the right one.
        path_horizontal_sprite_1_level_5 = new Sprite(
                square_way_sprite_1_level_5.getX()
                        - square_wayTextureRegion.getWidth(),
                square_way_sprite_1_level_5.getY(),
                path_horizontalTextureRegion.clone());
        path_horizontal_sprite_2_level_5 = new Sprite(
                square_way_sprite_3_level_5.getX()
                        + square_wayTextureRegion.getWidth(),
                square_way_sprite_3_level_5.getY(),
                path_horizontalTextureRegion.clone());

        path_curve_sprite_1_level_5 = new Sprite(
                path_horizontal_sprite_1_level_5.getX()
                        - path_horizontalTextureRegion.getWidth(),
                path_horizontal_sprite_1_level_5.getY(),
                path_curveTextureRegion.clone());
        // The rotation sets which way the curve piece bends. The two outer curves use -90 and -180
        // to mirror each other.
        path_curve_sprite_1_level_5.setRotation(-90);
        path_curve_sprite_2_level_5 = new Sprite(
                path_horizontal_sprite_2_level_5.getX()
                        + path_horizontalTextureRegion.getWidth(),
                path_horizontal_sprite_2_level_5.getY(),
                path_curveTextureRegion.clone());
        path_curve_sprite_2_level_5.setRotation(-180);

        // Switch tile: a tap passes its current tile index to double_way_selection together with
        // the sprite itself.
        double_way_2_sprite_1_level_5 = new AnimatedSprite(
                square_way_sprite_1_level_5.getX(),
                square_way_sprite_1_level_5.getY()
                        - square_wayTextureRegion.getHeight(),
                double_way_2TextureRegion.clone()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {

                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    i = double_way_2_sprite_1_level_5.getCurrentTileIndex();

                    double_way_selection(i,
                            double_way_2_sprite_1_level_5);
                }
                return true;
            }
        };
        double_way_2_sprite_1_level_5.setRotation(-90);

        double_way_2_sprite_2_level_5 = new AnimatedSprite(
                square_way_sprite_2_level_5.getX(),
                square_way_sprite_2_level_5.getY()
                        - square_wayTextureRegion.getHeight(),
                double_way_2TextureRegion.clone()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {

                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    i = double_way_2_sprite_2_level_5.getCurrentTileIndex();

                    double_way_selection(i,
                            double_way_2_sprite_2_level_5);
                }
                return true;
            }
        };
        double_way_2_sprite_2_level_5.setRotation(-90);

        double_way_2_sprite_3_level_5 = new AnimatedSprite(
                square_way_sprite_3_level_5.getX(),
                square_way_sprite_3_level_5.getY()
                        - square_wayTextureRegion.getHeight(),
                double_way_2TextureRegion.clone()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {

                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    i = double_way_2_sprite_3_level_5.getCurrentTileIndex();

                    double_way_selection(i,
                            double_way_2_sprite_3_level_5);
                }
                return true;
            }
        };
        double_way_2_sprite_3_level_5.setRotation(-90);

        // The curve is offset by half the switch texture width, not the full width. A
        // 64-pixel-wide switch puts the curve 32 pixels to its left.
        path_curve_sprite_3_level_5 = new Sprite(
                double_way_2_sprite_1_level_5.getX()
                        - (double_way_2TextureRegion.getWidth() / 2),
                double_way_2_sprite_1_level_5.getY(),
                path_curveTextureRegion.clone());
        path_curve_sprite_3_level_5.setRotation(-90);
        path_curve_sprite_4_level_5 = new Sprite(
                double_way_2_sprite_3_level_5.getX()
                        + (double_way_2TextureRegion.getWidth() / 2),
                double_way_2_sprite_3_level_5.getY(),
                path_curveTextureRegion.clone());
        path_curve_sprite_4_level_5.setRotation(-180);
        path_vertical_sprite_4_level_5 = new Sprite(
                path_curve_sprite_3_level_5.getX(),
                path_curve_sprite_3_level_5.getY()
                        - path_curveTextureRegion.getHeight(),
                path_verticalTextureRegion.clone());
        path_vertical_sprite_5_level_5 = new Sprite(
                path_curve_sprite_4_level_5.getX(),
                path_curve_sprite_4_level_5.getY()
                        - path_curveTextureRegion.getHeight(),
                path_verticalTextureRegion.clone());

        // The curve sits one switch height above the left switch, and the next switch is then
        // chained to its right.
        path_curve_sprite_5_level_5 = new Sprite(
                double_way_2_sprite_1_level_5.getX(),
                double_way_2_sprite_1_level_5.getY()
                        - double_way_2TextureRegion.getHeight(),
                path_curveTextureRegion.clone());

        double_way_1_sprite_1_level_5 = new AnimatedSprite(
                path_curve_sprite_5_level_5.getX()
                        + path_curveTextureRegion.getWidth(),
                path_curve_sprite_5_level_5.getY(),
                double_way_1TextureRegion.clone()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {

                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    i = double_way_1_sprite_1_level_5.getCurrentTileIndex();

                    double_way_selection(i,
                            double_way_1_sprite_1_level_5);
                }
                return true;
            }
        };
        double_way_1_sprite_1_level_5.setRotation(90);
        // This switch starts on tile 1. Switches that never have setCurrentTileIndex called start
        // on AndEngine's default tile 0.
        double_way_1_sprite_1_level_5.setCurrentTileIndex(1);

        path_curve_sprite_6_level_5 = new Sprite(
                double_way_2_sprite_3_level_5.getX(),
                double_way_2_sprite_3_level_5.getY()
                        - double_way_2TextureRegion.getHeight(),
                path_curveTextureRegion.clone());
        path_curve_sprite_6_level_5.setRotation(90);

        path_vertical_sprite_6_level_5 = new Sprite(
                double_way_1_sprite_1_level_5.getX(),
                double_way_1_sprite_1_level_5.getY()
                        - double_way_1TextureRegion.getHeight(),
                path_verticalTextureRegion.clone());

        // This switch has no rotation call, so it keeps rotation 0, unlike the rotated switches
        // above.
        double_way_1_sprite_2_level_5 = new AnimatedSprite(
                path_vertical_sprite_4_level_5.getX(),
                path_vertical_sprite_4_level_5.getY() - path_verticalTextureRegion.getHeight(),
                double_way_1TextureRegion.clone()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {

                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    i = double_way_1_sprite_2_level_5.getCurrentTileIndex();

                    double_way_selection(i,
                            double_way_1_sprite_2_level_5);
                }
                return true;
            }
        };

        double_way_2_sprite_4_level_5 = new AnimatedSprite(
                path_vertical_sprite_5_level_5.getX(),
                path_vertical_sprite_5_level_5.getY() - path_verticalTextureRegion.getHeight(),
                double_way_2TextureRegion.clone()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {

                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    i = double_way_2_sprite_4_level_5.getCurrentTileIndex();

                    double_way_selection(i,
                            double_way_2_sprite_4_level_5);
                }
                return true;
            }
        };
        double_way_2_sprite_4_level_5.setCurrentTileIndex(1);

        // Again offset by half the switch width, mirroring curves 3 and 4 one row higher.
        path_curve_sprite_7_level_5 = new Sprite(
                double_way_1_sprite_2_level_5.getX()
                        + double_way_1TextureRegion.getWidth() / 2,
                double_way_1_sprite_2_level_5.getY(),
                path_curveTextureRegion.clone());
        path_curve_sprite_7_level_5.setRotation(-180);

        path_curve_sprite_8_level_5 = new Sprite(
                double_way_2_sprite_4_level_5.getX()
                        - double_way_2TextureRegion.getWidth() / 2,
                double_way_2_sprite_4_level_5.getY(),
                path_curveTextureRegion.clone());
        path_curve_sprite_8_level_5.setRotation(-90);

        path_curve_sprite_9_level_5 = new Sprite(
                double_way_1_sprite_2_level_5.getX(),
                double_way_1_sprite_2_level_5.getY()
                        - double_way_1TextureRegion.getHeight(),
                path_curveTextureRegion.clone());

        path_curve_sprite_10_level_5 = new Sprite(
                double_way_2_sprite_4_level_5.getX(),
                double_way_2_sprite_4_level_5.getY()
                        - double_way_2TextureRegion.getHeight(),
                path_curveTextureRegion.clone());
        path_curve_sprite_10_level_5.setRotation(90);

        double_way_1_sprite_3_level_5 = new AnimatedSprite(
                path_curve_sprite_9_level_5.getX()
                        + path_curveTextureRegion.getWidth(),
                path_curve_sprite_9_level_5.getY(),
                double_way_1TextureRegion.clone()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {

                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    i = double_way_1_sprite_3_level_5.getCurrentTileIndex();

                    double_way_selection(i,
                            double_way_1_sprite_3_level_5);
                }
                return true;
            }
        };
        double_way_1_sprite_3_level_5.setRotation(90);
        double_way_1_sprite_3_level_5.setCurrentTileIndex(1);

        double_way_2_sprite_5_level_5 = new AnimatedSprite(
                path_curve_sprite_10_level_5.getX()
                        - path_curveTextureRegion.getWidth(),
                path_curve_sprite_10_level_5.getY(),
                double_way_2TextureRegion.clone()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {

                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    i = double_way_2_sprite_5_level_5.getCurrentTileIndex();

                    double_way_selection(i,
                            double_way_2_sprite_5_level_5);
                }
                return true;
            }
        };
        // Tile 1 and rotation -90 are both applied here. The order does not matter because neither
        // depends on the other.
        double_way_2_sprite_5_level_5.setCurrentTileIndex(1);
        double_way_2_sprite_5_level_5.setRotation(-90);

        // The horizontal piece is offset by half the switch width to the left of the last switch.
        path_horizontal_sprite_3_level_5 = new Sprite(
                double_way_2_sprite_5_level_5.getX()
                        - double_way_2TextureRegion.getWidth() / 2,
                double_way_2_sprite_5_level_5.getY(),
                path_horizontalTextureRegion.clone());

        // Attach order is draw order. Track pieces come first, then the cars, then the start and
        // finish tiles, which therefore draw over anything at the same position.
        level_5.attachChild(path_vertical_sprite_1_level_5);
        level_5.attachChild(path_vertical_sprite_2_level_5);
        level_5.attachChild(path_vertical_sprite_3_level_5);

        level_5.attachChild(square_way_sprite_1_level_5);
        level_5.attachChild(square_way_sprite_2_level_5);
        level_5.attachChild(square_way_sprite_3_level_5);

        level_5.attachChild(path_horizontal_sprite_1_level_5);
        level_5.attachChild(path_horizontal_sprite_2_level_5);

        level_5.attachChild(path_curve_sprite_1_level_5);
        level_5.attachChild(path_curve_sprite_2_level_5);

        // Each switch is registered as a touch area right after being attached. Tiles without
        // registerTouchArea never receive onAreaTouched.
        level_5.attachChild(double_way_2_sprite_1_level_5);
        level_5.registerTouchArea(double_way_2_sprite_1_level_5);
        level_5.attachChild(double_way_2_sprite_2_level_5);
        level_5.registerTouchArea(double_way_2_sprite_2_level_5);
        level_5.attachChild(double_way_2_sprite_3_level_5);
        level_5.registerTouchArea(double_way_2_sprite_3_level_5);

        level_5.attachChild(path_curve_sprite_3_level_5);
        level_5.attachChild(path_curve_sprite_4_level_5);

        level_5.attachChild(path_vertical_sprite_4_level_5);
        level_5.attachChild(path_vertical_sprite_5_level_5);

        level_5.attachChild(path_curve_sprite_5_level_5);

        level_5.attachChild(double_way_1_sprite_1_level_5);
        level_5.registerTouchArea(double_way_1_sprite_1_level_5);

        level_5.attachChild(path_curve_sprite_6_level_5);


        level_5.attachChild(path_vertical_sprite_6_level_5);


        level_5.attachChild(double_way_1_sprite_2_level_5);
        level_5.registerTouchArea(double_way_1_sprite_2_level_5);

        level_5.attachChild(double_way_2_sprite_4_level_5);
        level_5.registerTouchArea(double_way_2_sprite_4_level_5);

        level_5.attachChild(path_curve_sprite_7_level_5);

        level_5.attachChild(path_curve_sprite_8_level_5);

        level_5.attachChild(path_curve_sprite_9_level_5);

        level_5.attachChild(path_curve_sprite_10_level_5);

        level_5.attachChild(double_way_1_sprite_3_level_5);
        level_5.registerTouchArea(double_way_1_sprite_3_level_5);

        level_5.attachChild(double_way_2_sprite_5_level_5);
        level_5.registerTouchArea(double_way_2_sprite_5_level_5);

        level_5.attachChild(path_horizontal_sprite_3_level_5);

        // Bogie 2 is attached first and the engine last. While the cars are stacked on the start
        // tile, the engine draws on top.
        level_5.attachChild(bogie_2_sprite_level_5);
        level_5.attachChild(bogie_1_sprite_level_5);
        level_5.attachChild(engine_sprite_level_5);


        // The start tile is the only non-switch touch area. It is unregistered again once tapped.
        level_5.attachChild(start_sprite_level_5);
        level_5.registerTouchArea(start_sprite_level_5);

        level_5.attachChild(finish_sprite_1_level_5);
        level_5.attachChild(finish_sprite_2_level_5);

        // In AndEngine the flags are modal draw, update and touch. myScene is still drawn
        // underneath, but its updates and touch handling are blocked while level_5 is the child
        // scene.
        myScene.setChildScene(level_5, false, true, true);
        // The background is disabled so myScene stays visible behind the track.
        level_5.setBackgroundEnabled(false);
        // Scene-wide touches go to this activity's onSceneTouchEvent, separately from the
        // per-sprite touch areas.
        level_5.setOnSceneTouchListener(this);
        return level_5;
    }

	
	// Moves the engine vertically, then picks the next track segment from the move counter
	private void engine_vertical_move_level_5(float duration,float start,float end,final Sprite sprite) {
		MoveYModifier engine_vertical_move_level_5=new MoveYModifier(duration,start,end,new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				// The train sound starts only when music is enabled in MainMenu, and again at
				// every vertical move start. trainMusic must be loaded before any move is
				// registered.
				if(MainMenu.music){
					trainMusic.play();
				}
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
				if (engine_moves_level_5==1) {
					// Curve and turn both last one second, so the heading change ends together
					// with the position change.
					engine_circular_move_level_5(1, square_way_sprite_2_level_5.getX(), double_way_2_sprite_2_level_5.getX(), square_way_sprite_2_level_5.getY(), double_way_2_sprite_2_level_5.getY(), engine_sprite_level_5);
					rotation(1, 0, -90, engine_sprite_level_5);
				}
				if (engine_moves_level_5==5) {
					engine_circular_move_level_5(1, double_way_1_sprite_2_level_5.getX(), path_curve_sprite_9_level_5.getX(), double_way_1_sprite_2_level_5.getY(), path_curve_sprite_9_level_5.getY(), engine_sprite_level_5);
					rotation(1, 0, 90, engine_sprite_level_5);
				}
				if (engine_moves_level_5==10) {
					engine_circular_move_level_5(1, path_vertical_sprite_5_level_5.getX(), path_curve_sprite_4_level_5.getX(), path_vertical_sprite_5_level_5.getY(), path_curve_sprite_4_level_5.getY(), engine_sprite_level_5);
					rotation(1, 180, 270, engine_sprite_level_5);
				}
				if (engine_moves_level_5==16) {
					engine_circular_move_level_5(1, path_vertical_sprite_4_level_5.getX(), path_curve_sprite_3_level_5.getX(), path_vertical_sprite_4_level_5.getY(), path_curve_sprite_3_level_5.getY(), engine_sprite_level_5);
					rotation(1, -180, -270, engine_sprite_level_5);
				}
				// The cycle closes here. Resetting to 10 makes the following move finish under 11
				// after the increment below, so this loop of the track repeats.
				if (engine_moves_level_5==22) {
					engine_moves_level_5=10;
					engine_circular_move_level_5(1, double_way_2_sprite_4_level_5.getX(), path_curve_sprite_10_level_5.getX(), double_way_2_sprite_4_level_5.getY(), path_curve_sprite_10_level_5.getY(), engine_sprite_level_5);
					rotation(1, 0, -90, engine_sprite_level_5);
				}
				// This must stay after the branches. Incrementing first would make every case
				// above read the next step's number.
				engine_moves_level_5++;
			}
		});
	
		// Nothing moves until the modifier is registered. The listener then runs once this segment
		// ends.
		sprite.registerEntityModifier(engine_vertical_move_level_5);
	}
	
	// Moves the engine along a curve, then picks the next track segment from the move counter
	private void engine_circular_move_level_5(float duration,float start_x,float end_x,float start_y,float end_y,final Sprite sprite) {
		MoveModifier engine_circular_move_level_5=new MoveModifier(duration, start_x, end_x, start_y, end_y,new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				if (engine_moves_level_5==2) {
					engine_horizontal_move_level_5(1, double_way_2_sprite_2_level_5.getX(), double_way_2_sprite_1_level_5.getX(), engine_sprite_level_5);
				}
				if (engine_moves_level_5==4) {
					engine_vertical_move_level_5(2,path_curve_sprite_3_level_5.getY() , double_way_1_sprite_2_level_5.getY(),engine_sprite_level_5);
				}
				if (engine_moves_level_5==6) {
					engine_horizontal_move_level_5(2,path_curve_sprite_9_level_5.getX() , path_horizontal_sprite_3_level_5.getX(),engine_sprite_level_5);
				}
				if (engine_moves_level_5==8) {
					engine_circular_move_level_5(1, double_way_2_sprite_5_level_5.getX(), path_curve_sprite_8_level_5.getX(), double_way_2_sprite_5_level_5.getY(), path_curve_sprite_8_level_5.getY(), engine_sprite_level_5);
					rotation(1, 180, 90, engine_sprite_level_5);
				}
				// Step 9 is reached from two directions, so the engine's current position decides
				// which curve it is on. The checks use exact float equality and hold only because
				// each move ends exactly on a track sprite's coordinate.
				if (engine_moves_level_5==9) {
					if (engine_sprite_level_5.getX()==path_curve_sprite_8_level_5.getX()) {
						engine_circular_move_level_5(1, path_curve_sprite_8_level_5.getX(), double_way_2_sprite_4_level_5.getX(), path_curve_sprite_8_level_5.getY(), double_way_2_sprite_4_level_5.getY(), engine_sprite_level_5);
						rotation(1, 90, 0, engine_sprite_level_5);
					}
					if (engine_sprite_level_5.getY()==path_curve_sprite_10_level_5.getY()) {
						// Tile index 1 sends the engine round the curve at double_way_2_sprite_4.
						// Any other index keeps it going straight down.
						if (double_way_2_sprite_4_level_5.getCurrentTileIndex()==1) {
							engine_circular_move_level_5(1, path_curve_sprite_10_level_5.getX(), double_way_2_sprite_4_level_5.getX(), path_curve_sprite_10_level_5.getY(), double_way_2_sprite_4_level_5.getY(), engine_sprite_level_5);
							rotation(1, 180, 270, engine_sprite_level_5);
						}else {
							engine_vertical_move_level_5(2, path_curve_sprite_10_level_5.getY(), path_vertical_sprite_5_level_5.getY(),engine_sprite_level_5);
						}	
					}
				}
				// The heading tells the two ways through double_way_2_sprite_4 apart. These exact
				// angles must keep matching the end angles used in the earlier rotation calls.
				if (engine_moves_level_5==10) {
					if (engine_sprite_level_5.getRotation()==0) {
						engine_circular_move_level_5(1, double_way_2_sprite_4_level_5.getX(), path_curve_sprite_10_level_5.getX(), double_way_2_sprite_4_level_5.getY(), path_curve_sprite_10_level_5.getY(), engine_sprite_level_5);
						rotation(1, 0, -90, engine_sprite_level_5);
					}
					if (engine_sprite_level_5.getRotation()==270) {
						engine_circular_move_level_5(1, double_way_2_sprite_4_level_5.getX(), path_curve_sprite_8_level_5.getX(), double_way_2_sprite_4_level_5.getY(), path_curve_sprite_8_level_5.getY(), engine_sprite_level_5);
						rotation(1, 270, 360, engine_sprite_level_5);
					}
				}
				// The first check is a separate if, so a position matching both rows could start
				// two moves. The else-if only excludes the curve-10 case.
				if (engine_moves_level_5==11) {
					if (engine_sprite_level_5.getY()==path_curve_sprite_4_level_5.getY()) {
						engine_horizontal_move_level_5(2, path_curve_sprite_4_level_5.getX(), double_way_2_sprite_2_level_5.getX(),engine_sprite_level_5);
					}
					if (engine_sprite_level_5.getY()==path_curve_sprite_10_level_5.getY()) {
						engine_horizontal_move_level_5(1,path_curve_sprite_10_level_5.getX(), double_way_2_sprite_5_level_5.getX(), engine_sprite_level_5);
					}
					else if (engine_sprite_level_5.getX()==path_curve_sprite_8_level_5.getX()) {
						engine_circular_move_level_5(1, path_curve_sprite_8_level_5.getX(), double_way_2_sprite_5_level_5.getX(), path_curve_sprite_8_level_5.getY(), double_way_2_sprite_5_level_5.getY(), engine_sprite_level_5);
						rotation(1, 0, -90, engine_sprite_level_5);
					}
				}
				if (engine_moves_level_5==12) {
					engine_horizontal_move_level_5(1,double_way_2_sprite_5_level_5.getX(), path_horizontal_sprite_3_level_5.getX(), engine_sprite_level_5);
				}
				if (engine_moves_level_5==14) {
					engine_circular_move_level_5(1, double_way_1_sprite_3_level_5.getX(), path_curve_sprite_7_level_5.getX(), double_way_1_sprite_3_level_5.getY(), path_curve_sprite_7_level_5.getY(), engine_sprite_level_5);
					rotation(1, -180, -90, engine_sprite_level_5);
				}
				if (engine_moves_level_5==15) {
					if (engine_sprite_level_5.getY()==path_curve_sprite_9_level_5.getY()) {
						// Here tile index 0, not 1, is the one that sends the engine onto the
						// curve.
						if (double_way_1_sprite_2_level_5.getCurrentTileIndex()==0) {
							engine_circular_move_level_5(1,	path_curve_sprite_9_level_5.getX(), double_way_1_sprite_2_level_5.getX(), path_curve_sprite_9_level_5.getY(), double_way_1_sprite_2_level_5.getY(), engine_sprite_level_5);
							rotation(1, -180, -270, engine_sprite_level_5);
						}else{
							engine_vertical_move_level_5(2,	path_curve_sprite_9_level_5.getY(),path_vertical_sprite_4_level_5.getY(),engine_sprite_level_5);
							}
					}
					if (engine_sprite_level_5.getY()==path_curve_sprite_7_level_5.getY()) {
						engine_circular_move_level_5(1, path_curve_sprite_7_level_5.getX(), double_way_1_sprite_2_level_5.getX(), path_curve_sprite_7_level_5.getY(), double_way_1_sprite_2_level_5.getY(), engine_sprite_level_5);
						rotation(1, -90, 0, engine_sprite_level_5);
					}
				}
				if (engine_moves_level_5==16) {
					if (engine_sprite_level_5.getRotation()==0) {
						engine_circular_move_level_5(1, double_way_1_sprite_2_level_5.getX(), path_curve_sprite_9_level_5.getX(), double_way_1_sprite_2_level_5.getY(), path_curve_sprite_9_level_5.getY(), engine_sprite_level_5);
						rotation(1, 0, 90, engine_sprite_level_5);
					}
					// Headings keep their sign and can pass full turns, for example -270 to -360.
					// A heading of 270 is never treated as equal to -90.
					if (engine_sprite_level_5.getRotation()==-270) {
						engine_circular_move_level_5(1, double_way_1_sprite_2_level_5.getX(), path_curve_sprite_7_level_5.getX(), double_way_1_sprite_2_level_5.getY(), path_curve_sprite_7_level_5.getY(), engine_sprite_level_5);
						rotation(1, -270, -360, engine_sprite_level_5);
					}
				}
				if (engine_moves_level_5==17) {
					if (engine_sprite_level_5.getRotation()==-360) {
						engine_circular_move_level_5(1,path_curve_sprite_7_level_5.getX(),double_way_1_sprite_3_level_5.getX()	, path_curve_sprite_7_level_5.getY(),double_way_1_sprite_3_level_5.getY() , engine_sprite_level_5);
						rotation(1, 0, 90, engine_sprite_level_5);
					}if (engine_sprite_level_5.getRotation()==90) {
						engine_horizontal_move_level_5(1,path_curve_sprite_9_level_5.getX(), double_way_1_sprite_3_level_5.getX(), engine_sprite_level_5);
					}
					else if (engine_sprite_level_5.getY()==path_curve_sprite_3_level_5.getY()) {
						// Tile index 1 turns the engine onto double_way_2_sprite_1. Any other
						// index runs it straight across.
						if (double_way_2_sprite_1_level_5.getCurrentTileIndex()==1) {
							engine_circular_move_level_5(1, path_curve_sprite_3_level_5.getX(), double_way_2_sprite_1_level_5.getX(), path_curve_sprite_3_level_5.getY(), double_way_2_sprite_1_level_5.getY(), engine_sprite_level_5);
							rotation(1, -270, -180, engine_sprite_level_5);
						}else {
							engine_horizontal_move_level_5(1,path_curve_sprite_3_level_5.getX(), double_way_2_sprite_1_level_5.getX(), engine_sprite_level_5);
						}
					}
				}
				if (engine_moves_level_5==18) {
					// Returning along double_way_1_sprite_3's row rewinds to 6. After the
					// increment the next move finishes under 7 and repeats that stretch. Otherwise
					// the engine heads down to finish_sprite_1.
					if (engine_sprite_level_5.getY()==double_way_1_sprite_3_level_5.getY()) {
						engine_moves_level_5=6;
						engine_horizontal_move_level_5(1, double_way_1_sprite_3_level_5.getX(), path_horizontal_sprite_3_level_5.getX(), engine_sprite_level_5);
					}else {
						engine_vertical_move_level_5(2, double_way_2_sprite_1_level_5.getY(), finish_sprite_1_level_5.getY(), engine_sprite_level_5);
					}
				}
				if (engine_moves_level_5==19) {
					engine_vertical_move_level_5(1,double_way_2_sprite_2_level_5.getY(), square_way_sprite_2_level_5.getY(), engine_sprite_level_5);
				}
				if (engine_moves_level_5==20) {
					engine_vertical_move_level_5(2,double_way_2_sprite_3_level_5.getY(), finish_sprite_2_level_5.getY(), engine_sprite_level_5);
				}
				if (engine_moves_level_5==21) {
					engine_vertical_move_level_5(2,path_curve_sprite_4_level_5.getY(), double_way_2_sprite_4_level_5.getY(), engine_sprite_level_5);
				}
					// This must follow every branch. Resetting to 6 above only works because this
					// increment comes after it.
					engine_moves_level_5++;
			}
		});
	sprite.registerEntityModifier(engine_circular_move_level_5);
	}


	/**
	 * Moves the sprite from start to end along Y over duration seconds. When the move ends, the
	 * bogie counter picks the next curve and rotation.
	 */
	private void bogie_1_vertical_move_level_5(float duration,
			final float start, final float end, final Sprite sprite) {
		final MoveYModifier sprite_vertical_move = new MoveYModifier(duration,
				start, end, new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							final IModifier<IEntity> pModifier,
							final IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							final IModifier<IEntity> pModifier,
							final IEntity pItem) {
						if (bogie_1_moves_level_5 == 1) {
							bogie_1_circular_move_level_5(1, square_way_sprite_2_level_5
									.getX(), double_way_2_sprite_2_level_5
									.getX(), square_way_sprite_2_level_5.getY(),
									double_way_2_sprite_2_level_5.getY(),
									bogie_1_sprite_level_5);
							rotation(1, 0, -90, bogie_1_sprite_level_5);
						}
						if (bogie_1_moves_level_5 == 5) {
							bogie_1_circular_move_level_5(1, double_way_1_sprite_2_level_5
									.getX(), path_curve_sprite_9_level_5
									.getX(), double_way_1_sprite_2_level_5.getY(),
									path_curve_sprite_9_level_5.getY(),
									bogie_1_sprite_level_5);
							rotation(1, 0, 90, bogie_1_sprite_level_5);
						}
						if (bogie_1_moves_level_5 == 10) {
							bogie_1_circular_move_level_5(1, path_vertical_sprite_5_level_5
									.getX(), path_curve_sprite_4_level_5.getX(),
									path_vertical_sprite_5_level_5.getY(),
									path_curve_sprite_4_level_5.getY(),
									bogie_1_sprite_level_5);
							rotation(1, 180, 270, bogie_1_sprite_level_5);

						}
						if (bogie_1_moves_level_5 == 16) {
							bogie_1_circular_move_level_5(1, path_vertical_sprite_4_level_5
									.getX(), path_curve_sprite_3_level_5
									.getX(), path_vertical_sprite_4_level_5.getY(),
									path_curve_sprite_3_level_5.getY(),
									bogie_1_sprite_level_5);
							rotation(1, -180, -270, bogie_1_sprite_level_5);
						}

						// This reset sits after the check for 10, so the 10 branch cannot fire
						// again in the same call. With the increment below, the counter ends at 11
						// and the route repeats from there.
						if (bogie_1_moves_level_5 == 22) {
							bogie_1_moves_level_5 = 10;

							bogie_1_circular_move_level_5(1, double_way_2_sprite_4_level_5
									.getX(), path_curve_sprite_10_level_5
									.getX(), double_way_2_sprite_4_level_5
									.getY(), path_curve_sprite_10_level_5.getY(),
									bogie_1_sprite_level_5);
							rotation(1, 0, -90, bogie_1_sprite_level_5);
						}
						// Runs after every branch, including the reset above, so each finished
						// move adds exactly one.
						bogie_1_moves_level_5 += 1;
					}
				});
		sprite.registerEntityModifier(sprite_vertical_move);

	}

	/**
	 * Moves the sprite from start to end along X over duration seconds. When the move ends, the
	 * engine counter and the switch tiles pick the next segment.
	 */
	private void engine_horizontal_move_level_5(float duration,
			final float start, final float end, final Sprite sprite) {
		final MoveXModifier sprite_horizontal_move = new MoveXModifier(duration,
				start, end, new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							final IModifier<IEntity> pModifier,
							final IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							final IModifier<IEntity> pModifier,
							final IEntity pItem) {

						if (engine_moves_level_5 == 3) {

							engine_circular_move_level_5(1, double_way_2_sprite_1_level_5
									.getX(), path_curve_sprite_3_level_5.getX(),
									double_way_2_sprite_1_level_5.getY(),
									path_curve_sprite_3_level_5.getY(),
									engine_sprite_level_5);
							rotation(1, -90, 0, engine_sprite_level_5);
						}

						if (engine_moves_level_5 == 7) {
							// Tile index 1 of this switch sends the engine into a curve; any other
							// index keeps it straight.
							if (double_way_2_sprite_5_level_5
									.getCurrentTileIndex() == 1) {
								engine_circular_move_level_5(1,
										path_horizontal_sprite_3_level_5
												.getX(),
										double_way_2_sprite_5_level_5.getX(),
										path_horizontal_sprite_3_level_5
												.getY(),
										double_way_2_sprite_5_level_5.getY(),
										engine_sprite_level_5);
								rotation(1, 90, 180, engine_sprite_level_5);

							} else {

								engine_horizontal_move_level_5(1,
										path_horizontal_sprite_3_level_5
												.getX(),
										double_way_2_sprite_5_level_5.getX(),
										engine_sprite_level_5);
							}
						}

						if (engine_moves_level_5 == 8) {

							engine_circular_move_level_5(1, double_way_2_sprite_5_level_5
									.getX(), path_curve_sprite_10_level_5
									.getX(), double_way_2_sprite_5_level_5
									.getY(), path_curve_sprite_10_level_5.getY(),
									engine_sprite_level_5);
							rotation(1, 90, 180, engine_sprite_level_5);

						}

						// The Y values are compared as exact floats, so the loop branch runs only
						// when the engine sits on exactly that row.
						if (engine_moves_level_5 == 12) {

							if (engine_sprite_level_5.getY() == double_way_2_sprite_2_level_5
									.getY()) {
								// Set to 2 and then raised to 3 by the increment below. When the
								// move started here finishes, the counter reads 3 and the engine
								// takes the curve at step 3 again.
								engine_moves_level_5 = 2;
								engine_horizontal_move_level_5(1,
										double_way_2_sprite_2_level_5.getX(),
										double_way_2_sprite_1_level_5.getX(),
										engine_sprite_level_5);

							} else {
								engine_horizontal_move_level_5(1,
										double_way_2_sprite_5_level_5.getX(),
										path_horizontal_sprite_3_level_5.getX(),
										engine_sprite_level_5);
							}
						}

						// Unlike the other switches, tile index 1 here keeps the engine straight
						// and any other index curves it.
						if (engine_moves_level_5 == 13) {

							if (double_way_1_sprite_3_level_5
									.getCurrentTileIndex() == 1) {
								engine_horizontal_move_level_5(1,
										path_horizontal_sprite_3_level_5.getX(),
										double_way_1_sprite_3_level_5.getX(),
										engine_sprite_level_5);
							} else {
								engine_circular_move_level_5(1,
										path_horizontal_sprite_3_level_5.getX(),
										double_way_1_sprite_3_level_5.getX(),
										path_horizontal_sprite_3_level_5.getY(),
										double_way_1_sprite_3_level_5.getY(),
										engine_sprite_level_5);
								rotation(1, -90, -180, engine_sprite_level_5);
							}
						}

						if (engine_moves_level_5 == 14) {
							engine_circular_move_level_5(1, double_way_1_sprite_3_level_5
									.getX(), path_curve_sprite_9_level_5
									.getX(), double_way_1_sprite_3_level_5
									.getY(), path_curve_sprite_9_level_5.getY(),
									engine_sprite_level_5);
							rotation(1, -90, -180, engine_sprite_level_5);

						}

						if (engine_moves_level_5 == 18) {

							if (engine_sprite_level_5.getY() == double_way_1_sprite_3_level_5
									.getY()) {
								// Set to 6 and then raised to 7 below. When the move started here
								// finishes, step 7 checks the double_way_2_sprite_5_level_5 switch
								// again.
								engine_moves_level_5 = 6;
								engine_horizontal_move_level_5(1,
										double_way_1_sprite_3_level_5.getX(),
										path_horizontal_sprite_3_level_5.getX(),
										engine_sprite_level_5);

							} else if (double_way_2_sprite_2_level_5
									.getCurrentTileIndex() == 1) {

								engine_circular_move_level_5(1, double_way_2_sprite_1_level_5
										.getX(), double_way_2_sprite_2_level_5
										.getX(), double_way_2_sprite_1_level_5
										.getY(), double_way_2_sprite_2_level_5
										.getY(), engine_sprite_level_5);
								rotation(1, -270, -180, engine_sprite_level_5);
							} else {
								engine_horizontal_move_level_5(1,
										double_way_2_sprite_1_level_5.getX(),
										double_way_2_sprite_2_level_5.getX(),
										engine_sprite_level_5);
							}
						}

						if (engine_moves_level_5 == 19) {

							if (double_way_2_sprite_3_level_5
									.getCurrentTileIndex() == 1) {

								engine_circular_move_level_5(1, double_way_2_sprite_2_level_5
										.getX(), double_way_2_sprite_3_level_5
										.getX(), double_way_2_sprite_2_level_5
										.getY(), double_way_2_sprite_3_level_5
										.getY(), engine_sprite_level_5);
								rotation(1, -270, -180, engine_sprite_level_5);
							} else {
								engine_horizontal_move_level_5(1,
										double_way_2_sprite_2_level_5.getX(),
										double_way_2_sprite_3_level_5.getX(),
										engine_sprite_level_5);
							}
						}

						if (engine_moves_level_5 == 20) {
							engine_circular_move_level_5(1, double_way_2_sprite_3_level_5
									.getX(), path_curve_sprite_4_level_5.getX(),
									double_way_2_sprite_3_level_5.getY(),
									path_curve_sprite_4_level_5.getY(),
									engine_sprite_level_5);
							rotation(1, -270, -360, engine_sprite_level_5);
						}

						// Runs after every branch, so a reset above lands one higher than the
						// value it sets.
						engine_moves_level_5 += 1;
					}
				});
		sprite.registerEntityModifier(sprite_horizontal_move);

	}


    /**
     * Starts a straight move from (x_1, y_1) to (x_2, y_2) over duration seconds. When it
     * finishes, the listener chains the next move. The rotation(...) calls made next to it turn
     * the sprite during the move.
     */
    private void bogie_1_circular_move_level_5(float duration,
			float x_1, float x_2, float y_1, float y_2, final Sprite sprite) {
		final MoveModifier moveModifier = new MoveModifier(duration, x_1, x_2,
				y_1, y_2, new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,
							IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						// These are separate ifs, not an else-if chain. The counter stays the same
						// until the increment at the end, so at most one value block runs per
						// callback. Counts with no block here start nothing from this listener.
						if (bogie_1_moves_level_5 == 2) {
							bogie_1_horizontal_move_level_5(
									1,
									double_way_2_sprite_2_level_5.getX(),
									double_way_2_sprite_1_level_5.getX(),
									bogie_1_sprite_level_5);
						}
						if (bogie_1_moves_level_5 == 4) {
							bogie_1_vertical_move_level_5(2,
									path_curve_sprite_3_level_5.getY(),
									double_way_1_sprite_2_level_5.getY(),
									bogie_1_sprite_level_5);

						}
						if (bogie_1_moves_level_5 == 6) {
							bogie_1_horizontal_move_level_5(
									2,
									path_curve_sprite_9_level_5.getX(),
									path_horizontal_sprite_3_level_5.getX(),
									bogie_1_sprite_level_5);
						}
						if (bogie_1_moves_level_5 == 8) {
							bogie_1_circular_move_level_5(1, double_way_2_sprite_5_level_5.getX(),
									path_curve_sprite_8_level_5.getX(),
									double_way_2_sprite_5_level_5.getY(),
									path_curve_sprite_8_level_5.getY(),
									bogie_1_sprite_level_5);
							rotation(1, 180, 90, bogie_1_sprite_level_5);

						}
						if (bogie_1_moves_level_5 == 9) {
							// Branches are chosen by exact equality between the bogie's position
							// and a path sprite's coordinate. The move before must therefore end
							// exactly on that sprite's x or y.
							if (bogie_1_sprite_level_5.getX() == path_curve_sprite_8_level_5
									.getX()) {

								bogie_1_circular_move_level_5(1,
										path_curve_sprite_8_level_5.getX(),
										double_way_2_sprite_4_level_5.getX(),
										path_curve_sprite_8_level_5.getY(),
										double_way_2_sprite_4_level_5.getY(),
										bogie_1_sprite_level_5);
								rotation(1, 90, 0, bogie_1_sprite_level_5);
							}

							if (bogie_1_sprite_level_5.getY() == path_curve_sprite_10_level_5
									.getY()) {
								// The switch sprite's current tile picks the route. Tile 1 turns
								// onto the curve, and any other tile carries straight on down the
								// vertical path.
								if (double_way_2_sprite_4_level_5
										.getCurrentTileIndex() == 1) {

									bogie_1_circular_move_level_5(
											1,
											path_curve_sprite_10_level_5.getX(),
											double_way_2_sprite_4_level_5.getX(),
											path_curve_sprite_10_level_5.getY(),
											double_way_2_sprite_4_level_5.getY(),
											bogie_1_sprite_level_5);
									rotation(1, 180, 270, bogie_1_sprite_level_5);
								} else {
									bogie_1_vertical_move_level_5(
											2,
											path_curve_sprite_10_level_5.getY(),
											path_vertical_sprite_5_level_5.getY(),
											bogie_1_sprite_level_5);

								}
							}
						}
						if (bogie_1_moves_level_5 == 10) {
							// Rotation tells which way the bogie came in: 0 and 270 lead to
							// different curves. Rotation values are compared as they are, not
							// reduced to 0..360, so 270 and -90 are different here.
							if (bogie_1_sprite_level_5.getRotation() == 0) {

								bogie_1_circular_move_level_5(1,
										double_way_2_sprite_4_level_5.getX(),
										path_curve_sprite_10_level_5.getX(),
										double_way_2_sprite_4_level_5.getY(),
										path_curve_sprite_10_level_5.getY(),
										bogie_1_sprite_level_5);
								rotation(1, 0, -90, bogie_1_sprite_level_5);
							}
							if (bogie_1_sprite_level_5.getRotation() == 270) {

								bogie_1_circular_move_level_5(1,
										double_way_2_sprite_4_level_5.getX(),
										path_curve_sprite_8_level_5.getX(),
										double_way_2_sprite_4_level_5.getY(),
										path_curve_sprite_8_level_5.getY(),
										bogie_1_sprite_level_5);
								rotation(1, 270, 360, bogie_1_sprite_level_5);
							}
						}
						if (bogie_1_moves_level_5 == 11) {
							if (bogie_1_sprite_level_5.getY() == path_curve_sprite_4_level_5
									.getY()) {

								bogie_1_horizontal_move_level_5(
										2,
										path_curve_sprite_4_level_5.getX(),
										double_way_2_sprite_2_level_5.getX(),
										bogie_1_sprite_level_5);
							}
							// This else-if belongs only to the check on curve 10's y. The check on
							// curve 4's y above is separate.
							if (bogie_1_sprite_level_5.getY() == path_curve_sprite_10_level_5
									.getY()) {

								bogie_1_horizontal_move_level_5(
										1,
										path_curve_sprite_10_level_5.getX(),
										double_way_2_sprite_5_level_5.getX(),
										bogie_1_sprite_level_5);
							}

							else if (bogie_1_sprite_level_5.getX() == path_curve_sprite_8_level_5
									.getX()) {

								bogie_1_circular_move_level_5(1,
										path_curve_sprite_8_level_5.getX(),
										double_way_2_sprite_5_level_5.getX(),
										path_curve_sprite_8_level_5.getY(),
										double_way_2_sprite_5_level_5.getY(),
										bogie_1_sprite_level_5);
								rotation(1, 0, -90, bogie_1_sprite_level_5);
							}
						}
						if (bogie_1_moves_level_5 == 12) {
								bogie_1_horizontal_move_level_5(
										1,
										double_way_2_sprite_5_level_5.getX(),
										path_horizontal_sprite_3_level_5.getX(),
										bogie_1_sprite_level_5);
						}
						if (bogie_1_moves_level_5 == 14) {
							bogie_1_circular_move_level_5(1,
									double_way_1_sprite_3_level_5.getX(),
									path_curve_sprite_7_level_5.getX(),
									double_way_1_sprite_3_level_5.getY(),
									path_curve_sprite_7_level_5.getY(),
									bogie_1_sprite_level_5);
							rotation(1, -180, -90, bogie_1_sprite_level_5);
						}
						if (bogie_1_moves_level_5 == 15) {
							if (bogie_1_sprite_level_5.getY() == path_curve_sprite_9_level_5
									.getY()) {
								// Here tile 0 of this switch turns onto the curve, while tile 1
								// goes straight.
								if (double_way_1_sprite_2_level_5
										.getCurrentTileIndex() == 0) {

									bogie_1_circular_move_level_5(
											1,
											path_curve_sprite_9_level_5.getX(),
											double_way_1_sprite_2_level_5.getX(),
											path_curve_sprite_9_level_5.getY(),
											double_way_1_sprite_2_level_5.getY(),
											bogie_1_sprite_level_5);
									rotation(1, -180, -270, bogie_1_sprite_level_5);
								} else {

									bogie_1_vertical_move_level_5(
											2,
											path_curve_sprite_9_level_5.getY(),
											path_vertical_sprite_4_level_5.getY(),
											bogie_1_sprite_level_5);
								}
							}
							if (bogie_1_sprite_level_5.getY() == path_curve_sprite_7_level_5
									.getY()) {

								bogie_1_circular_move_level_5(1,
										path_curve_sprite_7_level_5.getX(),
										double_way_1_sprite_2_level_5.getX(),
										path_curve_sprite_7_level_5.getY(),
										double_way_1_sprite_2_level_5.getY(),
										bogie_1_sprite_level_5);
								rotation(1, -90, 0, bogie_1_sprite_level_5);
							}
						}
						if (bogie_1_moves_level_5 == 16) {
							if (bogie_1_sprite_level_5.getRotation() == 0) {

								bogie_1_circular_move_level_5(1,
										double_way_1_sprite_2_level_5.getX(),
										path_curve_sprite_9_level_5.getX(),
										double_way_1_sprite_2_level_5.getY(),
										path_curve_sprite_9_level_5.getY(),
										bogie_1_sprite_level_5);
								rotation(1, 0, 90, bogie_1_sprite_level_5);
							}
							if (bogie_1_sprite_level_5.getRotation() == -270) {

								bogie_1_circular_move_level_5(1,
										double_way_1_sprite_2_level_5.getX(),
										path_curve_sprite_7_level_5.getX(),
										double_way_1_sprite_2_level_5.getY(),
										path_curve_sprite_7_level_5.getY(),
										bogie_1_sprite_level_5);
								rotation(1, -270, -360, bogie_1_sprite_level_5);
							}
						}
						if (bogie_1_moves_level_5 == 17) {
							// The -360 check matches the end angle set by the count-16 branch. The
							// next rotation starts from 0 instead, so the sprite's angle jumps
							// back to 0 at the start of that move.
							if (bogie_1_sprite_level_5.getRotation() == -360) {

								bogie_1_circular_move_level_5(1,
										path_curve_sprite_7_level_5.getX(),
										double_way_1_sprite_3_level_5.getX(),
										path_curve_sprite_7_level_5.getY(),
										double_way_1_sprite_3_level_5.getY(),
										bogie_1_sprite_level_5);
								rotation(1, 0, 90, bogie_1_sprite_level_5);
							}
							if (bogie_1_sprite_level_5.getRotation() == 90) {

								bogie_1_horizontal_move_level_5(
										1,path_curve_sprite_9_level_5.getX(),double_way_1_sprite_3_level_5.getX(),
										bogie_1_sprite_level_5);
							}

							else if (bogie_1_sprite_level_5.getY() == path_curve_sprite_3_level_5
									.getY()) {
								// Tile 1 of this switch sends the bogie round the curve, and any
								// other tile sends it straight along.
								if (double_way_2_sprite_1_level_5
										.getCurrentTileIndex() == 1) {

									bogie_1_circular_move_level_5(1,
											path_curve_sprite_3_level_5.getX(),
											double_way_2_sprite_1_level_5.getX(),
											path_curve_sprite_3_level_5.getY(),
											double_way_2_sprite_1_level_5.getY(),
											bogie_1_sprite_level_5);
									rotation(1, -270, -180, bogie_1_sprite_level_5);
								} else {

									bogie_1_horizontal_move_level_5(
											1,
											path_curve_sprite_3_level_5.getX(),
											double_way_2_sprite_1_level_5.getX(),
											bogie_1_sprite_level_5);
								}
							}
						}

						if (bogie_1_moves_level_5 == 18) {
							// If the bogie is level with this switch, it loops back. Otherwise it
							// heads down to finish 1.
							if (bogie_1_sprite_level_5.getY() == double_way_1_sprite_3_level_5
									.getY()) {
								// This resets the counter to loop back. The increment at the end
								// still runs, so the count is 7 when this callback ends. The
								// count-6 block has already been checked above, so it does not run
								// again in this same callback.
								bogie_1_moves_level_5 = 6;
								bogie_1_horizontal_move_level_5(1,
										double_way_1_sprite_3_level_5.getX(),
										path_horizontal_sprite_3_level_5.getX(),
										bogie_1_sprite_level_5);
							} else {

								bogie_1_vertical_move_level_5(2,
										double_way_2_sprite_1_level_5.getY(),
										finish_sprite_1_level_5.getY(),
										bogie_1_sprite_level_5);

							}

						}
						if (bogie_1_moves_level_5 == 19) {
							bogie_1_vertical_move_level_5(1,
									double_way_2_sprite_2_level_5.getY(),
									square_way_sprite_2_level_5.getY(),
									bogie_1_sprite_level_5);
						}
						if (bogie_1_moves_level_5 == 20) {
							bogie_1_vertical_move_level_5(2,
									double_way_2_sprite_3_level_5.getY(),
									finish_sprite_2_level_5.getY(),
									bogie_1_sprite_level_5);
						}
					
						if (bogie_1_moves_level_5 == 21) {
							bogie_1_vertical_move_level_5(2,
									path_curve_sprite_4_level_5.getY(),
									double_way_2_sprite_4_level_5.getY(),
									bogie_1_sprite_level_5);
						}
						// The increment comes after the branches, so a move started above is
						// matched later against the count plus one.
						bogie_1_moves_level_5++;

					}

				});
		// The listener only fires once the sprite is updated through this modifier.
		sprite.registerEntityModifier(moveModifier);
	}


	/**
	 * Moves the given sprite along X from from_x to to_x over duration seconds. Each finished move
	 * advances bogie_1_moves_level_5, and the value it had before advancing decides the next
	 * segment, so the counter works as a step index along the route. Follow-up moves always drive
	 * bogie_1_sprite_level_5, whatever sprite was passed in.
	 */
	private void bogie_1_horizontal_move_level_5(float duration, float from_x,
			float to_x, Sprite sprite) {

		final MoveXModifier bogie_1_horizontal_move_level_5 = new MoveXModifier(
				duration, from_x, to_x,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							final IModifier<IEntity> pModifier,
							final IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							final IModifier<IEntity> pModifier,
							final IEntity pItem) {

						// The checks are separate ifs, not else-ifs. A counter value reset inside
						// one branch must not match a later check in the same call, or two moves
						// would be queued at once.
						if (bogie_1_moves_level_5 == 3) {

							bogie_1_circular_move_level_5(
									1,
									double_way_2_sprite_1_level_5.getX(),
									path_curve_sprite_3_level_5
											.getX(),
									double_way_2_sprite_1_level_5.getY(),
									path_curve_sprite_3_level_5.getY(), bogie_1_sprite_level_5);
							rotation(1, -90, 0, bogie_1_sprite_level_5);
						}

						if (bogie_1_moves_level_5 == 7) {

							// Tile index 1 makes the bogie turn onto the curve at this switch. Any
							// other index keeps it on the straight track.
							if (double_way_2_sprite_5_level_5
									.getCurrentTileIndex() == 1) {

								bogie_1_circular_move_level_5(
										1,
										path_horizontal_sprite_3_level_5
												.getX(),
										double_way_2_sprite_5_level_5
												.getX(),
										path_horizontal_sprite_3_level_5
												.getY(),
										double_way_2_sprite_5_level_5.getY(), bogie_1_sprite_level_5);
								rotation(1, 90, 180, bogie_1_sprite_level_5);
							} else {

								bogie_1_horizontal_move_level_5(
										1,
										path_horizontal_sprite_3_level_5.getX(),
										double_way_2_sprite_5_level_5
												.getX(),
												bogie_1_sprite_level_5);
							}
						}

						if (bogie_1_moves_level_5 == 8) {

							bogie_1_circular_move_level_5(
									1,
									double_way_2_sprite_5_level_5
											.getX(),
									path_curve_sprite_10_level_5
											.getX(),
									double_way_2_sprite_5_level_5
											.getY(),
									path_curve_sprite_10_level_5
											.getY(), bogie_1_sprite_level_5);
							rotation(1, 90, 180, bogie_1_sprite_level_5);
						}

						if (bogie_1_moves_level_5 == 12) {

							// This is an exact float comparison. It matches only if the last move
							// left the bogie exactly on the switch's Y.
							if (bogie_1_sprite_level_5.getY() == double_way_2_sprite_2_level_5
									.getY()) {

								// The counter is set to 2 and then raised to 3 by the increment at
								// the end, so the next finished move takes the step-3 branch and
								// the loop repeats.
								bogie_1_moves_level_5 = 2;

								bogie_1_horizontal_move_level_5(
										1,
										double_way_2_sprite_2_level_5.getX(),
										double_way_2_sprite_1_level_5.getX(), bogie_1_sprite_level_5);
							} else {

								bogie_1_horizontal_move_level_5(
										1,
										double_way_2_sprite_5_level_5.getX(),
										path_horizontal_sprite_3_level_5
												.getX(),
												bogie_1_sprite_level_5);
							}
						}

						if (bogie_1_moves_level_5 == 13) {

							if (double_way_1_sprite_3_level_5
									.getCurrentTileIndex() == 1) {

								bogie_1_horizontal_move_level_5(
										1,
										path_horizontal_sprite_3_level_5.getX(),
										double_way_1_sprite_3_level_5
												.getX(), bogie_1_sprite_level_5);
							} else {

								bogie_1_circular_move_level_5(
										1,
										path_horizontal_sprite_3_level_5
												.getX(),
										double_way_1_sprite_3_level_5
												.getX(),
										path_horizontal_sprite_3_level_5.getY(),
										double_way_1_sprite_3_level_5.getY(), bogie_1_sprite_level_5);
								rotation(1, -90, -180, bogie_1_sprite_level_5);
							}
						}

						if (bogie_1_moves_level_5 == 14) {

							bogie_1_circular_move_level_5(
									1,
									double_way_1_sprite_3_level_5
											.getX(),
									path_curve_sprite_9_level_5
											.getX(),
									double_way_1_sprite_3_level_5
											.getY(),
									path_curve_sprite_9_level_5.getY(), bogie_1_sprite_level_5);
							rotation(1, -90, -180, bogie_1_sprite_level_5);
						}

						if (bogie_1_moves_level_5 == 18) {

							if (bogie_1_sprite_level_5.getY() == double_way_1_sprite_3_level_5
									.getY()) {

								// The counter is set to 6 and the final increment makes it 7, so
								// the route rejoins the step-7 switch check.
								bogie_1_moves_level_5 = 6;

								bogie_1_horizontal_move_level_5(
										1,
										double_way_1_sprite_3_level_5.getX(),
										path_horizontal_sprite_3_level_5.getX(), bogie_1_sprite_level_5);
							} else {

								if (double_way_2_sprite_2_level_5
										.getCurrentTileIndex() == 1) {

									bogie_1_circular_move_level_5(
											1,
											double_way_2_sprite_1_level_5
													.getX(),
											double_way_2_sprite_2_level_5
													.getX(),
											double_way_2_sprite_1_level_5
													.getY(),
											double_way_2_sprite_2_level_5.getY(), bogie_1_sprite_level_5);
									rotation(1, -270, -180, bogie_1_sprite_level_5);
								} else {

									bogie_1_horizontal_move_level_5(
											1,
											double_way_2_sprite_1_level_5
													.getX(),
											double_way_2_sprite_2_level_5
													.getX(), bogie_1_sprite_level_5);
								}
							}
						}

						if (bogie_1_moves_level_5 == 19) {

							if (double_way_2_sprite_3_level_5
									.getCurrentTileIndex() == 1) {

								bogie_1_circular_move_level_5(
										1,
										double_way_2_sprite_2_level_5
												.getX(),
										double_way_2_sprite_3_level_5
												.getX(),
										double_way_2_sprite_2_level_5
												.getY(),
										double_way_2_sprite_3_level_5.getY(), bogie_1_sprite_level_5);
								rotation(1, -270, -180, bogie_1_sprite_level_5);
							} else {

								bogie_1_horizontal_move_level_5(
										1,
										double_way_2_sprite_2_level_5.getX(),
										double_way_2_sprite_3_level_5
												.getX(),
												bogie_1_sprite_level_5);
							}
						}

						if (bogie_1_moves_level_5 == 20) {

							bogie_1_circular_move_level_5(
									1,
									double_way_2_sprite_3_level_5.getX(),
									path_curve_sprite_4_level_5.getX(),
									double_way_2_sprite_3_level_5.getY(),
									path_curve_sprite_4_level_5.getY(), bogie_1_sprite_level_5);
							rotation(1, -270, -360, bogie_1_sprite_level_5);
						}

						// The increment runs after the next move has been registered. That move
						// only finishes a second later, so its callback sees the new count. For
						// counts with no branch, this listener only advances the counter and
						// starts no move.
						bogie_1_moves_level_5++;
					}
				}

		);

		sprite.registerEntityModifier(bogie_1_horizontal_move_level_5);
	}

		/**
		 * Moves the given sprite along Y from from_y to to_y. It uses the same step-counter scheme
		 * as the horizontal move, but with bogie_2_moves_level_5, and follow-ups always drive
		 * bogie_2_sprite_level_5.
		 */
		private void bogie_2_vertical_move_level_5(float duration, float from_y,
				float to_y, Sprite sprite) {

			final MoveYModifier bogie_2_vertical_move_level_5 = new MoveYModifier(
					duration, from_y, to_y,
					new IEntityModifier.IEntityModifierListener() {

						@Override
						public void onModifierStarted(
								final IModifier<IEntity> pModifier,
								final IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								final IModifier<IEntity> pModifier,
								final IEntity pItem) {

							// Each curve below is paired with a rotation given the same duration
							// of 1, so the two start together.
							if (bogie_2_moves_level_5 == 1) {

								bogie_2_circular_move_level_5(
										1,
										square_way_sprite_2_level_5
												.getX(),
										double_way_2_sprite_2_level_5.getX(),
										square_way_sprite_2_level_5.getY(),
										double_way_2_sprite_2_level_5.getY(), bogie_2_sprite_level_5);
								rotation(1, 0, -90, bogie_2_sprite_level_5);
							}

							if (bogie_2_moves_level_5 == 5) {

								bogie_2_circular_move_level_5(
										1,
										double_way_1_sprite_2_level_5.getX(),
										path_curve_sprite_9_level_5
												.getX(),
										double_way_1_sprite_2_level_5.getY(),
										path_curve_sprite_9_level_5
												.getY(), bogie_2_sprite_level_5);
								rotation(1, 0, 90, bogie_2_sprite_level_5);
							}

							if (bogie_2_moves_level_5 == 10) {

								bogie_2_circular_move_level_5(
										1,
										path_vertical_sprite_5_level_5
												.getX(),
										path_curve_sprite_4_level_5.getX(),
										path_vertical_sprite_5_level_5
												.getY(),
										path_curve_sprite_4_level_5.getY(), bogie_2_sprite_level_5);
								rotation(1, 180, 270, bogie_2_sprite_level_5);
							}

							if (bogie_2_moves_level_5 == 16) {

								bogie_2_circular_move_level_5(
										1,
										path_vertical_sprite_4_level_5
												.getX(),
										path_curve_sprite_3_level_5
												.getX(),
										path_vertical_sprite_4_level_5
												.getY(),
										path_curve_sprite_3_level_5.getY(), bogie_2_sprite_level_5);
								rotation(1, -180, -270, bogie_2_sprite_level_5);
							}

							if (bogie_2_moves_level_5 == 22) {

								// The counter is set to 10 and the final increment makes it 11.
								// The steps from 11 through 22 then repeat, passing step 16 again
								// before the next reset.
								bogie_2_moves_level_5 = 10;

								bogie_2_circular_move_level_5(
										1,
										double_way_2_sprite_4_level_5.getX(),
										path_curve_sprite_10_level_5
												.getX(),
										double_way_2_sprite_4_level_5.getY(),
										path_curve_sprite_10_level_5
												.getY(), bogie_2_sprite_level_5);
								rotation(1, 0, - 90, bogie_2_sprite_level_5);
							}

							bogie_2_moves_level_5++;
						}
					}

					);

			sprite.registerEntityModifier(bogie_2_vertical_move_level_5);
		}


	/**
	 * Moves the sprite straight from (start_x, start_y) to (end_x, end_y) over duration seconds.
	 * When the move finishes, the listener picks the next leg from bogie_2_moves_level_5. Curved
	 * segments pair this with a rotation call.
	 */
	private void bogie_2_circular_move_level_5(float duration, float start_x,
			float end_x, float start_y, float end_y, final Sprite sprite) {

		MoveModifier bogie_2_circular_move_level_5 = new MoveModifier(duration,
				start_x, end_x, start_y, end_y,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						// These are separate ifs, not else-ifs. At most one may match, so a branch
						// that changes the counter must not set it to a value tested further down.
						if (bogie_2_moves_level_5 == 2) {
							bogie_2_horizontal_move_level_5(1.0f,
									double_way_2_sprite_2_level_5.getX(),
									double_way_2_sprite_1_level_5.getX(),
									bogie_2_sprite_level_5);
						}
						if (bogie_2_moves_level_5 == 4) {
							bogie_2_vertical_move_level_5(2.0f,
									path_curve_sprite_3_level_5.getY(),
									double_way_1_sprite_2_level_5.getY(),
									bogie_2_sprite_level_5);
						}
						if (bogie_2_moves_level_5 == 6) {
							bogie_2_horizontal_move_level_5(2.0f,
									path_curve_sprite_9_level_5.getX(),
									path_horizontal_sprite_3_level_5.getX(),
									bogie_2_sprite_level_5);
						}
						if (bogie_2_moves_level_5 == 8) {
							bogie_2_circular_move_level_5(1.0f,
									double_way_2_sprite_5_level_5.getX(),
									path_curve_sprite_8_level_5.getX(),
									double_way_2_sprite_5_level_5.getY(),
									path_curve_sprite_8_level_5.getY(),
									bogie_2_sprite_level_5);
							// The turn uses the same 1.0 s duration as the move, so the bogie ends
							// the curve already facing its new direction.
							rotation(1.0f, 180, 90, bogie_2_sprite_level_5);
						}
						if (bogie_2_moves_level_5 == 9) {
							// Float positions are compared exactly. This relies on each modifier
							// leaving the bogie exactly on its end coordinate; any offset or
							// rounding in a target means no branch fires and the bogie stops.
							if (bogie_2_sprite_level_5.getX() == path_curve_sprite_8_level_5
									.getX()) {
								bogie_2_circular_move_level_5(
										1.0f, 
										path_curve_sprite_8_level_5
												.getX(),
										double_way_2_sprite_4_level_5.getX(),
										path_curve_sprite_8_level_5.getY(),
										double_way_2_sprite_4_level_5.getY(),
										bogie_2_sprite_level_5);
								rotation(1.0f, 90, 0, bogie_2_sprite_level_5);
							}
							if (bogie_2_sprite_level_5.getY() == path_curve_sprite_10_level_5
									.getY()) {
								// The switch sprite's current tile selects the route. With tile 1
								// the bogie curves onto the switch; with any other tile it runs
								// straight down the vertical path.
								if (double_way_2_sprite_4_level_5
										.getCurrentTileIndex() == 1) {
									bogie_2_circular_move_level_5(1.0f,

											path_curve_sprite_10_level_5
													.getX(),
											double_way_2_sprite_4_level_5
													.getX(),
											path_curve_sprite_10_level_5
													.getY(),
											double_way_2_sprite_4_level_5
													.getY(),
											bogie_2_sprite_level_5);
									rotation(1.0f, 180, 270,
											bogie_2_sprite_level_5);
								} else {
									bogie_2_vertical_move_level_5(2.0f,
											path_curve_sprite_10_level_5
													.getY(),
											path_vertical_sprite_5_level_5
													.getY(),
											bogie_2_sprite_level_5);
								}
							}
						}
						if (bogie_2_moves_level_5 == 10) {
							// The signed rotation records which way the bogie entered the switch.
							// 0 means it came from curve 8 and 270 means from curve 10, so the
							// turns started elsewhere must keep the exact signed values used here.
							if (bogie_2_sprite_level_5.getRotation() == 0) {
								bogie_2_circular_move_level_5(1.0f,
										double_way_2_sprite_4_level_5.getX(),
										path_curve_sprite_10_level_5.getX(),
										double_way_2_sprite_4_level_5.getY(),
										path_curve_sprite_10_level_5.getY(),
										bogie_2_sprite_level_5);
								rotation(1.0f, 0, -90, bogie_2_sprite_level_5);
							}
							if (bogie_2_sprite_level_5.getRotation() == 270f) {
								bogie_2_circular_move_level_5(
										1.0f, 
										double_way_2_sprite_4_level_5
												.getX(),
										path_curve_sprite_8_level_5.getX(),
										double_way_2_sprite_4_level_5.getY(),
										path_curve_sprite_8_level_5.getY(),
										bogie_2_sprite_level_5);
								rotation(1.0f, 270, 360, bogie_2_sprite_level_5);
							}
						}
						if (bogie_2_moves_level_5 == 11) {
							// This test is a separate if, not part of the else-if chain below. A Y
							// that matches both curve 4 and curve 10 would start two moves at
							// once.
							if (bogie_2_sprite_level_5.getY() == path_curve_sprite_4_level_5
									.getY()) {
								bogie_2_horizontal_move_level_5(
										2.0f,
										path_curve_sprite_4_level_5.getX(),
										double_way_2_sprite_2_level_5.getX(),
										bogie_2_sprite_level_5);
							}
							if (bogie_2_sprite_level_5.getY() == path_curve_sprite_10_level_5
									.getY()) {
								bogie_2_horizontal_move_level_5(
										1.0f,
										path_curve_sprite_10_level_5.getX(),
										double_way_2_sprite_5_level_5.getX(),
										bogie_2_sprite_level_5);
							} else if (bogie_2_sprite_level_5.getX() == path_curve_sprite_8_level_5
									.getX()) {
								bogie_2_circular_move_level_5(
										1.0f, 
										path_curve_sprite_8_level_5
												.getX(),
										double_way_2_sprite_5_level_5.getX(),
										path_curve_sprite_8_level_5.getY(),
										double_way_2_sprite_5_level_5.getY(),
										bogie_2_sprite_level_5);
								rotation(1.0f, 0, -90, bogie_2_sprite_level_5);
							}
						}
						if (bogie_2_moves_level_5 == 12) {
							bogie_2_horizontal_move_level_5(1.0f,
									double_way_2_sprite_5_level_5.getX(),
									path_horizontal_sprite_3_level_5.getX(),
									bogie_2_sprite_level_5);
						}
						if (bogie_2_moves_level_5 == 14) {
							bogie_2_circular_move_level_5(1.0f,
									double_way_1_sprite_3_level_5.getX(),
									path_curve_sprite_7_level_5.getX(),
									double_way_1_sprite_3_level_5.getY(),
									path_curve_sprite_7_level_5.getY(),
									bogie_2_sprite_level_5);
							rotation(1.0f, -180, -90, bogie_2_sprite_level_5);
						}
						if (bogie_2_moves_level_5 == 15) {
							if (bogie_2_sprite_level_5.getY() == path_curve_sprite_9_level_5
									.getY()) {
								// Unlike switch 4, this switch curves on tile 0 and goes straight
								// on any other tile.
								if (double_way_1_sprite_2_level_5
										.getCurrentTileIndex() == 0) {

									bogie_2_circular_move_level_5(
											1.0f, 
											path_curve_sprite_9_level_5
													.getX(),
											double_way_1_sprite_2_level_5
													.getX(),
											path_curve_sprite_9_level_5
													.getY(),
											double_way_1_sprite_2_level_5
													.getY(),
											bogie_2_sprite_level_5);
									rotation(1.0f, -180, -270,
											bogie_2_sprite_level_5);
								} else {
									bogie_2_vertical_move_level_5(2.0f,
											path_curve_sprite_9_level_5
													.getY(),
											path_vertical_sprite_4_level_5
													.getY(),
											bogie_2_sprite_level_5);
								}
							}
							if (bogie_2_sprite_level_5.getY() == path_curve_sprite_7_level_5
									.getY()) {
								bogie_2_circular_move_level_5(1.0f,
										path_curve_sprite_7_level_5.getX(),
										double_way_1_sprite_2_level_5.getX(),
										path_curve_sprite_7_level_5.getY(),
										double_way_1_sprite_2_level_5.getY(),
										bogie_2_sprite_level_5);
								rotation(1.0f, -90, 0, bogie_2_sprite_level_5);
							}
						}
						if (bogie_2_moves_level_5 == 16) {
							if (bogie_2_sprite_level_5.getRotation() == 0) {
								bogie_2_circular_move_level_5(1.0f,
										double_way_1_sprite_2_level_5.getX(),
										path_curve_sprite_9_level_5.getX(),
										double_way_1_sprite_2_level_5.getY(),
										path_curve_sprite_9_level_5.getY(),
										bogie_2_sprite_level_5);
								rotation(1.0f, 0, 90, bogie_2_sprite_level_5);
							}
							if (bogie_2_sprite_level_5.getRotation() == -270f) {
								bogie_2_circular_move_level_5(
										1.0f, 
										double_way_1_sprite_2_level_5
												.getX(),
										path_curve_sprite_7_level_5.getX(),
										double_way_1_sprite_2_level_5.getY(),
										path_curve_sprite_7_level_5.getY(),
										bogie_2_sprite_level_5);
								rotation(1.0f, -270, -360,
										bogie_2_sprite_level_5);
							}
						}
						if (bogie_2_moves_level_5 == 17) {
							// Only the -360 left by the turn at step 16 reaches this branch.
							// Normalising rotation to 0 would stop this branch and the one below
							// from telling the two arrivals apart.
							if (bogie_2_sprite_level_5.getRotation() == -360f) {
								bogie_2_circular_move_level_5(
										1.0f, 
										path_curve_sprite_7_level_5
												.getX(),
										double_way_1_sprite_3_level_5.getX(),
										path_curve_sprite_7_level_5.getY(),
										double_way_1_sprite_3_level_5.getY(),
										bogie_2_sprite_level_5);
								rotation(1.0f, 0, 90, bogie_2_sprite_level_5);
							}
							// Rotation 90 is checked before the row of curve 3, so a bogie at 90
							// degrees always takes the horizontal leg, even on that row.
							if (bogie_2_sprite_level_5.getRotation() == 90f) {
								bogie_2_horizontal_move_level_5(
										1.0f,
										path_curve_sprite_9_level_5.getX(),
										double_way_1_sprite_3_level_5.getX(),
										bogie_2_sprite_level_5);
							}
							else if (bogie_2_sprite_level_5.getY() == path_curve_sprite_3_level_5
									.getY()) {
								if (double_way_2_sprite_1_level_5
										.getCurrentTileIndex() == 1) {

									bogie_2_circular_move_level_5(1.0f,

											path_curve_sprite_3_level_5
													.getX(),
											double_way_2_sprite_1_level_5
													.getX(),
											path_curve_sprite_3_level_5
													.getY(),
											double_way_2_sprite_1_level_5
													.getY(),
											bogie_2_sprite_level_5);
									rotation(1.0f, -270, -180,
											bogie_2_sprite_level_5);
								} else {
									bogie_2_horizontal_move_level_5(1.0f,
											path_curve_sprite_3_level_5.getX(),
											double_way_2_sprite_1_level_5
													.getX(),
											bogie_2_sprite_level_5);
								}
							}
						}
						if (bogie_2_moves_level_5 == 18) {
							if (bogie_2_sprite_level_5.getY() == double_way_1_sprite_3_level_5
									.getY()) {
								// Rewinds the sequence. After the increment at the end the counter
								// is 7, so the next finish is handled as step 7, not 19. This
								// works only because 6 is not tested by any later if in this
								// chain. Otherwise a second move would start in the same callback.
								bogie_2_moves_level_5 = 6;
								bogie_2_horizontal_move_level_5(1.0f,
										double_way_1_sprite_3_level_5.getX(),
										path_horizontal_sprite_3_level_5
												.getX(),
										bogie_2_sprite_level_5);
							} else {
								bogie_2_vertical_move_level_5(2.0f,
										double_way_2_sprite_1_level_5.getY(),
										finish_sprite_1_level_5.getY(),
										bogie_2_sprite_level_5);
							}
						}
						if (bogie_2_moves_level_5 == 19) {
							bogie_2_vertical_move_level_5(1.0f,
									double_way_2_sprite_2_level_5.getY(),
									square_way_sprite_2_level_5.getY(),
									bogie_2_sprite_level_5);
						}
						if (bogie_2_moves_level_5 == 20) {
							bogie_2_vertical_move_level_5(2.0f,
									double_way_2_sprite_3_level_5.getY(),
									finish_sprite_2_level_5.getY(),
									bogie_2_sprite_level_5);
						}
						if (bogie_2_moves_level_5 == 21) {
							bogie_2_vertical_move_level_5(2.0f,
									path_curve_sprite_4_level_5.getY(),
									double_way_2_sprite_4_level_5.getY(),
									bogie_2_sprite_level_5);
						}

						// Runs after whichever branch above has started the next leg, so the
						// counter is already one higher when that leg finishes. A branch that sets
						// the counter to N leaves it at N+1 for the next callback.
						bogie_2_moves_level_5++;
					}
				});
		// The modifier is registered on the sprite passed in, but every follow-up leg moves
		// bogie_2_sprite_level_5.
		sprite.registerEntityModifier(bogie_2_circular_move_level_5);

	}

	
	/* level 5 functions */
	private void bogie_2_horizontal_move_level_5(float time, float pFromX, float pToX,Sprite sprit_2) {
		// Slides sprit_2 along X over time seconds. When the slide ends, the listener reads
		// bogie_2_moves_level_5 to chain the next segment, so each finished move advances the
		// route by one step.
		MoveXModifier bogie_2_horizontal_move_level_5 = new MoveXModifier(time, pFromX, pToX,new IEntityModifier.IEntityModifierListener() {
			   @Override
				public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
				   
			   }
			   // picks the next track segment from the move counter and the switch tile states
			   @Override
				public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
					if(bogie_2_moves_level_5==3)
					{
						bogie_2_circular_move_level_5(1.0f,double_way_2_sprite_1_level_5.getX(),path_curve_sprite_3_level_5.getX(),
								double_way_2_sprite_1_level_5.getY(),path_curve_sprite_3_level_5.getY(),bogie_2_sprite_level_5);
						// The rotation takes the same 1 second as the curve, so the turn and the
						// movement end together.
						rotation(1.0f,-90,0,bogie_2_sprite_level_5);
					}
					
					if(bogie_2_moves_level_5==7)
					{
						// Tile index 1 sends the bogie round the curve, and any other index keeps
						// it straight.
						if(double_way_2_sprite_5_level_5.getCurrentTileIndex()==1)
						{
							bogie_2_circular_move_level_5(1.0f,path_horizontal_sprite_3_level_5.getX(),double_way_2_sprite_5_level_5.getX(),
									path_horizontal_sprite_3_level_5.getY(),double_way_2_sprite_5_level_5.getY(),bogie_2_sprite_level_5);
							rotation(1f,90,180,bogie_2_sprite_level_5);
						}
						else
							bogie_2_horizontal_move_level_5(1.0f,path_horizontal_sprite_3_level_5.getX(),double_way_2_sprite_5_level_5.getX(),bogie_2_sprite_level_5);
					}
					if(bogie_2_moves_level_5==8)
					{
						bogie_2_circular_move_level_5(1.0f,double_way_2_sprite_5_level_5.getX(),path_curve_sprite_10_level_5.getX(),
								double_way_2_sprite_5_level_5.getY(),path_curve_sprite_10_level_5.getY(),bogie_2_sprite_level_5);
						rotation(1f,90,180,bogie_2_sprite_level_5);
						
					}
					if(bogie_2_moves_level_5==12)
					{
						// This is an exact float comparison, so the bogie's Y must equal the
						// switch tile's Y for this path to be taken.
						if(bogie_2_sprite_level_5.getY()==double_way_2_sprite_2_level_5.getY())
						{
							// The new value is below every later check, so no second branch fires
							// in this same call.
							bogie_2_moves_level_5=2;
							bogie_2_horizontal_move_level_5(1.0f,double_way_2_sprite_2_level_5.getX(),double_way_2_sprite_1_level_5.getX(),bogie_2_sprite_level_5);
						}
						else
							bogie_2_horizontal_move_level_5(1.0f,double_way_2_sprite_5_level_5.getX(),path_horizontal_sprite_3_level_5.getX(),bogie_2_sprite_level_5);
					}
							
					if(bogie_2_moves_level_5==13)
					{
						// Here the switch works the other way: index 1 goes straight and any other
						// index curves.
						if(double_way_1_sprite_3_level_5.getCurrentTileIndex()==1)
							bogie_2_horizontal_move_level_5(1.0f,path_horizontal_sprite_3_level_5.getX(),double_way_1_sprite_3_level_5.getX(),bogie_2_sprite_level_5);
						else
						{
							bogie_2_circular_move_level_5(1.0f,path_horizontal_sprite_3_level_5.getX(),double_way_1_sprite_3_level_5.getX(),
									path_horizontal_sprite_3_level_5.getY(),double_way_1_sprite_3_level_5.getY(),bogie_2_sprite_level_5);
							rotation(1f,-90,-180,bogie_2_sprite_level_5);
						}
						
					}
					if(bogie_2_moves_level_5==14)
					{
						bogie_2_circular_move_level_5(1.0f,double_way_1_sprite_3_level_5.getX(),path_curve_sprite_9_level_5.getX(),
								double_way_1_sprite_3_level_5.getY(),path_curve_sprite_9_level_5.getY(),bogie_2_sprite_level_5);
						rotation(1f,-90,-180,bogie_2_sprite_level_5);
						
					}
					
					if(bogie_2_moves_level_5==18)
					{
						if(bogie_2_sprite_level_5.getY()==double_way_1_sprite_3_level_5.getY())
						{
							// This works like the reset at 12: the later checks for 19 and 20
							// cannot match 6.
							bogie_2_moves_level_5=6;
							bogie_2_horizontal_move_level_5(1.0f,double_way_1_sprite_3_level_5.getX(),path_horizontal_sprite_3_level_5.getX(),bogie_2_sprite_level_5);
						}
						else
						{
							if(double_way_2_sprite_2_level_5.getCurrentTileIndex()==1)
							{
								bogie_2_circular_move_level_5(1.0f,double_way_2_sprite_1_level_5.getX(),double_way_2_sprite_2_level_5.getX(),
										double_way_2_sprite_1_level_5.getY(),double_way_2_sprite_2_level_5.getY(),bogie_2_sprite_level_5);
								rotation(1f,-270,-180,bogie_2_sprite_level_5);
								
							}
							else
								bogie_2_horizontal_move_level_5(1.0f,double_way_2_sprite_1_level_5.getX(),double_way_2_sprite_2_level_5.getX(),bogie_2_sprite_level_5);
						}
						
					}
					if(bogie_2_moves_level_5==19)
					{
						if(double_way_2_sprite_3_level_5.getCurrentTileIndex()==1)
						{
							bogie_2_circular_move_level_5(1.0f,double_way_2_sprite_2_level_5.getX(),double_way_2_sprite_3_level_5.getX(),
									double_way_2_sprite_2_level_5.getY(),double_way_2_sprite_3_level_5.getY(),bogie_2_sprite_level_5);
							rotation(1f,-270,-180,bogie_2_sprite_level_5);
						}
						else
							bogie_2_horizontal_move_level_5(1.0f,double_way_2_sprite_2_level_5.getX(),double_way_2_sprite_3_level_5.getX(),bogie_2_sprite_level_5);
					}
					if(bogie_2_moves_level_5==20)
					{
						bogie_2_circular_move_level_5(1.0f,double_way_2_sprite_3_level_5.getX(),path_curve_sprite_4_level_5.getX(),
								double_way_2_sprite_3_level_5.getY(),path_curve_sprite_4_level_5.getY(),bogie_2_sprite_level_5);
						rotation(1f,-270,-360,bogie_2_sprite_level_5);
					}
					// The increment runs after any branch, so the resets to 2 and 6 above become 3
					// and 7. The next finished move then replays the ==3 or ==7 branch, which
					// loops the route. Counts with no branch start no new move from this listener.
					bogie_2_moves_level_5++;
				 }});
	        sprit_2.registerEntityModifier(bogie_2_horizontal_move_level_5);
	}

	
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
	
	Sprite path_vertical_sprite_1_level_6;	
	AnimatedSprite double_way_1_sprite_1_level_6;
	
	Sprite path_horizontal_sprite_1_level_6;
	Sprite path_horizontal_sprite_2_level_6;
	
	Sprite engine_sprite_level_6;
	Sprite finish_sprite_level_6;
	
	Sprite bogie_1_sprite_level_6;
	Sprite bogie_2_sprite_level_6;
	
	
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
					
					// Its touch area is removed on a tap, until selector_rotation registers it
					// again at the end of the turn.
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

	/**
	* this method move engine vertically for level 6
	* it gets duration of movement,start point of movement and end point of movement and taken engine sprite
	* */
	private void engine_vertical_move_level_6(final float pDuration,final float start,final float end,final Sprite engine_sprite)
	{
		// Y only; the X position stays where the previous move left it.
		MoveYModifier engine_vertical_move_level_6 = new MoveYModifier(pDuration, start, end, new IEntityModifier.IEntityModifierListener(){

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {

				if(engine_moves_level_6==1)
				{
					// Uses the engine_sprite_level_6 field rather than the engine_sprite
					// parameter, so every chained move targets that field's sprite.
					engine_circular_move_level_6(1.0f,square_way_sprite_2_level_6.getX(),path_curve_sprite_3_level_6.getX(),square_way_sprite_2_level_6.getY(),path_curve_sprite_3_level_6.getY(),engine_sprite_level_6);
					// Called with the same 1-second duration as the curve it accompanies, so both
					// run over the same span.
					rotation(1.0f, 180, 90, engine_sprite_level_6);
				}
				
				// A selector lets the engine pass vertically only at rotation 0 or 180. If the
				// check fails, no next move is registered and the engine stays put, but the
				// counter still advances.
				if(engine_moves_level_6==4&&(selector_straight_sprite_2_level_6.getRotation()==0||selector_straight_sprite_2_level_6.getRotation()==180))
				{
					engine_vertical_move_level_6(1.0f,selector_straight_sprite_1_level_6.getY(),selector_straight_sprite_2_level_6.getY(),engine_sprite_level_6);
				}
				// This selector only lets the engine pass at rotation 180; rotation 0 stops the
				// run here.
				if(engine_moves_level_6==5&&selector_straight_sprite_3_level_6.getRotation()==180)
				{
					engine_vertical_move_level_6(1.0f,selector_straight_sprite_2_level_6.getY(),selector_straight_sprite_3_level_6.getY(),engine_sprite_level_6);
				}
				if(engine_moves_level_6==6)
				{
					engine_circular_move_level_6(1.0f,selector_straight_sprite_3_level_6.getX(),path_curve_sprite_5_level_6.getX(),selector_straight_sprite_3_level_6.getY(),path_curve_sprite_5_level_6.getY(),engine_sprite_level_6);
					rotation(1.0f, 0, 90, engine_sprite_level_6);
				}
				
				if(engine_moves_level_6==9&&selector_straight_sprite_5_level_6.getRotation()==180)
				{
					engine_vertical_move_level_6(1.0f,selector_straight_sprite_4_level_6.getY(),selector_straight_sprite_5_level_6.getY(),engine_sprite_level_6);
				}
				if(engine_moves_level_6==10&&(selector_straight_sprite_6_level_6.getRotation()==0||selector_straight_sprite_6_level_6.getRotation()==180))
				{
					engine_vertical_move_level_6(1.0f,selector_straight_sprite_5_level_6.getY(),selector_straight_sprite_6_level_6.getY(),engine_sprite_level_6);
				}
				if(engine_moves_level_6==11)
				{
					engine_circular_move_level_6(1.0f,selector_straight_sprite_6_level_6.getX(),path_curve_sprite_7_level_6.getX(),selector_straight_sprite_6_level_6.getY(),path_curve_sprite_7_level_6.getY(),engine_sprite_level_6);
					rotation(1.0f, 180, 90, engine_sprite_level_6);
				}
				
				if(engine_moves_level_6==14&&(selector_straight_sprite_8_level_6.getRotation()==0||selector_straight_sprite_8_level_6.getRotation()==180))
				{
					engine_vertical_move_level_6(1.0f,selector_straight_sprite_7_level_6.getY(),selector_straight_sprite_8_level_6.getY(),engine_sprite_level_6);
				}
				if(engine_moves_level_6==15&&selector_straight_sprite_9_level_6.getRotation()==180)
				{
					engine_vertical_move_level_6(1.0f,selector_straight_sprite_8_level_6.getY(),selector_straight_sprite_9_level_6.getY(),engine_sprite_level_6);
				}
				if(engine_moves_level_6==16)
				{
					engine_circular_move_level_6(1.0f,selector_straight_sprite_9_level_6.getX(),path_curve_sprite_9_level_6.getX(),selector_straight_sprite_9_level_6.getY(),path_curve_sprite_9_level_6.getY(),engine_sprite_level_6);
					rotation(1.0f, 0, 90, engine_sprite_level_6);
				}
				
				if(engine_moves_level_6==19)
				{
					engine_circular_move_level_6(1.0f,square_way_sprite_5_level_6.getX(),path_curve_sprite_13_level_6.getX(),square_way_sprite_5_level_6.getY(),path_curve_sprite_13_level_6.getY(),engine_sprite_level_6);
					rotation(1.0f, 180, 90, engine_sprite_level_6);
				}
				// The increment comes after every branch check, so at most one branch fires per
				// finish. The move it starts sees the next value when it ends. For example, a
				// vertical finish at 1 starts the curve to path curve 3 and leaves 2. That curve
				// then finishes at 2 and starts the curve from path curve 3 to path curve 4.
				engine_moves_level_6++;
			}

			@Override
			public void onModifierStarted(
					IModifier<IEntity> pModifier, IEntity pItem) {
				// Music restarts on every vertical and curved step while MainMenu.music is on.
				// Horizontal steps leave it alone.
				if(MainMenu.music==true)
					trainMusic.play();
				
			}});
		engine_sprite.registerEntityModifier(engine_vertical_move_level_6);
	}
	/**
	* this method move engine circularly for level 6
	* it gets duration of movement,start x point of movement,end x point of movement,start y point of movement 
	* and end y point of movement and taken engine sprite
	* */
	private void engine_circular_move_level_6(float pDuration,final float start_x,float end_x,final float start_y,float end_y,final Sprite engine_sprite)
	{

		// Each call registers a fresh modifier on the sprite. The chain moves forward only through
		// these finish callbacks, never by a loop.
		MoveModifier engine_circular_move_level_6 = new MoveModifier(pDuration, start_x, end_x, start_y, end_y, new IEntityModifier.IEntityModifierListener(){

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
				if(engine_moves_level_6==1&&selector_straight_sprite_3_level_6.getRotation()==90)
				{
					engine_horizontal_move_level_6(1.0f,double_way_1_sprite_1_level_6.getX(),selector_straight_sprite_3_level_6.getX(),engine_sprite_level_6);
				}
				
				if(engine_moves_level_6==2)
				{
						engine_circular_move_level_6(1.0f,path_curve_sprite_3_level_6.getX(),path_curve_sprite_4_level_6.getX(),path_curve_sprite_3_level_6.getY(),path_curve_sprite_4_level_6.getY(),engine_sprite_level_6);
						rotation(1.0f, 90, 0, engine_sprite_level_6);
					
				}
				
				if(engine_moves_level_6==3&&selector_straight_sprite_1_level_6.getRotation()==180)
				{
						engine_vertical_move_level_6(1.0f,path_curve_sprite_4_level_6.getY(),selector_straight_sprite_1_level_6.getY(),engine_sprite_level_6);
					
				}
				
				if(engine_moves_level_6==5)
				{
						engine_circular_move_level_6(1.0f,path_curve_sprite_11_level_6.getX(),path_curve_sprite_12_level_6.getX(),path_curve_sprite_11_level_6.getY(),path_curve_sprite_12_level_6.getY(),engine_sprite_level_6);
						rotation(1.0f,180, 270, engine_sprite_level_6);
					
				}
				
				if(engine_moves_level_6==6)
				{
						engine_horizontal_move_level_6(1.0f,path_curve_sprite_12_level_6.getX(),square_way_sprite_4_level_6.getX(),engine_sprite_level_6);
				}
				if(engine_moves_level_6==7)
				{
						engine_circular_move_level_6(1.0f,path_curve_sprite_5_level_6.getX(),path_curve_sprite_6_level_6.getX(),path_curve_sprite_5_level_6.getY(),path_curve_sprite_6_level_6.getY(),engine_sprite_level_6);
						rotation(1.0f,90, 180, engine_sprite_level_6);
					
				}
				if(engine_moves_level_6==8&&(selector_straight_sprite_4_level_6.getRotation()==0||selector_straight_sprite_4_level_6.getRotation()==180))
				{
						engine_vertical_move_level_6(1.0f,path_curve_sprite_6_level_6.getY(),selector_straight_sprite_4_level_6.getY(),engine_sprite_level_6);
					
				}
				if(engine_moves_level_6==11)
				{
						engine_circular_move_level_6(1.0f,path_curve_sprite_1_level_6.getX(),path_curve_sprite_2_level_6.getX(),path_curve_sprite_1_level_6.getY(),path_curve_sprite_2_level_6.getY(),engine_sprite_level_6);
						rotation(1.0f,180,90, engine_sprite_level_6);
					
				}
				
				if(engine_moves_level_6==12)
				{
					// A wrong-way run ends at step 12 on this horizontal move. The horizontal
					// listener has no branch for 13 that starts from path curve 2, so the chain
					// only continues if selector 1 sits at 90.
					if(engine_wrong_way_level_6==true)
						engine_horizontal_move_level_6(1.0f,path_curve_sprite_2_level_6.getX(),square_way_sprite_2_level_6.getX(),engine_sprite_level_6);
					else
					{
						engine_circular_move_level_6(1.0f,path_curve_sprite_7_level_6.getX(),path_curve_sprite_8_level_6.getX(),path_curve_sprite_7_level_6.getY(),path_curve_sprite_8_level_6.getY(),engine_sprite_level_6);
						rotation(1.0f, 90, 0, engine_sprite_level_6);
					}
					
				}
				if(engine_moves_level_6==13&&selector_straight_sprite_7_level_6.getRotation()==180)
				{
						engine_vertical_move_level_6(1.0f,path_curve_sprite_8_level_6.getY(),selector_straight_sprite_7_level_6.getY(),engine_sprite_level_6);
					
				}
				if(engine_moves_level_6==17)
				{
						engine_circular_move_level_6(1.0f,path_curve_sprite_9_level_6.getX(),path_curve_sprite_10_level_6.getX(),path_curve_sprite_9_level_6.getY(),path_curve_sprite_10_level_6.getY(),engine_sprite_level_6);
						rotation(1.0f, 90, 180, engine_sprite_level_6);
					
				}
				
				if(engine_moves_level_6==18)
				{
						// Longer 3-second run from path curve 10 down to square way 5. The
						// vertical listener picks it up at 19 with the final curve.
						engine_vertical_move_level_6(3.0f,path_curve_sprite_10_level_6.getY(),square_way_sprite_5_level_6.getY(),engine_sprite_level_6);
				}
				// Last step of the route. The horizontal move to the finish ends with the counter
				// at 21, and no listener handles 21, so the chain stops there.
				if(engine_moves_level_6==20)
				{
					engine_horizontal_move_level_6(1.0f,path_curve_sprite_10_level_6.getX(),finish_sprite_level_6.getX(),engine_sprite_level_6);
				}
				engine_moves_level_6++;

			}

			@Override
			public void onModifierStarted(
					IModifier<IEntity> pModifier, IEntity pItem) {
				if(MainMenu.music==true)
					trainMusic.play();

				
			}});

		engine_sprite.registerEntityModifier(engine_circular_move_level_6);
	}
	/**
	* this method move engine horizontal for level 6
	* it gets duration of movement,start point of movement and end point of movement and taken engine sprite
	* */
	private void engine_horizontal_move_level_6(float pDuration,final float start_point,final float end_point,final Sprite engine_sprite)
	{

		// X only; the Y position stays where the previous move left it.
		MoveXModifier engine_horizontal_move_level_6 = new MoveXModifier(pDuration, start_point, end_point, new IEntityModifier.IEntityModifierListener(){

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
				// Horizontal passes need the next selector at rotation 90. Any other rotation
				// leaves the engine stopped at the current selector.
				if(engine_moves_level_6==2&&selector_straight_sprite_4_level_6.getRotation()==90)
					engine_horizontal_move_level_6(1.0f,selector_straight_sprite_3_level_6.getX(),selector_straight_sprite_4_level_6.getX(),engine_sprite_level_6);
				
				// Step 3 checks selector 9 but moves from selector 4 to square way 3. It uses 2
				// seconds because the run spans a longer stretch than a single selector hop.
				if(engine_moves_level_6==3&&selector_straight_sprite_9_level_6.getRotation()==90)
					engine_horizontal_move_level_6(2.0f,selector_straight_sprite_4_level_6.getX(),square_way_sprite_3_level_6.getX(),engine_sprite_level_6);
				
				if(engine_moves_level_6==4)
				{
					engine_circular_move_level_6(1.0f,square_way_sprite_3_level_6.getX(),path_curve_sprite_11_level_6.getX(),square_way_sprite_3_level_6.getY(),path_curve_sprite_11_level_6.getY(),engine_sprite_level_6);
					rotation(1.0f, 90, 180, engine_sprite_level_6);
				}
				
				if(engine_moves_level_6==7&&selector_straight_sprite_8_level_6.getRotation()==90)
					engine_horizontal_move_level_6(1.0f,square_way_sprite_3_level_6.getX(),selector_straight_sprite_8_level_6.getX(),engine_sprite_level_6);
				
				if(engine_moves_level_6==8&&selector_straight_sprite_5_level_6.getRotation()==90)
					engine_horizontal_move_level_6(1.0f,selector_straight_sprite_8_level_6.getX(),selector_straight_sprite_5_level_6.getX(),engine_sprite_level_6);
				
				
				if(engine_moves_level_6==9&&selector_straight_sprite_2_level_6.getRotation()==90)
					engine_horizontal_move_level_6(2.0f,selector_straight_sprite_5_level_6.getX(),square_way_sprite_1_level_6.getX(),engine_sprite_level_6);
				if(engine_moves_level_6==10)
				{
						engine_circular_move_level_6(1.0f,square_way_sprite_1_level_6.getX(),path_curve_sprite_1_level_6.getX(),square_way_sprite_1_level_6.getY(),path_curve_sprite_1_level_6.getY(),engine_sprite_level_6);
						rotation(1.0f, 270, 180, engine_sprite_level_6);
					
				}
				
				
				if(engine_moves_level_6==13&&selector_straight_sprite_1_level_6.getRotation()==90)
					engine_horizontal_move_level_6(1.0f,square_way_sprite_2_level_6.getX(),selector_straight_sprite_1_level_6.getX(),engine_sprite_level_6);
				
				if(engine_moves_level_6==14&&selector_straight_sprite_6_level_6.getRotation()==90)
					engine_horizontal_move_level_6(1.0f,selector_straight_sprite_1_level_6.getX(),selector_straight_sprite_6_level_6.getX(),engine_sprite_level_6);
				if(engine_moves_level_6==15&&selector_straight_sprite_7_level_6.getRotation()==90)
					engine_horizontal_move_level_6(3.0f,selector_straight_sprite_6_level_6.getX(),path_horizontal_sprite_1_level_6.getX(),engine_sprite_level_6);
					
				// Same post-check increment as the other two listeners. Skipping it here would
				// desynchronise every step that follows.
				engine_moves_level_6++;


			}

			// Horizontal moves do not start the train music.
			@Override
			public void onModifierStarted(
					IModifier<IEntity> pModifier, IEntity pItem) {
				
			}});


		engine_sprite.registerEntityModifier(engine_horizontal_move_level_6);
	}


	/**
	 * Moves the sprite diagonally between two curve or corner points with one MoveModifier.
	 * Callers pair it with a rotation call so the bogie turns while it travels.
	 */
	private void bogie_1_circular_move_level_6(float duration, float start_x,
			float end_x, float start_y, float end_y,
			Sprite sprite) {

		MoveModifier bogie_1_circular_move_level_6 = new MoveModifier(
				duration, start_x, end_x, start_y, end_y,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						// The step values checked in one listener are all distinct, so at most one
						// branch runs per finish. If no branch matches, for example because a
						// selector is turned the wrong way, nothing new is registered and the
						// bogie stops where it is.
						if (bogie_1_moves_level_6 == 1
								&& selector_straight_sprite_3_level_6
										.getRotation() == 90.0f) {

							bogie_1_horizontal_move_level_6(
									1.0f,
									double_way_1_sprite_1_level_6.getX(),
									selector_straight_sprite_3_level_6.getX(),
									bogie_1_sprite_level_6);
						}
						
						if (bogie_1_moves_level_6 == 2) {
							
							bogie_1_circular_move_level_6(
									1.0f,
									path_curve_sprite_3_level_6.getX(),
									path_curve_sprite_4_level_6.getX(),
									path_curve_sprite_3_level_6.getY(),
									path_curve_sprite_4_level_6.getY(),
									bogie_1_sprite_level_6);
							
							// Passed the same 1.0f as the move above, so the turn and the diagonal
							// move run side by side.
							rotation(1.0f, 90, 0, bogie_1_sprite_level_6);
							
						}
						
						if (bogie_1_moves_level_6 == 3 && selector_straight_sprite_1_level_6.getRotation() == 180.0f) {
							
							bogie_1_vertical_move_level_6(
									1.0f,
									path_curve_sprite_4_level_6.getY(),
									selector_straight_sprite_1_level_6.getY(),
									bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 5) {
							
							bogie_1_circular_move_level_6(
									1.0f,
									path_curve_sprite_11_level_6.getX(),
									path_curve_sprite_12_level_6.getX(),
									path_curve_sprite_11_level_6.getY(),
									path_curve_sprite_12_level_6.getY(),
									bogie_1_sprite_level_6);
							
							rotation(1.0f, 180, 270, bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 6) {
							
							bogie_1_horizontal_move_level_6(
									1.0f,
									path_curve_sprite_12_level_6.getX(),
									square_way_sprite_4_level_6.getX(),
									bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 7) {
							
							bogie_1_circular_move_level_6(
									1.0f,
									path_curve_sprite_5_level_6.getX(),
									path_curve_sprite_6_level_6.getX(),
									path_curve_sprite_5_level_6.getY(),
									path_curve_sprite_6_level_6.getY(),
									bogie_1_sprite_level_6);
							
							rotation(1.0f, 90, 180, bogie_1_sprite_level_6);
							
						}
						// Selectors 2, 4, 6 and 8 let vertical travel pass at either 0 or 180
						// degrees. Selectors 1, 3, 5, 7 and 9 only pass at 180.
						if (bogie_1_moves_level_6 == 8 && (selector_straight_sprite_4_level_6.getRotation() == 0.0f || selector_straight_sprite_4_level_6.getRotation() == 180.0f)) {
							
							bogie_1_vertical_move_level_6(1.0f, path_curve_sprite_6_level_6.getY(), selector_straight_sprite_4_level_6.getY(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 11) {
							
							bogie_1_circular_move_level_6(
									1.0f,
									path_curve_sprite_1_level_6.getX(),
									path_curve_sprite_2_level_6.getX(),
									path_curve_sprite_1_level_6.getY(),
									path_curve_sprite_2_level_6.getY(),
									bogie_1_sprite_level_6);
							
							rotation(1.0f, 180, 90, bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 12) {
							
							// The flag is read only at this step. Changing it after step 12 has no
							// effect on the route.
							if (bogie_1_wrong_way_level_6) {
								
								bogie_1_horizontal_move_level_6(1.0f, path_curve_sprite_2_level_6.getX(), square_way_sprite_2_level_6.getX(), bogie_1_sprite_level_6);
								
								
							} else {
								
								bogie_1_circular_move_level_6(
										1.0f,
										path_curve_sprite_7_level_6.getX(),
										path_curve_sprite_8_level_6.getX(),
										path_curve_sprite_7_level_6.getY(),
										path_curve_sprite_8_level_6.getY(),
										bogie_1_sprite_level_6);
								
								rotation(1.0f, 90, 0, bogie_1_sprite_level_6);
								
							}
							
						}
						if (bogie_1_moves_level_6 == 13 && selector_straight_sprite_7_level_6.getRotation() == 180.0f) {
							
							bogie_1_vertical_move_level_6(1.0f, path_curve_sprite_8_level_6.getY(), selector_straight_sprite_7_level_6.getY(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 17) {
							
							bogie_1_circular_move_level_6(
									1.0f,
									path_curve_sprite_9_level_6.getX(),
									path_curve_sprite_10_level_6.getX(),
									path_curve_sprite_9_level_6.getY(),
									path_curve_sprite_10_level_6.getY(),
									bogie_1_sprite_level_6);
							
							rotation(1.0f, 90, 180, bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 18) {
							
							// 3.0f here, against the usual 1.0f, because this leg spans a longer
							// distance.
							bogie_1_vertical_move_level_6(3.0f, path_curve_sprite_10_level_6.getY(), square_way_sprite_5_level_6.getY(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 20) {
							
							// Last leg. The horizontal listener has no branch for the resulting
							// step 21, so the chain ends at finish_sprite_level_6.
							bogie_1_horizontal_move_level_6(1.0f, path_curve_sprite_10_level_6.getX(), finish_sprite_level_6.getX(), bogie_1_sprite_level_6);
							
						}
						
						
						// Runs whether or not a branch matched, so a stopped bogie still leaves
						// the counter one higher.
						bogie_1_moves_level_6++;

					}
				});

		// Registering starts the move immediately. Branches chain moves by registering a new
		// modifier from inside this finish callback.
		sprite.registerEntityModifier(bogie_1_circular_move_level_6);

	}

	/**
	 * Moves only along Y from start to end. X stays wherever the previous move left it, so a
	 * vertical leg must begin directly below or above the last point.
	 */
	private void bogie_1_vertical_move_level_6(float duration, float target_start_y_level_6,
			float target_end_y_level_6,
			Sprite sprite) {

		MoveYModifier bogie_1_vertical_move_level_6 = new MoveYModifier(duration, target_start_y_level_6,
				target_end_y_level_6, new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						

						// Step 1 from a vertical move has no selector check. Only the circular
						// listener's step 1 depends on selector 3.
						if (bogie_1_moves_level_6 == 1) {
							
							bogie_1_circular_move_level_6(1.0f, square_way_sprite_2_level_6.getX(), path_curve_sprite_3_level_6.getX(), square_way_sprite_2_level_6.getY(), path_curve_sprite_3_level_6.getY(), bogie_1_sprite_level_6);
							
							rotation(1.0f, 180, 90, bogie_1_sprite_level_6);
							
						}

						// For example, step 4 continues down from selector 1 to selector 2 only if
						// selector 2 sits at 0 or 180. At 90 the bogie halts at selector 1.
						if (bogie_1_moves_level_6 == 4 && (selector_straight_sprite_2_level_6.getRotation() == 0.0f || selector_straight_sprite_2_level_6.getRotation() == 180.0f)) {
							
							bogie_1_vertical_move_level_6(1.0f, selector_straight_sprite_1_level_6.getY(), selector_straight_sprite_2_level_6.getY(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 5 && selector_straight_sprite_3_level_6.getRotation() == 180.0f) {
							
							bogie_1_vertical_move_level_6(1.0f, selector_straight_sprite_2_level_6.getY(), selector_straight_sprite_3_level_6.getY(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 6) {
							
							bogie_1_circular_move_level_6(1.0f, selector_straight_sprite_3_level_6.getX(), path_curve_sprite_5_level_6.getX(), selector_straight_sprite_3_level_6.getY(), path_curve_sprite_5_level_6.getY(), bogie_1_sprite_level_6);
							
							rotation(1.0f, 0, 90, bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 9 && selector_straight_sprite_5_level_6.getRotation() == 180.0f) {
							
							bogie_1_vertical_move_level_6(1.0f, selector_straight_sprite_4_level_6.getY(), selector_straight_sprite_5_level_6.getY(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 10 && (selector_straight_sprite_6_level_6.getRotation() == 0.0f || selector_straight_sprite_6_level_6.getRotation() == 180.0f)) {
							
							bogie_1_vertical_move_level_6(1.0f, selector_straight_sprite_5_level_6.getY(), selector_straight_sprite_6_level_6.getY(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 11) {
							
							bogie_1_circular_move_level_6(1.0f, selector_straight_sprite_6_level_6.getX(), path_curve_sprite_7_level_6.getX(), selector_straight_sprite_6_level_6.getY(), path_curve_sprite_7_level_6.getY(), bogie_1_sprite_level_6);
							
							rotation(1.0f, 180, 90, bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 14 && (selector_straight_sprite_8_level_6.getRotation() == 0.0f || selector_straight_sprite_8_level_6.getRotation() == 180.0f)) {
							
							bogie_1_vertical_move_level_6(1.0f, selector_straight_sprite_7_level_6.getY(), selector_straight_sprite_8_level_6.getY(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 15 && selector_straight_sprite_9_level_6.getRotation() == 180.0f) {
							
							bogie_1_vertical_move_level_6(1.0f, selector_straight_sprite_8_level_6.getY(), selector_straight_sprite_9_level_6.getY(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 16) {
							
							bogie_1_circular_move_level_6(1.0f, selector_straight_sprite_9_level_6.getX(), path_curve_sprite_9_level_6.getX(), selector_straight_sprite_9_level_6.getY(), path_curve_sprite_9_level_6.getY(), bogie_1_sprite_level_6);
							
							rotation(1.0f, 0, 90, bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 19) {
							
							bogie_1_circular_move_level_6(1.0f, square_way_sprite_5_level_6.getX(), path_curve_sprite_13_level_6.getX(), square_way_sprite_5_level_6.getY(), path_curve_sprite_13_level_6.getY(), bogie_1_sprite_level_6);
							
							rotation(1.0f, 180, 90, bogie_1_sprite_level_6);
							
						}
						
						
						bogie_1_moves_level_6++;

					}
				});

		sprite.registerEntityModifier(bogie_1_vertical_move_level_6);

	}

	/**
	 * Moves only along X. Y is kept from the previous move, so horizontal legs must start level
	 * with where the bogie ended.
	 */
	private void bogie_1_horizontal_move_level_6(float duration,
			float target_start_x_level_6, float target_end_x_level_6,
			Sprite sprite) {

		MoveXModifier bogie_1_horizontal_move_level_6 = new MoveXModifier(duration, target_start_x_level_6,
				target_end_x_level_6, new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						
						// A horizontal leg only continues through a selector rotated to exactly
						// 90.0f, the opposite of the vertical rule.
						if (bogie_1_moves_level_6 == 2 && selector_straight_sprite_4_level_6.getRotation() == 90.0f) {
							
							bogie_1_horizontal_move_level_6(1.0f, selector_straight_sprite_3_level_6.getX(), selector_straight_sprite_4_level_6.getX(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 3 && selector_straight_sprite_9_level_6.getRotation() == 90.0f) {
							
							// 2.0f because this leg runs from selector 4 past the rest of the row
							// to square_way_sprite_3. The duration is not scaled by distance, so
							// changing the layout can change speed.
							bogie_1_horizontal_move_level_6(2.0f, selector_straight_sprite_4_level_6.getX(), square_way_sprite_3_level_6.getX(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 4) {
							
							bogie_1_circular_move_level_6(1.0f, square_way_sprite_3_level_6.getX(), path_curve_sprite_11_level_6.getX(), square_way_sprite_3_level_6.getY(), path_curve_sprite_11_level_6.getY(), bogie_1_sprite_level_6);
							
							rotation(1.0f, 90, 180, bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 7 && selector_straight_sprite_8_level_6.getRotation() == 90.0f) {
							
							bogie_1_horizontal_move_level_6(1.0f, square_way_sprite_3_level_6.getX(), selector_straight_sprite_8_level_6.getX(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 8 && selector_straight_sprite_5_level_6.getRotation() == 90.0f) {
							
							bogie_1_horizontal_move_level_6(1.0f, selector_straight_sprite_8_level_6.getX(), selector_straight_sprite_5_level_6.getX(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 9 && selector_straight_sprite_2_level_6.getRotation() == 90.0f) {
							
							bogie_1_horizontal_move_level_6(2.0f, selector_straight_sprite_5_level_6.getX(), square_way_sprite_1_level_6.getX(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 10) {
							
							bogie_1_circular_move_level_6(1.0f, square_way_sprite_1_level_6.getX(), path_curve_sprite_1_level_6.getX(), square_way_sprite_1_level_6.getY(), path_curve_sprite_1_level_6.getY(), bogie_1_sprite_level_6);
							
							rotation(1.0f, 270, 180, bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 13 && selector_straight_sprite_1_level_6.getRotation() == 90.0f) {
							
							bogie_1_horizontal_move_level_6(1.0f, square_way_sprite_2_level_6.getX(), selector_straight_sprite_1_level_6.getX(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 14 && selector_straight_sprite_6_level_6.getRotation() == 90.0f) {
							
							bogie_1_horizontal_move_level_6(1.0f, selector_straight_sprite_1_level_6.getX(), selector_straight_sprite_6_level_6.getX(), bogie_1_sprite_level_6);
							
						}
						if (bogie_1_moves_level_6 == 15 && selector_straight_sprite_7_level_6.getRotation() == 90.0f) {
							
							// 3.0f leg to path_horizontal_sprite_1. The next step, 16, is handled
							// only by the vertical listener, so this branch does not chain further
							// by itself.
							bogie_1_horizontal_move_level_6(3.0f, selector_straight_sprite_6_level_6.getX(), path_horizontal_sprite_1_level_6.getX(), bogie_1_sprite_level_6);
							
						}
						
						
						// Same post-increment rule as in the other listeners: the next finish sees
						// this value plus one.
						bogie_1_moves_level_6++;

					}
				});
		
		sprite.registerEntityModifier(bogie_1_horizontal_move_level_6);

	}
 //controls destination of bogie_2 move
	//********************************************

	private void bogie_2_vertical_move_level_6(final float duration, final float from_y,final float to_y, Sprite sprite){
		// Moves the sprite along y only, over the given duration in seconds. When the move ends,
		// the next leg is chosen from bogie_2_moves_level_6.
		MoveYModifier bogie_2_vertical_move_level_6 = new MoveYModifier(duration, from_y, to_y, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
				
				
			}
			
			// Branches test the counter before this listener increments it. No value repeats
			// within a listener, so at most one leg is started. The same value means a different
			// step in the other two listeners. Which one applies depends on which kind of leg just
			// ended.
			@Override
			public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
				//curve from square_way_sprite_2_level_6 to path_curve_sprite_3_level_6
				if(bogie_2_moves_level_6 == 1)
				{
					// The rotation gets the same 1-second duration as the diagonal move, so the
					// turn and the move end together.
					bogie_2_circular_move_level_6(1, square_way_sprite_2_level_6.getX(), path_curve_sprite_3_level_6.getX(), square_way_sprite_2_level_6.getY(), path_curve_sprite_3_level_6.getY(), bogie_2_sprite_level_6);
					rotation(1, 180, 90, bogie_2_sprite_level_6);
				}
				//selector_straight_sprite_2_level_6 is 0 or 180, keep moving to it
				if(bogie_2_moves_level_6 == 4 && (selector_straight_sprite_2_level_6.getRotation() == 0 || selector_straight_sprite_2_level_6.getRotation() == 180))
				{
					bogie_2_vertical_move_level_6(1, selector_straight_sprite_1_level_6.getY(), selector_straight_sprite_2_level_6.getY(), bogie_2_sprite_level_6);
				}
				//selector_straight_sprite_3_level_6 is 180, keep moving to it
				if(bogie_2_moves_level_6 == 5 && selector_straight_sprite_3_level_6.getRotation() == 180)
				{
					bogie_2_vertical_move_level_6(1, selector_straight_sprite_2_level_6.getY(), selector_straight_sprite_3_level_6.getY(), bogie_2_sprite_level_6);
				}
				//path intersects with selector_straight_sprite_3_level_6
				if(bogie_2_moves_level_6 == 6)
				{
					bogie_2_circular_move_level_6(1, selector_straight_sprite_3_level_6.getX(), path_curve_sprite_5_level_6.getX(), selector_straight_sprite_3_level_6.getY(), path_curve_sprite_5_level_6.getY(), bogie_2_sprite_level_6);
					rotation(1, 0, 90, bogie_2_sprite_level_6);
				}
				//selector_straight_sprite_5_level_6 is 180, keep moving to it
				if(bogie_2_moves_level_6 == 9 && selector_straight_sprite_5_level_6.getRotation() == 180)
				{
					bogie_2_vertical_move_level_6(1, selector_straight_sprite_4_level_6.getY(), selector_straight_sprite_5_level_6.getY(), bogie_2_sprite_level_6);
				}
				//path continu
				if(bogie_2_moves_level_6 == 10 && (selector_straight_sprite_6_level_6.getRotation() == 0 || selector_straight_sprite_6_level_6.getRotation() == 180))
				{
					bogie_2_vertical_move_level_6(1, selector_straight_sprite_5_level_6.getY(), selector_straight_sprite_6_level_6.getY(), bogie_2_sprite_level_6);
				}
				//curve from selector_straight_sprite_6_level_6 to path_curve_sprite_7_level_6
				if(bogie_2_moves_level_6 == 11)
				{
					bogie_2_circular_move_level_6(1, selector_straight_sprite_6_level_6.getX(), path_curve_sprite_7_level_6.getX(), selector_straight_sprite_6_level_6.getY(), path_curve_sprite_7_level_6.getY(), bogie_2_sprite_level_6);
					rotation(1, 180, 90, bogie_2_sprite_level_6);
				}
				//selector_straight_sprite_8_level_6 is 0 or 180, keep moving to it
				if(bogie_2_moves_level_6 == 14 && (selector_straight_sprite_8_level_6.getRotation() == 0 || selector_straight_sprite_8_level_6.getRotation() == 180))
				{
					bogie_2_vertical_move_level_6(1, selector_straight_sprite_7_level_6.getY(), selector_straight_sprite_8_level_6.getY(), bogie_2_sprite_level_6);
				}
				//path continu
				if(bogie_2_moves_level_6 == 15 && selector_straight_sprite_9_level_6.getRotation() == 180)
				{
					bogie_2_vertical_move_level_6(1, selector_straight_sprite_8_level_6.getY(), selector_straight_sprite_9_level_6.getY(), bogie_2_sprite_level_6);
				}
				//path intersects with selector_straight_sprite_9_level_6
				if(bogie_2_moves_level_6 == 16)
				{
					bogie_2_circular_move_level_6(1, selector_straight_sprite_9_level_6.getX(), path_curve_sprite_9_level_6.getX(), selector_straight_sprite_9_level_6.getY(), path_curve_sprite_9_level_6.getY(), bogie_2_sprite_level_6);
					rotation(1, 0, 90, bogie_2_sprite_level_6);
				}
				//path intersects with square_way_sprite_5_level_6
				if(bogie_2_moves_level_6 == 19)
				{
					bogie_2_circular_move_level_6(1, square_way_sprite_5_level_6.getX(), path_curve_sprite_13_level_6.getX(), square_way_sprite_5_level_6.getY(), path_curve_sprite_13_level_6.getY(), bogie_2_sprite_level_6);
					rotation(1, 180, 90, bogie_2_sprite_level_6);
				}
				// The increment runs even when no branch matched. In that case no new leg starts
				// and the bogie stays put. For example, a vertical leg ending at 4 with
				// selector_straight_sprite_2_level_6 at 0 starts another vertical leg, and the
				// counter becomes 5. When that leg ends, it continues only if
				// selector_straight_sprite_3_level_6 is at 180; otherwise the bogie stops with the
				// counter at 6.
				bogie_2_moves_level_6++;
		    }
		});
		
		// Coordinates were read from the track sprites when this leg was built. The start is a
		// track sprite's position, not the bogie's own, so it has to match where the previous leg
		// ended or the bogie jumps.
		sprite.registerEntityModifier(bogie_2_vertical_move_level_6);
	}
	
	/**
	 * MoveModifier interpolates x and y linearly, so this "circular" leg is a straight diagonal
	 * between two track sprites. The look of a curve comes from the rotation started alongside it.
	 */
	private void bogie_2_circular_move_level_6(final float duration, final float from_x, final float to_x, final float from_y, final float to_y, Sprite sprite){
		MoveModifier bogie_2_circular_move_level_6 = new MoveModifier(duration, from_x, to_x, from_y, to_y, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
				
				
			}
			
			// The first branch is the only one here that depends on a selector angle at step 1.
			// The curve-to-curve steps (2, 5, 7, 11, 17) always continue.
			@Override
			public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
				//Level 6
				//selector_straight_sprite_3_level_6 is 90, keep moving
				if(bogie_2_moves_level_6 == 1 && selector_straight_sprite_3_level_6.getRotation() == 90)
				{
					bogie_2_horizontal_move_level_6(1, double_way_1_sprite_1_level_6.getX(), (selector_straight_sprite_3_level_6.getX()) , bogie_2_sprite_level_6);
				}	
				//curve from path_curve_sprite_3_level_6 to path_curve_sprite_4_level_6
				if(bogie_2_moves_level_6 == 2 )
				{
					bogie_2_circular_move_level_6(1, path_curve_sprite_3_level_6.getX(), path_curve_sprite_4_level_6.getX(), path_curve_sprite_3_level_6.getY(), path_curve_sprite_4_level_6.getY(), bogie_2_sprite_level_6);
					rotation(1, 90, 0, bogie_2_sprite_level_6);
				}	
				// if selector_straight_sprite_1_level_6 is 180, move to the selector_straight_sprite_1
				if(bogie_2_moves_level_6 == 3 && selector_straight_sprite_1_level_6.getRotation() == 180 )
				{
					bogie_2_vertical_move_level_6(1, path_curve_sprite_4_level_6.getY(), selector_straight_sprite_1_level_6.getY() , bogie_2_sprite_level_6);
				}	
				//curve from path_curve_sprite_11_level_6 to path_curve_sprite_12_level_6
				if(bogie_2_moves_level_6 == 5)
				{
					bogie_2_circular_move_level_6(1, path_curve_sprite_11_level_6.getX(), path_curve_sprite_12_level_6.getX(), path_curve_sprite_11_level_6.getY(), path_curve_sprite_12_level_6.getY(), bogie_2_sprite_level_6);
					rotation(1, 180, 270, bogie_2_sprite_level_6);
				}	
				//continue to the square_way_sprite_4_level_6
				if(bogie_2_moves_level_6 == 6)
				{
					bogie_2_horizontal_move_level_6(1, path_curve_sprite_12_level_6.getX(), square_way_sprite_4_level_6.getX() , bogie_2_sprite_level_6);
				}	
				//curve from path_curve_sprite_5_level_6 to path_curve_sprite_6_level_6
				if(bogie_2_moves_level_6 == 7)
				{
					bogie_2_circular_move_level_6(1, path_curve_sprite_5_level_6.getX(), path_curve_sprite_6_level_6.getX(), path_curve_sprite_5_level_6.getY(), path_curve_sprite_6_level_6.getY(), bogie_2_sprite_level_6);
					rotation(1, 90, 180, bogie_2_sprite_level_6);
				}
				// if selector_straight_sprite_4_level_6 is 0 or 180 
				if(bogie_2_moves_level_6 == 8 && (selector_straight_sprite_4_level_6.getRotation() == 0 || selector_straight_sprite_4_level_6.getRotation() == 180) )
				{
					bogie_2_vertical_move_level_6(1, path_curve_sprite_6_level_6.getY(), selector_straight_sprite_4_level_6.getY() , bogie_2_sprite_level_6);
				}	
				//curve from path_curve_sprite_1_level_6 to path_curve_sprite_2_level_6
				if(bogie_2_moves_level_6 == 11)
				{
					bogie_2_circular_move_level_6(1, path_curve_sprite_1_level_6.getX(), path_curve_sprite_2_level_6.getX(), path_curve_sprite_1_level_6.getY(), path_curve_sprite_2_level_6.getY(), bogie_2_sprite_level_6);
					rotation(1, 180, 90, bogie_2_sprite_level_6);
				}
				//Wrong way goes to square_way_sprite_2_level_6, otherwise curve from path_curve_sprite_7_level_6 to path_curve_sprite_8_level_6
				if(bogie_2_moves_level_6 == 12)
				{
					// Both outcomes still fall through to the increment, so the next listener sees
					// 13 either way. A horizontal finish at 13 then checks
					// selector_straight_sprite_1_level_6, and a circular finish at 13 checks
					// selector_straight_sprite_7_level_6.
					if(bogie_2_wrong_way_level_6)
					{
						bogie_2_horizontal_move_level_6(1, path_curve_sprite_2_level_6.getX(), square_way_sprite_2_level_6.getX() , bogie_2_sprite_level_6);
					}
					else
					{
						bogie_2_circular_move_level_6(1, path_curve_sprite_7_level_6.getX(), path_curve_sprite_8_level_6.getX(), path_curve_sprite_7_level_6.getY(), path_curve_sprite_8_level_6.getY(), bogie_2_sprite_level_6);
						rotation(1, 90, 0, bogie_2_sprite_level_6);
					}
				}
				// if selector_straight_sprite_7_level_6 is 180 
				if(bogie_2_moves_level_6 == 13 && selector_straight_sprite_7_level_6.getRotation() == 180)
				{
					bogie_2_vertical_move_level_6(1, path_curve_sprite_8_level_6.getY(), selector_straight_sprite_7_level_6.getY() , bogie_2_sprite_level_6);
				}	
				//path continue at curve 10_level_6
				if(bogie_2_moves_level_6 == 17)
				{
					bogie_2_circular_move_level_6(1, path_curve_sprite_9_level_6.getX(), path_curve_sprite_10_level_6.getX(), path_curve_sprite_9_level_6.getY(), path_curve_sprite_10_level_6.getY(), bogie_2_sprite_level_6);
					rotation(1, 90, 180, bogie_2_sprite_level_6);
				}
				//continue to the square_way_sprite_5_level_6
				if(bogie_2_moves_level_6 == 18)
				{
					// This leg runs for 3 seconds instead of the usual 1, which slows the bogie
					// over the longer stretch down to square_way_sprite_5_level_6.
					bogie_2_vertical_move_level_6(3, path_curve_sprite_10_level_6.getY(), square_way_sprite_5_level_6.getY() , bogie_2_sprite_level_6);
				}
				
				//finally reach to the finish_sprite_level_6
				if(bogie_2_moves_level_6 == 20)
				{
					bogie_2_horizontal_move_level_6(1, path_curve_sprite_10_level_6.getX(), finish_sprite_level_6.getX() , bogie_2_sprite_level_6);
				}
				
				// As in the other listeners, this increment follows the scheduling. The counter
				// changes in this callback, before the newly registered leg can finish.
				bogie_2_moves_level_6++;
		    }
		});
		sprite.registerEntityModifier(bogie_2_circular_move_level_6);
	}

	/**
	 * Moves the sprite along x only. Its listener shares the counter with the vertical and
	 * diagonal legs.
	 */
	private void bogie_2_horizontal_move_level_6(final float duration, final float from_x,final float to_x, Sprite sprite){
		MoveXModifier bogie_2_horizontal_move_level_6 = new MoveXModifier(duration, from_x, to_x, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
				
				
			}
			
			@Override
			public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
				//go to the selector_straight_sprite_4_level_6
				if(bogie_2_moves_level_6 == 2 && selector_straight_sprite_4_level_6.getRotation() == 90)
				{
					bogie_2_horizontal_move_level_6(1, selector_straight_sprite_3_level_6.getX(), selector_straight_sprite_4_level_6.getX() , bogie_2_sprite_level_6);
				}	
				//go to the square_way_sprite_3_level_6
				if(bogie_2_moves_level_6 == 3 && selector_straight_sprite_9_level_6.getRotation() == 90 )
				{
					// Two seconds here, because this stretch runs past
					// selector_straight_sprite_4_level_6 to square_way_sprite_3_level_6. Note that
					// the gate is selector_straight_sprite_9_level_6, not the selector being left.
					bogie_2_horizontal_move_level_6(2, selector_straight_sprite_4_level_6.getX(), square_way_sprite_3_level_6.getX()  , bogie_2_sprite_level_6);
				}	
				//go to curve 11_level_6
				if(bogie_2_moves_level_6 == 4 )
				{
					bogie_2_circular_move_level_6(1, square_way_sprite_3_level_6.getX(), path_curve_sprite_11_level_6.getX(), square_way_sprite_3_level_6.getY(), path_curve_sprite_11_level_6.getY(), bogie_2_sprite_level_6);
					rotation(1, 90, 180, bogie_2_sprite_level_6);
				}	
				//go to the selector_straight_sprite_8_level_6
				if(bogie_2_moves_level_6 == 7 && selector_straight_sprite_8_level_6.getRotation() == 90)
				{
					bogie_2_horizontal_move_level_6(1, square_way_sprite_3_level_6.getX(), selector_straight_sprite_8_level_6.getX() , bogie_2_sprite_level_6);
				}	
				//go to the selector_straight_sprite_5_level_6
				if(bogie_2_moves_level_6 == 8 && selector_straight_sprite_5_level_6.getRotation() == 90 )
				{
					bogie_2_horizontal_move_level_6(1, selector_straight_sprite_8_level_6.getX(), selector_straight_sprite_5_level_6.getX()  , bogie_2_sprite_level_6);
				}	
				//go to the square_way_sprite_1_level_6
				if(bogie_2_moves_level_6 == 9 && selector_straight_sprite_2_level_6.getRotation() == 90)
				{
					// The gate is selector_straight_sprite_2_level_6, even though the leg starts
					// at selector_straight_sprite_5_level_6.
					bogie_2_horizontal_move_level_6(2, selector_straight_sprite_5_level_6.getX(), square_way_sprite_1_level_6.getX() , bogie_2_sprite_level_6);
				}	
				//go to curve 1_level_6
				if(bogie_2_moves_level_6 == 10 )
				{
					bogie_2_circular_move_level_6(1, square_way_sprite_1_level_6.getX(), path_curve_sprite_1_level_6.getX(), square_way_sprite_1_level_6.getY(), path_curve_sprite_1_level_6.getY(), bogie_2_sprite_level_6);
					rotation(1, 270, 180, bogie_2_sprite_level_6);
				}	
				// if selector_straight_sprite_1_level_6 is 90, move to the selector_straight_sprite_1
				if(bogie_2_moves_level_6 == 13 && selector_straight_sprite_1_level_6.getRotation() == 90 )
				{
					bogie_2_horizontal_move_level_6(1, square_way_sprite_2_level_6.getX(), selector_straight_sprite_1_level_6.getX() , bogie_2_sprite_level_6);
				}
				// if selector_straight_sprite_6_level_6 is 90, move to the selector_straight_sprite_6
				if(bogie_2_moves_level_6 == 14 && (selector_straight_sprite_6_level_6.getRotation() == 90 ) )
				{
					bogie_2_horizontal_move_level_6(1, selector_straight_sprite_1_level_6.getX(), selector_straight_sprite_6_level_6.getX() , bogie_2_sprite_level_6);
				}
				// if selector_straight_sprite_7_level_6 is 90, move to the path_horizontal_sprite_1_level_6
				if(bogie_2_moves_level_6 == 15 && (selector_straight_sprite_7_level_6.getRotation() == 90 ) )
				{
					bogie_2_horizontal_move_level_6(3, selector_straight_sprite_6_level_6.getX(), path_horizontal_sprite_1_level_6.getX() , bogie_2_sprite_level_6);
				}
				
				// If no branch matched, the counter still advances and the chain ends here.
				bogie_2_moves_level_6++;
		    }
		});
		sprite.registerEntityModifier(bogie_2_horizontal_move_level_6);
	}

	CameraScene level_7;
	Sprite bogie_1_sprite_level_7, bogie_2_sprite_level_7;
	Sprite engine_sprite_level_7;
	Sprite finish_sprite_level_7;
	Sprite selector_curve_sprite_1_level_7, selector_curve_sprite_2_level_7, selector_curve_sprite_3_level_7, selector_curve_sprite_4_level_7, selector_curve_sprite_5_level_7, selector_curve_sprite_6_level_7, selector_curve_sprite_7_level_7, selector_curve_sprite_8_level_7;
	Sprite path_vertical_sprite_1_level_7, path_horizontal_sprite_1_level_7, path_vertical_sprite_2_level_7, path_vertical_sprite_3_level_7, path_horizontal_sprite_2_level_7, path_horizontal_sprite_3_level_7, path_vertical_sprite_4_level_7, path_horizontal_sprite_4_level_7, path_horizontal_sprite_5_level_7, path_vertical_sprite_5_level_7, path_vertical_sprite_6_level_7, path_horizontal_sprite_6_level_7, path_vertical_sprite_7_level_7, path_horizontal_sprite_7_level_7;
	/**
	 * Builds level 7 from scratch on every call. It resets all run state, creates a new
	 * CameraScene, lays out every tile relative to the start tile, and shows the scene as a modal
	 * child of myScene. Returns the new scene.
	 */
	private Scene level_7() {

		// After this block only active_7 is true.
		active_1 = false;
		active_2 = false;
		active_3 = false;
		active_4 = false;
		active_5 = false;
		active_6 = false;
		active_7 = true;
		active_8 = false;
		active_9 = false;
		active_10 = false;

		// Run state lives in fields of the activity and outlives a scene, so it is reset here
		// before a replay.
		engine_moves_level_7 = 0;
		bogie_1_moves_level_7 = 0;
		bogie_2_moves_level_7 = 0;

		engine_wrong_way_level_7 = false;
		bogie_1_wrong_way_level_7 = false;
		bogie_2_wrong_way_level_7 = false;

		engine_temporary = false;
		bogie_1_temporary = false;
		bogie_2_temporary = false;

		bogie_1Moved = false;
		bogie_2Moved = false;
		
		explosion = false;
		
		// A fresh scene each call, so sprites and the update handler from an earlier run are not
		// reused.
		level_7 = new CameraScene(myCamera);

		// Runs every frame of level_7. Every finish and crash test compares float positions with
		// ==, so it fires only on a frame where a car's x and y equal a tile's exactly. Cars and
		// tiles can match because all of them are built from the same getX/getY chains below.
		IUpdateHandler myUpdateHandler = new IUpdateHandler() {
			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				
				//Move the Bogies
				if(engine_sprite_level_7.getX()>path_horizontal_sprite_2_level_7.getX()){
					if(!bogie_1Moved){
						bogie_1Moved = true;
						bogie_1_horizontal_move_level_7(1.0f, start_sprite_level_7.getX(),path_horizontal_sprite_2_level_7.getX(), bogie_1_sprite_level_7);
						bogie_1_moves_level_7++;
					}
				}

				// Chains bogie 2 on bogie 1 the same way, so the cars leave in the order engine,
				// bogie 1, bogie 2. Each goes from the start tile to path_horizontal_sprite_2 with
				// the same 1.0f argument as the engine's first move.
				if(bogie_1_sprite_level_7.getX()>path_horizontal_sprite_2_level_7.getX()){
					if(!bogie_2Moved){
						bogie_2Moved = true;
						bogie_2_horizontal_move_level_7(1.0f, start_sprite_level_7.getX(),path_horizontal_sprite_2_level_7.getX(), bogie_2_sprite_level_7);
						bogie_2_moves_level_7++;
					}
				}

				//Check if it reached Finish sprite			
				if(bogie_2_sprite_level_7.getX()==finish_sprite_level_7.getX() && bogie_2_sprite_level_7.getY()==finish_sprite_level_7.getY()){
					trainMusic.pause();
					PreferenceConnector.writeBoolean(getApplicationContext(), PreferenceConnector.levels[17],true);
					bogie_1Moved = false;
					bogie_2Moved = false;
					goodJob(17,18);
				}
				
				/* *
				 * Check Crashes 
				 * at selector_curve_sprite_1
				 * */
				
				if(engine_sprite_level_7.getX()==path_horizontal_sprite_2_level_7.getX() && engine_sprite_level_7.getY()==path_horizontal_sprite_2_level_7.getY() && selector_curve_sprite_1_level_7.getRotation()!=180 && selector_curve_sprite_1_level_7.getRotation()!=270){
					crashX(17, level_7, engine_sprite_level_7,engine_sprite_level_7.getX(), engine_sprite_level_7.getX()+50);
					crashrRotation(engine_sprite_level_7,engine_sprite_level_7.getRotation(),engine_sprite_level_7.getRotation()+ 50);
				}
				if(bogie_1_sprite_level_7.getX()==path_horizontal_sprite_2_level_7.getX() && bogie_1_sprite_level_7.getY()==path_horizontal_sprite_2_level_7.getY() && selector_curve_sprite_1_level_7.getRotation()!=180 && selector_curve_sprite_1_level_7.getRotation()!=270){
					crashX(17, level_7, bogie_1_sprite_level_7,bogie_1_sprite_level_7.getX(), bogie_1_sprite_level_7.getX()+70);
					crashrRotation(bogie_1_sprite_level_7,bogie_1_sprite_level_7.getRotation(),bogie_1_sprite_level_7.getRotation()-50);
				}
				if(bogie_2_sprite_level_7.getX()==path_horizontal_sprite_2_level_7.getX() && bogie_2_sprite_level_7.getY()==path_horizontal_sprite_2_level_7.getY() && selector_curve_sprite_1_level_7.getRotation()!=180 && selector_curve_sprite_1_level_7.getRotation()!=270){
					crashX(17, level_7, bogie_2_sprite_level_7,bogie_2_sprite_level_7.getX(), bogie_2_sprite_level_7.getX()+70);
					crashrRotation(bogie_2_sprite_level_7,bogie_2_sprite_level_7.getRotation(),bogie_2_sprite_level_7.getRotation()+80);
				}
				// A car standing on selector 1 at rotation 0 crashes upward: the y target is its
				// current y minus 50 for the engine, or minus 70 for a bogie.
				if(engine_sprite_level_7.getX()==selector_curve_sprite_1_level_7.getX() && engine_sprite_level_7.getY()==selector_curve_sprite_1_level_7.getY() && engine_sprite_level_7.getRotation()==0){
					crashY(17, level_7, engine_sprite_level_7,engine_sprite_level_7.getY(), engine_sprite_level_7.getY()-50);
					crashrRotation(engine_sprite_level_7,engine_sprite_level_7.getRotation(),engine_sprite_level_7.getRotation()+50);
				}
				if(bogie_1_sprite_level_7.getX()==selector_curve_sprite_1_level_7.getX() && bogie_1_sprite_level_7.getY()==selector_curve_sprite_1_level_7.getY() && bogie_1_sprite_level_7.getRotation()==0){
					crashY(17, level_7, bogie_1_sprite_level_7,bogie_1_sprite_level_7.getY(), bogie_1_sprite_level_7.getY()-70);
					crashrRotation(bogie_1_sprite_level_7,bogie_1_sprite_level_7.getRotation(),bogie_1_sprite_level_7.getRotation()-50);
				}
				if(bogie_2_sprite_level_7.getX()==selector_curve_sprite_1_level_7.getX() && bogie_2_sprite_level_7.getY()==selector_curve_sprite_1_level_7.getY() && bogie_2_sprite_level_7.getRotation()==0){
					crashY(17, level_7, bogie_2_sprite_level_7,bogie_2_sprite_level_7.getY(), bogie_2_sprite_level_7.getY()-70);
					crashrRotation(bogie_2_sprite_level_7,bogie_2_sprite_level_7.getRotation(),bogie_2_sprite_level_7.getRotation()+80);
				}
				// path_vertical_sprite_1 is built at tunnel_1_sprite_1's position, so this is a
				// car at the first tunnel mouth. It crashes unless selector 7 is at 0, 270 or 360.
				// The car is first moved onto tunnel_1_sprite_2, so the crash starts from the far
				// end.
				if(engine_sprite_level_7.getX()==path_vertical_sprite_1_level_7.getX() && engine_sprite_level_7.getY()==path_vertical_sprite_1_level_7.getY() && selector_curve_sprite_7_level_7.getRotation()!=0 && selector_curve_sprite_7_level_7.getRotation()!=270 && selector_curve_sprite_7_level_7.getRotation()!=360){
					engine_sprite_level_7.setPosition(tunnel_1_sprite_2_level_7);
					crashY(17, level_7, engine_sprite_level_7,engine_sprite_level_7.getY(), engine_sprite_level_7.getY()+50);
					crashrRotation(engine_sprite_level_7,engine_sprite_level_7.getRotation(),engine_sprite_level_7.getRotation()-50);
				}
				if(bogie_1_sprite_level_7.getX()==path_vertical_sprite_1_level_7.getX() && bogie_1_sprite_level_7.getY()==path_vertical_sprite_1_level_7.getY() && selector_curve_sprite_7_level_7.getRotation()!=0 && selector_curve_sprite_7_level_7.getRotation()!=270 && selector_curve_sprite_7_level_7.getRotation()!=360){
					bogie_1_sprite_level_7.setPosition(tunnel_1_sprite_2_level_7);
					crashY(17, level_7, bogie_1_sprite_level_7,bogie_1_sprite_level_7.getY(), bogie_1_sprite_level_7.getY()+70);
					crashrRotation(bogie_1_sprite_level_7,bogie_1_sprite_level_7.getRotation(),bogie_1_sprite_level_7.getRotation()+50);
				}
				if(bogie_2_sprite_level_7.getX()==path_vertical_sprite_1_level_7.getX() && bogie_2_sprite_level_7.getY()==path_vertical_sprite_1_level_7.getY() && selector_curve_sprite_7_level_7.getRotation()!=0 && selector_curve_sprite_7_level_7.getRotation()!=270 && selector_curve_sprite_7_level_7.getRotation()!=360){
					bogie_2_sprite_level_7.setPosition(tunnel_1_sprite_2_level_7);
					crashY(17, level_7, bogie_2_sprite_level_7,bogie_2_sprite_level_7.getY(), bogie_2_sprite_level_7.getY()+70);
					crashrRotation(bogie_2_sprite_level_7,bogie_2_sprite_level_7.getRotation(),bogie_2_sprite_level_7.getRotation()-80);
				}
				// A car already on selector 7 with rotation 270 crashes to the left.
				if(engine_sprite_level_7.getX()==selector_curve_sprite_7_level_7.getX() && engine_sprite_level_7.getY()==selector_curve_sprite_7_level_7.getY() && engine_sprite_level_7.getRotation()==270){
					crashX(17, level_7, engine_sprite_level_7,engine_sprite_level_7.getX(), engine_sprite_level_7.getX()-50);
					crashrRotation(engine_sprite_level_7,engine_sprite_level_7.getRotation(),engine_sprite_level_7.getRotation()-50);
				}
				if(bogie_1_sprite_level_7.getX()==selector_curve_sprite_7_level_7.getX() && bogie_1_sprite_level_7.getY()==selector_curve_sprite_7_level_7.getY() && bogie_1_sprite_level_7.getRotation()==270){
					crashX(17, level_7, bogie_1_sprite_level_7,bogie_1_sprite_level_7.getX(), bogie_1_sprite_level_7.getX()-70);
					crashrRotation(bogie_1_sprite_level_7,bogie_1_sprite_level_7.getRotation(),bogie_1_sprite_level_7.getRotation()+50);
				}
				if(bogie_2_sprite_level_7.getX()==selector_curve_sprite_7_level_7.getX() && bogie_2_sprite_level_7.getY()==selector_curve_sprite_7_level_7.getY() && bogie_2_sprite_level_7.getRotation()==270){
					crashX(17, level_7, bogie_2_sprite_level_7,bogie_2_sprite_level_7.getX(), bogie_2_sprite_level_7.getX()-70);
					crashrRotation(bogie_2_sprite_level_7,bogie_2_sprite_level_7.getRotation(),bogie_2_sprite_level_7.getRotation()-80);
				}
				// A car on selector 7 crashes to the right unless selector 6 is at -90, 180 or
				// 270. Rotations are compared as stored and not reduced modulo 360, so -90 and 270
				// are listed separately.
				if(engine_sprite_level_7.getX()==selector_curve_sprite_7_level_7.getX() && engine_sprite_level_7.getY()==selector_curve_sprite_7_level_7.getY() && selector_curve_sprite_6_level_7.getRotation()!=-90 && selector_curve_sprite_6_level_7.getRotation()!=180 && selector_curve_sprite_6_level_7.getRotation()!=270){
					crashX(17, level_7, engine_sprite_level_7,engine_sprite_level_7.getX(), engine_sprite_level_7.getX()+50);
					crashrRotation(engine_sprite_level_7,engine_sprite_level_7.getRotation(),engine_sprite_level_7.getRotation()+50);
				}
				if(bogie_1_sprite_level_7.getX()==selector_curve_sprite_7_level_7.getX() && bogie_1_sprite_level_7.getY()==selector_curve_sprite_7_level_7.getY() && selector_curve_sprite_6_level_7.getRotation()!=-90 && selector_curve_sprite_6_level_7.getRotation()!=180 && selector_curve_sprite_6_level_7.getRotation()!=270){
					crashX(17, level_7, bogie_1_sprite_level_7,bogie_1_sprite_level_7.getX(), bogie_1_sprite_level_7.getX()+70);
					crashrRotation(bogie_1_sprite_level_7,bogie_1_sprite_level_7.getRotation(),bogie_1_sprite_level_7.getRotation()-50);
				}
				if(bogie_2_sprite_level_7.getX()==selector_curve_sprite_7_level_7.getX() && bogie_2_sprite_level_7.getY()==selector_curve_sprite_7_level_7.getY() && selector_curve_sprite_6_level_7.getRotation()!=-90 && selector_curve_sprite_6_level_7.getRotation()!=180 && selector_curve_sprite_6_level_7.getRotation()!=270){
					crashX(17, level_7, bogie_2_sprite_level_7,bogie_2_sprite_level_7.getX(), bogie_2_sprite_level_7.getX()+70);
					crashrRotation(bogie_2_sprite_level_7,bogie_2_sprite_level_7.getRotation(),bogie_2_sprite_level_7.getRotation()+80);
				}
				// A car on selector 6 with rotation 180 crashes downward.
				if(engine_sprite_level_7.getX()==selector_curve_sprite_6_level_7.getX() && engine_sprite_level_7.getY()==selector_curve_sprite_6_level_7.getY() && engine_sprite_level_7.getRotation()==180){
					crashY(17, level_7, engine_sprite_level_7,engine_sprite_level_7.getY(), engine_sprite_level_7.getY()+50);
					crashrRotation(engine_sprite_level_7,engine_sprite_level_7.getRotation(),engine_sprite_level_7.getRotation()-50);
				}
				if(bogie_1_sprite_level_7.getX()==selector_curve_sprite_6_level_7.getX() && bogie_1_sprite_level_7.getY()==selector_curve_sprite_6_level_7.getY() && bogie_1_sprite_level_7.getRotation()==180){
					crashY(17, level_7, bogie_1_sprite_level_7,bogie_1_sprite_level_7.getY(), bogie_1_sprite_level_7.getY()+70);
					crashrRotation(bogie_1_sprite_level_7,bogie_1_sprite_level_7.getRotation(),bogie_1_sprite_level_7.getRotation()+50);
				}
				if(bogie_2_sprite_level_7.getX()==selector_curve_sprite_6_level_7.getX() && bogie_2_sprite_level_7.getY()==selector_curve_sprite_6_level_7.getY() && bogie_2_sprite_level_7.getRotation()==180){
					crashY(17, level_7, bogie_2_sprite_level_7,bogie_2_sprite_level_7.getY(), bogie_2_sprite_level_7.getY()+70);
					crashrRotation(bogie_2_sprite_level_7,bogie_2_sprite_level_7.getRotation(),bogie_2_sprite_level_7.getRotation()-80);
				}
				// Tunnel 2 runs the other way from tunnel 1: reaching tunnel_2_sprite_2 moves the
				// car to tunnel_2_sprite_1 before the crash. Selector 2 passes at 90 or 180.
				if(engine_sprite_level_7.getX()==tunnel_2_sprite_2_level_7.getX() && engine_sprite_level_7.getY()==tunnel_2_sprite_2_level_7.getY() && selector_curve_sprite_2_level_7.getRotation()!=90 && selector_curve_sprite_2_level_7.getRotation()!=180){
					engine_sprite_level_7.setPosition(tunnel_2_sprite_1_level_7);
					crashY(17, level_7, engine_sprite_level_7,engine_sprite_level_7.getY(), engine_sprite_level_7.getY()-50);
					crashrRotation(engine_sprite_level_7,engine_sprite_level_7.getRotation(),engine_sprite_level_7.getRotation()+50);
				}
				if(bogie_1_sprite_level_7.getX()==tunnel_2_sprite_2_level_7.getX() && bogie_1_sprite_level_7.getY()==tunnel_2_sprite_2_level_7.getY() && selector_curve_sprite_2_level_7.getRotation()!=90 && selector_curve_sprite_2_level_7.getRotation()!=180){
					bogie_1_sprite_level_7.setPosition(tunnel_2_sprite_1_level_7);
					crashY(17, level_7, bogie_1_sprite_level_7,bogie_1_sprite_level_7.getY(), bogie_1_sprite_level_7.getY()-70);
					crashrRotation(bogie_1_sprite_level_7,bogie_1_sprite_level_7.getRotation(),bogie_1_sprite_level_7.getRotation()-50);
				}
				if(bogie_2_sprite_level_7.getX()==tunnel_2_sprite_2_level_7.getX() && bogie_2_sprite_level_7.getY()==tunnel_2_sprite_2_level_7.getY() && selector_curve_sprite_2_level_7.getRotation()!=90 && selector_curve_sprite_2_level_7.getRotation()!=180){
					bogie_2_sprite_level_7.setPosition(tunnel_2_sprite_1_level_7);
					crashY(17, level_7, bogie_2_sprite_level_7,bogie_2_sprite_level_7.getY(), bogie_2_sprite_level_7.getY()-70);
					crashrRotation(bogie_2_sprite_level_7,bogie_2_sprite_level_7.getRotation(),bogie_2_sprite_level_7.getRotation()+80);
				}
				// A car on selector 2 with rotation -90 crashes to the left.
				if(engine_sprite_level_7.getX()==selector_curve_sprite_2_level_7.getX() && engine_sprite_level_7.getY()==selector_curve_sprite_2_level_7.getY() && engine_sprite_level_7.getRotation()==-90){
					crashX(17, level_7, engine_sprite_level_7,engine_sprite_level_7.getX(), engine_sprite_level_7.getX()-50);
					crashrRotation(engine_sprite_level_7,engine_sprite_level_7.getRotation(),engine_sprite_level_7.getRotation()-50);
				}
				if(bogie_1_sprite_level_7.getX()==selector_curve_sprite_2_level_7.getX() && bogie_1_sprite_level_7.getY()==selector_curve_sprite_2_level_7.getY() && bogie_1_sprite_level_7.getRotation()==-90){
					crashX(17, level_7, bogie_1_sprite_level_7,bogie_1_sprite_level_7.getX(), bogie_1_sprite_level_7.getX()-70);
					crashrRotation(bogie_1_sprite_level_7,bogie_1_sprite_level_7.getRotation(),bogie_1_sprite_level_7.getRotation()+50);
				}
				if(bogie_2_sprite_level_7.getX()==selector_curve_sprite_2_level_7.getX() && bogie_2_sprite_level_7.getY()==selector_curve_sprite_2_level_7.getY() && bogie_2_sprite_level_7.getRotation()==-90){
					crashX(17, level_7, bogie_2_sprite_level_7,bogie_2_sprite_level_7.getX(), bogie_2_sprite_level_7.getX()-70);
					crashrRotation(bogie_2_sprite_level_7,bogie_2_sprite_level_7.getRotation(),bogie_2_sprite_level_7.getRotation()-80);
				}
				// Same shape as the selector 1 test, for path_horizontal_sprite_3 and selector 3.
				// Selector 3 passes at 180 or 270.
				if(engine_sprite_level_7.getX()==path_horizontal_sprite_3_level_7.getX() && engine_sprite_level_7.getY()==path_horizontal_sprite_3_level_7.getY() && selector_curve_sprite_3_level_7.getRotation()!=180 && selector_curve_sprite_3_level_7.getRotation()!=270){
					crashX(17, level_7, engine_sprite_level_7,engine_sprite_level_7.getX(), engine_sprite_level_7.getX()+50);
					crashrRotation(engine_sprite_level_7,engine_sprite_level_7.getRotation(),engine_sprite_level_7.getRotation()+50);
				}
				if(bogie_1_sprite_level_7.getX()==path_horizontal_sprite_3_level_7.getX() && bogie_1_sprite_level_7.getY()==path_horizontal_sprite_3_level_7.getY() && selector_curve_sprite_3_level_7.getRotation()!=180 && selector_curve_sprite_3_level_7.getRotation()!=270){
					crashX(17, level_7, bogie_1_sprite_level_7,bogie_1_sprite_level_7.getX(), bogie_1_sprite_level_7.getX()+70);
					crashrRotation(bogie_1_sprite_level_7,bogie_1_sprite_level_7.getRotation(),bogie_1_sprite_level_7.getRotation()-50);
				}
				if(bogie_2_sprite_level_7.getX()==path_horizontal_sprite_3_level_7.getX() && bogie_2_sprite_level_7.getY()==path_horizontal_sprite_3_level_7.getY() && selector_curve_sprite_3_level_7.getRotation()!=180 && selector_curve_sprite_3_level_7.getRotation()!=270){
					crashX(17, level_7, bogie_2_sprite_level_7,bogie_2_sprite_level_7.getX(), bogie_2_sprite_level_7.getX()+70);
					crashrRotation(bogie_2_sprite_level_7,bogie_2_sprite_level_7.getRotation(),bogie_2_sprite_level_7.getRotation()+80);
				}
				if(engine_sprite_level_7.getX()==selector_curve_sprite_3_level_7.getX() && engine_sprite_level_7.getY()==selector_curve_sprite_3_level_7.getY() && engine_sprite_level_7.getRotation()==0){
					crashY(17, level_7, engine_sprite_level_7,engine_sprite_level_7.getY(), engine_sprite_level_7.getY()-50);
					crashrRotation(engine_sprite_level_7,engine_sprite_level_7.getRotation(),engine_sprite_level_7.getRotation()+50);
				}
				if(bogie_1_sprite_level_7.getX()==selector_curve_sprite_3_level_7.getX() && bogie_1_sprite_level_7.getY()==selector_curve_sprite_3_level_7.getY() && bogie_1_sprite_level_7.getRotation()==0){
					crashY(17, level_7, bogie_1_sprite_level_7,bogie_1_sprite_level_7.getY(), bogie_1_sprite_level_7.getY()-70);
					crashrRotation(bogie_1_sprite_level_7,bogie_1_sprite_level_7.getRotation(),bogie_1_sprite_level_7.getRotation()-50);
				}
				if(bogie_2_sprite_level_7.getX()==selector_curve_sprite_3_level_7.getX() && bogie_2_sprite_level_7.getY()==selector_curve_sprite_3_level_7.getY() && bogie_2_sprite_level_7.getRotation()==0){
					crashY(17, level_7, bogie_2_sprite_level_7,bogie_2_sprite_level_7.getY(), bogie_2_sprite_level_7.getY()-70);
					crashrRotation(bogie_2_sprite_level_7,bogie_2_sprite_level_7.getRotation(),bogie_2_sprite_level_7.getRotation()+80);
				}
				// Both stored forms of each passing angle are listed: -90/270 and 0/360.
				if(engine_sprite_level_7.getX()==path_vertical_sprite_3_level_7.getX() && engine_sprite_level_7.getY()==path_vertical_sprite_3_level_7.getY() && selector_curve_sprite_4_level_7.getRotation()!=-90 && selector_curve_sprite_4_level_7.getRotation()!=0 && selector_curve_sprite_4_level_7.getRotation()!=270 && selector_curve_sprite_4_level_7.getRotation()!=360){
					crashY(17, level_7, engine_sprite_level_7,engine_sprite_level_7.getY(), engine_sprite_level_7.getY()+50);
					crashrRotation(engine_sprite_level_7,engine_sprite_level_7.getRotation(),engine_sprite_level_7.getRotation()-50);
				}
				if(bogie_1_sprite_level_7.getX()==path_vertical_sprite_3_level_7.getX() && bogie_1_sprite_level_7.getY()==path_vertical_sprite_3_level_7.getY() && selector_curve_sprite_4_level_7.getRotation()!=-90 && selector_curve_sprite_4_level_7.getRotation()!=0 && selector_curve_sprite_4_level_7.getRotation()!=270 && selector_curve_sprite_4_level_7.getRotation()!=360){
					crashY(17, level_7, bogie_1_sprite_level_7,bogie_1_sprite_level_7.getY(), bogie_1_sprite_level_7.getY()+70);
					crashrRotation(bogie_1_sprite_level_7,bogie_1_sprite_level_7.getRotation(),bogie_1_sprite_level_7.getRotation()+50);
				}
				if(bogie_2_sprite_level_7.getX()==path_vertical_sprite_3_level_7.getX() && bogie_2_sprite_level_7.getY()==path_vertical_sprite_3_level_7.getY() && selector_curve_sprite_4_level_7.getRotation()!=-90 && selector_curve_sprite_4_level_7.getRotation()!=0 && selector_curve_sprite_4_level_7.getRotation()!=270 && selector_curve_sprite_4_level_7.getRotation()!=360){
					crashY(17, level_7, bogie_2_sprite_level_7,bogie_2_sprite_level_7.getY(), bogie_2_sprite_level_7.getY()+70);
					crashrRotation(bogie_2_sprite_level_7,bogie_2_sprite_level_7.getRotation(),bogie_2_sprite_level_7.getRotation()-80);
				}
				// A car on selector 4 with rotation 90 crashes to the right.
				if(engine_sprite_level_7.getX()==selector_curve_sprite_4_level_7.getX() && engine_sprite_level_7.getY()==selector_curve_sprite_4_level_7.getY() && engine_sprite_level_7.getRotation()==90){
					crashX(17, level_7, engine_sprite_level_7,engine_sprite_level_7.getX(), engine_sprite_level_7.getX()+50);
					crashrRotation(engine_sprite_level_7,engine_sprite_level_7.getRotation(),engine_sprite_level_7.getRotation()+50);
				}
				if(bogie_1_sprite_level_7.getX()==selector_curve_sprite_4_level_7.getX() && bogie_1_sprite_level_7.getY()==selector_curve_sprite_4_level_7.getY() && bogie_1_sprite_level_7.getRotation()==90){
					crashX(17, level_7, bogie_1_sprite_level_7,bogie_1_sprite_level_7.getX(), bogie_1_sprite_level_7.getX()+70);
					crashrRotation(bogie_1_sprite_level_7,bogie_1_sprite_level_7.getRotation(),bogie_1_sprite_level_7.getRotation()-50);
				}
				if(bogie_2_sprite_level_7.getX()==selector_curve_sprite_4_level_7.getX() && bogie_2_sprite_level_7.getY()==selector_curve_sprite_4_level_7.getY() && bogie_2_sprite_level_7.getRotation()==90){
					crashX(17, level_7, bogie_2_sprite_level_7,bogie_2_sprite_level_7.getX(), bogie_2_sprite_level_7.getX()+70);
					crashrRotation(bogie_2_sprite_level_7,bogie_2_sprite_level_7.getRotation(),bogie_2_sprite_level_7.getRotation()+80);
				}
				// Reaching tunnel_3_sprite_1 moves the car to tunnel_3_sprite_2 before the crash.
				// Selector 8 passes only at 0, 360 or 90.
				if(engine_sprite_level_7.getX()==tunnel_3_sprite_1_level_7.getX() && engine_sprite_level_7.getY()==tunnel_3_sprite_1_level_7.getY() && selector_curve_sprite_8_level_7.getRotation()!=0 && selector_curve_sprite_8_level_7.getRotation()!=360 && selector_curve_sprite_8_level_7.getRotation()!=90){
					engine_sprite_level_7.setPosition(tunnel_3_sprite_2_level_7);
					crashX(17, level_7, engine_sprite_level_7,engine_sprite_level_7.getX(), engine_sprite_level_7.getX()-50);
					crashrRotation(engine_sprite_level_7,engine_sprite_level_7.getRotation(),engine_sprite_level_7.getRotation()-50);
				}
				if(bogie_1_sprite_level_7.getX()==tunnel_3_sprite_1_level_7.getX() && bogie_1_sprite_level_7.getY()==tunnel_3_sprite_1_level_7.getY() && selector_curve_sprite_8_level_7.getRotation()!=0 && selector_curve_sprite_8_level_7.getRotation()!=360 && selector_curve_sprite_8_level_7.getRotation()!=90){
					bogie_1_sprite_level_7.setPosition(tunnel_3_sprite_2_level_7);
					crashX(17, level_7, bogie_1_sprite_level_7,bogie_1_sprite_level_7.getX(), bogie_1_sprite_level_7.getX()-70);
					crashrRotation(bogie_1_sprite_level_7,bogie_1_sprite_level_7.getRotation(),bogie_1_sprite_level_7.getRotation()+50);
				}
				if(bogie_2_sprite_level_7.getX()==tunnel_3_sprite_1_level_7.getX() && bogie_2_sprite_level_7.getY()==tunnel_3_sprite_1_level_7.getY() && selector_curve_sprite_8_level_7.getRotation()!=0 && selector_curve_sprite_8_level_7.getRotation()!=360 && selector_curve_sprite_8_level_7.getRotation()!=90){
					bogie_2_sprite_level_7.setPosition(tunnel_3_sprite_2_level_7);
					crashX(17, level_7, bogie_2_sprite_level_7,bogie_2_sprite_level_7.getX(), bogie_2_sprite_level_7.getX()-70);
					crashrRotation(bogie_2_sprite_level_7,bogie_2_sprite_level_7.getRotation(),bogie_2_sprite_level_7.getRotation()-80);
				}
				// && binds tighter than ||, so this fires when the car's rotation is 360 whatever
				// selector 9 shows, or when it is 180 and selector 9 is not at -90, 0, 270 or 360.
				// A car at 180 with selector 9 at 270 passes; a car at 360 always crashes here.
				if(engine_sprite_level_7.getX()==selector_curve_sprite_8_level_7.getX() && engine_sprite_level_7.getY()==selector_curve_sprite_8_level_7.getY() && (engine_sprite_level_7.getRotation()==360 || engine_sprite_level_7.getRotation()==180 && selector_curve_sprite_9_level_7.getRotation()!=-90 && selector_curve_sprite_9_level_7.getRotation()!=0 && selector_curve_sprite_9_level_7.getRotation()!=270 && selector_curve_sprite_9_level_7.getRotation()!=360)){
					crashY(17, level_7, engine_sprite_level_7,engine_sprite_level_7.getY(), engine_sprite_level_7.getY()-50);
					crashrRotation(engine_sprite_level_7,engine_sprite_level_7.getRotation(),engine_sprite_level_7.getRotation()+50);
				}
				// Same grouping as the engine test above: rotation 360 alone is enough to crash.
				if(bogie_1_sprite_level_7.getX()==selector_curve_sprite_8_level_7.getX() && bogie_1_sprite_level_7.getY()==selector_curve_sprite_8_level_7.getY() && (bogie_1_sprite_level_7.getRotation()==360 || bogie_1_sprite_level_7.getRotation()==180 && selector_curve_sprite_9_level_7.getRotation()!=-90 && selector_curve_sprite_9_level_7.getRotation()!=0 && selector_curve_sprite_9_level_7.getRotation()!=270 && selector_curve_sprite_9_level_7.getRotation()!=360)){
					crashY(17, level_7, bogie_1_sprite_level_7,bogie_1_sprite_level_7.getY(), bogie_1_sprite_level_7.getY()-70);
					crashrRotation(bogie_1_sprite_level_7,bogie_1_sprite_level_7.getRotation(),bogie_1_sprite_level_7.getRotation()-50);
				}
				if(bogie_2_sprite_level_7.getX()==selector_curve_sprite_8_level_7.getX() && bogie_2_sprite_level_7.getY()==selector_curve_sprite_8_level_7.getY() && (bogie_2_sprite_level_7.getRotation()==360 || bogie_2_sprite_level_7.getRotation()==180 && selector_curve_sprite_9_level_7.getRotation()!=-90 && selector_curve_sprite_9_level_7.getRotation()!=0 && selector_curve_sprite_9_level_7.getRotation()!=270 && selector_curve_sprite_9_level_7.getRotation()!=360)){
					crashY(17, level_7, bogie_2_sprite_level_7,bogie_2_sprite_level_7.getY(), bogie_2_sprite_level_7.getY()-70);
					crashrRotation(bogie_2_sprite_level_7,bogie_2_sprite_level_7.getRotation(),bogie_2_sprite_level_7.getRotation()+80);
				}
				// A car on selector 9 with rotation 270 crashes to the left.
				if(engine_sprite_level_7.getX()==selector_curve_sprite_9_level_7.getX() && engine_sprite_level_7.getY()==selector_curve_sprite_9_level_7.getY() && engine_sprite_level_7.getRotation()==270){
					crashX(17, level_7, engine_sprite_level_7,engine_sprite_level_7.getX(), engine_sprite_level_7.getX()-50);
					crashrRotation(engine_sprite_level_7,engine_sprite_level_7.getRotation(),engine_sprite_level_7.getRotation()-50);
				}
				if(bogie_1_sprite_level_7.getX()==selector_curve_sprite_9_level_7.getX() && bogie_1_sprite_level_7.getY()==selector_curve_sprite_9_level_7.getY() && bogie_1_sprite_level_7.getRotation()==270){
					crashX(17, level_7, bogie_1_sprite_level_7,bogie_1_sprite_level_7.getX(), bogie_1_sprite_level_7.getX()-70);
					crashrRotation(bogie_1_sprite_level_7,bogie_1_sprite_level_7.getRotation(),bogie_1_sprite_level_7.getRotation()+50);
				}
				if(bogie_2_sprite_level_7.getX()==selector_curve_sprite_9_level_7.getX() && bogie_2_sprite_level_7.getY()==selector_curve_sprite_9_level_7.getY() && bogie_2_sprite_level_7.getRotation()==270){
					crashX(17, level_7, bogie_2_sprite_level_7,bogie_2_sprite_level_7.getX(), bogie_2_sprite_level_7.getX()-70);
					crashrRotation(bogie_2_sprite_level_7,bogie_2_sprite_level_7.getRotation(),bogie_2_sprite_level_7.getRotation()-80);
				}
				// Tunnel 4 is entered at tunnel_4_sprite_2 and the car is moved to
				// tunnel_4_sprite_1. Selector 5 passes at -90, 180 or 270.
				if(engine_sprite_level_7.getX()==tunnel_4_sprite_2_level_7.getX() && engine_sprite_level_7.getY()==tunnel_4_sprite_2_level_7.getY() && selector_curve_sprite_5_level_7.getRotation()!=-90 && selector_curve_sprite_5_level_7.getRotation()!=180 && selector_curve_sprite_5_level_7.getRotation()!=270){
					engine_sprite_level_7.setPosition(tunnel_4_sprite_1_level_7);
					crashX(17, level_7, engine_sprite_level_7,engine_sprite_level_7.getX(), engine_sprite_level_7.getX()+50);
					crashrRotation(engine_sprite_level_7,engine_sprite_level_7.getRotation(),engine_sprite_level_7.getRotation()+50);
				}
				if(bogie_1_sprite_level_7.getX()==tunnel_4_sprite_2_level_7.getX() && bogie_1_sprite_level_7.getY()==tunnel_4_sprite_2_level_7.getY() && selector_curve_sprite_5_level_7.getRotation()!=-90 && selector_curve_sprite_5_level_7.getRotation()!=180 && selector_curve_sprite_5_level_7.getRotation()!=270){
					bogie_1_sprite_level_7.setPosition(tunnel_4_sprite_1_level_7);
					crashX(17, level_7, bogie_1_sprite_level_7,bogie_1_sprite_level_7.getX(), bogie_1_sprite_level_7.getX()+70);
					crashrRotation(bogie_1_sprite_level_7,bogie_1_sprite_level_7.getRotation(),bogie_1_sprite_level_7.getRotation()-50);
				}
				if(bogie_2_sprite_level_7.getX()==tunnel_4_sprite_2_level_7.getX() && bogie_2_sprite_level_7.getY()==tunnel_4_sprite_2_level_7.getY() && selector_curve_sprite_5_level_7.getRotation()!=-90 && selector_curve_sprite_5_level_7.getRotation()!=180 && selector_curve_sprite_5_level_7.getRotation()!=270){
					bogie_2_sprite_level_7.setPosition(tunnel_4_sprite_1_level_7);
					crashX(17, level_7, bogie_2_sprite_level_7,bogie_2_sprite_level_7.getX(), bogie_2_sprite_level_7.getX()+70);
					crashrRotation(bogie_2_sprite_level_7,bogie_2_sprite_level_7.getRotation(),bogie_2_sprite_level_7.getRotation()+80);
				}
				// A car on selector 5 with rotation 0 crashes upward.
				if(engine_sprite_level_7.getX()==selector_curve_sprite_5_level_7.getX() && engine_sprite_level_7.getY()==selector_curve_sprite_5_level_7.getY() && engine_sprite_level_7.getRotation()==0){
					crashY(17, level_7, engine_sprite_level_7,engine_sprite_level_7.getY(), engine_sprite_level_7.getY()-50);
					crashrRotation(engine_sprite_level_7,engine_sprite_level_7.getRotation(),engine_sprite_level_7.getRotation()+50);
				}
				if(bogie_1_sprite_level_7.getX()==selector_curve_sprite_5_level_7.getX() && bogie_1_sprite_level_7.getY()==selector_curve_sprite_5_level_7.getY() && bogie_1_sprite_level_7.getRotation()==0){
					crashY(17, level_7, bogie_1_sprite_level_7,bogie_1_sprite_level_7.getY(), bogie_1_sprite_level_7.getY()-70);
					crashrRotation(bogie_1_sprite_level_7,bogie_1_sprite_level_7.getRotation(),bogie_1_sprite_level_7.getRotation()-50);
				}
				if(bogie_2_sprite_level_7.getX()==selector_curve_sprite_5_level_7.getX() && bogie_2_sprite_level_7.getY()==selector_curve_sprite_5_level_7.getY() && bogie_2_sprite_level_7.getRotation()==0){
					crashY(17, level_7, bogie_2_sprite_level_7,bogie_2_sprite_level_7.getY(), bogie_2_sprite_level_7.getY()-70);
					crashrRotation(bogie_2_sprite_level_7,bogie_2_sprite_level_7.getRotation(),bogie_2_sprite_level_7.getRotation()+80);
				}

			}

		};

		level_7.registerUpdateHandler(myUpdateHandler);

		// The start tile sits at a fixed (265, 25), and every other tile is placed from it, so
		// moving this point shifts the whole layout.
		start_sprite_level_7 = new Sprite(265.0f, 25.0f,startTextureRegion.clone()) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				// Only ACTION_DOWN launches. The start area is unregistered first, so a second
				// press cannot launch the engine again. Every action is reported as handled.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					level_7.unregisterTouchArea(start_sprite_level_7);
					engine_horizontal_move_level_7(1.0f, start_sprite_level_7.getX(),path_horizontal_sprite_2_level_7.getX(), engine_sprite_level_7);
					engine_moves_level_7++;
				}
				return true;
			}
		};
		// 90 is copied to the engine and both bogies just below, so all three start facing the
		// same way.
		start_sprite_level_7.setRotation(90);
		// All three cars start stacked on the start tile; the chained launches in onUpdate pull
		// them apart.
		engine_sprite_level_7 = new Sprite(start_sprite_level_7.getX(),start_sprite_level_7.getY(),engineTextureRegion.clone());
		engine_sprite_level_7.setRotation(start_sprite_level_7.getRotation());
		bogie_1_sprite_level_7 = new Sprite(start_sprite_level_7.getX(),start_sprite_level_7.getY(),bogie_1TextureRegion.clone());
		bogie_1_sprite_level_7.setRotation(start_sprite_level_7.getRotation());
		bogie_2_sprite_level_7 = new Sprite(start_sprite_level_7.getX(),start_sprite_level_7.getY(),bogie_2TextureRegion.clone());
		bogie_2_sprite_level_7.setRotation(start_sprite_level_7.getRotation());
		path_horizontal_sprite_1_level_7 = new Sprite(start_sprite_level_7.getX(),start_sprite_level_7.getY(),path_horizontalTextureRegion.clone());	
		// One start-region width to the right of start, on the same row. For example, a 50-wide
		// region gives x = 265 + 50 = 315. This x is both the end of each car's first move and the
		// threshold that launches the next car.
		path_horizontal_sprite_2_level_7 = new Sprite(start_sprite_level_7.getX()+startTextureRegion.getWidth(),start_sprite_level_7.getY(),path_horizontalTextureRegion.clone());	
		selector_curve_sprite_1_level_7 = new Sprite(path_horizontal_sprite_2_level_7.getX()+path_horizontalTextureRegion.getWidth(),path_horizontal_sprite_2_level_7.getY(), selector_curveTextureRegion.clone()){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					level_7.unregisterTouchArea(selector_curve_sprite_1_level_7);
					// The rotation goes into the shared field r. A stored 360 is passed on as 0,
					// and every other value, negatives included, is passed unchanged. The area is
					// unregistered first, so this sprite ignores presses until selector_rotation
					// registers it again at the end of the turn.
					r=selector_curve_sprite_1_level_7.getRotation();
					if(r==360)r=0;
					selector_rotation(r,selector_curve_sprite_1_level_7);
				}
				return true;
			}
		};
		// 180 is one of the two rotations (180, 270) at which cars pass path_horizontal_sprite_2
		// without crashing.
		selector_curve_sprite_1_level_7.setRotation(180);
		selector_curve_sprite_2_level_7 = new Sprite(selector_curve_sprite_1_level_7.getX()+selector_curveTextureRegion.getWidth(),selector_curve_sprite_1_level_7.getY(),selector_curveTextureRegion.clone()){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					level_7.unregisterTouchArea(selector_curve_sprite_2_level_7);
					r=selector_curve_sprite_2_level_7.getRotation();
					if(r==360)r=0;
					selector_rotation(r,selector_curve_sprite_2_level_7);
				}
				return true;
			}
		};
		// 90 is a passing rotation for the tunnel_2_sprite_2 test.
		selector_curve_sprite_2_level_7.setRotation(90);
		// The tunnel mouths sit one curve height below selectors 1 and 2, turned 180. The vertical
		// paths below are laid over them at the same point.
		tunnel_1_sprite_1_level_7 = new Sprite(selector_curve_sprite_1_level_7.getX(),selector_curve_sprite_1_level_7.getY()+selector_curveTextureRegion.getHeight(),tunnel_1TextureRegion.clone());
		tunnel_1_sprite_1_level_7.setRotation(180);
		tunnel_2_sprite_1_level_7 = new Sprite(selector_curve_sprite_2_level_7.getX(),selector_curve_sprite_2_level_7.getY()+selector_curveTextureRegion.getHeight(),tunnel_2TextureRegion.clone());
		tunnel_2_sprite_1_level_7.setRotation(180);
		path_vertical_sprite_1_level_7 = new Sprite(tunnel_1_sprite_1_level_7.getX(),tunnel_1_sprite_1_level_7.getY(),path_verticalTextureRegion.clone());
		path_vertical_sprite_2_level_7 = new Sprite(tunnel_2_sprite_1_level_7.getX(),tunnel_2_sprite_1_level_7.getY(),path_verticalTextureRegion.clone());
		path_horizontal_sprite_3_level_7 = new Sprite(selector_curve_sprite_2_level_7.getX()+selector_curveTextureRegion.getWidth(),selector_curve_sprite_2_level_7.getY(),path_horizontalTextureRegion.clone());	
		selector_curve_sprite_3_level_7 = new Sprite(path_horizontal_sprite_3_level_7.getX()+path_horizontalTextureRegion.getWidth(),path_horizontal_sprite_3_level_7.getY(),selector_curveTextureRegion.clone()){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					level_7.unregisterTouchArea(selector_curve_sprite_3_level_7);
					r=selector_curve_sprite_3_level_7.getRotation();
					if(r==360)r=0;
					selector_rotation(r,selector_curve_sprite_3_level_7);
				}
				return true;
			}
		};
		// 180 lets cars pass path_horizontal_sprite_3.
		selector_curve_sprite_3_level_7.setRotation(180);
		path_vertical_sprite_3_level_7 = new Sprite(selector_curve_sprite_3_level_7.getX(),selector_curve_sprite_3_level_7.getY()+selector_curveTextureRegion.getHeight(),path_verticalTextureRegion.clone());
		// x comes from path_vertical_sprite_3 and y from path_vertical_sprite_2. Both verticals
		// sit one curve height below the top row, so this y also equals path_vertical_sprite_3's y
		// plus one vertical-path height.
		selector_curve_sprite_4_level_7 = new Sprite(path_vertical_sprite_3_level_7.getX(),path_vertical_sprite_2_level_7.getY()+path_verticalTextureRegion.getHeight(),selector_curveTextureRegion.clone()){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					level_7.unregisterTouchArea(selector_curve_sprite_4_level_7);
					r=selector_curve_sprite_4_level_7.getRotation();
					if(r==360)r=0;
					selector_rotation(r,selector_curve_sprite_4_level_7);
				}
				return true;
			}
		};
		// -90 is a passing rotation for the path_vertical_sprite_3 test.
		selector_curve_sprite_4_level_7.setRotation(-90);
		selector_curve_sprite_5_level_7 = new Sprite(selector_curve_sprite_4_level_7.getX(),selector_curve_sprite_4_level_7.getY()+selector_curveTextureRegion.getHeight(),selector_curveTextureRegion.clone()){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					level_7.unregisterTouchArea(selector_curve_sprite_5_level_7);
					r=selector_curve_sprite_5_level_7.getRotation();
					if(r==360)r=0;
					selector_rotation(r,selector_curve_sprite_5_level_7);
				}
				return true;
			}
		};
		// Starts at selector 4's rotation, -90, which is a passing rotation for the tunnel 4 test.
		selector_curve_sprite_5_level_7.setRotation(selector_curve_sprite_4_level_7.getRotation());
		// One curve width to the left of selector 4. path_horizontal_sprite_4 is laid over it
		// below.
		tunnel_3_sprite_1_level_7 = new Sprite(selector_curve_sprite_4_level_7.getX()-selector_curveTextureRegion.getWidth(),selector_curve_sprite_4_level_7.getY(),tunnel_3TextureRegion.clone());
		tunnel_3_sprite_1_level_7.setRotation(-90);
		tunnel_4_sprite_1_level_7 = new Sprite(selector_curve_sprite_5_level_7.getX()-selector_curveTextureRegion.getWidth(),selector_curve_sprite_5_level_7.getY(),tunnel_4TextureRegion.clone());
		tunnel_4_sprite_1_level_7.setRotation(-90);
		path_horizontal_sprite_4_level_7 = new Sprite(tunnel_3_sprite_1_level_7.getX(),tunnel_3_sprite_1_level_7.getY(),path_horizontalTextureRegion.clone());
		path_horizontal_sprite_5_level_7 = new Sprite(tunnel_4_sprite_1_level_7.getX(),tunnel_4_sprite_1_level_7.getY(),path_horizontalTextureRegion.clone());	
		path_vertical_sprite_4_level_7 = new Sprite(selector_curve_sprite_5_level_7.getX(),selector_curve_sprite_5_level_7.getY()+selector_curveTextureRegion.getHeight(),path_verticalTextureRegion.clone());
		path_vertical_sprite_5_level_7 = new Sprite(path_vertical_sprite_4_level_7.getX(),path_vertical_sprite_4_level_7.getY()+path_verticalTextureRegion.getHeight(),path_verticalTextureRegion.clone());
		// The finish tile shares path_vertical_sprite_5's position. The win test in onUpdate
		// compares against this point.
		finish_sprite_level_7 = new Sprite(path_vertical_sprite_5_level_7.getX(),path_vertical_sprite_5_level_7.getY(),finishTextureRegion.clone());
		// Two finish widths to the left of the finish, on the same row.
		selector_curve_sprite_6_level_7 = new Sprite(finish_sprite_level_7.getX()-finishTextureRegion.getWidth()*2,finish_sprite_level_7.getY(),selector_curveTextureRegion.clone()){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					level_7.unregisterTouchArea(selector_curve_sprite_6_level_7);
					r=selector_curve_sprite_6_level_7.getRotation();
					if(r==360)r=0;
					selector_rotation(r,selector_curve_sprite_6_level_7);
				}
				return true;
			}
		};
		// -90 lets cars leave selector 7 to the right without crashing.
		selector_curve_sprite_6_level_7.setRotation(-90);
		// No setRotation follows, so selector 7 starts at 0, a passing rotation for the tunnel 1
		// test.
		selector_curve_sprite_7_level_7 = new Sprite(selector_curve_sprite_6_level_7.getX()-selector_curveTextureRegion.getWidth(),selector_curve_sprite_6_level_7.getY(),selector_curveTextureRegion.clone()){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					level_7.unregisterTouchArea(selector_curve_sprite_7_level_7);
					r=selector_curve_sprite_7_level_7.getRotation();
					if(r==360)r=0;
					selector_rotation(r,selector_curve_sprite_7_level_7);
				}
				return true;
			}
		};
		// One curve height above selectors 6 and 7: the far ends of tunnels 2 and 1.
		tunnel_2_sprite_2_level_7 = new Sprite(selector_curve_sprite_6_level_7.getX(),selector_curve_sprite_6_level_7.getY()-selector_curveTextureRegion.getHeight(),tunnel_2TextureRegion.clone());
		tunnel_1_sprite_2_level_7 = new Sprite(selector_curve_sprite_7_level_7.getX(),selector_curve_sprite_7_level_7.getY()-selector_curveTextureRegion.getHeight(),tunnel_1TextureRegion.clone());		
		path_vertical_sprite_6_level_7 = new Sprite(tunnel_2_sprite_2_level_7.getX(),tunnel_2_sprite_2_level_7.getY(),path_verticalTextureRegion.clone());
		path_vertical_sprite_7_level_7 = new Sprite(tunnel_1_sprite_2_level_7.getX(),tunnel_1_sprite_2_level_7.getY(),path_verticalTextureRegion.clone());		
		// In the start tile's column, two start heights down.
		selector_curve_sprite_8_level_7 = new Sprite(start_sprite_level_7.getX(),start_sprite_level_7.getY()+startTextureRegion.getHeight()*2,selector_curveTextureRegion.clone()){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					level_7.unregisterTouchArea(selector_curve_sprite_8_level_7);
					r=selector_curve_sprite_8_level_7.getRotation();
					if(r==360)r=0;
					selector_rotation(r,selector_curve_sprite_8_level_7);
				}
				return true;
			}
		};
		// -180 is not among the passing rotations of the tunnel 3 test (0, 360, 90).
		selector_curve_sprite_8_level_7.setRotation(-180);
		selector_curve_sprite_9_level_7 = new Sprite(selector_curve_sprite_8_level_7.getX(),selector_curve_sprite_8_level_7.getY()+selector_curveTextureRegion.getHeight(),selector_curveTextureRegion.clone()){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					level_7.unregisterTouchArea(selector_curve_sprite_9_level_7);
					r=selector_curve_sprite_9_level_7.getRotation();
					if(r==360)r=0;
					selector_rotation(r,selector_curve_sprite_9_level_7);
				}
				return true;
			}
		};
		// -90 is a passing rotation for selector 9 in the selector 8 test.
		selector_curve_sprite_9_level_7.setRotation(-90);
		// One curve width to the right of selectors 8 and 9, turned 90. The horizontal paths below
		// are laid over them.
		tunnel_3_sprite_2_level_7 = new Sprite(selector_curve_sprite_8_level_7.getX()+selector_curveTextureRegion.getWidth(),selector_curve_sprite_8_level_7.getY(),tunnel_3TextureRegion.clone());
		tunnel_3_sprite_2_level_7.setRotation(90);
		tunnel_4_sprite_2_level_7 = new Sprite(selector_curve_sprite_9_level_7.getX()+selector_curveTextureRegion.getWidth(),selector_curve_sprite_9_level_7.getY(),tunnel_4TextureRegion.clone());
		tunnel_4_sprite_2_level_7.setRotation(90);
		path_horizontal_sprite_6_level_7 = new Sprite(tunnel_3_sprite_2_level_7.getX(),tunnel_3_sprite_2_level_7.getY(),path_horizontalTextureRegion.clone());
		path_horizontal_sprite_7_level_7 = new Sprite(tunnel_4_sprite_2_level_7.getX(),tunnel_4_sprite_2_level_7.getY(),path_horizontalTextureRegion.clone());
		// Attach order is draw order, so later children draw over earlier ones. Tracks come first,
		// then bogie 2, bogie 1 and the engine, so the engine covers the stacked bogies. The start
		// tile, tunnels and finish come last and draw over the cars.
		level_7.attachChild(path_horizontal_sprite_1_level_7);
		level_7.attachChild(path_horizontal_sprite_2_level_7);
		level_7.attachChild(selector_curve_sprite_1_level_7);
		level_7.registerTouchArea(selector_curve_sprite_1_level_7);
		level_7.attachChild(selector_curve_sprite_2_level_7);
		level_7.registerTouchArea(selector_curve_sprite_2_level_7);
		level_7.attachChild(path_vertical_sprite_1_level_7);
		level_7.attachChild(path_vertical_sprite_2_level_7);
		level_7.attachChild(path_horizontal_sprite_3_level_7);
		level_7.attachChild(selector_curve_sprite_3_level_7);
		level_7.registerTouchArea(selector_curve_sprite_3_level_7);
		level_7.attachChild(path_vertical_sprite_3_level_7);
		level_7.attachChild(selector_curve_sprite_4_level_7);
		level_7.registerTouchArea(selector_curve_sprite_4_level_7);
		level_7.attachChild(selector_curve_sprite_5_level_7);
		level_7.registerTouchArea(selector_curve_sprite_5_level_7);
		level_7.attachChild(path_horizontal_sprite_4_level_7);
		level_7.attachChild(path_horizontal_sprite_5_level_7);
		level_7.attachChild(path_vertical_sprite_4_level_7);
		level_7.attachChild(path_vertical_sprite_5_level_7);
		level_7.attachChild(selector_curve_sprite_6_level_7);
		level_7.registerTouchArea(selector_curve_sprite_6_level_7);
		level_7.attachChild(selector_curve_sprite_7_level_7);
		level_7.registerTouchArea(selector_curve_sprite_7_level_7);
		level_7.attachChild(path_vertical_sprite_6_level_7);
		level_7.attachChild(path_vertical_sprite_7_level_7);
		level_7.attachChild(selector_curve_sprite_8_level_7);
		level_7.registerTouchArea(selector_curve_sprite_8_level_7);
		level_7.attachChild(selector_curve_sprite_9_level_7);
		level_7.registerTouchArea(selector_curve_sprite_9_level_7);
		level_7.attachChild(path_horizontal_sprite_6_level_7);
		level_7.attachChild(path_horizontal_sprite_7_level_7);
		// Bogie 2 is attached before bogie 1 and the engine so it is drawn beneath them while they
		// are stacked.
		level_7.attachChild(bogie_2_sprite_level_7);
		level_7.attachChild(bogie_1_sprite_level_7);
		level_7.attachChild(engine_sprite_level_7);
		level_7.attachChild(start_sprite_level_7);
		level_7.registerTouchArea(start_sprite_level_7);
		level_7.attachChild(tunnel_1_sprite_1_level_7);
		level_7.attachChild(tunnel_2_sprite_1_level_7);
		level_7.attachChild(tunnel_3_sprite_1_level_7);
		level_7.attachChild(tunnel_4_sprite_1_level_7);
		level_7.attachChild(tunnel_2_sprite_2_level_7);
		level_7.attachChild(tunnel_1_sprite_2_level_7);
		level_7.attachChild(tunnel_3_sprite_2_level_7);
		level_7.attachChild(tunnel_4_sprite_2_level_7);
		level_7.attachChild(finish_sprite_level_7);
		// The AndEngine flags are modal draw, modal update and modal touch. myScene is still
		// drawn, but its updates and touches stop while level_7 is shown.
		myScene.setChildScene(level_7, false, true, true);
		// Background drawing is off so myScene stays visible behind the level.
		level_7.setBackgroundEnabled(false);
		// Scene-level touches go to this activity. Area touches still go to the registered
		// sprites.
		level_7.setOnSceneTouchListener(this);
		
		return level_7;
	}

	
	/**
	 * Slides the sprite along X from x1 to y over duration seconds, so y is the end X, not a Y
	 * value. When it finishes, the listener may start the next move for steps 1, 8, 12 and 15.
	 */
	private void engine_horizontal_move_level_7(final float duration,final float x1, final float y, final Sprite sprite){
		MoveXModifier engine_horizontal_move_level_7 = new MoveXModifier(duration, x1, y, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(
					IModifier<IEntity> pModifier,
					IEntity pItem) {
				// Music plays only when a horizontal move starts, and only if MainMenu.music is
				// set.
				if(MainMenu.music){
					trainMusic.play();
				}
			}

			@Override
			public void onModifierFinished(
					IModifier<IEntity> pModifier,
					IEntity pItem) {
				
				 // The counter still holds this move's step number here because it is incremented
				 // only at the end of the listener. Moving the increment above these checks would
				 // shift every step by one.
				 if(engine_moves_level_7==1){
					 // Rotations are compared as exact floats. A selector at any angle not tested
					 // here leaves the engine with no next move, but the counter still advances.
					 if(selector_curve_sprite_1_level_7.getRotation()==180){
						 // The move and the rotation both last 1 second, so the turn ends when the
						 // engine reaches the curve. For example, at step 1 with the selector at
						 // 180, the engine slides to the selector while turning from 90 to 180.
						 engine_circular_move_level_7(1, path_horizontal_sprite_2_level_7.getX(), selector_curve_sprite_1_level_7.getX(), path_horizontal_sprite_2_level_7.getY(), selector_curve_sprite_1_level_7.getY(), engine_sprite_level_7);
						 rotation(1, 90, 180, engine_sprite_level_7);
					 }
					 if(selector_curve_sprite_1_level_7.getRotation()==270){
						 engine_circular_move_level_7(1, path_horizontal_sprite_2_level_7.getX(), selector_curve_sprite_1_level_7.getX(), path_horizontal_sprite_2_level_7.getY(), selector_curve_sprite_1_level_7.getY(), engine_sprite_level_7);
						 rotation(1, 90, 0, engine_sprite_level_7);
					 }
				 }
				 
				 if(engine_moves_level_7==8){
					 if(selector_curve_sprite_3_level_7.getRotation()==180){
						 engine_circular_move_level_7(1, path_horizontal_sprite_3_level_7.getX(), selector_curve_sprite_3_level_7.getX(), path_horizontal_sprite_3_level_7.getY(), selector_curve_sprite_3_level_7.getY(), engine_sprite_level_7);
						 rotation(1, 90, 180, engine_sprite_level_7);
					 }
					 if(selector_curve_sprite_3_level_7.getRotation()==270){
						 engine_circular_move_level_7(1, path_horizontal_sprite_3_level_7.getX(), selector_curve_sprite_3_level_7.getX(), path_horizontal_sprite_3_level_7.getY(), selector_curve_sprite_3_level_7.getY(), engine_sprite_level_7);
						 rotation(1, 90, 0, engine_sprite_level_7);
					 }
				 }
				 
				 if(engine_moves_level_7==12){
					 if(selector_curve_sprite_8_level_7.getRotation()==90){
						 engine_circular_move_level_7(1, tunnel_3_sprite_2_level_7.getX(), selector_curve_sprite_8_level_7.getX(), tunnel_3_sprite_2_level_7.getY(), selector_curve_sprite_8_level_7.getY(), engine_sprite_level_7);
						 rotation(1, 270, 180, engine_sprite_level_7);
					 }
					 // Both 0 and 360 are accepted because either value can hold the same
					 // orientation. The same applies to -90 and 270 elsewhere.
					 if(selector_curve_sprite_8_level_7.getRotation()==360||selector_curve_sprite_8_level_7.getRotation()==0){
						 engine_circular_move_level_7(1, tunnel_3_sprite_2_level_7.getX(), selector_curve_sprite_8_level_7.getX(), tunnel_3_sprite_2_level_7.getY(), selector_curve_sprite_8_level_7.getY(), engine_sprite_level_7);
						 rotation(1, 270, 360, engine_sprite_level_7);
					 }
				 }
				 
				 if(engine_moves_level_7==15){
					 if(selector_curve_sprite_5_level_7.getRotation()==-90||selector_curve_sprite_5_level_7.getRotation()==270){
						 engine_circular_move_level_7(1, tunnel_4_sprite_1_level_7.getX(), selector_curve_sprite_5_level_7.getX(), tunnel_4_sprite_1_level_7.getY(), selector_curve_sprite_5_level_7.getY(), engine_sprite_level_7);
						 rotation(1, 90, 0, engine_sprite_level_7);
					 }
					 if(selector_curve_sprite_5_level_7.getRotation()==180){
						 engine_circular_move_level_7(1, tunnel_4_sprite_1_level_7.getX(), selector_curve_sprite_5_level_7.getX(), tunnel_4_sprite_1_level_7.getY(), selector_curve_sprite_5_level_7.getY(), engine_sprite_level_7);
						 rotation(1, 90, 180, engine_sprite_level_7);
					 }
				 }
				 // This runs even when no branch above matched.
				 engine_moves_level_7++;
			}
		});
		sprite.registerEntityModifier(engine_horizontal_move_level_7);
	}
	
	
	/**
	 * Moves the sprite in a straight line from (x1, y1) to (x2, y2). The curved look comes only
	 * from the rotation started next to it. When it finishes, the listener handles steps 2, 4, 5,
	 * 7, 9, 11, 13, 14 and 16.
	 */
	private void engine_circular_move_level_7(final float duration,final float x1,final float x2,final float y1,final float y2, final Sprite sprite){
		MoveModifier engine_circular_move_level_7 = new MoveModifier(duration, x1, x2, y1, y2, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(
					IModifier<IEntity> pModifier,
					IEntity pItem) {
			}

			@Override
			public void onModifierFinished(
					IModifier<IEntity> pModifier,
					IEntity pItem) {
				
				
				 // Only the 180 setting of the first selector continues here. With 270, nothing is
				 // started at step 2.
				 if(engine_moves_level_7==2&&selector_curve_sprite_1_level_7.getRotation()==180){
					 engine_vertical_move_level_7(1, selector_curve_sprite_1_level_7.getY(), tunnel_1_sprite_1_level_7.getY(), engine_sprite_level_7);
				 }
				 
				 // Selector 7 must be at 0 or 360 before selector 6 is checked. Otherwise no move
				 // follows step 4.
				 if(engine_moves_level_7==4){
					 if(selector_curve_sprite_7_level_7.getRotation()==0||selector_curve_sprite_7_level_7.getRotation()==360){
						 if(selector_curve_sprite_6_level_7.getRotation()==-90||selector_curve_sprite_6_level_7.getRotation()==270){
							 engine_circular_move_level_7(1, selector_curve_sprite_7_level_7.getX(), selector_curve_sprite_6_level_7.getX(), selector_curve_sprite_7_level_7.getY(), selector_curve_sprite_6_level_7.getY(), engine_sprite_level_7);
							 rotation(1, 90, 0, engine_sprite_level_7);
						 }
						 if(selector_curve_sprite_6_level_7.getRotation()==180){
							 engine_circular_move_level_7(1, selector_curve_sprite_7_level_7.getX(), selector_curve_sprite_6_level_7.getX(), selector_curve_sprite_7_level_7.getY(), selector_curve_sprite_6_level_7.getY(), engine_sprite_level_7);
							 rotation(1, 90, 180, engine_sprite_level_7);
						 }
					 }	 
				 }
				 
				 if(engine_moves_level_7==5){
					 if(selector_curve_sprite_6_level_7.getRotation()==-90||selector_curve_sprite_6_level_7.getRotation()==270){
						 engine_vertical_move_level_7(1, selector_curve_sprite_6_level_7.getY(), tunnel_2_sprite_2_level_7.getY(), engine_sprite_level_7);
					 }
				 }
				 
				 if(engine_moves_level_7==7){
					 if(selector_curve_sprite_2_level_7.getRotation()==90){
						 engine_horizontal_move_level_7(1, selector_curve_sprite_2_level_7.getX(), path_horizontal_sprite_3_level_7.getX(), engine_sprite_level_7);
					 }	 
				 }
				 
				 if(engine_moves_level_7==9){
					 if(selector_curve_sprite_3_level_7.getRotation()==180){
						 engine_vertical_move_level_7(1, selector_curve_sprite_3_level_7.getY(), path_vertical_sprite_3_level_7.getY(), engine_sprite_level_7);
					 }
				 }
				 
				 if(engine_moves_level_7==11){
					 if(selector_curve_sprite_4_level_7.getRotation()==-90||selector_curve_sprite_4_level_7.getRotation()==270){
						 engine_horizontal_move_level_7(1, selector_curve_sprite_4_level_7.getX(), tunnel_3_sprite_1_level_7.getX(), engine_sprite_level_7);	 
					 }
				 }
				 
				 if(engine_moves_level_7==13){
					 if(selector_curve_sprite_8_level_7.getRotation()==90){
						 // Selector 9 is checked only when selector 8 is at 90. The 0/360 setting
						 // of selector 8 has no continuation at step 13.
						 if(selector_curve_sprite_9_level_7.getRotation()==0||selector_curve_sprite_9_level_7.getRotation()==360){
							 engine_circular_move_level_7(1, selector_curve_sprite_8_level_7.getX(), selector_curve_sprite_9_level_7.getX(), selector_curve_sprite_8_level_7.getY(), selector_curve_sprite_9_level_7.getY(), engine_sprite_level_7);
							 rotation(1, 180, 90, engine_sprite_level_7);
						 }
						 if(selector_curve_sprite_9_level_7.getRotation()==-90||selector_curve_sprite_9_level_7.getRotation()==270){
							 engine_circular_move_level_7(1, selector_curve_sprite_8_level_7.getX(), selector_curve_sprite_9_level_7.getX(), selector_curve_sprite_8_level_7.getY(), selector_curve_sprite_9_level_7.getY(), engine_sprite_level_7);
							 rotation(1, 180, 270, engine_sprite_level_7);
						 }	 
					 }
				 }
				 
				 if(engine_moves_level_7==14){
					 if(selector_curve_sprite_9_level_7.getRotation()==0||selector_curve_sprite_9_level_7.getRotation()==360){
						 engine_horizontal_move_level_7(1, selector_curve_sprite_9_level_7.getX(), tunnel_4_sprite_2_level_7.getX(), engine_sprite_level_7);
					 }	 
				 }
				 
				 if(engine_moves_level_7==16){
					 if(selector_curve_sprite_5_level_7.getRotation()==180){
						 // The final run to the finish takes 2 seconds, twice as long as every
						 // other move.
						 engine_vertical_move_level_7(2, selector_curve_sprite_5_level_7.getY(), finish_sprite_level_7.getY(), engine_sprite_level_7);
					 }
				 }
				 
				 // This runs whether or not a next move was registered above.
				 engine_moves_level_7++;
			}
		});
		sprite.registerEntityModifier(engine_circular_move_level_7);
	}
	
	
	
	/**
	 * Slides the sprite along Y from x1 to y, so both are Y values despite the names. When it
	 * finishes, the listener handles steps 3, 6 and 10.
	 */
	private void engine_vertical_move_level_7(final float duration,final float x1, final float y, final Sprite sprite){
		MoveYModifier engine_vertical_move_level_7 = new MoveYModifier(duration, x1, y, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(
					IModifier<IEntity> pModifier, IEntity pItem) {
			}

			@Override
			public void onModifierFinished(
					IModifier<IEntity> pModifier, IEntity pItem) {
				 
				if(engine_moves_level_7==3){
					 if(selector_curve_sprite_7_level_7.getRotation()==0||selector_curve_sprite_7_level_7.getRotation()==360){
						 engine_circular_move_level_7(1, tunnel_1_sprite_2_level_7.getX(), selector_curve_sprite_7_level_7.getX(), tunnel_1_sprite_2_level_7.getY(), selector_curve_sprite_7_level_7.getY(), engine_sprite_level_7);
						 rotation(1, 180, 90, engine_sprite_level_7);
					 }
					 if(selector_curve_sprite_7_level_7.getRotation()==270){
						 engine_circular_move_level_7(1, tunnel_1_sprite_2_level_7.getX(), selector_curve_sprite_7_level_7.getX(), tunnel_1_sprite_2_level_7.getY(), selector_curve_sprite_7_level_7.getY(), engine_sprite_level_7);
						 rotation(1, 180, 270, engine_sprite_level_7);
					 }
				 }
				 
				 if(engine_moves_level_7==6){
					 if(selector_curve_sprite_2_level_7.getRotation()==90){
						 engine_circular_move_level_7(1, tunnel_2_sprite_1_level_7.getX(), selector_curve_sprite_2_level_7.getX(), tunnel_2_sprite_1_level_7.getY(), selector_curve_sprite_2_level_7.getY(), engine_sprite_level_7);
						 rotation(1, 0, 90, engine_sprite_level_7);
					 }
					 if(selector_curve_sprite_2_level_7.getRotation()==180){
						 engine_circular_move_level_7(1, tunnel_2_sprite_1_level_7.getX(), selector_curve_sprite_2_level_7.getX(), tunnel_2_sprite_1_level_7.getY(), selector_curve_sprite_2_level_7.getY(), engine_sprite_level_7);
						 // Turning to -90 rather than 270 makes the engine rotate back through 0
						 // instead of the long way around.
						 rotation(1, 0, -90, engine_sprite_level_7);
					 }	 
				 }
				 
				 if(engine_moves_level_7==10){
					 if(selector_curve_sprite_4_level_7.getRotation()==-90||selector_curve_sprite_4_level_7.getRotation()==270){
						 engine_circular_move_level_7(1, path_vertical_sprite_3_level_7.getX(), selector_curve_sprite_4_level_7.getX(), path_vertical_sprite_3_level_7.getY(), selector_curve_sprite_4_level_7.getY(), engine_sprite_level_7);
						 rotation(1, 180, 270, engine_sprite_level_7);
					 }
					 if(selector_curve_sprite_4_level_7.getRotation()==0||selector_curve_sprite_4_level_7.getRotation()==360){
						 engine_circular_move_level_7(1, path_vertical_sprite_3_level_7.getX(), selector_curve_sprite_4_level_7.getX(), path_vertical_sprite_3_level_7.getY(), selector_curve_sprite_4_level_7.getY(), engine_sprite_level_7);
						 rotation(1, 180, 90, engine_sprite_level_7);
					 }
				 }
				 // The next move is registered before this increment. It cannot finish until a
				 // later update, so it always sees the advanced counter.
				 engine_moves_level_7++;
			}
		});
		sprite.registerEntityModifier(engine_vertical_move_level_7);
	}

    
    /**
     * Moves the sprite along X only. When the move finishes, a curve move is queued at counts 1,
     * 8, 12 or 15, depending on the selector angle.
     */
    private void bogie_1_horizontal_move_level_7(float duration, float fromX, float toX, Sprite entity){
    	MoveXModifier bogie_1_horizontal_move_level_7 = new MoveXModifier(duration, fromX, toX, new IEntityModifier.IEntityModifierListener() {

    		public void onModifierStarted(IModifier<IEntity> pModifier,final IEntity pItem) {

    		}

			// The follow-up move always targets bogie_1_sprite_level_7, not pItem.
			public void onModifierFinished(IModifier<IEntity> pModifier,final IEntity pItem) {

				// Count 1 handles only selector angles 180 and 270. At any other angle, no new
				// move is registered and the bogie stops where it is.
				if(bogie_1_moves_level_7 == 1){
					if(selector_curve_sprite_1_level_7.getRotation() == 180){
						bogie_1_circular_move_level_7(1,path_horizontal_sprite_2_level_7.getX(),selector_curve_sprite_1_level_7.getX(),path_horizontal_sprite_2_level_7.getY(),selector_curve_sprite_1_level_7.getY(),bogie_1_sprite_level_7);
						rotation(1,90, 180, bogie_1_sprite_level_7);
					}
					if(selector_curve_sprite_1_level_7.getRotation() == 270){
						bogie_1_circular_move_level_7(1,path_horizontal_sprite_2_level_7.getX(),selector_curve_sprite_1_level_7.getX(),path_horizontal_sprite_2_level_7.getY(),selector_curve_sprite_1_level_7.getY(),bogie_1_sprite_level_7);
						rotation(1,90, 0, bogie_1_sprite_level_7);
					}
				}

				if(bogie_1_moves_level_7 == 8){
					if(selector_curve_sprite_3_level_7.getRotation() == 180){
						bogie_1_circular_move_level_7(1,path_horizontal_sprite_3_level_7.getX(),selector_curve_sprite_3_level_7.getX(),path_horizontal_sprite_3_level_7.getY(),selector_curve_sprite_3_level_7.getY(),bogie_1_sprite_level_7);
						rotation(1,90, 180, bogie_1_sprite_level_7);
					}
					if(selector_curve_sprite_3_level_7.getRotation() == 270){
						bogie_1_circular_move_level_7(1,path_horizontal_sprite_3_level_7.getX(),selector_curve_sprite_3_level_7.getX(),path_horizontal_sprite_3_level_7.getY(),selector_curve_sprite_3_level_7.getY(),bogie_1_sprite_level_7);
						rotation(1,90, 0, bogie_1_sprite_level_7);
					}
				}

				// The curve starts from tunnel_3_sprite_2, not from where the last move ended at
				// tunnel_3_sprite_1, so the bogie is placed there first.
				if(bogie_1_moves_level_7 == 12){
					if(selector_curve_sprite_8_level_7.getRotation() == 90){
						bogie_1_circular_move_level_7(1,tunnel_3_sprite_2_level_7.getX(),selector_curve_sprite_8_level_7.getX(),tunnel_3_sprite_2_level_7.getY(),selector_curve_sprite_8_level_7.getY(),bogie_1_sprite_level_7);
						rotation(1,270, 180, bogie_1_sprite_level_7);
					}
					// Selector angles are compared exactly, and both 0 and 360 are accepted
					// because either value can describe the same orientation. The same applies to
					// -90 and 270.
					if(selector_curve_sprite_8_level_7.getRotation() == 0 || selector_curve_sprite_8_level_7.getRotation() == 360){
						bogie_1_circular_move_level_7(1,tunnel_3_sprite_2_level_7.getX(),selector_curve_sprite_8_level_7.getX(),tunnel_3_sprite_2_level_7.getY(),selector_curve_sprite_8_level_7.getY(),bogie_1_sprite_level_7);
						rotation(1,270, 360, bogie_1_sprite_level_7);
					}
				}

				if(bogie_1_moves_level_7 == 15){
					if(selector_curve_sprite_5_level_7.getRotation() == -90 || selector_curve_sprite_5_level_7.getRotation() == 270){
						bogie_1_circular_move_level_7(1,tunnel_4_sprite_1_level_7.getX(),selector_curve_sprite_5_level_7.getX(),tunnel_4_sprite_1_level_7.getY(),selector_curve_sprite_5_level_7.getY(),bogie_1_sprite_level_7);
						rotation(1,90, 0, bogie_1_sprite_level_7);
					}
					if(selector_curve_sprite_5_level_7.getRotation() == 180){
						bogie_1_circular_move_level_7(1,tunnel_4_sprite_1_level_7.getX(),selector_curve_sprite_5_level_7.getX(),tunnel_4_sprite_1_level_7.getY(),selector_curve_sprite_5_level_7.getY(),bogie_1_sprite_level_7);
						rotation(1,90, 180, bogie_1_sprite_level_7);
					}
				}
				
				// The count goes up after the next move is registered. That move finishes on a
				// later frame, so its listener already sees the higher count. For example, a
				// horizontal move finishing at count 1 queues a curve, and that curve then
				// finishes at count 2.
				bogie_1_moves_level_7++;
			}
		});
    	entity.registerEntityModifier(bogie_1_horizontal_move_level_7);
    }  
    
    /**
     * Moves the sprite along Y only. When the move finishes, a curve is queued at counts 3, 6 or
     * 10.
     */
    private void bogie_1_vertical_move_level_7(float duration, float fromY, float toY, Sprite entity){
    	MoveYModifier bogie_1_vertical_move_level_7 = new MoveYModifier(duration, fromY, toY, new IEntityModifier.IEntityModifierListener() {

    		public void onModifierStarted(IModifier<IEntity> pModifier, final IEntity pItem) {

    		}

    		public void onModifierFinished(IModifier<IEntity> pModifier, final IEntity pItem) {
    			
    			if(bogie_1_moves_level_7 == 3){
    				if(selector_curve_sprite_7_level_7.getRotation() == 0 || selector_curve_sprite_7_level_7.getRotation() == 360){
    					bogie_1_circular_move_level_7(1,tunnel_1_sprite_2_level_7.getX(),selector_curve_sprite_7_level_7.getX(),tunnel_1_sprite_2_level_7.getY(),selector_curve_sprite_7_level_7.getY(),bogie_1_sprite_level_7);
    					rotation(1,180, 90, bogie_1_sprite_level_7);
    				}
    				if(selector_curve_sprite_7_level_7.getRotation() == 270){
    					bogie_1_circular_move_level_7(1,tunnel_1_sprite_2_level_7.getX(),selector_curve_sprite_7_level_7.getX(),tunnel_1_sprite_2_level_7.getY(),selector_curve_sprite_7_level_7.getY(),bogie_1_sprite_level_7);
    					rotation(1,180, 270, bogie_1_sprite_level_7);
    				}
    			}
    			
    			// The rotation passed here goes from 0 to -90 rather than 270, so the bogie turns
    			// the short way.
    			if(bogie_1_moves_level_7 == 6){
    				if(selector_curve_sprite_2_level_7.getRotation() == 90){
    					bogie_1_circular_move_level_7(1,tunnel_2_sprite_1_level_7.getX(),selector_curve_sprite_2_level_7.getX(),tunnel_2_sprite_1_level_7.getY(),selector_curve_sprite_2_level_7.getY(),bogie_1_sprite_level_7);
    					rotation(1,0, 90, bogie_1_sprite_level_7);
    				}
    				if(selector_curve_sprite_2_level_7.getRotation() == 180){
    					bogie_1_circular_move_level_7(1,tunnel_2_sprite_1_level_7.getX(),selector_curve_sprite_2_level_7.getX(),tunnel_2_sprite_1_level_7.getY(),selector_curve_sprite_2_level_7.getY(),bogie_1_sprite_level_7);
    					rotation(1,0, -90, bogie_1_sprite_level_7);
    				}
    			}

    			if(bogie_1_moves_level_7 == 10){
    				if(selector_curve_sprite_4_level_7.getRotation() == -90 || selector_curve_sprite_4_level_7.getRotation() == 270){
    					bogie_1_circular_move_level_7(1,path_vertical_sprite_3_level_7.getX(),selector_curve_sprite_4_level_7.getX(),path_vertical_sprite_3_level_7.getY(),selector_curve_sprite_4_level_7.getY(),bogie_1_sprite_level_7);
    					rotation(1,180, 270, bogie_1_sprite_level_7);
    				}
    				if(selector_curve_sprite_4_level_7.getRotation() == 0 || selector_curve_sprite_4_level_7.getRotation() == 360){
    					bogie_1_circular_move_level_7(1,path_vertical_sprite_3_level_7.getX(),selector_curve_sprite_4_level_7.getX(),path_vertical_sprite_3_level_7.getY(),selector_curve_sprite_4_level_7.getY(),bogie_1_sprite_level_7);
    					rotation(1,180, 90, bogie_1_sprite_level_7);
    				}
    			}

    			bogie_1_moves_level_7++;
    		}
    	});
    	entity.registerEntityModifier(bogie_1_vertical_move_level_7);
    } 
    
    /**
     * Moves the sprite on X and Y together in a straight line from (fromX, fromY) to (toX, toY).
     * When it finishes, this handles the counts after a curve: 2, 4, 5, 7, 9, 11, 13, 14 and 16.
     */
    private void bogie_1_circular_move_level_7(float duration, float fromX, float toX, float fromY, float toY, Sprite entity){
    	MoveModifier bogie_1_circular_move_level_7 = new MoveModifier(duration, fromX, toX, fromY, toY, new IEntityModifier.IEntityModifierListener() {

    		public void onModifierStarted(IModifier<IEntity> pModifier, final IEntity pItem) {

    		}

    		public void onModifierFinished(IModifier<IEntity> pModifier, final IEntity pItem) {
    			
    			// Count 2 continues only when selector 1 is at 180. When it is at 270, the bogie
    			// stops after the curve.
    			if(bogie_1_moves_level_7 == 2){
    				if(selector_curve_sprite_1_level_7.getRotation() == 180){
    					bogie_1_vertical_move_level_7(1, selector_curve_sprite_1_level_7.getY(), tunnel_1_sprite_1_level_7.getY(), bogie_1_sprite_level_7);   					
    				}	
    			}
    			
    			// This chains a second curve straight after the first one, from selector 7 to
    			// selector 6. It runs only if selector 7 is at 0/360 and selector 6 is at 270 or
    			// 180.
    			if(bogie_1_moves_level_7 == 4){
    				if(selector_curve_sprite_7_level_7.getRotation() == 0 || selector_curve_sprite_7_level_7.getRotation() == 360){
    					if(selector_curve_sprite_6_level_7.getRotation() == -90 || selector_curve_sprite_6_level_7.getRotation() == 270){
    						bogie_1_circular_move_level_7(1,selector_curve_sprite_7_level_7.getX(),selector_curve_sprite_6_level_7.getX(),selector_curve_sprite_7_level_7.getY(),selector_curve_sprite_6_level_7.getY(),bogie_1_sprite_level_7);
    						rotation(1,90, 0, bogie_1_sprite_level_7);
    					}

    					if(selector_curve_sprite_6_level_7.getRotation() == 180){
    						bogie_1_circular_move_level_7(1,selector_curve_sprite_7_level_7.getX(),selector_curve_sprite_6_level_7.getX(),selector_curve_sprite_7_level_7.getY(),selector_curve_sprite_6_level_7.getY(),bogie_1_sprite_level_7);
    						rotation(1,90, 180, bogie_1_sprite_level_7);
    					}
    				}   				
    			}
    			
    			if(bogie_1_moves_level_7 == 5){
    				if(selector_curve_sprite_6_level_7.getRotation() == -90 || selector_curve_sprite_6_level_7.getRotation() == 270){
    					bogie_1_vertical_move_level_7(1, selector_curve_sprite_6_level_7.getY(), tunnel_2_sprite_2_level_7.getY(), bogie_1_sprite_level_7);
    				}
    			}
    			
    			if(bogie_1_moves_level_7 == 7){
    				if(selector_curve_sprite_2_level_7.getRotation() == 90){
    					bogie_1_horizontal_move_level_7(1, selector_curve_sprite_2_level_7.getX(), path_horizontal_sprite_3_level_7.getX(), bogie_1_sprite_level_7);
    				}
    			}

    			if(bogie_1_moves_level_7 == 9){
    				if(selector_curve_sprite_3_level_7.getRotation() == 180){
    					bogie_1_vertical_move_level_7(1, selector_curve_sprite_3_level_7.getY(), path_vertical_sprite_3_level_7.getY(), bogie_1_sprite_level_7);
    				}
    			}

    			if(bogie_1_moves_level_7 == 11){
    				if(selector_curve_sprite_4_level_7.getRotation() == -90 || selector_curve_sprite_4_level_7.getRotation() == 270){
    					bogie_1_horizontal_move_level_7(1, selector_curve_sprite_4_level_7.getX(), tunnel_3_sprite_1_level_7.getX(), bogie_1_sprite_level_7);
    				}
    			}
    			
    			// Both selector 8 (at 90) and selector 9 must match before the second curve runs.
    			// Any other combination ends the route here.
    			if(bogie_1_moves_level_7 == 13){
    				if(selector_curve_sprite_8_level_7.getRotation() == 90){

    					if(selector_curve_sprite_9_level_7.getRotation() == 0 || selector_curve_sprite_9_level_7.getRotation() == 360){
    						bogie_1_circular_move_level_7(1,selector_curve_sprite_8_level_7.getX(),selector_curve_sprite_9_level_7.getX(),selector_curve_sprite_8_level_7.getY(),selector_curve_sprite_9_level_7.getY(),bogie_1_sprite_level_7);
    						rotation(1,180, 90, bogie_1_sprite_level_7);
    					}
    					
    					if(selector_curve_sprite_9_level_7.getRotation() == -90 || selector_curve_sprite_9_level_7.getRotation() == 270){
    						bogie_1_circular_move_level_7(1,selector_curve_sprite_8_level_7.getX(),selector_curve_sprite_9_level_7.getX(),selector_curve_sprite_8_level_7.getY(),selector_curve_sprite_9_level_7.getY(),bogie_1_sprite_level_7);
    						rotation(1,180, 270, bogie_1_sprite_level_7);
    					}
       				}
    			}
    			
    			if(bogie_1_moves_level_7 == 14){
    				if(selector_curve_sprite_9_level_7.getRotation() == 0 || selector_curve_sprite_9_level_7.getRotation() == 360){
    					bogie_1_horizontal_move_level_7(1, selector_curve_sprite_9_level_7.getX(), tunnel_4_sprite_2_level_7.getX(), bogie_1_sprite_level_7);
    				}
    			}

    			// The last leg takes duration 2 instead of 1 and ends at the finish sprite's Y.
    			// After this, no count has a handler, so no further moves start.
    			if(bogie_1_moves_level_7 == 16){
    				if(selector_curve_sprite_5_level_7.getRotation() == 180){
    					bogie_1_vertical_move_level_7(2, selector_curve_sprite_5_level_7.getY(), finish_sprite_level_7.getY(), bogie_1_sprite_level_7);
    				}
    			}
    			
    			// The count rises even when no branch matched. Once the route has stalled, later
    			// counts cannot resume it.
    			bogie_1_moves_level_7++;
    		}
    	});
    	entity.registerEntityModifier(bogie_1_circular_move_level_7);
    }

	
	//-/////////////////LEVEL_7/////////////////////////////////
	private void bogie_2_horizontal_move_level_7(float duration, float fromX, float toX, Sprite sprite){
		// This moves the sprite along X only. When it finishes, the listener picks the next leg of
		// bogie 2 from the step count and the selector angles.
		MoveXModifier bogie_2_horizontal_move_level_7 = new MoveXModifier(duration, fromX, toX, new IEntityModifier.IEntityModifierListener(){

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				// Step numbers are shared by the horizontal, curve and vertical listeners. Each
				// number is handled only by the listener of the move type that finishes at that
				// step: step 1 here, step 2 in the curve listener, step 3 in the vertical one.
				if(bogie_2_moves_level_7 == 1){
					// The two tests compare different exact angles, so at most one branch runs.
					// The rotation call gets the same duration of 1 as the move it accompanies.
					if(selector_curve_sprite_1_level_7.getRotation() == 180.0f){
						//move
						bogie_2_circular_move_level_7(1,
								path_horizontal_sprite_2_level_7.getX(), selector_curve_sprite_1_level_7.getX(),
								path_horizontal_sprite_2_level_7.getY(), selector_curve_sprite_1_level_7.getY(),
								bogie_2_sprite_level_7);
						//rotate
						rotation(1, 90, 180, bogie_2_sprite_level_7);
					}
					
					if(selector_curve_sprite_1_level_7.getRotation() == 270.0f){
						//move
						bogie_2_circular_move_level_7(1,
								path_horizontal_sprite_2_level_7.getX(), selector_curve_sprite_1_level_7.getX(),
								path_horizontal_sprite_2_level_7.getY(), selector_curve_sprite_1_level_7.getY(),
								bogie_2_sprite_level_7);
						//rotate
						rotation(1, 90, 0, bogie_2_sprite_level_7);
					}
				}
				
				if(bogie_2_moves_level_7 == 8){
					if(selector_curve_sprite_3_level_7.getRotation() == 180){
						bogie_2_circular_move_level_7(1,
								path_horizontal_sprite_3_level_7.getX(), selector_curve_sprite_3_level_7.getX(),
								path_horizontal_sprite_3_level_7.getY(), selector_curve_sprite_3_level_7.getY(),
								bogie_2_sprite_level_7);
						//rotate
						rotation(1, 90, 180, bogie_2_sprite_level_7);
					}

					if(selector_curve_sprite_3_level_7.getRotation() == 270){
						bogie_2_circular_move_level_7(1,
								path_horizontal_sprite_3_level_7.getX(), selector_curve_sprite_3_level_7.getX(),
								path_horizontal_sprite_3_level_7.getY(), selector_curve_sprite_3_level_7.getY(),
								bogie_2_sprite_level_7);
						//rotate
						rotation(1, 90, 0, bogie_2_sprite_level_7);
					}
				}
				
				//tunnel 3
				//get to selector 8
				if(bogie_2_moves_level_7 == 12){
					if(selector_curve_sprite_8_level_7.getRotation() == 90.0f){
						bogie_2_circular_move_level_7(1,
								tunnel_3_sprite_2_level_7.getX(), selector_curve_sprite_8_level_7.getX(),
								tunnel_3_sprite_2_level_7.getY(), selector_curve_sprite_8_level_7.getY(),
								bogie_2_sprite_level_7);
						rotation(1, 270, 180, bogie_2_sprite_level_7);
					}

					// 0 and 360 count as the same selector angle here, as -90 and 270 do in other
					// checks.
					if(selector_curve_sprite_8_level_7.getRotation() == 0.0f
							|| selector_curve_sprite_8_level_7.getRotation() == 360.0f){
						bogie_2_circular_move_level_7(1,
								tunnel_3_sprite_2_level_7.getX(), selector_curve_sprite_8_level_7.getX(),
								tunnel_3_sprite_2_level_7.getY(), selector_curve_sprite_8_level_7.getY(),
								bogie_2_sprite_level_7);
						rotation(1, 270, 360, bogie_2_sprite_level_7);
					}
				}
				
				//tunnel 4
				if(bogie_2_moves_level_7 == 15){
					if(selector_curve_sprite_5_level_7.getRotation() == -90.0f
							|| selector_curve_sprite_5_level_7.getRotation() == 270.0f){
						bogie_2_circular_move_level_7(1,
								tunnel_4_sprite_1_level_7.getX(), selector_curve_sprite_5_level_7.getX(),
								tunnel_4_sprite_1_level_7.getY(), selector_curve_sprite_5_level_7.getY(),
								bogie_2_sprite_level_7);	
						rotation(1, 90, 0, bogie_2_sprite_level_7);
					}
					
					if(selector_curve_sprite_5_level_7.getRotation() == 180.0f){
						bogie_2_circular_move_level_7(1,
								tunnel_4_sprite_1_level_7.getX(), selector_curve_sprite_5_level_7.getX(),
								tunnel_4_sprite_1_level_7.getY(), selector_curve_sprite_5_level_7.getY(),
								bogie_2_sprite_level_7);
						rotation(1, 90, 180, bogie_2_sprite_level_7);
					}
				}
				// The increment must stay after the checks. The move chained above finishes one
				// second later, when the count has already moved on, so its own listener sees the
				// next step number. Incrementing first would shift every step by one.
				bogie_2_moves_level_7++;
				}

			
		});
		
		sprite.registerEntityModifier(bogie_2_horizontal_move_level_7);
	}
	
	private void bogie_2_circular_move_level_7(float duration, float fromX, float toX, float fromY, float toY, Sprite sprite){
		// This moves along both axes in a straight line, from a track piece or selector to the
		// next selector. It is the leg used at every curve.
		MoveModifier bogie_2_circular_move_level_7 = new MoveModifier(duration, fromX, toX, fromY, toY, new IEntityModifier.IEntityModifierListener(){

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
				// Selector angles are read when the previous move finishes, not when it started.
				// Turning a selector during a move therefore changes where the bogie goes next.
				if(bogie_2_moves_level_7 == 2){
					// With selector 1 at 270 nothing is chained at this step, so that route ends
					// after the curve.
					if(selector_curve_sprite_1_level_7.getRotation() == 180.0f){
						bogie_2_vertical_move_level_7(1,
								selector_curve_sprite_1_level_7.getY(), tunnel_1_sprite_1_level_7.getY(),
								bogie_2_sprite_level_7);
					}
				}
				
				if(bogie_2_moves_level_7 == 4){
					// Step 4 needs two selectors: 7 must be at 0 or 360, and then selector 6
					// decides which way the bogie leaves.
					if(selector_curve_sprite_7_level_7.getRotation() == 0.0f
						|| selector_curve_sprite_7_level_7.getRotation() == 360.0f){
						
						if(selector_curve_sprite_6_level_7.getRotation() == -90.0f
								|| selector_curve_sprite_6_level_7.getRotation() == 270.0f){
							bogie_2_circular_move_level_7(1,
									selector_curve_sprite_7_level_7.getX(), selector_curve_sprite_6_level_7.getX(),
									selector_curve_sprite_7_level_7.getY(), selector_curve_sprite_6_level_7.getY(),
									bogie_2_sprite_level_7);
							rotation(1, 90, 0, bogie_2_sprite_level_7);
						}

						if(selector_curve_sprite_6_level_7.getRotation() == 180.0f){
							bogie_2_circular_move_level_7(1,
									selector_curve_sprite_7_level_7.getX(), selector_curve_sprite_6_level_7.getX(),
									selector_curve_sprite_7_level_7.getY(), selector_curve_sprite_6_level_7.getY(),
									bogie_2_sprite_level_7);
							rotation(1, 90, 180, bogie_2_sprite_level_7);
						}
					}
				}
				
				//tunnel 2
				if(bogie_2_moves_level_7 == 5){
					// Only selector 6 at 270 or -90 leads into tunnel 2. At 180 the bogie stops
					// after the curve.
					if(selector_curve_sprite_6_level_7.getRotation() == -90.0f
							|| selector_curve_sprite_6_level_7.getRotation() == 270.0f){
						bogie_2_vertical_move_level_7(1,
								selector_curve_sprite_6_level_7.getY(), tunnel_2_sprite_2_level_7.getY(),
								bogie_2_sprite_level_7);
					}
				}
				
				//get to selector 3
				if(bogie_2_moves_level_7 == 7){
					if(selector_curve_sprite_2_level_7.getRotation() == 90.0f){
						bogie_2_horizontal_move_level_7(1, selector_curve_sprite_2_level_7.getX(),
								path_horizontal_sprite_3_level_7.getX(), bogie_2_sprite_level_7);
					}
				}

				if(bogie_2_moves_level_7 == 9){
					if(selector_curve_sprite_3_level_7.getRotation() == 180.0f){
						bogie_2_vertical_move_level_7(1,
								selector_curve_sprite_3_level_7.getY(), path_vertical_sprite_3_level_7.getY(),
								bogie_2_sprite_level_7);
					}
				}
				if(bogie_2_moves_level_7 == 11){
					if(selector_curve_sprite_4_level_7.getRotation() == -90.0f
							|| selector_curve_sprite_4_level_7.getRotation() == 270.0f){
						bogie_2_horizontal_move_level_7(1, selector_curve_sprite_4_level_7.getX(),
								tunnel_3_sprite_1_level_7.getX(), bogie_2_sprite_level_7);
					}
				}
				if(bogie_2_moves_level_7 == 13){
					if(selector_curve_sprite_8_level_7.getRotation() == 90.0f){

						// Step 13 goes on only if selector 8 is at 90. Selector 9 then picks the
						// end angle passed to rotation, either 90 or 270 starting from 180.
						if(selector_curve_sprite_9_level_7.getRotation() == 0.0f
								|| selector_curve_sprite_9_level_7.getRotation() == 360.0f){
							bogie_2_circular_move_level_7(1,
									selector_curve_sprite_8_level_7.getX(), selector_curve_sprite_9_level_7.getX(),
									selector_curve_sprite_8_level_7.getY(), selector_curve_sprite_9_level_7.getY(),
									bogie_2_sprite_level_7);
							rotation(1, 180, 90, bogie_2_sprite_level_7);
						}

						if(selector_curve_sprite_9_level_7.getRotation() == -90.0f
								|| selector_curve_sprite_9_level_7.getRotation() == 270.0f){
							bogie_2_circular_move_level_7(1,
									selector_curve_sprite_8_level_7.getX(), selector_curve_sprite_9_level_7.getX(),
									selector_curve_sprite_8_level_7.getY(), selector_curve_sprite_9_level_7.getY(),
									bogie_2_sprite_level_7);
							rotation(1, 180, 270, bogie_2_sprite_level_7);
						}
					}
				}
				if(bogie_2_moves_level_7 == 14){
					// Only selector 9 at 0 or 360 leads on toward tunnel 4. At 270 the route ends
					// here.
					if(selector_curve_sprite_9_level_7.getRotation() == 0.0f
							|| selector_curve_sprite_9_level_7.getRotation() == 360.0f){
						bogie_2_horizontal_move_level_7(1,
								selector_curve_sprite_9_level_7.getX(), tunnel_4_sprite_2_level_7.getX(),
								bogie_2_sprite_level_7);
					}
				}
				
				if(bogie_2_moves_level_7 == 16){
					if(selector_curve_sprite_5_level_7.getRotation() == 180.0f){
						// The last leg to the finish has a duration of 2 instead of 1, so it takes
						// twice as long as the other moves.
						bogie_2_vertical_move_level_7(2,
								selector_curve_sprite_5_level_7.getY(), finish_sprite_level_7.getY(),
								bogie_2_sprite_level_7);
					}
				}
				
				// A finish whose step has no branch, or whose selector is at none of the tested
				// angles, chains no move. The bogie stops there while the count still advances.
				bogie_2_moves_level_7++;
			}
		});
				
		sprite.registerEntityModifier(bogie_2_circular_move_level_7);		
	}
	
	private void bogie_2_vertical_move_level_7(float duration, float fromY, float toY, Sprite sprite){
		// This moves along Y only. Its listener handles the steps that end with a vertical leg,
		// steps 3, 6 and 10.
		MoveYModifier bogie_2_vertical_move_level_7 = new MoveYModifier(duration, fromY, toY, new IEntityModifier.IEntityModifierListener(){

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
				//tunnel 1
				if(bogie_2_moves_level_7 == 3){
					
					if(selector_curve_sprite_7_level_7.getRotation() == 0.0f
							|| selector_curve_sprite_7_level_7.getRotation() == 360.0f){
						bogie_2_circular_move_level_7(1,
								tunnel_1_sprite_2_level_7.getX(), selector_curve_sprite_7_level_7.getX(),
								tunnel_1_sprite_2_level_7.getY(), selector_curve_sprite_7_level_7.getY(),
								bogie_2_sprite_level_7);	
						rotation(1, 180, 90, bogie_2_sprite_level_7);
					}

					if(selector_curve_sprite_7_level_7.getRotation() == 270.0f){
						bogie_2_circular_move_level_7(1,
								tunnel_1_sprite_2_level_7.getX(), selector_curve_sprite_7_level_7.getX(),
								tunnel_1_sprite_2_level_7.getY(), selector_curve_sprite_7_level_7.getY(),
								bogie_2_sprite_level_7);	
						rotation(1, 180, 270, bogie_2_sprite_level_7);
					}
				}
				
				//tunnel 2
				//get to selector 2
				if(bogie_2_moves_level_7 == 6){
					//make sure the selector is pointing correctly
					if(selector_curve_sprite_2_level_7.getRotation() == 90.0f){
						bogie_2_circular_move_level_7(1,
								tunnel_2_sprite_1_level_7.getX(), selector_curve_sprite_2_level_7.getX(),
								tunnel_2_sprite_1_level_7.getY(), selector_curve_sprite_2_level_7.getY(),
								bogie_2_sprite_level_7);
						rotation(1, 0, 90, bogie_2_sprite_level_7);
					}

					if(selector_curve_sprite_2_level_7.getRotation() == 180.0f){
						bogie_2_circular_move_level_7(1,
								tunnel_2_sprite_1_level_7.getX(), selector_curve_sprite_2_level_7.getX(),
								tunnel_2_sprite_1_level_7.getY(), selector_curve_sprite_2_level_7.getY(),
								bogie_2_sprite_level_7);
						rotation(1, 0, -90, bogie_2_sprite_level_7);
					}
				}
				
				//get to selector 4
				if(bogie_2_moves_level_7 == 10){
					if(selector_curve_sprite_4_level_7.getRotation() == -90.0f
							|| selector_curve_sprite_4_level_7.getRotation() == 270.0f){

						bogie_2_circular_move_level_7(1,
								path_vertical_sprite_3_level_7.getX(), selector_curve_sprite_4_level_7.getX(),
								path_vertical_sprite_3_level_7.getY(), selector_curve_sprite_4_level_7.getY(),
								bogie_2_sprite_level_7);
						rotation(1, 180, 270, bogie_2_sprite_level_7);
					}

					if(selector_curve_sprite_4_level_7.getRotation() == 0.0f
							|| selector_curve_sprite_4_level_7.getRotation() == 360.0f){
						bogie_2_circular_move_level_7(1,
								path_vertical_sprite_3_level_7.getX(), selector_curve_sprite_4_level_7.getX(),
								path_vertical_sprite_3_level_7.getY(), selector_curve_sprite_4_level_7.getY(),
								bogie_2_sprite_level_7);
						rotation(1, 180, 90, bogie_2_sprite_level_7);
					}
				}
				
				bogie_2_moves_level_7++;
				}

			
		});
		
		sprite.registerEntityModifier(bogie_2_vertical_move_level_7);
	}


	/////// levels_sprite ///////
	CameraScene level_8;
	Sprite finish_sprite_level_8;
	Sprite engine_sprite_level_8;
	Sprite bogie_1_sprite_level_8;
	Sprite bogie_2_sprite_level_8;
	Sprite path_horizontal_sprite_1_level_8;
	AnimatedSprite double_way_2_sprite_1_level_8;
	AnimatedSprite double_way_1_sprite_1_level_8;
	Sprite path_vertical_sprite_1_level_8;
	Sprite path_vertical_sprite_2_level_8;
	Sprite path_horizontal_sprite_2_level_8;
	Sprite path_horizontal_sprite_3_level_8;
	Sprite path_curve_sprite_1_level_8;
	Sprite path_curve_sprite_2_level_8;
	Sprite path_curve_sprite_3_level_8;
	Sprite path_vertical_sprite_3_level_8;
	Sprite path_vertical_sprite_4_level_8;
	Sprite path_horizontal_sprite_4_level_8;
	Sprite path_curve_sprite_4_level_8;
	Sprite path_curve_sprite_5_level_8;
	Sprite path_horizontal_sprite_5_level_8;
	Sprite double_selector_curve_sprite_1_level_8;
	Sprite path_horizontal_sprite_6_level_8;
	Sprite path_curve_sprite_6_level_8;
	Sprite path_curve_sprite_7_level_8;
	Sprite path_curve_sprite_8_level_8;
	AnimatedSprite double_way_2_sprite_2_level_8;
	Sprite path_horizontal_sprite_7_level_8;
	Sprite path_curve_sprite_9_level_8;
	AnimatedSprite double_way_2_sprite_3_level_8;
	AnimatedSprite double_way_1_sprite_2_level_8;
	Sprite path_curve_sprite_10_level_8;
	Sprite path_horizontal_sprite_8_level_8;
	Sprite path_curve_sprite_11_level_8;
	Sprite path_curve_sprite_12_level_8;
	Sprite path_horizontal_sprite_9_level_8;
	Sprite path_vertical_sprite_5_level_8;
	Sprite path_vertical_sprite_6_level_8;

	// Level Functions
	private Scene level_8() {
		// Reseting Level Variables
		active_1 = false;
		// Sets up level 8 from scratch each time it is called. Every field below is reset, so a
		// replay never carries state from the last run. Of the ten checker flags, this method sets
		// only active_8 and clears the other nine.
		active_2 = false;
		active_3 = false;
		active_4 = false;
		active_5 = false;
		active_6 = false;
		active_7 = false;
		active_8 = true;
		active_9 = false;
		active_10 = false;

		engine_moves_level_8 = 0;
		bogie_1_moves_level_8 = 0;
		bogie_2_moves_level_8 = 0;

		engine_wrong_way_level_8 = false;
		bogie_1_wrong_way_level_8 = false;
		bogie_2_wrong_way_level_8 = false;

		engine_temporary = false;
		bogie_1_temporary = false;
		bogie_2_temporary = false;

		bogie_1Moved = false;
		bogie_2Moved = false;

		explosion = false;

		// A new CameraScene is made on every call, so all sprite fields below are rebound to fresh
		// sprites for this run.
		level_8 = new CameraScene(myCamera);
		// Update Handler

		IUpdateHandler myUpdateHandler = new IUpdateHandler() {
			@Override
			public void reset() {
			}

			// Runs every frame once level_8 is updated. The carriages leave one after another.
			// bogie_1 starts once the engine is past the first switch's x, and bogie_2 starts once
			// bogie_1 is past it. The Moved flags stop each start from firing on every later
			// frame.
			@Override
			public void onUpdate(float pSecondsElapsed) {
				// engine
				if (engine_sprite_level_8.getX() > double_way_2_sprite_1_level_8
						.getX() && bogie_1Moved == false) {
					bogie_1Moved = true;
					// "+ 0 / 2" is integer arithmetic and equals 0. The target x is exactly the
					// first switch's x.
					bogie_1_horizontal_move_level_8(
							1,
							start_sprite_level_8.getX(),
							double_way_2_sprite_1_level_8.getX() + 0 / 2,
							bogie_1_sprite_level_8);
					bogie_1_moves_level_8++;
				}
				// bogie_1
				if (bogie_1_sprite_level_8.getX() > double_way_2_sprite_1_level_8
						.getX() && bogie_2Moved == false) {
					bogie_2Moved = true;
					bogie_2_horizontal_move_level_8(
							1,
							start_sprite_level_8.getX(),
							double_way_2_sprite_1_level_8.getX() + 0 / 2,
							bogie_2_sprite_level_8);
					bogie_2_moves_level_8++;
				}

				// bogie_2
				if (bogie_2_sprite_level_8.getX() == finish_sprite_level_8
						.getX()
						&& bogie_2_sprite_level_8.getY() == finish_sprite_level_8
								.getY()) {
					// Both coordinates must match the finish sprite exactly as floats, so bogie_2
					// has to stop precisely on the finish cell. Arriving near it is not enough.
					// The finish is decided by the last carriage, not by the engine.
					trainMusic.pause();
					PreferenceConnector.writeBoolean(getApplicationContext(),
							PreferenceConnector.levels[18], true);
					// Update Handler Variables
					bogie_1Moved = false;
					bogie_2Moved = false;

					// The 18 here is the same value passed to crashX and crashY in this level.
					goodJob(18, 19);
				}

				// Crash Check Start

				if (engine_sprite_level_8.getX() == path_vertical_sprite_6_level_8
						.getX()
						&& engine_sprite_level_8.getY() == path_vertical_sprite_6_level_8
								.getY()) {
					// When the engine lands exactly on the path_vertical_sprite_6 cell, that
					// counts as a crash. The engine is pushed 50 up (y - 3 - 47, e.g. 300 → 250).
					crashY(18, level_8, engine_sprite_level_8,
							engine_sprite_level_8.getY(),
							engine_sprite_level_8.getY()- 3 -47);
					// The rotation goes from r to r + 50 (40 + 10), e.g. 90 → 140.
					crashrRotation(
							engine_sprite_level_8,
							engine_sprite_level_8.getRotation(),
							engine_sprite_level_8.getRotation() + 40 + 10);
				}

				if (bogie_1_sprite_level_8.getX() == path_vertical_sprite_6_level_8
						.getX()
						&& bogie_1_sprite_level_8.getY() == path_vertical_sprite_6_level_8
								.getY()) {
					// Bogies are thrown farther than the engine: 80 up instead of 50 (e.g. y 300 →
					// 220).
					crashY(18, level_8, bogie_1_sprite_level_8,
							bogie_1_sprite_level_8.getY(),
							bogie_1_sprite_level_8.getY() - 80);
					crashrRotation(
							bogie_1_sprite_level_8,
							bogie_1_sprite_level_8.getRotation(),
							bogie_1_sprite_level_8.getRotation() - 50);
				}

				if (bogie_2_sprite_level_8.getX() == path_vertical_sprite_6_level_8
						.getX()
						&& bogie_2_sprite_level_8.getY() == path_vertical_sprite_6_level_8
								.getY()) {
					crashY(18, level_8, bogie_2_sprite_level_8,
							bogie_2_sprite_level_8.getY(),
							bogie_2_sprite_level_8.getY() - 80);
					// bogie_2 turns +80 here, while bogie_1 turns -50, so the two carriages fall
					// apart in different directions.
					crashrRotation(
							bogie_2_sprite_level_8,
							bogie_2_sprite_level_8.getRotation(),
							bogie_2_sprite_level_8.getRotation() + 80);
				}

				// Reaching the path_curve_sprite_4 cell is a crash too. The offsets are the same
				// as for path_vertical_sprite_6: -50 on y and +50 on rotation (+10 + 40) for the
				// engine.
				if (engine_sprite_level_8.getX() == path_curve_sprite_4_level_8
						.getX()
						&& engine_sprite_level_8.getY() == path_curve_sprite_4_level_8
								.getY()) {
					crashY(18, level_8, engine_sprite_level_8,
							engine_sprite_level_8.getY(),
							engine_sprite_level_8.getY()- 3 -47);
					crashrRotation(
							engine_sprite_level_8,
							engine_sprite_level_8.getRotation(),
							engine_sprite_level_8.getRotation() +10+40);
				}

				if (bogie_1_sprite_level_8.getX() == path_curve_sprite_4_level_8
						.getX()
						&& bogie_1_sprite_level_8.getY() == path_curve_sprite_4_level_8
								.getY()) {
					crashY(18, level_8, bogie_1_sprite_level_8,
							bogie_1_sprite_level_8.getY(),
							bogie_1_sprite_level_8.getY() - 80);
					crashrRotation(
							bogie_1_sprite_level_8,
							bogie_1_sprite_level_8.getRotation(),
							bogie_1_sprite_level_8.getRotation() -10 -40);
				}

				if (bogie_2_sprite_level_8.getX() == path_curve_sprite_4_level_8
						.getX()
						&& bogie_2_sprite_level_8.getY() == path_curve_sprite_4_level_8
								.getY()) {
					crashY(18, level_8, bogie_2_sprite_level_8,
							bogie_2_sprite_level_8.getY(),
							bogie_2_sprite_level_8.getY() - 80);
					crashrRotation(
							bogie_2_sprite_level_8,
							bogie_2_sprite_level_8.getRotation(),
							bogie_2_sprite_level_8.getRotation() + 80);
				}

				// At the selector cell, a crash happens only when the sprite's rotation is exactly
				// 90. Other headings pass through this cell without a crash.
				if (engine_sprite_level_8.getX() == double_selector_curve_sprite_1_level_8
						.getX()
						&& engine_sprite_level_8.getY() == double_selector_curve_sprite_1_level_8
								.getY()
						&& engine_sprite_level_8.getRotation() == 90) {
					// Pushed 50 along x (+70 - 20, e.g. 400 → 450).
					crashX(18, level_8, engine_sprite_level_8,
							engine_sprite_level_8.getX(),
							engine_sprite_level_8.getX() + 70 - 20);
					crashrRotation(
							engine_sprite_level_8,
							engine_sprite_level_8.getRotation(),
							engine_sprite_level_8.getRotation() + 50);
				}

				if (bogie_1_sprite_level_8.getX() == double_selector_curve_sprite_1_level_8
						.getX()
						&& bogie_1_sprite_level_8.getY() == double_selector_curve_sprite_1_level_8
								.getY()
						&& bogie_1_sprite_level_8.getRotation() == 90) {
					crashX(18, level_8, bogie_1_sprite_level_8,
							bogie_1_sprite_level_8.getX(),
							bogie_1_sprite_level_8.getX() + 80);
					crashrRotation(
							bogie_1_sprite_level_8,
							bogie_1_sprite_level_8.getRotation(),
							bogie_1_sprite_level_8.getRotation() - 50);
				}

				if (bogie_2_sprite_level_8.getX() == double_selector_curve_sprite_1_level_8
						.getX()
						&& bogie_2_sprite_level_8.getY() == double_selector_curve_sprite_1_level_8
								.getY()
						&& bogie_2_sprite_level_8.getRotation() == 90) {
					crashX(18, level_8, bogie_2_sprite_level_8,
							bogie_2_sprite_level_8.getX(),
							bogie_2_sprite_level_8.getX() + 80);
					crashrRotation(
							bogie_2_sprite_level_8,
							bogie_2_sprite_level_8.getRotation(),
							bogie_2_sprite_level_8.getRotation() + 60 + 20);
				}

				// On the first switch, a crash needs rotation exactly 270. This only matches a
				// sprite facing the other way from the 90 every train sprite starts with.
				if (engine_sprite_level_8.getX() == double_way_2_sprite_1_level_8
						.getX()
						&& engine_sprite_level_8.getY() == double_way_2_sprite_1_level_8
								.getY()
						&& engine_sprite_level_8.getRotation() == 270) {
					// The engine goes back 50 on x (e.g. 260 → 210). Bogies go back 80 below.
					crashX(18, level_8, engine_sprite_level_8,
							engine_sprite_level_8.getX(),
							engine_sprite_level_8.getX() - 50);
					crashrRotation(
							engine_sprite_level_8,
							engine_sprite_level_8.getRotation(),
							engine_sprite_level_8.getRotation() - 10 - 40);
				}

				if (bogie_1_sprite_level_8.getX() == double_way_2_sprite_1_level_8
						.getX()
						&& bogie_1_sprite_level_8.getY() == double_way_2_sprite_1_level_8
								.getY()
						&& bogie_1_sprite_level_8.getRotation() == 270) {
					crashX(18, level_8, bogie_1_sprite_level_8,
							bogie_1_sprite_level_8.getX(),
							bogie_1_sprite_level_8.getX() - 80);
					crashrRotation(
							bogie_1_sprite_level_8,
							bogie_1_sprite_level_8.getRotation(),
							bogie_1_sprite_level_8.getRotation() +10+40);
				}

				if (bogie_2_sprite_level_8.getX() == double_way_2_sprite_1_level_8
						.getX()
						&& bogie_2_sprite_level_8.getY() == double_way_2_sprite_1_level_8
								.getY()
						&& bogie_2_sprite_level_8.getRotation() == 270) {
					crashX(18, level_8, bogie_2_sprite_level_8,
							bogie_2_sprite_level_8.getX(),
							bogie_2_sprite_level_8.getX() - 80);
					crashrRotation(
							bogie_2_sprite_level_8,
							bogie_2_sprite_level_8.getRotation(),
							bogie_2_sprite_level_8.getRotation() - 80);
				}

			}
		};
		// The handler reads sprite fields that are assigned further down. It only runs once
		// level_8 is updated, and that starts after setChildScene at the end of this method.
		level_8.registerUpdateHandler(myUpdateHandler);

		// start_sprite
		start_sprite_level_8 = new Sprite(190, 394, startTextureRegion.clone()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					// The start sprite removes its own touch area on the first press. Later taps
					// cannot launch the train again during this run.
					level_8.unregisterTouchArea(start_sprite_level_8);
					// The engine runs from the start x to exactly the first switch's x. "+ 0 / 2"
					// adds 0, as in the frame handler.
					engine_horizontal_move_level_8(1,
							start_sprite_level_8.getX(),
							double_way_2_sprite_1_level_8.getX() + 0 / 2,
							engine_sprite_level_8);

					engine_moves_level_8++;
				}
				return true;
			}
		};
		// Must be set before the train sprites are built. The engine and both bogies copy this
		// rotation (90) as their starting heading.
		start_sprite_level_8.setRotation(90);

		// engine_sprite
		engine_sprite_level_8 = new Sprite(start_sprite_level_8.getX(),
				start_sprite_level_8.getY(), engineTextureRegion.clone());
		engine_sprite_level_8.setRotation(start_sprite_level_8.getRotation());

		// All three train sprites start stacked on the start cell. They separate only as each one
		// is sent off by the frame handler.
		bogie_1_sprite_level_8 = new Sprite(start_sprite_level_8.getX(),
				start_sprite_level_8.getY(), bogie_1TextureRegion.clone());
		bogie_1_sprite_level_8.setRotation(start_sprite_level_8.getRotation());
		bogie_2_sprite_level_8 = new Sprite(start_sprite_level_8.getX(),
				start_sprite_level_8.getY(), bogie_2TextureRegion.clone());
		bogie_2_sprite_level_8.setRotation(start_sprite_level_8.getRotation());

		// path_horizontal_sprite_1_level_8
		path_horizontal_sprite_1_level_8 = new Sprite(
				start_sprite_level_8.getX(), start_sprite_level_8.getY(),
				path_horizontalTextureRegion.clone());

		// double_way_2_sprite_1_level_8
		double_way_2_sprite_1_level_8 = new AnimatedSprite(
				start_sprite_level_8.getX() + startTextureRegion.getWidth(),
				start_sprite_level_8.getY(), double_way_2TextureRegion.clone()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					// The current tile index is what double_way_selection works from to decide the
					// switch's next state.
					i = double_way_2_sprite_1_level_8.getCurrentTileIndex();
					double_way_selection(i, double_way_2_sprite_1_level_8);
				}
				return true;
			}
		};
		// Each switch gets its own clone of the tiled region, so its tile index can differ from
		// the other switches'. The double_way_2 switches start on tile 1. The double_way_1
		// switches keep their default tile.
		double_way_2_sprite_1_level_8.setCurrentTileIndex(1);
		double_way_2_sprite_1_level_8.setRotation(90);

		// double_way_1_sprite_1_level_8
		double_way_1_sprite_1_level_8 = new AnimatedSprite(
				double_way_2_sprite_1_level_8.getX()
						+ double_way_2TextureRegion.getWidth() / 2,
				double_way_2_sprite_1_level_8.getY(),
				double_way_1TextureRegion.clone()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					i = double_way_1_sprite_1_level_8.getCurrentTileIndex();
					double_way_selection(i, double_way_1_sprite_1_level_8);
				}
				return true;
			}
		};
		// The two switches share one row. double_way_1 is offset half a double_way_2 width to the
		// right, e.g. x + 50 for a width of 100.
		double_way_1_sprite_1_level_8.setRotation(-90);

		// path_vertical_sprite_1_level_8
		path_vertical_sprite_1_level_8 = new Sprite(
				double_way_2_sprite_1_level_8.getX(),
				double_way_2_sprite_1_level_8.getY()
						- double_way_2TextureRegion.getHeight(),
				path_verticalTextureRegion.clone());

		// path_vertical_sprite_2_level_8
		path_vertical_sprite_2_level_8 = new Sprite(
				double_way_1_sprite_1_level_8.getX(),
				double_way_1_sprite_1_level_8.getY()
						- double_way_1TextureRegion.getHeight(),
				path_verticalTextureRegion.clone());

		// path_horizontal_sprite_2_level_8
		path_horizontal_sprite_2_level_8 = new Sprite(
				double_way_1_sprite_1_level_8.getX()
						+ double_way_1TextureRegion.getWidth() / 2,
				double_way_1_sprite_1_level_8.getY(),
				path_horizontalTextureRegion.clone());

		// path_horizontal_sprite_3_level_8
		path_horizontal_sprite_3_level_8 = new Sprite(
				path_horizontal_sprite_2_level_8.getX()
						+ path_horizontalTextureRegion.getWidth(),
				path_horizontal_sprite_2_level_8.getY(),
				path_horizontalTextureRegion.clone());

		// path_curve_sprite_1_level_8
		path_curve_sprite_1_level_8 = new Sprite(
				path_horizontal_sprite_3_level_8.getX()
						+ path_horizontalTextureRegion.getWidth(),
				path_horizontal_sprite_3_level_8.getY(),
				path_curveTextureRegion.clone());
		path_curve_sprite_1_level_8.setRotation(-180);

		// path_curve_sprite_2_level_8
		path_curve_sprite_2_level_8 = new Sprite(
				path_curve_sprite_1_level_8.getX(),
				path_curve_sprite_1_level_8.getY()
						- path_curveTextureRegion.getHeight(),
				path_curveTextureRegion.clone());

		// path_curve_sprite_3_level_8
		path_curve_sprite_3_level_8 = new Sprite(
				path_curve_sprite_2_level_8.getX()
						+ path_curveTextureRegion.getWidth(),
				path_curve_sprite_2_level_8.getY(),
				path_curveTextureRegion.clone());
		path_curve_sprite_3_level_8.setRotation(-180);

		// square_way_sprite_1_level_8
		square_way_sprite_1_level_8 = new Sprite(
				path_curve_sprite_3_level_8.getX(),
				path_curve_sprite_3_level_8.getY()
						- path_curveTextureRegion.getHeight(),
				square_wayTextureRegion.clone());

		// path_vertical_sprite_3_level_8
		path_vertical_sprite_3_level_8 = new Sprite(
				square_way_sprite_1_level_8.getX(),
				square_way_sprite_1_level_8.getY()
						- square_wayTextureRegion.getHeight(),
				path_verticalTextureRegion.clone());

		// path_vertical_sprite_4_level_8
		path_vertical_sprite_4_level_8 = new Sprite(
				square_way_sprite_1_level_8.getX(),
				path_vertical_sprite_3_level_8.getY()
						- path_verticalTextureRegion.getHeight(),
				path_verticalTextureRegion.clone());

		// path_horizontal_sprite_4_level_8
		path_horizontal_sprite_4_level_8 = new Sprite(
				square_way_sprite_1_level_8.getX()
						- square_wayTextureRegion.getWidth(),
				square_way_sprite_1_level_8.getY(),
				path_horizontalTextureRegion.clone());

		// path_curve_sprite_4_level_8
		path_curve_sprite_4_level_8 = new Sprite(
				square_way_sprite_1_level_8.getX()
						+ square_wayTextureRegion.getWidth(),
				square_way_sprite_1_level_8.getY(),
				path_curveTextureRegion.clone());
		path_curve_sprite_4_level_8.setRotation(-180);

		// path_curve_sprite_5_level_8
		path_curve_sprite_5_level_8 = new Sprite(
				path_vertical_sprite_4_level_8.getX(),
				path_vertical_sprite_4_level_8.getY()
						- square_wayTextureRegion.getHeight(),
				path_curveTextureRegion.clone());
		path_curve_sprite_5_level_8.setRotation(90);

		// path_horizontal_sprite_5_level_8
		path_horizontal_sprite_5_level_8 = new Sprite(
				path_curve_sprite_5_level_8.getX()
						- path_curveTextureRegion.getWidth(),
				path_curve_sprite_5_level_8.getY(),
				path_horizontalTextureRegion.clone());

		// double_selector_curve_sprite_1_level_8
		double_selector_curve_sprite_1_level_8 = new Sprite(
				path_vertical_sprite_1_level_8.getX(),
				path_vertical_sprite_1_level_8.getY()
						- path_verticalTextureRegion.getHeight(),
				double_selector_curveTextureRegion.clone()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					// Unlike the switches, the selector removes its own touch area until its
					// turn ends.
					level_8.unregisterTouchArea(double_selector_curve_sprite_1_level_8);
					r = double_selector_curve_sprite_1_level_8.getRotation();
					// A rotation of 360 is folded to 0 before it is handed on, so
					// selector_rotation sees 0 instead of 360.
					if (r == 360)
						r = 0;
					selector_rotation(r,
							double_selector_curve_sprite_1_level_8);
				}
				return true;
			}
		};
		// It starts at 90. That is the one rotation the frame handler counts as a crash when a
		// train sprite is on this cell.
		double_selector_curve_sprite_1_level_8.setRotation(90);

		// path_horizontal_sprite_6_level_8
		path_horizontal_sprite_6_level_8 = new Sprite(
				double_selector_curve_sprite_1_level_8.getX()
						- double_selector_curveTextureRegion.getWidth(),
				double_selector_curve_sprite_1_level_8.getY(),
				path_horizontalTextureRegion.clone());

		// path_curve_sprite_6_level_8
		path_curve_sprite_6_level_8 = new Sprite(
				double_selector_curve_sprite_1_level_8.getX(),
				double_selector_curve_sprite_1_level_8.getY()
						- double_selector_curveTextureRegion.getHeight(),
				path_curveTextureRegion.clone());

		// path_curve_sprite_7_level_8
		path_curve_sprite_7_level_8 = new Sprite(
				path_curve_sprite_6_level_8.getX(),
				path_curve_sprite_6_level_8.getY(),
				path_curveTextureRegion.clone());
		// Same cell as path_curve_sprite_6, turned 180. Together the two curves cover both bends
		// through that cell.
		path_curve_sprite_7_level_8.setRotation(180);

		// path_curve_sprite_8_level_8
		path_curve_sprite_8_level_8 = new Sprite(
				path_curve_sprite_6_level_8.getX()
						- path_curveTextureRegion.getWidth(),
				path_curve_sprite_6_level_8.getY(),
				path_curveTextureRegion.clone());
		path_curve_sprite_8_level_8.setRotation(-90);

		// double_way_2_sprite_2_level_8
		double_way_2_sprite_2_level_8 = new AnimatedSprite(
				path_curve_sprite_6_level_8.getX()
						+ path_curveTextureRegion.getWidth(),
				path_curve_sprite_6_level_8.getY(),
				double_way_2TextureRegion.clone()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					i = double_way_2_sprite_2_level_8.getCurrentTileIndex();
					double_way_selection(i, double_way_2_sprite_2_level_8);
				}
				return true;
			}
		};
		double_way_2_sprite_2_level_8.setCurrentTileIndex(1);
		double_way_2_sprite_2_level_8.setRotation(90);

		// path_horizontal_sprite_7_level_8
		path_horizontal_sprite_7_level_8 = new Sprite(
				double_way_2_sprite_2_level_8.getX()
						+ double_way_2TextureRegion.getWidth() / 2,
				double_way_2_sprite_2_level_8.getY(),
				path_horizontalTextureRegion.clone());

		// path_curve_sprite_9_level_8
		path_curve_sprite_9_level_8 = new Sprite(
				double_way_2_sprite_2_level_8.getX(),
				double_way_2_sprite_2_level_8.getY()
						- double_way_2TextureRegion.getHeight(),
				path_curveTextureRegion.clone());
		path_curve_sprite_9_level_8.setRotation(90);

		// double_way_2_sprite_3_level_8
		double_way_2_sprite_3_level_8 = new AnimatedSprite(
				path_curve_sprite_6_level_8.getX(),
				path_curve_sprite_6_level_8.getY()
						- path_curveTextureRegion.getHeight(),
				double_way_2TextureRegion.clone()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					i = double_way_2_sprite_3_level_8.getCurrentTileIndex();
					double_way_selection(i, double_way_2_sprite_3_level_8);
				}
				return true;
			}
		};
		double_way_2_sprite_3_level_8.setRotation(-90);
		// The order of these two calls does not matter, because rotation and tile index are set
		// independently.
		double_way_2_sprite_3_level_8.setCurrentTileIndex(1);

		// double_way_1_sprite_2_level_8
		double_way_1_sprite_2_level_8 = new AnimatedSprite(
				path_curve_sprite_8_level_8.getX(),
				path_curve_sprite_8_level_8.getY()
						- path_curveTextureRegion.getHeight(),
				double_way_1TextureRegion.clone()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					i = double_way_1_sprite_2_level_8.getCurrentTileIndex();
					double_way_selection(i, double_way_1_sprite_2_level_8);
				}
				return true;
			}
		};

		// path_curve_sprite_10_level_8
		path_curve_sprite_10_level_8 = new Sprite(
				double_way_1_sprite_2_level_8.getX(),
				double_way_1_sprite_2_level_8.getY()
						- double_way_1TextureRegion.getHeight(),
				path_curveTextureRegion.clone());

		// path_horizontal_sprite_8_level_8
		path_horizontal_sprite_8_level_8 = new Sprite(
				path_curve_sprite_10_level_8.getX()
						+ path_curveTextureRegion.getWidth(),
				path_curve_sprite_10_level_8.getY(),
				path_horizontalTextureRegion.clone());

		// path_curve_sprite_11_level_8
		path_curve_sprite_11_level_8 = new Sprite(
				path_horizontal_sprite_8_level_8.getX()
						+ path_horizontalTextureRegion.getWidth(),
				path_horizontal_sprite_8_level_8.getY(),
				path_curveTextureRegion.clone());
		path_curve_sprite_11_level_8.setRotation(90);

		// path_curve_sprite_12_level_8
		path_curve_sprite_12_level_8 = new Sprite(
				path_curve_sprite_11_level_8.getX(),
				path_curve_sprite_11_level_8.getY()
						+ path_curveTextureRegion.getHeight(),
				path_curveTextureRegion.clone());
		// This curve is placed below path_curve_sprite_11 (y + height). Most other pieces stack
		// upward.
		path_curve_sprite_12_level_8.setRotation(-90);

		// path_horizontal_sprite_9_level_8
		path_horizontal_sprite_9_level_8 = new Sprite(
				path_curve_sprite_12_level_8.getX()
						+ path_curveTextureRegion.getWidth(),
				path_curve_sprite_12_level_8.getY(),
				path_horizontalTextureRegion.clone());

		// path_vertical_sprite_5_level_8
		path_vertical_sprite_5_level_8 = new Sprite(
				path_curve_sprite_1_level_8.getX()
						+ path_curveTextureRegion.getWidth() * 2,
				path_curve_sprite_1_level_8.getY(),
				path_verticalTextureRegion.clone());

		// path_vertical_sprite_6_level_8
		path_vertical_sprite_6_level_8 = new Sprite(
				path_vertical_sprite_5_level_8.getX(),
				path_vertical_sprite_5_level_8.getY()
						- path_verticalTextureRegion.getHeight(),
				path_verticalTextureRegion.clone());

		// tunnel_5_sprite_1_level_8
		tunnel_5_sprite_1_level_8 = new Sprite(
				path_vertical_sprite_2_level_8.getX(),
				path_vertical_sprite_2_level_8.getY(),
				tunnel_5TextureRegion.clone());

		// tunnel_5_sprite_2_level_8
		tunnel_5_sprite_2_level_8 = new Sprite(
				path_vertical_sprite_5_level_8.getX(),
				path_vertical_sprite_5_level_8.getY(),
				tunnel_5TextureRegion.clone());
		// The tunnels sit on existing track cells. Their rotation only sets which way the tunnel
		// mouth faces.
		tunnel_5_sprite_2_level_8.setRotation(180);

		// tunnel_5_sprite_3_level_8
		tunnel_5_sprite_3_level_8 = new Sprite(
				path_horizontal_sprite_7_level_8.getX(),
				path_horizontal_sprite_7_level_8.getY(),
				tunnel_5TextureRegion.clone());
		tunnel_5_sprite_3_level_8.setRotation(90);

		// tunnel_5_sprite_4_level_8
		tunnel_5_sprite_4_level_8 = new Sprite(
				path_horizontal_sprite_4_level_8.getX(),
				path_horizontal_sprite_4_level_8.getY(),
				tunnel_5TextureRegion.clone());
		tunnel_5_sprite_4_level_8.setRotation(-90);

		// tunnel_5_sprite_5_level_8
		tunnel_5_sprite_5_level_8 = new Sprite(
				path_horizontal_sprite_9_level_8.getX(),
				path_horizontal_sprite_9_level_8.getY(),
				tunnel_5TextureRegion.clone());
		tunnel_5_sprite_5_level_8.setRotation(90);

		// tunnel_5_sprite_6_level_8
		tunnel_5_sprite_6_level_8 = new Sprite(
				path_horizontal_sprite_5_level_8.getX(),
				path_horizontal_sprite_5_level_8.getY(),
				tunnel_5TextureRegion.clone());
		tunnel_5_sprite_6_level_8.setRotation(-90);

		// finish_sprite
		finish_sprite_level_8 = new Sprite(
				path_horizontal_sprite_6_level_8.getX(),
				path_horizontal_sprite_6_level_8.getY(),
				finishTextureRegion.clone());
		finish_sprite_level_8.setRotation(90);

		// Adding Shapes to Scene
		level_8.attachChild(path_horizontal_sprite_1_level_8);
		level_8.attachChild(double_way_2_sprite_1_level_8);
		level_8.registerTouchArea(double_way_2_sprite_1_level_8);
		level_8.attachChild(double_way_1_sprite_1_level_8);
		level_8.registerTouchArea(double_way_1_sprite_1_level_8);
		level_8.attachChild(path_vertical_sprite_1_level_8);
		level_8.attachChild(path_vertical_sprite_2_level_8);
		level_8.attachChild(path_horizontal_sprite_2_level_8);
		level_8.attachChild(path_horizontal_sprite_3_level_8);
		level_8.attachChild(path_curve_sprite_1_level_8);
		level_8.attachChild(path_curve_sprite_2_level_8);
		level_8.attachChild(path_curve_sprite_3_level_8);
		level_8.attachChild(square_way_sprite_1_level_8);
		level_8.attachChild(path_vertical_sprite_3_level_8);
		level_8.attachChild(path_vertical_sprite_4_level_8);
		level_8.attachChild(path_horizontal_sprite_4_level_8);
		level_8.attachChild(path_curve_sprite_4_level_8);
		level_8.attachChild(path_curve_sprite_5_level_8);
		level_8.attachChild(path_horizontal_sprite_5_level_8);
		level_8.attachChild(double_selector_curve_sprite_1_level_8);
		level_8.registerTouchArea(double_selector_curve_sprite_1_level_8);
		level_8.attachChild(path_horizontal_sprite_6_level_8);
		level_8.attachChild(path_curve_sprite_6_level_8);
		level_8.attachChild(path_curve_sprite_7_level_8);
		level_8.attachChild(path_curve_sprite_8_level_8);
		level_8.attachChild(double_way_2_sprite_2_level_8);
		level_8.registerTouchArea(double_way_2_sprite_2_level_8);
		level_8.attachChild(path_horizontal_sprite_7_level_8);
		level_8.attachChild(path_curve_sprite_9_level_8);
		level_8.attachChild(double_way_2_sprite_3_level_8);
		level_8.registerTouchArea(double_way_2_sprite_3_level_8);
		level_8.attachChild(double_way_1_sprite_2_level_8);
		level_8.registerTouchArea(double_way_1_sprite_2_level_8);
		level_8.attachChild(path_curve_sprite_10_level_8);
		level_8.attachChild(path_horizontal_sprite_8_level_8);
		level_8.attachChild(path_curve_sprite_11_level_8);
		level_8.attachChild(path_curve_sprite_12_level_8);
		level_8.attachChild(path_horizontal_sprite_9_level_8);
		level_8.attachChild(path_vertical_sprite_5_level_8);
		level_8.attachChild(path_vertical_sprite_6_level_8);
		// The attach order is the draw order. The bogies go first so the engine draws over them
		// while all three share the start cell.
		level_8.attachChild(bogie_2_sprite_level_8);
		level_8.attachChild(bogie_1_sprite_level_8);
		level_8.attachChild(engine_sprite_level_8);
		// Attached after the train, so the start sprite covers the stacked train before departure.
		level_8.attachChild(start_sprite_level_8);
		// The tunnels are attached after the train sprites, so they are drawn over the train and
		// hide it while it passes through them.
		level_8.attachChild(tunnel_5_sprite_1_level_8);
		level_8.attachChild(tunnel_5_sprite_2_level_8);
		level_8.attachChild(tunnel_5_sprite_3_level_8);
		level_8.attachChild(tunnel_5_sprite_4_level_8);
		level_8.attachChild(tunnel_5_sprite_5_level_8);
		level_8.attachChild(tunnel_5_sprite_6_level_8);
		// The start is the last touch area registered. It is the only one that removes itself on
		// use, apart from the selector.
		level_8.registerTouchArea(start_sprite_level_8);
		// Attached last so the finish is drawn over every other sprite, including a carriage that
		// stops on it.
		level_8.attachChild(finish_sprite_level_8);

		// level_8 runs as a child scene. The parent still draws, but only the child gets updates
		// and touches.
		myScene.setChildScene(level_8, false, true, true);
		// With its background off, the child scene lets the parent scene show through behind the
		// track.
		level_8.setBackgroundEnabled(false);
		// This activity receives touches on the level that do not land on a registered touch area.
		level_8.setOnSceneTouchListener(this);
		return level_8;
	}
	
	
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


    /**
     * Moves the sprite along x only, over the given duration in seconds. The chained moves always
     * act on bogie_1_sprite_level_8, not on the sprite passed in.
     */
    private void bogie_1_horizontal_move_level_8(float duration, float start_x, float end_x, final Sprite sprite){
        // sadece duzle paralel hareketi saglar.
        MoveXModifier bogie_1_horizontal_move_level_8 = new MoveXModifier(duration,
                start_x, end_x , new IEntityModifier.IEntityModifierListener() {

            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
            {
                // Tile 0 on the first switch turns the bogie onto the curve; any other tile keeps
                // it straight for 3 seconds up to path_horizontal_sprite_3_level_8.
                if(bogie_1_moves_level_8 == 1)
                {
                    if(double_way_1_sprite_1_level_8.getCurrentTileIndex() == 0)
                    {
                        bogie_1_circular_move_level_8(1,
                                double_way_2_sprite_1_level_8.getX(),
                                double_way_1_sprite_1_level_8.getX(),
                                double_way_2_sprite_1_level_8.getY(),
                                double_way_1_sprite_1_level_8.getY(),
                                bogie_1_sprite_level_8);

                        rotation(1,90,0,bogie_1_sprite_level_8);
                    }else{
                        bogie_1_horizontal_move_level_8(3,
                                double_way_2_sprite_1_level_8.getX(),
                                path_horizontal_sprite_3_level_8.getX(),
                                bogie_1_sprite_level_8);
                    }
                }
                // The cases are separate ifs, but only one can match, since the counter does not
                // change until after all of them.
                if(bogie_1_moves_level_8 == 2)
                {
                    bogie_1_circular_move_level_8(1,
                            path_horizontal_sprite_3_level_8.getX(),
                            path_curve_sprite_1_level_8.getX(),
                            path_horizontal_sprite_3_level_8.getY(),
                            path_curve_sprite_1_level_8.getY(),
                            bogie_1_sprite_level_8);

                    rotation(1,90,0,bogie_1_sprite_level_8);
                }
                if(bogie_1_moves_level_8 == 8)
                {
                    // Snaps the bogie to the tunnel's coordinates before the curve, so it
                    // reappears at that tunnel.
                    bogie_1_sprite_level_8.setPosition(tunnel_5_sprite_5_level_8);
                    bogie_1_circular_move_level_8(1,
                            path_horizontal_sprite_9_level_8.getX(),
                            path_curve_sprite_12_level_8.getX(),
                            path_horizontal_sprite_9_level_8.getY(),
                            path_curve_sprite_12_level_8.getY(),
                            bogie_1_sprite_level_8);

                    rotation(1,-90,0,bogie_1_sprite_level_8);
                }
                if(bogie_1_moves_level_8 == 11)
                {
                    bogie_1_circular_move_level_8(1,
                            path_horizontal_sprite_8_level_8.getX(),
                            path_curve_sprite_10_level_8.getX(),
                            path_horizontal_sprite_8_level_8.getY(),
                            path_curve_sprite_10_level_8.getY(),
                            bogie_1_sprite_level_8);

                    rotation(1,-90,-180,bogie_1_sprite_level_8);
                }
                if(bogie_1_moves_level_8 == 14)
                {
                    bogie_1_circular_move_level_8(1,
                            double_way_2_sprite_3_level_8.getX(),
                            path_curve_sprite_9_level_8.getX(),
                            double_way_2_sprite_3_level_8.getY(),
                            path_curve_sprite_9_level_8.getY(),
                            bogie_1_sprite_level_8);

                    rotation(1,-270,-180,bogie_1_sprite_level_8);
                }
                if(bogie_1_moves_level_8 == 17)
                {
                    // Jumps to the other tunnel, then runs straight to the square way.
                    bogie_1_sprite_level_8.setPosition(tunnel_5_sprite_4_level_8);
                    bogie_1_horizontal_move_level_8(1,
                            path_horizontal_sprite_4_level_8.getX(),
                            square_way_sprite_1_level_8.getX(),
                            bogie_1_sprite_level_8);
                }
                if(bogie_1_moves_level_8 == 18)
                {
                    bogie_1_circular_move_level_8(1,
                            square_way_sprite_1_level_8.getX(),
                            path_curve_sprite_4_level_8.getX(),
                            square_way_sprite_1_level_8.getY(),
                            path_curve_sprite_4_level_8.getY(),
                            bogie_1_sprite_level_8);

                    rotation(1,-270,-360,bogie_1_sprite_level_8);
                }
                if(bogie_1_moves_level_8 == 19)
                {
                    bogie_1_circular_move_level_8(1,
                            path_horizontal_sprite_8_level_8.getX(),
                            path_curve_sprite_11_level_8.getX(),
                            path_horizontal_sprite_8_level_8.getY(),
                            path_curve_sprite_11_level_8.getY(),
                            bogie_1_sprite_level_8);

                    rotation(1,90,180,bogie_1_sprite_level_8);
                }
                if(bogie_1_moves_level_8 == 22)
                {
                    bogie_1_sprite_level_8.setPosition(tunnel_5_sprite_6_level_8);
                    bogie_1_circular_move_level_8(1,
                            path_horizontal_sprite_5_level_8.getX(),
                            path_curve_sprite_5_level_8.getX(),
                            path_horizontal_sprite_5_level_8.getY(),
                            path_curve_sprite_5_level_8.getY(),
                            bogie_1_sprite_level_8);

                    rotation(1,90,180,bogie_1_sprite_level_8);
                }
                if(bogie_1_moves_level_8 == 28)
                {
                    // This junction checks tile 1 on the second switch, not tile 0 on the first
                    // switch as in step 1.
                    if(double_way_2_sprite_1_level_8.getCurrentTileIndex() == 1){
                        bogie_1_circular_move_level_8(1,
                                double_way_1_sprite_1_level_8.getX(),
                                double_way_2_sprite_1_level_8.getX(),
                                double_way_1_sprite_1_level_8.getY(),
                                double_way_2_sprite_1_level_8.getY(),
                                bogie_1_sprite_level_8);

                        rotation(1,270,360,bogie_1_sprite_level_8);
                    }else{
                        bogie_1_horizontal_move_level_8(1,
                                double_way_1_sprite_1_level_8.getX(),
                                double_way_2_sprite_1_level_8.getX(),
                                bogie_1_sprite_level_8);
                    }
                }


                // Raised after the branch has registered the next move, so that move's own finish
                // sees the next value. Moving this above the branch would shift every case by one.
                bogie_1_moves_level_8++;

            }
        });

        // Registering the modifier starts the move; its listener then chains the next step.
        sprite.registerEntityModifier(bogie_1_horizontal_move_level_8);
    }


	/**
	 * Moves the sprite between two points on level 8; when the move ends, the
	 * next step of the bogie's route is chosen from the move counter, the
	 * switch tiles and the bogie's rotation.
	 */
	private void bogie_1_circular_move_level_8(float duration,float start_x,float end_x,float start_y,float end_y,final Sprite sprite) {

		// A duration of 3 is used for the long straight legs and 1 elsewhere. Durations are in
		// seconds.
		final MoveModifier bogie_1_circular_move_level_8 = new MoveModifier(duration,start_x,end_x,start_y,end_y,new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {

				// Each finished move picks the next leg from the counter's value at that moment.
				// Values with no branch here, such as 6, 8 and 11, start nothing from this
				// listener.
				if(bogie_1_moves_level_8 == 2){
					bogie_1_vertical_move_level_8(1, double_way_1_sprite_1_level_8.getY(), path_vertical_sprite_2_level_8.getY(), bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 3){
					bogie_1_circular_move_level_8(1, path_curve_sprite_1_level_8.getX(), path_curve_sprite_2_level_8.getX(), path_curve_sprite_1_level_8.getY(), path_curve_sprite_2_level_8.getY(), bogie_1_sprite_level_8);
					// The rotation runs for the same 1 second as the move, so the bogie turns
					// while it follows the curve.
					rotation(1,0,90,bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 4){
					bogie_1_circular_move_level_8(1, path_curve_sprite_2_level_8.getX(), path_curve_sprite_3_level_8.getX(), path_curve_sprite_2_level_8.getY(), path_curve_sprite_3_level_8.getY(), bogie_1_sprite_level_8);
					rotation(1,90,0,bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 5){
					bogie_1_vertical_move_level_8(3, path_curve_sprite_3_level_8.getY(), path_vertical_sprite_4_level_8.getY(), bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 7){
					bogie_1_horizontal_move_level_8(1, path_curve_sprite_5_level_8.getX(), path_horizontal_sprite_5_level_8.getX(), bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 9){
					bogie_1_circular_move_level_8(1, path_curve_sprite_12_level_8.getX(), path_curve_sprite_11_level_8.getX(), path_curve_sprite_12_level_8.getY(), path_curve_sprite_11_level_8.getY(), bogie_1_sprite_level_8);
					rotation(1,0,-90,bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 10){
					bogie_1_horizontal_move_level_8(1, path_curve_sprite_11_level_8.getX(), path_horizontal_sprite_8_level_8.getX(), bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 12){
					// Tile 0 on this switch means the curved track; any other tile runs the bogie
					// straight down to the switch.
					if(double_way_1_sprite_2_level_8.getCurrentTileIndex()==0){
						bogie_1_circular_move_level_8(1, path_curve_sprite_10_level_8.getX(), double_way_1_sprite_2_level_8.getX(), path_curve_sprite_10_level_8.getY(), double_way_1_sprite_2_level_8.getY(), bogie_1_sprite_level_8);
						rotation(1,-180,-270,bogie_1_sprite_level_8);
					}else{
						bogie_1_vertical_move_level_8(1, path_curve_sprite_10_level_8.getY(), double_way_1_sprite_2_level_8.getY(), bogie_1_sprite_level_8);
					}
				}

				if(bogie_1_moves_level_8 == 13){
					// Here tile 0 is the straight track, which is the wrong way; any other tile
					// takes the curve.
					if(double_way_2_sprite_3_level_8.getCurrentTileIndex()==0){
						bogie_1_horizontal_move_level_8(1, double_way_1_sprite_2_level_8.getX(), double_way_2_sprite_3_level_8.getX(), bogie_1_sprite_level_8);
						// Remembers that switch tile 0 sent the bogie straight on. Step 16 reads
						// it, and nothing in this class clears it.
						bogie_1_wrong_way_level_8 = true;
					}else{
						bogie_1_circular_move_level_8(1, double_way_1_sprite_2_level_8.getX(), double_way_2_sprite_3_level_8.getX(), double_way_1_sprite_2_level_8.getY(), double_way_2_sprite_3_level_8.getY(), bogie_1_sprite_level_8);
						rotation(1,-270,-180,bogie_1_sprite_level_8);
					}
				}

				if(bogie_1_moves_level_8 == 14){
					// Headings are matched by exact float value from the last rotation() end
					// angle. That is why -360 and 0 are tested as different states even though
					// they point the same way.
					if(bogie_1_sprite_level_8.getRotation() == -180){
						bogie_1_circular_move_level_8(1, double_way_2_sprite_3_level_8.getX(), path_curve_sprite_7_level_8.getX(), double_way_2_sprite_3_level_8.getY(), path_curve_sprite_7_level_8.getY(), bogie_1_sprite_level_8);
						rotation(1,-180,-90,bogie_1_sprite_level_8);
					}

					if(bogie_1_sprite_level_8.getRotation() == -270){
						bogie_1_circular_move_level_8(1, path_curve_sprite_8_level_8.getX(), path_curve_sprite_7_level_8.getX(), path_curve_sprite_8_level_8.getY(), path_curve_sprite_7_level_8.getY(), bogie_1_sprite_level_8);
						rotation(1,-270,-360,bogie_1_sprite_level_8);
					}
				}

				if(bogie_1_moves_level_8 == 15){

					// A bogie that reached -360 at step 14 restarts its turn from 0, so the next
					// step sees -90 rather than -450.
					if(bogie_1_sprite_level_8.getRotation() == -360){
						bogie_1_circular_move_level_8(1, path_curve_sprite_7_level_8.getX(), double_way_2_sprite_3_level_8.getX(), path_curve_sprite_7_level_8.getY(), double_way_2_sprite_3_level_8.getY(), bogie_1_sprite_level_8);
						rotation(1,0,-90,bogie_1_sprite_level_8);
					}

					if(bogie_1_sprite_level_8.getRotation() == -90){
						bogie_1_circular_move_level_8(1, path_curve_sprite_7_level_8.getX(), path_curve_sprite_8_level_8.getX(), path_curve_sprite_7_level_8.getY(), path_curve_sprite_8_level_8.getY(), bogie_1_sprite_level_8);
						rotation(1,-90,0,bogie_1_sprite_level_8);
					}

					// -180 at step 15 is only reached through the straight path at step 13. It
					// leads onto the second switch instead of the loop.
					if(bogie_1_sprite_level_8.getRotation() == -180){
						bogie_1_circular_move_level_8(1, path_curve_sprite_9_level_8.getX(), double_way_2_sprite_2_level_8.getX(), path_curve_sprite_9_level_8.getY(), double_way_2_sprite_2_level_8.getY(), bogie_1_sprite_level_8);
						rotation(1,-180,-270,bogie_1_sprite_level_8);
					}
				}

				if(bogie_1_moves_level_8 == 16){

					if(bogie_1_wrong_way_level_8){
						bogie_1_horizontal_move_level_8(1, double_way_2_sprite_2_level_8.getX(), path_horizontal_sprite_7_level_8.getX(), bogie_1_sprite_level_8);
					}

					if(bogie_1_sprite_level_8.getRotation() == -90){
						bogie_1_circular_move_level_8(1, double_way_2_sprite_3_level_8.getX(), double_way_1_sprite_2_level_8.getX(), double_way_2_sprite_3_level_8.getY(), double_way_1_sprite_2_level_8.getY(), bogie_1_sprite_level_8);
						rotation(1,-90,0,bogie_1_sprite_level_8);
					}

					if(bogie_1_sprite_level_8.getRotation() == 0){
						bogie_1_vertical_move_level_8(1, path_curve_sprite_8_level_8.getY(), double_way_1_sprite_2_level_8.getY(), bogie_1_sprite_level_8);
					}
				}

				if(bogie_1_moves_level_8 == 17){
					bogie_1_circular_move_level_8(1, double_way_1_sprite_2_level_8.getX(), path_curve_sprite_10_level_8.getX(), double_way_1_sprite_2_level_8.getY(), path_curve_sprite_10_level_8.getY(), bogie_1_sprite_level_8);
					rotation(1,0,90,bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 18){
					bogie_1_horizontal_move_level_8(1, path_curve_sprite_10_level_8.getX(), path_horizontal_sprite_8_level_8.getX(), bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 20){
					bogie_1_circular_move_level_8(1, path_curve_sprite_11_level_8.getX(), path_curve_sprite_12_level_8.getX(), path_curve_sprite_11_level_8.getY(), path_curve_sprite_12_level_8.getY(), bogie_1_sprite_level_8);
					rotation(1,180,90,bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 21){
					bogie_1_horizontal_move_level_8(1, path_curve_sprite_12_level_8.getX(), path_horizontal_sprite_9_level_8.getX(), bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 23){
					bogie_1_vertical_move_level_8(3, path_curve_sprite_5_level_8.getY(), square_way_sprite_1_level_8.getY(), bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 25){
					bogie_1_circular_move_level_8(1, path_curve_sprite_3_level_8.getX(), path_curve_sprite_2_level_8.getX(), path_curve_sprite_3_level_8.getY(), path_curve_sprite_2_level_8.getY(), bogie_1_sprite_level_8);
					rotation(1,270,180,bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 26){
					bogie_1_circular_move_level_8(1, path_curve_sprite_2_level_8.getX(), path_curve_sprite_1_level_8.getX(), path_curve_sprite_2_level_8.getY(), path_curve_sprite_1_level_8.getY(), bogie_1_sprite_level_8);
					rotation(1,180,270,bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 27){
					bogie_1_horizontal_move_level_8(3, path_curve_sprite_1_level_8.getX(), double_way_1_sprite_1_level_8.getX(), bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 29){
					bogie_1_vertical_move_level_8(1, double_way_2_sprite_1_level_8.getY(), path_vertical_sprite_1_level_8.getY(), bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 31){
					if(bogie_1_sprite_level_8.getRotation() == -90){
						// Starts from the bogie's current X, so the last leg runs from wherever
						// the bogie is to the finish.
						bogie_1_horizontal_move_level_8(1, bogie_1_sprite_level_8.getX(), finish_sprite_level_8.getX(), bogie_1_sprite_level_8);
					}
				}
				// Incremented only after the branches above, so the move started here is chosen
				// from the old count. The count it sees when it ends is one higher.
				bogie_1_moves_level_8++;
			}

			@Override
			public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {

			}
		});
		// The route is a chain. Each leg is registered only from the previous leg's finish
		// callback, so legs never overlap unless one step starts two moves.
		sprite.registerEntityModifier(bogie_1_circular_move_level_8);
	}

	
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


    /*
     * Moves the level 8 bogie from one point to another; when the move ends, the
     * listener picks the next leg of the route from the move count, the switch
     * tiles and the bogie's current rotation.
     */
    private void bogie_2_circular_move_level_8(float duration, float x1, float x2, float y1, float y2, final Sprite targetSprite) {
        MoveModifier bogie_2_circular_move_level_8 = new MoveModifier(duration, x1, x2, y1, y2, new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                // Each branch tests the count as it stood before this leg's increment, and the
                // increment comes only after the next leg is registered, so that leg's own finish
                // sees the count one higher. For example, finishing at 3 starts the 2→3 curve, and
                // that curve finishes at 4.
                if (bogie_2_moves_level_8 == 2){
                    bogie_2_vertical_move_level_8(1, double_way_1_sprite_1_level_8.getY(), path_vertical_sprite_2_level_8.getY(), bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 3){
                    bogie_2_circular_move_level_8(1, path_curve_sprite_1_level_8.getX(), path_curve_sprite_2_level_8.getX(), path_curve_sprite_1_level_8.getY(), path_curve_sprite_2_level_8.getY(), bogie_2_sprite_level_8);
                    // Each curve pairs a move with a rotation of the same duration, so that the
                    // turn and the travel end together.
                    rotation(1, 0, 90, bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 4){
                    bogie_2_circular_move_level_8(1, path_curve_sprite_2_level_8.getX(), path_curve_sprite_3_level_8.getX(), path_curve_sprite_2_level_8.getY(), path_curve_sprite_3_level_8.getY(), bogie_2_sprite_level_8);
                    rotation(1, 90, 0, bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 5){
                    bogie_2_vertical_move_level_8(3, path_curve_sprite_3_level_8.getY(), path_vertical_sprite_4_level_8.getY(), bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 7){
                    bogie_2_horizontal_move_level_8(1, path_curve_sprite_5_level_8.getX(), path_horizontal_sprite_5_level_8.getX(), bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 9){
                    bogie_2_circular_move_level_8(1, path_curve_sprite_12_level_8.getX(), path_curve_sprite_11_level_8.getX(), path_curve_sprite_12_level_8.getY(), path_curve_sprite_11_level_8.getY(), bogie_2_sprite_level_8);
                    rotation(1, 0, -90, bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 10){
                    bogie_2_horizontal_move_level_8(1, path_curve_sprite_11_level_8.getX(), path_horizontal_sprite_8_level_8.getX(), bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 12){
                    // Tile index 0 on this switch means the curve into it. Any other tile means
                    // the straight run.
                    if (double_way_1_sprite_2_level_8.getCurrentTileIndex() == 0){
                        bogie_2_circular_move_level_8(1, path_curve_sprite_10_level_8.getX(), double_way_1_sprite_2_level_8.getX(), path_curve_sprite_10_level_8.getY(), double_way_1_sprite_2_level_8.getY(), bogie_2_sprite_level_8);
                        rotation(1, -180, -270, bogie_2_sprite_level_8);
                    }
                    else {
                        bogie_2_vertical_move_level_8(1, path_curve_sprite_10_level_8.getY(), double_way_1_sprite_2_level_8.getY(), bogie_2_sprite_level_8);
                    }
                }
                if (bogie_2_moves_level_8 == 13){
                    // Tile index 0 here sends the bogie straight ahead and marks the wrong way.
                    // Any other tile takes the curve.
                    if (double_way_2_sprite_3_level_8.getCurrentTileIndex() == 0){
                        bogie_2_horizontal_move_level_8(1, double_way_1_sprite_2_level_8.getX(), double_way_2_sprite_3_level_8.getX(), bogie_2_sprite_level_8);
                        bogie_2_wrong_way_level_8 = true;
                    }
                    else {
                        bogie_2_circular_move_level_8(1, double_way_1_sprite_2_level_8.getX(), double_way_2_sprite_3_level_8.getX(), double_way_1_sprite_2_level_8.getY(), double_way_2_sprite_3_level_8.getY(), bogie_2_sprite_level_8);
                        rotation(1, -270, -180, bogie_2_sprite_level_8);
                    }
                }
                if (bogie_2_moves_level_8 == 14){
                    // These are exact float comparisons. A leg is picked only if the last rotation
                    // ended exactly on -180 or -270, and if neither matches, no leg starts.
                    if (bogie_2_sprite_level_8.getRotation() == -180){
                        bogie_2_circular_move_level_8(1, double_way_2_sprite_3_level_8.getX(), path_curve_sprite_7_level_8.getX(), double_way_2_sprite_3_level_8.getY(), path_curve_sprite_7_level_8.getY(), bogie_2_sprite_level_8);
                        rotation(1, -180, -90, bogie_2_sprite_level_8);
                    }
                    if (bogie_2_sprite_level_8.getRotation() == -270){
                        bogie_2_circular_move_level_8(1, path_curve_sprite_8_level_8.getX(), path_curve_sprite_7_level_8.getX(), path_curve_sprite_8_level_8.getY(), path_curve_sprite_7_level_8.getY(), bogie_2_sprite_level_8);
                        rotation(1, -270, -360, bogie_2_sprite_level_8);
                    }
                }
                if (bogie_2_moves_level_8 == 15){
                    if (bogie_2_sprite_level_8.getRotation() == -360){
                        bogie_2_circular_move_level_8(1, path_curve_sprite_7_level_8.getX(), double_way_2_sprite_3_level_8.getX(), path_curve_sprite_7_level_8.getY(), double_way_2_sprite_3_level_8.getY(), bogie_2_sprite_level_8);
                        // This rotation starts from 0 although the check was for -360. Both are
                        // the same visual heading, so the turn can restart from the smaller angle.
                        rotation(1, 0, -90, bogie_2_sprite_level_8);
                    }
                    if (bogie_2_sprite_level_8.getRotation() == -90){
                        bogie_2_circular_move_level_8(1, path_curve_sprite_7_level_8.getX(), path_curve_sprite_8_level_8.getX(), path_curve_sprite_7_level_8.getY(), path_curve_sprite_8_level_8.getY(), bogie_2_sprite_level_8);
                        rotation(1, -90, 0, bogie_2_sprite_level_8);
                    }
                    if (bogie_2_sprite_level_8.getRotation() == -180){
                        bogie_2_circular_move_level_8(1, path_curve_sprite_9_level_8.getX(), double_way_2_sprite_2_level_8.getX(), path_curve_sprite_9_level_8.getY(), double_way_2_sprite_2_level_8.getY(), bogie_2_sprite_level_8);
                        rotation(1, -180, -270, bogie_2_sprite_level_8);
                    }
                }
                if (bogie_2_moves_level_8 == 16){
                    // The flag is set at count 13 when the switch sends the bogie straight, and
                    // nothing in this listener clears it. The rotation checks below still run
                    // afterwards, so more than one leg can start in one callback.
                    if (bogie_2_wrong_way_level_8){
                        bogie_2_horizontal_move_level_8(1, double_way_2_sprite_2_level_8.getX(), path_horizontal_sprite_7_level_8.getX(), bogie_2_sprite_level_8);
                    }
                    if (bogie_2_sprite_level_8.getRotation() == -90){
                        bogie_2_circular_move_level_8(1, double_way_2_sprite_3_level_8.getX(), double_way_1_sprite_2_level_8.getX(), double_way_2_sprite_3_level_8.getY(), double_way_1_sprite_2_level_8.getY(), bogie_2_sprite_level_8);
                        rotation(1, -90, 0, bogie_2_sprite_level_8);
                    }
                    if (bogie_2_sprite_level_8.getRotation() == 0)
                        bogie_2_vertical_move_level_8(1, path_curve_sprite_8_level_8.getY(), double_way_1_sprite_2_level_8.getY(), bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 17){
                    bogie_2_circular_move_level_8(1, double_way_1_sprite_2_level_8.getX(), path_curve_sprite_10_level_8.getX(), double_way_1_sprite_2_level_8.getY(), path_curve_sprite_10_level_8.getY(), bogie_2_sprite_level_8);
                    rotation(1, 0, 90, bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 18){
                    bogie_2_horizontal_move_level_8(1, path_curve_sprite_10_level_8.getX(), path_horizontal_sprite_8_level_8.getX(), bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 20){
                    bogie_2_circular_move_level_8(1, path_curve_sprite_11_level_8.getX(), path_curve_sprite_12_level_8.getX(), path_curve_sprite_11_level_8.getY(), path_curve_sprite_12_level_8.getY(), bogie_2_sprite_level_8);
                    rotation(1, 180, 90, bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 21){
                    bogie_2_horizontal_move_level_8(1, path_curve_sprite_12_level_8.getX(), path_horizontal_sprite_9_level_8.getX(), bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 23){
                    // This run takes 3 time units against 1 for most legs, so it spans a longer
                    // stretch of track.
                    bogie_2_vertical_move_level_8(3, path_curve_sprite_5_level_8.getY(), square_way_sprite_1_level_8.getY(), bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 25){
                    bogie_2_circular_move_level_8(1, path_curve_sprite_3_level_8.getX(), path_curve_sprite_2_level_8.getX(), path_curve_sprite_3_level_8.getY(), path_curve_sprite_2_level_8.getY(), bogie_2_sprite_level_8);
                    rotation(1, 270, 180, bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 26){
                    bogie_2_circular_move_level_8(1, path_curve_sprite_2_level_8.getX(), path_curve_sprite_1_level_8.getX(), path_curve_sprite_2_level_8.getY(), path_curve_sprite_1_level_8.getY(), bogie_2_sprite_level_8);
                    rotation(1, 180, 270, bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 27){
                    bogie_2_horizontal_move_level_8(3, path_curve_sprite_1_level_8.getX(), double_way_1_sprite_1_level_8.getX(), bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 29){
                    bogie_2_vertical_move_level_8(1, double_way_2_sprite_1_level_8.getY(), path_vertical_sprite_1_level_8.getY(), bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 31){
                    if (bogie_2_sprite_level_8.getRotation() == -90){
                        // The leg to the finish starts from the bogie's current X, and only when
                        // it faces -90. With any other heading at count 31, no leg starts.
                        bogie_2_horizontal_move_level_8(1, bogie_2_sprite_level_8.getX(), finish_sprite_level_8.getX(), bogie_2_sprite_level_8);
                    }
                }

                // This runs on every finish, including counts with no branch here. Those counts
                // start no leg from this listener and only advance the count.
                bogie_2_moves_level_8 ++;
            }
        });

        // The listener always continues with bogie_2_sprite_level_8 rather than targetSprite, so
        // callers are expected to pass that same sprite.
        targetSprite.registerEntityModifier(bogie_2_circular_move_level_8);
    }


	// Moves the bogie vertically and, once finished, chains the next track step by move count
	private void bogie_2_vertical_move_level_8(final float duration, final float start,
			final float end, final Sprite sprite) {
		MoveYModifier bogie_2_vertical_move_level_8 = new MoveYModifier(duration,
				start, end, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
			
				
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				if (bogie_2_moves_level_8 == 3){
					// Snaps the bogie to the tunnel before the next run, so it starts from there
					// rather than wherever the last move ended.
					bogie_2_sprite_level_8.setPosition(tunnel_5_sprite_2_level_8);
					bogie_2_vertical_move_level_8(1, path_vertical_sprite_5_level_8.getY(), 
							path_vertical_sprite_6_level_8.getY(), bogie_2_sprite_level_8);
				}
				if (bogie_2_moves_level_8 == 6){
					bogie_2_circular_move_level_8(1, path_vertical_sprite_4_level_8.getX(), 
							path_curve_sprite_5_level_8.getX(),
							path_vertical_sprite_4_level_8.getY(), path_curve_sprite_5_level_8.getY(),
							bogie_2_sprite_level_8);
					// The turn uses the same 1-second duration as the curve, so both finish
					// together.
					rotation(1, 0, -90, bogie_2_sprite_level_8);
				}
				if (bogie_2_moves_level_8 == 13){
					bogie_2_circular_move_level_8(1, double_way_1_sprite_2_level_8.getX(), 
							path_curve_sprite_8_level_8.getX(),
							double_way_1_sprite_2_level_8.getY(), path_curve_sprite_8_level_8.getY(),
							bogie_2_sprite_level_8);
					rotation(1, -180, -270, bogie_2_sprite_level_8);
				}
				if (bogie_2_moves_level_8 == 17){
					bogie_2_circular_move_level_8(1, double_way_1_sprite_2_level_8.getX(), 
							path_curve_sprite_10_level_8.getX(),
							double_way_1_sprite_2_level_8.getY(), path_curve_sprite_10_level_8.getY(),
							bogie_2_sprite_level_8);
					rotation(1, 0, 90, bogie_2_sprite_level_8);
				}
				if (bogie_2_moves_level_8 == 24){
					bogie_2_circular_move_level_8(1, square_way_sprite_1_level_8.getX(), 
							path_curve_sprite_3_level_8.getX(),
							square_way_sprite_1_level_8.getY(), path_curve_sprite_3_level_8.getY(),
							bogie_2_sprite_level_8);
					rotation(1, 180, 270, bogie_2_sprite_level_8);
				}
				if (bogie_2_moves_level_8 == 30){
					// Exact float comparison. Only 90/270 (turn -90) or 180/360 (turn +90) chain a
					// curve; any other value, including 0, chains nothing and the bogie stops
					// here.
					if (double_selector_curve_sprite_1_level_8.getRotation() == 90 || 
							double_selector_curve_sprite_1_level_8.getRotation() == 270){
					bogie_2_circular_move_level_8(1, path_vertical_sprite_1_level_8.getX(), double_selector_curve_sprite_1_level_8.getX(),
							path_vertical_sprite_1_level_8.getY(), double_selector_curve_sprite_1_level_8.getY(), 
							bogie_2_sprite_level_8);
					rotation(1,0,-90,bogie_2_sprite_level_8);
				}
					if (double_selector_curve_sprite_1_level_8.getRotation() == 180 ||
							double_selector_curve_sprite_1_level_8.getRotation() == 360){
						bogie_2_circular_move_level_8(1, path_vertical_sprite_1_level_8.getX(), double_selector_curve_sprite_1_level_8.getX(),
								path_vertical_sprite_1_level_8.getY(), double_selector_curve_sprite_1_level_8.getY(), 
								bogie_2_sprite_level_8);
						rotation(1,0,90,bogie_2_sprite_level_8);
					}
			}
				// Incremented after the checks, so each branch sees the count before this finish.
				// A move chained here finishes later and sees the next value: the step-3 chain is
				// checked against 4.
				bogie_2_moves_level_8 += 1;
			}
		});
		
		// The listener always moves bogie_2, whatever sprite this modifier is attached to.
		sprite.registerEntityModifier(bogie_2_vertical_move_level_8);
	}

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
	
	Sprite finish_sprite_level_9;
	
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
    				// Each selector unregisters on a press, until its turn ends.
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


	/**
	 * Starts a straight move along x from x1 to x2. When the move ends, its listener may start the
	 * next move from the counter value, so the whole route is one chain of modifiers.
	 */
	private void engine_horizontal_move_level_9(float duration, float x1, float x2, Sprite engine)
	{
		MoveXModifier engine_horizontal_move_level_9 = new MoveXModifier(duration, x1, x2, new IEntityModifier.IEntityModifierListener(){

			@Override
			public void onModifierStarted(final IModifier<IEntity> pModifier,final IEntity pItem)
			{
				// Train sound plays only while the main menu's music setting is on.
				if (MainMenu.music)
				{
					trainMusic.play();
				}


			}


			@Override
			public void onModifierFinished(final IModifier<IEntity> pModifier,final IEntity pItem)
			{
				if (engine_moves_level_9 == 1)
				{
					if (double_way_1_sprite_1_level_9.getCurrentTileIndex() == 0)
					{
						// The circular move and the rotation run at the same time over 1 second.
						// The flag marks this route so that steps 4 to 7 take their wrong-way
						// branches.
						engine_circular_move_level_9(1f, path_horizontal_sprite_5_level_9.getX(), double_way_1_sprite_1_level_9.getX(), path_horizontal_sprite_5_level_9.getY(), double_way_1_sprite_1_level_9.getY(), engine_sprite_level_9);
						rotation(1f, 90, 0, engine_sprite_level_9);
						engine_wrong_way_level_9 = true;
					}
					else
					{
						// Tile 1 of the double way sends the engine straight on toward the tunnel,
						// and the flag stays false.
						engine_horizontal_move_level_9(2, path_horizontal_sprite_5_level_9.getX(), tunnel_5_sprite_1_level_9.getX(), engine_sprite_level_9);
					}
				}

				if (engine_moves_level_9 == 2)
				{
					// Snaps the engine onto the vertical track and faces it down before the
					// vertical move. Without this, the move would start from wherever the last
					// move left it.
					engine_sprite_level_9.setPosition(path_vertical_sprite_4_level_9);
					engine_sprite_level_9.setRotation(180);
					engine_vertical_move_level_9(3f, path_vertical_sprite_4_level_9.getY(), square_way_sprite_1_level_9.getY(), engine_sprite_level_9);
				}

				if (engine_moves_level_9 == 5)
				{
					if (engine_wrong_way_level_9)
					{
						// These exact float comparisons only hold if the last move ended exactly
						// on the target sprite's x. A target shifted even slightly leaves the
						// engine stopped.
						if (engine_sprite_level_9.getX() == path_horizontal_sprite_10_level_9.getX())
						{
							engine_circular_move_level_9(1f, path_horizontal_sprite_10_level_9.getX(), path_curve_sprite_2_level_9.getX(), path_horizontal_sprite_10_level_9.getY(), path_curve_sprite_2_level_9.getY(), engine_sprite_level_9);
							rotation(1f, 90, 0, engine_sprite_level_9);
						}

						if (engine_sprite_level_9.getX() == path_horizontal_sprite_8_level_9.getX())
						{
							// The selector's rotation decides the turn. Here it is tested against
							// 360, not 0, so the two values must match how the selector's rotation
							// is stored.
							if (selector_curve_sprite_1_level_9.getRotation() == 360)
							{
								engine_circular_move_level_9(1f, path_horizontal_sprite_8_level_9.getX(), selector_curve_sprite_1_level_9.getX(), path_horizontal_sprite_8_level_9.getY(), selector_curve_sprite_1_level_9.getY(), engine_sprite_level_9);
								rotation(1f, -90, 0, engine_sprite_level_9);
							}

							if (selector_curve_sprite_1_level_9.getRotation() == 90)
							{
								engine_circular_move_level_9(1f, path_horizontal_sprite_8_level_9.getX(), selector_curve_sprite_1_level_9.getX(), path_horizontal_sprite_8_level_9.getY(), selector_curve_sprite_1_level_9.getY(), engine_sprite_level_9);
								rotation(1f, -90, -180, engine_sprite_level_9);
							}
						}
					}
					else
					{
						// The engine jumps to a new track segment rather than moving there, and is
						// set to face 90 degrees first.
						engine_sprite_level_9.setPosition(path_horizontal_sprite_17_level_9);
						engine_sprite_level_9.setRotation(90);
						engine_horizontal_move_level_9(1f, path_horizontal_sprite_17_level_9.getX(), path_horizontal_sprite_16_level_9.getX(), engine_sprite_level_9);
					}
				}

				if (engine_moves_level_9 == 6)
				{
					engine_circular_move_level_9(1f, path_horizontal_sprite_16_level_9.getX(), path_curve_sprite_4_level_9.getX(), path_horizontal_sprite_16_level_9.getY(), path_curve_sprite_4_level_9.getY(), engine_sprite_level_9);
					rotation(1f, 90, 180, engine_sprite_level_9);
				}

				if (engine_moves_level_9 == 8)
				{
					if (engine_sprite_level_9.getX() == path_horizontal_sprite_10_level_9.getX())
					{
						// Each pair of selector angles leads to the same turn. Any other angle
						// starts no move and ends the chain.
						if (double_selector_curve_sprite_1_level_9.getRotation() == 90 || double_selector_curve_sprite_1_level_9.getRotation() == 270)
						{
							engine_circular_move_level_9(1f, path_horizontal_sprite_10_level_9.getX(), double_selector_curve_sprite_1_level_9.getX(), path_horizontal_sprite_10_level_9.getY(), double_selector_curve_sprite_1_level_9.getY(), engine_sprite_level_9);
							rotation(1f, -90, 0, engine_sprite_level_9);
						}
						if (double_selector_curve_sprite_1_level_9.getRotation() == 180 || double_selector_curve_sprite_1_level_9.getRotation() == 360)
						{
							engine_circular_move_level_9(1f, path_horizontal_sprite_10_level_9.getX(), double_selector_curve_sprite_1_level_9.getX(), path_horizontal_sprite_10_level_9.getY(), double_selector_curve_sprite_1_level_9.getY(), engine_sprite_level_9);
							rotation(1f, -90, -180, engine_sprite_level_9);
						}
					}

					if (engine_sprite_level_9.getX() == path_horizontal_sprite_7_level_9.getX())
					{
						engine_circular_move_level_9(1f, path_horizontal_sprite_7_level_9.getX(), path_curve_sprite_1_level_9.getX(), path_horizontal_sprite_7_level_9.getY(), path_curve_sprite_1_level_9.getY(), engine_sprite_level_9);
						rotation(1f, 90, 180, engine_sprite_level_9);
					}

				}

                System.out.println(engine_moves_level_9);

				// The increment comes after the next move is registered. That move ends on a later
				// frame, so its listener sees the new value. If no branch matched, no move is
				// started and the chain stops here.
				engine_moves_level_9++;

			}
		});

		engine.registerEntityModifier(engine_horizontal_move_level_9);
	}

	/**
	 * Moves in x and y together while rotation() turns the sprite. Callers give both the same
	 * duration, so the turn and the path end together.
	 */
	private void engine_circular_move_level_9(float duration, float x1, float x2, float y1, float y2, Sprite engine)
	{
		MoveModifier engine_circular_move_level_9 = new MoveModifier(duration, x1, x2, y1, y2, new IEntityModifier.IEntityModifierListener(){

			@Override
			public void onModifierStarted(final IModifier<IEntity> pModifier,final IEntity pItem)
			{

			}


			@Override
			public void onModifierFinished(final IModifier<IEntity> pModifier,final IEntity pItem)
			{
				if (engine_moves_level_9 == 2)
				{
					engine_vertical_move_level_9(1f, double_way_1_sprite_1_level_9.getY(), path_vertical_sprite_1_level_9.getY(), engine_sprite_level_9);
				}

				if (engine_moves_level_9 == 4)
				{
					if (engine_wrong_way_level_9)
					{
						if (engine_sprite_level_9.getX() == path_curve_sprite_1_level_9.getX())
						{
							engine_horizontal_move_level_9(2f, path_curve_sprite_1_level_9.getX(), path_horizontal_sprite_8_level_9.getX(), engine_sprite_level_9);
						}
						if (engine_sprite_level_9.getX() == double_selector_curve_sprite_1_level_9.getX())
						{
							engine_horizontal_move_level_9(1f, double_selector_curve_sprite_1_level_9.getX(), path_horizontal_sprite_10_level_9.getX(), engine_sprite_level_9);
						}
					}
					else
					{
						engine_horizontal_move_level_9(1f, double_selector_curve_sprite_1_level_9.getX(), path_horizontal_sprite_11_level_9.getX(), engine_sprite_level_9);
					}
				}

				if (engine_moves_level_9 == 6)
				{
					// Position and heading together tell which curve the engine came off, because
					// several branches share this count.
					if (engine_sprite_level_9.getY() == selector_curve_sprite_1_level_9.getY() && engine_sprite_level_9.getRotation() == 0)
					{
						engine_vertical_move_level_9(1f, selector_curve_sprite_1_level_9.getY(), path_vertical_sprite_2_level_9.getY(), engine_sprite_level_9);
					}

					// A heading of -180 is only reached through the selector turn started at step
					// 5.
					if (engine_sprite_level_9.getRotation() == -180)
					{
						engine_circular_move_level_9(1f, selector_curve_sprite_1_level_9.getX(), path_curve_sprite_2_level_9.getX(), selector_curve_sprite_1_level_9.getY(), path_curve_sprite_2_level_9.getY(), engine_sprite_level_9);
						rotation(1f, -180, -90, engine_sprite_level_9);
					}

					if (engine_sprite_level_9.getY() == path_curve_sprite_2_level_9.getY())
					{
						if (selector_curve_sprite_1_level_9.getRotation() == 180)
						{
							engine_circular_move_level_9(1f, path_curve_sprite_2_level_9.getX(), selector_curve_sprite_1_level_9.getX(), path_curve_sprite_2_level_9.getY(), selector_curve_sprite_1_level_9.getY(), engine_sprite_level_9);
							rotation(1f, 0, -90, engine_sprite_level_9);
						}
						if (selector_curve_sprite_1_level_9.getRotation() == 90)
						{
							engine_circular_move_level_9(1f, path_curve_sprite_2_level_9.getX(), selector_curve_sprite_1_level_9.getX(), path_curve_sprite_2_level_9.getY(), selector_curve_sprite_1_level_9.getY(), engine_sprite_level_9);
							rotation(1f, 0, 90, engine_sprite_level_9);
						}
					}
				}

				if (engine_moves_level_9 == 7)
				{
					if (engine_wrong_way_level_9)
					{
						if (engine_sprite_level_9.getRotation() == 90)
						{
							engine_horizontal_move_level_9(2f, selector_curve_sprite_1_level_9.getX(), path_horizontal_sprite_7_level_9.getX(), engine_sprite_level_9);
						}

						if (engine_sprite_level_9.getRotation() == -90 && engine_sprite_level_9.getY() == selector_curve_sprite_1_level_9.getY())
						{
							engine_horizontal_move_level_9(2f, selector_curve_sprite_1_level_9.getX(), square_way_sprite_1_level_9.getX(), engine_sprite_level_9);
						}
						if (engine_sprite_level_9.getRotation() == -90 && engine_sprite_level_9.getY() == path_curve_sprite_2_level_9.getY())
						{
							engine_horizontal_move_level_9(1f, path_curve_sprite_2_level_9.getX(), path_horizontal_sprite_10_level_9.getX(), engine_sprite_level_9);
						}
					}
					else
					{
						// The right-way route runs from curve 4 to curve 3 and then, at step 8, on
						// to the finish.
						engine_circular_move_level_9(1f, path_curve_sprite_4_level_9.getX(), path_curve_sprite_3_level_9.getX(), path_curve_sprite_4_level_9.getY(), path_curve_sprite_3_level_9.getY(), engine_sprite_level_9);
						rotation(1f, 180, 270, engine_sprite_level_9);
					}
				}


				if (engine_moves_level_9 == 8)
				{
					System.out.println("Tobin");
					if (engine_sprite_level_9.getX() == path_curve_sprite_3_level_9.getX())
					{
						engine_horizontal_move_level_9(1f, path_curve_sprite_3_level_9.getX(), finish_sprite_level_9.getX(), engine_sprite_level_9);
					}
					else
					{
						engine_horizontal_move_level_9(2f, double_way_2_sprite_1_level_9.getX(), square_way_sprite_2_level_9.getX(), engine_sprite_level_9);
					}
				}



				if (engine_moves_level_9 == 9)
				{
					if (engine_sprite_level_9.getRotation() == 0)
					{
						engine_vertical_move_level_9(4f, double_selector_curve_sprite_1_level_9.getY(), path_vertical_sprite_4_level_9.getY(), engine_sprite_level_9);
					}

					if (engine_sprite_level_9.getRotation() == 180)
					{
						engine_vertical_move_level_9(1f, path_curve_sprite_1_level_9.getY(), path_vertical_sprite_1_level_9.getY(), engine_sprite_level_9);
					}
					
				}
				
				// No branches exist for steps 10 or 12 and beyond. Only the listed counts continue
				// the chain.
				if (engine_moves_level_9 == 11)
				{
					engine_horizontal_move_level_9(4f, double_way_1_sprite_1_level_9.getX(), path_horizontal_sprite_2_level_9.getX(), engine_sprite_level_9);
				}

                System.out.println(engine_moves_level_9);

				engine_moves_level_9++;
			}
		});

		engine.registerEntityModifier(engine_circular_move_level_9);
	}

	
	private void engine_vertical_move_level_9(float duration, float y1, float y2, final Sprite sprite){
		MoveYModifier engine_vertical_move_level_9 = new MoveYModifier(duration, y1, y2, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {

			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				// The counter is read before the increment below, so 3 means three moves had
				// already finished when this one ended.
				if(engine_moves_level_9 == 3){
					if(engine_wrong_way_level_9){
						engine_circular_move_level_9(1f, path_vertical_sprite_1_level_9.getX(), path_curve_sprite_1_level_9.getX(), path_vertical_sprite_1_level_9.getY(), path_curve_sprite_1_level_9.getY(), engine_sprite_level_9);
						rotation(1f, 0, -90, engine_sprite_level_9);
					}
					else{
						// Rotations are compared exactly. A selector at 0 degrees matches neither
						// branch, so the engine gets no next move here.
						if(double_selector_curve_sprite_1_level_9.getRotation() == 90 || double_selector_curve_sprite_1_level_9.getRotation() == 270){			
							engine_circular_move_level_9(1f, square_way_sprite_1_level_9.getX(), double_selector_curve_sprite_1_level_9.getX(), square_way_sprite_1_level_9.getY(), double_selector_curve_sprite_1_level_9.getY(), engine_sprite_level_9);
							rotation(1f, 180, 90, engine_sprite_level_9);
							engine_wrong_way_level_9 = true;
						}
						else if(double_selector_curve_sprite_1_level_9.getRotation() == 180 || double_selector_curve_sprite_1_level_9.getRotation() == 360){
							engine_circular_move_level_9(1f, square_way_sprite_1_level_9.getX(), double_selector_curve_sprite_1_level_9.getX(), square_way_sprite_1_level_9.getY(), double_selector_curve_sprite_1_level_9.getY(), engine_sprite_level_9);
							rotation(1f, 180, 270, engine_sprite_level_9);
						}
					}		
				}
				if(engine_moves_level_9 == 7){
					engine_circular_move_level_9(1f, path_vertical_sprite_2_level_9.getX(), double_way_2_sprite_1_level_9.getX(), path_vertical_sprite_2_level_9.getY(), double_way_2_sprite_1_level_9.getY(), engine_sprite_level_9);
					rotation(1f, 0, -90, engine_sprite_level_9);
				}
				if(engine_moves_level_9 == 10){
					// At step 10 the engine's heading picks the route. Any rotation other than
					// exactly 0 or 180 starts no move.
					if(engine_sprite_level_9.getRotation() == 0){
						// Snap position and heading onto the path piece first, so the long
						// horizontal move starts from that piece's own coordinates.
						engine_sprite_level_9.setPosition(path_horizontal_sprite_6_level_9);
						engine_sprite_level_9.setRotation(270);
						engine_horizontal_move_level_9(5f, path_horizontal_sprite_6_level_9.getX(), path_horizontal_sprite_2_level_9.getX(), engine_sprite_level_9);
					}
					if(engine_sprite_level_9.getRotation() == 180){
						engine_circular_move_level_9(1f, path_vertical_sprite_1_level_9.getX(), double_way_1_sprite_1_level_9.getX(), path_vertical_sprite_1_level_9.getY(), double_way_1_sprite_1_level_9.getY(), engine_sprite_level_9);
						rotation(1f, 180, 270, engine_sprite_level_9);
					}
				}
				System.out.println(engine_moves_level_9);
				// Incremented after any next move is registered, whether or not a branch matched.
				engine_moves_level_9++;
				
			}
		});
		sprite.registerEntityModifier(engine_vertical_move_level_9);
	}
	
	private void bogie_1_horizontal_move_level_9(float duration, float x1, float x2, final Sprite sprite){
		MoveXModifier bogie_1_horizontal_move_level_9 = new MoveXModifier(duration, x1, x2, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				if(bogie_1_moves_level_9 == 1){
					// Tile 0 of the double way sends the bogie round the curve and marks it
					// diverted; any other tile sends it straight on to the tunnel.
					if(double_way_1_sprite_1_level_9.getCurrentTileIndex() == 0){
						bogie_1_circular_move_level_9(1f, path_horizontal_sprite_5_level_9.getX(), double_way_1_sprite_1_level_9.getX(), path_horizontal_sprite_5_level_9.getY(), double_way_1_sprite_1_level_9.getY(), bogie_1_sprite_level_9);
						rotation(1f, 90, 0, bogie_1_sprite_level_9);
						bogie_1_wrong_way_level_9 = true;
					}
					else{
						bogie_1_horizontal_move_level_9(2f, path_horizontal_sprite_5_level_9.getX(), tunnel_5_sprite_1_level_9.getX(), bogie_1_sprite_level_9);
					}				
				}
				if(bogie_1_moves_level_9 == 2){
					// Same snap as the engine: the bogie is placed exactly on the vertical piece
					// and turned to 180 before moving toward the square way.
					bogie_1_sprite_level_9.setPosition(path_vertical_sprite_4_level_9);
					bogie_1_sprite_level_9.setRotation(180);
					bogie_1_vertical_move_level_9(3f, path_vertical_sprite_4_level_9.getY(), square_way_sprite_1_level_9.getY(), bogie_1_sprite_level_9);
				}
				if(bogie_1_moves_level_9 == 5){
					if(bogie_1_wrong_way_level_9){
						// Which piece the bogie stopped on is told by exact X equality with that
						// piece. If the X matches none of them, no move starts.
						if(bogie_1_sprite_level_9.getX() == path_horizontal_sprite_10_level_9.getX()){
							bogie_1_circular_move_level_9(1f, path_horizontal_sprite_10_level_9.getX(), path_curve_sprite_2_level_9.getX(), path_horizontal_sprite_10_level_9.getY(), path_curve_sprite_2_level_9.getY(), bogie_1_sprite_level_9);
							rotation(1f, 90, 0, bogie_1_sprite_level_9);
						}
						if(bogie_1_sprite_level_9.getX() == path_horizontal_sprite_8_level_9.getX()){
							// Only exact rotations of 360 and 90 are handled. A selector at 0 or
							// 180 leaves the bogie stopped.
							if(selector_curve_sprite_1_level_9.getRotation() == 360){
								bogie_1_circular_move_level_9(1f, path_horizontal_sprite_8_level_9.getX(), selector_curve_sprite_1_level_9.getX(), path_horizontal_sprite_8_level_9.getY(), selector_curve_sprite_1_level_9.getY(), bogie_1_sprite_level_9);
								rotation(1f, -90, 0, bogie_1_sprite_level_9);
							}
							if(selector_curve_sprite_1_level_9.getRotation() == 90){
								bogie_1_circular_move_level_9(1f, path_horizontal_sprite_8_level_9.getX(), selector_curve_sprite_1_level_9.getX(), path_horizontal_sprite_8_level_9.getY(), selector_curve_sprite_1_level_9.getY(), bogie_1_sprite_level_9);
								rotation(1f, -90, -180, bogie_1_sprite_level_9);
							}
						}
					}
					else{
						bogie_1_sprite_level_9.setPosition(path_horizontal_sprite_17_level_9);
						bogie_1_sprite_level_9.setRotation(90);
						bogie_1_horizontal_move_level_9(1f, path_horizontal_sprite_17_level_9.getX(), path_horizontal_sprite_16_level_9.getX(), bogie_1_sprite_level_9);
					}
				}
				if(bogie_1_moves_level_9 == 6){
					bogie_1_circular_move_level_9(1f, path_horizontal_sprite_16_level_9.getX(), path_curve_sprite_4_level_9.getX(), path_horizontal_sprite_16_level_9.getY(), path_curve_sprite_4_level_9.getY(), bogie_1_sprite_level_9);
					rotation(1f, 90, 180, bogie_1_sprite_level_9);
				}
				if(bogie_1_moves_level_9 == 8){
					if(bogie_1_sprite_level_9.getX() == path_horizontal_sprite_10_level_9.getX()){
						// Same pairing as the engine: 90/270 and 180/360 turn the bogie to
						// opposite sides of the double selector.
						if(double_selector_curve_sprite_1_level_9.getRotation() == 90 || double_selector_curve_sprite_1_level_9.getRotation() == 270){
							bogie_1_circular_move_level_9(1f, path_horizontal_sprite_10_level_9.getX(), double_selector_curve_sprite_1_level_9.getX(), path_horizontal_sprite_10_level_9.getY(), double_selector_curve_sprite_1_level_9.getY(), bogie_1_sprite_level_9);
							rotation(1f, -90, 0, bogie_1_sprite_level_9);
						}
						if(double_selector_curve_sprite_1_level_9.getRotation() == 180 || double_selector_curve_sprite_1_level_9.getRotation() == 360){
							bogie_1_circular_move_level_9(1f, path_horizontal_sprite_10_level_9.getX(), double_selector_curve_sprite_1_level_9.getX(), path_horizontal_sprite_10_level_9.getY(), double_selector_curve_sprite_1_level_9.getY(), bogie_1_sprite_level_9);
							rotation(1f, -90, -180, bogie_1_sprite_level_9);
						}
					}
					if(bogie_1_sprite_level_9.getX() == path_horizontal_sprite_7_level_9.getX()){
						bogie_1_circular_move_level_9(1f, path_horizontal_sprite_7_level_9.getX(), path_curve_sprite_1_level_9.getX(), path_horizontal_sprite_7_level_9.getY(), path_curve_sprite_1_level_9.getY(), bogie_1_sprite_level_9);
						rotation(1f, 90, 180, bogie_1_sprite_level_9);
					}
				}
				// Counts every finished horizontal move, including ones where no branch matched.
				bogie_1_moves_level_9++;
			}
		});
		sprite.registerEntityModifier(bogie_1_horizontal_move_level_9);
	}

	
	// moves the bogie along a curve; when done, the next segment is chosen from the move count
	private void bogie_1_circular_move_level_9(float duration ,float pFromX, float pToX, float pFromY, float pToY, Sprite sprite)
	{
		MoveModifier bogie_1_circular_move_level_9 = new MoveModifier(duration, pFromX , pToX, pFromY , pToY, new IEntityModifier.IEntityModifierListener()
		{
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) 
			{
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
			{
				if(bogie_1_moves_level_9==2)
					bogie_1_vertical_move_level_9(1, double_way_1_sprite_1_level_9.getY(), path_vertical_sprite_1_level_9.getY(), bogie_1_sprite_level_9); 
	
				
				// The else below belongs to the inner wrong-way check. It runs only when the count
				// is 4 and the bogie is not on the wrong way.
				if(bogie_1_moves_level_9==4)
				if(bogie_1_wrong_way_level_9)
				{
				// These checks use exact float equality. The earlier move must end exactly on the
				// curve sprite's X, or neither branch starts a move.
				if(bogie_1_sprite_level_9.getX()==path_curve_sprite_1_level_9.getX())
					bogie_1_horizontal_move_level_9(2, path_curve_sprite_1_level_9.getX(), path_horizontal_sprite_8_level_9.getX(), bogie_1_sprite_level_9); 
				if(bogie_1_sprite_level_9.getX()==double_selector_curve_sprite_1_level_9.getX())
						bogie_1_horizontal_move_level_9(1, double_selector_curve_sprite_1_level_9.getX(), path_horizontal_sprite_10_level_9.getX(), bogie_1_sprite_level_9); 
				}

				else
						bogie_1_horizontal_move_level_9(1, double_selector_curve_sprite_1_level_9.getX(), path_horizontal_sprite_11_level_9.getX(), bogie_1_sprite_level_9); 
						
				if(bogie_1_moves_level_9==6)
				{
					// Rotation is also compared exactly, so -180 and 180 are different values
					// here, and a bogie at 180 does not match the next check.
					if(bogie_1_sprite_level_9.getY()==selector_curve_sprite_1_level_9.getY()&&bogie_1_sprite_level_9.getRotation()==0)
						bogie_1_vertical_move_level_9(1, selector_curve_sprite_1_level_9.getY(), path_vertical_sprite_2_level_9.getY(), bogie_1_sprite_level_9); 
					if(bogie_1_sprite_level_9.getRotation()==-180)
					{
						// The curve move and the turn use the same duration of 1, so the bogie's
						// path and its angle finish together.
						bogie_1_circular_move_level_9(1,selector_curve_sprite_1_level_9.getX(), path_curve_sprite_2_level_9.getX(), selector_curve_sprite_1_level_9.getY(), path_curve_sprite_2_level_9.getY(),bogie_1_sprite_level_9); 	
						rotation(1, -180, -90, bogie_1_sprite_level_9);
					}
					// Separate ifs rather than else-if. More than one branch can start a move in
					// the same handler if the position and rotation both match.
					if(bogie_1_sprite_level_9.getY()==path_curve_sprite_2_level_9.getY())
					{
						if(selector_curve_sprite_1_level_9.getRotation()==180)
						{
						bogie_1_circular_move_level_9(1,path_curve_sprite_2_level_9.getX(), selector_curve_sprite_1_level_9.getX(), path_curve_sprite_2_level_9.getY(), selector_curve_sprite_1_level_9.getY(),bogie_1_sprite_level_9); 	
						rotation(1, 0, -90, bogie_1_sprite_level_9);
						}
						if(selector_curve_sprite_1_level_9.getRotation()==90)
						{
							bogie_1_circular_move_level_9(1,path_curve_sprite_2_level_9.getX(), selector_curve_sprite_1_level_9.getX(), path_curve_sprite_2_level_9.getY(), selector_curve_sprite_1_level_9.getY(),bogie_1_sprite_level_9); 	
							rotation(1, 0, 90, bogie_1_sprite_level_9);
						}
					}
				} 
				
				if(bogie_1_moves_level_9==7)
				{
					if(bogie_1_wrong_way_level_9)
					{
					if(bogie_1_sprite_level_9.getRotation()==90)
						bogie_1_horizontal_move_level_9(2, selector_curve_sprite_1_level_9.getX(), path_horizontal_sprite_7_level_9.getX(), bogie_1_sprite_level_9); 
					
					if(bogie_1_sprite_level_9.getRotation()==-90&&bogie_1_sprite_level_9.getY()==selector_curve_sprite_1_level_9.getY())
						bogie_1_horizontal_move_level_9(2, selector_curve_sprite_1_level_9.getX(), square_way_sprite_1_level_9.getX(), bogie_1_sprite_level_9); 					
					if(bogie_1_sprite_level_9.getRotation()==-90&&bogie_1_sprite_level_9.getY()==path_curve_sprite_2_level_9.getY())
						bogie_1_horizontal_move_level_9(1, path_curve_sprite_2_level_9.getX(), path_horizontal_sprite_10_level_9.getX(), bogie_1_sprite_level_9); 					

					}
					else
					{
					bogie_1_circular_move_level_9(1,path_curve_sprite_4_level_9.getX(), path_curve_sprite_3_level_9.getX(), path_curve_sprite_4_level_9.getY(), path_curve_sprite_3_level_9.getY(),bogie_1_sprite_level_9); 	
					rotation(1, 180, 270, bogie_1_sprite_level_9);
					}
				} 
				
				if(bogie_1_moves_level_9==8)
				{
					if(bogie_1_sprite_level_9.getX()==path_curve_sprite_3_level_9.getX())
						bogie_1_horizontal_move_level_9(1, path_curve_sprite_3_level_9.getX(), finish_sprite_level_9.getX(), bogie_1_sprite_level_9); 
					
					else
						bogie_1_horizontal_move_level_9(2, double_way_2_sprite_1_level_9.getX(), square_way_sprite_2_level_9.getX(), bogie_1_sprite_level_9); 
				} 
				
				if(bogie_1_moves_level_9==9)
				{
				if(bogie_1_sprite_level_9.getRotation()==0)
					bogie_1_vertical_move_level_9(4, double_selector_curve_sprite_1_level_9.getY(), path_vertical_sprite_4_level_9.getY(), bogie_1_sprite_level_9); 
				if(bogie_1_sprite_level_9.getRotation()==180)
					bogie_1_vertical_move_level_9(1, path_curve_sprite_1_level_9.getY(), path_vertical_sprite_1_level_9.getY(), bogie_1_sprite_level_9); 
				}
				
				if(bogie_1_moves_level_9==11)
					bogie_1_horizontal_move_level_9(4, double_way_1_sprite_1_level_9.getX(), path_horizontal_sprite_2_level_9.getX(), bogie_1_sprite_level_9); 

				// Incremented after the next move is scheduled, so that move's finish handler sees
				// the new count. For example, a handler that runs with a count of 6 starts the
				// next curve, and that curve's handler then branches on 7.
				bogie_1_moves_level_9++;
			}
		});	
		// The modifier is attached to the sprite that is passed in, but the callbacks always move
		// the level 9 bogie field.
		sprite.registerEntityModifier(bogie_1_circular_move_level_9);		
	}
	
	private void bogie_1_vertical_move_level_9(float duration ,float pFromY, float pToY, Sprite sprite)
	{
		MoveYModifier bogie_1_vertical_move_level_9 = new MoveYModifier(duration, pFromY , pToY, new IEntityModifier.IEntityModifierListener()
		{
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) 
			{
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
			{
				if(bogie_1_moves_level_9==3)
				{
					if(bogie_1_wrong_way_level_9)
					{
						bogie_1_circular_move_level_9(1,path_vertical_sprite_1_level_9.getX(), path_curve_sprite_1_level_9.getX(),path_vertical_sprite_1_level_9.getY(),  path_curve_sprite_1_level_9.getY(), bogie_1_sprite_level_9);
						rotation(1, 0, -90, bogie_1_sprite_level_9);
					}
					else
					if(double_selector_curve_sprite_1_level_9.getRotation()==90||double_selector_curve_sprite_1_level_9.getRotation()==270) 
					{
					bogie_1_circular_move_level_9(1,square_way_sprite_1_level_9.getX(), double_selector_curve_sprite_1_level_9.getX(),square_way_sprite_1_level_9.getY(),  double_selector_curve_sprite_1_level_9.getY(), bogie_1_sprite_level_9);
					rotation(1, 180, 90, bogie_1_sprite_level_9);
					// The wrong-way flag is set only when the selector is at 90 or 270. It later
					// changes the branches taken at counts 3, 4 and 7.
					bogie_1_wrong_way_level_9=true;
					}
					else
					if(double_selector_curve_sprite_1_level_9.getRotation()==180||double_selector_curve_sprite_1_level_9.getRotation()==360)
					{
						bogie_1_circular_move_level_9(1,square_way_sprite_1_level_9.getX(), double_selector_curve_sprite_1_level_9.getX(),square_way_sprite_1_level_9.getY(),  double_selector_curve_sprite_1_level_9.getY(), bogie_1_sprite_level_9);
						rotation(1, 180, 270, bogie_1_sprite_level_9);
					}
				}
				if(bogie_1_moves_level_9==7)
				{
					bogie_1_circular_move_level_9(1,path_vertical_sprite_2_level_9.getX(), double_way_2_sprite_1_level_9.getX(),path_vertical_sprite_2_level_9.getY(),  double_way_2_sprite_1_level_9.getY(), bogie_1_sprite_level_9);
					rotation(1, 0, -90, bogie_1_sprite_level_9);
				}
				
				if(bogie_1_moves_level_9==10)
				{
				if(bogie_1_sprite_level_9.getRotation()==0)
				{
					// Snaps the bogie onto the horizontal path and sets its angle before the long
					// five-second run, so the move does not start from the end of the vertical
					// track.
					bogie_1_sprite_level_9.setPosition(path_horizontal_sprite_6_level_9);
					bogie_1_sprite_level_9.setRotation(270f);
					bogie_1_horizontal_move_level_9(5, path_horizontal_sprite_6_level_9.getX(), path_horizontal_sprite_2_level_9.getX(), bogie_1_sprite_level_9); 
				}
				// Runs after the block above, which may have just set the rotation to 270. In that
				// case this check cannot also match.
				if(bogie_1_sprite_level_9.getRotation()==180)
				{
					bogie_1_circular_move_level_9(1,path_vertical_sprite_1_level_9.getX(), double_way_1_sprite_1_level_9.getX(),path_vertical_sprite_1_level_9.getY(),  double_way_1_sprite_1_level_9.getY(), bogie_1_sprite_level_9);
					rotation(1, 180, 270, bogie_1_sprite_level_9);
				}
				}
				// Shares the same counter as the curve handler. Every finished curve or vertical
				// move advances it by one, so each branch assumes a fixed order of earlier moves.
				bogie_1_moves_level_9++;
			}
		});	
		sprite.registerEntityModifier(bogie_1_vertical_move_level_9);		
	}



	/**
	 * Slides sprite_x from X x to X xx over duration_x seconds. On finish, the next move is chosen
	 * from the step counter, the switch states and where the bogie stopped.
	 */
	private void bogie_2_horizontal_move_level_9(float duration_x, float x, float xx, Sprite sprite_x) {

		MoveXModifier bogie_1_horizontal_move_level_9 = new MoveXModifier(duration_x, x, xx,

		new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {

			}

			@Override
			public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
				// Steps are matched against the counter before the increment at the end of this
				// listener, so only one step block runs per finish. A value with no block here (0,
				// 3, 4, 7, ...) starts nothing, and the bogie stops.
				if (bogie_2_moves_level_9 == 1) {
					// Switch tile 0 diverts the bogie onto the curve and marks it as on the wrong
					// way. Any other tile keeps it straight on toward the tunnel.
					if (double_way_1_sprite_1_level_9.getCurrentTileIndex() == 0) {
						bogie_2_circular_move_level_9(1, path_horizontal_sprite_5_level_9
								.getX(), double_way_1_sprite_1_level_9.getX(),
								path_horizontal_sprite_5_level_9.getY(),
								double_way_1_sprite_1_level_9.getY(),
								bogie_2_sprite_level_9);
						rotation(1, 90, 0, bogie_2_sprite_level_9);
						// Steps 4, 5 and 7 branch on this flag. Nothing in this class clears it.
						bogie_2_wrong_way_level_9 = true;
					}
					else
						bogie_2_horizontal_move_level_9(2, path_horizontal_sprite_5_level_9
								.getX(), tunnel_5_sprite_1_level_9.getX(), bogie_2_sprite_level_9);
				}
				if (bogie_2_moves_level_9 == 2) {
					// The bogie snaps onto the vertical track before moving, so the next move
					// starts from that track's exact X.
					bogie_2_sprite_level_9.setPosition(path_vertical_sprite_4_level_9);
					bogie_2_sprite_level_9.setRotation(180);
					bogie_2_vertical_move_level_9(3, path_vertical_sprite_4_level_9.getY(),
							square_way_sprite_1_level_9.getY(), bogie_2_sprite_level_9);
				}
				if (bogie_2_moves_level_9==5) {
					if (bogie_2_wrong_way_level_9) {
						// Position checks compare floats exactly. They only match when an earlier
						// move ended precisely at that sprite's coordinate.
						if (bogie_2_sprite_level_9.getX()==path_horizontal_sprite_10_level_9.getX()) {
							bogie_2_circular_move_level_9(1, path_horizontal_sprite_10_level_9.getX(),
									path_curve_sprite_2_level_9.getX(),
									path_horizontal_sprite_10_level_9.getY(),
									path_curve_sprite_2_level_9.getY(),
									bogie_2_sprite_level_9);
							rotation(1, 90, 0, bogie_2_sprite_level_9);
						}
						if (bogie_2_sprite_level_9.getX()==path_horizontal_sprite_8_level_9.getX()) {
							// The selector is compared with 360, not 0, so a selector at rotation
							// 0 takes neither branch here.
							if (selector_curve_sprite_1_level_9.getRotation()==360) {
								bogie_2_circular_move_level_9(1, path_horizontal_sprite_8_level_9.getX(),
										selector_curve_sprite_1_level_9.getX(),
										path_horizontal_sprite_8_level_9.getY(),
										selector_curve_sprite_1_level_9.getY(),
										bogie_2_sprite_level_9);
								rotation(1, -90, 0, bogie_2_sprite_level_9);
							}
							if (selector_curve_sprite_1_level_9.getRotation()==90) {
								bogie_2_circular_move_level_9(1, path_horizontal_sprite_8_level_9.getX(),
										selector_curve_sprite_1_level_9.getX(),
										path_horizontal_sprite_8_level_9.getY(),
										selector_curve_sprite_1_level_9.getY(),
										bogie_2_sprite_level_9);
								// The bogie ends at -180 here and at 0 in the branch above.
								// Circular step 6 tells the two routes apart by that end rotation.
								rotation(1, -90, -180, bogie_2_sprite_level_9);
							}
						}
					}
					else {
						// Normal route: 17 to 16 here, then the curve to curve_4 (step 6), then to
						// curve_3 (step 7), then straight to the finish (step 8).
						bogie_2_sprite_level_9.setPosition(path_horizontal_sprite_17_level_9);
						bogie_2_sprite_level_9.setRotation(90);
						bogie_2_horizontal_move_level_9(1, path_horizontal_sprite_17_level_9.getX(),
							path_horizontal_sprite_16_level_9.getX(), bogie_2_sprite_level_9);
					}
				}

				if (bogie_2_moves_level_9 == 6) {
					bogie_2_circular_move_level_9(1, path_horizontal_sprite_16_level_9.getX(),
							path_curve_sprite_4_level_9.getX(),
							path_horizontal_sprite_16_level_9.getY(),
							path_curve_sprite_4_level_9.getY(), bogie_2_sprite_level_9);
					rotation(1, 90, 180, bogie_2_sprite_level_9);
				}
				if (bogie_2_moves_level_9 == 8) {
					if (bogie_2_sprite_level_9.getX()==path_horizontal_sprite_10_level_9.getX()) {
						// Selector rotations 90 and 270 act as one setting, and 180 and 360 as the
						// other. Any other value starts no move.
						if (double_selector_curve_sprite_1_level_9.getRotation()==90 || double_selector_curve_sprite_1_level_9.getRotation()==270) {
							bogie_2_circular_move_level_9(1, path_horizontal_sprite_10_level_9.getX(),
									double_selector_curve_sprite_1_level_9.getX(),
									path_horizontal_sprite_10_level_9.getY(),
									double_selector_curve_sprite_1_level_9.getY(),
									bogie_2_sprite_level_9);
							rotation(1, -90, 0, bogie_2_sprite_level_9);
						}
						if (double_selector_curve_sprite_1_level_9.getRotation()==180 || double_selector_curve_sprite_1_level_9.getRotation()==360) {
							bogie_2_circular_move_level_9(1, path_horizontal_sprite_10_level_9.getX(),
									double_selector_curve_sprite_1_level_9.getX(),
									path_horizontal_sprite_10_level_9.getY(),
									double_selector_curve_sprite_1_level_9.getY(),
									bogie_2_sprite_level_9);
							rotation(1, -90, -180, bogie_2_sprite_level_9);
						}
					}
					if (bogie_2_sprite_level_9.getX()==path_horizontal_sprite_7_level_9.getX()) {
						bogie_2_circular_move_level_9(1, path_horizontal_sprite_7_level_9.getX(),
								path_curve_sprite_1_level_9.getX(),
								path_horizontal_sprite_7_level_9.getY(),
								path_curve_sprite_1_level_9.getY(),
								bogie_2_sprite_level_9);
						rotation(1, 90, 180, bogie_2_sprite_level_9);
					}
				}
				// The increment comes after the next move is registered, and that move finishes
				// later, so its listener sees the counter already raised. For example, a finish at
				// step 1 starts a circular move, the counter becomes 2, and the circular finish at
				// 2 starts the vertical move.
				bogie_2_moves_level_9++;
			}
		});
		sprite_x.registerEntityModifier(bogie_1_horizontal_move_level_9);
	}

	/**
	 * MoveModifier takes its arguments as fromX, toX, fromY, toY. So x and y are the start and end
	 * X, and xx and yy are the start and end Y. The path between them is a straight line.
	 */
	private void bogie_2_circular_move_level_9(float duration, float x, float y, float xx, float yy, Sprite sprite_1) {

		MoveModifier bogie_1_circular_move_level_9 = new MoveModifier(duration, x, y, xx, yy,
		new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
				// Both listeners share one counter, so step numbers count moves of every kind.
				if (bogie_2_moves_level_9 == 2)
					bogie_2_vertical_move_level_9(1, double_way_1_sprite_1_level_9.getY(), path_vertical_sprite_1_level_9.getY(), bogie_2_sprite_level_9);
				if (bogie_2_moves_level_9 == 4) {
					if (bogie_2_wrong_way_level_9) {
						if (bogie_2_sprite_level_9.getX()==path_curve_sprite_1_level_9.getX())
							bogie_2_horizontal_move_level_9(2, path_curve_sprite_1_level_9.getX(),
									path_horizontal_sprite_8_level_9.getX(), bogie_2_sprite_level_9);
						if (bogie_2_sprite_level_9.getX()==double_selector_curve_sprite_1_level_9.getX())
							bogie_2_horizontal_move_level_9(1, double_selector_curve_sprite_1_level_9.getX(),
									path_horizontal_sprite_10_level_9.getX(), bogie_2_sprite_level_9);
					}
					else
						bogie_2_horizontal_move_level_9(1, double_selector_curve_sprite_1_level_9.getX(),
							path_horizontal_sprite_11_level_9.getX(), bogie_2_sprite_level_9);
				}
				if (bogie_2_moves_level_9 == 6) {
					// Rotation 0 comes only from the rotation call ending at 0 in horizontal step
					// 5, so that route leaves the selector vertically.
					if (bogie_2_sprite_level_9.getY()==selector_curve_sprite_1_level_9.getY() && bogie_2_sprite_level_9.getRotation()==0) {
						bogie_2_vertical_move_level_9(1, selector_curve_sprite_1_level_9.getY(),
								path_vertical_sprite_2_level_9.getY(), bogie_2_sprite_level_9);
					}
					// Rotation -180 comes from the selector-at-90 branch of horizontal step 5. The
					// bogie curves to curve_2, and step 7 then sends it along path 10.
					if (bogie_2_sprite_level_9.getRotation()==-180) {
						bogie_2_circular_move_level_9(1, selector_curve_sprite_1_level_9.getX(),
								path_curve_sprite_2_level_9.getX(),
								selector_curve_sprite_1_level_9.getY(),
								path_curve_sprite_2_level_9.getY(),
								bogie_2_sprite_level_9);
						rotation(1, -180, -90, bogie_2_sprite_level_9);
					}
					if (bogie_2_sprite_level_9.getY()==path_curve_sprite_2_level_9.getY()) {
						if (selector_curve_sprite_1_level_9.getRotation()==180) {
							bogie_2_circular_move_level_9(1, path_curve_sprite_2_level_9.getX(),
									selector_curve_sprite_1_level_9.getX(),
									path_curve_sprite_2_level_9.getY(),
									selector_curve_sprite_1_level_9.getY(),
									bogie_2_sprite_level_9);
							rotation(1, 0, -90, bogie_2_sprite_level_9);
						}
						if (selector_curve_sprite_1_level_9.getRotation()==90) {
							bogie_2_circular_move_level_9(1, path_curve_sprite_2_level_9.getX(),
									selector_curve_sprite_1_level_9.getX(),
									path_curve_sprite_2_level_9.getY(),
									selector_curve_sprite_1_level_9.getY(),
									bogie_2_sprite_level_9);
							rotation(1, 0, 90, bogie_2_sprite_level_9);
						}
					}
				}
				if (bogie_2_moves_level_9 == 7) {
					if (bogie_2_wrong_way_level_9) {
						if (bogie_2_sprite_level_9.getRotation()==90) {
							bogie_2_horizontal_move_level_9(2, selector_curve_sprite_1_level_9.getX(),
									path_horizontal_sprite_7_level_9.getX(), bogie_2_sprite_level_9);
						}
						if (bogie_2_sprite_level_9.getRotation()==-90 && bogie_2_sprite_level_9.getY()==selector_curve_sprite_1_level_9.getY()) {
							bogie_2_horizontal_move_level_9(2, selector_curve_sprite_1_level_9.getX(),
									square_way_sprite_1_level_9.getX(), bogie_2_sprite_level_9);
						}
						if (bogie_2_sprite_level_9.getRotation()==-90 && bogie_2_sprite_level_9.getY()==path_curve_sprite_2_level_9.getY()) {
							bogie_2_horizontal_move_level_9(1, path_curve_sprite_2_level_9.getX(), path_horizontal_sprite_10_level_9.getX(), bogie_2_sprite_level_9);
						}
					}
					else {
						bogie_2_circular_move_level_9(1, path_curve_sprite_4_level_9.getX(),
								path_curve_sprite_3_level_9.getX(),
								path_curve_sprite_4_level_9.getY(),
								path_curve_sprite_3_level_9.getY(),
								bogie_2_sprite_level_9);
						rotation(1, 180, 270, bogie_2_sprite_level_9);
					}
				}
				if (bogie_2_moves_level_9 == 8) {
					// X equal to curve_3 means the normal route, so the bogie heads for the
					// finish. Otherwise it runs from the second double way to the second square
					// way.
					if (bogie_2_sprite_level_9.getX() == path_curve_sprite_3_level_9.getX())
						bogie_2_horizontal_move_level_9(1, path_curve_sprite_3_level_9.getX(),
								finish_sprite_level_9.getX(), bogie_2_sprite_level_9);
					else
						bogie_2_horizontal_move_level_9(2, double_way_2_sprite_1_level_9.getX(),
							square_way_sprite_2_level_9.getX(), bogie_2_sprite_level_9);
				}
				if (bogie_2_moves_level_9 == 9) {
					if (bogie_2_sprite_level_9.getRotation()==0)
						bogie_2_vertical_move_level_9(4, double_selector_curve_sprite_1_level_9.getY(),
								path_vertical_sprite_4_level_9.getY(), bogie_2_sprite_level_9);
					if (bogie_2_sprite_level_9.getRotation()==180)
						bogie_2_vertical_move_level_9(1, path_curve_sprite_1_level_9.getY(),
								path_vertical_sprite_1_level_9.getY(),
								bogie_2_sprite_level_9);
				}
				if (bogie_2_moves_level_9 == 11)
					bogie_2_horizontal_move_level_9(4, double_way_1_sprite_1_level_9.getX(),
							path_horizontal_sprite_2_level_9.getX(),
							bogie_2_sprite_level_9);
				
				// This has the same ordering as the horizontal listener. The move started above
				// finishes with the counter one higher.
				bogie_2_moves_level_9++;
			}
		});
		sprite_1.registerEntityModifier(bogie_1_circular_move_level_9);
	}

	

    // bogie 2 vertical move
    private void bogie_2_vertical_move_level_9( float time, float pY, float pToY, Sprite sprite){
	     // Moves Y from pY to pToY over time seconds. The finish handler chains the next segment.
	     MoveYModifier bogie_2_vertical_move_level_9 = new MoveYModifier(time, pY, pToY,
	    		 new IEntityModifier.IEntityModifierListener() {
							
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier,
				IEntity pItem) {
				}
							
				// Runs when a vertical move ends and picks the next segment. The count is raised
				// only at the very end, so every check below sees the value from before this move.
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier,
				IEntity pItem) {
					// after the third movement
					// correct and wrong way management
					if (bogie_2_moves_level_9 == 3){			
						// wrong way
						if(bogie_2_wrong_way_level_9 == true){
				    		// circular path to the curve
					    	bogie_2_circular_move_level_9(1, path_vertical_sprite_1_level_9.getX(), path_curve_sprite_1_level_9.getX(),
					    			path_vertical_sprite_1_level_9.getY(), path_curve_sprite_1_level_9.getY(), bogie_2_sprite_level_9);
					    	// circular rotation
					    	rotation(1, 0, -90, bogie_2_sprite_level_9);
					    // not on the wrong way yet
						} else { 
							// double selector curve 1 at 90 or 270 degrees leads to the wrong way
					    	if(double_selector_curve_sprite_1_level_9.getRotation() == 90 || double_selector_curve_sprite_1_level_9.getRotation() == 270 ){
					    		// The selector rotation is compared exactly. Any other angle
					    		// starts no new move, so the bogie stops here.
					    		bogie_2_circular_move_level_9(1, square_way_sprite_1_level_9.getX(), double_selector_curve_sprite_1_level_9.getX(),
							    		square_way_sprite_1_level_9.getY(), double_selector_curve_sprite_1_level_9.getY(), bogie_2_sprite_level_9);
							    	rotation(1, 180, 90, bogie_2_sprite_level_9);
							    	bogie_2_wrong_way_level_9 = true;
					    	// double selector curve 1 at 180 or 360 degrees
					    	} else if (double_selector_curve_sprite_1_level_9.getRotation() == 180 || double_selector_curve_sprite_1_level_9.getRotation() == 360){
					    		bogie_2_circular_move_level_9(1, square_way_sprite_1_level_9.getX(), double_selector_curve_sprite_1_level_9.getX(),
							    	square_way_sprite_1_level_9.getY(), double_selector_curve_sprite_1_level_9.getY(), bogie_2_sprite_level_9);
					    		rotation(1, 180, 270, bogie_2_sprite_level_9);
							    	
						    }
						}
					} if (bogie_2_moves_level_9 == 7){
						//double way 2 selection
						bogie_2_circular_move_level_9(1, path_vertical_sprite_2_level_9.getX(), double_way_2_sprite_1_level_9.getX(), path_vertical_sprite_2_level_9.getY(),
								double_way_2_sprite_1_level_9.getY(), bogie_2_sprite_level_9);
							rotation(1, 0, -90, bogie_2_sprite_level_9);
							
					}
					// after the tenth movement
					if (bogie_2_moves_level_9 == 10){
						// Rotations 0 and 180 pick the two exits. Any other angle starts nothing.
						if(bogie_2_sprite_level_9.getRotation() == 0){
							// Snaps the bogie onto horizontal path 6 and turns it before the
							// 5-second slide toward horizontal path 2.
							bogie_2_sprite_level_9.setPosition(path_horizontal_sprite_6_level_9);
							bogie_2_sprite_level_9.setRotation(270);
							bogie_2_horizontal_move_level_9(5, path_horizontal_sprite_6_level_9.getX(), path_horizontal_sprite_2_level_9.getX(), bogie_2_sprite_level_9);
						}
						// move to double way 1
						if(bogie_2_sprite_level_9.getRotation() == 180){
							bogie_2_circular_move_level_9(1, path_vertical_sprite_1_level_9.getX(), double_way_1_sprite_1_level_9.getX(), path_vertical_sprite_1_level_9.getY(),
									double_way_1_sprite_1_level_9.getY(), bogie_2_sprite_level_9);
								rotation(1, 180, 270, bogie_2_sprite_level_9);
						}
						
					}
					// increase movements count
					bogie_2_moves_level_9++;
				}
			});
			// register the modifier on the sprite
			sprite.registerEntityModifier(bogie_2_vertical_move_level_9);
	 }

	CameraScene level_10;
	Sprite engine_sprite_level_10, bogie_1_sprite_level_10, bogie_2_sprite_level_10;
	Sprite path_horizontal_sprite_1_level_10, path_horizontal_sprite_2_level_10, path_horizontal_sprite_3_level_10, path_horizontal_sprite_4_level_10,
			path_horizontal_sprite_5_level_10, path_horizontal_sprite_6_level_10, path_horizontal_sprite_7_level_10;
	Sprite pt_bogie_1_sprite_level_10, pt_bogie_2_sprite_level_10, pt_bogie_3_sprite_level_10, pt_bogie_4_sprite_level_10, pt_bogie_5_sprite_level_10,
			pt_bogie_6_sprite_level_10, pt_bogie_7_sprite_level_10;
	Sprite pt_engine_sprite_level_10;
	Sprite pt_start_sprite_level_10, finish_sprite_level_10;
	Sprite path_vertical_sprite_1_level_10, path_vertical_sprite_2_level_10, path_vertical_sprite_3_level_10, path_vertical_sprite_4_level_10,
			path_vertical_sprite_5_level_10, path_vertical_sprite_6_level_10, path_vertical_sprite_7_level_10, path_vertical_sprite_8_level_10,
			path_vertical_sprite_9_level_10, path_vertical_sprite_10_level_10, path_vertical_sprite_11_level_10;
	AnimatedSprite double_way_1_sprite_1_level_10, double_way_2_sprite_1_level_10;
	Sprite path_curve_sprite_1_level_10, path_curve_sprite_2_level_10, path_curve_sprite_3_level_10, path_curve_sprite_4_level_10, path_curve_sprite_5_level_10,
			path_curve_sprite_6_level_10, path_curve_sprite_7_level_10, path_curve_sprite_8_level_10, path_curve_sprite_9_level_10, path_curve_sprite_10_level_10;

	// Builds level 10: the track, the player's train, the oncoming train and its update loop.
	private Scene level_10() {
		// Every flag, counter and latch is reset so that building the level again starts from a
		// fresh state. Of the active flags, only active_10 is left true.
		active_1 = false;
		active_2 = false;
		active_3 = false;
		active_4 = false;
		active_5 = false;
		active_6 = false;
		active_7 = false;
		active_8 = false;
		active_9 = false;
		active_10 = true;

		engine_moves_level_10 = 0;
		bogie_1_moves_level_10 = 0;
		bogie_2_moves_level_10 = 0;

		pt_engine_moves_level_10 = 0;
		pt_bogie_1_moves_level_10 = 0;
		pt_bogie_2_moves_level_10 = 0;
		pt_bogie_3_moves_level_10 = 0;
		pt_bogie_4_moves_level_10 = 0;
		pt_bogie_5_moves_level_10 = 0;
		pt_bogie_6_moves_level_10 = 0;
		pt_bogie_7_moves_level_10 = 0;

		pt_bogie_1Moved = false;
		pt_bogie_2Moved = false;
		pt_bogie_3Moved = false;
		pt_bogie_4Moved = false;
		pt_bogie_5Moved = false;
		pt_bogie_6Moved = false;
		pt_bogie_7Moved = false;
		collision = false;
		explosion = false;

		level_10 = new CameraScene(myCamera);

		IUpdateHandler myUpdateHandler = new IUpdateHandler() {
			@Override
			public void reset() {

			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				// Runs every frame. Each oncoming bogie waits at the shared start point until the
				// car ahead of it has passed below path_vertical_sprite_10 (a larger Y is lower on
				// screen). This spaces the cars out along the track. The chain is engine, bogie 1,
				// bogie 2 and so on to bogie 7.
				if (pt_engine_sprite_level_10.getY() > path_vertical_sprite_10_level_10.getY()) {
					// The Moved flag latches so this bogie's move is started once. Without it, a
					// new move would be started on every frame while the condition holds.
					if (pt_bogie_1Moved == false) {
						pt_bogie_1_vertical_move_level_10(2, pt_start_sprite_level_10.getY(), path_vertical_sprite_9_level_10.getY(),
								pt_bogie_1_sprite_level_10);
						pt_bogie_1Moved = true;
						// Each counter records how many moves its car has been sent on.
						pt_bogie_1_moves_level_10++;
					}
				}

				if (pt_bogie_1_sprite_level_10.getY() > path_vertical_sprite_10_level_10.getY()) {
					if (pt_bogie_2Moved == false) {
						pt_bogie_2_vertical_move_level_10(2, pt_start_sprite_level_10.getY(), path_vertical_sprite_9_level_10.getY(),
								pt_bogie_2_sprite_level_10);
						pt_bogie_2Moved = true;
						pt_bogie_2_moves_level_10++;
					}
				}
				if (pt_bogie_2_sprite_level_10.getY() > path_vertical_sprite_10_level_10.getY()) {
					if (pt_bogie_3Moved == false) {
						pt_bogie_3_vertical_move_level_10(2, pt_start_sprite_level_10.getY(), path_vertical_sprite_9_level_10.getY(),
								pt_bogie_3_sprite_level_10);
						pt_bogie_3Moved = true;
						pt_bogie_3_moves_level_10++;
					}
				}

				if (pt_bogie_3_sprite_level_10.getY() > path_vertical_sprite_10_level_10.getY()) {
					if (pt_bogie_4Moved == false) {
						pt_bogie_4_vertical_move_level_10(2, pt_start_sprite_level_10.getY(), path_vertical_sprite_9_level_10.getY(),
								pt_bogie_4_sprite_level_10);
						pt_bogie_4Moved = true;
						pt_bogie_4_moves_level_10++;
					}
				}

				if (pt_bogie_4_sprite_level_10.getY() > path_vertical_sprite_10_level_10.getY()) {
					if (pt_bogie_5Moved == false) {
						pt_bogie_5_vertical_move_level_10(2, pt_start_sprite_level_10.getY(), path_vertical_sprite_9_level_10.getY(),
								pt_bogie_5_sprite_level_10);
						pt_bogie_5Moved = true;
						pt_bogie_5_moves_level_10++;
					}
				}

				if (pt_bogie_5_sprite_level_10.getY() > path_vertical_sprite_10_level_10.getY()) {
					if (pt_bogie_6Moved == false) {
						pt_bogie_6_vertical_move_level_10(2, pt_start_sprite_level_10.getY(), path_vertical_sprite_9_level_10.getY(),
								pt_bogie_6_sprite_level_10);
						pt_bogie_6Moved = true;
						pt_bogie_6_moves_level_10++;
					}
				}

				if (pt_bogie_6_sprite_level_10.getY() > path_vertical_sprite_10_level_10.getY()) {
					if (pt_bogie_7Moved == false) {
						pt_bogie_7_vertical_move_level_10(2, pt_start_sprite_level_10.getY(), path_vertical_sprite_9_level_10.getY(),
								pt_bogie_7_sprite_level_10);
						pt_bogie_7Moved = true;
						pt_bogie_7_moves_level_10++;
					}
				}

				// A hit counts only while the oncoming engine is to the right of
				// path_curve_sprite_9; touching anywhere else is ignored. The shared collision
				// flag makes the crash and explosions run a single time.
				if (engine_sprite_level_10.collidesWith(pt_engine_sprite_level_10)) {
					if (pt_engine_sprite_level_10.getX() > path_curve_sprite_9_level_10.getX()) {
						if (collision == false) {
							collision = true;
							// Both engines slide 50 units left and turn 50 degrees from wherever
							// they are at the moment of impact.
							crashX(20, level_10, engine_sprite_level_10, engine_sprite_level_10.getX(), engine_sprite_level_10.getX() - 50);
							crashrRotation(engine_sprite_level_10, engine_sprite_level_10.getRotation(), engine_sprite_level_10.getRotation() - 50);
							crashX(20, level_10, pt_engine_sprite_level_10, pt_engine_sprite_level_10.getX(), pt_engine_sprite_level_10.getX() - 50);
							crashrRotation(pt_engine_sprite_level_10, pt_engine_sprite_level_10.getRotation(), pt_engine_sprite_level_10.getRotation() - 50);
							// The three explosions sit at fixed scene points, not at the crash
							// position.
							explosion(20, level_10, 200, 200);
							explosion(20, level_10, 400, 400);
							explosion(20, level_10, 100, 500);
						}
					}
				}

				// This check shares the collision flag with the engine check above, so whichever
				// hit comes first wins and the other never plays. A hit on bogie 1 knocks back
				// only the player's engine, with no explosions.
				if (engine_sprite_level_10.collidesWith(pt_bogie_1_sprite_level_10)) {
					if (pt_bogie_1_sprite_level_10.getX() > path_curve_sprite_9_level_10.getX()) {
						if (collision == false) {
							collision = true;
							crashX(20, level_10, engine_sprite_level_10, engine_sprite_level_10.getX(), engine_sprite_level_10.getX() - 50);
							crashrRotation(engine_sprite_level_10, engine_sprite_level_10.getRotation(), engine_sprite_level_10.getRotation() - 50);
						}
					}
				}

				// The player's engine on the finish flag completes the level; its bogies stay under
				// the start tile. Code 21 gives goodJob no next level.
				if (engine_sprite_level_10.getX() == finish_sprite_level_10.getX() && engine_sprite_level_10.getY() == finish_sprite_level_10.getY()) {
					ptrainMusic.pause();
					PreferenceConnector.writeBoolean(getApplicationContext(), PreferenceConnector.levels[20], true);
					goodJob(20, 21);
				}
			}
		};
		// The handler reads sprite fields that are only assigned further down. This works because
		// level_10 is not updated until setChildScene attaches it, and by then every sprite
		// exists.
		level_10.registerUpdateHandler(myUpdateHandler);

		start_sprite_level_10 = new Sprite(710, 395, startTextureRegion.clone()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Unregistering on the first press means the train can be launched only once per
				// build of the level. Returning true marks every action as handled.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					level_10.unregisterTouchArea(start_sprite_level_10);
					// Only the engine is sent off here; the player's two bogies are not moved by
					// this handler.
					engine_vertical_move_level_10(4, start_sprite_level_10.getY(), path_vertical_sprite_4_level_10.getY(), engine_sprite_level_10);
					engine_moves_level_10++;
				}

				return true;
			}
		};

		// The player's engine and both bogies start stacked on the start marker at (710, 395).
		engine_sprite_level_10 = new Sprite(start_sprite_level_10.getX(), start_sprite_level_10.getY(), engineTextureRegion.clone());
		bogie_1_sprite_level_10 = new Sprite(start_sprite_level_10.getX(), start_sprite_level_10.getY(), bogie_1TextureRegion.clone());
		bogie_2_sprite_level_10 = new Sprite(start_sprite_level_10.getX(), start_sprite_level_10.getY(), bogie_2TextureRegion.clone());

		// Each track piece is placed from the position of the piece built before it, so the whole
		// layout follows start_sprite_level_10. These constructions must stay in this order, and
		// moving one piece shifts every piece after it.
		path_vertical_sprite_1_level_10 = new Sprite(start_sprite_level_10.getX(), start_sprite_level_10.getY(), path_verticalTextureRegion.clone());
		path_vertical_sprite_2_level_10 = new Sprite(path_vertical_sprite_1_level_10.getX(), path_vertical_sprite_1_level_10.getY()
				- path_verticalTextureRegion.getHeight(), path_verticalTextureRegion.clone());
		double_way_2_sprite_1_level_10 = new AnimatedSprite(path_vertical_sprite_2_level_10.getX(), path_vertical_sprite_2_level_10.getY()
				- double_way_2TextureRegion.getHeight(), double_way_2TextureRegion.clone()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					// The switch's current tile goes into the shared field i and is passed to
					// double_way_selection together with the switch.
					i = double_way_2_sprite_1_level_10.getCurrentTileIndex();
					double_way_selection(i, double_way_2_sprite_1_level_10);
				}
				return true;
			}
		};
		// Both switches start on tile 1.
		double_way_2_sprite_1_level_10.setCurrentTileIndex(1);
		// The offset is the switch height rather than a straight piece's, because this piece sits
		// directly above the switch.
		path_vertical_sprite_3_level_10 = new Sprite(double_way_2_sprite_1_level_10.getX(), double_way_2_sprite_1_level_10.getY()
				- double_way_2TextureRegion.getHeight(), path_verticalTextureRegion.clone());
		path_vertical_sprite_4_level_10 = new Sprite(path_vertical_sprite_3_level_10.getX(), path_vertical_sprite_3_level_10.getY()
				- path_verticalTextureRegion.getHeight(), path_verticalTextureRegion.clone());
		path_curve_sprite_1_level_10 = new Sprite(path_vertical_sprite_4_level_10.getX(), path_vertical_sprite_4_level_10.getY()
				- path_verticalTextureRegion.getHeight(), path_curveTextureRegion.clone());
		path_curve_sprite_1_level_10.setRotation(90);
		path_horizontal_sprite_1_level_10 = new Sprite(path_curve_sprite_1_level_10.getX() - path_curveTextureRegion.getWidth(),
				path_curve_sprite_1_level_10.getY(), path_horizontalTextureRegion.clone());
		path_curve_sprite_2_level_10 = new Sprite(path_horizontal_sprite_1_level_10.getX() - path_horizontalTextureRegion.getWidth(),
				path_horizontal_sprite_1_level_10.getY(), path_curveTextureRegion.clone());
		path_curve_sprite_3_level_10 = new Sprite(path_curve_sprite_2_level_10.getX(), path_curve_sprite_2_level_10.getY()
				+ path_curveTextureRegion.getHeight(), path_curveTextureRegion.clone());
		path_curve_sprite_3_level_10.setRotation(180);
		path_horizontal_sprite_2_level_10 = new Sprite(path_curve_sprite_3_level_10.getX() - path_curveTextureRegion.getWidth(),
				path_curve_sprite_3_level_10.getY(), path_horizontalTextureRegion.clone());
		path_curve_sprite_4_level_10 = new Sprite(path_horizontal_sprite_2_level_10.getX() - path_horizontalTextureRegion.getWidth(),
				path_horizontal_sprite_2_level_10.getY(), path_curveTextureRegion.clone());
		path_curve_sprite_4_level_10.setRotation(-90);
		path_curve_sprite_5_level_10 = new Sprite(path_curve_sprite_4_level_10.getX(), path_curve_sprite_4_level_10.getY()
				- path_curveTextureRegion.getHeight(), path_curveTextureRegion.clone());
		path_curve_sprite_5_level_10.setRotation(90);
		path_horizontal_sprite_3_level_10 = new Sprite(path_curve_sprite_5_level_10.getX() - path_curveTextureRegion.getWidth(),
				path_curve_sprite_5_level_10.getY(), path_horizontalTextureRegion.clone());
		path_curve_sprite_6_level_10 = new Sprite(path_horizontal_sprite_3_level_10.getX() - path_horizontalTextureRegion.getWidth(),
				path_horizontal_sprite_3_level_10.getY(), path_curveTextureRegion.clone());
		path_vertical_sprite_5_level_10 = new Sprite(path_curve_sprite_6_level_10.getX(), path_curve_sprite_6_level_10.getY()
				+ path_curveTextureRegion.getHeight(), path_verticalTextureRegion.clone());
		path_vertical_sprite_6_level_10 = new Sprite(path_vertical_sprite_5_level_10.getX(), path_vertical_sprite_5_level_10.getY()
				+ path_verticalTextureRegion.getHeight(), path_verticalTextureRegion.clone());
		path_vertical_sprite_7_level_10 = new Sprite(path_vertical_sprite_6_level_10.getX(), path_vertical_sprite_6_level_10.getY()
				+ path_verticalTextureRegion.getHeight(), path_verticalTextureRegion.clone());
		double_way_1_sprite_1_level_10 = new AnimatedSprite(path_vertical_sprite_7_level_10.getX(), path_vertical_sprite_7_level_10.getY()
				+ path_verticalTextureRegion.getHeight(), double_way_1TextureRegion.clone()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					i = double_way_1_sprite_1_level_10.getCurrentTileIndex();
					double_way_selection(i, double_way_1_sprite_1_level_10);
				}
				return true;
			}
		};
		double_way_1_sprite_1_level_10.setRotation(180);
		double_way_1_sprite_1_level_10.setCurrentTileIndex(1);
		path_curve_sprite_7_level_10 = new Sprite(double_way_1_sprite_1_level_10.getX(), double_way_1_sprite_1_level_10.getY()
				+ double_way_1TextureRegion.getHeight(), path_curveTextureRegion.clone());
		path_curve_sprite_7_level_10.setRotation(-90);
		path_horizontal_sprite_4_level_10 = new Sprite(path_curve_sprite_7_level_10.getX() + path_curveTextureRegion.getWidth(),
				path_curve_sprite_7_level_10.getY(), path_horizontalTextureRegion.clone());
		path_horizontal_sprite_5_level_10 = new Sprite(path_horizontal_sprite_4_level_10.getX() + path_horizontalTextureRegion.getWidth(),
				path_horizontal_sprite_4_level_10.getY(), path_horizontalTextureRegion.clone());
		path_horizontal_sprite_6_level_10 = new Sprite(path_horizontal_sprite_5_level_10.getX() + path_horizontalTextureRegion.getWidth(),
				path_horizontal_sprite_5_level_10.getY(), path_horizontalTextureRegion.clone());
		path_horizontal_sprite_7_level_10 = new Sprite(path_horizontal_sprite_6_level_10.getX() + path_horizontalTextureRegion.getWidth(),
				path_horizontal_sprite_6_level_10.getY(), path_horizontalTextureRegion.clone());
		path_curve_sprite_8_level_10 = new Sprite(path_horizontal_sprite_7_level_10.getX() + path_horizontalTextureRegion.getWidth(),
				path_horizontal_sprite_7_level_10.getY(), path_curveTextureRegion.clone());
		path_curve_sprite_8_level_10.setRotation(-180);
		path_vertical_sprite_8_level_10 = new Sprite(path_curve_sprite_8_level_10.getX(), path_curve_sprite_8_level_10.getY()
				- path_curveTextureRegion.getHeight(), path_verticalTextureRegion.clone());

		path_curve_sprite_9_level_10 = new Sprite(path_vertical_sprite_8_level_10.getX(), path_vertical_sprite_8_level_10.getY()
				- path_verticalTextureRegion.getHeight(), path_curveTextureRegion.clone());
		// This piece is placed half a switch width left of double_way_1. The oncoming train's
		// straight run, pieces 9 to 11, stacks upward from here.
		path_curve_sprite_10_level_10 = new Sprite(double_way_1_sprite_1_level_10.getX() - (double_way_1TextureRegion.getWidth() / 2),
				double_way_1_sprite_1_level_10.getY(), path_curveTextureRegion.clone());
		path_curve_sprite_10_level_10.setRotation(-90);
		path_vertical_sprite_9_level_10 = new Sprite(path_curve_sprite_10_level_10.getX(), path_curve_sprite_10_level_10.getY()
				- path_curveTextureRegion.getHeight(), path_verticalTextureRegion.clone());
		path_vertical_sprite_10_level_10 = new Sprite(path_vertical_sprite_9_level_10.getX(), path_vertical_sprite_9_level_10.getY()
				- path_verticalTextureRegion.getHeight(), path_verticalTextureRegion.clone());
		path_vertical_sprite_11_level_10 = new Sprite(path_vertical_sprite_10_level_10.getX(), path_vertical_sprite_10_level_10.getY()
				- path_verticalTextureRegion.getHeight(), path_verticalTextureRegion.clone());

		// pt_start, the oncoming engine and all seven bogies share one position at the top of
		// path_vertical_sprite_11. They are rotated 180 degrees and separate only as the update
		// handler releases them.
		pt_start_sprite_level_10 = new Sprite(path_vertical_sprite_11_level_10.getX(), path_vertical_sprite_11_level_10.getY(), pt_startTextureRegion.clone());
		pt_start_sprite_level_10.setRotation(180);
		pt_engine_sprite_level_10 = new Sprite(pt_start_sprite_level_10.getX(), pt_start_sprite_level_10.getY(), pt_engineTextureRegion.clone());
		pt_engine_sprite_level_10.setRotation(180);
		pt_bogie_7_sprite_level_10 = new Sprite(pt_start_sprite_level_10.getX(), pt_start_sprite_level_10.getY(), pt_bogieTextureRegion.clone());
		pt_bogie_7_sprite_level_10.setRotation(180);
		pt_bogie_6_sprite_level_10 = new Sprite(pt_start_sprite_level_10.getX(), pt_start_sprite_level_10.getY(), pt_bogieTextureRegion.clone());
		pt_bogie_6_sprite_level_10.setRotation(180);
		pt_bogie_5_sprite_level_10 = new Sprite(pt_start_sprite_level_10.getX(), pt_start_sprite_level_10.getY(), pt_bogieTextureRegion.clone());
		pt_bogie_5_sprite_level_10.setRotation(180);
		pt_bogie_4_sprite_level_10 = new Sprite(pt_start_sprite_level_10.getX(), pt_start_sprite_level_10.getY(), pt_bogieTextureRegion.clone());
		pt_bogie_4_sprite_level_10.setRotation(180);
		pt_bogie_3_sprite_level_10 = new Sprite(pt_start_sprite_level_10.getX(), pt_start_sprite_level_10.getY(), pt_bogieTextureRegion.clone());
		pt_bogie_3_sprite_level_10.setRotation(180);
		pt_bogie_2_sprite_level_10 = new Sprite(pt_start_sprite_level_10.getX(), pt_start_sprite_level_10.getY(), pt_bogieTextureRegion.clone());
		pt_bogie_2_sprite_level_10.setRotation(180);
		pt_bogie_1_sprite_level_10 = new Sprite(pt_start_sprite_level_10.getX(), pt_start_sprite_level_10.getY(), pt_bogieTextureRegion.clone());
		pt_bogie_1_sprite_level_10.setRotation(180);
		// The finish marker is placed on path_vertical_sprite_8.
		finish_sprite_level_10 = new Sprite(path_vertical_sprite_8_level_10.getX(), path_vertical_sprite_8_level_10.getY(), finishTextureRegion.clone());

		level_10.attachChild(path_vertical_sprite_1_level_10);
		level_10.attachChild(path_vertical_sprite_2_level_10);

		level_10.attachChild(double_way_2_sprite_1_level_10);
		level_10.registerTouchArea(double_way_2_sprite_1_level_10);
		level_10.attachChild(path_vertical_sprite_3_level_10);
		level_10.attachChild(path_vertical_sprite_4_level_10);
		level_10.attachChild(path_curve_sprite_1_level_10);
		level_10.attachChild(path_horizontal_sprite_1_level_10);

		level_10.attachChild(path_curve_sprite_2_level_10);
		level_10.attachChild(path_curve_sprite_3_level_10);
		level_10.attachChild(path_horizontal_sprite_2_level_10);
		level_10.attachChild(path_curve_sprite_4_level_10);
		level_10.attachChild(path_curve_sprite_5_level_10);
		level_10.attachChild(path_horizontal_sprite_3_level_10);
		level_10.attachChild(path_curve_sprite_6_level_10);
		level_10.attachChild(path_vertical_sprite_5_level_10);
		level_10.attachChild(path_vertical_sprite_6_level_10);
		level_10.attachChild(path_vertical_sprite_7_level_10);
		level_10.attachChild(double_way_1_sprite_1_level_10);
		level_10.registerTouchArea(double_way_1_sprite_1_level_10);
		level_10.attachChild(path_curve_sprite_7_level_10);
		level_10.attachChild(path_horizontal_sprite_4_level_10);
		level_10.attachChild(path_horizontal_sprite_5_level_10);
		level_10.attachChild(path_horizontal_sprite_6_level_10);
		level_10.attachChild(path_horizontal_sprite_7_level_10);
		level_10.attachChild(path_curve_sprite_8_level_10);
		level_10.attachChild(path_vertical_sprite_8_level_10);
		level_10.attachChild(path_curve_sprite_9_level_10);
		level_10.attachChild(path_curve_sprite_10_level_10);
		level_10.attachChild(path_vertical_sprite_9_level_10);
		level_10.attachChild(path_vertical_sprite_10_level_10);
		level_10.attachChild(path_vertical_sprite_11_level_10);

		level_10.attachChild(bogie_2_sprite_level_10);
		level_10.attachChild(bogie_1_sprite_level_10);
		level_10.attachChild(engine_sprite_level_10);

		level_10.attachChild(start_sprite_level_10);
		level_10.registerTouchArea(start_sprite_level_10);

		// Children draw in attach order. Bogie 7 goes first and the engine last, so the front car
		// is on top while the cars overlap; the player's train is attached the same way.
		level_10.attachChild(pt_bogie_7_sprite_level_10);
		level_10.attachChild(pt_bogie_6_sprite_level_10);
		level_10.attachChild(pt_bogie_5_sprite_level_10);
		level_10.attachChild(pt_bogie_4_sprite_level_10);
		level_10.attachChild(pt_bogie_3_sprite_level_10);
		level_10.attachChild(pt_bogie_2_sprite_level_10);
		level_10.attachChild(pt_bogie_1_sprite_level_10);
		level_10.attachChild(pt_engine_sprite_level_10);
		level_10.attachChild(pt_start_sprite_level_10);
		level_10.attachChild(finish_sprite_level_10);
		// Update and touch are modal, so while level_10 is the child the parent scene is neither
		// updated nor touched. It is still drawn, and disabling this scene's background lets it
		// show through.
		myScene.setChildScene(level_10, false, true, true);
		level_10.setBackgroundEnabled(false);
		// The oncoming engine starts as soon as the level is built, without waiting for the
		// player. Its bogies are released one by one by the update handler.
		pt_engine_vertical_move_level_10(2, pt_start_sprite_level_10.getY(), path_vertical_sprite_9_level_10.getY(), pt_engine_sprite_level_10);
		pt_engine_moves_level_10++;
		level_10.setOnSceneTouchListener(this);
		return level_10;
	}

		//------------------------------------------------------//


        // ===========================================================
        // Level 10 movement chains, driven by the move counters
        // ===========================================================






        private void engine_vertical_move_level_10 (float duration, float start, float end, Sprite sprite)
        {
            // Moves along Y only, so X stays where the previous segment left it. When it finishes,
            // a count of 1 starts the turn into curve 1 and 11 starts the turn into curve 7. Any
            // other value only adds one to the counter, which is how the run to the finish flag
            // (started at 14, finishing at 15) ends the chain.
            MoveYModifier engine_vertical_move_level_10 = new MoveYModifier(duration, start, end,
                    new IEntityModifier.IEntityModifierListener() {

                @Override
                public void onModifierStarted(
                        IModifier<IEntity> pModifier, IEntity pItem) 
                {
                    
                	// Plays at the start of every vertical segment of the main engine, including
                	// those started at steps 10 and 14. The pass-through engine's vertical
                	// segments never play it.
                	if(MainMenu.music)
                		// Playing Music.
                		ptrainMusic.play();
                }


                @Override
                public void onModifierFinished(
                        IModifier<IEntity> pModifier, IEntity pItem) 
                {
                    // These are plain ifs, not else-ifs. No branch changes the counter, so at most
                    // one branch matches per finish.
                    if (engine_moves_level_10 == 1) { 
                    	engine_circular_move_level_10(1, path_vertical_sprite_4_level_10.getX(), path_curve_sprite_1_level_10.getX(),
                    			path_vertical_sprite_4_level_10.getY(), path_curve_sprite_1_level_10.getY(), engine_sprite_level_10);
                    	rotation(1f,0,-90,engine_sprite_level_10);
                    }
                    if(engine_moves_level_10 == 11){
                    	engine_circular_move_level_10(1, double_way_1_sprite_1_level_10.getX(), path_curve_sprite_7_level_10.getX(),
                    			double_way_1_sprite_1_level_10.getY(), path_curve_sprite_7_level_10.getY(), engine_sprite_level_10);
                    	// Every turn pairs a one-second diagonal move with a one-second rotation.
                    	// Its start angle repeats the end angle of the previous turn (-180 from
                    	// step 9), so the sprite does not snap.
                    	rotation(1f,-180,-270, engine_sprite_level_10);
                    }

                   // This must come after the checks and run exactly once per finished segment.
                   // The counter then equals the number of finished segments, and the segment just
                   // registered sees the new value when it finishes. Dropping or doubling this
                   // shifts every later step.
                   engine_moves_level_10++;  

                }
            });
            // The modifier runs on the sprite passed in, but follow-up segments always target
            // engine_sprite_level_10. The chain only stays on one sprite when it is called with
            // that sprite.
            sprite.registerEntityModifier(engine_vertical_move_level_10);
        }






    /**
     * MoveModifier moves in a straight line between the two positions. The curved look comes from
     * the rotation started with it. This callback handles steps 2, 4, 5, 7, 8, 10, 12 and 14.
     */
    private void engine_circular_move_level_10 (float duration, float start_x, float end_x, float start_y,
                                              float end_y, Sprite sprite){

        MoveModifier engine_circular_move_level_10 = new MoveModifier (duration, start_x, end_x, start_y, end_y,
                new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(
                    IModifier<IEntity> pModifier, IEntity pItem)
            {   
            }

            @Override
            public void onModifierFinished(
                    IModifier<IEntity> pModifier, IEntity pItem)
            {

                if(engine_moves_level_10 == 2){
                    engine_horizontal_move_level_10(1, path_curve_sprite_1_level_10.getX(),
                                path_horizontal_sprite_1_level_10.getX(), engine_sprite_level_10);
                }
                // Two turns in a row: curve 2 leads straight into curve 3 with no straight piece
                // between them. The same happens at steps 7 and 16.
                if(engine_moves_level_10 == 4){
                    engine_circular_move_level_10(1,path_curve_sprite_2_level_10.getX(), path_curve_sprite_3_level_10.getX(),
                            path_curve_sprite_2_level_10.getY(), path_curve_sprite_3_level_10.getY(), engine_sprite_level_10);
                    rotation(1f,-180,-90,engine_sprite_level_10);
                }
                if(engine_moves_level_10 == 5){
                    engine_horizontal_move_level_10(1, path_curve_sprite_3_level_10.getX(),
                            path_horizontal_sprite_2_level_10.getX(), engine_sprite_level_10);
                }
                if(engine_moves_level_10 == 7){
                    engine_circular_move_level_10(1,path_curve_sprite_4_level_10.getX(), path_curve_sprite_5_level_10.getX(),
                            path_curve_sprite_4_level_10.getY(), path_curve_sprite_5_level_10.getY(), engine_sprite_level_10);
                    rotation(1f,0,-90,engine_sprite_level_10);

                }
                if (engine_moves_level_10 == 8){
                    engine_horizontal_move_level_10(1, path_curve_sprite_5_level_10.getX(),
                            path_horizontal_sprite_3_level_10.getX(), engine_sprite_level_10);
                }
                // This and the horizontal run at step 12 take 4 seconds. Every other segment of
                // the main engine takes 1 second.
                if (engine_moves_level_10 == 10){
                    engine_vertical_move_level_10(4,path_curve_sprite_6_level_10.getY(),
                                double_way_1_sprite_1_level_10.getY(), engine_sprite_level_10);
                }
                if (engine_moves_level_10 == 12){
                    engine_horizontal_move_level_10(4, path_curve_sprite_7_level_10.getX(),
                            path_horizontal_sprite_7_level_10.getX(), engine_sprite_level_10);
                }
                // Last segment of the main engine. Its finish sees 15, which no branch handles, so
                // the engine stops at the finish flag.
                if (engine_moves_level_10 == 14){
                    engine_vertical_move_level_10(1, path_curve_sprite_8_level_10.getY(),
                            finish_sprite_level_10.getY(), engine_sprite_level_10);
                }
                engine_moves_level_10++;
            }
        });
        sprite.registerEntityModifier(engine_circular_move_level_10);

    }

    /**
     * Moves along X only, so Y is kept from the previous segment. This callback handles steps 3,
     * 6, 9 and 13.
     */
    private void engine_horizontal_move_level_10 (float duration, float start, float end, Sprite sprite)
    {
        MoveXModifier engine_horizontal_move_level_10 = new MoveXModifier(duration, start, end,
                new IEntityModifier.IEntityModifierListener() {

            @Override
            public void onModifierStarted(
                    IModifier<IEntity> pModifier, IEntity pItem)
            {
            }


            @Override
            public void onModifierFinished(
                    IModifier<IEntity> pModifier, IEntity pItem)
            {
                  if (engine_moves_level_10 == 3){
                      engine_circular_move_level_10(1,path_horizontal_sprite_1_level_10.getX(), path_curve_sprite_2_level_10.getX(),
                              path_horizontal_sprite_1_level_10.getY(),path_curve_sprite_2_level_10.getY(), engine_sprite_level_10);
                      rotation(1f,-90,-180,engine_sprite_level_10);
                  }
                if (engine_moves_level_10 == 6){
                    engine_circular_move_level_10(1,path_horizontal_sprite_2_level_10.getX(), path_curve_sprite_4_level_10.getX(),
                            path_horizontal_sprite_2_level_10.getY(),path_curve_sprite_4_level_10.getY(), engine_sprite_level_10);
                    rotation(1f,-90,0,engine_sprite_level_10);
                }
                if (engine_moves_level_10 == 9){
                    engine_circular_move_level_10(1,path_horizontal_sprite_3_level_10.getX(), path_curve_sprite_6_level_10.getX(),
                            path_horizontal_sprite_3_level_10.getY(),path_curve_sprite_6_level_10.getY(), engine_sprite_level_10);
                    rotation(1f,-90,-180,engine_sprite_level_10);
                }
                if (engine_moves_level_10 == 13){
                    engine_circular_move_level_10(1,path_horizontal_sprite_7_level_10.getX(), path_curve_sprite_8_level_10.getX(),
                            path_horizontal_sprite_7_level_10.getY(),path_curve_sprite_8_level_10.getY(), engine_sprite_level_10);
                    // Continues from the -270 reached at step 11 instead of wrapping to 90 to 0,
                    // so the start matches the current angle.
                    rotation(1f,-270,-360,engine_sprite_level_10);
                }
                engine_moves_level_10 ++;
            }
        });
        sprite.registerEntityModifier(engine_horizontal_move_level_10);
    }

    /**
     * Handles steps 1, 3, 7 and 10 of the pass-through engine. No branch here or in the circular
     * callback matches 5, 12, 15 or 18.
     */
    private void pt_engine_vertical_move_level_10 (float duration, float start, float end, Sprite sprite)
    {
        MoveYModifier pt_engine_vertical_move_level_10 = new MoveYModifier(duration, start, end,
                new IEntityModifier.IEntityModifierListener() {

            @Override
            public void onModifierStarted(
                    IModifier<IEntity> pModifier, IEntity pItem)
            {
            }


            @Override
            public void onModifierFinished(
                    IModifier<IEntity> pModifier, IEntity pItem)
            {
                if (pt_engine_moves_level_10 == 1){
                    pt_engine_circular_move_level_10(1,path_vertical_sprite_9_level_10.getX(), path_curve_sprite_10_level_10.getX(),
                            path_vertical_sprite_9_level_10.getY(),path_curve_sprite_10_level_10.getY(), pt_engine_sprite_level_10);
                    rotation(1f,180,90,pt_engine_sprite_level_10);
                }

                if (pt_engine_moves_level_10 == 7){
                    pt_engine_circular_move_level_10(1,path_vertical_sprite_8_level_10.getX(), path_curve_sprite_9_level_10.getX(),
                            path_vertical_sprite_8_level_10.getY(),path_curve_sprite_9_level_10.getY(), pt_engine_sprite_level_10);
                    rotation(1f,0,90,pt_engine_sprite_level_10);
                }

                if (pt_engine_moves_level_10 == 10){
                    pt_engine_circular_move_level_10(1,path_vertical_sprite_4_level_10.getX(), path_curve_sprite_1_level_10.getX(),
                            path_vertical_sprite_4_level_10.getY(),path_curve_sprite_1_level_10.getY(), pt_engine_sprite_level_10);
                    rotation(1f,0,-90,pt_engine_sprite_level_10);
                }

                // Step 3 is reached here only after the reset at step 19, because that lap's
                // previous segment is vertical. On the first lap the segment before step 3 is a
                // turn, so the circular callback handles it.
                if (pt_engine_moves_level_10 == 3){
                    pt_engine_circular_move_level_10(1,double_way_1_sprite_1_level_10.getX(), path_curve_sprite_7_level_10.getX(),
                            double_way_1_sprite_1_level_10.getY(),path_curve_sprite_7_level_10.getY(), pt_engine_sprite_level_10);
                    rotation(1f,180,90,pt_engine_sprite_level_10);
                }

                pt_engine_moves_level_10++;




            }
        });
        sprite.registerEntityModifier(pt_engine_vertical_move_level_10);
    }

    /**
     * Handles steps 2, 3, 4, 6, 8, 9, 11, 13, 14, 16, 17 and 19 of the pass-through engine. Turns
     * pair a one-second diagonal move with a one-second rotation, as in the main engine.
     */
    private void pt_engine_circular_move_level_10 (float duration, float start_x, float end_x, float start_y,
                                               float end_y, Sprite sprite){

        MoveModifier pt_engine_circular_move_level_10 = new MoveModifier (duration, start_x, end_x, start_y, end_y,
                new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(
                    IModifier<IEntity> pModifier, IEntity pItem)
            {
            }


            @Override
            public void onModifierFinished(
                    IModifier<IEntity> pModifier, IEntity pItem)
            {


                if (pt_engine_moves_level_10 == 2){
                    // First lap only. Vertical 9 leads to curve 10, then to double_way_1. After
                    // the reset these steps never run again.
                    pt_engine_circular_move_level_10(1,path_curve_sprite_10_level_10.getX(), double_way_1_sprite_1_level_10.getX(),
                            path_curve_sprite_10_level_10.getY(), double_way_1_sprite_1_level_10.getY(), pt_engine_sprite_level_10);
                    rotation(1f,90,180,pt_engine_sprite_level_10);
                }


                if (pt_engine_moves_level_10 == 3){
                    pt_engine_circular_move_level_10(1,double_way_1_sprite_1_level_10.getX(), path_curve_sprite_7_level_10.getX(),
                            double_way_1_sprite_1_level_10.getY(), path_curve_sprite_7_level_10.getY(), pt_engine_sprite_level_10);
                    rotation(1f,180,90,pt_engine_sprite_level_10);
                }

                if (pt_engine_moves_level_10 == 4){
                    pt_engine_horizontal_move_level_10(4, path_curve_sprite_7_level_10.getX(),
                            path_horizontal_sprite_7_level_10.getX(), pt_engine_sprite_level_10);
                }

                // From curve 8 this engine goes to vertical 8, where the main engine goes to the
                // finish flag.
                if (pt_engine_moves_level_10 == 6){
                    pt_engine_vertical_move_level_10(1, path_curve_sprite_8_level_10.getY(),path_vertical_sprite_8_level_10.getY(),
                            pt_engine_sprite_level_10);
                }

                // Through double_way_2 and vertical 4, this engine joins the main engine's route
                // at curve 1. Steps 10 to 19 follow the same curves 1 to 6, with the same
                // rotations, as main steps 1 to 10.
                if (pt_engine_moves_level_10 == 8){
                    pt_engine_circular_move_level_10(1,path_curve_sprite_9_level_10.getX(), double_way_2_sprite_1_level_10.getX(),
                            path_curve_sprite_9_level_10.getY(), double_way_2_sprite_1_level_10.getY(), pt_engine_sprite_level_10);
                    rotation(1f,90,0,pt_engine_sprite_level_10);

                }

                if (pt_engine_moves_level_10 == 9){
                    pt_engine_vertical_move_level_10(2, double_way_2_sprite_1_level_10.getY(),
                            path_vertical_sprite_4_level_10.getY(), pt_engine_sprite_level_10);
                }

                if (pt_engine_moves_level_10 == 11){
                    pt_engine_horizontal_move_level_10(1,path_curve_sprite_1_level_10.getX(),
                            path_horizontal_sprite_1_level_10.getX(), pt_engine_sprite_level_10);
                }

                if (pt_engine_moves_level_10 == 13){
                    pt_engine_circular_move_level_10(1,path_curve_sprite_2_level_10.getX(), path_curve_sprite_3_level_10.getX(),
                            path_curve_sprite_2_level_10.getY(), path_curve_sprite_3_level_10.getY(), pt_engine_sprite_level_10);
                    rotation(1f,-180,-90,pt_engine_sprite_level_10);
                }

                if (pt_engine_moves_level_10 == 14){
                    pt_engine_horizontal_move_level_10(1, path_curve_sprite_3_level_10.getX(),
                            path_horizontal_sprite_2_level_10.getX(), pt_engine_sprite_level_10);
                }

                if (pt_engine_moves_level_10 == 16){
                    pt_engine_circular_move_level_10(1,path_curve_sprite_4_level_10.getX(), path_curve_sprite_5_level_10.getX(),
                            path_curve_sprite_4_level_10.getY(), path_curve_sprite_5_level_10.getY(), pt_engine_sprite_level_10);
                    rotation(1f,0,-90,pt_engine_sprite_level_10);

                }

                if (pt_engine_moves_level_10 == 17){
                    pt_engine_horizontal_move_level_10(1, path_curve_sprite_5_level_10.getX(),
                            path_horizontal_sprite_3_level_10.getX(), pt_engine_sprite_level_10);
                }

                // The vertical run lands on double_way_1. Its finish then reads 3, so steps 3 to
                // 19 repeat as a lap of 17 segments. No shown branch leaves this loop.
                if (pt_engine_moves_level_10 == 19){
                    pt_engine_vertical_move_level_10(4,path_curve_sprite_6_level_10.getY(),
                            double_way_1_sprite_1_level_10.getY(), pt_engine_sprite_level_10);
                    // Restart the loop; the increment below brings the counter to 3
                    pt_engine_moves_level_10 = 2;
                }



                pt_engine_moves_level_10++;


            }
        });
        sprite.registerEntityModifier(pt_engine_circular_move_level_10);

    }


			// pt_engine horizontal move; when it ends, the next step is chosen from the move counter
			private void pt_engine_horizontal_move_level_10 (float duration, float start , float end,Sprite sprite)

			{
				// MoveXModifier changes only X. Y stays where the previous move ended, so a
				// horizontal step must follow a move that ends on the row it runs along.
				final MoveXModifier pt_engine_horizontal_move_level_10 = new MoveXModifier (duration,start,end,new IEntityModifier.IEntityModifierListener() {
					

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,
							IEntity pItem) {

						/*
						 * engine modifier circular move 5. step : START
						 */
						if ( pt_engine_moves_level_10 == 5)
						{
							
						// The increment at the end of this callback runs before the chained move
						// can finish. So the chained move's own listener sees the next value, here
						// 6.
						pt_engine_circular_move_level_10 (1f,path_horizontal_sprite_7_level_10.getX(),path_curve_sprite_8_level_10.getX(),path_horizontal_sprite_7_level_10.getY(),path_curve_sprite_8_level_10.getY(),pt_engine_sprite_level_10);
						// The rotation is started in the same callback as the move so the turn and
						// the curve run together. Both use 1f.
						rotation(1f,90,0,pt_engine_sprite_level_10)	;
							
						}
						//
						// engine 5. step : END
						/*
						 * engine modifier circular move 12. step : START
						 */
						if ( pt_engine_moves_level_10 == 12)
						{
							
						pt_engine_circular_move_level_10 (1f,path_horizontal_sprite_1_level_10.getX(),path_curve_sprite_2_level_10.getX(),path_horizontal_sprite_1_level_10.getY(),path_curve_sprite_2_level_10.getY(),pt_engine_sprite_level_10);
						rotation(1f,-90,-180,pt_engine_sprite_level_10)	;
							
						}
						//
						// engine 12. step : END
						/*
						 * engine modifier circular move 15. step : START
						 */
						if ( pt_engine_moves_level_10 == 15)
						{
							
						pt_engine_circular_move_level_10 (1f,path_horizontal_sprite_2_level_10.getX(),path_curve_sprite_4_level_10.getX(),path_horizontal_sprite_2_level_10.getY(),path_curve_sprite_4_level_10.getY(),pt_engine_sprite_level_10);
						rotation(1f,-90,0,pt_engine_sprite_level_10)	;
						}
						//
						// engine 15. step : END
						/*
						 * engine modifier circular move 18. step : START
						 */
						if ( pt_engine_moves_level_10 == 18)
						{
							
						pt_engine_circular_move_level_10 (1f,path_horizontal_sprite_3_level_10.getX(),path_curve_sprite_6_level_10.getX(),path_horizontal_sprite_3_level_10.getY(),path_curve_sprite_6_level_10.getY(),pt_engine_sprite_level_10);
						rotation(1f,-90,-180,pt_engine_sprite_level_10)	;
							
						}
						//
						// engine 18. step : END
						pt_engine_moves_level_10++;

					}

					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,
							IEntity pItem) {
					}

				});
					
					sprite.registerEntityModifier(pt_engine_horizontal_move_level_10);
			
			//
			// pt_engine_horizontal_move_level_10 : END
	
			};

			// pt_bogie_1 level_10 horizontal move
			private void pt_bogie_1_horizontal_move_level_10 (float duration, float start , float end, Sprite sprite)

			{
				// These cases use the same counter values and path pieces as the engine's
				// horizontal listener (5, 12, 15, 18). Changing one without the other sends the
				// bogie along a different route from the engine.
				final MoveXModifier pt_bogie_1_horizontal_move_level_10 = new MoveXModifier (duration,start,end,new IEntityModifier.IEntityModifierListener() {
					

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,
							IEntity pItem) {

						/*
						 * bogie_1 modifier circular move 5. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 5)
						{
						// The start and end points are read from the path sprites when the step
						// begins. Moving a path piece in the scene moves the route with it.
						pt_bogie_1_circular_move_level_10 (1f,path_horizontal_sprite_7_level_10.getX(),path_curve_sprite_8_level_10.getX(),path_horizontal_sprite_7_level_10.getY(),path_curve_sprite_8_level_10.getY(),pt_bogie_1_sprite_level_10);
						rotation(1f,90,0,pt_bogie_1_sprite_level_10)	;
						}
						//
						// bogie_1 5. step : END

						/*
						 * bogie_1 modifier circular move 12. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 12)
						{
						pt_bogie_1_circular_move_level_10 (1f,path_horizontal_sprite_1_level_10.getX(),path_curve_sprite_2_level_10.getX(),path_horizontal_sprite_1_level_10.getY(),path_curve_sprite_2_level_10.getY(),pt_bogie_1_sprite_level_10);
						rotation(1f,-90,-180,pt_bogie_1_sprite_level_10)	;
						}
						//
						// bogie_1 12. step : END

						/*
						 * bogie_1 modifier circular move 15. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 15)
						{
						pt_bogie_1_circular_move_level_10 (1f,path_horizontal_sprite_2_level_10.getX(),path_curve_sprite_4_level_10.getX(),path_horizontal_sprite_2_level_10.getY(),path_curve_sprite_4_level_10.getY(),pt_bogie_1_sprite_level_10);
						rotation(1f,-90,0,pt_bogie_1_sprite_level_10)	;
						}
						//
						// bogie_1 15. step : END

						/*
						 * bogie_1 modifier circular move 18. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 18)
						{
						pt_bogie_1_circular_move_level_10 (1f,path_horizontal_sprite_3_level_10.getX(),path_curve_sprite_6_level_10.getX(),path_horizontal_sprite_3_level_10.getY(),path_curve_sprite_6_level_10.getY(),pt_bogie_1_sprite_level_10);
						rotation(1f,-90,-180,pt_bogie_1_sprite_level_10)	;
						}
						//
						// bogie_1 18. step : END
						pt_bogie_1_moves_level_10++;
					}

					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,
							IEntity pItem) {
					}

				});
					
					sprite.registerEntityModifier(pt_bogie_1_horizontal_move_level_10);
			
			//
			// pt_bogie_1_horizontal_move_level_10 : END
	
			};

			// pt_bogie_1 level_10 circular move
			private void pt_bogie_1_circular_move_level_10 (float duration, float start_x , float end_x, float start_y, float end_y,Sprite sprite)
			{
				// Which listener handles a step depends on the kind of move that ends just before
				// it. Moving a step between the circular, horizontal and vertical methods means
				// moving its number to the matching listener too. Otherwise the counter passes it
				// and the bogie stops.
				final MoveModifier pt_bogie_1_circular_move_level_10 = new MoveModifier(duration, start_x, end_x, start_y, end_y, new IEntityModifier.IEntityModifierListener() {
					
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					}
					
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,
							IEntity pItem) {
						/*
						 * bogie_1 modifier circular move 2. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 2)
						{
							
						// Steps 2 and 3 both go through double_way_1. Its current position decides
						// which way the bogie turns.
						pt_bogie_1_circular_move_level_10 (1f,path_curve_sprite_10_level_10.getX(),double_way_1_sprite_1_level_10.getX(),path_curve_sprite_10_level_10.getY(),double_way_1_sprite_1_level_10.getY(),pt_bogie_1_sprite_level_10);
						rotation(1f,90,180,pt_bogie_1_sprite_level_10)	;
						
						}
						//
						// bogie_1 level_10 2. step : END

						/*
						 * bogie_1 modifier circular move 3. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 3)
						{
							
						pt_bogie_1_circular_move_level_10 (1f,double_way_1_sprite_1_level_10.getX(),path_curve_sprite_7_level_10.getX(),double_way_1_sprite_1_level_10.getY(),path_curve_sprite_7_level_10.getY(),pt_bogie_1_sprite_level_10);
						rotation(1f,180,90,pt_bogie_1_sprite_level_10)	;
						
						}
						//
						// bogie_1 level_10 3. step : END

						/*
						 * bogie_1 modifier horizontal move 4. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 4)
						{
						// This takes 4f, against 1f for most steps. The bogie takes longer to
						// cover this part of the route, from curve_7 to horizontal_7.
						pt_bogie_1_horizontal_move_level_10 (4f,path_curve_sprite_7_level_10.getX(),path_horizontal_sprite_7_level_10.getX(),pt_bogie_1_sprite_level_10);
						}
						//
						// bogie_1 level_10 4. step : END

						/*
						 * bogie_1 modifier vertical move 6. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 6)
						{
						// MoveYModifier keeps X from the end of step 5's curve, which is curve_8's
						// X. The vertical track has to line up with it.
						pt_bogie_1_vertical_move_level_10 (1f,path_curve_sprite_8_level_10.getY(),path_vertical_sprite_8_level_10.getY(),pt_bogie_1_sprite_level_10);
						}
						//
						// bogie_1 level_10 6. step : END

						/*
						 * bogie_1 modifier circular move 8. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 8)
						{
						pt_bogie_1_circular_move_level_10 (1f,path_curve_sprite_9_level_10.getX(),double_way_2_sprite_1_level_10.getX(),path_curve_sprite_9_level_10.getY(),double_way_2_sprite_1_level_10.getY(),pt_bogie_1_sprite_level_10);
						rotation(1f,90,0,pt_bogie_1_sprite_level_10)	;
						}
						//
						// bogie_1 level_10 8. step : END

						/*
						 * bogie_1 modifier vertical move 9. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 9)
						{
						// Step 9 starts from double_way_2's Y, which is where step 8's curve
						// ended.
						pt_bogie_1_vertical_move_level_10 (2f,double_way_2_sprite_1_level_10.getY(),path_vertical_sprite_4_level_10.getY(),pt_bogie_1_sprite_level_10);
						}
						//
						// bogie_1 level_10 9. step : END

						/*
						 * bogie_1 modifier horizontal move 11. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 11)
						{
						pt_bogie_1_horizontal_move_level_10 (1f,path_curve_sprite_1_level_10.getX(),path_horizontal_sprite_1_level_10.getX(),pt_bogie_1_sprite_level_10);
						}
						//
						// bogie_1 level_10 11. step : END

						/*
						 * bogie_1 modifier circular move 13. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 13)
						{
						
							pt_bogie_1_circular_move_level_10 (1f,path_curve_sprite_2_level_10.getX(),path_curve_sprite_3_level_10.getX(),path_curve_sprite_2_level_10.getY(),path_curve_sprite_3_level_10.getY(),pt_bogie_1_sprite_level_10);
							rotation(1f,-180,-90,pt_bogie_1_sprite_level_10)	;
						}
						//
						// bogie_1 level_10 13. step : END

						/*
						 * bogie_1 modifier horizontal move 14. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 14)
						{
						pt_bogie_1_horizontal_move_level_10 (1f,path_curve_sprite_3_level_10.getX(),path_horizontal_sprite_2_level_10.getX(),pt_bogie_1_sprite_level_10);
						}
						//
						// bogie_1 level_10 14. step : END

						/*
						 * bogie_1 modifier circular move 16. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 16)
						{
						pt_bogie_1_circular_move_level_10 (1f,path_curve_sprite_4_level_10.getX(),path_curve_sprite_5_level_10.getX(),path_curve_sprite_4_level_10.getY(),path_curve_sprite_5_level_10.getY(),pt_bogie_1_sprite_level_10);
						rotation(1f,0,-90,pt_bogie_1_sprite_level_10)	;
						}
						//
						// bogie_1 level_10 16. step : END

						/*
						 * bogie_1 modifier horizontal move 17. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 17)
						{
						pt_bogie_1_horizontal_move_level_10 (1f,path_curve_sprite_5_level_10.getX(),path_horizontal_sprite_3_level_10.getX(),pt_bogie_1_sprite_level_10);
						}
						//
						// bogie_1 level_10 17. step : END

						/*
						 * bogie_1 modifier vertical move 19. step : START
						 * back to the start of the loop
						 */
						if ( pt_bogie_1_moves_level_10 == 19)
						{
						// This is the last step of a loop. With the reset below, the full cycle is
						// steps 3 to 19. After this the counter never goes past 19.
						pt_bogie_1_vertical_move_level_10 (4f,path_curve_sprite_6_level_10.getY(),double_way_1_sprite_1_level_10.getY(),pt_bogie_1_sprite_level_10);
						// Setting the counter to 2 makes the increment below leave it at 3, so
						// when this vertical move ends the vertical listener's step 3 runs
						// (double_way_1 to curve_7) and the loop repeats from there. Any step that
						// should run again in the loop must be numbered 3 or higher.
						pt_bogie_1_moves_level_10 = 2;	
						}
						//
						// bogie_1 level_10 19. step : END
						
						pt_bogie_1_moves_level_10++;
						
					}

					
				});
				
				sprite.registerEntityModifier(pt_bogie_1_circular_move_level_10);
			}
			//
			// pt_bogie_1_circular_move_level_10 : END
			
			// pt_bogie_1 level_10 vertical move
			private void pt_bogie_1_vertical_move_level_10 (float duration,float start, float end, Sprite sprite)
			{
			
				// Vertical moves for bogie_1 dispatch steps 1, 3, 7 and 10. Step 1 is the first
				// one chained from a vertical move.
				final MoveYModifier pt_bogie_1_vertical_move_level_10 = new MoveYModifier(duration, start, end, new IEntityModifier.IEntityModifierListener() {
					
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					}
					
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,
							IEntity pItem) {

						/*
						 * bogie_1 modifier circular move 1. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 1)
						{
							
						pt_bogie_1_circular_move_level_10 (1f,path_vertical_sprite_9_level_10.getX(),path_curve_sprite_10_level_10.getX(),path_vertical_sprite_9_level_10.getY(),path_curve_sprite_10_level_10.getY(),pt_bogie_1_sprite_level_10);
						rotation(1f,180,90,pt_bogie_1_sprite_level_10)	;
							
						}
						//
						// bogie_1 level_10 1. step : END

						/*
						 * bogie_1 modifier circular move 10. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 10)
						{
						
						pt_bogie_1_circular_move_level_10 (1f,path_vertical_sprite_4_level_10.getX(),path_curve_sprite_1_level_10.getX(),path_vertical_sprite_4_level_10.getY(),path_curve_sprite_1_level_10.getY(),pt_bogie_1_sprite_level_10);
						rotation(1f,0,-90,pt_bogie_1_sprite_level_10)	;
							
						}
						//
						// bogie_1 level_10 10. step : END
						
						/*
						 * bogie_1 modifier circular move 7. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 7)
						{
							
						pt_bogie_1_circular_move_level_10 (1f,path_vertical_sprite_8_level_10.getX(),path_curve_sprite_9_level_10.getX(),path_vertical_sprite_8_level_10.getY(),path_curve_sprite_9_level_10.getY(),pt_bogie_1_sprite_level_10);
						rotation(1f,0,90,pt_bogie_1_sprite_level_10)	;
							
						}
						//
						// bogie_1 level_10 7. step : END

						/*
						 * bogie_1 modifier circular move 3. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 3)
						{
							
						// Step 3 is handled here as well as in the circular listener. On the first
						// pass it follows the circular step 2. After the step-19 reset it follows
						// this vertical move. Both copies must stay identical.
						pt_bogie_1_circular_move_level_10 (1f,double_way_1_sprite_1_level_10.getX(),path_curve_sprite_7_level_10.getX(),double_way_1_sprite_1_level_10.getY(),path_curve_sprite_7_level_10.getY(),pt_bogie_1_sprite_level_10);
						rotation(1f,180,90,pt_bogie_1_sprite_level_10)	;
							
						}
						//
						// bogie_1 level_10 3. step : END

						pt_bogie_1_moves_level_10++;
					}
				});
				sprite.registerEntityModifier(pt_bogie_1_vertical_move_level_10);
				
			}
			//
			// pt_bogie_1_vertical_move_level_10 : END
			
			// pt_bogie_2 level_10 vertical move
			private void pt_bogie_2_vertical_move_level_10 (float duration,float start, float end, Sprite sprite)
			{
			
				// This listener has the same step table as bogie_1's vertical listener, but with
				// bogie_2's own counter. Both bogies run the same route, only at their own pace.
				final MoveYModifier pt_bogie_2_vertical_move_level_10 = new MoveYModifier(duration, start, end, new IEntityModifier.IEntityModifierListener() {
					
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					}
					
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,
							IEntity pItem) {

						/*
						 * bogie_2 modifier circular move 1. step : START
						 */
						if ( pt_bogie_2_moves_level_10 == 1)
						{
							
						pt_bogie_2_circular_move_level_10 (1f,path_vertical_sprite_9_level_10.getX(),path_curve_sprite_10_level_10.getX(),path_vertical_sprite_9_level_10.getY(),path_curve_sprite_10_level_10.getY(),pt_bogie_2_sprite_level_10);
						rotation(1f,180,90,pt_bogie_2_sprite_level_10)	;
							
						}
						//
						// bogie_2 level_10 1. step : END

						/*
						 * bogie_2 modifier circular move 10. step : START
						 */
						if ( pt_bogie_2_moves_level_10 == 10)
						{
						
						pt_bogie_2_circular_move_level_10 (1f,path_vertical_sprite_4_level_10.getX(),path_curve_sprite_1_level_10.getX(),path_vertical_sprite_4_level_10.getY(),path_curve_sprite_1_level_10.getY(),pt_bogie_2_sprite_level_10);
						rotation(1f,0,-90,pt_bogie_2_sprite_level_10)	;
							
						}
						//
						// bogie_2 level_10 10. step : END
						
						/*
						 * bogie_2 modifier circular move 7. step : START
						 */
						if ( pt_bogie_2_moves_level_10 == 7)
						{
							
						pt_bogie_2_circular_move_level_10 (1f,path_vertical_sprite_8_level_10.getX(),path_curve_sprite_9_level_10.getX(),path_vertical_sprite_8_level_10.getY(),path_curve_sprite_9_level_10.getY(),pt_bogie_2_sprite_level_10);
						rotation(1f,0,90,pt_bogie_2_sprite_level_10)	;
							
						}
						//
						// bogie_2 level_10 7. step : END

						/*
						 * bogie_2 modifier circular move 3. step : START
						 */
						if ( pt_bogie_2_moves_level_10 == 3)
						{
							
						pt_bogie_2_circular_move_level_10 (1f,double_way_1_sprite_1_level_10.getX(),path_curve_sprite_7_level_10.getX(),double_way_1_sprite_1_level_10.getY(),path_curve_sprite_7_level_10.getY(),pt_bogie_2_sprite_level_10);
						rotation(1f,180,90,pt_bogie_2_sprite_level_10)	;
							
						}
						//
						// bogie_2 level_10 3. step : END

						pt_bogie_2_moves_level_10++;
					}
				});
				// The modifier is registered on the sprite passed in, but the chained steps move
				// pt_bogie_2_sprite_level_10. Calling this with another sprite splits the route
				// between two sprites.
				sprite.registerEntityModifier(pt_bogie_2_vertical_move_level_10);
				
			}

	
	/**
	 * Moves a bogie between two track-sprite positions over pDuration seconds, and its finish
	 * handler starts the next leg. The continuations always move pt_bogie_2_sprite_level_10,
	 * whatever pTrain was.
	 */
	private void pt_bogie_2_circular_move_level_10(float pDuration, float pFromX, float pToX, float pFromY, float pToY, Sprite pTrain){
		
		MoveModifier pt_bogie_2_circular_move_level_10 = new MoveModifier(pDuration, pFromX, pToX, pFromY , pToY, new IEntityModifier.IEntityModifierListener(){
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

			}
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					// The separate ifs act as a switch. The dispatch calls only register modifiers
					// and leave the counter unchanged, so at most one branch fires.
					if(pt_bogie_2_moves_level_10 == 2){        										
	        			// Route points are read from the track sprites when the leg is dispatched,
	        			// so moving a track sprite changes the route.
	        			pt_bogie_2_circular_move_level_10(1, path_curve_sprite_10_level_10.getX(), double_way_1_sprite_1_level_10.getX(),path_curve_sprite_10_level_10.getY(), double_way_1_sprite_1_level_10.getY(), pt_bogie_2_sprite_level_10);
						rotation(1, 90, 180, pt_bogie_2_sprite_level_10);
					}
		        	if(pt_bogie_2_moves_level_10 == 3){
		            	pt_bogie_2_circular_move_level_10(1, double_way_1_sprite_1_level_10.getX(), path_curve_sprite_7_level_10.getX(),double_way_1_sprite_1_level_10.getY(), path_curve_sprite_7_level_10.getY(), pt_bogie_2_sprite_level_10);
						rotation(1, 180, 90, pt_bogie_2_sprite_level_10);
		        	}
		        	if(pt_bogie_2_moves_level_10 == 4){
		            	pt_bogie_2_horizontal_move_level_10(4, path_curve_sprite_7_level_10.getX(), path_horizontal_sprite_7_level_10.getX(), pt_bogie_2_sprite_level_10);
		        	}
		        	if(pt_bogie_2_moves_level_10 == 6){
		            	pt_bogie_2_vertical_move_level_10(1, path_curve_sprite_8_level_10.getY(), path_vertical_sprite_8_level_10.getY(), pt_bogie_2_sprite_level_10);		            	
		        	}
		        	if(pt_bogie_2_moves_level_10 == 8){
		               	pt_bogie_2_circular_move_level_10(1, path_curve_sprite_9_level_10.getX(), double_way_2_sprite_1_level_10.getX(),path_curve_sprite_9_level_10.getY(), double_way_2_sprite_1_level_10.getY(), pt_bogie_2_sprite_level_10);
						rotation(1, 90, 0, pt_bogie_2_sprite_level_10);
		        	}
		        	if(pt_bogie_2_moves_level_10 == 9){
		               	pt_bogie_2_vertical_move_level_10(2, double_way_2_sprite_1_level_10.getY(), path_vertical_sprite_4_level_10.getY(), pt_bogie_2_sprite_level_10);
		        	}
		        	if(pt_bogie_2_moves_level_10 == 11){
		        		pt_bogie_2_horizontal_move_level_10(1, path_curve_sprite_1_level_10.getX(), path_horizontal_sprite_1_level_10.getX(), pt_bogie_2_sprite_level_10);
		        	}
		        	if(pt_bogie_2_moves_level_10 == 13){
		            	pt_bogie_2_circular_move_level_10(1, path_curve_sprite_2_level_10.getX(), path_curve_sprite_3_level_10.getX(),path_curve_sprite_2_level_10.getY(), path_curve_sprite_3_level_10.getY(), pt_bogie_2_sprite_level_10);
						// The angles continue from the previous turn (step 12 ends at -180), so
						// the sprite's rotation does not jump.
						rotation(1, -180, -90, pt_bogie_2_sprite_level_10);
		        	}
		        	if(pt_bogie_2_moves_level_10 == 14){
		        		pt_bogie_2_horizontal_move_level_10(1, path_curve_sprite_3_level_10.getX(), path_horizontal_sprite_2_level_10.getX(), pt_bogie_2_sprite_level_10);
		        	}
		        	if(pt_bogie_2_moves_level_10 == 16){
		            	pt_bogie_2_circular_move_level_10(1, path_curve_sprite_4_level_10.getX(), path_curve_sprite_5_level_10.getX(),path_curve_sprite_4_level_10.getY(), path_curve_sprite_5_level_10.getY(), pt_bogie_2_sprite_level_10);
						rotation(1, 0, -90, pt_bogie_2_sprite_level_10);
		        	}
		        	if(pt_bogie_2_moves_level_10 == 17){
		        		pt_bogie_2_horizontal_move_level_10(1, path_curve_sprite_5_level_10.getX(), path_horizontal_sprite_3_level_10.getX(), pt_bogie_2_sprite_level_10);
		        	}
		        	// Count 19 closes the loop with a 4-second vertical leg from
		        	// path_curve_sprite_6 to double_way_1. This branch must stay last: after the
		        	// reset below, any later check for 2 or 3 would fire in the same call.
		        	if(pt_bogie_2_moves_level_10 == 19){	           		
		        		pt_bogie_2_vertical_move_level_10(4, path_curve_sprite_6_level_10.getY(), double_way_1_sprite_1_level_10.getY(), pt_bogie_2_sprite_level_10);   		
		        		// Set to 2 so the increment below leaves 3. At 3 the next finished leg
		        		// goes from double_way_1 toward path_curve_sprite_7, which repeats steps 3
		        		// to 19.
		        		pt_bogie_2_moves_level_10=2;	        		
		        	}                
					// Incremented after the next leg is registered. That leg finishes later and
					// sees the new value.
					pt_bogie_2_moves_level_10++;					
			}
		});
		pTrain.registerEntityModifier(pt_bogie_2_circular_move_level_10);
	}
	
	/**
	 * Horizontal leg for bogie 2. Its handler covers the counts that end on a horizontal piece (5,
	 * 12, 15, 18) and turns the bogie into the following curve.
	 */
	private void pt_bogie_2_horizontal_move_level_10(float pDuration, float pFromX, float pToX, Sprite pTrain){
		
		MoveXModifier pt_bogie_2_horizontal_move_level_10 = new MoveXModifier(pDuration, pFromX, pToX, new IEntityModifier.IEntityModifierListener(){
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

			}
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
	        	if(pt_bogie_2_moves_level_10 == 5){
	            	pt_bogie_2_circular_move_level_10(1, path_horizontal_sprite_7_level_10.getX(), path_curve_sprite_8_level_10.getX(),path_horizontal_sprite_7_level_10.getY(), path_curve_sprite_8_level_10.getY(), pt_bogie_2_sprite_level_10);
					rotation(1, 90, 0, pt_bogie_2_sprite_level_10);
	        	}
	        	if(pt_bogie_2_moves_level_10 == 12){
	            	pt_bogie_2_circular_move_level_10(1, path_horizontal_sprite_1_level_10.getX(), path_curve_sprite_2_level_10.getX(),path_horizontal_sprite_1_level_10.getY(), path_curve_sprite_2_level_10.getY(), pt_bogie_2_sprite_level_10);
					rotation(1, -90, -180, pt_bogie_2_sprite_level_10);
	        	}
	        	if(pt_bogie_2_moves_level_10 == 15){
	            	pt_bogie_2_circular_move_level_10(1, path_horizontal_sprite_2_level_10.getX(), path_curve_sprite_4_level_10.getX(),path_horizontal_sprite_2_level_10.getY(), path_curve_sprite_4_level_10.getY(), pt_bogie_2_sprite_level_10);
					rotation(1, -90, 0, pt_bogie_2_sprite_level_10);
	        	}
	        	if(pt_bogie_2_moves_level_10 == 18){
	            	pt_bogie_2_circular_move_level_10(1, path_horizontal_sprite_3_level_10.getX(), path_curve_sprite_6_level_10.getX(),path_horizontal_sprite_3_level_10.getY(), path_curve_sprite_6_level_10.getY(), pt_bogie_2_sprite_level_10);
					rotation(1, -90, -180, pt_bogie_2_sprite_level_10);
	        	}
	        	pt_bogie_2_moves_level_10++;
			}
		});
		
		pTrain.registerEntityModifier(pt_bogie_2_horizontal_move_level_10);
	}
	
	/**
	 * Vertical leg for bogie 3. Counts 1, 7 and 10 turn the bogie into a curve after a vertical
	 * piece.
	 */
	private void pt_bogie_3_vertical_move_level_10(float pDuration, float pFromY, float pToY, Sprite pTrain){
		
		MoveYModifier pt_bogie_3_vertical_move_level_10 = new MoveYModifier(pDuration, pFromY, pToY, new IEntityModifier.IEntityModifierListener(){
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

			}
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
	        	if(pt_bogie_3_moves_level_10 == 1){
	               	pt_bogie_3_circular_move_level_10(1, path_vertical_sprite_9_level_10.getX(), path_curve_sprite_10_level_10.getX(),path_vertical_sprite_9_level_10.getY(), path_curve_sprite_10_level_10.getY(), pt_bogie_3_sprite_level_10);
					rotation(1, 180, 90, pt_bogie_3_sprite_level_10);
	        	}
	        	if(pt_bogie_3_moves_level_10 == 7){
	               	pt_bogie_3_circular_move_level_10(1, path_vertical_sprite_8_level_10.getX(), path_curve_sprite_9_level_10.getX(),path_vertical_sprite_8_level_10.getY(), path_curve_sprite_9_level_10.getY(), pt_bogie_3_sprite_level_10);
					rotation(1, 0, 90, pt_bogie_3_sprite_level_10);
	        	}
	        	if(pt_bogie_3_moves_level_10 == 10){
	               	pt_bogie_3_circular_move_level_10(1, path_vertical_sprite_4_level_10.getX(), path_curve_sprite_1_level_10.getX(),path_vertical_sprite_4_level_10.getY(), path_curve_sprite_1_level_10.getY(), pt_bogie_3_sprite_level_10);
					rotation(1, 0, -90, pt_bogie_3_sprite_level_10);
	        	}
	        	// Count 3 is reached here after the loop reset in the circular handler. The
	        	// 4-second vertical leg ending at double_way_1 finishes with the counter at 3,
	        	// then continues the same way as circular step 3.
	        	if(pt_bogie_3_moves_level_10 == 3){
	               	pt_bogie_3_circular_move_level_10(1, double_way_1_sprite_1_level_10.getX(), path_curve_sprite_7_level_10.getX(),double_way_1_sprite_1_level_10.getY(), path_curve_sprite_7_level_10.getY(), pt_bogie_3_sprite_level_10);
					rotation(1, 180, 90, pt_bogie_3_sprite_level_10);
	        	}       	
	        	pt_bogie_3_moves_level_10++;
			}
		});
		
		pTrain.registerEntityModifier(pt_bogie_3_vertical_move_level_10);
	}
	
	/**
	 * Same route table as bogie 2's circular handler, driven by pt_bogie_3_moves_level_10 and
	 * moving pt_bogie_3_sprite_level_10.
	 */
	private void pt_bogie_3_circular_move_level_10(float pDuration, float pFromX, float pToX, float pFromY, float pToY, Sprite pTrain){
		
		MoveModifier pt_bogie_3_circular_move_level_10 = new MoveModifier(pDuration, pFromX, pToX, pFromY , pToY, new IEntityModifier.IEntityModifierListener(){
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

			}
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					if(pt_bogie_3_moves_level_10 == 2){        										
	        			pt_bogie_3_circular_move_level_10(1, path_curve_sprite_10_level_10.getX(), double_way_1_sprite_1_level_10.getX(),path_curve_sprite_10_level_10.getY(), double_way_1_sprite_1_level_10.getY(), pt_bogie_3_sprite_level_10);
						rotation(1, 90, 180, pt_bogie_3_sprite_level_10);
					}
		        	if(pt_bogie_3_moves_level_10 == 3){
		            	pt_bogie_3_circular_move_level_10(1, double_way_1_sprite_1_level_10.getX(), path_curve_sprite_7_level_10.getX(),double_way_1_sprite_1_level_10.getY(), path_curve_sprite_7_level_10.getY(), pt_bogie_3_sprite_level_10);
						rotation(1, 180, 90, pt_bogie_3_sprite_level_10);
		        	}
		        	if(pt_bogie_3_moves_level_10 == 4){
		            	pt_bogie_3_horizontal_move_level_10(4, path_curve_sprite_7_level_10.getX(), path_horizontal_sprite_7_level_10.getX(), pt_bogie_3_sprite_level_10);
		        	}
		        	if(pt_bogie_3_moves_level_10 == 6){
		            	pt_bogie_3_vertical_move_level_10(1, path_curve_sprite_8_level_10.getY(), path_vertical_sprite_8_level_10.getY(), pt_bogie_3_sprite_level_10);		            	
		        	}
		        	if(pt_bogie_3_moves_level_10 == 8){
		               	pt_bogie_3_circular_move_level_10(1, path_curve_sprite_9_level_10.getX(), double_way_2_sprite_1_level_10.getX(),path_curve_sprite_9_level_10.getY(), double_way_2_sprite_1_level_10.getY(), pt_bogie_3_sprite_level_10);
						rotation(1, 90, 0, pt_bogie_3_sprite_level_10);
		        	}
		        	if(pt_bogie_3_moves_level_10 == 9){
		               	pt_bogie_3_vertical_move_level_10(2, double_way_2_sprite_1_level_10.getY(), path_vertical_sprite_4_level_10.getY(), pt_bogie_3_sprite_level_10);

		        	}
		        	if(pt_bogie_3_moves_level_10 == 11){
		        		pt_bogie_3_horizontal_move_level_10(1, path_curve_sprite_1_level_10.getX(), path_horizontal_sprite_1_level_10.getX(), pt_bogie_3_sprite_level_10);
		        	}
		        	if(pt_bogie_3_moves_level_10 == 13){
		            	pt_bogie_3_circular_move_level_10(1, path_curve_sprite_2_level_10.getX(), path_curve_sprite_3_level_10.getX(),path_curve_sprite_2_level_10.getY(), path_curve_sprite_3_level_10.getY(), pt_bogie_3_sprite_level_10);
						rotation(1, -180, -90, pt_bogie_3_sprite_level_10);
		        	}
		        	if(pt_bogie_3_moves_level_10 == 14){
		        		pt_bogie_3_horizontal_move_level_10(1, path_curve_sprite_3_level_10.getX(), path_horizontal_sprite_2_level_10.getX(), pt_bogie_3_sprite_level_10);
		        	}
		        	if(pt_bogie_3_moves_level_10 == 16){
		            	pt_bogie_3_circular_move_level_10(1, path_curve_sprite_4_level_10.getX(), path_curve_sprite_5_level_10.getX(),path_curve_sprite_4_level_10.getY(), path_curve_sprite_5_level_10.getY(), pt_bogie_3_sprite_level_10);
						rotation(1, 0, -90, pt_bogie_3_sprite_level_10);
		        	}
		        	if(pt_bogie_3_moves_level_10 == 17){
		        		pt_bogie_3_horizontal_move_level_10(1, path_curve_sprite_5_level_10.getX(), path_horizontal_sprite_3_level_10.getX(), pt_bogie_3_sprite_level_10);
		        	}
		        	if(pt_bogie_3_moves_level_10 == 19){	           		
		        		pt_bogie_3_vertical_move_level_10(4, path_curve_sprite_6_level_10.getY(), double_way_1_sprite_1_level_10.getY(), pt_bogie_3_sprite_level_10);   		
		        		// As for bogie 2, the counter is reset to 2 and incremented to 3, so the
		        		// loop resumes at step 3 when the vertical leg ends.
		        		pt_bogie_3_moves_level_10=2;	        		
		        	}
					pt_bogie_3_moves_level_10++;
			}
		});
		pTrain.registerEntityModifier(pt_bogie_3_circular_move_level_10);
	}

	/**
	 * 
	 * @param duration
	 *            time duration
	 * @param start
	 *            starting X point
	 * @param end
	 *            ending X point
	 * @param b1_sprite1
	 *            sprite the modifier is registered on
	 */
	private void pt_bogie_3_horizontal_move_level_10(float duration,
			float start, float end, final Sprite b1_sprite1) {

		MoveXModifier b1_move = new MoveXModifier(duration, start, end,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						// These are separate ifs, not else-if, and only one fires because no
						// branch changes the counter. A count with no branch starts nothing, so
						// the bogie stops after this move while the counter still advances.
						if (pt_bogie_3_moves_level_10 == 5) {

							pt_bogie_3_circular_move_level_10(1,
									path_horizontal_sprite_7_level_10.getX(),
									path_curve_sprite_8_level_10.getX(),
									path_horizontal_sprite_7_level_10.getY(),
									path_curve_sprite_8_level_10.getY(),
									pt_bogie_3_sprite_level_10);
							// The rotation is started in the same callback as the move and given
							// the same duration of 1, so both run side by side.
							rotation(1, 90, 0, pt_bogie_3_sprite_level_10);

						}
						if (pt_bogie_3_moves_level_10 == 12) {

							pt_bogie_3_circular_move_level_10(1,
									path_horizontal_sprite_1_level_10.getX(),
									path_curve_sprite_2_level_10.getX(),
									path_horizontal_sprite_1_level_10.getY(),
									path_curve_sprite_2_level_10.getY(),
									pt_bogie_3_sprite_level_10);
							rotation(1, -90, -180, pt_bogie_3_sprite_level_10);

						}
						if (pt_bogie_3_moves_level_10 == 15) {

							pt_bogie_3_circular_move_level_10(1,
									path_horizontal_sprite_2_level_10.getX(),
									path_curve_sprite_4_level_10.getX(),
									path_horizontal_sprite_2_level_10.getY(),
									path_curve_sprite_4_level_10.getY(),
									pt_bogie_3_sprite_level_10);
							rotation(1, -90, 0, pt_bogie_3_sprite_level_10);

						}
						if (pt_bogie_3_moves_level_10 == 18) {

							pt_bogie_3_circular_move_level_10(1,
									path_horizontal_sprite_3_level_10.getX(),
									path_curve_sprite_6_level_10.getX(),
									path_horizontal_sprite_3_level_10.getY(),
									path_curve_sprite_6_level_10.getY(),
									pt_bogie_3_sprite_level_10);
							rotation(1, -90, -180, pt_bogie_3_sprite_level_10);

						}
						// The increment comes after the next move is registered, so that move's
						// own listener sees a count one higher. For example, 5 here starts the
						// curve toward path_curve_sprite_8, and that curve finishes with the
						// counter at 6.
						pt_bogie_3_moves_level_10++;

					}
				});
		// Follow-up moves name pt_bogie_3_sprite_level_10 directly rather than b1_sprite1.
		b1_sprite1.registerEntityModifier(b1_move);
	}

	/**
	 * 
	 * @param duration
	 *            time duration
	 * @param start
	 *            starting Y point
	 * @param end
	 *            ending Y point
	 * @param b1_sprite1
	 *            sprite the modifier is registered on
	 */
	private void pt_bogie_4_vertical_move_level_10(float duration, float start,
			float end, final Sprite b1_sprite1) {

		MoveYModifier b1_move = new MoveYModifier(duration, start, end,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						// The bogie 4 route is split by count across three listeners. This one
						// handles 1, 3, 7 and 10, the horizontal one handles 5, 12, 15 and 18, and
						// the circular one handles the rest. Each value only works in the listener
						// whose move finishes at that count.
						if (pt_bogie_4_moves_level_10 == 1) {

							pt_bogie_4_circular_move_level_10(1,
									path_vertical_sprite_9_level_10.getX(),
									path_curve_sprite_10_level_10.getX(),
									path_vertical_sprite_9_level_10.getY(),
									path_curve_sprite_10_level_10.getY(),
									pt_bogie_4_sprite_level_10);
							rotation(1, 180, 90, pt_bogie_4_sprite_level_10);

						}
						if (pt_bogie_4_moves_level_10 == 7) {

							pt_bogie_4_circular_move_level_10(1,
									path_vertical_sprite_8_level_10.getX(),
									path_curve_sprite_9_level_10.getX(),
									path_vertical_sprite_8_level_10.getY(),
									path_curve_sprite_9_level_10.getY(),
									pt_bogie_4_sprite_level_10);
							rotation(1, 0, 90, pt_bogie_4_sprite_level_10);

						}
						if (pt_bogie_4_moves_level_10 == 10) {

							pt_bogie_4_circular_move_level_10(1,
									path_vertical_sprite_4_level_10.getX(),
									path_curve_sprite_1_level_10.getX(),
									path_vertical_sprite_4_level_10.getY(),
									path_curve_sprite_1_level_10.getY(),
									pt_bogie_4_sprite_level_10);
							rotation(1, 0, -90, pt_bogie_4_sprite_level_10);

						}
						// Count 3 reaches this listener only after a lap, when the vertical leg
						// back to double_way_1 started at 19 finishes. On the first pass, 3 is
						// reached in the circular listener instead, and both continue to
						// path_curve_sprite_7.
						if (pt_bogie_4_moves_level_10 == 3) {

							pt_bogie_4_circular_move_level_10(1,
									double_way_1_sprite_1_level_10.getX(),
									path_curve_sprite_7_level_10.getX(),
									double_way_1_sprite_1_level_10.getY(),
									path_curve_sprite_7_level_10.getY(),
									pt_bogie_4_sprite_level_10);
							rotation(1, 180, 90, pt_bogie_4_sprite_level_10);

						}
						pt_bogie_4_moves_level_10++;

					}
				});
		b1_sprite1.registerEntityModifier(b1_move);
	}

	/**
	 * 
	 * @param duration
	 *            time duration
	 * @param start_x
	 *            starting X point
	 * @param end_x
	 *            ending X point
	 * @param start_y
	 *            starting Y point
	 * @param end_y
	 *            ending Y point
	 * @param b1_sprite1
	 *            sprite the modifier is registered on
	 */
	private void pt_bogie_4_circular_move_level_10(float duration,
			float start_x, float end_x, float start_y, float end_y,
			final Sprite b1_sprite1) {

		// MoveModifier goes in a straight line from (start_x, start_y) to (end_x, end_y) over the
		// given duration. The turning comes from the rotation call started alongside it.
		MoveModifier b1_move = new MoveModifier(duration, start_x, end_x,
				start_y, end_y, new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						if (pt_bogie_4_moves_level_10 == 2) {
							// Track positions are read with getX and getY at the moment the
							// previous leg finishes, so a track sprite moved earlier changes every
							// later leg.
							pt_bogie_4_circular_move_level_10(
									1,
									path_curve_sprite_10_level_10.getX(),
									double_way_1_sprite_1_level_10.getX(),
									path_curve_sprite_10_level_10.getY(),
									double_way_1_sprite_1_level_10.getY(),
									pt_bogie_4_sprite_level_10);
							rotation(1, 90, 180, pt_bogie_4_sprite_level_10);

						}
						if (pt_bogie_4_moves_level_10 == 3) {
							pt_bogie_4_circular_move_level_10(

							1, double_way_1_sprite_1_level_10.getX(),
									path_curve_sprite_7_level_10.getX(),
									double_way_1_sprite_1_level_10.getY(),
									path_curve_sprite_7_level_10.getY(),
									pt_bogie_4_sprite_level_10);
							rotation(1, 180, 90, pt_bogie_4_sprite_level_10);

						}
						if (pt_bogie_4_moves_level_10 == 4) {

							// Duration is time, not speed. This leg takes 4 and the leg at 9 takes
							// 2, while the other legs take 1, whatever the distance.
							pt_bogie_4_horizontal_move_level_10(
									4,
									path_curve_sprite_7_level_10.getX(),
									path_horizontal_sprite_7_level_10.getX(),
									pt_bogie_4_sprite_level_10);

						}
						if (pt_bogie_4_moves_level_10 == 6) {

							pt_bogie_4_vertical_move_level_10(
									1,
									path_curve_sprite_8_level_10.getY(),
									path_vertical_sprite_8_level_10.getY(),
									pt_bogie_4_sprite_level_10);

						}
						if (pt_bogie_4_moves_level_10 == 8) {
							pt_bogie_4_circular_move_level_10(
									1,
									path_curve_sprite_9_level_10.getX(),
									double_way_2_sprite_1_level_10.getX(),
									path_curve_sprite_9_level_10.getY(),
									double_way_2_sprite_1_level_10.getY(),
									pt_bogie_4_sprite_level_10);
							rotation(1, 90, 0, pt_bogie_4_sprite_level_10);

						}
						if (pt_bogie_4_moves_level_10 == 9) {

							pt_bogie_4_vertical_move_level_10(
									2,
									double_way_2_sprite_1_level_10.getY(),
									path_vertical_sprite_4_level_10.getY(),
									pt_bogie_4_sprite_level_10);

						}
						if (pt_bogie_4_moves_level_10 == 11) {

							pt_bogie_4_horizontal_move_level_10(1,
									path_curve_sprite_1_level_10.getX(),
									path_horizontal_sprite_1_level_10.getX(),
									pt_bogie_4_sprite_level_10);
						}
						if (pt_bogie_4_moves_level_10 == 13) {

							pt_bogie_4_circular_move_level_10(1,
									path_curve_sprite_2_level_10.getX(),
									path_curve_sprite_3_level_10.getX(),
									path_curve_sprite_2_level_10.getY(),
									path_curve_sprite_3_level_10.getY(),
									pt_bogie_4_sprite_level_10);
							rotation(1, -180, -90, pt_bogie_4_sprite_level_10);

						}

						if (pt_bogie_4_moves_level_10 == 14) {

							pt_bogie_4_horizontal_move_level_10(1,
									path_curve_sprite_3_level_10.getX(),
									path_horizontal_sprite_2_level_10.getX(),
									pt_bogie_4_sprite_level_10);

						}
						if (pt_bogie_4_moves_level_10 == 16) {

							pt_bogie_4_circular_move_level_10(1,
									path_curve_sprite_4_level_10.getX(),
									path_curve_sprite_5_level_10.getX(),
									path_curve_sprite_4_level_10.getY(),
									path_curve_sprite_5_level_10.getY(),
									pt_bogie_4_sprite_level_10);
							rotation(1, 0, -90, pt_bogie_4_sprite_level_10);

						}
						if (pt_bogie_4_moves_level_10 == 17) {

							pt_bogie_4_horizontal_move_level_10(1,
									path_curve_sprite_5_level_10.getX(),
									path_horizontal_sprite_3_level_10.getX(),
									pt_bogie_4_sprite_level_10);

						}

						// This check must stay below all the others. It sets the counter back to
						// 2, and a check for 2 placed after it would fire in the same call and
						// register a second move on the bogie.
						if (pt_bogie_4_moves_level_10 == 19) {
							pt_bogie_4_vertical_move_level_10(
									4,
									path_curve_sprite_6_level_10.getY(),
									double_way_1_sprite_1_level_10.getY(),
									pt_bogie_4_sprite_level_10);
							// restart the loop: the increment below makes it 3
							pt_bogie_4_moves_level_10 = 2;

						}
						// This also runs after the reset at 19, so the counter leaves this
						// listener at 3 after every lap. One lap covers counts 3 through 19.
						pt_bogie_4_moves_level_10++;

					}
				});
		b1_sprite1.registerEntityModifier(b1_move);
	}

	/**
	 * 
	 * @param duration
	 *            time duration
	 * @param start
	 *            starting X point
	 * @param end
	 *            ending X point
	 * @param b1_sprite1
	 *            sprite the modifier is registered on
	 */
	private void pt_bogie_4_horizontal_move_level_10(float duration,
			float start, float end, final Sprite b1_sprite1) {

		MoveXModifier b1_move = new MoveXModifier(duration, start, end,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						// This handles counts 5, 12, 15 and 18 for bogie 4, the values at which a
						// horizontal leg finishes. It mirrors bogie 3's horizontal listener, but
						// on bogie 4's counter and sprite.
						if (pt_bogie_4_moves_level_10 == 5) {

							pt_bogie_4_circular_move_level_10(1,
									path_horizontal_sprite_7_level_10.getX(),
									path_curve_sprite_8_level_10.getX(),
									path_horizontal_sprite_7_level_10.getY(),
									path_curve_sprite_8_level_10.getY(),
									pt_bogie_4_sprite_level_10);
							rotation(1, 90, 0, pt_bogie_4_sprite_level_10);

						}
						if (pt_bogie_4_moves_level_10 == 12) {

							pt_bogie_4_circular_move_level_10(1,
									path_horizontal_sprite_1_level_10.getX(),
									path_curve_sprite_2_level_10.getX(),
									path_horizontal_sprite_1_level_10.getY(),
									path_curve_sprite_2_level_10.getY(),
									pt_bogie_4_sprite_level_10);
							rotation(1, -90, -180, pt_bogie_4_sprite_level_10);

						}
						if (pt_bogie_4_moves_level_10 == 15) {

							pt_bogie_4_circular_move_level_10(1,
									path_horizontal_sprite_2_level_10.getX(),
									path_curve_sprite_4_level_10.getX(),
									path_horizontal_sprite_2_level_10.getY(),
									path_curve_sprite_4_level_10.getY(),
									pt_bogie_4_sprite_level_10);
							rotation(1, -90, 0, pt_bogie_4_sprite_level_10);

						}
						if (pt_bogie_4_moves_level_10 == 18) {

							pt_bogie_4_circular_move_level_10(1,
									path_horizontal_sprite_3_level_10.getX(),
									path_curve_sprite_6_level_10.getX(),
									path_horizontal_sprite_3_level_10.getY(),
									path_curve_sprite_6_level_10.getY(),
									pt_bogie_4_sprite_level_10);
							rotation(1, -90, -180, pt_bogie_4_sprite_level_10);

						}
						pt_bogie_4_moves_level_10++;

					}
				});
		b1_sprite1.registerEntityModifier(b1_move);
	}

	/**
	 * 
	 * @param duration
	 *            time duration
	 * @param start
	 *            starting Y point
	 * @param end
	 *            ending Y point
	 * @param b1_sprite1
	 *            sprite the modifier is registered on
	 */
	private void pt_bogie_5_vertical_move_level_10(float duration, float start,
			float end, final Sprite b1_sprite1) {

		MoveYModifier b1_move = new MoveYModifier(duration, start, end,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						// These branches repeat bogie 4's vertical listener on bogie 5's own
						// counter and sprite, and hand the curves to
						// pt_bogie_5_circular_move_level_10.
						if (pt_bogie_5_moves_level_10 == 1) {

							pt_bogie_5_circular_move_level_10(1,
									path_vertical_sprite_9_level_10.getX(),
									path_curve_sprite_10_level_10.getX(),
									path_vertical_sprite_9_level_10.getY(),
									path_curve_sprite_10_level_10.getY(),
									pt_bogie_5_sprite_level_10);
							rotation(1, 180, 90, pt_bogie_5_sprite_level_10);

						}
						if (pt_bogie_5_moves_level_10 == 7) {

							pt_bogie_5_circular_move_level_10(1,
									path_vertical_sprite_8_level_10.getX(),
									path_curve_sprite_9_level_10.getX(),
									path_vertical_sprite_8_level_10.getY(),
									path_curve_sprite_9_level_10.getY(),
									pt_bogie_5_sprite_level_10);
							rotation(1, 0, 90, pt_bogie_5_sprite_level_10);

						}
						if (pt_bogie_5_moves_level_10 == 10) {

							pt_bogie_5_circular_move_level_10(1,
									path_vertical_sprite_4_level_10.getX(),
									path_curve_sprite_1_level_10.getX(),
									path_vertical_sprite_4_level_10.getY(),
									path_curve_sprite_1_level_10.getY(),
									pt_bogie_5_sprite_level_10);
							rotation(1, 0, -90, pt_bogie_5_sprite_level_10);

						}
						if (pt_bogie_5_moves_level_10 == 3) {

							pt_bogie_5_circular_move_level_10(1,
									double_way_1_sprite_1_level_10.getX(),
									path_curve_sprite_7_level_10.getX(),
									double_way_1_sprite_1_level_10.getY(),
									path_curve_sprite_7_level_10.getY(),
									pt_bogie_5_sprite_level_10);
							rotation(1, 180, 90, pt_bogie_5_sprite_level_10);

						}
						pt_bogie_5_moves_level_10++;

					}
				});
		b1_sprite1.registerEntityModifier(b1_move);
	}


	// pt_bogie_5 modifiers

	private void pt_bogie_5_circular_move_level_10(float MoveModifier_Time,
			float XA, float XB, float YA, float YB, final Sprite my_engine) {
		// Moves in a straight line from (XA, YA) to (XB, YB) over MoveModifier_Time seconds. The
		// argument order is x-from, x-to, y-from, y-to. my_engine only receives this modifier;
		// every follow-up segment goes to pt_bogie_5_sprite_level_10.
		final MoveModifier bogie_5_move_modifier_level_10 = new MoveModifier(MoveModifier_Time, XA,
				XB, YA, YB, new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						// Keep these branches in rising order. The 19 branch is last and resets
						// the counter to 2, so the ==2 check is not reached again in this call. If
						// it sat higher, one finish would start two modifiers at once.
						if (pt_bogie_5_moves_level_10 == 2) {
							// Endpoints are read from the path sprites when the previous segment
							// ends, so the route follows wherever those sprites are at that
							// moment.
							pt_bogie_5_circular_move_level_10(1,
									path_curve_sprite_10_level_10.getX(),
									double_way_1_sprite_1_level_10.getX(),
									path_curve_sprite_10_level_10.getY(),
									double_way_1_sprite_1_level_10.getY(),
									pt_bogie_5_sprite_level_10);

							// The rotation takes 1.0 seconds, the same as the move, so the turn
							// ends with it. Each start angle must equal the previous end angle (90
							// to 180 here, then 180 to 90 at step 3), or the sprite snaps.
							rotation(1.0f, 90, 180,
									pt_bogie_5_sprite_level_10);
						}

						if (pt_bogie_5_moves_level_10 == 3) {
							pt_bogie_5_circular_move_level_10(1,
									double_way_1_sprite_1_level_10.getX(),
									path_curve_sprite_7_level_10.getX(),
									double_way_1_sprite_1_level_10.getY(),
									path_curve_sprite_7_level_10.getY(),
									pt_bogie_5_sprite_level_10);

							rotation(1.0f, 180, 90, pt_bogie_5_sprite_level_10);
						}

						if (pt_bogie_5_moves_level_10 == 4) {
							// This is the only four-second horizontal run. Because it is a
							// MoveXModifier, its finish is handled by the horizontal listener with
							// the counter at 5.
							pt_bogie_5_horizontal_move_level_10(4,
									path_curve_sprite_7_level_10.getX(),
									path_horizontal_sprite_7_level_10.getX(),
									pt_bogie_5_sprite_level_10);
						}

						if (pt_bogie_5_moves_level_10 == 6) {
							pt_bogie_5_vertical_move_level_10(1,
									path_curve_sprite_8_level_10.getY(),
									path_vertical_sprite_8_level_10.getY(),
									pt_bogie_5_sprite_level_10);

						}

						if (pt_bogie_5_moves_level_10 == 8) {
							pt_bogie_5_circular_move_level_10(1,
									path_curve_sprite_9_level_10.getX(),
									double_way_2_sprite_1_level_10.getX(),
									path_curve_sprite_9_level_10.getY(),
									double_way_2_sprite_1_level_10.getY(),
									pt_bogie_5_sprite_level_10);

							rotation(1.0f, 90, 0, pt_bogie_5_sprite_level_10);

						}

						if (pt_bogie_5_moves_level_10 == 9) {
							pt_bogie_5_vertical_move_level_10(2,
									double_way_2_sprite_1_level_10.getY(),
									path_vertical_sprite_4_level_10.getY(),
									pt_bogie_5_sprite_level_10);

						}

						if (pt_bogie_5_moves_level_10 == 11) {
							pt_bogie_5_horizontal_move_level_10(1,
									path_curve_sprite_1_level_10.getX(),
									path_horizontal_sprite_1_level_10.getX(),
									pt_bogie_5_sprite_level_10);

						}

						if (pt_bogie_5_moves_level_10 == 13) {
							pt_bogie_5_circular_move_level_10(1,
									path_curve_sprite_2_level_10.getX(),
									path_curve_sprite_3_level_10.getX(),
									path_curve_sprite_2_level_10.getY(),
									path_curve_sprite_3_level_10.getY(),
									pt_bogie_5_sprite_level_10);

							rotation(1.0f, -180, -90,
									pt_bogie_5_sprite_level_10);
						}

						if (pt_bogie_5_moves_level_10 == 14) {
							pt_bogie_5_horizontal_move_level_10(1,
									path_curve_sprite_3_level_10.getX(),
									path_horizontal_sprite_2_level_10.getX(),
									pt_bogie_5_sprite_level_10);

						}

						if (pt_bogie_5_moves_level_10 == 16) {
							pt_bogie_5_circular_move_level_10(1,
									path_curve_sprite_4_level_10.getX(),
									path_curve_sprite_5_level_10.getX(),
									path_curve_sprite_4_level_10.getY(),
									path_curve_sprite_5_level_10.getY(),
									pt_bogie_5_sprite_level_10);

							rotation(1.0f, 0, -90, pt_bogie_5_sprite_level_10);

						}

						if (pt_bogie_5_moves_level_10 == 17) {
							pt_bogie_5_horizontal_move_level_10(1,
									path_curve_sprite_5_level_10.getX(),
									path_horizontal_sprite_3_level_10.getX(),
									pt_bogie_5_sprite_level_10);

						}

						if (pt_bogie_5_moves_level_10 == 19) {
							pt_bogie_5_vertical_move_level_10(4,
									path_curve_sprite_6_level_10.getY(),
									double_way_1_sprite_1_level_10.getY(),
									pt_bogie_5_sprite_level_10);

							// restart the loop; the increment below makes it 3
							pt_bogie_5_moves_level_10 = 2;
						}

						// Incrementing after the next modifier is registered is fine, because that
						// modifier's listener only runs when the modifier finishes. By then it
						// sees the incremented value.
						pt_bogie_5_moves_level_10++;

					}

				});
		my_engine.registerEntityModifier(bogie_5_move_modifier_level_10);

	}

	private void pt_bogie_5_horizontal_move_level_10(float MoveXModifier_Time,
			float XA, float XB, final Sprite my_engine) {
		// Only x changes; y stays where the previous segment left it. This listener handles steps
		// 5, 12, 15 and 18, the turns that follow a horizontal run.
		final MoveXModifier bogie_5_move_x_modifier_level_10 = new MoveXModifier(
				MoveXModifier_Time, XA, XB, new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						if (pt_bogie_5_moves_level_10 == 5) {
							pt_bogie_5_circular_move_level_10(1,
									path_horizontal_sprite_7_level_10.getX(),
									path_curve_sprite_8_level_10.getX(),
									path_horizontal_sprite_7_level_10.getY(),
									path_curve_sprite_8_level_10.getY(),
									pt_bogie_5_sprite_level_10);
							rotation(1.0f, 90, 0, pt_bogie_5_sprite_level_10);

						}

						if (pt_bogie_5_moves_level_10 == 12) {
							pt_bogie_5_circular_move_level_10(1,
									path_horizontal_sprite_1_level_10.getX(),
									path_curve_sprite_2_level_10.getX(),
									path_horizontal_sprite_1_level_10.getY(),
									path_curve_sprite_2_level_10.getY(),
									pt_bogie_5_sprite_level_10);
							rotation(1.0f, -90, -180,
									pt_bogie_5_sprite_level_10);

						}

						if (pt_bogie_5_moves_level_10 == 15) {
							pt_bogie_5_circular_move_level_10(1,
									path_horizontal_sprite_2_level_10.getX(),
									path_curve_sprite_4_level_10.getX(),
									path_horizontal_sprite_2_level_10.getY(),
									path_curve_sprite_4_level_10.getY(),
									pt_bogie_5_sprite_level_10);
							rotation(1.0f, -90, 0, pt_bogie_5_sprite_level_10);

						}

						if (pt_bogie_5_moves_level_10 == 18) {
							pt_bogie_5_circular_move_level_10(1,
									path_horizontal_sprite_3_level_10.getX(),
									path_curve_sprite_6_level_10.getX(),
									path_horizontal_sprite_3_level_10.getY(),
									path_curve_sprite_6_level_10.getY(),
									pt_bogie_5_sprite_level_10);
							// Worked angles: step 15 ends at 0, 16 turns 0 to -90, and this turn
							// goes -90 to -180. An angle of -180 faces the same way as 180, so
							// restarting at step 3 (180 to 90) stays continuous.
							rotation(1.0f, -90, -180,
									pt_bogie_5_sprite_level_10);

						}

						pt_bogie_5_moves_level_10++;

					}

				});
		my_engine.registerEntityModifier(bogie_5_move_x_modifier_level_10);

	}

	// pt_bogie_6 modifiers

	private void pt_bogie_6_vertical_move_level_10(float MoveYModifier_Time,
			float YA, float YB, final Sprite my_engine) {
		// Handles steps 1, 7, 10 and 3. Step 3 arrives here only in the loop, when the step-19
		// vertical run finishes and the reset has left the counter at 3.
		final MoveYModifier bogie_6_move_y_modifier_level_10 = new MoveYModifier(
				MoveYModifier_Time, YA, YB, new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						if (pt_bogie_6_moves_level_10 == 1) {
							pt_bogie_6_circular_move_level_10(1,
									path_vertical_sprite_9_level_10.getX(),
									path_curve_sprite_10_level_10.getX(),
									path_vertical_sprite_9_level_10.getY(),
									path_curve_sprite_10_level_10.getY(),
									pt_bogie_6_sprite_level_10);

							rotation(1.0f, 180, 90, pt_bogie_6_sprite_level_10);

						}

						if (pt_bogie_6_moves_level_10 == 7) {
							pt_bogie_6_circular_move_level_10(1,
									path_vertical_sprite_8_level_10.getX(),
									path_curve_sprite_9_level_10.getX(),
									path_vertical_sprite_8_level_10.getY(),
									path_curve_sprite_9_level_10.getY(),
									pt_bogie_6_sprite_level_10);

							rotation(1.0f, 0, 90, pt_bogie_6_sprite_level_10);

						}

						if (pt_bogie_6_moves_level_10 == 10) {
							pt_bogie_6_circular_move_level_10(1,
									path_vertical_sprite_4_level_10.getX(),
									path_curve_sprite_1_level_10.getX(),
									path_vertical_sprite_4_level_10.getY(),
									path_curve_sprite_1_level_10.getY(),
									pt_bogie_6_sprite_level_10);

							rotation(1.0f, 0, -90, pt_bogie_6_sprite_level_10);
						}

						// On the first pass, step 2 is a MoveModifier, so step 3 is handled by the
						// circular listener. Both listeners need the ==3 branch, and the two must
						// stay identical.
						if (pt_bogie_6_moves_level_10 == 3) {
							pt_bogie_6_circular_move_level_10(1,
									double_way_1_sprite_1_level_10.getX(),
									path_curve_sprite_7_level_10.getX(),
									double_way_1_sprite_1_level_10.getY(),
									path_curve_sprite_7_level_10.getY(),
									pt_bogie_6_sprite_level_10);

							rotation(1.0f, 180, 90, pt_bogie_6_sprite_level_10);
						}

						pt_bogie_6_moves_level_10++;
					}
				});
		my_engine.registerEntityModifier(bogie_6_move_y_modifier_level_10);

	}

	private void pt_bogie_6_circular_move_level_10(float MoveModifier_Time,
			float XA, float XB, float YA, float YB, final Sprite my_engine) {
		// Same route and step numbering as bogie 5, with its own counter. The path sprites are
		// shared between bogies, but their counters are not.
		final MoveModifier bogie_6_move_modifier_level_10 = new MoveModifier(MoveModifier_Time,
				XA, XB, YA, YB, new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						if (pt_bogie_6_moves_level_10 == 2) {
							pt_bogie_6_circular_move_level_10(1,
									path_curve_sprite_10_level_10.getX(),
									double_way_1_sprite_1_level_10.getX(),
									path_curve_sprite_10_level_10.getY(),
									double_way_1_sprite_1_level_10.getY(),
									pt_bogie_6_sprite_level_10);

							rotation(1.0f, 90, 180, pt_bogie_6_sprite_level_10);
						}

						if (pt_bogie_6_moves_level_10 == 3) {
							pt_bogie_6_circular_move_level_10(1,
									double_way_1_sprite_1_level_10.getX(),
									path_curve_sprite_7_level_10.getX(),
									double_way_1_sprite_1_level_10.getY(),
									path_curve_sprite_7_level_10.getY(),
									pt_bogie_6_sprite_level_10);

							rotation(1.0f, 180, 90, pt_bogie_6_sprite_level_10);

						}

						if (pt_bogie_6_moves_level_10 == 4) {
							pt_bogie_6_horizontal_move_level_10(4,
									path_curve_sprite_7_level_10.getX(),
									path_horizontal_sprite_7_level_10.getX(),
									pt_bogie_6_sprite_level_10);

						}

						if (pt_bogie_6_moves_level_10 == 6) {
							pt_bogie_6_vertical_move_level_10(1,
									path_curve_sprite_8_level_10.getY(),
									path_vertical_sprite_8_level_10.getY(),
									pt_bogie_6_sprite_level_10);

						}

						if (pt_bogie_6_moves_level_10 == 8) {
							pt_bogie_6_circular_move_level_10(1,
									path_curve_sprite_9_level_10.getX(),
									double_way_2_sprite_1_level_10.getX(),
									path_curve_sprite_9_level_10.getY(),
									double_way_2_sprite_1_level_10.getY(),
									pt_bogie_6_sprite_level_10);

							rotation(1.0f, 90, 0, pt_bogie_6_sprite_level_10);

						}

						if (pt_bogie_6_moves_level_10 == 9) {
							pt_bogie_6_vertical_move_level_10(2,
									double_way_2_sprite_1_level_10.getY(),
									path_vertical_sprite_4_level_10.getY(),
									pt_bogie_6_sprite_level_10);
						}

						if (pt_bogie_6_moves_level_10 == 11) {
							pt_bogie_6_horizontal_move_level_10(1,
									path_curve_sprite_1_level_10.getX(),
									path_horizontal_sprite_1_level_10.getX(),
									pt_bogie_6_sprite_level_10);

						}

						if (pt_bogie_6_moves_level_10 == 13) {
							pt_bogie_6_circular_move_level_10(1,
									path_curve_sprite_2_level_10.getX(),
									path_curve_sprite_3_level_10.getX(),
									path_curve_sprite_2_level_10.getY(),
									path_curve_sprite_3_level_10.getY(),
									pt_bogie_6_sprite_level_10);

							rotation(1.0f, -180, -90,
									pt_bogie_6_sprite_level_10);

						}

						if (pt_bogie_6_moves_level_10 == 14) {
							pt_bogie_6_horizontal_move_level_10(1,
									path_curve_sprite_3_level_10.getX(),
									path_horizontal_sprite_2_level_10.getX(),
									pt_bogie_6_sprite_level_10);

						}

						if (pt_bogie_6_moves_level_10 == 16) {
							pt_bogie_6_circular_move_level_10(1,
									path_curve_sprite_4_level_10.getX(),
									path_curve_sprite_5_level_10.getX(),
									path_curve_sprite_4_level_10.getY(),
									path_curve_sprite_5_level_10.getY(),
									pt_bogie_6_sprite_level_10);

							rotation(1.0f, 0, -90, pt_bogie_6_sprite_level_10);
						}

						if (pt_bogie_6_moves_level_10 == 17) {
							pt_bogie_6_horizontal_move_level_10(1,
									path_curve_sprite_5_level_10.getX(),
									path_horizontal_sprite_3_level_10.getX(),
									pt_bogie_6_sprite_level_10);

						}

						if (pt_bogie_6_moves_level_10 == 19) {
							pt_bogie_6_vertical_move_level_10(4,
									path_curve_sprite_6_level_10.getY(),
									double_way_1_sprite_1_level_10.getY(),
									pt_bogie_6_sprite_level_10);

							// restart the loop; the increment below makes it 3
							pt_bogie_6_moves_level_10 = 2;
						}

						pt_bogie_6_moves_level_10++;
					}
				});
		my_engine.registerEntityModifier(bogie_6_move_modifier_level_10);
	}

	// level_10 methods
	private void pt_bogie_6_horizontal_move_level_10(float duration, float start, float end, Sprite sprite) {
		MoveXModifier pt_bogie_6_horizontal_move_level_10 = new MoveXModifier(duration, start, end,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {

						// Counter values 5, 12, 15 and 18 match bogie 7's horizontal handler, but
						// they use bogie 6's own counter and sprite.
						if (pt_bogie_6_moves_level_10 == 5) {
							pt_bogie_6_circular_move_level_10(1,
									path_horizontal_sprite_7_level_10.getX(),
									path_curve_sprite_8_level_10.getX(),
									path_horizontal_sprite_7_level_10.getY(),
									path_curve_sprite_8_level_10.getY(),
									pt_bogie_6_sprite_level_10);
							// Rotation angles are in degrees from start to end. This runs at the
							// same time as the move above, not after it.
							rotation(1, 90, 0, pt_bogie_6_sprite_level_10);
						}
						if (pt_bogie_6_moves_level_10 == 12) {
							pt_bogie_6_circular_move_level_10(1,
									path_horizontal_sprite_1_level_10.getX(),
									path_curve_sprite_2_level_10.getX(),
									path_horizontal_sprite_1_level_10.getY(),
									path_curve_sprite_2_level_10.getY(),
									pt_bogie_6_sprite_level_10);
							rotation(1, -90, -180, pt_bogie_6_sprite_level_10);
						}
						if (pt_bogie_6_moves_level_10 == 15) {
							pt_bogie_6_circular_move_level_10(1,
									path_horizontal_sprite_2_level_10.getX(),
									path_curve_sprite_4_level_10.getX(),
									path_horizontal_sprite_2_level_10.getY(),
									path_curve_sprite_4_level_10.getY(),
									pt_bogie_6_sprite_level_10);
							rotation(1, -90, 0, pt_bogie_6_sprite_level_10);
						}
						if (pt_bogie_6_moves_level_10 == 18) {
							pt_bogie_6_circular_move_level_10(1,
									path_horizontal_sprite_3_level_10.getX(),
									path_curve_sprite_6_level_10.getX(),
									path_horizontal_sprite_3_level_10.getY(),
									path_curve_sprite_6_level_10.getY(),
									pt_bogie_6_sprite_level_10);
							rotation(1, -90, -180, pt_bogie_6_sprite_level_10);
						}
						pt_bogie_6_moves_level_10++;
					}
				});

		sprite.registerEntityModifier(pt_bogie_6_horizontal_move_level_10);
	}

	private void pt_bogie_7_vertical_move_level_10(float duration, float start, float end, Sprite sprite) {
		MoveYModifier pt_bogie_7_vertical_move_level_10 = new MoveYModifier(duration, start, end,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {

						if (pt_bogie_7_moves_level_10 == 1) {
							pt_bogie_7_circular_move_level_10(1,
									path_vertical_sprite_9_level_10.getX(),
									path_curve_sprite_10_level_10.getX(),
									path_vertical_sprite_9_level_10.getY(),
									path_curve_sprite_10_level_10.getY(),
									pt_bogie_7_sprite_level_10);

							//rotation
							rotation(1, 180, 90, pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 7) {
							pt_bogie_7_circular_move_level_10(1,
									path_vertical_sprite_8_level_10.getX(),
									path_curve_sprite_9_level_10.getX(),
									path_vertical_sprite_8_level_10.getY(),
									path_curve_sprite_9_level_10.getY(),
									pt_bogie_7_sprite_level_10);

							// rotation
							rotation(1, 0, 90, pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 10) {
							pt_bogie_7_circular_move_level_10(1,
									path_vertical_sprite_4_level_10.getX(),
									path_curve_sprite_1_level_10.getX(),
									path_vertical_sprite_4_level_10.getY(),
									path_curve_sprite_1_level_10.getY(),
									pt_bogie_7_sprite_level_10);

							//rotation
							rotation(1, 0, -90, pt_bogie_7_sprite_level_10);
						}
						// This is reached after the loop-back below: move 19 sets the counter to 3
						// before this vertical move ends. It then heads into the curve to
						// path_curve_sprite_7, and the curve handler continues at 4.
						if (pt_bogie_7_moves_level_10 == 3) {
							pt_bogie_7_circular_move_level_10(1,
									double_way_1_sprite_1_level_10.getX(),
									path_curve_sprite_7_level_10.getX(),
									double_way_1_sprite_1_level_10.getY(),
									path_curve_sprite_7_level_10.getY(),
									pt_bogie_7_sprite_level_10);

							// rotation
							rotation(1, 180, 90, pt_bogie_7_sprite_level_10);
						}
						pt_bogie_7_moves_level_10++;
					}
				});

		sprite.registerEntityModifier(pt_bogie_7_vertical_move_level_10);
	}

	private void pt_bogie_7_circular_move_level_10(float duration, float start_x,
			float end_x, float start_y, float end_y, Sprite sprite) {
		// MoveModifier takes fromX, toX, fromY, toY in that order and moves in a straight line.
		// The rotation started beside it uses the same 1 s duration, so the turn ends as the
		// sprite arrives. Positions are read with getX/getY when the move is created, not when it
		// ends.
		MoveModifier pt_bogie_7_circular_move_level_10 = new MoveModifier(duration, start_x,
				end_x, start_y, end_y, new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

					}

					// Bogie 7 runs as one state machine across its vertical, horizontal and curve
					// handlers, all sharing pt_bogie_7_moves_level_10. Each finished move checks
					// the counter, may start the next move, then adds exactly one. So a value
					// belongs to whichever handler is finishing at that count.
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
						if (pt_bogie_7_moves_level_10 == 2) {
							pt_bogie_7_circular_move_level_10(1,
									path_curve_sprite_10_level_10.getX(),
									double_way_1_sprite_1_level_10.getX(),
									path_curve_sprite_10_level_10.getY(),
									double_way_1_sprite_1_level_10.getY(),
									pt_bogie_7_sprite_level_10);
							//rotation
							rotation(1, 90, 180, pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 3) {
							pt_bogie_7_circular_move_level_10(1,
									double_way_1_sprite_1_level_10.getX(),
									path_curve_sprite_7_level_10.getX(),
									double_way_1_sprite_1_level_10.getY(),
									path_curve_sprite_7_level_10.getY(),
									pt_bogie_7_sprite_level_10);
							// rotation
							rotation(1, 180, 90, pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 4) {
							// The straight run takes 4 s, while the curves each take 1 s.
							pt_bogie_7_horizontal_move_level_10(4,
									path_curve_sprite_7_level_10.getX(),
									path_horizontal_sprite_7_level_10.getX(),
									pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 6){
							pt_bogie_7_vertical_move_level_10(1,
									path_curve_sprite_8_level_10.getY(),
									path_vertical_sprite_8_level_10.getY(),
									pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 8) {
							pt_bogie_7_circular_move_level_10(1,
									path_curve_sprite_9_level_10.getX(),
									double_way_2_sprite_1_level_10.getX(),
									path_curve_sprite_9_level_10.getY(),
									double_way_2_sprite_1_level_10.getY(),
									pt_bogie_7_sprite_level_10);
							// rotation
							rotation(1, 90, 0, pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 9) {
							// This vertical run takes 2 s. It leaves double_way_2 and finishes at
							// the counter value that the vertical handler checks for 10.
							pt_bogie_7_vertical_move_level_10(2,
									double_way_2_sprite_1_level_10.getY(),
									path_vertical_sprite_4_level_10.getY(),
									pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 11) {
							pt_bogie_7_horizontal_move_level_10(1,
									path_curve_sprite_1_level_10.getX(),
									path_horizontal_sprite_1_level_10.getX(),
									pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 13){
							pt_bogie_7_circular_move_level_10(1,
									path_curve_sprite_2_level_10.getX(),
									path_curve_sprite_3_level_10.getX(),
									path_curve_sprite_2_level_10.getY(),
									path_curve_sprite_3_level_10.getY(),
									pt_bogie_7_sprite_level_10);
							// rotation
							rotation(1, -180, -90, pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 14){
							pt_bogie_7_horizontal_move_level_10(1,
									path_curve_sprite_3_level_10.getX(),
									path_horizontal_sprite_2_level_10.getX(),
									pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 16){
							pt_bogie_7_circular_move_level_10(1,
									path_curve_sprite_4_level_10.getX(),
									path_curve_sprite_5_level_10.getX(),
									path_curve_sprite_4_level_10.getY(),
									path_curve_sprite_5_level_10.getY(),
									pt_bogie_7_sprite_level_10);
							// rotation
							rotation(1, 0, -90, pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 17){
							pt_bogie_7_horizontal_move_level_10(1,
									path_curve_sprite_5_level_10.getX(),
									path_horizontal_sprite_3_level_10.getX(),
									pt_bogie_7_sprite_level_10);
						}
						// This branch must stay the last check in the handler. Setting the counter
						// to 2 here and letting the increment below make it 3 repeats the loop
						// from the double-way section. If this branch ran before the checks for 2
						// or 3, those checks would match in the same call and start a second
						// modifier.
						if (pt_bogie_7_moves_level_10 == 19){
							pt_bogie_7_vertical_move_level_10(4,
									path_curve_sprite_6_level_10.getY(),
									double_way_1_sprite_1_level_10.getY(),
									pt_bogie_7_sprite_level_10);
							// loop back so the next step continues from move 3
							pt_bogie_7_moves_level_10 = 2;
						}
						pt_bogie_7_moves_level_10++;
					}
				});

		sprite.registerEntityModifier(pt_bogie_7_circular_move_level_10);

	}

	private void pt_bogie_7_horizontal_move_level_10(float duration, float start,
			float end, Sprite sprite) {
		MoveXModifier pt_bogie_7_horizontal_move_level_10 = new MoveXModifier(duration, start, end,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {

						if (pt_bogie_7_moves_level_10 == 5) {
							pt_bogie_7_circular_move_level_10(1,
									path_horizontal_sprite_7_level_10.getX(),
									path_curve_sprite_8_level_10.getX(),
									path_horizontal_sprite_7_level_10.getY(),
									path_curve_sprite_8_level_10.getY(),
									pt_bogie_7_sprite_level_10);
							rotation(1, 90, 0, pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 12) {
							pt_bogie_7_circular_move_level_10(1,
									path_horizontal_sprite_1_level_10.getX(),
									path_curve_sprite_2_level_10.getX(),
									path_horizontal_sprite_1_level_10.getY(),
									path_curve_sprite_2_level_10.getY(),
									pt_bogie_7_sprite_level_10);
							rotation(1, -90, -180, pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 15) {
							pt_bogie_7_circular_move_level_10(1,
									path_horizontal_sprite_2_level_10.getX(),
									path_curve_sprite_4_level_10.getX(),
									path_horizontal_sprite_2_level_10.getY(),
									path_curve_sprite_4_level_10.getY(),
									pt_bogie_7_sprite_level_10);
							rotation(1, -90, 0, pt_bogie_7_sprite_level_10);
						}
						if (pt_bogie_7_moves_level_10 == 18) {
							pt_bogie_7_circular_move_level_10(1,
									path_horizontal_sprite_3_level_10.getX(),
									path_curve_sprite_6_level_10.getX(),
									path_horizontal_sprite_3_level_10.getY(),
									path_curve_sprite_6_level_10.getY(),
									pt_bogie_7_sprite_level_10);
							rotation(1, -90, -180, pt_bogie_7_sprite_level_10);
						}
						pt_bogie_7_moves_level_10++;
					}
				});

		sprite.registerEntityModifier(pt_bogie_7_horizontal_move_level_10);
	}

	// rotation method
	private void rotation(float duration,int start,int end,Sprite sprite) {
		// There is no listener, so nothing is chained after the turn.
		RotationModifier rotation = new RotationModifier(duration, start, end);
		sprite.registerEntityModifier(rotation);
	}
	/**
	 * Toggles the double-way tile between 0 and 1 and keeps the new state in the field i. Callers
	 * pass this.i back in to flip it again. Any value other than 0 or 1 leaves the tile and state
	 * unchanged.
	 */
	private void double_way_selection(int i,AnimatedSprite sprite) {
		this.i = i;
		if (this.i == 0) {
			sprite.setCurrentTileIndex(1);
			this.i++;
		}else if (this.i == 1) {
			sprite.setCurrentTileIndex(0);
			this.i--;
		}
	}
	
	//selector_rotation
	private void selector_rotation(float r,Sprite target){
		this.r = r;
		this.target = target;
		// This turns the target 90 degrees from r over one second. For example, r = 90 ends at
		// 180.
		RotationModifier selector_rotation = new RotationModifier(1.0f, this.r , this.r + 90, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				// The turned sprite becomes a touch area on the child scene again once its turn
				// ends. getChildScene() must not be null at that moment.
				myScene.getChildScene().registerTouchArea((Sprite) pItem);		
			}
		});
		this.target.registerEntityModifier(selector_rotation);
	}

	@Override
	public void onLoadComplete() {

	}

	// levelSelector
	public void levelSelector(int level) {
		// Level codes 11 to 20 map to level_1 to level_10, and any other value does nothing. Each
		// case builds the level first and then sets this activity as that scene's touch listener,
		// so that field must be non-null by then.
		switch (level) {
		case (11):
			level_1();
			level_1.setOnSceneTouchListener(this);
			break;
		case (12):
			level_2();
			level_2.setOnSceneTouchListener(this);
			break;
		case (13):
			level_3();
			level_3.setOnSceneTouchListener(this);
			break;
		case (14):
			level_4();
			level_4.setOnSceneTouchListener(this);
			break;
		case (15):
			level_5();
			level_5.setOnSceneTouchListener(this);
			break;
		case (16):
			level_6();
			level_6.setOnSceneTouchListener(this);
			break;
		case (17):
			level_7();
			level_7.setOnSceneTouchListener(this);
			break;
		case (18):
			level_8();
			level_8.setOnSceneTouchListener(this);
			break;
		case (19):
			level_9();
			level_9.setOnSceneTouchListener(this);
			break;
		case (20):
			level_10();
			level_10.setOnSceneTouchListener(this);
			break;

		}
	}


	public static boolean fromPlayMode=false;
	
	Sprite gjsbgSprite;
	Sprite csbgSprite;
	Sprite mySprite;
	AnimatedSprite rbSprite;
	AnimatedSprite nbSprite;
	AnimatedSprite lbSprite;
	AnimatedSprite explosionSprite;
	CameraScene myCameraScene;
	CameraScene goodJobScene;
	CameraScene crashScene;
		
	float explosion_x;
	float explosion_y;
	int retry;
	int next;
	int level;
	
/**
 * Builds the success overlay over myScene. no is a retry code from 11 to 20 and nxt a next-level
 * code from 12 to 21; each call replaces the sprite fields that the touch handlers read.
 */
public Scene goodJob(int no,int nxt){
		retry=no;
		next=nxt;
		System.out.println(next);
		goodJobScene=new CameraScene(myCamera);
			
		gjsbgSprite=new Sprite(0, 0, gjsbgTextureRegion);
		rbSprite=new AnimatedSprite(375, 150, rbTextureRegion){
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) {
			            	rbSprite.setCurrentTileIndex(1);
			            }
						if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP) {
			            	rbSprite.setCurrentTileIndex(0);
			            	// Codes 11 to 20 map to level_1 to level_10, so 14 reloads level_4.
			            	// Any other code leaves the overlay as it is.
			            	if(retry==11)
			            		level_1();
			            	else if(retry==12)
			            		level_2();
			            	else if(retry==13)
			            		level_3();
			            	else if(retry==14)
			            		level_4();
			            	else if(retry==15)
			            		level_5();
			            	else if(retry==16)
			            		level_6();
			            	else if(retry==17)
			            		level_7();
			            	else if(retry==18)
			            		level_8();
			            	else if(retry==19)
			            		level_9();
			            	else if(retry==20)
			            		level_10();
			            	
			            }
						return true;
					}
				};
		// Stacked under the retry button by the region's height: with rb at y 150, nb starts at
		// 150 plus that height, and lb goes one more height below.
		nbSprite=new AnimatedSprite(rbSprite.getX(), rbSprite.getY()+rbTextureRegion.getHeight(), nbTextureRegion){
							@Override
							public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
								if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) {
									nbSprite.setCurrentTileIndex(1);
					            }
								if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP) {
									nbSprite.setCurrentTileIndex(0);
									// Codes 12 to 20 map to level_2 to level_10. Code 11, or any
									// code outside that range, does nothing, so the last level has
									// no next.
									if(next==12)
						            	level_2();
									else if(next==13)
										level_3();
									else if(next==14)
										level_4();
									else if(next==15)
										level_5();
									else if(next==16)
										level_6();
									else if(next==17)
										level_7();
									else if(next==18)
										level_8();
									else if(next==19)
										level_9();
									else if(next==20)
										level_10();
									
								}
								
								return true;
							}
						};
		lbSprite=new AnimatedSprite(nbSprite.getX(), nbSprite.getY()+nbTextureRegion.getHeight(), lbTextureRegion){
						@Override
						public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
							if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) {
								lbSprite.setCurrentTileIndex(1);
				            }
							if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP) {
								lbSprite.setCurrentTileIndex(0);
								// The static flag survives finish(), so it is still set after this
								// activity closes.
								fromPlayMode=true;
								finish();
							}
							return true;
						}
					};
		
		//Attach the child items to the scene here. After that you have to register them with the scene
		goodJobScene.attachChild(gjsbgSprite);
		goodJobScene.attachChild(rbSprite);
		goodJobScene.attachChild(nbSprite);
		goodJobScene.attachChild(lbSprite);
		
		goodJobScene.registerTouchArea(rbSprite);
		goodJobScene.registerTouchArea(nbSprite);
		goodJobScene.registerTouchArea(lbSprite);
		
		// The three flags make drawing non-modal and updates and touches modal. The level stays
		// visible under the overlay but stops moving and gets no touches.
		myScene.setChildScene(goodJobScene,false,true,true);
		
		//Scene-Background is enabled by default. Disabling it will make world-background visible.
		goodJobScene.setBackgroundEnabled(false);
		
		return goodJobScene;
		
	}
	/**
	 * Builds the crash overlay with only retry and leave buttons, because a crash has no next
	 * level. no is the same retry code as in goodJob.
	 */
	public Scene crashScene(int no){
		retry=no;
		crashScene=new CameraScene(myCamera);
			
		csbgSprite=new Sprite(0, 0, csbgTextureRegion);
		rbSprite=new AnimatedSprite(375, 150, rbTextureRegion){
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) {
							rbSprite.setCurrentTileIndex(1);
			            }
						if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP) {
							rbSprite.setCurrentTileIndex(0);
							if(retry==11)
				            	level_1();
							else if(retry==12)
								level_2();
							else if(retry==13)
								level_3();
							else if(retry==14)
								level_4();
							else if(retry==15)
								level_5();
							else if(retry==16)
								level_6();
							else if(retry==17)
								level_7();
							else if(retry==18)
								level_8();
							else if(retry==19)
								level_9();
							else if(retry==20)
				            	level_10();
			            }
						return true;
				    }
		    };
				
		lbSprite=new AnimatedSprite(rbSprite.getX(), rbSprite.getY()+rbTextureRegion.getHeight(), lbTextureRegion){
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) {
							lbSprite.setCurrentTileIndex(1);
			            }
						if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP) {
							lbSprite.setCurrentTileIndex(0);
							fromPlayMode=true;
							finish();
						}
						return true;
					}
				};
		
		//Attach the child items to the scene here. After that you have to register them with the scene
		crashScene.attachChild(csbgSprite);
		crashScene.attachChild(rbSprite);
		crashScene.attachChild(lbSprite);
		
		crashScene.registerTouchArea(rbSprite);
		crashScene.registerTouchArea(lbSprite);
		
		myScene.setChildScene(crashScene,false,true,true);
		
		//Scene-Background is enabled by default. Disabling it will make world-background visible.
		crashScene.setBackgroundEnabled(false);
		
		return crashScene;
		
	}

	
/**
 * level, myCameraScene and mySprite are fields that the listener reads only when the move
 * finishes. A second call before then redirects the first explosion to the newer sprite and scene.
 */
public void crashX(int no,CameraScene c,Sprite s,float startX,float endX){
	level=no;
	myCameraScene=c;
	mySprite=s;
	explosion_x=endX;
	// The move takes 1 second. Both music tracks pause when it starts, not when it ends.
	MoveXModifier crashXModifier=new MoveXModifier(1, startX, endX, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
				trainMusic.pause();
				ptrainMusic.pause();
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
				// The explosion flag lets only the first crash to finish explode, until something
				// resets it.
				if(!explosion){
					// Places the explosion 37 units left of the end X, at the sprite's current Y.
					explosion(level,myCameraScene,explosion_x-37,mySprite.getY());
					explosion=true;
				}
			}
		});
		mySprite.registerEntityModifier(crashXModifier);
	}

public void crashY(int no,CameraScene c,Sprite s,float startY,float endY){
	level=no;
	myCameraScene=c;
	mySprite=s;
	explosion_y=endY;
	MoveYModifier crashYModifier=new MoveYModifier(1, startY, endY, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
				trainMusic.pause();
				ptrainMusic.pause();
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
				if(!explosion){
					explosion(level,myCameraScene,mySprite.getX(),explosion_y-37);
					// On level 20 the flag stays false, so every later crash move there explodes
					// again.
					if(level!=20)
						explosion=true;
				}
			}
		});
		mySprite.registerEntityModifier(crashYModifier);
	}

/**
 * Runs the explosion frames 100 ms each without looping, then opens the crash overlay with no as
 * its retry code. The sound starts at once, not at the end.
 */
public void explosion(int no,Scene s,float startX,float startY){
	level=no;
	explosionSprite=new AnimatedSprite(startX, startY, explosionTextureRegion);
	s.attachChild(explosionSprite);
	explosionSprite.animate(100, false,new AnimatedSprite.IAnimationListener() {
			
			@Override
			public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
				crashScene(level);
			}
	     });
	 trainCrash.play();
}

public void rotation(Sprite s,int r1,int r2){ 
	RotationModifier re=new RotationModifier(1, r1, r2);
	s.registerEntityModifier(re);
}

public void crashrRotation(Sprite s,float r1,float r2){
	// Takes half a second, twice as fast as rotation().
	RotationModifier crashrr=new RotationModifier(.5f, r1, r2);
	s.registerEntityModifier(crashrr);
}
	
	@Override
	public void onBackPressed() {
		finish();
	}
	
	/**
	 * Icons are tested in order: menu, back, retry. A touch that hits an icon and is not down, up
	 * or move goes on to the next icon's test.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Only the left half of each tiled icon texture is the visible tile, hence getWidth()/2
		if (pSceneTouchEvent.getY()>=menu_iconSprite.getY() && pSceneTouchEvent.getY()<=menu_iconSprite.getY()+menu_iconTextureRegion.getHeight() ) {
			if (pSceneTouchEvent.getX()>=menu_iconSprite.getX() && pSceneTouchEvent.getX()<=menu_iconSprite.getX()+menu_iconTextureRegion.getWidth()/2) {
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) {
					menu_iconSprite.setCurrentTileIndex(1);
					return true;
	            }
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP) {
					menu_iconSprite.setCurrentTileIndex(0);
					fromPlayMode=true;
					finish();
					return true;
				}
				// Dragging over the icon shows it as released again, so the pressed tile stays
				// only while the finger is still.
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_MOVE) {
					menu_iconSprite.setCurrentTileIndex(0);
					return true;
				}
			}
		}
		if (pSceneTouchEvent.getY()>=back_iconSprite.getY() && pSceneTouchEvent.getY()<=back_iconSprite.getY()+back_iconTextureRegion.getHeight() ) {
			if (pSceneTouchEvent.getX()>=back_iconSprite.getX() && pSceneTouchEvent.getX()<=back_iconSprite.getX()+back_iconTextureRegion.getWidth()/2) {
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) {
					back_iconSprite.setCurrentTileIndex(1);
					return true;
	            }
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP) {
					back_iconSprite.setCurrentTileIndex(0);
					finish();
					return true;
				}
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_MOVE) {
					back_iconSprite.setCurrentTileIndex(0);
					return true;
				}
			}
		}
		if (pSceneTouchEvent.getY()>=retry_iconSprite.getY() && pSceneTouchEvent.getY()<=retry_iconSprite.getY()+retry_iconTextureRegion.getHeight() ) {
			if (pSceneTouchEvent.getX()>=retry_iconSprite.getX() && pSceneTouchEvent.getX()<=retry_iconSprite.getX()+retry_iconTextureRegion.getWidth()/2) {
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) {
					retry_iconSprite.setCurrentTileIndex(1);
					return true;
	            }
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP) {
					retry_iconSprite.setCurrentTileIndex(0);
					// The first true flag in order 1 to 10 decides the level. With none set,
					// nothing loads but the touch is still consumed.
					if(active_1) {
						level_1();
						trainMusic.pause();
					}
					else if(active_2){
						level_2();
					trainMusic.pause();
					}
					else if(active_3){
						level_3();
					trainMusic.pause();
					}
					else if(active_4){
						level_4();
					trainMusic.pause();
					}
					else if(active_5){
						level_5();
					trainMusic.pause();
					}
					else if(active_6){
						level_6();
					trainMusic.pause();
					}
					else if(active_7){
						level_7();
					trainMusic.pause();
					}
					else if(active_8){
						level_8();
					trainMusic.pause();
					}
					else if(active_9){
						level_9();
					trainMusic.pause();
					}
					else if(active_10){
						level_10();
					trainMusic.pause();
					}
					return true;
				}
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_MOVE) {
					retry_iconSprite.setCurrentTileIndex(0);
					return true;
				}
			}
		}
	// Touches outside all three icons are left to the rest of the scene.
	return false;
	}
}
