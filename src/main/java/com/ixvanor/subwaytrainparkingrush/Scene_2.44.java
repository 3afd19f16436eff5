package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener{

	Sprite square_way_sprite_1_level_8;

	Sprite path_horizontal_sprite_5_level_8;
	Sprite path_horizontal_sprite_7_level_8;
	Sprite path_horizontal_sprite_8_level_8;
	Sprite path_horizontal_sprite_9_level_8;

	Sprite path_vertical_sprite_1_level_8;
	Sprite path_vertical_sprite_2_level_8;
	Sprite path_vertical_sprite_4_level_8;

	Sprite path_curve_sprite_1_level_8;
	Sprite path_curve_sprite_2_level_8;
	Sprite path_curve_sprite_3_level_8;
	Sprite path_curve_sprite_5_level_8;
	Sprite path_curve_sprite_7_level_8;
	Sprite path_curve_sprite_8_level_8;
	Sprite path_curve_sprite_9_level_8;
	Sprite path_curve_sprite_10_level_8;
	Sprite path_curve_sprite_11_level_8;
	Sprite path_curve_sprite_12_level_8;

	AnimatedSprite double_way_1_sprite_1_level_8;
	AnimatedSprite double_way_1_sprite_2_level_8;

	AnimatedSprite double_way_2_sprite_1_level_8;
	AnimatedSprite double_way_2_sprite_2_level_8;
	AnimatedSprite double_way_2_sprite_3_level_8;

	Sprite bogie_1_sprite_level_8;
	/**
	 * Number of finished moves for the bogie; it selects the next leg in the listener below.
	 */
	int bogie_1_moves_level_8 = 0;
	boolean bogie_1_wrong_way_level_8 = false;

	Sprite finish_sprite_level_8;

	/**
	 * Moves the sprite between two points on level 8; when the move ends, the
	 * next step of the bogie's route is chosen from the move counter, the
	 * switch tiles and the bogie's rotation.
	 */
	private void bogie_1_circular_move_level_8(float duration,float start_x,float end_x,float start_y,float end_y,final Sprite sprite) {

		// A duration of 3 is used for the long straight legs and 1 elsewhere. Durations are in
		// seconds.
		final MoveModifier bogie_1_circular_move_level_8 = new MoveModifier(duration,start_x,end_x,start_y,end_y,new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {

				// Each finished move picks the next leg from the counter's value at that moment.
				// Values with no branch here, such as 6, 8 and 11, start nothing from this
				// listener.
				if(bogie_1_moves_level_8 == 2){
					bogie_1_vertical_move_level_8(1, double_way_1_sprite_1_level_8.getY(), path_vertical_sprite_2_level_8.getY(), bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 3){
					bogie_1_circular_move_level_8(1, path_curve_sprite_1_level_8.getX(), path_curve_sprite_2_level_8.getX(), path_curve_sprite_1_level_8.getY(), path_curve_sprite_2_level_8.getY(), bogie_1_sprite_level_8);
					// The rotation runs for the same 1 second as the move, so the bogie turns
					// while it follows the curve.
					rotation(1,0,90,bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 4){
					bogie_1_circular_move_level_8(1, path_curve_sprite_2_level_8.getX(), path_curve_sprite_3_level_8.getX(), path_curve_sprite_2_level_8.getY(), path_curve_sprite_3_level_8.getY(), bogie_1_sprite_level_8);
					rotation(1,90,0,bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 5){
					bogie_1_vertical_move_level_8(3, path_curve_sprite_3_level_8.getY(), path_vertical_sprite_4_level_8.getY(), bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 7){
					bogie_1_horizontal_move_level_8(1, path_curve_sprite_5_level_8.getX(), path_horizontal_sprite_5_level_8.getX(), bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 9){
					bogie_1_circular_move_level_8(1, path_curve_sprite_12_level_8.getX(), path_curve_sprite_11_level_8.getX(), path_curve_sprite_12_level_8.getY(), path_curve_sprite_11_level_8.getY(), bogie_1_sprite_level_8);
					rotation(1,0,-90,bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 10){
					bogie_1_horizontal_move_level_8(1, path_curve_sprite_11_level_8.getX(), path_horizontal_sprite_8_level_8.getX(), bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 12){
					// Tile 0 on this switch means the curved track; any other tile runs the bogie
					// straight down to the switch.
					if(double_way_1_sprite_2_level_8.getCurrentTileIndex()==0){
						bogie_1_circular_move_level_8(1, path_curve_sprite_10_level_8.getX(), double_way_1_sprite_2_level_8.getX(), path_curve_sprite_10_level_8.getY(), double_way_1_sprite_2_level_8.getY(), bogie_1_sprite_level_8);
						rotation(1,-180,-270,bogie_1_sprite_level_8);
					}else{
						bogie_1_vertical_move_level_8(1, path_curve_sprite_10_level_8.getY(), double_way_1_sprite_2_level_8.getY(), bogie_1_sprite_level_8);
					}
				}

				if(bogie_1_moves_level_8 == 13){
					// Here tile 0 is the straight track, which is the wrong way; any other tile
					// takes the curve.
					if(double_way_2_sprite_3_level_8.getCurrentTileIndex()==0){
						bogie_1_horizontal_move_level_8(1, double_way_1_sprite_2_level_8.getX(), double_way_2_sprite_3_level_8.getX(), bogie_1_sprite_level_8);
						// Remembers that switch tile 0 sent the bogie straight on. Step 16 reads
						// it, and nothing in this class clears it.
						bogie_1_wrong_way_level_8 = true;
					}else{
						bogie_1_circular_move_level_8(1, double_way_1_sprite_2_level_8.getX(), double_way_2_sprite_3_level_8.getX(), double_way_1_sprite_2_level_8.getY(), double_way_2_sprite_3_level_8.getY(), bogie_1_sprite_level_8);
						rotation(1,-270,-180,bogie_1_sprite_level_8);
					}
				}

				if(bogie_1_moves_level_8 == 14){
					// Headings are matched by exact float value from the last rotation() end
					// angle. That is why -360 and 0 are tested as different states even though
					// they point the same way.
					if(bogie_1_sprite_level_8.getRotation() == -180){
						bogie_1_circular_move_level_8(1, double_way_2_sprite_3_level_8.getX(), path_curve_sprite_7_level_8.getX(), double_way_2_sprite_3_level_8.getY(), path_curve_sprite_7_level_8.getY(), bogie_1_sprite_level_8);
						rotation(1,-180,-90,bogie_1_sprite_level_8);
					}

					if(bogie_1_sprite_level_8.getRotation() == -270){
						bogie_1_circular_move_level_8(1, path_curve_sprite_8_level_8.getX(), path_curve_sprite_7_level_8.getX(), path_curve_sprite_8_level_8.getY(), path_curve_sprite_7_level_8.getY(), bogie_1_sprite_level_8);
						rotation(1,-270,-360,bogie_1_sprite_level_8);
					}
				}

				if(bogie_1_moves_level_8 == 15){

					// A bogie that reached -360 at step 14 restarts its turn from 0, so the next
					// step sees -90 rather than -450.
					if(bogie_1_sprite_level_8.getRotation() == -360){
						bogie_1_circular_move_level_8(1, path_curve_sprite_7_level_8.getX(), double_way_2_sprite_3_level_8.getX(), path_curve_sprite_7_level_8.getY(), double_way_2_sprite_3_level_8.getY(), bogie_1_sprite_level_8);
						rotation(1,0,-90,bogie_1_sprite_level_8);
					}

					if(bogie_1_sprite_level_8.getRotation() == -90){
						bogie_1_circular_move_level_8(1, path_curve_sprite_7_level_8.getX(), path_curve_sprite_8_level_8.getX(), path_curve_sprite_7_level_8.getY(), path_curve_sprite_8_level_8.getY(), bogie_1_sprite_level_8);
						rotation(1,-90,0,bogie_1_sprite_level_8);
					}

					// -180 at step 15 is only reached through the straight path at step 13. It
					// leads onto the second switch instead of the loop.
					if(bogie_1_sprite_level_8.getRotation() == -180){
						bogie_1_circular_move_level_8(1, path_curve_sprite_9_level_8.getX(), double_way_2_sprite_2_level_8.getX(), path_curve_sprite_9_level_8.getY(), double_way_2_sprite_2_level_8.getY(), bogie_1_sprite_level_8);
						rotation(1,-180,-270,bogie_1_sprite_level_8);
					}
				}

				if(bogie_1_moves_level_8 == 16){

					if(bogie_1_wrong_way_level_8){
						bogie_1_horizontal_move_level_8(1, double_way_2_sprite_2_level_8.getX(), path_horizontal_sprite_7_level_8.getX(), bogie_1_sprite_level_8);
					}

					if(bogie_1_sprite_level_8.getRotation() == -90){
						bogie_1_circular_move_level_8(1, double_way_2_sprite_3_level_8.getX(), double_way_1_sprite_2_level_8.getX(), double_way_2_sprite_3_level_8.getY(), double_way_1_sprite_2_level_8.getY(), bogie_1_sprite_level_8);
						rotation(1,-90,0,bogie_1_sprite_level_8);
					}

					if(bogie_1_sprite_level_8.getRotation() == 0){
						bogie_1_vertical_move_level_8(1, path_curve_sprite_8_level_8.getY(), double_way_1_sprite_2_level_8.getY(), bogie_1_sprite_level_8);
					}
				}

				if(bogie_1_moves_level_8 == 17){
					bogie_1_circular_move_level_8(1, double_way_1_sprite_2_level_8.getX(), path_curve_sprite_10_level_8.getX(), double_way_1_sprite_2_level_8.getY(), path_curve_sprite_10_level_8.getY(), bogie_1_sprite_level_8);
					rotation(1,0,90,bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 18){
					bogie_1_horizontal_move_level_8(1, path_curve_sprite_10_level_8.getX(), path_horizontal_sprite_8_level_8.getX(), bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 20){
					bogie_1_circular_move_level_8(1, path_curve_sprite_11_level_8.getX(), path_curve_sprite_12_level_8.getX(), path_curve_sprite_11_level_8.getY(), path_curve_sprite_12_level_8.getY(), bogie_1_sprite_level_8);
					rotation(1,180,90,bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 21){
					bogie_1_horizontal_move_level_8(1, path_curve_sprite_12_level_8.getX(), path_horizontal_sprite_9_level_8.getX(), bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 23){
					bogie_1_vertical_move_level_8(3, path_curve_sprite_5_level_8.getY(), square_way_sprite_1_level_8.getY(), bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 25){
					bogie_1_circular_move_level_8(1, path_curve_sprite_3_level_8.getX(), path_curve_sprite_2_level_8.getX(), path_curve_sprite_3_level_8.getY(), path_curve_sprite_2_level_8.getY(), bogie_1_sprite_level_8);
					rotation(1,270,180,bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 26){
					bogie_1_circular_move_level_8(1, path_curve_sprite_2_level_8.getX(), path_curve_sprite_1_level_8.getX(), path_curve_sprite_2_level_8.getY(), path_curve_sprite_1_level_8.getY(), bogie_1_sprite_level_8);
					rotation(1,180,270,bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 27){
					bogie_1_horizontal_move_level_8(3, path_curve_sprite_1_level_8.getX(), double_way_1_sprite_1_level_8.getX(), bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 29){
					bogie_1_vertical_move_level_8(1, double_way_2_sprite_1_level_8.getY(), path_vertical_sprite_1_level_8.getY(), bogie_1_sprite_level_8);
				}

				if(bogie_1_moves_level_8 == 31){
					if(bogie_1_sprite_level_8.getRotation() == -90){
						// Starts from the bogie's current X, so the last leg runs from wherever
						// the bogie is to the finish.
						bogie_1_horizontal_move_level_8(1, bogie_1_sprite_level_8.getX(), finish_sprite_level_8.getX(), bogie_1_sprite_level_8);
					}
				}
				// Incremented only after the branches above, so the move started here is chosen
				// from the old count. The count it sees when it ends is one higher.
				bogie_1_moves_level_8++;
			}

			@Override
			public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {

			}
		});
		// The route is a chain. Each leg is registered only from the previous leg's finish
		// callback, so legs never overlap unless one step starts two moves.
		sprite.registerEntityModifier(bogie_1_circular_move_level_8);
	}
}
