// Stand-in for the game's class: only the members this project calls.
package com.mojang.blaze3d.platform;

/** Sets the light directions shaders use; there is no GL here, so nothing is set. */
public class Lighting {
    /** setupForFlatItems */
    public static void m_84930_() {
    }

    /** setupFor3DItems */
    public static void m_84931_() {
    }

    /** setupForEntityInInventory */
    public static void m_166384_() {
    }
}
