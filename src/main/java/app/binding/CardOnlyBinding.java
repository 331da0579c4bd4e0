package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

/**
 * Wraps a single MaterialCardView, which is also the view c() returns.
 */
public final class CardOnlyBinding implements f2.a_2 {
  @NonNull
  public final MaterialCardView card;

  public CardOnlyBinding(@NonNull MaterialCardView card) {
    this.card = card;
  }

  @Override
  public final View c() {
    return card;
  }
}
