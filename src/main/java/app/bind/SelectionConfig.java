package app.bind;

import picker.PickerOptions;

/** A gallery picker's settings, under the name the selection code casts them to. */
public class SelectionConfig extends PickerOptions {
}
