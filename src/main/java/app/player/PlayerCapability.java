package app.player;

/**
 * Has no members; implementing it costs a class nothing.
 */
public interface PlayerCapability
{
	// Marker interface
}
