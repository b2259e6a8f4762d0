/*
 * Sets one transform or opacity property on a View per call, covering scale, rotation, alpha,
 * pivot and translation. Each public setter tests AnimatorProxy.NEEDS_PROXY on every call. It then
 * either applies the value through the view's AnimatorProxy wrapper or hands it to the matching
 * DirectSetters method, which calls the View setter for the same property. The calls share no
 * state, so they can be made in any order.
 */
package g.c.a;

import android.view.View;

import com.nineoldandroids.view.animation.AnimatorProxy;

/**
 * Utility class for manipulating properties of UI elements (eg. Alpha for fading in/out)
 */
public final class a {

    /**
     * Every setter here goes through AnimatorProxy when AnimatorProxy.NEEDS_PROXY is true. Otherwise
     * it sets the View property directly through DirectSetters.
     */
    public static void g(View view, float scaleX) {
        if (AnimatorProxy.NEEDS_PROXY) {
            AnimatorProxy.wrap(view).setScaleX(scaleX);
        } else {
            DirectSetters.g(view, scaleX);
        }
    }

    /**
     * Vertical scale factor about the pivot, so 1 keeps the height and 0.5 halves it.
     */
    public static void h(View view, float scaleY) {
        if (AnimatorProxy.NEEDS_PROXY) {
            AnimatorProxy.wrap(view).setScaleY(scaleY);
        } else {
            DirectSetters.h(view, scaleY);
        }
    }

    /**
     * Rotation in degrees about the pivot in the screen plane, so 90 turns the view a quarter turn
     * clockwise.
     */
    public static void d(View view, float rotation) {
        if (AnimatorProxy.NEEDS_PROXY) {
            AnimatorProxy.wrap(view).setRotation(rotation);
        } else {
            DirectSetters.d(view, rotation);
        }
    }

    /**
     * Rotation in degrees about the vertical axis through the pivot.
     */
    public static void f(View view, float rotationY) {
        if (AnimatorProxy.NEEDS_PROXY) {
            AnimatorProxy.wrap(view).setRotationY(rotationY);
        } else {
            DirectSetters.f(view, rotationY);
        }
    }

    /**
     * Opacity runs from 0, fully transparent, to 1, fully opaque, so 0.5 draws the view half
     * see-through.
     */
    public static void a(View view, float alpha) {
        if (AnimatorProxy.NEEDS_PROXY) {
            AnimatorProxy.wrap(view).setAlpha(alpha);
        } else {
            DirectSetters.a(view, alpha);
        }
    }

    /**
     * Rotation in degrees about the horizontal axis through the pivot.
     */
    public static void e(View view, float rotationX) {
        if (AnimatorProxy.NEEDS_PROXY) {
            AnimatorProxy.wrap(view).setRotationX(rotationX);
        } else {
            DirectSetters.e(view, rotationX);
        }
    }

    /**
     * Pivot x in pixels from the view's left edge. Scale and rotation turn about this point.
     */
    public static void b(View view, float pivotX) {
        if (AnimatorProxy.NEEDS_PROXY) {
            AnimatorProxy.wrap(view).setPivotX(pivotX);
        } else {
            DirectSetters.b(view, pivotX);
        }
    }

    /**
     * Pivot y in pixels from the view's top edge.
     */
    public static void c(View view, float pivotY) {
        if (AnimatorProxy.NEEDS_PROXY) {
            AnimatorProxy.wrap(view).setPivotY(pivotY);
        } else {
            DirectSetters.c(view, pivotY);
        }
    }

    /**
     * Horizontal offset in pixels from the laid-out position, so 20 draws the view 20 pixels to
     * the right without moving its layout slot.
     */
    public static void i(View view, float translationX) {
        if (AnimatorProxy.NEEDS_PROXY) {
            AnimatorProxy.wrap(view).setTranslationX(translationX);
        } else {
            DirectSetters.i(view, translationX);
        }
    }

    /**
     * Vertical offset in pixels from the laid-out position, where positive values move the view
     * down.
     */
    public static void j(View view, float translationY) {
        if (AnimatorProxy.NEEDS_PROXY) {
            AnimatorProxy.wrap(view).setTranslationY(translationY);
        } else {
            DirectSetters.j(view, translationY);
        }
    }

    /**
     * Used only when no proxy is needed. Each method passes one value to the View setter of the
     * same property.
     */
    private static final class DirectSetters {

        static void d(View view, float rotation) {
            view.setRotation(rotation);
        }

        static void f(View view, float rotationY) {
            view.setRotationY(rotationY);
        }

        static void a(View view, float alpha) {
            view.setAlpha(alpha);
        }

        static void e(View view, float rotationX) {
            view.setRotationX(rotationX);
        }

        static void g(View view, float scaleX) {
            view.setScaleX(scaleX);
        }

        static void h(View view, float scaleY) {
            view.setScaleY(scaleY);
        }

        static void b(View view, float pivotX) {
            view.setPivotX(pivotX);
        }

        static void c(View view, float pivotY) {
            view.setPivotY(pivotY);
        }

        static void i(View view, float translationX) {
            view.setTranslationX(translationX);
        }

        static void j(View view, float translationY) {
            view.setTranslationY(translationY);
        }
    }
}
