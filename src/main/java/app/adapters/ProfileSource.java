package app.adapters;

import app.profile2.ProfileData;

import recycler.DragCallback;

public final class ProfileSource extends DragCallback {
    public final ProfileRecyclerAdapter adapter;
    public final ProfileData profile;
    public final int position;

    public ProfileSource(ProfileRecyclerAdapter profileRecyclerAdapter, ProfileData profileData, int i2) {
        this.adapter = profileRecyclerAdapter;
        this.profile = profileData;
        this.position = i2;
        // Drag only: dragDirs 3 fills the drag byte of the movement flags (0x030003), and
        // swipeDirs 0 leaves the swipe byte empty.
        this.scrollSpeed = -1;
        this.swipeDirs = 0;
        this.dragDirs = 3;
    }
}
