/*
 * Implements a channelled chest-beam ability whose strength and energy use depend on the energy
 * meter, the energy output state and whether ARMOR_OVERDRIVE is active. onActivate plays a start
 * or end animation, registers the ability through LegendsAbilities.setAbility and takes 10 energy.
 * While active, the per-tick counter from getCurrentTick drives everything else: update picks loop
 * animations and execute grows the beam, drains energy, damages entities along the ray and
 * explodes blocks where it lands. The two client render methods draw the beam in third and first
 * person, reading the same tick counter and fading in through getAlpha.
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

public class UnibeamAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    /**
     * Base damage before getDamage adds its bonuses; it is also shown raw in the description.
     */
    private float damage = 15f;
    /**
     * Cooldown handed to setAbility and shown in the description through getTimeConverstion.
     */
    private int cooldown = 20;
    /**
     * Beam reach, also used as the targeting range for ray hits and doubled for the third-person
     * beam length.
     */
    private float range = 50f;
    /**
     * Tick count over which the beam length ramps up and the alpha fades in; getAlpha divides by
     * it.
     */
    private int relativeMax = 20;

    public UnibeamAbility(String name, MobEffectCategory category,AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    /**
     * Builds the tooltip lines; the "Energy Cost" text is the literal "10" and must be kept in
     * step with the amount onActivate deducts.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + String.valueOf(ChatFormatting.BLUE) + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + String.valueOf(ChatFormatting.BLUE) + this.getType().toString()));
        // Uses the no-argument getDefaultCost, not the entity-aware overload below that accounts
        // for overdrive.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + String.valueOf(ChatFormatting.BLUE) + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Energy Cost: " + String.valueOf(ChatFormatting.BLUE) + "10"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + String.valueOf(ChatFormatting.BLUE) + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + String.valueOf(ChatFormatting.BLUE) + this.range));
        list.add(Component.m_237113_(""));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Divert power to the central arc reactor unit, delivering a powerful beam capable of staggering and stunning foes while blowing up everything in it's path."));
        return list;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        // The ability reports itself as restrictive for exactly as long as it is active.
        return this.isActive(entity);
    }

    /**
     * Walks the bonus branches in order and returns at the first match, so the order is the
     * priority. Base 15: meter below 10 gives 13 whatever else holds; DAMAGE state plus overdrive
     * plus meter above 100 gives 24; an overdrive branch with only one of the other two gives 22;
     * overdrive alone gives 20; meter above 100 with DAMAGE gives 19; either alone gives 17;
     * otherwise 15. Example: meter 120, overdrive active, state not DAMAGE, skips the first two
     * branches and returns 22 from the third.
     */
    public float getDamage(LivingEntity entity) {
        if (SuperHeroesPlayerHelper.getEnergySystemMeter(entity) < 10){
            return this.damage - 2;
        }
        if (SuperHeroesPlayerHelper.getEnergyOutputState(entity) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE && EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.ARMOR_OVERDRIVE.get()) && SuperHeroesPlayerHelper.getEnergySystemMeter(entity) > 100){
            return this.damage + 9f;
        }
        if (SuperHeroesPlayerHelper.getEnergyOutputState(entity) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE && EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())){
            return this.damage + 7f;
        }
        if (SuperHeroesPlayerHelper.getEnergySystemMeter(entity) > 100 && EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())){
            return this.damage + 7f;
        }
        if(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())){
            return this.damage + 5f;
        }
        if (SuperHeroesPlayerHelper.getEnergySystemMeter(entity) > 100 && SuperHeroesPlayerHelper.getEnergyOutputState(entity) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE){
            return this.damage + 4f;
        }
        if (SuperHeroesPlayerHelper.getEnergySystemMeter(entity) > 100){
            return this.damage + 2f;
        }
        if (SuperHeroesPlayerHelper.getEnergyOutputState(entity) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE){
            return this.damage + 2f;
        }
        return this.damage;
    }

    /**
     * Cost passed to setAbility on activation: 25 while ARMOR_OVERDRIVE is active, else 15.
     */
    public int getDefaultCost(LivingEntity entity) {
        if(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())){
            return 25;
        }
        return 15;
    }

    public void onActivate(Player player, Map<Integer, Boolean> messageMap) {
        // Under the EMP effect the method returns before setAbility, so no animation runs, no
        // ability state changes and no energy is taken.
        if (player.m_21023_(LegendsAbilities.EMP_EFFECT.get())) {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(Component.m_237113_("Systems offline — EMP interference detected.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }

            // The voice line only plays when the character's suit is an IronMan.
            if (ArmorHelper.getCharacter(player).getSuit() instanceof IronMan){
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.JARVIS_WEAPONS_OFFLINE, 0.5F, 1F);
            }

            return;
        }

        // isActive is read before setAbility, so an already-active beam gets the end animation and
        // an inactive one the start animation; the FLIGHT variants are chosen when m_20096_ is
        // false.
        if(this.isActive(player)) {
            if (player.m_20096_()) {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.UNIBEAM_END);
            }else{
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.UNIBEAM_FLIGHT_END);
            }
        }else{
            if (player.m_20096_()) {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.UNIBEAM_START);
            }else{
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.UNIBEAM_FLIGHT_START);
            }
        }
        // Damage is computed once here from the current meter, state and overdrive, and passed
        // along with Short.MAX_VALUE, the cost, cooldown and range.
        LegendsAbilities.setAbility(player, this, Short.MAX_VALUE, this.getDefaultCost(player), this.getDamage(player), this.cooldown, this.range );
        // The activation charge of 10 is applied only when the level's f_46443_ flag is false, so
        // it is not taken twice.
        if(!player.m_9236_().f_46443_){
            SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 10);
        }
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.UNIBEAM_CHARGE;
    }

    public SoundEvent getEndSound(LivingEntity entity) {
        return SuperHeroesSounds.UNIBEAM_OFF;
    }

    public SoundEvent getLoopSound(LivingEntity entity) {
        return SuperHeroesSounds.REPULSOR_CONT;
    }

    public boolean canPlayLoopSound(LivingEntity entity) {
        // Starts after the first 15 ticks of the beam and then plays whenever the entity's
        // f_19797_ counter is a multiple of 15.
        return this.getCurrentTick(entity) > 15 && entity.f_19797_ % 15 == 0;
    }

    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Replays the loop animation on every tick past 19, once the start animation has had its
        // 20 ticks; grounded or flight variant is chosen each tick by m_20096_.
        if( event.getEntity() instanceof Player player && this.isActive(player) && this.getCurrentTick(player) > 19) {
            if(player.m_20096_()) {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.UNIBEAM_LOOP);
            }else{
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.UNIBEAM_FLIGHT_LOOP);
            }
        }

    }

    /**
     * Runs each active tick; several stages key off fixed ticks of getCurrentTick, so changing
     * relativeMax or these thresholds shifts the beam's timing.
     */
    public void execute(LivingEntity entity) {
        super.execute(entity);
        // Before relativeMax the length grows from tick 15 at 10 blocks per tick, as the value
        // passed to Mth.m_14008_ with bounds 0 and the range; tick 17 gives (17 - 15) * 10 = 20.
        // From tick 20 on, the full getRange is used.
        double distance = this.getCurrentTick(entity) < this.relativeMax ? Mth.m_14008_((double)((this.getCurrentTick(entity) - 15) * 10), (double)0.0F, this.getRange(entity)) : this.getRange(entity);
        this.setDistance(entity, distance, false);
        // The ray is cast only as far as the ramped distance, so early ticks cannot reach distant
        // targets.
        HitResult ray = EntityHelper.getPosLookingAt(entity, this.getDistance(entity));
        // At tick 5 a one-off extra drain is taken whose amount mirrors the getDamage bonus
        // branches in the same order (9, 7, 7, 5, 4, 2, 2), and nothing when no branch matches;
        // unlike getDamage there is no low-meter branch here.
        if( this.getCurrentTick(entity)  == 5 && !entity.m_9236_().f_46443_){
            if (SuperHeroesPlayerHelper.getEnergyOutputState(entity) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE && EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.ARMOR_OVERDRIVE.get()) && SuperHeroesPlayerHelper.getEnergySystemMeter(entity) > 100){
                SuperHeroesPlayerHelper.decreaseEnergySystemMeter(entity, 9);
            } else if (SuperHeroesPlayerHelper.getEnergyOutputState(entity) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE && EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())){
                SuperHeroesPlayerHelper.decreaseEnergySystemMeter(entity, 7);
            } else if (SuperHeroesPlayerHelper.getEnergySystemMeter(entity) > 100 && EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())){
                SuperHeroesPlayerHelper.decreaseEnergySystemMeter(entity, 7);
            } else if (EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())){
                SuperHeroesPlayerHelper.decreaseEnergySystemMeter(entity, 5);
            } else if (SuperHeroesPlayerHelper.getEnergySystemMeter(entity) > 100 && SuperHeroesPlayerHelper.getEnergyOutputState(entity) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE) {
                SuperHeroesPlayerHelper.decreaseEnergySystemMeter(entity, 4);
            } else if (SuperHeroesPlayerHelper.getEnergySystemMeter(entity) > 100){
                SuperHeroesPlayerHelper.decreaseEnergySystemMeter(entity, 2);
            } else if (SuperHeroesPlayerHelper.getEnergyOutputState(entity) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE) {
                SuperHeroesPlayerHelper.decreaseEnergySystemMeter(entity, 2);
            }
        }
        // The firing sound lines up with tick 15, where the beam length starts growing.
        if(this.getCurrentTick(entity)  == 15) {
            LegendsSounds.playSoundAtEntity(entity, SuperHeroesSounds.REPULSOR_BEAM, 1.0F, 1.0F);
        }

        // Sustaining the beam costs 10 energy at ticks 40, 60, 80 and so on; tick 20 itself is
        // excluded by the strict greater-than.
        if(this.getCurrentTick(entity)  % 20 == 0 && this.getCurrentTick(entity) > 20 && !entity.m_9236_().f_46443_){
            SuperHeroesPlayerHelper.decreaseEnergySystemMeter(entity, 10);
        }
        // Periodic ray damage on ticks 30, 45, 60 and so on; only a Player caster can land it, and
        // the target must be living, not the caster, not allied through m_7307_, not an ArmorStand
        // with m_31677_ set, and pass the targeting check limited to range.
        if(ray.m_6662_() != HitResult.Type.MISS && !entity.m_9236_().f_46443_ && this.getCurrentTick(entity)  > 20 && this.getCurrentTick(entity) % 15 == 0) {
            if (ray instanceof EntityHitResult entityHitResult && entity instanceof Player player && ((EntityHitResult) ray).m_82443_() instanceof LivingEntity living) {
                if (((EntityHitResult) ray).m_82443_() != entity && !entity.m_7307_(((EntityHitResult) ray).m_82443_()) && (!(((EntityHitResult) ray).m_82443_() instanceof ArmorStand) || !((ArmorStand) entityHitResult.m_82443_()).m_31677_()) && player.m_21040_(living, TargetingConditions.f_26872_.m_148354_().m_26883_((double) this.range))) {
                    this.onHitEntity(entity, (EntityHitResult) ray);
                }
            }
        }

        // Block effects are attempted every tick the ray hits a block, but both helpers act only
        // on ticks divisible by 5, giving one explosion and splash every 5 ticks.
        if(ray.m_6662_() != HitResult.Type.MISS && !entity.m_9236_().f_46443_ && this.getCurrentTick(entity)  > 0) {
            // Explosions are skipped entirely when the disableAbilityGrief rule is on, while the
            // splash damage below still applies.
            if (ray instanceof BlockHitResult && !LegendsGameRules.isEnabled(entity.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
                this.onHitBlock(entity, (BlockHitResult)ray);
            }
            if (ray instanceof BlockHitResult) {
                this.onHitBlockDamage(entity, (BlockHitResult)ray);
            }

        }
        // Ticks 21 to 29 hit the ray target every tick as the initial burst; none of these is a
        // multiple of 15, so this block and the periodic one never fire on the same tick.
        if(ray.m_6662_() != HitResult.Type.MISS && !entity.m_9236_().f_46443_ && this.getCurrentTick(entity)  > 20 && this.getCurrentTick(entity) < 30) {
            if (ray instanceof EntityHitResult entityHitResult && entity instanceof Player player && ((EntityHitResult) ray).m_82443_() instanceof LivingEntity living) {
                if (((EntityHitResult) ray).m_82443_() != entity && !entity.m_7307_(((EntityHitResult) ray).m_82443_()) && (!(((EntityHitResult) ray).m_82443_() instanceof ArmorStand) || !((ArmorStand) entityHitResult.m_82443_()).m_31677_()) && player.m_21040_(living, TargetingConditions.f_26872_.m_148354_().m_26883_((double) this.range))) {
                    this.onHitEntity(entity, (EntityHitResult) ray);
                }
            }
        }

        // Every second, damage living entities lying along the beam's line of sight
        if( entity instanceof Player player && (!entity.m_9236_().f_46443_ && this.getCurrentTick(entity)  > 20 && this.getCurrentTick(player) % 20 == 0)) {
            // The sweep runs on ticks that are multiples of 20, so at 60, 120 and the like a
            // target already damaged by the periodic ray block can be damaged again here.
            Vec3 eye = entity.m_20299_(1.0F);
            Vec3 look = entity.m_20252_(1.0F).m_82541_();
            double maxDist = distance;
            // The search box is the caster's bounding box extended along the look vector by the
            // ramped distance and grown 0.4 on each axis; candidates are then narrowed by angle.
            AABB searchBox = entity.m_20191_().m_82369_(look.m_82490_(maxDist)).m_82377_(0.4, 0.4, 0.4);
            for (LivingEntity target : entity.m_9236_().m_45976_(LivingEntity.class, searchBox)) {
                if(!entity.m_142582_(target) || target == entity || !target.m_6084_() || entity.m_7307_(target)){
                    continue;
                }
                if(target instanceof ArmorStand armorStand && armorStand.m_31677_()){
                    continue;
                }
                Vec3 toTarget = target.m_20299_(1.0F).m_82546_(eye);
                double dist = toTarget.m_82553_();
                // Targets farther than the beam or practically at the eye are skipped; the lower
                // bound also keeps the normalisation below from working on a near-zero vector.
                if (dist > maxDist || dist < 0.001) continue;
                Vec3 dirToTarget = toTarget.m_82541_();
                // A dot product of at least 0.99 between unit vectors keeps only targets within
                // roughly 8 degrees of the look direction.
                double dot = dirToTarget.m_82526_(look);
                if (dot >= 0.99 && player.m_142582_(target)) {
                    // Knockback, slowing effect and sound follow only when m_6469_ reports the
                    // damage landed; STAGGERED is added only while ARMOR_OVERDRIVE is active.
                    if(target.m_6469_(SuperHeroesDamageSource.unibeam(target.m_9236_(), target, player, 40, true, false), this.getDamage(entity)) && !target.m_9236_().f_46443_){
                        DamageHelper.knockback(target, player, 2.5F);
                        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 6);
                        if(EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())){
                            LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 40, 1);
                        }
                        LegendsSounds.playSoundAtEntity(target, SuperHeroesSounds.REPULSOR_IMPACT, 1.0F, 1.0F);
                    }
                }
            }
        }

    }

    public void resetTicks(LivingEntity entity, boolean playSounds) {
        // After the base reset, an ability that is still active gets its end animation, grounded
        // or flight by m_20096_.
        super.resetTicks(entity, playSounds);
        if(entity instanceof Player player && this.isActive(player)) {
            if(player.m_20096_()) {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.UNIBEAM_END);
            }else{
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.UNIBEAM_FLIGHT_END);
            }
        }

    }

    /**
     * Direct ray hit: full getDamage, knockback 1.0, f_19597_ for 40 ticks at level 6 and
     * STAGGERED always, all only when m_6469_ succeeds on the non-f_46443_ side.
     */
    private void onHitEntity(LivingEntity entity, EntityHitResult mop) {
        if(mop.m_82443_() instanceof LivingEntity living && living.m_6469_(SuperHeroesDamageSource.unibeam(entity.m_9236_(), living, entity, 40, true, false), this.getDamage(entity)) && !living.m_9236_().f_46443_){
            DamageHelper.knockback(living, entity, 1.0F);
            LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 6);
            LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 40, 1);
            LegendsSounds.playSoundAtEntity(living, SuperHeroesSounds.REPULSOR_IMPACT, 1.0F, 1.0F);


        }
    }

    /**
     * Explodes at the exact ray hit point with power 3; the interaction becomes NONE when the
     * grief rule is on and BLOCK otherwise.
     */
    private void onHitBlock(LivingEntity entity, BlockHitResult result) {
        if (entity != null && result != null) {
            if (entity.m_9236_().f_46443_) {
                return;
            }

            if(this.getCurrentTick(entity)  % 5 == 0) {
                Vec3 hit = result.m_82450_();
                double x = hit.f_82479_;
                double y = hit.f_82480_;
                double z = hit.f_82481_;
                float explosionPower = 3.0F;
                Level.ExplosionInteraction interaction;
                if (LegendsGameRules.isEnabled(entity.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
                    interaction = Level.ExplosionInteraction.NONE;
                } else {
                    interaction = Level.ExplosionInteraction.BLOCK;
                }

                entity.m_9236_().m_254849_(entity, x, y, z, explosionPower, interaction);
            }

        }
    }

    /**
     * Splash damage around the block impact: living entities within 6 blocks on each axis of the
     * hit point take half of getDamage, so 7.5 at the base 15, using the unibeam source with its
     * two flags swapped from the direct hit.
     */
    private void onHitBlockDamage(LivingEntity entity, BlockHitResult result) {
        if (entity != null && result != null) {
            if (entity.m_9236_().f_46443_) {
                return;
            }

            if(this.getCurrentTick(entity)  % 5 == 0) {
                Vec3 hit = result.m_82450_();
                double x = hit.f_82479_;
                double y = hit.f_82480_;
                double z = hit.f_82481_;

                if(entity instanceof Player player){
                    for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, new AABB(hit, hit).m_82400_(6.0))) {
                        // The same exclusions as the ray hit apply here: m_142582_ towards the
                        // player, not the player, not allied, not a flagged ArmorStand; m_6469_ is
                        // checked last, so excluded entities take no damage.
                        if (player.m_142582_(living) && (living != player && !player.m_7307_(living) && (!(living instanceof ArmorStand) || !((ArmorStand)living).m_31677_())) && living.m_6469_(SuperHeroesDamageSource.unibeam(living.m_9236_(), living, player, 40, false, true), this.getDamage(player) / 2)) {
                            LegendsSounds.playSoundAtEntity(living, SuperHeroesSounds.REPULSOR_IMPACT, 1.0F, 1.0F);
                            if(!living.m_9236_().f_46443_) {
                                // Splash victims get a weaker f_19597_ (level 4, 40 ticks) and
                                // m_20254_(4) instead of knockback.
                                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 4);
                                living.m_20254_(4);
                            }
                        }
                    }
                }


            }

        }
    }

    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        // Drawn only after tick 20, when the start animation has finished.
        if (this.isActive(event.getLivingEntity()) && event.getLivingEntity() instanceof AbstractClientPlayer player && this.getCurrentTick(event.getLivingEntity()) > 20) {
            Color color = this.getEffectColor(event.getLivingEntity());
            float alpha = this.getAlpha(player, event.getPartialTicks());
            // Third-person length ramps at 10 per tick from tick 20, passed to Mth.m_14036_ with
            // bounds 0 and range * 2, and is otherwise range * 2, which is 100 at the default
            // range.
            double distance = this.getCurrentTick(event.getLivingEntity()) < this.relativeMax ? (double)Mth.m_14036_((float)((this.getCurrentTick(event.getLivingEntity()) - 20) * 10), 0.0F, this.range * 2.0F) : (double)(this.range * 2.0F);
            event.getPoseStack().m_85836_();
            if (event.getRenderer() instanceof PlayerRenderer renderer) {
                // The last argument is 1 when m_21205_().m_41619_() is false and either
                // MjolnirItem or StormbreakerItem reports hasItem, otherwise 0.
                SuperHeroesClientUtil.drawUnibeam(event.getPoseStack(), event.getMultiBufferSource(), renderer, player, event.getPackedLight(), distance, 3.0F, 1, color, alpha, !player.m_21205_().m_41619_() && (MjolnirItem.hasItem(player) || StormbreakerItem.hasItem(player)) ? 1.0F : 0.0F);
            }

            event.getPoseStack().m_85849_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);

        // First-person beam starts after tick 20 like the third-person one.
        if(this.isActive(player) && this.getCurrentTick((LivingEntity)player) > 20){
            float alpha = this.getAlpha(player, event.getPartialTick());
            HitResult ray = EntityHelper.getPosLookingAt(player, this.getRange(player));
            // Length follows the actual distance from the eye to the ray hit point, so the drawn
            // beam stops at a wall instead of always showing the full range.
            double distance = this.getCurrentTick((LivingEntity)player) < this.relativeMax ? Mth.m_14008_((double)((this.getCurrentTick((LivingEntity)player)- 15) * 10), (double)0.0F, player.m_146892_().m_82554_(ray.m_82450_())) : player.m_146892_().m_82554_(ray.m_82450_());
            // Box spans 0 to 0.27 on x, -0.27 to -0.1 on y and from 0 back to -distance on z, then
            // grows by 0.04125 on every side.
            AABB box = new AABB((double)0.27F, -0.1, (double)0.0F, (double)0.0F, -0.27, -distance).m_82400_(0.04125);
            Color color = this.getEffectColor((LivingEntity)player);
            SuperHeroesClientUtil.drawFirstPersonUnibeam(event.getPoseStack(), event.getMultiBufferSource(), player, event.getPackedLight(), distance, (float)1.0, 1, color, alpha);
            // The loop runs exactly once; each pass offsets by (-0.15, -0.35, -1.1) and draws a
            // white core at full alpha plus a box grown another 0.03125 in the effect color at
            // half alpha.
            for(int i = 0; i < 1; ++i) {
                event.getPoseStack().m_85836_();
                event.getPoseStack().m_85837_((double)-0.15F, -0.35, (double)-1.1F);
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box, 1.0F, 1.0F, 1.0F, alpha, event.getPackedLight());
                LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box.m_82400_(0.03125F), (float)this.getEffectColor((LivingEntity)player).getRed() / 255.0F, (float)this.getEffectColor((LivingEntity)player).getGreen() / 255.0F, (float)this.getEffectColor((LivingEntity)player).getBlue() / 255.0F, alpha * 0.5F, event.getPackedLight());
                event.getPoseStack().m_85849_();
            }
        }
    }

    @Override
    public float getAlpha(LivingEntity entity, float partialTicks) {
        return Mth.m_14036_((this.getPrevTick(entity)+ ((float)this.getCurrentTick(entity) - (float)this.getPrevTick(entity)) * partialTicks) / (float)this.relativeMax, 0.0F, 1.0F);
    }

    public Color getEffectColor(LivingEntity entity) {
        // Characters that implement IIronMan supply their own beam color; every other character
        // gets LegendsColor.YELLOW.
        LegendsCharacter character = EntityHelper.getCharacter(entity, LegendsCharacter.class);
        if (character instanceof IIronMan){
            IIronMan ironMan = (IIronMan) character;
            return ironMan.getEffectColor(entity);
        }
        return LegendsColor.YELLOW;
    }
}
