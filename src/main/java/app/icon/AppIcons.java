/*
 * Holds one static, mutable ImageVector for the template icon, null until assigned.
 */
package app.icon;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class AppIcons {
    public static ImageVector templateIcon;
}
