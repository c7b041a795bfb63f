/*
 * Callback with three argument-free player notifications: ready, ended, and error.
 */
package app.player;

public interface PlayerEventListener
{
	void onPlayerReady();

	void onPlayerEnd();

	void onPlayerError();
}
