/*
 * Runs the Hulk's area punch on the server. Attack events, block left-clicks and a client
 * PunchRequest all lead to punch, which checks canPunch and applies a per-player six-tick cooldown
 * kept in PUNCHES. It then broadcasts a PunchVisual with alternating sides and damages and knocks
 * back each hittable living entity within a forward-facing radius. Radius and damage grow with
 * gamma rage, World Breaker and a consumed Raged Frenzy charge. Two more listeners spawn particles
 * on damage caused by a hulked-out player and scale damage of one type dealt directly by a player
 * who can punch.
 */
package com.ralnonia.legends.superheroes.utils.character;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.RagedFrenzyAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.WorldBreakerAbility;
import com.ralnonia.legends.superheroes.client.systems.misc.HulkPunchAnimations;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(modid = "legends_superheroes")
public final class HulkCombat {

    /**
     * Client-to-server request with an empty body: the buffer constructor reads nothing, matching
     * toBytes, so the packet carries only its type.
     */
    public record PunchRequest() {

        public PunchRequest(FriendlyByteBuf buffer) {
            this();
        }

        public void toBytes(FriendlyByteBuf buffer) {
            // no payload
        }

        public void handle(Supplier<NetworkEvent.Context> supplier) {
            NetworkEvent.Context context = supplier.get();
            // enqueueWork runs the punch on the main server thread instead of the network thread.
            context.enqueueWork(() -> {
                ServerPlayer player = context.getSender();
                if (player != null) {
                    // A null primary target means the sweep skips no entity. The call that follows
                    // depends only on canPunch, so it still runs when punch returned early on
                    // cooldown.
                    punch(player, null);
                    if (canPunch(player)) {
                        player.m_36334_();
                    }
                }
            });
            context.setPacketHandled(true);
        }
    }

    /**
     * Server-to-client notice for the punch animation. The buffer constructor reads the id and
     * then the flag, in the same order toBytes writes them, so both must change together.
     */
    public record PunchVisual(int entityId, boolean left) {

        public PunchVisual(FriendlyByteBuf buffer) {
            this(buffer.m_130242_(), buffer.readBoolean());
        }

        public void toBytes(FriendlyByteBuf buffer) {
            buffer.m_130130_(this.entityId);
            buffer.writeBoolean(this.left);
        }

        public void handle(Supplier<NetworkEvent.Context> supplier) {
            NetworkEvent.Context context = supplier.get();
            context.enqueueWork(() -> HulkPunchAnimations.receive(this.entityId, this.left));
            context.setPacketHandled(true);
        }
    }

    /**
     * Per-player punch timing: nextPunch is the earliest game time a punch may fire, and nextLeft
     * is the side sent with the next visual. They start at 0 and false.
     */
    private static final class PunchState {
        long nextPunch;
        boolean nextLeft;
    }

    /**
     * Weak keys let an entry vanish once its player object is no longer referenced elsewhere. The
     * map isn't synchronized, so it is only touched from server-thread work.
     */
    private static final Map<Player, PunchState> PUNCHES = new WeakHashMap<>();

    /**
     * Gate shared by punch, the PunchRequest handler and amplifyPunch. Every condition must hold,
     * among them being hulked out, having Gamma Rage without it being restricted, and no movement
     * restriction.
     */
    public static boolean canPunch(Player player) {
        return player.m_6084_()
                && !player.m_5833_()
                && player.m_21205_().m_41619_()
                && SuperHeroesPlayerHelper.isHulkedOut(player)
                && EntityHelper.hasAbility(player, (MobEffect) SuperHeroesAbilities.GAMMA_RAGE.get())
                && !EntityHelper.isRestricted(player, (LegendsAbility) SuperHeroesAbilities.GAMMA_RAGE.get())
                && !EntityHelper.isMovementRestricted(player);
    }

    /**
     * LOWEST priority runs this after other listeners. The attacked entity is passed so the sweep
     * skips it.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void attack(AttackEntityEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            punch(player, event.getTarget());
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void attackBlock(PlayerInteractEvent.LeftClickBlock event) {
        // Only the START action punches, not the other actions reported for the same click; the
        // cooldown still limits repeats.
        if (event.getAction() == PlayerInteractEvent.LeftClickBlock.Action.START
                && event.getEntity() instanceof ServerPlayer player) {
            punch(player, null);
        }
    }

    public static void punch(ServerPlayer player,
                             Entity primaryTarget) {
        if (!canPunch(player)) {
            return;
        }
        PunchState state = PUNCHES.computeIfAbsent(player, ignored -> new PunchState());
        long now = player.m_9236_().m_46467_();
        if (now < state.nextPunch) {
            return;
        }
        // The cooldown is set before any target is checked, so a punch that hits nothing still
        // waits: a punch at tick 100 blocks calls until tick 106.
        state.nextPunch = now + 6;
        // The visual is sent with the current side and then the side flips, so the first punch
        // after a state is created sends false.
        SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(
                new PunchVisual(player.m_19879_(), state.nextLeft), player);
        state.nextLeft = !state.nextLeft;
        boolean worldBreaker = EntityHelper.checkAbilityActive(player,
                SuperHeroesAbilities.WORLD_BREAKER.get());
        RagedFrenzyAbility frenzy = (RagedFrenzyAbility) SuperHeroesAbilities.RAGED_FRENZY.get();
        // The charge is consumed only after the cooldown check passes, so a blocked call doesn't
        // use it.
        boolean charged = frenzy.consumeChargedPunch(player);
        double radius = HulkGammaGrowth.punchRadius(
                SuperHeroesPlayerHelper.getGammaRage(player), worldBreaker, charged);
        // Example: with cooled melee damage 10 and a frenzy multiplier of 1, a punch deals 6.5
        // normally, 8.775 when charged and 15 with World Breaker.
        float damage = (float) EntityHelper.getCooledMeleeDamage(player)
                * (worldBreaker ? 1.5F : 0.65F)
                * frenzy.getPunchDamageMultiplier(player)
                * (charged ? 1.35F : 1F);
        Vec3 center = player.m_20191_().m_82399_();
        // Scaling by (1, 0, 1) drops the vertical part of the look vector, so the front test below
        // ignores pitch.
        Vec3 forward = player.m_20154_().m_82542_(1, 0, 1).m_82541_();

        // The search box is the player's box grown by radius on each side, which is a cube. The
        // distance check below trims it to a sphere around the center.
        for (LivingEntity target : player.m_284548_().m_45976_(LivingEntity.class,
                player.m_20191_().m_82400_(radius))) {

            // The entity the player attacked directly is left to the normal attack, so it isn't
            // struck twice.
            if (target == primaryTarget || !canHit(player, target)) {
                continue;
            }
            AABB box = target.m_20191_();
            // Clamping each coordinate of the center into the target's box gives the box point
            // nearest the center, so a large target counts when any part is in range. For example,
            // center x 0 against a box spanning 2 to 4 gives x 2.
            Vec3 nearest = new Vec3(
                    Mth.m_14008_(center.f_82479_, box.f_82288_, box.f_82291_),
                    Mth.m_14008_(center.f_82480_, box.f_82289_, box.f_82292_),
                    Mth.m_14008_(center.f_82481_, box.f_82290_, box.f_82293_));
            Vec3 offset = nearest.m_82546_(center);

            // Skip targets outside the radius or behind the player.
            if (offset.m_82556_() > radius * radius
                    || offset.m_82541_().m_82526_(forward) < -0.15) {
                continue;

            }
            // Knockback and effects follow only when this damage call returns true.
            if (target.m_6469_(LegendsDamageSource.bludgeoning(
                    player.m_9236_(), target, player,
                    40, false, true), damage)) {
                Vec3 away = target.m_20182_().m_82546_(player.m_20182_());
                // The negated horizontal offset from player to target is passed, with strength 1.4
                // under World Breaker and 0.45 otherwise.
                target.m_147240_(worldBreaker ? 1.4 : 0.45,
                        -away.f_82479_, -away.f_82481_);
                // World Breaker effects take the place of the charged bonus. The call with 30 and
                // 2 runs only for a charged punch without World Breaker.
                if (worldBreaker) {
                    ((WorldBreakerAbility) SuperHeroesAbilities.WORLD_BREAKER.get()).applyPunchEffects(player, target);
                } else if (charged) {
                    LegendsAbilities.addEffect(target, MobEffects.f_19597_, 30, 2);
                }
            }
        }
        // Particles appear 1.4 blocks ahead of the center whether or not anything was hit. World
        // Breaker or a charge adds a spread of 12.
        Vec3 impact = center.m_82549_(forward.m_82490_(1.4));
        player.m_284548_().m_8767_(ParticleTypes.f_123766_,
                impact.f_82479_, impact.f_82480_, impact.f_82481_, 1, 0D, 0D, 0D, 0D);
        if (worldBreaker || charged) {
            player.m_284548_().m_8767_(ParticleTypes.f_123748_,
                    impact.f_82479_, impact.f_82480_, impact.f_82481_,
                    12, 0.8D, 0.5D, 0.8D, 0.05D);
        }
    }

    /**
     * Each condition must hold. Among them, the check rejects the player itself, allies by
     * m_7307_, armor stands passing m_31677_, pets whose owner UUID equals the player's, and
     * players that m_7099_ rejects; the target must also pass m_142582_.
     */
    private static boolean canHit(Player player,
                                  LivingEntity target) {
        return target != player
                && target.m_6084_()
                && !target.m_5833_()
                && !player.m_7307_(target)
                && !(target instanceof ArmorStand stand
                && stand.m_31677_())
                && !(target instanceof TamableAnimal pet
                && player.m_20148_().equals(pet.m_21805_()))
                && !(target instanceof Player other
                && !player.m_7099_(other))
                && player.m_142582_(target);
    }

    @SubscribeEvent
    public static void confirmHit(LivingDamageEvent event) {
        // Fires for any positive damage whose causing entity is a hulked-out server player, not
        // only punches. It marks the target with five particles at 65% of its height.
        if (event.getAmount() <= 0F
                || !(event.getSource().m_7639_() instanceof ServerPlayer player)
                || !SuperHeroesPlayerHelper.isHulkedOut(player)) {
            return;
        }
        LivingEntity target = event.getEntity();
        player.m_284548_().m_8767_(ParticleTypes.f_123798_,
                target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.65D,
                target.m_20189_(), 5, 0.25D, 0.3D, 0.25D, 0.1D);
    }

    @SubscribeEvent
    public static void amplifyPunch(LivingHurtEvent event) {
        // Returns early on the level flag, for any other damage type than the one tested, when the
        // direct source isn't a player, or when that player can't punch.
        if (event.getEntity().m_9236_().f_46443_
                || !event.getSource().m_276093_(DamageTypes.f_268464_)
                || !(event.getSource().m_7640_() instanceof Player player)
                || !canPunch(player)) {
            return;
        }
        // Example: a frenzy multiplier of 1.2 under World Breaker gives 1.2 × 1.75 = 2.1, turning
        // 8 damage into 16.8.
        float multiplier = ((RagedFrenzyAbility) SuperHeroesAbilities.RAGED_FRENZY.get())
                .getPunchDamageMultiplier(player);
        if (EntityHelper.checkAbilityActive(player,
                SuperHeroesAbilities.WORLD_BREAKER.get())) {
            multiplier *= 1.75F;
        }
        event.setAmount(event.getAmount() * multiplier);
    }
}
