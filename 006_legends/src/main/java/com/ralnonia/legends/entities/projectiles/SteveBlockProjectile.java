/*
 * Implements a thrown projectile that carries a block ItemStack and deals bludgeoning damage. On
 * the server it removes itself on its first valid entity hit, on any block hit, or after more than
 * MAX_LIFETIME of f_19797_. The m_5603_ override filters out the owner, iron golems, armor stands
 * with m_31677_ true, and either-way m_7307_ allies before the base check. Damage defaults to 10,
 * is set by the spawning constructor, and round-trips through NBT under "Damage".
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.LegendsEntities;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;

public class SteveBlockProjectile extends ThrowableItemProjectile {

    /**
     * A limit measured against f_19797_; once f_19797_ exceeds 60, the tick discards the
     * projectile on the server.
     */
    private static final int MAX_LIFETIME = 60;

    private float damage = 10.0f;

    public SteveBlockProjectile(EntityType<? extends SteveBlockProjectile> type, Level level) {
        super(type, level);
        this.m_20242_(true);
    }

    /**
     * Stores the carried block through m_37446_ and overrides the default damage of 10.
     */
    public SteveBlockProjectile(Level level, LivingEntity owner, ItemStack block, float damage) {
        super(LegendsEntities.STEVE_BLOCK_PROJECTILE.get(), owner, level);
        this.m_20242_(true);
        this.m_37446_(block);
        this.damage = damage;
    }

    protected Item m_7881_() {
        return Items.f_42329_;
    }

    @Override
    protected boolean m_5603_(Entity entity) {
        Entity owner = this.m_19749_();
        if (entity == owner || entity instanceof IronGolem) {
            return false;
        }
        if (entity instanceof ArmorStand armorStand && armorStand.m_31677_()) {
            return false;
        }
        // Checks the alliance both ways, so a relation declared by either side spares the entity.
        if (owner != null && (owner.m_7307_(entity) || entity.m_7307_(owner))) {
            return false;
        }
        return super.m_5603_(entity);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        // The target is re-run through the m_5603_ override, so a filtered entity takes no damage
        // and the projectile is not discarded.
        if (!this.m_9236_().f_46443_
                && this.m_19749_() instanceof LivingEntity owner
                && result.m_82443_() instanceof LivingEntity target
                && this.m_5603_(target)) {
            // The projectile is discarded whether or not m_6469_ accepts the damage.
            target.m_6469_(LegendsDamageSource.bludgeoning(this.m_9236_(), target, owner, 0, true, false), damage);
            this.m_146870_();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        // Any block hit removes the projectile server-side, after the base handling.
        if (!this.m_9236_().f_46443_) {
            this.m_146870_();
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_9236_().f_46443_ && this.f_19797_ > MAX_LIFETIME) {
            this.m_146870_();
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Persists the current damage so that a reloaded projectile keeps its value.
        tag.m_128350_("Damage", this.damage);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // When the key is missing, the value already in damage is kept, either the default of 10
        // or whatever the constructor set.
        if (tag.m_128441_("Damage")) {
            this.damage = tag.m_128457_("Damage");
        }
    }

    /**
     * Uses Forge NetworkHooks to build the spawn packet for clients.
     */
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
