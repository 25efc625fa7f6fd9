package com.landetor.core.firebase

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** Firebase for the billing helper, which takes it but calls nothing on it yet. */
@Singleton
class FirebaseManager @Inject constructor(@ApplicationContext val context: Context)
