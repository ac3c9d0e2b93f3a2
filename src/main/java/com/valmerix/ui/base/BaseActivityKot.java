package com.valmerix.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the view-binding screens: the subclass inflates its binding, which becomes the content
 * view in onCreate. VM names the screen's view model type, which the subclass obtains itself.
 */
public abstract class BaseActivityKot<VM extends ViewModel, VB extends ViewBinding> extends AppCompatActivity {
    private VB binding;

    /** The subclass inflates its binding here, or under one of the two names below. */
    @SuppressWarnings("unchecked")
    public VB inflateBinding() {
        return (VB) inflateViewBinding();
    }

    public ViewBinding inflateViewBinding() {
        return inflateBindings();
    }

    public ViewBinding inflateBindings() {
        throw new AbstractMethodError("inflateBinding");
    }

    public VB getBinding() {
        return binding;
    }

    /** The binding as the screens that cast it read it. */
    public ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding();
        setContentView(binding.getRoot());
    }
}
