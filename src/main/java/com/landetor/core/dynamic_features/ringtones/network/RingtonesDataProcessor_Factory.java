/*
 * Assembles RingtonesDataProcessor objects from six dependencies: a Context, the ringtones
 * repository, Utils, DecryptionHelper, AppEventsHelper and RingtonesParser. Each is held as a
 * provider and resolved only when get runs, so creating the factory builds none of them. get
 * resolves them in constructor order and forwards them to newInstance, which can also be called on
 * its own when the values are already at hand.
 */
package com.landetor.core.dynamic_features.ringtones.network;

import android.content.Context;

import com.landetor.core.decryption.DecryptionHelper;
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository;
import com.landetor.core.dynamic_features.ringtones.network.parser.RingtonesParser;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RingtonesDataProcessor_Factory implements Factory<RingtonesDataProcessor> {
  private final Provider<Context> contextProvider;

  private final Provider<RingtonesRepository> ringtonesRepositoryProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<DecryptionHelper> decryptionHelperProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<RingtonesParser> ringtonesParserProvider;

  public RingtonesDataProcessor_Factory(Provider<Context> contextProvider,
      Provider<RingtonesRepository> ringtonesRepositoryProvider, Provider<Utils> utilsProvider,
      Provider<DecryptionHelper> decryptionHelperProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<RingtonesParser> ringtonesParserProvider) {
    this.contextProvider = contextProvider;
    this.ringtonesRepositoryProvider = ringtonesRepositoryProvider;
    this.utilsProvider = utilsProvider;
    this.decryptionHelperProvider = decryptionHelperProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.ringtonesParserProvider = ringtonesParserProvider;
  }

  @Override
  public RingtonesDataProcessor get() {
    // Every call resolves all six providers and creates a fresh processor. Nothing is cached here,
    // so any sharing of the repository or parser between processors comes from how their providers
    // are bound.
    return newInstance(contextProvider.get(), ringtonesRepositoryProvider.get(), utilsProvider.get(), decryptionHelperProvider.get(), appEventsHelperProvider.get(), ringtonesParserProvider.get());
  }

  public static RingtonesDataProcessor_Factory create(Provider<Context> contextProvider,
      Provider<RingtonesRepository> ringtonesRepositoryProvider, Provider<Utils> utilsProvider,
      Provider<DecryptionHelper> decryptionHelperProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<RingtonesParser> ringtonesParserProvider) {
    return new RingtonesDataProcessor_Factory(contextProvider, ringtonesRepositoryProvider, utilsProvider, decryptionHelperProvider, appEventsHelperProvider, ringtonesParserProvider);
  }

  /**
   * Calls the constructor directly with no null checks, so any argument is passed through exactly
   * as given.
   */
  public static RingtonesDataProcessor newInstance(Context context,
      RingtonesRepository ringtonesRepository, Utils utils, DecryptionHelper decryptionHelper,
      AppEventsHelper appEventsHelper, RingtonesParser ringtonesParser) {
    return new RingtonesDataProcessor(context, ringtonesRepository, utils, decryptionHelper, appEventsHelper, ringtonesParser);
  }
}
