package com.landetor.core.inapp.billing.db

import androidx.room.Database
import androidx.room.RoomDatabase

import db.PurchaseDao
import db.PurchaseObject

/**
 * Its implementation with the DAO getter, PurchasesDatabase_Impl, is written as Room would generate it.
 */
@Database(entities = [PurchaseObject::class], version = ConstantsPurchaseDB.PURCHASES_DATABASE_VERSION, exportSchema = false)
abstract class PurchasesDatabase : RoomDatabase() {
    abstract fun getPurchaseDao(): PurchaseDao
}
