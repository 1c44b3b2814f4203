/*
 * Implements a billy-club grapple ability. Activation spawns a DevilsLatchLine hit-scan entity and
 * records its id in the player's persistent data, and each living tick then checks that line and
 * drives the follow-up strike. Persistent-data entries carry state between ticks: the line id,
 * whether the line's result has been handled, a flag that ends the latch with a mana refund, and a
 * cooldown waiting to be applied on reset. Close contact during the active window starts a
 * righteous cross that slows, staggers, damages and drags targets in front of the player.
 * completeLatch stores the pending cooldown and calls resetTicks, which applies it and then tears
 * the line down through onResetAbility.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.entities.projectiles.DevilsLatchLine;
import com.ralnonia.legends.superheroes.items.BillyClubItem;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class DevilsLatchAbility extends LegendsAssignableAbility {

    /**
     * Duration, damage and range are handed to setAbility on each activation and are also listed
     * in the description.
     */
    private int duration = 20;
    private int damage = 15;
    /**
     * range and entityRange are the two hit-scan limits given to the line through initHitScan, and
     * the description shows both.
     */
    private float range = 50.0f;
    private float entityRange = 25.0f;
    /**
     * Cooldown values go to the base cooldown setters. DEFAULT_COOLDOWN is used on activation and
     * when a line completes with no target, and ENTITY_COOLDOWN once a nearby entity triggers the
     * cross.
     */
    private static final int DEFAULT_COOLDOWN = 20;
    private static final int ENTITY_COOLDOWN = 120;
    /**
     * Keys in the player's persistent data, which holds all latch state between ticks.
     * onResetAbility removes the line and flag keys, and resetTicks removes the pending cooldown.
     */
    private static final String LATCH_LINE_ID = "DevilsLatchLineId";
    private static final String LATCH_COMPLETED = "DevilsLatchCompleted";
    private static final String LATCH_MISSED = "DevilsLatchMissed";
    private static final String LATCH_PENDING_COOLDOWN = "DevilsLatchPendingCooldown";

    public DevilsLatchAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType ability_type, int cost) {
        super(name, category, type, ability_type, cost);
    }

    @Override
    public List<Component> getDescription() {
        // Builds the tooltip lines from the live field values, except the cooldown line, which is
        // literal text and does not follow DEFAULT_COOLDOWN or ENTITY_COOLDOWN.
        List<Component> list = new ArrayList<>();
        list.add(Component.literal("" + ChatFormatting.GRAY + getDisplayName().getString()));
        list.add(Component.literal("" + ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.literal("" + ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.literal("" + ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.literal("" + ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.literal("" + ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.literal("" + ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + "2 Default / 8 on Entity Attack"));
        list.add(Component.literal("" + ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range + ChatFormatting.GRAY + " (entities: " + this.entityRange + ")"));
        list.add(Component.literal(" "));
        list.add(Component.literal(ChatFormatting.GRAY + "Fire a grappling line that reels Daredevil and your target toward each other. On completion, perform a Righteous Cross, staggering the opposing opponent and slowing them. If no one is in sight, you will just get zipped in by the grapple. If player is swinging, will then pull up up and over."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> key_states) {
        // Activation needs a billy club in the main hand and no GROUNDED ability. Each refusal
        // only sends a red message to a server player, and setAbility is not called.
        if (!player.getMainHandItem().isEmpty() && player.getMainHandItem().getItem() == SuperHeroesItems.BILLY_CLUB.get()) {

            if (!EntityHelper.hasAbility(player, LegendsAbilities.GROUNDED.get())) {

                // Runs on both sides and starts the ability with DEFAULT_COOLDOWN; a hit on an
                // entity later raises it.
                LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, DEFAULT_COOLDOWN, this.range);
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.DEVILS_LATCH);

                ItemStack itemstack = player.getMainHandItem();
                ((BillyClubItem)itemstack.getItem()).DevilsLatchActive(player);

                // Only the server spawns the line. Any old id and both flags are reset first so
                // that update does not act on a previous activation's results.
                if (!player.level().isClientSide() && player.level() instanceof ServerLevel sl) {
                    clearLine(player);
                    player.getPersistentData().putBoolean(LATCH_COMPLETED, false);
                    player.getPersistentData().putBoolean(LATCH_MISSED, false);

                    DevilsLatchLine line = new DevilsLatchLine(SuperHeroesEntities.DEVILS_LATCH_LINE.get(), sl, player);
                    line.initHitScan(this.range, this.entityRange);
                    sl.addFreshEntity(line);
                    // The stored entity id is how update and onResetAbility find this line again
                    // on later ticks.
                    player.getPersistentData().putInt(LATCH_LINE_ID, line.getId());
                }
            } else {
                if (player instanceof ServerPlayer sp)
                    sp.sendSystemMessage(Component.literal("Must not be immobilized to perform task.").withStyle(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
        } else {
            if (player instanceof ServerPlayer sp)
                sp.sendSystemMessage(Component.literal("Must have weapon equipped to perform task.").withStyle(ChatFormatting.RED, ChatFormatting.ITALIC));
        }
    }

    @Override
    public SoundEvent getCastSound(LivingEntity player) {
        return SuperHeroesSounds.DD_LATCH;
    }

    @Override

    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if (event.getEntity() instanceof Player player && isActive(player)) {
            if (!player.level().isClientSide()) {
                // A set LATCH_MISSED flag ends the latch at once with zero cooldown and a mana
                // refund. The flag is cleared before completeLatch so it is acted on only once.
                if (player.getPersistentData().getBoolean(LATCH_MISSED)) {
                    player.getPersistentData().putBoolean(LATCH_MISSED, false);
                    completeLatch(player, 0, true);
                    return;
                }

                // A missing id key reads as 0, so the instanceof check is what stops an unrelated
                // entity from being treated as the line.
                int id = player.getPersistentData().getInt(LATCH_LINE_ID);
                Entity e = player.level() instanceof ServerLevel sl ? sl.getEntity(id) : null;
                if (e instanceof DevilsLatchLine) {
                    DevilsLatchLine line = (DevilsLatchLine)e;
                    // LATCH_COMPLETED makes this branch run once per activation. A completed line
                    // whose target id is -1 ends the latch with DEFAULT_COOLDOWN and no refund;
                    // any other target only marks it handled and leaves the ability running for
                    // the melee checks below.
                    if (line.isCompleted() && !player.getPersistentData().getBoolean(LATCH_COMPLETED)) {
                        if (line.getTargetIdSynced() == -1) {
                            completeLatch(player, DEFAULT_COOLDOWN, false);
                            return;
                        }
                        player.getPersistentData().putBoolean(LATCH_COMPLETED, true);
                    }
                }
            }

            // Ticks 2 to 14 form the trigger window. Any visible living entity within 3 blocks of
            // the player's box can start the cross unless it is the player, an ally, a marker
            // armor stand or an owned pet. While the active animation is already righteous_cross,
            // no entity passes.
            if (getCurrentTick(player) > 1 && getCurrentTick(player) < 15) {
                List<LivingEntity> livingEntityList = player.level().getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(3D));
                for (LivingEntity living : livingEntityList) {
                    if (player.hasLineOfSight(living) && !(living == player || player.isAlliedTo(living)
                            || (living instanceof ArmorStand stand && stand.isMarker())
                            || (living instanceof TamableAnimal pet && pet.getOwner() == player)
                            || AnimationHelper.getActiveAnimation(player).equals("animation.player.righteous_cross"))) {

                        // Setting both the max and the current cooldown to ENTITY_COOLDOWN
                        // replaces the DEFAULT_COOLDOWN given at activation.
                        setMaxCooldown(player, ENTITY_COOLDOWN, true);
                        setCooldown(player, ENTITY_COOLDOWN, true);
                        AnimationHelper.playAnimation(player, SuperHeroesAnimations.RIGHTEOUS_CROSS);
                        // Both velocities are zeroed so that neither keeps its motion at contact.
                        // Slowness at amplifier 10 and stagger, each for 20, are applied only on
                        // the server.
                        living.setDeltaMovement(0, 0, 0);
                        player.setDeltaMovement(0, 0, 0);
                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.DD_LATCHED_ENEMY, 1.0f, 1.2f);
                        if (!living.level().isClientSide()) {
                            LegendsAbilities.addEffect(living, MobEffects.MOVEMENT_SLOWDOWN, 20, 10);
                            LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 20, 1);
                        }
                    }
                }
            }

            // The strike window is ticks 6 to 14 while righteous_cross plays. Unless movement is
            // impaired, the player is pushed along the look vector on two velocity axes with the
            // third kept, scaled by 0.2 when airborne and not sprinting and by 0.15 otherwise.
            if (AnimationHelper.getActiveAnimation(player).equals("animation.player.righteous_cross") && getCurrentTick(player) > 5 && getCurrentTick(player) < 15) {
                Vec3 look = player.getLookAngle();
                double boost = !player.isSprinting() && !player.onGround() ? .2 : .15;
                if (!EntityHelper.isMovementImpaired(player)) {
                    player.setDeltaMovement(player.getDeltaMovement().f_82479_ + look.f_82479_ * boost,
                            player.getDeltaMovement().f_82480_,
                            player.getDeltaMovement().f_82481_ + look.f_82481_ * boost);
                }

                // Uses the same 3-block filter as the trigger, without the animation test. hurt is
                // called on every tick of the window, and the yank, heal, sounds, longer slowness
                // and knockback follow only when it returns true.
                List<LivingEntity> livingEntityList = player.level().getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(3D));
                for (LivingEntity living : livingEntityList) {
                    // As in the trigger check, owned tamed animals are excluded here.
                    if (player.hasLineOfSight(living) && !(
                            living == player
                                    || player.isAlliedTo(living)
                                    || (living instanceof ArmorStand stand && stand.isMarker())
                                    || (living instanceof TamableAnimal pet && pet.getOwner() == player))) {

                        if (living.hurt(SuperHeroesDamageSource.billyClub(living.level(),
                                living, player, 40, false, true), getDamage(player))) {
                            if (player instanceof ServerPlayer sp) {
                                // Only a server player can pull. The arguments keep the target 1.5
                                // blocks ahead and 0.5 up, moving it at most 1.5 per call and
                                // snapping it into place once it is within 3.
                                yankToFrontAndHold(sp, living, 1.5, 0.5, 1.5, 3.0);
                            }                        
                            RenderHelper.spawnParticleAtEntity(living, SuperHeroesParticles.DEVIL_CROSS.get(), 2, .5, 0.2f, 0.2f, .2f, 2f, true);
                            player.heal(5f);
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.IMPACT, 1.0f, 1.2f);
                            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.DD_RIGHTEOUS_CROSS, 1.0f, 1.0f);
                            if (!living.level().isClientSide()) {
                                LegendsAbilities.addEffect(living, MobEffects.MOVEMENT_SLOWDOWN, 40, 10);
                                LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 20, 1);
                            }
                            DamageHelper.knockback(living, player, 1.0f);
                        }
                    }
                }
            }
        }
    }

    /**
     * Pulls the target toward a point ahead of the puller's look. Example: with the arguments used
     * above, a target whose middle is 5 blocks from the goal moves 1.5 blocks toward it and keeps
     * that step as its velocity. Once within 3, it is placed on the goal and its velocity is
     * zeroed.
     */
    private static void yankToFrontAndHold(
            net.minecraft.server.level.ServerPlayer puller,
            net.minecraft.world.entity.LivingEntity target,
            double forward,       // how far in front (blocks)
            double yOffset,       // vertical offset from the puller's feet
            double maxStepPerTick,// clamp movement when far
            double lockDistance    // when close enough, snap there
    ) {
        // Mobs stop pathing and drop their target so that their own movement does not work against
        // the pull.
        if (target instanceof net.minecraft.world.entity.Mob mob) {
            mob.getNavigation().stop();
            mob.setTarget(null);
        }

        Vec3 look = puller.getLookAngle().normalize();
        Vec3 desiredMid = puller.position().add(0, yOffset, 0).add(look.scale(forward));
        // The target is measured from half its height, matching the mid point that the teleport
        // helper converts back to feet.
        Vec3 currentMid = target.position().add(0, target.getBbHeight() * 0.5, 0);

        Vec3 delta = desiredMid.subtract(currentMid);
        double dist = delta.length();

        if (dist <= lockDistance) {
            teleportExactlyToMidSafe(puller, target, desiredMid);
            target.setDeltaMovement(Vec3.ZERO);
            target.f_19864_ = true;
            target.f_19789_ = 0f;
            return;
        }

        Vec3 dir = delta.normalize();
        double step = Math.min(dist, maxStepPerTick);
        Vec3 nextMid = currentMid.add(dir.scale(step));

        // The helper zeroes velocity, so the step velocity is set after it. If no clear spot is
        // found, the target stays put but still gets this velocity.
        teleportExactlyToMidSafe(puller, target, nextMid);
        target.setDeltaMovement(dir.scale(step));
        target.f_19864_ = true;
        target.f_19789_ = 0f;
    }

    /**
     * Moves the target so that its middle lands at midPos, changing only the height to avoid
     * clipping.
     */
    private static void teleportExactlyToMidSafe(ServerPlayer puller, LivingEntity target, Vec3 midPos) {
        ServerLevel level = puller.serverLevel();

        // Convert "mid" to an intended feet position.
        double desiredFeetY = midPos.f_82480_ - target.getBbHeight() * 0.5;

        double x = midPos.f_82479_;
        double z = midPos.f_82481_;

        // A null result means all 15 tried heights collide, and the target is left where it is.
        Double foundY = findNearestNonClippingFeetY(level, target, x, desiredFeetY, z);
        if (foundY == null) {
            // No safe spot found; do nothing
            return;
        }

        // Player targets are moved through f_8906_'s teleport, keeping their current rotation;
        // other entities use moveTo.
        if (target instanceof ServerPlayer spTarget) {
            // True teleport, sets position exactly
            spTarget.f_8906_.teleport(x, foundY, z, spTarget.getYRot(), spTarget.getXRot());
        } else {
            target.moveTo(x, foundY, z);
        }

        target.setDeltaMovement(Vec3.ZERO);
        target.f_19864_ = true;
        target.f_19789_ = 0f;
    }

    /**
     * Finds the closest feetY near desiredFeetY that doesn't intersect blocks.
     * Searches upward then downward in small increments.
     */
    private static Double findNearestNonClippingFeetY(ServerLevel level, LivingEntity target, double x, double desiredFeetY, double z) {
        // Search up first
        for (double dy = 0.0; dy <= 2.0; dy += 0.25) {
            // Heights from the desired value up to 2 blocks above are tried first in quarter
            // steps, so a clear spot above wins over a closer one below. Example: if the desired
            // height and 0.25 above both clip but 0.5 above is clear, the desired height plus 0.5
            // is returned.
            double y = desiredFeetY + dy;
            if (isPositionNonClipping(level, target, x, y, z)) return y;
        }

        // Then search down a bit
        for (double dy = 0.25; dy <= 1.5; dy += 0.25) {
            // Only after all 9 upward heights fail are 6 lower ones tried, down to 1.5 below.
            double y = desiredFeetY - dy;
            if (isPositionNonClipping(level, target, x, y, z)) return y;
        }

        return null;
    }

    private static boolean isPositionNonClipping(ServerLevel level, LivingEntity target, double x, double y, double z) {
        // The current box is shifted by the offset from the entity's present position, so the test
        // uses its real size at the candidate spot.
        AABB moved = target.getBoundingBox().move(x - target.getX(), y - target.getY(), z - target.getZ());
        return level.noCollision(target, moved); // checks blocks + entities respecting collision rules
    }


    @Override
    public void onResetAbility(LivingEntity entity) {
        // Server only. Discards the line entity if the stored id still resolves to one, then
        // removes the id and both flags so that the next activation starts without old state.
        if (!entity.level().isClientSide() && entity instanceof Player p && p.level() instanceof ServerLevel sl) {
            int id = p.getPersistentData().getInt(LATCH_LINE_ID);
            Entity e = sl.getEntity(id);
            if (e instanceof DevilsLatchLine line) {
                line.discard();
            }
            clearLine(p);
            p.getPersistentData().remove(LATCH_COMPLETED);
            p.getPersistentData().remove(LATCH_MISSED);
        }
    }

    @Override
    public void resetTicks(LivingEntity living, boolean shouldPlaySound) {
        // A pending cooldown left by completeLatch is applied after the base reset and then
        // removed, so a later reset does not reuse it. onResetAbility then tears down the line.
        super.resetTicks(living, shouldPlaySound);
        if (!living.level().isClientSide() && living.getPersistentData().contains(LATCH_PENDING_COOLDOWN)) {
            int pendingCooldown = living.getPersistentData().getInt(LATCH_PENDING_COOLDOWN);
            setMaxCooldown(living, pendingCooldown, true);
            setCooldown(living, pendingCooldown, true);
            living.getPersistentData().remove(LATCH_PENDING_COOLDOWN);
        }
        onResetAbility(living);
    }

    /**
     * Marks the line as handled and stores the cooldown for resetTicks to apply, because the reset
     * itself runs inside this call. With refundMana, the default cost is added back.
     */
    private void completeLatch(Player player, int resolvedCooldown, boolean refundMana) {
        player.getPersistentData().putBoolean(LATCH_COMPLETED, true);
        player.getPersistentData().putInt(LATCH_PENDING_COOLDOWN, resolvedCooldown);
        resetTicks(player, false);
        if (refundMana) {
            AttributeHelper.addManaAndSync(player, this.getDefaultCost());
        }
    }

    /**
     * After removal, later reads of the id return 0.
     */
    private static void clearLine(Player player) {
        player.getPersistentData().remove(LATCH_LINE_ID);
    }
}
