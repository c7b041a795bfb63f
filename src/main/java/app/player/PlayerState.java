package app.player;

/**
 * Declares nothing, so any type can take it on freely.
 */
public interface PlayerState
{
	// Marker interface
}
