package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;

import com.ms.materialdialogs.internal.main.DialogLayout;

import java.util.ArrayList;
import java.util.List;

import functional.callback.Callback1;

/**
 * The app's dialog: a rounded panel (dialogLayout) whose content is a custom layout set through
 * layouts.LayoutHelper. The button callbacks run from DialogActionClickListener.
 */
public class BaseDialog extends Dialog {
    public final DialogLayout dialogLayout;
    public final List<Callback1> positiveCallback = new ArrayList<>();
    public final List<Callback1> negativeCallback = new ArrayList<>();
    public final List<Callback1> neutralCallback = new ArrayList<>();
    public boolean autoDismiss = true;
    public final GradientDrawable background = new GradientDrawable();

    public BaseDialog(Context windowContext) {
        super(windowContext);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialogLayout = new DialogLayout(getContext());
        // The panel takes the theme's floating background colour, white when the theme has none.
        TypedArray a = getContext().obtainStyledAttributes(new int[]{android.R.attr.colorBackgroundFloating});
        background.setColor(a.getColor(0, Color.WHITE));
        a.recycle();
        dialogLayout.setBackground(background);
        dialogLayout.setClipToOutline(true);
        setContentView(dialogLayout);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // As wide as the screen less a 32 dp margin each side, at most 356 dp.
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            int width = (int) Math.min(dm.widthPixels - 64 * dm.density, 356 * dm.density);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public final BaseDialog cancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public final BaseDialog canceledOnTouchOutside(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    /**
     * Rounds the panel's corners by the given dp.
     */
    public static BaseDialog setCornerRadius$default(BaseDialog dialog, float literalDp) {
        float px = literalDp * dialog.getContext().getResources().getDisplayMetrics().density;
        dialog.background.setCornerRadius(px);
        dialog.dialogLayout.invalidateOutline();
        return dialog;
    }
}
