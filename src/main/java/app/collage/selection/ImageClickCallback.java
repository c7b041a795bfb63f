/*
 * Turns a tap on one template cell into a selection event: it pairs the template with its list
 * position as a CollageType and hands it to the callback.
 */
package app.collage.selection;

import app.collage.CollageType;
import app.functional.UnitValue;
import app.template.TemplateItem;
import functional.callback.Action;
import functional.callback.Callback1;

public final class ImageClickCallback implements Action {
   public final Callback1 onSelect;
   public final TemplateItem templateItem;
   public final int index;

   public ImageClickCallback(Callback1 onSelect, TemplateItem templateItem, int index) {
      this.onSelect = onSelect;
      this.templateItem = templateItem;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      // The position is boxed because CollageType takes it as an object, alongside the template
      // item.
      Integer position = this.index;
      CollageType selected = new CollageType(this.templateItem, position);
      this.onSelect.invoke(selected);
      return UnitValue.INSTANCE;
   }
}
