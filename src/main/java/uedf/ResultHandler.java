/*
 * Receives network results through BaseObserver.onData and checks only that each is non-null.
 * Kinds 0 and 1 expect a String and every other kind a UserInfo. The result is not used any
 * further.
 */
package uedf;

import app.common.Intrinsics;
import app.data.model.UserInfo;
import app.net.callback.BaseObserver;

public final class ResultHandler extends BaseObserver {

    public final int kind;

    public ResultHandler(int i) {
        this.kind = i;
    }

    @Override // app.net.callback.BaseObserver
    public final void onData(Object obj) {
        // A wrong kind for the delivered value fails at the cast, before the null check runs.
        switch (this.kind) {
            case 0:
                String result = (String) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                return;
            case 1:
                String result2 = (String) obj;
                Intrinsics.checkNotNullParameter(result2, "result");
                return;
            default:
                UserInfo result3 = (UserInfo) obj;
                Intrinsics.checkNotNullParameter(result3, "result");
                return;
        }
    }
}
