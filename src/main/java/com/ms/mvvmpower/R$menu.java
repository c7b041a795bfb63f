/*
 * Holds the single menu handle, which is passed to a MenuInflater to build a menu.
 */
package com.ms.mvvmpower;

public final class R$menu {
  public static int crop_image_menu = 0x7f0c0000;
}
