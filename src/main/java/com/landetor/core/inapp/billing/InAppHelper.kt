/*
 * Wraps the Play Billing client for one-time products and subscriptions. It connects with
 * exponential-backoff retries, loads product details and current purchases, launches purchase
 * dialogs, and consumes or acknowledges purchases once an AppsFlyer validation callback arrives.
 * Each known SKU gets a state flow and a details flow, and incoming details also fill per-SKU
 * InappDetailData price records that the price getters and revenue logging read. Purchase lists
 * from refreshPurchases and onPurchasesUpdated are handed to processPurchaseList. Separately, the
 * AppsFlyer validator callback passes the stored purchase to
 * continuePurchaseHandlingAfterAppsFlyerValidation, which updates SKU state and then consumes or
 * acknowledges it. billingFlowInProcess links launchBillingFlow, onPurchasesUpdated and onResume,
 * so onResume does not refresh while a launched purchase awaits its result.
 */
package com.landetor.core.inapp.billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerInAppPurchaseValidatorListener
import com.appsflyer.AppsFlyerLib
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.AppEventsHelper.AnalyticsType
import com.landetor.core.events.AppEventsHelper.ParameterObject
import com.landetor.core.firebase.FirebaseManager
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils
import com.currencyconv.currencyconverter.CurrencyConversionHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import db.PurchaseObject
import db.PurchasesRepository
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.min
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Implements both billing listeners itself, so one instance receives connection results and
 * purchase updates; as a Hilt singleton, its flows, maps and price records are shared by every
 * caller.
 */
@Singleton
class InAppHelper @Inject constructor(
    @ApplicationContext val context: Context,
    internal val purchasesRepo: PurchasesRepository,
    private val fireBaseManager: FirebaseManager,
    private val remoteConfigHelper: RemoteConfigHelper,
    private val currencyConversionHelper: CurrencyConversionHelper,
    private val adsRevenueHelper: AdsRevenueHelper,
    internal val appEventsHelper: AppEventsHelper
) : PurchasesUpdatedListener, BillingClientStateListener {

    private val TAG = "InAppHelper"
    /**
     * Delay before the next reconnect attempt: starts at 1000 ms, doubles after each scheduled
     * retry up to 900000 ms (15 minutes), and goes back to 1000 ms after a successful setup.
     */
    private var reconnectMilliseconds = 1000L
    /**
     * Elapsed-realtime stamp of the last successful details query. The start value -14400000 makes
     * elapsedRealtime() minus it exceed 14400000 ms (four hours) from boot onward, so the first
     * subscriber to any details flow triggers a query; onSkuDetailsResponse writes the same value
     * back after a failure to force the next query.
     */
    private var skuDetailsResponseTime: Long = -14400000L
    /**
     * One state flow per known SKU, created in addSkuFlows; SKUs outside the inapp and
     * subscription lists never get an entry, so state updates for them are only logged.
     */
    internal val skuStateMap = HashMap<String, MutableStateFlow<SkuState>>()

    // SkuDetails for all known SKUs.
    private val skuDetailsMap = HashMap<String, MutableStateFlow<SkuDetails?>>()

    /**
     * Purchases whose consume call is running; consumePurchase adds before and removes after the
     * call so a second concurrent consume of the same purchase returns early.
     */
    private val purchaseConsumptionInProcess = HashSet<Purchase>()

    /**
     * Announces SKUs of newly handled purchases. With no replay and one extra buffer slot, tryEmit
     * never suspends; when nobody collects, the value is dropped.
     */
    private val newPurchaseFlow = MutableSharedFlow<List<String>>(extraBufferCapacity = 1)

    /**
     * Announces SKUs of consumed purchases. It has no buffer, so emit suspends until collectors
     * take the value, which is why consumePurchase emits from a separate coroutine.
     */
    internal val purchaseConsumedFlow = MutableSharedFlow<List<String>>()

    /**
     * True from an OK launchBillingFlow until 500 ms after the next onPurchasesUpdated; onResume
     * does not refresh purchases while it is set.
     */
    private val billingFlowInProcess = MutableStateFlow(false)

    /**
     * Filled once in init from autoConsumeSKUs; a purchase is consumed instead of acknowledged
     * only when its SKUs are in this set.
     */
    private val knownAutoConsumeSKUs = HashSet<String>()

    /**
     * Main-looper handler used only to schedule reconnect attempts.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Purchase and SKU list that the AppsFlyer validator callback hands on;
     * purchaseBeforeValidation is lateinit and must be assigned before that callback fires.
     */
    var skusBeforeValidation: List<String>? = null
    lateinit var purchaseBeforeValidation: Purchase

    /**
     * One-time product ids queried with SkuType.INAPP; they also define knownInappSKUs and thus
     * which SKUs get flows.
     */
    private var inappSKUs = arrayOf("car_buy_full_version", "remove_ads")
    /**
     * Subscription ids queried with SkuType.SUBS; an id only gets a price record if one of the
     * InappDetailData fields below carries it as subsId.
     */
    private var subscriptionSKUs = arrayOf(
        "monthly_subscription_lower_price", "monthly_subscription_new", "monthly_subscription_higher_price",
        "yearly_subscription_lower_price", "yearly_subscription_new", "yearly_subscription_higher_price",
        "monthly_tier1", "monthly_tier2",
        "yearly_tier1_new", "yearly_tier2_new"
    )


    private var autoConsumeSKUs: Array<String> = arrayOf()

    /**
     * Price records created with only the SKU id; onSkuDetailsResponse matches incoming details on
     * subsId and fills revenue, revenueValue, currency and price in place.
     */
    internal var inappDetailMonthlyLowPrice = InappDetailData("monthly_subscription_lower_price", "", "", "", 0L)
    internal var inappDetailMonthlyMiddlePrice = InappDetailData("monthly_subscription_new", "", "", "", 0L)
    internal var inappDetailMonthlyHighPrice = InappDetailData("monthly_subscription_higher_price", "", "", "", 0L)
    internal var inappDetailYearlyLowPrice = InappDetailData("yearly_subscription_lower_price", "", "", "", 0L)
    internal var inappDetailYearlyMiddlePrice = InappDetailData("yearly_subscription_new", "", "", "", 0L)
    internal var inappDetailYearlyHighPrice = InappDetailData("yearly_subscription_higher_price", "", "", "", 0L)
    internal var inappDetailMonthly_Tier1 = InappDetailData("monthly_tier1", "", "", "", 0L)
    internal var inappDetailMonthly_Tier2 = InappDetailData("monthly_tier2", "", "", "", 0L)
    internal var inappDetailYearly_Tier1 = InappDetailData("yearly_tier1_new", "", "", "", 0L)
    internal var inappDetailYearly_Tier2 = InappDetailData("yearly_tier2_new", "", "", "", 0L)
    /**
     * Record of the product last passed to logRevenueForSpecigicSku; subsPriceInUSD reads it.
     */
    internal var inappDetailBought = InappDetailData("", "", "", "", 0L)

    internal var inAppDetailDurable = InappDetailData("car_buy_full_version", "", "", "", 0L)

    internal var inAppDetailRemoveAds = InappDetailData("remove_ads", "", "", "", 0L)

    /**
     * Declared after inappSKUs and subscriptionSKUs because Kotlin runs property initializers in
     * text order; moving these above would read arrays not yet assigned.
     */
    private val knownInappSKUs: List<String> = inappSKUs.toList()
    private val knownSubscriptionSKUs: List<String> = subscriptionSKUs.toList()

    /**
     * Built with this instance as purchase listener; enablePendingPurchases lets PENDING purchases
     * be delivered, which setSkuStateFromPurchase maps to SKU_STATE_PENDING.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this).enablePendingPurchases().build()

    /**
     * Premium means the repository's purchased-item list is non-empty; a null list counts as not
     * premium.
     */
    val isUserPremium: LiveData<Boolean> = purchasesRepo.allPurchasedItems.map {
        !it.isNullOrEmpty()
    }

    /**
     * One-shot signal posted when the purchase flow returns USER_CANCELED.
     */
    val isUserCanceled: SingleLiveData<Boolean> = SingleLiveData()
    val isUserCompletePurchase: SingleLiveData<Boolean> = SingleLiveData()
    internal val million = 1000 * 1000.toDouble()

    var previoslyPendingPurchasess: List<PurchaseObject> = ArrayList()

    /**
     * Runs after every property initializer above. Flows are created before startConnection so
     * that setup callbacks and details responses find their SKU entries.
     */
    init {
        knownAutoConsumeSKUs.addAll(autoConsumeSKUs)
        initializeFlows()
        billingClient.startConnection(this)
        setAppFlyerValidationListener()
    }

    /**
     * Get called when the connection to billing services is established or failed
     *
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // On success the backoff resets and details and purchases are queried in one coroutine,
        // details first.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            reconnectMilliseconds = 1000L
            GlobalScope.launch {
                querySkuDetailsAsync()
                refreshPurchases()
            }
        } else {
            // Any non-OK setup result, not only a disconnect, schedules another attempt.
            retryBillingServiceConnectionWithExponentialBackoff()
        }
    }

    override fun onBillingServiceDisconnected() {
        retryBillingServiceConnectionWithExponentialBackoff()
    }

    /**
     * Schedules a reconnect with the current delay, then doubles it for the next failure. Delays
     * run 1000, 2000, 4000 ms and so on; after 512000 the next doubling gives 1024000, which is
     * capped to 900000.
     */
    private fun retryBillingServiceConnectionWithExponentialBackoff() {
        handler.postDelayed({
            billingClient.startConnection(this)
        }, reconnectMilliseconds)
        reconnectMilliseconds = min(reconnectMilliseconds * 2, 900000L)
    }

    /**
     * For each SKU creates a state flow starting at UNPURCHASED and a details flow starting at
     * null, then watches the details flow's subscriber count. When it goes from zero to at least
     * one collector and more than 14400000 ms have passed since skuDetailsResponseTime, details
     * are queried again; the stamp is set before the query so flows activating soon after see a
     * fresh value.
     */
    private fun addSkuFlows(skuList: List<String>) {
        for (sku in skuList) {
            val state = MutableStateFlow(SkuState.SKU_STATE_UNPURCHASED)
            val details = MutableStateFlow<SkuDetails?>(null)
            details.subscriptionCount.map { count -> count > 0 } // map count into active/inactive flag
                .distinctUntilChanged() // only react to true<->false changes
                .onEach { isActive -> // configure an action
                    if (isActive && (SystemClock.elapsedRealtime() - skuDetailsResponseTime > 14400000L)) {
                        skuDetailsResponseTime = SystemClock.elapsedRealtime()
                        querySkuDetailsAsync()
                    }
                }
                .launchIn(GlobalScope)
            skuStateMap[sku] = state
            skuDetailsMap[sku] = details
        }
    }

    private fun initializeFlows() {
        addSkuFlows(knownInappSKUs)
        addSkuFlows(knownSubscriptionSKUs)
    }


    /**
     * Handles one details query result. On OK each SkuDetails is pushed into its details flow and,
     * if a price record carries the same id, copied into it; a SKU missing from skuDetailsMap is
     * logged yet its record is still filled. Every other code is only logged.
     */
    private fun onSkuDetailsResponse(
        billingResult: BillingResult,
        skuDetailsList: List<SkuDetails>?
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (!skuDetailsList.isNullOrEmpty()) {
                    skuDetailsList.forEach { skuDetails ->
                        val sku = skuDetails.sku
                        val detailsMutableFlow = skuDetailsMap[sku]
                        if (null != detailsMutableFlow) {
                            detailsMutableFlow.tryEmit(skuDetails)
                        } else {
                            Log.e(TAG, "Unknown sku: $sku")
                        }
                        // Each SKU matches at most one record, so the chain stops at the first
                        // equal subsId; a SKU with no record is skipped without logging.
                        if (inappDetailMonthlyLowPrice.subsId == sku) {
                            setInappDetailInformation(inappDetailMonthlyLowPrice, skuDetails)
                        } else if (inappDetailMonthlyMiddlePrice.subsId == sku) {
                            setInappDetailInformation(inappDetailMonthlyMiddlePrice, skuDetails)
                        } else if (inappDetailMonthlyHighPrice.subsId == sku) {
                            setInappDetailInformation(inappDetailMonthlyHighPrice, skuDetails)
                        } else if (inappDetailYearlyLowPrice.subsId == sku) {
                            setInappDetailInformation(inappDetailYearlyLowPrice, skuDetails)
                        } else if (inappDetailYearlyMiddlePrice.subsId == sku) {
                            setInappDetailInformation(inappDetailYearlyMiddlePrice, skuDetails)
                        } else if (inappDetailYearlyHighPrice.subsId == sku) {
                            setInappDetailInformation(inappDetailYearlyHighPrice, skuDetails)
                        } else if (inAppDetailDurable.subsId == sku) {
                            setInappDetailInformation(inAppDetailDurable, skuDetails)
                        } else if (inAppDetailRemoveAds.subsId == sku) {
                            setInappDetailInformation(inAppDetailRemoveAds, skuDetails)
                        } else if (inappDetailMonthly_Tier1.subsId == sku) {
                            setInappDetailInformation(inappDetailMonthly_Tier1, skuDetails)
                        } else if (inappDetailMonthly_Tier2.subsId == sku) {
                            setInappDetailInformation(inappDetailMonthly_Tier2, skuDetails)
                        } else if (inappDetailYearly_Tier1.subsId == sku) {
                            setInappDetailInformation(inappDetailYearly_Tier1, skuDetails)
                        } else if (inappDetailYearly_Tier2.subsId == sku) {
                            setInappDetailInformation(inappDetailYearly_Tier2, skuDetails)
                        }
                    }
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.ERROR -> {
                Log.wtf(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                Log.wtf(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
            }
            else -> {
                Log.wtf(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
            }
        }
        // The stamp drives the four-hour refresh in addSkuFlows: success records now, failure
        // resets to the start value so the next subscriber retries at once. Since
        // querySkuDetailsAsync calls this twice, the SUBS result decides the final stamp.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            skuDetailsResponseTime = SystemClock.elapsedRealtime()
        } else {
            skuDetailsResponseTime = -14400000L
        }
    }

    /**
     * Copies store pricing into the record. Example: priceAmountMicros 4990000 gives 4990000 /
     * 1000000.0 = 4.99, formatted with the default locale to two decimals as revenue "4.99", while
     * revenueValue keeps 4990000.
     */
    private fun setInappDetailInformation(
        inappDetailData: InappDetailData,
        skuDetails: SkuDetails
    ) {
        val revenue = skuDetails.priceAmountMicros / million
        val revenueDecimal = String.format("%.2f", revenue)
        inappDetailData.revenue = revenueDecimal
        inappDetailData.revenueValue =
            skuDetails.priceAmountMicros //this value is used to calculate ads ltv.
        inappDetailData.currency = skuDetails.priceCurrencyCode
        inappDetailData.price = skuDetails.price
    }


    /**
     * Queries one-time products and subscriptions in two sequential requests, each result
     * processed before the next request starts.
     */
    private suspend fun querySkuDetailsAsync() {
        if (knownInappSKUs.isNotEmpty()) {
            val skuDetailsParams = SkuDetailsParams.newBuilder()
                .setType(BillingClient.SkuType.INAPP)
                .setSkusList(knownInappSKUs)
                .build()
            val skuDetailsResult = billingClient.querySkuDetails(skuDetailsParams)
            onSkuDetailsResponse(
                skuDetailsResult.billingResult,
                skuDetailsResult.skuDetailsList
            )
        }
        if (knownSubscriptionSKUs.isNotEmpty()) {
            val skuDetailsParams = SkuDetailsParams.newBuilder()
                .setType(BillingClient.SkuType.SUBS)
                .setSkusList(knownSubscriptionSKUs)
                .build()
            val skuDetailsResult = billingClient.querySkuDetails(skuDetailsParams)
            onSkuDetailsResponse(
                skuDetailsResult.billingResult,
                skuDetailsResult.skuDetailsList
            )
        }
    }

    /**
     * Reads owned one-time and subscription purchases; a non-OK result for one type skips only
     * that type, and each list is handed on with the SKU list of its type.
     */
    suspend fun refreshPurchases() {
        Log.d(TAG, "Refreshing purchases.")
        val purchasesResult = billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP)
        if (purchasesResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            processPurchaseList(purchasesResult.purchasesList, knownInappSKUs)
        }
        val subscriptionResult = billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS)
        if (subscriptionResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            processPurchaseList(subscriptionResult.purchasesList, knownSubscriptionSKUs)
        }
    }

    /**
     * Collects current purchases of skuType whose SKUs include any of skus. A purchase is added
     * once per matching pair, so one holding two listed SKUs appears twice; a failed query returns
     * an empty list.
     */
    private suspend fun getPurchases(skus: Array<String>, skuType: String): List<Purchase> {
        val purchasesResult = billingClient.queryPurchasesAsync(skuType)
        val billingResult = purchasesResult.billingResult
        val newList: MutableList<Purchase> = LinkedList()
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            for (purchase in purchasesResult.purchasesList) {
                for (sku in skus) {
                    for (purchaseSku in purchase.skus) {
                        if (purchaseSku == sku) {
                            newList.add(purchase)
                        }
                    }
                }
            }
        }
        return newList
    }


    /**
     * Consumes the first owned one-time purchase that contains sku and stops; nothing happens when
     * the query fails or no purchase matches.
     */
    suspend fun consumeInappPurchase(sku: String) {
        val purchasesResult = billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP)
        val billingResult = purchasesResult.billingResult
        val purchasesList = purchasesResult.purchasesList
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            for (purchase in purchasesList) {
                for (purchaseSku in purchase.skus) {
                    if (purchaseSku == sku) {
                        consumePurchase(purchase)
                        return
                    }
                }
            }
        }
    }


    /**
     * Starts updateSkuStatesFromPurchase in its own coroutine, then maps the purchase state onto
     * each owned SKU's flow: PURCHASED splits on isAcknowledged, PENDING and UNSPECIFIED_STATE map
     * directly, and SKUs without a flow are skipped.
     */
    internal fun setSkuStateFromPurchase(purchase: Purchase, fromPurchaseFlow: Boolean) {

        GlobalScope.launch {
            updateSkuStatesFromPurchase(purchase, this@InAppHelper, fromPurchaseFlow)
        }

        val ownedPurchaseSkus = purchase.skus
        for (purchaseSku in ownedPurchaseSkus) {
            val skuStateFlow = skuStateMap[purchaseSku]
            if (null != skuStateFlow) {
                when (purchase.purchaseState) {
                    Purchase.PurchaseState.UNSPECIFIED_STATE ->
                        skuStateFlow.tryEmit(SkuState.SKU_STATE_UNPURCHASED)
                    Purchase.PurchaseState.PURCHASED -> if (purchase.isAcknowledged) {
                        skuStateFlow.tryEmit(SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED)
                    } else {
                        skuStateFlow.tryEmit(SkuState.SKU_STATE_PURCHASED)
                    }
                    Purchase.PurchaseState.PENDING -> skuStateFlow.tryEmit(SkuState.SKU_STATE_PENDING)
                }
            }
        }
    }


    /**
     * Remembers the bought product, then reports its USD price through subsPriceInUSD, so the
     * assignment must come first.
     */
    internal fun logRevenueForSpecigicSku(inappDetail: InappDetailData) {
        inappDetailBought = inappDetail
        adsRevenueHelper.setTotalRevenueForUser(subsPriceInUSD)
    }

    /**
     * Converts revenueValue, which holds priceAmountMicros, from the record's currency; the amount
     * passed is in micros, not in the decimal units of revenue.
     */
    internal val subsPriceInUSD: Double
        get() = convertRevenueToUSD(inappDetailBought.currency, inappDetailBought.revenueValue.toDouble())

    /**
     * Emits the new state for a known SKU; an unknown SKU emits nothing and is only logged.
     */
    internal fun setSkuState(sku: String, newSkuState: SkuState) {
        val skuStateMutableFlow = skuStateMap[sku]
        if (null != skuStateMutableFlow) {
            skuStateMutableFlow.tryEmit(newSkuState)
        } else {
            Log.e(
                TAG,
                "Unknown SKU " +
                    sku +
                    ". Check to make sure SKU matches SKUS in the Play developer console."
            )
        }
    }

    /**
     * Returns at once; the list is processed in a GlobalScope coroutine. skusToUpdate is null when
     * called from onPurchasesUpdated and the queried type's SKU list when called from
     * refreshPurchases.
     */
    private fun processPurchaseList(
        purchases: List<Purchase>,
        skusToUpdate: List<String>?
    ) {
        GlobalScope.launch {
            processPurchaseListInScope(skusToUpdate, this@InAppHelper, purchases)
        }
    }

    /**
     * Consumes a purchase token. Removal from the in-process set happens whatever the result, so a
     * failed consume can be tried again; on OK the SKUs are announced and reset to UNPURCHASED so
     * they can be bought again.
     */
    private suspend fun consumePurchase(purchase: Purchase) {
        // weak check to make sure we're not already consuming the purchase.
        if (purchaseConsumptionInProcess.contains(purchase)) {
            return
        }
        purchaseConsumptionInProcess.add(purchase)
        val params =
            ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()

        val consumeResult = billingClient.consumePurchase(params)

        purchaseConsumptionInProcess.remove(purchase)
        if (consumeResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d(TAG, "Consumption successful. Emitting sku.")
            GlobalScope.launch {
                purchaseConsumedFlow.emit(purchase.skus)
            }
            for (sku in purchase.skus) {
                setSkuState(sku, SkuState.SKU_STATE_UNPURCHASED)
            }
        }
    }

    /**
     * Starts the Play purchase dialog for sku. Nothing happens until its details have loaded,
     * since the details flow stays null until a query succeeds. When exactly one current
     * subscription matches the upgrade SKUs, its token is set as the purchase to replace; zero or
     * several matches launch a plain purchase. activity must be non-null once details exist.
     */
    fun launchBillingFlow(activity: Activity?, sku: String, vararg upgradeSkusVarargs: String) {
        val skuDetails = skuDetailsMap[sku]?.value
        if (null != skuDetails) {
            val newLocal = BillingFlowParams.newBuilder()
            val flowParamsBuilder =
                newLocal.setSkuDetails(skuDetails)
            val upgradeSkus = arrayOf(*upgradeSkusVarargs)
            GlobalScope.launch {
                val upgradePurchases = getPurchases(upgradeSkus, BillingClient.SkuType.SUBS)
                if (upgradePurchases.size == 1) {
                    val upgradePurchase = upgradePurchases[0]
                    flowParamsBuilder.setSubscriptionUpdateParams(
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldSkuPurchaseToken(upgradePurchase.purchaseToken)
                            .build()
                    )
                }
                val responseCode =
                    billingClient.launchBillingFlow(activity!!, flowParamsBuilder.build())
                        .responseCode
                // Still wait for onPurchasesUpdated before resetting.
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    billingFlowInProcess.emit(true)
                }
            }
        }
    }

    /**
     * Receives purchase flow results. The in-process flag is cleared 500 ms later whatever the
     * code; an OK list goes to processPurchaseList with null SKUs, USER_CANCELED posts
     * isUserCanceled, and other codes are only logged.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        list: List<Purchase>?
    ) {
        GlobalScope.launch {
            delay(500)
            billingFlowInProcess.emit(false)
        }
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (list != null) {
                    processPurchaseList(list, null)
                } else Log.d(TAG, "Null Purchase List Returned from OK response!")
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                isUserCanceled.postValue(true)
                Log.v(TAG, "onPurchasesUpdated: User canceled the purchase")
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> Log.e(
                TAG,
                "onPurchasesUpdated: Developer error means that Google Play " +
                    "does not recognize the configuration. If you are just getting started, " +
                    "make sure you have configured the application correctly in the " +
                    "Google Play Console. The SKU product ID must match and the APK you " +
                    "are using must be signed with release keys."
            )
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED ->
                Log.v(TAG, "onPurchasesUpdated: The user already owns this item")
            else -> Log.d(
                TAG,
                "BillingResult [" + billingResult.responseCode + "]: " + billingResult.debugMessage
            )
        }
    }

    internal fun isSignatureValid(purchase: Purchase): Boolean {
        return Security.verifyPurchase(purchase.originalJson, purchase.signature)
    }


    /**
     * On Resume
     */
    fun onResume() {
        // Refreshes on resume only when the client is connected and no launched purchase flow
        // awaits its result, so a refresh does not overlap the purchase in progress.
        val newPurchases = !billingFlowInProcess.value && billingClient.isReady
        if (newPurchases) {
            GlobalScope.launch {
                refreshPurchases()
            }
        }
    }


    /**
     * Per-SKU lifecycle held in skuStateMap: UNPURCHASED at start or after consumption, PENDING
     * for pending payments, PURCHASED before acknowledgement and PURCHASED_AND_ACKNOWLEDGED after
     * it.
     */
    internal enum class SkuState {
        SKU_STATE_UNPURCHASED,
        SKU_STATE_PENDING,
        SKU_STATE_PURCHASED,
        SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
    }

    /**
     * Store-formatted price of the full-version product; it keeps its initial value until a
     * details response fills the record.
     */
    val durrablePrice: String
        get() = inAppDetailDurable.price


    /**
     * Same as durrablePrice, read from the remove_ads record.
     */
    val removeAdsPrice: String
        get() = inAppDetailRemoveAds.price

    /**
     * Calling when user clicks on durable detail
     */
    fun returnDurableDetailClicked(): InappDetailData {
        return inAppDetailDurable
    }

    /**
     * Calling when user clicks on remove ads detail
     */
    fun returnRemoveAdsDetailClicked(): InappDetailData {
        return inAppDetailRemoveAds
    }

    /**
     * Calling when user clicks on the monthly subscription: the paywall offers the middle price
     */
    fun returnMonthlyDetailClicked(): InappDetailData {
        return inappDetailMonthlyMiddlePrice
    }

    /**
     * Calling when user clicks on the yearly subscription: the paywall offers the middle price
     */
    fun returnYearlyDetailClicked(): InappDetailData {
        return inappDetailYearlyMiddlePrice
    }

    private fun convertRevenueToUSD(currency: String, revenue: Double): Double {
        return currencyConversionHelper.GetRevenueInUSD(currency, revenue)
    }

    /**
     * logging purchase event to appsflyer
     */
    fun logPurchaseEventToAppsFlyer(revenue: Long, currency: String) {
        // Builds the AppsFlyer purchase payload from revenue and currency exactly as given; no
        // conversion happens here.
        val eventValue = HashMap<String, Any>()
        eventValue[AFInAppEventParameterName.REVENUE] = revenue // integer, double, or string
        eventValue[AFInAppEventParameterName.CURRENCY] = currency

        AppsFlyerLib.getInstance().logEvent(
            context, AFInAppEventType.PURCHASE,
            eventValue
        )
    }

    /**
     * Records the purchase time, then logs minutes of app use (total seconds divided by 60) and
     * days until subscribing to Firebase, followed by two subscription events sent to both
     * Firebase and AppsFlyer.
     */
    private fun logUserMonthlySubscribed() {
        Utils.setTimeOfSubscriptionPurchased(context)
        val minutesFirstOpenToMonthlySub = Utils.getTotalTimeSpentInAppInSeconds() / 60
        val daysFirstOpenToMonthlySub = Utils.getTotalDaysSpentUntilSubsPurchased(context)

        appEventsHelper.logEvent(
            listOf(AnalyticsType.Firebase),
            true,
            "min_from_first_open_to_monthly_sub",
            ParameterObject("value", minutesFirstOpenToMonthlySub)
        )
        appEventsHelper.logEvent(
            listOf(AnalyticsType.Firebase),
            true,
            "days_from_first_open_to_monthly_sub",
            ParameterObject("value", daysFirstOpenToMonthlySub)
        )
        appEventsHelper.logEvent(
            listOf(AnalyticsType.Firebase, AnalyticsType.AppsFlyer),
            true,
            "subs_monthly"
        )
        appEventsHelper.logEvent(
            listOf(AnalyticsType.Firebase, AnalyticsType.AppsFlyer),
            true,
            "go_vip_sub_month_done"
        )
    }

    /**
     * Yearly counterpart of logUserMonthlySubscribed with the same order and yearly event names;
     * the day count reuses the monthly-named variable.
     */
    private fun logUserYearlySubscribed() {
        Utils.setTimeOfSubscriptionPurchased(context)
        val minutesFirstOpenToYearlySub = Utils.getTotalTimeSpentInAppInSeconds() / 60
        val daysFirstOpenToMonthlySub = Utils.getTotalDaysSpentUntilSubsPurchased(context)

        appEventsHelper.logEvent(
            listOf(AnalyticsType.Firebase),
            true,
            "min_from_first_open_to_yearly_sub",
            ParameterObject("value", minutesFirstOpenToYearlySub)
        )
        appEventsHelper.logEvent(
            listOf(AnalyticsType.Firebase),
            true,
            "days_from_first_open_to_yearly_sub",
            ParameterObject("value", daysFirstOpenToMonthlySub)
        )
        appEventsHelper.logEvent(
            listOf(AnalyticsType.Firebase, AnalyticsType.AppsFlyer),
            true,
            "subs_yearly"
        )
        appEventsHelper.logEvent(
            listOf(AnalyticsType.Firebase, AnalyticsType.AppsFlyer),
            true,
            "go_vip_sub_year_done"
        )
    }

    /**
     * Logs one monthly-specific click event and two offer-click events, the latter with false as
     * the second argument.
     */
    fun logMonthlyClicked() {
        appEventsHelper.logEvent(
            listOf(AnalyticsType.Firebase, AnalyticsType.AppsFlyer),
            true,
            "go_vip_sub_month_cl"
        )
        appEventsHelper.logEvent(
            listOf(AnalyticsType.Firebase, AnalyticsType.AppsFlyer),
            false,
            "sub_offer_click"
        )
        appEventsHelper.logEvent(
            listOf(AnalyticsType.Firebase, AnalyticsType.AppsFlyer),
            false,
            "sub_offer_click_monthly"
        )
    }

    /**
     * Yearly counterpart of logMonthlyClicked with yearly event names.
     */
    fun logYearlyClicked() {
        appEventsHelper.logEvent(
            listOf(AnalyticsType.Firebase, AnalyticsType.AppsFlyer),
            true,
            "go_vip_sub_year_cl"
        )
        appEventsHelper.logEvent(
            listOf(AnalyticsType.Firebase, AnalyticsType.AppsFlyer),
            false,
            "sub_offer_click"
        )
        appEventsHelper.logEvent(
            listOf(AnalyticsType.Firebase, AnalyticsType.AppsFlyer),
            false,
            "sub_offer_click_yearly"
        )
    }

    fun logInAppClicked() {
        appEventsHelper.logEvent(
            listOf(AnalyticsType.Firebase, AnalyticsType.AppsFlyer),
            false,
            "inapp_offer_click"
        )
    }

    fun logRemoveAdsClicked() {
        appEventsHelper.logEvent(
            listOf(AnalyticsType.Firebase, AnalyticsType.AppsFlyer),
            false,
            "removeads_offer_click"
        )
    }

    /**
     * Registered once from init. On success it resumes purchase handling with
     * purchaseBeforeValidation and skusBeforeValidation, so both must be assigned before
     * validation completes.
     */
    private fun setAppFlyerValidationListener() {
        AppsFlyerLib.getInstance().registerValidatorListener(
            context,
            object : AppsFlyerInAppPurchaseValidatorListener {
                override fun onValidateInApp() {
                    continuePurchaseHandlingAfterAppsFlyerValidation(
                        purchaseBeforeValidation,
                        skusBeforeValidation
                    )
                }

                override fun onValidateInAppFailure(error: String) {
                }
            }
        )
    }

    /**
     * Grants a validated purchase. In one coroutine it first updates SKU states, passing
     * fromPurchaseFlow as true when skusToUpdate is null. It then consumes an auto-consume
     * purchase or acknowledges an unacknowledged one, and announces the SKUs on newPurchaseFlow.
     * An already acknowledged, non-consumable purchase only gets its states updated.
     */
    fun continuePurchaseHandlingAfterAppsFlyerValidation(
        purchase: Purchase,
        skusToUpdate: List<String>?
    ) {
        // Grant entitlement to the user and enable features.
        GlobalScope.launch {
            setSkuStateFromPurchase(purchase, null == skusToUpdate)
            // Example: SKUs [auto, other] set the flag on auto, then clear it on other and stop.
            // Since autoConsumeSKUs is empty, the set holds nothing and every purchase takes the
            // acknowledge branch.
            var shouldConsume = false
            for (sku in purchase.skus) {
                if (knownAutoConsumeSKUs.contains(sku)) {
                    shouldConsume = true
                } else if (shouldConsume) {
                    // a purchase mixing auto-consumable and other SKUs is not consumed
                    shouldConsume = false
                    break
                }
            }
            if (shouldConsume) {
                consumePurchase(purchase)
                newPurchaseFlow.tryEmit(purchase.skus)
            } else if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken).build()
                val ackPurchaseResult = billingClient.acknowledgePurchase(
                    acknowledgePurchaseParams
                )
                // Only an OK acknowledgement upgrades the states to PURCHASED_AND_ACKNOWLEDGED;
                // newPurchaseFlow is notified whatever the result.
                if (ackPurchaseResult.responseCode == BillingClient.BillingResponseCode.OK
                ) {
                    for (sku in purchase.skus) {
                        setSkuState(sku, SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED)
                    }
                }
                newPurchaseFlow.tryEmit(purchase.skus)
            }
        }
    }

    /**
     * Prices of the middle monthly and yearly records, the same ones returnMonthlyDetailClicked
     * and returnYearlyDetailClicked hand out.
     */
    val monthlySubsPrice: String
        get() = inappDetailMonthlyMiddlePrice.price

    val yearlySubsPrice: String
        get() = inappDetailYearlyMiddlePrice.price

}
