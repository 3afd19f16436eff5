package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.scene.CameraScene;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Activity that builds level 5 as a CameraScene laid over myScene. It also acts as the scene touch
 * listener for that level (see the end of level_5()).
 */
public class Scene_2 extends BaseGameActivity implements
        Scene.IOnSceneTouchListener {

    // ===========================================================
    // Fields
    // ===========================================================
    boolean active_1;
    boolean active_2;
    boolean active_3;
    boolean active_4;
    boolean active_5;
    boolean active_6;
    boolean active_7;
    boolean active_8;
    boolean active_9;

    TextureRegion startTextureRegion;
    TextureRegion finishTextureRegion;
    TextureRegion path_curveTextureRegion;
    TextureRegion path_horizontalTextureRegion;
    TextureRegion path_verticalTextureRegion;
    TextureRegion square_wayTextureRegion;
    TiledTextureRegion double_way_1TextureRegion;
    TiledTextureRegion double_way_2TextureRegion;
    TextureRegion engineTextureRegion;
    TextureRegion bogie_1TextureRegion;
    TextureRegion bogie_2TextureRegion;

    Music trainMusic;

    /**
     * Scratch field shared by every switch tap handler. It is overwritten on each tap and read
     * straight away, so only its value during that call matters.
     */
    int i;

    Sprite start_sprite_level_5;
    Sprite engine_sprite_level_5;
    Sprite bogie_1_sprite_level_5;
    Sprite bogie_2_sprite_level_5;
    Sprite finish_sprite_1_level_5;
    Sprite finish_sprite_2_level_5;
    Sprite path_vertical_sprite_1_level_5;
    Sprite path_vertical_sprite_2_level_5;
    Sprite path_vertical_sprite_3_level_5;
    Sprite path_vertical_sprite_4_level_5;
    Sprite path_vertical_sprite_5_level_5;
    Sprite path_vertical_sprite_6_level_5;
    Sprite path_curve_sprite_1_level_5;
    Sprite path_curve_sprite_2_level_5;
    Sprite path_curve_sprite_3_level_5;
    Sprite path_curve_sprite_4_level_5;
    Sprite path_curve_sprite_5_level_5;
    Sprite path_curve_sprite_6_level_5;
    Sprite path_curve_sprite_7_level_5;
    Sprite path_curve_sprite_8_level_5;
    Sprite path_curve_sprite_9_level_5;
    Sprite path_curve_sprite_10_level_5;
    Sprite path_horizontal_sprite_1_level_5;
    Sprite path_horizontal_sprite_2_level_5;
    Sprite path_horizontal_sprite_3_level_5;
    Sprite square_way_sprite_1_level_5;
    Sprite square_way_sprite_2_level_5;
    Sprite square_way_sprite_3_level_5;
    AnimatedSprite double_way_2_sprite_1_level_5;
    AnimatedSprite double_way_2_sprite_2_level_5;
    AnimatedSprite double_way_2_sprite_3_level_5;
    AnimatedSprite double_way_2_sprite_4_level_5;
    AnimatedSprite double_way_2_sprite_5_level_5;
    AnimatedSprite double_way_1_sprite_1_level_5;
    AnimatedSprite double_way_1_sprite_2_level_5;
    AnimatedSprite double_way_1_sprite_3_level_5;

    CameraScene level_5;

    Scene myScene;
    Camera myCamera;

    /**
     * Move counters for each car. Each one goes up by one whenever a move for that car is started.
     */
    int engine_moves_level_5 = 0;
    int bogie_1_moves_level_5 = 0;
    int bogie_2_moves_level_5 = 0;

    /**
     * Latches that make each bogie start following at most once. They are set in the same frame as
     * the move starts.
     */
    boolean bogie_1Moved = false;
    boolean bogie_2Moved = false;

    boolean engine_wrong_way_level_5 = false;
    boolean bogie_1_wrong_way_level_5 = false;
    boolean bogie_2_wrong_way_level_5 = false;

    boolean engine_temporary;
    boolean bogie_1_temporary;
    boolean bogie_2_temporary = false;
    boolean explosion = false;

    boolean active_10 = false;

    // ===========================================================
    // Methods
    // ===========================================================

    private Scene level_5() {
        // Every flag and counter is reset here, so calling this again starts the level from
        // scratch instead of inheriting the state of an earlier run.
        active_1 = false;
        active_2 = false;
        active_3 = false;
        active_4 = false;
        active_5 = true;
        active_6 = false;
        active_7 = false;
        active_8 = false;
        active_9 = false;
        active_10 = false;
        engine_moves_level_5 = 0;
        bogie_1_moves_level_5 = 0;
        bogie_2_moves_level_5 = 0;

        engine_wrong_way_level_5 = false;
        bogie_1_wrong_way_level_5 = false;
        bogie_2_wrong_way_level_5 = false;

        engine_temporary = false;
        bogie_1_temporary = false;
        bogie_2_temporary = false;

        bogie_1Moved = false;
        bogie_2Moved = false;
        explosion = false;

        // A new scene is built on every call, and all sprite fields below are reassigned to new
        // objects. References to the old ones stop matching these fields.
        level_5 = new CameraScene(myCamera);

        IUpdateHandler myUpdateHandler = new IUpdateHandler() {

            public void reset() {

            }

            // Runs once per frame. All position and rotation checks below use exact float
            // equality, so a car triggers them only when it stops precisely on a tile's
            // coordinates.
            public void onUpdate(float pSecondsElapsed) {

                // each car follows once the one ahead of it has passed the junction
                if ((engine_sprite_level_5.getY() < square_way_sprite_2_level_5
                        .getY()) && !bogie_1Moved) {
                    // The latch is set before the move starts, so the next frame cannot start a
                    // second move while the Y condition still holds.
                    bogie_1Moved = true;
                    bogie_1_vertical_move_level_5(1.0f,
                            start_sprite_level_5.getY(),
                            square_way_sprite_2_level_5.getY(),
                            bogie_1_sprite_level_5);
                    ++bogie_1_moves_level_5;
                }

                // Bogie 2 follows bogie 1 under the same rule, which chains the cars engine, bogie
                // 1, bogie 2.
                if (bogie_1_sprite_level_5.getY() < square_way_sprite_2_level_5
                        .getY() && !bogie_2Moved) {
                    bogie_2Moved = true;
                    bogie_2_vertical_move_level_5(1.0f,
                            start_sprite_level_5.getY(),
                            square_way_sprite_2_level_5.getY(),
                            bogie_2_sprite_level_5);
                    ++bogie_2_moves_level_5;
                }

                // The level is won only when the last car, bogie 2, rests exactly on either finish
                // tile's position. The engine and bogie 1 reaching a finish do not count.
                if ((bogie_2_sprite_level_5.getX() == finish_sprite_1_level_5
                        .getX() && bogie_2_sprite_level_5.getY() == finish_sprite_1_level_5
                        .getY())
                        || (bogie_2_sprite_level_5.getX() == finish_sprite_2_level_5
                        .getX() && bogie_2_sprite_level_5.getY() == finish_sprite_2_level_5
                        .getY())) {

                    // Nothing here unregisters this handler, so these steps run again on every
                    // frame in which bogie 2 still sits on a finish tile.
                    trainMusic.pause();
                    // The entry at levels[15] is written as true before goodJob is called.
                    PreferenceConnector.writeBoolean(getApplicationContext(), PreferenceConnector.levels[15], true);
                    bogie_1Moved = false;
                    bogie_2Moved = false;
                    goodJob(15, 16);
                }

                // A car sitting exactly on the middle junction with rotation -180 sets off the
                // crash sequence. Position and rotation must both match exactly.
                if ((engine_sprite_level_5.getX() == square_way_sprite_2_level_5
                        .getX() && engine_sprite_level_5.getY() == square_way_sprite_2_level_5
                        .getY()) && (engine_sprite_level_5.getRotation() == -180)) {
                    crashY(15, level_5, bogie_1_sprite_level_5, bogie_1_sprite_level_5.getY(), bogie_1_sprite_level_5.getY() + 50);
                    crashrRotation(bogie_1_sprite_level_5, bogie_1_sprite_level_5.getRotation(), bogie_1_sprite_level_5.getRotation() + 50);

                }

                if ((bogie_1_sprite_level_5.getX() == square_way_sprite_2_level_5
                        .getX() && bogie_1_sprite_level_5.getY() == square_way_sprite_2_level_5
                        .getY()) && (bogie_1_sprite_level_5.getRotation() == -180)) {
                    crashY(15, level_5, bogie_1_sprite_level_5, bogie_1_sprite_level_5.getY(), bogie_1_sprite_level_5.getY() + 30);
                    crashrRotation(bogie_1_sprite_level_5, bogie_1_sprite_level_5.getRotation(), bogie_1_sprite_level_5.getRotation() - 50);

                }

                if ((bogie_2_sprite_level_5.getX() == square_way_sprite_2_level_5
                        .getX() && bogie_2_sprite_level_5.getY() == square_way_sprite_2_level_5
                        .getY()) && (bogie_2_sprite_level_5.getRotation() == -180)) {
                    crashY(15, level_5, bogie_1_sprite_level_5, bogie_1_sprite_level_5.getY(), bogie_1_sprite_level_5.getY() + 10);
                    crashrRotation(bogie_1_sprite_level_5, bogie_1_sprite_level_5.getRotation(), bogie_1_sprite_level_5.getRotation() + 80);

                }

            }
        };

        // The handler reads sprite fields that are created further down. level_5 is attached to
        // myScene only at the end of this method.
        level_5.registerUpdateHandler(myUpdateHandler);

        // Layout anchor: every other tile is placed relative to this one, so changing (415, 395)
        // shifts the whole track. With finish width wf and start width ws, start sits at x = 415 +
        // wf and finish 2 at x = 415 + wf + ws, all at y = 395.
        finish_sprite_1_level_5 = new Sprite(415, 395,
                finishTextureRegion.clone());

        start_sprite_level_5 = new Sprite(
                finish_sprite_1_level_5.getX()
                        + finishTextureRegion.getWidth(),
                finish_sprite_1_level_5.getY(), startTextureRegion.clone()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {

                // Only ACTION_DOWN launches the train. The start tile's touch area is removed
                // first, so the engine can be launched once per build of the level.
                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    level_5.unregisterTouchArea(start_sprite_level_5);
                    engine_vertical_move_level_5(1.0f,
                            start_sprite_level_5.getY(),
                            square_way_sprite_2_level_5.getY(),
                            engine_sprite_level_5);
                    ++engine_moves_level_5;

                }
                // Returns true for every action, so the start tile consumes moves and releases as
                // well.
                return true;
            }
        };

        // The engine and both bogies begin stacked on the start tile. They separate only as the
        // moves start in the update handler.
        engine_sprite_level_5 = new Sprite(start_sprite_level_5.getX(),
                start_sprite_level_5.getY(), engineTextureRegion.clone());
        bogie_1_sprite_level_5 = new Sprite(start_sprite_level_5.getX(),
                start_sprite_level_5.getY(), bogie_1TextureRegion.clone());
        bogie_2_sprite_level_5 = new Sprite(start_sprite_level_5.getX(),
                start_sprite_level_5.getY(), bogie_2TextureRegion.clone());
        finish_sprite_2_level_5 = new Sprite(
                start_sprite_level_5.getX() + startTextureRegion.getWidth(),
                start_sprite_level_5.getY(), finishTextureRegion.clone());

        path_vertical_sprite_1_level_5 = new Sprite(
                finish_sprite_1_level_5.getX(),
                finish_sprite_1_level_5.getY(),
                path_verticalTextureRegion.clone());
        path_vertical_sprite_2_level_5 = new Sprite(
                start_sprite_level_5.getX(),
                start_sprite_level_5.getY(),
                path_verticalTextureRegion.clone());
        path_vertical_sprite_3_level_5 = new Sprite(
                finish_sprite_2_level_5.getX(),
                finish_sprite_2_level_5.getY(),
                path_verticalTextureRegion.clone());

        // Each junction tile sits one vertical-path height above its vertical path. For example, a
        // path at y = 395 with height 64 puts the junction at y = 331.
        square_way_sprite_1_level_5 = new Sprite(
                path_vertical_sprite_1_level_5.getX(),
                path_vertical_sprite_1_level_5.getY()
                        - path_verticalTextureRegion.getHeight(),
                square_wayTextureRegion.clone());
        square_way_sprite_2_level_5 = new Sprite(
                path_vertical_sprite_2_level_5.getX(),
                path_vertical_sprite_2_level_5.getY()
                        - path_verticalTextureRegion.getHeight(),
                square_wayTextureRegion.clone());
        square_way_sprite_3_level_5 = new Sprite(
                path_vertical_sprite_3_level_5.getX(),
                path_vertical_sprite_3_level_5.getY()
                        - path_verticalTextureRegion.getHeight(),
                square_wayTextureRegion.clone());

        // The horizontal pieces extend outward from the outer junctions: left of the left one and
        // right of the right one.
        path_horizontal_sprite_1_level_5 = new Sprite(
                square_way_sprite_1_level_5.getX()
                        - square_wayTextureRegion.getWidth(),
                square_way_sprite_1_level_5.getY(),
                path_horizontalTextureRegion.clone());
        path_horizontal_sprite_2_level_5 = new Sprite(
                square_way_sprite_3_level_5.getX()
                        + square_wayTextureRegion.getWidth(),
                square_way_sprite_3_level_5.getY(),
                path_horizontalTextureRegion.clone());

        path_curve_sprite_1_level_5 = new Sprite(
                path_horizontal_sprite_1_level_5.getX()
                        - path_horizontalTextureRegion.getWidth(),
                path_horizontal_sprite_1_level_5.getY(),
                path_curveTextureRegion.clone());
        // The rotation sets which way the curve piece bends. The two outer curves use -90 and -180
        // to mirror each other.
        path_curve_sprite_1_level_5.setRotation(-90);
        path_curve_sprite_2_level_5 = new Sprite(
                path_horizontal_sprite_2_level_5.getX()
                        + path_horizontalTextureRegion.getWidth(),
                path_horizontal_sprite_2_level_5.getY(),
                path_curveTextureRegion.clone());
        path_curve_sprite_2_level_5.setRotation(-180);

        // Switch tile: a tap passes its current tile index to double_way_selection together with
        // the sprite itself.
        double_way_2_sprite_1_level_5 = new AnimatedSprite(
                square_way_sprite_1_level_5.getX(),
                square_way_sprite_1_level_5.getY()
                        - square_wayTextureRegion.getHeight(),
                double_way_2TextureRegion.clone()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {

                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    i = double_way_2_sprite_1_level_5.getCurrentTileIndex();

                    double_way_selection(i,
                            double_way_2_sprite_1_level_5);
                }
                return true;
            }
        };
        double_way_2_sprite_1_level_5.setRotation(-90);

        double_way_2_sprite_2_level_5 = new AnimatedSprite(
                square_way_sprite_2_level_5.getX(),
                square_way_sprite_2_level_5.getY()
                        - square_wayTextureRegion.getHeight(),
                double_way_2TextureRegion.clone()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {

                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    i = double_way_2_sprite_2_level_5.getCurrentTileIndex();

                    double_way_selection(i,
                            double_way_2_sprite_2_level_5);
                }
                return true;
            }
        };
        double_way_2_sprite_2_level_5.setRotation(-90);

        double_way_2_sprite_3_level_5 = new AnimatedSprite(
                square_way_sprite_3_level_5.getX(),
                square_way_sprite_3_level_5.getY()
                        - square_wayTextureRegion.getHeight(),
                double_way_2TextureRegion.clone()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {

                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    i = double_way_2_sprite_3_level_5.getCurrentTileIndex();

                    double_way_selection(i,
                            double_way_2_sprite_3_level_5);
                }
                return true;
            }
        };
        double_way_2_sprite_3_level_5.setRotation(-90);

        // The curve is offset by half the switch texture width, not the full width. A
        // 64-pixel-wide switch puts the curve 32 pixels to its left.
        path_curve_sprite_3_level_5 = new Sprite(
                double_way_2_sprite_1_level_5.getX()
                        - (double_way_2TextureRegion.getWidth() / 2),
                double_way_2_sprite_1_level_5.getY(),
                path_curveTextureRegion.clone());
        path_curve_sprite_3_level_5.setRotation(-90);
        path_curve_sprite_4_level_5 = new Sprite(
                double_way_2_sprite_3_level_5.getX()
                        + (double_way_2TextureRegion.getWidth() / 2),
                double_way_2_sprite_3_level_5.getY(),
                path_curveTextureRegion.clone());
        path_curve_sprite_4_level_5.setRotation(-180);
        path_vertical_sprite_4_level_5 = new Sprite(
                path_curve_sprite_3_level_5.getX(),
                path_curve_sprite_3_level_5.getY()
                        - path_curveTextureRegion.getHeight(),
                path_verticalTextureRegion.clone());
        path_vertical_sprite_5_level_5 = new Sprite(
                path_curve_sprite_4_level_5.getX(),
                path_curve_sprite_4_level_5.getY()
                        - path_curveTextureRegion.getHeight(),
                path_verticalTextureRegion.clone());

        // The curve sits one switch height above the left switch, and the next switch is then
        // chained to its right.
        path_curve_sprite_5_level_5 = new Sprite(
                double_way_2_sprite_1_level_5.getX(),
                double_way_2_sprite_1_level_5.getY()
                        - double_way_2TextureRegion.getHeight(),
                path_curveTextureRegion.clone());

        double_way_1_sprite_1_level_5 = new AnimatedSprite(
                path_curve_sprite_5_level_5.getX()
                        + path_curveTextureRegion.getWidth(),
                path_curve_sprite_5_level_5.getY(),
                double_way_1TextureRegion.clone()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {

                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    i = double_way_1_sprite_1_level_5.getCurrentTileIndex();

                    double_way_selection(i,
                            double_way_1_sprite_1_level_5);
                }
                return true;
            }
        };
        double_way_1_sprite_1_level_5.setRotation(90);
        // This switch starts on tile 1. Switches that never have setCurrentTileIndex called start
        // on AndEngine's default tile 0.
        double_way_1_sprite_1_level_5.setCurrentTileIndex(1);

        path_curve_sprite_6_level_5 = new Sprite(
                double_way_2_sprite_3_level_5.getX(),
                double_way_2_sprite_3_level_5.getY()
                        - double_way_2TextureRegion.getHeight(),
                path_curveTextureRegion.clone());
        path_curve_sprite_6_level_5.setRotation(90);

        path_vertical_sprite_6_level_5 = new Sprite(
                double_way_1_sprite_1_level_5.getX(),
                double_way_1_sprite_1_level_5.getY()
                        - double_way_1TextureRegion.getHeight(),
                path_verticalTextureRegion.clone());

        // This switch has no rotation call, so it keeps rotation 0, unlike the rotated switches
        // above.
        double_way_1_sprite_2_level_5 = new AnimatedSprite(
                path_vertical_sprite_4_level_5.getX(),
                path_vertical_sprite_4_level_5.getY() - path_verticalTextureRegion.getHeight(),
                double_way_1TextureRegion.clone()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {

                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    i = double_way_1_sprite_2_level_5.getCurrentTileIndex();

                    double_way_selection(i,
                            double_way_1_sprite_2_level_5);
                }
                return true;
            }
        };

        double_way_2_sprite_4_level_5 = new AnimatedSprite(
                path_vertical_sprite_5_level_5.getX(),
                path_vertical_sprite_5_level_5.getY() - path_verticalTextureRegion.getHeight(),
                double_way_2TextureRegion.clone()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {

                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    i = double_way_2_sprite_4_level_5.getCurrentTileIndex();

                    double_way_selection(i,
                            double_way_2_sprite_4_level_5);
                }
                return true;
            }
        };
        double_way_2_sprite_4_level_5.setCurrentTileIndex(1);

        // Again offset by half the switch width, mirroring curves 3 and 4 one row higher.
        path_curve_sprite_7_level_5 = new Sprite(
                double_way_1_sprite_2_level_5.getX()
                        + double_way_1TextureRegion.getWidth() / 2,
                double_way_1_sprite_2_level_5.getY(),
                path_curveTextureRegion.clone());
        path_curve_sprite_7_level_5.setRotation(-180);

        path_curve_sprite_8_level_5 = new Sprite(
                double_way_2_sprite_4_level_5.getX()
                        - double_way_2TextureRegion.getWidth() / 2,
                double_way_2_sprite_4_level_5.getY(),
                path_curveTextureRegion.clone());
        path_curve_sprite_8_level_5.setRotation(-90);

        path_curve_sprite_9_level_5 = new Sprite(
                double_way_1_sprite_2_level_5.getX(),
                double_way_1_sprite_2_level_5.getY()
                        - double_way_1TextureRegion.getHeight(),
                path_curveTextureRegion.clone());

        path_curve_sprite_10_level_5 = new Sprite(
                double_way_2_sprite_4_level_5.getX(),
                double_way_2_sprite_4_level_5.getY()
                        - double_way_2TextureRegion.getHeight(),
                path_curveTextureRegion.clone());
        path_curve_sprite_10_level_5.setRotation(90);

        double_way_1_sprite_3_level_5 = new AnimatedSprite(
                path_curve_sprite_9_level_5.getX()
                        + path_curveTextureRegion.getWidth(),
                path_curve_sprite_9_level_5.getY(),
                double_way_1TextureRegion.clone()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {

                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    i = double_way_1_sprite_3_level_5.getCurrentTileIndex();

                    double_way_selection(i,
                            double_way_1_sprite_3_level_5);
                }
                return true;
            }
        };
        double_way_1_sprite_3_level_5.setRotation(90);
        double_way_1_sprite_3_level_5.setCurrentTileIndex(1);

        double_way_2_sprite_5_level_5 = new AnimatedSprite(
                path_curve_sprite_10_level_5.getX()
                        - path_curveTextureRegion.getWidth(),
                path_curve_sprite_10_level_5.getY(),
                double_way_2TextureRegion.clone()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {

                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    i = double_way_2_sprite_5_level_5.getCurrentTileIndex();

                    double_way_selection(i,
                            double_way_2_sprite_5_level_5);
                }
                return true;
            }
        };
        // Tile 1 and rotation -90 are both applied here. The order does not matter because neither
        // depends on the other.
        double_way_2_sprite_5_level_5.setCurrentTileIndex(1);
        double_way_2_sprite_5_level_5.setRotation(-90);

        // The horizontal piece is offset by half the switch width to the left of the last switch.
        path_horizontal_sprite_3_level_5 = new Sprite(
                double_way_2_sprite_5_level_5.getX()
                        - double_way_2TextureRegion.getWidth() / 2,
                double_way_2_sprite_5_level_5.getY(),
                path_horizontalTextureRegion.clone());

        // Attach order is draw order. Track pieces come first, then the cars, then the start and
        // finish tiles, which therefore draw over anything at the same position.
        level_5.attachChild(path_vertical_sprite_1_level_5);
        level_5.attachChild(path_vertical_sprite_2_level_5);
        level_5.attachChild(path_vertical_sprite_3_level_5);

        level_5.attachChild(square_way_sprite_1_level_5);
        level_5.attachChild(square_way_sprite_2_level_5);
        level_5.attachChild(square_way_sprite_3_level_5);

        level_5.attachChild(path_horizontal_sprite_1_level_5);
        level_5.attachChild(path_horizontal_sprite_2_level_5);

        level_5.attachChild(path_curve_sprite_1_level_5);
        level_5.attachChild(path_curve_sprite_2_level_5);

        // Each switch is registered as a touch area right after being attached. Tiles without
        // registerTouchArea never receive onAreaTouched.
        level_5.attachChild(double_way_2_sprite_1_level_5);
        level_5.registerTouchArea(double_way_2_sprite_1_level_5);
        level_5.attachChild(double_way_2_sprite_2_level_5);
        level_5.registerTouchArea(double_way_2_sprite_2_level_5);
        level_5.attachChild(double_way_2_sprite_3_level_5);
        level_5.registerTouchArea(double_way_2_sprite_3_level_5);

        level_5.attachChild(path_curve_sprite_3_level_5);
        level_5.attachChild(path_curve_sprite_4_level_5);

        level_5.attachChild(path_vertical_sprite_4_level_5);
        level_5.attachChild(path_vertical_sprite_5_level_5);

        level_5.attachChild(path_curve_sprite_5_level_5);

        level_5.attachChild(double_way_1_sprite_1_level_5);
        level_5.registerTouchArea(double_way_1_sprite_1_level_5);

        level_5.attachChild(path_curve_sprite_6_level_5);


        level_5.attachChild(path_vertical_sprite_6_level_5);


        level_5.attachChild(double_way_1_sprite_2_level_5);
        level_5.registerTouchArea(double_way_1_sprite_2_level_5);

        level_5.attachChild(double_way_2_sprite_4_level_5);
        level_5.registerTouchArea(double_way_2_sprite_4_level_5);

        level_5.attachChild(path_curve_sprite_7_level_5);

        level_5.attachChild(path_curve_sprite_8_level_5);

        level_5.attachChild(path_curve_sprite_9_level_5);

        level_5.attachChild(path_curve_sprite_10_level_5);

        level_5.attachChild(double_way_1_sprite_3_level_5);
        level_5.registerTouchArea(double_way_1_sprite_3_level_5);

        level_5.attachChild(double_way_2_sprite_5_level_5);
        level_5.registerTouchArea(double_way_2_sprite_5_level_5);

        level_5.attachChild(path_horizontal_sprite_3_level_5);

        // Bogie 2 is attached first and the engine last. While the cars are stacked on the start
        // tile, the engine draws on top.
        level_5.attachChild(bogie_2_sprite_level_5);
        level_5.attachChild(bogie_1_sprite_level_5);
        level_5.attachChild(engine_sprite_level_5);


        // The start tile is the only non-switch touch area. It is unregistered again once tapped.
        level_5.attachChild(start_sprite_level_5);
        level_5.registerTouchArea(start_sprite_level_5);

        level_5.attachChild(finish_sprite_1_level_5);
        level_5.attachChild(finish_sprite_2_level_5);

        // In AndEngine the flags are modal draw, update and touch. myScene is still drawn
        // underneath, but its updates and touch handling are blocked while level_5 is the child
        // scene.
        myScene.setChildScene(level_5, false, true, true);
        // The background is disabled so myScene stays visible behind the track.
        level_5.setBackgroundEnabled(false);
        // Scene-wide touches go to this activity's onSceneTouchEvent, separately from the
        // per-sprite touch areas.
        level_5.setOnSceneTouchListener(this);
        return level_5;
    }


}
