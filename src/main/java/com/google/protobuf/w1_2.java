package com.google.protobuf;

import android.app.Application;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.LayoutLibraryBinding;
import app.databinding.ProfileEditorBinding;
import app.profile2.ProfileData;
import app.ui.SingletonComponent;

import com.jb.bluetoothbuttons.fragments.layoutlibrary.LayoutLibraryViewModel;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * The app's merged lambda class, under the name its callers use: case 3 supplies CoreApplication's singleton
 * component; cases 5 and 6 write a two-way text binding back (the layout library's message field into the view
 * model's errorState, the profile editor's name input into the bound profile's name).
 */
public final class w1_2 implements ComponentSupplier, InverseBindingListener {
    public final Object owner;
    public final int kind;

    public w1_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new SingletonComponent(new ApplicationContextModule((Application) this.owner));
    }

    @Override
    public final void onChange() {
        switch (this.kind) {
            case 5: {
                LayoutLibraryBinding binding = (LayoutLibraryBinding) this.owner;
                String text = TextViewBindingAdapter.getTextString(binding.messageField);
                LayoutLibraryViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.errorState.setValue(text);
                }
                return;
            }
            default: {
                ProfileEditorBinding binding = (ProfileEditorBinding) this.owner;
                ProfileData profile = binding.stateHolder;
                if (profile != null) {
                    profile.name = TextViewBindingAdapter.getTextString(binding.nameInput);
                }
            }
        }
    }
}
