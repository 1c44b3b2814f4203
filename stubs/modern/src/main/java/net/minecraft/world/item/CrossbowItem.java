// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** The crossbow. */
public class CrossbowItem extends ProjectileWeaponItem {
    public CrossbowItem(Item.Properties properties) {
        super(properties);
    }
}
