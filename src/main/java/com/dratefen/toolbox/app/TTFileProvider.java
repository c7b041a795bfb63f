/*
 * Empty FileProvider subclass; all of its behavior comes from androidx FileProvider.
 */
package com.dratefen.toolbox.app;

import androidx.core.content.FileProvider;

public class TTFileProvider extends FileProvider {
}
