// Stand-in for Matisse (image picker). forResult starts the system picker (ACTION_GET_CONTENT for images, several
// when maxSelectable > 1) from the activity or fragment under the request code; obtainResult reads the picked
// Uris back from the result Intent, obtainPathResult copies each into the app cache and gives the file paths.
// The in-picker camera, theme, orientation and counting options are kept but not shown.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    private final Activity activity;
    private final Fragment fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.requireActivity(), fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) return uris;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** The app context kept by forResult, used to copy picked content into the cache. */
    private static Context appContext;

    /**
     * The library returns the stored paths of the chosen media; here each content Uri is copied
     * into cache/matisse and the copy's path returned, and unreadable items are dropped.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            if ("file".equals(uri.getScheme())) {
                paths.add(uri.getPath());
                continue;
            }
            if (appContext == null) continue;
            File dir = new File(appContext.getCacheDir(), "matisse");
            File out = new File(dir, System.currentTimeMillis() + "_" + paths.size() + ".jpg");
            try (InputStream in = appContext.getContentResolver().openInputStream(uri)) {
                if (in == null || (!dir.isDirectory() && !dir.mkdirs())) continue;
                try (OutputStream o = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) o.write(buffer, 0, n);
                }
                paths.add(out.getPath());
            } catch (Exception e) {
                // unreadable content is left out
            }
        }
        return paths;
    }

    public static final class SelectionCreator {
        private final Matisse matisse;
        private int maxSelectable = 1;

        SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
            this.matisse = matisse;
        }

        /**
         * countable, capture, captureStrategy, restrictOrientation, theme and imageEngine do
         * nothing in this stub; in the library they configure its picker screen.
         */
        public SelectionCreator countable(boolean countable) { return this; }
        public SelectionCreator maxSelectable(int maxSelectable) { this.maxSelectable = maxSelectable; return this; }
        public SelectionCreator capture(boolean enable) { return this; }
        public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) { return this; }
        public SelectionCreator restrictOrientation(int orientation) { return this; }
        public SelectionCreator theme(int themeId) { return this; }
        public SelectionCreator imageEngine(GlideEngine imageEngine) { return this; }

        public void forResult(int requestCode) {
            appContext = matisse.activity.getApplicationContext();
            // The system content picker opens here instead of the library's own gallery activity.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            if (maxSelectable > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            if (matisse.fragment != null) {
                matisse.fragment.startActivityForResult(intent, requestCode);
            } else {
                matisse.activity.startActivityForResult(intent, requestCode);
            }
        }
    }
}
