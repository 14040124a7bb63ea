/*
 * Lists the three store platforms StoreConfig.platform can be set to.
 */
package app.core;

public enum StorePlatform {
	BAIDU,
	AMAZON,
	GOOGLE_PLAY
}
