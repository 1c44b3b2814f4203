package com.ralnonia.legends.management;

import java.lang.reflect.Method;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityPigZombie;

/**
 * Reaches game members the mod may not call directly: an entity's protected setSize and a zombie
 * pigman's private becomeAngryAt. The handles are looked up once and kept.
 */
public class LegendsReflection {
    private static Method setSize;
    private static Method becomeAngryAt;

    private static Method find(Class<?> owner, String name, Class<?>... parameters) {
        try {
            Method method = owner.getDeclaredMethod(name, parameters);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("No " + name + " in " + owner.getName(), e);
        }
    }

    private static Object invoke(Method method, Object target, Object... arguments) {
        try {
            return method.invoke(target, arguments);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Calling " + method.getName() + " failed", e);
        }
    }

    /** Looks the handles up when the client starts, so the first resize does not pay for it. */
    public static void client() {
        if (setSize == null) {
            setSize = find(Entity.class, "func_70105_a", float.class, float.class);
        }
    }

    /** Sets the entity's width and height (its bounding box follows). */
    public static void setSize(Entity entity, float width, float height) {
        client();
        invoke(setSize, entity, width, height);
    }

    /** Makes the zombie pigman angry at the entity, as hitting it would. */
    public static void becomeAngryAt(EntityPigZombie pigZombie, Entity entity) {
        if (becomeAngryAt == null) {
            becomeAngryAt = find(EntityPigZombie.class, "func_70835_c", Entity.class);
        }
        invoke(becomeAngryAt, pigZombie, entity);
    }
}
