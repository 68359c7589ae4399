// Stand-in for the ViewHelper view-query helper (viewhelper.core.ViewHelper): selects a view by id
// or directly, then clears it or loads an image into it (with Glide).
package viewhelper.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ViewHelper {

    private final Context context;
    private final View root;
    private View view;

    public ViewHelper(Context context) {
        this.context = context;
        this.root = null;
    }

    public ViewHelper(View root) {
        this.context = root.getContext();
        this.root = root;
    }

    /** Selects the view with this id under the root view, or in the context's activity. */
    public ViewHelper selectId(int id) {
        view = null;
        if (root != null) {
            view = root.findViewById(id);
        } else {
            Context c = context;
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (c instanceof Activity) view = ((Activity) c).findViewById(id);
        }
        return this;
    }

    public ViewHelper selectView(View view) {
        this.view = view;
        return this;
    }

    /** Empties the selected view: no image, or no text. */
    public ViewHelper clear() {
        if (view instanceof ImageView) {
            Glide.with(view.getContext().getApplicationContext()).clear(view);
            ((ImageView) view).setImageDrawable(null);
        } else if (view instanceof TextView) {
            ((TextView) view).setText("");
        }
        return this;
    }

    /** Loads url into the selected ImageView, using the memory and file caches as asked. */
    public ViewHelper image(String url, boolean memCache, boolean fileCache) {
        if (view instanceof ImageView) {
            Glide.with(view).load(url).skipMemoryCache(!memCache)
                    .diskCacheStrategy(fileCache ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE)
                    .into((ImageView) view);
        }
        return this;
    }
}
