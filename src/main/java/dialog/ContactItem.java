package dialog;

import com.dratefen.toolbox.R;

import app.util.ContextHolder;

/** The customer-service contact channels of ContactServiceDialog: QQ chat and e-mail. */
public enum ContactItem {
    QQ(R.string.add_kefu_qq, R.mipmap.icon_qq),
    EMAIL(R.string.qq_email, R.mipmap.icon_email);

    public final String name;
    public final int imageRes;

    ContactItem(int nameRes, int imageRes) {
        this.name = ContextHolder.getString2(nameRes);
        this.imageRes = imageRes;
    }
}
