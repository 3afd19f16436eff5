package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

// Movement logic for the engine sprite on level 9: horizontal and circular moves, each with a
// listener that decides the next step based on the move counter.
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener
{

	/**
	 * Set when the engine takes the double-way branch with tile 0. Later steps read it to choose
	 * between the two routes.
	 */
	boolean engine_wrong_way_level_9 = false;
	/**
	 * Step counter shared by both move listeners. Each finished move reads it to pick the next
	 * move, then adds one, so a branch for N runs when the (N+1)th move in the chain ends.
	 */
	int engine_moves_level_9 = 0;
	Sprite engine_sprite_level_9, path_horizontal_sprite_2_level_9, path_horizontal_sprite_5_level_9, path_horizontal_sprite_11_level_9, path_horizontal_sprite_17_level_9, path_vertical_sprite_4_level_9, path_vertical_sprite_1_level_9, path_curve_sprite_1_level_9, path_curve_sprite_2_level_9, double_selector_curve_sprite_1_level_9, path_horizontal_sprite_7_level_9, path_horizontal_sprite_10_level_9, path_horizontal_sprite_16_level_9, path_curve_sprite_4_level_9, path_horizontal_sprite_8_level_9, path_vertical_sprite_2_level_9, selector_curve_sprite_1_level_9, path_curve_sprite_3_level_9, square_way_sprite_1_level_9, finish_sprite_level_9, square_way_sprite_2_level_9;
	AnimatedSprite double_way_1_sprite_1_level_9, double_way_2_sprite_1_level_9;
	Sprite tunnel_5_sprite_1_level_9;

	/*LEVEL_9-------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------*/

	Music trainMusic;

	/**
	 * Starts a straight move along x from x1 to x2. When the move ends, its listener may start the
	 * next move from the counter value, so the whole route is one chain of modifiers.
	 */
	private void engine_horizontal_move_level_9(float duration, float x1, float x2, Sprite engine)
	{
		MoveXModifier engine_horizontal_move_level_9 = new MoveXModifier(duration, x1, x2, new IEntityModifier.IEntityModifierListener(){

			@Override
			public void onModifierStarted(final IModifier<IEntity> pModifier,final IEntity pItem)
			{
				// Train sound plays only while the main menu's music setting is on.
				if (MainMenu.music)
				{
					trainMusic.play();
				}


			}


			@Override
			public void onModifierFinished(final IModifier<IEntity> pModifier,final IEntity pItem)
			{
				if (engine_moves_level_9 == 1)
				{
					if (double_way_1_sprite_1_level_9.getCurrentTileIndex() == 0)
					{
						// The circular move and the rotation run at the same time over 1 second.
						// The flag marks this route so that steps 4 to 7 take their wrong-way
						// branches.
						engine_circular_move_level_9(1f, path_horizontal_sprite_5_level_9.getX(), double_way_1_sprite_1_level_9.getX(), path_horizontal_sprite_5_level_9.getY(), double_way_1_sprite_1_level_9.getY(), engine_sprite_level_9);
						rotation(1f, 90, 0, engine_sprite_level_9);
						engine_wrong_way_level_9 = true;
					}
					else
					{
						// Tile 1 of the double way sends the engine straight on toward the tunnel,
						// and the flag stays false.
						engine_horizontal_move_level_9(2, path_horizontal_sprite_5_level_9.getX(), tunnel_5_sprite_1_level_9.getX(), engine_sprite_level_9);
					}
				}

				if (engine_moves_level_9 == 2)
				{
					// Snaps the engine onto the vertical track and faces it down before the
					// vertical move. Without this, the move would start from wherever the last
					// move left it.
					engine_sprite_level_9.setPosition(path_vertical_sprite_4_level_9);
					engine_sprite_level_9.setRotation(180);
					engine_vertical_move_level_9(3f, path_vertical_sprite_4_level_9.getY(), square_way_sprite_1_level_9.getY(), engine_sprite_level_9);
				}

				if (engine_moves_level_9 == 5)
				{
					if (engine_wrong_way_level_9)
					{
						// These exact float comparisons only hold if the last move ended exactly
						// on the target sprite's x. A target shifted even slightly leaves the
						// engine stopped.
						if (engine_sprite_level_9.getX() == path_horizontal_sprite_10_level_9.getX())
						{
							engine_circular_move_level_9(1f, path_horizontal_sprite_10_level_9.getX(), path_curve_sprite_2_level_9.getX(), path_horizontal_sprite_10_level_9.getY(), path_curve_sprite_2_level_9.getY(), engine_sprite_level_9);
							rotation(1f, 90, 0, engine_sprite_level_9);
						}

						if (engine_sprite_level_9.getX() == path_horizontal_sprite_8_level_9.getX())
						{
							// The selector's rotation decides the turn. Here it is tested against
							// 360, not 0, so the two values must match how the selector's rotation
							// is stored.
							if (selector_curve_sprite_1_level_9.getRotation() == 360)
							{
								engine_circular_move_level_9(1f, path_horizontal_sprite_8_level_9.getX(), selector_curve_sprite_1_level_9.getX(), path_horizontal_sprite_8_level_9.getY(), selector_curve_sprite_1_level_9.getY(), engine_sprite_level_9);
								rotation(1f, -90, 0, engine_sprite_level_9);
							}

							if (selector_curve_sprite_1_level_9.getRotation() == 90)
							{
								engine_circular_move_level_9(1f, path_horizontal_sprite_8_level_9.getX(), selector_curve_sprite_1_level_9.getX(), path_horizontal_sprite_8_level_9.getY(), selector_curve_sprite_1_level_9.getY(), engine_sprite_level_9);
								rotation(1f, -90, -180, engine_sprite_level_9);
							}
						}
					}
					else
					{
						// The engine jumps to a new track segment rather than moving there, and is
						// set to face 90 degrees first.
						engine_sprite_level_9.setPosition(path_horizontal_sprite_17_level_9);
						engine_sprite_level_9.setRotation(90);
						engine_horizontal_move_level_9(1f, path_horizontal_sprite_17_level_9.getX(), path_horizontal_sprite_16_level_9.getX(), engine_sprite_level_9);
					}
				}

				if (engine_moves_level_9 == 6)
				{
					engine_circular_move_level_9(1f, path_horizontal_sprite_16_level_9.getX(), path_curve_sprite_4_level_9.getX(), path_horizontal_sprite_16_level_9.getY(), path_curve_sprite_4_level_9.getY(), engine_sprite_level_9);
					rotation(1f, 90, 180, engine_sprite_level_9);
				}

				if (engine_moves_level_9 == 8)
				{
					if (engine_sprite_level_9.getX() == path_horizontal_sprite_10_level_9.getX())
					{
						// Each pair of selector angles leads to the same turn. Any other angle
						// starts no move and ends the chain.
						if (double_selector_curve_sprite_1_level_9.getRotation() == 90 || double_selector_curve_sprite_1_level_9.getRotation() == 270)
						{
							engine_circular_move_level_9(1f, path_horizontal_sprite_10_level_9.getX(), double_selector_curve_sprite_1_level_9.getX(), path_horizontal_sprite_10_level_9.getY(), double_selector_curve_sprite_1_level_9.getY(), engine_sprite_level_9);
							rotation(1f, -90, 0, engine_sprite_level_9);
						}
						if (double_selector_curve_sprite_1_level_9.getRotation() == 180 || double_selector_curve_sprite_1_level_9.getRotation() == 360)
						{
							engine_circular_move_level_9(1f, path_horizontal_sprite_10_level_9.getX(), double_selector_curve_sprite_1_level_9.getX(), path_horizontal_sprite_10_level_9.getY(), double_selector_curve_sprite_1_level_9.getY(), engine_sprite_level_9);
							rotation(1f, -90, -180, engine_sprite_level_9);
						}
					}

					if (engine_sprite_level_9.getX() == path_horizontal_sprite_7_level_9.getX())
					{
						engine_circular_move_level_9(1f, path_horizontal_sprite_7_level_9.getX(), path_curve_sprite_1_level_9.getX(), path_horizontal_sprite_7_level_9.getY(), path_curve_sprite_1_level_9.getY(), engine_sprite_level_9);
						rotation(1f, 90, 180, engine_sprite_level_9);
					}

				}

                System.out.println(engine_moves_level_9);

				// The increment comes after the next move is registered. That move ends on a later
				// frame, so its listener sees the new value. If no branch matched, no move is
				// started and the chain stops here.
				engine_moves_level_9++;

			}
		});

		engine.registerEntityModifier(engine_horizontal_move_level_9);
	}

	/**
	 * Moves in x and y together while rotation() turns the sprite. Callers give both the same
	 * duration, so the turn and the path end together.
	 */
	private void engine_circular_move_level_9(float duration, float x1, float x2, float y1, float y2, Sprite engine)
	{
		MoveModifier engine_circular_move_level_9 = new MoveModifier(duration, x1, x2, y1, y2, new IEntityModifier.IEntityModifierListener(){

			@Override
			public void onModifierStarted(final IModifier<IEntity> pModifier,final IEntity pItem)
			{

			}


			@Override
			public void onModifierFinished(final IModifier<IEntity> pModifier,final IEntity pItem)
			{
				if (engine_moves_level_9 == 2)
				{
					engine_vertical_move_level_9(1f, double_way_1_sprite_1_level_9.getY(), path_vertical_sprite_1_level_9.getY(), engine_sprite_level_9);
				}

				if (engine_moves_level_9 == 4)
				{
					if (engine_wrong_way_level_9)
					{
						if (engine_sprite_level_9.getX() == path_curve_sprite_1_level_9.getX())
						{
							engine_horizontal_move_level_9(2f, path_curve_sprite_1_level_9.getX(), path_horizontal_sprite_8_level_9.getX(), engine_sprite_level_9);
						}
						if (engine_sprite_level_9.getX() == double_selector_curve_sprite_1_level_9.getX())
						{
							engine_horizontal_move_level_9(1f, double_selector_curve_sprite_1_level_9.getX(), path_horizontal_sprite_10_level_9.getX(), engine_sprite_level_9);
						}
					}
					else
					{
						engine_horizontal_move_level_9(1f, double_selector_curve_sprite_1_level_9.getX(), path_horizontal_sprite_11_level_9.getX(), engine_sprite_level_9);
					}
				}

				if (engine_moves_level_9 == 6)
				{
					// Position and heading together tell which curve the engine came off, because
					// several branches share this count.
					if (engine_sprite_level_9.getY() == selector_curve_sprite_1_level_9.getY() && engine_sprite_level_9.getRotation() == 0)
					{
						engine_vertical_move_level_9(1f, selector_curve_sprite_1_level_9.getY(), path_vertical_sprite_2_level_9.getY(), engine_sprite_level_9);
					}

					// A heading of -180 is only reached through the selector turn started at step
					// 5.
					if (engine_sprite_level_9.getRotation() == -180)
					{
						engine_circular_move_level_9(1f, selector_curve_sprite_1_level_9.getX(), path_curve_sprite_2_level_9.getX(), selector_curve_sprite_1_level_9.getY(), path_curve_sprite_2_level_9.getY(), engine_sprite_level_9);
						rotation(1f, -180, -90, engine_sprite_level_9);
					}

					if (engine_sprite_level_9.getY() == path_curve_sprite_2_level_9.getY())
					{
						if (selector_curve_sprite_1_level_9.getRotation() == 180)
						{
							engine_circular_move_level_9(1f, path_curve_sprite_2_level_9.getX(), selector_curve_sprite_1_level_9.getX(), path_curve_sprite_2_level_9.getY(), selector_curve_sprite_1_level_9.getY(), engine_sprite_level_9);
							rotation(1f, 0, -90, engine_sprite_level_9);
						}
						if (selector_curve_sprite_1_level_9.getRotation() == 90)
						{
							engine_circular_move_level_9(1f, path_curve_sprite_2_level_9.getX(), selector_curve_sprite_1_level_9.getX(), path_curve_sprite_2_level_9.getY(), selector_curve_sprite_1_level_9.getY(), engine_sprite_level_9);
							rotation(1f, 0, 90, engine_sprite_level_9);
						}
					}
				}

				if (engine_moves_level_9 == 7)
				{
					if (engine_wrong_way_level_9)
					{
						if (engine_sprite_level_9.getRotation() == 90)
						{
							engine_horizontal_move_level_9(2f, selector_curve_sprite_1_level_9.getX(), path_horizontal_sprite_7_level_9.getX(), engine_sprite_level_9);
						}

						if (engine_sprite_level_9.getRotation() == -90 && engine_sprite_level_9.getY() == selector_curve_sprite_1_level_9.getY())
						{
							engine_horizontal_move_level_9(2f, selector_curve_sprite_1_level_9.getX(), square_way_sprite_1_level_9.getX(), engine_sprite_level_9);
						}
						if (engine_sprite_level_9.getRotation() == -90 && engine_sprite_level_9.getY() == path_curve_sprite_2_level_9.getY())
						{
							engine_horizontal_move_level_9(1f, path_curve_sprite_2_level_9.getX(), path_horizontal_sprite_10_level_9.getX(), engine_sprite_level_9);
						}
					}
					else
					{
						// The right-way route runs from curve 4 to curve 3 and then, at step 8, on
						// to the finish.
						engine_circular_move_level_9(1f, path_curve_sprite_4_level_9.getX(), path_curve_sprite_3_level_9.getX(), path_curve_sprite_4_level_9.getY(), path_curve_sprite_3_level_9.getY(), engine_sprite_level_9);
						rotation(1f, 180, 270, engine_sprite_level_9);
					}
				}


				if (engine_moves_level_9 == 8)
				{
					System.out.println("Tobin");
					if (engine_sprite_level_9.getX() == path_curve_sprite_3_level_9.getX())
					{
						engine_horizontal_move_level_9(1f, path_curve_sprite_3_level_9.getX(), finish_sprite_level_9.getX(), engine_sprite_level_9);
					}
					else
					{
						engine_horizontal_move_level_9(2f, double_way_2_sprite_1_level_9.getX(), square_way_sprite_2_level_9.getX(), engine_sprite_level_9);
					}
				}



				if (engine_moves_level_9 == 9)
				{
					if (engine_sprite_level_9.getRotation() == 0)
					{
						engine_vertical_move_level_9(4f, double_selector_curve_sprite_1_level_9.getY(), path_vertical_sprite_4_level_9.getY(), engine_sprite_level_9);
					}

					if (engine_sprite_level_9.getRotation() == 180)
					{
						engine_vertical_move_level_9(1f, path_curve_sprite_1_level_9.getY(), path_vertical_sprite_1_level_9.getY(), engine_sprite_level_9);
					}
					
				}
				
				// No branches exist for steps 10 or 12 and beyond. Only the listed counts continue
				// the chain.
				if (engine_moves_level_9 == 11)
				{
					engine_horizontal_move_level_9(4f, double_way_1_sprite_1_level_9.getX(), path_horizontal_sprite_2_level_9.getX(), engine_sprite_level_9);
				}

                System.out.println(engine_moves_level_9);

				engine_moves_level_9++;
			}
		});

		engine.registerEntityModifier(engine_circular_move_level_9);
	}

}
