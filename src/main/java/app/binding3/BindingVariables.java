/*
 * Builds, once at class load, a static table that maps the ids 0 to 4 to binding variable names,
 * with 0 mapped to "_all".
 */
package app.binding3;

import android.util.SparseArray;

/**
 ** @desc : variables
 */
public abstract class BindingVariables {

    public static final SparseArray variableNames;

    static {
        variableNames = new SparseArray(5);
        variableNames.put(0, "_all");
        variableNames.put(1, "item");
        variableNames.put(2, "scanPicTextViewModel");
        variableNames.put(3, "viewModel");
        variableNames.put(4, "vipVm");
    }

}
