package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Level 10 movement is a chain of one-shot move modifiers. Each segment's finish callback reads a
 * step counter, starts the next segment for that value, then adds one to the counter. The main
 * engine and the pass-through engine use the same track sprites but keep separate counters.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener{

		// Finish Flag (Track) Sprite LV 10 //		
		Sprite finish_sprite_level_10;																
		//////////////////////////////////////
		
	
		/////////////////////////////////////////////
		// Engine Sprite and Parameter Level 10 //
		// ------------------------------------------------------//
		Sprite engine_sprite_level_10; 	
		//------------------------------------------------------//
		int engine_moves_level_10 = 0;
		
	
		/////////////////////////////////////////////
		// PT Engine Sprite and Parameters Level 10//
		// ------------------------------------------------------//
		// Pass Through Engine Sprite (PT) //
		Sprite pt_engine_sprite_level_10;
		//------------------------------------------------------//
		int pt_engine_moves_level_10 = 0;
		
		// Music played while the engine moves //
		Music ptrainMusic;
		
	
		////////////////////////////////////////////////////
		// Double Way Straight Path Sprites Level 10//
		// ------------------------------------------------------//
		AnimatedSprite double_way_1_sprite_1_level_10; 
		AnimatedSprite double_way_2_sprite_1_level_10; 
		//------------------------------------------------------//
		
		
		////////////////////////////////////////////////////
		// Straight Path Sprites Level 10 //
		// ------------------------------------------------------//
		Sprite path_horizontal_sprite_1_level_10;
		Sprite path_horizontal_sprite_2_level_10;
		Sprite path_horizontal_sprite_3_level_10;
		Sprite path_horizontal_sprite_7_level_10;
		Sprite path_vertical_sprite_4_level_10;
		Sprite path_vertical_sprite_8_level_10;
		Sprite path_vertical_sprite_9_level_10;
		//------------------------------------------------------//
		
		
		/////////////////////////////////////////////////
		// Path Curve Sprites Level 10 //
		// ------------------------------------------------------//
		Sprite path_curve_sprite_1_level_10; 
		Sprite path_curve_sprite_2_level_10;
		Sprite path_curve_sprite_3_level_10;
		Sprite path_curve_sprite_4_level_10;
		Sprite path_curve_sprite_5_level_10;
		Sprite path_curve_sprite_6_level_10;
		Sprite path_curve_sprite_7_level_10;
		Sprite path_curve_sprite_8_level_10;
		Sprite path_curve_sprite_9_level_10;
		Sprite path_curve_sprite_10_level_10;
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






}
