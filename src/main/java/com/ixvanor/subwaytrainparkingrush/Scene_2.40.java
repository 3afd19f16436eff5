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
 * Activity that builds and runs level 8 of the parking game. Each track piece is a sprite placed
 * relative to one built before it. Train progress and crashes are found by comparing sprite
 * coordinates once per frame.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {

	Scene myScene;
	Camera myCamera;

	// Variables
	Music trainMusic;
	/**
	 * Scratch value for the tile index a tapped switch had. All switch handlers share this one
	 * field.
	 */
	int i;
	/**
	 * Scratch value for the selector's rotation, read just before selector_rotation is called.
	 */
	float r;

	/////// levels_sprite ///////
	CameraScene level_8;

	// sprites
	Sprite start_sprite_level_8;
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
	Sprite square_way_sprite_1_level_8;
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

	// tunnels
	Sprite tunnel_5_sprite_1_level_8;
	Sprite tunnel_5_sprite_2_level_8;
	Sprite tunnel_5_sprite_3_level_8;
	Sprite tunnel_5_sprite_4_level_8;
	Sprite tunnel_5_sprite_5_level_8;
	Sprite tunnel_5_sprite_6_level_8;

	// texture_regions
	TextureRegion startTextureRegion;
	TextureRegion finishTextureRegion;
	TextureRegion engineTextureRegion;
	TextureRegion bogie_1TextureRegion;
	TextureRegion bogie_2TextureRegion;
	TextureRegion path_horizontalTextureRegion;
	TiledTextureRegion double_way_2TextureRegion;
	TiledTextureRegion double_way_1TextureRegion;
	TextureRegion path_verticalTextureRegion;
	TextureRegion path_curveTextureRegion;
	TextureRegion square_wayTextureRegion;
	TextureRegion double_selector_curveTextureRegion;
	// tunnels
	TextureRegion tunnel_5TextureRegion;

	// Checker
	boolean active_1;
	boolean active_2;
	boolean active_3;
	boolean active_4;
	boolean active_5;
	boolean active_6;
	boolean active_7;
	boolean active_8;
	boolean active_9;
	boolean active_10 = false;

	// Level state
	int engine_moves_level_8 = 0;
	int bogie_1_moves_level_8 = 0;
	int bogie_2_moves_level_8 = 0;
	/**
	 * Each flag lets its bogie start following only once per run. The frame handler sets it, and
	 * the finish branch clears it.
	 */
	boolean bogie_1Moved = false;
	boolean bogie_2Moved = false;
	boolean engine_wrong_way_level_8 = false;
	boolean bogie_1_wrong_way_level_8 = false;
	boolean bogie_2_wrong_way_level_8 = false;
	boolean engine_temporary;
	boolean bogie_1_temporary;
	boolean bogie_2_temporary = false;
	boolean explosion = false;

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
					// Unlike the switches, the selector removes its own touch area. It can be
					// turned only once per run.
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

}
