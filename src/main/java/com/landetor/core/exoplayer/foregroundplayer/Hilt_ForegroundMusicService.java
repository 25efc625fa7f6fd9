/*
 * Base of ForegroundMusicService. The component manager is created lazily and only once, and
 * inject runs at most once per instance, before MediaBrowserServiceCompat's own onCreate.
 */
package com.landetor.core.exoplayer.foregroundplayer;

import androidx.annotation.CallSuper;
import androidx.media.MediaBrowserServiceCompat;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base class Hilt generates for the @AndroidEntryPoint ForegroundMusicService: on create it
 * builds the service's component from the application's and injects the service's fields.
 */
public abstract class Hilt_ForegroundMusicService extends MediaBrowserServiceCompat implements GeneratedComponentManagerHolder {
  /**
   * volatile plus the lock give double-checked locking: the unlocked read is the fast path, and
   * the second check inside the lock keeps two threads from building two managers.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first so the fields are set before any creation work in the base class;
    // subclasses overriding onCreate must call super.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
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
      ((ForegroundMusicService_GeneratedInjector) this.generatedComponent()).injectForegroundMusicService(UnsafeCasts.<ForegroundMusicService>unsafeCast(this));
    }
  }
}
