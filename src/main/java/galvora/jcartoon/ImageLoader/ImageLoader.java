/*
 * Loads images for list rows. DisplayImage records which URL each view wants, then either sets a
 * cached bitmap at once or queues download on a shared pool. The worker decodes the image, caches
 * it by URL and posts back to the main thread through handler. There the bitmap is set only if
 * imageViews still maps the view to that same URL. The cache and the pool are static, so every
 * ImageLoader instance shares them.
 */
package galvora.jcartoon.ImageLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows images from URLs in ImageViews. Downloads and decodes off the main thread, keeps decoded
 * bitmaps in memory, and sets a bitmap only on a view that still waits for that URL.
 */
public class ImageLoader {

    /**
     * Capped at an eighth of the heap, counted in bytes because sizeOf returns each bitmap's byte
     * count: with a 256 MB heap the limit is 32 MB, and the least recently used bitmaps are
     * evicted first.
     */
    private static final LruCache<String, Bitmap> memoryCache =
            new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String url, Bitmap bitmap) {
                    return bitmap.getByteCount();
                }
            };
    /**
     * At most four downloads run at once; further ones wait in the pool's queue.
     */
    private static final ExecutorService executorService = Executors.newFixedThreadPool(4);

    /** The URL each view was last given; a recycled row's view is given its new one. */
    private final Map<ImageView, String> imageViews =
            Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
    private final Handler handler;

    public ImageLoader(Context context) {
        // Bound to the main looper, so posted work runs on the UI thread, where views may be
        // touched.
        handler = new Handler(context.getMainLooper());
    }

    public void DisplayImage(final String url, final ImageView imageView) {
        // Recorded first, even for a null or cached URL, so an earlier download still running for
        // this view finds a different URL and leaves the view alone.
        imageViews.put(imageView, url);
        Bitmap bitmap = url == null ? null : memoryCache.get(url);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            return;
        }
        // Cleared so a recycled view shows no old image while its own one loads.
        imageView.setImageDrawable(null);
        if (url == null || url.isEmpty()) {
            return;
        }
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                final Bitmap loaded = download(url);
                if (loaded == null) {
                    return;
                }
                // Cached even when the view has moved on, so a later request for this URL is
                // served at once.
                memoryCache.put(url, loaded);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Calling equals on url copes with a view that has no mapping; a view
                        // given another URL, or an empty one, meanwhile is skipped.
                        if (url.equals(imageViews.get(imageView))) {
                            imageView.setImageBitmap(loaded);
                        }
                    }
                });
            }
        });
    }

    /** The decoded image, or null when the download or the decoding fails. */
    private static Bitmap download(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            try {
                InputStream in = connection.getInputStream();
                try {
                    // decodeStream returns null for data it cannot decode, and the worker then
                    // ends without caching or posting.
                    return BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            // A refused connection or failed read ends here, and the view keeps the empty drawable
            // set before the download.
            Log.w("ImageLoader", "Cannot load " + url, e);
            return null;
        }
    }
}
