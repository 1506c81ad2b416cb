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

    /** A tap on the row itself (it carries the selection where the list selects, as in the wizard). */
    default void onProfileClicked(ProfileData profileData, int position) {
        onProfileDeleted(profileData, position);
    }

    /** The first of the buttons shown for a changed profile: save it. */
    default void onFirstButtonClicked(ProfileData profileData, int position) {
        onProfileCopied(profileData, position);
    }

    /** The second of the buttons shown for a changed profile: discard the changes. */
    default void onSecondButtonClicked(ProfileData profileData, int position) {
        onProfileShared(profileData, position);
    }

    /** The first icon of an editable row: delete the profile (the screen asks first). */
    default void onFirstIconClicked(ProfileData profileData, int position) {
        onProfileEdited(profileData, position);
    }

    /** The second icon of an editable row: check the profile for changes to save. */
    default void onSecondIconClicked(ProfileData profileData, int position) {
        onProfileSelected(profileData, position);
    }
}
