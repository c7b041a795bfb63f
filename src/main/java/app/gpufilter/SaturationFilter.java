package app.gpufilter;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/**
 * GPUImage's saturation filter under the name the effects use, with its saturation uniform open
 * to them; the saturation set here is drawn once the filter is initialised.
 */
public class SaturationFilter extends GPUImageSaturationFilter {
    public float saturation = 1.0f;
    public int saturationLocation;

    @Override
    public void onInit() {
        super.onInit();
        saturationLocation = GLES20.glGetUniformLocation(getProgram(), "saturation");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        setSaturation(saturation);
    }

    @Override
    public void setFloat(int location, float floatValue) {
        super.setFloat(location, floatValue);
    }
}
