package app.gpufilter;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;

/**
 * GPUImage's swirl filter under the name the effects use, with its angle uniform open to them;
 * the angle set here is drawn once the filter is initialised.
 */
public class SwirlFilter extends GPUImageSwirlFilter {
    public float angle = 1.0f;
    public int angleLocation;

    @Override
    public void onInit() {
        super.onInit();
        angleLocation = GLES20.glGetUniformLocation(getProgram(), "angle");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        setAngle(angle);
    }

    @Override
    public void setFloat(int location, float floatValue) {
        super.setFloat(location, floatValue);
    }
}
