// Stand-in for the Pix image picker (io.ak1.pix, not served by Maven Central): only the members this app calls.
package io.ak1.pix.models

/** Camera image/video ratio. */
enum class Ratio {
    RATIO_AUTO
}

/** Whether the picker takes pictures or videos. */
enum class Mode {
    Picture,
    Video
}

/** Camera flash state. */
enum class Flash {
    Auto
}

/** Limits for video capture. */
class VideoOptions {
    var videoDurationLimitInSeconds: Int = 0
}

/**
 * What the picker offers: the mode, how many items can be picked, and the camera settings (ratio,
 * front camera, flash, folder path, video limits).
 */
class Options {
    var ratio: Ratio = Ratio.RATIO_AUTO
    var count: Int = 1
    var isFrontFacing: Boolean = false
    var path: String = ""
    var videoOptions: VideoOptions = VideoOptions()
    var mode: Mode = Mode.Picture
    var flash: Flash = Flash.Auto
}
