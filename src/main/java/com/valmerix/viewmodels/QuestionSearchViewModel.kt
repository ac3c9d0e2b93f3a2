package com.valmerix.viewmodels

import androidx.lifecycle.ViewModel

/** View model of the question search; pageNumber is the page the search starts from. */
class QuestionSearchViewModel(var pageNumber: Int) : ViewModel()
