/*
 * Prints a label and value for a fixed list of drawable ids taken from both DrawableIds classes,
 * c.e.a and c.a.a.p. main walks the list, and name maps each value back to a label through a
 * switch on those same constants.
 */
import c.a.a.p.DrawableIds;

/**
 * A caller of both id classes: reads ids as plain constants and uses them as switch case labels.
 * Run it against the built classes: java -cp target/classes examples/Example.java
 */
public class Example
{
    public static void main(String[] args)
    {
        // abc_vector_test is listed from each class; their values are equal, so both print the
        // same label.
        int[] ids = {
            c.e.a.DrawableIds.abc_vector_test,
            DrawableIds.abc_vector_test,
            c.e.a.DrawableIds.item_background,
            c.e.a.DrawableIds.notification_background,
            DrawableIds.icon_folder_dark,
            DrawableIds.md_nav_back,
            c.e.a.DrawableIds.tooltip_frame_light,
        };
        for (int id : ids)
        {
            System.out.println(name(id) + " = " + id);
        }
    }

    static String name(int id)
    {
        // Each case label must be a distinct constant, so a name found in both classes appears
        // only once.
        switch (id)
        {
            case c.e.a.DrawableIds.abc_vector_test: return "abc_vector_test (both classes)";
            case c.e.a.DrawableIds.item_background: return "item_background (c.e.a only)";
            case c.e.a.DrawableIds.notification_background: return "notification_background (c.e.a only)";
            case DrawableIds.icon_folder_dark: return "icon_folder_dark (c.a.a.p only)";
            case DrawableIds.md_nav_back: return "md_nav_back (c.a.a.p only)";
            case DrawableIds.tooltip_frame_light: return "tooltip_frame_light (both classes)";
            default: return "unknown";
        }
    }
}
