package app.gpufilter;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;

/**
 * GPUImage's bulge distortion filter under the name the effects use, with its scale uniform open
 * to them; the scale set here is drawn once the filter is initialised.
 */
public class BulgeFilter extends GPUImageBulgeDistortionFilter {
    public float scale = 0.5f;
    public int scaleLocation;

    @Override
    public void onInit() {
        super.onInit();
        scaleLocation = GLES20.glGetUniformLocation(getProgram(), "scale");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        setScale(scale);
    }

    @Override
    public void setFloat(int location, float floatValue) {
        super.setFloat(location, floatValue);
    }
}
