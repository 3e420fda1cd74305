// Stand-in for the project's MyToast helper (es.dmoral.toasty): error and success messages as plain toasts,
// shown on the main thread.
package es.dmoral.toasty;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class MyToast {
    private static Context appContext;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /** The two flags are kept as given; the plain toasts do not depend on them. */
    public static void init(Context context, boolean debug, boolean showIcon) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void errorBig(CharSequence message) {
        show(message);
    }

    public static void successBig(CharSequence message) {
        show(message);
    }

    private static void show(CharSequence message) {
        if (appContext == null) return;
        handler.post(() -> Toast.makeText(appContext, message, Toast.LENGTH_LONG).show());
    }
}
