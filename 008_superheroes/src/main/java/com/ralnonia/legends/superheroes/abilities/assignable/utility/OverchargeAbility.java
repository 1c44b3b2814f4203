/*
 * Runs a timed hammer ability. Activation registers the ability with LegendsAbilities, refills
 * held Mjolnir charge and stores a per-player Conduit in a static map that the static event
 * handlers share. While the Conduit is active, a thrown hammer registered through registerHammer
 * shocks nearby visible targets on server player ticks. LivingHurtEvent handling trims absorbable
 * energy damage and turns it into weapon charge, mana and stored charge. The stored charge sizes a
 * single ward, granted when the registered hammer is caught or else when the duration runs out,
 * after which the Conduit is dropped. Tuning values live on the registered instance, and static
 * code reads them through settings().
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.passives.EnergyAbsorptionPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.ThorforcePassiveAbility;
import com.ralnonia.legends.superheroes.entities.projectiles.MjolnirMCUThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.MjolnirThrown;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.items.StormbreakerItem;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketThunderControl;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.MjolnirCharge;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The subscriber annotation registers the static handlers below on the event bus. The instance
 * fields hold tuning, so static code reads them only through settings().
 */
@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class OverchargeAbility extends LegendsAssignableAbility {
    /**
     * Key of the damage type given to each hammer shock, so damage dealt by discharge can be told
     * apart from other sources.
     */
    public static final ResourceKey<DamageType> DISCHARGE = ResourceKey.m_135785_(
            Registries.f_268580_,
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "overcharge_discharge"));
    /**
     * The ability length in ticks is 200. Conduit checks measure elapsed level time against this
     * same value.
     */
    private int duration = 20 * 10;
    /**
     * The cooldown passed to setAbility includes the duration, 200 + 600 = 800, which is why
     * getDescription shows cooldown minus duration.
     */
    private int cooldown = duration + (20 * 30);
    private int damage = 0;
    private float range = 0.0F;

    private int initialCharge = 20;
    private int recoveryInterval = 20;
    private int manaRecovery = 2;
    private int thorforceManaBonus = 2;
    /**
     * Caps the weapon charge gained from one absorbed hit, whatever its size.
     */
    private int maximumAbsorbedCharge = 15;
    /**
     * Fraction of absorbable damage removed while a Conduit is active; heraldResistance applies
     * instead when only Herald of Thunder qualifies.
     */
    private float energyReduction = 0.25F;
    private float heraldResistance = 0.1F;
    /**
     * The ward starts at minimumWard and grows by 0.2 per stored charge up to maximumWard, before
     * any Thorforce multiplier.
     */
    private float minimumWard = 4.0F;
    private float maximumWard = 12.0F;
    private int wardDuration = 60;
    private double dischargeRange = 5.0D;
    /**
     * Compared as a square (64 × 64 = 4096) against the hammer's distance measure to the player,
     * so a hammer farther away stops discharging.
     */
    private double hammerRange = 64.0D;
    private float dischargeDamage = 2.0F;
    private int dischargeInterval = 20;
    /**
     * Discharge scans run at most once per this many ticks, while the target cap applies per
     * dischargeInterval window.
     */
    private int dischargeScanInterval = 4;
    private int maximumDischargeTargets = 3;
    /**
     * Shared by all handlers and keyed weakly by Player, so an entry can vanish once the player
     * object is no longer referenced. clear empties it when the server stops.
     */
    private static final Map<Player, Conduit> CONDUITS = new WeakHashMap<>();

    // Per-player state of one Overcharge activation.
    private static class Conduit {
        final Level level;
        final long started;
        /**
         * Earliest level time at which another hit may convert absorbed energy; the gap is
         * recoveryInterval.
         */
        long nextEnergy;
        long nextScan;
        /**
         * End of the current discharge window. When it passes, reserveDischarge resets
         * dischargedTargets and prunes shockedUntil.
         */
        long dischargeWindow;
        int dischargedTargets;
        /**
         * Per target UUID, the time until which that target cannot be shocked again.
         */
        final Map<UUID, Long> shockedUntil = new HashMap<>();
        /**
         * Charge banked from absorbed hits, capped at 40. 40 × 0.2 + 4 is exactly the 12 maximum
         * ward.
         */
        int storedCharge;
        /**
         * Keeps each activation to one ward, whether it comes from a catch or from expiry.
         */
        boolean wardGranted;
        boolean expiryHandled;
        /**
         * UUID of the registered thrown hammer. discharge does nothing while it is null, and
         * caught clears it after a catch.
         */
        UUID hammer;

        /**
         * Captures the level and its start time. Later checks compare the level by identity, so a
         * Conduit from another level is treated as inactive.
         */
        Conduit(Player player) {
            this.level = player.m_9236_();
            this.started = this.level.m_46467_();
        }
    }

    public OverchargeAbility(String name, MobEffectCategory effectType,
            AbilityCategory categoryType, AbilityType abilityType) {
        // The trailing 0 is passed straight to the LegendsAssignableAbility constructor.
        super(name, effectType, categoryType, abilityType, 0);
    }

    /**
     * Builds the Book of Legends tooltip. Duration and cooldown are passed as tick counts to
     * BookOfLegends.getTimeConverstion, and the remaining lines are fixed text.
     */
    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();
        description.add(Component
                .m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        description.add(Component
                .m_237113_(ChatFormatting.GRAY + "Category: "
                        + ChatFormatting.BLUE + this.getCategoryType()));
        description.add(Component
                .m_237113_(ChatFormatting.GRAY + "Duration: "
                        + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: "
                + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + ""
                + "Supercharge your weapon for 6 seconds and instantly restore 20 Mjolnir charge. "
                + "Absorb 25% of incoming energy damage, even while your hammer is away. Once per "
                + "second, a hostile energy hit restores 2 Mana and up to 15 held Mjolnir charge."));
        description.add(Component.m_237113_(ChatFormatting.GRAY + ""
                + "Throw Mjolnir to send lightning arcing into nearby enemies as it flies out and returns. "
                + "It shocks up to 3 visible enemies within 5 blocks each second for 2 Shock damage. Each "
                + "enemy can be shocked only once per second. Your hammer keeps its normal flight, pinning "
                + "and recall; lightning abilities still cast from you."));
        description.add(Component.m_237113_(ChatFormatting.GRAY + ""
                + "Catching Mjolnir grants a 3-second ward absorbing 4-12 damage without ending Overcharge. "
                + "If you do not catch it, the ward arrives when Overcharge expires. Absorbed energy "
                + "strengthens it; each activation grants one ward. Activating Overcharge alone does not "
                + "attack enemies."));
        return description;
    }

    public void onActivate(Player player,
            Map<Integer, Boolean> keyBindMap) {
        // Returns without effect when the level's f_46443_ flag is set or when a run is still
        // counting, that is, when the current tick is below a positive max tick count.
        if (player.m_9236_().f_46443_
                || this.getMaxTicks(player) > 0 && this.getCurrentTick(player) < this.getMaxTicks(player)) {
            return;
        }

        LegendsAbilities.setAbility(player, this, this.duration,
                this.getDefaultCost(), this.damage, this.cooldown, this.range);
        // Replaces any earlier Conduit, so stored charge, ward and hammer state always start fresh
        // per activation.
        CONDUITS.put(player, new Conduit(player));
        // Both hand stacks are recharged by 20. MjolnirCharge.recharge decides what a stack that
        // is not a hammer does with it.
        MjolnirCharge.recharge(player.m_21205_(), this.initialCharge);
        MjolnirCharge.recharge(player.m_21206_(), this.initialCharge);
        player.m_9236_().m_5594_(null, player.m_20183_(),
                SoundEvents.f_11736_, SoundSource.PLAYERS, 1.0F, 0.7F);
    }

    /**
     * Records only the first thrown hammer while the Conduit is active; after caught clears the
     * field, a later throw can register again.
     */
    public static void registerHammer(Player player, AbstractLegendsArrow hammer) {
        Conduit conduit = activeConduit(player);
        if (conduit != null && conduit.hammer == null) {
            conduit.hammer = hammer.m_20148_();
        }
    }

    @Override
    public void onResetAbility(LivingEntity entity) {
        // Drops the Conduit only when a reset arrives while the run is still counting, which ends
        // discharge and grants no expiry ward.
        if (entity instanceof Player player && !player.m_9236_().f_46443_
                && this.getMaxTicks(player) > 0
                && this.getCurrentTick(player) < this.getMaxTicks(player)) {
            CONDUITS.remove(player);
        }
    }

    public static boolean isDischarging(AbstractLegendsArrow hammer) {
        // True for a thrown Mjolnir of either kind whose owner is a player with Overcharge active;
        // a thrown Stormbreaker does not qualify.
        return hammer.m_19749_() instanceof Player player
                && SuperHeroesAbilities.OVERCHARGE.get().isActive(player)
                && (hammer instanceof MjolnirThrown || hammer instanceof MjolnirMCUThrown);
    }

    public static void caught(Player player, AbstractLegendsArrow hammer) {
        Conduit conduit = CONDUITS.get(player);
        // A catch counts only for the registered hammer UUID, in the starting level, within
        // duration + 100 ticks of activation.
        if (conduit != null && conduit.level == player.m_9236_()
                && hammer.m_20148_().equals(conduit.hammer)
                && player.m_9236_().m_46467_() - conduit.started <= settings().duration + 100) {
            grantConduitWard(player, conduit);
            conduit.hammer = null;
        }
    }

    private static void grantConduitWard(Player player, Conduit conduit) {
        if (conduit.wardGranted) {
            return;
        }
        conduit.wardGranted = true;
        OverchargeAbility settings = settings();
        // Worked example: 20 stored charge gives 4 + 20 × 0.2 = 8, while 40 gives 4 + 8 = 12,
        // which hits the cap.
        float ward = Math.min(settings.maximumWard,
                settings.minimumWard + conduit.storedCharge * 0.2F);
        if (EntityHelper.hasAbility(player, SuperHeroesAbilities.THORFORCE.get())) {
            // The Thorforce multiplier is applied after the cap, so a ward can reach 12 × 1.5 =
            // 18.
            ward *= 1.5F;
        }
        ThorforcePassiveAbility.grantWard(player, ward, settings.wardDuration);
    }

    /**
     * HIGH priority lets this run before handlers at lower priorities and still see a cancellation
     * set by earlier ones.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void resistShock(LivingHurtEvent event) {
        // Skips non-positive amounts, non-players, levels with the f_46443_ flag set, sources
        // without the ABSORBABLE tag and sources that bypass damage reduction.
        if (event.isCanceled() || event.getAmount() <= 0.0F
                || !(event.getEntity() instanceof Player player)
                || player.m_9236_().f_46443_
                || !event.getSource().m_269533_(EnergyAbsorptionPassiveAbility.ABSORBABLE)
                || event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
            return;
        }
        ItemStack weapon = heldWeapon(player);
        OverchargeAbility settings = settings();
        Conduit conduit = activeConduit(player);
        boolean herald = EntityHelper.hasAbility(player,
                SuperHeroesAbilities.HERALD_OF_THUNDER.get());
        // Without an active Conduit, only a Herald of Thunder holder who is also holding a Mjolnir
        // or Stormbreaker gets the smaller resistance.
        if (conduit == null && (!herald || weapon.m_41619_())) {
            return;
        }

        // Example: a 10 damage hit loses 2.5 with an active Conduit (7.5 remains), or 1.0 under
        // Herald alone (9 remains).
        float absorbed = event.getAmount()
                * (conduit != null ? settings.energyReduction : settings.heraldResistance);
        event.setAmount(event.getAmount() - absorbed);

        // Conversion needs an active Conduit, a living source entity that counts as a potential
        // target, and the recovery interval to have passed.
        if (conduit != null && event.getSource().m_7639_() instanceof LivingEntity attacker
                && SuperHeroesPlayerHelper.isPotentialTarget(player, attacker)
                && player.m_9236_().m_46467_() >= conduit.nextEnergy) {
            conduit.nextEnergy = player.m_9236_().m_46467_() + settings.recoveryInterval;
            // Charge is twice the absorbed amount rounded up, clamped to 1..15. Absorbing 2.5
            // gives 5, absorbing 0.1 gives 1, and absorbing 10 gives 20, which is capped to 15.
            int charge = Math.min(settings.maximumAbsorbedCharge,
                    Math.max(1, (int) Math.ceil(absorbed * 2.0F)));
            conduit.storedCharge = Math.min(40, conduit.storedCharge + charge);
            MjolnirCharge.recharge(weapon, charge);
            boolean thorforce = EntityHelper.hasAbility(player,
                    SuperHeroesAbilities.THORFORCE.get());
            // Mana restored is 2, or 4 with Thorforce.
            AttributeHelper.addManaAndSync(player,
                    settings.manaRecovery + (thorforce ? settings.thorforceManaBonus : 0));
            if (thorforce) {
                ThorforcePassiveAbility.gainDivinity(player);
            }
        }
    }

    public static ItemStack heldWeapon(Player player) {
        // Main-hand stack first, so it wins when both hands hold a qualifying weapon; with
        // neither, the f_41583_ stack is returned.
        for (ItemStack stack : new ItemStack[] { player.m_21205_(), player.m_21206_() }) {
            if (stack.m_41720_() instanceof MjolnirItem
                    || stack.m_41720_() instanceof StormbreakerItem) {
                return stack;
            }
        }
        return ItemStack.f_41583_;
    }

    private static Conduit activeConduit(Player player) {
        Conduit conduit = CONDUITS.get(player);
        // Active means the Conduit matches the current level, the player passes m_6084_ and fails
        // m_5833_, elapsed time is strictly under the duration, the player still has the ability
        // and can wield a hammer, and the run is still counting.
        return conduit != null
                && conduit.level == player.m_9236_()
                && player.m_6084_()
                && !player.m_5833_()
                && player.m_9236_().m_46467_() - conduit.started < settings().duration
                && EntityHelper.hasAbility(player, SuperHeroesAbilities.OVERCHARGE.get())
                && (SuperHeroesPlayerHelper.canUseMjolnir(player)
                        || SuperHeroesPlayerHelper.canUseStormbreaker(player))
                && settings().getMaxTicks(player) > 0
                && settings().getCurrentTick(player) < settings().getMaxTicks(player) ? conduit
                        : null;
    }

    @SubscribeEvent
    public static void tickConduits(TickEvent.PlayerTickEvent event) {
        // Only the END phase of ServerPlayer ticks is handled, so each server player is processed
        // once per tick.
        if (event.phase != TickEvent.Phase.END
                || !(event.player instanceof ServerPlayer player)) {
            return;
        }
        Conduit conduit = CONDUITS.get(player);
        if (conduit == null) {
            return;
        }
        // Removes stale Conduits: failed player checks, a level change, loss of both hammers, or
        // more than duration + 100 ticks elapsed.
        if (!player.m_6084_() || player.m_213877_() || player.m_5833_()
                || conduit.level != player.m_9236_()
                || !SuperHeroesPlayerHelper.canUseMjolnir(player)
                        && !SuperHeroesPlayerHelper.canUseStormbreaker(player)
                || player.m_9236_().m_46467_() - conduit.started > settings().duration + 100) {
            CONDUITS.remove(player);
            return;
        }
        // Discharge runs before expiry handling, so the last active tick can still shock.
        if (activeConduit(player) != null) {
            discharge(player, conduit);
        }
        // Once expiry is handled, the Conduit is removed in the same tick.
        finishHeldConduit(player, conduit);
        if (conduit.expiryHandled) {
            CONDUITS.remove(player);
        }
    }

    private static void finishHeldConduit(Player player, Conduit conduit) {
        // Runs once, at the first tick at or after the duration.
        if (conduit.expiryHandled
                || player.m_9236_().m_46467_() - conduit.started < settings().duration) {
            return;
        }
        conduit.expiryHandled = true;
        // The expiry ward needs the ability still held; grantConduitWard itself ignores a second
        // call.
        if (EntityHelper.hasAbility(player, SuperHeroesAbilities.OVERCHARGE.get())) {
            grantConduitWard(player, conduit);
        }
    }

    private static void discharge(ServerPlayer player, Conduit conduit) {
        long now = player.m_9236_().m_46467_();
        // The time check throttles scans to every dischargeScanInterval ticks. The next scan time
        // is advanced before the hammer checks, so a failed lookup also waits.
        if (now < conduit.nextScan || conduit.hammer == null) {
            return;
        }
        OverchargeAbility settings = settings();
        conduit.nextScan = now + settings.dischargeScanInterval;
        // The stored UUID must resolve to an AbstractLegendsArrow still owned by this player, not
        // flagged by m_213877_, and within hammerRange.
        if (!(player.m_284548_().m_8791_(conduit.hammer)
                instanceof AbstractLegendsArrow hammer)
                || hammer.m_19749_() != player || hammer.m_213877_()
                || hammer.m_20280_(player) > settings.hammerRange * settings.hammerRange) {
            return;
        }
        // A full window skips the costly entity search until the window ends.
        if (now < conduit.dischargeWindow
                && conduit.dischargedTargets >= settings.maximumDischargeTargets) {
            return;
        }
        Vec3 origin = hammer.m_20191_().m_82399_();
        // Candidates lie in the hammer box inflated by 5, with centres within 5 blocks (25
        // squared), are not on cooldown, and have a block-free line from the hammer centre.
        List<LivingEntity> targets = player.m_9236_().m_6443_(LivingEntity.class,
                hammer.m_20191_().m_82400_(settings.dischargeRange),
                target -> SuperHeroesPlayerHelper.isPotentialTarget(player, target)
                        && target.m_20191_().m_82399_().m_82557_(origin)
                                <= settings.dischargeRange * settings.dischargeRange
                        && conduit.shockedUntil.getOrDefault(target.m_20148_(), 0L) <= now
                        && player.m_9236_().m_45547_(new ClipContext(origin,
                                target.m_20191_().m_82399_(), ClipContext.Block.COLLIDER,
                                ClipContext.Fluid.NONE, hammer)).m_6662_()
                        == HitResult.Type.MISS);
        // Nearest first, so the limited slots go to the closest targets.
        targets.sort(Comparator.comparingDouble(target -> target.m_20280_(hammer)));
        for (LivingEntity target : targets) {
            if (!settings.reserveDischarge(conduit, target.m_20148_(), now)) {
                continue;
            }
            // A slot stays used even if the hurt call returns false; only accepted damage shows an
            // arc.
            if (target.m_6469_(LegendsDamageSource.attributed(
                    player.m_9236_(), DISCHARGE, player), settings.dischargeDamage)) {
                arc(player, hammer, target);
            }
            // Stops once the window's three slots are spent, even if more targets remain.
            if (conduit.dischargedTargets >= settings.maximumDischargeTargets) {
                break;
            }
        }
    }

    // Claims one of the limited shock slots of the current window for the target.
    private boolean reserveDischarge(Conduit conduit, UUID target, long now) {
        // Example: a scan at time 100 opens a window ending at 120; at time 120 the count resets
        // and expired shock entries are dropped.
        if (now >= conduit.dischargeWindow) {
            conduit.dischargeWindow = now + this.dischargeInterval;
            conduit.dischargedTargets = 0;
            conduit.shockedUntil.entrySet().removeIf(entry -> entry.getValue() <= now);
        }
        // Refuses when the window is full or the target is still within its interval from an
        // earlier shock.
        if (conduit.dischargedTargets >= this.maximumDischargeTargets
                || conduit.shockedUntil.getOrDefault(target, 0L) > now) {
            return false;
        }
        conduit.shockedUntil.put(target, now + this.dischargeInterval);
        conduit.dischargedTargets++;
        return true;
    }

    private static void arc(Player player, AbstractLegendsArrow hammer, LivingEntity target) {
        // Sends the arc packet, carrying the hammer and target entity ids, to players tracking the
        // player and to the player.
        if (player instanceof ServerPlayer serverPlayer) {
            SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(
                    new ClientPacketThunderControl(
                            hammer.m_19879_(), target.m_19879_(), 0, true),
                    serverPlayer);
        }
    }

    @SubscribeEvent
    public static void clear(ServerStoppedEvent event) {
        // Empties the static map so no Conduit outlives its server.
        CONDUITS.clear();
    }

    private static OverchargeAbility settings() {
        // The cast holds because this class is what SuperHeroesAbilities.OVERCHARGE supplies
        // wherever static code reads tuning.
        return (OverchargeAbility) SuperHeroesAbilities.OVERCHARGE.get();
    }
}
