/*
 * Runs a two-phase ability off the per-entity tick counter kept by the base class. onActivate
 * hands the run's duration, cost, damage, cooldown and range to the shared ability store, plays a
 * sound and starts an aiming animation. On the server, execute reads the current tick and fires a
 * laser during ticks 6 to 14. The laser damages and burns targets in a narrow cone and changes the
 * block under the crosshair. During ticks 16 to 24 it instead delivers a shock that adds two
 * effects, one of them vulnerability. Both client render hooks draw matching beams and lightning
 * in those same windows, faded in by getAlpha.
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
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SandBlock;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;

/**
 * The tick windows are hard-coded around these fields: laser on ticks 6 to 14, nothing on tick 15,
 * and shock on ticks 16 to 24, all inside the 20-tick duration.
 */
public class EnhancedFingertipsAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    private float damage = 20;
    private int duration = 20;
    /**
     * Counted in ticks at 20 per second: 20 + 8 * 20 = 180 ticks, so the eight idle seconds come
     * after the 20-tick active window.
     */
    private int cooldown = duration + 8 * 20; // cooldown of 8 seconds
    /**
     * In blocks; used for the look trace, the candidate search box and the maximum eye-to-eye
     * target distance.
     */
    private float range = 9;
    /**
     * Used three ways: the number of ticks over which getAlpha fades visuals in, the minimum tick
     * for breaking blocks in onHitBlock, and, halved, the divisor of the hardness limit there.
     */
    private int relativeMax = 5;

    public EnhancedFingertipsAbility(String hover, MobEffectCategory cat, AbilityCategory type, AbilityType executionType, int cost) {
        super(hover, cat, type, executionType, cost);
    }

    /**
     * Builds the tooltip from the fields, so changing damage, cooldown or range updates those
     * lines. The closing sentence is fixed text and does not follow the phase code.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + this.m_19482_().getString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Category: " + String.valueOf(ChatFormatting.BLUE) + this.getCategoryType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Type: " + String.valueOf(ChatFormatting.BLUE) + this.getType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cost: " + String.valueOf(ChatFormatting.BLUE) + this.getDefaultCost()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Damage: " + String.valueOf(ChatFormatting.BLUE) + this.damage));
        // The cooldown is passed in ticks, and getTimeConverstion turns it into display text.
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Range: " + String.valueOf(ChatFormatting.BLUE) + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Enable the lasers in your fingertips blinding and burning your target. Then proceed to activate your finger tasers. Stunning them and making them 25% Vulnerable."));

        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> positions) {
        // Registration comes first, before the isActive check below and before the animation
        // calls.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, this.cooldown, this.range);

        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LASER, 0.4f, 1.6f);

        // On the server only, while active. A player who is flying and sprinting gets the
        // animation framework reset; anyone else has the animation resumed. The aim animation then
        // starts in both cases.
        if (this.isActive(player) && !player.m_9236_().f_46443_) {
            if (PlayerHelper.isFlying(player) &&player.m_20142_()) AnimationHelper.resetFramework(player);
            else AnimationHelper.resumeAnimation(player);
        }
        // Picks the aim animation for the main arm, which is also the arm the renderers draw the
        // beam and lightning from.
        AnimationHelper.playAnimation(player, player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM, 11.0F);

    }

    /**
     * Casts to Player without a check, so it needs a player; any other living entity throws
     * ClassCastException. The framework reset runs after the base reset.
     */
    @Override
    public void resetTicks(LivingEntity living, boolean shouldReset) {
        super.resetTicks(living, shouldReset);

        AnimationHelper.resetFramework((Player) living);
    }



    /**
     * The block effects and the entity attack each test the current tick on their own, so the same
     * call does different things as the run goes on.
     */
    @Override
    public void execute(LivingEntity living) {
        super.execute(living);

        double distance = this.range;
        // The look distance is set back to the full range on every call, and the trace below reads
        // it through getDistance.
        this.setDistance(living, distance, false);

        HitResult pos = EntityHelper.getPosLookingAt(living, this.getDistance(living));
        // Block changes need all of these: a trace that is not a miss, the server side, a block
        // hit, ability grief allowed by the game rule, and a tick from 6 to 14, which matches the
        // laser phase.
        if (pos.m_6662_() != HitResult.Type.MISS) {
            if (!living.m_9236_().f_46443_ && this.getCurrentTick(living) > 5 && pos instanceof BlockHitResult result && !LegendsGameRules.isEnabled(living.m_9236_(), LegendsGameRules.disableAbilityGrief) && this.getCurrentTick(living) < 15)
                this.onHitBlock(living, result);
        }

        if (living instanceof Player player) {
            // attack
            if (!living.m_9236_().f_46443_) {

                Vec3 eyePosition = living.m_20299_(1);
                Vec3 viewVec = living.m_20252_(1).m_82541_();

                double maxDist = distance;

                // The candidate box is the user's own box stretched along the view by the full
                // range and padded by 0.4 on each side. It only gathers candidates; the cone test
                // below decides who is actually hit.
                AABB hitBox = living.m_20191_()
                        .m_82369_(viewVec.m_82490_(maxDist))
                        .m_82377_(0.4, 0.4, 0.4);

                List<LivingEntity> entities = living.m_9236_().m_45976_(
                        LivingEntity.class,
                        hitBox
                );

                for (LivingEntity entity : entities) {
                    // Cheap rejections come before any vector math: no line of sight, the user
                    // itself, or a target that is no longer alive.
                    if (!living.m_142582_(entity) || entity == living || !entity.m_6084_()) {
                        continue;
                    }

                    if (living.m_7307_(entity)) {
                        continue;
                    }

                    if (entity instanceof ArmorStand armorStand && armorStand.m_31677_()) {
                        continue;
                    }

                    Vec3 entityPos = entity.m_20299_(1);
                    Vec3 toEntity = entityPos.m_82546_(eyePosition);
                    double distance2 = toEntity.m_82553_();

                    // Distance is measured eye to eye. The lower bound stops a near-zero vector
                    // from being normalised into an undefined direction.
                    if (distance2 > maxDist || distance2 < 0.001) {
                        continue;
                    }

                    Vec3 dirToEntity = toEntity.m_82541_();
                    double dot = dirToEntity.m_82526_(viewVec);


                    // With unit vectors, a dot product of at least 0.99 means the target's eyes
                    // lie within about 8.1 degrees of the view direction. At 9 blocks that is a
                    // radius of roughly 1.3 blocks.
                    if (dot >= 0.99 && player.m_142582_(entity)) {
                        // Laser phase, ticks 6 to 14. Damage comes from getDamage for this user.
                        // The burn and the effect are added only when the hurt call returns true,
                        // so a rejected hit gets neither.
                        if (this.getCurrentTick(living) > 5  && this.getCurrentTick(living) < 15) {
                            if (entity.m_6469_(LegendsDamageSource.laser(player.m_9236_(), entity, player, 40, true, false), this.getDamage(living))) {
                                if (!entity.m_9236_().f_46443_) {
                                    // The target burns for 4 seconds, and the effect gets the
                                    // arguments 40 and 10.
                                    entity.m_20254_(4);
                                    LegendsAbilities.addEffect(entity, MobEffects.f_19610_, 40, 10);
                                }
                            }
                        }

                        // Shock phase, ticks 16 to 24; tick 15 belongs to neither phase.
                        if (this.getCurrentTick(living) > 15 && this.getCurrentTick(living) < 25) {
                            // The loop sound plays at the user on tick 16, once for each target in
                            // the cone on that tick. If nothing is aimed at then, it does not
                            // play.
                            if (this.getCurrentTick(living) == 16)
                                LegendsSounds.playSoundAtEntity(player, LegendsSounds.LIGHTNING_LOOP, 1, 1);
                            // Shock damage is a fixed 10, whatever the damage field says. A
                            // rejected hit skips the sound and both effects. The second effect
                            // gets 25, in line with the 25% vulnerability in the description.
                            if (entity.m_6469_(LegendsDamageSource.shock(player.m_9236_(), entity, player, 40, true, false), 10.0F)) {
                                LegendsSounds.playSoundAtEntity(entity, LegendsSounds.ELECTROCUTED, 1, 1);
                                if (!entity.m_9236_().f_46443_) {
                                        LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 10);
                                        LegendsAbilities.addEffect(entity, (MobEffect) LegendsAbilities.VULNERABLE.get(), 40, 25);
                                }
                            }

                        }

                    }
                }
            }
        }
    }
    /**
     * Picks one outcome for the targeted block, checked in this order. Sand is swapped for a fixed
     * block. Breakable blocks soft enough for the current tick are destroyed. Anything else gets a
     * block placed on the hit face, but only if that neighbour is empty.
     */
    private void onHitBlock(LivingEntity living, BlockHitResult blockHitResult) {
        BlockPos blockPos = blockHitResult.m_82425_();
        if (living.m_9236_().m_8055_(blockPos).m_60734_() instanceof SandBlock) {
            // Flag 11 is 1 | 2 | 8: neighbour update, send to clients, and force a re-render.
            living.m_9236_().m_7731_(blockPos, Blocks.f_50058_.m_49966_(), 11);
        } else if (this.getCurrentTick(living) >= relativeMax && !living.m_9236_().m_8055_(blockPos).m_278721_() && living.m_9236_().m_8055_(blockPos).m_60734_().m_155943_() != -1F && living.m_9236_().m_8055_(blockPos).m_60734_().m_155943_() <= Mth.m_14036_(this.getCurrentTick(living) / (relativeMax / 2), 1, 5)) {
            // False means the destroyed block drops no items.
            living.m_9236_().m_46961_(blockPos, false);

        } else {
            // Moves from the hit block to its neighbour on the face that was struck, so the placed
            // block sits against the surface the laser touched.
            blockPos = blockPos.m_121945_(blockHitResult.m_82434_());
            if (living.m_9236_().m_46859_(blockPos))
                living.m_9236_().m_7731_(blockPos, Blocks.f_50083_.m_49966_(), 11);
        }
    }





    /**
     * Third-person drawing, run on the client after the armor layers. It uses the same two tick
     * windows as execute, so the visuals line up with the damage phases.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);

        if (this.isActive(event.getLivingEntity()) && event.getLivingEntity() instanceof Player player) {
            if (this.getCurrentTick(event.getLivingEntity()) > 5 && this.getCurrentTick(event.getLivingEntity()) < 15) {

                Color color = this.getEffectColor(event.getLivingEntity());

                // Traces again with the stored range, so the drawn beam ends at the traced point.
                HitResult trace2 = EntityHelper.getPosLookingAt(event.getLivingEntity(), this.getRange(event.getLivingEntity()));

                double distance = this.getCurrentTick(event.getLivingEntity()) < relativeMax ? Mth.m_14008_((this.getCurrentTick(event.getLivingEntity()) - 15) * 10, 0, event.getLivingEntity().m_146892_().m_82554_(trace2.m_82450_())) : event.getLivingEntity().m_146892_().m_82554_(trace2.m_82450_());

                // The beam is drawn only while this fade value is above zero.
                float alphaF = this.getAlpha(event.getLivingEntity(), event.getPartialTicks());

                if (alphaF > 0.0F) {
                    for (int i = 0; i < 1; ++i) {
                        // The box runs from the origin toward negative z for the full beam length.
                        // The pose transforms below align it with the main arm.
                        AABB entityBox = new AABB(i == 0 ? -0.1F : 0.1F, -0.2F, 0.0, 0.0, -0.2F, -distance);

                        // Inflating by 1/32 on every side gives the beam core its thickness, and
                        // the glow shells below grow outward from this box.
                        AABB laserBox = entityBox.m_82400_(0.03125);

                        // This push is matched by the pop after the model check, so the pose stack
                        // stays balanced even when the model is not humanoid and nothing is drawn.
                        event.getPoseStack().m_85836_();
                        if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> playerModel) {


                            (player.m_5737_() == HumanoidArm.LEFT ? playerModel.f_102812_ : playerModel.f_102811_).m_104299_(event.getPoseStack());

                            // Each scale, rotation and offset works in the space left by the step
                            // before it, so their order decides where the beam leaves the hand.
                            event.getPoseStack().m_85841_(0.45F, 0.75F, 1.0F);
                            event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(90.0F));
                            event.getPoseStack().m_85837_(-0.15, 0.2, -0.5);

                            event.getPoseStack().m_85841_(0.9F, 0.9F, 1.0F);

                            // The core is pure white at the fade alpha; only the glow shells use
                            // the effect colour.
                            LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), laserBox, 1.0F, 1.0F, 1.0F, alphaF, event.getPackedLight());

                            // Widening x by 1.5 after the core is drawn makes the glow shells
                            // wider than the core across the arm.
                            event.getPoseStack().m_85841_(1.5F, 1.0F, 1.0F);

                            // extra glow layers when the ambient occlusion option is enabled
                            int layers = Minecraft.m_91087_().f_91066_.m_232070_().m_231551_() ? 5 + 3 : 5;

                            // 5 shells, or 8 when the option is on. Growth is 1/192 of a block per
                            // layer with a floor of 0.01, so layers 0 and 1 both grow by 0.01,
                            // layer 2 by about 0.0104 and layer 7 by about 0.0365. Alpha is half
                            // the fade at layer 0 and falls as 1/(layer+1), so layer 4 gets a
                            // tenth.
                            for (int layer = 0; layer < layers; ++layer) {
                                float boxGrowth = Math.max((0.03125F * layer) / 6.0F, 0.01F);
                                float alpha = alphaF * 0.5F / (float) (layer + 1);
                                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), laserBox.m_82400_(boxGrowth), (float) color.getRed() / 255.0F, (float) color.getGreen() / 255.0F, (float) color.getBlue() / 255.0F, alpha, event.getPackedLight());
                            }

                        }
                        event.getPoseStack().m_85849_();
                    }
                }
            }

            if (this.isActive(player) && this.getCurrentTick(player) > 15 && this.getCurrentTick(player) < 25) {
                // Lightning uses the taser colour, while the laser phase above uses the effect
                // colour.
                Color color = this.getTaserEffectColor(event.getLivingEntity());

                float alpha = this.getAlpha(player, event.getPartialTicks());

                HitResult trace2 = EntityHelper.getPosLookingAt(event.getLivingEntity(), this.getRange(event.getLivingEntity()));

                double distance = this.getCurrentTick(event.getLivingEntity()) < relativeMax ? Mth.m_14008_((this.getCurrentTick(event.getLivingEntity()) - 5) * 10, 0, event.getLivingEntity().m_146892_().m_82554_(trace2.m_82450_())) : event.getLivingEntity().m_146892_().m_82554_(trace2.m_82450_());

                event.getPoseStack().m_85836_();
                if (event.getRenderer() instanceof PlayerRenderer playerRenderer && event.getLivingEntity() instanceof AbstractClientPlayer abstractClientPlayer) {
                    // Lightning runs from the main arm over the eye-to-hit length. The final
                    // argument is 20 when the main hand holds an item and 0 when it is empty.
                    LegendsClientUtil.drawArmWithLightning(event.getPoseStack(), event.getMultiBufferSource(), playerRenderer, abstractClientPlayer, player.m_5737_(), event.getPackedLight(), distance, 0.05F, 2, color, alpha, !player.m_21205_().m_41619_() ? 20.0F : 0.0F);
                }

                event.getPoseStack().m_85849_();
            }
        }
    }




    /**
     * First-person counterpart using the same two windows. Here the boxes are placed at a fixed
     * offset in view space instead of following an arm model.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);

        if (this.isActive(player) && this.getCurrentTick(player) > 5 && this.getCurrentTick(player) < 15) {
            float alpha = this.getAlpha(player, event.getPartialTick());

            HitResult trace2 = EntityHelper.getPosLookingAt(player, this.getRange(player));

            // As in third person, the beam length is the distance from the eyes to the traced
            // point.
            double distance = this.getCurrentTick(player) < relativeMax ? Mth.m_14008_((this.getCurrentTick(player) - 15) * 10, 0, player.m_146892_().m_82554_(trace2.m_82450_())) : player.m_146892_().m_82554_(trace2.m_82450_());

            AABB entityBox = new AABB(0.27f, -0.25f, 0.0, 0.0, -0.27, -distance);
            // The first-person core is inflated by 0.04125, thicker than the 0.03125 used in third
            // person.
            AABB laserBox = entityBox.m_82400_(0.04125);

            for (int i = 0; i < 1; i++) {
                event.getPoseStack().m_85836_();
                // Moves the beam origin right, up and forward from the camera so it appears to
                // come from the hand.
                event.getPoseStack().m_85837_(0.48f, 0.2, -1.1f);

                // A pale green-tinted core goes first, then one shell 1/32 larger in the effect
                // colour at half the fade alpha.
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), laserBox, 0.8f, 1.0f, 0.8f, alpha, event.getPackedLight());
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), laserBox.m_82400_(0.03125), (float) getEffectColor(player).getRed() / 255.0F, (float) getEffectColor(player).getGreen() / 255.0F, (float) getEffectColor(player).getBlue() / 255.0F, alpha * 0.5f, event.getPackedLight());


                event.getPoseStack().m_85849_();
            }
        }

        if (this.isActive(player) && this.getCurrentTick(player) > 15 && this.getCurrentTick(player) < 25) {
            Color color = this.getTaserEffectColor(player);

            float alpha = this.getAlpha(player, event.getPartialTick());

            HitResult trace2 = EntityHelper.getPosLookingAt(player, this.getRange(player));

            double distance = this.getCurrentTick(player) < relativeMax ? Mth.m_14008_((this.getCurrentTick(player) - 5) * 10, 0, player.m_146892_().m_82554_(trace2.m_82450_())) : player.m_146892_().m_82554_(trace2.m_82450_());

            event.getPoseStack().m_85836_();

            // The main arm is passed so the first-person lightning comes from the same side as the
            // aim animation.
            LegendsClientUtil.drawFirstPersonArmWithLightning(event.getPoseStack(), event.getMultiBufferSource(), player, player.m_5737_(), event.getPackedLight(), distance,  0.2F ,2, color, alpha);

            event.getPoseStack().m_85849_();
        }
    }


    /**
     * Interpolates between the previous and current tick by partialTicks, divides by relativeMax
     * and clamps to 0 to 1. For example, previous 2, current 3 and partial 0.5 give 2.5 / 5 = 0.5.
     * From tick 5 on the value stays at 1.
     */
    @Override
    public float getAlpha(LivingEntity living, float partialTicks){
        return Mth.m_14036_((this.getPrevTick(living) + (this.getCurrentTick(living) - this.getPrevTick(living)) * partialTicks) / relativeMax, 0, 1);
    }

    /**
     * Both colour getters return a constant and ignore the entity argument.
     */
    public Color getEffectColor(LivingEntity living) {
        return LegendsColor.RED;
    }

    public Color getTaserEffectColor(LivingEntity living) {
        return LegendsColor.BLUE;
    }

    /**
     * Reports the restriction for exactly as long as isActive does.
     */
    @Override
    public boolean getRestrictiveState(LivingEntity player) {
        return this.isActive(player);
    }
}
