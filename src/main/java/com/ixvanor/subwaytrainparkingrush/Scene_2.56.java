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
 * Level 10 scene. The engine and two bogies run a route made of chained move modifiers. Each
 * modifier's finish callback reads that car's step counter to pick the next move.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener{

	Sprite pt_engine_sprite_level_10;
	Sprite pt_bogie_1_sprite_level_10;
	Sprite pt_bogie_2_sprite_level_10;
	Sprite path_horizontal_sprite_1_level_10;
	Sprite path_horizontal_sprite_2_level_10;
	Sprite path_horizontal_sprite_3_level_10;
	Sprite path_horizontal_sprite_7_level_10;
	Sprite path_vertical_sprite_4_level_10;
	Sprite path_vertical_sprite_8_level_10;
	Sprite path_vertical_sprite_9_level_10;
	Sprite path_curve_sprite_1_level_10;
	Sprite path_curve_sprite_2_level_10;
	Sprite path_curve_sprite_3_level_10;
	Sprite path_curve_sprite_4_level_10;
	Sprite path_curve_sprite_5_level_10;
	Sprite path_curve_sprite_6_level_10;
	Sprite path_curve_sprite_7_level_10;
	Sprite path_curve_sprite_8_level_10;
	Sprite path_curve_sprite_9_level_10;
	Sprite path_curve_sprite_10_level_10;
	AnimatedSprite double_way_1_sprite_1_level_10;
	AnimatedSprite double_way_2_sprite_1_level_10;
	/**
	 * Step counters for each car, starting at 0. Each finished move advances its own counter by
	 * one. When no step matches, nothing new is chained, so the car stays where its last move left
	 * it.
	 */
	int pt_engine_moves_level_10=0;
	int pt_bogie_1_moves_level_10=0;
	int pt_bogie_2_moves_level_10= 0;

			// pt_engine horizontal move; when it ends, the next step is chosen from the move counter
			private void pt_engine_horizontal_move_level_10 (float duration, float start , float end,Sprite sprite)

			{
				// MoveXModifier changes only X. Y stays where the previous move ended, so a
				// horizontal step must follow a move that ends on the row it runs along.
				final MoveXModifier pt_engine_horizontal_move_level_10 = new MoveXModifier (duration,start,end,new IEntityModifier.IEntityModifierListener() {
					

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,
							IEntity pItem) {

						/*
						 * engine modifier circular move 5. step : START
						 */
						if ( pt_engine_moves_level_10 == 5)
						{
							
						// The increment at the end of this callback runs before the chained move
						// can finish. So the chained move's own listener sees the next value, here
						// 6.
						pt_engine_circular_move_level_10 (1f,path_horizontal_sprite_7_level_10.getX(),path_curve_sprite_8_level_10.getX(),path_horizontal_sprite_7_level_10.getY(),path_curve_sprite_8_level_10.getY(),pt_engine_sprite_level_10);
						// The rotation is started in the same callback as the move so the turn and
						// the curve run together. Both use 1f.
						rotation(1f,90,0,pt_engine_sprite_level_10)	;
							
						}
						//
						// engine 5. step : END
						/*
						 * engine modifier circular move 12. step : START
						 */
						if ( pt_engine_moves_level_10 == 12)
						{
							
						pt_engine_circular_move_level_10 (1f,path_horizontal_sprite_1_level_10.getX(),path_curve_sprite_2_level_10.getX(),path_horizontal_sprite_1_level_10.getY(),path_curve_sprite_2_level_10.getY(),pt_engine_sprite_level_10);
						rotation(1f,-90,-180,pt_engine_sprite_level_10)	;
							
						}
						//
						// engine 12. step : END
						/*
						 * engine modifier circular move 15. step : START
						 */
						if ( pt_engine_moves_level_10 == 15)
						{
							
						pt_engine_circular_move_level_10 (1f,path_horizontal_sprite_2_level_10.getX(),path_curve_sprite_4_level_10.getX(),path_horizontal_sprite_2_level_10.getY(),path_curve_sprite_4_level_10.getY(),pt_engine_sprite_level_10);
						rotation(1f,-90,0,pt_engine_sprite_level_10)	;
						}
						//
						// engine 15. step : END
						/*
						 * engine modifier circular move 18. step : START
						 */
						if ( pt_engine_moves_level_10 == 18)
						{
							
						pt_engine_circular_move_level_10 (1f,path_horizontal_sprite_3_level_10.getX(),path_curve_sprite_6_level_10.getX(),path_horizontal_sprite_3_level_10.getY(),path_curve_sprite_6_level_10.getY(),pt_engine_sprite_level_10);
						rotation(1f,-90,-180,pt_engine_sprite_level_10)	;
							
						}
						//
						// engine 18. step : END
						pt_engine_moves_level_10++;

					}

					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,
							IEntity pItem) {
					}

				});
					
					sprite.registerEntityModifier(pt_engine_horizontal_move_level_10);
			
			//
			// pt_engine_horizontal_move_level_10 : END
	
			};

			// pt_bogie_1 level_10 horizontal move
			private void pt_bogie_1_horizontal_move_level_10 (float duration, float start , float end, Sprite sprite)

			{
				// These cases use the same counter values and path pieces as the engine's
				// horizontal listener (5, 12, 15, 18). Changing one without the other sends the
				// bogie along a different route from the engine.
				final MoveXModifier pt_bogie_1_horizontal_move_level_10 = new MoveXModifier (duration,start,end,new IEntityModifier.IEntityModifierListener() {
					

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,
							IEntity pItem) {

						/*
						 * bogie_1 modifier circular move 5. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 5)
						{
						// The start and end points are read from the path sprites when the step
						// begins. Moving a path piece in the scene moves the route with it.
						pt_bogie_1_circular_move_level_10 (1f,path_horizontal_sprite_7_level_10.getX(),path_curve_sprite_8_level_10.getX(),path_horizontal_sprite_7_level_10.getY(),path_curve_sprite_8_level_10.getY(),pt_bogie_1_sprite_level_10);
						rotation(1f,90,0,pt_bogie_1_sprite_level_10)	;
						}
						//
						// bogie_1 5. step : END

						/*
						 * bogie_1 modifier circular move 12. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 12)
						{
						pt_bogie_1_circular_move_level_10 (1f,path_horizontal_sprite_1_level_10.getX(),path_curve_sprite_2_level_10.getX(),path_horizontal_sprite_1_level_10.getY(),path_curve_sprite_2_level_10.getY(),pt_bogie_1_sprite_level_10);
						rotation(1f,-90,-180,pt_bogie_1_sprite_level_10)	;
						}
						//
						// bogie_1 12. step : END

						/*
						 * bogie_1 modifier circular move 15. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 15)
						{
						pt_bogie_1_circular_move_level_10 (1f,path_horizontal_sprite_2_level_10.getX(),path_curve_sprite_4_level_10.getX(),path_horizontal_sprite_2_level_10.getY(),path_curve_sprite_4_level_10.getY(),pt_bogie_1_sprite_level_10);
						rotation(1f,-90,0,pt_bogie_1_sprite_level_10)	;
						}
						//
						// bogie_1 15. step : END

						/*
						 * bogie_1 modifier circular move 18. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 18)
						{
						pt_bogie_1_circular_move_level_10 (1f,path_horizontal_sprite_3_level_10.getX(),path_curve_sprite_6_level_10.getX(),path_horizontal_sprite_3_level_10.getY(),path_curve_sprite_6_level_10.getY(),pt_bogie_1_sprite_level_10);
						rotation(1f,-90,-180,pt_bogie_1_sprite_level_10)	;
						}
						//
						// bogie_1 18. step : END
						pt_bogie_1_moves_level_10++;
					}

					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,
							IEntity pItem) {
					}

				});
					
					sprite.registerEntityModifier(pt_bogie_1_horizontal_move_level_10);
			
			//
			// pt_bogie_1_horizontal_move_level_10 : END
	
			};

			// pt_bogie_1 level_10 circular move
			private void pt_bogie_1_circular_move_level_10 (float duration, float start_x , float end_x, float start_y, float end_y,Sprite sprite)
			{
				// Which listener handles a step depends on the kind of move that ends just before
				// it. Moving a step between the circular, horizontal and vertical methods means
				// moving its number to the matching listener too. Otherwise the counter passes it
				// and the bogie stops.
				final MoveModifier pt_bogie_1_circular_move_level_10 = new MoveModifier(duration, start_x, end_x, start_y, end_y, new IEntityModifier.IEntityModifierListener() {
					
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					}
					
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,
							IEntity pItem) {
						/*
						 * bogie_1 modifier circular move 2. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 2)
						{
							
						// Steps 2 and 3 both go through double_way_1. Its current position decides
						// which way the bogie turns.
						pt_bogie_1_circular_move_level_10 (1f,path_curve_sprite_10_level_10.getX(),double_way_1_sprite_1_level_10.getX(),path_curve_sprite_10_level_10.getY(),double_way_1_sprite_1_level_10.getY(),pt_bogie_1_sprite_level_10);
						rotation(1f,90,180,pt_bogie_1_sprite_level_10)	;
						
						}
						//
						// bogie_1 level_10 2. step : END

						/*
						 * bogie_1 modifier circular move 3. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 3)
						{
							
						pt_bogie_1_circular_move_level_10 (1f,double_way_1_sprite_1_level_10.getX(),path_curve_sprite_7_level_10.getX(),double_way_1_sprite_1_level_10.getY(),path_curve_sprite_7_level_10.getY(),pt_bogie_1_sprite_level_10);
						rotation(1f,180,90,pt_bogie_1_sprite_level_10)	;
						
						}
						//
						// bogie_1 level_10 3. step : END

						/*
						 * bogie_1 modifier horizontal move 4. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 4)
						{
						// This takes 4f, against 1f for most steps. The bogie takes longer to
						// cover this part of the route, from curve_7 to horizontal_7.
						pt_bogie_1_horizontal_move_level_10 (4f,path_curve_sprite_7_level_10.getX(),path_horizontal_sprite_7_level_10.getX(),pt_bogie_1_sprite_level_10);
						}
						//
						// bogie_1 level_10 4. step : END

						/*
						 * bogie_1 modifier vertical move 6. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 6)
						{
						// MoveYModifier keeps X from the end of step 5's curve, which is curve_8's
						// X. The vertical track has to line up with it.
						pt_bogie_1_vertical_move_level_10 (1f,path_curve_sprite_8_level_10.getY(),path_vertical_sprite_8_level_10.getY(),pt_bogie_1_sprite_level_10);
						}
						//
						// bogie_1 level_10 6. step : END

						/*
						 * bogie_1 modifier circular move 8. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 8)
						{
						pt_bogie_1_circular_move_level_10 (1f,path_curve_sprite_9_level_10.getX(),double_way_2_sprite_1_level_10.getX(),path_curve_sprite_9_level_10.getY(),double_way_2_sprite_1_level_10.getY(),pt_bogie_1_sprite_level_10);
						rotation(1f,90,0,pt_bogie_1_sprite_level_10)	;
						}
						//
						// bogie_1 level_10 8. step : END

						/*
						 * bogie_1 modifier vertical move 9. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 9)
						{
						// Step 9 starts from double_way_2's Y, which is where step 8's curve
						// ended.
						pt_bogie_1_vertical_move_level_10 (2f,double_way_2_sprite_1_level_10.getY(),path_vertical_sprite_4_level_10.getY(),pt_bogie_1_sprite_level_10);
						}
						//
						// bogie_1 level_10 9. step : END

						/*
						 * bogie_1 modifier horizontal move 11. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 11)
						{
						pt_bogie_1_horizontal_move_level_10 (1f,path_curve_sprite_1_level_10.getX(),path_horizontal_sprite_1_level_10.getX(),pt_bogie_1_sprite_level_10);
						}
						//
						// bogie_1 level_10 11. step : END

						/*
						 * bogie_1 modifier circular move 13. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 13)
						{
						
							pt_bogie_1_circular_move_level_10 (1f,path_curve_sprite_2_level_10.getX(),path_curve_sprite_3_level_10.getX(),path_curve_sprite_2_level_10.getY(),path_curve_sprite_3_level_10.getY(),pt_bogie_1_sprite_level_10);
							rotation(1f,-180,-90,pt_bogie_1_sprite_level_10)	;
						}
						//
						// bogie_1 level_10 13. step : END

						/*
						 * bogie_1 modifier horizontal move 14. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 14)
						{
						pt_bogie_1_horizontal_move_level_10 (1f,path_curve_sprite_3_level_10.getX(),path_horizontal_sprite_2_level_10.getX(),pt_bogie_1_sprite_level_10);
						}
						//
						// bogie_1 level_10 14. step : END

						/*
						 * bogie_1 modifier circular move 16. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 16)
						{
						pt_bogie_1_circular_move_level_10 (1f,path_curve_sprite_4_level_10.getX(),path_curve_sprite_5_level_10.getX(),path_curve_sprite_4_level_10.getY(),path_curve_sprite_5_level_10.getY(),pt_bogie_1_sprite_level_10);
						rotation(1f,0,-90,pt_bogie_1_sprite_level_10)	;
						}
						//
						// bogie_1 level_10 16. step : END

						/*
						 * bogie_1 modifier horizontal move 17. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 17)
						{
						pt_bogie_1_horizontal_move_level_10 (1f,path_curve_sprite_5_level_10.getX(),path_horizontal_sprite_3_level_10.getX(),pt_bogie_1_sprite_level_10);
						}
						//
						// bogie_1 level_10 17. step : END

						/*
						 * bogie_1 modifier vertical move 19. step : START
						 * back to the start of the loop
						 */
						if ( pt_bogie_1_moves_level_10 == 19)
						{
						// This is the last step of a loop. With the reset below, the full cycle is
						// steps 3 to 19. After this the counter never goes past 19.
						pt_bogie_1_vertical_move_level_10 (4f,path_curve_sprite_6_level_10.getY(),double_way_1_sprite_1_level_10.getY(),pt_bogie_1_sprite_level_10);
						// Setting the counter to 2 makes the increment below leave it at 3, so
						// when this vertical move ends the vertical listener's step 3 runs
						// (double_way_1 to curve_7) and the loop repeats from there. Any step that
						// should run again in the loop must be numbered 3 or higher.
						pt_bogie_1_moves_level_10 = 2;	
						}
						//
						// bogie_1 level_10 19. step : END
						
						pt_bogie_1_moves_level_10++;
						
					}

					
				});
				
				sprite.registerEntityModifier(pt_bogie_1_circular_move_level_10);
			}
			//
			// pt_bogie_1_circular_move_level_10 : END
			
			// pt_bogie_1 level_10 vertical move
			private void pt_bogie_1_vertical_move_level_10 (float duration,float start, float end, Sprite sprite)
			{
			
				// Vertical moves for bogie_1 dispatch steps 1, 3, 7 and 10. Step 1 is the first
				// one chained from a vertical move.
				final MoveYModifier pt_bogie_1_vertical_move_level_10 = new MoveYModifier(duration, start, end, new IEntityModifier.IEntityModifierListener() {
					
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					}
					
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,
							IEntity pItem) {

						/*
						 * bogie_1 modifier circular move 1. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 1)
						{
							
						pt_bogie_1_circular_move_level_10 (1f,path_vertical_sprite_9_level_10.getX(),path_curve_sprite_10_level_10.getX(),path_vertical_sprite_9_level_10.getY(),path_curve_sprite_10_level_10.getY(),pt_bogie_1_sprite_level_10);
						rotation(1f,180,90,pt_bogie_1_sprite_level_10)	;
							
						}
						//
						// bogie_1 level_10 1. step : END

						/*
						 * bogie_1 modifier circular move 10. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 10)
						{
						
						pt_bogie_1_circular_move_level_10 (1f,path_vertical_sprite_4_level_10.getX(),path_curve_sprite_1_level_10.getX(),path_vertical_sprite_4_level_10.getY(),path_curve_sprite_1_level_10.getY(),pt_bogie_1_sprite_level_10);
						rotation(1f,0,-90,pt_bogie_1_sprite_level_10)	;
							
						}
						//
						// bogie_1 level_10 10. step : END
						
						/*
						 * bogie_1 modifier circular move 7. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 7)
						{
							
						pt_bogie_1_circular_move_level_10 (1f,path_vertical_sprite_8_level_10.getX(),path_curve_sprite_9_level_10.getX(),path_vertical_sprite_8_level_10.getY(),path_curve_sprite_9_level_10.getY(),pt_bogie_1_sprite_level_10);
						rotation(1f,0,90,pt_bogie_1_sprite_level_10)	;
							
						}
						//
						// bogie_1 level_10 7. step : END

						/*
						 * bogie_1 modifier circular move 3. step : START
						 */
						if ( pt_bogie_1_moves_level_10 == 3)
						{
							
						// Step 3 is handled here as well as in the circular listener. On the first
						// pass it follows the circular step 2. After the step-19 reset it follows
						// this vertical move. Both copies must stay identical.
						pt_bogie_1_circular_move_level_10 (1f,double_way_1_sprite_1_level_10.getX(),path_curve_sprite_7_level_10.getX(),double_way_1_sprite_1_level_10.getY(),path_curve_sprite_7_level_10.getY(),pt_bogie_1_sprite_level_10);
						rotation(1f,180,90,pt_bogie_1_sprite_level_10)	;
							
						}
						//
						// bogie_1 level_10 3. step : END

						pt_bogie_1_moves_level_10++;
					}
				});
				sprite.registerEntityModifier(pt_bogie_1_vertical_move_level_10);
				
			}
			//
			// pt_bogie_1_vertical_move_level_10 : END
			
			// pt_bogie_2 level_10 vertical move
			private void pt_bogie_2_vertical_move_level_10 (float duration,float start, float end, Sprite sprite)
			{
			
				// This listener has the same step table as bogie_1's vertical listener, but with
				// bogie_2's own counter. Both bogies run the same route, only at their own pace.
				final MoveYModifier pt_bogie_2_vertical_move_level_10 = new MoveYModifier(duration, start, end, new IEntityModifier.IEntityModifierListener() {
					
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					}
					
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,
							IEntity pItem) {

						/*
						 * bogie_2 modifier circular move 1. step : START
						 */
						if ( pt_bogie_2_moves_level_10 == 1)
						{
							
						pt_bogie_2_circular_move_level_10 (1f,path_vertical_sprite_9_level_10.getX(),path_curve_sprite_10_level_10.getX(),path_vertical_sprite_9_level_10.getY(),path_curve_sprite_10_level_10.getY(),pt_bogie_2_sprite_level_10);
						rotation(1f,180,90,pt_bogie_2_sprite_level_10)	;
							
						}
						//
						// bogie_2 level_10 1. step : END

						/*
						 * bogie_2 modifier circular move 10. step : START
						 */
						if ( pt_bogie_2_moves_level_10 == 10)
						{
						
						pt_bogie_2_circular_move_level_10 (1f,path_vertical_sprite_4_level_10.getX(),path_curve_sprite_1_level_10.getX(),path_vertical_sprite_4_level_10.getY(),path_curve_sprite_1_level_10.getY(),pt_bogie_2_sprite_level_10);
						rotation(1f,0,-90,pt_bogie_2_sprite_level_10)	;
							
						}
						//
						// bogie_2 level_10 10. step : END
						
						/*
						 * bogie_2 modifier circular move 7. step : START
						 */
						if ( pt_bogie_2_moves_level_10 == 7)
						{
							
						pt_bogie_2_circular_move_level_10 (1f,path_vertical_sprite_8_level_10.getX(),path_curve_sprite_9_level_10.getX(),path_vertical_sprite_8_level_10.getY(),path_curve_sprite_9_level_10.getY(),pt_bogie_2_sprite_level_10);
						rotation(1f,0,90,pt_bogie_2_sprite_level_10)	;
							
						}
						//
						// bogie_2 level_10 7. step : END

						/*
						 * bogie_2 modifier circular move 3. step : START
						 */
						if ( pt_bogie_2_moves_level_10 == 3)
						{
							
						pt_bogie_2_circular_move_level_10 (1f,double_way_1_sprite_1_level_10.getX(),path_curve_sprite_7_level_10.getX(),double_way_1_sprite_1_level_10.getY(),path_curve_sprite_7_level_10.getY(),pt_bogie_2_sprite_level_10);
						rotation(1f,180,90,pt_bogie_2_sprite_level_10)	;
							
						}
						//
						// bogie_2 level_10 3. step : END

						pt_bogie_2_moves_level_10++;
					}
				});
				// The modifier is registered on the sprite passed in, but the chained steps move
				// pt_bogie_2_sprite_level_10. Calling this with another sprite splits the route
				// between two sprites.
				sprite.registerEntityModifier(pt_bogie_2_vertical_move_level_10);
				
			}
}
