package app.player;

/**
 * Adds no methods to implementing classes; it only tags them.
 */
public interface PlayerConfig
{
	// Marker interface
}
