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

/**
 * Drives the engine along the level 5 track. Each finished move reads the shared step counter, and
 * sometimes a switch's tile index, position or heading, to pick the next segment. A step value
 * with no matching case starts no new move.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener{
	AnimatedSprite double_way_2_sprite_1_level_5;
	AnimatedSprite double_way_2_sprite_2_level_5;
	AnimatedSprite double_way_2_sprite_3_level_5;
	AnimatedSprite double_way_2_sprite_4_level_5;
	AnimatedSprite double_way_2_sprite_5_level_5;
	Sprite square_way_sprite_2_level_5;
	Sprite path_curve_sprite_10_level_5;
	Sprite path_curve_sprite_9_level_5;
	Sprite path_curve_sprite_8_level_5;
	Sprite path_curve_sprite_7_level_5;
	Sprite path_vertical_sprite_4_level_5;
	Sprite path_vertical_sprite_5_level_5;
	Sprite path_horizontal_sprite_3_level_5;
	Sprite path_curve_sprite_4_level_5;
	Sprite path_curve_sprite_3_level_5;
	AnimatedSprite double_way_1_sprite_3_level_5;
	AnimatedSprite double_way_1_sprite_2_level_5;
	Sprite engine_sprite_level_5;
	Sprite finish_sprite_1_level_5;
	Sprite finish_sprite_2_level_5;
	/**
	 * Shared step counter for every move listener. Each finished move advances it by one after
	 * choosing the next segment, so the move started there finishes under the next number.
	 */
	int engine_moves_level_5=0;
	Music trainMusic;
	
	// Moves the engine vertically, then picks the next track segment from the move counter
	private void engine_vertical_move_level_5(float duration,float start,float end,final Sprite sprite) {
		MoveYModifier engine_vertical_move_level_5=new MoveYModifier(duration,start,end,new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				// The train sound starts only when music is enabled in MainMenu, and again at
				// every vertical move start. trainMusic must be loaded before any move is
				// registered.
				if(MainMenu.music){
					trainMusic.play();
				}
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
				if (engine_moves_level_5==1) {
					// Curve and turn both last one second, so the heading change ends together
					// with the position change.
					engine_circular_move_level_5(1, square_way_sprite_2_level_5.getX(), double_way_2_sprite_2_level_5.getX(), square_way_sprite_2_level_5.getY(), double_way_2_sprite_2_level_5.getY(), engine_sprite_level_5);
					rotation(1, 0, -90, engine_sprite_level_5);
				}
				if (engine_moves_level_5==5) {
					engine_circular_move_level_5(1, double_way_1_sprite_2_level_5.getX(), path_curve_sprite_9_level_5.getX(), double_way_1_sprite_2_level_5.getY(), path_curve_sprite_9_level_5.getY(), engine_sprite_level_5);
					rotation(1, 0, 90, engine_sprite_level_5);
				}
				if (engine_moves_level_5==10) {
					engine_circular_move_level_5(1, path_vertical_sprite_5_level_5.getX(), path_curve_sprite_4_level_5.getX(), path_vertical_sprite_5_level_5.getY(), path_curve_sprite_4_level_5.getY(), engine_sprite_level_5);
					rotation(1, 180, 270, engine_sprite_level_5);
				}
				if (engine_moves_level_5==16) {
					engine_circular_move_level_5(1, path_vertical_sprite_4_level_5.getX(), path_curve_sprite_3_level_5.getX(), path_vertical_sprite_4_level_5.getY(), path_curve_sprite_3_level_5.getY(), engine_sprite_level_5);
					rotation(1, -180, -270, engine_sprite_level_5);
				}
				// The cycle closes here. Resetting to 10 makes the following move finish under 11
				// after the increment below, so this loop of the track repeats.
				if (engine_moves_level_5==22) {
					engine_moves_level_5=10;
					engine_circular_move_level_5(1, double_way_2_sprite_4_level_5.getX(), path_curve_sprite_10_level_5.getX(), double_way_2_sprite_4_level_5.getY(), path_curve_sprite_10_level_5.getY(), engine_sprite_level_5);
					rotation(1, 0, -90, engine_sprite_level_5);
				}
				// This must stay after the branches. Incrementing first would make every case
				// above read the next step's number.
				engine_moves_level_5++;
			}
		});
	
		// Nothing moves until the modifier is registered. The listener then runs once this segment
		// ends.
		sprite.registerEntityModifier(engine_vertical_move_level_5);
	}
	
	// Moves the engine along a curve, then picks the next track segment from the move counter
	private void engine_circular_move_level_5(float duration,float start_x,float end_x,float start_y,float end_y,final Sprite sprite) {
		MoveModifier engine_circular_move_level_5=new MoveModifier(duration, start_x, end_x, start_y, end_y,new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				if (engine_moves_level_5==2) {
					engine_horizontal_move_level_5(1, double_way_2_sprite_2_level_5.getX(), double_way_2_sprite_1_level_5.getX(), engine_sprite_level_5);
				}
				if (engine_moves_level_5==4) {
					engine_vertical_move_level_5(2,path_curve_sprite_3_level_5.getY() , double_way_1_sprite_2_level_5.getY(),engine_sprite_level_5);
				}
				if (engine_moves_level_5==6) {
					engine_horizontal_move_level_5(2,path_curve_sprite_9_level_5.getX() , path_horizontal_sprite_3_level_5.getX(),engine_sprite_level_5);
				}
				if (engine_moves_level_5==8) {
					engine_circular_move_level_5(1, double_way_2_sprite_5_level_5.getX(), path_curve_sprite_8_level_5.getX(), double_way_2_sprite_5_level_5.getY(), path_curve_sprite_8_level_5.getY(), engine_sprite_level_5);
					rotation(1, 180, 90, engine_sprite_level_5);
				}
				// Step 9 is reached from two directions, so the engine's current position decides
				// which curve it is on. The checks use exact float equality and hold only because
				// each move ends exactly on a track sprite's coordinate.
				if (engine_moves_level_5==9) {
					if (engine_sprite_level_5.getX()==path_curve_sprite_8_level_5.getX()) {
						engine_circular_move_level_5(1, path_curve_sprite_8_level_5.getX(), double_way_2_sprite_4_level_5.getX(), path_curve_sprite_8_level_5.getY(), double_way_2_sprite_4_level_5.getY(), engine_sprite_level_5);
						rotation(1, 90, 0, engine_sprite_level_5);
					}
					if (engine_sprite_level_5.getY()==path_curve_sprite_10_level_5.getY()) {
						// Tile index 1 sends the engine round the curve at double_way_2_sprite_4.
						// Any other index keeps it going straight down.
						if (double_way_2_sprite_4_level_5.getCurrentTileIndex()==1) {
							engine_circular_move_level_5(1, path_curve_sprite_10_level_5.getX(), double_way_2_sprite_4_level_5.getX(), path_curve_sprite_10_level_5.getY(), double_way_2_sprite_4_level_5.getY(), engine_sprite_level_5);
							rotation(1, 180, 270, engine_sprite_level_5);
						}else {
							engine_vertical_move_level_5(2, path_curve_sprite_10_level_5.getY(), path_vertical_sprite_5_level_5.getY(),engine_sprite_level_5);
						}	
					}
				}
				// The heading tells the two ways through double_way_2_sprite_4 apart. These exact
				// angles must keep matching the end angles used in the earlier rotation calls.
				if (engine_moves_level_5==10) {
					if (engine_sprite_level_5.getRotation()==0) {
						engine_circular_move_level_5(1, double_way_2_sprite_4_level_5.getX(), path_curve_sprite_10_level_5.getX(), double_way_2_sprite_4_level_5.getY(), path_curve_sprite_10_level_5.getY(), engine_sprite_level_5);
						rotation(1, 0, -90, engine_sprite_level_5);
					}
					if (engine_sprite_level_5.getRotation()==270) {
						engine_circular_move_level_5(1, double_way_2_sprite_4_level_5.getX(), path_curve_sprite_8_level_5.getX(), double_way_2_sprite_4_level_5.getY(), path_curve_sprite_8_level_5.getY(), engine_sprite_level_5);
						rotation(1, 270, 360, engine_sprite_level_5);
					}
				}
				// The first check is a separate if, so a position matching both rows could start
				// two moves. The else-if only excludes the curve-10 case.
				if (engine_moves_level_5==11) {
					if (engine_sprite_level_5.getY()==path_curve_sprite_4_level_5.getY()) {
						engine_horizontal_move_level_5(2, path_curve_sprite_4_level_5.getX(), double_way_2_sprite_2_level_5.getX(),engine_sprite_level_5);
					}
					if (engine_sprite_level_5.getY()==path_curve_sprite_10_level_5.getY()) {
						engine_horizontal_move_level_5(1,path_curve_sprite_10_level_5.getX(), double_way_2_sprite_5_level_5.getX(), engine_sprite_level_5);
					}
					else if (engine_sprite_level_5.getX()==path_curve_sprite_8_level_5.getX()) {
						engine_circular_move_level_5(1, path_curve_sprite_8_level_5.getX(), double_way_2_sprite_5_level_5.getX(), path_curve_sprite_8_level_5.getY(), double_way_2_sprite_5_level_5.getY(), engine_sprite_level_5);
						rotation(1, 0, -90, engine_sprite_level_5);
					}
				}
				if (engine_moves_level_5==12) {
					engine_horizontal_move_level_5(1,double_way_2_sprite_5_level_5.getX(), path_horizontal_sprite_3_level_5.getX(), engine_sprite_level_5);
				}
				if (engine_moves_level_5==14) {
					engine_circular_move_level_5(1, double_way_1_sprite_3_level_5.getX(), path_curve_sprite_7_level_5.getX(), double_way_1_sprite_3_level_5.getY(), path_curve_sprite_7_level_5.getY(), engine_sprite_level_5);
					rotation(1, -180, -90, engine_sprite_level_5);
				}
				if (engine_moves_level_5==15) {
					if (engine_sprite_level_5.getY()==path_curve_sprite_9_level_5.getY()) {
						// Here tile index 0, not 1, is the one that sends the engine onto the
						// curve.
						if (double_way_1_sprite_2_level_5.getCurrentTileIndex()==0) {
							engine_circular_move_level_5(1,	path_curve_sprite_9_level_5.getX(), double_way_1_sprite_2_level_5.getX(), path_curve_sprite_9_level_5.getY(), double_way_1_sprite_2_level_5.getY(), engine_sprite_level_5);
							rotation(1, -180, -270, engine_sprite_level_5);
						}else{
							engine_vertical_move_level_5(2,	path_curve_sprite_9_level_5.getY(),path_vertical_sprite_4_level_5.getY(),engine_sprite_level_5);
							}
					}
					if (engine_sprite_level_5.getY()==path_curve_sprite_7_level_5.getY()) {
						engine_circular_move_level_5(1, path_curve_sprite_7_level_5.getX(), double_way_1_sprite_2_level_5.getX(), path_curve_sprite_7_level_5.getY(), double_way_1_sprite_2_level_5.getY(), engine_sprite_level_5);
						rotation(1, -90, 0, engine_sprite_level_5);
					}
				}
				if (engine_moves_level_5==16) {
					if (engine_sprite_level_5.getRotation()==0) {
						engine_circular_move_level_5(1, double_way_1_sprite_2_level_5.getX(), path_curve_sprite_9_level_5.getX(), double_way_1_sprite_2_level_5.getY(), path_curve_sprite_9_level_5.getY(), engine_sprite_level_5);
						rotation(1, 0, 90, engine_sprite_level_5);
					}
					// Headings keep their sign and can pass full turns, for example -270 to -360.
					// A heading of 270 is never treated as equal to -90.
					if (engine_sprite_level_5.getRotation()==-270) {
						engine_circular_move_level_5(1, double_way_1_sprite_2_level_5.getX(), path_curve_sprite_7_level_5.getX(), double_way_1_sprite_2_level_5.getY(), path_curve_sprite_7_level_5.getY(), engine_sprite_level_5);
						rotation(1, -270, -360, engine_sprite_level_5);
					}
				}
				if (engine_moves_level_5==17) {
					if (engine_sprite_level_5.getRotation()==-360) {
						engine_circular_move_level_5(1,path_curve_sprite_7_level_5.getX(),double_way_1_sprite_3_level_5.getX()	, path_curve_sprite_7_level_5.getY(),double_way_1_sprite_3_level_5.getY() , engine_sprite_level_5);
						rotation(1, 0, 90, engine_sprite_level_5);
					}if (engine_sprite_level_5.getRotation()==90) {
						engine_horizontal_move_level_5(1,path_curve_sprite_9_level_5.getX(), double_way_1_sprite_3_level_5.getX(), engine_sprite_level_5);
					}
					else if (engine_sprite_level_5.getY()==path_curve_sprite_3_level_5.getY()) {
						// Tile index 1 turns the engine onto double_way_2_sprite_1. Any other
						// index runs it straight across.
						if (double_way_2_sprite_1_level_5.getCurrentTileIndex()==1) {
							engine_circular_move_level_5(1, path_curve_sprite_3_level_5.getX(), double_way_2_sprite_1_level_5.getX(), path_curve_sprite_3_level_5.getY(), double_way_2_sprite_1_level_5.getY(), engine_sprite_level_5);
							rotation(1, -270, -180, engine_sprite_level_5);
						}else {
							engine_horizontal_move_level_5(1,path_curve_sprite_3_level_5.getX(), double_way_2_sprite_1_level_5.getX(), engine_sprite_level_5);
						}
					}
				}
				if (engine_moves_level_5==18) {
					// Returning along double_way_1_sprite_3's row rewinds to 6. After the
					// increment the next move finishes under 7 and repeats that stretch. Otherwise
					// the engine heads down to finish_sprite_1.
					if (engine_sprite_level_5.getY()==double_way_1_sprite_3_level_5.getY()) {
						engine_moves_level_5=6;
						engine_horizontal_move_level_5(1, double_way_1_sprite_3_level_5.getX(), path_horizontal_sprite_3_level_5.getX(), engine_sprite_level_5);
					}else {
						engine_vertical_move_level_5(2, double_way_2_sprite_1_level_5.getY(), finish_sprite_1_level_5.getY(), engine_sprite_level_5);
					}
				}
				if (engine_moves_level_5==19) {
					engine_vertical_move_level_5(1,double_way_2_sprite_2_level_5.getY(), square_way_sprite_2_level_5.getY(), engine_sprite_level_5);
				}
				if (engine_moves_level_5==20) {
					engine_vertical_move_level_5(2,double_way_2_sprite_3_level_5.getY(), finish_sprite_2_level_5.getY(), engine_sprite_level_5);
				}
				if (engine_moves_level_5==21) {
					engine_vertical_move_level_5(2,path_curve_sprite_4_level_5.getY(), double_way_2_sprite_4_level_5.getY(), engine_sprite_level_5);
				}
					// This must follow every branch. Resetting to 6 above only works because this
					// increment comes after it.
					engine_moves_level_5++;
			}
		});
	sprite.registerEntityModifier(engine_circular_move_level_5);
	}
}
