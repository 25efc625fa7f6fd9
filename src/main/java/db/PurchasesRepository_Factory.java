/*
 * Dagger factory that builds a PurchasesRepository from a Context and a PurchaseDao. get() asks
 * both providers for a value on each call and passes them to newInstance, so every call yields a
 * new repository.
 */
package db;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasesRepository_Factory implements Factory<PurchasesRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<PurchaseDao> purchaseDaoProvider;

  public PurchasesRepository_Factory(Provider<Context> contextProvider,
      Provider<PurchaseDao> purchaseDaoProvider) {
    this.contextProvider = contextProvider;
    this.purchaseDaoProvider = purchaseDaoProvider;
  }

  @Override
  public PurchasesRepository get() {
    // The providers are resolved when get() is called, not when the factory is created.
    return newInstance(contextProvider.get(), purchaseDaoProvider.get());
  }

  public static PurchasesRepository_Factory create(Provider<Context> contextProvider,
      Provider<PurchaseDao> purchaseDaoProvider) {
    return new PurchasesRepository_Factory(contextProvider, purchaseDaoProvider);
  }

  public static PurchasesRepository newInstance(Context context, PurchaseDao purchaseDao) {
    return new PurchasesRepository(context, purchaseDao);
  }
}
