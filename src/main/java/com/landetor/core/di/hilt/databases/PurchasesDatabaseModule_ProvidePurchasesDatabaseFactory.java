/*
 * Hands the Context from its provider to the module, which builds the Room PurchasesDatabase.
 */
package com.landetor.core.di.hilt.databases;

import android.content.Context;

import com.landetor.core.inapp.billing.db.PurchasesDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PurchasesDatabase by handing the injected dependencies to the module.
 */
public final class PurchasesDatabaseModule_ProvidePurchasesDatabaseFactory implements Factory<PurchasesDatabase> {
  /**
   * Held because the module is a class and its provides method is an instance method.
   */
  private final PurchasesDatabaseModule module;

  /**
   * Read lazily, only inside get.
   */
  private final Provider<Context> contextProvider;

  public PurchasesDatabaseModule_ProvidePurchasesDatabaseFactory(PurchasesDatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PurchasesDatabase get() {
    // Each get builds another database object; the factory keeps none.
    return providePurchasesDatabase(module, contextProvider.get());
  }

  public static PurchasesDatabaseModule_ProvidePurchasesDatabaseFactory create(PurchasesDatabaseModule module, Provider<Context> contextProvider) {
    return new PurchasesDatabaseModule_ProvidePurchasesDatabaseFactory(module, contextProvider);
  }

  public static PurchasesDatabase providePurchasesDatabase(PurchasesDatabaseModule instance, Context context) {
    // Callable without a factory instance; a null database from the module throws.
    return Preconditions.checkNotNullFromProvides(instance.providePurchasesDatabase(context));
  }
}
