/*
 * Plays sound files on demand, caching each loaded Sound by name in a static map backed by a
 * lazily created AssetManager. playPronunciation turns an entry's consonant and vowel into a file
 * name and hands it to playSound. playSound loads the file synchronously on first use and
 * schedules playback through PlaySoundTask. clearAllSounds disposes everything and nulls both
 * statics, so the next playSound rebuilds them.
 */
package app.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.SoundLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Timer;

import app.model.FayinEntry;

import java.util.HashMap;
import java.util.Locale;

public class SoundManager
{
    private static HashMap<String, Sound> sounds;
    private static AssetManager assets;
    
    public static void playPronunciation(FayinEntry e)
    {
    	if (e == null)
    		return;
    	
    	String fmt = "pronan/%s%02d.mp3";
    	int vowelIndex = HangulSyllables.vowelIndex(e.vowel());
    	String name = "";
		String consonant = e.consonant();
		
		if (consonant.equals("ㄱ"))
			name = "ga";
		else if (consonant.equals("ㄴ"))
			name = "na";
		else if (consonant.equals("ㄷ"))
			name = "da";
		else if (consonant.equals("ㄹ"))
			name = "la";
		else if (consonant.equals("ㅁ"))
			name = "ma";
		else if (consonant.equals("ㅂ"))
			name = "ba";
		else if (consonant.equals("ㅅ"))
			name = "sa";
		else if (consonant.equals("ㅇ"))
			name = "ah";
		else if (consonant.equals("ㅈ"))
			name = "ja";
		else if (consonant.equals("ㅊ"))
			name = "cha";
		else if (consonant.equals("ㅋ"))
			name = "ka";
		else if (consonant.equals("ㅌ"))
			name = "ta";
		else if (consonant.equals("ㅍ"))
			name = "pa";
		else if (consonant.equals("ㅎ"))
			name = "ha";
		else if (consonant.equals("ㄲ"))
			name = "gga";
		else if (consonant.equals("ㄸ"))
			name = "dda";
		else if (consonant.equals("ㅃ"))
			name = "bba";
		else if (consonant.equals("ㅆ"))
			name = "ssa";
		else if (consonant.equals("ㅉ"))
			name = "jja";
		else
			name = "ga";
			
    	// Unlisted consonants fall back to "ga", and the vowel index is written 1-based with two
    	// digits. For example, ㄴ with vowel index 2 gives "pronan/na03.mp3".
    	String soundName = String.format(Locale.US, fmt, name, vowelIndex + 1);
    	
    	playSound(soundName);
    }
    
    public static boolean playSound(String name)
    {
    	if (sounds == null)
    		sounds = new HashMap<String, Sound>();
		
		if (assets == null)
		{
			assets = new AssetManager();
			assets.setLoader(Sound.class, new SoundLoader(new InternalFileHandleResolver()));
		}
		
		Sound sound = null;
		
		if (!sounds.containsKey(name))
		{
			assets.load("data/sounds/" + name, Sound.class);
			// finishLoading blocks until the file is loaded, so the first call for a name stalls
			// the caller; later calls reuse the cached Sound.
			assets.finishLoading();
			sound = assets.get("data/sounds/" + name, Sound.class);
			sounds.put(name, sound);
		}
		else
		{
			sound = sounds.get(name);
		}
		
		if (sound == null)
		{
			if (sounds != null)
			{
				if (sounds.containsKey(name))
					sounds.remove(name);
				
				return false;
			}
		}
		
		// Playback starts 0.1 seconds later on the Timer, not immediately; a true result only
		// means it was scheduled.
		Timer.schedule(new PlaySoundTask(sound), 0.1f);
		
		return true;
    }
    
    public static void clearAllSounds()
    {
		if (sounds != null)
		{
			Gdx.app.log("SoundManager", "clearAllSound");
			
			for (Sound s : sounds.values())
			{
				if (s != null)
				{
					s.stop();
					s.dispose();
				}
			}
			
			sounds.clear();
			sounds = null;
		}
		
		if (assets != null)
		{
			assets.dispose();
			assets = null;
		}
	}
    
}
