/*
 * Provides Utils and CurrencyConversionHelper, one of each for the app, both built on the
 * application context.
 */
package com.landetor.core.di.hilt.utils

import android.content.Context
import com.currencyconv.currencyconverter.CurrencyConversionHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.utils.Utils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class UtilsModule {
    /**
     * Utils is built from the injected SharedPrefsManager, context and AppEventsHelper; it is a
     * scoped singleton, so every class gets the same one.
     */
    @Singleton
    @Provides
    fun provideUtils(
        sharedPrefsManager: SharedPrefsManager,
        @ApplicationContext context: Context,
        appEventsHelper: AppEventsHelper
    ) = Utils(sharedPrefsManager, context, appEventsHelper)

    /**
     * Built from the application context only, so it holds no activity.
     */
    @Singleton
    @Provides
    fun provideCurrencyConversionHelper(@ApplicationContext context: Context) = CurrencyConversionHelper(context)
}
