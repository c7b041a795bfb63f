/*
 * Callback interface that delivers one untyped data object through onData.
 */
package app.player;

public interface PlayerDataListener
{
	void onData(Object data);
}
