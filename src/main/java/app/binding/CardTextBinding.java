/*
 * View binding holding a ConstraintLayout, a MaterialCardView and a title text view, each set once
 * by the constructor and never looked up or checked here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CardTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView title;

  public CardTextBinding(@NonNull ConstraintLayout root, @NonNull MaterialCardView card,
      @NonNull MaterialTextView title) {
    this.root = root;
    this.card = card;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return card;
  }
}
