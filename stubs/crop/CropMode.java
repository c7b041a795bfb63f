package crop;

/**
 * Stands in for SimpleCropView's CropImageView.CropMode (com.isseiaoki:simplecropview, not
 * served): the frame's aspect. Only FREE (any aspect) is used.
 */
public enum CropMode {
    FREE
}
