/*
 * Activity result contract that sends an image attachment's path and content type to CropImageUI
 * and reads them back from the returned intent. Both directions use the extra keys "image_path"
 * and "contentType", so those strings must stay the same on both sides.
 */
package com.dratefen.toolbox.app.result;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.mvvm.ui.CropImageUI;

import app.model.ImageAttachment;

import app.common.NullChecks;

@StabilityInferred(parameters = 0)
public final class CropImageResult extends ActivityResultContract<ImageAttachment, ImageAttachment> {
    public static final int $stable = 8;

    @Override
    public Intent createIntent(Context context, ImageAttachment input) {
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(input, "input");
        Intent intent = new Intent(context, CropImageUI.class);
        intent.putExtra("image_path", input.imagePath);
        intent.putExtra("contentType", input.contentType);
        return intent;
    }

    @Override
    public ImageAttachment parseResult(int i, Intent intent) {
        ImageAttachment fileAttachment;
        if (intent == null) {
            fileAttachment = new ImageAttachment("", "");
        } else {
            // If an extra is absent, getStringExtra returns null, and the attachment then carries
            // null instead of an empty string.
            String stringExtra = intent.getStringExtra("image_path");
            String stringExtra2 = intent.getStringExtra("contentType");
            fileAttachment = new ImageAttachment(stringExtra, stringExtra2);
        }
        return fileAttachment;
    }
}
