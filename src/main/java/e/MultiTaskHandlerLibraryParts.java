// Out of the build (see README): the parts of e/MultiTaskHandler that are merged library internals (an alert dialog
// builder, a bottom-sheet callback, a billing result, task listeners of FirebaseUI and coroutines) and need unserved
// R8-renamed library classes; split from the Room delegate, which is in the build.
package e;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zbe;
import com.google.android.material.bottomsheet.BottomSheetBehavior;


/**
 * Keeps one untyped target and an int kind; each method casts target to the type it needs, so a
 * method works only on an instance whose target was set to that type.
 */
final class MultiTaskHandlerLibraryParts {
    public Object target;
    public int kind;

    /**
     * Resolves a theme id with m_2.s(context, 0) and stores it in kind. It then resolves m_2.s
     * again on that id for the ContextThemeWrapper, and createDialog later builds its dialog with
     * the same kind.
     */
    public MultiTaskHandler(Context context) {
        final int resolveDialogTheme = m_2.s(context, 0);
        this.target = new h_2(new ContextThemeWrapper(context, m_2.s(context, resolveDialogTheme)));
        this.kind = resolveDialogTheme;
    }

    /**
     * Copies kind and target into a new k2.f_2; target must hold a String here, or the cast throws
     * ClassCastException.
     */
    public k2.f_2 buildInfo() {
        final k2.f_2 info = new k2.f_2();
        info.a = this.kind;
        info.b = (String) this.target;
        return info;
    }

    /**
     * Needs target to be the h_2 the constructor sets. It builds the dialog with that h_2's
     * context and kind, then copies each parameter from alertParams into the dialog's k_2 field s.
     */
    public m_2 createDialog() {
        final Context context = ((h_2) this.target).a;
        final int kind = this.kind;
        final m_2 alertDialog = new m_2(context, kind);
        final h_2 alertParams = (h_2) this.target;
        final View customTitleView = alertParams.e;
        final k_2 alert = alertDialog.s;
        // A custom title view in e replaces the title and the icon: when it is set, neither d nor
        // c is applied.
        if (customTitleView != null) {
            alert.C = customTitleView;
        }
        else {
            final CharSequence title = alertParams.d;
            if (title != null) {
                alert.e = title;
                // The stored field always takes the title; the text view is updated as well only
                // when it already exists.
                final TextView titleView = alert.A;
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
            final Drawable icon = alertParams.c;
            if (icon != null) {
                alert.y = icon;
                alert.x = 0;
                final ImageView iconView = alert.z;
                if (iconView != null) {
                    iconView.setVisibility(0);
                    alert.z.setImageDrawable(icon);
                }
            }
        }
        final CharSequence message = alertParams.f;
        if (message != null) {
            alert.f = message;
            final TextView messageView = alert.B;
            if (messageView != null) {
                messageView.setText(message);
            }
        }
        final CharSequence positiveButtonText = alertParams.g;
        if (positiveButtonText != null) {
            // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE; each button gets
            // its listener from h or from j.
            alert.d(-1, positiveButtonText, alertParams.h);
        }
        final CharSequence negativeButtonText = alertParams.i;
        if (negativeButtonText != null) {
            alert.d(-2, negativeButtonText, alertParams.j);
        }
        // A list is built when item texts m or an adapter n is given; an adapter in n is used
        // instead of m.
        if (alertParams.m != null || alertParams.n != null) {
            final AlertController$RecycleListView listView = (AlertController$RecycleListView) alertParams.b.inflate(alert.G, null);
            ListAdapter adapter;
            if (alertParams.r) {
                adapter = new e_2(alertParams, alertParams.a, alert.H, alertParams.m, listView);
            }
            else {
                int listItemLayout = alert.J;
                if (alertParams.s) {
                    listItemLayout = alert.I;
                }
                if ((adapter = alertParams.n) == null) {
                    final CharSequence[] items = alertParams.m;
                    final Context context2 = alertParams.a;
                    adapter = new j_2(context2, listItemLayout, android.R.id.text1, items);
                }
            }
            alert.D = adapter;
            alert.E = alertParams.t;
            // At most one item click listener is attached, and o takes precedence over u.
            if (alertParams.o != null) {
                listView.setOnItemClickListener(new f_2(0, alertParams, alert));
            }
            else if (alertParams.u != null) {
                listView.setOnItemClickListener(new g_2(alertParams, listView, alert));
            }
            // 1 is ListView.CHOICE_MODE_SINGLE and 2 is CHOICE_MODE_MULTIPLE; s is checked before
            // r, so single choice wins when both are set.
            if (alertParams.s) {
                listView.setChoiceMode(1);
            }
            else if (alertParams.r) {
                listView.setChoiceMode(2);
            }
            alert.g = listView;
        }
        // A custom view p is stored in h, with i reset to 0 and j set to false.
        final View view = alertParams.p;
        if (view != null) {
            alert.h = view;
            alert.i = 0;
            alert.j = false;
        }
        // The dialog is always cancelable, also by a touch outside it, and it gets no cancel
        // listener. The dismiss listener k is set even when null, but the key listener l only when
        // present.
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setOnCancelListener(null);
        alertDialog.setOnDismissListener(((h_2) this.target).k);
        final DialogInterface.OnKeyListener onKeyListener = ((h_2) this.target).l;
        if (onKeyListener != null) {
            alertDialog.setOnKeyListener(onKeyListener);
        }
        return alertDialog;
    }

    /**
     * Passes kind to the BottomSheetBehavior target's A and always reports the event as handled.
     */
    @Override
    public boolean e(View view) {
        ((BottomSheetBehavior) this.target).A(this.kind);
        return true;
    }

    // kind selects which task completion handler this instance acts as.
    @Override
    public void f(a5.j_2 task) {
        // Cases 0 and 1 report to a view model, and the default case resumes a continuation; case 2
        // (an activity's) is MultiTaskHandler.onComplete.
        switch (kind) {
            // Reads the result through m, naming f4.d_2 as the exception class. The f4.l_2 catch
            // has to come before the f4.d_2 one because f4.l_2 is assignable to f4.d_2, as the
            // cast further on shows.
            case 0:
                try {
                    final zbe result = (zbe) (f4.m_2) ((y3.b_2) task.m(f4.d_2.class)).o;
                    ((r2.o_2) target).x(result.p);
                }
                catch (f4.l_2 resolvableException) {
                    // Status code 6 becomes a failure with code 101 and the status's q. Any other
                    // status, like a plain f4.d_2, ends in z().
                    Status status = resolvableException.o;
                    if (status.o == 6) {
                        ((r2.o_2) target).u(q2.h_2.a(new q2.e_2(101, status.q)));
                    }
                    else {
                        ((r2.o_2) target).z();
                    }
                }
                catch (f4.d_2 apiException) {
                    ((r2.o_2) target).z();
                }
                return;

            case 1:
                // p() true reports success with the view model's j. An f4.l_2 failure becomes code
                // 100 with its status's q, and any other failure is logged and reported with code
                // 0 and a fixed message.
                if (task.p()) {
                    f3.a_2 viewModel = (f3.a_2) target;
                    viewModel.u(q2.h_2.c(viewModel.j));
                }
                else if (task.k() instanceof f4.l_2) {
                    f4.d_2 resolvableException = (f4.l_2) task.k();
                    ((f3.a_2) target).u(q2.h_2.a(new q2.e_2(100, resolvableException.o.q)));
                }
                else {
                    Log.w("SmartLockViewModel", "Non-resolvable exception: " + task.k());
                    ((f3.a_2) target).u(q2.h_2.a(new p2.g_2(0, "Error when saving credential.", task.k())));
                }
                return;

            default: {
                // With no exception, n() true calls g(null) on the continuation, and otherwise it
                // resumes with l() as its value. An exception resumes it with ka.h_2.o(exception)
                // instead.
                final Exception exception = task.k();
                if (exception == null) {
                    boolean canceled = task.n();
                    cb.g_2 continuation = (cb.g_2) target;
                    if (canceled) {
                        continuation.g(null);
                    }
                    else {
                        continuation.resumeWith(task.l());
                    }
                }
                else {
                    ((cb.g_2) target).resumeWith(ka.h_2.o(exception));
                }
                return;
            }
        }
    }
}
