package g.c.a.b;

import android.view.View;

import com.nineoldandroids.view.animation.AnimatorProxy;

/**
 * Stand-in for a shrunk animator proxy (stubs/): hands on to NineOldAndroids' AnimatorProxy.
 * r is true where views lack the property setters; the proxy's setters are f alpha, g pivotX,
 * h pivotY, j rotation, k rotationX, l rotationY, m scaleX, n scaleY, o translationX,
 * p translationY.
 */
public final class a {

    public static final boolean r = AnimatorProxy.NEEDS_PROXY;

    private final AnimatorProxy proxy;

    private a(AnimatorProxy proxy) {
        this.proxy = proxy;
    }

    public static a r(View view) {
        return new a(AnimatorProxy.wrap(view));
    }

    public void f(float alpha) {
        proxy.setAlpha(alpha);
    }

    public void g(float pivotX) {
        proxy.setPivotX(pivotX);
    }

    public void h(float pivotY) {
        proxy.setPivotY(pivotY);
    }

    public void j(float rotation) {
        proxy.setRotation(rotation);
    }

    public void k(float rotationX) {
        proxy.setRotationX(rotationX);
    }

    public void l(float rotationY) {
        proxy.setRotationY(rotationY);
    }

    public void m(float scaleX) {
        proxy.setScaleX(scaleX);
    }

    public void n(float scaleY) {
        proxy.setScaleY(scaleY);
    }

    public void o(float translationX) {
        proxy.setTranslationX(translationX);
    }

    public void p(float translationY) {
        proxy.setTranslationY(translationY);
    }
}
