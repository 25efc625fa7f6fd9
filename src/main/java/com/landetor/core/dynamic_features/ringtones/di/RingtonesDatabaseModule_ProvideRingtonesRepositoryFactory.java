/*
 * Supplies RingtonesRepository through the module's provideRingtonesRepository method rather than
 * through the repository's own constructor factory. get draws a Context and then a RingtonesDAO
 * from the providers stored at construction. The static helper passes both to the module and
 * rejects a null result.
 */
package com.landetor.core.dynamic_features.ringtones.di;

import android.content.Context;

import com.landetor.core.dynamic_features.ringtones.database.RingtonesDAO;
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RingtonesDatabaseModule_ProvideRingtonesRepositoryFactory implements Factory<RingtonesRepository> {
  private final RingtonesDatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RingtonesDAO> ringtonesDAOProvider;

  public RingtonesDatabaseModule_ProvideRingtonesRepositoryFactory(RingtonesDatabaseModule module,
      Provider<Context> contextProvider, Provider<RingtonesDAO> ringtonesDAOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ringtonesDAOProvider = ringtonesDAOProvider;
  }

  @Override
  public RingtonesRepository get() {
    // No instance is kept between calls. Each call resolves both providers and invokes the module
    // method again.
    return provideRingtonesRepository(module, contextProvider.get(), ringtonesDAOProvider.get());
  }

  public static RingtonesDatabaseModule_ProvideRingtonesRepositoryFactory create(
      RingtonesDatabaseModule module, Provider<Context> contextProvider,
      Provider<RingtonesDAO> ringtonesDAOProvider) {
    return new RingtonesDatabaseModule_ProvideRingtonesRepositoryFactory(module, contextProvider, ringtonesDAOProvider);
  }

  public static RingtonesRepository provideRingtonesRepository(RingtonesDatabaseModule instance,
      Context context, RingtonesDAO ringtonesDAO) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideRingtonesRepository(context, ringtonesDAO));
  }
}
