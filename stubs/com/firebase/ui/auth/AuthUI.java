// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth): AuthUI, its provider configs (IdpConfig with the
// Google and e-mail builders) and the sign-in intent builder. The intent carries the chosen provider ids and the
// picker layout with its buttons; FirebaseAuthUIActivityResultContract answers it.
package com.firebase.ui.auth;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AuthUI {
    private static final String EXTRA_PROVIDERS = "com.firebase.ui.auth.providers";
    private static final String EXTRA_PICKER_LAYOUT = "com.firebase.ui.auth.pickerLayout";
    private static final String EXTRA_PICKER_BUTTONS = "com.firebase.ui.auth.pickerButtons";
    private static final AuthUI INSTANCE = new AuthUI();

    private AuthUI() {
    }

    public static AuthUI getInstance() {
        return INSTANCE;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    public static final class IdpConfig {
        private final String providerId;

        private IdpConfig(String providerId) {
            this.providerId = providerId;
        }

        public String getProviderId() {
            return providerId;
        }

        public static final class GoogleBuilder {
            public IdpConfig build() {
                return new IdpConfig("google.com");
            }
        }

        public static final class EmailBuilder {
            public IdpConfig build() {
                return new IdpConfig("password");
            }
        }
    }

    public final class SignInIntentBuilder {
        private final List<IdpConfig> providers = new ArrayList<>();
        private AuthMethodPickerLayout pickerLayout;

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> idpConfigs) {
            providers.clear();
            providers.addAll(idpConfigs);
            return this;
        }

        public SignInIntentBuilder setAuthMethodPickerLayout(AuthMethodPickerLayout layout) {
            pickerLayout = layout;
            return this;
        }

        public Intent build() {
            ArrayList<String> ids = new ArrayList<>();
            for (IdpConfig config : providers) {
                ids.add(config.getProviderId());
            }
            // The intent names no activity, unlike FirebaseUI's, which starts its sign-in screen;
            // here FirebaseAuthUIActivityResultContract answers it without launching anything.
            Intent intent = new Intent();
            intent.putStringArrayListExtra(EXTRA_PROVIDERS, ids);
            if (pickerLayout != null) {
                intent.putExtra(EXTRA_PICKER_LAYOUT, pickerLayout.getMainLayout());
                intent.putExtra(EXTRA_PICKER_BUTTONS, new HashMap<>(pickerLayout.providersButton));
            }
            return intent;
        }
    }
}
