/*
 * Binds a CameraImageTrVM to the camera screen. Three commands go to an icon and two layouts as
 * throttled click handlers, and two observed text fields feed two TextViews. setVariable and
 * onFieldChange set bits in m_dirtyFlags, and executeBindings takes and clears them under the
 * lock, then updates only the views whose masks overlap. Every mask includes the model and setup
 * bits, so a new model or a full pass refreshes all views.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.CameraImageTrVM;

import command.BindingCommand;

import app.ui.ViewUtils;

import app.bind.AdapterHolder;

import app.player2.MediaHolder;

public class UiCameraImageTrBindingImpl extends UiCameraImageTrBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Both holders are built once in the constructor and attached as text watchers on the setup
     * pass only.
     */
    public final MediaHolder v_49_textView_onTextChanged_0_0;
    public final AdapterHolder v_50_textView_onTextChanged_0_0;

    static {
        // The four views found by id fill slots 6 to 9, and slots 0 to 5 are the tagged views cast
        // in the constructor.
        viewIndexMap.put(R.id.camera, 6);
        viewIndexMap.put(R.id.llFlashMode, 7);
        viewIndexMap.put(R.id.llTakeImage, 8);
        viewIndexMap.put(R.id.llSelectImage, 9);
    }

    public final ImageView iv_preview_icon;
    public final LinearLayout ll_capture_area;
    public final TextView mboundView4;
    public final LinearLayout mboundView5;
    public final TextView mboundView7;
    // Bits 0-1: observed text fields, bit 2: view model, bit 3: one-time setup
    public long m_dirtyFlags;

    public UiCameraImageTrBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view));
    }

    private UiCameraImageTrBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // Slot 9 goes to llSelectImage and slot 8 to llTakeImage, following the superclass
        // parameter order.
        super(dataBindingComponent, view, (PreviewView) mapBindings[6], (LinearLayout) mapBindings[7], (LinearLayout) mapBindings[9], (LinearLayout) mapBindings[8]);
        this.v_50_textView_onTextChanged_0_0 = new AdapterHolder(this, 28);
        this.v_49_textView_onTextChanged_0_0 = new MediaHolder(this, 25);
        this.m_dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        linearLayout.setTag(null);
        ImageView imageView = (ImageView) mapBindings[1];
        this.iv_preview_icon = imageView;
        imageView.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) mapBindings[2];
        this.ll_capture_area = linearLayout2;
        linearLayout2.setTag(null);
        TextView textView = (TextView) mapBindings[3];
        this.mboundView4 = textView;
        textView.setTag(null);
        LinearLayout linearLayout3 = (LinearLayout) mapBindings[4];
        this.mboundView5 = linearLayout3;
        linearLayout3.setTag(null);
        TextView textView2 = (TextView) mapBindings[5];
        this.mboundView7 = textView2;
        textView2.setTag(null);
        setRootTag(view);
        // Replaces the -1 with bit 3 alone, which every mask includes, so the first pass binds
        // everything and attaches the watchers.
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent dataBindingComponent, View view) {
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIndexMap);
    }

    @Override
    public final void executeBindings() {
        long j;
        BindingCommand bindingCommand;
        String t;
        BindingCommand bindingCommand2;
        String t2;
        BindingCommand bindingCommand3;
        // The flags are read and zeroed inside one lock, so a notification that arrives during the
        // pass is kept for the next pass.
        synchronized (this) {
            j = this.m_dirtyFlags;
            this.m_dirtyFlags = 0L;
        }
        CameraImageTrVM cameraImageTrVM = this.viewModel;
        if ((15 & j) != 0) {
            // Mask 12 is the model and setup bits. The commands are plain fields, read again only
            // on a model swap or a full pass, and they stay null for a null model.
            if ((j & 12) == 0 || cameraImageTrVM == null) {
                bindingCommand3 = null;
                bindingCommand2 = null;
                bindingCommand = null;
            } else {
                bindingCommand3 = cameraImageTrVM.previewCommand;
                bindingCommand2 = cameraImageTrVM.albumCommand;
                bindingCommand = cameraImageTrVM.captureCommand;
            }
            // Mask 13 adds bit 0. updateRegistration points slot 0 at the current flashModeText,
            // or clears it for a null model, so later set calls reach onFieldChange case 0.
            if ((j & 13) != 0) {
                ObservableField observableField = cameraImageTrVM != null ? cameraImageTrVM.flashModeText : null;
                updateRegistration(0, observableField);
                if (observableField != null) {
                    t2 = (String) observableField.get();
                } else {
                    t2 = null;
                }
            } else {
                t2 = null;
            }
            // Mask 14 does the same for takeImageText, using slot 1 and bit 1.
            if ((14 & j) != 0) {
                ObservableField observableField = cameraImageTrVM != null ? cameraImageTrVM.takeImageText : null;
                updateRegistration(1, observableField);
                if (observableField != null) {
                    t = (String) observableField.get();
                } else {
                    t = null;
                }
            } else {
                t = null;
            }
        } else {
            t = null;
            bindingCommand3 = null;
            t2 = null;
            bindingCommand2 = null;
            bindingCommand = null;
        }
        if ((j & 12) != 0) {
            ViewUtils.onClickThrottled(this.iv_preview_icon, bindingCommand3);
            ViewUtils.onClickThrottled(this.ll_capture_area, bindingCommand);
            ViewUtils.onClickThrottled(this.mboundView5, bindingCommand2);
        }
        if ((j & 13) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, t2);
        }
        // The watchers are attached between the two setText calls. On the setup pass, mboundView4
        // gets its first text before its watcher exists, while mboundView7's watcher is already
        // attached when its first text is set.
        if ((j & 8) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, this.v_49_textView_onTextChanged_0_0);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, this.v_50_textView_onTextChanged_0_0);
        }
        // Example: a takeImageText update sets bit 1, so j is 2. Only masks 15 and 14 match, so
        // only mboundView7 is rewritten.
        if ((j & 14) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, t);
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
        // Assigning bit 3 drops any other pending bits, but bit 3 is in every mask, so the next
        // pass still rebinds all views.
        synchronized (this) {
            this.m_dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the registration slot. Only whole-value notifications (property id 0) mark a bit
        // and return true, which makes the framework schedule a rebind; any other slot or id is
        // ignored.
        switch (i) {
            case 0:
                ObservableField flashModeField = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.m_dirtyFlags |= 1L;
                }
                return true;
            case 1:
                ObservableField takeImageField = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.m_dirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts only variable id 3. It stores the model, sets the value-4 bit, notifies property
        // 3 and schedules a rebind, and masks 12, 13 and 14 all contain 4, so both text fields are
        // re-registered on the new model.
        if (3 == i) {
            this.viewModel = (CameraImageTrVM) obj;
            synchronized (this) {
                this.m_dirtyFlags |= 4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
