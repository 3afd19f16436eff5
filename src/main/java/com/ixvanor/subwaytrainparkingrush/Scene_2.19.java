package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener{

	Sprite path_curve_sprite_5_level_4;
	Sprite path_curve_sprite_6_level_4;
	Sprite path_vertical_sprite_1_level_4;
	Sprite path_vertical_sprite_2_level_4;
	
	Sprite square_way_sprite_3_level_4;
	AnimatedSprite double_way_1_sprite_1_level_4;
	AnimatedSprite double_way_1_sprite_2_level_4;
	
	Sprite selector_curve_sprite_4_level_4;
	
	Sprite bogie_1_sprite_level_4;
	int bogie_1_moves_level_4 = 0;
	
	/*
	 * Moves the first level 4 bogie vertically; when the move finishes, the move
	 * counter decides which segment of the track it takes next.
	 */
	private void bogie_1_vertical_move_level_4(final float duration,final float start,final float end, Sprite sprite){
		final MoveYModifier bogie_1_vertical_move_level_4 = new MoveYModifier(duration, start, end, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				if(bogie_1_moves_level_4 == 1){
					// Follow-up moves always act on bogie_1_sprite_level_4, whatever sprite was
					// passed in.
					bogie_1_circular_move_level_4(1f, square_way_sprite_3_level_4.getX(), path_curve_sprite_6_level_4.getX(), square_way_sprite_3_level_4.getY(), path_curve_sprite_6_level_4.getY(), bogie_1_sprite_level_4);
					rotation(1f, 180,90,bogie_1_sprite_level_4);
				}
				if(bogie_1_moves_level_4 == 9){
					// Tile index 0 of the switch sends the bogie round the curve. Any other tile
					// keeps it going straight.
					if(double_way_1_sprite_2_level_4.getCurrentTileIndex() == 0){
						bogie_1_circular_move_level_4(1f, path_vertical_sprite_2_level_4.getX(), double_way_1_sprite_2_level_4.getX(), path_vertical_sprite_2_level_4.getY(), double_way_1_sprite_2_level_4.getY(), bogie_1_sprite_level_4);
						rotation(1f, 0,-90,bogie_1_sprite_level_4);
					}else{
						// The counter will be 10 when this move finishes, so switch 1 decides the
						// next segment.
						bogie_1_vertical_move_level_4(1f, path_vertical_sprite_2_level_4.getY(), double_way_1_sprite_2_level_4.getY(), bogie_1_sprite_level_4);
					}
				}
				if(bogie_1_moves_level_4 == 10){
					if(double_way_1_sprite_1_level_4.getCurrentTileIndex() == 0){
						bogie_1_circular_move_level_4(1f, double_way_1_sprite_2_level_4.getX(), double_way_1_sprite_1_level_4.getX(), double_way_1_sprite_2_level_4.getY(), double_way_1_sprite_1_level_4.getY(), bogie_1_sprite_level_4);
						rotation(1f, 0,-90,bogie_1_sprite_level_4);
					}else{
						// Here the counter will be 11, which leads to the curve toward
						// path_curve_sprite_5_level_4.
						bogie_1_vertical_move_level_4(2f, double_way_1_sprite_2_level_4.getY(), path_vertical_sprite_1_level_4.getY(), bogie_1_sprite_level_4);
					}
				}
				if(bogie_1_moves_level_4 == 11){
					bogie_1_circular_move_level_4(1f, path_vertical_sprite_1_level_4.getX(), path_curve_sprite_5_level_4.getX(), path_vertical_sprite_1_level_4.getY(), path_curve_sprite_5_level_4.getY(), bogie_1_sprite_level_4);
					rotation(1f, 0,-90,bogie_1_sprite_level_4);
				}
				// This uses exact float equality on both rotation and Y. It is checked even when
				// an earlier branch already fired, so it can start a second move in the same
				// callback.
				if(bogie_1_sprite_level_4.getRotation() == 180 && bogie_1_sprite_level_4.getY() == path_vertical_sprite_2_level_4.getY()){
					bogie_1_moves_level_4 = 24;
					bogie_1_circular_move_level_4(1f, path_vertical_sprite_2_level_4.getX(), selector_curve_sprite_4_level_4.getX(), path_vertical_sprite_2_level_4.getY(), selector_curve_sprite_4_level_4.getY(), bogie_1_sprite_level_4);
					rotation(1f, 180,270,bogie_1_sprite_level_4);
				}
				// The counter is bumped after every branch has read it, so the next finish sees
				// the following value. When the branch above set it to 24, it ends at 25.
				bogie_1_moves_level_4++;
				
			}
		});		
		sprite.registerEntityModifier(bogie_1_vertical_move_level_4);
	}
	

}
