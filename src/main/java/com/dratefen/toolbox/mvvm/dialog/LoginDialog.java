/*
 * Presents a login bottom sheet for a VipUI and keeps that screen as activity and the ActionRunner
 * as callback in public fields. The constructor fills the agreement text first. It then attaches
 * LoginClickListener indices 0, 1 and 2 to ivCancel, ivAgree and tvLogin.
 */
package com.dratefen.toolbox.mvvm.dialog;

import android.app.Activity;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.DialogLoginBinding;
import com.dratefen.toolbox.mvvm.ui.VipUI;
import com.ms.materialdialogs.BottomSheet;

import app.action.ActionRunner;
import functional.callback.Action;
import app.listener.LoginClickListener;
import utils.AesUtil;

@StabilityInferred(parameters = 0)
public final class LoginDialog extends BottomSheet<DialogLoginBinding> {
    public static final int $stable = 8;
    public final Activity activity;
    public final Action callback;
    
    public LoginDialog(VipUI context, ActionRunner callback) {
        super(context, R.layout.dialog_login);
        
        this.activity = context;
        this.callback = callback;
        DialogLoginBinding binding = (DialogLoginBinding)this.binding;
        TextView agreeView = binding.tvAgree;
        // Fills tvAgree from the agreement string resource. The 7 is passed through to
        // setClickableText$default unchanged.
        AesUtil.setClickableText$default(agreeView, R.string.text_agree_login, 7);
        binding.ivCancel.setOnClickListener(new LoginClickListener(this, 0));
        binding.ivAgree.setOnClickListener(new LoginClickListener(this, 1));
        binding.tvLogin.setOnClickListener(new LoginClickListener(this, 2));
    }
    
    /**
     * Returns the VipUI given at construction, typed as a plain Activity.
     */
    public final Activity getActivity() {
        return activity;
    }
}
