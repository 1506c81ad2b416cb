package app.adapters;

import app.profile2.ProfileData;

/**
 * Actions from a profile row. Each call passes the profile and its position in the list.
 */
public interface ProfileListener {
    void onProfileCopied(ProfileData profileData, int position);

    void onProfileDeleted(ProfileData profileData, int position);

    void onProfileEdited(ProfileData profileData, int position);

    void onProfileMoved(ProfileData profileData, int position);

    void onProfileSelected(ProfileData profileData, int position);

    void onProfileShared(ProfileData profileData, int position);
}
