/*
 * Hilt-injected wrapper that passes each call straight to PurchaseDao. Purchased items are exposed
 * as one LiveData created at construction, and the other methods run their queries synchronously.
 */
package db

import android.content.Context

import androidx.lifecycle.LiveData

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class PurchasesRepository @Inject constructor(
    @ApplicationContext val context: Context,
    val purchaseDao: PurchaseDao
) {

    /**
     * Queried once when the repository is built, and every observer shares this LiveData.
     */
    val allPurchasedItems: LiveData<List<PurchaseObject>> = purchaseDao.getAllPurchasedItems()

    fun insert(purchaseObject: PurchaseObject) {
        purchaseDao.insert(purchaseObject)
    }

    fun deleteAll(){
        purchaseDao.deleteAll()
    }

    fun deletePurchaseWithSku(skuToDelete: String){
        purchaseDao.deletePurchaseWithSku(skuToDelete)
    }

    /**
     * Blocking query that uses the DAO's default pending state of 2.
     */
    fun getAllPendingItemsList(): List<PurchaseObject> {
        return purchaseDao.getAllPendingItems()
    }

}
