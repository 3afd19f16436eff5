package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {
    Sprite engine_sprite_level_2, path_curve_sprite_11_level_2, path_curve_sprite_1_level_2, path_curve_sprite_3_level_2, path_curve_sprite_4_level_2, path_curve_sprite_5_level_2, path_curve_sprite_7_level_2, selector_straight_sprite_1_level_2, selector_straight_sprite_2_level_2, selector_curve_sprite_1_level_2, selector_curve_sprite_2_level_2, double_selector_curve_sprite_2_level_2, double_selector_curve_sprite_3_level_2, double_selector_curve_sprite_4_level_2, path_horizontal_sprite_2_level_2, path_horizontal_sprite_5_level_2, path_horizontal_sprite_6_level_2, path_curve_sprite_8_level_2, path_curve_sprite_9_level_2, path_curve_sprite_13_level_2, path_curve_sprite_16_level_2, square_way_sprite_1_level_2, square_way_sprite_2_level_2, finish_sprite_level_2;
    /**
     * Shared step counter for the engine's route. Each finished circular or horizontal segment
     * reads it to pick the next segment, then increments it, so each number stands for a fixed
     * point on the track.
     */
    int engine_moves_level_2 = 0;
    /**
     * Set once the engine has been sent down a branch away from the finish. Later steps read it to
     * pick the dead-end route. Nothing in this class clears it.
     */
    boolean engine_wrong_way_level_2 = false;
    Music trainMusic;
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
}
