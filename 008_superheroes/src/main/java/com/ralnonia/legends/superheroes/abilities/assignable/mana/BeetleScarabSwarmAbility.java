/*
 * Launches a swarm of scarab projectiles. After activation, each update tick from 10 to 19 where
 * f_46443_ is false releases one pair, one scarab per side, for up to twenty scarabs. Each pair
 * rescans for valid enemies ahead of the player. Each scarab spawns just behind the eyes and takes
 * one of those enemies as its seed target, chosen by its sequence number.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.BeetleScarabSwarmEntity;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class BeetleScarabSwarmAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    private int duration=20;
    private int damage=15;
    /**
     * Derived from the duration: 20 + 240 = 260 ticks, while the tooltip shows cooldown minus
     * duration, 240 ticks.
     */
    private int cooldown=duration+240;
    private float range=50;

    public BeetleScarabSwarmAbility(String abilityName, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType type, int cost) {
        super(abilityName, effectType, categoryType, type, cost);
    }

    public List<Component> getDescription() {
        List<Component> tooltips=new ArrayList<>();

        tooltips.add(Component.m_237113_(ChatFormatting.GRAY+""+this.m_19482_().getString()));
        tooltips.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+this.getCategoryType()));
        tooltips.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+this.getType()));
        tooltips.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
        tooltips.add(Component.m_237113_(ChatFormatting.GRAY+"Damage: "+ChatFormatting.BLUE+this.damage));
        tooltips.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(cooldown-duration)));
        tooltips.add(Component.m_237113_(ChatFormatting.GRAY+"Range: "+ChatFormatting.BLUE+this.range));
        tooltips.add(Component.m_237113_(" "));
        tooltips.add(Component.m_237113_(ChatFormatting.GRAY+"Release a spiraling swarm of miniature scarabs from your back. Scarabs seek enemies ahead and detonate on impact, potentially applying vulnerability, slowness, weakness, or stagger for 2 seconds."));

        return tooltips;
    }

    public void onActivate(Player player, Map<Integer, Boolean> modifiers) {
        LegendsAbilities.setAbility(player,this,this.duration,this.getDefaultCost(),this.damage,this.cooldown,this.range);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent e) {
        super.update(e);
        if (!(e.getEntity() instanceof Player player) || !this.isActive(player) || player.m_9236_().f_46443_) {
            return;
        }
        int tick = this.getCurrentTick(player);
        // A window of ten ticks, 10 through 19, so ten pairs per activation.
        if (tick < 10 || tick >= 20) {
            return;
        }

        releasePair(player, tick);
    }

    private void releasePair(Player player, int tick) {
        List<LivingEntity> targets = findTargets(player);
        // Sequence numbers are tick*2 for side -1 and tick*2+1 for side 1; tick 10 gives 20 and
        // 21, so the run covers 20 to 39 without repeats.
        spawnScarab(player, -1, tick * 2, targets);
        spawnScarab(player, 1, tick * 2 + 1, targets);
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11691_, 0.35F, 1.6F + player.m_217043_().m_188501_() * 0.25F);
    }

    private void spawnScarab(Player player, int side, int sequence, List<LivingEntity> targets) {
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 forward = new Vec3(look.f_82479_, 0.0D, look.f_82481_);
        // Looking almost straight up or down leaves no horizontal component, so a fixed +Z forward
        // keeps the normalize and the cross product defined.
        if (forward.m_82556_() <= 1.0E-6D) {
            forward = new Vec3(0.0D, 0.0D, 1.0D);
        }
        forward = forward.m_82541_();

        // Crossing forward with world up gives a horizontal sideways axis; side -1 or 1 places the
        // scarab 0.48 blocks to either side.
        Vec3 right = forward.m_82537_(new Vec3(0.0D, 1.0D, 0.0D)).m_82541_();
        double wave = 0.48D * side;
        // Spawn point: the eyes moved 0.28 back, 0.48 sideways, and down by 0.35, 0.23 or 0.11
        // depending on sequence % 3; sequence 20 gives 0.11 below eye level.
        Vec3 spawn = player.m_146892_()
                .m_82546_(forward.m_82490_(0.28D))
                .m_82549_(right.m_82490_(wave))
                .m_82520_(0.0D, -0.35D + (sequence % 3) * 0.12D, 0.0D);

        // Round-robin over targets sorted nearest first: with three targets, sequences 20, 21 and
        // 22 seed targets 2, 0 and 1. No targets gives a null seed.
        LivingEntity seed = targets.isEmpty() ? null : targets.get(sequence % targets.size());
        BeetleScarabSwarmEntity scarab = new BeetleScarabSwarmEntity(
                player.m_9236_(),
                player,
                this.getDamage(player),
                seed,
                look,
                side,
                sequence
        );
        scarab.m_6034_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_);
        player.m_9236_().m_7967_(scarab);
    }

    private List<LivingEntity> findTargets(Player player) {
        Vec3 center = player.m_146892_();
        Vec3 look = player.m_20154_().m_82541_();
        // The box is only a coarse prefilter; the squared-distance check below trims its corners
        // to a true sphere of the range.
        AABB area = player.m_20191_().m_82400_(this.getRange(player));
        List<LivingEntity> targets = new ArrayList<>();
        for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, area)) {
            if (!(entity instanceof ArmorStand) && SuperHeroesPlayerHelper.isValidTarget(player, entity)) {
                Vec3 delta = entity.m_146892_().m_82546_(center);
                if (delta.m_82556_() > this.getRange(player) * this.getRange(player)) {
                    continue;
                }
                // A dot product of 0.35 or more between the unit direction and the look vector
                // keeps targets within about 70 degrees of where the player faces.
                Vec3 direction = delta.m_82541_();
                // Only targets roughly in front of the player
                if (direction.m_82526_(look) >= 0.35D) {
                    targets.add(entity);
                }
            }
        }
        // Nearest first, by squared distance to the player.
        targets.sort(Comparator.comparingDouble(player::m_20280_));
        return targets;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entityLivingBase) {
        // The restriction holds while the ability is active.
        return this.isActive(entityLivingBase);
    }
}
