/*
 * Supplies RingtonesDAO instances by calling provideCategoryDao on a RingtonesDatabaseModule with
 * a RingtonesDatabase taken from its provider. get and the static provideCategoryDao share one
 * path, so a caller that already holds a database can skip the provider and use the static method.
 */
package com.landetor.core.dynamic_features.ringtones.di;

import com.landetor.core.dynamic_features.ringtones.database.RingtonesDAO;
import com.landetor.core.dynamic_features.ringtones.database.RingtonesDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RingtonesDatabaseModule_ProvideCategoryDaoFactory implements Factory<RingtonesDAO> {
  private final RingtonesDatabaseModule module;

  private final Provider<RingtonesDatabase> ringtonesDatabaseProvider;

  public RingtonesDatabaseModule_ProvideCategoryDaoFactory(RingtonesDatabaseModule module,
      Provider<RingtonesDatabase> ringtonesDatabaseProvider) {
    this.module = module;
    this.ringtonesDatabaseProvider = ringtonesDatabaseProvider;
  }

  @Override
  public RingtonesDAO get() {
    // The database provider is consulted on every call. Whether the same database comes back each
    // time depends on how that provider was bound.
    return provideCategoryDao(module, ringtonesDatabaseProvider.get());
  }

  public static RingtonesDatabaseModule_ProvideCategoryDaoFactory create(
      RingtonesDatabaseModule module, Provider<RingtonesDatabase> ringtonesDatabaseProvider) {
    return new RingtonesDatabaseModule_ProvideCategoryDaoFactory(module, ringtonesDatabaseProvider);
  }

  public static RingtonesDAO provideCategoryDao(RingtonesDatabaseModule instance,
      RingtonesDatabase ringtonesDatabase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null DAO never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryDao(ringtonesDatabase));
  }
}
