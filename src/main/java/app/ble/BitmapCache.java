package app.ble;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Disk cache of the rendered layout previews. RenderJob writes each preview as Base64 PNG text
 * under cacheKey(reference, version); the list adapters read it back with getBitmap.
 */
public final class BitmapCache {
    public final Object diskCacheLock = new Object();
    public DiskLruCache diskCache;

    public BitmapCache(Context context) {
        try {
            this.diskCache = DiskLruCache.open(new File(context.getCacheDir(), "layout_previews"), 1, 1, 10L * 1024 * 1024);
        } catch (IOException e) {
            Log.e("BLE", "Preview cache not available", e);
        }
    }

    /** A cache key for one version of one layout: the hex MD5 of both, as the cache allows only [a-z0-9_-]. */
    public final String cacheKey(String reference, String version) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((reference + ":" + version).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The preview stored for this version of the layout, or null when there is none. */
    public final Bitmap getBitmap(String reference, String version) {
        synchronized (diskCacheLock) {
            if (diskCache == null) {
                return null;
            }
            try {
                DiskLruCache.Value value = diskCache.get(cacheKey(reference, version));
                if (value == null) {
                    return null;
                }
                byte[] bytes = Base64.decode(new String(Files.readAllBytes(value.getFile(0).toPath()), StandardCharsets.UTF_8), Base64.DEFAULT);
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (IOException | IllegalArgumentException e) {
                Log.e("BLE", "Preview not readable", e);
                return null;
            }
        }
    }
}
