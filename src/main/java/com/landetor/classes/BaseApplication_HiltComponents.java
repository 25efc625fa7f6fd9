/*
 * Declares the Dagger component tree: SingletonC at the root, ActivityRetainedC and ServiceC
 * beneath it, ActivityC and ViewModelC beneath ActivityRetainedC, FragmentC and ViewC beneath
 * ActivityC, and ViewWithFragmentC beneath FragmentC. A parent learns of a child only through a
 * small module whose subcomponents attribute names the child and whose @Binds method exposes the
 * child's Builder under a framework builder interface. The injector interfaces a component
 * implements decide which classes it can inject, and a child sees every binding of its ancestors
 * but none of its siblings'.
 */
package com.landetor.classes;

import com.landetor.classes.di.DynamicModuleDependencies;
import com.landetor.classes.ui.customview.SectionChooser_GeneratedInjector;
import com.landetor.classes.ui.dialog.DialogStillListening_GeneratedInjector;
import com.landetor.classes.ui.dialog.DialogWikipediaExternalData_GeneratedInjector;
import com.landetor.classes.ui.fragment.LanguagesFragment_GeneratedInjector;
import com.landetor.common.ui.universal.fragments.DialogGoPremium_GeneratedInjector;
import com.landetor.common.ui.universal.fragments.GoProFragmentUniversal_GeneratedInjector;
import com.landetor.core.di.hilt.backgroundmusicplayer.AppModule;
import com.landetor.core.di.hilt.backgroundmusicplayer.BackgroundMusicPlayerModule;
import com.landetor.core.di.hilt.databases.PurchasesDatabaseModule;
import com.landetor.core.di.hilt.musicplayer.ExoPlayerModule;
import com.landetor.core.di.hilt.utils.UtilsModule;
import com.landetor.core.dynamic_features.bird_sounds.di.BirdSoundsDatabaseModule;
import com.landetor.core.dynamic_features.callscreen.di.CallScreenDatabaseModule;
import com.landetor.core.dynamic_features.classicalmusic.di.ClassicalMusicDatabaseModule;
import com.landetor.core.dynamic_features.live_wallpapers.di.LiveWallpapersDatabaseModule;
import com.landetor.core.dynamic_features.ringtones.di.RingtonesDatabaseModule;
import com.landetor.core.dynamic_features.wallpapers.di.WallpapersDatabaseModule;
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService_GeneratedInjector;
import com.landetor.core.ui.di.MainActHolderModuleModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class BaseApplication_HiltComponents {
  /**
   * Private so the holder cannot be instantiated; only its nested types are used.
   */
  private BaseApplication_HiltComponents() {
  }

  @Singleton
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          BackgroundMusicPlayerModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          BirdSoundsDatabaseModule.class,
          CallScreenDatabaseModule.class,
          ClassicalMusicDatabaseModule.class,
          ExoPlayerModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LiveWallpapersDatabaseModule.class,
          MainActHolderModuleModule.class,
          PurchasesDatabaseModule.class,
          RingtonesDatabaseModule.class,
          UtilsModule.class,
          WallpapersDatabaseModule.class
      }
  )
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector,
      DynamicModuleDependencies,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installing this module in SingletonC is what makes ActivityRetainedC its child; without it
   * ActivityRetainedC and everything under it would be unreachable.
   */
  @Module(
      subcomponents = BaseApplication_HiltComponents.ActivityRetainedC.class
  )
  abstract static class ActivityRetainedCBuilderModule {
    /**
     * No body: Dagger supplies ActivityRetainedC's builder wherever an
     * ActivityRetainedComponentBuilder is requested, so callers never need to name this class.
     */
    @Binds
    abstract ActivityRetainedComponentBuilder bind(
        ActivityRetainedC.Builder builder);
  }

  /**
   * Same pattern one level down: installed by ActivityRetainedC, so each ActivityC is created
   * inside one and can read its bindings.
   */
  @Module(
      subcomponents = BaseApplication_HiltComponents.ActivityC.class
  )
  abstract static class ActivityCBuilderModule {
    @Binds
    abstract ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Activity-level injector for ConsentActivity and MainActivity. Its modules attach FragmentC and
   * ViewC as children and add the activity and default view-model-factory wrapper modules; as a
   * child of ActivityRetainedC it sees retained bindings as well as application ones.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ConsentActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    // Declares nothing itself; its methods are inherited from ActivityComponentBuilder and Dagger
    // implements them.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Module(
      subcomponents = BaseApplication_HiltComponents.FragmentC.class
  )
  abstract static class FragmentCBuilderModule {
    @Binds
    abstract FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Injects the five fragment and dialog classes named in its injector interfaces, using bindings
   * from ActivityC, ActivityRetainedC and SingletonC; its one module attaches ViewWithFragmentC
   * below it.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements DialogStillListening_GeneratedInjector,
      DialogWikipediaExternalData_GeneratedInjector,
      LanguagesFragment_GeneratedInjector,
      DialogGoPremium_GeneratedInjector,
      GoProFragmentUniversal_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed by ActivityC, so ViewC is a sibling of FragmentC and cannot see fragment-level
   * bindings.
   */
  @Module(
      subcomponents = BaseApplication_HiltComponents.ViewC.class
  )
  abstract static class ViewCBuilderModule {
    @Binds
    abstract ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Declares no modules, so SectionChooser can receive only bindings from ActivityC and its
   * ancestors or types with injectable constructors.
   */
  @Subcomponent
  public abstract static class ViewC implements SectionChooser_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installed by ActivityRetainedC rather than ActivityC, which places ViewModelC beside ActivityC
   * instead of under it.
   */
  @Module(
      subcomponents = BaseApplication_HiltComponents.ViewModelC.class
  )
  abstract static class ViewModelCBuilderModule {
    @Binds
    abstract ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * As a sibling of ActivityC, anything a view model depends on must come from ActivityRetainedC
   * or SingletonC; an activity-level binding does not resolve here.
   */
  @Subcomponent(
      modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed directly in SingletonC, so ServiceC passes through no activity component.
   */
  @Module(
      subcomponents = BaseApplication_HiltComponents.ServiceC.class
  )
  abstract static class ServiceCBuilderModule {
    @Binds
    abstract ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * ForegroundMusicService gets only application-level bindings and injectable constructors, since
   * the parent is SingletonC and no modules are declared here.
   */
  @Subcomponent
  public abstract static class ServiceC implements ForegroundMusicService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Middle layer between SingletonC and ActivityC: its modules make ActivityC and ViewModelC its
   * children and add the retained-lifecycle wrapper module.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Leaf under FragmentC; it implements no application injector interface, so no class in this
   * application is injected through it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed by FragmentC, giving ViewWithFragmentC fragment-level bindings in addition to all
   * activity and application ones.
   */
  @Module(
      subcomponents = BaseApplication_HiltComponents.ViewWithFragmentC.class
  )
  abstract static class ViewWithFragmentCBuilderModule {
    /**
     * Exposes ViewWithFragmentC.Builder under ViewWithFragmentComponentBuilder, completing the
     * last parent-to-child link.
     */
    @Binds
    abstract ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
