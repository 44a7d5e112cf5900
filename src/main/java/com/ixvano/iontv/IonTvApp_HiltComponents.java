/*
 * Describes the Dagger component tree for the app. SingletonC is the root, and each nested builder
 * module that lists a subcomponent makes that subcomponent a child of whichever component installs
 * it. This gives SingletonC to ActivityRetainedC to ActivityC to FragmentC to ViewWithFragmentC,
 * with ServiceC under SingletonC, ViewModelC under ActivityRetainedC and ViewC under ActivityC.
 * Every child sees all bindings of its ancestors. Children are reached through the builder entry
 * points each parent implements, so a parent instance must exist before any child can be built.
 */
package com.ixvano.iontv;

import com.ixvano.iontv.core.api.di.ApiModule;
import com.ixvano.iontv.core.di.CoroutinesModule;
import com.ixvano.iontv.core.di.DeviceModule;
import com.ixvano.iontv.core.di.NetworkModule;
import com.ixvano.iontv.core.di.TimeModule;
import com.ixvano.iontv.core.session.di.SessionModule;
import com.ixvano.iontv.core.system.di.SystemModule;
import com.ixvano.iontv.feature.consent.presentation.ConsentViewModel_HiltModules;
import com.ixvano.iontv.feature.dashboard.presentation.DashboardViewModel_HiltModules;
import com.ixvano.iontv.feature.setup.presentation.SetupViewModel_HiltModules;
import com.ixvano.iontv.feature.sharing.di.SharingModule;
import com.ixvano.iontv.feature.sharing.service.BootReceiver_GeneratedInjector;
import com.ixvano.iontv.feature.sharing.service.SharingService_GeneratedInjector;
import com.ixvano.iontv.feature.signin.presentation.SignInViewModel_HiltModules;
import com.ixvano.iontv.feature.splash.presentation.SplashViewModel_HiltModules;
import com.ixvano.iontv.navigation.IonTvRootViewModel_HiltModules;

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
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class IonTvApp_HiltComponents {
  /**
   * The private constructor blocks instances, so the class only groups the nested types.
   */
  private IonTvApp_HiltComponents() {}

  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder serviceCBuilder);
  }

  /**
   * SingletonC installs this module, so ActivityRetainedC and everything below it inherit the
   * singleton-level bindings.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(
        ActivityRetainedC.Builder activityRetainedCBuilder);
  }

  /**
   * ActivityRetainedC installs this module, so each ActivityC is built from a retained instance.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder activityCBuilder);
  }

  /**
   * ActivityRetainedC also installs this module, which makes ViewModelC a sibling of ActivityC,
   * not its child. View models therefore get retained and singleton bindings but none bound only
   * in ActivityC.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder viewModelCBuilder);
  }

  /**
   * ActivityC installs this module, placing FragmentC under the activity graph.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder fragmentCBuilder);
  }

  /**
   * ActivityC installs this module, so ViewC sits beside FragmentC under the activity.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder viewCBuilder);
  }

  /**
   * FragmentC installs this module, which makes ViewWithFragmentC the deepest level of the tree.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        ViewWithFragmentC.Builder viewWithFragmentCBuilder);
  }

  /**
   * Child of SingletonC with no modules of its own. SharingService injection through the
   * implemented injector therefore draws only on singleton-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements SharingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Holds the lifecycle and SavedStateHandle modules, one KeyModule per view model, and the
   * builder modules for ActivityC and ViewModelC. Each of the six view models whose KeyModule is
   * listed here also has its BindsModule in ViewModelC, and the two lists are kept paired. The
   * implemented ActivityComponentBuilderEntryPoint is how an ActivityC builder is pulled from a
   * retained instance.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ConsentViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          IonTvRootViewModel_HiltModules.KeyModule.class,
          SetupViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          HiltWrapper_SavedStateHandleModule.class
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
   * MainActivity is injected here through the implemented injector, so its members may use
   * activity, retained and singleton bindings. The default view model factory entry points are
   * implemented here. The fragment and view builder entry points let the children below be created
   * from an activity instance.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Built under ActivityRetainedC and holding one BindsModule for each of the six view models plus
   * the factory module. HiltViewModelFactory reads view model factories through the implemented
   * entry point, so a view model missing its BindsModule here cannot come from this graph.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ConsentViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          IonTvRootViewModel_HiltModules.BindsModule.class,
          SetupViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Implements no injector interface, so no fragment takes members from this level. It supplies
   * fragment-level factory access and the builder entry point for ViewWithFragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf with no modules and no injector interfaces, so it only inherits activity-level bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Leaf under FragmentC with no modules or injectors of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApiModule.class,
          ApplicationContextModule.class,
          CoroutinesModule.class,
          DeviceModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class,
          SessionModule.class,
          SharingModule.class,
          SystemModule.class,
          TimeModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements IonTvApp_GeneratedInjector,
      BootReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
