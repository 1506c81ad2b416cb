// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth): AuthMethodPickerLayout, the app's own layout for
// the provider picker, with the id of each provider's button.
package com.firebase.ui.auth;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps provider ids to button ids over one main layout; unlike FirebaseUI, build() accepts a
 * layout with no button set.
 */
public final class AuthMethodPickerLayout {
    private final int mainLayout;
    final Map<String, Integer> providersButton;

    private AuthMethodPickerLayout(int mainLayout, Map<String, Integer> providersButton) {
        this.mainLayout = mainLayout;
        this.providersButton = providersButton;
    }

    public int getMainLayout() {
        return mainLayout;
    }

    public static final class Builder {
        private final int mainLayout;
        private final Map<String, Integer> providersButton = new HashMap<>();

        public Builder(int mainLayout) {
            this.mainLayout = mainLayout;
        }

        public Builder setGoogleButtonId(int googleButton) {
            providersButton.put("google.com", googleButton);
            return this;
        }

        public Builder setEmailButtonId(int emailButton) {
            providersButton.put("password", emailButton);
            return this;
        }

        public AuthMethodPickerLayout build() {
            return new AuthMethodPickerLayout(mainLayout, new HashMap<>(providersButton));
        }
    }
}
