package com.ixvanor.subwaytrainparkingrush;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The launcher activity: Play opens the level list, Music turns the train music on or off.
 * Choosing a level stores its code (10 + level) in levelSelection and starts Scene_2.
 */
public class MainMenu extends Activity {

	public static boolean music = true;
	public static int levelSelection;

	LinearLayout layout;
	boolean levelsShown;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		setContentView(layout);
		showMenu();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Scene_2 sets the flag when its levels button or menu icon closes it; its back key and
		// back icon come back to the level list too, which is built afresh to show the saved marks.
		if (Scene_2.fromPlayMode || levelsShown) {
			Scene_2.fromPlayMode = false;
			showLevels();
		}
	}

	void showMenu() {
		layout.removeAllViews();
		addButton("Play").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showLevels();
			}
		});
		final Button musicButton = addButton(musicText());
		musicButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				music = !music;
				musicButton.setText(musicText());
			}
		});
	}

	void showLevels() {
		levelsShown = true;
		layout.removeAllViews();
		for (int n = 1; n <= 10; n++) {
			final int code = 10 + n;
			boolean done = PreferenceConnector.readBoolean(this, PreferenceConnector.levels[code], false);
			addButton("Level " + n + (done ? " (done)" : "")).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					levelSelection = code;
					startActivity(new Intent(MainMenu.this, Scene_2.class));
				}
			});
		}
	}

	private String musicText() {
		return music ? "Music: On" : "Music: Off";
	}

	private Button addButton(String text) {
		Button button = new Button(this);
		button.setText(text);
		layout.addView(button);
		return button;
	}
}
