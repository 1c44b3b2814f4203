// Stand-in for the old game and mod loader API: only the members this project calls.
package cpw.mods.fml.common;

import java.lang.reflect.Field;

/** Sets a private field found under any of its names (readable, short or SRG). */
public class ObfuscationReflectionHelper {
    public static <T, E> void setPrivateValue(Class<? super T> type, T instance, E value, String... names) {
        for (String name : names) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                field.set(instance, value);
                return;
            } catch (NoSuchFieldException e) {
                continue;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("No field " + String.join("/", names) + " in " + type.getName());
    }
}
