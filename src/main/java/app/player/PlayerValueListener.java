/*
 * Callback interface that hands one untyped value to onValue.
 */
package app.player;

public interface PlayerValueListener
{
	void onValue(Object value);
}
