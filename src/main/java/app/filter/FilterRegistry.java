/*
 * Keeps one list of filter effects for the whole app, built once when the class is first loaded.
 * The static block creates one instance of each of the 21 effect classes, starting with
 * OriginalFilter, and passes them to ImageUtils.arrayListOf4. The list that comes back is
 * published as filters and shared by every caller.
 */
package app.filter;

import java.util.ArrayList;

import app.effects.BeautyFilter;
import app.effects.BlurFilter;
import app.effects.BulgeFilter;
import app.effects.CartoonFilter;
import app.effects.CgaColorspaceFilter;
import app.effects.CrystalBallFilter;
import app.effects.EmbossFilter;
import app.effects.ExposureFilter;
import app.effects.FilterEffect;
import app.effects.GrayscaleFilter;
import app.effects.InvertFilter;
import app.effects.LookupFilter;
import app.effects.MonochromeFilter;
import app.effects.OriginalFilter;
import app.effects.RefractionFilter;
import app.effects.RetroProcessor;
import app.effects.SaturationFilter;
import app.effects.SharpenFilter;
import app.effects.SketchFilter;
import app.effects.SwirlFilter;
import app.effects.ToneCurveProcessor;
import app.effects.VignetteProcessor;

import app.helpers.ImageUtils;

public final class FilterRegistry {
    public static final int $stable;

    /**
     * Every caller gets the same list object, so adding or removing an element changes it for all
     * of them.
     */
    public static final ArrayList<FilterEffect> filters;

    public static final FilterRegistry INSTANCE = new FilterRegistry();

    static {
        ArrayList<FilterEffect> filterList;
        // Each entry is a single instance used for every image. The effects in app.effects build
        // their GPUImage or Mat objects inside applyFilter, so nothing from one image carries over
        // to the next.
        filterList = ImageUtils.arrayListOf4(new FilterEffect[]{new OriginalFilter(), new VignetteProcessor(), new GrayscaleFilter(), new InvertFilter(), new RetroProcessor(), new SketchFilter(), new LookupFilter(), new CartoonFilter(), new SwirlFilter(), new BulgeFilter(), new EmbossFilter(), new MonochromeFilter(), new CgaColorspaceFilter(), new SaturationFilter(), new ToneCurveProcessor(), new CrystalBallFilter(), new RefractionFilter(), new BlurFilter(), new BeautyFilter(), new SharpenFilter(), new ExposureFilter()});
        filters = filterList;
        $stable = 8;
    }
}
