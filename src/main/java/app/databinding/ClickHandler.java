package app.databinding;

/**
 * Receives the clicks of a binding's click callbacks (com.google.android.material.datepicker.w_2);
 * sourceId tells which bound view was clicked.
 */
public interface ClickHandler {
    void onClick(int sourceId);
}
