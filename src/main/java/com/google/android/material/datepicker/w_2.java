package com.google.android.material.datepicker;

import android.view.View;

import app.databinding.ClickHandler;

/**
 * The click callback that bindings set on their clickable views: a click goes to the binding's
 * ClickHandler with the callback's source id. Only kind 1 (the click callback) is used.
 */
public final class w_2 implements View.OnClickListener {
    public final ClickHandler listener;
    public final int sourceId;
    public final int kind;

    public w_2(ClickHandler listener, int sourceId, int kind) {
        this.listener = listener;
        this.sourceId = sourceId;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            listener.onClick(sourceId);
        }
    }
}
