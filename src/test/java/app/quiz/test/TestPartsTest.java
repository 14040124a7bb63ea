/*
 * Builds the quiz screen's parts on their own and checks that each one reads its stored option
 * when it is built. The parts covered are the timer's shown time, the replay count, the floor on
 * hearts and the win dialog's final percent.
 */
package app.quiz.test;

import static app.GameTestSupport.*;
import static org.junit.Assert.*;

import app.core.PreferenceStore;
import app.dialog.NumberLabel;
import app.dialog.WinDialog;
import app.game.UpgradeGame;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class TestPartsTest {
	static UpgradeGame game;

	@BeforeClass
	public static void startGame() throws InterruptedException {
		game = start();
		loadAssets(game);
	}

	@AfterClass
	public static void stopGame() {
		game.dispose();
	}

	@Test
	public void timeOptionSetsTheTimer() {
		// Option 3 shows no time limit.
		String[] shown = {"10:00", "20:00", "30:00", "--:--"};
		for (int i = 0; i < 4; i++) {
			// The option is written before the part is built, and each loop builds a new part so
			// the new value is read.
			PreferenceStore.getInstance().setInt("OptionTimeData", i);
			Label label = find(new TimerGroup(null), a -> a instanceof Label);
			assertEquals(shown[i], label.getText().toString());
		}
	}

	@Test
	public void listenOptionSetsTheReplays() {
		int[] replays = {1, 2, 3, 5};
		for (int i = 0; i < 4; i++) {
			PreferenceStore.getInstance().setInt("OptionListenData", i);
			OptionButton button = new OptionButton();
			assertEquals(replays[i], button.count);
			assertEquals(String.valueOf(replays[i]), button.countLabel.getText().toString());
		}
	}

	@Test
	public void heartsStopAtZero() {
		HeartGroup hearts = new HeartGroup();
		// A negative heart count is held at zero.
		hearts.setHearts(-1);
		assertEquals(0, hearts.getHearts());
		assertEquals("0", hearts.heartLabel.getText().toString());
	}

	@Test
	public void winDialogSettlesOnThePercent() throws Exception {
		WinDialog dialog = new WinDialog();
		NumberLabel label = find(dialog, a -> a instanceof NumberLabel);
		for (float percent : new float[] {12f, 12.5f}) {
			dialog.setBaseValue(percent);
			dialog.show();
			// Acting 1 s and then 1.1 s lets the count-up finish; the label's text field is read
			// by reflection.
			dialog.act(1f);
			dialog.act(1.1f);
			// A whole percent drops the decimal point, while 12.5 keeps it.
			assertEquals(percent == 12f ? "12%" : "12.5%", TestScreenTest.text(label, "text"));
		}
		dialog.dispose();
	}
}
