package result;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import app.media.FragmentHelper;
import functional.callback.Callback1;

/** Hands the picker's result, as the app's media items, to a callback; a cancel does nothing. */
public final class ResultListener implements OnResultCallbackListener<LocalMedia> {
    public final kotlin.jvm.functions.Function1 callback;

    public ResultListener(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        ArrayList<FragmentHelper> items = new ArrayList<>();
        for (LocalMedia media : result) {
            items.add(FragmentHelper.of(media));
        }
        callback.invoke(items);
    }

    @Override
    public void onCancel() {
    }
}
