/*
 * Lets a player channel sunlight for a fixed window to regain health and solar energy in pulses.
 * During the channel, movement is restricted and a VULNERABLE effect with amount 25 is applied.
 * onActivate checks for sunlight, starts the ability with its duration and cooldown, and adds the
 * effect. update then runs on each living tick: it ends everything early if sunlight is lost, and
 * otherwise pays out one share of the total gain every 20 ticks. Each total is a base gain, raised
 * by a mastery perk, plus an altitude bonus recomputed from the player's current Y at every pulse.
 * Solar energy is stored in a capability clamped to 0..100.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.IVoidMoves;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.utils.MasteryUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SolarDrainAbility
extends LegendsAssignableAbility
implements IRestictiveAbility,
IVoidMoves {
    private static final int HEAL_INTERVAL = 20;
    private static final int CHANNEL_TICKS = 100;
    private static final int BASE_GAIN = 15;
    private int duration = 100;
    /**
     * With duration 100, the cooldown is 700 ticks. Because it is computed from duration at
     * construction, changing duration also moves the cooldown shown in the tooltip.
     */
    private int cooldown = this.duration + 600;
    private static final float MAX_ALTITUDE_BONUS = 10.0f;
    private static final float MAX_ALTITUDE_Y = 500.0f;

    public SolarDrainAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription() {
        ArrayList<Component> list = new ArrayList<Component>();
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + this.m_19482_().getString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Category: " + String.valueOf(ChatFormatting.BLUE) + this.getCategoryType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Type: " + String.valueOf(ChatFormatting.BLUE) + this.getType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cost: " + String.valueOf(ChatFormatting.BLUE) + this.getDefaultCost()));
        // The cooldown field is passed through BookOfLegends.getTimeConverstion for display, so
        // the tooltip follows any change to it.
        list.add(Component.m_237113_((String)(String.valueOf(ChatFormatting.GRAY) + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.cooldown))));
        list.add(Component.m_237113_(" "));
        // The 5 seconds, 15, +10 and 500 in this text are written by hand. They match duration 100
        // at 20 ticks per second, BASE_GAIN, MAX_ALTITUDE_BONUS and MAX_ALTITUDE_Y, but the text
        // does not change for the perk's higher base of 20.
        list.add(Component.m_237113_((String)String.valueOf(ChatFormatting.GRAY) + "Stand still for 5 seconds as you absorb up to 15 Solar Energy and Health. Restricting your movement, making you 25% vulnerable to attacks. Your Y-Level will depend on how much more you get, maximum additions would be +10 at 500 Y-Level. Must be in Sunlight."));
        return list;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SoundEvents.f_11862_;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keybinds) {
        // Sunlight is checked before setAbility, so activating in shade costs nothing and starts
        // no cooldown.
        if (!this.canAbsorbSunlight(player)) {
            player.m_5661_((Component)Component.m_237113_((String)(String.valueOf(ChatFormatting.RED) + "Must be in sunlight.")), true);
            return;
        }
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), 0.0f, this.cooldown, 0.0f);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.HEALING, 1.0f, 1.0f);
        // The VULNERABLE effect is added only when the level's f_46443_ flag is false, and it
        // lasts exactly as long as the ability.
        if (!player.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(player, LegendsAbilities.VULNERABLE.get(), this.duration, 25);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        block13: {
            // The parent update runs on every tick before any check here. Each break below leaves
            // the method with only that parent work done.
            super.update(event);
            if (!(event.getEntity() instanceof Player)) break block13;
            Player player = (Player)event.getEntity();
            if (!this.isActive(player)) break block13;
            // Losing sunlight mid-channel removes both this ability's effect and VULNERABLE and
            // sends a message, so any pulses not yet paid are forfeited.
            if (!player.m_9236_().f_46443_ && !this.canAbsorbSunlight(player)) {
                player.m_21195_(this);
                player.m_21195_(LegendsAbilities.VULNERABLE.get());
                player.m_5661_((Component)Component.m_237113_((String)(String.valueOf(ChatFormatting.RED) + "Solar Drain ended: no sunlight.")), true);
                return;
            }
            if (player.m_9236_().f_46443_) break block13;
            // Pulses fire only when the current tick is a multiple of 20, the same value as
            // HEAL_INTERVAL.
            if (this.getCurrentTick(player) % 20 != 0) break block13;
            // Totals are recalculated at every pulse from the player's Y at that moment, so
            // climbing or falling during the channel changes the size of later pulses.
            float totalHealGain = this.getTotalHealGain(player);
            int totalSolarGain = this.getTotalSolarGain(player);
            // each pulse grants the difference between cumulative shares, so rounding never loses any gain
            int pulseIndex = this.duration / 20 - (this.getCurrentTick(player) / 20) + 1;
            int totalPulses = this.duration / 20;
            float healAmount = this.getPulseFraction(totalHealGain, pulseIndex, totalPulses) - this.getPulseFraction(totalHealGain, pulseIndex - 1, totalPulses);
            // Example at Y 100 with no perk: the altitude bonus is 2.0 and the solar total is 17.
            // The floored cumulative shares 3, 6, 10, 13 and 17 give pulses of 3, 3, 4, 3 and 4,
            // while each heal pulse is 3.4.
            int solarGain = Mth.m_14143_(this.getPulseFraction((float)totalSolarGain, pulseIndex, totalPulses)) - Mth.m_14143_(this.getPulseFraction((float)totalSolarGain, pulseIndex - 1, totalPulses));
            player.m_5634_(healAmount);
            // If the capability is absent, the heal above still applies but no solar energy is
            // added.
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> this.addSolarEnergy((ISuperHeroesPlayer)cap, solarGain));
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.HEALING, 1.0f, 1.0f);
        }
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // Movement is restricted exactly while the ability is active, so the restriction also ends
        // when the effect is removed early for lost sunlight.
        return this.isActive(livingEntity);
    }

    private boolean canAbsorbSunlight(Player player) {
        // The level check m_46461_ must pass first. After that, passing m_45527_ at any one of
        // three probe points is enough.
        if (!player.m_9236_().m_46461_()) {
            return false;
        }
        // Three probe points are tried, so cover over one can still let another pass. They are the
        // block position moved by m_7494_, a point 0.25 above the m_20188_ height, and a point
        // 0.25 above the player's Y plus the m_20206_ height.
        BlockPos feet = player.m_20183_().m_7494_();
        BlockPos eye = BlockPos.m_274561_((double)player.m_20185_(), (double)(player.m_20188_() + 0.25), (double)player.m_20189_());
        BlockPos head = BlockPos.m_274561_((double)player.m_20185_(), (double)((double)player.m_20186_() + (double)player.m_20206_() + 0.25), (double)player.m_20189_());
        return player.m_9236_().m_45527_(feet) || player.m_9236_().m_45527_(eye) || player.m_9236_().m_45527_(head);
    }

    // the Solar Regeneration perk raises the base gain for this player only
    private int getBaseGain(Player player) {
        // Example: with the perk the base is 20 instead of 15, so a channel at Y 0 yields 20
        // health and 20 solar energy.
        return MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterSuperheroesPerks.SOLAR_REGENERATION.get()) ? 20 : BASE_GAIN;
    }

    private float getTotalHealGain(Player player) {
        return (float)this.getBaseGain(player) + this.getAltitudeBonus(player);
    }

    private int getTotalSolarGain(Player player) {
        // Solar energy gets the altitude bonus floored, while health keeps the fraction. At Y 250
        // both totals are 20; at Y 130 the bonus is 2.6, giving 17.6 health but only 17 energy.
        return this.getBaseGain(player) + Mth.m_14143_(this.getAltitudeBonus(player));
    }

    private float getAltitudeBonus(Player player) {
        // Y is divided by 500 and clamped to 0..1, so positions below 0 add nothing and anything
        // at or above 500 adds the full 10.
        float yNorm = Mth.m_14036_((float)((float)player.m_20186_() / 500.0f), 0.0f, 1.0f);
        return yNorm * 10.0f;
    }

    private float getPulseFraction(float totalAmount, int pulseIndex, int totalPulses) {
        // Clamping the index to 0..totalPulses keeps the cumulative share between nothing and the
        // full total, so an out-of-range index never pays more than the total.
        int clampedPulse = Mth.m_14045_(pulseIndex, 0, totalPulses);
        return totalAmount * (float)clampedPulse / (float)totalPulses;
    }

    private void addSolarEnergy(ISuperHeroesPlayer cap, int amount) {
        // Zero or negative gains are skipped, so a pulse whose floored share difference is 0
        // leaves the stored energy untouched.
        if (amount <= 0) {
            return;
        }
        // Stored energy is capped at 100: 95 plus a pulse of 4 stores 99, while 98 plus 4 stores
        // 100 and discards the excess.
        cap.setSolarEnergy(Mth.m_14045_(cap.getSolarEnergy() + amount, 0, 100));
    }
}
