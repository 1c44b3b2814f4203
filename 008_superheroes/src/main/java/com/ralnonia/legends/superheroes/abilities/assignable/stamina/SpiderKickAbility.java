/*
 * Runs a kick ability with several variants. On activation, onActivate records the ability's stats
 * through LegendsAbilities, clears the air-kick and ground-kick flags on the player's
 * SuperHeroesPlayerProvider capability, and starts one animation. While the ability is active,
 * update calls five handlers each tick, and each handler acts only while the player's active
 * animation is its own kick. A handler moves the player along the look vector, damages living
 * entities inside an enlarged bounding box, applies effects on successful hits, and sets the
 * ground or air flag that getRestrictiveState reads. Tick, range and damage come back through the
 * base class's getCurrentTick, getRange and getDamage.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.client.PhotonEffectHelper;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.MasteryUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.joml.Quaternionf;

/**
 * Reports the six ground and air kick animation names through getAnimationTag and a movement
 * restriction through getRestrictiveState; the cannon animation is played but left out of the tag.
 */
public class SpiderKickAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility {

    /**
     * Effect id and key are used only by the cannon branch of onActivate, through
     * PhotonEffectHelper.startEffect.
     */
    private static final ResourceLocation SPIDER_CANNON_FX =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "spider_cannon");
    private static final String SPIDER_CANNON_EFFECT_KEY = "spider_cannon";

    /**
     * Default stats handed to LegendsAbilities.setAbility on every activation.
     */
    private int duration = 20;
    private int damage = 20;
    /**
     * The initializer reads duration, which is declared above, so this is 20 + 40 = 60;
     * getDescription shows 60 - 20 = 40 as the cooldown.
     */
    private int cooldown = duration + 40;
    private float range = 3F;

    /**
     * The roll lives on the ability object rather than per player, is overwritten on each
     * activation and is read only inside onActivate right after it is set.
     */
    public double randomValue = 0;

    public SpiderKickAbility(String id, MobEffectCategory color, AbilityCategory category, AbilityType type, int cost) {
        super(id, color, category, type, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // The shown cooldown excludes the duration, matching how the cooldown field was built.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Perform one of three spider based kicks on the ground, and one of three in the air. " +
                "If attached to a web, you can perform a Swing Kick."));
        return list;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity player) {
        // This is true only for an active Player when m_20096_ is true, the tick is below 10, the
        // air flag is false and the ground flag is true. The ground flag is set by any ground
        // handler whose animation is running, so the restriction covers the first ten ticks of a
        // ground kick.
        if (this.isActive(player) && player instanceof Player entity) {
            return player.m_20096_() && this.getCurrentTick(player) < 10 && !this.isPerformingAirKick(entity) && this.isPerformingGroundKick(entity);
        }
        return false;
    }

    private boolean isPerformingAirKick(Player player) {
        // When the capability is absent both flag readers fall back to false, so
        // getRestrictiveState then returns false.
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::isAirKickPerformed).orElse(false);
    }

    private boolean isPerformingGroundKick(Player player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::isGroundKickPerformed).orElse(false);
    }

    @Override
    public String getAnimationTag(Player player) {
        // Names are joined with single spaces in a fixed order.
        return SuperHeroesAnimations.SPIDER_KICK_SWEEP.getName() + " " +
                SuperHeroesAnimations.SPIDER_KICK_ONE.getName() + " " +
                SuperHeroesAnimations.SPIDER_KICK_TWO.getName() + " " +
                SuperHeroesAnimations.SPIDER_KICK_AIR.getName() + " " +
                SuperHeroesAnimations.SPIDER_KICK_AIR_TWO.getName() + " " +
                SuperHeroesAnimations.SPIDER_KICK_AIR_THREE.getName();
    }

    @Override
    public SoundEvent getCastSound(LivingEntity playerEntity) {
        return LegendsSounds.SWING;
    }


    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keyMap) {
        // When m_6047_ is true, the damage passed is 20 + 5 = 25; otherwise it is 20.
        if (player.m_6047_())
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage + 5, this.cooldown, this.range);
        else
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);

        // The ground choice below uses this roll when m_20096_ is true and the cannon branch is
        // not taken: 0.2 gives the sweep, 0.5 gives kick one (above 0.33, at most 0.66), and 0.8
        // gives kick two.
        this.randomValue = Math.random();
        // Both flags are cleared before a new kick so that values left from the previous use do
        // not affect getRestrictiveState.
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
            cap.setAirKickPerformed(false);
            cap.setGroundKickPerformed(false);
        });

        // When m_20096_ is false, m_188503_(3) selects the air animation: 1 gives AIR_TWO, 2 gives
        // AIR_THREE, and any other result gives AIR.
        if (!player.m_20096_()) {
            LegendsLibraryAnimation animation;
            switch (player.m_217043_().m_188503_(3)) {
                case 1:
                    animation = SuperHeroesAnimations.SPIDER_KICK_AIR_TWO;
                    break;
                case 2:
                    animation = SuperHeroesAnimations.SPIDER_KICK_AIR_THREE;
                    break;
                default:
                    animation = SuperHeroesAnimations.SPIDER_KICK_AIR;
            }
            AnimationHelper.playAnimation(player, animation);
        } else if (player.m_6047_() &&
                MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterSuperheroesPerks.SPIDER_PHYSIQUE.get())) {
            // This branch needs m_6047_ as well as the SPIDER_PHYSIQUE perk, so a cannon
            // activation always had 25 damage passed to setAbility above.
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPIDER_KICK_CANNON);

            // The effect is oriented by getWhirlpoolRotation; 0 and null are passed as they stand.
            PhotonEffectHelper.startEffect(player, SPIDER_CANNON_EFFECT_KEY, SPIDER_CANNON_FX, 0, null, this.getWhirlpoolRotation(player));
        } else if (this.randomValue <= 0.33)
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPIDER_KICK_SWEEP);
        else if (this.randomValue <= 0.66)
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPIDER_KICK_ONE);
        else
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPIDER_KICK_TWO);

    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The base update runs before the kick handlers each tick.
        super.update(event);
        if (event.getEntity() instanceof Player player && this.isActive(player)) {
            // Each handler compares the player's active animation name itself, so calling all five
            // in a fixed order leaves the choice to the animation started in onActivate.
            this.performSpiderKickCannon(player);
            this.performSweepKick(player);
            this.performSpiderKickOne(player);
            this.performSpiderKickTwo(player);
            this.performSpiderKickAir(player);
        }
    }

    private void performSweepKick(Player player) {
        // The ground handlers match literal animation names, while the air handler compares
        // against getName of the animation constants.
        if (AnimationHelper.getActiveAnimation(player).equals("animation.player.spider_kick_sweep")) {
            // The ground flag is set on every tick this animation is active, including ticks after
            // the hit window.
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setGroundKickPerformed(true));
            // Hits land only on ticks up to and including 10.
            if (this.getCurrentTick(player) <= 10) {
                // The search box is inflated by range + 3, which is 6 with the default range of 3,
                // and m_21040_ is checked with the same distance.
                List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player) + 3D));
                for (LivingEntity entity : entities) {
                    if (player.m_142582_(entity) &&
                            SuperHeroesPlayerHelper.isValidTarget(player, entity) &&
                            player.m_21040_(entity, TargetingConditions.f_26872_.m_148354_().m_26883_(this.getRange(player) + 3D)) &&
                            entity.m_6469_(player.m_9236_().m_269111_().m_269075_(player), this.getDamage(player))) {

                        LegendsSounds.playSoundAtEntity(entity, LegendsSounds.KICK, 1F, 1F);

                        // Effects are applied only when the target's level f_46443_ is false.
                        if (!entity.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(entity, LegendsAbilities.PRONE.get(), 40, 10);
                            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 10);
                            LegendsAbilities.addEffect(entity, LegendsAbilities.GROUNDED.get(), 40, 10);
                        }

                        if (entity instanceof Player otherPlayer) {
                            // A struck Player for whom m_20096_ is true gets m_6135_ called and is
                            // forced into the PRONE animation.
                            if (otherPlayer.m_20096_()) {
                                otherPlayer.m_6135_();
                                AnimationHelper.playAnimation(otherPlayer, LegendsAnimations.PRONE);
                            }
                        }
                    }
                }
            }
        }
    }

    private void performSpiderKickCannon(Player player) {
        if (AnimationHelper.getActiveAnimation(player).equals("animation.player.spider_kick_cannon")) {
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setGroundKickPerformed(true));
            // The cannon is live from tick 10 through tick 17, which is eight ticks.
            if (this.getCurrentTick(player) > 9 && this.getCurrentTick(player) < 18) {

                // When movement is impaired, only the dash is skipped; hits are still checked.
                if (!EntityHelper.isMovementImpaired(player)) {
                    Vec3 lookVec = player.m_20154_();
                    double dashDistance = 5; // Adjust the distance as needed
                    // The look vector scaled by 5 replaces the velocity instead of adding to it; a
                    // look vector of (0, 0, 1) sets it to (0, 0, 5).
                    Vec3 dashVec = lookVec.m_82490_(dashDistance);
                    player.m_20256_(dashVec);
                    player.f_19864_ = true; // Update player movement
                }

                // The box uses the plain range here, with no +3 and no m_21040_ check.
                List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)));
                for (LivingEntity entity : entities) {
                    if (player.m_142582_(entity) &&
                            SuperHeroesPlayerHelper.isValidTarget(player, entity) &&
                            entity.m_6469_(player.m_9236_().m_269111_().m_269075_(player), this.getDamage(player))) {

                        LegendsSounds.playSoundAtEntity(entity, LegendsSounds.KICK, 1F, 1F);

                        // A successful hit plays both the regular and the hard kick sound.
                        LegendsSounds.playSoundAtEntity(entity, LegendsSounds.HARD_KICK, 1F, 1F);


                        if (!entity.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(entity, LegendsAbilities.VULNERABLE.get(), 80, 15);
                            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 80, 4);
                            LegendsAbilities.addEffect(entity, LegendsAbilities.GROUNDED.get(), 80, 10);
                        }

                        // m_188503_(2) yields 0 or 1; a 1 adds the prone effects, so about half of
                        // successful cannon hits knock the target down.
                        int rand = player.m_9236_().f_46441_.m_188503_(2);
                        if (rand==1) {
                            if (!entity.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(entity, LegendsAbilities.PRONE.get(), 40, 10);
                                LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 10);
                            }

                            if (entity instanceof Player otherPlayer) {
                                if (otherPlayer.m_20096_()) {
                                    otherPlayer.m_6135_();
                                    AnimationHelper.playAnimation(otherPlayer, LegendsAnimations.PRONE);
                                }
                            }

                        }


                    }
                }
            }
        }
    }

    private void performSpiderKickOne(Player player) {
        if (AnimationHelper.getActiveAnimation(player).equals("animation.player.spider_kick_one")) {
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setGroundKickPerformed(true));
            // Kick one has no upper tick bound, so it keeps pushing and hitting until the
            // animation or ability ends.
            if (this.getCurrentTick(player) >= 10) {

                Vec3 vec = player.m_20154_();
                // The 1.1 boost applies only when m_20142_ and m_20096_ are both false; otherwise
                // the boost is 1.
                double boost = !player.m_20142_() && !player.m_20096_() ? 1.1F : 1d;

                // The boosted horizontal look components are added to the current velocity on each
                // tick and the vertical part is kept. For example, vx 0.2 with look x 0.6 and
                // boost 1 becomes 0.8, and the additions build up tick after tick.
                if (!EntityHelper.isMovementImpaired(player))
                    PlayerUtil.setVelocity(player, player.m_20184_().f_82479_ + vec.f_82479_ * boost, player.m_20184_().f_82480_, player.m_20184_().f_82481_ + vec.f_82481_ * boost, true);

                List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)));
                for (LivingEntity entity : entities) {
                    if (player.m_142582_(entity) &&
                            SuperHeroesPlayerHelper.isValidTarget(player, entity) &&
                            entity.m_6469_(player.m_9236_().m_269111_().m_269075_(player), this.getDamage(player))) {

                        LegendsSounds.playSoundAtEntity(entity, LegendsSounds.KICK, 1F, 1F);

                        if (!entity.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 80, 5);
                            LegendsAbilities.addEffect(entity, LegendsAbilities.GROUNDED.get(), 100, 10);
                        }
                    }
                }
            }
        }
    }

    private void performSpiderKickTwo(Player player) {
        if (AnimationHelper.getActiveAnimation(player).equals("animation.player.spider_kick_two")) {
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setGroundKickPerformed(true));
            // Kick two hits on ticks up to 18 and does not move the player.
            if (this.getCurrentTick(player) <= 18) {

                List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)));
                for (LivingEntity entity : entities) {
                    if (player.m_142582_(entity) &&
                            SuperHeroesPlayerHelper.isValidTarget(player, entity) &&
                            entity.m_6469_(player.m_9236_().m_269111_().m_269075_(player), this.getDamage(player))) {

                        LegendsSounds.playSoundAtEntity(entity, LegendsSounds.KICK, 1F, 1F);

                        if (!entity.m_9236_().f_46443_) {
                            // Kick two's only hit effect is GROUNDED.
                            LegendsAbilities.addEffect(entity, LegendsAbilities.GROUNDED.get(), 40, 10);
                        }
                    }
                }
            }
        }
    }

    private void performSpiderKickAir(Player player) {
        // The three air variants share this handler and differ only in their animation.
        String animation = AnimationHelper.getActiveAnimation(player);
        if (animation.equals(SuperHeroesAnimations.SPIDER_KICK_AIR.getName()) ||
                animation.equals(SuperHeroesAnimations.SPIDER_KICK_AIR_TWO.getName()) ||
                animation.equals(SuperHeroesAnimations.SPIDER_KICK_AIR_THREE.getName())
        ) {

            Vec3 vec = player.m_20154_();
            // The air push is 0.8 when m_20142_ and m_20096_ are both false, and 0.5 otherwise.
            double boost = !player.m_20142_() && !player.m_20096_() ? 0.8F : 0.5d;

            // The push, the air flag and the hits all stop after tick 16.
            if (this.getCurrentTick(player) <= 16) {
                if (!EntityHelper.isMovementImpaired(player))
                    PlayerUtil.setVelocity(player, player.m_20184_().f_82479_ + vec.f_82479_ * boost, player.m_20184_().f_82480_, player.m_20184_().f_82481_ + vec.f_82481_ * boost, true);

                // Unlike the ground flag, the air flag is set only within the active window.
                player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setAirKickPerformed(true));

                List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)));
                for (LivingEntity entity : entities) {
                    if (player.m_142582_(entity) &&
                            SuperHeroesPlayerHelper.isValidTarget(player, entity) &&
                            entity.m_6469_(player.m_9236_().m_269111_().m_269075_(player), this.getDamage(player))) {

                        LegendsSounds.playSoundAtEntity(entity, LegendsSounds.KICK, 1F, 1F);

                        // Air hits also knock the target back with strength 1 from the player's
                        // position.
                        DamageHelper.knockback(entity, player, 1F);

                        if (!entity.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 5);
                            LegendsAbilities.addEffect(entity, LegendsAbilities.GROUNDED.get(), 40, 10);
                        }
                    }
                }
            }
        }
    }

    private Quaternionf getWhirlpoolRotation(Player player) {
        // The Y rotation is 90 minus m_146908_ in degrees: 0 gives 90° (π/2 radians) and 90 gives
        // none.
        return new Quaternionf().rotateY((float) Math.toRadians(90F - player.m_146908_()));
    }
}
