/*
 * A Hilt module bound to the application-wide singleton component. It builds MainActivityHolder
 * with its plain constructor, which takes no dependencies.
 */
package com.landetor.core.ui.di

import com.landetor.core.ui.MainActivityHolder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class MainActHolderModuleModule {
    /** One holder for the whole app: MainActivity fills it, the ad and remote-config helpers read it. */
    @Singleton
    @Provides
    fun provideMainActHolder(): MainActivityHolder = MainActivityHolder()
}
