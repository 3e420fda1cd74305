// Stand-in for Luban (image compression): on a background thread, an image over 100 KB is downsampled (long side
// at most 1280 px) and written as JPEG (quality 60) to the app cache; anything else is handed back as it is.
// The listener is called on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Luban {
    private static final int IGNORE_KB = 100;
    private static final int MAX_SIDE = 1280;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private File source;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(File file) {
            this.source = file;
            return this;
        }

        public Builder load(String path) {
            return load(new File(path));
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            final OnCompressListener l = listener;
            final File file = source;
            // An unset listener makes launch throw NullPointerException here, on the calling
            // thread; Luban itself skips the callback when no listener is set.
            handler.post(l::onStart);
            new Thread(() -> {
                try {
                    File result = compress(file);
                    handler.post(() -> l.onSuccess(result));
                } catch (Throwable e) {
                    handler.post(() -> l.onError(e));
                }
            }, "luban").start();
        }

        private File compress(File file) throws IOException {
            if (file == null || !file.isFile()) throw new IOException("no such file: " + file);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0 || file.length() <= IGNORE_KB * 1024L) return file;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) options.inSampleSize *= 2;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
            if (bitmap == null) return file;
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            } finally {
                bitmap.recycle();
            }
            return out;
        }
    }
}
