package com.ixvanor.subwaytrainparkingrush;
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
 * Activity that builds the level scenes. It also serves as the scene touch listener set on
 * level_10.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {
	Camera myCamera;
	Scene myScene;
	/**
	 * i holds the tile index read from a switch when it is touched.
	 */
	int i, engine_moves_level_10 = 0;
	int bogie_1_moves_level_10 = 0, bogie_2_moves_level_10 = 0;
	int pt_engine_moves_level_10 = 0, pt_bogie_1_moves_level_10 = 0, pt_bogie_2_moves_level_10 = 0, pt_bogie_3_moves_level_10 = 0,
			pt_bogie_4_moves_level_10 = 0, pt_bogie_5_moves_level_10 = 0, pt_bogie_6_moves_level_10 = 0, pt_bogie_7_moves_level_10 = 0;
	boolean active_1, active_2, active_3, active_4, active_5, active_6, active_7, active_8, active_9;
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
	Sprite start_sprite_level_10;
	boolean pt_bogie_1Moved = false, pt_bogie_2Moved = false, pt_bogie_3Moved = false, pt_bogie_4Moved = false, pt_bogie_5Moved = false, pt_bogie_6Moved = false,
			pt_bogie_7Moved = false;
	boolean collision = false, explosion = false, active_10 = false;

	TextureRegion bogie_1TextureRegion, bogie_2TextureRegion;
	TiledTextureRegion double_way_1TextureRegion, double_way_2TextureRegion;
	TextureRegion engineTextureRegion;
	TextureRegion path_horizontalTextureRegion;
	TextureRegion pt_bogieTextureRegion;
	TextureRegion pt_engineTextureRegion;
	TextureRegion path_verticalTextureRegion;
	TextureRegion finishTextureRegion, startTextureRegion, pt_startTextureRegion;
	TextureRegion path_curveTextureRegion;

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
}
