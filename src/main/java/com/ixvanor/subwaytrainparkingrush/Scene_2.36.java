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
 * Activity that builds the level 7 scene. It is also set as that scene's touch listener.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {
	
	boolean active_1, active_2, active_3, active_4, active_5, active_6, active_7, active_8, active_9;
	Camera myCamera;
	Scene myScene;
	/**
	 * Scratch rotation shared by all nine selector touch handlers. It only holds a meaningful
	 * value during one handler call.
	 */
	float r;
	CameraScene level_7;
	TextureRegion tunnel_1TextureRegion, tunnel_2TextureRegion, tunnel_3TextureRegion, tunnel_4TextureRegion;
	Sprite tunnel_1_sprite_1_level_7, tunnel_2_sprite_1_level_7, tunnel_3_sprite_1_level_7, tunnel_4_sprite_1_level_7, tunnel_1_sprite_2_level_7, tunnel_2_sprite_2_level_7, tunnel_3_sprite_2_level_7, tunnel_4_sprite_2_level_7;
	TextureRegion bogie_1TextureRegion, bogie_2TextureRegion;
	Sprite bogie_1_sprite_level_7, bogie_2_sprite_level_7;
	TextureRegion engineTextureRegion;
	Sprite engine_sprite_level_7;
	TextureRegion finishTextureRegion;
	Sprite finish_sprite_level_7;
	
	Music trainMusic;
	/**
	 * level_7
	 */
	TextureRegion startTextureRegion;
	Sprite start_sprite_level_7;
	TextureRegion selector_curveTextureRegion;
	Sprite selector_curve_sprite_1_level_7, selector_curve_sprite_2_level_7, selector_curve_sprite_3_level_7, selector_curve_sprite_4_level_7, selector_curve_sprite_5_level_7, selector_curve_sprite_6_level_7, selector_curve_sprite_7_level_7, selector_curve_sprite_8_level_7, selector_curve_sprite_9_level_7;
	TextureRegion path_verticalTextureRegion, path_horizontalTextureRegion;
	Sprite path_vertical_sprite_1_level_7, path_horizontal_sprite_1_level_7, path_vertical_sprite_2_level_7, path_vertical_sprite_3_level_7, path_horizontal_sprite_2_level_7, path_horizontal_sprite_3_level_7, path_vertical_sprite_4_level_7, path_horizontal_sprite_4_level_7, path_horizontal_sprite_5_level_7, path_vertical_sprite_5_level_7, path_vertical_sprite_6_level_7, path_horizontal_sprite_6_level_7, path_vertical_sprite_7_level_7, path_horizontal_sprite_7_level_7;
	/**
	 * Each counter is incremented once per launch of its car.
	 */
	int engine_moves_level_7 = 0, bogie_1_moves_level_7 = 0, bogie_2_moves_level_7 = 0;
	boolean bogie_1Moved = false, bogie_2Moved = false;
	boolean engine_wrong_way_level_7 = false, bogie_1_wrong_way_level_7 = false,
			bogie_2_wrong_way_level_7 = false;
	boolean engine_temporary = false, bogie_1_temporary = false,
			bogie_2_temporary = false;
	boolean explosion = false;
	boolean active_10 = false;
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
					// unregistered first, so this sprite ignores further presses; this method
					// never registers it again.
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
}
