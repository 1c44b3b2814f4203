/*
 * Runs a timed area ability in which the user repeatedly jumps behind random nearby enemies,
 * hitting and slowing whatever is close after each jump. Activation calls
 * LegendsAbilities.setAbility with this object's duration, damage, cooldown and range, and then
 * the per-tick update drives everything: a client-side lightning aura, a jump on each step, and
 * damage on the server side. Each jump picks a target with findNextTarget, then asks
 * findTeleportDestination for a spot behind it or a random free spot. Each candidate spot is first
 * lifted out of blocks by resolveNoClipUp and then checked for line of sight by
 * hasClearTeleportPath. Damage goes through damageTarget, which keeps a per-attacker map of when
 * each target may be hit again, so overlapping calls in the same tick cannot stack hits.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.flash.Flash;
import com.ralnonia.legends.superheroes.armors.suits.reverse_flash.ReverseFlash;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.client.PhotonEffectHelper;
import com.ralnonia.legends.superheroes.utils.interfaces.INegativeSpeedForce;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.entities.Dismemberment;
import com.ralnonia.legends.utils.interfaces.ILightningTrail;
import com.ralnonia.legends.utils.interfaces.INotDisarmable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.joml.Vector3f;

public class SpeedBlitzAbility extends LegendsAssignableAbility implements IDontProne, IOffhandAbility {
    private static final ResourceLocation YELLOW_LIGHTNING_AURA = ResourceLocation.fromNamespaceAndPath("legendsmod", "yellowlightningaura");
    private static final ResourceLocation RED_LIGHTNING_AURA = ResourceLocation.fromNamespaceAndPath("legendsmod", "redlightningaura");
    private static final ResourceLocation ORANGE_LIGHTNING_AURA = ResourceLocation.fromNamespaceAndPath("legendsmod", "oranagelightningaura");
    private static final String LIGHTNING_AURA_EFFECT_KEY = "speed_blitz_aura";
    // Per attacker: the tick from which each target may be hit again
    private final Map<LivingEntity, Map<LivingEntity, Integer>> recentHits = new WeakHashMap<>();
    /**
     * Counted in ticks: 50 ticks is the 2.5 seconds stated in the description text, at 20 ticks
     * per second.
     */
    private int duration = 50;
    private int damage = 10;
    /**
     * Set in the constructor to duration + 260, so it covers the active time as well; for example
     * 50 + 260 = 310 ticks.
     */
    private int cooldown;
    private int range = 10;

    public SpeedBlitzAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        cooldown = duration + 260;
    }

    /**
     * Builds the Book of Legends tooltip from the live field values. The cooldown line subtracts
     * the duration again, so it shows only the wait after the ability ends: 310 − 50 = 260 ticks.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Slow down time enough that, in a 10-block radius, for 2.5 seconds, you attack anything in that radius. You speed blitz every enemy in a 10-block radius, causing damage and slowness. 20% Chance to disarm the target in the process."));
        return list;
    }

    /**
     * Used for non-player users. It registers the ability and starts the charge-up animation only
     * when movement is not impaired, yet it returns true either way.
     */
    @Override
    public boolean onActivateEntity(LivingEntity player) {
        if (!EntityHelper.isMovementImpaired(player)) {
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPEED_BLITZ_CHARGEUP);
        }
        return true;
    }

    /**
     * The player entry point does the same registration as onActivateEntity.
     */
    public void onActivate(Player player, Map<Integer, Boolean> slotModifiers) {
        if (!EntityHelper.isMovementImpaired(player)) {
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPEED_BLITZ_CHARGEUP);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // Runs the base tick logic first, so isActive and getCurrentTick below see the state it
        // leaves.
        super.update(event);
        LivingEntity player = event.getEntity();

        // On the server, an inactive user's hit timers are dropped, so old timers cannot block
        // hits in a later activation.
        if (!isActive(player) && !player.m_9236_().f_46443_) {
            recentHits.remove(player);
        }

        // The aura is purely visual and runs only on the client for players. Each colour uses the
        // same effect key, so the stop call in the else branch ends whichever colour was started.
        // A suit colour other than the three listed starts nothing.
        if (player.m_9236_().f_46443_ && player instanceof Player) {
            if (isActive(player) && LegendsSuit.getSuit(player) instanceof ILightningTrail modifier) {
                if (modifier.getEffectColor() == LegendsColor.YELLOW) {
                    PhotonEffectHelper.startEffect((Player) player, LIGHTNING_AURA_EFFECT_KEY, YELLOW_LIGHTNING_AURA, 2);
                } else if (modifier.getEffectColor() == LegendsColor.RED) {
                    PhotonEffectHelper.startEffect((Player) player, LIGHTNING_AURA_EFFECT_KEY, RED_LIGHTNING_AURA, 2);
                } else if (modifier.getEffectColor() == LegendsColor.ORANGE) {
                    PhotonEffectHelper.startEffect((Player) player, LIGHTNING_AURA_EFFECT_KEY, ORANGE_LIGHTNING_AURA, 2);
                }
            } else {
                PhotonEffectHelper.stopEffect((Player) player, LIGHTNING_AURA_EFFECT_KEY);
            }
        }

        if (isActive(player)) {
            int currentTick = getCurrentTick(player);
            // Jumps happen only while getCurrentTick is between 11 and 49 inclusive.
            if (currentTick > 10 && currentTick < 50) {
                // Players jump only when no animation is playing, so each pose animation sets the
                // pace. Other entities have no such animation check and jump every third tick
                // instead.
                boolean canStep = player instanceof Player playerEntity
                        ? !AnimationHelper.isInAnimation(playerEntity)
                        : currentTick % 3 == 0;
                if (canStep) {
                    LivingEntity target = findNextTarget(player);
                    // When no spot is found the entity stays in place, but the sound, the pose and
                    // the damage below still happen.
                    Vec3 destination = findTeleportDestination(player, target);
                    if (destination != null) {
                        player.m_6021_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
                    }

                    if (EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof Flash) {
                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.FLASH_TAKEOFF, 5, 1);
                    } else if (EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof ReverseFlash) {
                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.REVERSEFLASH_TAKEOFF, 5, 1);
                    } else {
                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.FLASH_TAKEOFF, 5, 1);
                    }

                    // Chances per pose, taken from the thresholds: pose 1 and pose 6 get 10% each,
                    // and poses 3, 4, 2 and 5 get 20% each.
                    double randomValue = Math.random();

                    if (randomValue < 0.1) {
                        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPEED_BLITZ_POSE_1);
                    } else if (randomValue < 0.3) {
                        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPEED_BLITZ_POSE_3);
                    } else if (randomValue < 0.5) {
                        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPEED_BLITZ_POSE_4);
                    } else if (randomValue < 0.7) {
                        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPEED_BLITZ_POSE_2);
                    } else if (randomValue < 0.9) {
                        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPEED_BLITZ_POSE_5);
                    } else {
                        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPEED_BLITZ_POSE_6);
                    }

                    // Non-players deal damage right after the jump. They hit the chosen target if
                    // it is alive, within 4.5 blocks and visible, and then everything near them.
                    // The 10-tick timer in damageTarget stops the target from being hit twice
                    // here.
                    if (!(player instanceof Player)) {
                        if (target != null && target.m_6084_() && player.m_20270_(target) <= 4.5F && player.m_142582_(target)) {
                            damageTarget(player, target);
                        }
                        damageNearbyTargets(player);
                    }
                }
            }

            // Players deal damage on every tick that one of the six pose animations is active, not
            // only on jump ticks. damageTarget limits the rate to one hit per target every 10
            // ticks.
            if (player instanceof Player p) {
                String activeAnimation = AnimationHelper.getActiveAnimation(p);

                if ("animation.player.speed_blitz_pose_1".equals(activeAnimation) ||
                        "animation.player.speed_blitz_pose_2".equals(activeAnimation) ||
                        "animation.player.speed_blitz_pose_3".equals(activeAnimation) ||
                        "animation.player.speed_blitz_pose_4".equals(activeAnimation) ||
                        "animation.player.speed_blitz_pose_5".equals(activeAnimation) ||
                        "animation.player.speed_blitz_pose_6".equals(activeAnimation)) {

                    damageNearbyTargets(player);
                }
            }
        }
    }

    /**
     * Returns at once on the client, so damage is only ever applied by the server.
     */
    private void damageNearbyTargets(LivingEntity attacker) {
        if (attacker.m_9236_().f_46443_) {
            return;
        }

        // Searches a box grown by 3 blocks in every direction around the attacker's bounding box.
        // Only entities the attacker can see are kept.
        for (LivingEntity living : attacker.m_9236_().m_45976_(LivingEntity.class, attacker.m_20191_().m_82400_(3.0D))) {
            if (!attacker.m_142582_(living)) {
                continue;
            }

            // Skips the attacker itself, entities the alliance check reports as allied, and armor
            // stands whose flag is set.
            if (living == attacker || attacker.m_7307_(living) || living instanceof ArmorStand && ((ArmorStand) living).m_31677_()) {
                continue;
            }

            damageTarget(attacker, living);
        }
    }

    /**
     * Applies a single hit. It exits early on the client, for dead targets, for targets excluded
     * by the two extra flags, and for player targets that the attacker's player check refuses.
     */
    private void damageTarget(LivingEntity attacker, LivingEntity target) {
        if (attacker.m_9236_().f_46443_ || !target.m_6084_() || target.m_5833_() || target.m_20147_()) {
            return;
        }
        if (attacker instanceof Player p && target instanceof Player other && !p.m_7099_(other)) {
            return;
        }

        // The inner map is keyed by target and holds the first tick of the attacker's own tick
        // count at which that target may be hit again. The default of −100 lets the first hit
        // through. For example, a hit at tick 200 stores 210, so ticks 200 to 209 are refused.
        Map<LivingEntity, Integer> hits = recentHits.computeIfAbsent(attacker, ignored -> new WeakHashMap<>());
        if (attacker.f_19797_ < hits.getOrDefault(target, -100)) {
            return;
        }
        // The timer is stored before the damage call, so a hit that the target then refuses still
        // blocks it for 10 ticks.
        hits.put(target, attacker.f_19797_ + 10);

        LegendsSounds.playSoundAtEntity(attacker, LegendsSounds.SWING, 1.5F, 1.0F);

        boolean negativeSpeedForce = LegendsSuit.getSuit(attacker) instanceof INegativeSpeedForce;
        // Non-player users add a quarter of their attack damage attribute, capped at 10. For
        // example, an attribute of 8 adds 2, while an attribute of 60 adds only 10.
        float damage = getDamage(attacker);

        if (!(attacker instanceof Player)) {
            AttributeInstance attackDamage = attacker.m_21051_(Attributes.f_22281_);
            if (attackDamage != null) {
                damage += (float) Math.min(10.0D, attackDamage.m_22135_() * 0.25D);
            }
        }
        // A negative speed force suit multiplies damage by 1.25 against non-players only. For
        // example, 12 damage becomes 15.
        if (negativeSpeedForce && !(target instanceof Player)) {
            damage *= 1.25F;
        }

        boolean hurt;
        if (negativeSpeedForce) {
            hurt = target.m_6469_(SuperHeroesDamageSource.negativeSpeedforce(target.m_9236_(), target, attacker, 40, false, true), damage);
        } else {
            hurt = target.m_6469_(SuperHeroesDamageSource.speedforce(target.m_9236_(), target, attacker, 40, false, true), damage);
        }
        // When the damage call reports no damage, none of the follow-up effects below happen: no
        // particles, heart removal, stagger, disarm or slowing effects.
        if (!hurt) {
            return;
        }

        if (attacker.m_9236_() instanceof ServerLevel server) {
            // The sparks are centred at 60% of the target's height.
            Vec3 at = target.m_20182_().m_82520_(0, target.m_20206_() * 0.6D, 0);
            DustParticleOptions spark = new DustParticleOptions(
                    negativeSpeedForce ? new Vector3f(1.0F, 0.06F, 0.02F) : new Vector3f(1.0F, 0.75F, 0.15F),
                    1.4F);
            // Places 12 dust sparks on a ring of radius 0.65 in the X–Y plane at steps of π/6,
            // which is 30°. Red-tinted dust is used for negative speed force and yellow-orange
            // dust otherwise. A 10-particle burst then follows at the centre.
            for (int i = 0; i < 12; i++) {
                double angle = i * Math.PI / 6.0D;
                server.m_8767_(spark, at.f_82479_ + Math.cos(angle) * 0.65D, at.f_82480_ + Math.sin(angle) * 0.65D, at.f_82481_,
                        1, 0.035D, 0.035D, 0.035D, 0.0D);
            }
            server.m_8767_(negativeSpeedForce ? ParticleTypes.f_123797_ : ParticleTypes.f_175830_,
                    at.f_82479_, at.f_82480_, at.f_82481_, 10, 0.35D, 0.45D, 0.35D, 0.06D);
        }

        // Only applies when this hit has killed a target that has blood and the user wears a
        // negative speed force suit.
        if (negativeSpeedForce && !target.m_6084_() && EntityHelper.hasBlood(target)) {
            Dismemberment.heart(target);
        }

        // The stagger is given only by the normal speed force and only to targets that survived
        // the hit.
        if (!negativeSpeedForce && target.m_6084_()) {
            LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 8, 0);
        }

        // The disarm chance is 25% for negative speed force and 20% otherwise. It never applies
        // when the disable-disarming game rule is enabled.
        double disarmChance = negativeSpeedForce ? 0.25D : 0.2D;
        if (Math.random() < disarmChance && !LegendsGameRules.isEnabled(attacker.m_9236_(), LegendsGameRules.disableDisarmingAttacks)) {
            if (canDisarm(target)) {
                disarmTarget(attacker, target);
            }
        }

        if(!target.m_9236_().f_46443_) {
            // SPEED_BLITZED_EFFECT lasts 4 ticks and makes findNextTarget skip this target, so the
            // next jumps spread over other enemies. The other two effects last 20 ticks, at
            // amplifiers 10 and 2.
            LegendsAbilities.addEffect(target, SuperHeroesAbilities.SPEED_BLITZED_EFFECT.get(), 4, 1);
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 20, 10);
            LegendsAbilities.addEffect(target, MobEffects.f_19613_, 20, 2);
        }
    }

    /**
     * Takes exactly one item from the target's held stack. A player attacker receives the copy in
     * the inventory, or it is dropped when the inventory has no room. For a non-player attacker
     * the item is only removed from the target.
     */
    private void disarmTarget(LivingEntity attacker, LivingEntity target) {
        if (attacker.m_9236_().f_46443_) {
            return;
        }

        ItemStack stolen = target.m_21205_().m_41777_();
        stolen.m_41764_(1);
        if (attacker instanceof Player player) {
            if (!player.m_36356_(stolen)) {
                player.m_36176_(stolen, false);
            }
        }
        target.m_21205_().m_41774_(1);
    }

    /**
     * A target can be disarmed only if it holds something and the held item does not implement
     * INotDisarmable.
     */
    private boolean canDisarm(LivingEntity target) {
        ItemStack stack = target.m_21205_();
        if (stack.m_41619_()) {
            return false;
        }
        return !(stack.m_41720_() instanceof INotDisarmable);
    }

    /**
     * Collects candidates within the ability's range that are alive, visible, not allied, not
     * armor stands, not excluded by the two other flags and not already blitzed. One candidate is
     * picked uniformly at random with the world's random source, and null is returned when there
     * are none.
     */
    private LivingEntity findNextTarget(LivingEntity player) {
        List<LivingEntity> entities = player.m_9236_().m_6443_(LivingEntity.class,
                player.m_20191_().m_82400_(getRange(player)), e -> e != player
                        && !(e instanceof ArmorStand)
                        && e.m_6084_()
                        && !e.m_5833_()
                        && !e.m_20145_()
                        && !player.m_7307_(e)
                        && player.m_142582_(e)
                        && !(player instanceof Player p && e instanceof Player other && !p.m_7099_(other))
                        && !e.m_21023_(SuperHeroesAbilities.SPEED_BLITZED_EFFECT.get()));

        if (entities.isEmpty()) {
            return null;
        }
        return entities.get(player.m_9236_().f_46441_.m_188503_(entities.size()));
    }

    private Vec3 getBehindPosition(LivingEntity target, LivingEntity player) {
        // The constant 0.017453292 is π/180 and converts yaw from degrees to radians. The offset
        // (sin, 0, −cos) is the opposite of the vanilla facing direction (−sin, 0, cos), scaled to
        // 1.5 blocks. For example, a yaw of 0 gives an offset of (0, 0, −1.5). The result is
        // raised by 0.1 above the target's feet.
        float yaw = target.m_146908_() * 0.017453292F;
        Vec3 offset = new Vec3(Mth.m_14031_(yaw), 0, -Mth.m_14089_(yaw)).m_82541_().m_82490_(1.5D);
        return target.m_20182_().m_82549_(offset).m_82520_(0, 0.1D, 0);
    }

    /**
     * Prefers a spot behind the target. If there is no target, or that spot is blocked or out of
     * sight, it falls back to random spots, and it can still return null.
     */
    private Vec3 findTeleportDestination(LivingEntity player, LivingEntity target) {
        if (target != null) {
            Vec3 behindTarget = getBehindPosition(target, player);
            Vec3 resolved = resolveTeleportDestination(player, behindTarget);
            if (resolved != null) {
                return resolved;
            }
        }

        return findRandomTeleportDestination(player);
    }

    /**
     * Makes up to 30 attempts at a random point within range. Taking the square root of the
     * uniform value spreads points evenly over the disc's area instead of bunching them near the
     * centre. The height offset is nextInt(5) − 2, which is −2 to +2 blocks.
     */
    private Vec3 findRandomTeleportDestination(LivingEntity player) {
        double maxRange = getRange(player);
        for (int tries = 0; tries < 30; tries++) {
            double angle = player.m_9236_().f_46441_.m_188500_() * Math.PI * 2.0D;
            double distance = Math.sqrt(player.m_9236_().f_46441_.m_188500_()) * maxRange;
            double dx = player.m_20185_() + Math.cos(angle) * distance;
            double dy = player.m_20186_() + player.m_9236_().f_46441_.m_188503_(5) - 2.0D;
            double dz = player.m_20189_() + Math.sin(angle) * distance;

            Vec3 resolved = resolveTeleportDestination(player, new Vec3(dx, dy, dz));
            if (resolved != null) {
                return resolved;
            }
        }

        return null;
    }

    /**
     * A spot is accepted only if it can be made collision-free and can also be seen from the
     * user's eyes.
     */
    private Vec3 resolveTeleportDestination(LivingEntity player, Vec3 desiredFeetPos) {
        Vec3 resolved = resolveNoClipUp(player, desiredFeetPos);
        if (resolved == null) {
            return null;
        }

        return hasClearTeleportPath(player, resolved) ? resolved : null;
    }

    /**
     * Casts a ray from the eyes to the middle of the body at the destination. It tests block
     * colliders only and ignores fluids, so any block in between rejects the spot.
     */
    private boolean hasClearTeleportPath(LivingEntity player, Vec3 destination) {
        Vec3 eyePos = player.m_20299_(1.0F);
        Vec3 destPos = destination.m_82520_(0, player.m_20206_() * 0.5D, 0);
        BlockHitResult hitResult = player.m_9236_().m_45547_(new ClipContext(eyePos, destPos,
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        return hitResult.m_6662_() == HitResult.Type.MISS;
    }

    // Pushes the entity's box upward (up to 8 steps) until it no longer collides; null if it still does
    private Vec3 resolveNoClipUp(LivingEntity player, Vec3 desiredFeetPos) {
        // Moves the user's current bounding box to the desired feet position, so the test uses the
        // user's real size.
        AABB desiredBox = player.m_20191_().m_82386_(
                desiredFeetPos.f_82479_ - player.m_20185_(),
                desiredFeetPos.f_82480_ - player.m_20186_(),
                desiredFeetPos.f_82481_ - player.m_20189_());
        if (player.m_9236_().m_45756_(player, desiredBox)) {
            return desiredFeetPos;
        }

        double totalUp = 0.0D;
        AABB box = desiredBox;

        for (int i = 0; i < 8 && !player.m_9236_().m_45756_(player, box); i++) {
            // Each step raises the box by the allowed Y movement that Shapes reports for the
            // colliding block shapes, at most 1 block. Together with the 8 steps this means a spot
            // is lifted by at most 8 blocks.
            double step = Shapes.m_193135_(Direction.Axis.Y, box, player.m_9236_().m_186434_(player, box), 1.0D);
            if (step <= 1.0E-6D) {
                break;
            }
            totalUp += step;
            box = box.m_82386_(0, step, 0);
        }

        // The final check uses the summed lift from the original box. If that box still collides,
        // the spot is rejected.
        AABB finalBox = desiredBox.m_82386_(0, totalUp, 0);
        if (!player.m_9236_().m_45756_(player, finalBox)) {
            return null;
        }

        return desiredFeetPos.m_82520_(0, totalUp, 0);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);
        Player player = event.getPlayer();
        if (isActive(player) && player.f_20911_) {
            PlayerModel<?> model = event.getPlayerModel();

            if (player.m_5737_() == HumanoidArm.LEFT) {
                if (player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18) {
                    model.f_102811_.f_104203_ = model.f_102812_.f_104203_ - 0.4F;
                    model.f_102811_.f_104204_ = -model.f_102812_.f_104204_ + 0.2f;
                    model.f_102811_.f_104205_ = -model.f_102812_.f_104205_;
                }
                if (player.f_19797_ % 24 > 2 && player.f_19797_ % 24 < 8) {
                    model.f_102811_.f_104203_ = model.f_102812_.f_104203_ - 0.3F;
                    model.f_102811_.f_104204_ = -model.f_102812_.f_104204_ + 0.2f;
                    model.f_102811_.f_104205_ = -model.f_102812_.f_104205_;

                    model.f_102812_.f_104203_ = -0.3F;
                    model.f_102812_.f_104204_ = 0.0F;
                    model.f_102812_.f_104205_ = 0.0F;
                }
            } else {
                if (player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18) {
                    model.f_102812_.f_104203_ = model.f_102811_.f_104203_ - 0.4F;
                    model.f_102812_.f_104204_ = -model.f_102811_.f_104204_ + 0.2f;
                    model.f_102812_.f_104205_ = -model.f_102811_.f_104205_;
                }
                if (player.f_19797_ % 24 > 2 && player.f_19797_ % 24 < 8) {
                    model.f_102812_.f_104203_ = model.f_102811_.f_104203_ - 0.3F;
                    model.f_102812_.f_104204_ = -model.f_102811_.f_104204_ + 0.2f;
                    model.f_102812_.f_104205_ = -model.f_102811_.f_104205_;

                    model.f_102811_.f_104203_ = -0.3F;
                    model.f_102811_.f_104204_ = 0.0F;
                    model.f_102811_.f_104205_ = 0.0F;
                }
            }
        }
    }

    public boolean isOffhandActive(LivingEntity entity) {
        return isActive(entity);
    }

    /**
     * Uses the same 2-to-17 window of the 24-tick cycle as setupAnimation, giving the offhand the
     * player's swing progress inside that window and 0 outside it.
     */
    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
        return player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18
                ? player.m_21324_(partialTicks)
                : 0.0F;
    }
}
