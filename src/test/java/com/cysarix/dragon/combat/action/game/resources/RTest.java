/*
 * Walks every ID in the nested classes of R and checks that each maps back to the same resource
 * type and entry name. It also checks that layouts, strings, colors, drawables and styles load.
 * The final count is pinned, so adding or removing a field means updating it.
 */
package com.cysarix.dragon.combat.action.game.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    @Test
    public void everyIdResolvesToItsTypeAndNameAndLoads() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources resources = context.getResources();
        int count = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // The fields are static, so reading with a null receiver gives the ID.
                int id = field.getInt(null);
                // Each assertion message is prefixed with a label such as "layout/x" for a field x
                // of R.layout, naming the failing resource.
                String name = type.getSimpleName() + "/" + field.getName();
                assertEquals(name, type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(name, field.getName(), resources.getResourceEntryName(id));
                switch (type.getSimpleName()) {
                    case "layout":
                        assertNotNull(name, LayoutInflater.from(context).inflate(id, null));
                        break;
                    case "string":
                        assertFalse(name, resources.getString(id).isEmpty());
                        break;
                    case "color":
                        // There is no assertion here; this case fails only if the lookup throws,
                        // as does the style case.
                        resources.getColor(id, null);
                        break;
                    case "drawable":
                        assertNotNull(name, resources.getDrawable(id, null));
                        break;
                    case "style":
                        resources.newTheme().applyStyle(id, true);
                        break;
                    // Other types get only the type and name round-trip.
                    default:
                        break;
                }
                count++;
            }
        }
        // Every field is counted, including those in the default case.
        assertEquals(329, count);
    }
}
