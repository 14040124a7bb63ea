/*
 * Builds the option panel: a start button, a back button, and four rows of toggle buttons for the
 * time, count, content and listen settings. Each row button carries its index as its user object
 * and has a row listener that unchecks the row's other buttons and stores the index in
 * PreferenceStore. The constructor reads the same keys back to check the saved button, so the
 * choices persist between visits. The row arrays are package fields shared with those listeners.
 */
package app.screen.option;

import app.game.UpgradeGame;
import app.core.DrawUtil;
import app.core.GlobalAssets;
import app.core.Language;
import app.core.PreferenceStore;
import app.dialog.BackButton;

import app.graphics.TextureUtils;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import java.util.Locale;

public class OptionGroup  extends Group {
	/**
	 * Row buttons in index order. The row listeners walk these by position, so position i must
	 * hold the button whose user object is i.
	 */
	Array<Button> timeButtons = new Array<Button>();
	Array<Button> countButtons = new Array<Button>();
	Array<Button> contentButtons = new Array<Button>();
	Array<Button> listenButtons = new Array<Button>();

	private Button startButton = null;
	private BackButton backButton = null;

	private GlobalAssets resources = null;

	/**
	 * The start and back listeners cast this to LevelScreen, so any other OptionCallback would
	 * fail there with ClassCastException.
	 */
	OptionCallback host = null;


	private ButtonStyle createButtonStyle(String upName, String downName) {
		ButtonStyle style = new ButtonStyle();
		// Checked and down use the same region, so a selected button stays drawn as pressed.
		style.checked = new TextureRegionDrawable(TextureUtils.findRegion(this.resources.defaultImagesAtlas, downName));
		style.up = new TextureRegionDrawable(TextureUtils.findRegion(this.resources.defaultImagesAtlas, upName));
		style.down = new TextureRegionDrawable(TextureUtils.findRegion(this.resources.defaultImagesAtlas, downName));

		return style;
	}


	public OptionGroup(OptionCallback host) {
		super();

		setName("OptionGroup");

		this.host = host;
		this.resources = GlobalAssets.getInstance();

		// start button
		{
			ButtonStyle style = new ButtonStyle();
			style.up = new TextureRegionDrawable(TextureUtils.findRegion(this.resources.defaultImagesAtlas, "option_start_button_up"));
			style.down = new TextureRegionDrawable(TextureUtils.findRegion(this.resources.defaultImagesAtlas, "option_start_button_down"));

			this.startButton = new Button(style);
			this.startButton.setPosition(113f, DrawUtil.flipYBelowActor(this.startButton, 643f));
			this.startButton.addListener(new StartButtonListener(this));
			addActor(this.startButton);
		}

		// back button
		{
			this.backButton = new BackButton();
			this.backButton.setPosition(10f, DrawUtil.flipYBelowActor(this.backButton, 16f));
			this.backButton.addListener(new BackButtonListener(this));
			addActor(this.backButton);
		}

		// time
		{
			// Four columns 105 apart, at x = 32, 137, 242 and 347.
			for(int i=0; i<4; i++) {
				final ButtonStyle style = createButtonStyle(String.format(Locale.US, "option_time_button%d_", i + 1), String.format(Locale.US, "option_time_button%d_down", i + 1));
				Button button = new Button(style);
				button.setUserObject(i);
				button.setX(32f + ((float)i * 105f));
				button.setY(DrawUtil.flipYBelowActor(button, 178f));
				button.addListener(new TimeOptionListener(this));
				this.timeButtons.add(button);
				addActor(button);
			}

			// The saved index, default 1, is used directly as an array position. A stored value
			// outside 0 to 3 would make get throw.
			int timeIndex = PreferenceStore.getInstance().getInt("OptionTimeData", 1);
			this.timeButtons.get(timeIndex).setChecked(true);
		}


		// count
		{
			for(int i=0; i<4; i++) {
				final ButtonStyle style = createButtonStyle(String.format(Locale.US, "option_count_button%d_", i + 1), String.format(Locale.US, "option_count_button%d_down", i + 1));
				Button button = new Button(style);
				button.setUserObject(i);
				button.setX(32f + ((float)i * 105f));
				button.setY(DrawUtil.flipYBelowActor(button, 308f));
				button.addListener(new CountOptionListener(this));
				this.countButtons.add(button);
				addActor(button);
			}

			int countIndex = PreferenceStore.getInstance().getInt("OptionCountData", 0);
			this.countButtons.get(countIndex).setChecked(true);
		}

		// content
		{
			// Fixed x positions, used for languages other than Chinese and Japanese.
			final float x2[] = {32f, 110f, 300f};
			for(int i=0; i<3; i++) {
				final ButtonStyle style = createButtonStyle(String.format(Locale.US, "option_content_button%d_", i + 1), String.format(Locale.US, "option_content_button%d_down", i + 1));
				Button button = new Button(style);
				button.setUserObject(i);
				float x = 0f;
				// Chinese spaces the columns 105 apart and Japanese 120 apart, giving 32, 152 and
				// 272.
				if(UpgradeGame.getSettings().getLanguage() == Language.TYPE_CHINESE) {
					x = 32f + ((float)i * 105f);
				} else if(UpgradeGame.getSettings().getLanguage() == Language.TYPE_JAPANESE) {
					x = 32f + ((float)i * 120f);
				} else {
					x = x2[i];
				}

				button.setX(x);
				button.setY(DrawUtil.flipYBelowActor(button, 438f));
				button.addListener(new ContentOptionListener(this));
				this.contentButtons.add(button);
				addActor(button);
			}

			// Default 0. The content listener only stores 0 to 2 here, which matches the three
			// buttons.
			int contentIndex = PreferenceStore.getInstance().getInt("OptionContentData", 0);
			this.contentButtons.get(contentIndex).setChecked(true);
		}

		// listen
		{
			for(int i=0; i<4; i++) {
				final ButtonStyle style = createButtonStyle(String.format(Locale.US, "option_listen_button%d_", i + 1), String.format(Locale.US, "option_listen_button%d_down", i + 1));
				Button button = new Button(style);
				button.setUserObject(i);
				button.setX(32f + ((float)i * 105f));
				button.setY(DrawUtil.flipYBelowActor(button, 562f));
				button.addListener(new ListenOptionListener(this));
				this.listenButtons.add(button);
				addActor(button);
			}

			// Default 2, which selects the third listen button.
			int listenIndex = PreferenceStore.getInstance().getInt("OptionListenData", 2);
			this.listenButtons.get(listenIndex).setChecked(true);
		}
	}
}
