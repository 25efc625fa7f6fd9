/*
 * Builds RingtonesRepository objects for Dagger. get pulls a Context and a RingtonesDAO from the
 * two providers stored at construction and hands them to newInstance, which calls the repository
 * constructor directly.
 */
package com.landetor.core.dynamic_features.ringtones.database.repository;

import android.content.Context;

import com.landetor.core.dynamic_features.ringtones.database.RingtonesDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RingtonesRepository_Factory implements Factory<RingtonesRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<RingtonesDAO> ringtonesDAOProvider;

  public RingtonesRepository_Factory(Provider<Context> contextProvider,
      Provider<RingtonesDAO> ringtonesDAOProvider) {
    this.contextProvider = contextProvider;
    this.ringtonesDAOProvider = ringtonesDAOProvider;
  }

  @Override
  public RingtonesRepository get() {
    // Each call asks both providers again and builds a new repository. Java evaluates arguments
    // left to right, so the Context is fetched before the DAO.
    return newInstance(contextProvider.get(), ringtonesDAOProvider.get());
  }

  public static RingtonesRepository_Factory create(Provider<Context> contextProvider,
      Provider<RingtonesDAO> ringtonesDAOProvider) {
    return new RingtonesRepository_Factory(contextProvider, ringtonesDAOProvider);
  }

  public static RingtonesRepository newInstance(Context context, RingtonesDAO ringtonesDAO) {
    return new RingtonesRepository(context, ringtonesDAO);
  }
}
