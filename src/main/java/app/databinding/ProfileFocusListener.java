/*
 * Reports an edited profile when its view loses focus, using the profile, listener and list
 * position fixed at construction.
 */
package app.databinding;

import android.view.View;

import app.adapters.ProfileListener;
import app.profile2.ProfileData;

public final class ProfileFocusListener implements View.OnFocusChangeListener {
    public final ProfileData eventData;
    public final ProfileListener nameChangeListener;
    public final int position;

    public ProfileFocusListener(ProfileData profileData, ProfileListener nameChangeListener, int position) {
        this.eventData = profileData;
        this.nameChangeListener = nameChangeListener;
        this.position = position;
    }


    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ProfileData profile = this.eventData;
        ProfileListener profileNameChangeListener = this.nameChangeListener;
        // Fires only on focus loss with hasChange set, passing the stored position. Gaining focus
        // or an unchanged profile does nothing. A null profile throws on any focus change, and a
        // null listener throws only when the call is made.
        if (profile.hasChange && !hasFocus) {
            profileNameChangeListener.onProfileSelected(profile, this.position);
        }
    }
}
