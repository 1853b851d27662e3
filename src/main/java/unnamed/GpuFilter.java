/*
 * GPUImage filter that feeds extra bitmaps to its fragment shader. The constructor sizes three
 * parallel arrays, onInit looks up each uniform and uploads its bitmap, onDrawArraysPre binds them
 * before each draw, and onDestroy deletes the textures. The lookupBitmaps entries must be filled
 * before onInit, since that is when they are uploaded.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;

/**
 * A fragment shader filter whose lookupBitmaps become the textures inputImageTexture2,
 * inputImageTexture3 and so on, in order.
 */
public class GpuFilter extends GPUImageFilter {
    final Bitmap[] lookupBitmaps;
    private final int[] textureIds;
    private final int[] textureUniforms;

    public GpuFilter(String fragmentShader, int lookupCount) {
        super(NO_FILTER_VERTEX_SHADER, fragmentShader);
        lookupBitmaps = new Bitmap[lookupCount];
        textureIds = new int[lookupCount];
        textureUniforms = new int[lookupCount];
    }

    @Override
    public void onInit() {
        super.onInit();
        for (int i = 0; i < lookupBitmaps.length; i++) {
            textureUniforms[i] = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture" + (i + 2));
            // NO_TEXTURE asks for a new texture id; false leaves the bitmap unrecycled.
            textureIds[i] = OpenGlUtils.loadTexture(lookupBitmaps[i], OpenGlUtils.NO_TEXTURE, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GLES20.glDeleteTextures(textureIds.length, textureIds, 0);
    }

    @Override
    protected void onDrawArraysPre() {
        // Texture unit 0 holds the picture, so the lookups take units 1 and on.
        for (int i = 0; i < textureIds.length; i++) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[i]);
            // The sampler is set to the same unit activated above: for i = 0, GL_TEXTURE1 is bound
            // and the uniform gets 1.
            GLES20.glUniform1i(textureUniforms[i], i + 1);
        }
    }
}
