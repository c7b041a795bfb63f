package filters;

import android.graphics.PointF;

import java.io.IOException;
import java.io.InputStream;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;

/**
 * GPUImage's tone curve filter under the name the tone effect uses: the effect reads the curve
 * file itself (readShort) and hands the four curves over in the fields, which are drawn once the
 * filter is initialised.
 */
public class ToneCurveFilter extends GPUImageToneCurveFilter {
    public PointF[] rgbCurve;
    public PointF[] redCurve;
    public PointF[] greenCurve;
    public PointF[] blueCurve;

    public static short readShort(InputStream input) throws IOException {
        return (short) (input.read() << 8 | input.read());
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        if (rgbCurve != null) {
            setRgbCompositeControlPoints(rgbCurve);
            setRedControlPoints(redCurve);
            setGreenControlPoints(greenCurve);
            setBlueControlPoints(blueCurve);
        }
    }
}
