/*
 * An empty type whose single instance is exposed as ApiConfig.Companion.
 */
package app.network;

public final class ApiConfigCompanion {
}
