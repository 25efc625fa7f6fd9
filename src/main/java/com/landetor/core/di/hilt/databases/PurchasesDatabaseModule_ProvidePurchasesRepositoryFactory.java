/*
 * Builds PurchasesRepository from a Context and a PurchaseDao, both taken from providers when get
 * runs, by calling the module instance.
 */
package com.landetor.core.di.hilt.databases;

import android.content.Context;

import db.PurchaseDao;
import db.PurchasesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PurchasesRepository by handing the injected dependencies to the module.
 */
public final class PurchasesDatabaseModule_ProvidePurchasesRepositoryFactory implements Factory<PurchasesRepository> {
  private final PurchasesDatabaseModule module;

  private final Provider<Context> contextProvider;

  /**
   * Reading this inside get reaches back to the database provider only when a repository is built.
   */
  private final Provider<PurchaseDao> purchaseDaoProvider;

  public PurchasesDatabaseModule_ProvidePurchasesRepositoryFactory(PurchasesDatabaseModule module, Provider<Context> contextProvider,
      Provider<PurchaseDao> purchaseDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.purchaseDaoProvider = purchaseDaoProvider;
  }

  @Override
  public PurchasesRepository get() {
    // The Context is read before the DAO, matching the module's parameter order; each call
    // produces a new repository.
    return providePurchasesRepository(module, contextProvider.get(), purchaseDaoProvider.get());
  }

  /**
   * create does what the constructor does and keeps the same providers.
   */
  public static PurchasesDatabaseModule_ProvidePurchasesRepositoryFactory create(PurchasesDatabaseModule module, Provider<Context> contextProvider,
      Provider<PurchaseDao> purchaseDaoProvider) {
    return new PurchasesDatabaseModule_ProvidePurchasesRepositoryFactory(module, contextProvider, purchaseDaoProvider);
  }

  public static PurchasesRepository providePurchasesRepository(PurchasesDatabaseModule instance, Context context,
      PurchaseDao purchaseDao) {
    // A null repository throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePurchasesRepository(context, purchaseDao));
  }
}
