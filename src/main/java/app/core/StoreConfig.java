/*
 * Fixes the store platform for the whole program to AMAZON.
 */
package app.core;

public class StoreConfig {
	
	public static final StorePlatform platform = StorePlatform.AMAZON;
}
