/*
 * Application base that owns the application-level Hilt component. A ComponentSupplier builds an
 * AppComponent from a new AppModule and an object created over this application, and
 * ApplicationComponentManager holds it. onCreate obtains the component once before calling
 * super.onCreate.
 */
package com.valmerix;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseApplication extends Application implements GeneratedComponentManager {

    public boolean isInjected = false;

    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                // Builds the application component on first use, over this application.
                @Override
                public Object get() {
                    return new AppComponent(new com.valmerix.di.AppModule(),
                            new androidx.compose.ui.node.n0(HiltBaseApplication.this));
                }
            });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The component is fetched before super.onCreate. isInjected keeps a second onCreate call
        // from repeating this, and the cast to MyApplication throws if the subclass is another
        // type.
        if (!isInjected) {
            isInjected = true;
            ApplicationComponent component = (ApplicationComponent) componentManager.generatedComponent();
            MyApplication application = (MyApplication) this;
            component.getClass();
        }
        super.onCreate();
    }
}
