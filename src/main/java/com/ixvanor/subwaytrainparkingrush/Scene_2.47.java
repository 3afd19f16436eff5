package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {

        Sprite tunnel_5_sprite_2_level_8;
        Sprite square_way_sprite_1_level_8;
        Sprite path_vertical_sprite_1_level_8;
        Sprite bogie_2_sprite_level_8;
        AnimatedSprite double_way_1_sprite_2_level_8;
        Sprite path_vertical_sprite_5_level_8;
        Sprite path_vertical_sprite_6_level_8;
        Sprite path_vertical_sprite_4_level_8;
        Sprite double_selector_curve_sprite_1_level_8;
        Sprite path_curve_sprite_3_level_8;
        Sprite path_curve_sprite_5_level_8;
        Sprite path_curve_sprite_8_level_8;
        Sprite path_curve_sprite_10_level_8;
        /**
         * Step counter shared by every finish callback; it starts at 0 and is never reset here.
         */
        int bogie_2_moves_level_8 = 0;

	// Moves the bogie vertically and, once finished, chains the next track step by move count
	private void bogie_2_vertical_move_level_8(final float duration, final float start,
			final float end, final Sprite sprite) {
		MoveYModifier bogie_2_vertical_move_level_8 = new MoveYModifier(duration,
				start, end, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
			
				
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				if (bogie_2_moves_level_8 == 3){
					// Snaps the bogie to the tunnel before the next run, so it starts from there
					// rather than wherever the last move ended.
					bogie_2_sprite_level_8.setPosition(tunnel_5_sprite_2_level_8);
					bogie_2_vertical_move_level_8(1, path_vertical_sprite_5_level_8.getY(), 
							path_vertical_sprite_6_level_8.getY(), bogie_2_sprite_level_8);
				}
				if (bogie_2_moves_level_8 == 6){
					bogie_2_circular_move_level_8(1, path_vertical_sprite_4_level_8.getX(), 
							path_curve_sprite_5_level_8.getX(),
							path_vertical_sprite_4_level_8.getY(), path_curve_sprite_5_level_8.getY(),
							bogie_2_sprite_level_8);
					// The turn uses the same 1-second duration as the curve, so both finish
					// together.
					rotation(1, 0, -90, bogie_2_sprite_level_8);
				}
				if (bogie_2_moves_level_8 == 13){
					bogie_2_circular_move_level_8(1, double_way_1_sprite_2_level_8.getX(), 
							path_curve_sprite_8_level_8.getX(),
							double_way_1_sprite_2_level_8.getY(), path_curve_sprite_8_level_8.getY(),
							bogie_2_sprite_level_8);
					rotation(1, -180, -270, bogie_2_sprite_level_8);
				}
				if (bogie_2_moves_level_8 == 17){
					bogie_2_circular_move_level_8(1, double_way_1_sprite_2_level_8.getX(), 
							path_curve_sprite_10_level_8.getX(),
							double_way_1_sprite_2_level_8.getY(), path_curve_sprite_10_level_8.getY(),
							bogie_2_sprite_level_8);
					rotation(1, 0, 90, bogie_2_sprite_level_8);
				}
				if (bogie_2_moves_level_8 == 24){
					bogie_2_circular_move_level_8(1, square_way_sprite_1_level_8.getX(), 
							path_curve_sprite_3_level_8.getX(),
							square_way_sprite_1_level_8.getY(), path_curve_sprite_3_level_8.getY(),
							bogie_2_sprite_level_8);
					rotation(1, 180, 270, bogie_2_sprite_level_8);
				}
				if (bogie_2_moves_level_8 == 30){
					// Exact float comparison. Only 90/270 (turn -90) or 180/360 (turn +90) chain a
					// curve; any other value, including 0, chains nothing and the bogie stops
					// here.
					if (double_selector_curve_sprite_1_level_8.getRotation() == 90 || 
							double_selector_curve_sprite_1_level_8.getRotation() == 270){
					bogie_2_circular_move_level_8(1, path_vertical_sprite_1_level_8.getX(), double_selector_curve_sprite_1_level_8.getX(),
							path_vertical_sprite_1_level_8.getY(), double_selector_curve_sprite_1_level_8.getY(), 
							bogie_2_sprite_level_8);
					rotation(1,0,-90,bogie_2_sprite_level_8);
				}
					if (double_selector_curve_sprite_1_level_8.getRotation() == 180 ||
							double_selector_curve_sprite_1_level_8.getRotation() == 360){
						bogie_2_circular_move_level_8(1, path_vertical_sprite_1_level_8.getX(), double_selector_curve_sprite_1_level_8.getX(),
								path_vertical_sprite_1_level_8.getY(), double_selector_curve_sprite_1_level_8.getY(), 
								bogie_2_sprite_level_8);
						rotation(1,0,90,bogie_2_sprite_level_8);
					}
			}
				// Incremented after the checks, so each branch sees the count before this finish.
				// A move chained here finishes later and sees the next value: the step-3 chain is
				// checked against 4.
				bogie_2_moves_level_8 += 1;
			}
		});
		
		// The listener always moves bogie_2, whatever sprite this modifier is attached to.
		sprite.registerEntityModifier(bogie_2_vertical_move_level_8);
	}

}
