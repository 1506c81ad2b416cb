/*
 * Base for a preset card layout: it keeps the card, its three icons and its title as final view
 * references, plus the card's index, profile, selection flag and handler as values set later. The
 * constructor passes 0 to the superclass and stores the five views in the order given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.adapters.LayoutListener;
import app.profile2.PresetProfile;

public abstract class CardBaseBinding extends androidx.databinding.j_2 {

  public Integer cardIndex;
  public PresetProfile cardModel;
  public final CardView cardView;
  public LayoutListener cardHandler;
  public final TextView cardTitle;
  public Boolean cardSelected;
  public final ImageView iconCenter;
  public final ImageView iconLeft;
  public final ImageView iconRight;

  public CardBaseBinding(Object obj, View view, CardView cardView, ImageView iconLeft, ImageView iconCenter,
      ImageView iconRight, TextView cardTitle) {
    super(0, view, obj);
    this.cardView = cardView;
    this.iconLeft = iconLeft;
    this.iconCenter = iconCenter;
    this.iconRight = iconRight;
    this.cardTitle = cardTitle;
  }
}
