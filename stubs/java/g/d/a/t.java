package g.d.a;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Stand-in for a shrunk image loader (stubs/): hands on to Picasso, q = with, l = load, g = into.
 */
public final class t {

    private final Picasso picasso;
    private RequestCreator request;

    private t(Picasso picasso) {
        this.picasso = picasso;
    }

    public static t q(Context context) {
        return new t(Picasso.with(context));
    }

    public t l(String path) {
        request = picasso.load(path);
        return this;
    }

    public void g(ImageView imageView) {
        request.into(imageView);
    }
}
