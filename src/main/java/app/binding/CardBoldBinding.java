/*
 * View binding that keeps a MaterialCardView and the bold text view inside it, stored as given;
 * getRoot returns the card.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.prinoto.syrirel.customview.SFCompactBold;
import com.google.android.material.card.MaterialCardView;

public final class CardBoldBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final SFCompactBold boldText;

  @NonNull
  public final MaterialCardView card;

  public CardBoldBinding(@NonNull MaterialCardView card, @NonNull SFCompactBold boldText) {
    this.card = card;
    this.boldText = boldText;
  }

  @Override
  public final View getRoot() {
    return card;
  }
}
