package com.ixvanor.subwaytrainparkingrush;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Activity for this level that also handles scene touches; the second bogie's route is chained
 * from the move listeners below.
 */
public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener {

    Sprite bogie_2_sprite_level_4, 
    path_vertical_sprite_1_level_4,
    path_vertical_sprite_2_level_4,  
    selector_curve_sprite_4_level_4, 
    square_way_sprite_3_level_4, 
    path_curve_sprite_5_level_4, 
    path_curve_sprite_6_level_4;
	AnimatedSprite double_way_1_sprite_1_level_4, double_way_1_sprite_2_level_4;
	/**
	 * Counts the second bogie's finished moves; each finished vertical move picks its next segment
	 * by this value and then increments it.
	 */
	int bogie_2_moves_level_4 = 0;
    /**
     * Aracı farklı eksende ilerletir.
     * 
     * @param time <b>float</b> Hareketin süresini belirler, düşük sayılar daha çabuk ilerlemesini sağlar.
     * @param start_y <b>float</b> Başlangıçta bulunduğu noktayı belirler.
     * @param end_y <b>float</b> Bitiş noktasını belirler.
     * @param sprite <b>Sprite</b> Sprite'ı belirler.
     */
    private void bogie_2_vertical_move_level_4(float time, float start_y,
	    final float end_y, final Sprite sprite) {
	final MoveYModifier bogie_2_vertical_move_level_4 = new MoveYModifier(
		time, start_y, end_y, new IEntityModifier.IEntityModifierListener() {

		    @Override
		    public void onModifierStarted(
			    IModifier<IEntity> pModifier,
			    IEntity pItem) {
		    }

		    @Override
		    public void onModifierFinished(
			    IModifier<IEntity> pModifier,
			    IEntity pItem) {
			// These are separate ifs tested before the increment, so the value seen is the count
			// before this move, and more than one branch can fire in one finish.
			if (bogie_2_moves_level_4 == 1) {
				bogie_2_circular_move_level_4(1, square_way_sprite_3_level_4.getX(),
						path_curve_sprite_6_level_4.getX(),
						square_way_sprite_3_level_4.getY(), path_curve_sprite_6_level_4.getY(),bogie_2_sprite_level_4);
				rotation(1, 180, 90, bogie_2_sprite_level_4);
			}
		    if (bogie_2_moves_level_4 == 9) {
			    // Tile 0 turns the bogie onto the curve; any other tile keeps it straight with
			    // another vertical move.
			    if(double_way_1_sprite_2_level_4.getCurrentTileIndex() == 0){
			    bogie_2_circular_move_level_4(
					1,
					path_vertical_sprite_2_level_4.getX(),
					double_way_1_sprite_2_level_4
						.getX(),
					path_vertical_sprite_2_level_4.getY(),
					double_way_1_sprite_2_level_4
						.getY(),bogie_2_sprite_level_4);
			    rotation(1, 0, -90, bogie_2_sprite_level_4);
			    }
			    else{
			    	bogie_2_vertical_move_level_4(1,
			    			path_vertical_sprite_2_level_4
			    			.getY(), double_way_1_sprite_2_level_4
							.getY(), bogie_2_sprite_level_4);
			    }
			}
		    if (bogie_2_moves_level_4 == 10) {
			    if(double_way_1_sprite_1_level_4.getCurrentTileIndex() == 0){
			    bogie_2_circular_move_level_4(
					1,
					double_way_1_sprite_2_level_4
						.getX(),
					double_way_1_sprite_1_level_4
						.getX(),
					double_way_1_sprite_2_level_4
						.getY(),
					double_way_1_sprite_1_level_4
						.getY(),bogie_2_sprite_level_4);
			    rotation(1, 0, -90, bogie_2_sprite_level_4);
			    }
			    else{
			    	// With switch one not at tile 0, one 2-second move carries it past that switch
			    	// straight to the first vertical path.
			    	bogie_2_vertical_move_level_4(
							2,
							double_way_1_sprite_2_level_4
									.getY(),
							path_vertical_sprite_1_level_4
									.getY(),bogie_2_sprite_level_4);
			    }
			}
		    if(bogie_2_moves_level_4 == 11){
		    	bogie_2_circular_move_level_4(
						1,
						path_vertical_sprite_1_level_4
								.getX(),
						path_curve_sprite_5_level_4
								.getX(),
						path_vertical_sprite_1_level_4
								.getY(),
						path_curve_sprite_5_level_4
								.getY(), bogie_2_sprite_level_4);
		    	rotation(1, 0,
						-90,bogie_2_sprite_level_4);
		    }
		    // Araç ters yönde ikinci dikey yola ulaştıysa seçici virajına döner.
		    if(bogie_2_sprite_level_4.getRotation() ==180 && bogie_2_sprite_level_4.getY() == path_vertical_sprite_2_level_4.getY()){
		    	// Set to 24 so the increment below leaves 25, which none of the checks here match.
		    	bogie_2_moves_level_4 = 24;
		    	bogie_2_circular_move_level_4(
						1,
						path_vertical_sprite_2_level_4
								.getX(),
						selector_curve_sprite_4_level_4
								.getX(),
						path_vertical_sprite_2_level_4
								.getY(),
						selector_curve_sprite_4_level_4
								.getY(), bogie_2_sprite_level_4);
		    	rotation(1, 180,
						270,bogie_2_sprite_level_4);
		    }
			bogie_2_moves_level_4++;
		    }
		});
	// Follow-up moves started by this listener always target bogie_2_sprite_level_4, whatever
	// sprite was passed.
	sprite.registerEntityModifier(bogie_2_vertical_move_level_4);
    }
}
