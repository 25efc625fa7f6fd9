/*
 * Dagger factory that builds a CallScreenRepository through the module's
 * provideCallScreenRepository, unlike CallScreenRepository_Factory, which calls the constructor
 * directly. get() resolves the Context and then the CallScreenDAO, passes both to the module, and
 * rejects a null result through checkNotNullFromProvides. Nothing is cached here: each get() asks
 * both providers again and makes another module call.
 */
package com.landetor.core.dynamic_features.callscreen.di;

import android.content.Context;

import com.landetor.core.dynamic_features.callscreen.database.CallScreenDAO;
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CallScreenDatabaseModule_ProvideCallScreenRepositoryFactory implements Factory<CallScreenRepository> {
  private final CallScreenDatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CallScreenDAO> callScreenDAOProvider;

  public CallScreenDatabaseModule_ProvideCallScreenRepositoryFactory(
      CallScreenDatabaseModule module, Provider<Context> contextProvider,
      Provider<CallScreenDAO> callScreenDAOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.callScreenDAOProvider = callScreenDAOProvider;
  }

  @Override
  public CallScreenRepository get() {
    return provideCallScreenRepository(module, contextProvider.get(), callScreenDAOProvider.get());
  }

  public static CallScreenDatabaseModule_ProvideCallScreenRepositoryFactory create(
      CallScreenDatabaseModule module, Provider<Context> contextProvider,
      Provider<CallScreenDAO> callScreenDAOProvider) {
    return new CallScreenDatabaseModule_ProvideCallScreenRepositoryFactory(module, contextProvider, callScreenDAOProvider);
  }

  /**
   * Static entry point taking the module and already resolved values. It is the single place where
   * the null check happens, so get() and direct callers both go through it.
   */
  public static CallScreenRepository provideCallScreenRepository(
      CallScreenDatabaseModule instance, Context context, CallScreenDAO callScreenDAO) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallScreenRepository(context, callScreenDAO));
  }
}
