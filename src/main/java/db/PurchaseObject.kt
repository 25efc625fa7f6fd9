package db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One owned product as Play reported it: its id, when it was bought and its purchase state. */
@Entity(tableName = "purchases_table")
data class PurchaseObject(
    @PrimaryKey val skuID: String,
    val timeOfPurchase: Long,
    val purchaseState: Int
)
