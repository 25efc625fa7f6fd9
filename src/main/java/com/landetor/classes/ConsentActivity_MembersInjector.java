/*
 * Writes a Utils from the provider into ConsentActivity. The component builds one injector through
 * create, then calls injectMembers once per activity, and each call takes a fresh get().
 */
package com.landetor.classes;

import com.landetor.core.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ConsentActivity's single injected field, utils.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentActivity_MembersInjector implements MembersInjector<ConsentActivity> {
  private final Provider<Utils> utilsProvider;

  public ConsentActivity_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<ConsentActivity> create(Provider<Utils> utilsProvider) {
    return new ConsentActivity_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(ConsentActivity instance) {
    // Whether get() returns a shared Utils or a new one depends on the binding's scope, not on
    // this class.
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(ConsentActivity instance, Utils utils) {
    instance.utils = utils;
  }
}
