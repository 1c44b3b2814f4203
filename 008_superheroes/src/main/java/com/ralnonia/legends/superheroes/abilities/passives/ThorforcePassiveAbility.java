/*
 * Implements the Thorforce passive. Every recoveryInterval ticks it restores Mana and recharges
 * two held items, and static event handlers raise Shock damage and halve knockback. It also runs a
 * Divinity-funded absorption ward. Each player's timers and ward pool live in a Reserve stored in
 * a static WeakHashMap, and reserve() replaces that Reserve when the player's level differs from
 * the one it was made for. Other code calls gainDivinity and hammerImpact; hammerImpact spends
 * GodBlast energy and calls grantWard, and absorbWard drains that pool during hurt events. The
 * static handlers read their numbers from the registered THORFORCE instance through settings().
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.ultimate.GodBlastAbility;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.MjolnirCharge;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Thorforce amplifies Shock damage and recovers Mana, hammer charge and Divinity.
 */
@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class ThorforcePassiveAbility extends LegendsPassiveAbility {
    /**
     * Fractional multiplier bonus: 10 Shock damage becomes 10 * 1.15 = 11.5 in amplifyShock.
     */
    private float shockDamageBonus = 0.15F;
    /**
     * Used instead of shockDamageBonus when the source matches DIVINE_SHOCK, so 10 damage becomes
     * 12.
     */
    private float godBlastShockBonus = 0.2F;
    /**
     * Tick period tested against f_19797_ with modulo; 20 fires once every 20 ticks, and a value
     * of 0 would throw on the modulo.
     */
    private int recoveryInterval = 20;
    private int manaRecovery = 2;
    /**
     * Charge passed to MjolnirCharge.recharge for each of the two item stacks on every pulse.
     */
    private int lightningRecovery = 5;
    /**
     * Amount added per grant; the GodBlast energy total is clamped to 100.
     */
    private int combatDivinity = 2;
    /**
     * Minimum ticks between two Divinity grants for one player, enforced through
     * Reserve.nextDivinity.
     */
    private int divinityInterval = 20;
    /**
     * GodBlast energy spent per ward; a ward is refused unless at least this much is available.
     */
    private int wardCost = 10;
    /**
     * Ticks added to the current time to set Reserve.nextWard after a ward is bought.
     */
    private int wardCooldown = 160;
    private int wardDuration = 60;
    /**
     * Starting size of the absorption pool that grantWard stores in Reserve.ward.
     */
    private float wardStrength = 8.0F;
    /**
     * Weak keys let an unreferenced Player be collected, while cleanup and clear also remove
     * entries explicitly.
     */
    private static final Map<Player, Reserve> RESERVES = new WeakHashMap<>();

    public ThorforcePassiveAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    /**
     * Returns the description for this ability.
     */
    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Command the All-Father's power. Deal 15% more Shock damage. Restore 2 Mana and 5 held Mjolnir charge each second and resist half of knockback. Combat or absorbed energy grants up to 2 Divinity per second. Charged hammer impacts spend 10 Divinity for an 8-damage runic ward lasting 3 seconds (8-second cooldown). God Blast receives a 20% Shock bonus instead of 15% and uses hammer charge to widen and extend it."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Overcharge enhancement: absorbing hostile energy restores 4 Mana instead of 2 and grants up to 2 Divinity per second. Its ward is 50% stronger (6-18 damage absorbed), whether earned on recall or while holding your weapon until expiry. Thrown Mjolnir discharges benefit from Thorforce's Shock damage bonus."));
        return list;
    }

    /**
     * Runs the per-tick update for this behavior.
     */
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            // Recovery runs only when the level's f_46443_ flag is unset and the entity holds this
            // exact ability.
            if (!player.m_9236_().f_46443_ && EntityHelper.hasAbility(player, this)) {
                if ((player.f_19797_ % this.recoveryInterval) == 0) {
                    AttributeHelper.addManaAndSync(player, this.manaRecovery);
                    // The two stacks are recharged independently, so charge reaches a hammer held
                    // in either one.
                    MjolnirCharge.recharge(player.m_21205_(), this.lightningRecovery);
                    MjolnirCharge.recharge(player.m_21206_(), this.lightningRecovery);
                }
            }
        }
    }

    /**
     * Amplifies Shock damage dealt by a Thorforce player.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void amplifyShock(LivingHurtEvent event) {
        // HIGH priority runs this multiplier before the LOW-priority absorbWard, so a warded
        // victim absorbs the already amplified amount.
        if (event.isCanceled() || event.getAmount() <= 0.0F || event.getEntity().m_9236_().f_46443_
                || !event.getSource().m_269533_(LegendsDamageTags.SHOCK)
                || !(event.getSource().m_7639_() instanceof Player player)
                || !EntityHelper.hasAbility(player, SuperHeroesAbilities.THORFORCE.get())) return;
        ThorforcePassiveAbility ability = settings();
        // Only one bonus applies, never both: a DIVINE_SHOCK hit gets 20% and any other Shock hit
        // gets 15%.
        float bonus = event.getSource().m_276093_(GodBlastAbility.DIVINE_SHOCK)
                ? ability.godBlastShockBonus : ability.shockDamageBonus;
        event.setAmount(event.getAmount() * (1.0F + bonus));
    }

    /**
     * Resists knockback while Thorforce is active.
     */
    @SubscribeEvent
    public static void resistKnockback(LivingKnockBackEvent event) {
        // Checks any living entity holding THORFORCE, not only players, and scales strength by
        // 0.5.
        if (EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.THORFORCE.get()))
            event.setStrength(event.getStrength() * 0.5F);
    }

    /**
     * Grants gradual Divinity from combat or absorbed hostile energy effects.
     */
    public static void gainDivinity(Player player) {
        // No Divinity accrues while GOD_BLAST reports active for the player.
        if (player.m_9236_().f_46443_ || !EntityHelper.hasAbility(player, SuperHeroesAbilities.THORFORCE.get())
                || SuperHeroesAbilities.GOD_BLAST.get().isActive(player)) return;
        Reserve reserve = reserve(player);
        long now = player.m_9236_().m_46467_();
        // Rate limit: after a grant at time 100 with interval 20, further calls return until time
        // 120, however many hits land.
        if (now < reserve.nextDivinity) return;
        ThorforcePassiveAbility ability = settings();
        // The next slot is booked before the capability lookup, so a player without the capability
        // still uses up the interval.
        reserve.nextDivinity = now + ability.divinityInterval;
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(capability -> {
            ISuperHeroesPlayer cap = (ISuperHeroesPlayer) capability;
            // Clamped addition: 99 + 2 stores 100.
            cap.setGodBlastEnergy(Math.min(100, cap.getGodBlastEnergy() + ability.combatDivinity));
            cap.sync();
        });
    }

    /**
     * LOWEST priority runs after the other handlers of this event, so canceled or zero-amount
     * damage grants nothing. Divinity is granted only when the causer is a player and
     * isPotentialTarget accepts the victim.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void combatDivinity(LivingDamageEvent event) {
        if (!event.isCanceled() && event.getAmount() > 0.0F && !event.getEntity().m_9236_().f_46443_
                && event.getSource().m_7639_() instanceof Player player
                && SuperHeroesPlayerHelper.isPotentialTarget(player, event.getEntity()))
            gainDivinity(player);
    }

    /**
     * Spends Divinity on a runic ward when a charged hammer impact lands.
     */
    public static void hammerImpact(Player player, int charge) {
        // A charge of zero or below never buys a ward.
        if (player.m_9236_().f_46443_ || charge <= 0
                || !EntityHelper.hasAbility(player, SuperHeroesAbilities.THORFORCE.get())) return;
        Reserve reserve = reserve(player);
        long now = player.m_9236_().m_46467_();
        ThorforcePassiveAbility ability = settings();
        // The ward is blocked while its cooldown runs or while GOD_BLAST is active.
        if (now < reserve.nextWard || SuperHeroesAbilities.GOD_BLAST.get().isActive(player))
            return;
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(capability -> {
            ISuperHeroesPlayer cap = (ISuperHeroesPlayer) capability;
            // With too little energy (9 against a cost of 10) nothing changes: no spend, no sync
            // and no cooldown.
            if (cap.getGodBlastEnergy() < ability.wardCost) return;
            cap.setGodBlastEnergy(cap.getGodBlastEnergy() - ability.wardCost);
            cap.sync();
            // The cooldown starts only after a successful spend: a ward at time 500 allows the
            // next one at 660.
            reserve.nextWard = now + ability.wardCooldown;
            grantWard(player, ability.wardStrength, ability.wardDuration);
        });
    }

    /**
     * Grants a temporary absorption pool. An active ward keeps the higher strength,
     * and the duration is reset to the given ticks.
     */
    public static void grantWard(Player player, float strength, int ticks) {
        // Returns without effect when the flag is set, the strength is not positive or m_6084_ is
        // false.
        if (player.m_9236_().f_46443_ || strength <= 0.0F || !player.m_6084_()) return;
        Reserve reserve = reserve(player);
        // Keeps the larger of the unexpired pool and the new strength: 3 left and 8 new gives 8,
        // and 12 left keeps 12. An expired pool counts as 0.
        reserve.ward = Math.max(reserve.wardUntil > player.m_9236_().m_46467_() ? reserve.ward : 0.0F, strength);
        // The expiry is always reset from now, even when the old, larger pool is kept.
        reserve.wardUntil = player.m_9236_().m_46467_() + ticks;
        player.m_5661_(Component.m_237113_("Runic Ward: " + Math.round(reserve.ward)), true);
        // Particles are spawned only when the level is a ServerLevel.
        if (player.m_9236_() instanceof ServerLevel level)
            level.m_8767_(ParticleTypes.f_123808_, player.m_20185_(), player.m_20186_()
                    + 1.0D, player.m_20189_(), 12, 0.5D, 0.65D, 0.5D, 0.0D);
    }

    /**
     * Absorbs incoming damage with the active runic ward.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void absorbWard(LivingHurtEvent event) {
        // Damage tagged BYPASSES_DAMAGE_REDUCTION skips the ward, as do non-player victims.
        if (event.isCanceled() || event.getAmount() <= 0.0F || event.getEntity().m_9236_().f_46443_
                || !(event.getEntity() instanceof Player player)
                || event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) return;
        // Uses get rather than reserve(), so a hurt event never creates a Reserve. A Reserve from
        // another level or an expired ward is ignored.
        Reserve reserve = RESERVES.get(player);
        if (reserve == null || reserve.level != player.m_9236_()
                || reserve.wardUntil <= player.m_9236_().m_46467_()) return;
        // A 5-damage hit on an 8 pool absorbs 5, leaving 3 in the pool and 0 damage. A 12-damage
        // hit absorbs 8 and lets 4 through. An emptied pool stays until wardUntil but absorbs
        // nothing.
        float absorbed = Math.min(event.getAmount(), reserve.ward);
        reserve.ward -= absorbed;
        event.setAmount(event.getAmount() - absorbed);
    }

    /**
     * Drops a player's Reserve at END phase when m_6084_ is false, m_213877_ or m_5833_ is true,
     * the level changed, or the player can use neither Mjolnir nor Stormbreaker. Because && binds
     * tighter than ||, the last test needs both helpers to return false. Removal discards the
     * pending timers and the ward pool.
     */
    @SubscribeEvent
    public static void cleanup(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().f_46443_)
            return;
        Player player = event.player;
        Reserve reserve = RESERVES.get(player);
        if (reserve != null && (!player.m_6084_() || player.m_213877_() || player.m_5833_()
                || reserve.level != player.m_9236_() || !SuperHeroesPlayerHelper.canUseMjolnir(player)
                && !SuperHeroesPlayerHelper.canUseStormbreaker(player)))
            RESERVES.remove(player);
    }

    /**
     * Empties the map on server stop so that no Reserve carries over into a later server run in
     * the same process.
     */
    @SubscribeEvent
    public static void clear(ServerStoppedEvent event) {
        RESERVES.clear();
    }

    /**
     * Returns the player's Reserve, creating one if none exists; a Reserve bound to another level
     * is replaced, which resets the timers and the ward.
     */
    private static Reserve reserve(Player player) {
        Reserve reserve = RESERVES.get(player);
        if (reserve == null || reserve.level != player.m_9236_()) {
            reserve = new Reserve(player.m_9236_());
            RESERVES.put(player, reserve);
        }
        return reserve;
    }

    /**
     * The cast requires the registered THORFORCE object to be this class, or a ClassCastException
     * is thrown.
     */
    private static ThorforcePassiveAbility settings() {
        return (ThorforcePassiveAbility) SuperHeroesAbilities.THORFORCE.get();
    }

    /**
     * Returns whether an active ability icon is drawn in the HUD.
     */
    @Override
    public boolean shouldRenderIcon() {
        return false;
    }

    /**
     * Mutable per-player state bound to one level. Its zeroed timestamps let the first Divinity
     * grant and the first ward go through without waiting.
     */
    private static class Reserve {
        final Level level;
        long nextDivinity;
        long nextWard;
        long wardUntil;
        float ward;

        Reserve(Level level) {
            this.level = level;
        }
    }
}
