package com.valmerix.activity;

/**
 * Hilt base for ContentDisplayActivity: HiltBaseActivity3 builds the component lazily and routes
 * view-model creation through Hilt. The screen has no injected fields, so it starts marked injected
 * and the base's TestResultActivity injection never runs for it.
 */
public abstract class Hilt_ContentDisplayActivity extends HiltBaseActivity3 {
    public Hilt_ContentDisplayActivity() {
        injected = true;
    }
}
