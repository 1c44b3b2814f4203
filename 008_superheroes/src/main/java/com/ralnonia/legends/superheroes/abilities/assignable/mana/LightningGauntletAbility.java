/*
 * Implements a mana ability that aims the caster's arm and, during a short active window, fires a
 * lightning beam along their view. Activation plays or resumes an arm animation, then registers
 * duration, cost, damage, cooldown and range through LegendsAbilities.setAbility. On each tick,
 * execute lengthens the beam and, on ticks 11 to 19, damages whatever the look ray hits, or living
 * things near a block it hits. For a Player caster it also sweeps a narrow cone. The client render
 * hooks draw the lightning arm in third and first person, faded in by getAlpha and tinted by
 * getEffectColor.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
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
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.interfaces.ILightningTrail;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;

public class LightningGauntletAbility extends LegendsAssignableAbility {
    /**
     * Passed to setAbility and shown in the description; hits read it back per entity through
     * getDamage.
     */
    private float damage = 20;
    /**
     * Stored through setAbility and read back by getRange; the field itself also bounds the
     * targeting conditions in the look-hit check.
     */
    private float range = 50;
    /**
     * Number of ticks over which the beam length ramps up, and the divisor in getAlpha, so alpha
     * reaches 1 at tick 10.
     */
    private int relativeMax = 10;
    private int duration = 20;
    /**
     * Includes the active duration: 20 + 160 = 180 ticks. The description subtracts duration, so
     * it shows only the 160-tick wait.
     */
    private int cooldown = duration + 160;

    public LightningGauntletAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory category, AbilityType abilityType, int defaultCost) {
        super(name, mobEffectCategory, category, abilityType, defaultCost);
    }

    /**
     * Builds the tooltip lines: stats first, with tick counts turned into readable times by
     * BookOfLegends.getTimeConverstion, then a spacer and the flavour text.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));

        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Channel your Speed Force energy through your arm and out of your fingertips, zapping nearby opponents and " +
                "slowing them down."));
        return list;
    }

    /**
     * If the ability is already active and the f_46443_ flag is false, the current animation is
     * reset while flying with m_20142_ set, and resumed otherwise. In every other case the aim
     * animation for the entity's m_5737_ arm side plays.
     */
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        if(isActive(player) && !player.m_9236_().f_46443_) {
            if(PlayerHelper.isFlying(player) && player.m_20142_()) {
                AnimationHelper.resetFramework(player);
            } else {
                AnimationHelper.resumeAnimation(player);
            }
        } else {
            AnimationHelper.playAnimation(player, player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM);
        }
        // Runs after either branch, so the stored settings are refreshed on every activation.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.LIGHTNING_START;
    }

    public SoundEvent getLoopSound(LivingEntity entity) {
        return LegendsSounds.LIGHTNING_LOOP;
    }

    public boolean canPlayLoopSound(LivingEntity entity) {
        // Loop sound is allowed only after tick 5, and then only on entity ticks divisible by 24,
        // so about once every 24 ticks.
        return getCurrentTick(entity) > 5 && entity.f_19797_ % 24 == 0;
    }

    public SoundEvent getEndSound(LivingEntity entity) {
        return LegendsSounds.LIGHTNING_END;
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);

        // Ramps the beam length before tick 10. Tick 3 gives (3-5)*10 = -20, clamped to 0. Tick 7
        // gives 20. From tick 10 on, the full range is used.
        double distance = getCurrentTick(entity) < relativeMax ? Mth.m_14008_((getCurrentTick(entity) - 5) * 10, 0D, getRange(entity)) : getRange(entity);
        setDistance(entity, distance, false);
        // The ray uses the stored, ramped distance, so on early ticks it reaches only a short way.
        HitResult hitResult = EntityHelper.getPosLookingAt(entity, getDistance(entity));
        // Damage happens only on ticks 11 to 19 and only when f_46443_ is false; a MISS result
        // does nothing.
        if(hitResult.m_6662_() != HitResult.Type.MISS && !entity.m_9236_().f_46443_ && getCurrentTick(entity) > 10 && getCurrentTick(entity) < 20) {
            // Needs a Player caster and a living target that is not the caster, not allied through
            // m_7307_, and not an armor stand with m_31677_ set, within the range-limited
            // targeting conditions. An entity hit that fails these checks falls through, and since
            // it is not a BlockHitResult, nothing happens.
            if(hitResult instanceof EntityHitResult result && entity instanceof Player player
                    && result.m_82443_() instanceof LivingEntity living && (result.m_82443_() != entity && !entity.m_7307_(result.m_82443_()) && (!(result.m_82443_() instanceof ArmorStand) || !((ArmorStand) result.m_82443_()).m_31677_())) && player.m_21040_(living, TargetingConditions.f_26872_.m_148354_().m_26883_(this.range))) {
                onHitEntity(entity, result);
            } else if (hitResult instanceof BlockHitResult blockResult){
                onHitBlock(entity, blockResult);
            }
        }

        // This cone sweep runs apart from the look-ray hit above, so a target can be damaged by
        // both in the same tick if each damage call succeeds.
        if(entity instanceof Player player && (!entity.m_9236_().f_46443_ && getCurrentTick(entity) > 10 && getCurrentTick(entity) < 20)) {
            Vec3 eyePos = entity.m_20299_(1.0f);
            Vec3 viewVector = entity.m_20252_(1.0f).m_82541_();

            // Same ramped distance as the look ray, so the cone grows with it.
            double maxDist = distance;

            // The caster's bounding box is stretched along the view by maxDist and grown 0.4 on
            // each side. It is only a coarse candidate area that the distance and angle tests
            // below narrow down.
            AABB tube = entity.m_20191_().m_82369_(viewVector.m_82490_(maxDist)).m_82377_(0.4, 0.4, 0.4);

            for(LivingEntity living : entity.m_9236_().m_45976_(LivingEntity.class, tube)) {
                // Skips targets failing the m_142582_ check, the caster, targets failing m_6084_,
                // allies, and armor stands with m_31677_ set.
                if(!entity.m_142582_(living) || living == entity || !living.m_6084_() || entity.m_7307_(living) || living instanceof ArmorStand stand && stand.m_31677_())
                    continue;

                Vec3 toTarget = living.m_20299_(1.0f).m_82546_(eyePos);
                double dist = toTarget.m_82553_();

                // The lower bound keeps a near-zero vector from being normalised in the next step.
                if(dist > maxDist || dist < 0.001)
                    continue;

                Vec3 dir = toTarget.m_82541_();
                double dot = dir.m_82526_(viewVector);

                if(dot < 0.99) // only targets within a narrow cone (about 8 degrees) of the view direction
                    continue;

                if(player.m_142582_(living)) {
                    // The sound and the f_19597_ effect (40 ticks, amplifier 4) follow only when
                    // the damage call returns true.
                    if (living.m_6469_(LegendsDamageSource.shock(living.m_9236_(), living, player, 40, true, false), getDamage(entity))) {
                        if(!living.m_9236_().f_46443_) {
                            LegendsSounds.playSoundAtEntity(living, LegendsSounds.ELECTROCUTED, 2.5f, 1.0f);
                            LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 4);
                        }
                    }
                }
            }
        }
    }

    /**
     * Damages the entity the look ray hit with a shock source built with flags true, false. Sound
     * and effect are added only if the damage call succeeds, the target is living, and f_46443_ is
     * false.
     */
    private void onHitEntity(LivingEntity entity, EntityHitResult hitResult) {
        if(hitResult.m_82443_().m_6469_(LegendsDamageSource.shock(entity.m_9236_(), hitResult.m_82443_(), entity, 40, true, false), getDamage(entity))) {
            if(hitResult.m_82443_() instanceof LivingEntity living) {
                if(!living.m_9236_().f_46443_) {
                    LegendsSounds.playSoundAtEntity(living, LegendsSounds.ELECTROCUTED, 2.5f, 1.0f);
                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 4);
                }
            }
        }
    }

    /**
     * Splash damage for a block hit, using the same target filters as the entity path but shock
     * flags false, true and a weaker amplifier of 2.
     */
    private void onHitBlock(LivingEntity player, HitResult hitResult) {
        if(hitResult instanceof BlockHitResult result) {
            BlockPos hitPos = result.m_82425_();

            // The hit block's box grown by 3 on every side, a 7 by 7 by 7 area centred on the
            // block.
            AABB hitBox = new AABB(hitPos).m_82400_(3.0);

            for(LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, hitBox)) {
                if(player.m_142582_(living) && (living != player && !player.m_7307_(living) && (!(living instanceof ArmorStand) || !((ArmorStand) living).m_31677_()))) {
                    if(living.m_6469_(LegendsDamageSource.shock(living.m_9236_(), living, player, 40, false, true), getDamage(player))) {
                        // Unlike the other paths, the sound here plays before the f_46443_ check;
                        // only the effect is gated by it.
                        LegendsSounds.playSoundAtEntity(living, LegendsSounds.ELECTROCUTED, 2.5f, 1.0f);
                        if (!living.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 2);
                        }
                    }
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        if(this.isActive(event.getLivingEntity()) && event.getLivingEntity() instanceof AbstractClientPlayer player) {
            if(getCurrentTick(event.getLivingEntity()) > 10) {
                Color color = this.getEffectColor(event.getLivingEntity());
                float alpha = this.getAlpha(player, event.getPartialTicks());
                HitResult hitResult = EntityHelper.getPosLookingAt(event.getLivingEntity(), this.getRange(event.getLivingEntity()));
                // Distance is measured from the eye position to the hit location, not the full
                // range, so the drawn beam stops at whatever the ray meets.
                double distance = getCurrentTick(event.getLivingEntity()) < relativeMax ? Mth.m_14008_((getCurrentTick(event.getLivingEntity()) - 5) * 10, 0D, event.getLivingEntity().m_146892_().m_82554_(hitResult.m_82450_())) : event.getLivingEntity().m_146892_().m_82554_(hitResult.m_82450_());

                // Each push is paired with a pop, so pose changes made by the draw call stay
                // local.
                event.getPoseStack().m_85836_();
                if(event.getRenderer() instanceof PlayerRenderer playerRenderer) {
                    // The final argument is 20 when the main-hand stack is not empty and 0
                    // otherwise.
                    LegendsClientUtil.drawArmWithLightning(event.getPoseStack(), event.getMultiBufferSource(), playerRenderer, player, player.m_5737_(),
                            event.getPackedLight(), distance, 0.2f, 2, color, alpha, !player.m_21205_().m_41619_() ? 20f : 0F);
                }
                event.getPoseStack().m_85849_();
            } else {
                Color color = this.getEffectColor(event.getLivingEntity());
                // The charge effect uses a fixed length of 3 and full alpha, independent of the
                // look ray.
                double distance = 3D;
                event.getPoseStack().m_85836_();
                if(event.getRenderer() instanceof PlayerRenderer playerRenderer) {
                    SuperHeroesClientUtil.drawEntireArmWithLightning(event.getPoseStack(), event.getMultiBufferSource(), playerRenderer, player, HumanoidArm.RIGHT,
                            event.getPackedLight(), distance, 0.2f, 1, color, 1.0F, 0);
                }
                event.getPoseStack().m_85849_();
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        if(this.isActive(player) && getCurrentTick(player) > 10) {
            Color color = this.getEffectColor(player);
            float alpha = this.getAlpha(player, event.getPartialTick());
            HitResult hitResult = EntityHelper.getPosLookingAt(player, this.getRange(player));
            double distance = getCurrentTick(player) < relativeMax ? Mth.m_14008_((getCurrentTick(player) - 5) * 10, 0D, player.m_146892_().m_82554_(hitResult.m_82450_())) : player.m_146892_().m_82554_(hitResult.m_82450_());
            event.getPoseStack().m_85836_();

            LegendsClientUtil.drawFirstPersonArmWithLightning(event.getPoseStack(), event.getMultiBufferSource(), player, player.m_5737_(), event.getPackedLight(), distance, 0.3F, 2, color, alpha);
            event.getPoseStack().m_85849_();
        } else if(this.isActive(player) && player instanceof AbstractClientPlayer) {
            Color color = this.getEffectColor(player);
            // Looks up the renderer for this player and casts it, since the gauntlet drawing needs
            // a PlayerRenderer.
            PlayerRenderer playerRenderer = (PlayerRenderer) Minecraft.m_91087_().m_91290_().m_114382_((AbstractClientPlayer) player);
            double distance = 3D;
            event.getPoseStack().m_85836_();

            SuperHeroesClientUtil.drawEntireArmWithLightningGauntlet(event.getPoseStack(), event.getMultiBufferSource(), playerRenderer, (AbstractClientPlayer) player, HumanoidArm.LEFT,
                    event.getPackedLight(), distance, 0.2f, 5, color, 1.0F, -0.5F);
            event.getPoseStack().m_85849_();
        }
    }

    @Override
    public float getAlpha(LivingEntity entity, float partialTick) {
        return Mth.m_14036_((getPrevTick(entity) + (getCurrentTick(entity) - getPrevTick(entity)) * partialTick) / (float) relativeMax, 0F, 1.0F);
    }

    /**
     * Uses the colour of the entity's character when it implements ILightningTrail, and red
     * otherwise.
     */
    public Color getEffectColor(LivingEntity entity) {
        if(EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof ILightningTrail modifier) {
            return modifier.getEffectColor();
        } else {
            return Color.RED;
        }
    }
}
