package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * This is the level 8 activity, which drives one bogie through a fixed route of chained move
 * modifiers and switch tiles.
 */
public class Scene_2 extends BaseGameActivity implements  Scene.IOnSceneTouchListener  {
    Sprite path_vertical_sprite_1_level_8, path_vertical_sprite_2_level_8, path_vertical_sprite_4_level_8;

    Sprite path_curve_sprite_1_level_8, path_curve_sprite_2_level_8, path_curve_sprite_3_level_8, path_curve_sprite_5_level_8,
            path_curve_sprite_7_level_8, path_curve_sprite_8_level_8, path_curve_sprite_9_level_8, path_curve_sprite_10_level_8, path_curve_sprite_11_level_8, path_curve_sprite_12_level_8,
            square_way_sprite_1_level_8;

    Sprite path_horizontal_sprite_7_level_8, path_horizontal_sprite_8_level_8, path_horizontal_sprite_9_level_8, path_horizontal_sprite_5_level_8;
    Sprite finish_sprite_level_8 , bogie_2_sprite_level_8;
    AnimatedSprite double_way_1_sprite_1_level_8, double_way_1_sprite_2_level_8, double_way_2_sprite_1_level_8, double_way_2_sprite_2_level_8, double_way_2_sprite_3_level_8;

    /**
     * This counts finished legs of bogie 2. The completion listener reads it to choose the next
     * leg of the route.
     */
    int bogie_2_moves_level_8 = 0;
    /**
     * This is set when the switch at count 13 sends bogie 2 along the straight track.
     */
    boolean bogie_2_wrong_way_level_8 = false;

    /*
     * Moves the level 8 bogie from one point to another; when the move ends, the
     * listener picks the next leg of the route from the move count, the switch
     * tiles and the bogie's current rotation.
     */
    private void bogie_2_circular_move_level_8(float duration, float x1, float x2, float y1, float y2, final Sprite targetSprite) {
        MoveModifier bogie_2_circular_move_level_8 = new MoveModifier(duration, x1, x2, y1, y2, new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                // Each branch tests the count as it stood before this leg's increment, and the
                // increment comes only after the next leg is registered, so that leg's own finish
                // sees the count one higher. For example, finishing at 3 starts the 2→3 curve, and
                // that curve finishes at 4.
                if (bogie_2_moves_level_8 == 2){
                    bogie_2_vertical_move_level_8(1, double_way_1_sprite_1_level_8.getY(), path_vertical_sprite_2_level_8.getY(), bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 3){
                    bogie_2_circular_move_level_8(1, path_curve_sprite_1_level_8.getX(), path_curve_sprite_2_level_8.getX(), path_curve_sprite_1_level_8.getY(), path_curve_sprite_2_level_8.getY(), bogie_2_sprite_level_8);
                    // Each curve pairs a move with a rotation of the same duration, so that the
                    // turn and the travel end together.
                    rotation(1, 0, 90, bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 4){
                    bogie_2_circular_move_level_8(1, path_curve_sprite_2_level_8.getX(), path_curve_sprite_3_level_8.getX(), path_curve_sprite_2_level_8.getY(), path_curve_sprite_3_level_8.getY(), bogie_2_sprite_level_8);
                    rotation(1, 90, 0, bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 5){
                    bogie_2_vertical_move_level_8(3, path_curve_sprite_3_level_8.getY(), path_vertical_sprite_4_level_8.getY(), bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 7){
                    bogie_2_horizontal_move_level_8(1, path_curve_sprite_5_level_8.getX(), path_horizontal_sprite_5_level_8.getX(), bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 9){
                    bogie_2_circular_move_level_8(1, path_curve_sprite_12_level_8.getX(), path_curve_sprite_11_level_8.getX(), path_curve_sprite_12_level_8.getY(), path_curve_sprite_11_level_8.getY(), bogie_2_sprite_level_8);
                    rotation(1, 0, -90, bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 10){
                    bogie_2_horizontal_move_level_8(1, path_curve_sprite_11_level_8.getX(), path_horizontal_sprite_8_level_8.getX(), bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 12){
                    // Tile index 0 on this switch means the curve into it. Any other tile means
                    // the straight run.
                    if (double_way_1_sprite_2_level_8.getCurrentTileIndex() == 0){
                        bogie_2_circular_move_level_8(1, path_curve_sprite_10_level_8.getX(), double_way_1_sprite_2_level_8.getX(), path_curve_sprite_10_level_8.getY(), double_way_1_sprite_2_level_8.getY(), bogie_2_sprite_level_8);
                        rotation(1, -180, -270, bogie_2_sprite_level_8);
                    }
                    else {
                        bogie_2_vertical_move_level_8(1, path_curve_sprite_10_level_8.getY(), double_way_1_sprite_2_level_8.getY(), bogie_2_sprite_level_8);
                    }
                }
                if (bogie_2_moves_level_8 == 13){
                    // Tile index 0 here sends the bogie straight ahead and marks the wrong way.
                    // Any other tile takes the curve.
                    if (double_way_2_sprite_3_level_8.getCurrentTileIndex() == 0){
                        bogie_2_horizontal_move_level_8(1, double_way_1_sprite_2_level_8.getX(), double_way_2_sprite_3_level_8.getX(), bogie_2_sprite_level_8);
                        bogie_2_wrong_way_level_8 = true;
                    }
                    else {
                        bogie_2_circular_move_level_8(1, double_way_1_sprite_2_level_8.getX(), double_way_2_sprite_3_level_8.getX(), double_way_1_sprite_2_level_8.getY(), double_way_2_sprite_3_level_8.getY(), bogie_2_sprite_level_8);
                        rotation(1, -270, -180, bogie_2_sprite_level_8);
                    }
                }
                if (bogie_2_moves_level_8 == 14){
                    // These are exact float comparisons. A leg is picked only if the last rotation
                    // ended exactly on -180 or -270, and if neither matches, no leg starts.
                    if (bogie_2_sprite_level_8.getRotation() == -180){
                        bogie_2_circular_move_level_8(1, double_way_2_sprite_3_level_8.getX(), path_curve_sprite_7_level_8.getX(), double_way_2_sprite_3_level_8.getY(), path_curve_sprite_7_level_8.getY(), bogie_2_sprite_level_8);
                        rotation(1, -180, -90, bogie_2_sprite_level_8);
                    }
                    if (bogie_2_sprite_level_8.getRotation() == -270){
                        bogie_2_circular_move_level_8(1, path_curve_sprite_8_level_8.getX(), path_curve_sprite_7_level_8.getX(), path_curve_sprite_8_level_8.getY(), path_curve_sprite_7_level_8.getY(), bogie_2_sprite_level_8);
                        rotation(1, -270, -360, bogie_2_sprite_level_8);
                    }
                }
                if (bogie_2_moves_level_8 == 15){
                    if (bogie_2_sprite_level_8.getRotation() == -360){
                        bogie_2_circular_move_level_8(1, path_curve_sprite_7_level_8.getX(), double_way_2_sprite_3_level_8.getX(), path_curve_sprite_7_level_8.getY(), double_way_2_sprite_3_level_8.getY(), bogie_2_sprite_level_8);
                        // This rotation starts from 0 although the check was for -360. Both are
                        // the same visual heading, so the turn can restart from the smaller angle.
                        rotation(1, 0, -90, bogie_2_sprite_level_8);
                    }
                    if (bogie_2_sprite_level_8.getRotation() == -90){
                        bogie_2_circular_move_level_8(1, path_curve_sprite_7_level_8.getX(), path_curve_sprite_8_level_8.getX(), path_curve_sprite_7_level_8.getY(), path_curve_sprite_8_level_8.getY(), bogie_2_sprite_level_8);
                        rotation(1, -90, 0, bogie_2_sprite_level_8);
                    }
                    if (bogie_2_sprite_level_8.getRotation() == -180){
                        bogie_2_circular_move_level_8(1, path_curve_sprite_9_level_8.getX(), double_way_2_sprite_2_level_8.getX(), path_curve_sprite_9_level_8.getY(), double_way_2_sprite_2_level_8.getY(), bogie_2_sprite_level_8);
                        rotation(1, -180, -270, bogie_2_sprite_level_8);
                    }
                }
                if (bogie_2_moves_level_8 == 16){
                    // The flag is set at count 13 when the switch sends the bogie straight, and
                    // nothing in this listener clears it. The rotation checks below still run
                    // afterwards, so more than one leg can start in one callback.
                    if (bogie_2_wrong_way_level_8){
                        bogie_2_horizontal_move_level_8(1, double_way_2_sprite_2_level_8.getX(), path_horizontal_sprite_7_level_8.getX(), bogie_2_sprite_level_8);
                    }
                    if (bogie_2_sprite_level_8.getRotation() == -90){
                        bogie_2_circular_move_level_8(1, double_way_2_sprite_3_level_8.getX(), double_way_1_sprite_2_level_8.getX(), double_way_2_sprite_3_level_8.getY(), double_way_1_sprite_2_level_8.getY(), bogie_2_sprite_level_8);
                        rotation(1, -90, 0, bogie_2_sprite_level_8);
                    }
                    if (bogie_2_sprite_level_8.getRotation() == 0)
                        bogie_2_vertical_move_level_8(1, path_curve_sprite_8_level_8.getY(), double_way_1_sprite_2_level_8.getY(), bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 17){
                    bogie_2_circular_move_level_8(1, double_way_1_sprite_2_level_8.getX(), path_curve_sprite_10_level_8.getX(), double_way_1_sprite_2_level_8.getY(), path_curve_sprite_10_level_8.getY(), bogie_2_sprite_level_8);
                    rotation(1, 0, 90, bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 18){
                    bogie_2_horizontal_move_level_8(1, path_curve_sprite_10_level_8.getX(), path_horizontal_sprite_8_level_8.getX(), bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 20){
                    bogie_2_circular_move_level_8(1, path_curve_sprite_11_level_8.getX(), path_curve_sprite_12_level_8.getX(), path_curve_sprite_11_level_8.getY(), path_curve_sprite_12_level_8.getY(), bogie_2_sprite_level_8);
                    rotation(1, 180, 90, bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 21){
                    bogie_2_horizontal_move_level_8(1, path_curve_sprite_12_level_8.getX(), path_horizontal_sprite_9_level_8.getX(), bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 23){
                    // This run takes 3 time units against 1 for most legs, so it spans a longer
                    // stretch of track.
                    bogie_2_vertical_move_level_8(3, path_curve_sprite_5_level_8.getY(), square_way_sprite_1_level_8.getY(), bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 25){
                    bogie_2_circular_move_level_8(1, path_curve_sprite_3_level_8.getX(), path_curve_sprite_2_level_8.getX(), path_curve_sprite_3_level_8.getY(), path_curve_sprite_2_level_8.getY(), bogie_2_sprite_level_8);
                    rotation(1, 270, 180, bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 26){
                    bogie_2_circular_move_level_8(1, path_curve_sprite_2_level_8.getX(), path_curve_sprite_1_level_8.getX(), path_curve_sprite_2_level_8.getY(), path_curve_sprite_1_level_8.getY(), bogie_2_sprite_level_8);
                    rotation(1, 180, 270, bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 27){
                    bogie_2_horizontal_move_level_8(3, path_curve_sprite_1_level_8.getX(), double_way_1_sprite_1_level_8.getX(), bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 29){
                    bogie_2_vertical_move_level_8(1, double_way_2_sprite_1_level_8.getY(), path_vertical_sprite_1_level_8.getY(), bogie_2_sprite_level_8);
                }
                if (bogie_2_moves_level_8 == 31){
                    if (bogie_2_sprite_level_8.getRotation() == -90){
                        // The leg to the finish starts from the bogie's current X, and only when
                        // it faces -90. With any other heading at count 31, no leg starts.
                        bogie_2_horizontal_move_level_8(1, bogie_2_sprite_level_8.getX(), finish_sprite_level_8.getX(), bogie_2_sprite_level_8);
                    }
                }

                // This runs on every finish, including counts with no branch here. Those counts
                // start no leg from this listener and only advance the count.
                bogie_2_moves_level_8 ++;
            }
        });

        // The listener always continues with bogie_2_sprite_level_8 rather than targetSprite, so
        // callers are expected to pass that same sprite.
        targetSprite.registerEntityModifier(bogie_2_circular_move_level_8);
    }

}
