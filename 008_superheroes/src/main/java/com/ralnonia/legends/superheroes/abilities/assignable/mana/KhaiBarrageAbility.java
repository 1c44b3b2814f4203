/*
 * Runs a timed barrage that roots the player and, on the server, fires spread projectiles each
 * tick inside a firing window. onActivate registers the duration, cost, damage, cooldown and range
 * through LegendsAbilities.setAbility, and isActive and getCurrentTick then drive update and
 * onHurt. While the ability is active, update zeroes the player's motion every tick and onHurt
 * scales incoming damage to 75% unless the source bypasses reduction. getDescription builds its
 * tooltip from the same fields, so changing a field changes both the behaviour and the text.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.KhaiBarrageBulletEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class KhaiBarrageAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    /**
     * Timing values are in ticks and are compared with getCurrentTick, so fireStart and fireEnd
     * only matter while they lie inside the duration.
     */
    private int duration = 100;
    private int fireStart = 10;
    /**
     * Firing covers tick values 10 to 89, which is 80 ticks; at bulletsPerTick = 6 that is at most
     * 480 projectiles per activation.
     */
    private int fireEnd = 90;
    /**
     * The stored cooldown includes the active duration (100 + 220 = 320), and the tooltip
     * subtracts it again to show 220 ticks.
     */
    private int cooldown = duration + 220;
    private float damage = 6.0f;
    private float range = 50.0f;
    private int bulletsPerTick = 6;

    public KhaiBarrageAbility(final String nameAbility, final MobEffectCategory mobEffectCategory, final AbilityCategory categoryType, final AbilityType type, final int defaultCost) {
        super(nameAbility, mobEffectCategory, categoryType, type, defaultCost);
    }

    public List<Component> getDescription() {
        final List<Component> description = new ArrayList<Component>();
        description.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + this.m_19482_().getString()));
        description.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Category: " + String.valueOf(ChatFormatting.BLUE) + this.getCategoryType()));
        description.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Type: " + String.valueOf(ChatFormatting.BLUE) + this.getType()));
        description.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cost: " + String.valueOf(ChatFormatting.BLUE) + this.getDefaultCost()));
        description.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Damage: " + String.valueOf(ChatFormatting.BLUE) + this.damage + " per plasma round"));
        description.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Duration: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.duration)));
        description.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        description.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Range: " + String.valueOf(ChatFormatting.BLUE) + this.range));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Drop to your knees and transform the Scarab into a giant plasma machine gun, saturating the entire forward cone with plasma fire. Giving you 25% Damage Reduction."));
        return description;
    }

    public void onActivate(final Player player, final Map<Integer, Boolean> integerBooleanMap) {
        // Registers the full cooldown value, which already contains the duration, together with
        // the damage, range and the default cost.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
    }

    @Override
    public void onHurt(final LivingHurtEvent event) {
        super.onHurt(event);
        // The parent handler always runs first, and the reduction is applied only while active and
        // when the source lacks the bypass tag; for example, 8 incoming damage becomes 6.
        if (!this.isActive(event.getEntity()) || event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
            return;
        }
        // 25% damage reduction while the barrage is active
        event.setAmount(event.getAmount() * 0.75f);
    }

    @Override
    public void update(final LivingEvent.LivingTickEvent event) {
        super.update(event);
        // The reduction and the rooting apply only to players, because other living entities
        // return here.
        if (!(event.getEntity() instanceof final Player player) || !this.isActive(player)) {
            return;
        }
        // Player stays rooted in place while firing
        player.m_20256_(Vec3.f_82478_);
        player.f_19864_ = true;
        final int tick = this.getCurrentTick(player);
        // Projectiles are spawned only when the level is not client side, and only for ticks in
        // the half-open window [fireStart, fireEnd).
        if (!player.m_9236_().f_46443_ && tick >= this.fireStart && tick < this.fireEnd) {
            for (int index = 0; index < this.bulletsPerTick; ++index) {
                this.fireBullet(player);
            }
            // The sound plays on every other firing tick, with a pitch picked between 1.45 and
            // 1.7.
            if (tick % 2 == 0) {
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.REPULSOR_BLAST_ALT, 0.24f, 1.45f + player.m_217043_().m_188501_() * 0.25f);
            }
        }
    }

    /**
     * Each call spawns one projectile near the player's eyes, with a random sideways offset and a
     * random aim spread.
     */
    private void fireBullet(final Player player) {
        Vec3 direction = player.m_20154_().m_82541_();
        // The vertical component is dropped so the spawn offset stays level, and looking straight
        // up or down leaves a near-zero vector that is replaced by +Z.
        direction = new Vec3(direction.f_82479_, 0.0, direction.f_82481_);
        if (direction.m_82556_() <= 1.0E-6) {
            direction = new Vec3(0.0, 0.0, 1.0);
        }
        // The vector is normalized again because removing the vertical part shortens it.
        direction = direction.m_82541_();
        // Crossing with the world up axis gives a horizontal side axis for the lateral spread.
        final Vec3 right = direction.m_82537_(new Vec3(0.0, 1.0, 0.0)).m_82541_();
        // The spawn point starts at the eye position, moves 0.42 back, shifts a random amount up
        // to ±0.425 along the side axis, and is lifted 0.18.
        final Vec3 spawn = player.m_146892_().m_82546_(direction.m_82490_(0.42))
                .m_82549_(right.m_82490_((player.m_217043_().m_188500_() - 0.5) * 0.85))
                .m_82520_(0.0, 0.18, 0.0);
        // The spread is up to ±12 degrees of yaw and ±8 degrees of pitch, added to the player's
        // full rotation (pitch included), so shots follow the real look direction even though the
        // spawn offset is flattened.
        final float yaw = (player.m_217043_().m_188501_() * 2.0f - 1.0f) * 12.0f;
        final float pitch = (player.m_217043_().m_188501_() * 2.0f - 1.0f) * 8.0f;
        // Damage comes from getDamage(player) rather than straight from the damage field.
        final KhaiBarrageBulletEntity bullet = new KhaiBarrageBulletEntity(player.m_9236_(), player, this.getDamage(player));
        bullet.m_6034_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_);
        bullet.m_37251_(player, player.m_146909_() + pitch, player.m_146908_() + yaw, 0.0f, 5.5f, 0.0f);
        player.m_9236_().m_7967_(bullet);
    }

    @Override
    public boolean getRestrictiveState(final LivingEntity livingEntity) {
        // The ability counts as restrictive for exactly as long as it is active.
        return this.isActive(livingEntity);
    }
}
