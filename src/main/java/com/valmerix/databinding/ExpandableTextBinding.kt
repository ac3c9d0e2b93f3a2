package com.valmerix.databinding

/** The practice question dialog's binding under the name its option and skip listeners use. */
typealias ExpandableTextBinding = DialogAttemptTestBinding
