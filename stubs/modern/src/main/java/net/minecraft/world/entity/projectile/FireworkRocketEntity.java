// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A launched firework rocket: it rises faster each tick and bursts (drawing nothing here) when its
 * flight time, longer for a higher "Flight" in the item's "Fireworks" tag, runs out.
 */
public class FireworkRocketEntity extends Projectile {
    private ItemStack item = ItemStack.f_41583_;
    private int life;
    private int lifetime;

    public FireworkRocketEntity(EntityType<? extends FireworkRocketEntity> type, Level level) {
        super(type, level);
    }

    public FireworkRocketEntity(Level level, double x, double y, double z, ItemStack item) {
        this(net.minecraft.world.entity.EntityType.FIREWORK_ROCKET, level);
        m_6034_(x, y, z);
        this.item = item.m_41777_();
        int flight = 1;
        CompoundTag fireworks = item.m_41783_() == null ? null : item.m_41783_().m_128469_("Fireworks");
        if (fireworks != null) {
            flight += fireworks.m_128445_("Flight");
        }
        this.lifetime = 10 * flight + this.f_19796_.m_188503_(6) + this.f_19796_.m_188503_(7);
        m_20334_(this.f_19796_.triangle(0.0D, 0.002297D), 0.05D, this.f_19796_.triangle(0.0D, 0.002297D));
    }

    /** tick: speeds up as it climbs, and is gone once its flight time is over */
    @Override
    public void m_8119_() {
        super.m_8119_();
        m_20256_(m_20184_().m_82542_(1.15D, 1.0D, 1.15D).m_82520_(0.0D, 0.04D, 0.0D));
        m_6034_(m_20185_() + m_20184_().f_82479_, m_20186_() + m_20184_().f_82480_, m_20189_() + m_20184_().f_82481_);
        if (++this.life > this.lifetime) {
            m_146870_();
        }
    }
}
