/*
 * Builds the Hilt components one level at a time: each nested builder is created with the parent
 * components it needs, and build() makes the next component from just those. The setters Hilt
 * calls before build() return the same builder and drop their argument, so the saved-state holder,
 * activity, fragment, handle and lifecycle never reach a component. Parents must exist first:
 * Activity needs a retained component, and Fragment also needs the ViewModelComponent that
 * Activity builds.
 */
package app.ui;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * The builders that Hilt's component managers call to go one level down the graph: singleton, retained, activity
 * (ViewModelComponent), fragment (ActivityComponent) and the view model holder (ViewModelFactory).
 */
public final class ComponentBuilders {
  /**
   * Private: the class only groups the builders and is never created.
   */
  private ComponentBuilders() {
  }

  public static final class ActivityRetained implements ActivityRetainedComponentBuilder {
    public final SingletonComponent singletonImpl;

    public ActivityRetained(SingletonComponent singletonImpl) {
      this.singletonImpl = singletonImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      // The holder is ignored, so build() gives the same result whether or not this is called.
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Each call makes a new component around the same singleton.
      return new ActivityRetainedComponent(singletonImpl);
    }
  }

  public static final class Activity implements ActivityComponentBuilder {
    public final SingletonComponent singletonImpl;
    public final ActivityRetainedComponent activityRetainedImpl;

    public Activity(SingletonComponent singletonImpl, ActivityRetainedComponent activityRetainedImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public ActivityComponentBuilder activity(android.app.Activity activity) {
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // This yields a ViewModelComponent, the object a Fragment builder later takes as
      // activityImpl.
      return new ViewModelComponent(singletonImpl, activityRetainedImpl);
    }
  }

  public static final class Fragment implements FragmentComponentBuilder {
    public final SingletonComponent singletonImpl;
    public final ActivityRetainedComponent activityRetainedImpl;
    public final ViewModelComponent activityImpl;

    public Fragment(SingletonComponent singletonImpl, ActivityRetainedComponent activityRetainedImpl,
        ViewModelComponent activityImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;
      this.activityImpl = activityImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Hands the three parents on in constructor order.
      return new ActivityComponent(singletonImpl, activityRetainedImpl, activityImpl);
    }
  }

  public static final class ViewModel implements ViewModelComponentBuilder {
    public final SingletonComponent singletonImpl;
    public final ActivityRetainedComponent activityRetainedImpl;

    public ViewModel(SingletonComponent singletonImpl, ActivityRetainedComponent activityRetainedImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // The handle is dropped, as is the lifecycle below.
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      return this;
    }

    @Override
    public ViewModelFactory build() {
      // ViewModelFactory gets only the singleton and retained parents.
      return new ViewModelFactory(singletonImpl, activityRetainedImpl);
    }
  }
}
