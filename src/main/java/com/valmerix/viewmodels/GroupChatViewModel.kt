package com.valmerix.viewmodels

import com.valmerix.base.BaseViewModel
import com.valmerix.remote.repository.MainRepository

/** View model bound into the group chat and top doubts layouts; they read no state from it. */
class GroupChatViewModel(val repository: MainRepository) : BaseViewModel()
