/*
 * Opens the purchases database and builds its DAO and repository on top of it, one of each per
 * app.
 */
package com.landetor.core.di.hilt.databases

import android.content.Context
import androidx.room.Room
import com.landetor.core.inapp.billing.db.ConstantsPurchaseDB
import com.landetor.core.inapp.billing.db.PurchasesDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import db.PurchaseDao
import db.PurchasesRepository
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PurchasesDatabaseModule {
    @Singleton
    @Provides
    fun providePurchasesDatabase(@ApplicationContext context: Context): PurchasesDatabase =
        Room.databaseBuilder(context, PurchasesDatabase::class.java, ConstantsPurchaseDB.PURCHASES_DATABASE_NAME).build()

    @Singleton
    @Provides
    fun providePurchaseDao(purchasesDatabase: PurchasesDatabase): PurchaseDao = purchasesDatabase.getPurchaseDao()

    @Singleton
    @Provides
    fun providePurchasesRepository(@ApplicationContext context: Context, purchaseDao: PurchaseDao) =
        PurchasesRepository(context, purchaseDao)
}
