/*
 * Supplies view model creation extras for a fragment by returning its host activity's default
 * extras. Every selector, 0 through 13 or any other value, takes the same path, so the selector
 * never changes the result. requireActivity throws IllegalStateException when the fragment is not
 * attached to an activity, so invoke must only run while it is.
 */
package app.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Kotlin lambda of arity zero; super(0) records that arity for Function0 callers.
 */
public final class FragmentExtrasProvider extends Lambda implements Function0 {
    /**
     * Fragment whose host activity provides the extras; it is read at call time, not at
     * construction.
     */
    public final Fragment fragment;
    /**
     * Stored per instance but only chooses among branches that all return the same value.
     */
    public final int selector;
    public FragmentExtrasProvider(final Fragment fragment, final int selector) {
        super(0);
        this.selector = selector;
        this.fragment = fragment;
    }
    
    /**
     * Each call asks the activity anew, so the extras come from whatever activity hosts the
     * fragment at that moment rather than from a cached copy.
     */
    public final CreationExtras getDefaultExtras() {
        switch (this.selector) {
            default: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 13: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 12: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 11: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 10: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 9: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 8: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 7: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 6: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 5: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 4: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 3: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 2: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 1: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 0: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
        }
    }
    
    /**
     * Delegates to getDefaultExtras for every selector; the extras are returned as Object, as
     * Function0 requires.
     */
    @Override
    public final Object invoke() {
        switch (this.selector) {
            default: {
                return this.getDefaultExtras();
            }
            case 13: {
                return this.getDefaultExtras();
            }
            case 12: {
                return this.getDefaultExtras();
            }
            case 11: {
                return this.getDefaultExtras();
            }
            case 10: {
                return this.getDefaultExtras();
            }
            case 9: {
                return this.getDefaultExtras();
            }
            case 8: {
                return this.getDefaultExtras();
            }
            case 7: {
                return this.getDefaultExtras();
            }
            case 6: {
                return this.getDefaultExtras();
            }
            case 5: {
                return this.getDefaultExtras();
            }
            case 4: {
                return this.getDefaultExtras();
            }
            case 3: {
                return this.getDefaultExtras();
            }
            case 2: {
                return this.getDefaultExtras();
            }
            case 1: {
                return this.getDefaultExtras();
            }
            case 0: {
                return this.getDefaultExtras();
            }
        }
    }
}
