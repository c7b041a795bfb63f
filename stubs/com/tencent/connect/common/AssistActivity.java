// Stand-in for the QQ connect SDK's com.tencent.connect.common.AssistActivity (only the type is used).
package com.tencent.connect.common;

import android.app.Activity;

public class AssistActivity extends Activity {
}
