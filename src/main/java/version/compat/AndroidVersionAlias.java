/*
 * Final subclass of PlatformBase with no members of its own.
 */
package version.compat;

import platform.PlatformBase;

public final class AndroidVersionAlias extends PlatformBase {
}
