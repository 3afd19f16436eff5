package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.audio.music.Music;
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
 * Holds the level 6 sprite fields and the movement animations that drive the engine along the track,
 * chaining each step to the next.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener{
	/**
	 * Shared step counter for the whole level 6 route. Vertical, curved and horizontal moves all
	 * read it when they finish, and each bumps it by one afterwards. The same value can therefore
	 * lead to different next steps depending on which kind of move just ended.
	 */
	int engine_moves_level_6 =0;
	/**
	 * Read only at step 12 of a curved move. When it is true, the engine runs back horizontally to
	 * square way 2 instead of taking the curve from path curve 7 to path curve 8.
	 */
	boolean engine_wrong_way_level_6 =false;
	Sprite engine_sprite_level_6;
	Sprite selector_straight_sprite_1_level_6,selector_straight_sprite_2_level_6,selector_straight_sprite_3_level_6;
	Sprite selector_straight_sprite_4_level_6,selector_straight_sprite_5_level_6,selector_straight_sprite_6_level_6;
	Sprite selector_straight_sprite_7_level_6,selector_straight_sprite_8_level_6,selector_straight_sprite_9_level_6;
	AnimatedSprite double_way_1_sprite_1_level_6;
	Sprite path_horizontal_sprite_1_level_6;
	Sprite path_curve_sprite_1_level_6,path_curve_sprite_2_level_6,path_curve_sprite_3_level_6,path_curve_sprite_4_level_6,path_curve_sprite_5_level_6;
	Sprite path_curve_sprite_6_level_6,path_curve_sprite_7_level_6,path_curve_sprite_8_level_6,path_curve_sprite_9_level_6,path_curve_sprite_10_level_6;
	Sprite path_curve_sprite_11_level_6,path_curve_sprite_12_level_6,path_curve_sprite_13_level_6,finish_sprite_level_6;
	Sprite square_way_sprite_1_level_6,square_way_sprite_2_level_6,square_way_sprite_3_level_6,square_way_sprite_4_level_6,square_way_sprite_5_level_6;
	
	Music trainMusic;
	/**
	* this method move engine vertically for level 6
	* it gets duration of movement,start point of movement and end point of movement and taken engine sprite
	* */
	private void engine_vertical_move_level_6(final float pDuration,final float start,final float end,final Sprite engine_sprite)
	{
		// Y only; the X position stays where the previous move left it.
		MoveYModifier engine_vertical_move_level_6 = new MoveYModifier(pDuration, start, end, new IEntityModifier.IEntityModifierListener(){

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {

				if(engine_moves_level_6==1)
				{
					// Uses the engine_sprite_level_6 field rather than the engine_sprite
					// parameter, so every chained move targets that field's sprite.
					engine_circular_move_level_6(1.0f,square_way_sprite_2_level_6.getX(),path_curve_sprite_3_level_6.getX(),square_way_sprite_2_level_6.getY(),path_curve_sprite_3_level_6.getY(),engine_sprite_level_6);
					// Called with the same 1-second duration as the curve it accompanies, so both
					// run over the same span.
					rotation(1.0f, 180, 90, engine_sprite_level_6);
				}
				
				// A selector lets the engine pass vertically only at rotation 0 or 180. If the
				// check fails, no next move is registered and the engine stays put, but the
				// counter still advances.
				if(engine_moves_level_6==4&&(selector_straight_sprite_2_level_6.getRotation()==0||selector_straight_sprite_2_level_6.getRotation()==180))
				{
					engine_vertical_move_level_6(1.0f,selector_straight_sprite_1_level_6.getY(),selector_straight_sprite_2_level_6.getY(),engine_sprite_level_6);
				}
				// This selector only lets the engine pass at rotation 180; rotation 0 stops the
				// run here.
				if(engine_moves_level_6==5&&selector_straight_sprite_3_level_6.getRotation()==180)
				{
					engine_vertical_move_level_6(1.0f,selector_straight_sprite_2_level_6.getY(),selector_straight_sprite_3_level_6.getY(),engine_sprite_level_6);
				}
				if(engine_moves_level_6==6)
				{
					engine_circular_move_level_6(1.0f,selector_straight_sprite_3_level_6.getX(),path_curve_sprite_5_level_6.getX(),selector_straight_sprite_3_level_6.getY(),path_curve_sprite_5_level_6.getY(),engine_sprite_level_6);
					rotation(1.0f, 0, 90, engine_sprite_level_6);
				}
				
				if(engine_moves_level_6==9&&selector_straight_sprite_5_level_6.getRotation()==180)
				{
					engine_vertical_move_level_6(1.0f,selector_straight_sprite_4_level_6.getY(),selector_straight_sprite_5_level_6.getY(),engine_sprite_level_6);
				}
				if(engine_moves_level_6==10&&(selector_straight_sprite_6_level_6.getRotation()==0||selector_straight_sprite_6_level_6.getRotation()==180))
				{
					engine_vertical_move_level_6(1.0f,selector_straight_sprite_5_level_6.getY(),selector_straight_sprite_6_level_6.getY(),engine_sprite_level_6);
				}
				if(engine_moves_level_6==11)
				{
					engine_circular_move_level_6(1.0f,selector_straight_sprite_6_level_6.getX(),path_curve_sprite_7_level_6.getX(),selector_straight_sprite_6_level_6.getY(),path_curve_sprite_7_level_6.getY(),engine_sprite_level_6);
					rotation(1.0f, 180, 90, engine_sprite_level_6);
				}
				
				if(engine_moves_level_6==14&&(selector_straight_sprite_8_level_6.getRotation()==0||selector_straight_sprite_8_level_6.getRotation()==180))
				{
					engine_vertical_move_level_6(1.0f,selector_straight_sprite_7_level_6.getY(),selector_straight_sprite_8_level_6.getY(),engine_sprite_level_6);
				}
				if(engine_moves_level_6==15&&selector_straight_sprite_9_level_6.getRotation()==180)
				{
					engine_vertical_move_level_6(1.0f,selector_straight_sprite_8_level_6.getY(),selector_straight_sprite_9_level_6.getY(),engine_sprite_level_6);
				}
				if(engine_moves_level_6==16)
				{
					engine_circular_move_level_6(1.0f,selector_straight_sprite_9_level_6.getX(),path_curve_sprite_9_level_6.getX(),selector_straight_sprite_9_level_6.getY(),path_curve_sprite_9_level_6.getY(),engine_sprite_level_6);
					rotation(1.0f, 0, 90, engine_sprite_level_6);
				}
				
				if(engine_moves_level_6==19)
				{
					engine_circular_move_level_6(1.0f,square_way_sprite_5_level_6.getX(),path_curve_sprite_13_level_6.getX(),square_way_sprite_5_level_6.getY(),path_curve_sprite_13_level_6.getY(),engine_sprite_level_6);
					rotation(1.0f, 180, 90, engine_sprite_level_6);
				}
				// The increment comes after every branch check, so at most one branch fires per
				// finish. The move it starts sees the next value when it ends. For example, a
				// vertical finish at 1 starts the curve to path curve 3 and leaves 2. That curve
				// then finishes at 2 and starts the curve from path curve 3 to path curve 4.
				engine_moves_level_6++;
			}

			@Override
			public void onModifierStarted(
					IModifier<IEntity> pModifier, IEntity pItem) {
				// Music restarts on every vertical and curved step while MainMenu.music is on.
				// Horizontal steps leave it alone.
				if(MainMenu.music==true)
					trainMusic.play();
				
			}});
		engine_sprite.registerEntityModifier(engine_vertical_move_level_6);
	}
	/**
	* this method move engine circularly for level 6
	* it gets duration of movement,start x point of movement,end x point of movement,start y point of movement 
	* and end y point of movement and taken engine sprite
	* */
	private void engine_circular_move_level_6(float pDuration,final float start_x,float end_x,final float start_y,float end_y,final Sprite engine_sprite)
	{

		// Each call registers a fresh modifier on the sprite. The chain moves forward only through
		// these finish callbacks, never by a loop.
		MoveModifier engine_circular_move_level_6 = new MoveModifier(pDuration, start_x, end_x, start_y, end_y, new IEntityModifier.IEntityModifierListener(){

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
				if(engine_moves_level_6==1&&selector_straight_sprite_3_level_6.getRotation()==90)
				{
					engine_horizontal_move_level_6(1.0f,double_way_1_sprite_1_level_6.getX(),selector_straight_sprite_3_level_6.getX(),engine_sprite_level_6);
				}
				
				if(engine_moves_level_6==2)
				{
						engine_circular_move_level_6(1.0f,path_curve_sprite_3_level_6.getX(),path_curve_sprite_4_level_6.getX(),path_curve_sprite_3_level_6.getY(),path_curve_sprite_4_level_6.getY(),engine_sprite_level_6);
						rotation(1.0f, 90, 0, engine_sprite_level_6);
					
				}
				
				if(engine_moves_level_6==3&&selector_straight_sprite_1_level_6.getRotation()==180)
				{
						engine_vertical_move_level_6(1.0f,path_curve_sprite_4_level_6.getY(),selector_straight_sprite_1_level_6.getY(),engine_sprite_level_6);
					
				}
				
				if(engine_moves_level_6==5)
				{
						engine_circular_move_level_6(1.0f,path_curve_sprite_11_level_6.getX(),path_curve_sprite_12_level_6.getX(),path_curve_sprite_11_level_6.getY(),path_curve_sprite_12_level_6.getY(),engine_sprite_level_6);
						rotation(1.0f,180, 270, engine_sprite_level_6);
					
				}
				
				if(engine_moves_level_6==6)
				{
						engine_horizontal_move_level_6(1.0f,path_curve_sprite_12_level_6.getX(),square_way_sprite_4_level_6.getX(),engine_sprite_level_6);
				}
				if(engine_moves_level_6==7)
				{
						engine_circular_move_level_6(1.0f,path_curve_sprite_5_level_6.getX(),path_curve_sprite_6_level_6.getX(),path_curve_sprite_5_level_6.getY(),path_curve_sprite_6_level_6.getY(),engine_sprite_level_6);
						rotation(1.0f,90, 180, engine_sprite_level_6);
					
				}
				if(engine_moves_level_6==8&&(selector_straight_sprite_4_level_6.getRotation()==0||selector_straight_sprite_4_level_6.getRotation()==180))
				{
						engine_vertical_move_level_6(1.0f,path_curve_sprite_6_level_6.getY(),selector_straight_sprite_4_level_6.getY(),engine_sprite_level_6);
					
				}
				if(engine_moves_level_6==11)
				{
						engine_circular_move_level_6(1.0f,path_curve_sprite_1_level_6.getX(),path_curve_sprite_2_level_6.getX(),path_curve_sprite_1_level_6.getY(),path_curve_sprite_2_level_6.getY(),engine_sprite_level_6);
						rotation(1.0f,180,90, engine_sprite_level_6);
					
				}
				
				if(engine_moves_level_6==12)
				{
					// A wrong-way run ends at step 12 on this horizontal move. The horizontal
					// listener has no branch for 13 that starts from path curve 2, so the chain
					// only continues if selector 1 sits at 90.
					if(engine_wrong_way_level_6==true)
						engine_horizontal_move_level_6(1.0f,path_curve_sprite_2_level_6.getX(),square_way_sprite_2_level_6.getX(),engine_sprite_level_6);
					else
					{
						engine_circular_move_level_6(1.0f,path_curve_sprite_7_level_6.getX(),path_curve_sprite_8_level_6.getX(),path_curve_sprite_7_level_6.getY(),path_curve_sprite_8_level_6.getY(),engine_sprite_level_6);
						rotation(1.0f, 90, 0, engine_sprite_level_6);
					}
					
				}
				if(engine_moves_level_6==13&&selector_straight_sprite_7_level_6.getRotation()==180)
				{
						engine_vertical_move_level_6(1.0f,path_curve_sprite_8_level_6.getY(),selector_straight_sprite_7_level_6.getY(),engine_sprite_level_6);
					
				}
				if(engine_moves_level_6==17)
				{
						engine_circular_move_level_6(1.0f,path_curve_sprite_9_level_6.getX(),path_curve_sprite_10_level_6.getX(),path_curve_sprite_9_level_6.getY(),path_curve_sprite_10_level_6.getY(),engine_sprite_level_6);
						rotation(1.0f, 90, 180, engine_sprite_level_6);
					
				}
				
				if(engine_moves_level_6==18)
				{
						// Longer 3-second run from path curve 10 down to square way 5. The
						// vertical listener picks it up at 19 with the final curve.
						engine_vertical_move_level_6(3.0f,path_curve_sprite_10_level_6.getY(),square_way_sprite_5_level_6.getY(),engine_sprite_level_6);
				}
				// Last step of the route. The horizontal move to the finish ends with the counter
				// at 21, and no listener handles 21, so the chain stops there.
				if(engine_moves_level_6==20)
				{
					engine_horizontal_move_level_6(1.0f,path_curve_sprite_10_level_6.getX(),finish_sprite_level_6.getX(),engine_sprite_level_6);
				}
				engine_moves_level_6++;

			}

			@Override
			public void onModifierStarted(
					IModifier<IEntity> pModifier, IEntity pItem) {
				if(MainMenu.music==true)
					trainMusic.play();

				
			}});

		engine_sprite.registerEntityModifier(engine_circular_move_level_6);
	}
	/**
	* this method move engine horizontal for level 6
	* it gets duration of movement,start point of movement and end point of movement and taken engine sprite
	* */
	private void engine_horizontal_move_level_6(float pDuration,final float start_point,final float end_point,final Sprite engine_sprite)
	{

		// X only; the Y position stays where the previous move left it.
		MoveXModifier engine_horizontal_move_level_6 = new MoveXModifier(pDuration, start_point, end_point, new IEntityModifier.IEntityModifierListener(){

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
				// Horizontal passes need the next selector at rotation 90. Any other rotation
				// leaves the engine stopped at the current selector.
				if(engine_moves_level_6==2&&selector_straight_sprite_4_level_6.getRotation()==90)
					engine_horizontal_move_level_6(1.0f,selector_straight_sprite_3_level_6.getX(),selector_straight_sprite_4_level_6.getX(),engine_sprite_level_6);
				
				// Step 3 checks selector 9 but moves from selector 4 to square way 3. It uses 2
				// seconds because the run spans a longer stretch than a single selector hop.
				if(engine_moves_level_6==3&&selector_straight_sprite_9_level_6.getRotation()==90)
					engine_horizontal_move_level_6(2.0f,selector_straight_sprite_4_level_6.getX(),square_way_sprite_3_level_6.getX(),engine_sprite_level_6);
				
				if(engine_moves_level_6==4)
				{
					engine_circular_move_level_6(1.0f,square_way_sprite_3_level_6.getX(),path_curve_sprite_11_level_6.getX(),square_way_sprite_3_level_6.getY(),path_curve_sprite_11_level_6.getY(),engine_sprite_level_6);
					rotation(1.0f, 90, 180, engine_sprite_level_6);
				}
				
				if(engine_moves_level_6==7&&selector_straight_sprite_8_level_6.getRotation()==90)
					engine_horizontal_move_level_6(1.0f,square_way_sprite_3_level_6.getX(),selector_straight_sprite_8_level_6.getX(),engine_sprite_level_6);
				
				if(engine_moves_level_6==8&&selector_straight_sprite_5_level_6.getRotation()==90)
					engine_horizontal_move_level_6(1.0f,selector_straight_sprite_8_level_6.getX(),selector_straight_sprite_5_level_6.getX(),engine_sprite_level_6);
				
				
				if(engine_moves_level_6==9&&selector_straight_sprite_2_level_6.getRotation()==90)
					engine_horizontal_move_level_6(2.0f,selector_straight_sprite_5_level_6.getX(),square_way_sprite_1_level_6.getX(),engine_sprite_level_6);
				if(engine_moves_level_6==10)
				{
						engine_circular_move_level_6(1.0f,square_way_sprite_1_level_6.getX(),path_curve_sprite_1_level_6.getX(),square_way_sprite_1_level_6.getY(),path_curve_sprite_1_level_6.getY(),engine_sprite_level_6);
						rotation(1.0f, 270, 180, engine_sprite_level_6);
					
				}
				
				
				if(engine_moves_level_6==13&&selector_straight_sprite_1_level_6.getRotation()==90)
					engine_horizontal_move_level_6(1.0f,square_way_sprite_2_level_6.getX(),selector_straight_sprite_1_level_6.getX(),engine_sprite_level_6);
				
				if(engine_moves_level_6==14&&selector_straight_sprite_6_level_6.getRotation()==90)
					engine_horizontal_move_level_6(1.0f,selector_straight_sprite_1_level_6.getX(),selector_straight_sprite_6_level_6.getX(),engine_sprite_level_6);
				if(engine_moves_level_6==15&&selector_straight_sprite_7_level_6.getRotation()==90)
					engine_horizontal_move_level_6(3.0f,selector_straight_sprite_6_level_6.getX(),path_horizontal_sprite_1_level_6.getX(),engine_sprite_level_6);
					
				// Same post-check increment as the other two listeners. Skipping it here would
				// desynchronise every step that follows.
				engine_moves_level_6++;


			}

			// Horizontal moves do not start the train music.
			@Override
			public void onModifierStarted(
					IModifier<IEntity> pModifier, IEntity pItem) {
				
			}});


		engine_sprite.registerEntityModifier(engine_horizontal_move_level_6);
	}
}
