/*
 * Database file name and schema version; the version feeds PurchasesDatabase's Room annotation.
 */
package com.landetor.core.inapp.billing.db

object ConstantsPurchaseDB {
    const val PURCHASES_DATABASE_NAME = "purchases_db"
    const val PURCHASES_DATABASE_VERSION = 1
}
