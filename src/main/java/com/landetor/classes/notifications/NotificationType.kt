/*
 * Maps each notification kind to a fixed integer id and back.
 */
package com.landetor.classes.notifications

enum class NotificationType(val id: Int){
    TWENTY_FOUR_HOUR(65123),
    FRIDAY(65124),
    SATURDAY(65125),
    PREMIUM_CATEGORY(65126),
    SUBS_GRACE_PERIOD(65127),
    FIREBASE_LTV_EVENT(656128),
    GO_PRO_WITH_MUSIC_SERVICE_CLASSICAL(656129),
    GO_PRO_WITH_MUSIC_SERVICE_BIRD_SOUNDS(656130);

    companion object {
        /**
         * Looks up a kind by its id; first throws NoSuchElementException when no constant matches.
         */
        fun valueOf(type: Int): NotificationType {
            return values().first { it.id == type}
        }
    }
}
