/*
 * True only for a directory with no entries; the listing stream is closed after the first lookup.
 */
package com.microsoft.clarity.files

import java.io.File
import java.nio.file.Files

internal val EmptyDirectoryFilter = { file: File ->
    file.isDirectory && Files.list(file.toPath()).use { !it.findFirst().isPresent }
}
