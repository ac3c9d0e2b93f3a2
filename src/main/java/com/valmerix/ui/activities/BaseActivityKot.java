package com.valmerix.ui.activities;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

/** The Hilt bases of this package name the view-binding base by its older place. */
public abstract class BaseActivityKot<VM extends ViewModel, VB extends ViewBinding> extends com.valmerix.ui.base.BaseActivityKot<VM, VB> {
}
