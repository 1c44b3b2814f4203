/*
 * A channelled beam ability. Activation spends willpower, if there is enough mana, and registers
 * the ability. After that, execute runs each tick: it lengthens the beam, damages what the beam
 * strikes and, at high willpower or during a surge, sweeps a narrow cone for more targets. Beam
 * length ramps by 10 per tick after tick 15 and is capped by the range. The same ramp, together
 * with getAlpha, drives the client drawing on the armor layer and in first person. relativeMax
 * ties these together: it ends the ramp in execute and is the tick at which alpha reaches 1.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.mojang.math.Axis;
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
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.superheroes.abilities.passives.WillpowerPassiveAbility;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.IEyeModifier;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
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

public class WillPowerBeamAbility extends LegendsAssignableAbility implements IAnimatedAbility {

    /**
     * Base damage, also passed to setAbility; the low-willpower hit in onHitEntity deals 5 less
     * than getDamage.
     */
    private float damage = 10F;
    /**
     * Shown in the tooltip through BookOfLegends.getTimeConverstion and handed to setAbility;
     * resetTicks sets a fixed 20 of its own.
     */
    private int cooldown = 20;
    private float range = 50F;
    /**
     * Tick at which the distance ramp stops and getAlpha reaches its full value of 1.
     */
    private int relativeMax = 60;

    @Override
    public String getAbbreviatedName() {
        return "WP. Beam";
    }

    public WillPowerBeamAbility(String name, MobEffectCategory type, AbilityCategory categoryType, AbilityType abilityType, int cost) {
        super(name, type, categoryType, abilityType, cost);
    }

    /**
     * Builds the tooltip lines; the Willpower figure of 10 matches the amount onActivate consumes.
     */
    public List<Component> getDescription(){
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Willpower: " + ChatFormatting.GREEN + 10));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(""));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Channel a sustained beam of will, burning through foes while toggled."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        // Picks the aim animation for the side returned by m_5737_; onActivate uses the same test
        // when it starts the animation.
        return player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM.getName() : LegendsAnimations.AIM_RIGHT_ARM.getName();
    }

    @Override
    public void onActivate(Player entity, Map<Integer, Boolean> mapIndexSneak) {
        // Mana must be strictly greater than the cost; equal mana does nothing, and no willpower
        // is spent.
        if(AttributeHelper.getMana(entity) > getAttributeCost(entity)) {
            // Willpower is consumed before any animation or state change, so a failed consume
            // leaves the ability untouched.
            if(!WillpowerPassiveAbility.consume(entity, 10)) return;
            if(isActive(entity) && !entity.m_9236_().f_46443_){
                // Resumes the animation unless both isFlying and m_20142_ are true, in which case
                // the framework is reset instead.
                if(!PlayerHelper.isFlying(entity) || !entity.m_20142_()){
                    AnimationHelper.resumeAnimation(entity);
                } else {
                    AnimationHelper.resetFramework(entity);
                }
            } else {
                AnimationHelper.playAnimation(entity, entity.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM, 11);
            }
            // Short.MAX_VALUE (32767) is passed along with the cost, damage, cooldown and range
            // fields.
            LegendsAbilities.setAbility(entity, this, Short.MAX_VALUE, getDefaultCost(), damage, cooldown, range);
        }
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        super.resetTicks(entity, playSounds);
        // After the parent reset, the ability gets a fixed 20 cooldown and the animation framework
        // is cleared; the cast requires entity to be a Player, or it throws ClassCastException.
        setCooldown(entity, 20, true);
        AnimationHelper.resetFramework((Player) entity);
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_BEAM_START;
    }

    @Override
    public SoundEvent getLoopSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_BEAM_LOOP;
    }

    @Override
    public boolean canPlayLoopSound(LivingEntity entity) {
        // Loop sound fires only after tick 8, and then only when the entity tick counter is a
        // multiple of 15, e.g. at 15, 30, 45.
        return getCurrentTick(entity) > 8 && entity.f_19797_ % 15 == 0;
    }

    @Override
    public SoundEvent getEndSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_BEAM_END;
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);
        double distance;
        // Ramp: tick 10 gives (10-15)*10 = -50, clamped to 0; tick 18 gives 30; with a range of
        // 50, tick 20 already reaches 50. From relativeMax on, the range is used directly.
        if(getCurrentTick(entity) < relativeMax){
            distance = Mth.m_14008_((getCurrentTick(entity) - 15) * 10, 0.0, getRange(entity));
        } else {
            distance = getRange(entity);
        }
        // The distance is stored first so that the look trace on the next line reads the updated
        // reach.
        setDistance(entity, distance, false);
        HitResult hitResult = EntityHelper.getPosLookingAt(entity, getDistance(entity));
        // Hits count only when the trace found something, f_46443_ of the level is false and the
        // tick is past 15, matching the point where the beam starts to grow and be drawn.
        if(hitResult.m_6662_() != HitResult.Type.MISS && !entity.m_9236_().f_46443_ && getCurrentTick(entity) > 15){
            if(hitResult instanceof EntityHitResult entityResult) {
                // The single-target hit needs a Player caster and a LivingEntity target. It skips
                // the caster itself, anything passing m_7307_ and armor stands whose m_31677_ is
                // true.
                if (entity instanceof Player player && entityResult.m_82443_() instanceof LivingEntity && !(entityResult.m_82443_() == entity || entity.m_7307_(entityResult.m_82443_()) || entityResult.m_82443_() instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                    onHitEntity(entity, entityResult);
                }
            } else if(hitResult instanceof BlockHitResult blockResult){
                // Block hits go to onHitBlock only while the disableAbilityGrief rule is off;
                // onHitBlock has an empty body.
                if(!LegendsGameRules.isEnabled(entity.m_9236_(), LegendsGameRules.disableAbilityGrief)) onHitBlock(entity, blockResult);
            }
        }

        // With high willpower or a surge, the beam also hurts every living entity along the line of sight
        if(entity instanceof Player player) {
            // The cone sweep runs only with willpower of at least 950 or during a surge, only when
            // f_46443_ is false and only after tick 10.
            if(SuperHeroesPlayerHelper.getWillpower(player) < 950 && !SuperHeroesPlayerHelper.isWillPowerSurge(player)) return;
            if(entity.m_9236_().f_46443_) return;
            if(getCurrentTick(entity) <= 10) return;
            Vec3 eyePos = player.m_20299_(1.0F);
            Vec3 view = player.m_20252_(1.0F).m_82541_();
            // The search box is built from the player's box, the normalized view scaled by the
            // range, and a 0.4 margin; the loop below narrows it to a cone.
            AABB tube = player.m_20191_()
                    .m_82369_(view.m_82490_(getRange(entity)))
                    .m_82400_(0.4D);

            // bestDist is never updated, so it works as a fixed range limit rather than a
            // nearest-target search.
            double bestDist = getRange(entity);
            for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, tube)) {
                if (!player.m_142582_(living)) continue;
                if (living == player) continue;
                if (!living.m_6084_()) continue;
                if (player.m_7307_(living)) continue;
                if (living instanceof ArmorStand armorStand && armorStand.m_31677_()) continue;

                Vec3 to = living.m_20299_(1.0F).m_82546_(eyePos);
                double dist = to.m_82553_();
                if (dist > bestDist) continue;
                // Targets almost at the eye position are skipped, so the zero-length vector is
                // never normalized.
                if (dist < 0.001D) continue;

                double dot = to.m_82541_().m_82526_(view);
                // A dot product of at least 0.99 keeps targets within about 8.1 degrees of the
                // view direction.
                if (dot < 0.99D) continue;

                if(player.m_142582_(living)) {
                    // Each target that takes damage costs 5 mana. Without a surge, it also costs 1
                    // willpower on ticks divisible by 10, once per target, so two targets at tick
                    // 20 cost 2.
                    if (living.m_6469_(SuperHeroesDamageSource.willpower(living.m_9236_(), living, player, 20, true, false), getDamage(entity))) {
                        AttributeHelper.consumeMana(player, 5);
                        if(!SuperHeroesPlayerHelper.isWillPowerSurge(player) && getCurrentTick(player) % 10 == 0) {
                            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.decreaseWillpower(1));
                        }
                    }
                }
            }
        }
    }

    private void onHitEntity(LivingEntity entity, EntityHitResult hitResult){
        // The local named maxHealth holds the caster's willpower, or 0 when the capability is
        // absent.
        int maxHealth = (int) entity.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getWillpower).orElse(0);
        // At 250 willpower or more the hit passes 20 to the damage source and deals full damage.
        // Below that it passes 0 and deals 5 less, e.g. 10 becomes 5.
        if(maxHealth >= 250){
            hitResult.m_82443_().m_6469_(SuperHeroesDamageSource.willpower(entity.m_9236_(), hitResult.m_82443_(), entity, 20, true, false), getDamage(entity));
        } else {
            hitResult.m_82443_().m_6469_(SuperHeroesDamageSource.willpower(entity.m_9236_(), hitResult.m_82443_(), entity, 0, true, false), getDamage(entity) - 5);
        }
    }

    private void onHitBlock(LivingEntity entity, BlockHitResult hitResult){

    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        // Drawing starts only after tick 15, matching when execute begins to extend the beam.
        if(isActive(event.getLivingEntity()) && getCurrentTick(event.getLivingEntity()) > 15) {
            Color color = getEffectColor(event.getLivingEntity());
            HitResult hitResult = EntityHelper.getPosLookingAt(event.getLivingEntity(), getRange(event.getLivingEntity()));
            // Same ramp as execute, but capped by the eye-to-hit distance rather than the range,
            // so the drawn beam stops at whatever the trace meets.
            double distance = getCurrentTick(event.getLivingEntity()) < relativeMax ? Mth.m_14008_((getCurrentTick(event.getLivingEntity()) - 15) * 10, 0.0, event.getLivingEntity().m_146892_().m_82554_(hitResult.m_82450_())) : event.getLivingEntity().m_146892_().m_82554_(hitResult.m_82450_());
            float alpha = getAlpha(event.getLivingEntity(), event.getPartialTicks());
            if (alpha > 0) {
                // The loop runs once with i = 0, so the box's x starts at -0.1.
                for (int i = 0; i < 1; i++) {
                    AABB aabb = new AABB(i == 0 ? -0.1F : 0.1F, -0.25D, 0, 0, -0.25D, -distance).m_82400_(1 / 32D);
                    // m_85836_ here and m_85849_ after the model branch bracket the transforms, so
                    // they do not carry into later layer drawing.
                    event.getPoseStack().m_85836_();
                    if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> humanoidModel) {
                        humanoidModel.f_102811_.m_104299_(event.getPoseStack());
                        event.getPoseStack().m_85841_(0.45F, 0.75F, 1.0F);
                        event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(90));
                        event.getPoseStack().m_85837_(-0.15D, 0.2D, -0.5D);
                        event.getPoseStack().m_85841_(0.9F, 0.9F, 1.0F);
                        // The core beam is drawn white at the current alpha; the glow layers after
                        // it use the effect color.
                        LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), aabb, 1.0F, 1.0F, 1.0F, alpha, event.getPackedLight());
                        event.getPoseStack().m_85841_(1.5F, 1.0F, 1.0F);
                        // Glow layers around the core beam, dropped entirely when the option is off
                        for (int j = 0; j < 5 + (Minecraft.m_91087_().f_91066_.m_232070_().m_231551_() ? 0 : -5) * 3; j++) {
                            // Width grows with j but is at least 0.01: j=0 gives 0.01, j=5 gives
                            // about 0.026.
                            float width = Math.max((1 / 32F) * j / 6F, 0.01F);
                            // Layers fade as j grows: j=0 and j=1 both get alpha*0.5, and j=4 gets
                            // alpha*0.125.
                            float alpha1 = (alpha * 0.5F) / Math.max(j, 1);
                            LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), aabb.m_82400_(width), color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, alpha1, event.getPackedLight());
                        }
                    }
                    event.getPoseStack().m_85849_();
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        if (isActive(player) && getCurrentTick(player) > 15) {
            float alpha = getAlpha(player, event.getPartialTick());
            HitResult hitResult = EntityHelper.getPosLookingAt(player, getRange(player));
            // Same ramp and hit-distance cap as the armor-layer beam, applied to the first-person
            // view.
            double distance = getCurrentTick(player) < relativeMax ? Mth.m_14008_((getCurrentTick(player) - 15) * 10, 0.0, player.m_146892_().m_82554_(hitResult.m_82450_())) : player.m_146892_().m_82554_(hitResult.m_82450_());
            AABB aabb = new AABB(0.27F, -0.25D, 0, 0, -0.27D, -distance).m_82400_(0.04125D);
            for (int i = 0; i < 1; i++) {
                event.getPoseStack().m_85836_();
                event.getPoseStack().m_85837_(0.48F, 0.2D, -1.1F);
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), aabb, 0.8f, 1, 0.8f, alpha, event.getPackedLight());
                // A second box, grown by 1/32, draws a tinted halo at half alpha around the pale
                // green core.
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), aabb.m_82400_(1 / 32D), getEffectColor(player).getRed() / 255.0f, getEffectColor(player).getGreen() / 255.0f, getEffectColor(player).getBlue() / 255.0f, alpha * 0.5F, event.getPackedLight());
                event.getPoseStack().m_85849_();
            }
        }
    }

    @Override
    public float getAlpha(LivingEntity entity, float partialTicks) {
        // Interpolates between the previous and current tick, then divides by relativeMax.
        // Previous 29, current 30 and partial 0.5 give 29.5/60, about 0.49; from tick 60 it stays
        // at 1.
        return Mth.m_14036_((getPrevTick(entity) + ((getCurrentTick(entity) - getPrevTick(entity)) * partialTicks)) / relativeMax, 0.0f, 1.0f);
    }

    public Color getEffectColor(LivingEntity entity){
        // A character implementing IEyeModifier supplies its own color; every other entity gets
        // green.
        if(EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof IEyeModifier eyeModifier) return eyeModifier.getEffectColor();
        return LegendsColor.GREEN;
    }
}
