package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {

    Sprite path_horizontal_sprite_1_level_4;
    Sprite path_horizontal_sprite_3_level_4;
    Sprite path_horizontal_sprite_4_level_4;
    Sprite path_horizontal_sprite_6_level_4;
    Sprite path_horizontal_sprite_7_level_4;
    Sprite path_horizontal_sprite_8_level_4;
    Sprite path_horizontal_sprite_10_level_4;
    Sprite path_horizontal_sprite_14_level_4;

    Sprite path_curve_sprite_1_level_4;
    Sprite path_curve_sprite_2_level_4;
    Sprite path_curve_sprite_3_level_4;
    Sprite path_curve_sprite_4_level_4;
    Sprite path_curve_sprite_5_level_4;
    Sprite path_curve_sprite_6_level_4;

    Sprite selector_straight_sprite_1_level_4;
    Sprite selector_straight_sprite_2_level_4;

    Sprite selector_curve_sprite_2_level_4;
    Sprite selector_curve_sprite_3_level_4;
    Sprite selector_curve_sprite_4_level_4;
    Sprite selector_curve_sprite_5_level_4;

    AnimatedSprite double_way_1_sprite_1_level_4;
    AnimatedSprite double_way_1_sprite_2_level_4;

    AnimatedSprite double_way_2_sprite_1_level_4;
    AnimatedSprite double_way_2_sprite_2_level_4;

    Sprite square_way_sprite_1_level_4;
    Sprite square_way_sprite_2_level_4;

    Sprite bogie_2_sprite_level_4;

    /**
     * Step index along bogie 2's route. Within this listener it is changed only by the increment
     * at the end of onModifierFinished. Counts with no branch here start no move from this
     * listener.
     */
    int bogie_2_moves_level_4 = 0;

    /**
     * Set by certain selector branches at counts 4, 7 and 11. This listener never clears it.
     */
    boolean bogie_2_wrong_way_level_4 = false;
    /**
     * Set on several curve branches. This listener never clears it.
     */
    boolean bogie_2_temporary = false;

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

}
