/*
 * Fixed binding variable ids: _all 0, item 1, scanPicTextViewModel 2, viewModel 3, vipVm 4.
 */
package app.binding2;

public abstract class BindingIds {
    public static final int _all;
    public static final int item = 1;
    public static final int scanPicTextViewModel = 2;
    public static final int viewModel;
    public static final int vipVm = 4;

    static {
        _all = 0;
        viewModel = 3;
    }
}
