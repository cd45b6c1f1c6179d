// Stand-in for the video-effect library (not served): names, thumbnails and filters of the filter
// types. A filter is an ffmpeg video filter expression; Mp4Composer hands it to ffmpeg.
package com.marvhong.videoeffect.helper;

import com.marvhong.videoeffect.R;
import com.marvhong.videoeffect.utils.ConfigUtils;

public class MagicFilterFactory {

    // Each table is indexed by MagicFilterType.ordinal().
    private static final int[] NAMES = {
            R.string.filter_none, R.string.filter_invert, R.string.filter_sepia,
            R.string.filter_blackandwhite, R.string.filter_temperature, R.string.filter_overlay,
            R.string.filter_barrelblur, R.string.filter_posterize, R.string.filter_contrast,
            R.string.filter_gamma, R.string.filter_hue, R.string.filter_crossprocess,
            R.string.filter_grayscale, R.string.filter_cgacolorspace};

    private static final int[] THUMBS = {
            R.drawable.filter_thumb_none, R.drawable.filter_thumb_invert, R.drawable.filter_thumb_sepia,
            R.drawable.filter_thumb_blackandwhite, R.drawable.filter_thumb_temperature,
            R.drawable.filter_thumb_overlay, R.drawable.filter_thumb_barrelblur,
            R.drawable.filter_thumb_posterize, R.drawable.filter_thumb_contrast,
            R.drawable.filter_thumb_gamma, R.drawable.filter_thumb_hue,
            R.drawable.filter_thumb_crossprocess, R.drawable.filter_thumb_grayscale,
            R.drawable.filter_thumb_cgacolorspace};

    private static final String[] FILTERS = {
            "null",
            "negate",
            "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131",
            "hue=s=0",
            "colortemperature=temperature=3500",
            "split[a][b];[a][b]blend=all_mode=overlay",
            "lenscorrection=k1=0.2:k2=0.1,boxblur=2",
            "lutrgb=r=trunc(val/64)*85:g=trunc(val/64)*85:b=trunc(val/64)*85",
            "eq=contrast=1.5",
            "eq=gamma=1.5",
            "hue=h=90",
            "curves=preset=cross_process",
            "hue=s=0",
            "lutrgb=r=trunc(val/128)*255:g=trunc(val/128)*255:b=trunc(val/128)*255"};

    public static int filterType2Name(MagicFilterType type) {
        return NAMES[type.ordinal()];
    }

    public static int filterType2Thumb(MagicFilterType type) {
        return THUMBS[type.ordinal()];
    }

    /** The filter of the type ConfigUtils holds. */
    public static String getFilter() {
        // This stub returns an ffmpeg filter expression for Mp4Composer, while the library builds
        // a GL filter object that renders the effect.
        return FILTERS[ConfigUtils.getInstance().getMagicFilterType().ordinal()];
    }
}
