/*
 * Dagger factory that gets a CallScreenDatabase from CallScreenDatabaseModule using a Context.
 * get() resolves the Context from its provider and delegates to the static
 * provideCallScreenDatabase, which calls the module and throws if it returns null. The factory
 * keeps no database of its own, so every get() asks the module again.
 */
package com.landetor.core.dynamic_features.callscreen.di;

import android.content.Context;

import com.landetor.core.dynamic_features.callscreen.database.CallScreenDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CallScreenDatabaseModule_ProvideCallScreenDatabaseFactory implements Factory<CallScreenDatabase> {
  private final CallScreenDatabaseModule module;

  private final Provider<Context> contextProvider;

  public CallScreenDatabaseModule_ProvideCallScreenDatabaseFactory(CallScreenDatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CallScreenDatabase get() {
    return provideCallScreenDatabase(module, contextProvider.get());
  }

  public static CallScreenDatabaseModule_ProvideCallScreenDatabaseFactory create(
      CallScreenDatabaseModule module, Provider<Context> contextProvider) {
    return new CallScreenDatabaseModule_ProvideCallScreenDatabaseFactory(module, contextProvider);
  }

  public static CallScreenDatabase provideCallScreenDatabase(CallScreenDatabaseModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallScreenDatabase(context));
  }
}
