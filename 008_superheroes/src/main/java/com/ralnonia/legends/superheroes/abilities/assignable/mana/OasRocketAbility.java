/*
 * Fires willpower rockets at nearby visible entities: a single missile, or a six-rocket volley
 * from two side racks when a willpower surge is active or willpower is above 500. onActivate picks
 * the mode and spends 15 willpower through WillpowerPassiveAbility, stopping if that fails.
 * launchRockets then picks and orders targets and spawns each rocket with an offset origin, a
 * launch delay and particles. The ability reports itself as restrictive for as long as it is
 * active, and supplies its own cast and end sounds.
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
import com.ralnonia.legends.superheroes.abilities.passives.WillpowerPassiveAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.entities.projectiles.OasRocketEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class OasRocketAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    private int duration = 20;
    private int damage = 10;
    /**
     * This is derived from duration when the field is initialised: 20 + 300 = 320, which both
     * setAbility and the tooltip use.
     */
    private int cooldown = this.duration + 300;

    public OasRocketAbility(String name, MobEffectCategory effectCategory, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, effectCategory, categoryType, type, defaultCost);
    }

    public List<Component> getDescription() {
        List<Component> desc = new ArrayList<>();
        desc.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Willpower Activation: " + ChatFormatting.GREEN + 15));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+20"));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        desc.add(Component.m_237113_(" "));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Fire a homing willpower missile that pursues its marked target. Above " + ChatFormatting.GREEN + "500 Willpower" + ChatFormatting.GRAY + ", form a staggered launcher array and fire a micro-missile volley."));
        return desc;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        return this.isActive(entity);
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_MATERIALIZE;
    }

    public SoundEvent getEndSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_DECONSTRUCT;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keyPresses) {
        // This is evaluated before consume is called, so the 500 check sees willpower as it was
        // before this cast's cost is handled. Either a surge or more than 500 selects the volley.
        boolean launcherVolley = SuperHeroesPlayerHelper.isWillPowerSurge(player) || SuperHeroesPlayerHelper.getWillpower(player) > 500;
        // If the 15 willpower cannot be consumed, the whole activation is abandoned: no rockets,
        // no animation and no setAbility call, so no cooldown starts.
        if (!WillpowerPassiveAbility.consume(player, 15)) {
            return;
        }

        if (!player.m_9236_().f_46443_) {
            this.launchRockets(player, launcherVolley);
        }

        // When m_6047_ is true the player only swings the main hand; otherwise the UNLEASH_BLAST
        // animation plays.
        if (player.m_6047_()) {
            player.m_6674_(InteractionHand.MAIN_HAND);
        } else {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.UNLEASH_BLAST);
        }
        // This runs after launchRockets, so the rockets above were built before damage 10 and
        // cooldown 320 are stored here.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, 0);
    }

    private void launchRockets(Player player, boolean launcherVolley) {
        int rocketCount = launcherVolley ? 6 : 1;
        double radius = 50.0;
        Vec3 look = player.m_20154_().m_82541_();
        // Candidates come from a box grown by 50 around the player. Each must not be the player,
        // must not be a TamableAnimal whose m_269323_ is the player, must be rejected by m_7307_,
        // must fall inside the isInPlayerFOV cone and must pass m_142582_.
        List<LivingEntity> targets = new ArrayList<>(player.m_9236_().m_6443_(
                LivingEntity.class,
                player.m_20191_().m_82400_(radius),
                entity -> entity != player
                        && entity.m_6084_()
                        && !entity.m_20145_()
                        && !entity.m_5833_()
                        && (!(entity instanceof TamableAnimal tame) || tame.m_269323_() != player)
                        && !player.m_7307_(entity)
                        && this.isInPlayerFOV(player, entity)
                        && player.m_142582_(entity)
        ));

        // Candidates are sorted nearest first by m_20280_ to the player, then cut to rocketCount.
        // A single rocket keeps only the closest candidate and a volley keeps up to six.
        targets.sort(Comparator.comparingDouble(target -> target.m_20280_(player)));
        targets = new ArrayList<>(targets.stream().limit(rocketCount).toList());
        // A focused target moves to the front if it is within radius squared (2500) and passes
        // m_142582_, even if it missed the cone filter. Because it is added after the cut, the
        // list can hold rocketCount + 1 entries. Example: single rocket, list [A], focused F gives
        // [F, A], so rocket 0 goes to F.
        LivingEntity focusedTarget = WillpowerPassiveAbility.getFocusedTarget(player);
        if (focusedTarget != null && focusedTarget.m_20280_(player) <= radius * radius && player.m_142582_(focusedTarget)) {
            targets.remove(focusedTarget);
            targets.add(0, focusedTarget);
        }

        // The look is flattened to the horizontal plane. If its m_82556_ falls below 1.0E-5, a
        // fixed (0, 0, 1) is used instead so the right vector built from it stays defined.
        Vec3 horizontalLook = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        horizontalLook = horizontalLook.m_82556_() < 1.0E-5 ? new Vec3(0.0, 0.0, 1.0) : horizontalLook.m_82541_();
        Vec3 right = horizontalLook.m_82537_(new Vec3(0.0, 1.0, 0.0)).m_82541_();
        for (int i = 0; i < rocketCount; i++) {
            // Volley rockets are split into two racks of three, one on each side of the player
            int rackIndex = i % 3;
            // Rockets 0-2 go to the negative side and 3-5 to the positive side, each rack step
            // 0.65 further out. Rocket 0 sits at -2.9 and rocket 4 at +3.55, while a single rocket
            // has no sideways offset.
            double sideOffset = launcherVolley ? (i < 3 ? -1.0 : 1.0) * (2.9 + rackIndex * 0.65) : 0.0;
            // Rack heights climb 2.6, 3.05 and 3.5 by rackIndex, and a single rocket starts 0.5
            // up. Each origin is then pulled 0.55 back along horizontalLook.
            double heightOffset = launcherVolley ? 2.6 + rackIndex * 0.45 : 0.5;
            Vec3 origin = player.m_20182_()
                    .m_82549_(right.m_82490_(sideOffset))
                    .m_82520_(0.0, heightOffset, 0.0)
                    .m_82546_(horizontalLook.m_82490_(0.55));
            // Each volley rocket carries 45% of getDamage(player), with a floor of 3: 10 gives
            // 4.5, while 5 gives 2.25, which is raised to 3.
            double rocketDamage = launcherVolley ? Math.max(3.0, this.getDamage(player) * 0.45) : this.getDamage(player);
            OasRocketEntity rocket = new OasRocketEntity(player.m_9236_(), player, rocketDamage);
            // With no targets the rocket spawns untargeted. Otherwise targets are cycled, so two
            // targets and six rockets alternate A, B, A, B, A, B.
            if (!targets.isEmpty()) {
                rocket.setTarget(targets.get(i % targets.size()));
            }
            rocket.m_6034_(origin.f_82479_, origin.f_82480_, origin.f_82481_);
            // Volley rockets wait 5, 8 or 11 by rackIndex, staggering each rack, and a single
            // rocket has no delay. Every rocket gets the full look scaled by 2.5.
            rocket.setLaunchDelay(launcherVolley ? 5 + rackIndex * 3 : 0, look.m_82490_(2.5));
            player.m_9236_().m_7967_(rocket);

            // Particles are sent only when the level is a ServerLevel: 8 per volley rocket, 3 for
            // a single one.
            if (player.m_9236_() instanceof ServerLevel level) {
                level.m_8767_(SuperHeroesParticles.WILLPOWER_PARTICLE.get(),
                        origin.f_82479_, origin.f_82480_, origin.f_82481_,
                        launcherVolley ? 8 : 3,
                        0.16, 0.16, 0.16, 0.02);
            }
        }

        // One blast sound plays per activation, louder and lower-pitched for a volley.
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_BLAST,
                launcherVolley ? 1.25F : 1.0F,
                launcherVolley ? 0.86F : 1.0F);
    }

    /**
     * Both vectors are normalized, so the dot product is the cosine of the angle between the look
     * and the direction to the entity. Above 0.5 means less than 60 degrees off the look.
     */
    private boolean isInPlayerFOV(Player player, LivingEntity entity) {
        Vec3 playerPos = player.m_20299_(1.0F);
        Vec3 playerLookVec = player.m_20252_(1.0F).m_82541_();

        Vec3 targetVec = entity.m_20299_(1.0F).m_82546_(playerPos).m_82541_();
        double dotProduct = playerLookVec.m_82526_(targetVec);
        double fovThreshold = 0.5;

        return dotProduct > fovThreshold;
    }
}
