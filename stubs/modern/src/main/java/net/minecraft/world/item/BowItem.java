// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** The bow. */
public class BowItem extends ProjectileWeaponItem {
    public BowItem(Item.Properties properties) {
        super(properties);
    }
}
