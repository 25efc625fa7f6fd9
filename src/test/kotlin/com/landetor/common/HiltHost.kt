/*
 * Lets common's @AndroidEntryPoint classes be injected without the app's generated Hilt component.
 * Hilt casts the application and the host activity to GeneratedComponentManager and asks
 * generatedComponent for the entry points it needs, here a service component builder and a
 * fragment component builder. Each builder ignores the instance it is given and builds a component
 * over the matching companion graph; that component's inject methods pass graph's singletons to
 * the generated *_MembersInjector. A test sets both lateinit graphs before starting a service or
 * adding a fragment, since reading an unset one throws. HiltTestApplication extends
 * TestApplication, so HostPart is still installed.
 */
package com.landetor.common

import android.app.Service
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.landetor.AppGraph
import com.landetor.classes.TestApplication
import com.landetor.common.ui.universal.fragments.DialogGoPremium
import com.landetor.common.ui.universal.fragments.DialogGoPremium_GeneratedInjector
import com.landetor.common.ui.universal.fragments.DialogGoPremium_MembersInjector
import com.landetor.common.ui.universal.fragments.GoProFragmentUniversal
import com.landetor.common.ui.universal.fragments.GoProFragmentUniversal_GeneratedInjector
import com.landetor.common.ui.universal.fragments.GoProFragmentUniversal_MembersInjector
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService_GeneratedInjector
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService_MembersInjector
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * What the app's Hilt component (DaggerBaseApplication_HiltComponents_SingletonC) is to common's
 * @AndroidEntryPoint dialog and screen, for their tests: the application answers Hilt's flag, and the host
 * activity's fragment component (and the application's service component) injects the singletons of [HiltHostActivity.graph] through the given
 * *_MembersInjector, as FragmentCImpl does.
 */
class HiltTestApplication : TestApplication(), GeneratedComponentManager<Any> {
    /**
     * One object answers every entry point Hilt may ask the application for.
     */
    private val component = object : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint {
        // An empty set leaves Hilt's fragment getContext flag at its default.
        override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

        // The builder ignores which service it is given; each build makes a new component that
        // reads graph at that moment.
        override fun serviceComponentBuilder() = object : ServiceComponentBuilder {
            override fun service(service: Service) = this
            override fun build(): ServiceComponent = HostServiceComponent(graph)
        }
    }

    override fun generatedComponent(): Any = component

    /**
     * Kept apart from HiltHostActivity.graph, so a test that injects both services and fragments
     * sets both.
     */
    companion object {
        /** The singletons the application's services are injected with. */
        lateinit var graph: AppGraph
    }
}

/**
 * Only ForegroundMusicService's injector interface is implemented, so it is the only service this
 * component can inject: its data source factory, player and music source, all from graph.
 */
private class HostServiceComponent(val graph: AppGraph) : ServiceComponent, GeneratedComponent,
    ForegroundMusicService_GeneratedInjector {
    override fun injectForegroundMusicService(foregroundMusicService: ForegroundMusicService) {
        ForegroundMusicService_MembersInjector.injectDataSourceFactory(foregroundMusicService, graph.dataSourceFactory)
        ForegroundMusicService_MembersInjector.injectExoPlayer(foregroundMusicService, graph.backgroundPlayer)
        ForegroundMusicService_MembersInjector.injectMusicSource(foregroundMusicService, graph.musicSource)
    }
}

class HiltHostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    private val component = object : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment) = this
            // Each fragment gets a new component that reads the activity's companion graph at
            // build time.
            override fun build(): FragmentComponent = HostFragmentComponent(graph)
        }
    }

    override fun generatedComponent(): Any = component

    override fun onCreate(savedInstanceState: Bundle?) {
        // The app theme is set before super.onCreate, so AppCompat's decor and the fragments'
        // views are built with it.
        setTheme(R.style.Theme_FreeRingtonesForAndroid)
        super.onCreate(savedInstanceState)
    }

    companion object {
        lateinit var graph: AppGraph
    }
}

/**
 * Injects DialogGoPremium and GoProFragmentUniversal from graph, one field per generated
 * members-injector call, and answers Hilt's lookup of the view model factory.
 */
private class HostFragmentComponent(val graph: AppGraph) : FragmentComponent, GeneratedComponent,
    DialogGoPremium_GeneratedInjector, GoProFragmentUniversal_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint {
    override fun injectDialogGoPremium(dialogGoPremium: DialogGoPremium) {
        DialogGoPremium_MembersInjector.injectRewardedVideoHelper(dialogGoPremium, graph.rewardedVideo)
        DialogGoPremium_MembersInjector.injectRemoteConfigHelper(dialogGoPremium, graph.remoteConfigHelper)
    }

    override fun injectGoProFragmentUniversal(goProFragmentUniversal: GoProFragmentUniversal) {
        GoProFragmentUniversal_MembersInjector.injectRemoteConfigHelper(goProFragmentUniversal, graph.remoteConfigHelper)
        GoProFragmentUniversal_MembersInjector.injectAppEventsHelper(goProFragmentUniversal, graph.events)
        GoProFragmentUniversal_MembersInjector.injectInappHelper(goProFragmentUniversal, graph.inAppHelper)
        GoProFragmentUniversal_MembersInjector.injectUtils(goProFragmentUniversal, graph.utils)
    }

    // No view model here is a @HiltViewModel, so Hilt's factory hands each to the default one.
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(emptySet(), null)
}
