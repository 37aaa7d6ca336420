/* Stand-in for the MultipleImageSelect library (com.darsh.multipleimageselect, not served here):
 * the Intent extras of the image picker. The app reads the picked images under "images". */
package com.darsh.multipleimageselect.helpers;

public class Constants {
    /** int extra: how many images may be picked at most. */
    public static final String INTENT_EXTRA_LIMIT = "limit";
    /** ArrayList<Image> result extra: the picked images. */
    public static final String INTENT_EXTRA_IMAGES = "images";
}
