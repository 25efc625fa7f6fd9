/*
 * Checks that revenue milestones are logged once each as the stored total crosses them.
 * setTotalRevenueForUser adds to the total kept in preferences, and each threshold's flag is
 * stored under its event name followed by a fixed suffix. The first amount passes only the first
 * threshold. The second brings the total to 60_000 + 50_000 = 110_000, which totalRevenue reports
 * as 0.11, so the next threshold is passed as well.
 */
package com.landetor.core.ads

import com.landetor.AppGraph
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdsRevenueHelperTest {
    @Test
    fun eachRevenueThresholdIsLoggedOnceWhenTheStoredTotalPassesIt() {
        val app = AppGraph(RuntimeEnvironment.getApplication())
        fun logged(event: String) = app.prefs.sharedPreferences.getBoolean("${event}logged_prefs_key", false)

        app.revenue.setTotalRevenueForUser(60_000.0)
        assertEquals(listOf(true, false), listOf(logged("ltv_0005"), logged("ltv_0010")))
        app.revenue.setTotalRevenueForUser(50_000.0)
        assertEquals(0.11f, app.totalRevenue, 1e-6f)
        assertEquals(listOf(true, true, false), listOf(logged("ltv_0005"), logged("ltv_0010"), logged("ltv_0050")))
    }
}
