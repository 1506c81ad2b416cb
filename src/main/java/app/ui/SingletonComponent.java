/*
 * Application-wide Hilt component that owns ten lazily created singletons. Each is built by a
 * SingletonProvider chosen by a numeric id and memoized with DoubleCheck, so every reader of one
 * of these provider fields gets the same instance. It also starts activity-retained components
 * that reuse these singletons, and it answers Hilt's fragment context flag query.
 */
package app.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import java.util.Collections;
import java.util.Set;
import javax.inject.Provider;

public final class SingletonComponent implements AppComponent, dagger.hilt.components.SingletonComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
    public final ApplicationContextModule applicationModule;

    public final SingletonComponent self = this;

    public final Provider contextProvider;

    public final Provider preferencesProvider;

    public final Provider repositoryProvider;

    public final Provider databaseProvider;

    public final Provider bluetoothProvider;

    public final Provider profileProvider;

    public final Provider layoutProvider;

    public final Provider controllerProvider;

    public final Provider daoProvider;

    public final Provider viewModelFactoryProvider;

    /**
     * The id, not the field name, decides the object built. For example, preferencesProvider (id
     * 1) yields DatabaseModule, contextProvider (id 2) yields MyPreference and databaseProvider
     * (id 3) yields FirestoreSender.
     */
    public SingletonComponent(ApplicationContextModule applicationContextModule) {
        this.applicationModule = applicationContextModule;
        // Assignment order doesn't matter, because providers only call each other when get runs.
        // That happens after the constructor has set every field.
        this.contextProvider = DoubleCheck.provider(new SingletonProvider(this, 2));
        this.preferencesProvider = DoubleCheck.provider(new SingletonProvider(this, 1));
        this.repositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 4));
        this.databaseProvider = DoubleCheck.provider(new SingletonProvider(this, 3));
        this.bluetoothProvider = DoubleCheck.provider(new SingletonProvider(this, 0));
        this.profileProvider = DoubleCheck.provider(new SingletonProvider(this, 5));
        this.layoutProvider = DoubleCheck.provider(new SingletonProvider(this, 6));
        this.controllerProvider = DoubleCheck.provider(new SingletonProvider(this, 7));
        this.daoProvider = DoubleCheck.provider(new SingletonProvider(this, 8));
        this.viewModelFactoryProvider = DoubleCheck.provider(new SingletonProvider(this, 9));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call starts a new activity-retained builder that shares this singleton component.
        return new ComponentBuilders.ActivityRetained(this);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set leaves Hilt's fragment getContext fix flag at the library default.
        return Collections.emptySet();
    }

}
