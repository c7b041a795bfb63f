package app.player;

/**
 * No members are declared; implementing types need no extra code.
 */
public interface PlayerOptions
{
	// Marker interface
}
