/*
 * Uses reflection to check both DrawableIds classes. Each must hold only public static final ints,
 * sorted by name with strictly rising values. A name found in both classes must have the same
 * value in each. Names found in one class only must be the listed ones and must not reuse a value
 * from the other class.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class DrawableIdsTest
{
    /**
     * The only names c.e.a may declare that c.a.a.p lacks.
     */
    private static final Set<String> ONLY_IN_E = Set.of("item_background", "notification_background");

    /** The declared ids of a class, in declaration order, checked to be public static final ints. */
    private static Map<String, Integer> ids(Class<?> type) throws IllegalAccessException
    {
        Map<String, Integer> ids = new LinkedHashMap<>();
        for (Field field : type.getDeclaredFields())
        {
            int modifiers = field.getModifiers();
            assertTrue(field.getName(), Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)
                    && Modifier.isFinal(modifiers) && field.getType() == int.class);
            // getInt(null) is allowed here because the assertion just proved the field static.
            ids.put(field.getName(), field.getInt(null));
        }
        return ids;
    }

    private static boolean onlyInP(String name)
    {
        // Names owned by c.a.a.p alone are recognised by prefix rather than listed.
        return name.startsWith("icon_") || name.startsWith("md_");
    }

    @Test
    public void eachClassIsSortedByNameWithRisingValues() throws IllegalAccessException
    {
        for (Class<?> type : new Class<?>[] {c.e.a.DrawableIds.class, c.a.a.p.DrawableIds.class})
        {
            String previousName = null;
            int previousValue = Integer.MIN_VALUE;
            for (Map.Entry<String, Integer> id : ids(type).entrySet())
            {
                // Each name must sort after the previous one by String.compareTo, and its value
                // must be strictly greater, so a duplicate name or value fails; the first entry is
                // exempt.
                assertTrue(type + ": " + id, previousName == null
                        || previousName.compareTo(id.getKey()) < 0 && previousValue < id.getValue());
                previousName = id.getKey();
                previousValue = id.getValue();
            }
            // A class with no ids fails here.
            assertFalse(type.getName(), previousName == null);
        }
    }

    @Test
    public void sharedNamesAreEqualAndOneClassNamesAreTheDocumentedOnes() throws IllegalAccessException
    {
        Map<String, Integer> e = ids(c.e.a.DrawableIds.class);
        Map<String, Integer> p = ids(c.a.a.p.DrawableIds.class);
        for (Map.Entry<String, Integer> id : e.entrySet())
        {
            String name = id.getKey();
            // A c.e.a name is missing from c.a.a.p exactly when it is in ONLY_IN_E.
            assertEquals(name, !ONLY_IN_E.contains(name), p.containsKey(name));
            assertFalse(name, onlyInP(name));
            if (p.containsKey(name))
            {
                assertEquals(name, id.getValue(), p.get(name));
            }
            else
            {
                // An id found only in c.e.a must not share its value with any c.a.a.p id.
                assertFalse(name, p.containsValue(id.getValue()));
            }
        }
        for (Map.Entry<String, Integer> id : p.entrySet())
        {
            String name = id.getKey();
            // In the other direction, a c.a.a.p name is missing from c.e.a exactly when it has an
            // onlyInP prefix.
            assertEquals(name, onlyInP(name), !e.containsKey(name));
            assertFalse(name, onlyInP(name) && e.containsValue(id.getValue()));
        }
    }

    /** javac takes only distinct compile-time constants as case labels. */
    private static String owner(int id)
    {
        switch (id)
        {
            case c.e.a.DrawableIds.item_background:
            case c.e.a.DrawableIds.notification_background:
                return "c.e.a";
            case c.a.a.p.DrawableIds.icon_return_light:
            case c.a.a.p.DrawableIds.md_btn_selected:
                return "c.a.a.p";
            case c.e.a.DrawableIds.tooltip_frame_dark:
                return "both";
            default:
                return null;
        }
    }

    @Test
    public void callersUseIdsOfBothClassesAsCaseLabels()
    {
        assertEquals("c.e.a", owner(c.e.a.DrawableIds.notification_background));
        assertEquals("c.a.a.p", owner(c.a.a.p.DrawableIds.md_btn_selected));
        // Passing the c.a.a.p constant reaches the case written with the c.e.a one, because shared
        // names carry equal values.
        assertEquals("both", owner(c.a.a.p.DrawableIds.tooltip_frame_dark));
        // notification_bg is no case label, so owner returns null.
        assertEquals(null, owner(c.a.a.p.DrawableIds.notification_bg));
    }
}
