// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** An arrow, shot by bows and crossbows. */
public class ArrowItem extends Item {
    public ArrowItem(Item.Properties properties) {
        super(properties);
    }

    /** createArrow: a plain arrow shot by the shooter */
    public net.minecraft.world.entity.projectile.AbstractArrow m_6394_(net.minecraft.world.level.Level level, ItemStack stack,
            net.minecraft.world.entity.LivingEntity shooter) {
        return new net.minecraft.world.entity.projectile.Arrow(level, shooter);
    }
}
