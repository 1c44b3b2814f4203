/*
 * Runs a timed area ability. onActivate checks that the player holds the trident and stands on
 * valid footing, then plays the slam animation and records the ability through
 * LegendsAbilities.setAbility with duration, cost, damage, cooldown and range. Each living tick,
 * update acts for the active caster: it plays sounds at tick 6, and on ticks 7 through 15 it
 * damages, slows and calls lightning bolts onto visible targets in range. On the client,
 * renderArmorLayerPost and renderPlayerHand draw randomized lightning through
 * renderLightningStrike in that same 7–15 window, so the visuals match the damage.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.items.TridentOfPoseidonItem;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class PoseidonsCallingAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    /**
     * Passed to setAbility as the active length; update's damage window (ticks 7–15) lies inside
     * these 20.
     */
    private int duration = 20;
    private int damage = 15;
    /**
     * Includes the duration, so the wait after the effect ends is 320 - 20 = 300, which is what
     * getDescription shows.
     */
    private int cooldown = duration + 300;
    private double range = 20.0;
    public PoseidonsCallingAbility(String name, MobEffectCategory nature, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, nature, categoryType, type, cost);
        if (FMLEnvironment.dist == Dist.CLIENT) {
            // Only the client distribution binds renderPlayerHand, which is marked
            // @OnlyIn(Dist.CLIENT). Each constructed instance adds its own listener.
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHand);
        }
    }

    @Override
    public List<Component> getDescription() {
        List<Component> components = new ArrayList<>();
        components.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Shows the wait after the effect rather than the stored total: 320 - 20 gives 300.
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        components.add(Component.m_237113_(" "));
        components.add(Component.m_237113_(ChatFormatting.GRAY +
                "Slam your trident into the ground, causing lightning strikes to appear around you, " +
                "hitting anyone within a certain radius, slowing people in place."
        ));
        return components;
    }

    @Override
    public double getRange(LivingEntity player) {
        // Ignores the entity, so every caster gets the same fixed range.
        return this.range;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        // The restriction is tied to the active state, so it holds for the whole active period and
        // lifts as soon as isActive turns false.
        return isActive(entity);
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> modifiers) {
        // Both checks must pass: the stack from m_21205_ must not satisfy m_41619_, and
        // TridentOfPoseidonItem.hasItem must be true. Otherwise only a ServerPlayer gets the red
        // italic message, and setAbility is never reached.
        if (player.m_21205_().m_41619_() || !TridentOfPoseidonItem.hasItem(player)) {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
            return;
        }
        // The ability is refused only when both m_20096_ and m_20069_ are false; either one alone
        // is enough to proceed.
        if (!player.m_20096_() && !player.m_20069_()) {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(Component.m_237113_("Must be on ground to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
            return;
        }
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.TRIDENT_SLAM);
        // Damage and range are passed as floats. update later reads the damage back through
        // getDamage(player), not from the field.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), damage, this.cooldown, (float) getRange(player));
        ItemStack mainHand = player.m_21205_();
        // Relies on the checks above having passed before casting the held item. isTridentSlammed
        // is then called after the ability is recorded.
        TridentOfPoseidonItem weapon = ((TridentOfPoseidonItem) mainHand.m_41720_());
        weapon.isTridentSlammed(player);
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.LIGHTNING_START;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player && isActive(player)) {
            // Tick 6 is the impact moment. The three sounds play once, before the damage window
            // opens on the next tick.
            if (getCurrentTick(player) == 6) {
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0f, 1.0f);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.ELECTRIC_IMPACT, 1.0f, 1.0f);
                LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12515_, 5.0f, 1.0f);
            }
            // The window covers ticks 7 to 15 inclusive, nine ticks in all. Targets are queried
            // again on every tick, so entities that walk into range mid-window are also hit.
            if (getCurrentTick(player) > 6 && getCurrentTick(player) < 16) {
                // The query is box-shaped: it is the box from m_20191_ grown by range through
                // m_82400_, so reach toward the corners is farther than along the axes.
                List<LivingEntity> targets = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range));
                for (LivingEntity target : targets) {
                    if (!player.m_142582_(target)) {
                        continue;
                    }
                    // Skips the caster, any target for which m_7307_ is true, and armor stands for
                    // which m_31677_ is true.
                    if (target == player || player.m_7307_(target) || target instanceof ArmorStand armorStand && armorStand.m_31677_()) {
                        continue;
                    }
                    // Slowness (duration 40, amplifier 6) is added only when m_6469_ returns true
                    // and the target's level has f_46443_ false.
                    if (target.m_6469_(LegendsDamageSource.shock(target.m_9236_(), target, player, 40, false, true), getDamage(player))) {
                        if (!target.m_9236_().f_46443_)
                            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 6);
                    }
                    // Uses each target's own f_19797_ counter, so bolts are staggered between
                    // targets. Nine consecutive ticks contain one or two multiples of 5, so each
                    // target gets one or two bolts per cast.
                    if (target.f_19797_ % 5 == 0) {
                        LegendsSounds.playSoundAtEntity(target, SoundEvents.f_12089_, 5.0f, 1.0f);
                        LegendsSounds.playSoundAtEntity(target, LegendsSounds.ELECTROCUTED, 5.0f, 1.0f);
                        // An offset of (0, 0, 0) leaves the position unchanged; the bolt is placed
                        // at the target's own block position.
                        BlockPos blockpos = target.m_20183_().m_7918_(0, 0, 0);

                        LightningBolt lightningbolt = EntityType.f_20465_.m_20615_(player.m_9236_());
                        lightningbolt.m_20219_(Vec3.m_82539_(blockpos));
                        lightningbolt.m_20874_(true);
                        // The bolt is added to the caster's level. Particles spawn at the target
                        // through RenderHelper.
                        player.m_9236_().m_7967_(lightningbolt);
                        RenderHelper.spawnParticleAtEntity(target, LegendsParticles.LIGHTNING_YELLOW.get(), 10, 0.5, 0.2F, 0.2f, 0.2f, 2.0, false);
                    }
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);

        if (isActive(event.getLivingEntity())) {
            // The outer check allows ticks 1 to 39, but lightning is drawn only on ticks 7 to 15.
            if (getCurrentTick(event.getLivingEntity()) >= 1 && getCurrentTick(event.getLivingEntity()) < 40) {
                if (event.getLivingEntity() instanceof AbstractClientPlayer player) {
                    float alpha = getAlpha(player, event.getPartialTicks());
                    // This call is matched by m_85849_ below even when nothing is drawn, so the
                    // event's pose stack stays balanced.
                    event.getPoseStack().m_85836_();
                    if (this.getCurrentTick(player) > 6 && this.getCurrentTick(player) < 16) {
                        // The third-person layer draws 25 bolts of length 50, while the hand view
                        // uses 5 bolts of length 60.
                        renderLightningStrike(event.getPoseStack(), event.getMultiBufferSource(), player, event.getPackedLight(), 50, 0.3f, 25, Color.YELLOW, alpha);
                    }
                    event.getPoseStack().m_85849_();
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHand(RenderHandEvent event) {
        // Acts only for the local player read from Minecraft.m_91087_().f_91074_, whatever entity
        // the ability was activated on elsewhere.
        if (isActive(Minecraft.m_91087_().f_91074_)) {
            Player clientPlayer = Minecraft.m_91087_().f_91074_;
            float alpha = getAlpha(clientPlayer, event.getPartialTick());
            event.getPoseStack().m_85836_();
            if (this.getCurrentTick(clientPlayer) > 6 && this.getCurrentTick(clientPlayer) < 16) {
                renderLightningStrike(event.getPoseStack(), event.getMultiBufferSource(), clientPlayer, event.getPackedLight(), 60, 0.3f, 5, Color.YELLOW, alpha);
            }
            event.getPoseStack().m_85849_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void renderLightningStrike(PoseStack poseStack, MultiBufferSource source, Entity entity, int packedLight, double length, float thickness, int amount, Color color, float alpha) {
        // Draws nothing unless entity is an AbstractClientPlayer. Each bolt gets a random angle in
        // [0, 2π) and a distance of up to 35, so with angle 0 and distance 10 it sits at x = 10, z
        // = 0, 20 units down.
        for (int i = 0; i < amount; i++) {
            if (entity instanceof AbstractClientPlayer player) {
                poseStack.m_85836_();
                float radius = 35.0f;
                // Because the distance is uniform in the radius rather than by area, bolts cluster
                // toward the centre.
                float angle = entity.m_9236_().f_46441_.m_188501_() * 6.2831855F;
                float distance = entity.m_9236_().f_46441_.m_188501_() * radius;
                float x = (float) (Math.cos(angle) * distance);
                float z = (float) (Math.sin(angle) * distance);
                poseStack.m_252880_(x, -20.0f, z);
                float yaw = entity.m_9236_().f_46441_.m_188501_() * 360.0f;
                poseStack.m_252781_(Axis.f_252436_.m_252977_(yaw));
                // The scale is applied after the translate and yaw, so it shrinks only the bolt
                // geometry, not its offset.
                poseStack.m_85841_(0.05f, 0.06f, 0.05f);
                // Passes the loop index i along with the world's random source, so
                // LegendsClientUtil.renderLightning can vary each bolt.
                LegendsClientUtil.renderLightning(entity.m_9236_().f_46441_, poseStack, source, packedLight, length, thickness, i, color, alpha);
                poseStack.m_85849_();
            }
        }
    }
}
