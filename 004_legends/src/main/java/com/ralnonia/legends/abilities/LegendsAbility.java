/*
 * Turns a game status effect into an ability that carries a string ID, an ability category and an
 * execution type, and gives every in-game event a hook that does nothing until a subclass
 * overrides it. Client-only hooks are marked so they exist only on the client side. Attribute
 * modifiers pass through addAttributeModifier, which returns the ability so calls can be chained.
 * sendEffectToTracker lets a subclass resend its effect instance to a player who starts tracking
 * the holder, and startTracking is where a subclass would call it.
 */
package com.ralnonia.legends.abilities;

import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.data.LegendsData;
import com.ralnonia.legends.events.BlockCollisionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.client.event.RenderBlockScreenEffectEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public abstract class LegendsAbility extends MobEffect {

	/**
	 * Read through getAbilityID; subclasses derive per-player data keys from it, so two abilities
	 * sharing an ID would share that data.
	 */
	private String id;
	private AbilityCategory type;
	private AbilityType executionType;
	
	/**
	 * For abilities with no execution type; getType then reports AbilityType.NONE.
	 */
	public LegendsAbility(String name,MobEffectCategory typeIn,AbilityCategory type) {
		super(typeIn, -1);
		this.id = name;
		this.type = type;
		this.executionType = AbilityType.NONE;
	}

	public LegendsAbility(String name,MobEffectCategory typeIn,AbilityCategory type,AbilityType executionType) {
		super(typeIn, -1);
		this.id = name;
		this.type = type;
		this.executionType = executionType;
	}
	
    /**
     * Defers to the base effect, which scales the modifier's amount by the amplifier.
     */
    public double m_7048_(int amplifier, AttributeModifier modifier) {
    	return super.m_7048_(amplifier, modifier);
    }   
    
    /**
     * Calls the base method on super rather than this, because m_19472_ is overridden below to
     * come back here; going through this would recurse until the stack overflows. Returns this so
     * registrations can be chained with the LegendsAbility type kept.
     */
    public LegendsAbility addAttributeModifier(Attribute attribute, String uuid, double modifier, AttributeModifier.Operation op) {
    	super.m_19472_(attribute, uuid, modifier, op);
    	return this;
    }
    
    public String getAbilityID() {
    	return id;
    }
    
    /**
     * Empty by default; subclasses supply a short name if they need one.
     */
    public String getAbbreviatedName() {
    	return "";
    }
      
    public AbilityCategory getCategoryType() {
    	return this.type;
    }
    
    public AbilityType getType() {
    	return this.executionType;
    }
    
    public boolean shouldRenderIcon() { return false; }
    
    public boolean canBeCleansed() { return false; }
    
    public void onDataUpdated(LegendsData<?> dataManager) {}
    
    @OnlyIn(Dist.CLIENT)
    public void playClientSound(LocalPlayer localPlayer,float pitch,boolean isEndingSound) {}
    
    /**
     * Returns a fresh list on each call, so callers such as the weapon wheel can append to or copy
     * the result without changing later results.
     */
    public List<Component> getDescription() {
    	return new ArrayList<>();
    }
    
    /**
     * Returns -1 unless a subclass binds the ability to a key; key handlers look this value up in
     * their pressed-key maps.
     */
    public int getKey(LivingEntity player) {
    	return -1;
    }
    
    public void onKeyInput(Player player,Map<Integer,Boolean> map) {}
    /**
     * By default the previous key state is dropped and the call goes to the two-argument form, so
     * a subclass that only needs current key state can override just that one.
     */
    public void onKeyInput(Player player,Map<Integer,Boolean> prevMap,Map<Integer,Boolean> map) { onKeyInput(player,map); }
    
    public void startTracking(PlayerEvent.StartTracking event,LivingEntity player) {}
    
    /**
     * Does nothing when the holder lacks this effect or the tracking entity is not a server
     * player. Otherwise it sends an effect update packet carrying the holder's entity ID and
     * current effect instance, so the new tracker learns of an effect it was not present to
     * receive.
     */
    protected void sendEffectToTracker(PlayerEvent.StartTracking event,LivingEntity player) {
    	MobEffectInstance effect = player.m_21124_(this);
    	if(effect != null) {
    		if(event.getEntity() instanceof ServerPlayer tracker) {
    			tracker.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(player.m_19879_(),effect));
    		}
    	}
    }
    
    public void update(LivingEvent.LivingTickEvent event) {}
    
    public void tick(TickEvent.PlayerTickEvent event) {}
    
    public void onJump(LivingEvent.LivingJumpEvent event) {}
    public void onFall(LivingFallEvent event) {}
    
    public void onHurt(LivingHurtEvent event) {}
    
    public void onHeal(LivingHealEvent event) {}
    
    public void onPlayerAttack(AttackEntityEvent event) {}
    
    public void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {}
    
    public void onBlockCollision(BlockCollisionEvent event) {}
    
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {}
    
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPre(RenderPlayerEvent.Pre event) {}
    
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPost(RenderPlayerEvent.Post event) {}
    
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerLayer(RenderLayerEvent.Player event) {}
    
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPre(RenderLayerEvent.Armor.Pre event) {}
    
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {}
    
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event,Player player) {}
    
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPre(RenderPlayerHandEvent.Pre event) {}
    
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {}
    
    @OnlyIn(Dist.CLIENT)
    public void fovModifier(ComputeFovModifierEvent event) {}
    
    @OnlyIn(Dist.CLIENT)
    public void setupCamera(ViewportEvent.ComputeCameraAngles event) {}
    
    @OnlyIn(Dist.CLIENT)
    public void onRenderBlockOverlay(RenderBlockScreenEffectEvent event) {}
    
    /**
     * False by default; a subclass returns true to mark the holder as not subject to gravity while
     * the ability is active.
     */
    public boolean isIgnoringGravity(LivingEntity player) { return false; }

    /** Called when an attack on the holder is attempted; abilities that answer it override this. */
    public void onAttackAttempt(Player player) {}
    
    /**
     * Both the base method name and addAttributeModifier end in the same place, so a subclass that
     * overrides addAttributeModifier also sees modifiers added through the base name.
     */
    @Override
    public MobEffect m_19472_(Attribute pAttribute, String pUuid, double pAmount,AttributeModifier.Operation pOperation) {
       return addAttributeModifier(pAttribute,pUuid,pAmount,pOperation);
    }
	
}
