/*
 * Runs a chest-beam ability that drains an energy meter, traces a beam from the caster, and
 * damages, slows, staggers and knocks back living targets while exploding struck blocks.
 * onActivate charges the meter, starts a grounded or flight animation and registers duration,
 * cost, damage, cooldown and range through LegendsAbilities.setAbility. update then switches to
 * loop and end animations at fixed ticks, and execute uses the per-entity tick and beam distance
 * from the superclass to trace and hit. getDamage and the drain in onActivate share the same tiers
 * of armor overdrive, DAMAGE output state and a meter above 100. Client hooks draw the
 * third-person and first-person beam, faded by getAlpha and tinted by getEffectColor.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronMan;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.items.StormbreakerItem;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.superheroes.utils.interfaces.IIronMan;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class UnibeamBlastAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    /**
     * Ticks passed to setAbility. The tooltip shows cooldown minus this value, so 140 - 20 = 120
     * ticks of cooldown after the beam.
     */
    private int duration = 20;
    private float damage = 30F;
    private int cooldown = duration + 120;
    /**
     * Used as the full trace length in execute, as the canAttack targeting range, and doubled to
     * 30 for the third-person beam length.
     */
    private float range = 15;
    /**
     * Sets the tick below which the beam length is clamped to 0. It also divides the interpolated
     * tick in getAlpha and offsets the animation switch ticks in update (29 - 5 - 5 = 19 and 29 -
     * 5 + 5 = 29).
     */
    private int relativeMax = 5;

    public UnibeamBlastAbility(String name, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name,effectType, categoryType,type, cost);
    }

    /**
     * Builds the book tooltip. The cost line uses the superclass getDefaultCost() rather than the
     * overdrive-aware overload below, and the energy cost line is the constant 5 drained at the
     * end of onActivate.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Energy Cost: "+ChatFormatting.BLUE+5));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Damage: "+ChatFormatting.BLUE+this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Duration: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(this.cooldown-this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Range: "+ChatFormatting.BLUE+this.range));
        list.add(Component.m_237113_(""));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Divert power to the central arc reactor unit, delivering a powerful blast capable of staggering and stunning foes while blowing up everything in it's path."));
        return list;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // The IRestictiveAbility restriction holds for exactly as long as this ability is active
        // on the entity.
        return isActive(livingEntity);
    }

    @Override
    public float getDamage(LivingEntity livingEntity) {
        // Checked before any bonus tier, so a meter below 6 always yields 30 - 2 = 28, even with
        // overdrive or DAMAGE state.
        if (SuperHeroesPlayerHelper.getEnergySystemMeter(livingEntity) < 6) return this.damage - 2F;

        // The tiers run from most to least specific, and the first match wins. Overdrive with
        // DAMAGE state and a meter above 100 gives 39, overdrive with either one of those gives
        // 37, overdrive alone gives 35, and a meter above 100 with DAMAGE gives 34. A meter above
        // 100 alone or DAMAGE alone gives 32, and the base is 30.
        if (SuperHeroesPlayerHelper.getEnergyOutputState(livingEntity) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE && EntityHelper.checkAbilityActive(livingEntity, SuperHeroesAbilities.ARMOR_OVERDRIVE.get()) && SuperHeroesPlayerHelper.getEnergySystemMeter(livingEntity) > 100){
            return this.damage + 9F;
        }

        else if (SuperHeroesPlayerHelper.getEnergyOutputState(livingEntity) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE && EntityHelper.checkAbilityActive(livingEntity, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())){
            return this.damage + 7F;
        }

        else if (SuperHeroesPlayerHelper.getEnergySystemMeter(livingEntity) > 100 && EntityHelper.checkAbilityActive(livingEntity, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())){
            return this.damage + 7F;
        }

        else if (EntityHelper.checkAbilityActive(livingEntity, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())){
            return this.damage + 5F;
        }

        else if (SuperHeroesPlayerHelper.getEnergySystemMeter(livingEntity) > 100 && SuperHeroesPlayerHelper.getEnergyOutputState(livingEntity) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE){
            return this.damage + 4F;
        }

        else if (SuperHeroesPlayerHelper.getEnergySystemMeter(livingEntity) > 100){
            return this.damage + 2F;
        }

        else if (SuperHeroesPlayerHelper.getEnergyOutputState(livingEntity) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE){
            return this.damage + 2F;
        }

        else{
            return this.damage;
        }
    }

    /**
     * Overload taking the entity, passed as the cost to setAbility: 25 while armor overdrive is
     * active, otherwise 20.
     */
    public int getDefaultCost(LivingEntity livingEntity) {
        if (EntityHelper.checkAbilityActive(livingEntity, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())){
            return 25;
        }
        else{
            return 20;
        }
    }



    public void onActivate(Player player, Map<Integer, Boolean> keysPressed) {
        // Under the EMP effect the method returns before any drain, animation or setAbility call,
        // so the ability does not start and nothing is charged.
        if (player.m_21023_(LegendsAbilities.EMP_EFFECT.get())) {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(
                        Component.m_237113_("Systems offline — EMP interference detected.")
                                .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC)
                );
            }

            // The voice line plays only when the character's suit is an IronMan instance; the chat
            // message goes only to server-side players.
            if (ArmorHelper.getCharacter(player).getSuit() instanceof IronMan) LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.JARVIS_WEAPONS_OFFLINE, 0.5f, 1f);
            return;
        }
        // Extra drain on the server that mirrors the getDamage tiers one for one (9, 7, 7, 5, 4,
        // 2, 2). The base case drains nothing here.
        if (!player.m_9236_().f_46443_){
            if (SuperHeroesPlayerHelper.getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE && EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get()) && SuperHeroesPlayerHelper.getEnergySystemMeter(player) > 100){
                SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 9);
            }

            else if (SuperHeroesPlayerHelper.getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE && EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())){
                SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 7);
            }

            else if (SuperHeroesPlayerHelper.getEnergySystemMeter(player) > 100 && EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())){
                SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 7);
            }

            else if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())){
                SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 5);
            }

            else if (SuperHeroesPlayerHelper.getEnergySystemMeter(player) > 100 && SuperHeroesPlayerHelper.getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE){
                SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 4);
            }

            else if (SuperHeroesPlayerHelper.getEnergySystemMeter(player) > 100){
                SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 2);
            }

            else if (SuperHeroesPlayerHelper.getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE){
                SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 2);
            }
        }
        // The grounded or flight variant of the start animation is chosen by this check, and
        // update uses the same check for the loop and end animations.
        if (player.m_20096_()) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.UNIBEAM_START);
        }
        else {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.UNIBEAM_FLIGHT_START);
        }
        // getDamage runs after the tier drain, so on the server it sees the reduced meter. For
        // example, a meter of 102 in DAMAGE state drains 4 to 98, which is no longer above 100, so
        // the stored damage is 32 instead of 34.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(player), this.getDamage(player), this.cooldown, this.range);
        // Base drain of 5 applied on every server activation after registration, on top of any
        // tier drain.
        if (!player.m_9236_().f_46443_){
            SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 5);
        }
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.UNIBEAM_CHARGE;
    }

    public SoundEvent getEndSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.UNIBEAM_OFF;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player && this.isActive(player)){
            // Fires the loop animation at tick 19 and the end animation at tick 29 (see
            // relativeMax). Each check is an exact equality, so each animation starts once per
            // activation.
            if (this.getCurrentTick(player) == 29 - this.relativeMax - 5) {
                if (player.m_20096_()){
                    AnimationHelper.playAnimation(player, SuperHeroesAnimations.UNIBEAM_LOOP);
                }
                else {
                    AnimationHelper.playAnimation(player, SuperHeroesAnimations.UNIBEAM_FLIGHT_LOOP);
                }
            }
            if (this.getCurrentTick(player) == 29 - this.relativeMax + 5) {
                if (player.m_20096_()){
                    AnimationHelper.playAnimation(player, SuperHeroesAnimations.UNIBEAM_END);
                }
                else {
                    AnimationHelper.playAnimation(player, SuperHeroesAnimations.UNIBEAM_FLIGHT_END);
                }
            }
        }
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);

        // Below tick 5, (tick - 10) * 10 is negative, so tick 3 gives -70, which is clamped to 0.
        // From tick 5 on, the beam uses the full range.
        double distance = this.getCurrentTick(entity) < this.relativeMax ? Mth.m_14008_((this.getCurrentTick(entity) - 10) * 10, 0, this.getRange(entity)) : this.getRange(entity);
        // The distance is stored per entity first, so getPosLookingAt traces exactly the length
        // computed for this tick.
        this.setDistance(entity, distance, false);
        HitResult traceHitResult = EntityHelper.getPosLookingAt(entity, this.getDistance(entity));

        if (this.getCurrentTick(entity) == 10) {
            LegendsSounds.playSoundAtEntity(entity, SuperHeroesSounds.UNIBEAM_BLAST, 1f, 1f);
        }

        // Direct hits are resolved only on the server and only after tick 20. A miss skips both
        // the entity and the block branch.
        if (traceHitResult.m_6662_() != HitResult.Type.MISS && !entity.m_9236_().f_46443_ && this.getCurrentTick(entity) > 20) {
            // The target must be living, not the caster or an ally, and not an armor stand for
            // which m_31677_ is true. The caster must also be a player who can attack it within
            // range.
            if (traceHitResult instanceof EntityHitResult entityHitResult
                    && entity instanceof Player player
                    && entityHitResult.m_82443_() instanceof LivingEntity hurtentity
                    && (entityHitResult.m_82443_() != entity && !entity.m_7307_(entityHitResult.m_82443_()) && (!(entityHitResult.m_82443_() instanceof ArmorStand) || !((ArmorStand) entityHitResult.m_82443_()).m_31677_()))
                    && player.m_21040_(hurtentity, TargetingConditions.m_148352_().m_26883_(this.range))) {
                onHitEntity(entity, entityHitResult);
            } else if (traceHitResult instanceof BlockHitResult blockHitResult) {
                // Blocks are struck only while the disableAbilityGrief rule is off.
                if (!LegendsGameRules.isEnabled(entity.m_9236_(), LegendsGameRules.disableAbilityGrief)) onHitBlock(entity, blockHitResult);
            }
        }

        if (entity instanceof Player player) {
            Vec3 lookVec = entity.m_20252_(1.0f);
            // Sweeps a box stretched from the caster along the look direction by the current
            // distance, starting after tick 15. At distance 0 the box is just the caster's own
            // bounds.
            if (!entity.m_9236_().f_46443_ && this.getCurrentTick(entity) > 15) {
                AABB aabb = entity.m_20191_().m_82369_(lookVec.m_82542_(distance, distance, distance));
                for(LivingEntity entityIn : entity.m_9236_().m_45976_(LivingEntity.class, aabb)) {
                    if (!entity.m_142582_(entityIn)) continue;
                    // Applies the same self, ally and armor-stand exclusions as the direct hit, so
                    // the sweep and direct-hit paths agree on who is a valid target.
                    if (entityIn == entity || entity.m_7307_(entityIn) || (entityIn instanceof ArmorStand && ((ArmorStand)entityIn).m_31677_())) continue;

                    Vec3 from = entity.m_146892_();
                    Vec3 to = entityIn.m_146892_();
                    // Casts a block-collider ray from eye to eye with fluids ignored. The target
                    // counts as exposed if nothing blocks the ray or if the block hit is the
                    // target's own block position.
                    ClipContext clipContext = new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity);
                    BlockHitResult result = entity.m_9236_().m_45547_(clipContext);
                    if ((result.m_6662_() == HitResult.Type.MISS) || (result.m_82425_().equals(entityIn.m_20183_()))) {
                        // Effects and knockback apply only when hurt reports success. The sweep
                        // uses 2.5 knockback against 1.0 for the direct hit, and both use 60-tick
                        // effects.
                        if (entityIn.m_6469_(SuperHeroesDamageSource.unibeam(entityIn.m_9236_(), entityIn, player, 60, true, false), getDamage(entity)) && !entityIn.m_9236_().f_46443_) {
                            DamageHelper.knockback(entityIn, player, 2.5F);
                            LegendsAbilities.addEffect(entityIn, MobEffects.f_19597_, 60, 10);
                            LegendsAbilities.addEffect(entityIn, LegendsAbilities.STAGGERED.get(), 60, 1);
                            LegendsSounds.playSoundAtEntity(entityIn, SuperHeroesSounds.REPULSOR_IMPACT, 1F, 1F);
                        }
                    }
                }
            }
        }
    }

    private void onHitEntity(LivingEntity entity, EntityHitResult result) {
        // The damage source is built with the struck entity and the caster, and knockback, effects
        // and sound follow only when hurt succeeds and the target is living.
        if (result.m_82443_().m_6469_(SuperHeroesDamageSource.unibeam(entity.m_9236_(), result.m_82443_(), entity, 60, true, false), getDamage(entity))) {
            if (result.m_82443_() instanceof LivingEntity target && !target.m_9236_().f_46443_) {
                DamageHelper.knockback(target, entity, 1.0F);
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 60, 10);
                LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 60, 1);
                LegendsSounds.playSoundAtEntity(target, SuperHeroesSounds.REPULSOR_IMPACT, 1F, 1F);
            }
        }
    }

    private void onHitBlock(LivingEntity entity, BlockHitResult result) {
        if (entity == null || result == null || entity.m_9236_().f_46443_) return;

        // Explodes at the exact hit location only on ticks divisible by 10. With the caller's gate
        // of tick > 20, the first eligible tick is 30.
        if (this.getCurrentTick(entity) % 10 == 0){
            Vec3 loc = result.m_82450_();
            double x = loc.f_82479_;
            double y = loc.f_82480_;
            double z = loc.f_82481_;
            float explosionPower = 3F;

            // Chooses NONE while disableAbilityGrief is on, so the explosion then does not break
            // blocks; otherwise BLOCK.
            Level.ExplosionInteraction mode = LegendsGameRules.isEnabled(entity.m_9236_(), LegendsGameRules.disableAbilityGrief)
                    ? Level.ExplosionInteraction.NONE : Level.ExplosionInteraction.BLOCK;

            entity.m_9236_().m_254849_(entity, x, y, z, explosionPower, mode);
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        if (this.isActive(event.getLivingEntity()) && event.getLivingEntity() instanceof AbstractClientPlayer player) {
            // The beam is drawn only after tick 15, matching the start of the server sweep.
            if (this.getCurrentTick(event.getLivingEntity()) > 15) {
                Color color = getEffectColor(event.getLivingEntity());
                float alpha = getAlpha(player, event.getPartialTicks());
                // Below tick 5, (tick - 20) * 10 is negative and clamps to 0. Otherwise the beam
                // is drawn at twice the range, 30 blocks.
                double distance = this.getCurrentTick(event.getLivingEntity()) < this.relativeMax ? (double) Mth.m_14036_((this.getCurrentTick(event.getLivingEntity()) - 20) * 10, 0.0F, this.range * 2) : this.range * 2;

                // The push and pop bracket the draw so any transforms inside it do not leak into
                // later armor layers.
                event.getPoseStack().m_85836_();
                if (event.getRenderer() instanceof PlayerRenderer playerRenderer) {
                    // The last argument is 1 when the player's m_21205_ stack is not empty and
                    // MjolnirItem.hasItem or StormbreakerItem.hasItem passes, otherwise 0.
                    SuperHeroesClientUtil.drawUnibeam(event.getPoseStack(), event.getMultiBufferSource(), playerRenderer, player, event.getPackedLight(), distance, 3, 1, color, alpha, (!player.m_21205_().m_41619_() && (MjolnirItem.hasItem(player) || StormbreakerItem.hasItem(player))) ? 1.0f : 0.0f);
                }
                event.getPoseStack().m_85849_();
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        if (this.isActive(player) && this.getCurrentTick(player) > 15) {
            float alpha = this.getAlpha(player, event.getPartialTick());
            HitResult traceHitResult = EntityHelper.getPosLookingAt(player, this.getRange(player));
            // The length is the distance from the eyes to the point the trace reaches, so the
            // first-person beam stops at whatever it hits. Below tick 5 it clamps to 0, like the
            // other paths.
            double distance = this.getCurrentTick(player) < this.relativeMax ? Mth.m_14008_((getCurrentTick(player) - 15) * 10, 0, player.m_146892_().m_82554_(traceHitResult.m_82450_())) : player.m_146892_().m_82554_(traceHitResult.m_82450_());
            // Describes a thin box reaching from near the view toward negative z by the beam
            // length, inflated slightly on every side.
            AABB box = new AABB(0.27F, -0.1, 0, 0, -0.27, -distance).m_82400_(0.04125 * (double)1);

            Color color = this.getEffectColor(player);
            SuperHeroesClientUtil.drawFirstPersonUnibeam(event.getPoseStack(), event.getMultiBufferSource(), player, event.getPackedLight(), distance, 1, 1, color, alpha);

            // The loop body runs once. It draws a white core box and then an outer box inflated by
            // 0.03125, in the effect color at half alpha, both offset into view.
            for(int i = 0; i < 1 ; i++) {
                event.getPoseStack().m_85836_();
                event.getPoseStack().m_85837_(-0.15F, -0.35, -1.1F);
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box, 1.0f, 1.0f, 1.0f, alpha, event.getPackedLight());
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box.m_82400_(0.03125), this.getEffectColor(player).getRed() / 255F, this.getEffectColor(player).getGreen() / 255F, this.getEffectColor(player).getBlue() / 255F, alpha * 0.5f, event.getPackedLight());
                event.getPoseStack().m_85849_();
            }

        }
    }

    @Override
    public float getAlpha(LivingEntity livingEntity, float partialTicks) {
        // Interpolates between the previous and current tick by partialTicks, then divides by 5
        // and clamps. For example, previous 2, current 3 and partial 0.5 give 2.5 / 5 = 0.5, while
        // previous 15 and current 16 give more than 1 and clamp to 1.0.
        return Mth.m_14036_((this.getPrevTick(livingEntity) + (this.getCurrentTick(livingEntity) - this.getPrevTick(livingEntity)) * partialTicks) / this.relativeMax, 0.0f, 1.0f);
    }

    public Color getEffectColor(LivingEntity livingEntity) {
        // A character implementing IIronMan supplies its own beam color. Any other character, or
        // none, falls back to yellow.
        if (EntityHelper.getCharacter(livingEntity, LegendsCharacter.class) instanceof IIronMan ironMan) return ironMan.getEffectColor(livingEntity);
        else return LegendsColor.YELLOW;
    }
}
