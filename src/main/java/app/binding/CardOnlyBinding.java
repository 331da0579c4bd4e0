/*
 * View binding that wraps one MaterialCardView, which is both its only field and the view getRoot
 * returns.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

public final class CardOnlyBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final MaterialCardView card;

  public CardOnlyBinding(@NonNull MaterialCardView card) {
    this.card = card;
  }

  @Override
  public final View getRoot() {
    return card;
  }
}
