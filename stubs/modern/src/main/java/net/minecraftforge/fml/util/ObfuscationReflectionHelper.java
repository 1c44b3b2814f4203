// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.fml.util;

import java.lang.reflect.Field;

/** Reads and writes private fields by their (obfuscated) names. */
public class ObfuscationReflectionHelper {
    /** Sets the named field of the instance; fails when the class has no such field. */
    public static <T, E> void setPrivateValue(Class<? super T> classToAccess, T instance, E value, String fieldName) {
        try {
            Field field = classToAccess.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(instance, value);
        } catch (ReflectiveOperationException e) {
            throw new UnableToAccessFieldException(e);
        }
    }

    /** Thrown when a field can't be found or written. */
    public static class UnableToAccessFieldException extends RuntimeException {
        public UnableToAccessFieldException(Exception cause) {
            super(cause);
        }
    }
}
