/*
 * Holds a single handle for a raw resource, opened as a stream with Resources.openRawResource.
 */
package com.ms.mvvmpower;

public final class R$raw {
  public static int ps_click_music = 0x7f0f0000;
}
