/*
 * Uses Robolectric to check the view binding classes kept as source in the databinding folder.
 * Each one must inflate its layout with every public view field found, bind() on the root must
 * give back the same root, and there must be exactly 33 of them. A second test removes one view
 * and checks that bind() names the missing id in its error.
 */
package com.pelrito.pelrito;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.pelrito.pelrito.databinding.ItemPermissionBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Applies the app theme to a plain AppCompat host before its inflater is used, so layouts that
     * depend on theme attributes can inflate.
     */
    private static LayoutInflater inflater() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.Theme_PelriTo);
        return host.getLayoutInflater();
    }

    @Test public void everyBindingInflatesItsLayoutAndFindsEveryView() throws Exception {
        LayoutInflater inflater = inflater();
        // The relative path resolves against the working directory, so the test only finds the
        // folder when it runs from the module directory.
        File dir = new File("src/main/java/com/pelrito/pelrito/databinding");
        String[] names = dir.list();
        assertNotNull(names);
        int checked = 0;
        for (String file : names) {
            // Each file name without .java is loaded as a class in this package. Any file in the
            // folder that isn't a binding fails here or at the cast.
            Class<?> c = Class.forName("com.pelrito.pelrito.databinding." + file.replace(".java", ""));
            ViewBinding b = (ViewBinding) c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            for (Field f : c.getFields())
                if (!Modifier.isStatic(f.getModifiers())) assertNotNull(c.getSimpleName() + "." + f.getName(), f.get(b));
            assertSame(b.getRoot(), ((ViewBinding) c.getMethod("bind", android.view.View.class).invoke(null, b.getRoot())).getRoot());
            checked++;
        }
        // Pins the count, so adding or removing a binding means changing this number.
        org.junit.Assert.assertEquals(33, checked);
    }

    @Test public void bindNamesTheViewThatIsMissing() {
        ItemPermissionBinding b = ItemPermissionBinding.inflate(inflater());
        ((android.view.ViewGroup) b.permRationale.getParent()).removeView(b.permRationale);
        try {
            ItemPermissionBinding.bind(b.getRoot());
            org.junit.Assert.fail("bind found a view that was removed");
        } catch (NullPointerException e) {
            // The message must end with the missing view's id name.
            org.junit.Assert.assertTrue(e.getMessage(), e.getMessage().endsWith("id/perm_rationale"));
        }
    }
}
