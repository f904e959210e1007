package unnamed;

import android.widget.ImageView;

import java.util.Objects;

/**
 * A show's or episode's artwork: a square ImageView with rounded corners (a tenth of its side when
 * left at the default), filled in by the application's image loader. Behind it, and alone when there
 * is no URL, is a plain placeholder in the show's colour.
 */
public final class Artwork {
    public static void image(String url, String description, float size, UiModifier modifier, float corner, UiComposer composer, int changed, int mask) {
        RoundedShape shape = Shapes.rounded((mask & 16) != 0 ? size / 10.0F : corner);
        long placeholder = ShowPalettes.colorsFor(description, null).accent;
        UiModifier sized = Sizing.size(modifier != null ? modifier : ModifierRoot.empty, size);
        ImageView view = (ImageView) composer.leaf(5, ImageView::new, ModifierExtras.clip(Spacers.withBackground(sized, placeholder, shape, composer), shape));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setContentDescription(description);
        if (!Objects.equals(url, view.getTag())) {
            view.setTag(url);
            view.setImageDrawable(null);
            if (url != null && !url.isEmpty() && composer.context.getApplicationContext() instanceof ImageLoaderProvider) {
                ImageLoaderHandle.load(url, view);
            }
        }
    }
}
