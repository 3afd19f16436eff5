package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener{

	Sprite finish_sprite_level_1;
	
	Sprite engine_sprite_level_1;
	Sprite bogie_1_sprite_level_1;
	
	/* Paths used in level 1 */
	
	AnimatedSprite double_way_1_sprite_1_level_1;
	AnimatedSprite double_way_1_sprite_2_level_1;
	
	AnimatedSprite double_way_2_sprite_1_level_1;
	AnimatedSprite double_way_2_sprite_2_level_1;
	AnimatedSprite double_way_2_sprite_3_level_1;
	AnimatedSprite double_way_2_sprite_4_level_1;
	
	Sprite path_vertical_sprite_2_level_1;
	
	Sprite path_curve_sprite_1_level_1;
	Sprite path_curve_sprite_2_level_1;
	Sprite path_curve_sprite_3_level_1;
	
	Sprite path_curve_sprite_10_level_1;
	Sprite path_curve_sprite_11_level_1;
	Sprite path_curve_sprite_12_level_1;
	Sprite path_curve_sprite_13_level_1;
	Sprite path_curve_sprite_14_level_1;
	
	Sprite square_way_sprite_1_level_1;
	Sprite square_way_sprite_3_level_1;
	Sprite square_way_sprite_6_level_1;
	Sprite square_way_sprite_8_level_1;
	
	/**
	 * Both counters start at 0 and move up by one per finished leg. The stage checks in the
	 * listeners depend on these exact values.
	 */
	int engine_moves_level_1 = 0;
	int bogie_1_moves_level_1 = 0;	
	
	boolean engine_wrong_way_level_1 = false;
	boolean bogie_1_wrong_way_level_1 = false;
	
	boolean temporary = false;
	
	Music trainMusic;
	
	/**
	 * Moves the sprite on Y only, from start to end, over duration seconds. The finish listener
	 * always drives engine_sprite_level_1 and engine_moves_level_1, whichever sprite was passed
	 * in.
	 */
	private void engine_vertical_move_level_1(float duration, float start, float end, Sprite sprite)
	{
		MoveYModifier engine_vertical_move_level_1 = new MoveYModifier(duration, start, end, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
				// This runs at the start of every vertical leg, not only the first, whenever
				// MainMenu.music is set.
				if (MainMenu.music)
					trainMusic.play();
				
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
				if (engine_moves_level_1 == 1)
				{
					// Each curve pairs a move with a rotation given the same 1f duration as the
					// move.
					engine_circular_move_level_1(1f, square_way_sprite_1_level_1.getX(), path_curve_sprite_1_level_1.getX(), square_way_sprite_1_level_1.getY(), path_curve_sprite_1_level_1.getY(), engine_sprite_level_1);
					rotation(1f, 180, 90, engine_sprite_level_1);
				}
				if (engine_moves_level_1 == 4)
				{
					// On double_way_2 switches tile 1 sends the train into the curve; any other
					// tile keeps it moving straight through the switch and marks the route wrong.
					if (double_way_2_sprite_3_level_1.getCurrentTileIndex() == 1)			// Right way
					{
						// Start and end are read from the track pieces now, so the leg begins at
						// the piece's coordinates rather than wherever the sprite stopped.
						engine_circular_move_level_1(1f, square_way_sprite_6_level_1.getX(), double_way_2_sprite_3_level_1.getX(), square_way_sprite_6_level_1.getY(), double_way_2_sprite_3_level_1.getY(), engine_sprite_level_1);
						rotation(1f, 0, 90, engine_sprite_level_1);
					}
					
					else																		// Wrong way
					{
						// Nothing in these listeners clears this flag, so after one wrong turn the
						// circular listener keeps choosing the detour curves at stages 6, 9 and
						// 12.
						engine_wrong_way_level_1 = true;
						engine_vertical_move_level_1(1f, square_way_sprite_6_level_1.getY(), double_way_2_sprite_3_level_1.getY(), engine_sprite_level_1);
					}
				}
				if (engine_moves_level_1 == 5)
				{
					engine_circular_move_level_1(1f, double_way_2_sprite_3_level_1.getX(), path_curve_sprite_11_level_1.getX(), double_way_2_sprite_3_level_1.getY(), path_curve_sprite_11_level_1.getY(), engine_sprite_level_1);
					rotation(1f, 0, -90, engine_sprite_level_1);
				}
				if (engine_moves_level_1 == 7)
				{
					// On double_way_1 switches the right way is tile 0, not 1.
					if (double_way_1_sprite_1_level_1.getCurrentTileIndex() == 0)			// Right way
					{
						engine_circular_move_level_1(1f, square_way_sprite_3_level_1.getX(), double_way_1_sprite_1_level_1.getX(), square_way_sprite_3_level_1.getY(), double_way_1_sprite_1_level_1.getY(), engine_sprite_level_1);
						rotation(1f, 180, 90, engine_sprite_level_1);
					}
					
					else																	// Wrong way
					{
						engine_wrong_way_level_1 = true;
						temporary = true;
						engine_vertical_move_level_1(1f, square_way_sprite_3_level_1.getY(), double_way_1_sprite_1_level_1.getY(), engine_sprite_level_1);
					}
				}
				// temporary is set by the stage-7 wrong turn of either the engine or the bogie and
				// is read by both, so either one taking that turn makes the other's stage-8 detour
				// run too.
				if (temporary)
				{
					if (engine_moves_level_1 == 8)															
					{
						engine_circular_move_level_1(1f, double_way_1_sprite_1_level_1.getX(), path_curve_sprite_3_level_1.getX(), double_way_1_sprite_1_level_1.getY(), path_curve_sprite_3_level_1.getY(), engine_sprite_level_1);
						rotation(1f, 180, 270, engine_sprite_level_1);
					}
				}
				if (engine_moves_level_1 == 10)
				{
					if (double_way_2_sprite_4_level_1.getCurrentTileIndex() == 1)			// Right way
					{
						engine_circular_move_level_1(1f, square_way_sprite_8_level_1.getX(), double_way_2_sprite_4_level_1.getX(), square_way_sprite_8_level_1.getY(), double_way_2_sprite_4_level_1.getY(), engine_sprite_level_1);
						rotation(1f, 0, 90, engine_sprite_level_1);
					}
					
					else																	// Wrong way
					{
						engine_wrong_way_level_1 = true;
						engine_vertical_move_level_1(1f, square_way_sprite_8_level_1.getY(), double_way_2_sprite_4_level_1.getY(), engine_sprite_level_1);
					}
				}
				if (engine_moves_level_1 == 11)
				{
					engine_circular_move_level_1(1f, double_way_2_sprite_4_level_1.getX(), path_curve_sprite_13_level_1.getX(), double_way_2_sprite_4_level_1.getY(), path_curve_sprite_13_level_1.getY(), engine_sprite_level_1);
					rotation(1f, 0, -90, engine_sprite_level_1);
				}
				
				// The increment runs after the next leg is registered, so this counter counts
				// finished legs and the stage numbers tested above are the count before this leg.
				// The vertical and circular listeners share the counter, so each stage number is
				// handled by whichever modifier type ends at that point.
				engine_moves_level_1++;
				System.out.println(engine_wrong_way_level_1);
				
			}
			
		});
		
		sprite.registerEntityModifier(engine_vertical_move_level_1);
	}
	
	/**
	 * Moves the sprite in a straight line on both axes between two pieces. The turn comes only
	 * from the paired rotation call, and this listener likewise drives only the engine.
	 */
	private void engine_circular_move_level_1(float duration, float start_x, float end_x, float start_y, float end_y, Sprite sprite)
	{
		MoveModifier engine_circular_move_level_1 = new MoveModifier(duration, start_x, end_x, start_y, end_y, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {

			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
				if (engine_moves_level_1 == 2)
				{
					// When this switch is not at tile 1, no next leg is registered, so the engine
					// stops after this curve even though the counter still advances.
					if (double_way_2_sprite_1_level_1.getCurrentTileIndex() == 1)
					{
						engine_circular_move_level_1(1f, path_curve_sprite_1_level_1.getX(), double_way_2_sprite_1_level_1.getX(), path_curve_sprite_1_level_1.getY(), double_way_2_sprite_1_level_1.getY(), engine_sprite_level_1);
						rotation(1f, 90, 0, engine_sprite_level_1);
					}
				}
				if (engine_moves_level_1 == 3)
				{
					// Straight legs between switches take 2f, twice the curve duration.
					engine_vertical_move_level_1(2f, double_way_2_sprite_1_level_1.getY(), square_way_sprite_6_level_1.getY(), engine_sprite_level_1);
				}
				// The vertical listener also handles stage 5. This branch runs only when stage 4
				// took the right way and so ended with a circular leg.
				if (engine_moves_level_1 == 5)
				{
					if (double_way_1_sprite_2_level_1.getCurrentTileIndex() == 0)
					{
						engine_circular_move_level_1(1f, double_way_2_sprite_3_level_1.getX(), double_way_1_sprite_2_level_1.getX(), double_way_2_sprite_3_level_1.getY(), double_way_1_sprite_2_level_1.getY(), engine_sprite_level_1);
						rotation(1f, 90, 180, engine_sprite_level_1);
					}
				}
				// The right route goes straight down to square_way_3; after a wrong turn the
				// engine takes the detour from curve 11 to curve 10 instead.
				if (!engine_wrong_way_level_1)
				{
					if (engine_moves_level_1 == 6)
						engine_vertical_move_level_1(2f, double_way_1_sprite_2_level_1.getY(), square_way_sprite_3_level_1.getY(), engine_sprite_level_1);
				}
				else
				{
					if (engine_moves_level_1 == 6)
					{
						engine_circular_move_level_1(1f, path_curve_sprite_11_level_1.getX(), path_curve_sprite_10_level_1.getX(), path_curve_sprite_11_level_1.getY(), path_curve_sprite_10_level_1.getY(), engine_sprite_level_1);
						rotation(1f, -90, -180, engine_sprite_level_1);
					}
				}
				if (engine_moves_level_1 == 7)
				{
					engine_vertical_move_level_1(1f, path_curve_sprite_10_level_1.getY(), path_vertical_sprite_2_level_1.getY(), engine_sprite_level_1);
				}
				if (engine_moves_level_1 == 8)
				{
					if (double_way_2_sprite_2_level_1.getCurrentTileIndex() == 1)
					{
						engine_circular_move_level_1(1f, double_way_1_sprite_1_level_1.getX(), double_way_2_sprite_2_level_1.getX(), double_way_1_sprite_1_level_1.getY(), double_way_2_sprite_2_level_1.getY(), engine_sprite_level_1);
						rotation(1f, 90, 0, engine_sprite_level_1);
					}
				}
				if (!engine_wrong_way_level_1)
				{
					if (engine_moves_level_1 == 9)
						engine_vertical_move_level_1(2f, double_way_2_sprite_2_level_1.getY(), square_way_sprite_8_level_1.getY(), engine_sprite_level_1);
				}
				
				else
				{
					if (engine_moves_level_1 == 9)
					{
						engine_circular_move_level_1(1f, path_curve_sprite_3_level_1.getX(), path_curve_sprite_2_level_1.getX(), path_curve_sprite_3_level_1.getY(), path_curve_sprite_2_level_1.getY(), engine_sprite_level_1);
						rotation(1f, 270, 360, engine_sprite_level_1);
					}
				}
				if (engine_moves_level_1 == 11)
				{
					engine_circular_move_level_1(1f, double_way_2_sprite_4_level_1.getX(), path_curve_sprite_14_level_1.getX(), double_way_2_sprite_4_level_1.getY(), path_curve_sprite_14_level_1.getY(), engine_sprite_level_1);
					rotation(1f, 90, 180, engine_sprite_level_1);
				}
				
				if (!engine_wrong_way_level_1)
				{
					if (engine_moves_level_1 == 12)
					{
						// This is the last leg on the right route: straight into the finish
						// sprite.
						engine_vertical_move_level_1(1f, path_curve_sprite_14_level_1.getY(), finish_sprite_level_1.getY(), engine_sprite_level_1);
					}
				}
				
				else
				{
					if (engine_moves_level_1 == 12)
					{
						engine_circular_move_level_1(1f, path_curve_sprite_13_level_1.getX(), path_curve_sprite_12_level_1.getX(), path_curve_sprite_13_level_1.getY(), path_curve_sprite_12_level_1.getY(), engine_sprite_level_1);
						rotation(1f, -90, -180, engine_sprite_level_1);
					}
				}
				
				engine_moves_level_1++;
			}
			
		});
		
		sprite.registerEntityModifier(engine_circular_move_level_1);
	}
	
	/**
	 * This is a copy of the engine vertical leg for the bogie, with its own counter and wrong-way
	 * flag but the shared temporary flag. It plays no music when a leg starts.
	 */
	private void bogie_1_vertical_move_level_1(float duration, float start, float end, Sprite sprite)
	{
		MoveYModifier bogie_1_vertical_move_level_1 = new MoveYModifier(duration, start, end, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {

			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
				if (bogie_1_moves_level_1 == 1)
				{
					bogie_1_circular_move_level_1(1f, square_way_sprite_1_level_1.getX(), path_curve_sprite_1_level_1.getX(), square_way_sprite_1_level_1.getY(), path_curve_sprite_1_level_1.getY(), bogie_1_sprite_level_1);
					rotation(1f, 180, 90, bogie_1_sprite_level_1);
				}
				if (bogie_1_moves_level_1 == 4)
				{
					if (double_way_2_sprite_3_level_1.getCurrentTileIndex() == 1)			// Right way
					{
						bogie_1_circular_move_level_1(1f, square_way_sprite_6_level_1.getX(), double_way_2_sprite_3_level_1.getX(), square_way_sprite_6_level_1.getY(), double_way_2_sprite_3_level_1.getY(), bogie_1_sprite_level_1);
						rotation(1f, 0, 90, bogie_1_sprite_level_1);
					}
					
					else																	// Wrong way
					{
						bogie_1_wrong_way_level_1 = true;
						bogie_1_vertical_move_level_1(1f, square_way_sprite_6_level_1.getY(), double_way_2_sprite_3_level_1.getY(), bogie_1_sprite_level_1);
					}
				}
				if (bogie_1_moves_level_1 == 5)
				{
					bogie_1_circular_move_level_1(1f, double_way_2_sprite_3_level_1.getX(), path_curve_sprite_11_level_1.getX(), double_way_2_sprite_3_level_1.getY(), path_curve_sprite_11_level_1.getY(), bogie_1_sprite_level_1);
					rotation(1f, 0, -90, bogie_1_sprite_level_1);
				}
				if (bogie_1_moves_level_1 == 7)
				{
					if (double_way_1_sprite_1_level_1.getCurrentTileIndex() == 0)			// Right way
					{
						bogie_1_circular_move_level_1(1f, square_way_sprite_3_level_1.getX(), double_way_1_sprite_1_level_1.getX(), square_way_sprite_3_level_1.getY(), double_way_1_sprite_1_level_1.getY(), bogie_1_sprite_level_1);
						rotation(1f, 180, 90, bogie_1_sprite_level_1);
					}
					
					else																// Wrong way
					{
						bogie_1_wrong_way_level_1 = true;
						temporary = true;
						bogie_1_vertical_move_level_1(1f, square_way_sprite_3_level_1.getY(), double_way_1_sprite_1_level_1.getY(), bogie_1_sprite_level_1);
					}
				}
				if (temporary)
				{
					if (bogie_1_moves_level_1 == 8)
					{
						bogie_1_circular_move_level_1(1f, double_way_1_sprite_1_level_1.getX(), path_curve_sprite_3_level_1.getX(), double_way_1_sprite_1_level_1.getY(), path_curve_sprite_3_level_1.getY(), bogie_1_sprite_level_1);
						rotation(1f, 180, 270, bogie_1_sprite_level_1);
					}
				}
				if (bogie_1_moves_level_1 == 10)
				{
					if (double_way_2_sprite_4_level_1.getCurrentTileIndex() == 1)			// Right way
					{
						bogie_1_circular_move_level_1(1f, square_way_sprite_8_level_1.getX(), double_way_2_sprite_4_level_1.getX(), square_way_sprite_8_level_1.getY(), double_way_2_sprite_4_level_1.getY(), bogie_1_sprite_level_1);
						rotation(1f, 0, 90, bogie_1_sprite_level_1);
					}
					
					else																	// Wrong way
					{
						bogie_1_wrong_way_level_1 = true;
						bogie_1_vertical_move_level_1(1f, square_way_sprite_8_level_1.getY(), double_way_2_sprite_4_level_1.getY(), bogie_1_sprite_level_1);
					}
				}
				if (bogie_1_moves_level_1 == 11)
				{
					bogie_1_circular_move_level_1(1f, double_way_2_sprite_4_level_1.getX(), path_curve_sprite_13_level_1.getX(), double_way_2_sprite_4_level_1.getY(), path_curve_sprite_13_level_1.getY(), bogie_1_sprite_level_1);
					rotation(1f, 0, -90, bogie_1_sprite_level_1);
				}
			
				bogie_1_moves_level_1++;
				
			}
			
		});
		
		sprite.registerEntityModifier(bogie_1_vertical_move_level_1);
	}
	
}
