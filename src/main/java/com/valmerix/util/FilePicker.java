package com.valmerix.util;

import java.io.File;
import java.util.ArrayList;

/**
 * Files picked or prepared for an upload.
 */
public final class FilePicker {
    private FilePicker() {
    }

    /** Hears the prepared files, or why they could not be prepared. */
    public interface FilePickListener {
        void onFilesSelected(ArrayList<File> files);

        void onError(String error);
    }
}
