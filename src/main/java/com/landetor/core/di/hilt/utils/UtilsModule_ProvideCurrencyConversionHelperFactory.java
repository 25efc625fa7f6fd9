/*
 * Gives Dagger a way to build CurrencyConversionHelper: create or the constructor keeps the module
 * and a Context provider, and each get call asks the provider for a Context and passes it to the
 * module through the static provideCurrencyConversionHelper.
 */
package com.landetor.core.di.hilt.utils;

import android.content.Context;

import com.currencyconv.currencyconverter.CurrencyConversionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CurrencyConversionHelper by handing the injected Context to the module.
 */
public final class UtilsModule_ProvideCurrencyConversionHelperFactory implements Factory<CurrencyConversionHelper> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideCurrencyConversionHelperFactory(UtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CurrencyConversionHelper get() {
    // This factory keeps no helper of its own, so whether repeated calls share one instance
    // depends only on the module method.
    return provideCurrencyConversionHelper(module, contextProvider.get());
  }

  public static UtilsModule_ProvideCurrencyConversionHelperFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideCurrencyConversionHelperFactory(module, contextProvider);
  }

  public static CurrencyConversionHelper provideCurrencyConversionHelper(UtilsModule instance,
      Context context) {
    // checkNotNullFromProvides throws if the module returns null, so a missing helper fails at
    // injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrencyConversionHelper(context));
  }
}
