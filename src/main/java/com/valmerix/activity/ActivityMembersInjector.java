package com.valmerix.activity;

import com.valmerix.ui.activities.EditProfileActivityKotInjector;

/**
 * Members injectors of the activities without injected fields; the activity component implements
 * it, so their Hilt bases can cast the component to their own injector.
 */
public interface ActivityMembersInjector extends EditProfileActivityKotInjector {
}
