/*
 * The constructor adds a context-available listener, which AppCompat fires at the start of
 * onCreate, so inject runs before the subclass's onCreate body. inject gets the activity component
 * from a manager created lazily under a lock and casts it to ConsentActivity_GeneratedInjector to
 * set the fields. The view-model factory wraps the default one with Hilt's.
 */
package com.landetor.classes;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base class Hilt generates for the @AndroidEntryPoint ConsentActivity: as soon as the activity has a context (at
 * the start of onCreate) it builds the activity's component and injects the activity's fields; view models
 * come through Hilt's factory.
 */
public abstract class Hilt_ConsentActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the double-checked creation in componentManager publishes a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a second inject call does nothing.
   */
  private boolean injected = false;

  Hilt_ConsentActivity() {
    super();
    // Registered in the constructor, before any lifecycle callback can deliver the context.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ConsentActivity_GeneratedInjector) this.generatedComponent()).injectConsentActivity(UnsafeCasts.<ConsentActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves the view models it knows and passes the rest to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
