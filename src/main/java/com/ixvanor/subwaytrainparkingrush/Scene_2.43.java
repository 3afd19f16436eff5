package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Activity for this scene; the bogie's route is driven by chained modifiers and a step counter
 * kept in fields, with switch tiles deciding the branches.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener{


    Sprite bogie_1_sprite_level_8;
    /**
     * Step counter for the bogie's route; starts at 0 and is raised once each time a horizontal
     * move finishes. Values with no matching case below start nothing from here.
     */
    int bogie_1_moves_level_8 = 0;
    
    Sprite square_way_sprite_1_level_8;
    Sprite path_horizontal_sprite_5_level_8;
    Sprite path_horizontal_sprite_4_level_8;
    Sprite path_horizontal_sprite_3_level_8;
    Sprite path_horizontal_sprite_8_level_8;
    Sprite path_horizontal_sprite_9_level_8;
    Sprite path_curve_sprite_1_level_8;
    Sprite path_curve_sprite_4_level_8;
    Sprite path_curve_sprite_5_level_8;
    Sprite path_curve_sprite_9_level_8;
    Sprite path_curve_sprite_10_level_8;
    Sprite path_curve_sprite_11_level_8;
    Sprite path_curve_sprite_12_level_8;
    /**
     * The current tile index of these animated switches picks the branch at the junction checks
     * below.
     */
    AnimatedSprite double_way_1_sprite_1_level_8;
    AnimatedSprite double_way_2_sprite_3_level_8;
    AnimatedSprite double_way_2_sprite_1_level_8;
    Sprite tunnel_5_sprite_4_level_8;
    Sprite tunnel_5_sprite_5_level_8;
    Sprite tunnel_5_sprite_6_level_8;

    /**
     * Moves the sprite along x only, over the given duration in seconds. The chained moves always
     * act on bogie_1_sprite_level_8, not on the sprite passed in.
     */
    private void bogie_1_horizontal_move_level_8(float duration, float start_x, float end_x, final Sprite sprite){
        // sadece duzle paralel hareketi saglar.
        MoveXModifier bogie_1_horizontal_move_level_8 = new MoveXModifier(duration,
                start_x, end_x , new IEntityModifier.IEntityModifierListener() {

            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
            {
                // Tile 0 on the first switch turns the bogie onto the curve; any other tile keeps
                // it straight for 3 seconds up to path_horizontal_sprite_3_level_8.
                if(bogie_1_moves_level_8 == 1)
                {
                    if(double_way_1_sprite_1_level_8.getCurrentTileIndex() == 0)
                    {
                        bogie_1_circular_move_level_8(1,
                                double_way_2_sprite_1_level_8.getX(),
                                double_way_1_sprite_1_level_8.getX(),
                                double_way_2_sprite_1_level_8.getY(),
                                double_way_1_sprite_1_level_8.getY(),
                                bogie_1_sprite_level_8);

                        rotation(1,90,0,bogie_1_sprite_level_8);
                    }else{
                        bogie_1_horizontal_move_level_8(3,
                                double_way_2_sprite_1_level_8.getX(),
                                path_horizontal_sprite_3_level_8.getX(),
                                bogie_1_sprite_level_8);
                    }
                }
                // The cases are separate ifs, but only one can match, since the counter does not
                // change until after all of them.
                if(bogie_1_moves_level_8 == 2)
                {
                    bogie_1_circular_move_level_8(1,
                            path_horizontal_sprite_3_level_8.getX(),
                            path_curve_sprite_1_level_8.getX(),
                            path_horizontal_sprite_3_level_8.getY(),
                            path_curve_sprite_1_level_8.getY(),
                            bogie_1_sprite_level_8);

                    rotation(1,90,0,bogie_1_sprite_level_8);
                }
                if(bogie_1_moves_level_8 == 8)
                {
                    // Snaps the bogie to the tunnel's coordinates before the curve, so it
                    // reappears at that tunnel.
                    bogie_1_sprite_level_8.setPosition(tunnel_5_sprite_5_level_8);
                    bogie_1_circular_move_level_8(1,
                            path_horizontal_sprite_9_level_8.getX(),
                            path_curve_sprite_12_level_8.getX(),
                            path_horizontal_sprite_9_level_8.getY(),
                            path_curve_sprite_12_level_8.getY(),
                            bogie_1_sprite_level_8);

                    rotation(1,-90,0,bogie_1_sprite_level_8);
                }
                if(bogie_1_moves_level_8 == 11)
                {
                    bogie_1_circular_move_level_8(1,
                            path_horizontal_sprite_8_level_8.getX(),
                            path_curve_sprite_10_level_8.getX(),
                            path_horizontal_sprite_8_level_8.getY(),
                            path_curve_sprite_10_level_8.getY(),
                            bogie_1_sprite_level_8);

                    rotation(1,-90,-180,bogie_1_sprite_level_8);
                }
                if(bogie_1_moves_level_8 == 14)
                {
                    bogie_1_circular_move_level_8(1,
                            double_way_2_sprite_3_level_8.getX(),
                            path_curve_sprite_9_level_8.getX(),
                            double_way_2_sprite_3_level_8.getY(),
                            path_curve_sprite_9_level_8.getY(),
                            bogie_1_sprite_level_8);

                    rotation(1,-270,-180,bogie_1_sprite_level_8);
                }
                if(bogie_1_moves_level_8 == 17)
                {
                    // Jumps to the other tunnel, then runs straight to the square way.
                    bogie_1_sprite_level_8.setPosition(tunnel_5_sprite_4_level_8);
                    bogie_1_horizontal_move_level_8(1,
                            path_horizontal_sprite_4_level_8.getX(),
                            square_way_sprite_1_level_8.getX(),
                            bogie_1_sprite_level_8);
                }
                if(bogie_1_moves_level_8 == 18)
                {
                    bogie_1_circular_move_level_8(1,
                            square_way_sprite_1_level_8.getX(),
                            path_curve_sprite_4_level_8.getX(),
                            square_way_sprite_1_level_8.getY(),
                            path_curve_sprite_4_level_8.getY(),
                            bogie_1_sprite_level_8);

                    rotation(1,-270,-360,bogie_1_sprite_level_8);
                }
                if(bogie_1_moves_level_8 == 19)
                {
                    bogie_1_circular_move_level_8(1,
                            path_horizontal_sprite_8_level_8.getX(),
                            path_curve_sprite_11_level_8.getX(),
                            path_horizontal_sprite_8_level_8.getY(),
                            path_curve_sprite_11_level_8.getY(),
                            bogie_1_sprite_level_8);

                    rotation(1,90,180,bogie_1_sprite_level_8);
                }
                if(bogie_1_moves_level_8 == 22)
                {
                    bogie_1_sprite_level_8.setPosition(tunnel_5_sprite_6_level_8);
                    bogie_1_circular_move_level_8(1,
                            path_horizontal_sprite_5_level_8.getX(),
                            path_curve_sprite_5_level_8.getX(),
                            path_horizontal_sprite_5_level_8.getY(),
                            path_curve_sprite_5_level_8.getY(),
                            bogie_1_sprite_level_8);

                    rotation(1,90,180,bogie_1_sprite_level_8);
                }
                if(bogie_1_moves_level_8 == 28)
                {
                    // This junction checks tile 1 on the second switch, not tile 0 on the first
                    // switch as in step 1.
                    if(double_way_2_sprite_1_level_8.getCurrentTileIndex() == 1){
                        bogie_1_circular_move_level_8(1,
                                double_way_1_sprite_1_level_8.getX(),
                                double_way_2_sprite_1_level_8.getX(),
                                double_way_1_sprite_1_level_8.getY(),
                                double_way_2_sprite_1_level_8.getY(),
                                bogie_1_sprite_level_8);

                        rotation(1,270,360,bogie_1_sprite_level_8);
                    }else{
                        bogie_1_horizontal_move_level_8(1,
                                double_way_1_sprite_1_level_8.getX(),
                                double_way_2_sprite_1_level_8.getX(),
                                bogie_1_sprite_level_8);
                    }
                }


                // Raised after the branch has registered the next move, so that move's own finish
                // sees the next value. Moving this above the branch would shift every case by one.
                bogie_1_moves_level_8++;

            }
        });

        // Registering the modifier starts the move; its listener then chains the next step.
        sprite.registerEntityModifier(bogie_1_horizontal_move_level_8);
    }


}
