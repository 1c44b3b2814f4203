package com.ralnonia.legends.utils.compatibility;

import java.lang.reflect.Method;

/**
 * Asks OptiFine, when it is installed, whether a shader pack is in use. OptiFine ships no API, so
 * its config class is looked up by name once; without it the answer is always false.
 */
public class OptifineHandler {
    private static Method isShadersMethod;
    private static boolean looked;

    public static boolean isShaders() {
        if (!looked) {
            looked = true;
            try {
                isShadersMethod = Class.forName("net.optifine.Config").getMethod("isShaders");
            } catch (ReflectiveOperationException | LinkageError e) {
                isShadersMethod = null;
            }
        }
        if (isShadersMethod == null) {
            return false;
        }
        try {
            return (Boolean) isShadersMethod.invoke(null);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
