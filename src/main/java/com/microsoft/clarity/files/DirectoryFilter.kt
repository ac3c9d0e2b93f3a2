/*
 * A predicate that passes every file when includeFiles is set, and otherwise passes only
 * non-directories.
 */
package com.microsoft.clarity.files

import java.io.File

internal class DirectoryFilter(private val includeFiles: Boolean) : (File) -> Boolean {
    override fun invoke(file: File) = includeFiles || !file.isDirectory
}
