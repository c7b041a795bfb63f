/*
 * Adapts one set of callbacks to two behaviours chosen by kind. With kind 0 the payload is a
 * String message: Ϳ shows it as a toast with a custom layout, onError shows it as a plain toast,
 * and ԫ and Ԫ only pass their argument to u52a.ֈ. With any other kind the payload is a u588_2
 * observer: values and errors are wrapped in u560_2 and forwarded to it, and subscriptions pass
 * straight through.
 */
package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ms.mvvmpower.R;
import u1022.u52e_2;
import u1cf.u588_2;
import u237.u560_2;
import u373.u79e_2;
import app.common.u52a;
import u79b.u37f;

/*
 * Observer with two modes: kind 0 shows the payload text as a toast,
 * any other kind wraps responses and errors for the payload observer.
 */
public final class EmptyModifierLambda implements u588_2, u52e_2 {
    public final int kind;
    public final Object payload;

    public EmptyModifierLambda(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void Ϳ() {
        int i = this.kind;
        Object target = this.payload;
        switch (i) {
            case 0:
                String content = (String) target;
                u52a.ֈ(content, "content");
                View view = LayoutInflater.from(ContextHolder.getContext()).inflate(R.layout.layout_show_toast, null);
                ((TextView) view.findViewById(R.id.tv_content)).setText(content);
                // The toast carries content as its text, but setView replaces its display with the
                // inflated layout.
                Toast toast = Toast.makeText(ContextHolder.getContext(), content, 0);
                toast.setGravity(17, 0, 0);
                toast.setView(view);
                toast.show();
                return;
            default:
                ((u588_2) target).Ϳ();
                return;
        }
    }

    @Override
    public void onError(Throwable error) {
        int i = this.kind;
        Object target = this.payload;
        switch (i) {
            case 0:
                u52a.ֈ(error, "e");
                // Shows the payload message itself, without the custom layout, and prints the
                // stack trace; the error's own text is not displayed.
                Toast toast = Toast.makeText(ContextHolder.getContext(), (String) target, 0);
                toast.setGravity(17, 0, 0);
                toast.show();
                error.printStackTrace();
                return;
            default:
                // A null error raises NullPointerException inside the try, so it reaches the
                // observer's onError instead of ԫ; after a successful wrap, Ϳ runs outside the
                // try.
                try {
                    u588_2 observer = (u588_2) target;
                    if (error == null) {
                        throw new NullPointerException("error == null");
                    }
                    observer.ԫ(new u560_2(0, null, error));
                } catch (Throwable failure) {
                    try {
                        ((u588_2) target).onError(failure);
                        return;
                    } catch (Throwable inner) {
                        u52a.ޖ(inner);
                        u37f.ކ(new u155.u528_2(failure, inner));
                        return;
                    }
                }
                ((u588_2) target).Ϳ();
                return;
        }
    }

    @Override
    public void ԫ(Object value) {
        int i = this.kind;
        Object target = this.payload;
        switch (i) {
            case 0:
                u52a.ֈ((String) value, "s");
                return;
            default:
                u79e_2 response = (u79e_2) value;
                u588_2 observer = (u588_2) target;
                // A null response throws to the caller; unlike onError, nothing here catches it.
                if (response == null) {
                    throw new NullPointerException("response == null");
                }
                observer.ԫ(new u560_2(0, response, null));
                return;
        }
    }

    @Override
    public void Ԫ(u7d9.u528_2 subscription) {
        switch (this.kind) {
            case 0:
                u52a.ֈ(subscription, "d");
                return;
            default:
                ((u588_2) this.payload).Ԫ(subscription);
                return;
        }
    }
}
