/*
 * Sets up the profile list screen. onCreateView inflates the data binding and gives it the
 * fragment's ProfilesViewModel and a new ProfileRecyclerAdapter built on that model. It then
 * passes the same adapter back to the model, so the model's list callbacks can refresh rows on
 * screen. It observes MainViewModel.profileUpdates and the model's dataChanged there, and
 * pendingAction in onViewCreated, each tied to the view lifecycle so the observers end with the
 * view. The injected analyticsUtil must be set before onViewCreated and onResume run, since both
 * throw while it is null.
 */
package com.jb.bluetoothbuttons.fragments.profiles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.MainViewModel;

import app.databinding.ProfilesBinding;
import app.databinding.ProfilesFragmentBinding;

import app.fragments.FragmentExtrasProvider;
import app.fragments.HiltBaseFragment;

import app.analytics.EventLogger;

import app.adapters.ProfileRecyclerAdapter;

import app.ble.FirestoreSender;
import app.ble.BitmapCache;
import app.ble.MyPreference;

import kotlin.jvm.internal.Intrinsics;

import app.activity.CallbackAdapter;

import kotlin.jvm.internal.Reflection;

import recycler.ServiceAgreementBase;

import callbacks.ObserverLambda;
import callbacks.OwnerLambda;

public final class ProfilesFragment extends HiltBaseFragment {
    public static final int $stable;
    public BitmapCache bitmapUtils;
    public MyPreference myPreference;
    public FirestoreSender analyticsUtil;
    public ProfileRecyclerAdapter recyclerViewAdapter;
    /**
     * Nothing is looked up when the fragment is constructed; the model is fetched the first time
     * getValue is called, which happens in onCreateView.
     */
    public final Lazy profilesViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfilesViewModel.class), new OwnerLambda(1, this), new FragmentExtrasProvider(this, 13), new OwnerLambda(0, this));
    /**
     * Built from the same owner and factory producer kinds as profilesViewModel but a different
     * extras provider; only its profileUpdates stream is read here.
     */
    public final Lazy mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new OwnerLambda(1, this), new FragmentExtrasProvider(this, 14), new OwnerLambda(0, this));

    static {
        $stable = 0;
    }

    public ProfilesFragment() {
        super(3);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses an inflater for the fragment's own context; the inflater passed in is only
        // null-checked.
        LayoutInflater layoutInflater = inflater.from(this.getContext());
        // Inflated without a parent and with attachToRoot false, so the returned root is detached
        // and the fragment manager attaches it.
        ProfilesBinding binding = (ProfilesBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_profiles, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        ProfilesViewModel model = this.getProfilesViewModel();
        ProfilesFragmentBinding bindingImpl = (ProfilesFragmentBinding) binding;
        // Store the value, mark it dirty and notify the property; the binding rebinds on its first frame.
        bindingImpl.viewModel = model;
        // The dirty bit is set under the binding's lock because rebinding reads and clears these
        // flags. The rebind the binding requested when it was made then applies it.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 4L;
        }
        bindingImpl.notifyPropertyChanged(56);
        // With a lifecycle owner set, LiveData used in the layout updates the view only while the
        // view's lifecycle is active.
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        // One adapter instance is bound to the layout and also kept in the field, so the list on
        // screen and the model's notifications refer to the same object.
        bindingImpl.adapter = this.recyclerViewAdapter = new ProfileRecyclerAdapter(this.getProfilesViewModel(), true);
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(1);
        ProfilesViewModel adapterOwner = this.getProfilesViewModel();
        ProfileRecyclerAdapter adapter = this.recyclerViewAdapter;
        // The field was assigned just above, so this lateinit check passes here.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerViewAdapter");
            throw null;
        }
        // The model null-checks its adapter before each notifyItem call, so row updates from its
        // callbacks only reach the list after this assignment.
        adapterOwner.adapter = adapter;
        ((MainViewModel)this.mainViewModel.getValue()).profileUpdates.observe(this.getViewLifecycleOwner(), new CallbackAdapter(10, new ObserverLambda(this, 0)));
        this.getProfilesViewModel().dataChanged.observe(this.getViewLifecycleOwner(), new CallbackAdapter(10, new ObserverLambda(this, 1)));
        ProfilesViewModel dataChanged = this.getProfilesViewModel();
        // Replaces the model's built-in default name with the localized resource string each time
        // the view is created.
        String newProfileName = this.getResources().getString(R.string.common_text_new_profile);
        Intrinsics.checkNotNullExpressionValue(newProfileName, "getString(...)");
        dataChanged.newProfileName = newProfileName;
        binding.profilesList.addOnScrollListener(new ServiceAgreementBase(this, 1));
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        FirestoreSender analytics = this.analyticsUtil;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsUtil");
            throw null;
        }

        // Logged on every resume, not only on the first display.
        EventLogger.log(analytics, 58);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FirestoreSender analytics = this.analyticsUtil;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsUtil");
            throw null;
        }

        // The value sent is the current wall-clock time in milliseconds.
        analytics.send(57, Long.valueOf(System.currentTimeMillis()));
        // ProfilesViewModel.onProfileEdited posts a ProfileAction carrying the profile and its
        // position here.
        this.getProfilesViewModel().pendingAction.observe(this.getViewLifecycleOwner(), new CallbackAdapter(10, new ObserverLambda(this, 2)));
    }

    /**
     * Each call goes through the Lazy; after the first call it returns the same instance.
     */
    public final ProfilesViewModel getProfilesViewModel() {
        return (ProfilesViewModel) this.profilesViewModel.getValue();
    }
}
