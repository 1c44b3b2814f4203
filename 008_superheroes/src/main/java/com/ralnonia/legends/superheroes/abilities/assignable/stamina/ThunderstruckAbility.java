/*
 * Provides a stamina ability that, once switched on, charges the player's melee hits with an extra
 * shock strike and draws a lightning effect on the punching arm. onActivate arms the ability for a
 * very long duration. onPlayerAttack sets the per-entity attack flag and deals the bonus hit.
 * While that flag is set, update calls resetTicks every ten ticks, which starts a cooldown. Both
 * render hooks read the same per-entity tick counters to grow the bolt and fade it in over
 * relativeMax ticks, using getEffectColor for the tint.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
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
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ThunderstruckAbility extends LegendsAssignableAbility
{
	/**
	 * Flat bonus added on top of the attacker's melee damage in getDamage, and shown in the
	 * description.
	 */
	private int bolt_damage = 10;
    /**
     * Cooldown in ticks handed to setAbility on activation; resetTicks sets its own value of 15
     * instead.
     */
    private int cooldown = 20;
	/**
	 * Number of ticks over which the bolt length is capped and the alpha climbs from 0 to 1.
	 */
	private int relativeMax = 20;

	public ThunderstruckAbility(String name, MobEffectCategory type, AbilityCategory categoryType, AbilityType abilityType, int attributeCost)
	{
		super(name, type, categoryType, abilityType, attributeCost);
	}

	@Override
	public List<Component> getDescription()
	{
		List<Component> desc = new ArrayList<>();

		desc.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
		desc.add(Component.m_237113_((ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE) + this.getCategoryType().toString()));
		desc.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
		desc.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" +this.bolt_damage +" to Attack Damage"));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        desc.add(Component.m_237113_(" "));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Your target is struck by a jolt of esoteric lightning generated " +
                "from your punch."));

		return desc;
	}

    @Override
    public float getDamage(LivingEntity entity) {
        // Sums the entity's melee damage and the bolt bonus, so a melee damage of 7 gives 17.
        return (float) EntityHelper.getMeleeDamage(entity)+this.bolt_damage;
    }

    @Override
    public double getRange(LivingEntity entity) {
        return 3;
    }

    @Override
    public boolean isDrainingAttribute(LivingEntity entity) {
        return false;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keyPressMap)
    {
        // Activation needs stamina strictly above the cost plus 20; with a cost of 30, stamina
        // must exceed 50, and otherwise the call does nothing. Short.MAX_VALUE, which is 32767
        // ticks, is passed as the duration, so the ability ends through the attack reset path
        // rather than by timing out.
        if(AttributeHelper.getStamina(player) > getAttributeCost(player)+20)
            LegendsAbilities.setAbility(player, this, Short.MAX_VALUE, this.getDefaultCost(), this.getDamage(player), this.cooldown, (float) this.getRange(player));
    }

	@Override
	public void resetTicks(LivingEntity entity, boolean decreaseDuration) {
        // The base reset runs first, and the cooldown of 15 is applied after it.
        super.resetTicks(entity, decreaseDuration);
        this.setCooldown(entity, 15, true);
	}

    @SubscribeEvent
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Resets happen only after a hit has set the attack flag, so an armed but idle ability
        // keeps running.
        if(this.isActive(event.getEntity()) && this.getAttack(event.getEntity())){
            // Fires whenever the current tick is a multiple of 10, including tick 0.
            if(this.getCurrentTick(event.getEntity())%10 == 0)
                this.resetTicks(event.getEntity(), true);
        }
    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);
        // The bonus strike needs the ability to be active and the level check to pass, so one
        // punch lands a single extra hit.
        if(this.isActive(event.getEntity()) && !event.getEntity().m_9236_().m_5776_()){
            // Setting the attack flag is what lets update reset the ability and lets both render
            // hooks draw the bolt.
            this.setAttack(event.getEntity(), true, true);
            // The extra damage uses getDamage, which is melee damage plus the bonus, through a
            // shock damage source naming both target and attacker.
            event.getTarget().m_6469_(LegendsDamageSource.shock(event.getEntity().m_9236_(), event.getTarget(), event.getEntity(), 40, false, false), this.getDamage(event.getEntity()));
            DamageHelper.knockback(event.getTarget(), event.getEntity(), 5F);
            // Volume is 0.1 and pitch is 1.0.
            LegendsSounds.playSoundAtEntity(event.getEntity(), LegendsSounds.ELECTRIC_IMPACT, 0.1F, 1.0F);

        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        // Draws only for client-side player entities, which the arm-drawing helpers need.
        if(this.isActive(event.getLivingEntity()) && (event.getLivingEntity() instanceof AbstractClientPlayer player)){
            if(this.getAttack(event.getLivingEntity())){
                Color color = this.getEffectColor(event.getLivingEntity());
                float alpha = this.getAlpha(player, event.getPartialTicks());
                HitResult result = EntityHelper.getPosLookingAt(event.getLivingEntity(), this.getRange(event.getLivingEntity()));
                // For the first relativeMax ticks the bolt length is tick × 10, clamped between 0
                // and the distance to the looked-at point, so a point 2.5 away gives 0 at tick 0
                // and 2.5 from tick 1 on. After that the full distance is used.
                double distance = this.getCurrentTick(event.getLivingEntity()) < this.relativeMax? Mth.m_14008_(this.getCurrentTick(event.getLivingEntity())*10, 0, event.getLivingEntity().m_146892_().m_82554_(result.m_82450_())): event.getLivingEntity().m_146892_().m_82554_(result.m_82450_());
                // Each draw sits between a matched pair of pose stack calls, so its transforms
                // don't leak into later layers.
                event.getPoseStack().m_85836_();
                if(event.getRenderer() instanceof PlayerRenderer){
                    LegendsClientUtil.drawArmWithLightning(event.getPoseStack(), event.getMultiBufferSource(), (PlayerRenderer) event.getRenderer(), player, player.m_5737_(),
                            event.getPackedLight(), distance, 0.4F, 1, color, alpha, 0);
                }
                event.getPoseStack().m_85849_();

                // The extra overcharge visual appears only while the Warrior's Fury ability is
                // also active on this player.
                if(EntityHelper.isAbilityActive(player, SuperHeroesAbilities.WARRIORS_FURY.get())){
                    event.getPoseStack().m_85836_();
                    if(event.getRenderer() instanceof PlayerRenderer){
                        SuperHeroesClientUtil.renderOvercharge(event.getPoseStack(), event.getMultiBufferSource(), (PlayerRenderer) event.getRenderer(), player, event.getPackedLight(), 5.0, 0.2F, 1 , color, alpha);
                    }
                    event.getPoseStack().m_85849_();
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        if(this.isActive(player) && this.getAttack(player)){
            Color color = this.getEffectColor(player);
            float alpha = this.getAlpha(player, event.getPartialTick());
            HitResult result = EntityHelper.getPosLookingAt(player, this.getRange(player));
            // Same length rule as the third-person layer, so both views draw the same bolt.
            double distance = this.getCurrentTick(player) < this.relativeMax? Mth.m_14008_(this.getCurrentTick(player)*10, 0, player.m_146892_().m_82554_(result.m_82450_())): player.m_146892_().m_82554_(result.m_82450_());
            LegendsClientUtil.drawFirstPersonArmWithLightning(event.getPoseStack(), event.getMultiBufferSource(), player, player.m_5737_(),
                    event.getPackedLight(), distance, 0.4F, 1, color, alpha);
        }
    }

    @Override
    public float getAlpha(LivingEntity entity, float partialTicks) {
        // Interpolates between the previous and current tick by partialTicks, then divides by
        // relativeMax and clamps to 0–1. With prev 4, current 5 and partial 0.5 this gives 4.5 /
        // 20 = 0.225, and from tick 20 on the result is 1.
        return Mth.m_14036_(((float) this.getPrevTick(entity) +((float)(this.getCurrentTick(entity)-this.getPrevTick(entity))*partialTicks)) / (float)this.relativeMax, 0, 1.0F);
    }

    public Color getEffectColor(LivingEntity entity) {
        // Characters that implement ILightningModifier supply their own colour, and any other
        // entity gets light blue.
        if(EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof ILightningModifier iLightningModifier)
            return iLightningModifier.getEffectColor();
        else
            return LegendsColor.LIGHT_BLUE;
    }

}
