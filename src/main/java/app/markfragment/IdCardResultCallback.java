/*
 * Applies image results to the ID card fragment: branch 0 reads an ActivityResult, and any other
 * branch reads an ImageAttachment from cropping. Both end in updateImage with a path and a flag
 * that is true only when the content type is IDCardFront.
 */
package app.markfragment;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dratefen.toolbox.mvvm.ui.fragment.IdCardFragment;

import app.model.ImageAttachment;
import json.JsonUtil;
import app.util.Logger;
import app.util.StringUtils;

public final class IdCardResultCallback implements ActivityResultCallback {
   public final int branch;
   public final IdCardFragment fragment;

   public IdCardResultCallback(IdCardFragment fragment, int i) {
      this.branch = i;
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(Object value) {
      switch (this.branch) {
         case 0: {
            ActivityResult result = (ActivityResult) value;
            // -1 is Activity.RESULT_OK
            if (result.getResultCode() == -1) {
               Intent data = result.getData();
               // A successful result that carries no Intent is ignored.
               if (data != null) {
                  String contentType = data.getStringExtra("contentType");
                  // A missing path still reaches updateImage as an empty string. A null
                  // contentType makes the flag false, so the image is treated as the back.
                  String filePath = data.getStringExtra("returnFilePath");
                  if (filePath == null) {
                     filePath = "";
                  }
                  Logger.log("contentType:" + contentType + ",path\uff1a" + filePath);
                  this.fragment.updateImage(filePath, "IDCardFront".equals(contentType));
               }
            }
            return;
         }
         default: {
            ImageAttachment cropResult = (ImageAttachment) value;
            Logger.log("CropImageResult:".concat(JsonUtil.toJson(cropResult)));
            // Nothing is updated unless both the path and the content type are non-empty.
            if (!StringUtils.isEmpty(cropResult.imagePath) && !StringUtils.isEmpty(cropResult.contentType)) {
               boolean front = "IDCardFront".equals(cropResult.contentType);
               this.fragment.updateImage(cropResult.imagePath, front);
            }
         }
      }
   }
}
