/*
 * Runs an ambush on the server in the Overworld. initiate rolls a rare chance and picks an
 * eligible player, start spawns three to five linked Viltrumite raiders around that player, and
 * update counts down until stop ends the event. The target picked by initiate stays in
 * chosenTarget until the no-argument start uses it and clears it, so initiate must run before that
 * overload. Each ambushed player gets a personal cooldown stored in their persistent data.
 */
package com.ralnonia.legends.superheroes.worldgen.events;

import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.entities.mobs.ViltrumiteFemaleEntity;
import com.ralnonia.legends.superheroes.entities.mobs.ViltrumiteInvaderEntity;
import com.ralnonia.legends.superheroes.entities.mobs.ViltrumiteMaleEntity;
import com.ralnonia.legends.utils.LegendsEventHelper;
import com.ralnonia.legends.worldgen.events.LegendsEvent;

import java.util.ArrayList;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ViltrumiteAmbushEvent extends LegendsEvent {
    public static final String EVENT_NAME = "viltrumite_ambush";
    public static final float MINIMUM_TARGET_MAX_HEALTH = 545.0f;
    public static final int AUTOMATIC_CHANCE = 120000;
    public static final int PERSONAL_COOLDOWN_TICKS = 72000;
    public static final int MIN_RAIDERS = 3;
    public static final int MAX_RAIDERS = 5;
    private static final String NEXT_AMBUSH_TAG = "LegendsSuperheroesNextViltrumiteAmbush";

    private ServerPlayer chosenTarget;
    private int timeLeft;

    @Override
    public String getName() {
        return EVENT_NAME;
    }

    public boolean conditions(Level world) {
        return world instanceof ServerLevel &&
                world.m_46472_() == Level.f_46428_ &&
                world.m_46469_().m_46207_(LegendsGameRules.legendsEvents) &&
                !LegendsEventHelper.isEventDisabled(getName(), world);
    }

    public boolean initiate(Level world) {
        if (!conditions(world) || !(world instanceof ServerLevel level))
            return false;

        // A missing tag reads as 0, so a player who has never been ambushed always passes the
        // cooldown filter.
        var worthyTargets = level.m_6907_().stream()
                .filter(this::isWorthyTarget)
                .filter(player -> level.m_46467_() >= player.getPersistentData().m_128454_(NEXT_AMBUSH_TAG))
                .toList();

        // The 1-in-120000 roll only happens when at least one player is eligible, because the
        // empty check short-circuits first.
        if (worthyTargets.isEmpty() || level.f_46441_.m_188503_(AUTOMATIC_CHANCE) != 0)
            return false;

        chosenTarget = worthyTargets.get(level.f_46441_.m_188503_(worthyTargets.size()));
        return true;
    }

    public void start(Level world) {
        ServerPlayer target = chosenTarget;
        // Worthiness is checked again because the player may have changed state between initiate
        // and start. The cooldown is not checked again here.
        if (!(world instanceof ServerLevel level) || target == null || !isWorthyTarget(target))
            return;

        spawnAmbush(level, target);
    }

    /**
     * Manual starts skip both conditions and the cooldown; only worthiness is required.
     */
    public void start(Level world, LivingEntity host) {
        if (!(world instanceof ServerLevel level) || !(host instanceof ServerPlayer target) || !isWorthyTarget(target))
            return;

        spawnAmbush(level, target);
    }

    public void start(Level world, LivingEntity sender, LivingEntity target) {
        start(world, target);
    }

    private boolean isWorthyTarget(ServerPlayer player) {
        return player.m_6084_()
                && !player.m_7500_()
                && !player.m_5833_()
                && player.m_21233_() >= MINIMUM_TARGET_MAX_HEALTH
                && player.m_284548_().m_8802_(player.m_20183_());
    }

    private void spawnAmbush(ServerLevel level, ServerPlayer target) {
        LegendsEventHelper.setEvent(level, getName(), false);

        // nextInt(3) yields 0 to 2, so raiderCount ranges from 3 to 5.
        int raiderCount = MIN_RAIDERS + level.f_46441_.m_188503_(MAX_RAIDERS - MIN_RAIDERS + 1);
        var raiders = new ArrayList<ViltrumiteInvaderEntity>(raiderCount);
        for (int i = 0; i < raiderCount; i++) {
            boolean female = level.f_46441_.m_188499_();
            ViltrumiteInvaderEntity raider = female
                    ? new ViltrumiteFemaleEntity(SuperHeroesEntities.VILTRUMITE_FEMALE.get(), level)
                    : new ViltrumiteMaleEntity(SuperHeroesEntities.VILTRUMITE_MALE.get(), level);

            // spread the raiders in a ring around and above the target
            double angle = (Math.PI * 2.0 * i / raiderCount) + level.f_46441_.m_188500_() * 0.55;
            // The radius is 18 to 28 blocks and the height is 7 to 14 above the target. The angles
            // are evenly spaced with up to 0.55 rad of jitter. For example, with 4 raiders the
            // second one sits between about 1.57 and 2.12 rad.
            double radius = 18.0 + level.f_46441_.m_188500_() * 10.0;
            raider.m_7678_(
                    target.m_20185_() + Math.cos(angle) * radius,
                    target.m_20186_() + 7.0 + level.f_46441_.m_188500_() * 7.0,
                    target.m_20189_() + Math.sin(angle) * radius,
                    (float) Math.toDegrees(-angle),
                    0.0f
            );
            raider.bindToTarget(target);
            level.m_7967_(raider);
            raiders.add(raider);
        }

        // Links every raider to every other one, so n raiders make n*(n-1) links, which is 20 for
        // five raiders.
        for (ViltrumiteInvaderEntity raider : raiders) {
            for (ViltrumiteInvaderEntity ally : raiders) {
                if (raider != ally)
                    raider.addAssociatedEntity(ally);
            }
        }

        // The next ambush is allowed 72000 ticks later in game time, which is one hour at 20 ticks
        // per second.
        target.getPersistentData().m_128356_(NEXT_AMBUSH_TAG, level.m_46467_() + PERSONAL_COOLDOWN_TICKS);
        target.m_213846_(Component.m_237115_("event.legends_superheroes.viltrumite_ambush"));
        // Clearing the choice keeps a later no-argument start from ambushing the same player again
        // without a new initiate.
        chosenTarget = null;
        // 600 ticks is 30 seconds at 20 ticks per second.
        timeLeft = 600;
    }

    public void stop(Level world) {
        LegendsEventHelper.endEvent(world, getName());
        timeLeft = 0;
    }

    public void update(Level world) {
        // Only the server counts down, and stop runs once, on the tick the count reaches 0. A
        // count that is already 0 never triggers stop here.
        if (!world.f_46443_ && timeLeft > 0 && --timeLeft == 0)
            stop(world);
    }
}
