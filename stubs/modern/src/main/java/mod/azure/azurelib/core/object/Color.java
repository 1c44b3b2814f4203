// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.core.object;

/** A colour as one ARGB int. */
public final class Color {
    public static final Color WHITE = ofRGB(255, 255, 255);

    private Color(int argb) {
    }

    /** An opaque colour from 0-255 red, green and blue. */
    public static Color ofRGB(int red, int green, int blue) {
        return new Color(0xFF000000 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | blue & 0xFF);
    }
}
