package app.player;

/**
 * Carries no methods, so implementing it changes no behavior.
 */
public interface PlayerResult
{
	// Marker interface
}
