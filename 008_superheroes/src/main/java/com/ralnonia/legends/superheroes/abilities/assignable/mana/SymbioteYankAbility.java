/*
 * Drives a cost-bearing offhand tentacle ability: onActivate picks one of three modes, then update
 * runs that mode tick by tick until resetTicks ends it. setDesiredCurrentState chooses
 * GET_OVER_HERE when a tentacle-stacked living entity within 50 blocks is in view, SLAM when the
 * player looks steeply down from above the heightmap surface, and YANK otherwise, in which case up
 * to ten frontal targets are locked by entity id. Per-player hit sets, ground timers and locked
 * ids sit in separate client and server maps keyed by UUID; resetTicks and onResetAbility clear
 * them and discard the player's TentacleLine entities.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.capabilities.TentacleShotCapabilityHandler;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.entities.projectiles.TentacleLine;
import com.ralnonia.legends.superheroes.entities.projectiles.WebLine;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Per-caster data lives in maps keyed by player UUID rather than in plain fields, since every
 * method takes the player as a parameter and may run for several players.
 */
public class SymbioteYankAbility extends LegendsAssignableAbility implements IOffhandAbility {
    /**
     * Compared against the y component of the look vector, so only a look well below horizontal (y
     * under -0.8) qualifies; shallower downward glances fall through to YANK.
     */
    private static float DOWN_ANGLE = -0.8f; // Threshold for determining downward look angle
    /**
     * Radius of the box searched for YANK targets; also passed to setAbility and shown in the
     * description.
     */
    private int range = 15;
    /**
     * Passed to setAbility as the ability's duration and shown in the description through
     * getTimeConverstion.
     */
    private int duration = 40;
    private int damage = 25;
    /**
     * With the defaults this is 40 + 60 = 100; the description subtracts duration again, so it
     * shows only the 60-tick wait.
     */
    private int cooldown = duration + 60; // Cooldown time in ticks
    /**
     * Entity ids already damaged in the current cast, so SLAM and YANK hit each target at most
     * once per run.
     */
    private final Map<UUID, Set<Integer>> hitTargetsByPlayer = new HashMap<>();
    /**
     * Consecutive grounded ticks while active; a value of 1 marks the landing tick that triggers
     * SLAM's particles, sound and end animation.
     */
    private final Map<UUID, Integer> groundTimers = new HashMap<>();
    /**
     * Insertion-ordered ids of the YANK targets picked at activation, so the same entities are
     * pulled for the whole yank even if others come into view.
     */
    private final Map<UUID, LinkedHashSet<Integer>> lockedYankTargetsByPlayer = new HashMap<>();
    // Client-side copies, so the client and server sides of one world keep separate state.
    private final Map<UUID, Set<Integer>> clientHitTargetsByPlayer = new HashMap<>();
    private final Map<UUID, Integer> clientGroundTimers = new HashMap<>();
    private final Map<UUID, LinkedHashSet<Integer>> clientLockedYankTargetsByPlayer = new HashMap<>();

    public SymbioteYankAbility(String displayName, MobEffectCategory mobEffectCategory, AbilityCategory abilityCategory, AbilityType abilityType, int defaultCost) {
        super(displayName, mobEffectCategory, abilityCategory, abilityType, defaultCost);
    }

    @Override
    public List<Component> getDescription() {
        // Builds tooltip lines from the live field values, so changing range, damage, duration or
        // cooldown also changes the text.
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

        list.add(Component.m_237113_(ChatFormatting.GRAY + "Shoot our your tentacles to yank enemies and even yourself."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE+"Tentacle Yank: Shoot out your tentacles to yank enemies into the air then slam them into the ground. Pulling them closer to you in the process."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE+"Tentacle Strike: If your not on the ground and if a living entity has a tentacle stack, you can yank yourself towards them."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE+"Tentacle Slam: Aim your cursor at the ground to slam into it."));

        return list;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.SYMBIOTE_YANK;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keyBindings) {
        // Drops any leftover hit set, ground timer and locked targets from a previous cast before
        // the new mode is chosen.
        clearRuntimeState(player);
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        // Must run before the checks below, since they read the mode this call stores.
        setDesiredCurrentState(player);
        if(SuperHeroesPlayerHelper.getSymbioteYankState(player)== ISuperHeroesPlayer.SymbioteYankState.YANK) {
            // Targets are locked only here, at activation; update later resolves them again by id
            // each tick.
            setLockedYankTargets(player, collectFrontalYankTargets(player));
        }
        // GET_OVER_HERE and SLAM both fire one TentacleLine; it is added to the level only when
        // f_46443_ is unset, but it is tracked on both sides so discardAllOwnedTentacleLines can
        // find it.
        if(SuperHeroesPlayerHelper.getSymbioteYankState(player)== ISuperHeroesPlayer.SymbioteYankState.GET_OVER_HERE || SuperHeroesPlayerHelper.getSymbioteYankState(player)== ISuperHeroesPlayer.SymbioteYankState.SLAM) {
            TentacleLine entity = new TentacleLine(player, player.m_9236_());
            entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 5.0f, 0.0F);
            if (!player.m_9236_().f_46443_) {
                player.m_9236_().m_7967_(entity);
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 1.0f, 1.0f);
            }
            SuperHeroesPlayerHelper.trackTentacleLine(player, entity);
        }
    }
    /**
     * Chooses the mode in priority order, GET_OVER_HERE before SLAM before YANK; each branch
     * stores its state, plays its start animation and returns.
     */
    private void setDesiredCurrentState(Player caster) {
        // Search for entities around the caster
        for (Entity testEntity : caster.m_9236_().m_6249_(caster, caster.m_20191_().m_82400_(50), (p) -> p instanceof LivingEntity)) {
            LivingEntity livingEntity = (LivingEntity) testEntity;
            // The first matching entity in the search order triggers this; update later rescans
            // and picks its own entity to chase.
            if(isEntityInFieldOfView(caster, livingEntity)&&isEntityWithWebStack(livingEntity)) {
                AnimationHelper.playAnimation(caster, SuperHeroesAnimations.WEB_STRIKE_START);
                SuperHeroesPlayerHelper.setSymbioteYankState(caster, ISuperHeroesPlayer.SymbioteYankState.GET_OVER_HERE);
                return;
            }
        }

        // Find the surface block at the caster's position
        BlockPos pos = caster.m_9236_().m_5452_(Heightmap.Types.MOTION_BLOCKING, caster.m_20097_());
        double distance = Math.sqrt(pos.m_123331_(caster.m_20097_()));
        double lookAngleY = caster.m_20154_().f_82480_;
        double posY = pos.m_123342_();
        double casterY = caster.m_20097_().m_123342_();

        // Example: looking straight down gives y = -1, below -0.8; if the player is also above the
        // surface and the distance is under 50, SLAM is chosen, while standing level with the
        // surface fails casterY > posY and falls through to YANK.
        if (lookAngleY < DOWN_ANGLE && distance < 50 && casterY > posY) {
            SuperHeroesPlayerHelper.setSymbioteYankState(caster, ISuperHeroesPlayer.SymbioteYankState.SLAM);
            AnimationHelper.playAnimation(caster, SuperHeroesAnimations.WEB_SLAM);
            return;
        }

        // If no marked entity is found in front and not looking down too much, yank enemies
        AnimationHelper.playAnimation(caster, SuperHeroesAnimations.SYMBIOTE_YANK);
        SuperHeroesPlayerHelper.setSymbioteYankState(caster, ISuperHeroesPlayer.SymbioteYankState.YANK);

    }

    /**
     * Entities without the tentacle shot capability give false, as do those whose count is zero.
     */
    private boolean isEntityWithWebStack(LivingEntity entity) {
        return entity.getCapability(TentacleShotCapabilityHandler.TENTACLE_SHOT_DATA)
                .map(data -> data.getTentacleShots() > 0)
                .orElse(false);
    }

    /**
     * When the player's level has f_46443_ set the client map is used, otherwise the server map;
     * groundTimersFor and lockedYankTargetsFor follow the same rule.
     */
    private Map<UUID, Set<Integer>> hitTargetsFor(Player player) {
        return player.m_9236_().f_46443_ ? clientHitTargetsByPlayer : hitTargetsByPlayer;
    }

    private Map<UUID, Integer> groundTimersFor(Player player) {
        return player.m_9236_().f_46443_ ? clientGroundTimers : groundTimers;
    }

    private Map<UUID, LinkedHashSet<Integer>> lockedYankTargetsFor(Player player) {
        return player.m_9236_().f_46443_ ? clientLockedYankTargetsByPlayer : lockedYankTargetsByPlayer;
    }

    private Set<Integer> getHitTargets(Player player) {
        // Creates and stores an empty set on first use, so callers can add to the returned set
        // directly.
        return hitTargetsFor(player).computeIfAbsent(player.m_20148_(), uuid -> new HashSet<>());
    }

    private int getGroundTimer(Player player) {
        // A player with no entry reads as 0.
        return groundTimersFor(player).getOrDefault(player.m_20148_(), 0);
    }

    private void setGroundTimer(Player player, int ticks) {
        // Zero or negative values delete the entry instead of storing it, so airborne or idle
        // players leave no entry behind.
        if (ticks <= 0) {
            groundTimersFor(player).remove(player.m_20148_());
        } else {
            groundTimersFor(player).put(player.m_20148_(), ticks);
        }
    }

    /**
     * Only this player's entries are removed; other players' state in the same maps is untouched.
     */
    private void clearRuntimeState(Player player) {
        hitTargetsFor(player).remove(player.m_20148_());
        groundTimersFor(player).remove(player.m_20148_());
        lockedYankTargetsFor(player).remove(player.m_20148_());
    }

    /**
     * Shared filter for locking, SLAM hits and revalidating locked ids: excludes the caster,
     * entities failing m_6084_, entities m_7307_ reports for the caster, and ArmorStands whose
     * m_31677_ is true.
     */
    private boolean isValidFrontalYankTarget(Player player, LivingEntity target) {
        return target != player
                && target.m_6084_()
                && !player.m_7307_(target)
                && !(target instanceof ArmorStand stand && stand.m_31677_());
    }

    private List<LivingEntity> collectFrontalYankTargets(Player player) {
        // Candidates come from a box grown by range around the player, use player::m_142582_ as
        // the search predicate, then pass both filters.
        return player.m_9236_()
                .m_6443_(LivingEntity.class, player.m_20191_().m_82400_(range), player::m_142582_)
                .stream()
                .filter(target -> isValidFrontalYankTarget(player, target))
                .filter(target -> isEntityInFieldOfView(player, target))
                .sorted(Comparator.comparingDouble(player::m_20280_))
                .limit(10)
                .toList();
    }

    /**
     * On the server a target is kept only if the m_6469_ call with a 1.0 symbiote source returns
     * true; on the client every target is kept without that call.
     */
    private void setLockedYankTargets(Player player, Collection<LivingEntity> targets) {
        LinkedHashSet<Integer> ids = new LinkedHashSet<>();
        for (LivingEntity target : targets) {
            if (player.m_9236_().f_46443_
                    || target.m_6469_(SuperHeroesDamageSource.symbiote(target.m_9236_(), target, player, 40, true, false), 1.0f)) {
                ids.add(target.m_19879_());
            }
        }
        // An empty result removes the entry instead of storing an empty set, so
        // getLockedYankTargets treats it like no lock at all.
        if (ids.isEmpty()) {
            lockedYankTargetsFor(player).remove(player.m_20148_());
        } else {
            lockedYankTargetsFor(player).put(player.m_20148_(), ids);
        }
    }

    /**
     * Resolves stored ids back to entities in lock order and deletes from the stored set any id
     * that no longer resolves or no longer passes isValidFrontalYankTarget, so a lost target stays
     * gone for the rest of the cast.
     */
    private List<LivingEntity> getLockedYankTargets(Player player) {
        LinkedHashSet<Integer> ids = lockedYankTargetsFor(player).get(player.m_20148_());
        if (ids == null || ids.isEmpty()) {
            return Collections.emptyList();
        }

        List<LivingEntity> targets = new ArrayList<>();
        Iterator<Integer> iterator = ids.iterator();
        while (iterator.hasNext()) {
            Entity entity = player.m_9236_().m_6815_(iterator.next());
            if (entity instanceof LivingEntity living && isValidFrontalYankTarget(player, living)) {
                targets.add(living);
            } else {
                // Iterator.remove edits the stored set in place; removing through the set inside a
                // for-each loop would throw ConcurrentModificationException.
                iterator.remove();
            }
        }

        // Once every target is gone the entry itself goes, and the YANK case then gets an empty
        // list and resets.
        if (ids.isEmpty()) {
            lockedYankTargetsFor(player).remove(player.m_20148_());
        }
        return targets;
    }
    /**
     * Uses entity positions, not eyes; a target straight beside or behind the player gives a dot
     * product of 0 or less and always fails.
     */
    private boolean isEntityInFieldOfView(Player caster, Entity target) {
        // Get the caster's view vector
        Vec3 viewVec = caster.m_20154_();

        // Get the vector from the caster to the target entity
        Vec3 targetVec = target.m_20182_().m_82546_(caster.m_20182_()).m_82541_();

        // Calculate the dot product to determine the angle between the two vectors
        double dotProduct = viewVec.m_82526_(targetVec);

        // Check if the dot product is positive or higher than a certain value (e.g., 0.5 for 60 degrees)
        // The closer to 1, the more directly the entity is in front of the caster
        return dotProduct > 0.5;
    }
    /**
     * Acts only for a Player whose ability is active; the ground timer is updated before the
     * switch so SLAM sees this tick's value.
     */
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity entity = event.getEntity();
        if (isActive(entity)&&entity instanceof Player player) {
            // Example: any airborne tick sets 0, which removes the entry; the first grounded tick
            // then gives 1, the next 2, and so on.
            int groundTimer = player.m_20096_() ? getGroundTimer(player) + 1 : 0;
            setGroundTimer(player, groundTimer);
            // Fetched once per tick; SLAM and YANK add ids to this same set.
            Set<Integer> hitTargets = getHitTargets(player);
            switch (SuperHeroesPlayerHelper.getSymbioteYankState(player)) {
                case SLAM -> {
                    // From tick 8 to 20 inclusive, while airborne, the player is pushed straight
                    // down at 3.5, giving the slam its fall.
                    if (getCurrentTick(player) >= 8 && getCurrentTick(player) <= 20 && !player.m_20096_()) {
                        AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SLAM_LOOP);
                        PlayerUtil.setVelocity(player, 0, -3.5, 0, true);
                    }
                    // Every grounded tick repeats the area hit in a box grown by 9, but hitTargets
                    // limits each entity to one hit per cast.
                    if (player.m_20096_()) {
                        player.m_20260_(true);
                        List<Entity> entityList = player.m_9236_().m_45933_(null,player.m_20191_().m_82400_(9.0f));
                        for(Entity entity1:entityList){
                            if(entity1 instanceof LivingEntity living&&isValidFrontalYankTarget(player, living)&&!(entity1 instanceof WebLine)&&!hitTargets.contains(entity1.m_19879_())){
                                entity1.m_6469_(LegendsDamageSource.bludgeoning(entity1.m_9236_(),entity1,player,40,false,true),getDamage(player));
                                hitTargets.add(entity1.m_19879_());
                            }
                        }
                        // Only the first grounded tick has a timer of 1, so these effects play
                        // once per landing; leaving the ground and landing again would replay
                        // them.
                        if (groundTimer == 1) {
                            spawnParticlesGround(player);
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 0.6f, 1f);
                            AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SLAM_END);
                        }
                    }
                    // At tick 30 the mode ends whether or not the player has landed.
                    if (getCurrentTick(player) >= 30) {
                        resetTicks(player, true);
                        player.m_20260_(false);
                    }
                }
                // Each tick rescans 50 blocks for the first tentacle-stacked living entity in view
                // and flings the player at it; when none is found nothing here ends the mode.
                case GET_OVER_HERE -> {
                    boolean reset = false;
                    for (Entity entity1 : player.m_9236_().m_45933_(player, player.m_20191_().m_82400_(50))) {
                        if (player != entity1 && entity1 instanceof LivingEntity livingEntity) {
                            if(isEntityWithWebStack(livingEntity) && isEntityInFieldOfView(player, entity1)){
                                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_STRIKE_START);
                                // Each component is multiplied by 5 below, so a direction of (0.6,
                                // 0, 0.8) becomes a velocity of (3, 0, 4).
                                Vec3 direction = entity1.m_20182_().m_82546_(player.m_20182_()).m_82541_();
                                // Scale the direction vector by a desired speed
                                double speedMultiplier = 5.0;
                                PlayerUtil.setVelocity(player,
                                        direction.f_82479_ * speedMultiplier,  // X-component of velocity
                                        direction.f_82480_ * speedMultiplier,  // Y-component of velocity
                                        direction.f_82481_ * speedMultiplier,  // Z-component of velocity
                                        true
                                );
                                player.m_20260_(true);
                                // Check if the player has reached the entity's position
                                List<LivingEntity> livingEntities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(3));
                                for(LivingEntity livingEntity1:livingEntities){
                                    if(player.m_142582_(livingEntity1) && livingEntity1 != player&&
                                        !player.m_7307_(livingEntity1)&&
                                        !(livingEntity1 instanceof ArmorStand&&((ArmorStand) livingEntity1).m_31677_())) {
                                        // With SYMBIOTE_SURGE active the strike deals getDamage
                                        // plus 5.
                                        if(EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SYMBIOTE_SURGE.get())){
                                            livingEntity1.m_6469_(LegendsDamageSource.bludgeoning(livingEntity.m_9236_(), livingEntity1, player, 80, false, false), getDamage(player) + 5);
                                        }else{
                                            livingEntity1.m_6469_(LegendsDamageSource.bludgeoning(livingEntity.m_9236_(), livingEntity1, player, 80, false, false), getDamage(player));
                                        }
                                        // Picks between the two hit animations by whether the
                                        // random value is 0.
                                        int rand = player.m_9236_().f_46441_.m_188503_(2);
                                        if(rand==0) {
                                            AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_STRIKE_HIT);
                                        }else{
                                            AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_STRIKE_HIT_2);
                                        }
                                        reset = true;
                                        // The break means a strike damages at most one entity per
                                        // tick.
                                        break;
                                    }
                                }
                                // No contact yet, so the loop animation plays while the fling
                                // continues next tick.
                                if (!reset) {
                                    AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_STRIKE_LOOP);
                                }
                                // Only the first qualifying entity from the 50-block scan is
                                // chased each tick.
                                break;
                            }
                        }
                    }

                    // Velocity is zeroed before resetTicks so the player stops at the target
                    // instead of carrying on past it.
                    if (reset) {
                        PlayerUtil.setVelocity(player, 0, 0, 0, true);
                        resetTicks(player, true);
                        player.m_20260_(false);
                    }
                }
                case YANK -> {
                    // Resolving ids every tick also drops targets that died or stopped passing the
                    // filter mid-yank.
                    List<LivingEntity> targets = getLockedYankTargets(player);

                    for (LivingEntity target : targets) {
                        // Tick 1 spawns one hooked TentacleLine per locked target, placed at the
                        // player's coordinates before being fired.
                        if (getCurrentTick(player) == 1) {
                            TentacleLine tentacleLine = new TentacleLine(player, player.m_9236_());
                            tentacleLine.setHookedEntity(target);
                            tentacleLine.m_6034_(player.m_20185_(), player.m_20188_(), player.m_20189_());
                            tentacleLine.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 5.0f, 0.0F);
                            if (!player.m_9236_().f_46443_) {
                                player.m_9236_().m_7967_(tentacleLine);
                                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SYMBIOTE_PUNCH, 1.0f, 1.0f);
                            }
                            SuperHeroesPlayerHelper.trackTentacleLine(player, tentacleLine);
                        }
                        // Ticks 2 to 11 lift each target at 1; from tick 12 on it is driven down
                        // at 3.
                        if (getCurrentTick(player) > 1 && getCurrentTick(player) < 12) {
                            PlayerUtil.setVelocity(target, 0, 1, 0, true);
                        } else if (getCurrentTick(player) >= 12) {
                            PlayerUtil.setVelocity(target, 0, -3, 0, true);
                            player.m_20260_(true);
                            // hitTargets.add returns false for an id already present, so the slam
                            // damage lands once per target, on its first grounded tick at or after
                            // tick 12.
                            if (target.m_20096_() && hitTargets.add(target.m_19879_())) {
                                target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 40, false, true), getDamage(player));
                            }
                        }
                    }

                    // Ends at tick 19, or at once when no locked target remains, including when
                    // none were locked at activation.
                    if (getCurrentTick(player) >= 19 || targets.isEmpty()) {
                        player.m_20260_(false);
                        resetTicks(player, true);
                    }
                }
                // NONE and any other state do nothing here.
                default -> {
                }
            }
        }


    }
    /**
     * Server only: places a ring of 10 points around the entity, each emitting two particle kinds
     * with outward speeds taken from its offset.
     */
    public void spawnParticlesGround(LivingEntity entity) {
        if (!entity.m_9236_().f_46443_) {
            double initialRadius = 1;
            double expansionSpeed = 0.3;
            int particleCount = 10;

            double centerX = entity.m_20185_();
            double centerY = entity.m_20186_();
            double centerZ = entity.m_20189_();

            // Calculate the current radius based on the current tick and other parameters
            double radius = initialRadius + ((getCurrentTick(entity)) - 15) * expansionSpeed;

            // Spawn particles around to make the AoE circle
            for (int i = 0; i < particleCount; i++) {
                // Points are spaced 2π/10 apart, 36 degrees each.
                double angle = 2 * Math.PI * i / particleCount;
                double xOffset = radius * Math.cos(angle);
                double zOffset = radius * Math.sin(angle);

                double x = centerX + xOffset;
                double y = centerY;
                double z = centerZ + zOffset;

                // Calculate particle velocity based on the xOffset and zOffset
                // A higher value results in faster particle movement outward
                double velocityX = xOffset * 0.8; // Adjust this multiplier as desired
                // X and Z use different multipliers, 0.8 and 0.5, so the spread is wider along X
                // than along Z.
                double velocityZ = zOffset * 0.5; // Adjust this multiplier as desired
                ((ServerLevel) entity.m_9236_()).m_8767_(ParticleTypes.f_123755_, x, y, z, 3, velocityX, 0, velocityZ, 1.0);


                // Spawn particles with calculated velocities
                ((ServerLevel) entity.m_9236_()).m_8767_(ParticleTypes.f_123796_, x, y, z, 3, velocityX, 0, velocityZ, 1.0);
            }
        }
    }

    /**
     * While active, a hurt event whose source matches DamageTypes.f_268671_ is cancelled for the
     * player; other sources pass through.
     */
    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if (event.getEntity() instanceof Player player) {
            if (isActive(player)) {
                if (event.getSource().m_276093_(DamageTypes.f_268671_)) {
                    event.setCanceled(true);
                }
            }
        }
    }

    @Override
    public void onResetAbility(LivingEntity entity) {
        if (entity instanceof Player player) {
            clearRuntimeState(player);
            discardAllOwnedTentacleLines(player);
        }
    }

    /**
     * Sets the state to NONE for any entity, then for players clears the m_20260_ flag, the
     * runtime maps and all owned tentacle lines; each mode in update ends through here.
     */
    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        super.resetTicks(entity,playSounds);
        SuperHeroesPlayerHelper.setSymbioteYankState(entity, ISuperHeroesPlayer.SymbioteYankState.NONE);
        if (entity instanceof Player player) {
            player.m_20260_(false);
            clearRuntimeState(player);
            discardAllOwnedTentacleLines(player);
        }
    }

    /**
     * Drains the tracked stack first, then sweeps a box grown by 128 for TentacleLine entities
     * linked to the player by any of three owner checks, catching lines that were never tracked.
     */
    private void discardAllOwnedTentacleLines(Player player) {
        Stack<TentacleLine> lineStack = SuperHeroesPlayerHelper.getTentacleLines(player);
        // The loop ends only if removeTentacleLine takes the peeked line off this stack; otherwise
        // peek would return the same line forever.
        while (!lineStack.empty()) {
            TentacleLine line = lineStack.peek();
            line.m_146870_();
            SuperHeroesPlayerHelper.removeTentacleLine(player, line);
        }

        player.m_9236_()
                .m_6443_(TentacleLine.class, player.m_20191_().m_82400_(128.0D),
                        line -> line.m_19749_() == player
                                || line.shootingEntity == player
                                || line.shootingEntityID == player.m_19879_())
                .forEach(Entity::m_146870_);
    }

    @Override
    public boolean isOffhandActive(LivingEntity livingEntity) {
        // Offhand state simply mirrors whether the ability is active.
        return isActive(livingEntity);
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer abstractClientPlayer, float v) {
        // Returns 0 for every player and partial tick, so no offhand swing progress is reported.
        return 0.0f;
    }
}
