/*
 * Dagger factory that builds a CallScreenRepository by calling its constructor directly. It keeps
 * one provider each for Context and CallScreenDAO. Every get() asks both providers for a value and
 * passes them to newInstance, so each call returns a new repository. Nothing is cached here, so
 * any reuse depends on how the component wraps this factory.
 */
package com.landetor.core.dynamic_features.callscreen.database.repository;

import android.content.Context;

import com.landetor.core.dynamic_features.callscreen.database.CallScreenDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallScreenRepository_Factory implements Factory<CallScreenRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CallScreenDAO> callScreenDAOProvider;

  public CallScreenRepository_Factory(Provider<Context> contextProvider,
      Provider<CallScreenDAO> callScreenDAOProvider) {
    this.contextProvider = contextProvider;
    this.callScreenDAOProvider = callScreenDAOProvider;
  }

  @Override
  public CallScreenRepository get() {
    return newInstance(contextProvider.get(), callScreenDAOProvider.get());
  }

  public static CallScreenRepository_Factory create(Provider<Context> contextProvider,
      Provider<CallScreenDAO> callScreenDAOProvider) {
    return new CallScreenRepository_Factory(contextProvider, callScreenDAOProvider);
  }

  public static CallScreenRepository newInstance(Context context, CallScreenDAO callScreenDAO) {
    return new CallScreenRepository(context, callScreenDAO);
  }
}
