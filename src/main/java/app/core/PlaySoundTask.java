/*
 * Timer task that plays its sound once, at full volume, when the timer fires.
 */
package app.core;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Timer;

class PlaySoundTask extends Timer.Task
{
	final Sound sound;
	PlaySoundTask(Sound sound)
	{
		this.sound = sound;
	}

	@Override
	public void run()
	{
		sound.play(1);
	}
}
