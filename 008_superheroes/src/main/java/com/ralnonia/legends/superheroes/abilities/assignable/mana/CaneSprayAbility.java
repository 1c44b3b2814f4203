/*
 * Channels a sweeping energy beam from the Obliterator cane. Between DAMAGE_START_TICK and
 * DAMAGE_END_TICK of the active period, the beam's yaw swings from +60° to -60° around the
 * entity's look direction. On levels without the f_46443_ flag, execute casts a ray along the
 * current sweep direction, stops it at the first solid block, damages living entities on that line
 * and spawns particles where it strikes a block. update plays the start sounds and calls the
 * cane's long-aim hook on the first damage tick. Both render methods redraw the same sweep with
 * interpolated ticks, and they use getBeamDistance so the drawn beam stops where the damage ray
 * does.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.items.ObliteratorCaneItem;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class CaneSprayAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    /**
     * The damage window includes both ends: ticks 5 through 35, or 31 ticks. Sweep progress is
     * measured across the 30-tick span between them.
     */
    private static final int DAMAGE_START_TICK = 5;
    private static final int DAMAGE_END_TICK = 35;
    /**
     * Total arc in degrees, split evenly on either side of the look direction.
     */
    private static final float SWEEP_ANGLE = 120.0f;
    /**
     * Horizontal padding of the coarse entity search box around the ray; the vertical padding is a
     * fixed 0.90 in execute.
     */
    private static final double BEAM_RADIUS = 1.05d;
    /**
     * Passed to findRayTargetHit to widen each target's hitbox for the exact ray test.
     */
    private static final double TARGET_HITBOX_PADDING = 0.45d;
    /**
     * Amounts by which the render boxes are inflated; the first-person glow amount is added on top
     * of the already inflated core box.
     */
    private static final double THIRD_PERSON_BEAM_THICKNESS = 0.18d;
    private static final double FIRST_PERSON_BEAM_THICKNESS = 0.16d;
    private static final double FIRST_PERSON_GLOW_THICKNESS = 0.07d;

    /**
     * Active length passed to setAbility. The damage window ends at tick 35, leaving a few ticks
     * after it.
     */
    private final int duration = 38;
    private final int damage = 16;
    /**
     * The description shows cooldown - 38, which is 240, taking the duration out of the value
     * passed to setAbility.
     */
    private final int cooldown = 278;
    private final float range = 50.0f;
    /**
     * Divisor in getAlpha, so the beam fades in over 5 ticks and reaches full alpha at tick 5, the
     * same tick as DAMAGE_START_TICK.
     */
    private final int relativeMax = 5;

    public CaneSprayAbility(String name, MobEffectCategory category, AbilityCategory abilityCategory, AbilityType type, int xpLevel) {
        super(name, category, abilityCategory, type,  xpLevel);
    }

    public boolean onActivateEntity(LivingEntity e) {
        LegendsAbilities.setAbility(e, this, duration, getDefaultCost(), damage, cooldown, range);
        return true;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + (String) m_19482_().getString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Category: " + String.valueOf(ChatFormatting.BLUE) + getCategoryType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Type: " + String.valueOf(ChatFormatting.BLUE) + getType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cost: " + String.valueOf(ChatFormatting.BLUE) + (getDefaultCost() + "")));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Damage: " + String.valueOf(ChatFormatting.BLUE) + (damage + "")));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Duration: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(cooldown - 38)));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Range: " + String.valueOf(ChatFormatting.BLUE) + (range + "")));
        list.add(Component.m_237113_(""));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Sweep your cane's energy beam from left to right, carving through anything caught in the spray."));
        return list;
    }

    public boolean getRestrictiveState(LivingEntity e) {
        return isActive(e);
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Requires a non-empty m_21205_() stack and the cane. Otherwise setAbility is never
        // reached, and a ServerPlayer gets the warning.
        if(player.m_21205_().m_41619_() || !ObliteratorCaneItem.hasItem(player)) {
            if(player instanceof ServerPlayer sPlayer)
                sPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}));
            return;
        }

        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        // Checked after setAbility. An active entity on a level without the f_46443_ flag resumes
        // its animation; every other case starts the arm-matched aim animation with no explicit
        // length.
        if(isActive(player) && !player.m_9236_().f_46443_) AnimationHelper.resumeAnimation(player);
        else AnimationHelper.playAnimation(player,
                player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM);

    }

    @Override
    public void resetTicks(LivingEntity e, boolean execute) {
        super.resetTicks(e, execute);
        if(e instanceof Player player)
            AnimationHelper.resetFramework(player);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity entity = event.getEntity();

        if(isActive(entity)) {
            // Runs on the first damage tick only, with no side check. Players trigger the cane's
            // long-aim hook, and then the loop and beam-start sounds play.
            if (getCurrentTick(entity) == DAMAGE_START_TICK) {
                ItemStack stack = entity.m_21205_();
                if (stack.m_41720_() instanceof ObliteratorCaneItem cane) {
                    if(entity instanceof Player player)
                        cane.isAimingLong(player);
                }
                LegendsSounds.playSoundAtEntity(entity, LegendsSounds.LIGHTNING_LOOP, 1.0f, 1.0f);
                LegendsSounds.playSoundAtEntity(entity, SuperHeroesSounds.LANTERN_BEAM_START, 1.0f, 1.0f);
            }
        }
    }

    @Override
    public void execute(LivingEntity e) {
        super.execute(e);
        // Called before the side and window checks, so the distance is set to the full range on
        // every call, even outside the damage window.
        setDistance(e, getRange(e), false);
        // Hit detection happens only on ticks 5 to 35 and only on levels without the f_46443_
        // flag.
        if (e.m_9236_().f_46443_
                || !isDamageTick(getCurrentTick(e))) return;

        Vec3 start = e.m_20299_(1.0f);
        Vec3 dir = getSweepDirection(e, getCurrentTick(e));
        Vec3 end = start.m_82549_(dir.m_82490_(getRange(e)));
        // Block collision shapes stop the ray and fluids are ignored; on a miss, the beam reaches
        // the full range.
        BlockHitResult blockHit = e.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, e));
        Vec3 impactPos = blockHit.m_6662_() == HitResult.Type.MISS ? end : blockHit.m_82450_();
        // Coarse candidate box spanning the ray, padded 1.05 horizontally and 0.90 vertically.
        // Entities inside it must still pass the exact ray test below.
        AABB box = new AABB(start, impactPos).m_82377_(BEAM_RADIUS, 0.90d, BEAM_RADIUS);
        for (LivingEntity target : e.m_9236_().m_45976_(LivingEntity.class, box)) {
            // Skips targets that fail m_142582_, the caster itself, and entities whose m_6084_()
            // is false.
            if (!e.m_142582_(target) || target == e || !target.m_6084_())
                continue;
            // Player casters skip targets that isFriendlyToPlayer reports as friendly, and after
            // the ray test they also skip their owned tame mobs.
            if (e instanceof Player player && SuperHeroesEntityHelper.isFriendlyToPlayer(player, target)) continue;
            if (target instanceof ArmorStand stand && stand.m_31677_())
                continue;
            // Exact test: a null result from findRayTargetHit means the padded hitbox misses the
            // segment from start to the impact point.
            if (!e.m_142582_(target) || SuperHeroesPlayerHelper.findRayTargetHit(e, target, start, impactPos, TARGET_HITBOX_PADDING) == null)
                continue;
            if (e instanceof Player player && SuperHeroesEntityHelper.isOwnedTame(player, target)) continue;
            // The effect and impact sound follow only when m_6469_ reports success. Every call in
            // the window repeats this, so a target that stays in the beam can be hit on several
            // ticks.
            if (target.m_6469_(SuperHeroesDamageSource.obliteratorCane(target.m_9236_(), target, e, 80, false, true), getDamage(e))
                    && !target.m_9236_().f_46443_) {
                // Applies MobEffects.f_19597_ with arguments 80 and 5 to each target that took
                // damage.
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 80, 5);
                LegendsSounds.playSoundAtEntity(target, SuperHeroesSounds.REPULSOR_IMPACT, 1.0f, 1.0f);
            }
        }
        // Block impacts are passed on even when entities were hit; onHitBlock limits how often
        // they produce particles.
        if (blockHit.m_6662_() != HitResult.Type.MISS)
            onHitBlock(e, blockHit);
    }

    private boolean isDamageTick(int tick) {
        return tick >= DAMAGE_START_TICK && tick <= DAMAGE_END_TICK;
    }

    private Vec3 getSweepDirection(LivingEntity entity, float tick) {
        // Forward is the normalized m_20252_(1.0f) vector. It is rotated only about the vertical
        // axis, so its pitch is kept.
        Vec3 forward = entity.m_20252_(1.0f).m_82541_();
        float yawOffset = getSweepYawOffset(tick);
        return rotateYaw(forward, yawOffset);
    }

    private float getSweepYawOffset(float tick) {
        // progress = clamp((tick - 5) / 30, 0, 1), and the offset is interpolated from +60 to -60.
        // Tick 10 gives 1/6 and 60 - 20 = +40°, tick 20 gives 0°, and tick 35 gives -60°. The
        // float parameter lets renderers pass interpolated ticks.
        float progress = Mth.m_14036_((tick - DAMAGE_START_TICK) / (float) (DAMAGE_END_TICK - DAMAGE_START_TICK), 0.0f, 1.0f);
        return Mth.m_14179_(progress, SWEEP_ANGLE * 0.5f, -SWEEP_ANGLE * 0.5f);
    }

    private Vec3 rotateYaw(Vec3 dir, float degrees) {
        // Rotates within the XZ plane and keeps Y. For example, (1, 0, 0) rotated by 90° becomes
        // (0, 0, 1). The result is normalized again.
        float rad = degrees * ((float) Math.PI / 180.0f);
        float cos = Mth.m_14089_(rad);
        float sin = Mth.m_14031_(rad);
        double x = dir.f_82479_ * cos - dir.f_82481_ * sin;
        double z = dir.f_82479_ * sin + dir.f_82481_ * cos;
        return new Vec3(x, dir.f_82480_, z).m_82541_();
    }

    private double getBeamDistance(LivingEntity entity, float partialTicks) {
        Vec3 start = entity.m_20299_(partialTicks);
        // Repeats the ray from execute with a partial-tick eye position and an interpolated tick,
        // so the drawn length follows the damage ray between ticks and never exceeds the range.
        Vec3 dir = getSweepDirection(entity, Mth.m_14179_(partialTicks, getPrevTick(entity), getCurrentTick(entity)));
        Vec3 end = start.m_82549_(dir.m_82490_(getRange(entity)));
        BlockHitResult blockHit = entity.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity));
        Vec3 impactPos = blockHit.m_6662_() == HitResult.Type.MISS ? end : blockHit.m_82450_();
        return start.m_82554_(impactPos);
    }

    private void onHitBlock(LivingEntity entity, BlockHitResult hitResult) {
        if (entity.m_9236_().f_46443_) return;
        // Only ticks divisible by 5 spawn particles, which gives 7 bursts inside the window: 5,
        // 10, and so on up to 35.
        if (getCurrentTick(entity) % 5 != 0) return;
        Vec3 loc = hitResult.m_82450_();
        // Sends 5 LIGHTNING particles to the hit point with zero offsets and 0.5 as the final
        // argument.
        if (entity.m_9236_() instanceof ServerLevel serverLevel)
            serverLevel.m_8767_(LegendsParticles.LIGHTNING.get(), loc.f_82479_, loc.f_82480_, loc.f_82481_, 5, 0.0d, 0.0d, 0.0d, 0.5d);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        // Draws only while active and inside the damage window.
        if (!isActive(event.getLivingEntity())) return;

        if (isDamageTick(getCurrentTick(event.getLivingEntity()))) {
            Color color = getEffectColor(event.getLivingEntity());
            double distance = getBeamDistance(event.getLivingEntity(), event.getPartialTicks());
            float alpha = getAlpha(event.getLivingEntity(), event.getPartialTicks());
            float yawOffset = getSweepYawOffset(Mth.m_14179_(event.getPartialTicks(), getPrevTick(event.getLivingEntity()), getCurrentTick(event.getLivingEntity())));

            if (alpha > 0.0f) {
                // The beam box runs along -Z from the origin to -distance and is inflated 0.18 on
                // every side. The pose transforms below position it along the arm.
                AABB box = new AABB(-0.10000000149011612d, -0.25d, 0.0d, 0.0d, -0.25d, -distance).m_82400_(THIRD_PERSON_BEAM_THICKNESS);
                // This push is matched by the pop after the model check, so the stack stays
                // balanced even when the model is not a HumanoidModel.
                event.getPoseStack().m_85836_();
                if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model) {
                    // Enters the f_102811_ part's transform before the scales, rotations and
                    // translation that line the beam up with the cane.
                    model.f_102811_.m_104299_(event.getPoseStack());
                    event.getPoseStack().m_85841_(0.45f, 0.75f, 1.0f);
                    event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(90.0f));
                    // Rotates by -yawOffset about Y so the drawn beam follows the same sweep as
                    // the damage ray.
                    event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(-yawOffset));
                    event.getPoseStack().m_85837_(-0.15d, -0.80d, -3.25d);
                    event.getPoseStack().m_85841_(0.9f, 0.9f, 1.0f);
                    LegendsClientUtil.renderFilledBox(event.getPoseStack(),
                            event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER_HUE),
                            box, 1.0f, 1.0f, 1.0f, alpha, event.getPackedLight());
                    event.getPoseStack().m_85841_(1.5f, 1.0f, 1.0f);
                    // The bound depends on the m_231551_() option. When it is true the bound is 5,
                    // so layers 1 to 4 are drawn; when it is false the bound is 5 - 15 = -10, so
                    // no glow layers are drawn.
                    for (int layer = 1; layer < 5 + (Minecraft.m_91087_().f_91066_.m_232070_().m_231551_() ? 0 : -5) * 3; layer++) {
                        // Each layer grows and fades. Layer 1 expands by max(0.0052, 0.01) = 0.01
                        // at half alpha, and layer 4 expands by 0.0208 at one eighth alpha.
                        float expandAmount = Math.max(0.03125f * layer / 6.0f, 0.01f);
                        float alpha1 = alpha * 0.5f / layer;
                        LegendsClientUtil.renderFilledBox(event.getPoseStack(),
                                event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER_HUE),
                                box.m_82400_(expandAmount), color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f,
                                alpha1, event.getPackedLight());
                    }

                }
                event.getPoseStack().m_85849_();
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        if(isActive(player) && isDamageTick(getCurrentTick(player))) {
            float alpha = getAlpha(player, event.getPartialTick());
            double distance = getBeamDistance(player, event.getPartialTick());
            float yawOffset = getSweepYawOffset(Mth.m_14179_(event.getPartialTick(), getPrevTick(player), getCurrentTick(player)));
            // The first-person box spans x 0..0.27, y -0.27..-0.25 and z 0..-distance before the
            // 0.16 inflation.
            AABB box = new AABB(0.27000001072883606d, -0.25d, 0.0d, 0.0d, -0.27d, -distance).m_82400_(FIRST_PERSON_BEAM_THICKNESS);
            event.getPoseStack().m_85836_();
            // Shifts the beam 0.48 right, 0.2 up and 1.45 forward in view space before the sweep
            // rotation.
            event.getPoseStack().m_85837_(0.47999998927116394d, 0.2d, -1.4500000476837158d);
            event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(-yawOffset));
            // Draws a light green core at the computed alpha, then a glow box 0.07 larger in the
            // effect color at half that alpha.
            LegendsClientUtil.renderFilledBox(event.getPoseStack(),
                    event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER_HUE),
                    box, 0.8f, 1.0f, 0.8f, alpha, event.getPackedLight());
            LegendsClientUtil.renderFilledBox(event.getPoseStack(),
                    event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER_HUE),
                    box.m_82400_(FIRST_PERSON_GLOW_THICKNESS), getEffectColor(player).getRed() / 255.0f, getEffectColor(player).getGreen() / 255.0f, getEffectColor(player).getBlue() / 255.0f, alpha * 0.5f, event.getPackedLight());
            event.getPoseStack().m_85849_();
        }
    }

    @Override
    public float getAlpha(LivingEntity entity, float partialTicks) {
        // Interpolates between the previous and current tick and divides by relativeMax. For
        // example, prev 2, current 3 and partial 0.5 give 2.5 / 5 = 0.5, and any value from 5 on
        // clamps to 1.
        return Mth.m_14036_((getPrevTick(entity) + (getCurrentTick(entity) - getPrevTick(entity)) * partialTicks) / relativeMax, 0.0f, 1.0f);
    }

    /**
     * Glow tint; divided by 255 in the renderers, it becomes about (0, 0.5, 0.5).
     */
    public static final Color BLUE_GREEN = new Color(0, 128, 128);

    public Color getEffectColor(LivingEntity entity) {
        return BLUE_GREEN;
    }
}
