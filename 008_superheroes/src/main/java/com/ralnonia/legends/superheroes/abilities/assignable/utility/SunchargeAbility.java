/*
 * Runs a timed self-buff: activation starts a 120-tick ability with a 720 cooldown, and the first
 * 20 ticks are a charge phase before the empowered phase begins. While the player is empowered, a
 * listener on other abilities' Post activation events adds damage and range bonuses to them,
 * scaled by the player's Solar Energy from the superhero capability. onHurt cuts incoming damage
 * by 10% when empowered above 80 energy. update plays a sound when the charge phase ends and
 * spawns a rotating particle ring, which grows once the buff is live.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.ActivateLegendsAbilityEvent;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;

public class SunchargeAbility extends LegendsAssignableAbility {

    /**
     * Tick counts: 20 of charge plus 100 of buff make up the 120-tick total, and the description
     * converts these same fields, so change them together.
     */
    private final int chargeDuration = 20;
    private final int buffDuration = 100;
    private final int totalDuration = 120;
    /**
     * The comparison is strict, so at exactly 80 energy there is no reduction and at 81 there is.
     */
    private final int damageReductionThreshold = 80;
    private final float maxDamageBonus = 10.0F;
    private final float maxRangeBonus = 10.0F;
    private final float bonusDamageReduction = 0.10F;
    /**
     * The full 720 goes to setAbility, but the description shows 720 - 120 = 600, the wait left
     * after the effect ends.
     */
    private final int cooldown = 720;

    public SunchargeAbility(String name, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, effectType, categoryType, type, defaultCost);
        // The listener is added at LOWEST priority, so higher-priority listeners on the same Post
        // event run first and the bonus lands on whatever values they leave. One listener is added
        // per constructed instance.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.LOWEST, this::onActivateAbility);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(totalDuration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - totalDuration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Take 1 second to charge your body with Solar Energy, then empower your abilities for 5 seconds. Ability damage and range scale with your Solar Energy, up to +10 damage and +10 range. If above 80 Solar Energy, Suncharge also gives 10% damage reduction."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // setAbility starts the tick counter that getCurrentTick reads, and that counter decides
        // the charge and empowered phases.
        LegendsAbilities.setAbility(player, this, totalDuration, getDefaultCost(), 0.0F, cooldown, 0.0F);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.HEALING, 0.9F, 1.2F);
    }

    public void onActivateAbility(ActivateLegendsAbilityEvent.Post ev) {
        Player player = ev.getPlayer();
        // Skips when the level's f_46443_ flag is set or the player is not yet empowered. It also
        // skips Suncharge's own activation so it never buffs itself.
        if (player.m_9236_().f_46443_ || !isEmpowered(player) || ev.getAbility() == this) return;

        float damageBonus = getCurrentDamageBonus(player);
        // Only abilities that already deal damage gain the bonus. With 50 energy the bonus is 5,
        // so an 8-damage ability becomes 13.
        if (damageBonus > 0.0F && ev.getAbility().getDamage(player) > 0.0F) {
            ev.getAbility().setDamage(player, ev.getAbility().getDamage(player) + damageBonus, true);
        }

        float rangeBonus = getCurrentRangeBonus(player);
        // getRange is a double, so the sum is cast to float for setRange. Abilities with zero
        // range are left alone.
        if (rangeBonus > 0.0F && ev.getAbility().getRange(player) > 0.0D) {
            ev.getAbility().setRange(player, (float)(ev.getAbility().getRange(player) + rangeBonus), true);
        }
    }

    @Override
    public SoundEvent getCastSound(LivingEntity player) {
        return SoundEvents.f_11736_;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent ev) {
        super.update(ev);
        if (!(ev.getEntity() instanceof Player player) || !isActive(player) || !(player.m_9236_() instanceof ServerLevel serverLevel)) return;

        // Equality makes the sound play once, on tick 20. Empowerment starts the tick after,
        // because isEmpowered uses a strict greater-than.
        if (getCurrentTick(player) == chargeDuration) {
            LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11739_, 1.0f, 1.15F);
        }

        // Particles appear only when f_19797_ is a multiple of 4, with 6 per burst once empowered
        // and 3 while charging.
        if (player.f_19797_ % 4 == 0) {
            spawnSolarParticles(serverLevel, player, isEmpowered(player) ? 6 : 3);
        }
    }

    @Override
    public void onHurt(LivingHurtEvent ev) {
        super.onHurt(ev);
        if (!(ev.getEntity() instanceof Player player) || !hasDamageReduction(player) || ev.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) return;
        // A multiplier of 0.9 is the 10% reduction: a 20-damage hit becomes 18. Sources tagged
        // BYPASSES_DAMAGE_REDUCTION returned early above.
        ev.setAmount(ev.getAmount() * 0.9F);
    }

    private boolean isEmpowered(LivingEntity entity) {
        return entity instanceof Player player && isActive(player) && getCurrentTick(player) > chargeDuration;
    }

    private float getCurrentDamageBonus(Player player) {
        if (!isEmpowered(player)) return 0.0F;
        // Scale is energy / 100, so 50 energy gives 10 * 0.5 = 5 bonus. The range bonus uses the
        // same scale.
        return maxDamageBonus * getSolarScale(player);
    }

    private float getCurrentRangeBonus(Player player) {
        if (!isEmpowered(player)) return 0.0F;
        return maxRangeBonus * getSolarScale(player);
    }

    private boolean hasDamageReduction(Player player) {
        return isEmpowered(player) && getSolarEnergy(player) > damageReductionThreshold;
    }

    private float getSolarScale(Player player) {
        // Dividing by 100.0F keeps this a float division, so 50 gives 0.5 and not 0. The result is
        // bounded between 0 and 1 by the Mth call.
        return Mth.m_14036_(getSolarEnergy(player) / 100.0F, 0.0F, 1.0F);
    }

    private int getSolarEnergy(Player player) {
        // Without the capability, energy counts as 0, which gives no bonus and no damage
        // reduction.
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY)
                .map(heroData -> ((ISuperHeroesPlayer) heroData).getSolarEnergy())
                .orElse(0);
    }

    private void spawnSolarParticles(ServerLevel level, LivingEntity entity, int count) {
        double baseX = entity.m_20185_();
        double baseZ = entity.m_20189_();

        for (int i = 0; i < count; i++) {
            // Points are spaced evenly (6 points sit 60 degrees apart), and the f_19797_ * 0.18
            // term shifts the angle each burst so the ring turns.
            double angle = (Math.PI * 2.0D / count) * i + (entity.f_19797_ * 0.18D);
            // The ring widens from 1.0 to 1.45 blocks once the player is empowered.
            double radius = isEmpowered(entity) ? 1.45D : 1.00D;
            double x = baseX + Math.cos(angle) * radius;
            double z = baseZ + Math.sin(angle) * radius;
            // Height starts 0.4 above m_20186_(), with a per-particle offset scaled by 1.2 from
            // the entity's m_217043_() source.
            double y = entity.m_20186_() + 0.4D + entity.m_217043_().m_188500_() * 1.2D;
            level.m_8767_(SuperHeroesParticles.SOLAR.get(), x, y, z, 1, 0.05D, 0.12D, 0.05D, 0.01D);
        }
    }
}
