package com.valmerix.util;

import java.io.File;
import java.util.ArrayList;

/**
 * Images picked for an upload.
 */
public final class ImagePicker {
    private ImagePicker() {
    }

    /** Hears the picked images, or why they could not be picked. */
    public interface FilePickListener {
        void onImagesSelected(ArrayList<File> images);

        void onError(String error);
    }
}
