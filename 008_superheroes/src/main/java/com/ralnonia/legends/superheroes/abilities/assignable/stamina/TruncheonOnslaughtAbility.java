/*
 * A stamina ability whose behaviour depends on which truncheon weapon the player holds. onActivate
 * picks a duration and cooldown for the first matching weapon and registers them through
 * LegendsAbilities.setAbility. update then runs on every living tick, using getCurrentTick and
 * isActive to time animations, sounds and swings and to hurt nearby targets while the ability is
 * active. The two client render hooks draw the taser shockwave during ticks 5 to 14 while the
 * player is on the ground, coloured by getEffectColor. The fields duration, damage, cooldown and
 * range are shared by the description, activation and tick code.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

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
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.items.TruncheonItem;
import com.ralnonia.legends.superheroes.items.TruncheonNunchucksItem;
import com.ralnonia.legends.superheroes.items.TruncheonStaffItem;
import com.ralnonia.legends.superheroes.items.TruncheonTaserItem;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.LegendsTextFormat;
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
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class TruncheonOnslaughtAbility extends LegendsAssignableAbility {

    /**
     * Active time in ticks for the plain truncheon and nunchucks; the staff and taser pass their
     * own lengths in onActivate.
     */
    private int duration = 25;
    /**
     * Passed to setAbility as the ability's damage and shown in the description; the hits in
     * update read getDamage(player) rather than this field.
     */
    private int damage=15;
    /**
     * Set in the constructor to duration plus 100, so 125 ticks by default; the description shows
     * only the 100 ticks beyond the active time.
     */
    private int cooldown;

    /**
     * Base reach in blocks, set to 3 in the constructor. Staff and grounded taser hits add 3 to
     * it, and the render hooks use it to cap effect scale.
     */
    private float range;

    /**
     * Tick below which the render hooks grow the effect as tick times 2; from this tick on they
     * use the full size.
     */
    private int relativeMax = 10;

    public TruncheonOnslaughtAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        cooldown = duration+100;
        range = 3;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.literal(ChatFormatting.GRAY+ this.getDisplayName().getString()));
        list.add(Component.literal(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+this.getCategoryType().toString()));
        list.add(Component.literal(ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+this.getType().toString()));
        list.add(Component.literal(ChatFormatting.GRAY+"Cost: "+ ChatFormatting.BLUE+this.getDefaultCost()));
        list.add(Component.literal(ChatFormatting.GRAY+"Damage: "+ ChatFormatting.BLUE+damage));
        list.add(Component.literal(ChatFormatting.GRAY+"Duration: "+ChatFormatting.BLUE+BookOfLegends.getTimeConverstion(duration)));
        // cooldown minus duration is 125 minus 25, so the time shown is 100 ticks. The staff and
        // taser extras of 100 and 60 ticks appear only in the text lines below, as 5 and 3
        // seconds.
        list.add(Component.literal(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+BookOfLegends.getTimeConverstion(cooldown-duration)));
        list.add(Component.literal(ChatFormatting.GRAY+"Range: " + ChatFormatting.BLUE + range));
        list.add(Component.literal(" "));
        list.add(Component.literal(ChatFormatting.WHITE+"Truncheon Onslaught:"+ LegendsTextFormat.gray +"  Use one of the following Truncheon's to inflict damage upon your foes."));
        list.add(Component.literal(ChatFormatting.DARK_PURPLE+"Truncheon:"+ LegendsTextFormat.gray +"  Perform a rapid combo attack dealing consecutive hits to enemies."));
        list.add(Component.literal(ChatFormatting.DARK_PURPLE+"Truncheon Staff:"+ LegendsTextFormat.gray +"  Perform a sweeping attack that trips and knocks back multiple enemies. Range +3. Adds 5 seconds to cooldown."));
        list.add(Component.literal(ChatFormatting.DARK_PURPLE+"Truncheon Nunchucks:"+ LegendsTextFormat.gray +"  Perform a flurry attack that hits multiple enemies quickly."));
        list.add(Component.literal(ChatFormatting.DARK_PURPLE+"Truncheon Taser:"+ LegendsTextFormat.gray +"  Perform a shockwave attack that slows enemies in a radius. Range +3. Adds 3 seconds to cooldown."));
        return list;
    }

    /**
     * Returns the field unchanged, so every entity gets the same base reach. The taser hit range
     * and renderHand's look distance both build on this value.
     */
    @Override
    public double getRange(LivingEntity entity) {
        return range;
    }

    /**
     * Checks the weapons in a fixed order and the first match wins, so a player holding more than
     * one truncheon type gets the earliest branch's timings. Nothing is registered when the main
     * hand is empty or no truncheon is found; only a ServerPlayer is then told why.
     */
    public void onActivate(Player player, Map<Integer, Boolean> holdingKey) {
        if(!player.getMainHandItem().isEmpty() && TruncheonItem.hasItem(player)){
            LegendsAbilities.setAbility(player,this,duration,this.getDefaultCost(),damage,cooldown,range);
        }
        else if(!player.getMainHandItem().isEmpty() && TruncheonStaffItem.hasItem(player)){
            // The staff acts for just 10 ticks, and its cooldown is 125 plus 100, which is 225
            // ticks.
            LegendsAbilities.setAbility(player,this,10,this.getDefaultCost(),damage,cooldown+100,range);
        }
        else if(!player.getMainHandItem().isEmpty() && TruncheonNunchucksItem.hasItem(player)){
            LegendsAbilities.setAbility(player,this,duration,this.getDefaultCost(),damage,cooldown,range);
        }
        else if(!player.getMainHandItem().isEmpty() && TruncheonTaserItem.hasItem(player)){
            // The taser acts for 20 ticks, long enough to cover the tick 5 to 14 shockwave window,
            // and its cooldown is 125 plus 60, which is 185 ticks.
            LegendsAbilities.setAbility(player,this,20,this.getDefaultCost(),damage,cooldown+60,range);
        }
        else if(player instanceof ServerPlayer)
            ((ServerPlayer) player).sendSystemMessage(Component.literal("Must have weapon equipped to perform task.").withStyle(ChatFormatting.RED, ChatFormatting.ITALIC));
    }

    /**
     * Runs for every living entity, but only players get the weapon logic. Branches follow the
     * same weapon order as onActivate, so the behaviour on each tick matches the timings that were
     * registered.
     */
    @Override
    @SubscribeEvent
    public void update(LivingEvent.LivingTickEvent event){
        // The parent runs first, so getCurrentTick and isActive hold this tick's state before the
        // checks below read them.
        super.update(event);
        if(event.getEntity() instanceof Player player){
            if(TruncheonItem.hasItem(player)) {
                // Each exact tick check fires once per activation. With a 25 tick duration, the
                // plain truncheon plays its combo on tick 1, then alternates hand swings on ticks
                // 3, 4, 12 and 20.
                if(getCurrentTick(player)==1){
                    AnimationHelper.playAnimation(player, SuperHeroesAnimations.DUAL_COMBO);
                }
                if(getCurrentTick(player)==3) {
                    LegendsSounds.playSoundAtEntity(player,LegendsSounds.SWING,0.8f,1);
                    player.swing(InteractionHand.MAIN_HAND);
                }
                if(getCurrentTick(player)==4) {
                    LegendsSounds.playSoundAtEntity(player,LegendsSounds.SWING,0.8f,1);
                    player.swing(InteractionHand.OFF_HAND);
                }
                if(getCurrentTick(player)==12){
                    LegendsSounds.playSoundAtEntity(player,LegendsSounds.SWING,0.8f,1);
                    player.swing(InteractionHand.MAIN_HAND);
                }
                if(getCurrentTick(player)==20){
                    LegendsSounds.playSoundAtEntity(player,LegendsSounds.SWING,0.8f,1);
                    player.swing(InteractionHand.OFF_HAND);
                }
                // Targets are searched and hit on every active tick, not only on swing ticks.
                // Repeated hurt calls land only when the target accepts the damage, so the number
                // of hits depends on how often the target can take damage.
                if(this.isActive(player)){
                    // inflate grows the player's bounding box by range on every side, so with
                    // range 3 this is a box reaching 3 blocks past the player's edges, not a
                    // sphere.
                    for(LivingEntity entity : player.level().getEntitiesOfClass(LivingEntity.class,player.getBoundingBox().inflate(range))) {
                        // Skips the user, allies, marker armour stands and the user's own tamed
                        // animals, and needs line of sight. This branch has no canAttack check,
                        // unlike the staff and nunchuck branches.
                        if(player.hasLineOfSight(entity) && entity!=player && !player.isAlliedTo(entity) && !(entity instanceof ArmorStand armorStand && armorStand.isMarker()) && !(entity instanceof TamableAnimal animal && animal.getOwner()==player)) {
                            // Effects are added only when hurt returns true, so a blocked or
                            // ignored hit slows nothing.
                            if(entity.hurt(player.level().damageSources().playerAttack(player),getDamage(player))) {
                                if (!entity.level().f_46443_) {
                                    LegendsAbilities.addEffect(entity, LegendsAbilities.GROUNDED.get(), 40, 1);
                                    LegendsAbilities.addEffect(entity, MobEffects.MOVEMENT_SLOWDOWN, 40, 2);
                                }
                            }
                        }
                    }
                }
            }
            else if(TruncheonStaffItem.hasItem(player)){
                // The staff's swing, animation and hits all sit inside isActive, so nothing
                // happens once its 10 ticks end.
                if(this.isActive(player)) {
                    if(getCurrentTick(player)==1){
                        AnimationHelper.playAnimation(player, SuperHeroesAnimations.STAFF_SWEEP);
                        LegendsSounds.playSoundAtEntity(player,LegendsSounds.SWING,0.8f,1);
                    }
                    if(getCurrentTick(player)==2) {
                        player.swing(InteractionHand.MAIN_HAND);
                    }
                    // Reach is range plus 3, which is 6 blocks with the default range. canAttack
                    // uses a targeting condition capped at the same distance.
                    for (LivingEntity entity : player.level().getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(range + 3))) {
                        if(player.hasLineOfSight(entity) && entity!=player && !player.isAlliedTo(entity) && !(entity instanceof ArmorStand armorStand && armorStand.isMarker()) && player.canAttack(entity, TargetingConditions.f_26872_.m_148354_().range(range + 3)) && !(entity instanceof TamableAnimal animal && animal.getOwner()==player)) {
                            if(entity.hurt(player.level().damageSources().playerAttack(player),getDamage(player))) {
                                // Knockback strength is 2 times 0.25, which is 0.5.
                                DamageHelper.knockback(entity, player, 2 * 0.25f);
                                if (!entity.level().f_46443_) {
                                    LegendsAbilities.addEffect(entity, LegendsAbilities.GROUNDED.get(), 40, 1);
                                    // Slowness and prone effects use amplifier 10 here, much
                                    // stronger than the amplifier 2 slowness of the truncheon and
                                    // nunchuck hits.
                                    LegendsAbilities.addEffect(entity, MobEffects.MOVEMENT_SLOWDOWN, 40, 10);
                                    LegendsAbilities.addEffect(entity, LegendsAbilities.PRONE.get(), 40, 10);

                                    // Only grounded players are popped up: jumpFromGround, then
                                    // 0.22 added to vertical speed, with the prone animation
                                    // played on them.
                                    if (entity instanceof Player player2 && player2.onGround()) {
                                        player2.jumpFromGround();
                                        player2.setDeltaMovement(player2.getDeltaMovement().f_82479_, player2.getDeltaMovement().f_82480_ + 0.22f, player2.getDeltaMovement().f_82481_);
                                        AnimationHelper.playAnimation(player2, LegendsAnimations.PRONE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else if(TruncheonNunchucksItem.hasItem(player)){
                if(getCurrentTick(player)==1){
                    AnimationHelper.playAnimation(player, SuperHeroesAnimations.NUNCHUCK_SPECIAL);
                    // Takes the item from the main hand and casts it to the nunchuck type. It
                    // relies on the main hand holding the nunchucks when tick 1 arrives.
                    ItemStack stack = player.getMainHandItem();
                    ((TruncheonNunchucksItem)stack.getItem()).nunchuckAbilityActive(player);
                }
                if(getCurrentTick(player)==2){
                    LegendsSounds.playSoundAtEntity(player,LegendsSounds.SWING,0.8f,1);
                    player.swing(InteractionHand.MAIN_HAND);
                }
                // The nunchuck swings fall on ticks 2, 6, 11 and 16, spaced about 5 ticks apart
                // for the flurry.
                if(getCurrentTick(player)==6){
                    LegendsSounds.playSoundAtEntity(player,LegendsSounds.SWING,0.8f,1);
                    player.swing(InteractionHand.OFF_HAND);
                }
                if(getCurrentTick(player)==11){
                    LegendsSounds.playSoundAtEntity(player,LegendsSounds.SWING,0.8f,1);
                    player.swing(InteractionHand.MAIN_HAND);
                }
                if(getCurrentTick(player)==16){
                    LegendsSounds.playSoundAtEntity(player,LegendsSounds.SWING,0.8f,1);
                    player.swing(InteractionHand.OFF_HAND);
                }
                if(this.isActive(player)){
                    for(LivingEntity entity : player.level().getEntitiesOfClass(LivingEntity.class,player.getBoundingBox().inflate(range))) {
                        // Same filter as the staff, but at base range, so 3 blocks by default,
                        // with amplifier 2 slowness and grounded effects on a hit.
                        if(player.hasLineOfSight(entity) && entity!=player && !player.isAlliedTo(entity) && !(entity instanceof ArmorStand armorStand && armorStand.isMarker()) && player.canAttack(entity, TargetingConditions.f_26872_.m_148354_().range(range)) && !(entity instanceof TamableAnimal animal && animal.getOwner()==player)) {
                            if(entity.hurt(player.level().damageSources().playerAttack(player),getDamage(player))) {
                                if (!entity.level().f_46443_) {
                                    LegendsAbilities.addEffect(entity, MobEffects.MOVEMENT_SLOWDOWN, 40, 2);
                                    LegendsAbilities.addEffect(entity, LegendsAbilities.GROUNDED.get(), 40, 1);
                                }
                            }
                        }
                    }
                }
            }
            else if(TruncheonTaserItem.hasItem(player)) {
                if(this.isActive(player)) {
                    if(getCurrentTick(player)==1) {
                        AnimationHelper.playAnimation(player, SuperHeroesAnimations.TASER_SHOCKWAVE);
                        LegendsSounds.playSoundAtEntity(player,LegendsSounds.SWING,0.8f,1);
                    }
                    if(getCurrentTick(player)==2) {
                        player.swing(InteractionHand.MAIN_HAND);
                    }
                    // The shockwave runs for ticks 5 through 14, which is 10 ticks inside the 20
                    // tick taser activation. The render hooks use the same window.
                    if(getCurrentTick(player)>=5  && getCurrentTick(player)<15) {

                        // The stun sound plays once, on tick 5, and only when the player starts on
                        // the ground.
                        if(player.onGround() && getCurrentTick(player)==5)
                            LegendsSounds.playSoundAtEntity(event.getEntity(), SuperHeroesSounds.TASER_STUN,0.6f,1);

                        // Range depends on footing. On the ground it is getRange plus 3, which is
                        // 6; in the air it is only 2.
                        double range1 = player.onGround() ? getRange(player)+3 : 2;
                        for (LivingEntity entity : player.level().getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(range1))) {
                            if (player.hasLineOfSight(entity) && entity != player && !player.isAlliedTo(entity) && !(entity instanceof ArmorStand armorStand && armorStand.isMarker()) && !(entity instanceof TamableAnimal animal && animal.getOwner()==player)) {
                                // The grounded path uses a shock damage source with getDamage and
                                // adds amplifier 5 slowness when the hit lands. Otherwise the
                                // airborne path deals a flat 5 as a normal player attack, with no
                                // effect.
                                if(player.onGround() && !entity.level().f_46443_) {
                                    if (entity.hurt(LegendsDamageSource.shock(entity.level(),entity,player,40,false,true), getDamage(player)))
                                        LegendsAbilities.addEffect(entity, MobEffects.MOVEMENT_SLOWDOWN, 40, 5);
                                } else {
                                    entity.hurt(player.level().damageSources().playerAttack(player), 5);
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event){
        super.renderArmorLayerPost(event);

        // Draws only in the same tick 5 to 14 window and grounded state as the damage logic, and
        // only for a client player holding the taser.
        if(this.isActive(event.getLivingEntity()) && getCurrentTick(event.getLivingEntity())>=5  && getCurrentTick(event.getLivingEntity())<15 && event.getLivingEntity().onGround()) {
            if (event.getLivingEntity() instanceof AbstractClientPlayer player && TruncheonTaserItem.hasItem(player)) {
                Color color = this.getEffectColor(event.getLivingEntity());
                float alpha = this.getAlpha(player, event.getPartialTicks());
                // With range 3, tick 5 gives 5 times 2, which is 10, clamped to 3. Ticks 10 and
                // later use range directly.
                double scale = getCurrentTick(event.getLivingEntity()) < relativeMax ? (double) Mth.clamp((float) getCurrentTick(event.getLivingEntity())*2, 0f, range) : range;
                // The pose is pushed before drawing and popped after, so any transforms done while
                // drawing stay local to this effect.
                event.getPoseStack().pushPose();

                if (event.getRenderer() instanceof PlayerRenderer playerRenderer) {
                    SuperHeroesClientUtil.renderStormStriker(event.getPoseStack(), event.getMultiBufferSource(), playerRenderer, player, event.getPackedLight(), scale, 0.2f, 1, color, alpha);
                }
                event.getPoseStack().popPose();
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event,player);

        // Runs under the same conditions as the third person effect, so both views show the
        // shockwave at the same time.
        if(TruncheonTaserItem.hasItem(player) && this.isActive(player) && getCurrentTick(player)>=5  && getCurrentTick(player)<15 && player.onGround()){
            Color color = getEffectColor(player);
            float alpha = this.getAlpha(player,event.getPartialTick());
            HitResult pos = EntityHelper.getPosLookingAt(player,this.getRange(player));
            // Scale is capped at the distance from the eyes to the looked-at point within
            // getRange. For example, tick 6 gives 12, and a wall 2.5 blocks away limits it to 2.5.
            double scale = getCurrentTick(player)<relativeMax ? Mth.clamp(getCurrentTick(player)*2,0,player.getEyePosition().distanceTo(pos.getLocation())) :player.getEyePosition().distanceTo(pos.getLocation());

            SuperHeroesClientUtil.renderFirstPersonStormStriker(event.getPoseStack(),event.getMultiBufferSource(),player,event.getPackedLight(),scale,0.2f,1,color,alpha);

        }
    }

    /**
     * Uses the colour of the player's LegendsCharacter when it implements ILightningModifier,
     * otherwise LIGHT_BLUE. Both render hooks draw with this colour.
     */
    public Color getEffectColor(LivingEntity entity){
        if(EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof ILightningModifier superhero)
            return superhero.getEffectColor();
        else
            return LegendsColor.LIGHT_BLUE;
    }

}
