/*
 * Wraps one libGDX Preferences store named "MyPreference" in a lazily created shared instance. The
 * getters fall back to the given default. Each setter flushes to storage at once and returns false
 * only when no Preferences object is held.
 */
package app.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class PreferenceStore {

	private static PreferenceStore instance = null;
	
	private Preferences preferences = null;
	
	public PreferenceStore() {
		// Gdx.app must already be set up, so the first getInstance call has to come after the
		// libGDX application has started.
		preferences = Gdx.app.getPreferences("MyPreference");
	}
	
	public static PreferenceStore getInstance() {
		if (instance == null)
			instance = new PreferenceStore();
		return instance;
	}
	
	public int getInt(String key, int defValue) {
		
		if (preferences != null)
			return preferences.getInteger(key, defValue);
		return defValue;
	}
	
	public String getString(String key, String defValue) {
		
		if (preferences != null) {
			return preferences.getString(key, defValue);
		}
		return defValue;
	}
	
	/**
	 * The value is a boxed Boolean, so passing null throws NullPointerException when it is unboxed
	 * for putBoolean.
	 */
	public boolean setBoolean(String key, Boolean value) {
		
		if (preferences != null) {
			preferences.putBoolean(key, value);
			// Flushing after every put writes each value to storage immediately, at the cost of
			// one write per call.
			preferences.flush();
			return true;
		}
		return false;
	}
	
	public boolean getBoolean(String key, boolean defValue) {
		
		if (preferences != null)
			return preferences.getBoolean(key, defValue);
		return defValue;
	}
	
	public boolean setInt(String key, int value) {
		
		if (preferences != null) {
			preferences.putInteger(key, value);
			preferences.flush();
			return true;
		}
		return false;
	}
	
	public boolean setString(String key, String value) {
		
		if (preferences != null) {
			preferences.putString(key, value);
			preferences.flush();
			return true;
		}
		return false;
	}
}
