/*
 * Injects MarketActivity's dependencies once the activity has a context. The constructor registers
 * a context-available listener whose callback calls injectOnce, which asks the lazily built
 * ActivityComponentManager for its component and passes this activity to the component's
 * injectMarketActivity method. The manager is created at most once per activity and also backs
 * generatedComponent. getDefaultViewModelProviderFactory wraps the default factory so ViewModels
 * can be resolved through the same component.
 */
package com.lorrinia.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MarketActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the unsynchronized null check in componentManager sees a fully constructed
     * manager that another thread has published.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_MarketActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection is deferred to this callback because the component manager cannot build the
        // component before the activity has a context.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    public final void injectOnce() {
        // The flag is set before injecting, so a second context callback or a direct call to
        // injectOnce does nothing.
        if (!injected) {
            injected = true;
            ((MarketActivity_GeneratedInjector) generatedComponent()).injectMarketActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory as the fallback for ViewModels that this component does
        // not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
