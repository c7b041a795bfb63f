/*
 * Binds a BrushMarkVM's three tool commands to three ImageTextView buttons as throttled click
 * handlers. Nothing on the model is observed, so m_dirtyFlags uses two bits: bit 0 when
 * setVariable stores a model and bit 1 for a full pass. executeBindings takes and clears them
 * under the lock, and either bit re-reads the commands and reattaches all three handlers.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.view.DrawingImageView;
import com.dratefen.toolbox.mvvm.view.ImageTextView;
import com.dratefen.toolbox.mvvm.view.ToolTitleBar;
import com.dratefen.toolbox.mvvm.vm.BrushMarkVM;

import command.BindingCommand;

import app.ui.ViewUtils;

public class UiBrushMarkBindingImpl extends UiBrushMarkBinding {
    /**
     * The views found by id go to slots 5, 6 and 7, and slots 0 to 4 are the tagged views cast in
     * the constructor.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.banner, 5);
        viewIndexMap.put(R.id.toolTitle, 6);
        viewIndexMap.put(R.id.mainImage, 7);
    }

    public final ImageTextView mboundView2;
    public final ImageTextView mboundView3;
    public final ImageTextView mboundView4;
    public long m_dirtyFlags;

    public UiBrushMarkBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view));
    }

    private UiBrushMarkBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // The included banner is bound only when its view was found; otherwise bannerBinding is
        // null.
        super(dataBindingComponent, view, mapBindings[5] != null ? LayoutBannerSmallBinding.bind((View) mapBindings[5]) : null, (DrawingImageView) mapBindings[7], (ToolTitleBar) mapBindings[6]);
        this.m_dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) mapBindings[1];
        linearLayout2.setTag(null);
        ImageTextView imageTextView = (ImageTextView) mapBindings[2];
        this.mboundView2 = imageTextView;
        imageTextView.setTag(null);
        ImageTextView imageTextView2 = (ImageTextView) mapBindings[3];
        this.mboundView3 = imageTextView2;
        imageTextView2.setTag(null);
        ImageTextView imageTextView3 = (ImageTextView) mapBindings[4];
        this.mboundView4 = imageTextView3;
        imageTextView3.setTag(null);
        setRootTag(view);
        // Replaces the -1 with bit 1 alone, which is enough for the first pass because
        // executeBindings tests mask 3.
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent dataBindingComponent, View view) {
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIndexMap);
    }

    @Override
    public final void executeBindings() {
        long j;
        BindingCommand bindingCommand;
        BindingCommand bindingCommand2;
        BindingCommand bindingCommand3;
        synchronized (this) {
            j = this.m_dirtyFlags;
            this.m_dirtyFlags = 0L;
        }
        BrushMarkVM brushMarkVM = this.viewModel;
        // Mask 3 means either bit is set. A null model leaves all three commands null, and they
        // are still passed on so the buttons receive null commands.
        if ((j & 3) == 0 || brushMarkVM == null) {
            bindingCommand3 = null;
            bindingCommand2 = null;
            bindingCommand = null;
        } else {
            // The commands are plain fields read once per pass, so replacing them on the model has
            // no effect until setVariable or invalidateAll runs again. The locals are crossed:
            // mboundView2 gets tool1Command, mboundView3 gets tool2Command and mboundView4 gets
            // tool3Command.
            bindingCommand3 = brushMarkVM.tool2Command;
            bindingCommand2 = brushMarkVM.tool1Command;
            bindingCommand = brushMarkVM.tool3Command;
        }
        if ((j & 3) != 0) {
            ViewUtils.onClickThrottled(this.mboundView2, bindingCommand2);
            ViewUtils.onClickThrottled(this.mboundView3, bindingCommand3);
            ViewUtils.onClickThrottled(this.mboundView4, bindingCommand);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.m_dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.m_dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable is ever registered, so no slot change can arrive and false is always
        // returned.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Stores the model under variable id 3, sets bit 0, notifies property 3 and schedules a
        // rebind; any other id returns false.
        if (3 == i) {
            this.viewModel = (BrushMarkVM) obj;
            synchronized (this) {
                this.m_dirtyFlags |= 1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
