package com.valmerix.fragment

/** Each word with its first letter in upper case: "english medium" gives "English Medium". */
fun String.capitalizeWords(): String = split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }
