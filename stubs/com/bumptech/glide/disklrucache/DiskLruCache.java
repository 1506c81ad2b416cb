// Stand-in for Glide's disk cache (com.bumptech.glide:disklrucache): DiskLruCache with open, edit (an Editor whose
// getFile(0) is written and then committed) and get (a Value whose getFile(0) is read). Entries are files in the
// directory, one per key and index; there is no size limit and no journal.
package com.bumptech.glide.disklrucache;

import java.io.File;
import java.io.IOException;

public final class DiskLruCache {
    private final File directory;
    private final int valueCount;

    private DiskLruCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }

    public static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        return new DiskLruCache(directory, valueCount);
    }

    public synchronized Editor edit(String key) {
        return new Editor(key);
    }

    public synchronized Value get(String key) {
        for (int i = 0; i < valueCount; i++) {
            if (!clean(key, i).exists()) {
                return null;
            }
        }
        return new Value(key);
    }

    public File getDirectory() {
        return directory;
    }

    private File clean(String key, int index) {
        return new File(directory, key + "." + index);
    }

    private File dirty(String key, int index) {
        return new File(directory, key + "." + index + ".tmp");
    }

    public final class Editor {
        private final String key;

        Editor(String key) {
            this.key = key;
        }

        public File getFile(int index) {
            return dirty(key, index);
        }

        public void commit() throws IOException {
            synchronized (DiskLruCache.this) {
                for (int i = 0; i < valueCount; i++) {
                    File from = dirty(key, i);
                    if (from.exists() && !from.renameTo(clean(key, i))) {
                        throw new IOException("Cannot commit " + from);
                    }
                }
            }
        }

        public void abort() {
            for (int i = 0; i < valueCount; i++) {
                dirty(key, i).delete();
            }
        }
    }

    public final class Value {
        private final String key;

        Value(String key) {
            this.key = key;
        }

        public File getFile(int index) {
            return clean(key, index);
        }
    }
}
