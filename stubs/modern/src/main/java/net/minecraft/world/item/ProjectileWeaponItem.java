// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** An item that shoots projectiles (bows, crossbows). */
public abstract class ProjectileWeaponItem extends Item {
    public ProjectileWeaponItem(Item.Properties properties) {
        super(properties);
    }
}
