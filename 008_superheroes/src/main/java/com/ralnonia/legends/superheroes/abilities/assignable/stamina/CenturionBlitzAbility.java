/*
 * Runs a timed ability that teleports the player beside nearby targets on the server while showing
 * aura and beam effects on the client. onActivate registers the run through LegendsAbilities, and
 * update then splits each tick by side. On the server, runServerBlitz picks a target with
 * findNextTarget, finds a free spot through findBlitzDestination, resolveTeleportDestination and
 * resolveNoClipUp, and moves the player with movePlayerToFeet. On the client, runClientEffects
 * starts and stops the FX stored in two maps. The hit history and both effect maps belong to the
 * ability instance and are keyed by player UUID, so clearState and the stop methods touch only one
 * player's entries.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.passives.NovaPrimePassiveAbility;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.joml.Vector3f;

public class CenturionBlitzAbility extends LegendsAssignableAbility implements IDontProne {
    private static final ResourceLocation GRAVIMETRIC_BLASTER = ResourceLocation.fromNamespaceAndPath(
            "legends_superheroes",
            "gravimetric_blaster"
    );
    private static final ResourceLocation CENTURION_BLITZ = ResourceLocation.fromNamespaceAndPath(
            "legends_superheroes",
            "centurionblitz"
    );
    /**
     * A blitz step fires only on ticks where (tick - 5) % 5 == 0 and the tick is between 5 and 45.
     * That gives ticks 5, 10, ..., 45, nine steps per activation. Both the server and the client
     * use this same schedule.
     */
    private static final int FIRST_ATTACK_TICK = 5;
    private static final int LAST_ATTACK_TICK = 45;
    private static final int ATTACK_INTERVAL = 5;

    /**
     * Passed to setAbility as the run length and shown in the description. At 50 ticks it outlasts
     * the last attack tick of 45 and the beam cutoff at tick 47.
     */
    private final int duration = 50;
    private final int damage = 10;
    private final int cooldown = 650;
    private final float range = 15.0F;

    /**
     * Holds at most one aura and one beam per player UUID, so a new effect for a player always
     * replaces or follows removal of the old one.
     */
    private final Map<UUID, EntityEffect> clientSideAuraEffects = new HashMap<>();
    private final Map<UUID, EntityEffect> clientSideBeamEffects = new HashMap<>();
    /**
     * Entries have the form playerUUID:targetUUID, so this one shared set can record which targets
     * each player has already reached in the current activation. lastDamageTickByTarget uses the
     * same prefix and is cleared alongside it.
     */
    private final Set<String> hitTargets = new HashSet<>();
    private final Map<String, Integer> lastDamageTickByTarget = new HashMap<>();

    public CenturionBlitzAbility(String name, MobEffectCategory category, AbilityCategory abilityCategory, AbilityType abilityType, int defaultCost) {
        super(name, category, abilityCategory, abilityType, defaultCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();
        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(600)));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Blitz between nearby targets while firing rapid gravimetric beams and evading incoming attacks."));
        return description;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> downKey) {
        // An immobilized player gets a red italic message if they are a ServerPlayer. Nothing is
        // registered, so no cost or cooldown is applied.
        if (EntityHelper.isMovementImpaired(player) || EntityHelper.isMobilityImpaired(player)) {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_240418_(
                        Component.m_237113_("Must not be immobilized to perform task.")
                                .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC),
                        false
                );
            }
            return;
        }

        // Wipes this player's earlier hit history so target preference starts fresh for the new
        // run.
        this.clearState(player);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.FLASH_TAKEOFF, 3.0F, 1.2F);
        // Damage and cooldown pass through the NovaPrimePassiveAbility scaling. Range is stored as
        // is and read back later through getRange.
        LegendsAbilities.setAbility(
                player,
                this,
                this.duration,
                this.getDefaultCost(),
                NovaPrimePassiveAbility.scaleNovaEnergyDamage(player, (float) this.damage),
                NovaPrimePassiveAbility.scaleNovaCooldown(player, this.cooldown),
                this.range
        );
    }

    @Override
    public void resetTicks(LivingEntity livingEntity, boolean toMax) {
        // Any reset drops the player's hit history and, on the client only, tears down their
        // effects so no aura or beam outlives the run.
        super.resetTicks(livingEntity, toMax);
        this.clearState(livingEntity);
        if (livingEntity instanceof Player player) {
            this.stopClientSideEffects(player);
        }
    }

    @Override
    public void onResetAbility(LivingEntity livingEntity) {
        super.onResetAbility(livingEntity);
        this.clearState(livingEntity);
        if (livingEntity instanceof Player player) {
            this.stopClientSideEffects(player);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if (!(event.getEntity() instanceof Player player)) {
            return;
        }

        // This inactive branch runs every tick. It is cheap once the maps hold nothing for the
        // player, because each removal then finds no entry.
        if (!this.isActive(player)) {
            this.stopClientSideEffects(player);
            this.clearState(player);
            return;
        }

        // When the level flag f_46443_ is set, only the visuals run. Targeting, teleporting and
        // contact damage happen on the other side.
        if (player.m_9236_().f_46443_) {
            this.runClientEffects(player);
            return;
        }

        this.runServerBlitz(player);

        // Besides the teleport steps, every server tick hurts living entities in the player's box
        // grown by 3. It skips the player itself, entities failing m_142582_ or matching m_7307_,
        // armor stands with the m_31677_ flag, and tamables owned by this player.
        for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(3.0D))) {
            if (!player.m_142582_(entity) || entity == player || player.m_7307_(entity) || entity instanceof ArmorStand armorStand && armorStand.m_31677_() || entity instanceof TamableAnimal tamable && tamable.m_269323_() == player) {
                continue;
            }

            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.5F, 1.0F);
            // The two 20-tick effects, at amplifiers 1 and 2, are added only when the damage call
            // returns true.
            if (entity.m_6469_(SuperHeroesDamageSource.novaForce(entity.m_9236_(), entity, player, 40, false, false), this.getDamage(player)) && !entity.m_9236_().f_46443_) {
                LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 20, 1);
                LegendsAbilities.addEffect(entity, MobEffects.f_19613_, 20, 2);
            }
        }
    }

    private void runServerBlitz(Player player) {
        int tick = this.getCurrentTick(player);
        // Resetting f_19789_ every active server tick happens before the schedule check, so it
        // applies on non-attack ticks too.
        player.f_19789_ = 0.0F;

        // Example: at tick 12, (12 - 5) % 5 = 2, so nothing happens. At tick 15 the result is 0
        // and a step fires. At tick 50 the tick is past 45, so nothing happens.
        if (tick < FIRST_ATTACK_TICK || tick > LAST_ATTACK_TICK || (tick - FIRST_ATTACK_TICK) % ATTACK_INTERVAL != 0) {
            return;
        }

        LivingEntity target = this.findNextTarget(player);
        if (target == null) {
            return;
        }
        // The target is recorded before a destination is searched. A target with no reachable spot
        // still counts as visited and loses preference on later steps.
        this.hitTargets.add(player.m_20148_() + ":" + target.m_20148_());

        Vec3 destination = this.findBlitzDestination(player, target);
        // With no destination the player stays put, but the woosh sound still plays.
        if (destination != null) {
            this.movePlayerToFeet(player, destination, target.m_146892_());
        }

        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 2.0F, 1.35F);
    }

    private LivingEntity findNextTarget(Player player) {
        AABB area = player.m_20191_().m_82400_(this.getRange(player));
        // Candidates come from the player's box expanded by the stored range and filtered by
        // isValidBlitzTarget.
        List<LivingEntity> targets = player.m_9236_().m_6443_(LivingEntity.class, area, target -> this.isValidBlitzTarget(player, target));
        if (targets.isEmpty()) {
            return null;
        }

        UUID playerId = player.m_20148_();
        // Fresh targets are those with no playerUUID:targetUUID entry. One is picked uniformly at
        // random from that list.
        List<LivingEntity> freshTargets = targets.stream()
                .filter(target -> !this.hitTargets.contains(playerId + ":" + target.m_20148_()))
                .sorted(java.util.Comparator.comparingDouble(player::m_20280_))
                .toList();
        if (!freshTargets.isEmpty()) {
            return freshTargets.get(player.m_9236_().f_46441_.m_188503_(freshTargets.size()));
        }

        // Once every valid target has been visited, any of them can be picked again at random.
        return targets.get(player.m_9236_().f_46441_.m_188503_(targets.size()));
    }

    private boolean isValidBlitzTarget(Player player, LivingEntity target) {
        if (!SuperHeroesPlayerHelper.isValidTarget(player, target)) {
            return false;
        }

        // Armor stands with the m_31677_ flag are rejected even if the shared helper accepts them.
        if (target instanceof ArmorStand armorStand && armorStand.m_31677_()) {
            return false;
        }

        return player.m_142582_(target);
    }

    private Vec3 findBlitzDestination(Player player, LivingEntity target) {
        // baseDirection is flattened to the XZ plane and normalized, pointing from the player
        // toward the target's body at 55% of its height.
        Vec3 targetMid = target.m_20182_().m_82520_(0.0D, target.m_20206_() * 0.55D, 0.0D);
        Vec3 baseDirection = targetMid.m_82546_(player.m_20182_());
        // If the player and that point nearly coincide, the direction would have no length, so the
        // player's flat look is used instead.
        if (baseDirection.m_82556_() <= 1.0E-6D) {
            baseDirection = SuperHeroesPlayerHelper.flatLook(player);
        }
        baseDirection = new Vec3(baseDirection.f_82479_, 0.0D, baseDirection.f_82481_).m_82541_();

        // The twelve attempts step 30 degrees around the target, covering a full circle, with up
        // to 0.35 rad of jitter. Distance ranges from 2.2 to 3.9 and height from 0.25 to 2.25
        // above the target's feet. For example, attempt 3 with zero randomness gives angle PI/2
        // and offset (0, 0.25, 2.2). The first spot that passes both checks wins.
        for (int attempt = 0; attempt < 12; attempt++) {
            double angle = (Math.PI / 6.0D) * attempt + player.m_9236_().f_46441_.m_188500_() * 0.35D;
            double distance = 2.2D + player.m_9236_().f_46441_.m_188500_() * 1.7D;
            double height = 0.25D + player.m_9236_().f_46441_.m_188500_() * 2.0D;
            Vec3 offset = new Vec3(Math.cos(angle) * distance, height, Math.sin(angle) * distance);
            Vec3 desired = target.m_20182_().m_82549_(offset);
            Vec3 resolved = this.resolveTeleportDestination(player, desired);
            if (resolved != null) {
                return resolved;
            }
        }

        // As a last try, the spot 2.1 blocks from the target back along baseDirection, toward the
        // player's side and raised 0.45, is checked. It can still return null.
        Vec3 fallback = target.m_20182_().m_82546_(baseDirection.m_82490_(2.1D)).m_82520_(0.0D, 0.45D, 0.0D);
        return this.resolveTeleportDestination(player, fallback);
    }

    private Vec3 resolveTeleportDestination(Player player, Vec3 desiredFeetPos) {
        Vec3 resolved = this.resolveNoClipUp(player, desiredFeetPos);
        if (resolved == null) {
            return null;
        }
        // A spot must first be made collision-free by lifting and then be reachable by a straight
        // ray. Failing either gives null.
        return this.hasClearTeleportPath(player, resolved) ? resolved : null;
    }

    private boolean hasClearTeleportPath(Player player, Vec3 destination) {
        // Both ray ends sit at half the player's height above the feet positions. Collider shapes
        // block the ray and fluids are ignored, so any block in between rejects the spot.
        Vec3 start = player.m_20182_().m_82520_(0.0D, player.m_20206_() * 0.5D, 0.0D);
        Vec3 end = destination.m_82520_(0.0D, player.m_20206_() * 0.5D, 0.0D);
        BlockHitResult hitResult = player.m_9236_().m_45547_(new ClipContext(
                start,
                end,
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,
                player
        ));
        return hitResult.m_6662_() == HitResult.Type.MISS;
    }

    // Pushes the player's box upward out of blocks, up to 8 steps; null if it still collides.
    private Vec3 resolveNoClipUp(Player player, Vec3 desiredFeetPos) {
        // The current box is shifted by the difference between the desired feet and the current
        // position, so the test box keeps the player's exact dimensions.
        AABB desiredBox = player.m_20191_().m_82386_(
                desiredFeetPos.f_82479_ - player.m_20185_(),
                desiredFeetPos.f_82480_ - player.m_20186_(),
                desiredFeetPos.f_82481_ - player.m_20189_()
        );

        if (player.m_9236_().m_45756_(player, desiredBox)) {
            return desiredFeetPos;
        }

        double totalUp = 0.0D;
        AABB liftedBox = desiredBox;
        for (int attempt = 0; attempt < 8; attempt++) {
            if (player.m_9236_().m_45756_(player, liftedBox)) {
                break;
            }

            // Each step lifts by the amount the Shapes call returns for a request of 1.0 on the Y
            // axis against the blocks around the box. A near-zero result means the box cannot rise
            // further.
            double maxMove = Shapes.m_193135_(Direction.Axis.Y, liftedBox, player.m_9236_().m_186434_(player, liftedBox), 1.0D);
            if (maxMove <= 1.0E-6D) {
                break;
            }

            totalUp += maxMove;
            liftedBox = liftedBox.m_82386_(0.0D, maxMove, 0.0D);
        }

        // The box is rebuilt from the original box plus the accumulated lift and checked again. If
        // all eight steps run out or the lift stalls while still colliding, the result is null.
        liftedBox = desiredBox.m_82386_(0.0D, totalUp, 0.0D);
        if (!player.m_9236_().m_45756_(player, liftedBox)) {
            return null;
        }

        return desiredFeetPos.m_82520_(0.0D, totalUp, 0.0D);
    }

    private void movePlayerToFeet(Player player, Vec3 feetPos, Vec3 facePos) {
        Vec3 midPos = feetPos.m_82520_(0.0D, player.m_20206_() * 0.5D, 0.0D);
        Vec3 faceDelta = facePos.m_82546_(midPos);
        double horizontal = Math.sqrt(faceDelta.f_82479_ * faceDelta.f_82479_ + faceDelta.f_82481_ * faceDelta.f_82481_);
        // Yaw is taken from the horizontal delta between the player's mid-body and the target's
        // face position. Example: a target straight along +Z gives atan2(1, 0) = 90 degrees, minus
        // 90, so the yaw is 0. If the delta is nearly vertical, the current yaw is kept.
        float yaw = horizontal <= 1.0E-6D ? player.m_146908_() : (float) (Math.atan2(faceDelta.f_82481_, faceDelta.f_82479_) * 180.0D / Math.PI) - 90.0F;
        // The sign is flipped, so a target above the player gives a negative pitch.
        float pitch = horizontal <= 1.0E-6D ? player.m_146909_() : (float) -(Math.atan2(faceDelta.f_82480_, horizontal) * 180.0D / Math.PI);

        // A ServerPlayer is moved through the call on its f_8906_ field. Any other player has its
        // position and rotation set directly.
        if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.f_8906_.m_9774_(feetPos.f_82479_, feetPos.f_82480_, feetPos.f_82481_, yaw, pitch);
        } else {
            player.m_7678_(feetPos.f_82479_, feetPos.f_82480_, feetPos.f_82481_, yaw, pitch);
        }

        // The same yaw is written to the several rotation values that follow, so the body, head
        // and previous-tick yaw all agree after the jump.
        player.m_146922_(yaw);
        player.m_146926_(pitch);
        player.m_5616_(yaw);
        player.f_20883_ = yaw;
        player.f_19859_ = yaw;
        // Motion is replaced with Vec3.f_82478_ and f_19864_ is set, leaving no leftover velocity
        // from before the teleport.
        player.m_20256_(Vec3.f_82478_);
        player.f_19864_ = true;
        player.f_19789_ = 0.0F;
    }

    private void runClientEffects(Player player) {
        this.startAuraEffect(player);

        int tick = this.getCurrentTick(player);
        // The client follows the same tick schedule from its own tick count, restarting the beam
        // on each attack tick. It does not wait for the server's teleports.
        if (tick >= FIRST_ATTACK_TICK && tick <= LAST_ATTACK_TICK && (tick - FIRST_ATTACK_TICK) % ATTACK_INTERVAL == 0) {
            this.restartBeamEffect(player);
        }

        // Beams are removed from tick 47 onward. The aura stays until the ability goes inactive.
        if (tick >= LAST_ATTACK_TICK + 2) {
            this.stopBeamEffect(player);
        }
    }

    private void startAuraEffect(Player player) {
        // Because the aura is keyed by UUID, it is created once per run. If FX lookup fails, the
        // map stays empty and the next tick tries again.
        if (!player.m_9236_().f_46443_ || this.clientSideAuraEffects.containsKey(player.m_20148_())) {
            return;
        }

        FX fx = this.getSafeFx(CENTURION_BLITZ);
        if (fx == null) {
            return;
        }

        EntityEffect effect = new EntityEffect(fx, player.m_9236_(), player, EntityEffect.AutoRotate.LOOK);
        effect.setOffset(new Vector3f(0.0F, 0.0F, 0.0F));
        effect.setForcedDeath(true);
        effect.start();
        this.clientSideAuraEffects.put(player.m_20148_(), effect);
    }

    private void restartBeamEffect(Player player) {
        // The previous beam is destroyed first, so each attack tick shows a fresh beam instead of
        // stacking them.
        this.stopBeamEffect(player);

        FX fx = this.getSafeFx(GRAVIMETRIC_BLASTER);
        if (fx == null) {
            return;
        }

        EntityEffect effect = new EntityEffect(fx, player.m_9236_(), player, EntityEffect.AutoRotate.LOOK);
        effect.setOffset(new Vector3f(0.0F, 0.5F, 0.0F));
        effect.setForcedDeath(true);
        effect.start();
        this.clientSideBeamEffects.put(player.m_20148_(), effect);
    }

    /**
     * A ConcurrentModificationException from the FX lookup becomes null, and callers simply skip
     * the effect for that tick.
     */
    private FX getSafeFx(ResourceLocation particle) {
        try {
            return FXHelper.getFX(particle);
        } catch (ConcurrentModificationException ignored) {
            return null;
        }
    }

    private void stopClientSideEffects(Player player) {
        // On the server the effect maps are never filled, so this returns without touching them.
        if (!player.m_9236_().f_46443_) {
            return;
        }

        this.stopAuraEffect(player);
        this.stopBeamEffect(player);
    }

    private void stopAuraEffect(Player player) {
        EntityEffect effect = this.clientSideAuraEffects.remove(player.m_20148_());
        if (effect != null) {
            this.destroyEffect(player, effect);
        }
    }

    private void stopBeamEffect(Player player) {
        EntityEffect effect = this.clientSideBeamEffects.remove(player.m_20148_());
        if (effect != null) {
            this.destroyEffect(player, effect);
        }
    }

    private void destroyEffect(Player player, EntityEffect effect) {
        // The effect's runtime is destroyed if one exists. The effect is then removed from the
        // player's list in EntityEffect.CACHE, and the list is dropped once it is empty.
        if (effect.getRuntime() != null) {
            effect.getRuntime().destroy(true);
        }

        List<EntityEffect> effects = (List) EntityEffect.CACHE.get(player);
        if (effects != null) {
            effects.remove(effect);
            if (effects.isEmpty()) {
                EntityEffect.CACHE.remove(player);
            }
        }
    }

    private void clearState(LivingEntity entity) {
        // Only entries that begin with this entity's UUID and a colon are removed, so other
        // players' histories in the shared collections stay intact.
        String prefix = entity.m_20148_() + ":";
        this.hitTargets.removeIf(key -> key.startsWith(prefix));
        this.lastDamageTickByTarget.keySet().removeIf(key -> key.startsWith(prefix));
    }
}
