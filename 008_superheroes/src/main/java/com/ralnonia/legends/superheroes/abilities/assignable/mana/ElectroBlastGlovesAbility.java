/*
 * Gives a player a short lightning beam fired from the aiming hand. Activation starts a timed
 * effect on the server, plays an arm-aim animation and stores the shot's duration, damage,
 * cooldown and range through LegendsAbilities. execute ray-casts along the caster's view and, on
 * tick 4 and only on the server, damages either the living entity hit or the visible living
 * entities around the block hit. Client renderers draw the beam on the third-person arm and in
 * first person. getAlpha fades the beam in and out over the shot's ticks.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.ILightningModifier;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;

public class ElectroBlastGlovesAbility extends LegendsAssignableAbility implements IAnimatedAbility {

    /**
     * Shown in the description and handed to setAbility; hits read the stored value back through
     * getDamage(player).
     */
    private float damage = 10.0F;
    private float range = 15.0F;
    /**
     * Number of ticks the beam takes to fade fully in at the start and fully out at the end (see
     * getAlpha).
     */
    private int relativeMax = 2;
    /**
     * Shot length in ticks, used by setAbility, getAlpha and the description. The effect itself is
     * added for duration + 2 ticks.
     */
    private int duration = 7;
    private int cooldown = 0;

    public ElectroBlastGlovesAbility(String name, MobEffectCategory category, AbilityCategory abilityCategory, AbilityType type, int cost) {
        super(name, category, abilityCategory, type, cost);
    }

    /**
     * Tooltip lines, each a gray label followed by a blue value; the cooldown line is fixed text
     * rather than read from the cooldown field.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + "5 seconds"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Fires an electric current from finger tips. Shocking and dealing damage to enemies."));
        return list;
    }

    /**
     * Chooses the left-arm aim animation when m_5737_ reports LEFT, otherwise the right-arm one;
     * activatePassiveShot makes the same choice.
     */
    public String getAnimationTag(Player player) {
        return player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM.getName() : LegendsAnimations.AIM_RIGHT_ARM.getName();
    }

    public void onActivate(Player player, Map<Integer, Boolean> keysDown) {
        this.activatePassiveShot(player);
    }

    /**
     * The effect is added only on the server and only if the player does not already hold this
     * ability, so a running shot does not get a second effect. The animation and setAbility run on
     * both sides.
     */
    public void activatePassiveShot(Player player) {
        if (!player.m_9236_().f_46443_) {
            if (!EntityHelper.hasAbility(player, this)) {
                LegendsAbilities.addEffect(player, this, this.duration + 2, 1);
            }
        }
        AnimationHelper.playAnimation(player, player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM);
        LegendsAbilities.setAbility(player, this, this.duration, 0, this.damage, this.cooldown, this.range);
    }

    @Override
    public void resetTicks(LivingEntity player, boolean removeAbility) {
        // For players the animation framework is also reset, so the aim pose ends together with
        // the ability.
        super.resetTicks(player, removeAbility);
        if (player instanceof Player pl)
            AnimationHelper.resetFramework(pl);
    }

    public SoundEvent getCastSound(LivingEntity player) {
        return LegendsSounds.LIGHTNING_START;
    }

    public SoundEvent getLoopSound(LivingEntity player) {
        return LegendsSounds.LIGHTNING_LOOP;
    }

    /**
     * The loop sound can start only after tick 5, and only when the entity's tick counter is a
     * multiple of 24.
     */
    public boolean canPlayLoopSound(LivingEntity player) {
        return getCurrentTick(player) > 5 && player.f_19797_ % 24 == 0;
    }

    public SoundEvent getEndSound(LivingEntity player) {
        return LegendsSounds.LIGHTNING_END;
    }

    @Override
    public void execute(LivingEntity player) {
        super.execute(player);
        // The stored distance is refreshed to the current range before the ray is cast, so the hit
        // test uses it.
        this.setDistance(player, this.getRange(player), false);
        HitResult ray = EntityHelper.getPosLookingAt(player, this.getDistance(player));
        // Damage is applied once, on the fourth tick of the shot, server side only
        if (ray.m_6662_() != HitResult.Type.MISS && !player.m_9236_().f_46443_ && this.getCurrentTick(player) == 4) {
            // Entity hits count only for a Player caster and a living target that is not the
            // caster and not allied to it. Armor stands for which m_31677_ is true are also
            // skipped. A rejected entity hit is not a BlockHitResult, so it does nothing.
            if (ray instanceof EntityHitResult hit && player instanceof Player plr && hit.m_82443_() != player && hit.m_82443_() instanceof LivingEntity enemy && !player.m_7307_(hit.m_82443_()) && !(hit.m_82443_() instanceof ArmorStand stand && stand.m_31677_())) {
                this.onHitEntity(player, hit);
            } else if (ray instanceof BlockHitResult hit) {
                this.onHitBlock(player, hit);
            }
        }
    }

    private void onHitEntity(LivingEntity player, EntityHitResult ray) {
        // Shock damage goes to the target, then an explosion of power 1.2 is made at the target's
        // position. With ExplosionInteraction.NONE it breaks no blocks.
        ray.m_82443_().m_6469_(LegendsDamageSource.shock(player.m_9236_(), ray.m_82443_(), player, 20, true, false), this.getDamage(player));
        float power = 1.2F;
        player.m_9236_().m_254849_(player, ray.m_82443_().m_20185_(), ray.m_82443_().m_20186_(), ray.m_82443_().m_20189_(), power, Level.ExplosionInteraction.NONE);
    }

    private void onHitBlock(LivingEntity player, HitResult Oray) {
        if (Oray instanceof BlockHitResult ray) {
            BlockPos pos = ray.m_82425_();
            // The hit block's 1x1x1 box is grown by 6 on every side, giving a 13-block cube around
            // the impact.
            AABB effect = new AABB(pos).m_82400_(6.0D);
            List<LivingEntity> mobs = player.m_9236_().m_45976_(LivingEntity.class, effect);
            for (LivingEntity entity : mobs) {
                // Entities the caster has no line of sight to are skipped, as are the caster,
                // allies and armor stands for which m_31677_ is true.
                if (!player.m_142582_(entity)) continue;
                if (entity == player) continue;
                if (!player.m_7307_(entity) && !(entity instanceof ArmorStand stand && stand.m_31677_())) {
                    // Uses the same shock source as a direct hit but with the two boolean flags
                    // swapped.
                    entity.m_6469_(LegendsDamageSource.shock(entity.m_9236_(), entity, player, 20, false, true), this.getDamage(player));
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        if (this.isActive(event.getLivingEntity())) {
            // The beam is drawn from tick 2 of the shot onward.
            if (event.getLivingEntity() instanceof AbstractClientPlayer player && this.getCurrentTick(event.getLivingEntity()) >= 2) {
                Color color = this.getEffectColor(event.getLivingEntity());
                float alpha = this.getAlpha(player, event.getPartialTicks());
                HitResult ray = EntityHelper.getPosLookingAt(event.getLivingEntity(), this.getRange(event.getLivingEntity()));
                // Beam length is the eye-to-hit distance, capped at the range. A miss at full
                // range gives the range itself.
                double beamLength = Math.min(this.getRange(event.getLivingEntity()), event.getLivingEntity().m_146892_().m_82554_(ray.m_82450_()));
                if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model) {
                    // The pose is pushed here and popped after drawing, so the arm transform does
                    // not leak into later layers.
                    event.getPoseStack().m_85836_();
                    ModelPart arm = player.m_5737_() == HumanoidArm.LEFT ? model.f_102812_ : model.f_102811_;
                    // Applies the arm's own transform, so the beam follows the swing of the
                    // animated arm.
                    arm.m_104299_(event.getPoseStack());
                    float side = player.m_5737_() == HumanoidArm.LEFT ? 0.025F : -0.025F;
                    // A box about 0.028 thick, nudged 0.025 toward the arm's outer side, starting
                    // 0.7 along the arm's Y axis and extending by beamLength.
                    AABB beam = new AABB(side - 0.014F, 0.7F, -0.014F, side + 0.014F, 0.7F + beamLength, 0.014F);
                    this.renderFingerBeam(event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), beam, color, alpha);
                    event.getPoseStack().m_85849_();
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        if (this.isActive(player) && this.getCurrentTick(player) >= 2) {
            Color color = this.getEffectColor(player);
            float alpha = this.getAlpha(player, event.getPartialTick());
            HitResult ray = EntityHelper.getPosLookingAt(player, this.getRange(player));
            double beamLength = Math.min(this.getRange(player), player.m_146892_().m_82554_(ray.m_82450_()));
            // side is -1 for the left arm and +1 for the right. It mirrors both the hand offset
            // and the finger position.
            float side = player.m_5737_() == HumanoidArm.LEFT ? -1.0F : 1.0F;
            event.getPoseStack().m_85836_();
            // Moves to the first-person hand position in front of the camera.
            event.getPoseStack().m_252880_(side * 0.48F, 0.2F, -1.1F);
            float fingerX = side * 0.2F;
            // The beam runs from the hand (z = 0) forward along -Z for beamLength.
            AABB beam = new AABB(fingerX - 0.012F, -0.272F, -beamLength, fingerX + 0.012F, -0.248F, 0.0D);
            this.renderFingerBeam(event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), beam, color, alpha);
            event.getPoseStack().m_85849_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    private void renderFingerBeam(PoseStack matrixStack, MultiBufferSource buffer, int packedLight, AABB beam, Color color, float alpha) {
        // Three nested boxes are drawn outer to inner. The glow is grown by 0.045, uses the effect
        // colour and has 20% alpha. The middle layer is grown by 0.012, is a fixed orange-yellow
        // and has 72% alpha. The core is pale yellow at full alpha.
        LegendsClientUtil.renderFilledBox(matrixStack, buffer.m_6299_(LegendsRenderTypes.LASER), beam.m_82400_(0.045D), color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, alpha * 0.2F, packedLight);
        LegendsClientUtil.renderFilledBox(matrixStack, buffer.m_6299_(LegendsRenderTypes.LASER), beam.m_82400_(0.012D), 1.0F, 0.86F, 0.05F, alpha * 0.72F, packedLight);
        LegendsClientUtil.renderFilledBox(matrixStack, buffer.m_6299_(LegendsRenderTypes.LASER), beam, 1.0F, 1.0F, 0.72F, alpha, packedLight);
    }

    @Override
    public float getAlpha(LivingEntity entity, float partialTick) {
        // Interpolates between the previous and current tick by partialTick for smooth fading.
        float time = this.getPrevTick(entity) + (this.getCurrentTick(entity) - this.getPrevTick(entity)) * partialTick;
        // Fade-in from the start meets fade-out before the end, clamped to 0..1. With relativeMax
        // 2 and duration 7: time 1 gives min(0.5, 3) = 0.5, time 3.5 gives 1.75, clamped to 1,
        // time 6 gives 0.5, and time 7 gives 0.
        return Mth.m_14036_(Math.min(time / this.relativeMax, (this.duration - time) / this.relativeMax), 0.0F, 1.0F);
    }

    public Color getEffectColor(LivingEntity player) {
        // A character implementing ILightningModifier supplies the colour, otherwise it is yellow.
        // Only the outer glow layer of the beam uses it.
        if (EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof ILightningModifier modifier) {
            return modifier.getEffectColor();
        }
        return Color.YELLOW;
    }

    public void spawnParticles(LivingEntity entity) {
        // Particles fire only on tick 4, the same tick execute applies damage, at the ray's hit
        // location.
        if (isActive(entity) && getCurrentTick(entity) == 4) {
            HitResult ray = EntityHelper.getPosLookingAt(entity, getRange(entity));
            if (ray.m_6662_() != HitResult.Type.MISS) {
                double x = ray.m_82450_().m_7096_();
                double y = ray.m_82450_().m_7098_();
                double z = ray.m_82450_().m_7094_();
                for (int i = 0; i < 10; i++) {
                    float offsetX = entity.m_9236_().f_46441_.m_188501_() - 0.5F;
                    // m_188501_ yields a float in [0, 1), so X and Z offsets fall in [-0.5, 0.5)
                    // and Y in [-1, 0). Scaled by 0.35 and raised by 0.2, particles spawn around
                    // the impact point. Each moves slightly outward and drifts up at 0.03.
                    float offsetY = entity.m_9236_().f_46441_.m_188501_() - 1.0F;
                    float offsetZ = entity.m_9236_().f_46441_.m_188501_() - 0.5F;
                    entity.m_9236_().m_7106_(ParticleTypes.f_175830_, x + offsetX * 0.35D, y + 0.2F + offsetY * 0.35D, z + offsetZ * 0.35D, offsetX * 0.08D, 0.03D, offsetZ * 0.08D);
                }
            }
        }
    }

}
