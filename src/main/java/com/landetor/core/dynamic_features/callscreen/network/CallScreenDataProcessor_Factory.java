/*
 * Dagger factory for CallScreenDataProcessor, which needs five collaborators: a Context, Utils, a
 * DecryptionHelper, a CallScreenParser and a CallScreenRepository. Each provider is stored at
 * construction. get() then asks all five for a value and passes them to newInstance, which calls
 * the constructor directly. No instance is kept, so repeated get() calls return separate
 * processors unless the component scopes this binding.
 */
package com.landetor.core.dynamic_features.callscreen.network;

import android.content.Context;

import com.landetor.core.decryption.DecryptionHelper;
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository;
import com.landetor.core.dynamic_features.callscreen.network.parser.CallScreenParser;
import com.landetor.core.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallScreenDataProcessor_Factory implements Factory<CallScreenDataProcessor> {
  private final Provider<Context> contextProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<DecryptionHelper> decryptionHelperProvider;

  private final Provider<CallScreenParser> callScreenParserProvider;

  private final Provider<CallScreenRepository> callScreenRepositoryProvider;

  public CallScreenDataProcessor_Factory(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider, Provider<DecryptionHelper> decryptionHelperProvider,
      Provider<CallScreenParser> callScreenParserProvider,
      Provider<CallScreenRepository> callScreenRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.decryptionHelperProvider = decryptionHelperProvider;
    this.callScreenParserProvider = callScreenParserProvider;
    this.callScreenRepositoryProvider = callScreenRepositoryProvider;
  }

  @Override
  public CallScreenDataProcessor get() {
    // Java evaluates the arguments left to right, so the Context provider runs first and the
    // repository provider last. An exception from any provider stops construction before the
    // constructor runs.
    return newInstance(contextProvider.get(), utilsProvider.get(), decryptionHelperProvider.get(), callScreenParserProvider.get(), callScreenRepositoryProvider.get());
  }

  public static CallScreenDataProcessor_Factory create(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider, Provider<DecryptionHelper> decryptionHelperProvider,
      Provider<CallScreenParser> callScreenParserProvider,
      Provider<CallScreenRepository> callScreenRepositoryProvider) {
    return new CallScreenDataProcessor_Factory(contextProvider, utilsProvider, decryptionHelperProvider, callScreenParserProvider, callScreenRepositoryProvider);
  }

  /**
   * Static, so a processor can also be built from values already in hand without going through the
   * providers.
   */
  public static CallScreenDataProcessor newInstance(Context context, Utils utils,
      DecryptionHelper decryptionHelper, CallScreenParser callScreenParser,
      CallScreenRepository callScreenRepository) {
    return new CallScreenDataProcessor(context, utils, decryptionHelper, callScreenParser, callScreenRepository);
  }
}
