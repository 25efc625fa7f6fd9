/*
 * Keeps one NavHostFragment per graph alive under a fixed tag. Tabs are switched by detaching
 * every host but the chosen one, so each tab's back stack survives tab changes. After a
 * configuration change the hosts are found again by tag instead of being added twice. The returned
 * LiveData is updated on every switch.
 */
package com.landetor.common.ui.extensions

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives each tab of a section's bottom navigation its own back stack: one NavHostFragment per graph of
 * [navGraphIds] in [containerId], the menu item ids being the graphs' ids. Selecting a tab shows its
 * host and calls [onItemSelected]; reselecting the [reselectedMenuId] tab calls [onReselected], any
 * other reselected tab goes back to its start. The [inAppMenuId] tab, when given, is no graph to show:
 * it calls [onInAppMenuClicked] instead (a purchase). A deep link in [intent] selects its tab. The
 * result holds the NavController of the tab shown.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    reselectedMenuId: Int,
    onReselected: () -> Unit,
    onItemSelected: (Int) -> Unit,
    inAppMenuId: Int?,
    onInAppMenuClicked: () -> Unit
): LiveData<NavController> {
    // show() sets this synchronously on every tab switch; callers observe it to learn the current
    // controller.
    val selectedNavController = MutableLiveData<NavController>()
    // Keyed by graph id, which equals the menu item id. LinkedHashMap keeps the order of
    // navGraphIds, so first() is the first graph.
    val hosts = LinkedHashMap<Int, NavHostFragment>()

    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = "bottomNavigation#$index"
        // After recreation the fragment manager restores hosts under these tags, so they are
        // reused. Because the tags are index-based, the order of navGraphIds must stay the same
        // between launches.
        val host = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
            ?: NavHostFragment.create(navGraphId).also {
                // commitNow makes the host's NavController and graph exist before the next line
                // reads graph.id.
                fragmentManager.beginTransaction().add(containerId, it, tag).commitNow()
            }
        hosts[host.navController.graph.id] = host
        // If several graphs handle the deep link, the last one wins, because each overwrites
        // selectedItemId.
        if (host.navController.handleDeepLink(intent)) selectedItemId = host.navController.graph.id
    }
    // Falls back to the first graph when the current selection is no tab, for example the in-app
    // item. hosts.keys.first() throws NoSuchElementException if navGraphIds is empty.
    if (selectedItemId !in hosts.keys) selectedItemId = hosts.keys.first()

    fun show(graphId: Int) {
        val selected = hosts.getValue(graphId)
        fragmentManager.beginTransaction().apply {
            // Detached hosts keep their fragment state and back stack while their views are torn
            // down.
            hosts.values.filter { it !== selected }.forEach { detach(it) }
            attach(selected)
            // Making the shown host primary sends system back presses to its NavController.
            setPrimaryNavigationFragment(selected)
            setReorderingAllowed(true)
        }.commitNow()
        selectedNavController.value = selected.navController
    }
    // The selection made above ran before any listener was set, so the initial host is shown here
    // directly.
    show(selectedItemId)

    setOnItemSelectedListener { item ->
        when {
            // Returning false leaves the bar on the previous tab, because the purchase item has no
            // graph to show.
            item.itemId == inAppMenuId -> {
                onInAppMenuClicked()
                false
            }
            // After state is saved, commitNow would throw IllegalStateException, so the click is
            // refused. Items with no graph are refused as well.
            fragmentManager.isStateSaved || item.itemId !in hosts.keys -> false
            else -> {
                show(item.itemId)
                onItemSelected(item.itemId)
                true
            }
        }
    }
    // Popping to the start destination with inclusive false keeps that start screen on the stack.
    // An id that is not in hosts does nothing.
    setOnItemReselectedListener { item ->
        if (item.itemId == reselectedMenuId) onReselected()
        else hosts[item.itemId]?.navController?.let { it.popBackStack(it.graph.startDestinationId, false) }
    }
    return selectedNavController
}
