package touch;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import app.databinding.ProfileEditorBinding;
import app.profile2.ProfileData;

import com.jb.bluetoothbuttons.R;

/**
 * Keeps a profile row's name in step with its name input: an edit stores the new name and marks
 * the profile as changed (its save and discard buttons show on the next bind).
 */
public final class ProfileTextWatcher implements TextWatcher {
    public final ProfileData profile;
    public final int kind;
    /** The input this watcher is attached to (attach), or null. */
    public EditText view;
    /** The name shown when the watcher was attached. */
    public String boundName;

    public ProfileTextWatcher(ProfileData profile, int kind) {
        this.profile = profile;
        this.kind = kind;
    }

    /**
     * Attaches a watcher for the row's current profile to its name input, replacing the one of an
     * earlier bind (a recycled row would otherwise keep writing into the profile it showed before).
     */
    public static void attach(EditText view, ProfileData profile) {
        Object previous = view.getTag(R.id.profile_name);
        if (previous instanceof ProfileTextWatcher) {
            view.removeTextChangedListener((TextWatcher) previous);
        }
        ProfileTextWatcher watcher = new ProfileTextWatcher(profile, 3);
        watcher.view = view;
        watcher.boundName = profile != null ? profile.name : null;
        view.setTag(R.id.profile_name, watcher);
        view.addTextChangedListener(watcher);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (profile == null) {
            return;
        }
        if (view != null) {
            // A rebind to another profile sets the new name before this watcher is replaced: not
            // an edit of this profile. (The two-way binding has already copied the text into the
            // bound profile's name, so the name is compared with the one shown at attach time.)
            ProfileEditorBinding binding = DataBindingUtil.findBinding(view);
            if (binding != null && binding.stateHolder != profile) {
                return;
            }
            if (!s.toString().equals(boundName)) {
                profile.name = s.toString();
                profile.hasChange = true;
            }
            return;
        }
        if (!s.toString().equals(profile.name)) {
            profile.name = s.toString();
            profile.hasChange = true;
        }
    }
}
