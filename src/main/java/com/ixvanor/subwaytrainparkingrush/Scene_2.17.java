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
 * Activity that drives the level 4 engine along its route by chaining timed moves, each picked
 * from the step counter and the selector rotations.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {

	
	Sprite path_horizontal_sprite_1_level_4, path_horizontal_sprite_3_level_4, path_horizontal_sprite_4_level_4, 
	path_horizontal_sprite_7_level_4, path_horizontal_sprite_8_level_4, path_horizontal_sprite_10_level_4,
	path_vertical_sprite_2_level_4, engine_sprite_level_4, selector_curve_sprite_1_level_4, path_curve_sprite_1_level_4,
		path_curve_sprite_2_level_4, path_curve_sprite_3_level_4, path_curve_sprite_4_level_4, path_curve_sprite_5_level_4, 
		path_curve_sprite_6_level_4, selector_curve_sprite_2_level_4, selector_curve_sprite_3_level_4, selector_curve_sprite_4_level_4,
		selector_curve_sprite_5_level_4, selector_straight_sprite_1_level_4, finish_sprite_level_4, square_way_sprite_1_level_4,
		square_way_sprite_2_level_4;

	AnimatedSprite double_way_1_sprite_1_level_4, double_way_1_sprite_2_level_4, double_way_2_sprite_1_level_4, 
	double_way_2_sprite_2_level_4;

	/**
	 * Route step counter, bumped once per finished curve move here. Each branch below is keyed on
	 * its value, and a count with no branch ends the chain from this listener.
	 */
	int engine_moves_level_4=0;
	/**
	 * engine_wrong_way_level_4 is set once the engine takes the 270 degree exit at step 20, which
	 * blocks the step 12 branch. engine_temporary picks between two alternate paths in steps 12 to
	 * 19 and is cleared after some of those steps.
	 */
	boolean engine_wrong_way_level_4=false, engine_temporary;


	// Moves the engine along a curve; each finished move chains the next step of the level 4 route
	private void engine_circular_move_level_4(float time, float start_x, 
			float finish_x, float start_y, float finish_y, Sprite sprite){

		// Arguments run duration in seconds, from X, to X, from Y, to Y. Only the listener's code
		// decides the next step, not the sprite passed in.
		MoveModifier engine_circular_move_level_4 = new MoveModifier(time, 
				start_x, finish_x, start_y, finish_y, new IEntityModifier.IEntityModifierListener(){
			public void onModifierStarted(IModifier<IEntity> move_modifier_item,
					IEntity entity) {
			}
			public void onModifierFinished(IModifier<IEntity> move_modifier_item,
					IEntity entity) {

				// The route goes on only while the straight selector sits at exactly 90. Any other
				// angle stops the engine here.
				if((engine_moves_level_4==2)&&(selector_straight_sprite_1_level_4.getRotation()==90))engine_horizontal_move_level_4(1, path_curve_sprite_6_level_4.getX(), 
						selector_straight_sprite_1_level_4.getX(), engine_sprite_level_4);

				if((engine_moves_level_4==5)&&(selector_curve_sprite_3_level_4.getRotation()==180)){
					engine_circular_move_level_4(1, selector_curve_sprite_3_level_4.getX(), 
							double_way_2_sprite_2_level_4.getX(), selector_curve_sprite_3_level_4.getY(),
							double_way_2_sprite_2_level_4.getY(), engine_sprite_level_4);

					// The turn gets the same duration as the move so that both end together.
					rotation(1, 180, 90, engine_sprite_level_4);}

				if(engine_moves_level_4==6){
					engine_horizontal_move_level_4(1, double_way_2_sprite_2_level_4.getX(), 
							path_horizontal_sprite_10_level_4.getX(), engine_sprite_level_4);}

				if((engine_moves_level_4==8)&&(selector_curve_sprite_4_level_4.getRotation()==270)){
					engine_vertical_move_level_4(1, selector_curve_sprite_4_level_4.getY(), 
							path_vertical_sprite_2_level_4.getY(), engine_sprite_level_4);}

				if(engine_moves_level_4==10){
					engine_horizontal_move_level_4(2, double_way_1_sprite_2_level_4.getX(), 
							path_horizontal_sprite_7_level_4.getX(), engine_sprite_level_4);}

				if(engine_moves_level_4==11){
					engine_horizontal_move_level_4(5, double_way_1_sprite_1_level_4.getX(), 
							square_way_sprite_2_level_4.getX(), engine_sprite_level_4);}

				if((engine_moves_level_4==12)&&(engine_wrong_way_level_4==false)){
					if(engine_temporary==false)engine_horizontal_move_level_4(3, path_curve_sprite_5_level_4.getX(), 
							path_horizontal_sprite_1_level_4.getX(), engine_sprite_level_4);

					else {
						engine_circular_move_level_4(1, selector_curve_sprite_2_level_4.getX(), 
								double_way_2_sprite_1_level_4.getX(), selector_curve_sprite_2_level_4.getY(), 
								double_way_2_sprite_1_level_4.getY(), engine_sprite_level_4);
						rotation(1, 0, -90, engine_sprite_level_4);
					}
				}

				if(engine_moves_level_4==13){
					if(engine_temporary==true){
						engine_horizontal_move_level_4(2, double_way_2_sprite_1_level_4.getX(), 
								square_way_sprite_2_level_4.getX(), engine_sprite_level_4);
						engine_temporary=false;}

					else{
						engine_circular_move_level_4(1, path_curve_sprite_4_level_4.getX(), 
								path_curve_sprite_3_level_4.getX(), path_curve_sprite_4_level_4.getY(),
								path_curve_sprite_3_level_4.getY(), engine_sprite_level_4);
						rotation(1, 0, 90, engine_sprite_level_4);}
				}

				if(engine_moves_level_4==14){

					if(engine_temporary==false){
						engine_horizontal_move_level_4(1, path_curve_sprite_3_level_4.getX(), 
								square_way_sprite_1_level_4.getX(), engine_sprite_level_4);}

					else{
						engine_circular_move_level_4(1, path_curve_sprite_2_level_4.getX(), 
								path_curve_sprite_1_level_4.getX(), path_curve_sprite_2_level_4.getY(), 
								path_curve_sprite_1_level_4.getY(), engine_sprite_level_4);
						rotation(1, -180, -90, engine_sprite_level_4);}
				}

				if(engine_moves_level_4==15){

					if(engine_temporary==true){
						engine_horizontal_move_level_4(1, path_curve_sprite_1_level_4.getX(), 
								square_way_sprite_1_level_4.getX(), engine_sprite_level_4);
						engine_temporary=false;}

					else{
						engine_circular_move_level_4(1, path_curve_sprite_4_level_4.getX(), 
								path_curve_sprite_3_level_4.getX(), path_curve_sprite_4_level_4.getY(),
								path_curve_sprite_3_level_4.getY(), engine_sprite_level_4);
						rotation(1, 0, 90, engine_sprite_level_4);}
				}

				if(engine_moves_level_4==16){
					if(engine_temporary==true){
						engine_circular_move_level_4(1, path_curve_sprite_1_level_4.getX(), 
								path_curve_sprite_2_level_4.getX(), path_curve_sprite_1_level_4.getY(), 
								path_curve_sprite_2_level_4.getY(), engine_sprite_level_4);
						rotation(1, 0, 90, engine_sprite_level_4);
						engine_temporary=false;}

					else{
						engine_horizontal_move_level_4(1, path_curve_sprite_3_level_4.getX(), 
								square_way_sprite_1_level_4.getX(), engine_sprite_level_4);}
				}

				if(engine_moves_level_4==17){
					if(engine_temporary==true){
						engine_circular_move_level_4(1, path_curve_sprite_3_level_4.getX(), 
								path_curve_sprite_4_level_4.getX(), path_curve_sprite_3_level_4.getY(), 
								path_curve_sprite_4_level_4.getY(), engine_sprite_level_4);
						rotation(1, -180, -270, engine_sprite_level_4);
						engine_temporary=false;}

					else{
						engine_horizontal_move_level_4(3, path_curve_sprite_2_level_4.getX(), 
								path_horizontal_sprite_3_level_4.getX(), engine_sprite_level_4);}
				}

				if(engine_moves_level_4==18){
					if(engine_temporary==true){
						engine_circular_move_level_4(1, path_curve_sprite_1_level_4.getX(), 
								path_curve_sprite_2_level_4.getX(), path_curve_sprite_1_level_4.getY(), 
								path_curve_sprite_2_level_4.getY(), engine_sprite_level_4);
						rotation(1, 0, 90, engine_sprite_level_4);
						engine_temporary=false;}

					else{
						engine_horizontal_move_level_4(2, path_curve_sprite_4_level_4.getX(), 
								path_horizontal_sprite_4_level_4.getX(), engine_sprite_level_4);
					}
				}

				if(engine_moves_level_4==19){
					if(engine_temporary==true){
						engine_vertical_move_level_4(4, path_curve_sprite_5_level_4.getY(), 
								path_vertical_sprite_2_level_4.getY(), engine_sprite_level_4);}

					else engine_horizontal_move_level_4(3, path_curve_sprite_2_level_4.getX(), path_horizontal_sprite_3_level_4.getX(), engine_sprite_level_4);
				}

				if(engine_moves_level_4==20){
					// Exact float compares: the selector must hold exactly 360 or 270. Any other
					// value leaves no next move, and the engine stops.
					if(selector_curve_sprite_2_level_4.getRotation()==360){
						engine_circular_move_level_4(1, double_way_2_sprite_1_level_4.getX(),
								selector_curve_sprite_2_level_4.getX(), double_way_2_sprite_1_level_4.getY(),
								selector_curve_sprite_2_level_4.getY(), engine_sprite_level_4);
						rotation(1, -180, -270, engine_sprite_level_4);}

					else if(selector_curve_sprite_2_level_4.getRotation()==270){
						engine_circular_move_level_4(1, double_way_2_sprite_1_level_4.getX(),
								selector_curve_sprite_2_level_4.getX(), double_way_2_sprite_1_level_4.getY(),
								selector_curve_sprite_2_level_4.getY(), engine_sprite_level_4);
						rotation(1, -180, -90, engine_sprite_level_4);
						// Taking this exit changes how step 21 branches and disables the step 12
						// route.
						engine_wrong_way_level_4=true;
					}
				}

				if(engine_moves_level_4==21){

					// The branch is chosen by exact equality of the engine's Y with a track
					// sprite's Y. This works only if earlier moves end precisely on that
					// coordinate.
					if(engine_sprite_level_4.getY()==path_curve_sprite_5_level_4.getY())
						engine_vertical_move_level_4(4, path_curve_sprite_5_level_4.getY(), 
								path_vertical_sprite_2_level_4.getY(), engine_sprite_level_4);

					if(engine_sprite_level_4.getY()==double_way_1_sprite_1_level_4.getY())
						engine_vertical_move_level_4(3, double_way_1_sprite_1_level_4.getY(), 
								path_vertical_sprite_2_level_4.getY(), engine_sprite_level_4);

					// When the wrong-way flag is set, the X check below is skipped even if it
					// would match.
					if(engine_wrong_way_level_4==true){
						if(selector_curve_sprite_1_level_4.getRotation()==90){
							engine_circular_move_level_4(1, selector_curve_sprite_2_level_4.getX(),
									selector_curve_sprite_1_level_4.getX(), 
									selector_curve_sprite_2_level_4.getY(), 
									selector_curve_sprite_1_level_4.getY(), engine_sprite_level_4);
							rotation(1, -90, -180, engine_sprite_level_4);}

						if(selector_curve_sprite_1_level_4.getRotation()==90){
							engine_circular_move_level_4(1, selector_curve_sprite_2_level_4.getX(),
									selector_curve_sprite_1_level_4.getX(), selector_curve_sprite_2_level_4.getY(), 
									selector_curve_sprite_1_level_4.getY(), engine_sprite_level_4);
							rotation(1, -90, 0, engine_sprite_level_4);}
					}

					else if(engine_sprite_level_4.getX()==selector_curve_sprite_2_level_4.getX())
						engine_horizontal_move_level_4(2, selector_curve_sprite_2_level_4.getX(), 
								path_horizontal_sprite_8_level_4.getX(), engine_sprite_level_4);
				}

				if(engine_moves_level_4==23){
					engine_vertical_move_level_4(1, double_way_1_sprite_2_level_4.getY(), 
							path_vertical_sprite_2_level_4.getY(), engine_sprite_level_4);}

				if(engine_moves_level_4==25){
					engine_horizontal_move_level_4(1, selector_curve_sprite_4_level_4.getX(), 
							path_horizontal_sprite_10_level_4.getX(), engine_sprite_level_4);}

				if(engine_moves_level_4==27){
					engine_circular_move_level_4(1, double_way_2_sprite_2_level_4.getX(),
							selector_curve_sprite_3_level_4.getX(), double_way_2_sprite_2_level_4.getY(),
							selector_curve_sprite_3_level_4.getY(), engine_sprite_level_4);
					rotation(1, 0, -90, engine_sprite_level_4);}

				if(engine_moves_level_4==28){
					// The Y match means the engine is at the last selector. It reaches the finish
					// only when that selector is at exactly 360, and otherwise it stops there.
					if(engine_sprite_level_4.getY()==selector_curve_sprite_5_level_4.getY()){
						if(selector_curve_sprite_5_level_4.getRotation()==360){
							engine_vertical_move_level_4(2, selector_curve_sprite_5_level_4.getY(),
									finish_sprite_level_4.getY(), engine_sprite_level_4);}					
					}

					else {engine_horizontal_move_level_4(2, selector_curve_sprite_3_level_4.getX(), 
							selector_straight_sprite_1_level_4.getX(), engine_sprite_level_4);}
				}

				if(engine_moves_level_4==30){
					engine_vertical_move_level_4(3, path_curve_sprite_6_level_4.getY(), 
							square_way_sprite_1_level_4.getY(), engine_sprite_level_4);}

				// Runs after any chained modifier is registered. That modifier finishes later, so
				// its callback sees the incremented value. The count also advances when no branch
				// matched.
				engine_moves_level_4++;
			}
		});
		// The listener always moves engine_sprite_level_4, whichever sprite this modifier is
		// attached to.
		sprite.registerEntityModifier(engine_circular_move_level_4);
	}
}
