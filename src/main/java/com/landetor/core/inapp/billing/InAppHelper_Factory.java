/*
 * Assembles an InAppHelper from seven dependencies, from a Context and a PurchasesRepository
 * through Firebase, remote-config, currency, ad-revenue and app-event helpers. The factory only
 * stores one provider per dependency. get() resolves all seven in constructor order and passes
 * them to newInstance, which calls the InAppHelper constructor, so each get() yields a new helper.
 */
package com.landetor.core.inapp.billing;

import android.content.Context;

import com.landetor.core.ads.ltv.AdsRevenueHelper;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.firebase.FirebaseManager;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.currencyconv.currencyconverter.CurrencyConversionHelper;

import dagger.internal.Factory;

import db.PurchasesRepository;

import javax.inject.Provider;

public final class InAppHelper_Factory implements Factory<InAppHelper> {
  private final Provider<Context> contextProvider;

  /**
   * Held as a provider like the others. None of the seven is resolved until get() runs, so
   * creating this factory does not touch the purchases store.
   */
  private final Provider<PurchasesRepository> purchasesRepoProvider;

  private final Provider<FirebaseManager> fireBaseManagerProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<CurrencyConversionHelper> currencyConversionHelperProvider;

  private final Provider<AdsRevenueHelper> adsRevenueHelperProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  public InAppHelper_Factory(Provider<Context> contextProvider,
      Provider<PurchasesRepository> purchasesRepoProvider,
      Provider<FirebaseManager> fireBaseManagerProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<CurrencyConversionHelper> currencyConversionHelperProvider,
      Provider<AdsRevenueHelper> adsRevenueHelperProvider,
      Provider<AppEventsHelper> appEventsHelperProvider) {
    this.contextProvider = contextProvider;
    this.purchasesRepoProvider = purchasesRepoProvider;
    this.fireBaseManagerProvider = fireBaseManagerProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.currencyConversionHelperProvider = currencyConversionHelperProvider;
    this.adsRevenueHelperProvider = adsRevenueHelperProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
  }

  @Override
  public InAppHelper get() {
    // The seven providers are called left to right. If any of them throws, the exception escapes
    // get() and no InAppHelper is built.
    return newInstance(contextProvider.get(), purchasesRepoProvider.get(), fireBaseManagerProvider.get(), remoteConfigHelperProvider.get(), currencyConversionHelperProvider.get(), adsRevenueHelperProvider.get(), appEventsHelperProvider.get());
  }

  public static InAppHelper_Factory create(Provider<Context> contextProvider,
      Provider<PurchasesRepository> purchasesRepoProvider,
      Provider<FirebaseManager> fireBaseManagerProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<CurrencyConversionHelper> currencyConversionHelperProvider,
      Provider<AdsRevenueHelper> adsRevenueHelperProvider,
      Provider<AppEventsHelper> appEventsHelperProvider) {
    // Does the same as the constructor and performs no validation, so a null provider is noticed
    // only when get() dereferences it.
    return new InAppHelper_Factory(contextProvider, purchasesRepoProvider, fireBaseManagerProvider, remoteConfigHelperProvider, currencyConversionHelperProvider, adsRevenueHelperProvider, appEventsHelperProvider);
  }

  public static InAppHelper newInstance(Context context, PurchasesRepository purchasesRepo,
      FirebaseManager fireBaseManager, RemoteConfigHelper remoteConfigHelper,
      CurrencyConversionHelper currencyConversionHelper, AdsRevenueHelper adsRevenueHelper,
      AppEventsHelper appEventsHelper) {
    // Arguments are passed straight through in parameter order. If InAppHelper's constructor
    // changes, this call and get() must be changed to match.
    return new InAppHelper(context, purchasesRepo, fireBaseManager, remoteConfigHelper, currencyConversionHelper, adsRevenueHelper, appEventsHelper);
  }
}
