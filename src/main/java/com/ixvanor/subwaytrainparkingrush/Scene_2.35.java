package com.ixvanor.subwaytrainparkingrush;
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
 * Activity for level 6. Bogie 2 moves by chaining one move modifier after another. Each finish
 * listener picks the next leg from the shared move counter and from the selector rotations.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {
	
	Sprite	bogie_2_sprite_level_6;
	
	/**
	 * The listeners compare selector rotations with exactly 0, 90 or 180 as floats. Any other
	 * angle, such as 270 or a value caught partway through a turn, matches no branch, so the bogie
	 * stops where it is.
	 */
	Sprite	selector_straight_sprite_1_level_6;
	Sprite	selector_straight_sprite_2_level_6;
	Sprite	selector_straight_sprite_3_level_6;
	Sprite	selector_straight_sprite_4_level_6;
	Sprite	selector_straight_sprite_5_level_6;
	Sprite	selector_straight_sprite_6_level_6;
	Sprite	selector_straight_sprite_7_level_6;
	Sprite	selector_straight_sprite_8_level_6;
	Sprite	selector_straight_sprite_9_level_6;
	
	Sprite	path_curve_sprite_1_level_6;
	Sprite	path_curve_sprite_2_level_6;
	Sprite	path_curve_sprite_3_level_6;
	Sprite	path_curve_sprite_4_level_6;
	Sprite	path_curve_sprite_5_level_6;
	Sprite	path_curve_sprite_6_level_6;
	Sprite	path_curve_sprite_7_level_6;
	Sprite	path_curve_sprite_8_level_6;
	Sprite	path_curve_sprite_9_level_6;
	Sprite	path_curve_sprite_10_level_6;
	Sprite	path_curve_sprite_11_level_6;
	Sprite	path_curve_sprite_12_level_6;
	Sprite	path_curve_sprite_13_level_6;
	
	Sprite	path_horizontal_sprite_1_level_6;
	
	Sprite	square_way_sprite_1_level_6;
	Sprite	square_way_sprite_2_level_6;
	Sprite	square_way_sprite_3_level_6;
	Sprite	square_way_sprite_4_level_6;
	Sprite	square_way_sprite_5_level_6;
	
	AnimatedSprite	double_way_1_sprite_1_level_6;
	
	Sprite finish_sprite_level_6;
	
	//**Necessary Variables for Level 6**
	int bogie_2_moves_level_6 = 0;//counter for move cycles
	/**
	 * This flag is read only when a curve finishes at step 12. When true, the bogie runs
	 * horizontally to square_way_sprite_2_level_6 instead of taking the curve from
	 * path_curve_sprite_7_level_6 to path_curve_sprite_8_level_6.
	 */
	boolean bogie_2_wrong_way_level_6 = false; //controls destination of bogie_2 move
	//********************************************

	private void bogie_2_vertical_move_level_6(final float duration, final float from_y,final float to_y, Sprite sprite){
		// Moves the sprite along y only, over the given duration in seconds. When the move ends,
		// the next leg is chosen from bogie_2_moves_level_6.
		MoveYModifier bogie_2_vertical_move_level_6 = new MoveYModifier(duration, from_y, to_y, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
				
				
			}
			
			// Branches test the counter before this listener increments it. No value repeats
			// within a listener, so at most one leg is started. The same value means a different
			// step in the other two listeners. Which one applies depends on which kind of leg just
			// ended.
			@Override
			public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
				//curve from square_way_sprite_2_level_6 to path_curve_sprite_3_level_6
				if(bogie_2_moves_level_6 == 1)
				{
					// The rotation gets the same 1-second duration as the diagonal move, so the
					// turn and the move end together.
					bogie_2_circular_move_level_6(1, square_way_sprite_2_level_6.getX(), path_curve_sprite_3_level_6.getX(), square_way_sprite_2_level_6.getY(), path_curve_sprite_3_level_6.getY(), bogie_2_sprite_level_6);
					rotation(1, 180, 90, bogie_2_sprite_level_6);
				}
				//selector_straight_sprite_2_level_6 is 0 or 180, keep moving to it
				if(bogie_2_moves_level_6 == 4 && (selector_straight_sprite_2_level_6.getRotation() == 0 || selector_straight_sprite_2_level_6.getRotation() == 180))
				{
					bogie_2_vertical_move_level_6(1, selector_straight_sprite_1_level_6.getY(), selector_straight_sprite_2_level_6.getY(), bogie_2_sprite_level_6);
				}
				//selector_straight_sprite_3_level_6 is 180, keep moving to it
				if(bogie_2_moves_level_6 == 5 && selector_straight_sprite_3_level_6.getRotation() == 180)
				{
					bogie_2_vertical_move_level_6(1, selector_straight_sprite_2_level_6.getY(), selector_straight_sprite_3_level_6.getY(), bogie_2_sprite_level_6);
				}
				//path intersects with selector_straight_sprite_3_level_6
				if(bogie_2_moves_level_6 == 6)
				{
					bogie_2_circular_move_level_6(1, selector_straight_sprite_3_level_6.getX(), path_curve_sprite_5_level_6.getX(), selector_straight_sprite_3_level_6.getY(), path_curve_sprite_5_level_6.getY(), bogie_2_sprite_level_6);
					rotation(1, 0, 90, bogie_2_sprite_level_6);
				}
				//selector_straight_sprite_5_level_6 is 180, keep moving to it
				if(bogie_2_moves_level_6 == 9 && selector_straight_sprite_5_level_6.getRotation() == 180)
				{
					bogie_2_vertical_move_level_6(1, selector_straight_sprite_4_level_6.getY(), selector_straight_sprite_5_level_6.getY(), bogie_2_sprite_level_6);
				}
				//path continu
				if(bogie_2_moves_level_6 == 10 && (selector_straight_sprite_6_level_6.getRotation() == 0 || selector_straight_sprite_6_level_6.getRotation() == 180))
				{
					bogie_2_vertical_move_level_6(1, selector_straight_sprite_5_level_6.getY(), selector_straight_sprite_6_level_6.getY(), bogie_2_sprite_level_6);
				}
				//curve from selector_straight_sprite_6_level_6 to path_curve_sprite_7_level_6
				if(bogie_2_moves_level_6 == 11)
				{
					bogie_2_circular_move_level_6(1, selector_straight_sprite_6_level_6.getX(), path_curve_sprite_7_level_6.getX(), selector_straight_sprite_6_level_6.getY(), path_curve_sprite_7_level_6.getY(), bogie_2_sprite_level_6);
					rotation(1, 180, 90, bogie_2_sprite_level_6);
				}
				//selector_straight_sprite_8_level_6 is 0 or 180, keep moving to it
				if(bogie_2_moves_level_6 == 14 && (selector_straight_sprite_8_level_6.getRotation() == 0 || selector_straight_sprite_8_level_6.getRotation() == 180))
				{
					bogie_2_vertical_move_level_6(1, selector_straight_sprite_7_level_6.getY(), selector_straight_sprite_8_level_6.getY(), bogie_2_sprite_level_6);
				}
				//path continu
				if(bogie_2_moves_level_6 == 15 && selector_straight_sprite_9_level_6.getRotation() == 180)
				{
					bogie_2_vertical_move_level_6(1, selector_straight_sprite_8_level_6.getY(), selector_straight_sprite_9_level_6.getY(), bogie_2_sprite_level_6);
				}
				//path intersects with selector_straight_sprite_9_level_6
				if(bogie_2_moves_level_6 == 16)
				{
					bogie_2_circular_move_level_6(1, selector_straight_sprite_9_level_6.getX(), path_curve_sprite_9_level_6.getX(), selector_straight_sprite_9_level_6.getY(), path_curve_sprite_9_level_6.getY(), bogie_2_sprite_level_6);
					rotation(1, 0, 90, bogie_2_sprite_level_6);
				}
				//path intersects with square_way_sprite_5_level_6
				if(bogie_2_moves_level_6 == 19)
				{
					bogie_2_circular_move_level_6(1, square_way_sprite_5_level_6.getX(), path_curve_sprite_13_level_6.getX(), square_way_sprite_5_level_6.getY(), path_curve_sprite_13_level_6.getY(), bogie_2_sprite_level_6);
					rotation(1, 180, 90, bogie_2_sprite_level_6);
				}
				// The increment runs even when no branch matched. In that case no new leg starts
				// and the bogie stays put. For example, a vertical leg ending at 4 with
				// selector_straight_sprite_2_level_6 at 0 starts another vertical leg, and the
				// counter becomes 5. When that leg ends, it continues only if
				// selector_straight_sprite_3_level_6 is at 180; otherwise the bogie stops with the
				// counter at 6.
				bogie_2_moves_level_6++;
		    }
		});
		
		// Coordinates were read from the track sprites when this leg was built. The start is a
		// track sprite's position, not the bogie's own, so it has to match where the previous leg
		// ended or the bogie jumps.
		sprite.registerEntityModifier(bogie_2_vertical_move_level_6);
	}
	
	/**
	 * MoveModifier interpolates x and y linearly, so this "circular" leg is a straight diagonal
	 * between two track sprites. The look of a curve comes from the rotation started alongside it.
	 */
	private void bogie_2_circular_move_level_6(final float duration, final float from_x, final float to_x, final float from_y, final float to_y, Sprite sprite){
		MoveModifier bogie_2_circular_move_level_6 = new MoveModifier(duration, from_x, to_x, from_y, to_y, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
				
				
			}
			
			// The first branch is the only one here that depends on a selector angle at step 1.
			// The curve-to-curve steps (2, 5, 7, 11, 17) always continue.
			@Override
			public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
				//Level 6
				//selector_straight_sprite_3_level_6 is 90, keep moving
				if(bogie_2_moves_level_6 == 1 && selector_straight_sprite_3_level_6.getRotation() == 90)
				{
					bogie_2_horizontal_move_level_6(1, double_way_1_sprite_1_level_6.getX(), (selector_straight_sprite_3_level_6.getX()) , bogie_2_sprite_level_6);
				}	
				//curve from path_curve_sprite_3_level_6 to path_curve_sprite_4_level_6
				if(bogie_2_moves_level_6 == 2 )
				{
					bogie_2_circular_move_level_6(1, path_curve_sprite_3_level_6.getX(), path_curve_sprite_4_level_6.getX(), path_curve_sprite_3_level_6.getY(), path_curve_sprite_4_level_6.getY(), bogie_2_sprite_level_6);
					rotation(1, 90, 0, bogie_2_sprite_level_6);
				}	
				// if selector_straight_sprite_1_level_6 is 180, move to the selector_straight_sprite_1
				if(bogie_2_moves_level_6 == 3 && selector_straight_sprite_1_level_6.getRotation() == 180 )
				{
					bogie_2_vertical_move_level_6(1, path_curve_sprite_4_level_6.getY(), selector_straight_sprite_1_level_6.getY() , bogie_2_sprite_level_6);
				}	
				//curve from path_curve_sprite_11_level_6 to path_curve_sprite_12_level_6
				if(bogie_2_moves_level_6 == 5)
				{
					bogie_2_circular_move_level_6(1, path_curve_sprite_11_level_6.getX(), path_curve_sprite_12_level_6.getX(), path_curve_sprite_11_level_6.getY(), path_curve_sprite_12_level_6.getY(), bogie_2_sprite_level_6);
					rotation(1, 180, 270, bogie_2_sprite_level_6);
				}	
				//continue to the square_way_sprite_4_level_6
				if(bogie_2_moves_level_6 == 6)
				{
					bogie_2_horizontal_move_level_6(1, path_curve_sprite_12_level_6.getX(), square_way_sprite_4_level_6.getX() , bogie_2_sprite_level_6);
				}	
				//curve from path_curve_sprite_5_level_6 to path_curve_sprite_6_level_6
				if(bogie_2_moves_level_6 == 7)
				{
					bogie_2_circular_move_level_6(1, path_curve_sprite_5_level_6.getX(), path_curve_sprite_6_level_6.getX(), path_curve_sprite_5_level_6.getY(), path_curve_sprite_6_level_6.getY(), bogie_2_sprite_level_6);
					rotation(1, 90, 180, bogie_2_sprite_level_6);
				}
				// if selector_straight_sprite_4_level_6 is 0 or 180 
				if(bogie_2_moves_level_6 == 8 && (selector_straight_sprite_4_level_6.getRotation() == 0 || selector_straight_sprite_4_level_6.getRotation() == 180) )
				{
					bogie_2_vertical_move_level_6(1, path_curve_sprite_6_level_6.getY(), selector_straight_sprite_4_level_6.getY() , bogie_2_sprite_level_6);
				}	
				//curve from path_curve_sprite_1_level_6 to path_curve_sprite_2_level_6
				if(bogie_2_moves_level_6 == 11)
				{
					bogie_2_circular_move_level_6(1, path_curve_sprite_1_level_6.getX(), path_curve_sprite_2_level_6.getX(), path_curve_sprite_1_level_6.getY(), path_curve_sprite_2_level_6.getY(), bogie_2_sprite_level_6);
					rotation(1, 180, 90, bogie_2_sprite_level_6);
				}
				//Wrong way goes to square_way_sprite_2_level_6, otherwise curve from path_curve_sprite_7_level_6 to path_curve_sprite_8_level_6
				if(bogie_2_moves_level_6 == 12)
				{
					// Both outcomes still fall through to the increment, so the next listener sees
					// 13 either way. A horizontal finish at 13 then checks
					// selector_straight_sprite_1_level_6, and a circular finish at 13 checks
					// selector_straight_sprite_7_level_6.
					if(bogie_2_wrong_way_level_6)
					{
						bogie_2_horizontal_move_level_6(1, path_curve_sprite_2_level_6.getX(), square_way_sprite_2_level_6.getX() , bogie_2_sprite_level_6);
					}
					else
					{
						bogie_2_circular_move_level_6(1, path_curve_sprite_7_level_6.getX(), path_curve_sprite_8_level_6.getX(), path_curve_sprite_7_level_6.getY(), path_curve_sprite_8_level_6.getY(), bogie_2_sprite_level_6);
						rotation(1, 90, 0, bogie_2_sprite_level_6);
					}
				}
				// if selector_straight_sprite_7_level_6 is 180 
				if(bogie_2_moves_level_6 == 13 && selector_straight_sprite_7_level_6.getRotation() == 180)
				{
					bogie_2_vertical_move_level_6(1, path_curve_sprite_8_level_6.getY(), selector_straight_sprite_7_level_6.getY() , bogie_2_sprite_level_6);
				}	
				//path continue at curve 10_level_6
				if(bogie_2_moves_level_6 == 17)
				{
					bogie_2_circular_move_level_6(1, path_curve_sprite_9_level_6.getX(), path_curve_sprite_10_level_6.getX(), path_curve_sprite_9_level_6.getY(), path_curve_sprite_10_level_6.getY(), bogie_2_sprite_level_6);
					rotation(1, 90, 180, bogie_2_sprite_level_6);
				}
				//continue to the square_way_sprite_5_level_6
				if(bogie_2_moves_level_6 == 18)
				{
					// This leg runs for 3 seconds instead of the usual 1, which slows the bogie
					// over the longer stretch down to square_way_sprite_5_level_6.
					bogie_2_vertical_move_level_6(3, path_curve_sprite_10_level_6.getY(), square_way_sprite_5_level_6.getY() , bogie_2_sprite_level_6);
				}
				
				//finally reach to the finish_sprite_level_6
				if(bogie_2_moves_level_6 == 20)
				{
					bogie_2_horizontal_move_level_6(1, path_curve_sprite_10_level_6.getX(), finish_sprite_level_6.getX() , bogie_2_sprite_level_6);
				}
				
				// As in the other listeners, this increment follows the scheduling. The counter
				// changes in this callback, before the newly registered leg can finish.
				bogie_2_moves_level_6++;
		    }
		});
		sprite.registerEntityModifier(bogie_2_circular_move_level_6);
	}

	/**
	 * Moves the sprite along x only. Its listener shares the counter with the vertical and
	 * diagonal legs.
	 */
	private void bogie_2_horizontal_move_level_6(final float duration, final float from_x,final float to_x, Sprite sprite){
		MoveXModifier bogie_2_horizontal_move_level_6 = new MoveXModifier(duration, from_x, to_x, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
				
				
			}
			
			@Override
			public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
				//go to the selector_straight_sprite_4_level_6
				if(bogie_2_moves_level_6 == 2 && selector_straight_sprite_4_level_6.getRotation() == 90)
				{
					bogie_2_horizontal_move_level_6(1, selector_straight_sprite_3_level_6.getX(), selector_straight_sprite_4_level_6.getX() , bogie_2_sprite_level_6);
				}	
				//go to the square_way_sprite_3_level_6
				if(bogie_2_moves_level_6 == 3 && selector_straight_sprite_9_level_6.getRotation() == 90 )
				{
					// Two seconds here, because this stretch runs past
					// selector_straight_sprite_4_level_6 to square_way_sprite_3_level_6. Note that
					// the gate is selector_straight_sprite_9_level_6, not the selector being left.
					bogie_2_horizontal_move_level_6(2, selector_straight_sprite_4_level_6.getX(), square_way_sprite_3_level_6.getX()  , bogie_2_sprite_level_6);
				}	
				//go to curve 11_level_6
				if(bogie_2_moves_level_6 == 4 )
				{
					bogie_2_circular_move_level_6(1, square_way_sprite_3_level_6.getX(), path_curve_sprite_11_level_6.getX(), square_way_sprite_3_level_6.getY(), path_curve_sprite_11_level_6.getY(), bogie_2_sprite_level_6);
					rotation(1, 90, 180, bogie_2_sprite_level_6);
				}	
				//go to the selector_straight_sprite_8_level_6
				if(bogie_2_moves_level_6 == 7 && selector_straight_sprite_8_level_6.getRotation() == 90)
				{
					bogie_2_horizontal_move_level_6(1, square_way_sprite_3_level_6.getX(), selector_straight_sprite_8_level_6.getX() , bogie_2_sprite_level_6);
				}	
				//go to the selector_straight_sprite_5_level_6
				if(bogie_2_moves_level_6 == 8 && selector_straight_sprite_5_level_6.getRotation() == 90 )
				{
					bogie_2_horizontal_move_level_6(1, selector_straight_sprite_8_level_6.getX(), selector_straight_sprite_5_level_6.getX()  , bogie_2_sprite_level_6);
				}	
				//go to the square_way_sprite_1_level_6
				if(bogie_2_moves_level_6 == 9 && selector_straight_sprite_2_level_6.getRotation() == 90)
				{
					// The gate is selector_straight_sprite_2_level_6, even though the leg starts
					// at selector_straight_sprite_5_level_6.
					bogie_2_horizontal_move_level_6(2, selector_straight_sprite_5_level_6.getX(), square_way_sprite_1_level_6.getX() , bogie_2_sprite_level_6);
				}	
				//go to curve 1_level_6
				if(bogie_2_moves_level_6 == 10 )
				{
					bogie_2_circular_move_level_6(1, square_way_sprite_1_level_6.getX(), path_curve_sprite_1_level_6.getX(), square_way_sprite_1_level_6.getY(), path_curve_sprite_1_level_6.getY(), bogie_2_sprite_level_6);
					rotation(1, 270, 180, bogie_2_sprite_level_6);
				}	
				// if selector_straight_sprite_1_level_6 is 90, move to the selector_straight_sprite_1
				if(bogie_2_moves_level_6 == 13 && selector_straight_sprite_1_level_6.getRotation() == 90 )
				{
					bogie_2_horizontal_move_level_6(1, square_way_sprite_2_level_6.getX(), selector_straight_sprite_1_level_6.getX() , bogie_2_sprite_level_6);
				}
				// if selector_straight_sprite_6_level_6 is 90, move to the selector_straight_sprite_6
				if(bogie_2_moves_level_6 == 14 && (selector_straight_sprite_6_level_6.getRotation() == 90 ) )
				{
					bogie_2_horizontal_move_level_6(1, selector_straight_sprite_1_level_6.getX(), selector_straight_sprite_6_level_6.getX() , bogie_2_sprite_level_6);
				}
				// if selector_straight_sprite_7_level_6 is 90, move to the path_horizontal_sprite_1_level_6
				if(bogie_2_moves_level_6 == 15 && (selector_straight_sprite_7_level_6.getRotation() == 90 ) )
				{
					bogie_2_horizontal_move_level_6(3, selector_straight_sprite_6_level_6.getX(), path_horizontal_sprite_1_level_6.getX() , bogie_2_sprite_level_6);
				}
				
				// If no branch matched, the counter still advances and the chain ends here.
				bogie_2_moves_level_6++;
		    }
		});
		sprite.registerEntityModifier(bogie_2_horizontal_move_level_6);
	}
	
}
