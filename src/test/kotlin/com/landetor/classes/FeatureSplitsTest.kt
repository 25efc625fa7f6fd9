/*
 * Checks that the wallpapers split's resources, installed by the default TestApplication, resolve
 * under the ids of com.landetor.wallpapers.R.
 */
package com.landetor.classes

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeatureSplitsTest {
    @Test
    fun splitResourcesResolveUnderTheIdsOfTheGivenRClasses() {
        val res = RuntimeEnvironment.getApplication().resources
        // getDimension returns pixels, so dividing by density gives dp: at density 2, 48 px gives
        // 24.
        assertEquals(24f, res.getDimension(com.landetor.wallpapers.R.dimen.viewpager_next_item_visible) / res.displayMetrics.density, 0.01f)
        // The resource name shows the package that the split's entries are registered under.
        assertEquals("com.landetor.classes.wallpapers:dimen/viewpager_current_item_horizontal_margin",
            res.getResourceName(com.landetor.wallpapers.R.dimen.viewpager_current_item_horizontal_margin))
    }
}
