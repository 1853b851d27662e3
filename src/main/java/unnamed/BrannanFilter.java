/*
 * Builds a GPU filter whose fragment shader runs each pixel through five curve lookups, a
 * saturation matrix and a centre-weighted blend, and loads the five curve images from drawable
 * resources. The shader reads each curve as a strip, sampling at y = 0.5 with the channel value as
 * x, so a channel value of 0.0 reads the left edge and 1.0 reads the right edge.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.world.photo.frame.holiphotoeditor2018.R;

public final class BrannanFilter extends GpuFilter {

    public BrannanFilter(Context context) {
        // The shader's steps run in this order: process curve, saturation matrix, blowout blend,
        // contrast curve, half-and-half luma mix, screen curve, with alpha forced to 1.0. The mat3
        // is column-major, so red comes out as 1.10515 r - 0.08805 g - 0.0171 b; those weights sum
        // to 1.0, so a gray of 0.5 keeps red at 0.5. tc maps the image to -1..1 and d is its
        // squared length. At the centre d = 0, so value is 0 and only the blowout sample is used.
        // At an edge midpoint (d = 1) or a corner (d = 2) value reaches 1 and the texel is kept.
        super("precision lowp float;\n" +
                " varying highp vec2 textureCoordinate;\n" +
                " \n" +
                " uniform sampler2D inputImageTexture;\n" +
                " uniform sampler2D inputImageTexture2;  //process\n" +
                " uniform sampler2D inputImageTexture3;  //blowout\n" +
                " uniform sampler2D inputImageTexture4;  //contrast\n" +
                " uniform sampler2D inputImageTexture5;  //luma\n" +
                " uniform sampler2D inputImageTexture6;  //screen\n" +
                " \n" +
                " mat3 saturateMatrix = mat3(\n" +
                "                            1.105150,\n" +
                "                            -0.044850,\n" +
                "                            -0.046000,\n" +
                "                            -0.088050,\n" +
                "                            1.061950,\n" +
                "                            -0.089200,\n" +
                "                            -0.017100,\n" +
                "                            -0.017100,\n" +
                "                            1.132900);\n" +
                " \n" +
                " vec3 luma = vec3(.3, .59, .11);\n" +
                " \n" +
                " void main()\n" +
                " {\n" +
                "     \n" +
                "     vec3 texel = texture2D(inputImageTexture, textureCoordinate).rgb;\n" +
                "     \n" +
                "     vec2 lookup;\n" +
                "     lookup.y = 0.5;\n" +
                "     lookup.x = texel.r;\n" +
                "     texel.r = texture2D(inputImageTexture2, lookup).r;\n" +
                "     lookup.x = texel.g;\n" +
                "     texel.g = texture2D(inputImageTexture2, lookup).g;\n" +
                "     lookup.x = texel.b;\n" +
                "     texel.b = texture2D(inputImageTexture2, lookup).b;\n" +
                "     \n" +
                "     texel = saturateMatrix * texel;\n" +
                "     \n" +
                "     \n" +
                "     vec2 tc = (2.0 * textureCoordinate) - 1.0;\n" +
                "     float d = dot(tc, tc);\n" +
                "     vec3 sampled;\n" +
                "     lookup.y = 0.5;\n" +
                "     lookup.x = texel.r;\n" +
                "     sampled.r = texture2D(inputImageTexture3, lookup).r;\n" +
                "     lookup.x = texel.g;\n" +
                "     sampled.g = texture2D(inputImageTexture3, lookup).g;\n" +
                "     lookup.x = texel.b;\n" +
                "     sampled.b = texture2D(inputImageTexture3, lookup).b;\n" +
                "     float value = smoothstep(0.0, 1.0, d);\n" +
                "     texel = mix(sampled, texel, value);\n" +
                "     \n" +
                "     lookup.x = texel.r;\n" +
                "     texel.r = texture2D(inputImageTexture4, lookup).r;\n" +
                "     lookup.x = texel.g;\n" +
                "     texel.g = texture2D(inputImageTexture4, lookup).g;\n" +
                "     lookup.x = texel.b;\n" +
                "     texel.b = texture2D(inputImageTexture4, lookup).b;\n" +
                "     \n" +
                "     \n" +
                "     lookup.x = dot(texel, luma);\n" +
                "     texel = mix(texture2D(inputImageTexture5, lookup).rgb, texel, .5);\n" +
                "\n" +
                "     lookup.x = texel.r;\n" +
                "     texel.r = texture2D(inputImageTexture6, lookup).r;\n" +
                "     lookup.x = texel.g;\n" +
                "     texel.g = texture2D(inputImageTexture6, lookup).g;\n" +
                "     lookup.x = texel.b;\n" +
                "     texel.b = texture2D(inputImageTexture6, lookup).b;\n" +
                "     \n" +
                "     gl_FragColor = vec4(texel, 1.0);\n" +
                " }", 5);

        // Slots 0 to 4 hold the curves named in the shader's sampler comments for
        // inputImageTexture2 to 6. The luma strip is indexed by dot(texel, luma), whose weights
        // 0.3, 0.59 and 0.11 sum to 1.0, so white reads x = 1.0.
        lookupBitmaps[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.brannan_process);
        lookupBitmaps[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.brannan_blowout);
        lookupBitmaps[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.brannan_contrast);
        lookupBitmaps[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.brannan_luma);
        lookupBitmaps[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.brannan_screen);
    }
}
