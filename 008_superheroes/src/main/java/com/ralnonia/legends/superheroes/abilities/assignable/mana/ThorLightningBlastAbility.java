/*
 * Implements a channelled lightning beam that a player holds on a target, dealing damage in pulses
 * while the beam is drawn in first and third person. onActivate checks mana, works out cost,
 * damage and cooldown (changed by Stormbreaker divinity), starts the aim animation and stores that
 * state through LegendsAbilities.setAbility. execute then runs every tick, growing the beam and,
 * on pulse ticks, hitting what the caster looks at. Every hit goes through damageTarget, which
 * gives a new shock DamageSource a Pulse budget in the shared static PULSES map. capPulse cuts
 * each LivingDamageEvent that carries a tagged source down to what is left of that budget, and
 * inheritPulse lets follow-up sources spend from the same budget.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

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
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.items.StormbreakerItem;
import com.ralnonia.legends.superheroes.utils.interfaces.IStormbreakerDivinity;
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
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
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
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class ThorLightningBlastAbility extends LegendsAssignableAbility implements IAnimatedAbility {
    /**
     * Base beam damage before divinity and fury bonuses; it is also the value shown in the
     * description.
     */
    private float damage = 10F;
    /**
     * Cooldown passed to setAbility, reduced by divinity when Stormbreaker is held.
     */
    private int cooldown = 20;
    /**
     * Full beam length once it has finished growing; it is passed to setAbility and later read
     * back through getRange.
     */
    private float range = 50F;
    // Tick count until the beam is drawn at full length and fully opaque
    private int relativeMax = 20;
    /**
     * Total damage one pulse may deal across its direct hit and any sources that inherit its
     * budget.
     */
    private float maximumPulseDamage = 15.0F;
    private float furyMaximumPulseDamage = 20.0F;
    /**
     * Shared by every caster and keyed by DamageSource identity. The weak keys let an entry go
     * once its source is no longer referenced elsewhere.
     */
    private static final Map<DamageSource, Pulse> PULSES = new WeakHashMap<>();

    /**
     * Mutable damage budget for one pulse. Several sources can share a single instance through
     * inheritPulse, so they all spend from one pool.
     */
    private static class Pulse {
        private float remaining;

        private Pulse(float maximum) {
            this.remaining = maximum;
        }

        /**
         * Clamps the request to between zero and what remains, then spends it. With a maximum of
         * 15, a 12 hit takes 12 (3 left), a following 5 takes 3, and anything after that takes 0.
         * A negative amount takes 0 and spends nothing.
         */
        private float accept(float amount) {
            float accepted = Math.min(Math.max(0F, amount), this.remaining);
            this.remaining -= accepted;
            return accepted;
        }
    }

    /**
     * Does nothing and returns false when the m_9236_().f_46443_ flag is set. The budget is
     * registered before m_6469_ is called so that capPulse can find it while that damage is
     * handled. Under Warriors Fury the shock source gets 40 instead of 0, the budget rises to 20,
     * and a successful hit also applies MobEffects.f_19597_ for 40 ticks at level 2.
     */
    public static boolean damageTarget(LivingEntity attacker, LivingEntity target, float damage) {
        if (attacker.m_9236_().f_46443_) return false;
        ThorLightningBlastAbility ability = (ThorLightningBlastAbility) SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get();
        boolean fury = EntityHelper.checkAbilityActive(attacker, SuperHeroesAbilities.WARRIORS_FURY.get());
        DamageSource source = LegendsDamageSource.shock(target.m_9236_(), target, attacker, fury ? 40 : 0, true, false);
        PULSES.put(source, new Pulse(fury ? ability.furyMaximumPulseDamage : ability.maximumPulseDamage));
        boolean hit = target.m_6469_(source, damage);
        if (hit && fury) LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 2);
        return hit;
    }

    /**
     * Makes a bonus source share the original's Pulse object rather than a copy, so damage from
     * either counts against one total. It does nothing if the original has no budget.
     */
    public static void inheritPulse(DamageSource original, DamageSource bonus) {
        Pulse pulse = PULSES.get(original);
        if (pulse != null) PULSES.put(bonus, pulse);
    }

    /**
     * Lowest priority means this runs after the other listeners have changed the amount, so the
     * cap applies to the final value. Cancelled events, events with zero or negative amounts and
     * events flagged by f_46443_ are skipped, which leaves those amounts unspent.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void capPulse(LivingDamageEvent event) {
        if (event.isCanceled() || event.getAmount() <= 0F || event.getEntity().m_9236_().f_46443_) return;
        Pulse pulse = PULSES.get(event.getSource());
        if (pulse != null) event.setAmount(pulse.accept(event.getAmount()));
    }

    /**
     * Drops every budget when the server stops so no pulse carries over into the next session.
     */
    @SubscribeEvent
    public static void clearPulses(ServerStoppedEvent event) {
        PULSES.clear();
    }

    public ThorLightningBlastAbility(String abilityName, MobEffectCategory effectCategory, AbilityCategory categoryType, AbilityType type, int ticks) {
        super(abilityName, effectCategory, categoryType, type, ticks);
    }

    public String getAbbreviatedName() {
        return "LTNG Blast";
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Blast a stream of lightning at your target. Each half-second pulse deals at most 15 total damage, or 20 during Warriors Fury, including passive bonus hits."));
        return list;
    }

    /**
     * Chooses the aiming animation for the arm returned by m_5737_.
     */
    public String getAnimationTag(Player player) {
        return player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM.getName() : LegendsAnimations.AIM_RIGHT_ARM.getName();
    }

    /**
     * Nothing happens unless mana is strictly greater than the attribute cost. Warriors Fury adds
     * 5 to the cost. Holding Stormbreaker with a divinity character adds a damage bonus, scales
     * cost and cooldown by 0.25 and 0.2, and spends 8 divinity. An already active ability resumes
     * its animation on the server side instead of starting it again. The 32767 passed to
     * setAbility is the tick value this ability is stored with.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keysDown) {
        if (AttributeHelper.getMana(player) > this.getAttributeCost(player)) {
            int cost = EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.WARRIORS_FURY.get()) ? this.getDefaultCost() + 5 : this.getDefaultCost();
            float abilityDamage = this.damage;
            int abilityCooldown = this.cooldown;
            if (PlayerHelper.getPlayerCharacter(player) instanceof IStormbreakerDivinity divinity && StormbreakerItem.hasItem(player)) {
                abilityDamage += (float) divinity.getDivinityDamageBonus(player, 10);
                cost = divinity.getDivinityCost(player, cost, 0.25F);
                abilityCooldown = divinity.getDivinityCooldown(player, this.cooldown, 0.2F);
                divinity.consumeDivinity(player, 8);
            }
            if (this.isActive(player) && !player.m_9236_().f_46443_)
                AnimationHelper.resumeAnimation(player);
            else
                AnimationHelper.playAnimation(player, player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM, 11F);
            LegendsAbilities.setAbility(player, this, 32767, cost, abilityDamage, abilityCooldown, this.range);
        }
    }

    /**
     * Always applies a 20 cooldown after the base reset, whatever setCooldown says, then resets
     * the animation framework. This step casts the entity to Player.
     */
    @Override
    public void resetTicks(LivingEntity entity, boolean setCooldown) {
        super.resetTicks(entity, setCooldown);
        this.setCooldown(entity, 20, true);
        AnimationHelper.resetFramework((Player) entity);
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.LIGHTNING_START;
    }

    public SoundEvent getLoopSound(LivingEntity entity) {
        return LegendsSounds.LIGHTNING_LOOP;
    }

    /**
     * Loop sound starts after the 5-tick wind-up and then plays only when the entity's f_19797_ is
     * a multiple of 24.
     */
    public boolean canPlayLoopSound(LivingEntity entity) {
        return this.getCurrentTick(entity) > 5 && entity.f_19797_ % 24 == 0;
    }

    public SoundEvent getEndSound(LivingEntity entity) {
        return LegendsSounds.LIGHTNING_END;
    }

    /**
     * Beam length grows 10 per tick after tick 5, capped at the range. With range 50, tick 7 gives
     * 20, tick 9 gives 40 and tick 10 reaches 50. From relativeMax onward the full range is used.
     */
    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);

        double distance = getCurrentTick(entity) < relativeMax ? Mth.m_14008_((getCurrentTick(entity) - 5) * 10, 0.0, this.getRange(entity)) : this.getRange(entity);
        this.setDistance(entity, distance, false);

        // The early return means damage is dealt only on ticks 6, 16, 26 and so on: one pulse
        // every 10 ticks, and only when f_46443_ is not set.
        if (entity.m_9236_().f_46443_ || getCurrentTick(entity) <= 5 || getCurrentTick(entity) % 10 != 6) return;
        HitResult hitResult = EntityHelper.getPosLookingAt(entity, this.getDistance(entity));
        if (hitResult.m_6662_() != HitResult.Type.MISS && !entity.m_9236_().f_46443_ && getCurrentTick(entity) > 5 && hitResult instanceof EntityHitResult entityResult) {
            if (entity instanceof Player player) {
                if (entityResult.m_82443_() instanceof LivingEntity livingEntity) {
                    // Skips the caster, targets for which m_7307_ holds, and armor stands whose
                    // m_31677_ returns true.
                    if ((entityResult.m_82443_() != entity) && !entity.m_7307_(entityResult.m_82443_()) && !(entityResult.m_82443_() instanceof ArmorStand stand && stand.m_31677_())) {
                        this.onHitEntity(entity, entityResult);
                    }
                }
            }
        }
        // Warriors Fury also hits entities along the beam besides the direct target. Because of
        // the early return above and the tick > 15 check, this first runs on tick 16.
        if (entity instanceof Player caster) {
            if (EntityHelper.checkAbilityActive(caster, SuperHeroesAbilities.WARRIORS_FURY.get())) {
                if (!entity.m_9236_().f_46443_ && getCurrentTick(entity) > 15) {
                    Vec3 eyePos = entity.m_20299_(1.0f);
                    Vec3 viewVector = entity.m_20252_(1.0f).m_82541_();
                    double maxDist = distance;
                    // Box swept from the caster's bounding box along the view for the beam length,
                    // widened by 0.4 on each axis. It only picks candidates; the angle test below
                    // decides which are hit.
                    AABB tube = entity.m_20191_().m_82369_(viewVector.m_82490_(maxDist)).m_82377_(0.4, 0.4, 0.4);
                    for (LivingEntity other : entity.m_9236_().m_45976_(LivingEntity.class, tube)) {
                        if (!entity.m_142582_(other)) continue;
                        if (other == entity) continue;
                        // The direct target was already damaged through onHitEntity on this pulse,
                        // so it is left out here.
                        if (hitResult instanceof EntityHitResult direct && other == direct.m_82443_()) continue;
                        if (!other.m_6084_() || entity.m_7307_(other)) continue;
                        if (other instanceof ArmorStand stand && stand.m_31677_()) continue;
                        Vec3 toTarget = other.m_20299_(1.0f).m_82546_(eyePos);
                        double dist = toTarget.m_82553_();
                        // Anything beyond the beam length, or almost exactly at the eye, is
                        // ignored. The second check also keeps the normalize below from dividing
                        // by a zero length.
                        if (dist > maxDist || dist < 0.001) continue;
                        Vec3 dir = toTarget.m_82541_();
                        double dot = dir.m_82526_(viewVector);
                        // Dot 0.99 between unit vectors means within about 8.1 degrees of the view
                        // direction. Each target hit this way gets its own source and budget
                        // through damageTarget.
                        if (dot >= 0.99 && caster.m_142582_(other))
                            damageTarget(caster, other, this.getDamage(entity) + 5F);
                    }
                }
            }
        }
    }

    /**
     * Direct hits get 5 extra damage under Warriors Fury, the same bonus the fury sweep gives.
     */
    private void onHitEntity(LivingEntity entity, EntityHitResult hitResult) {
        if (hitResult.m_82443_() instanceof LivingEntity target)
            damageTarget(entity, target, this.getDamage(entity) + (EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.WARRIORS_FURY.get()) ? 5 : 0));
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        if (this.isActive(event.getLivingEntity()) && event.getLivingEntity() instanceof AbstractClientPlayer player && getCurrentTick(event.getLivingEntity()) > 5) {
            Color color = getEffectColor(event.getLivingEntity());
            float alpha = getAlpha(player, event.getPartialTicks());
            HitResult hitResult = EntityHelper.getPosLookingAt(event.getLivingEntity(), this.getRange(event.getLivingEntity()));

            double distance = getCurrentTick(event.getLivingEntity()) < relativeMax ? Mth.m_14008_((getCurrentTick(event.getLivingEntity()) - 5) * 10, 0.0, event.getLivingEntity().m_146892_().m_82554_(hitResult.m_82450_())) : event.getLivingEntity().m_146892_().m_82554_(hitResult.m_82450_());
            // The m_85836_ and m_85849_ calls bracket all of the beam drawing for this layer.
            event.getPoseStack().m_85836_();
            if (event.getRenderer() instanceof PlayerRenderer playerRenderer) {
                LegendsClientUtil.drawArmWithLightning(event.getPoseStack(), event.getMultiBufferSource(), playerRenderer, player, player.m_5737_(), event.getPackedLight(), distance, 0.4F, 1, color, alpha,
                        !player.m_21205_().m_41619_() && StormbreakerItem.hasItem(player) ? 20F : (MjolnirItem.hasItem(player) ? 9F : 0F));
            }
            event.getPoseStack().m_85849_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        if (this.isActive(player) && getCurrentTick(player) > 5) {
            Color color = getEffectColor(player);
            float alpha = getAlpha(player, event.getPartialTick());
            HitResult hitResult = EntityHelper.getPosLookingAt(player, this.getRange(player));

            double distance = getCurrentTick(player) < relativeMax ? Mth.m_14008_((getCurrentTick(player) - 5) * 10, 0.0, player.m_146892_().m_82554_(hitResult.m_82450_())) : player.m_146892_().m_82554_(hitResult.m_82450_());
            event.getPoseStack().m_85836_();
            // Shifts the beam 0.1 along negative x when Stormbreaker is held in a non-empty main
            // hand.
            if (!player.m_21205_().m_41619_() && StormbreakerItem.hasItem(player))
                event.getPoseStack().m_252880_(-0.1F, 0.0F, 0.0F);
            LegendsClientUtil.drawFirstPersonArmWithLightning(event.getPoseStack(), event.getMultiBufferSource(), player, player.m_5737_(), event.getPackedLight(), distance, 0.4F, 1, color, alpha);
            event.getPoseStack().m_85849_();
        }
    }


    /**
     * Blends the previous and current tick by partialTick, then divides by relativeMax and clamps
     * to between 0 and 1. With a previous tick of 9, a current tick of 10 and partialTick 0.5,
     * this gives 9.5 / 20 = 0.475. It reaches 1 at tick 20.
     */
    @Override
    public float getAlpha(LivingEntity entity, float partialTick) {
        return Mth.m_14036_((this.getPrevTick(entity) + ((this.getCurrentTick(entity) - this.getPrevTick(entity)) * partialTick)) / relativeMax, 0.0F, 1.0F);
    }

    /**
     * A character implementing ILightningModifier sets the beam colour. Any other caster gets
     * light blue.
     */
    public Color getEffectColor(LivingEntity entity) {
        if (EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof ILightningModifier modifier) {
            return modifier.getEffectColor();
        }
        return LegendsColor.LIGHT_BLUE;
    }

    /**
     * Spawns ten lightning particles at the beam's hit point, only while Warriors Fury is active
     * and after tick 5. Each particle is offset by m_188501_ draws minus 0.5 on x and z and minus
     * 1.0 on y. Misses spawn nothing.
     */
    public void spawnParticles(LivingEntity entity) {
        if (this.isActive(entity) && this.getCurrentTick(entity) > 5 && EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.WARRIORS_FURY.get())) {
            double distance = getCurrentTick(entity) < relativeMax ? Mth.m_14008_((getCurrentTick(entity) - 5) * 10, 0.0, this.getRange(entity)) : this.getRange(entity);
            HitResult hitResult = EntityHelper.getPosLookingAt(entity, distance);
            if (hitResult.m_6662_() != HitResult.Type.MISS) {
                Vec3 hitLocation = hitResult.m_82450_();
                for (int i = 0; i < 10; ++i) {
                    float offsetX = entity.m_9236_().f_46441_.m_188501_() - 0.5F;
                    float offsetY = entity.m_9236_().f_46441_.m_188501_() - 1.0F;
                    float offsetZ = entity.m_9236_().f_46441_.m_188501_() - 0.5F;
                    entity.m_9236_().m_7106_(
                            (ParticleOptions) LegendsParticles.LIGHTNING.get(),
                            hitLocation.f_82479_ + offsetX,
                            hitLocation.f_82480_ + offsetY,
                            hitLocation.f_82481_ + offsetZ,
                            0,
                            0,
                            0
                    );
                }
            }
        }
    }
}
