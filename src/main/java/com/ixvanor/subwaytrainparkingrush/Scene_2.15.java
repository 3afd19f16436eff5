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
 * Activity that builds and runs this level's track. Every sprite and flag is a field, so the
 * update handler and the touch overrides below all share one copy, and a rebuild overwrites the
 * previous level's objects.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener{

	/**
	 * Level flags. While this level is built, only active_4 is true and all others, including
	 * active_10, are cleared.
	 */
	boolean active_1,active_2,active_3,active_4,active_5,active_6,active_7,active_8,active_9; 

	int engine_moves_level_4 =0;

	Camera myCamera;

	Scene myScene;

	CameraScene level_4;
	Sprite engine_sprite_level_4,bogie_1_sprite_level_4,bogie_2_sprite_level_4,start_sprite_level_4,path_horizontal_sprite_1_level_4,path_horizontal_sprite_2_level_4,path_horizontal_sprite_3_level_4,path_vertical_sprite_1_level_4,path_horizontal_sprite_4_level_4,path_horizontal_sprite_5_level_4,path_horizontal_sprite_6_level_4,path_vertical_sprite_2_level_4,path_horizontal_sprite_7_level_4,path_horizontal_sprite_8_level_4,path_horizontal_sprite_9_level_4,path_horizontal_sprite_10_level_4,path_horizontal_sprite_11_level_4,path_horizontal_sprite_12_level_4,path_horizontal_sprite_13_level_4,path_horizontal_sprite_14_level_4,path_vertical_sprite_3_level_4,path_vertical_sprite_4_level_4,finish_sprite_level_4;
	Sprite square_way_sprite_1_level_4,square_way_sprite_2_level_4,square_way_sprite_3_level_4;
	Sprite path_curve_sprite_1_level_4,path_curve_sprite_2_level_4,path_curve_sprite_3_level_4,path_curve_sprite_4_level_4,path_curve_sprite_5_level_4,path_curve_sprite_6_level_4;
	AnimatedSprite double_way_1_sprite_1_level_4,double_way_1_sprite_2_level_4,double_way_2_sprite_1_level_4,double_way_2_sprite_2_level_4;
	Sprite selector_curve_sprite_1_level_4,selector_curve_sprite_2_level_4,selector_curve_sprite_3_level_4,selector_curve_sprite_4_level_4,selector_curve_sprite_5_level_4;
	Sprite selector_straight_sprite_1_level_4,selector_straight_sprite_2_level_4;

	TextureRegion bogie_1TextureRegion,bogie_2TextureRegion,engineTextureRegion,finishTextureRegion,path_horizontalTextureRegion,path_curveTextureRegion,path_verticalTextureRegion,startTextureRegion,square_wayTextureRegion,selector_curveTextureRegion,selector_straightTextureRegion;
	TiledTextureRegion double_way_1TextureRegion,double_way_2TextureRegion;

	/**
	 * Scratch tile index read by the double-way touch handlers just before each call to
	 * double_way_selection.
	 */
	int i;

	int bogie_1_moves_level_4 =0,
			bogie_2_moves_level_4 =0;
	/**
	 * Scratch rotation read by the selector touch handlers just before each call to
	 * selector_rotation.
	 */
	float r;
	boolean bogie_1Moved=false,bogie_2Moved=false,
			engine_wrong_way_level_4 = false,
			bogie_1_wrong_way_level_4 = false,
			bogie_2_wrong_way_level_4 = false;

	boolean engine_temporary=false,bogie_1_temporary=false,bogie_2_temporary=false;

	Music trainMusic;

	boolean explosion=false,active_10=false;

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

}
