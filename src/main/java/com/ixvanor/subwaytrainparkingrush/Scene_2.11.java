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
 * This activity holds one level's full state in fields. level_3() resets that state, lays out the
 * track from (635, 25), and installs an update handler that starts the bogies, detects the win and
 * triggers crashes.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {
	//variables
		boolean active_1, active_2, active_3, active_4, active_5, active_6, active_7, active_8, active_9;
		boolean active_10 = false;
		
		Camera myCamera;
		Scene myScene;
		Music trainMusic;
		
		int i;
		/**
		 * r is scratch space for the selector tap handlers, holding the rotation about to be
		 * passed to selector_rotation.
		 */
		float r;
		
		TextureRegion engineTextureRegion, bogie_1TextureRegion, bogie_2TextureRegion;
		TextureRegion startTextureRegion, finishTextureRegion;
		TiledTextureRegion double_way_1TextureRegion, double_way_2TextureRegion;
		TextureRegion path_verticalTextureRegion, path_horizontalTextureRegion, path_curveTextureRegion;
		TextureRegion double_selector_curveTextureRegion, selector_straightTextureRegion;
		
		/**
		 * These move counters are bumped each time a car is sent along a path. They start at 0 for
		 * each build of the level.
		 */
		int engine_moves_level_3 = 0;
		int bogie_1_moves_level_3 = 0;
		int bogie_2_moves_level_3 = 0;
		
		boolean bogie_1Moved = false;
		boolean bogie_2Moved = false;
		
		/**
		 * These wrong-way and temporary flags are only reset in this method. They are not read in
		 * the handler below.
		 */
		boolean engine_wrong_way_level_3 = false;
		boolean bogie_1_wrong_way_level_3 = false;
		boolean bogie_2_wrong_way_level_3 = false;
		
		boolean engine_temporary;
		boolean bogie_1_temporary;
		boolean bogie_2_temporary = false;
		
		boolean explosion = false;
		
		CameraScene level_3;
		
		Sprite bogie_1_sprite_level_3;
		Sprite bogie_2_sprite_level_3;
		Sprite engine_sprite_level_3;
		
		Sprite start_sprite_level_3, finish_sprite_level_3;
		
		AnimatedSprite double_way_1_sprite_1_level_3, double_way_2_sprite_1_level_3;
		
		Sprite path_vertical_sprite_1_level_3, path_vertical_sprite_2_level_3, path_vertical_sprite_3_level_3, path_vertical_sprite_4_level_3,
				path_horizontal_sprite_1_level_3, path_horizontal_sprite_2_level_3, path_horizontal_sprite_3_level_3, path_horizontal_sprite_4_level_3,
				path_curve_sprite_1_level_3, path_curve_sprite_2_level_3, path_curve_sprite_3_level_3, path_curve_sprite_4_level_3;
		
		Sprite double_selector_curve_sprite_1_level_3, double_selector_curve_sprite_2_level_3, double_selector_curve_sprite_3_level_3, double_selector_curve_sprite_4_level_3, double_selector_curve_sprite_5_level_3, double_selector_curve_sprite_6_level_3;
		
		Sprite selector_straight_sprite_1_level_3, selector_straight_sprite_2_level_3, selector_straight_sprite_3_level_3, selector_straight_sprite_4_level_3;
		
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
		    			// any other tile the tap does nothing.
		    			if (double_way_1_sprite_1_level_3.getCurrentTileIndex() == 1) {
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
	}
