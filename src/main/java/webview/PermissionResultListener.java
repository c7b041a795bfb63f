package webview;

import android.os.Bundle;

public interface PermissionResultListener {
    void onPermissionResult(String[] permissions, Bundle extras);
}
