package com.jb.bluetoothbuttons.viewmodels;

import androidx.lifecycle.ViewModel;

import tasks.RenderResult;

import channels.RenderScope;

import app.ble.BitmapCache;
import app.ble.ButtonViewGenerator;

import app.ui.BaseRecyclerViewAdapter;

import support.Checks;

/**
 * Holds the bitmap cache and the view generator. The constructor leaves renderer, renderResult and
 * renderScope null, so they must be assigned before use.
 */
public final class LayoutRenderViewModel extends ViewModel {
    public final BitmapCache bitmapUtils;
    public final ButtonViewGenerator buttonViewGenerator;
    public BaseRecyclerViewAdapter renderer;
    public RenderResult renderResult;
    public RenderScope renderScope;

    public LayoutRenderViewModel(BitmapCache bitmapUtils, ButtonViewGenerator buttonViewGenerator) {
        super();
        Checks.checkNotNullParameter(bitmapUtils, "bitmapUtils");
        Checks.checkNotNullParameter(buttonViewGenerator, "buttonViewGenerator");
        this.bitmapUtils = bitmapUtils;
        this.buttonViewGenerator = buttonViewGenerator;
    }
}
