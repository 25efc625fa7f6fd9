/*
 * Supplies the RingtonesDatabase by handing a Context from its provider to the module's
 * provideRingtonesDatabase method. get delegates to the static helper, which rejects a null
 * result.
 */
package com.landetor.core.dynamic_features.ringtones.di;

import android.content.Context;

import com.landetor.core.dynamic_features.ringtones.database.RingtonesDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RingtonesDatabaseModule_ProvideRingtonesDatabaseFactory implements Factory<RingtonesDatabase> {
  private final RingtonesDatabaseModule module;

  private final Provider<Context> contextProvider;

  public RingtonesDatabaseModule_ProvideRingtonesDatabaseFactory(RingtonesDatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RingtonesDatabase get() {
    // Nothing is cached here, so each call runs the module method again with a freshly fetched
    // Context.
    return provideRingtonesDatabase(module, contextProvider.get());
  }

  public static RingtonesDatabaseModule_ProvideRingtonesDatabaseFactory create(
      RingtonesDatabaseModule module, Provider<Context> contextProvider) {
    return new RingtonesDatabaseModule_ProvideRingtonesDatabaseFactory(module, contextProvider);
  }

  public static RingtonesDatabase provideRingtonesDatabase(RingtonesDatabaseModule instance,
      Context context) {
    // A null return from the module method becomes a NullPointerException here, rather than a null
    // database injected later.
    return Preconditions.checkNotNullFromProvides(instance.provideRingtonesDatabase(context));
  }
}
