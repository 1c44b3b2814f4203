/*
 * Runs a held lightning beam for a player holding the trident. onActivate checks the held item,
 * starts or resumes an aim animation and registers the ability with LegendsAbilities. execute,
 * spawnParticles, both render hooks and getAlpha then all key off getCurrentTick: the beam grows
 * from tick 5, damages and sparks from tick 11, and reaches full length at relativeMax. Damage is
 * applied only when the level flag f_46443_ is false. The drawn beam is cut at the point the
 * player looks at rather than at the full range.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.items.TridentOfPoseidonItem;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;

public class TridentBlastAbility extends LegendsAssignableAbility implements IAnimatedAbility {
    private float damage = 10;
    private int duration = 25;
    /**
     * 25 + 140 = 165 ticks; the description converts this full value, duration included.
     */
    private int cooldown = duration + 140;
    /**
     * Upper bound for the beam length in execute and spawnParticles, and the look distance for the
     * render hooks' hit test.
     */
    private float range = 50;
    //affects exactly when the particles/effect/hit are applied on rendered entity
    private int relativeMax = 20;

    public TridentBlastAbility(String ability_name, MobEffectCategory type, AbilityCategory categoryType, AbilityType abtype, int cost) {
        super(ability_name, type, categoryType, abtype, cost);
    }

    /**
     * Builds the tooltip from the same fields onActivate registers, so changing damage, cooldown
     * or range changes both the description and the behaviour.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Blast a stream of electricity from your trident at your target."));
        return list;
    }

    public String getAnimationTag(Player player) {
        return player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM.getName() : LegendsAnimations.AIM_RIGHT_ARM.getName();
    }

    public void onActivate(Player player, Map<Integer, Boolean> keyState) {
        // Only the trident item in the m_21205_ stack allows activation; anything else falls
        // through to the warning, which is sent only to a ServerPlayer.
        if (!player.m_21205_().m_41619_() && player.m_21205_().m_41720_() == SuperHeroesItems.TRIDENT_OF_POSEIDON.get()) {

            // While already active with f_46443_ false, the running animation is reset or resumed
            // instead of restarted; the else branch also runs when f_46443_ is true, so that side
            // replays the aim animation on each activation.
            if (isActive(player) && !player.m_9236_().f_46443_) {
                // Flying combined with m_20142_ resets the animation framework; otherwise the aim
                // pose is resumed.
                if (PlayerHelper.isFlying(player) && player.m_20142_()) {
                    AnimationHelper.resetFramework(player);
                } else {
                    AnimationHelper.resumeAnimation(player);
                }
            } else {
                AnimationHelper.playAnimation(player, player.m_5737_() == HumanoidArm.LEFT
                        ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM, 11.0F);
            }
            // Runs for both a first and a repeated activation, registering the duration, cost,
            // damage, cooldown and range that the getters later read.
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        } else if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.")
                    .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
        }
    }

    @Override
    public void resetTicks(LivingEntity livingEntity, boolean repeat) {
        super.resetTicks(livingEntity, repeat);
        AnimationHelper.resetFramework((Player) livingEntity);
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return LegendsSounds.LIGHTNING_START;
    }

    public SoundEvent getLoopSound(LivingEntity livingEntity) {
        return LegendsSounds.LIGHTNING_LOOP;
    }

    public boolean canPlayLoopSound(LivingEntity livingEntity) {
        // Waits until after tick 5 and then fires only when the entity counter f_19797_ is a
        // multiple of 24, so the loop sound restarts at most once every 24 ticks.
        return getCurrentTick(livingEntity) > 5 && livingEntity.f_19797_ % 24 == 0;
    }

    public SoundEvent getEndSound(LivingEntity livingEntity) {
        return LegendsSounds.LIGHTNING_END;
    }

    @Override
    public void execute(LivingEntity livingEntity) {
        super.execute(livingEntity);
        // Beam growth: before relativeMax the raw length is (tick - 5) * 10, passed with 0 and the
        // range to Mth.m_14008_; tick 8 gives 30, and tick 15 gives 100 against a range of 50.
        // From tick 20 the full range is used.
        double distance = getCurrentTick(livingEntity) < relativeMax ?
                Mth.m_14008_((getCurrentTick(livingEntity) - 5) * 10, 0.0D, getRange(livingEntity)) : getRange(livingEntity);
        setDistance(livingEntity, distance, false);

        // Hits start only after tick 10, once the beam has had time to extend.
        if (livingEntity instanceof Player player && !livingEntity.m_9236_().f_46443_
                && getCurrentTick(livingEntity) > 10) {
            Vec3 eye = livingEntity.m_20299_(1.0F);
            Vec3 look = livingEntity.m_20252_(1.0F).m_82541_();
            double maxDistance = distance;

            // Candidate box: the caster's box stretched along the look direction by the beam
            // length and widened by 0.4 on each axis. The cone test below narrows it to the beam
            // itself.
            AABB searchBox = livingEntity.m_20191_()
                    .m_82369_(look.m_82490_(maxDistance))
                    .m_82377_(0.4, 0.4, 0.4);

            List<LivingEntity> targets = livingEntity.m_9236_().m_45976_(LivingEntity.class, searchBox);

            for (LivingEntity target : targets) {
                // Skips targets failing m_142582_, the caster itself, targets failing m_6084_,
                // those for which m_7307_ holds, and armor stands with m_31677_ set.
                if (!livingEntity.m_142582_(target)
                        || target == livingEntity
                        || !target.m_6084_()
                        || livingEntity.m_7307_(target)
                        || target instanceof ArmorStand armor && armor.m_31677_()) continue;


                Vec3 targetEye = target.m_20299_(1.0F);
                Vec3 toTarget = targetEye.m_82546_(eye);

                double dist = toTarget.m_82553_();
                // Targets beyond the current beam length are skipped; the lower bound avoids
                // taking a direction from a near-zero vector when the eyes coincide.
                if (dist > maxDistance || dist < 0.001D) continue;

                Vec3 dirToTarget = toTarget.m_82541_();
                double dot = dirToTarget.m_82526_(look);


                // For unit vectors, a dot product of 0.99 is about an 8 degree half-angle, so only
                // targets close to the aim line are hit.
                double cone = 0.99;
                if (dot < cone) continue;

                if (player.m_142582_(target)) {
                    // Each qualifying target is hit on every execute call from tick 11 onward,
                    // using the shock source and the registered damage.
                    target.m_6469_(
                            LegendsDamageSource.shock(target.m_9236_(), target, player, 40, true, false),
                            getDamage(livingEntity)
                    );
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        // Third-person beam for any client player using the ability, drawn from tick 6.
        if (isActive(event.getLivingEntity()) && event.getLivingEntity() instanceof AbstractClientPlayer player) {
            if (getCurrentTick(event.getLivingEntity()) > 5) {
                Color color = getEffectColor(event.getLivingEntity());
                float alpha = getAlpha(player, event.getPartialTicks());
                HitResult mop = EntityHelper.getPosLookingAt(event.getLivingEntity(), getRange(event.getLivingEntity()));
                // Same growth as execute, but capped by the eye-to-hit distance from
                // getPosLookingAt, so the drawn beam stops at what is being looked at.
                double distance = getCurrentTick(event.getLivingEntity()) < relativeMax ?
                        Mth.m_14008_((getCurrentTick(event.getLivingEntity()) - 5) * 10, 0.0D, event.getLivingEntity().m_146892_().m_82554_(mop.m_82450_())) : event.getLivingEntity().m_146892_().m_82554_(mop.m_82450_());

                event.getPoseStack().m_85836_();
                if (event.getRenderer() instanceof PlayerRenderer playerRenderer) {
                    // The last argument is 20 when the trident is held in a non-empty stack, else
                    // 9 when Mjolnir is held, else 0.
                    LegendsClientUtil.drawArmWithLightning(event.getPoseStack(), event.getMultiBufferSource(), playerRenderer, player, player.m_5737_(),
                            event.getPackedLight(), distance, 0.5F, 1, color, alpha, !player.m_21205_().m_41619_() && TridentOfPoseidonItem.hasItem(player) ? 20.0F
                                    : MjolnirItem.hasItem(player) ? 9.0F : 0.0F);
                }
                event.getPoseStack().m_85849_();
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        // First-person version of the beam, using the same growth and hit-point cap as
        // renderArmorLayerPost.
        if (isActive(player) && getCurrentTick(player) > 5) {
            Color color = getEffectColor(player);
            float alpha = getAlpha(player, event.getPartialTick());
            HitResult mop = EntityHelper.getPosLookingAt(player, getRange(player));
            double distance = (getCurrentTick(player) < relativeMax) ?
                    Mth.m_14008_((getCurrentTick(player) - 5) * 10, 0.0D, player.m_146892_().m_82554_(mop.m_82450_())) : player.m_146892_().m_82554_(mop.m_82450_());
            event.getPoseStack().m_85836_();
            // With the trident held, the pose stack is offset by (-0.22, 0.1, -0.2) before
            // drawing; the paired pose-stack calls around it bracket that offset.
            if (!player.m_21205_().m_41619_() && TridentOfPoseidonItem.hasItem(player)) {
                event.getPoseStack().m_252880_(-0.22F, 0.1F, -0.2F);
            }

            LegendsClientUtil.drawFirstPersonArmWithLightning(event.getPoseStack(), event.getMultiBufferSource(), player,
                    player.m_5737_(), event.getPackedLight(), distance, 0.5F, 1, color, alpha);
            event.getPoseStack().m_85849_();
        }
    }

    @Override
    public float getAlpha(LivingEntity entity, float partialTicks) {
        // Interpolates between the previous and current tick with partialTicks, divides by
        // relativeMax, then passes 0 and 1 to Mth.m_14036_. With prev 9, current 10 and partial
        // 0.5 this gives 9.5 / 20 = 0.475, so the beam fades in over the first 20 ticks.
        return Mth.m_14036_((this.getPrevTick(entity) + (this.getCurrentTick(entity) - this.getPrevTick(entity)) * partialTicks) / (float) relativeMax, 0.0F, 1.0F);
    }

    public Color getEffectColor(LivingEntity entity) {
        return Color.YELLOW;
    }

    public void spawnParticles(LivingEntity livingEntity) {
        // Sparks follow the same tick rule as the hits in execute, and appear only where the look
        // ray ends on something, never on a MISS.
        if (isActive(livingEntity) && getCurrentTick(livingEntity) > 10) {
            double distance = getCurrentTick(livingEntity) < relativeMax ? Mth.m_14008_((getCurrentTick(livingEntity) - 5) * 10, 0.0D, getRange(livingEntity))
                    : getRange(livingEntity);
            HitResult mop = EntityHelper.getPosLookingAt(livingEntity, distance);
            if (mop.m_6662_() != HitResult.Type.MISS) {
                Vec3 loc = mop.m_82450_();
                for (int i = 0; i < 10; ++i) {
                    // Ten particles per call scatter around the hit point; x and z are offset by a
                    // random value minus 0.5, and y by a random value minus 1.0, shifting the
                    // cloud downward.
                    float randomX = livingEntity.m_9236_().f_46441_.m_188501_() - 0.5F;
                    float randomY = livingEntity.m_9236_().f_46441_.m_188501_() - 1.0F;
                    float randomZ = livingEntity.m_9236_().f_46441_.m_188501_() - 0.5F;

                    livingEntity.m_9236_().m_7106_(
                            (ParticleOptions) LegendsParticles.LIGHTNING_YELLOW.get(),
                            loc.f_82479_ + randomX, loc.f_82480_ + randomY, loc.f_82481_ + randomZ,
                            0.0D, 0.0D, 0.0D
                    );
                }
            }
        }
    }
}
