package com.landetor.core.inapp.billing.db

import androidx.room.RoomDatabase

import db.PurchaseDao

/**
 * Room generates the implementation of this class and of the DAO getter.
 */
abstract class PurchasesDatabase : RoomDatabase() {
    abstract fun getPurchaseDao(): PurchaseDao
}
