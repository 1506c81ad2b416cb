package callbacks;

import app.profile2.ProfileData;

/** A profile the user asked to delete, with its row; ProfilesFragment asks for confirmation. */
public final class ProfileAction {
    public final ProfileData profile;
    public final int position;

    public ProfileAction(ProfileData profile, int position) {
        this.profile = profile;
        this.position = position;
    }
}
