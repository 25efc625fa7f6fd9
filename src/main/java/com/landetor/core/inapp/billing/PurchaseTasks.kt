package com.landetor.core.inapp.billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Stores the purchases Play reported (the purchases database is not read on the main thread). */
internal suspend fun processPurchaseListInScope(skusToUpdate: List<String>?, helper: InAppHelper, purchases: List<Purchase>?) =
    withContext(Dispatchers.IO) { ProcessPurchaseListTask(skusToUpdate, helper, purchases).invokeSuspend() }

/** Stores one purchase's state for each of its products, off the main thread. */
internal suspend fun updateSkuStatesFromPurchase(purchase: Purchase, helper: InAppHelper, fromPurchaseFlow: Boolean) =
    withContext(Dispatchers.IO) { SetSkuStateFromPurchaseTask(purchase, helper, fromPurchaseFlow).invokeSuspend() }
