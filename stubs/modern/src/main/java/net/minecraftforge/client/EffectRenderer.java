// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.client;

import net.minecraft.world.effect.MobEffectInstance;

/** Draws a mob effect's icon in the inventory and on the HUD; every effect's icon is shown unless a subclass says otherwise. */
public abstract class EffectRenderer {

    public boolean shouldRender(MobEffectInstance effect) {
        return true;
    }
}
