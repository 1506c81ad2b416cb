package com.jb.bluetoothbuttons.viewmodels;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.channels.Channel;

import app.ble.BitmapCache;
import app.ble.ButtonViewGenerator;
import app.bluetooth.tasks.RenderItem;

import app.ui.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the bitmap cache and the view generator. The constructor leaves renderer, renderResult and
 * renderScope null, so they must be assigned before use.
 */
public final class LayoutRenderViewModel extends ViewModel {
    public final BitmapCache bitmapUtils;
    public final ButtonViewGenerator buttonViewGenerator;
    public BaseRecyclerViewAdapter renderer;
    public Job renderResult;
    /** The render queue: AddToRenderingTask sends into it and RenderJob takes the items out. */
    public Channel<RenderItem> renderScope;
    /** The names RenderJob reads the generator and the cache under. */
    public final ButtonViewGenerator buttonFactory;
    public final BitmapCache imageCache;

    public LayoutRenderViewModel(BitmapCache bitmapUtils, ButtonViewGenerator buttonViewGenerator) {
        super();
        Intrinsics.checkNotNullParameter(bitmapUtils, "bitmapUtils");
        Intrinsics.checkNotNullParameter(buttonViewGenerator, "buttonViewGenerator");
        this.bitmapUtils = bitmapUtils;
        this.buttonViewGenerator = buttonViewGenerator;
        this.buttonFactory = buttonViewGenerator;
        this.imageCache = bitmapUtils;
    }

    /** The adapter whose rows get the rendered previews (RenderJob, delayedNotify). */
    public final BaseRecyclerViewAdapter getAdapter() {
        return renderer;
    }
}
