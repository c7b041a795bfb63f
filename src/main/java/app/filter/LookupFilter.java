package app.filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;

/**
 * GPUImage's lookup filter as the texture-upload task names it, holding the id of the uploaded
 * lookup texture (-1 until uploaded).
 */
public class LookupFilter extends GPUImageLookupFilter {
    public int lookupTextureId = -1;
}
