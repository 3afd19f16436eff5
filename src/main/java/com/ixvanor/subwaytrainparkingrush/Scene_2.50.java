package com.ixvanor.subwaytrainparkingrush;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Each sprite's finished moves are counted in its own counter, and that count picks the next leg
 * of the route.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener{

	/**
	 * The counters only ever increase in this code; each value is acted on by the listener that
	 * finishes when the counter holds it.
	 */
	int engine_moves_level_9 = 0, bogie_1_moves_level_9 = 0;
	boolean  engine_wrong_way_level_9 = false, bogie_1_wrong_way_level_9 = false;
	Sprite square_way_sprite_1_level_9, double_selector_curve_sprite_1_level_9, path_vertical_sprite_1_level_9, path_vertical_sprite_2_level_9, path_curve_sprite_1_level_9,
			selector_curve_sprite_1_level_9, engine_sprite_level_9, bogie_1_sprite_level_9, path_horizontal_sprite_7_level_9, path_horizontal_sprite_2_level_9, path_horizontal_sprite_6_level_9,
			path_horizontal_sprite_5_level_9, path_vertical_sprite_4_level_9, path_curve_sprite_2_level_9, path_curve_sprite_4_level_9, path_horizontal_sprite_16_level_9,
			path_horizontal_sprite_17_level_9, path_horizontal_sprite_10_level_9, path_horizontal_sprite_8_level_9, tunnel_5_sprite_1_level_9;
	AnimatedSprite double_way_1_sprite_1_level_9, double_way_2_sprite_1_level_9;
	
	private void engine_vertical_move_level_9(float duration, float y1, float y2, final Sprite sprite){
		MoveYModifier engine_vertical_move_level_9 = new MoveYModifier(duration, y1, y2, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {

			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				// The counter is read before the increment below, so 3 means three moves had
				// already finished when this one ended.
				if(engine_moves_level_9 == 3){
					if(engine_wrong_way_level_9){
						engine_circular_move_level_9(1f, path_vertical_sprite_1_level_9.getX(), path_curve_sprite_1_level_9.getX(), path_vertical_sprite_1_level_9.getY(), path_curve_sprite_1_level_9.getY(), engine_sprite_level_9);
						rotation(1f, 0, -90, engine_sprite_level_9);
					}
					else{
						// Rotations are compared exactly. A selector at 0 degrees matches neither
						// branch, so the engine gets no next move here.
						if(double_selector_curve_sprite_1_level_9.getRotation() == 90 || double_selector_curve_sprite_1_level_9.getRotation() == 270){			
							engine_circular_move_level_9(1f, square_way_sprite_1_level_9.getX(), double_selector_curve_sprite_1_level_9.getX(), square_way_sprite_1_level_9.getY(), double_selector_curve_sprite_1_level_9.getY(), engine_sprite_level_9);
							rotation(1f, 180, 90, engine_sprite_level_9);
							engine_wrong_way_level_9 = true;
						}
						else if(double_selector_curve_sprite_1_level_9.getRotation() == 180 || double_selector_curve_sprite_1_level_9.getRotation() == 360){
							engine_circular_move_level_9(1f, square_way_sprite_1_level_9.getX(), double_selector_curve_sprite_1_level_9.getX(), square_way_sprite_1_level_9.getY(), double_selector_curve_sprite_1_level_9.getY(), engine_sprite_level_9);
							rotation(1f, 180, 270, engine_sprite_level_9);
						}
					}		
				}
				if(engine_moves_level_9 == 7){
					engine_circular_move_level_9(1f, path_vertical_sprite_2_level_9.getX(), double_way_2_sprite_1_level_9.getX(), path_vertical_sprite_2_level_9.getY(), double_way_2_sprite_1_level_9.getY(), engine_sprite_level_9);
					rotation(1f, 0, -90, engine_sprite_level_9);
				}
				if(engine_moves_level_9 == 10){
					// At step 10 the engine's heading picks the route. Any rotation other than
					// exactly 0 or 180 starts no move.
					if(engine_sprite_level_9.getRotation() == 0){
						// Snap position and heading onto the path piece first, so the long
						// horizontal move starts from that piece's own coordinates.
						engine_sprite_level_9.setPosition(path_horizontal_sprite_6_level_9);
						engine_sprite_level_9.setRotation(270);
						engine_horizontal_move_level_9(5f, path_horizontal_sprite_6_level_9.getX(), path_horizontal_sprite_2_level_9.getX(), engine_sprite_level_9);
					}
					if(engine_sprite_level_9.getRotation() == 180){
						engine_circular_move_level_9(1f, path_vertical_sprite_1_level_9.getX(), double_way_1_sprite_1_level_9.getX(), path_vertical_sprite_1_level_9.getY(), double_way_1_sprite_1_level_9.getY(), engine_sprite_level_9);
						rotation(1f, 180, 270, engine_sprite_level_9);
					}
				}
				System.out.println(engine_moves_level_9);
				// Incremented after any next move is registered, whether or not a branch matched.
				engine_moves_level_9++;
				
			}
		});
		sprite.registerEntityModifier(engine_vertical_move_level_9);
	}
	
	private void bogie_1_horizontal_move_level_9(float duration, float x1, float x2, final Sprite sprite){
		MoveXModifier bogie_1_horizontal_move_level_9 = new MoveXModifier(duration, x1, x2, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				if(bogie_1_moves_level_9 == 1){
					// Tile 0 of the double way sends the bogie round the curve and marks it
					// diverted; any other tile sends it straight on to the tunnel.
					if(double_way_1_sprite_1_level_9.getCurrentTileIndex() == 0){
						bogie_1_circular_move_level_9(1f, path_horizontal_sprite_5_level_9.getX(), double_way_1_sprite_1_level_9.getX(), path_horizontal_sprite_5_level_9.getY(), double_way_1_sprite_1_level_9.getY(), bogie_1_sprite_level_9);
						rotation(1f, 90, 0, bogie_1_sprite_level_9);
						bogie_1_wrong_way_level_9 = true;
					}
					else{
						bogie_1_horizontal_move_level_9(2f, path_horizontal_sprite_5_level_9.getX(), tunnel_5_sprite_1_level_9.getX(), bogie_1_sprite_level_9);
					}				
				}
				if(bogie_1_moves_level_9 == 2){
					// Same snap as the engine: the bogie is placed exactly on the vertical piece
					// and turned to 180 before moving toward the square way.
					bogie_1_sprite_level_9.setPosition(path_vertical_sprite_4_level_9);
					bogie_1_sprite_level_9.setRotation(180);
					bogie_1_vertical_move_level_9(3f, path_vertical_sprite_4_level_9.getY(), square_way_sprite_1_level_9.getY(), bogie_1_sprite_level_9);
				}
				if(bogie_1_moves_level_9 == 5){
					if(bogie_1_wrong_way_level_9){
						// Which piece the bogie stopped on is told by exact X equality with that
						// piece. If the X matches none of them, no move starts.
						if(bogie_1_sprite_level_9.getX() == path_horizontal_sprite_10_level_9.getX()){
							bogie_1_circular_move_level_9(1f, path_horizontal_sprite_10_level_9.getX(), path_curve_sprite_2_level_9.getX(), path_horizontal_sprite_10_level_9.getY(), path_curve_sprite_2_level_9.getY(), bogie_1_sprite_level_9);
							rotation(1f, 90, 0, bogie_1_sprite_level_9);
						}
						if(bogie_1_sprite_level_9.getX() == path_horizontal_sprite_8_level_9.getX()){
							// Only exact rotations of 360 and 90 are handled. A selector at 0 or
							// 180 leaves the bogie stopped.
							if(selector_curve_sprite_1_level_9.getRotation() == 360){
								bogie_1_circular_move_level_9(1f, path_horizontal_sprite_8_level_9.getX(), selector_curve_sprite_1_level_9.getX(), path_horizontal_sprite_8_level_9.getY(), selector_curve_sprite_1_level_9.getY(), bogie_1_sprite_level_9);
								rotation(1f, -90, 0, bogie_1_sprite_level_9);
							}
							if(selector_curve_sprite_1_level_9.getRotation() == 90){
								bogie_1_circular_move_level_9(1f, path_horizontal_sprite_8_level_9.getX(), selector_curve_sprite_1_level_9.getX(), path_horizontal_sprite_8_level_9.getY(), selector_curve_sprite_1_level_9.getY(), bogie_1_sprite_level_9);
								rotation(1f, -90, -180, bogie_1_sprite_level_9);
							}
						}
					}
					else{
						bogie_1_sprite_level_9.setPosition(path_horizontal_sprite_17_level_9);
						bogie_1_sprite_level_9.setRotation(90);
						bogie_1_horizontal_move_level_9(1f, path_horizontal_sprite_17_level_9.getX(), path_horizontal_sprite_16_level_9.getX(), bogie_1_sprite_level_9);
					}
				}
				if(bogie_1_moves_level_9 == 6){
					bogie_1_circular_move_level_9(1f, path_horizontal_sprite_16_level_9.getX(), path_curve_sprite_4_level_9.getX(), path_horizontal_sprite_16_level_9.getY(), path_curve_sprite_4_level_9.getY(), bogie_1_sprite_level_9);
					rotation(1f, 90, 180, bogie_1_sprite_level_9);
				}
				if(bogie_1_moves_level_9 == 8){
					if(bogie_1_sprite_level_9.getX() == path_horizontal_sprite_10_level_9.getX()){
						// Same pairing as the engine: 90/270 and 180/360 turn the bogie to
						// opposite sides of the double selector.
						if(double_selector_curve_sprite_1_level_9.getRotation() == 90 || double_selector_curve_sprite_1_level_9.getRotation() == 270){
							bogie_1_circular_move_level_9(1f, path_horizontal_sprite_10_level_9.getX(), double_selector_curve_sprite_1_level_9.getX(), path_horizontal_sprite_10_level_9.getY(), double_selector_curve_sprite_1_level_9.getY(), bogie_1_sprite_level_9);
							rotation(1f, -90, 0, bogie_1_sprite_level_9);
						}
						if(double_selector_curve_sprite_1_level_9.getRotation() == 180 || double_selector_curve_sprite_1_level_9.getRotation() == 360){
							bogie_1_circular_move_level_9(1f, path_horizontal_sprite_10_level_9.getX(), double_selector_curve_sprite_1_level_9.getX(), path_horizontal_sprite_10_level_9.getY(), double_selector_curve_sprite_1_level_9.getY(), bogie_1_sprite_level_9);
							rotation(1f, -90, -180, bogie_1_sprite_level_9);
						}
					}
					if(bogie_1_sprite_level_9.getX() == path_horizontal_sprite_7_level_9.getX()){
						bogie_1_circular_move_level_9(1f, path_horizontal_sprite_7_level_9.getX(), path_curve_sprite_1_level_9.getX(), path_horizontal_sprite_7_level_9.getY(), path_curve_sprite_1_level_9.getY(), bogie_1_sprite_level_9);
						rotation(1f, 90, 180, bogie_1_sprite_level_9);
					}
				}
				// Counts every finished horizontal move, including ones where no branch matched.
				bogie_1_moves_level_9++;
			}
		});
		sprite.registerEntityModifier(bogie_1_horizontal_move_level_9);
	}

}
