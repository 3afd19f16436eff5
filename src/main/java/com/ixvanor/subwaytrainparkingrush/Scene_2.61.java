package com.ixvanor.subwaytrainparkingrush;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.scene.CameraScene;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

public class Scene_2 extends BaseGameActivity implements Scene.IOnSceneTouchListener{

	public static boolean fromPlayMode=false;
	TextureRegion gjsbgTextureRegion;
	TextureRegion csbgTextureRegion;
	TiledTextureRegion rbTextureRegion;
	TiledTextureRegion nbTextureRegion;
	TiledTextureRegion lbTextureRegion;
	TiledTextureRegion explosionTextureRegion;
	TiledTextureRegion back_iconTextureRegion;
	TiledTextureRegion retry_iconTextureRegion;
	TiledTextureRegion menu_iconTextureRegion;
	
	Sprite gjsbgSprite;
	Sprite csbgSprite;
	Sprite mySprite;
	AnimatedSprite rbSprite;
	AnimatedSprite nbSprite;
	AnimatedSprite lbSprite;
	AnimatedSprite explosionSprite;
	AnimatedSprite back_iconSprite;
	AnimatedSprite retry_iconSprite;
	AnimatedSprite menu_iconSprite;
		
	Camera myCamera;
	Scene myScene;
	CameraScene myCameraScene;
	CameraScene goodJobScene;
	CameraScene crashScene;
	CameraScene level_1,level_2,level_3,level_4,level_5, level_6,level_7,level_8,level_9,level_10;
		
	float explosion_x;
	float explosion_y;
	int retry;
	int next;
	int level;
	
	Music trainMusic;
	Music ptrainMusic;
	Sound trainCrash;
	
	boolean explosion=false;
	boolean active_1,active_2,active_3,active_4,active_5,active_6,active_7,active_8,active_9,active_10=false;
	
/**
 * Builds the success overlay over myScene. no is a retry code from 11 to 20 and nxt a next-level
 * code from 12 to 20; each call replaces the sprite fields that the touch handlers read.
 */
public Scene goodJob(int no,int nxt){
		retry=no;
		next=nxt;
		System.out.println(next);
		goodJobScene=new CameraScene(myCamera);
			
		gjsbgSprite=new Sprite(0, 0, gjsbgTextureRegion);
		rbSprite=new AnimatedSprite(375, 150, rbTextureRegion){
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) {
			            	rbSprite.setCurrentTileIndex(1);
			            }
						if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP) {
			            	rbSprite.setCurrentTileIndex(0);
			            	// Codes 11 to 20 map to level_1 to level_10, so 14 reloads level_4.
			            	// Any other code leaves the overlay as it is.
			            	if(retry==11)
			            		level_1();
			            	else if(retry==12)
			            		level_2();
			            	else if(retry==13)
			            		level_3();
			            	else if(retry==14)
			            		level_4();
			            	else if(retry==15)
			            		level_5();
			            	else if(retry==16)
			            		level_6();
			            	else if(retry==17)
			            		level_7();
			            	else if(retry==18)
			            		level_8();
			            	else if(retry==19)
			            		level_9();
			            	else if(retry==20)
			            		level_10();
			            	
			            }
						return true;
					}
				};
		// Stacked under the retry button by the region's height: with rb at y 150, nb starts at
		// 150 plus that height, and lb goes one more height below.
		nbSprite=new AnimatedSprite(rbSprite.getX(), rbSprite.getY()+rbTextureRegion.getHeight(), nbTextureRegion){
							@Override
							public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
								if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) {
									nbSprite.setCurrentTileIndex(1);
					            }
								if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP) {
									nbSprite.setCurrentTileIndex(0);
									// Codes 12 to 20 map to level_2 to level_10. Code 11, or any
									// code outside that range, does nothing, so the last level has
									// no next.
									if(next==12)
						            	level_2();
									else if(next==13)
										level_3();
									else if(next==14)
										level_4();
									else if(next==15)
										level_5();
									else if(next==16)
										level_6();
									else if(next==17)
										level_7();
									else if(next==18)
										level_8();
									else if(next==19)
										level_9();
									else if(next==20)
										level_10();
									
								}
								
								return true;
							}
						};
		lbSprite=new AnimatedSprite(nbSprite.getX(), nbSprite.getY()+nbTextureRegion.getHeight(), lbTextureRegion){
						@Override
						public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
							if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) {
								lbSprite.setCurrentTileIndex(1);
				            }
							if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP) {
								lbSprite.setCurrentTileIndex(0);
								// The static flag survives finish(), so it is still set after this
								// activity closes.
								fromPlayMode=true;
								finish();
							}
							return true;
						}
					};
		
		//Attach the child items to the scene here. After that you have to register them with the scene
		goodJobScene.attachChild(gjsbgSprite);
		goodJobScene.attachChild(rbSprite);
		goodJobScene.attachChild(nbSprite);
		goodJobScene.attachChild(lbSprite);
		
		goodJobScene.registerTouchArea(rbSprite);
		goodJobScene.registerTouchArea(nbSprite);
		goodJobScene.registerTouchArea(lbSprite);
		
		// The three flags make drawing non-modal and updates and touches modal. The level stays
		// visible under the overlay but stops moving and gets no touches.
		myScene.setChildScene(goodJobScene,false,true,true);
		
		//Scene-Background is enabled by default. Disabling it will make world-background visible.
		goodJobScene.setBackgroundEnabled(false);
		
		return goodJobScene;
		
	}
	/**
	 * Builds the crash overlay with only retry and leave buttons, because a crash has no next
	 * level. no is the same retry code as in goodJob.
	 */
	public Scene crashScene(int no){
		retry=no;
		crashScene=new CameraScene(myCamera);
			
		csbgSprite=new Sprite(0, 0, csbgTextureRegion);
		rbSprite=new AnimatedSprite(375, 150, rbTextureRegion){
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) {
							rbSprite.setCurrentTileIndex(1);
			            }
						if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP) {
							rbSprite.setCurrentTileIndex(0);
							if(retry==11)
				            	level_1();
							else if(retry==12)
								level_2();
							else if(retry==13)
								level_3();
							else if(retry==14)
								level_4();
							else if(retry==15)
								level_5();
							else if(retry==16)
								level_6();
							else if(retry==17)
								level_7();
							else if(retry==18)
								level_8();
							else if(retry==19)
								level_9();
							else if(retry==20)
				            	level_10();
			            }
						return true;
				    }
		    };
				
		lbSprite=new AnimatedSprite(rbSprite.getX(), rbSprite.getY()+rbTextureRegion.getHeight(), lbTextureRegion){
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) {
							lbSprite.setCurrentTileIndex(1);
			            }
						if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP) {
							lbSprite.setCurrentTileIndex(0);
							fromPlayMode=true;
							finish();
						}
						return true;
					}
				};
		
		//Attach the child items to the scene here. After that you have to register them with the scene
		crashScene.attachChild(csbgSprite);
		crashScene.attachChild(rbSprite);
		crashScene.attachChild(lbSprite);
		
		crashScene.registerTouchArea(rbSprite);
		crashScene.registerTouchArea(lbSprite);
		
		myScene.setChildScene(crashScene,false,true,true);
		
		//Scene-Background is enabled by default. Disabling it will make world-background visible.
		crashScene.setBackgroundEnabled(false);
		
		return crashScene;
		
	}

	
/**
 * level, myCameraScene and mySprite are fields that the listener reads only when the move
 * finishes. A second call before then redirects the first explosion to the newer sprite and scene.
 */
public void crashX(int no,CameraScene c,Sprite s,float startX,float endX){
	level=no;
	myCameraScene=c;
	mySprite=s;
	explosion_x=endX;
	// The move takes 1 second. Both music tracks pause when it starts, not when it ends.
	MoveXModifier crashXModifier=new MoveXModifier(1, startX, endX, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
				trainMusic.pause();
				ptrainMusic.pause();
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
				// The explosion flag lets only the first crash to finish explode, until something
				// resets it.
				if(!explosion){
					// Places the explosion 37 units left of the end X, at the sprite's current Y.
					explosion(level,myCameraScene,explosion_x-37,mySprite.getY());
					explosion=true;
				}
			}
		});
		mySprite.registerEntityModifier(crashXModifier);
	}

public void crashY(int no,CameraScene c,Sprite s,float startY,float endY){
	level=no;
	myCameraScene=c;
	mySprite=s;
	explosion_y=endY;
	MoveYModifier crashYModifier=new MoveYModifier(1, startY, endY, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
				trainMusic.pause();
				ptrainMusic.pause();
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
				if(!explosion){
					explosion(level,myCameraScene,mySprite.getX(),explosion_y-37);
					// On level 20 the flag stays false, so every later crash move there explodes
					// again.
					if(level!=20)
						explosion=true;
				}
			}
		});
		mySprite.registerEntityModifier(crashYModifier);
	}

/**
 * Runs the explosion frames 100 ms each without looping, then opens the crash overlay with no as
 * its retry code. The sound starts at once, not at the end.
 */
public void explosion(int no,Scene s,float startX,float startY){
	level=no;
	explosionSprite=new AnimatedSprite(startX, startY, explosionTextureRegion);
	s.attachChild(explosionSprite);
	explosionSprite.animate(100, false,new AnimatedSprite.IAnimationListener() {
			
			@Override
			public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
				crashScene(level);
			}
	     });
	 trainCrash.play();
}

public void rotation(Sprite s,int r1,int r2){ 
	RotationModifier re=new RotationModifier(1, r1, r2);
	s.registerEntityModifier(re);
}

public void crashrRotation(Sprite s,float r1,float r2){
	// Takes half a second, twice as fast as rotation().
	RotationModifier crashrr=new RotationModifier(.5f, r1, r2);
	s.registerEntityModifier(crashrr);
}
	
	@Override
	public void onBackPressed() {
		finish();
	}
	
	/**
	 * Icons are tested in order: menu, back, retry. A touch that hits an icon and is not down, up
	 * or move goes on to the next icon's test.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Only the left half of each tiled icon texture is the visible tile, hence getWidth()/2
		if (pSceneTouchEvent.getY()>=menu_iconSprite.getY() && pSceneTouchEvent.getY()<=menu_iconSprite.getY()+menu_iconTextureRegion.getHeight() ) {
			if (pSceneTouchEvent.getX()>=menu_iconSprite.getX() && pSceneTouchEvent.getX()<=menu_iconSprite.getX()+menu_iconTextureRegion.getWidth()/2) {
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) {
					menu_iconSprite.setCurrentTileIndex(1);
					return true;
	            }
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP) {
					menu_iconSprite.setCurrentTileIndex(0);
					fromPlayMode=true;
					finish();
					return true;
				}
				// Dragging over the icon shows it as released again, so the pressed tile stays
				// only while the finger is still.
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_MOVE) {
					menu_iconSprite.setCurrentTileIndex(0);
					return true;
				}
			}
		}
		if (pSceneTouchEvent.getY()>=back_iconSprite.getY() && pSceneTouchEvent.getY()<=back_iconSprite.getY()+back_iconTextureRegion.getHeight() ) {
			if (pSceneTouchEvent.getX()>=back_iconSprite.getX() && pSceneTouchEvent.getX()<=back_iconSprite.getX()+back_iconTextureRegion.getWidth()/2) {
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) {
					back_iconSprite.setCurrentTileIndex(1);
					return true;
	            }
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP) {
					back_iconSprite.setCurrentTileIndex(0);
					finish();
					return true;
				}
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_MOVE) {
					back_iconSprite.setCurrentTileIndex(0);
					return true;
				}
			}
		}
		if (pSceneTouchEvent.getY()>=retry_iconSprite.getY() && pSceneTouchEvent.getY()<=retry_iconSprite.getY()+retry_iconTextureRegion.getHeight() ) {
			if (pSceneTouchEvent.getX()>=retry_iconSprite.getX() && pSceneTouchEvent.getX()<=retry_iconSprite.getX()+retry_iconTextureRegion.getWidth()/2) {
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN) {
					retry_iconSprite.setCurrentTileIndex(1);
					return true;
	            }
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP) {
					retry_iconSprite.setCurrentTileIndex(0);
					// The first true flag in order 1 to 10 decides the level. With none set,
					// nothing loads but the touch is still consumed.
					if(active_1) {
						level_1();
						trainMusic.pause();
					}
					else if(active_2){
						level_2();
					trainMusic.pause();
					}
					else if(active_3){
						level_3();
					trainMusic.pause();
					}
					else if(active_4){
						level_4();
					trainMusic.pause();
					}
					else if(active_5){
						level_5();
					trainMusic.pause();
					}
					else if(active_6){
						level_6();
					trainMusic.pause();
					}
					else if(active_7){
						level_7();
					trainMusic.pause();
					}
					else if(active_8){
						level_8();
					trainMusic.pause();
					}
					else if(active_9){
						level_9();
					trainMusic.pause();
					}
					else if(active_10){
						level_10();
					trainMusic.pause();
					}
					return true;
				}
				if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_MOVE) {
					retry_iconSprite.setCurrentTileIndex(0);
					return true;
				}
			}
		}
	// Touches outside all three icons are left to the rest of the scene.
	return false;
	}
}
