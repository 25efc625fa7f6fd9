/*
 * Room DAO for the purchases table. It reads rows filtered by a numeric state, inserts rows with
 * replace-on-conflict, and deletes either every row or only those matching one sku.
 */
package db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PurchaseDao {

    /**
     * Defaults to state 1; Room re-emits the LiveData whenever the table changes.
     */
    @Query("select * from purchases where state = :purchasedState" )
    fun getAllPurchasedItems(purchasedState: Int = 1): LiveData<List<PurchaseObject>>

    /**
     * Returns a plain List, so the query runs on the calling thread.
     */
    @Query("select * from purchases where state = :pendingState" )
    fun getAllPendingItems(pendingState: Int = 2): List<PurchaseObject>

    /**
     * REPLACE overwrites an existing row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(word: PurchaseObject)

    @Query("DELETE FROM purchases")
    fun deleteAll()

    @Query("DELETE FROM purchases WHERE purchases.sku = :skuToDelete")
    fun deletePurchaseWithSku(skuToDelete: String)

}
