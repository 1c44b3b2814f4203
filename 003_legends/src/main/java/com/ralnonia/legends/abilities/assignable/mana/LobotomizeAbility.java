/*
 * Runs a two-eyed beam ability in three phases. Activation checks mana and that no other ocular
 * ability is running, stores the ability's numbers and sets an eye overlay. Each tick, execute
 * lengthens the beam after tick 15 and deals laser damage on the server, both to the entity looked
 * at and to living entities in a box swept along the gaze. Client hooks draw the eye texture, the
 * twin beams, the first-person beams and a held arm pose. All phases read the per-entity tick kept
 * by the base class, and relativeMax marks the tick at which the beam reaches full length, full
 * opacity and its stronger effects.
 */
package com.ralnonia.legends.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.EyeOverlays;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.interfaces.ICustomEyeShape;
import com.ralnonia.legends.utils.interfaces.IEyeModifier;
import com.ralnonia.legends.utils.interfaces.IOcularAbility;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;

/**
 * Also implements IOcularAbility, so onActivate of any ability that checks hasActiveAbilityOfClass
 * for that interface sees this one as an ocular ability and refuses to start alongside it.
 */
public class LobotomizeAbility extends LegendsAssignableAbility implements IOcularAbility {

    /**
     * Active time in ticks, passed to setAbility and shown in the description.
     */
    private int duration = 80;
    private float damage = 5F;
    /**
     * Relies on duration being declared above it, so it starts at 80 + 200 = 280; the description
     * subtracts duration again to show only the 200-tick wait.
     */
    private int cooldown = duration + 200;
    private float range = 15;
    /**
     * Tick count that marks full strength: beam length stops growing, getAlpha reaches 1, and from
     * this tick hits add STAGGERED (and PRONE in the area sweep) and particles appear.
     */
    private int relativeMax = 60;

    public LobotomizeAbility(String name, MobEffectCategory type, AbilityCategory cat, AbilityType activate_type, int consume) {
        super(name, type, cat, activate_type, consume);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> desc = new ArrayList<>();
        desc.add(new TextComponent(ChatFormatting.GRAY + this.m_19482_().getString()));
        desc.add(new TextComponent(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        desc.add(new TextComponent(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        desc.add(new TextComponent(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // The bracketed total is the constant expression 40 - 5, so it always shows "35 Total"
        // whatever damage holds.
        desc.add(new TextComponent(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage + " [" + (40 - 5) + " Total]"));
        desc.add(new TextComponent(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        desc.add(new TextComponent(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        desc.add(new TextComponent(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        desc.add(new TextComponent(" "));
        desc.add(new TextComponent(ChatFormatting.GRAY + "Lobotomize your target with your Heat Vision."));
        return desc;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> tickableAbilities) {
        // The current ability is passed as the exception, so only a different active ocular
        // ability blocks activation.
        if (!LegendsAbilities.hasActiveAbilityOfClass(player, IOcularAbility.class, this)) {
            // Mana must be strictly greater than the cost plus 15; with exactly cost + 15 nothing
            // happens and no overlay is set.
            if (AttributeHelper.getMana(player) > this.getAttributeCost(player) + 15) {
                // Stores duration, cost, damage, cooldown and range for this player; later
                // getRange, getDamage and getCurrentTick read these per-entity values back.
                LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
                // A character implementing IEyeModifier supplies its own overlay; every other
                // player gets RED_SINGLE.
                if (EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof IEyeModifier modifier) {
                    player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(c -> ((ILegendsPlayer) c).setEyeOverlay(modifier.getEyeOverlay(), true));
                } else player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(c -> ((ILegendsPlayer) c).setEyeOverlay(EyeOverlays.RED_SINGLE, true));
            }
        }
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity){
        return LegendsSounds.INCINERATE;
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);

        // The beam grows over time until it reaches the full range
        double distance;
        // Worked numbers: at tick 16 the growing term is (16 - 15) * 10 = 10, at tick 17 it is 20,
        // and ticks at or below 15 give zero or less, so with the field range of 15 the beam hits
        // full length within two ticks of starting; from tick 60 the stored range is used
        // directly.
        if (this.getCurrentTick(entity) < relativeMax) {
            distance = Mth.m_14008_((this.getCurrentTick(entity) - 15) * 10, 0, this.getRange(entity));
        } else distance = this.getRange(entity);
        // The computed length is stored per entity so the hit lookup below reads the same value
        // back through getDistance.
        this.setDistance(entity, distance, false);

        // Direct path: only the single entity under the gaze, within the current beam length, goes
        // to onHitEntity.
        HitResult hit = EntityHelper.getPosLookingAt(entity, this.getDistance(entity));
        if (hit.m_6662_() != HitResult.Type.MISS) {
            if (!entity.f_19853_.f_46443_ && this.getCurrentTick(entity) > 15) {
                if (hit instanceof EntityHitResult result && entity instanceof Player player) {
                    // Skips the caster itself and anything m_7307_ reports for the pair, then
                    // skips armor stands for which m_31677_ is true.
                    if (result.m_82443_() != entity && !entity.m_7307_(result.m_82443_())) {
                        if (!(result.m_82443_() instanceof ArmorStand stand) || !stand.m_31677_()) {
                            // canHit receives the full field range, not the grown beam length.
                            if (player.canHit(result.m_82443_(), range)) {
                                this.onHitEntity(entity, result);
                            }
                        }
                    }
                }
            }
        }

        // Area path: a second sweep that can reach the same entity already handled by the direct
        // path in the same tick.
        Vec3 ray = entity.m_20252_(1.0f);
        if (!entity.f_19853_.f_46443_ && this.getCurrentTick(entity) > 15) {
            if (entity instanceof Player player) {
                // The caster's bounding box is stretched along the look vector scaled by the
                // current beam length, so the box grows with the beam.
                AABB axisalignedbb = entity.m_142469_().m_82369_(ray.m_82542_(distance, distance, distance));
                for (LivingEntity entity1 : entity.f_19853_.m_45976_(LivingEntity.class, axisalignedbb)) {
                    if (entity1 != entity && !entity.m_7307_(entity1)) {
                        if (!(entity1 instanceof ArmorStand stand) || !stand.m_31677_()) {
                            if (player.canHit(entity1, range)) {
                                // Effects are applied only when the hurt call returns true, so a
                                // target that took no damage this tick gets no effects.
                                if (entity1.m_6469_(LegendsDamageSource.causeLaserDamage(entity1, player, 40, true, false), this.getDamage(entity))) {
                                    if (!entity1.f_19853_.f_46443_) {
                                        // Two vanilla effects for 40 ticks each, the second at
                                        // amplifier 10; LegendsAbilities.addEffect decides how
                                        // repeated calls each tick combine.
                                        LegendsAbilities.addEffect(entity1, MobEffects.f_19610_, 40, 1);
                                        LegendsAbilities.addEffect(entity1, MobEffects.f_19597_, 40, 10);
                                        // Only at full strength does the area sweep add STAGGERED
                                        // for 40 ticks and PRONE for 20.
                                        if (this.getCurrentTick(entity) >= relativeMax) {
                                            LegendsAbilities.addEffect(entity1, LegendsAbilities.STAGGERED.get(), 40, 1);
                                            LegendsAbilities.addEffect(entity1, LegendsAbilities.PRONE.get(), 20, 1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same damage call and effects as the area sweep, except that at full strength only STAGGERED
     * is added, never PRONE.
     */
    private void onHitEntity(LivingEntity entity, EntityHitResult hitResult) {
        if (hitResult.m_82443_().m_6469_(LegendsDamageSource.causeLaserDamage(hitResult.m_82443_(), entity, 40, true, false), this.getDamage(entity))) {
            // Non-living targets can still take the damage but receive no effects.
            if (hitResult.m_82443_() instanceof LivingEntity entity1 && !entity1.f_19853_.f_46443_) {
                LegendsAbilities.addEffect(entity1, MobEffects.f_19610_, 40, 1);
                LegendsAbilities.addEffect(entity1, MobEffects.f_19597_, 40, 10);
                if (this.getCurrentTick(entity) >= relativeMax) {
                    LegendsAbilities.addEffect(entity1, LegendsAbilities.STAGGERED.get(), 40, 1);
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);
        Player player = event.getPlayer();
        // The pose is only overridden while the ability is active and both m_6069_ and m_20096_
        // are false for the player.
        if(this.isActive(player) && !player.m_6069_() && !player.m_20096_()) {
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
                ILegendsPlayer cap = (ILegendsPlayer)capability;
                PlayerModel<?> model = event.getPlayerModel();

                // Crouching is undone first so the arm angles below start from the standing pose.
                if(player.m_6047_()) {
                    AnimationHelper.undoCrouchAnimation(model);
                }

                // posX and posZ are the difference between two partial-tick interpolated
                // positions; projected onto the interpolated body yaw they give swing, a signed
                // movement along the facing direction.
                double posX = Mth.m_14139_(event.getPartialTicks(), player.f_36102_, player.f_36105_) - Mth.m_14139_(event.getPartialTicks(), player.f_19854_, player.m_20185_());
                double posZ = Mth.m_14139_(event.getPartialTicks(), player.f_36104_, player.f_36075_) - Mth.m_14139_(event.getPartialTicks(), player.f_19856_, player.m_20189_());
                float yaw = player.f_20884_ + (player.f_20883_ - player.f_20884_) * event.getPartialTicks();
                double yawSin = Mth.m_14031_(yaw * (float)Math.PI / 180F);
                double yawCos = -Mth.m_14089_(yaw * (float)Math.PI / 180F);
                float swing = (float)(posX * yawSin + posZ * yawCos);
                // Swing is passed with bounds -1 and 1, or 0 and 1 when m_20142_ is true.
                swing = Mth.m_14036_(swing, player.m_20142_() ? 0.0F : -1.0F, 1.0F);
                // The constants combine to -1.2566371 + 1.3 = 0.0434 as the base, plus a slow
                // cosine bob of amplitude 0.05 and up to 0.2 from swing; the second line mirrors
                // the bob.
                model.f_102813_.f_104203_ = -1.2566371F + Mth.m_14089_(event.getAgeInTicks() * 0.1F) * 0.05F + 1.3F + swing * 0.2F;
                model.f_102814_.f_104203_ = -1.2566371F - Mth.m_14089_(event.getAgeInTicks() * 0.1F) * 0.05F + 1.3F + swing * 0.2F;
                // Both roll lines reduce to the same base: -1.2566371 + 1.3 - 0.05 and -1.2566371
                // + 1.2 + 0.05 both equal -0.0066, with opposite-signed cosine wobble of amplitude
                // 0.02.
                model.f_102813_.f_104205_ = -1.2566371F + Mth.m_14089_(event.getAgeInTicks() * 0.05F) * 0.02F + 1.3F - 0.05F;
                model.f_102814_.f_104205_ = -1.2566371F - Mth.m_14089_(event.getAgeInTicks() * 0.05F) * 0.02F + 1.2F + 0.05F;
                // The f_102811_ and f_102812_ parts are only overwritten when m_21212_ returns 0
                // and the capability's attack time is zero, so attack animations are not replaced.
                if (player.m_21212_() == 0 && cap.getAttackTime() == 0F) {
                    model.f_102811_.f_104203_ = Mth.m_14089_((event.getAgeInTicks() * 0.6662F + (float)Math.PI) / 10) * 2.0F * 0.05F + swing * 0.1F;
                    model.f_102812_.f_104203_ = Mth.m_14089_(event.getAgeInTicks() * 0.6662F / 10) * 2.0F * 0.05F + swing * 0.1F;
                }

            });

        }

    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);

        if (this.isActive(event.getLivingEntity())) {
            // Eyes are drawn only when PlayerHelper says they are visible and the client skin
            // setting is not PLAYER.
            if (event.getLivingEntity() instanceof Player player && (PlayerHelper.areEyesVisible(player) && !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()))) {
                // Push and pop bracket the eye draw so its head transform does not leak into the
                // beam drawing below.
                event.getPoseStack().m_85836_();
                if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model) {
                    if (ArmorHelper.isPlayerACharacter(player)) {
                        // Texture path is built from the suit's registry namespace:
                        // "textures/suits/<suit name>/eyes_<overlay>.png", so each overlay name
                        // needs a matching file per suit.
                        ResourceLocation eyes = new ResourceLocation(ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_(), "textures/suits/" + ArmorHelper.getCharacter(player).getSuit().getName() + "/eyes_" + PlayerHelper.getEyeOverlay(player) + ".png");
                        HumanoidModel<?> model1 = ArmorHelper.getCharacter(player).getSuit().getArmorModel(player, player.m_150109_().m_36052_(3), EquipmentSlot.HEAD, model);
                        // Custom eye shapes sit closer to the head surface (offset -0.001) than
                        // the default shape (-0.008).
                        if (model1 instanceof ICustomEyeShape) {
                            RenderHelper.translateAndRotateWithOffset(event.getPoseStack(), model.f_102808_, -0.001F);
                        } else RenderHelper.translateAndRotateWithOffset(event.getPoseStack(), model.f_102808_, -0.008F);
                        model1.f_102808_.m_104306_(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(eyes)), event.getPackedLight(), OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
                    }
                }
                event.getPoseStack().m_85849_();
            }

            if (this.getCurrentTick(event.getLivingEntity()) > 15) {
                Color color = getEffectColor(event.getLivingEntity());
                // Unlike execute, the drawn length is measured from the eye position to the actual
                // hit location, so the beam visually stops at blocks and entities.
                HitResult hit = EntityHelper.getPosLookingAt(event.getLivingEntity(), this.getRange(event.getLivingEntity()));
                double distance;
                if (this.getCurrentTick(event.getLivingEntity()) < relativeMax) {
                    distance = Mth.m_14008_((this.getCurrentTick(event.getLivingEntity()) - 15) * 10, 0, event.getLivingEntity().m_146892_().m_82554_(hit.m_82450_()));
                } else distance = event.getLivingEntity().m_146892_().m_82554_(hit.m_82450_());

                float alpha = this.getAlpha(event.getLivingEntity(), event.getPartialTicks());
                // Alpha is zero until the interpolated tick rises above zero, so nothing is drawn
                // before then.
                if (alpha > 0) {
                    for (int h = 0; h < 2; h++) {

                        // h picks the left or right eye; each beam is a box from x = -0.1 or 0.1
                        // to x = 0, running from the eye out to -distance on z, inflated by
                        // 0.03125 on every side.
                        AABB aabb = new AABB(h == 0 ? -0.1F : 0.1F, -0.25, 0, 0, -0.25, -distance).m_82400_(0.03125);
                        event.getPoseStack().m_85836_();
                        if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model) {
                            model.f_102808_.m_104299_(event.getPoseStack());
                            // Scales and offsets move the beam origin from the head pivot to each
                            // eye, 0.15 to either side, before drawing the white core.
                            event.getPoseStack().m_85841_(0.45F, 0.75F, 1.0F);
                            event.getPoseStack().m_85837_(h == 0 ? -0.15 : 0.15, -0.07, 0);
                            event.getPoseStack().m_85841_(0.9F, 0.9F, 1.0F);
                            LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), aabb, 1.0f, 1.0f, 1.0f, alpha, event.getPackedLight());
                            // The wider x scale applies only to the colored glow layers drawn
                            // after it, not to the core already drawn.
                            event.getPoseStack().m_85841_(1.5F, 1.0F, 1.0F);
                            // The glow layer count grows with the client setting: 5 layers plus 3
                            // per step of the value. Each layer is wider and fainter: size
                            // (0.03125 * i) / 6, never below 0.01, and alpha 0.5 / (i + 1) of the
                            // core's alpha.
                            for (int i = 0; i < 5 + Minecraft.m_91087_().f_91066_.f_92116_.m_90486_() * 3; ++i) {
                                float effectSize = Math.max((0.03125F * (float) i) / 6, 0.01F);
                                float effectA = alpha  * 0.5F / (i + 1) ;
                                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), aabb.m_82400_(effectSize), (float) color.getRed() / 255, (float) color.getGreen() / 255, (float) color.getBlue() / 255, effectA, event.getPackedLight());
                            }
                        }
                        event.getPoseStack().m_85849_();
                    }
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        // First-person beams use the same tick-15 start and hit-limited length as the third-person
        // ones.
        if (this.isActive(player) && this.getCurrentTick(player) > 15) {
            float alpha = this.getAlpha(player, event.getPartialTicks());
            HitResult hit = EntityHelper.getPosLookingAt(player, this.getRange(player));
            double distance;
            if (this.getCurrentTick(player) < relativeMax) {
                distance = Mth.m_14008_((this.getCurrentTick(player) - 15) * 10, 0, player.m_146892_().m_82554_(hit.m_82450_()));
            } else distance = player.m_146892_().m_82554_(hit.m_82450_());
            // One box serves both passes; each pass only translates it by 0.2 or -0.3 on x.
            AABB box = new AABB(0.1F, -0.25, 0, 0, -0.25, -distance).m_82400_(0.03125);

            for (int h = 0; h < 2; h++) {
                event.getPoseStack().m_85836_();
                event.getPoseStack().m_85837_(h == 0 ? 0.2F : -0.3F, 0.25, 0);
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box, 1, 1, 1, alpha, event.getPackedLight());
                // A single halo inflated by a further 0.03125 in the effect color at half the
                // core's alpha.
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box.m_82400_(0.03125), (float) getEffectColor(player).getRed() / 255, (float) getEffectColor(player).getGreen() / 255, (float) getEffectColor(player).getBlue() / 255, alpha * 0.5F, event.getPackedLight());
                event.getPoseStack().m_85849_();
            }
        }
    }

    @Override
    public float getAlpha(LivingEntity entity, float partialTicks) {
        // Interpolates between previous and current tick and divides by relativeMax, bounded to 0
        // and 1; with previous tick 29, current 30 and partial 0.5, alpha is 29.5 / 60 = 0.49,
        // reaching 1 at tick 60.
        return Mth.m_14036_((this.getPrevTick(entity) + (this.getCurrentTick(entity) - this.getPrevTick(entity)) * partialTicks) / ((float) relativeMax), 0, 1);
    }

    /**
     * Characters with IEyeModifier set both the overlay and the glow color; everyone else gets
     * red.
     */
    public Color getEffectColor(LivingEntity entity) {
        if (EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof IEyeModifier modifier) {
            return modifier.getEffectColor();
        } else return Color.RED;
    }

    @Override
    public void spawnParticles(LivingEntity entity) {
        if (this.isActive(entity)) {
            // Uses the field range, not the stored per-entity range, and no beam-growth limit.
            HitResult hit = EntityHelper.getPosLookingAt(entity, range);
            if (hit.m_6662_() != HitResult.Type.MISS) {
                // Particles appear only at full strength and only on a target that passes the same
                // checks as the direct hit in execute.
                if (this.getCurrentTick(entity) >= relativeMax) {
                    if (hit instanceof EntityHitResult result && entity instanceof Player player) {
                        if (result.m_82443_() != entity && !entity.m_7307_(result.m_82443_())) {
                            if (!(result.m_82443_() instanceof ArmorStand stand) || !stand.m_31677_()) {
                                if (player.canHit(result.m_82443_(), range)) {
                                    // Two particles per call at the target's position raised by
                                    // 1.8, with zero velocity.
                                    for (int i = 0; i < 2; ++i) {
                                        entity.f_19853_.m_7106_(ParticleTypes.f_123762_, result.m_82443_().m_20185_(), result.m_82443_().m_20186_() + 1.8F, result.m_82443_().m_20189_(), 0, 0.0, 0.0);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
