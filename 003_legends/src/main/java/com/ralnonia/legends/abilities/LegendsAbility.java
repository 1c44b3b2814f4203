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
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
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
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/**
 * Class for adding abilities that execute on a constant per tick(ish) basis
 */
@SuppressWarnings({"unused", "NullableProblems"})
public abstract class LegendsAbility extends MobEffect
{
	//-------------------------------------------------------------------------------
	// Class Variables
	/// ////////////////////////////////////////////////////////////////////////////
	
	// - Ability variables -
	private String id;
	// The grouping category, separate from executionType, which says how the ability runs.
	private AbilityCategory type;
	/** How the ability is executed. */
	private AbilityType executionType;
	
	/// ////////////////////////////////////////////////////////////////////////////
	// Class Constructor
	//-------------------------------------------------------------------------------
	
	/**
	 * Creates a new {@link LegendsAbility} without an execution type.
	 * @param name The Ability's name.
	 * @param category The mob effect category.
	 * @param type The category the ability lies in
	 */
	public LegendsAbility
	(
		String name,
		MobEffectCategory category,
		AbilityCategory type
	)
	{
		// Both constructors pass the same second argument, so every ability gets that value.
		super(category, -1);
		id = name;
		this.type = type;
		// Without an execution type the ability reports NONE rather than null.
		this.executionType = AbilityType.NONE;
	}
	
	public LegendsAbility(String id, MobEffectCategory category, AbilityCategory type, AbilityType execution)
	{
		// The given execution type is stored as is, with no default for null.
		super(category, -1);
		this.id = id;
		this.type = type;
		this.executionType = execution;
	}
	
	/* Basic methods */
	@Override
	public double m_7048_(int multiply, AttributeModifier attributeModifier)
	{
		// Defers to the base effect, which scales the modifier's amount by the amplifier.
		return super.m_7048_(multiply, attributeModifier);
	}
	
	public LegendsAbility addAttributeModifier(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation)
	{
		// This must call the super version directly. The m_19472_ override below forwards here, so
		// calling the overridden one would recurse until the stack overflows.
		super.m_19472_(attribute, uuid, amount, operation);
		// Returns this so modifier calls can be chained while keeping the LegendsAbility type.
		return this;
	}
	
	public String getAbilityID()
	{ return this.id; }

	public String getAbbreviatedName()
	{
		// Empty by default; subclasses return their own short name.
		return "";
	}

	public AbilityCategory getCategoryType()
	{ return this.type; }

	public AbilityType getType()
	{ return executionType;}

	/**
	 * Allows you to have the icon for the ability be visible. By default, this is false.
	 * @return Whether the ability should be visible.
	 */
	public boolean shouldRenderIcon()
	{ return false; }

	/**
	 * Returns a boolean on the ability's anticleanse state.
	 * @return Whether this ability can be cleansed or not.
	 */
	public boolean canBeCleansed()
	{ return false; }
	
	/**
	 * Called when the data is updated.
	 */
	public void onDataUpdated(LegendsData<?> data)
	{ /* NO-OP */ }

	/**
	 * Plays a client-side sound to the player that has this effect.
	 *
	 * @param player The local player
	 * @param pitch The sound's pitch
	 * @param isEnding whether this effect is ending.
	 */
	@OnlyIn(Dist.CLIENT)
	public void playClientSound(LocalPlayer player, float pitch, boolean isEnding){
	}

	/**
	 * Used to explain the ability's purpose.
	 */
	public List<Component> getDescription()
	{ return new ArrayList<>(); }
	
	/* Keybinding methods */
	
	/**
	 * Used to mark an ability that executes on a per-tick basis with a hotkey value of that keypress.
	 * @return the value of the desired key
	 */
	public int getKey(LivingEntity player)
	{ return -1; }
	
	/**
	 * @param player The player pressing the keys
	 */
	public void onKeyInput(Player player, Map<Integer, Boolean> bonusFlags)
	{ /* NO-OP */ }

	/**
	 * What happens when a key is input. This boolean provides states for the depressed keys.
	 * @param prevInputs The previous input states.
	 * @param inputs The current input states.
	 */
	public void onKeyInput(Player player, Map<Integer, Boolean> prevInputs, Map<Integer, Boolean> inputs)
	{
		// Only the current inputs are forwarded, so subclasses that override the two-argument form
		// never see prevInputs. Override this one to react to changes between frames.
		onKeyInput(player, inputs);
	}
	
	/* Event bus methods */
	
	/**
	 * What happens when startTracking is called.
	 * @param event Instance of the {@link PlayerEvent.StartTracking} that activated this method.
	 * @param trackedEntity The tracked entity.
	 */
	public void startTracking(PlayerEvent.StartTracking event, LivingEntity trackedEntity)
	{ /* NO-OP */ }
	
	/**
	 * Called on the living entity's tick
	 */
	public void update(LivingEvent.LivingTickEvent event)
	{ /* NO-OP */ }
	
	/**
	 * Called on the player's tick
	 */
	public void tick(TickEvent.PlayerTickEvent event)
	{ /* NO-OP */ }
	
	/** Called when the entity jumps. */
	public void onJump(LivingEvent.LivingJumpEvent event)
	{ /* NO-OP */ }
	
	
	/**
	 * What happens when an entity falls.
	 * @param fallEvent The fall event object, use that for the event.
	 */
	public void onFall(LivingFallEvent fallEvent)
	{ /* NO-OP */ }

	/**
	 * What happens when an LivingHurtEvent is broadcasted. Use the parameter object you use to get further parameters on this
	 * @param event The {@link LivingHurtEvent} object that triggers this method.
	 */
	public void onHurt(LivingHurtEvent event)
	{ /* NO-OP */ }

	/**
	 * What happens when an LivingHealEvent is broadcasted. Use the parameter object you use to get further parameters on this
	 * @param event The {@link LivingHealEvent} object that triggers this method.
	 */
	public void onHeal(LivingHealEvent event)
	{ /* NO-OP */ }
	
	/**
	 * What happens when the player attacks anything.
	 * @param event The {@link AttackEntityEvent} object that triggers this method. 
	 */
	public void onPlayerAttack(AttackEntityEvent event)
	{ /* NO-OP */ }
	
	/** Left clicking a block. */
	public void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock e)
	{ /* NO-OP */ }

	// Called with block collision events; the default does nothing.
	public void onBlockCollision(BlockCollisionEvent bcE)
	{/* NO-OP */}
	
	/* Render Methods. */
	/** Sets up the animation on the model. */
	@OnlyIn(Dist.CLIENT)
	public void setupAnimation(SetupAnimationEvent mapEvent)
	{ /* NO-OP */ }
	
	/** RenderPlayerEvent.Pre override */
	@OnlyIn(Dist.CLIENT)
	public void renderPlayerPre(RenderPlayerEvent.Pre Event)
	{ /* NO-OP */ }
	
	/** RenderPlayerEvent.Post override */
	@OnlyIn(Dist.CLIENT)
	public void renderPlayerPost(RenderPlayerEvent.Post Event)
	{ /* NO-OP */ }
	
	/** Abilities that have a RenderLayer override. */
	@OnlyIn(Dist.CLIENT)
	public void renderPlayerLayer(RenderLayerEvent.Player Event)
	{ /* NO-OP */ }

	/** Renders the armor layer before it happens. */
	@OnlyIn(Dist.CLIENT)
	public void renderArmorLayerPre(RenderLayerEvent.Armor.Pre LayerEvent)
	{ /* NO-OP */ }

	/** Renders the armor layer after it happens. */
	@OnlyIn(Dist.CLIENT)
	public void renderArmorLayerPost(RenderLayerEvent.Armor.Post LayerEvent)
	{ /* NO-OP */ }
	
	/** Called when the hand is rendered. */
	@OnlyIn(Dist.CLIENT)
	public void renderHand(RenderHandEvent renderHandEvent, Player localPlayer)
	{ /* NO-OP */ }
	
	/**
	 * Called before the player's hand is rendered.
	 * @param renderPlayerHandEvent The render player hand event
	 */
	@OnlyIn(Dist.CLIENT)
	public void renderPlayerHandPre(RenderPlayerHandEvent.Pre renderPlayerHandEvent)
	{ /* NO-OP */ }

	// Called after the player's hand is rendered, as the counterpart to renderPlayerHandPre.
	@OnlyIn(Dist.CLIENT)
	public void renderPlayerHandPost(RenderPlayerHandEvent.Post renderPlayerHandEvent)
	{/* NO-OP */}

	/**
	 * Client event to change the FOV of a player..
	 * @param e {@link net.minecraftforge.client.event.ComputeFovModifierEvent} param.
	 */
	@OnlyIn(Dist.CLIENT)
	public void fovModifier(ComputeFovModifierEvent e)
	{/* NO-OP*/}

	/**
	 * Renders whatever GUI overlay applies to the block view (the thing that's over the player's view when inside blocks)
	 * @param renderBlockScreenEffectEvent The object that houses all the things that make this activate.
	 */
	@OnlyIn(Dist.CLIENT)
	public void onRenderBlockOverlay(RenderBlockScreenEffectEvent renderBlockScreenEffectEvent)
	{/*No-OP */}
	
	
	/* -- Other things -- */
	public boolean isIgnoringGravity(LivingEntity living)
	{ return false; }
	
	// Every call routes through addAttributeModifier, so subclasses only need to override that
	// one. The returned effect is this ability.
	@Override
	public MobEffect m_19472_(Attribute attribute, String entityIDString, double multiply, AttributeModifier.Operation operation)
	{
		return addAttributeModifier(attribute, entityIDString, multiply, operation);
	}
}
