package com.valmerix.fragment

/** Holder for the learn tab's section helper; the tab keeps one reference to it and nothing more. */
class LearnSectionHelper
