package com.valmerix.fragment

/** Downloads of 360° videos: which video ids are being downloaded right now. */
class DownloadWorker {
    companion object {
        @JvmField
        val isDownloadingFor360 = HashMap<String, Boolean>()
    }
}
