package com.landetor.core.firebase.json.dataclasses

/** The periods of the promo notifications, as remote config lists them. */
data class PromoNotifPeriodsConfiguration(val promoPeriods: List<PromoPeriod>)

/** One period of the list; nothing reads its fields yet. */
class PromoPeriod
