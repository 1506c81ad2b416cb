package touch;

import android.text.Editable;
import android.text.TextWatcher;

import app.profile2.ProfileData;

/**
 * Keeps a profile row's name in step with its name input: an edit stores the new name and marks
 * the profile as changed.
 */
public final class ProfileTextWatcher implements TextWatcher {
    public final ProfileData profile;
    public final int kind;

    public ProfileTextWatcher(ProfileData profile, int kind) {
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (profile != null && !s.toString().equals(profile.name)) {
            profile.name = s.toString();
            profile.hasChange = true;
        }
    }
}
