/*
 * Holds typed references to the views of a stitching-settings dialog. These are two
 * MediumBoldTextView options, each with a help icon inside its LinearLayout row, a SeekBar with
 * its spacing label, a CircleView and a close label. A subclass looks the views up and passes them
 * into the constructor, which only stores them in the public final fields.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.view.CircleView;
import com.ms.selector.widget.MediumBoldTextView;

public abstract class DialogStitchingSettingBinding extends ViewDataBinding {
  public final MediumBoldTextView cbMax;

  public final MediumBoldTextView cbMin;

  public final TextView closeText;

  public final CircleView colorView;

  public final ImageView ivMaxHelp;

  public final ImageView ivMinHelp;

  public final LinearLayout llMax;

  public final LinearLayout llMin;

  public final SeekBar seekbarInput;

  public final TextView spacingText;

  public DialogStitchingSettingBinding(Object _bindingComponent, View _root,
      MediumBoldTextView cbMax, MediumBoldTextView cbMin, ImageView ivMaxHelp,
      ImageView ivMinHelp, LinearLayout llMax, LinearLayout llMin, SeekBar seekbarInput,
      TextView closeText, TextView spacingText, CircleView colorView) {
    // The 0 passed up means no observable local fields are tracked, so no field change can ever
    // schedule a rebind.
    super(_bindingComponent, _root, 0);
    this.cbMax = cbMax;
    this.cbMin = cbMin;
    this.closeText = closeText;
    this.colorView = colorView;
    this.ivMaxHelp = ivMaxHelp;
    this.ivMinHelp = ivMinHelp;
    this.llMax = llMax;
    this.llMin = llMin;
    this.seekbarInput = seekbarInput;
    this.spacingText = spacingText;
  }
}
