package app.activity;

import android.content.Context;

import androidx.activity.i_2;

import java.io.File;

import app.headers.ViewModelExtras;
import functions.NoArgFunction;
import lambdas.LambdaBase;
import prefs.PreferenceStoreDelegate;
import util.Checks;

/**
 * Kinds 0 to 6 supply ViewModel creation extras, falling back to the activity's defaults;
 * any other kind builds the file of a named preferences DataStore.
 */
public final class DataStoreSource extends LambdaBase implements NoArgFunction {

    public final int kind;

    public final Object context;

    public final Object source;

    /**
     * Each kind casts context and source to different types. A mismatched pair fails with
     * ClassCastException when invoke runs, not here.
     */
    public DataStoreSource(int id, Context context, Object source) {
        this.kind = id;
        this.context = context;
        this.source = source;
        super(0);
    }

    /**
     * All branches are identical. The supplier's extras win when the supplier is present and
     * returns non-null. Otherwise the activity's n() is used. The supplier is invoked at most once
     * per call.
     */
    public final ViewModelExtras getDataStoreHandler() {
        switch (this.kind) {
            case 0:
                ViewModelExtras extras;
                NoArgFunction supplier = (NoArgFunction) this.context;
                if (supplier != null && (extras = (ViewModelExtras) supplier.invoke()) != null) return extras;
                extras = ((i_2) this.source).n();
                return extras;
            case 1:
                ViewModelExtras extras2;
                NoArgFunction supplier2 = (NoArgFunction) this.context;
                if (supplier2 != null
                        && (extras2 = (ViewModelExtras) supplier2.invoke()) != null) return extras2;
                extras2 = ((i_2) this.source).n();
                return extras2;
            case 2:
                ViewModelExtras extras3;
                NoArgFunction supplier3 = (NoArgFunction) this.context;
                if (supplier3 != null
                        && (extras3 =
                                        (ViewModelExtras)
                                                supplier3.invoke())
                                != null) return extras3;
                extras3 = ((i_2) this.source).n();
                return extras3;
            case 3:
                ViewModelExtras extras4;
                NoArgFunction supplier4 = (NoArgFunction) this.context;
                if (supplier4 != null
                        && (extras4 =
                                        (ViewModelExtras)
                                                supplier4.invoke())
                                != null) return extras4;
                extras4 = ((i_2) this.source).n();
                return extras4;
            case 4:
                ViewModelExtras extras5;
                NoArgFunction supplier5 = (NoArgFunction) this.context;
                if (supplier5 != null
                        && (extras5 =
                                        (ViewModelExtras)
                                                supplier5.invoke())
                                != null) return extras5;
                extras5 = ((i_2) this.source).n();
                return extras5;
            case 5:
                ViewModelExtras extras6;
                NoArgFunction supplier6 = (NoArgFunction) this.context;
                if (supplier6 != null
                        && (extras6 =
                                        (ViewModelExtras)
                                                supplier6.invoke())
                                != null) return extras6;
                extras6 = ((i_2) this.source).n();
                return extras6;
            default:
                ViewModelExtras extras7;
                NoArgFunction supplier7 = (NoArgFunction) this.context;
                if (supplier7 != null
                        && (extras7 =
                                        (ViewModelExtras)
                                                supplier7.invoke())
                                != null) return extras7;
                extras7 = ((i_2) this.source).n();
                return extras7;
        }
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 6 return creation extras. Every other kind, negatives included, builds a File
        // and returns it without creating anything on disk.
        switch (this.kind) {
            case 0:
                return getDataStoreHandler();
            case 1:
                return getDataStoreHandler();
            case 2:
                return getDataStoreHandler();
            case 3:
                return getDataStoreHandler();
            case 4:
                return getDataStoreHandler();
            case 5:
                return getDataStoreHandler();
            case 6:
                return getDataStoreHandler();
            default:
                Context appContext = (Context) this.context;
                // The null checks throw before any path is built, so a missing context or name
                // never yields a partial path.
                Checks.checkNotNullExpressionValue(appContext, "applicationContext");
                String value = ((PreferenceStoreDelegate) this.source).name;
                Checks.checkNotNullParameter(value, "name");
                // The file name combines the delegate's name with the ".preferences_pb" text. It
                // is then combined with "datastore/" below.
                String fileName = Checks.stringPlus(".preferences_pb", value);
                Checks.checkNotNullParameter(fileName, "fileName");
                // The application context is used so the directory is the same whichever Context
                // was passed. getFilesDir points into the app's private storage.
                return new File(
                        appContext.getApplicationContext().getFilesDir(),
                        Checks.stringPlus(fileName, "datastore/"));
        }
    }
}
