package com.ixvanor.subwaytrainparkingrush;

import java.io.IOException;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Level activity for one scene: loads every texture, music track and sound up front, then builds
 * the scene and passes scene touches to itself.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {

	BitmapTextureAtlas bgTextureAtlas;
	BitmapTextureAtlas engineTextureAtlas;
	BitmapTextureAtlas bogie_1TextureAtlas;
	BitmapTextureAtlas bogie_2TextureAtlas;
	BitmapTextureAtlas startTextureAtlas;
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
	BitmapTextureAtlas selector_straightTextureAtlas;
	BitmapTextureAtlas tunnel_1TextureAtlas;
	BitmapTextureAtlas tunnel_2TextureAtlas;
	BitmapTextureAtlas tunnel_3TextureAtlas;
	BitmapTextureAtlas tunnel_4TextureAtlas;
	BitmapTextureAtlas tunnel_5TextureAtlas;
	BitmapTextureAtlas square_wayTextureAtlas;
	BitmapTextureAtlas explosionTextureAtlas;
	
	BitmapTextureAtlas menu_iconTextureAtlas;
	BitmapTextureAtlas retry_iconTextureAtlas;
	BitmapTextureAtlas back_iconTextureAtlas;
	
	
	
	TextureRegion bgTextureRegion;
	TextureRegion engineTextureRegion;
	TextureRegion bogie_1TextureRegion;
	TextureRegion bogie_2TextureRegion;
	TextureRegion startTextureRegion;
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
	TextureRegion selector_straightTextureRegion;
	TextureRegion tunnel_1TextureRegion;
	TextureRegion tunnel_2TextureRegion;
	TextureRegion tunnel_3TextureRegion;
	TextureRegion tunnel_4TextureRegion;
	TextureRegion tunnel_5TextureRegion;
	TextureRegion square_wayTextureRegion;
	TiledTextureRegion explosionTextureRegion;
	
	TiledTextureRegion menu_iconTextureRegion;
	TiledTextureRegion retry_iconTextureRegion;
	TiledTextureRegion back_iconTextureRegion;
	
	
	
	Scene myScene;

	
	Sprite bgSprite;
	
	AnimatedSprite menu_iconSprite;
	AnimatedSprite retry_iconSprite;
	AnimatedSprite back_iconSprite;
	

	
	Music trainMusic;
	Music ptrainMusic;
	Sound buttonClick;
	Sound trainCrash;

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

}
