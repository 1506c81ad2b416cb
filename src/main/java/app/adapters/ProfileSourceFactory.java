/*
 * Builds the drag helper for one profile row when the lazy value is first read. The helper is a
 * DragHelper around a new ProfileSource that holds the adapter, profile and position captured at
 * bind time.
 */
package app.adapters;

import app.profile2.ProfileData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import recycler.DragHelper;

public final class ProfileSourceFactory extends Lambda implements Function0 {
    public final ProfileRecyclerAdapter adapter;
    public final ProfileData profile;
    public final int position;

    public ProfileSourceFactory(ProfileRecyclerAdapter profileRecyclerAdapter, ProfileData profileData, int i2) {
        // super(0) sets the lambda's arity to zero, matching the no-argument invoke of Function0.
        super(0);
        this.adapter = profileRecyclerAdapter;
        this.profile = profileData;
        this.position = i2;
    }

    @Override
    public final Object invoke() {
        return new DragHelper(new ProfileSource(this.adapter, this.profile, this.position));
    }
}
