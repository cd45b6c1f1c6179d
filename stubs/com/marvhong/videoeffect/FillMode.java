// Stand-in for the video-effect library (not served): how a composed video fits its output frame.
package com.marvhong.videoeffect;

public enum FillMode {
    PRESERVE_ASPECT_FIT
}
