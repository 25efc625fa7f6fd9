/*
 * A Dagger factory that gets the MainActivityHolder by calling the module's provider method,
 * through get() or the static provideMainActHolder. It rejects a null result through
 * checkNotNullFromProvides, which throws.
 */
package com.landetor.core.ui.di;

import com.landetor.core.ui.MainActivityHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the MainActivityHolder of the module.
 */
public final class MainActHolderModuleModule_ProvideMainActHolderFactory implements Factory<MainActivityHolder> {
  private final MainActHolderModuleModule module;

  public MainActHolderModuleModule_ProvideMainActHolderFactory(MainActHolderModuleModule module) {
    this.module = module;
  }

  @Override
  public MainActivityHolder get() {
    // Each call builds a fresh holder from the module. Any sharing comes from the @Singleton scope
    // where the factory is used, not from this class.
    return provideMainActHolder(module);
  }

  public static MainActHolderModuleModule_ProvideMainActHolderFactory create(
      MainActHolderModuleModule module) {
    return new MainActHolderModuleModule_ProvideMainActHolderFactory(module);
  }

  public static MainActivityHolder provideMainActHolder(MainActHolderModuleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainActHolder());
  }
}
