// Stand-in for the video-effect library (not served): the filter types the effect list offers.
package com.marvhong.videoeffect.helper;

public enum MagicFilterType {
    NONE,
    INVERT,
    SEPIA,
    BLACKANDWHITE,
    TEMPERATURE,
    OVERLAY,
    BARRELBLUR,
    POSTERIZE,
    CONTRAST,
    GAMMA,
    HUE,
    CROSSPROCESS,
    GRAYSCALE,
    CGACOLORSPACE
}
