/*
 * Builds a WallpapersDataProcessor from five collaborators: a Context, Utils, a DecryptionHelper,
 * a WallpapersParser and a WallpapersRepository. create() and the constructor only store the
 * providers, so nothing is resolved until get() is called. At that point each collaborator is
 * drawn from its own provider, and the processor is wired to whatever instances those providers
 * return at that moment.
 */
package com.landetor.core.dynamic_features.wallpapers.network;

import android.content.Context;

import com.landetor.core.decryption.DecryptionHelper;
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository;
import com.landetor.core.dynamic_features.wallpapers.network.parser.WallpapersParser;
import com.landetor.core.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpapersDataProcessor_Factory implements Factory<WallpapersDataProcessor> {
  private final Provider<Context> contextProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<DecryptionHelper> decryptionHelperProvider;

  private final Provider<WallpapersParser> wallpapersParserProvider;

  /**
   * Kept as a provider rather than a resolved value, so building this factory does not itself
   * create a repository.
   */
  private final Provider<WallpapersRepository> wallpapersRepositoryProvider;

  public WallpapersDataProcessor_Factory(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider, Provider<DecryptionHelper> decryptionHelperProvider,
      Provider<WallpapersParser> wallpapersParserProvider,
      Provider<WallpapersRepository> wallpapersRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.decryptionHelperProvider = decryptionHelperProvider;
    this.wallpapersParserProvider = wallpapersParserProvider;
    this.wallpapersRepositoryProvider = wallpapersRepositoryProvider;
  }

  @Override
  public WallpapersDataProcessor get() {
    // Arguments are resolved left to right, Context first and repository last. Each call builds a
    // separate processor.
    return newInstance(contextProvider.get(), utilsProvider.get(), decryptionHelperProvider.get(), wallpapersParserProvider.get(), wallpapersRepositoryProvider.get());
  }

  public static WallpapersDataProcessor_Factory create(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider, Provider<DecryptionHelper> decryptionHelperProvider,
      Provider<WallpapersParser> wallpapersParserProvider,
      Provider<WallpapersRepository> wallpapersRepositoryProvider) {
    return new WallpapersDataProcessor_Factory(contextProvider, utilsProvider, decryptionHelperProvider, wallpapersParserProvider, wallpapersRepositoryProvider);
  }

  public static WallpapersDataProcessor newInstance(Context context, Utils utils,
      DecryptionHelper decryptionHelper, WallpapersParser wallpapersParser,
      WallpapersRepository wallpapersRepository) {
    // Lets callers that already hold all five dependencies construct the processor without going
    // through any provider.
    return new WallpapersDataProcessor(context, utils, decryptionHelper, wallpapersParser, wallpapersRepository);
  }
}
