package picker;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings of a gallery picker as the app writes them, starting from PictureSelector's
 * defaults; toConfig gives PictureSelector's own config for them.
 */
public class PickerOptions {
    /** The media type opened (SelectMimeType). */
    public int mode;
    public boolean showCamera;
    public int language;
    public ImageEngine imageEngine;
    public PictureSelectorStyle style;
    /** The zoom effect between grid and preview. */
    public boolean cropEnabled;
    /** SelectModeConfig: single or multiple. */
    public int selectionMode;
    /** The most items that can be picked. */
    public int resultMode;
    /** The fewest items that must be picked. */
    public int currentIndex;
    /** A single pick returns at once. */
    public boolean singleSelection;
    public final ArrayList<LocalMedia> selectedItems = new ArrayList<>();
    /** The MIME types the gallery is limited to. */
    public final List<String> imageMimeTypes = new ArrayList<>();
    public final List<String> videoMimeTypes = new ArrayList<>();
    public final List<String> audioMimeTypes = new ArrayList<>();

    public PickerOptions() {
        SelectorConfig defaults = new SelectorConfig();
        mode = defaults.chooseMode;
        showCamera = defaults.isDisplayCamera;
        language = defaults.language;
        style = defaults.selectorStyle;
        cropEnabled = defaults.isPreviewZoomEffect;
        selectionMode = defaults.selectionMode;
        resultMode = defaults.maxSelectNum;
        currentIndex = defaults.minSelectNum;
        singleSelection = defaults.isDirectReturnSingle;
    }

    public SelectorConfig toConfig() {
        SelectorConfig config = new SelectorConfig();
        config.chooseMode = mode;
        if (mode == SelectMimeType.ofVideo()) {
            config.maxVideoSelectNum = 0;
        }
        config.isDisplayCamera = showCamera;
        config.language = language;
        config.imageEngine = imageEngine;
        config.selectorStyle = style;
        config.isPreviewZoomEffect = cropEnabled;
        config.selectionMode = selectionMode;
        config.maxSelectNum = resultMode;
        config.minSelectNum = currentIndex;
        config.isDirectReturnSingle = singleSelection;
        config.addAllSelectResult(new ArrayList<>(selectedItems));
        config.queryOnlyList.addAll(imageMimeTypes);
        config.queryOnlyList.addAll(videoMimeTypes);
        config.queryOnlyList.addAll(audioMimeTypes);
        return config;
    }
}
