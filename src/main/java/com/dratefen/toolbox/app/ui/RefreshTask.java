package com.dratefen.toolbox.app.ui;

import contract.ItemTouchCallback;

/**
 * The drag listener of a picture list that shows its first picture: when a drag ends the first
 * picture may have changed, so loadFirstImage runs.
 */
public abstract class RefreshTask extends ItemTouchCallback {

    @Override
    public void onItemClear(int position) {
        loadFirstImage();
    }

    public abstract void loadFirstImage();
}
