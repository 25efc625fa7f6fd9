/*
 * Gets the PurchaseDao from the PurchasesDatabase its provider returns, calling the module
 * instance it holds.
 */
package com.landetor.core.di.hilt.databases;

import com.landetor.core.inapp.billing.db.PurchasesDatabase;

import db.PurchaseDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PurchaseDao by handing the injected dependencies to the module.
 */
public final class PurchasesDatabaseModule_ProvidePurchaseDaoFactory implements Factory<PurchaseDao> {
  /**
   * The module is a class, so its provides method needs this instance.
   */
  private final PurchasesDatabaseModule module;

  /**
   * Asked for only inside get, so the database is not requested until a DAO is.
   */
  private final Provider<PurchasesDatabase> purchasesDatabaseProvider;

  public PurchasesDatabaseModule_ProvidePurchaseDaoFactory(PurchasesDatabaseModule module, Provider<PurchasesDatabase> purchasesDatabaseProvider) {
    this.module = module;
    this.purchasesDatabaseProvider = purchasesDatabaseProvider;
  }

  @Override
  public PurchaseDao get() {
    // The module is called again on every get; no DAO is kept here.
    return providePurchaseDao(module, purchasesDatabaseProvider.get());
  }

  public static PurchasesDatabaseModule_ProvidePurchaseDaoFactory create(PurchasesDatabaseModule module, Provider<PurchasesDatabase> purchasesDatabaseProvider) {
    return new PurchasesDatabaseModule_ProvidePurchaseDaoFactory(module, purchasesDatabaseProvider);
  }

  public static PurchaseDao providePurchaseDao(PurchasesDatabaseModule instance, PurchasesDatabase purchasesDatabase) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseDao(purchasesDatabase));
  }
}
