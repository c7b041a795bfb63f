/*
 * Holds a single handle for an integer resource; the number itself is fetched with
 * Resources.getInteger.
 */
package com.ms.mvvmpower;

public final class R$integer {
  public static int animation_default_duration = 0x7f090002;
}
