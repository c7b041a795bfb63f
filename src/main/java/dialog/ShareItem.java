package dialog;

import com.dratefen.toolbox.R;

import app.util.ContextHolder;

/** The targets of the app's share sheet (ShareAdapter): WeChat friend, WeChat moments, copy link. */
public enum ShareItem {
    WX(R.string.text_wx, R.mipmap.icon_wechat),
    TIMELINE(R.string.text_timeline, R.mipmap.icon_pyq),
    COPY(R.string.text_copy_link, R.mipmap.icon_copy);

    public final String name;
    public final int imageRes;

    ShareItem(int nameRes, int imageRes) {
        this.name = ContextHolder.getString2(nameRes);
        this.imageRes = imageRes;
    }
}
