/*
 * Implements a timed rage buff. Activation resets the player's rage to zero and runs for 200
 * ticks. Hitting a living target adds 6 rage and being hurt adds 4. Rage is stored through
 * SuperHeroesPlayerHelper and turned into a 0..1 scale by dividing by 15 and clamping. That scale
 * sets the bonus damage and cooldown cut for abilities activated while raging, the cut to incoming
 * damage and the particle count. resetTicks also clears the rage.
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
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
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
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.EventPriority;

public class ViltrumiteRageAbility extends LegendsAssignableAbility {

    private int duration = 200;
    private int maxRage = 15;
    private float maxDamageBonus = 15.0F;
    private float maxCooldownReduction = 0.15F;
    private float maxDamageReduction = 0.50F;
    private float unstoppableChance = 0.05F;
    private int unstoppableDuration = 40;
    /**
     * Comes to 800 ticks and includes the 200-tick duration. The description subtracts the
     * duration to show the 600 ticks left after the effect ends.
     */
    private int cooldown = duration + 600;

    public ViltrumiteRageAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType, 0);
        // Each constructed instance registers its own listener, bound to that instance, at the
        // highest priority.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGHEST, this::onAbilityActivated);
    }

    // Abilities cast while raging gain bonus damage and shorter cooldowns, scaled by the current rage
    private void onAbilityActivated(ActivateLegendsAbilityEvent.Post event) {
        Player player = event.getPlayer();
        // Skips the update when the level's f_46443_ flag is set or this ability is not active for
        // the player.
        if (player.m_9236_().f_46443_ || !isActive(player)) {
            return;
        }

        float rageScale = getRageScale(player);
        // With zero stacks the scale is 0, so the activated ability's values are left untouched.
        if (rageScale <= 0.0F) {
            return;
        }

        // For example, 9 stacks give a scale of 0.6, so 15 × 0.6 = +9 damage.
        event.getAbility().setDamage(player, event.getAbility().getDamage(player) + (this.maxDamageBonus * rageScale), true);

        // At a scale of 0.6 the factor is 1 − 0.15 × 0.6 = 0.91, so a 100-tick cooldown becomes
        // 91. At full rage the factor is 0.85. The max(0) clamps stop the results going negative.
        float cooldownScale = 1.0F - (this.maxCooldownReduction * rageScale);
        int scaledCooldown = Math.max(0, Math.round(event.getAbility().getCooldown(player) * cooldownScale));
        int scaledMaxCooldown = Math.max(0, Math.round(event.getAbility().getMaxCooldown(player) * cooldownScale));

        event.getAbility().setCooldown(player, scaledCooldown, true);
        event.getAbility().setMaxCooldown(player, scaledMaxCooldown, true);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Lose yourself in the fight. Dealing and taking hits builds rage, granting up to +15 ability damage, -15% ability cooldowns, and 50% damage reduction for 10 seconds. When attacked, you have a 5% chance to gain Unstoppable for 2 seconds."));
        return list;
    }

    public SoundEvent getCastSound(LivingEntity caster) {
        return SoundEvents.f_215769_;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Rage is cleared before setAbility so leftover stacks from an earlier activation don't
        // carry over.
        SuperHeroesPlayerHelper.setViltrumiteRage(player, 0);
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), 0.0F, this.cooldown, 0.0F);
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_215769_, 0.8F, 1.40F);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        super.resetTicks(entity, playSounds);
        // Clears rage on every tick reset, so stale stacks can't keep feeding damage reduction or
        // bonuses.
        SuperHeroesPlayerHelper.setViltrumiteRage(entity, 0);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        // Runs every 10 ticks, and only in a ServerLevel. Particles spawn at three quarters of the
        // player's height with a spread of 0.35. Their count is max(1, stacks / 4), so 0 to 7
        // stacks give 1 and 12 stacks give 3.
        if (event.getEntity() instanceof Player player && isActive(player) && !player.m_9236_().f_46443_ && player.f_19797_ % 10 == 0 && player.m_9236_() instanceof ServerLevel serverLevel) {
            int stacks = getRageStacks(player);
            serverLevel.m_8767_(ParticleTypes.f_123792_, player.m_20185_(), player.m_20186_() + (player.m_20206_() * 0.75D), player.m_20189_(), Math.max(1, stacks / 4), 0.35D, 0.35D, 0.35D, 0.02D);
        }
    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);
        Player player = event.getEntity();
        if (player == null || !isActive(player)) {
            return;
        }
        // Rage is only added when the target is a LivingEntity that passes m_6084_.
        if (event.getTarget() instanceof LivingEntity target && target.m_6084_()) {
            addRage(player, 6);
        }
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if (!(event.getEntity() instanceof Player player) || !isActive(player)) {
            return;
        }

        // Rage is added before the reduction is read, so the incoming hit already counts itself.
        // From 0 stacks, the first hit uses 4/15.
        addRage(player, 4);

        if (!event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
            // At 4 stacks the reduction is 0.5 × 4/15 ≈ 0.133, so 10 damage becomes about 8.67. At
            // 15 or more stacks, damage is halved. Sources tagged BYPASSES_DAMAGE_REDUCTION keep
            // their full amount.
            event.setAmount(event.getAmount() * (1.0F - getCurrentDamageReduction(player)));
        }

        // Rolls a 5% chance on each hit. The roll is skipped while UNSTOPPABLE is already present,
        // so a running effect is not refreshed. Each success grants 40 ticks.
        if (!player.m_9236_().f_46443_ && !player.m_21023_(LegendsAbilities.UNSTOPPABLE.get()) && player.m_217043_().m_188501_() <= this.unstoppableChance) {
            LegendsAbilities.addEffect(player, LegendsAbilities.UNSTOPPABLE.get(), this.unstoppableDuration, 1);
            LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11871_, 0.65F, 0.65F);
        }
    }

    public float getCurrentDamageReduction(Player player) {
        // Returns 0 whenever the ability is inactive, so callers can query this without checking
        // activity first.
        return isActive(player) ? this.maxDamageReduction * getRageScale(player) : 0.0F;
    }

    public int getRageStacks(Player player) {
        return SuperHeroesPlayerHelper.getViltrumiteRage(player);
    }

    public float getRageScale(Player player) {
        // The clamp caps the scale at 1 when stacks exceed 15 (for example, 20 gives 1.0) and
        // floors it at 0.
        return Mth.m_14036_((float)getRageStacks(player) / (float)this.maxRage, 0.0F, 1.0F);
    }

    private void addRage(Player player, int amount) {
        SuperHeroesPlayerHelper.addViltrumiteRage(player, amount);
    }
}
