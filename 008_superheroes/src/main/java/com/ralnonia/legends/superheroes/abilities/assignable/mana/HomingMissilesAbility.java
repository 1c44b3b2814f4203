/*
 * Implements a two-mode attack, chosen at activation by the mounted flag of the player's
 * capability. When mounted, onActivate locks onto up to ten living entities in front of the player
 * and fires one homing missile at each. If none qualify, it fires two unguided missiles instead,
 * and the whole volley happens within that call. When unmounted, onActivate marks the player's
 * UUID in a barrage set for the current logical side. On the server, update then spawns a pair of
 * Razor Bats on each tick of the run, and it clears the mark once the run ends or passes tick 18.
 * The lock list and both sets live on this ability instance and are shared by every player who
 * triggers it.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayer;
import com.ralnonia.legends.superheroes.entities.projectiles.HomingMissileEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.RazorBatHomingThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class HomingMissilesAbility extends LegendsAssignableAbility implements IRestictiveAbility {

    private int duration = 20;
    private int damage = 5;
    private int circusDamage = 10;
    /**
     * Field initialisers run in order, so this reads the duration of 20 and yields 320 ticks; the
     * description subtracts the duration again and shows 300.
     */
    private int cooldown = duration + 300;
    private float range = 50F;
    /**
     * Emptied at the end of each mounted volley; because it sits on the instance rather than per
     * player, a search result is not tied to the player who made it.
     */
    private List<LivingEntity> lockedTargets = new ArrayList<>();
    /**
     * Hold the UUIDs of players whose unmounted barrage is running, one set per logical side so
     * client ticks and server ticks track the mark independently; circusBarrages picks the set.
     */
    private Set<UUID> clientCircusBarrages = new HashSet<>();
    private Set<UUID> serverCircusBarrages = new HashSet<>();

    public HomingMissilesAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public String getAbbreviatedName() {
        return "HMG. Missiles";
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage + " (Missile) / " + circusDamage + " (Razor Bat)"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "On the Glider, lock onto up to 10 targets within 50 blocks and fire missiles at them."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Off the Glider, unleash two spiraling explosive Razor Bats every tick from ticks 4-18."));

        return list;
    }


    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        // Reports the restriction for exactly as long as isActive does, that is for the run
        // started by setAbility.
        return isActive(entity);
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keysPressed) {
        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);
        // A null capability counts as unmounted, so that player gets the Razor Bat barrage.
        boolean mounted = cap != null && cap.getMounted();
        if (!mounted) {
            // The UUID must be registered for the barrage to fire, because update ignores active
            // players who are not in the set.
            circusBarrages(player).add(player.m_20148_());
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.RAZOR_BATS);
            // The unmounted run stores circusDamage and the 50-block range, while both mounted
            // paths store damage and a range of 0.
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), circusDamage, cooldown, range);
            return;
        }

        // Clears any leftover barrage mark, so a mounted activation cannot keep spawning bats from
        // an earlier unmounted one.
        circusBarrages(player).remove(player.m_20148_());

        if (lockedTargets.isEmpty()) {
            double radius = 50;
            // Searches a box grown by 50 on each side of the player's bounds, so corner entities
            // can lie beyond 50 blocks in straight-line distance; the filter also needs
            // isInPlayerFOV and m_142582_ to pass.
            List<LivingEntity> entities = player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(radius), (entity) -> {
                return entity != player && entity.m_6084_() && !entity.m_20145_() && !entity.m_5833_()
                        && !player.m_7307_(entity) && !(entity instanceof TamableAnimal tamable && tamable.m_269323_() == player)
                        && isInPlayerFOV(player, entity) && player.m_142582_(entity);
            });

            // Keeps the first ten in the order the level query returned them, which need not be
            // the nearest ten.
            lockedTargets = entities.stream()
                    .limit(10)
                    .collect(Collectors.toList());

            if (lockedTargets.isEmpty()) {
                // With no target, two unguided missiles get the look vector scaled to 2.5 as their
                // velocity.
                Vec3 lookVec = player.m_20154_().m_82541_().m_82490_(2.5D);
                Vec3 horizontalLook = new Vec3(lookVec.f_82479_, 0.0D, lookVec.f_82481_);
                // When the player looks nearly straight up or down, almost no horizontal part
                // remains, so the sideways axis is rebuilt from the yaw alone.
                if (horizontalLook.m_82556_() < 0.001D) {
                    horizontalLook = Vec3.m_82498_(0.0F, player.m_146908_());
                }
                horizontalLook = horizontalLook.m_82541_();
                // Swapping the components turns the horizontal look 90 degrees: facing +Z, (0,0,1)
                // becomes (-0.9,0,0), so the missiles start 1.8 blocks apart and half a block
                // below the player's position.
                Vec3 right = new Vec3(-horizontalLook.f_82481_, 0.0D, horizontalLook.f_82479_).m_82490_(0.9D);
                Vec3 launchCenter = player.m_20182_().m_82520_(0.0D, -0.5D, 0.0D);

                HomingMissileEntity leftMissile = new HomingMissileEntity(player.m_9236_(), player, getDamage(player));
                Vec3 leftLaunch = launchCenter.m_82546_(right);
                leftMissile.m_6034_(leftLaunch.f_82479_, leftLaunch.f_82480_, leftLaunch.f_82481_);
                leftMissile.m_20256_(lookVec);
                player.m_9236_().m_7967_(leftMissile);
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.HOMING_MISSILES, 1.0F, 1.0F);

                HomingMissileEntity rightMissile = new HomingMissileEntity(player.m_9236_(), player, getDamage(player));
                Vec3 rightLaunch = launchCenter.m_82549_(right);
                rightMissile.m_6034_(rightLaunch.f_82479_, rightLaunch.f_82480_, rightLaunch.f_82481_);
                rightMissile.m_20256_(lookVec);
                player.m_9236_().m_7967_(rightMissile);
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.HOMING_MISSILES, 1.0F, 1.0F);

                player.m_5661_(Component.m_237113_(ChatFormatting.RED + "Firing Missiles!"), true);
                LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0.0f);
                return;
            }

            for (LivingEntity target : lockedTargets) {
                LegendsAbilities.addEffect(target, MobEffects.f_19619_, 100, 1);
            }
        }
        for (LivingEntity target : lockedTargets) {
            LegendsAbilities.addEffect(target, MobEffects.f_19619_, 100, 1);
        }

        for (LivingEntity target : lockedTargets) {
            // Each locked target gets its own missile, with that target set, spawned half a block
            // below the player's position; the sound plays once per missile.
            HomingMissileEntity missile = new HomingMissileEntity(player.m_9236_(), player, getDamage(player));
            missile.setTarget(target);
            missile.m_6034_(player.m_20185_(), player.m_20186_() - 0.5, player.m_20189_());
            player.m_9236_().m_7967_(missile);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.HOMING_MISSILES, 1.0F, 1.0F);
        }

        // Emptying the list here means the next mounted activation runs a fresh search.
        lockedTargets.clear();

        player.m_5661_(Component.m_237113_(ChatFormatting.RED + "Missiles Launched!"), true);
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0.0f);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            Set<UUID> barrages = circusBarrages(player);
            // When the run is no longer active the mark is removed, even if tick 18 was never
            // passed.
            if (!isActive(player)) {
                barrages.remove(player.m_20148_());
                return;
            }

            if (!barrages.contains(player.m_20148_())) {
                return;
            }

            int tick = getCurrentTick(player);
            // The strict bounds spawn on ticks 5 through 17, which is 13 pairs or 26 bats; only
            // the server spawns them, while the client only keeps its set in step.
            if (tick > 4 && tick < 18 && !player.m_9236_().f_46443_) {
                spawnCircusPair(player, tick);
            }

            // Past tick 18 the mark is removed, so ticks 19 and 20 of the 20-tick run do nothing.
            if (tick > 18) {
                barrages.remove(player.m_20148_());
            }
        }
    }

    private void spawnCircusPair(Player player, int tick) {
        Vec3 forward = player.m_20154_().m_82541_();
        Vec3 flatForward = new Vec3(forward.f_82479_, 0.0D, forward.f_82481_);
        if (flatForward.m_82556_() < 0.001D) {
            flatForward = Vec3.m_82498_(0.0F, player.m_146908_());
        }
        flatForward = flatForward.m_82541_();
        // This horizontal axis at right angles to the flat forward is the line the two hands sit
        // on.
        Vec3 right = new Vec3(-flatForward.f_82481_, 0.0D, flatForward.f_82479_);

        // Bats start 0.42 along the full look direction from the eye position and 0.38 lower, then
        // 0.52 to either side.
        Vec3 launchCenter = player.m_146892_().m_82549_(forward.m_82490_(0.42D)).m_82520_(0.0D, -0.38D, 0.0D);
        // Targets are gathered again for every pair, inside the 50-block range box, using
        // validCircusTarget rather than the lock-on filter.
        List<LivingEntity> targets = player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(range),
                target -> validCircusTarget(player, target));

        for (int side : new int[]{-1, 1}) {
            RazorBatHomingThrown bat = new RazorBatHomingThrown(player.m_9236_(), player, circusDamage, false);
            Vec3 hand = launchCenter.m_82549_(right.m_82490_(side * 0.52D));
            bat.m_6034_(hand.f_82479_, hand.f_82480_, hand.f_82481_);
            // Each bat draws its own random phase between 0 and 2π, so the two bats of a pair are
            // not configured identically.
            float phase = player.m_217043_().m_188501_() * ((float) Math.PI * 2.0F);
            bat.configureCircusBarrage(side, phase);
            if (!targets.isEmpty()) {
                // Rotates through the target list: with 3 targets at tick 5, the left bat takes
                // index 10 mod 3 = 1 and the right bat takes 11 mod 3 = 2; with no targets,
                // setTarget is skipped.
                int targetIndex = Math.floorMod(tick * 2 + (side > 0 ? 1 : 0), targets.size());
                bat.setTarget(targets.get(targetIndex));
            }

            // The velocity mixes 1.35 forward, 0.55 to 0.90 toward the bat's own side, and a
            // vertical part from -0.1925 up to nearly 0.3575, then rescales so every bat leaves at
            // 1.65.
            Vec3 launch = forward.m_82490_(1.35D)
                    .m_82549_(right.m_82490_(side * (0.55D + player.m_217043_().m_188500_() * 0.35D)))
                    .m_82520_(0.0D, (player.m_217043_().m_188500_() - 0.35D) * 0.55D, 0.0D)
                    .m_82541_()
                    .m_82490_(1.65D);
            bat.m_20256_(launch);
            player.m_9236_().m_7967_(bat);
        }

        // Sound plays on even ticks only, so about one sound per two pairs, with a pitch between
        // 0.88 and 1.12.
        if (tick % 2 == 0) {
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.RAZOR_BAT, 0.75F, 0.88F + player.m_217043_().m_188501_() * 0.24F);
        }
    }

    /**
     * This filter also excludes the armor stand case below; like the lock-on it skips the player's
     * own tamed animals. It has no field-of-view check, unlike the missile lock-on.
     */
    private boolean validCircusTarget(Player player, LivingEntity target) {
        return target != player
                && target.m_6084_()
                && !target.m_20145_()
                && !target.m_5833_()
                && !player.m_7307_(target)
                && player.m_142582_(target)
                && !(target instanceof ArmorStand armorStand && armorStand.m_31677_())
                && !(target instanceof TamableAnimal tamable && tamable.m_269323_() == player);
    }

    private Set<UUID> circusBarrages(Player player) {
        // Chooses the set using the level's f_46443_ flag, the same flag that update uses to limit
        // spawning.
        return player.m_9236_().f_46443_ ? clientCircusBarrages : serverCircusBarrages;
    }

    /**
     * Compares the look direction with the direction from the player's m_20299_ point to the
     * target's; with both normalised, the 0.5 threshold passes entities within 60 degrees of the
     * look line.
     */
    private boolean isInPlayerFOV(Player player, LivingEntity entity) {
        Vec3 playerPos = player.m_20299_(1.0f);
        Vec3 playerLookVec = player.m_20252_(1.0f).m_82541_();
        Vec3 targetVec = entity.m_20299_(1.0f).m_82546_(playerPos).m_82541_();
        double dotProduct = playerLookVec.m_82526_(targetVec);
        double fovThreshold = 0.5; // cos(fov/2) where fov is in radians
        return dotProduct > fovThreshold;
    }
}
