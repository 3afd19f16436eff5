package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.scene.CameraScene;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Activity that builds and runs the level_2 track: tiles, turnable selectors, an engine with two
 * bogies, and per-frame finish and crash checks.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {

	/**
	 * Each counter goes up by one for every move started for that car, and level_2() resets it to
	 * 0.
	 */
	int engine_moves_level_2 = 0, bogie_1_moves_level_2 = 0, bogie_2_moves_level_2 = 0;
	/**
	 * bogie_1Moved and bogie_2Moved are one-shot latches that let each bogie set off only once per
	 * setup.
	 */
	boolean bogie_1Moved = false, bogie_2Moved = false, engine_wrong_way_level_2 = false,
			bogie_1_wrong_way_level_2 = false,
			bogie_2_wrong_way_level_2 = false;
	Sprite engine_sprite_level_2, bogie_1_sprite_level_2,
			bogie_2_sprite_level_2, start_sprite_level_2,
			selector_curve_sprite_1_level_2, path_curve_sprite_1_level_2,
			path_curve_sprite_2_level_2, path_curve_sprite_3_level_2,
			path_horizontal_sprite_1_level_2, path_horizontal_sprite_2_level_2,
			square_way_sprite_1_level_2, path_vertical_sprite_1_level_2,
			path_curve_sprite_4_level_2, path_curve_sprite_5_level_2,
			path_vertical_sprite_2_level_2,
			double_selector_curve_sprite_1_level_2,
			path_vertical_sprite_3_level_2, path_curve_sprite_6_level_2,
			path_horizontal_sprite_3_level_2, selector_straight_sprite_1_level_2,
			selector_curve_sprite_2_level_2, square_way_sprite_2_level_2,
			path_curve_sprite_7_level_2, path_curve_sprite_8_level_2,
			path_curve_sprite_9_level_2, double_selector_curve_sprite_2_level_2,
			path_curve_sprite_10_level_2, path_curve_sprite_11_level_2, double_selector_curve_sprite_3_level_2,
			selector_straight_sprite_2_level_2, path_curve_sprite_12_level_2,
			path_curve_sprite_13_level_2, path_curve_sprite_14_level_2,
			path_curve_sprite_15_level_2, path_horizontal_sprite_4_level_2,
			path_horizontal_sprite_5_level_2,
			path_horizontal_sprite_6_level_2,double_selector_curve_sprite_4_level_2,
			path_curve_sprite_16_level_2,finish_sprite_level_2,
			path_horizontal_sprite_7_level_2,
			path_horizontal_sprite_8_level_2;

	TextureRegion engineTextureRegion, bogie_1TextureRegion,
			bogie_2TextureRegion, startTextureRegion,
			selector_curveTextureRegion, path_curveTextureRegion,
			path_horizontalTextureRegion, path_verticalTextureRegion,
			square_wayTextureRegion, double_selector_curveTextureRegion,
			selector_straightTextureRegion,finishTextureRegion;

	CameraScene level_2;

	/**
	 * Scratch value shared by every selector handler. Each handler sets it just before passing it
	 * to selector_rotation.
	 */
	float r;

	Music trainMusic;

	boolean explosion = false, active_1, active_2, active_3, active_4,
			active_5, active_6, active_7, active_8, active_9;

	boolean active_10 = false;

	Scene myScene;

	Camera myCamera;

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
								.getY() && selector_straight_sprite_1_level_2
						.getRotation() == 0)
						|| (selector_straight_sprite_1_level_2.getRotation() == 180 && engine_sprite_level_2
								.getRotation() == 90))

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
								.getY() && selector_straight_sprite_1_level_2
						.getRotation() == 0)
						|| (selector_straight_sprite_1_level_2.getRotation() == 180 && bogie_1_sprite_level_2
								.getRotation() == 90))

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
								.getY() && selector_straight_sprite_1_level_2
						.getRotation() == 0)
						|| (selector_straight_sprite_1_level_2.getRotation() == 180 && bogie_2_sprite_level_2
								.getRotation() == 90))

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
					// branch and the engine stays put. Each matching tap starts another move and
					// adds one to engine_moves_level_2.
					if (selector_curve_sprite_1_level_2.getRotation() == 180) {

						engine_circular_move_level_2(1.0f, start_sprite_level_2
								.getX(), selector_curve_sprite_1_level_2.getX(),
								start_sprite_level_2.getY(),
								selector_curve_sprite_1_level_2.getY(),
								engine_sprite_level_2);
						rotation(1.0f, 90, 180, engine_sprite_level_2);
						engine_moves_level_2++;
					}

					if (selector_curve_sprite_1_level_2.getRotation() == 270) {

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
}
