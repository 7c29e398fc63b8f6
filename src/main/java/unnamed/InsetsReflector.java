/*
 * Looks up, once at class load, the reflective handles needed to read a Drawable's optical insets:
 * the getOpticalInsets method and the left, top, right and bottom fields of
 * android.graphics.Insets. The handles are published together or not at all. insetsAvailable
 * records which happened, so callers should check it before using any handle.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class InsetsReflector {
    public static Method opticalInsetsMethod;
    public static Field insetsLeft;
    public static Field insetsTop;
    public static Field insetsRight;
    public static Field insetsBottom;
    public static boolean insetsAvailable;

    static {
        Method method = null;
        Field left = null;
        Field top = null;
        Field right = null;
        Field bottom = null;
        boolean found = false;
        try {
            Class clazz = Class.forName("android.graphics.Insets");
            method = Drawable.class.getMethod("getOpticalInsets", new Class[0]);
            left = clazz.getField("left");
            top = clazz.getField("top");
            right = clazz.getField("right");
            bottom = clazz.getField("bottom");
            // Set only after all five lookups succeed, so a failure part-way through leaves found
            // false.
            found = true;
        }
        // Any missing piece leaves all reflection handles unset.
        catch (NoSuchMethodException noSuchMethodException) {}
        catch (ClassNotFoundException classNotFoundException) {}
        catch (NoSuchFieldException noSuchFieldException) {}
        if (found) {
            opticalInsetsMethod = method;
            insetsLeft = left;
            insetsTop = top;
            insetsRight = right;
            insetsBottom = bottom;
            insetsAvailable = true;
        } else {
            opticalInsetsMethod = null;
            insetsLeft = null;
            insetsTop = null;
            insetsRight = null;
            insetsBottom = null;
            insetsAvailable = false;
        }
    }
}
