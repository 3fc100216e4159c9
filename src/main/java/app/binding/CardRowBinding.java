/*
 * Holds direct references to a card row's views: a CardView root with an image, a title text and a
 * check box. All four are supplied through the constructor rather than looked up by id. getRoot
 * hands back the card so the row can be attached or reused.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardRowBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final CheckBox checkBox;

    public CardRowBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
                                   @NonNull AppCompatTextView titleText, @NonNull CheckBox checkBox) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
