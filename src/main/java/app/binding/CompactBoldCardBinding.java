/*
 * View binding for a card with two bold text views, a title and a subtitle. The constructor stores
 * the three views as passed without any lookup or null check, so callers must hand in views
 * already found in the layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.prinoto.syrirel.customview.SFCompactBold;
import com.google.android.material.card.MaterialCardView;

public final class CompactBoldCardBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final SFCompactBold subtitleText;

  @NonNull
  public final SFCompactBold titleText;

  public CompactBoldCardBinding(@NonNull MaterialCardView card,
      @NonNull SFCompactBold subtitleText, @NonNull SFCompactBold titleText) {
    this.card = card;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return card;
  }
}
