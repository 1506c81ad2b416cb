// Out of the build (see README): the default case of app/activity/DataStoreSource.java, the file-producing lambda of
// datastore's preferencesDataStore delegate (an unserved R8-renamed library internal); no caller creates that kind.
package app.activity;

import android.content.Context;
import java.io.File;
import prefs.PreferenceStoreDelegate;
import util.Checks;

final class DataStoreSourceLibraryParts {
    public Object context;
    public Object source;

    public final Object produceFile() {
                Context appContext = (Context) this.context;
                // The null checks throw before any path is built, so a missing context or name
                // never yields a partial path.
                Checks.checkNotNullExpressionValue(appContext, "applicationContext");
                String value = ((PreferenceStoreDelegate) this.source).name;
                Checks.checkNotNullParameter(value, "name");
                // The file name combines the delegate's name with the ".preferences_pb" text. It
                // is then combined with "datastore/" below.
                String fileName = Checks.stringPlus(value, ".preferences_pb");
                Checks.checkNotNullParameter(fileName, "fileName");
                // The application context is used so the directory is the same whichever Context
                // was passed. getFilesDir points into the app's private storage.
                return new File(
                        appContext.getApplicationContext().getFilesDir(),
                        Checks.stringPlus("datastore/", fileName));
    }
}
