/*
 * Maps two XML resource names to int ids as static, non-final fields.
 */
package com.ms.mvvmpower;

public final class R$xml {
    public static int cropper_library_file_paths = 2131951617;
    public static int ps_file_paths = 2131951623;
}
