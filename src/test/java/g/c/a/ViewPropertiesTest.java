/*
 * Hands one new View and a different value to each of ten static calls on a, then reads back
 * alpha, both pivots, three rotations, both scales and both translations with zero tolerance.
 */
package g.c.a;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewPropertiesTest {

    @Test
    public void settersChangeTheViewsProperties() {
        View view = new View(RuntimeEnvironment.getApplication());
        // All the values differ, so two properties swapped between calls would fail an assertion.
        a.a(view, 0.5f);
        a.b(view, 3f);
        a.c(view, 4f);
        a.d(view, 30f);
        a.e(view, 10f);
        a.f(view, 20f);
        a.g(view, 1.5f);
        a.h(view, 2.5f);
        a.i(view, 7f);
        a.j(view, 8f);

        assertEquals(0.5f, view.getAlpha(), 0f);
        assertEquals(3f, view.getPivotX(), 0f);
        assertEquals(4f, view.getPivotY(), 0f);
        assertEquals(30f, view.getRotation(), 0f);
        assertEquals(10f, view.getRotationX(), 0f);
        assertEquals(20f, view.getRotationY(), 0f);
        assertEquals(1.5f, view.getScaleX(), 0f);
        assertEquals(2.5f, view.getScaleY(), 0f);
        assertEquals(7f, view.getTranslationX(), 0f);
        assertEquals(8f, view.getTranslationY(), 0f);
    }
}
