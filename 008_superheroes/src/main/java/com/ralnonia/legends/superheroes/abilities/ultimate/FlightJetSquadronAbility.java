/*
 * Turns the player into a jet rider for 200 ticks: activation starts a jump, registers the ability
 * with damage scaled by willpower, plays the ride animation, spawns three JetSquadronEntity
 * escorts and marks the player data as jet-mounted. While active, each living tick strips the
 * grounded effect, keeps flight mode on and adds forward thrust. On every multiple of 40 ticks it
 * fires missiles: homing ones at up to six targets that pass a filter within radius 50, or two
 * unguided ones ahead when none pass. Incoming damage is halved unless its source carries the
 * bypass tag. Client right-clicks are sent to the server as a packet, handleServerRightClick fires
 * two wing blasts, and resetTicks undoes the animation and the mounted flag.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.IVoidMoves;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.entities.mobs.HalCorpsEntity;
import com.ralnonia.legends.superheroes.entities.mobs.JetSquadronEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.LanternBlastThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.OasRocketEntity;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSyncRightClick;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.JetAbilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Flight Jet Squadron Ability - jet mount with escort jets
 * Features:
 * - Right-click fires blast bursts from both wings
 * - Homing rockets at up to 6 targets every 2 seconds
 * - Halved incoming damage while active
 */
public class FlightJetSquadronAbility extends LegendsAssignableAbility implements IVoidMoves, IDontProne {

    /**
     * 200 ticks, 10 seconds at 20 ticks per second.
     */
    private int duration = 10 * 20;
    /**
     * Base damage per missile; onActivate shifts it by willpower, and missiles read the stored
     * per-player value through getDamage.
     */
    private int damage = 18;
    /**
     * 200 + 1200 = 1400 ticks; the description subtracts duration to show only the 1200-tick wait.
     */
    private int cooldown = duration + 60 * 20;
    /**
     * Held on the ability object, not per player; it is filled and emptied within a single volley,
     * so it is empty again once each volley finishes.
     */
    private List<LivingEntity> lockedTargets = new ArrayList<>();

    @Override
    public String getAbbreviatedName() {
        return "Jet Squadron";
    }

    public FlightJetSquadronAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, category, categoryType, type, cost);
        // Each constructed instance adds its own listeners to the Forge bus; both handlers check
        // isActive for the clicking player, so they do nothing for players not using the ability.
        MinecraftForge.EVENT_BUS.addListener(this::onRightClick);
        MinecraftForge.EVENT_BUS.addListener(this::onRightClickEntity);
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_MATERIALIZE;
    }

    @Override
    public SoundEvent getEndSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_DECONSTRUCT;
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if (isActive(event.getEntity())) {
            // Damage sources with the bypass tag keep their full amount.
            if (event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
                return;
            }
            // Halves what is left, e.g. a 10-point hit becomes 5.
            event.setAmount(event.getAmount() * 0.5f);
        }
    }


    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        // Shows the base 18, not the willpower-adjusted value onActivate stores.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage + " (Per Missile)"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));

        list.add(Component.m_237113_(""));

        list.add(Component.m_237113_(ChatFormatting.GRAY + "Pilot a will-made jet, fire machine-gun bursts by holding right click, while rockets deploy every 2 seconds. Fly with escort jets that strafe and fire at foes."));

        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        player.m_6135_(); // Just initiate the jump
        // Registers with base damage first; every branch below calls setAbility again with the
        // same values except damage.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0);

        // Play jet ride animation
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.JET_RIDE);

        // Set damage based on willpower
        int willpower = player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getWillpower).orElse(0);

        // Trace: willpower of 900 or more, or a surge, gives 18 + 3 = 21; 750 to 899 gives 19;
        // under 250 gives 16; anything else keeps 18. A missing capability reads as 0, so it lands
        // on 16 unless a surge is active.
        if (!(willpower >= 900) && !SuperHeroesPlayerHelper.isWillPowerSurge(player)) {

            if (willpower >= 750) {
                LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage + 1, cooldown, 0);
            }

            else if (willpower < 250) {
                LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage - 2, cooldown, 0);
            }

            else {
                LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0);
            }
        }

        else {
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage + 3, cooldown, 0);
        }

        // Spawn squadron jets (3 total)
        for (int i = 0; i < 3; i++) {
            // All three escorts spawn at the same point one block above the player; setSquadIndex
            // gives each a distinct index of 0, 1 or 2.
            JetSquadronEntity jet = new JetSquadronEntity(
                SuperHeroesEntities.JET_SQUADRON.get(),
                player.m_9236_(),
                player.m_20148_()
            );
            jet.m_6034_(player.m_20185_(), player.m_20186_() + 1, player.m_20189_());
            jet.setSquadIndex(i);
            player.m_9236_().m_7967_(jet);
        }

        // Set mounted state
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(playerData -> {
            // Cleared again in resetTicks when the ability ends.
            playerData.setJetMounted(true);
        });

        // Set jet state to idle
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY)
            .ifPresent(data -> data.setJetState(JetAbilities.IDLE));
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if (event.getEntity() instanceof Player player && isActive(player)) {
            // Remove grounded effect
            player.m_21195_(LegendsAbilities.GROUNDED.get());

            // Keep flight mode on
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(data -> {
                if (!data.isInFlightMode()) {
                    data.setFlightMode(true);
                }
            });

            // Boost horizontal movement along the look direction while moving
            if (player.m_20184_().m_165924_() > 0.2D) {
                Vec3 viewVec = player.m_20154_();
                // Added on every tick the speed check holds, so velocity grows by 0.4 times the
                // look vector's x and z each such tick, with vertical velocity left unchanged.
                double flightSpeed = 0.4F;

                player.m_20334_(
                    player.m_20184_().f_82479_ + viewVec.f_82479_ * flightSpeed,
                    player.m_20184_().f_82480_,
                    player.m_20184_().f_82481_ + viewVec.f_82481_ * flightSpeed
                );
            }

            // Handle missile firing every 2 seconds (40 ticks)
            if (getCurrentTick(player) % 40 == 0) {
                // Detect new targets if not already locked
                if (lockedTargets.isEmpty()) {
                    // The filter below skips the player itself, escort jets and HalCorpsEntity
                    // mobs among others, then requires the cone test from isInPlayerFOV and a
                    // final check against the player.
                    double radius = 50;
                    List<LivingEntity> targets = player.m_9236_().m_6443_(
                            LivingEntity.class,
                            player.m_20191_().m_82400_(radius),
                            entity -> entity != player &&
                                    entity.m_6084_() &&
                                    !entity.m_5833_() &&
                                    (!entity.m_20145_() || entity.m_146886_()) &&
                                    !(entity instanceof JetSquadronEntity) && // Don't target squadron jets
                                    !(entity instanceof HalCorpsEntity) && // Don't target Hal Corps mobs
                                    (!(entity instanceof TamableAnimal tamableAnimal) || tamableAnimal.m_269323_() != player) &&
                                    !player.m_7307_(entity) &&
                                    isInPlayerFOV(player, entity) &&
                                    player.m_142582_(entity)
                    );

                    lockedTargets.clear();
                    // Keeps the first six in whatever order the query returned, not the nearest;
                    // e.g. nine matches lock the first six, and two matches lock both.
                    int maxTargets = Math.min(6, targets.size());
                    for (int i = 0; i < maxTargets; i++) {
                        lockedTargets.add(targets.get(i));
                    }

                    // If no locked targets, fire forward without lock-on
                    if (lockedTargets.isEmpty()) {
                        // Fire 2 missiles straight ahead
                        Vec3 lookVec = player.m_20154_().m_82541_().m_82490_(2.5);

                        // Left missile
                        OasRocketEntity leftMissile = new OasRocketEntity(player.m_9236_(), player, getDamage(player));
                        // The ±0.7 offsets are on world x, not relative to facing, and both
                        // missiles share the same look-based velocity of length 2.5.
                        leftMissile.m_6034_(player.m_20185_() - 0.7, player.m_20186_() - 0.5, player.m_20189_());
                        leftMissile.m_20256_(lookVec);
                        player.m_9236_().m_7967_(leftMissile);

                        // Right missile
                        OasRocketEntity rightMissile = new OasRocketEntity(player.m_9236_(), player, getDamage(player));
                        rightMissile.m_6034_(player.m_20185_() + 0.7, player.m_20186_() - 0.5, player.m_20189_());
                        rightMissile.m_20256_(lookVec);
                        player.m_9236_().m_7967_(rightMissile);

                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.HOMING_MISSILES, 1.0f, 1.0f);
                        player.m_5661_(Component.m_237113_(ChatFormatting.RED + "Firing Missiles!"), true);
                        // Returns before the locked-target path, so only the 'Firing Missiles!'
                        // message shows for an unguided volley.
                        return;
                    }
                }

                // If locked, apply glowing effect and fire up to 6 missiles
                List<LivingEntity> targetsCopy = new ArrayList<>(lockedTargets);
                for (LivingEntity target : targetsCopy) {
                    if (target.m_6084_()) {
                        LegendsAbilities.addEffect(target, MobEffects.f_19619_, 100, 1);
                    }
                }

                // Fire missiles at locked targets
                for (LivingEntity target : targetsCopy) {
                    if (!target.m_6084_()) continue;

                    OasRocketEntity missile = new OasRocketEntity(player.m_9236_(), player, getDamage(player));
                    // Homing missiles all spawn at the player's position, 0.5 lower, and are given
                    // a target here but no initial velocity.
                    missile.setTarget(target);
                    missile.m_6034_(player.m_20185_(), player.m_20186_() - 0.5, player.m_20189_());
                    player.m_9236_().m_7967_(missile);
                }

                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.HOMING_MISSILES, 1.0f, 1.0f);
                // Emptying the list makes the next multiple of 40 run a fresh scan instead of
                // reusing old targets.
                lockedTargets.clear(); // Reset for next volley
                player.m_5661_(Component.m_237113_(ChatFormatting.RED + "Missiles Launched!"), true);
            }
        }
    }

    /**
     * Check if entity is in player's field of view (approximate 120 degree cone)
     */
    private boolean isInPlayerFOV(Player player, LivingEntity entity) {
        Vec3 playerPos = player.m_20299_(1.0F);
        Vec3 playerLook = player.m_20252_(1.0F).m_82541_();
        Vec3 toEntity = entity.m_20299_(1.0F).m_82546_(playerPos).m_82541_();

        // Calculate dot product - value above 0.5 means target is within ~60 degrees of look direction
        double dotProduct = playerLook.m_82526_(toEntity);
        // Example: a target 45 degrees off the look line gives about 0.71 and passes; one at 90
        // degrees gives 0 and fails, so the accepted cone is about 120 degrees wide.
        return dotProduct > 0.5;
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean reset) {
        super.resetTicks(entity, reset);
        // Clears the ride animation, then the mounted flag set in onActivate.
        AnimationHelper.resetFramework((Player) entity);
        entity.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(playerData -> {
            playerData.setJetMounted(false);
        });
    }

    /**
     * Right-click handler - asks the server to fire a blast burst
     */
    @SubscribeEvent
    public void onRightClick(PlayerInteractEvent.RightClickEmpty event) {
        Player player = event.getEntity();
        // Only the client side sends the packet, and only while the ability is active; 0 is its
        // only argument.
        if (isActive(player) &&  player.m_9236_().f_46443_) {
            SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(0));
        }
    }

    @SubscribeEvent
    public void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
        Player player = event.getEntity();
        // Restricted to the main hand because entity interaction events fire once per hand;
        // without it one click on an entity could send two packets.
        if (event.getHand() == InteractionHand.MAIN_HAND && isActive(player) && player.m_9236_().f_46443_) {
            SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(0));
        }
    }

    /**
     * Fire machine gun burst - 2 blasts shooting in sync
     */
    public static void handleServerRightClick(Player player, int ignored) {
        // Static and uses only the given player, so it needs no ability instance and makes no
        // active check of its own.
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_GATLING_GUN_FIRE_END, 5F, 1.0f);
        // Wing offsets (wider and lower)
        Vec3 lookVec = player.m_20154_();
        Vec3 upVec = new Vec3(0, 1, 0);
        // Side offset built from the look vector and world up and scaled by 0.5; leftVec mirrors
        // it, so the two blasts start on opposite sides of the player, one block below, using only
        // the x and z parts.
        Vec3 rightVec = lookVec.m_82537_(upVec).m_82541_().m_82490_(0.5); // Wider spread
        Vec3 leftVec = rightVec.m_82490_(-1);

        // Left wing blast
        LanternBlastThrown leftBlast = new LanternBlastThrown(player.m_9236_(), player, 5.0);
        leftBlast.m_6034_(player.m_20185_() + leftVec.f_82479_, player.m_20186_() - 1.0, player.m_20189_() + leftVec.f_82481_);
        // Both blasts get identical launch arguments from the player's rotation, so they leave in
        // parallel from their two wing points.
        leftBlast.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
        player.m_9236_().m_7967_(leftBlast);

        // Right wing blast
        LanternBlastThrown rightBlast = new LanternBlastThrown(player.m_9236_(), player, 5.0);
        rightBlast.m_6034_(player.m_20185_() + rightVec.f_82479_, player.m_20186_() - 1.0, player.m_20189_() + rightVec.f_82481_);
        rightBlast.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
        player.m_9236_().m_7967_(rightBlast);

        // Blast sound
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_BLAST, 1.0F, 1.0f);
    }

}
