/*
 * Runs a short heat-vision burst aimed at a fixed downward pitch along the caster's head yaw.
 * onActivate registers the ability with LegendsAbilities (duration, cost, damage, cooldown,
 * range), plays the stance animation and sets an eye overlay. While the ability is active, the
 * server-side update ray-casts that same direction on ticks 6–14, picks the nearest valid living
 * target, and damages, pushes, slows, staggers and possibly bleeds it. Client rendering draws two
 * glowing boxes from the head in third person and from the view in first person on ticks 3–17.
 * Their opacity comes from getAlpha, and their length comes from the same block clip used for
 * hits.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IHeatVisionSound2;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.EyeOverlays;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.interfaces.IEyeModifier;
import com.ralnonia.legends.utils.interfaces.IOcularAbility;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LowLaserEyesAbility extends LegendsAssignableAbility implements IOcularAbility, IRestictiveAbility, IAnimatedAbility {
    /**
     * Radius passed to findRayTargetHit for each candidate entity when testing it against the beam
     * segment.
     */
    private static final double AIM_ASSIST_RADIUS = 0.35;

    /**
     * Active lifetime in ticks. The damage window (6–14), the visibility window (3–17) and the
     * fade in getAlpha are hard-coded around this 20, so changing it alone does not rescale them.
     */
    private int duration = 20;
    /**
     * Includes the active time, so the real wait after the beam ends is 80 ticks; getDescription
     * subtracts duration to show that part.
     */
    private int cooldown = duration + 80;
    private float damage = 25f;
    /**
     * Beam reach in blocks; it is cast to float when handed to setAbility.
     */
    private double range = 9f;
    /**
     * Pitch in degrees given to the direction-from-rotation call, where positive pitch points
     * below the horizon.
     */
    private float downwardAngle = 18f;

    public LowLaserEyesAbility(String name, MobEffectCategory effectColor, AbilityCategory category, AbilityType type, int cost) {
        super(name, effectColor, category, type, cost);
    }

    public List<Component> getDescription() {
        List<Component> components = new ArrayList<>();
        components.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Shows only the pause after the beam finishes, not the full cooldown value.
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        components.add(Component.m_237113_(" "));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Drop into a low stance with your arms behind you and fire a quick, downward-angled burst of Heat Vision across an opponent's midsection. Targets stumble backward, are slowed, and begin bleeding."));
        return components;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity player) {
        // Restrictive for exactly as long as the ability is active.
        return this.isActive(player);
    }

    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.LOW_LASER_EYES.getName();
    }

    public void onActivate(Player player, Map<Integer, Boolean> keybind) {
        // Refuses to start while another ocular ability (other than this one) is active. Mana must
        // be strictly greater than the cost, so mana exactly equal to the cost does not fire.
        if (!LegendsAbilities.hasActiveAbilityOfClass(player, IOcularAbility.class, this) && AttributeHelper.getMana(player) > this.getAttributeCost(player)) {
            LegendsAbilities.setAbility(
                    player,
                    this,
                    this.duration,
                    this.getDefaultCost(),
                    this.damage,
                    this.cooldown,
                    (float) this.range
            );
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.LOW_LASER_EYES);
            // Characters with their own eye modifier supply the overlay; everyone else gets the
            // red single overlay.
            if (EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof IEyeModifier characterEye) {
                player.getCapability(LegendsPlayerProvider.CAPABILITY)
                        .ifPresent(cap -> cap.setEyeOverlay(characterEye.getEyeOverlay(), true));
            } else {
                player.getCapability(LegendsPlayerProvider.CAPABILITY)
                        .ifPresent(cap -> cap.setEyeOverlay(EyeOverlays.RED_SINGLE, true));
            }
        }
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        // Characters implementing IHeatVisionSound2 use the alternate start sound; any non-player
        // entity uses the default.
        return entity instanceof Player player && PlayerHelper.getPlayerCharacter(player) instanceof IHeatVisionSound2
                ? LegendsSounds.HEAT_VISION_2_START
                : LegendsSounds.HEAT_VISION_START;
    }

    public SoundEvent getEndSound(LivingEntity entity) {
        // Same choice as getCastSound, but for the end sound.
        return entity instanceof Player player && PlayerHelper.getPlayerCharacter(player) instanceof IHeatVisionSound2
                ? LegendsSounds.HEAT_VISION_2_END
                : LegendsSounds.HEAT_VISION_END;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        // Damage logic runs only on the server side and only while this ability is active for a
        // player.
        if (!(event.getEntity() instanceof Player player) || player.m_9236_().f_46443_ || !this.isActive(player)) {
            return;
        }

        // The beam only deals damage during the middle of its lifetime
        int currentTick = this.getCurrentTick(player);
        // Only ticks 6 to 14 inclusive can hit. Each of those nine ticks tries again, and the
        // follow-up effects run only on ticks where the hurt call returns true.
        if (currentTick <= 5 || currentTick >= 15) {
            return;
        }

        EntityHitResult hitResult = this.getBeamEntityHit(player);
        if (hitResult == null || !(hitResult.m_82443_() instanceof LivingEntity livingTarget)) {
            return;
        }

        // Knockback, slowness, stagger and bleeding are all gated on the damage actually landing.
        if (livingTarget.m_6469_(LegendsDamageSource.laser(livingTarget.m_9236_(), livingTarget, player, 40, true, false), this.getDamage(player))) {
            // Push the target horizontally away from the caster
            Vec3 push = livingTarget.m_20182_().m_82546_(player.m_20182_());
            // The vertical part is dropped so the push is purely horizontal.
            push = new Vec3(push.f_82479_, 0.0, push.f_82481_);
            // When the target stands almost straight above or below the caster, the horizontal
            // offset is near zero and cannot be normalised. The beam direction is used instead.
            if (push.m_82556_() < 0.0001) {
                push = this.getBeamDirection(player);
            }

            // Normalised and scaled to 0.28 blocks per tick. For example, an offset of (3, 0, 4)
            // becomes (0.6, 0, 0.8) and then (0.168, 0, 0.224), with a 0.06 upward lift added
            // next.
            push = new Vec3(push.f_82479_, 0.0, push.f_82481_).m_82541_().m_82490_(0.28);
            livingTarget.m_20256_(livingTarget.m_20184_().m_82549_(push).m_82520_(0.0, 0.06, 0.0));
            // Flags the entity so the changed velocity is sent to clients.
            livingTarget.f_19864_ = true;

            LegendsAbilities.addEffect(livingTarget, MobEffects.f_19597_, 40, 10);
            LegendsAbilities.addEffect(livingTarget, LegendsAbilities.STAGGERED.get(), 20, 1);

            // Bleeding and blood particles apply only to entities reported as having blood.
            if (EntityHelper.hasBlood(livingTarget)) {
                EntityHelper.setBleeding(livingTarget, 40);
                spawnBlood(livingTarget);
            }
        }
    }

    private EntityHitResult getBeamEntityHit(Player player) {
        // Starts at the eye position and clips the full-range segment against block collision
        // shapes, ignoring fluids.
        Vec3 start = player.m_20299_(1f);
        Vec3 direction = this.getBeamDirection(player);
        Vec3 clippedEnd = start.m_82549_(direction.m_82490_(this.range));

        BlockHitResult blockHit = player.m_9236_().m_45547_(new ClipContext(
                start,
                clippedEnd,
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,
                player
        ));

        // The beam stops at the first block it hits
        Vec3 end = blockHit.m_6662_() == HitResult.Type.MISS ? clippedEnd : blockHit.m_82450_();
        // The starting best distance is the squared distance to the segment end. Only entity hits
        // strictly closer than the block stop (or full range) can win, so an entity behind a wall
        // is never chosen.
        double bestDistanceSqr = start.m_82557_(end);
        Entity bestEntity = null;
        Vec3 bestHitPos = null;

        // The segment's box is inflated by 0.85 so entities whose bodies only brush the line are
        // still gathered as candidates.
        AABB searchBox = new AABB(start, end).m_82400_(0.85);
        for (Entity entity : player.m_9236_().m_6249_(player, searchBox, candidate -> this.isValidTarget(player, candidate))) {
            // The cast is safe because the filter admits only LivingEntity instances.
            Vec3 hitPos = SuperHeroesPlayerHelper.findRayTargetHit(player, (LivingEntity) entity, start, end, AIM_ASSIST_RADIUS);
            if (hitPos == null) {
                continue;
            }

            double distanceSqr = start.m_82557_(hitPos);
            // Keeps the nearest hit point. When distances tie, the earlier entity returned by the
            // level query is kept.
            if (distanceSqr < bestDistanceSqr) {
                bestDistanceSqr = distanceSqr;
                bestEntity = entity;
                bestHitPos = hitPos;
            }
        }

        // Returns null when no candidate's hit test succeeded, which update treats as a miss.
        if (bestEntity == null || bestHitPos == null) {
            return null;
        }

        return new EntityHitResult(bestEntity, bestHitPos);
    }

    private boolean isValidTarget(Player player, Entity entity) {
        // Excludes the caster, non-living and dead entities, entities the caster's alliance check
        // accepts, and armor stands that pass m_31677_.
        return entity instanceof LivingEntity target
                && target.m_6084_()
                && target != player
                && !player.m_7307_(target)
                && !(target instanceof ArmorStand stand
                && stand.m_31677_());
    }

    private Vec3 getBeamDirection(LivingEntity entity) {
        // Pitch is the fixed downwardAngle, not the player's look pitch; only the head yaw follows
        // the entity. Hit detection, beam length and the fallback push all share this direction.
        return Vec3.m_82498_(this.downwardAngle, entity.m_6080_()).m_82541_();
    }

    /**
     * Repeats the block clip from getBeamEntityHit to size the drawn beam. It returns the distance
     * to the first block hit, or the full range when nothing is hit, so the visual ends where
     * damage can stop.
     */
    private double getBeamDistance(LivingEntity entity) {
        Vec3 start = entity.m_20299_(1f);
        Vec3 end = start.m_82549_(this.getBeamDirection(entity).m_82490_(this.range));
        BlockHitResult hit = entity.m_9236_().m_45547_(new ClipContext(
                start,
                end,
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,
                entity
        ));
        return start.m_82554_(hit.m_6662_() == HitResult.Type.MISS ? end : hit.m_82450_());
    }

    private void spawnBlood(LivingEntity target) {
        // Particle spawning is server-only; on a client level this does nothing.
        if (target.m_9236_() instanceof ServerLevel level) {
            // Bursts of 12 blood particles and 5 of a second type, both centred at 55% of the
            // target's height with small spreads.
            level.m_8767_(
                    LegendsParticles.BLOOD.get(),
                    target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.55, target.m_20189_(),
                    12,
                    0.28, 0.35, 0.28,
                    0.12
            );
            level.m_8767_(
                    ParticleTypes.f_123762_,
                    target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.55, target.m_20189_(),
                    5,
                    0.15, 0.18, 0.15,
                    0.02
            );
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);

        // Draws nothing outside ticks 3–17 or when the ability is inactive.
        if (!this.isBeamVisible(event.getLivingEntity())) {
            return;
        }

        LivingEntity livingEntity = event.getLivingEntity();
        Color color = this.getEffectColor(livingEntity);
        double beamLength = this.getBeamDistance(livingEntity);
        float alpha = this.getAlpha(livingEntity, event.getPartialTicks());

        // Glowing eye overlay for suited characters
        if (livingEntity instanceof Player player
                && PlayerHelper.areEyesVisible(player)
                && !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name())
                && event.getRenderer().m_7200_() instanceof HumanoidModel<?> baseModel
                && ArmorHelper.isPlayerACharacter(player)) {
            // The texture path is built from the suit's registry namespace, its name and the
            // player's current eye overlay.
            ResourceLocation eyeTexture = ResourceLocation.fromNamespaceAndPath(
                    ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_(),
                    "textures/suits/" + ArmorHelper.getCharacter(player).getSuit().getName() + "/eyes_" + PlayerHelper.getEyeOverlay(player) + ".png"
            );
            HumanoidModel<?> suitModel = LegendsClientProxy.getArmorModel(player, ArmorHelper.getCharacter(player).getSuit(), EquipmentSlot.HEAD, baseModel);
            // Push and pop around the overlay so its transforms do not leak into the beam drawing
            // below.
            event.getPoseStack().m_85836_();
            RenderHelper.renderHeadOverlay(
                    suitModel.f_102808_,
                    baseModel.f_102808_,
                    -0.008f,
                    event.getPoseStack(),
                    event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(eyeTexture)),
                    event.getPackedLight(),
                    OverlayTexture.f_118083_,
                    1f,
                    1f,
                    1f,
                    alpha
            );
            event.getPoseStack().m_85849_();
        }

        // The beams are anchored to the humanoid head part, so other model types get no beams.
        if (!(event.getRenderer().m_7200_() instanceof HumanoidModel<?> model)) {
            return;
        }

        // One beam per eye
        for (int i = 0; i < 2; i++) {
            // Each box is 0.1 wide on one side of x = 0, sits at y = -0.25 and runs from 0 to
            // -beamLength along z. It is then inflated by 1/32 on every side.
            AABB laserBox = new AABB(
                    i == 0 ? -0.1F : 0.1F,
                    -0.25,
                    0,
                    0,
                    -0.25,
                    -beamLength
            ).m_82400_(0.03125);
            event.getPoseStack().m_85836_();
            // Applying the head part's transform makes the beams follow head rotation in the
            // rendered model.
            model.f_102808_.m_104299_(event.getPoseStack());
            // The x and y scaling thins the beam, while z is scaled by 1 so the computed length is
            // untouched by the scale.
            event.getPoseStack().m_85841_(0.45F, 0.75F, 1F);
            // Shifts each beam sideways by ±0.15 toward its eye.
            event.getPoseStack().m_85837_(i == 0 ? -0.15 : 0.15, -0.07, 0);
            this.renderBeam(event.getPoseStack(), event.getMultiBufferSource(), laserBox, color, alpha, event.getPackedLight());
            event.getPoseStack().m_85849_();
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);

        if (!this.isBeamVisible(player)) {
            return;
        }

        // First-person beams use the same clipped length as third person, so they stop at the same
        // block.
        double beamLength = this.getBeamDistance(player);
        float alpha = this.getAlpha(player, event.getPartialTick());
        Color color = this.getEffectColor(player);

        // One shared box is used for both beams. The per-beam difference comes only from the
        // translation below.
        AABB laserBox = new AABB(
                0.1F,
                -0.25,
                0,
                0,
                -0.25,
                -beamLength
        ).m_82400_(0.03125);

        for (int i = 0; i < 2; i++) {
            event.getPoseStack().m_85836_();
            // Offsets are asymmetric, 0.2 and -0.3, and both beams are raised 0.25.
            event.getPoseStack().m_252880_(i == 0 ? 0.2F : -0.3F, 0.25F, 0F);
            // Tilts the beam downward by downwardAngle so the view matches the pitch used for
            // hits.
            event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(-this.downwardAngle));
            this.renderBeam(event.getPoseStack(), event.getMultiBufferSource(), laserBox, color, alpha, event.getPackedLight());
            event.getPoseStack().m_85849_();
        }
    }

    /**
     * Draws a white core at full computed alpha, then a coloured shell inflated by 0.035 at half
     * that alpha. Both use the LASER render type.
     */
    @OnlyIn(Dist.CLIENT)
    private void renderBeam(PoseStack poseStack, MultiBufferSource buffer, AABB laserBox, Color color, float alpha, int packedLight) {
        // White core with a colored outer glow
        LegendsClientUtil.renderFilledBox(
                poseStack,
                buffer.m_6299_(LegendsRenderTypes.LASER),
                laserBox,
                1F,
                1F,
                1F,
                alpha,
                packedLight
        );
        LegendsClientUtil.renderFilledBox(
                poseStack,
                buffer.m_6299_(LegendsRenderTypes.LASER),
                laserBox.m_82400_(0.035),
                color.getRed() / 255F,
                color.getGreen() / 255F,
                color.getBlue() / 255F,
                alpha * 0.5F,
                packedLight
        );
    }

    private boolean isBeamVisible(LivingEntity livingEntity) {
        if (!this.isActive(livingEntity)) {
            return false;
        }

        int currentTick = this.getCurrentTick(livingEntity);
        // Inclusive range 3–17, slightly wider than the damage window, so the beam appears before
        // it hurts and lingers after.
        return currentTick >= 3 && currentTick <= 17;
    }

    @Override
    public float getAlpha(LivingEntity livingEntity, float partialTick) {
        // Interpolates between the previous and current tick using partialTick so the fade is
        // smooth between ticks.
        float timeSinceLastTick = this.getPrevTick(livingEntity) + (this.getCurrentTick(livingEntity) - this.getPrevTick(livingEntity)) * partialTick;
        // Rises from 0 at time 2 to 1 at time 5. For example, at time 3.5 fadeIn is 0.5.
        float fadeIn = Mth.m_14036_((timeSinceLastTick - 2f) / 3f, 0f, 1f);
        // Falls from 1 at time 15 to 0 at time 18. The minimum of the two means the beam is fully
        // opaque only between 5 and 15; at the visibility edges, ticks 3 and 17, alpha is about
        // 0.33.
        float fadeOut = Mth.m_14036_((18f - timeSinceLastTick) / 3f, 0f, 1f);
        return Math.min(fadeIn, fadeOut);
    }

    public Color getEffectColor(LivingEntity livingEntity) {
        // An active psionic vision ability overrides every other colour with magenta.
        if (EntityHelper.hasAbility(livingEntity, SuperHeroesAbilities.PSIONIC_VISION.get())
                && EntityHelper.isAbilityActive(livingEntity, SuperHeroesAbilities.PSIONIC_VISION.get())) {
            return Color.MAGENTA;
        }

        // Otherwise a character eye modifier supplies the colour, and red is the last fallback.
        if (EntityHelper.getCharacter(livingEntity, LegendsCharacter.class) instanceof IEyeModifier characterEye) {
            return characterEye.getEffectColor();
        }

        return Color.RED;
    }
}
