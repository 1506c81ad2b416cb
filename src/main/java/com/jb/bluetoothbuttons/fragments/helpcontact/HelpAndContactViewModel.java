/*
 * Keeps the help and contact screen's state as LiveData and sends the contact form. submitComment
 * first checks the name and e-mail, publishes a field error for each, and stops if either fails.
 * Unless the "UIT" preference is set, it joins the five inputs into comma-separated text. If a
 * message exists it posts a JSON toxicity request asynchronously, with a
 * PerspectiveAnalyzerCallback for the reply. It then marks the form submitted and finally posts
 * loading as false. headerState and footerState stay null until the fragment assigns them in
 * onCreateView.
 */
package com.jb.bluetoothbuttons.fragments.helpcontact;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ui.helpcontact.PerspectiveAnalyzerCallback;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import app.ble.FirestoreUtils;
import app.ble.MyPreference;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import okhttp3.internal.connection.RealCall;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import android.util.Patterns;

public final class HelpAndContactViewModel extends ViewModel {
    /**
     * Set from outside to the activity view model's own instances; this class never creates them.
     */
    public MutableLiveData headerState;
    public MutableLiveData footerState;
    public final FirestoreUtils fireStoreUtils;
    public final MyPreference myPreference;
    public final MutableLiveData loading = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData nameInput = new MutableLiveData("");
    public final MutableLiveData emailInput = new MutableLiveData("");
    public final MutableLiveData phoneInput = new MutableLiveData("");
    public final MutableLiveData subjectInput = new MutableLiveData("");
    /**
     * Starts as null, unlike the other inputs, so no request is sent until a message has been
     * entered.
     */
    public final MutableLiveData messageInput = new MutableLiveData(null);
    public final MutableLiveData sendEnabled = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData errorMessage = new MutableLiveData(null);
    public final MutableLiveData nameError = new MutableLiveData(null);
    public final MutableLiveData emailError = new MutableLiveData(null);
    public final MutableLiveData messageError = new MutableLiveData(null);
    /**
     * Starts at -1, which is not a position in any list.
     */
    public final MutableLiveData selectedIndex = new MutableLiveData(-1);
    public final MutableLiveData submitted = new MutableLiveData(Boolean.FALSE);
    /** The contact form's field errors (null: no error); submitComment sets them. */
    public final MutableLiveData nameInputError = new MutableLiveData(null);
    public final MutableLiveData emailInputError = new MutableLiveData(null);
    /** The suggestion list's entries (the same data as nameError) and the last chosen one, for the rows. */
    public final MutableLiveData options = nameError;
    public final MutableLiveData selectionEvent = new MutableLiveData(null);

    public HelpAndContactViewModel(FirestoreUtils firestoreUtils, MyPreference myPreference) {
        // Each null argument throws a NullPointerException naming the parameter.
        Intrinsics.checkNotNullParameter(firestoreUtils, "fireStoreUtils");
        Intrinsics.checkNotNullParameter(myPreference, "myPreference");
        this.fireStoreUtils = firestoreUtils;
        this.myPreference = myPreference;
    }

    public final void submitComment() {
        // The name must not be empty and the e-mail must look like an address; otherwise the
        // fields show their errors and nothing is sent.
        String name = (String) this.nameInput.getValue();
        // The raw values are kept; trimming is used only for the checks, not for the text that is
        // sent.
        String email = (String) this.emailInput.getValue();
        // "   " trims to empty and gets the error, while " Ann " passes and clears it to null.
        this.nameInputError.setValue(name == null || name.trim().isEmpty() ? "Please enter your name" : null);
        this.emailInputError.setValue(email == null || !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches() ? "Please enter a valid e-mail address" : null);
        // Both errors are published before this check, so two bad fields show their messages at
        // the same time.
        if (this.nameInputError.getValue() != null || this.emailInputError.getValue() != null) {
            return;
        }
        // When "UIT" is true, neither the request nor submitted is touched, but loading is still
        // posted as false below.
        if (!this.myPreference.preferences.getBoolean("UIT", false)) {
            String text = this.nameInput.getValue() + "," + this.emailInput.getValue() + "," + this.phoneInput.getValue() + "," + this.subjectInput.getValue() + "," + this.messageInput.getValue();
            PerspectiveAnalyzerCallback callback = new PerspectiveAnalyzerCallback(text, this);
            // With a null message no request is sent, yet submitted is still set to TRUE.
            if (this.messageInput.getValue() != null) {
                // Ask the comment analyzer for a toxicity score of the form text
                Intrinsics.checkNotNullParameter(text, "commentText");
                // A new client is built for every submission.
                OkHttpClient client = new OkHttpClient();
                MediaType mediaType = null;
                try {
                    mediaType = MediaType.parse("application/json");
                } catch (IllegalArgumentException unused) {
                }
                // parse got a fixed, well-formed type, so this check only guards against a null
                // result.
                Intrinsics.checkNotNull(mediaType);
                // JSONObject.quote escapes quotes, backslashes and control characters, so the form
                // text always forms a valid JSON string.
                String jsonPayload = "{\"comment\": {\"text\": " + JSONObject.quote(text) + "},\"requestedAttributes\": {\"TOXICITY\": {}}}";
                Intrinsics.checkNotNullParameter(jsonPayload, "content");
                Charset charset = Charsets.UTF_8;
                Charset charset2 = mediaType.charset(null);
                // "application/json" carries no charset, so this branch runs. It appends ";
                // charset=utf-8", and the body is encoded in UTF-8.
                if (charset2 == null) {
                    mediaType = MediaType.parse(mediaType + "; charset=utf-8");
                } else {
                    charset = charset2;
                }
                byte[] bytes = jsonPayload.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                // Offset 0 and bytes.length make the whole encoded payload the body.
                RequestBody body = RequestBody.create(bytes, mediaType, 0, bytes.length);
                Request.Builder builder = new Request.Builder();
                // The system property "commentanalyzer.url" points the request elsewhere (tests: a local stand-in).
                builder.url(System.getProperty("commentanalyzer.url", "https://commentanalyzer.googleapis.com/v1alpha1/comments:analyze?key=YOUR_API_KEY"));
                builder.method("POST", body);
                Request request = builder.build();
                // enqueue returns at once; OkHttp runs the call on its own threads and reports the
                // result or failure to the callback.
                FirebasePerfOkHttpClient.enqueue(new RealCall(client, request, false), callback);
            }
            // Set right after enqueuing, before any reply arrives, so submitted does not depend on
            // the analysis result.
            this.submitted.setValue(Boolean.TRUE);
        }
        // postValue can be called from any thread and applies the value later on the main thread,
        // so it lands after the setValue calls above.
        this.loading.postValue(Boolean.FALSE);
    }
}
