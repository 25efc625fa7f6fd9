package com.landetor.core.download

/** What a downloaded sound becomes: the ringtone, alarm or notification sound, a contact's ringtone, or a saved file. */
enum class SetAsType { NONE, RINGTONE, ALARM, NOTIFICATION, CONTACT, DOWNLOAD }
