package app.player;

/**
 * Declares no members, so implementing it adds no methods.
 */
public interface PlayerMarker
{
	// Marker interface
}
