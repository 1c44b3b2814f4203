/*
 * Runs a timed rage ability that only starts while the player is hulked out, keeping its
 * per-player counters in a "RagedFrenzyData" compound inside the player's persistent data.
 * Activation clears those counters and registers the ability's duration and cooldown with
 * LegendsAbilities. While the ability is active, hurt events cut incoming damage and turn it into
 * damage taken, AoE charge and gamma rage. Server ticks count down the punch cooldown, and attacks
 * can grant Gamma Fury. Callers read the results through getSpeedBonus, getPunchDamageMultiplier
 * and consumeChargedPunch.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class RagedFrenzyAbility extends LegendsAssignableAbility {
    /**
     * Keys inside the ability's own compound; resetFrenzyData clears all three together on
     * activation and on reset.
     */
    private static final String TAG_DAMAGE_TAKEN = "raged_frenzy_damage_taken";
    private static final String TAG_AOE_CHARGE = "raged_frenzy_aoe_charge";
    private static final String TAG_PUNCH_COOLDOWN = "raged_frenzy_punch_cooldown";

    /**
     * Tick counts at 20 ticks per second: 160 ticks is 8 seconds and 760 ticks is 38 seconds, both
     * passed to setAbility on activation.
     */
    private final int duration = 20 * 8;
    private final int cooldown = 20 * 38;

    /**
     * Each 8 points of reduced damage taken gives one stack, up to 10 stacks; each stack adds 6%
     * punch damage, so full stacks give a 1.6x multiplier.
     */
    private static final float DAMAGE_PER_STACK = 8.0f;
    private static final int stacks = 10;
    private static final float BONUS_DAMAGE_PER_STACK = 0.06f;
    /**
     * Number of counted hits needed before a charged punch can be consumed; addAoeCharge never
     * stores more than this.
     */
    private static final int AOE_REQUIRED_CHARGE = 3;

    public RagedFrenzyAbility(String name, MobEffectCategory category, AbilityCategory type,
                              AbilityType executionType) {
        super(name, category, type, executionType, 0);
    }


    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // Only the duration line is derived from a field; the other numbers are fixed text.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(600)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "You gain 10% damage reduction, increased Rage gain, and a 15% chance to gain Gamma Fury on attack."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "The more damage you take during this state, the harder and faster you become."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Taking enough punishment empowers your punches to unleash area damage."));
        return list;
    }

    /**
     * Returns without setting the ability when the player is not hulked out. The counters are
     * cleared before setAbility so stacks from an earlier activation do not carry over.
     */
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        if (!SuperHeroesPlayerHelper.isHulkedOut(player))
            return;

        this.resetFrenzyData(player);
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), 0.0F, this.cooldown, 3.0F);
    }

    @Override
    public void onResetAbility(LivingEntity entity) {
        // Only players have frenzy data; other entities just get the base reset.
        super.onResetAbility(entity);
        if (entity instanceof Player player)
            this.resetFrenzyData(player);
    }

    // Reduces incoming damage by 10% and turns the rest into frenzy stacks, AoE charge and rage
    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if (!(event.getEntity() instanceof Player player) || !this.isActive(player))
            return;

        // Damage tagged to bypass reduction is neither reduced nor counted toward stacks, charge
        // or rage.
        if (event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION))
            return;

        float originalAmount = event.getAmount();
        // Example: a 10-point hit becomes 9, adds 9 to damage taken and one AoE charge, and gives
        // floor(9 * 0.35) = 3 rage.
        float reducedAmount = originalAmount * 0.9F;
        event.setAmount(reducedAmount);

        this.addDamageTaken(player, reducedAmount);
        this.addAoeCharge(player, 1);

        // Math.max keeps the gain at least 1 for small hits (2 damage: 1.8 * 0.35 = 0.63, floored
        // to 0, raised to 1), and the new rage total is capped at 100.
        int gammaRageGain = Math.max(1, Mth.m_14143_(reducedAmount * 0.35F));
        SuperHeroesPlayerHelper.setGammaRage(player,
                Math.min(100, SuperHeroesPlayerHelper.getGammaRage(player)
                        + gammaRageGain));
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Runs only on the server while the ability is active, so the cooldown does not count down
        // while the ability is inactive.
        if (!(event.getEntity() instanceof Player player) || player.m_9236_().f_46443_ || !this.isActive(player))
            return;

        int punchCooldown = this.getPunchCooldown(player);
        if (punchCooldown > 0)
            this.setPunchCooldown(player, punchCooldown - 1);
    }

    /**
     * Returns false on the client, while inactive, below 3 charge, or during the punch cooldown.
     * Otherwise it spends all charge, starts a 20-tick cooldown and returns true, so one full
     * charge yields at most one true result.
     */
    public boolean consumeChargedPunch(Player player) {
        if (player.m_9236_().f_46443_ || !this.isActive(player))
            return false;

        if (this.getAoeCharge(player) < AOE_REQUIRED_CHARGE || this.getPunchCooldown(player) > 0)
            return false;

        this.setAoeCharge(player, 0);
        this.setPunchCooldown(player, 20);
        return true;
    }

    public int getSpeedBonus(Player player) {
        if (!this.isActive(player))
            return 0;

        // Half the stacks rounded down, capped at 5: 7 stacks gives 3, and 10 stacks gives 5.
        int stacks = this.getFrenzyStacks(player);
        return Math.min(5, stacks / 2);
    }

    public float getPunchDamageMultiplier(Player player) {
        if (!this.isActive(player))
            return 1.0F;

        // Example: 5 stacks gives 1 + 0.06 * 5 = 1.3.
        return 1.0F + BONUS_DAMAGE_PER_STACK * this.getFrenzyStacks(player);
    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);
        Player player = event.getEntity();
        if (!this.isActive(player) || player.m_9236_().f_46443_)
            return;

        // Each server-side attack while active sets the gamma-attack value to 60. A random float
        // below 0.15 then adds one Gamma Fury stack and plays a sound at half volume.
        SuperHeroesPlayerHelper.setLastTimeGammaAttacked(player, 60);
        if (player.m_9236_().m_213780_().m_188501_() < 0.15D) {
            SuperHeroesPlayerHelper.addGammaFuryStacks(player, 1);
            LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11871_, 0.5f, 1.0f);
        }
    }

    private int getFrenzyStacks(Player player) {
        float damageTaken = this.getDamageTaken(player);
        // Truncating division then clamping to 0..10: 27 damage gives 3 stacks, and 200 damage
        // still gives 10.
        return Mth.m_14045_((int) (damageTaken / DAMAGE_PER_STACK), 0, stacks);
    }

    private CompoundTag getAbilityTag(Player player) {
        CompoundTag persistent = player.getPersistentData();
        // The compound is created on first access, so every reader gets a tag; keys never written
        // read as 0.
        if (!persistent.m_128441_("RagedFrenzyData"))
            persistent.m_128365_("RagedFrenzyData", new CompoundTag());
        return persistent.m_128469_("RagedFrenzyData");
    }

    private void resetFrenzyData(Player player) {
        CompoundTag tag = this.getAbilityTag(player);
        tag.m_128350_(TAG_DAMAGE_TAKEN, 0.0F);
        tag.m_128405_(TAG_AOE_CHARGE, 0);
        tag.m_128405_(TAG_PUNCH_COOLDOWN, 0);
    }

    private float getDamageTaken(Player player) {
        return this.getAbilityTag(player).m_128457_(TAG_DAMAGE_TAKEN);
    }

    private void addDamageTaken(Player player, float amount) {
        CompoundTag tag = this.getAbilityTag(player);
        // The total grows without a cap, and the stack cap is applied only when it is read.
        tag.m_128350_(TAG_DAMAGE_TAKEN, tag.m_128457_(TAG_DAMAGE_TAKEN) + amount);
    }

    private int getAoeCharge(Player player) {
        return this.getAbilityTag(player).m_128451_(TAG_AOE_CHARGE);
    }

    private void setAoeCharge(Player player, int charge) {
        this.getAbilityTag(player).m_128405_(TAG_AOE_CHARGE, charge);
    }

    private void addAoeCharge(Player player, int amount) {
        CompoundTag tag = this.getAbilityTag(player);
        // Clamped at 3 so hits taken while already charged are not banked for a later punch.
        tag.m_128405_(TAG_AOE_CHARGE, Math.min(AOE_REQUIRED_CHARGE, tag.m_128451_(TAG_AOE_CHARGE) + amount));
    }

    private int getPunchCooldown(Player player) {
        return this.getAbilityTag(player).m_128451_(TAG_PUNCH_COOLDOWN);
    }

    private void setPunchCooldown(Player player, int cooldown) {
        // Counted down by one per active server tick in update, and checked in
        // consumeChargedPunch.
        this.getAbilityTag(player).m_128405_(TAG_PUNCH_COOLDOWN, cooldown);
    }
}
