/*
 * Handles the HTTP reply to a Perspective toxicity-scoring request for one user comment.
 * onResponse parses a 2xx JSON body down to attributeScores.TOXICITY.summaryScore.value. It then
 * either writes the comment to Firestore or posts an error to the view model's errorMessage,
 * sometimes also setting the UIT preference. onFailure only logs and posts an error. Other status
 * codes are logged and the response is closed, with nothing posted.
 */
package app.ui.helpcontact;

import com.google.android.gms.tasks.Task;

import android.util.Log;

import com.jb.bluetoothbuttons.fragments.helpcontact.HelpAndContactViewModel;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.regex.Pattern;

import app.ble.DocumentWrittenLogger;
import app.ble.FirestoreUtils;
import app.ble.ForwardingConsumer;

import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks.ActivityResultContractFactory;

public final class PerspectiveAnalyzerCallback implements Callback {
   public final String comment;
   public final HelpAndContactViewModel viewModel;

   public PerspectiveAnalyzerCallback(String comment, HelpAndContactViewModel viewModel) {
      this.comment = comment;
      this.viewModel = viewModel;
   }

   @Override
   public void onFailure(Call call, IOException e) {
      // Failures are logged and the screen tells the user the comment was not sent (errorMessage).
      Intrinsics.checkNotNullParameter(call, "call");
      Log.d("BLE", "Perspective analyzer: call on Failure");
      // postValue rather than setValue, because OkHttp delivers this callback on a background
      // thread.
      this.viewModel.errorMessage.postValue("Your comment was not sent. Please try again later.");
   }

   @Override
   public void onResponse(Call call, Response response) throws IOException {
      Intrinsics.checkNotNullParameter(call, "call");
      int code = response.code();
      if(200 <= code && code <= 299) {
         ResponseBody body = response.body();
         Intrinsics.checkNotNull(body);
         // string() reads the whole body and closes it, so this branch needs no separate close.
         String json = body.string();
         Object converted = new Gson().fromJson(json, JsonObject.class);
         // An empty body gives null, which fails this check.
         Intrinsics.checkNotNullExpressionValue(converted, "fromJson(...)");
         // Each getAsJsonObject returns null when its key is missing, and the check after it turns
         // that into an exception. A missing "value" fails at get(...).getAsDouble().
         Object node = ((JsonObject)converted).getAsJsonObject("attributeScores");
         Intrinsics.checkNotNullExpressionValue(node, "getAsJsonObject(...)");
         node = ((JsonObject)node).getAsJsonObject("TOXICITY");
         Intrinsics.checkNotNullExpressionValue(node, "getAsJsonObject(...)");
         node = ((JsonObject)node).getAsJsonObject("summaryScore");
         Intrinsics.checkNotNullExpressionValue(node, "getAsJsonObject(...)");
         double score = ((JsonObject)node).get("value").getAsDouble();
         Log.d("BLE", "Perspective analyzer: score: " + score + " for the comment " + this.comment);
         HelpAndContactViewModel viewModel;
         // scores below 0.5 store the comment, scores above 0.8 set the "UIT" preference
         if(score < 0.5D) {
            viewModel = this.viewModel;
            FirestoreUtils firestoreUtils = viewModel.fireStoreUtils;
            Intrinsics.checkNotNullParameter(this.comment, "comment");
            HashMap map = MapsKt.hashMapOf(new Pair("timestamp", this.comment));
            // add creates a new document with a generated id in the collection named by
            // todayDate(), under comments/comments, so each day's comments land in their own
            // subcollection.
            Task write = firestoreUtils.getFirestore().collection("comments").document("comments").collection(FirestoreUtils.Companion.todayDate()).add(map);
            DocumentWrittenLogger logger = DocumentWrittenLogger.instance;
            // Success goes to DocumentWrittenLogger.instance through a ForwardingConsumer. Neither
            // outcome of the write posts anything to errorMessage.
            write.addOnSuccessListener(new ForwardingConsumer(1, logger)).addOnFailureListener(new ActivityResultContractFactory(16));
         } else {
            viewModel = this.viewModel;
            // The comment is not stored; the screen tells the user so (errorMessage).
            viewModel.errorMessage.postValue("Your comment was not sent: it may be read as offensive.");
            // Example: 0.3 is stored, 0.6 gets only the error message, 0.9 also sets UIT, and
            // exactly 0.5 or 0.8 gets the error message without UIT.
            if(score > 0.8D) {
               // apply() saves the edit in the background without blocking this callback thread.
               viewModel.myPreference.preferences.edit().putBoolean("UIT", true).apply();
            }
         }
      } else {
         // No errorMessage is posted here, so the user sees nothing for a non-2xx reply.
         Log.d("BLE", "Perspective analyzer: API Error");
         response.close();
      }

   }
}
