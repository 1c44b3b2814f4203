/*
 * Implements a timed power-up that is started through onActivate for players or onActivateEntity
 * for other living entities; both register it with LegendsAbilities with range 3.0. While isActive
 * holds, onHurt scales incoming damage to 85% and shocks a living attacker after physical hits. In
 * the same state, update removes GROUNDED and boosts horizontal speed during sprint-flight. It
 * also strikes nearby entities when the entity swings on an ability tick that is a multiple of 20.
 * getDescription states these effects as text.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class ElectroMagneticHarnessAbility extends LegendsAssignableAbility
{
    /**
     * Active time handed to setAbility; the cooldown is derived from it.
     */
    private int duration = 120;
    private int cooldown;

    public ElectroMagneticHarnessAbility(String name, MobEffectCategory type, AbilityCategory baseType, AbilityType activation)
    {
        super(name, type, baseType, activation, 0);
        // 120 + 600 = 720; getDescription shows 720 - 120 = 600 as the cooldown.
        cooldown = duration+600;
    }

    @Override
    public boolean onActivateEntity(LivingEntity entity)
    {
        // Same registration as onActivate but for any living entity, and it always returns true
        // afterwards.
        LegendsAbilities.setAbility(entity, this, duration, getDefaultCost(), 0.0f, cooldown, 3.0F);
        return true;
    }

    public List<Component> getDescription()
    {
        List<Component> description = new ArrayList<>();

        description.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown-duration)));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "While this is active you push your Power-Pack beyond its capable limits, " +
                "causing a huge increase to your strength and flight. Takes 15% Reduced Damage while active " +
                "also giving you AOE punches while electrocuting anyone who dares punch you and grounding immunity."));

        return description;
    }

    public SoundEvent getCastSound(LivingEntity entity)
    {
        return LegendsSounds.ADRENALINE;
    }

    public SoundEvent getEndSound(LivingEntity entity)
    {
        return LegendsSounds.ADRENALINE_EXHAUSTION;
    }

    @Override
    public void onHurt(LivingHurtEvent event)
    {
        super.onHurt(event);

        LivingEntity player = event.getEntity();

        if (!isActive(player)) return;

        // This is applied before the damage-type check, so every hit taken while active shrinks by
        // 15%: 10 damage becomes 8.5.
        event.setAmount(event.getAmount() * 0.85f);

        // Only physical damage goes on to the counter-shock.
        if (!LegendsDamageSource.isPhysical(event.getSource()))
            return;

        LivingEntity attacker = null;
        Entity source = event.getSource().m_7639_();

        // The causing entity is preferred; the direct entity is used only when the causer is not a
        // living entity or is the defender itself, and neither may be the defender.
        if (source instanceof LivingEntity && (LivingEntity) source != player)
            attacker = (LivingEntity) source;
        else {
            Entity direct = event.getSource().m_7640_();
            if (direct instanceof LivingEntity && (LivingEntity) direct != player)
                attacker = (LivingEntity) direct;
        }

        if (attacker == null)
            return;

        // The attacker takes 5 shock damage credited to the defender. Only if that hurt call
        // succeeds, and only server-side, are two 40-tick effects at amplifier 1 added, the second
        // being STAGGERED.
        if(attacker.m_6469_(LegendsDamageSource.shock(attacker.m_9236_(), attacker, player, 40, false, false), 5.0f))
            if(!attacker.m_9236_().f_46443_) {LegendsAbilities.addEffect(attacker, MobEffects.f_19597_, 40, 1); LegendsAbilities.addEffect(attacker, LegendsAbilities.STAGGERED.get(), 40, 1);}

        // The sound plays whenever an attacker was found, even if the shock did not land.
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.ELECTRIC_IMPACT, 1.0F, 1.0F);
    }

    public void onActivate(Player player, Map<Integer, Boolean> keyBindings)
    {
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), 0.0F, cooldown, 3.0F);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event)
    {
        super.update(event);
        LivingEntity player = event.getEntity();

        if(isActive(player))
        {
            // GROUNDED is removed on every active server tick, so it cannot stay while the ability
            // runs.
            if(!player.m_9236_().f_46443_)
                player.m_21195_(LegendsAbilities.GROUNDED.get());

            // The boost needs sprinting and flying together, with no impairment or restriction
            // reported by EntityHelper.
            if(player.m_20142_() && EntityHelper.isFlying(player) && !EntityHelper.isMobilityImpaired(player) && !EntityHelper.isMovementImpaired(player) && !EntityHelper.isMovementRestricted(player))
            {
                Vec3 lookDirection = player.m_20154_();
                // Each tick adds the look direction times this factor to horizontal velocity and
                // keeps vertical velocity unchanged; facing (0.6, y, 0.8) in the air adds 0.96 to
                // x and 1.28 to z.
                double motionFactor = player.m_20096_() ? 1.8F : 1.6F;

                player.m_20334_(
                        player.m_20184_().f_82479_ + lookDirection.f_82479_ * motionFactor,
                        player.m_20184_().f_82480_,
                        player.m_20184_().f_82481_ + lookDirection.f_82481_ * motionFactor
                );
            }

            // The area strike fires only while the entity is mid-swing and the ability's current
            // tick is a multiple of 20, so a held swing gives at most one strike per 20 ticks.
            if(player.f_20911_ && getCurrentTick(player)%20==0)
            {
                // Targets come from the bounding box grown by getRange on all sides, filtered by
                // line of sight, self, alliance and marker armor stands.
                for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)))) {
                    if (player.m_142582_(entity) && entity != player && !player.m_7307_(entity))
                    {
                        if (entity instanceof ArmorStand && ((ArmorStand) entity).m_31677_())
                            continue;

                        // Each target takes the wielder's melee damage as shock damage, and the
                        // sound plays for each hit that lands.
                        if (entity.m_6469_(LegendsDamageSource.shock(player.m_9236_(), entity, player, 40, false, true), (float) EntityHelper.getMeleeDamage(player)))
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.IMPACT, 5.0F, 1.0F);
                    }
                }
            }
        }
    }
}
