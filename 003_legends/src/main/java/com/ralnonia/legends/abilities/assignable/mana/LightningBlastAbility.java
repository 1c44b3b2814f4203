/*
 * Drives a channelled lightning beam from the caster's arm. Activation checks mana, starts or
 * resumes an aiming animation, and registers the ability with its cost, damage, cooldown and
 * range. Each tick, execute lengthens the beam by ten blocks per tick after tick 5, traces what
 * the caster looks at, and on the server hurts a valid entity it hits. The client render hooks use
 * the same growth against the distance to the looked-at point, fading in over relativeMax ticks.
 * Resetting ticks may start the cooldown and always resets a player's animation framework.
 */
package com.ralnonia.legends.abilities.assignable.mana;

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
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.interfaces.ILightningModifier;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;

public class LightningBlastAbility extends LegendsAssignableAbility implements IAnimatedAbility {
    // Default values
    private float damage = 10.0f;
    /**
     * Passed to setCooldown when resetTicks is asked to cool down, and shown in the description
     * through the book's time conversion.
     */
    private int cooldown = 20;
    /**
     * Caps the beam length in execute, and is the reach passed to canHit there; shown as is in the
     * description.
     */
    private float range = 25.0f;

    // Ticks over which the beam grows to full length and opacity
    private int relativeMax = 20;

    public LightningBlastAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public String getAbbreviatedName() {
        return "LTNG Blast";
    }

    @Override
    public List<Component> getDescription() {
        // The damage and range shown are the default fields, not the per-entity values that
        // getDamage and getRange return at cast time.
        List<Component> list = new ArrayList<>();
        list.add(new TextComponent(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(new TextComponent(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(new TextComponent(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(new TextComponent(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(new TextComponent(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(new TextComponent(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(new TextComponent(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(new TextComponent(" "));
        list.add(new TextComponent(ChatFormatting.GRAY + "Blast a stream of lightning at your target."));
        return list;
    }

    @Override
    public String getAnimationTag(Player pPlayer) {
        return this.getAbilityID();
    }

    @Override
    public void onActivate(Player pPlayer, Map<Integer, Boolean> map) {
        // The check is strict and needs 15 mana beyond the cost, so with a cost of 20, mana of
        // exactly 35 does nothing.
        if (AttributeHelper.getMana(pPlayer) > this.getAttributeCost(pPlayer)+15) {
            if (this.isActive(pPlayer)) {
                // While already active, the framework is reset instead of resumed when
                // PlayerHelper reports flying and m_20142_ is true.
                if (PlayerHelper.isFlying(pPlayer) && pPlayer.m_20142_()) {
                    AnimationHelper.resetFramework(pPlayer);
                } else {
                    AnimationHelper.resumeAnimation(pPlayer);
                }
            } else {
                // A fresh cast picks the left or right aiming animation from the arm that m_5737_
                // returns.
                AnimationHelper.playAnimation(pPlayer, pPlayer.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM, 11);
            }
            // Runs on every activation that passes the mana check, whether the animation was
            // started, resumed or reset.
            LegendsAbilities.setAbility(pPlayer, this, 32767, this.getDefaultCost(), damage, cooldown, range);
        }
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean shouldCooldown) {
        super.resetTicks(entity, shouldCooldown);
        // The cooldown is applied only when the caller asks for it, but the animation reset below
        // runs either way.
        if (shouldCooldown) {
            this.setCooldown(entity, this.cooldown, true);
        }
        if (entity instanceof Player) {
            AnimationHelper.resetFramework((Player) entity);
        }
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.LIGHTNING_START;
    }

    @Override
    public SoundEvent getLoopSound(LivingEntity entity) {
        return LegendsSounds.LIGHTNING_LOOP;
    }

    @Override
    public boolean canPlayLoopSound(LivingEntity entity) {
        // The loop sound starts only after tick 5, then plays once every 24 ticks of the entity's
        // own tick counter.
        return this.getCurrentTick(entity) > 5 && (entity.f_19797_ % 24 == 0);
    }

    @Override
    public SoundEvent getEndSound(LivingEntity entity) {
        return LegendsSounds.LIGHTNING_END;
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);
        // The beam grows as (tick - 5) * 10, clamped to [0, range]. With range 25, tick 5 gives 0,
        // tick 7 gives 20 and tick 8 gives 30, clamped to 25. From relativeMax on, the full range
        // is used.
        double distance = this.getCurrentTick(entity) < this.relativeMax ? Mth.m_14008_((this.getCurrentTick(entity) - 5)*10.0, 0, this.getRange(entity)) : this.getRange(entity);
        // The stored distance is what the look trace below reads back, so it must be set first.
        this.setDistance(entity, distance, false);

        HitResult result = EntityHelper.getPosLookingAt(entity, this.getDistance(entity));
        // Damage is applied only when something is hit and the level's f_46443_ flag is false;
        // before tick 6 the beam deals no damage.
        if (result.m_6662_() != HitResult.Type.MISS && !entity.f_19853_.f_46443_) {
            if (this.getCurrentTick(entity) > 5) {
                // Only entity hits by player casters count. The caster itself, allies per m_7307_,
                // and armor stands whose m_31677_ is true are skipped.
                if (result instanceof EntityHitResult entityHitResult) {
                    if (entity instanceof Player player) {
                        if (entityHitResult.m_82443_() != entity) {
                            if (!entity.m_7307_(entityHitResult.m_82443_())) {
                                if (!(entityHitResult.m_82443_() instanceof ArmorStand) || !((ArmorStand) entityHitResult.m_82443_()).m_31677_()) {
                                    // The reach check uses the range field, not the per-entity
                                    // getRange value used for the trace.
                                    if (player.canHit(entityHitResult.m_82443_(), this.range)) {
                                        this.onHitEntity(entity, entityHitResult);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void onHitEntity(LivingEntity entity, EntityHitResult entityHitResult) {
        // Damage comes from getDamage(entity), the value set when the ability was cast, dealt
        // through a shock damage source with the caster as attacker.
        entityHitResult.m_82443_().m_6469_(LegendsDamageSource.shock(entity.m_9236_(), entityHitResult.m_82443_(), entity, 0, true, false), this.getDamage(entity));
    }


    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        if (this.isActive(event.getLivingEntity())) {
            if (event.getLivingEntity() instanceof AbstractClientPlayer player) {
                if (this.getCurrentTick(event.getLivingEntity()) > 5) {
                    Color color = this.getEffectColor(event.getLivingEntity());
                    float alpha = this.getAlpha(player, event.getPartialTicks());
                    // The render trace uses the full range, so the drawn beam stops at whatever is
                    // looked at, even while the server-side length is still growing.
                    HitResult result = EntityHelper.getPosLookingAt(event.getLivingEntity(), this.getRange(event.getLivingEntity()));

                    // Same growth as in execute, but the cap is the distance from the eye position
                    // to the hit location, so the beam never passes through what it touches.
                    double distance = this.getCurrentTick(event.getLivingEntity()) < this.relativeMax ? Mth.m_14008_((this.getCurrentTick(event.getLivingEntity()) - 5)*10.0, 0, event.getLivingEntity().m_146892_().m_82554_(result.m_82450_())) : event.getLivingEntity().m_146892_().m_82554_(result.m_82450_());

                    // The pose is pushed and popped around the draw so the beam's transforms do
                    // not leak into later armor layer rendering.
                    event.getPoseStack().m_85836_();
                    if (event.getRenderer() instanceof PlayerRenderer playerRenderer) {
                        LegendsClientUtil.drawArmWithLightning(event.getPoseStack(), event.getMultiBufferSource(), playerRenderer, player, player.m_5737_(), event.getPackedLight(), distance, 0.4f, 1, color, alpha, 0);
                    }
                    event.getPoseStack().m_85849_();
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent evt, Player player) {
        super.renderHand(evt, player);
        if (this.isActive(player)) {
            if (this.getCurrentTick(player) > 5) {
                Color color = this.getEffectColor(player);
                float alpha = this.getAlpha(player, evt.getPartialTicks());
                HitResult result = EntityHelper.getPosLookingAt(player, this.getRange(player));

                // Same capped growth as the third-person layer, drawn from the first-person arm.
                double distance = this.getCurrentTick(player) < this.relativeMax ? Mth.m_14008_((this.getCurrentTick(player) - 5)*10.0, 0, player.m_146892_().m_82554_(result.m_82450_())) : player.m_146892_().m_82554_(result.m_82450_());

                LegendsClientUtil.drawFirstPersonArmWithLightning(evt.getPoseStack(), evt.getMultiBufferSource(), player, player.m_5737_(), evt.getPackedLight(), distance, 0.4f, 1, color, alpha);
            }
        }
    }

    @Override
    public float getAlpha(LivingEntity entity, float partialTicks) {
        // Interpolates between the previous and current tick by partialTicks and divides by
        // relativeMax. With prev 9, current 10 and partial 0.5 this gives 9.5 / 20 = 0.475, and
        // from tick 20 on it stays clamped at 1.
        return Mth.m_14036_((this.getPrevTick(entity) + (this.getCurrentTick(entity) - this.getPrevTick(entity)) * partialTicks)/(float)this.relativeMax, 0, 1);
    }

    public Color getEffectColor(LivingEntity entity) {
        // A character implementing ILightningModifier supplies its own beam color; any other
        // character gets light blue.
        if (EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof ILightningModifier modifier) {
            return modifier.getEffectColor();
        }
        return LegendsColor.LIGHT_BLUE;
    }

}
