/*
 * Dagger factory that gets a CallScreenDAO from CallScreenDatabaseModule. Each get() first
 * resolves a CallScreenDatabase from its provider, then hands it to the module's
 * provideCallScreenDao. The static helper wraps the result in checkNotNullFromProvides, so a null
 * from the module fails at once with an exception instead of being injected.
 */
package com.landetor.core.dynamic_features.callscreen.di;

import com.landetor.core.dynamic_features.callscreen.database.CallScreenDAO;
import com.landetor.core.dynamic_features.callscreen.database.CallScreenDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CallScreenDatabaseModule_ProvideCallScreenDaoFactory implements Factory<CallScreenDAO> {
  private final CallScreenDatabaseModule module;

  private final Provider<CallScreenDatabase> callScreenDatabaseProvider;

  public CallScreenDatabaseModule_ProvideCallScreenDaoFactory(CallScreenDatabaseModule module,
      Provider<CallScreenDatabase> callScreenDatabaseProvider) {
    this.module = module;
    this.callScreenDatabaseProvider = callScreenDatabaseProvider;
  }

  @Override
  public CallScreenDAO get() {
    return provideCallScreenDao(module, callScreenDatabaseProvider.get());
  }

  public static CallScreenDatabaseModule_ProvideCallScreenDaoFactory create(
      CallScreenDatabaseModule module,
      Provider<CallScreenDatabase> callScreenDatabaseProvider) {
    return new CallScreenDatabaseModule_ProvideCallScreenDaoFactory(module, callScreenDatabaseProvider);
  }

  /**
   * The module is passed in explicitly because provideCallScreenDao is an instance method on it,
   * which lets callers holding a module and a database skip the factory object.
   */
  public static CallScreenDAO provideCallScreenDao(CallScreenDatabaseModule instance,
      CallScreenDatabase callScreenDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallScreenDao(callScreenDatabase));
  }
}
