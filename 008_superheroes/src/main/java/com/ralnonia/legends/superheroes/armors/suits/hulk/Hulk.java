package com.ralnonia.legends.superheroes.armors.suits.hulk;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.Affiliate;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsArmorMaterial;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.IClientPlayerAnim;
import com.ralnonia.legends.client.IPlayerAnim;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLivingAzSuit;
import com.ralnonia.legends.client.events.RenderLivingAzSuitHand;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.LegendsRenderRegistry;
import com.ralnonia.legends.client.renders.azurelib.LegendsAzEntityRenderer;
import com.ralnonia.legends.client.renders.azurelib.LegendsAzSuitData;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.RagedFrenzyAbility;
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.blocks.SuperHeroesBlocks;
import com.ralnonia.legends.superheroes.client.models.suits.hulk.BruceBannerModel;
import com.ralnonia.legends.superheroes.client.systems.misc.HulkPunchAnimations;
import com.ralnonia.legends.superheroes.client.systems.misc.HulkWallScalingClient;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.SkinUtil;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.HulkGammaGrowth;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.ICustomSize;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.RemotePlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@net.minecraftforge.fml.common.Mod.EventBusSubscriber(
		bus = net.minecraftforge.fml.common.Mod.EventBusSubscriber.Bus.FORGE,
		value = net.minecraftforge.api.distmarker.Dist.CLIENT
)
public class Hulk extends SuperHeroesSuit implements ICustomSize {

	/**
	 * Keyed by the ResourceLocation from m_108560_(). Entries are filled asynchronously by the
	 * skin callback in onPlayerRender and are never removed. A missing entry means the merged
	 * texture is not ready yet, and getCustomModelTexture then falls back to the plain skinless
	 * texture.
	 */
	private static final Map<net.minecraft.resources.ResourceLocation, net.minecraft.resources.ResourceLocation> HULK_SKINLESS = new HashMap<>();
	/**
	 * Always written together with HULK_SKINLESS in the same callback, so checking this map alone
	 * tells whether both merges have run.
	 */
	private static final Map<net.minecraft.resources.ResourceLocation, net.minecraft.resources.ResourceLocation> HULK_STARTUP_SKINLESS = new HashMap<>();

	private static final net.minecraft.resources.ResourceLocation GEO = new net.minecraft.resources.ResourceLocation("legends_superheroes", "geo/suits/hulk/hulk.geo.json");
	private static final net.minecraft.resources.ResourceLocation TEX = new net.minecraft.resources.ResourceLocation("legends_superheroes", "textures/suits/hulk/hulk.png");
	private static final net.minecraft.resources.ResourceLocation ANIMATION = new net.minecraft.resources.ResourceLocation("legends_superheroes", "animations/suits/hulk/hulk.animation.json");

	private static final net.minecraft.resources.ResourceLocation TRANSFORMATION_GEO = new net.minecraft.resources.ResourceLocation("legends_superheroes", "geo/suits/hulk/hulk_transformation.geo.json");
	private static final net.minecraft.resources.ResourceLocation TRANSFORMATION_TEX = new net.minecraft.resources.ResourceLocation("legends_superheroes", "textures/suits/hulk/hulk_transform.png");
	private static final net.minecraft.resources.ResourceLocation TRANSFORMATION_STARTUP_TEX = new net.minecraft.resources.ResourceLocation("legends_superheroes", "textures/suits/hulk/hulk_transform_startup.png");
	private static final net.minecraft.resources.ResourceLocation TRANSFORMATION_SKINLESS_TEX = new net.minecraft.resources.ResourceLocation("legends_superheroes", "textures/suits/hulk/hulk_transform_skinless.png");
	private static final net.minecraft.resources.ResourceLocation TRANSFORMATION_STARTUP_SKINLESS_TEX = new net.minecraft.resources.ResourceLocation("legends_superheroes", "textures/suits/hulk/hulk_transform_startup_skinless.png");
	private static final net.minecraft.resources.ResourceLocation TRANSFORMATION_ANIMATION = new net.minecraft.resources.ResourceLocation("legends_superheroes", "animations/suits/hulk/hulk_transformation.animation.json");
	// Number of transformation ticks during which only the startup (Banner) texture is shown.
	private static final int TRANSFORMATION_STARTUP_HIDE_TICKS = 7;

	/**
	 * Each constructed instance on the client adds its own onPlayerRender listener.
	 */
	public Hulk(String name) {
		super(name);
		// This guard keeps the dedicated server from registering a listener that uses client-only
		// classes such as Minecraft and AbstractClientPlayer.
		if (net.minecraftforge.fml.loading.FMLEnvironment.dist == net.minecraftforge.api.distmarker.Dist.CLIENT)
			net.minecraftforge.common.MinecraftForge.EVENT_BUS.addListener(this::onPlayerRender);
	}

	/**
	 * Returns the display name of the suit.
	 *
	 * @return The display name.
	 */
	@Override
	public String getDisplayName() {
		return "Hulk";
	}

	/**
	 * Returns a List of Components of the Armor's description.
	 *
	 * @param stack The itemstack to check.
	 * @return The List Components of the Suit's description.
	 */
	@Override
	public java.util.List<net.minecraft.network.chat.Component> getDescription(net.minecraft.world.item.ItemStack stack) {
		java.util.List<net.minecraft.network.chat.Component> list = com.google.common.collect.Lists.newArrayList();
		list.add(net.minecraft.network.chat.Component.m_237115_("tooltip.legends_superheroes.category.comics"));
		list.add(net.minecraft.network.chat.Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
		return list;
	}

	/**
	 * Returns the affiliate of the suit.
	 *
	 * @return The suit's affiliate.
	 */
	@Override
	public Affiliate getAffiliate() {
		return Affiliate.GOOD;
	}

	/**
	 * Returns the armor material this suit uses.
	 *
	 * @return The material of this Suit.
	 */
	@Override
	public ArmorMaterial getSuitMaterial() {
		return LegendsArmorMaterial.CLOTH;
	}

	/**
	 * Whether the armor model should be cached.
	 *
	 * @return False, the model is looked up every time.
	 */
	@OnlyIn(Dist.CLIENT)
	public boolean cacheArmorModel() {
		return false;
	}

	/**
	 * This function is used to overwrite how suits render.
	 * Returns the Bruce Banner model while the player is not hulked out, otherwise the default model.
	 *
	 * @param entity       Entity that is wearing the suit.
	 * @param stack        Itemstack that is being rendered.
	 * @param slot         The slot being rendered.
	 * @param defaultModel The default Model that would be used for the suit.
	 * @return The Model to be used for the suit.
	 */
	@Override
	@net.minecraftforge.api.distmarker.OnlyIn(net.minecraftforge.api.distmarker.Dist.CLIENT)
	public net.minecraft.client.model.HumanoidModel<?> getArmorModel(net.minecraft.world.entity.LivingEntity entity, net.minecraft.world.item.ItemStack stack, net.minecraft.world.entity.EquipmentSlot slot, net.minecraft.client.model.HumanoidModel<?> defaultModel) {
		// While transforming or about to transform, the default model is returned so the custom
		// model renderer draws the figure instead of the Bruce Banner model. Non-players always
		// get the default model.
		if (isTransformationActive(entity) || isPendingHulkVisual(entity)) return defaultModel;
		if (entity instanceof Player playerEntity && !SuperHeroesPlayerHelper.isHulkedOut(playerEntity)) {
			return (LegendsHumanoidModel<?>) com.ralnonia.legends.client.SuitModelCache.get(entity, this, BruceBannerModel.class, getScale(slot),
					() -> new BruceBannerModel<>(entity, getScale(slot)));
		} else
			return defaultModel;
	}

	@Override
	@net.minecraftforge.api.distmarker.OnlyIn(net.minecraftforge.api.distmarker.Dist.CLIENT)
	public void renderFirstPersonArm(net.minecraft.client.model.geom.EntityModelSet modelSet, net.minecraft.client.renderer.entity.player.PlayerRenderer renderer, com.mojang.blaze3d.vertex.PoseStack poseStack, net.minecraft.client.renderer.MultiBufferSource bufferIn, int packedLightIn, net.minecraft.client.player.AbstractClientPlayer player, net.minecraft.world.entity.HumanoidArm arm, net.minecraft.world.item.ItemStack stack, LegendsArmorItem itemFacing) {
		// No first-person arm is drawn while the transformation runs, while it is pending, or
		// while hulked out. Only the Banner form draws an arm here.
		if (isTransformationActive(player) || isPendingHulkVisual(player)) return;
		if (SuperHeroesPlayerHelper.isHulkedOut(player)) {
			return;
		}

		LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) com.ralnonia.legends.client.SuitModelCache.get(player, this,
				BruceBannerModel.class, getFirstPersonScale(net.minecraft.world.entity.EquipmentSlot.CHEST),
				() -> new BruceBannerModel<AbstractClientPlayer>(player, getFirstPersonScale(net.minecraft.world.entity.EquipmentSlot.CHEST)));

		if (LegendsArmorItem.isShiny(stack)) {
			// Colour channels are divided by 255 to give the 0..1 tint that renderArm takes. For
			// example, a channel of 128 becomes about 0.502. The non-shiny branch passes 1, 1, 1,
			// so the texture is not tinted.
			suitModel.renderArm(modelSet, arm, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(net.minecraft.resources.ResourceLocation.parse(itemFacing.getArmorTexture(stack, player, itemFacing.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed() / 255f, getShinyColor().getGreen() / 255f, getShinyColor().getBlue() / 255f);
		} else
			suitModel.renderArm(modelSet, arm, poseStack, bufferIn.m_6299_(net.minecraft.client.renderer.RenderType.m_110431_(net.minecraft.resources.ResourceLocation.parse(itemFacing.getArmorTexture(stack, player, itemFacing.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1f, 1f, 1f);
	}

	/**
	 * Returns the renderer used for the custom model.
	 *
	 * @return The LegendsAzEntityRenderer.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public LegendsAzEntityRenderer getCustomModelRenderer(LivingEntity living) {
		return LegendsRenderRegistry.customModelRenderer;
	}

	/**
	 * Returns the texture path for the suit model.
	 * Only a player shown as Bruce Banner gets the default suit texture, everything else gets the blank texture.
	 *
	 * @param entity Entity that is wearing the Suit.
	 * @param slot   The ItemSlot the Suit is in.
	 * @return The Texture Path in 'Namespace:Folder/File.png' format.
	 */
	@Override
	public String getSuitTexture(Entity entity, EquipmentSlot slot) {
		if (entity instanceof Player playerEntity) {
			// Only the plain Banner state gets a real texture here. getDefaultSuitTexture repeats
			// the same three checks, so it also returns blank when called directly in the other
			// states.
			if (!isTransformationActive(playerEntity) && !isPendingHulkVisual(playerEntity) && !SuperHeroesPlayerHelper.isHulkedOut(playerEntity)) {
				return getDefaultSuitTexture(entity, slot);
			}
		}
		return "legendsmod:textures/suits/blank.png";
	}

	/**
	 * Returns the texture path for the suit layers worn on the entity.
	 * Returns the blank texture while the Hulk is shown or the wearer is invisible,
	 * and the texture of an active model or texture changing ability if there is one.
	 *
	 * @param entity Entity that is wearing the Suit.
	 * @param slot   The ItemSlot the Suit is in.
	 * @return The Texture Path in 'Namespace:Folder/File.png' format.
	 */
	@Override
	@OnlyIn(Dist.CLIENT)
	public String getDefaultSuitTexture(Entity entity, EquipmentSlot slot) {
		if (entity instanceof Player player) {
			if (isTransformationActive(player) || isPendingHulkVisual(player) || SuperHeroesPlayerHelper.isHulkedOut(player)) {
				return "legendsmod:textures/suits/blank.png";
			}
		}
		boolean flagInvisible = false;
		if (entity instanceof LivingEntity living) {
			// The LegendsDisplayMannequin persistent flag exempts mannequins from the
			// flagInvisible blank, so they still show their layers.
			flagInvisible = living.m_20145_() && !living.getPersistentData().m_128471_("LegendsDisplayMannequin");
			// The first active model-changing or texture-changing ability in iteration order
			// decides the texture. For each ability, a model change is checked before a texture
			// change.
			for (LegendsAssignableAbility ability : LegendsAbilities.getActiveAssignableAbilities(living).values()) {
				// These ability textures are returned before flagInvisible is consulted, so they
				// apply even when flagInvisible would be true.
				if (ability instanceof com.ralnonia.legends.abilities.assignable.ArmorModelChangeAbility modelChangeAbility) {
					if (modelChangeAbility.isActive(living))
						return modelChangeAbility.getModelTexture(entity, slot);
				}
				if (ability instanceof com.ralnonia.legends.abilities.assignable.ArmorTextureChangeAbility textureChangeAbility) {
					if (textureChangeAbility.isActive(living))
						return textureChangeAbility.getModelTexture(entity, slot, this);
				}
			}
		}
		String tex;
		// LEGS uses the second layer texture and every other slot uses the first.
		tex = slot == EquipmentSlot.LEGS ? "layer_1" : "layer_0";
		// The suffix is "" only for a player when the configured skin type is not PLAYER.
		// Non-players always get "_skinless". This is the same condition shouldUseSkinlessTexture
		// tests.
		String str = !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()) &&
				entity instanceof Player ? "" : "_skinless";
		String blank = "legendsmod:textures/suits/blank.png";
		// For example, a registry name of ns:path in the LEGS slot, with the suffix "", gives
		// ns:textures/suits/path/layer_1.png.
		return flagInvisible ? blank : getRegistryName().m_135827_() + ":textures/suits/" + getRegistryName().m_135815_() + "/" + tex + str + ".png";
	}

	/**
	 * Returns the custom model, the transformation model while transforming.
	 *
	 * @return The path for the LegendsAz Model.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public ResourceLocation getCustomModel(LivingEntity living) {
		if (isTransformationActive(living)) {
			return TRANSFORMATION_GEO;
		}
		return GEO;
	}

	/**
	 * Returns the custom model animation, the transformation animation while transforming.
	 *
	 * @return The path for the LegendsAz Animation.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public ResourceLocation getCustomModelAnimation(LivingEntity living) {
		if (isTransformationActive(living)) {
			return TRANSFORMATION_ANIMATION;
		}
		return ANIMATION;
	}


	/**
	 * Listening for the RenderPlayerEvent.
	 * Once the player's skin is loaded, merges it into the skinless transformation textures.
	 *
	 * @param event The RenderPlayerEvent-object.
	 */
	@OnlyIn(Dist.CLIENT)
	public void onPlayerRender(RenderPlayerEvent.Pre event) {
		AbstractClientPlayer clientPlayer = (AbstractClientPlayer) event.getEntity();
		// Until the skin callback has stored a result, this block runs again on every render of
		// the player.
		if (HULK_STARTUP_SKINLESS.get(clientPlayer.m_108560_()) == null) {
			// Each player gets separate merged texture locations, built from the id returned by
			// m_20149_() with its dashes removed.
			final ResourceLocation outStartupHulk = new ResourceLocation("legends_superheroes", "hulks_startup/" + clientPlayer.m_20149_().replace("-", ""));
			final ResourceLocation outHulk = new ResourceLocation("legends_superheroes", "hulks/" + clientPlayer.m_20149_().replace("-", ""));
			Minecraft.m_91087_().m_91109_().m_118817_(clientPlayer.m_36316_(), (type, location, texture) -> {
				// The callback can report other profile texture types. Only the SKIN texture is
				// merged into the Hulk textures.
				if (type != MinecraftProfileTexture.Type.SKIN) {
					return;
				}
				// The startup and full transformation textures are both merged from the same skin
				// location.
				HULK_STARTUP_SKINLESS.put(clientPlayer.m_108560_(), SkinUtil.mergeSkin(TRANSFORMATION_STARTUP_SKINLESS_TEX, location, outStartupHulk));
				HULK_SKINLESS.put(clientPlayer.m_108560_(), SkinUtil.mergeSkin(TRANSFORMATION_SKINLESS_TEX, location, outHulk));
			}, false);
		}
	}

	/**
	 * Returns the custom model texture, picking the transformation textures while transforming.
	 *
	 * @return The path for the LegendsAz Texture.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public ResourceLocation getCustomModelTexture(LivingEntity living) {
		// Entities that are not AbstractClientPlayer never get transformation textures and always
		// use TEX.
		if (isTransformationActive(living) && living instanceof AbstractClientPlayer clientPlayer) {
			// During the first TRANSFORMATION_STARTUP_HIDE_TICKS ticks of a transformation into
			// the Hulk, only the startup texture is shown.
			if (isTransformationStartupBannerOnly(living)) {
				if (shouldUseSkinlessTexture(living)) {
					ResourceLocation loc = HULK_STARTUP_SKINLESS.get(clientPlayer.m_108560_());
					// Falls back to the unmerged skinless startup texture until the skin merge for
					// this player has finished.
					return loc == null ? TRANSFORMATION_STARTUP_SKINLESS_TEX : loc;
				}
				return TRANSFORMATION_STARTUP_TEX;
			}
			if (shouldUseSkinlessTexture(living)) {
				ResourceLocation loc = HULK_SKINLESS.get(clientPlayer.m_108560_());
				// Same fallback as above, for the full transformation texture.
				return loc == null ? TRANSFORMATION_SKINLESS_TEX : loc;
			}
			return TRANSFORMATION_TEX;
		}
		return TEX;
	}

	/**
	 * Whether the custom model should be rendered.
	 * For players this is only while they wear the full suit and are hulked out or transforming.
	 *
	 * @return True if this suit will render a custom model.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean shouldRenderCustomModel(LivingEntity entity) {
		// No custom model can be drawn before the custom model renderer is registered.
		if (LegendsRenderRegistry.customModelRenderer == null)
			return false;
		if (entity instanceof Player player) {
			// A player needs this suit and the full set of armour on, and must be hulked out,
			// transforming, or pending a transformation. Otherwise the Banner model from
			// getArmorModel is used.
			return LegendsSuit.getSuit(player) instanceof Hulk && ArmorHelper.hasFullSuitOfArmorOn(player) && (SuperHeroesPlayerHelper.isHulkedOut(player) || isTransformationActive(player) || isPendingHulkVisual(player));
		}
		// Non-players wearing this suit always use the custom model.
		return LegendsSuit.getSuit(entity) instanceof Hulk;
	}

	/**
	 * Determines the Max Mana of this player while wearing this suit.
	 *
	 * @param player Player to check.
	 * @return Max Mana of the Player.
	 */
	@Override
	public int getMaxMana(Player player) {
		// Keep in step with the MANA value listed on dossier subpage 1.
		return 150;
	}

	/**
	 * Determines the Max Stamina of this player while wearing this suit.
	 *
	 * @param player Player to check.
	 * @return Max Stamina of the Player.
	 */
	public int getMaxStamina(Player player) {
		// 600 while WORLD_BREAKER is active, otherwise 200. The dossier lists only the 200 value.
		return EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.WORLD_BREAKER.get()) ? 600 : 200;
	}

	/**
	 * Gets the information of the suit listed in the Book of Legends as a list of DossierEntry.
	 *
	 * @return The list of entries to show on the given subpage.
	 */
	public ArrayList<DossierEntry> getDossierContents(int subpage) {
		// Subpages are 1 to 3, matching getDossierSize. Any other subpage gives an empty list.
		ArrayList<DossierEntry> list = new ArrayList<>();
		if (subpage == 1) {
			// These numbers repeat the HEALTH passive and the lowest rage tier in onUpdate:
			// strength 11, speed 5, fortitude 4, regeneration 3. They need editing together.
			list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(17)));
			list.add(new DossierEntry(LegendsAbilities.MANA.get(), 150));
			list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 200));
			list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 11));
			list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 5));
			list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 4));
			list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 3));
			list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 10));
			list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
			list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 2));
			list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 1));
			list.add(new DossierEntry(SuperHeroesAbilities.HULK_WALL_SCALING.get(), null));
		} else if (subpage == 2) {
			list.add(new DossierEntry(SuperHeroesAbilities.GAMMA_RAGE.get(), null));
			// A "-" label marks the swappable partner of the entry above it, matching the
			// addSwappableAbility pairs in onEquip. The numbered labels follow the slots 1 to 6
			// given there.
			list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.IMPACT_PUNCH.get()));
			list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.GAMMA_BOMBARDMENT.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.RADIOACTIVE_LOCKDOWN.get()));
			list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.GAMMA_THUNDERCLAP.get()));
			list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.HULK_SMASH.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.RUBBLE_SMASH.get()));
			list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.TECTONIC_FURY.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.RAMPAGE.get()));
			list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.WORLD_BREAKER.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.GAMMA_NUKE.get()));
			// HULK_LEAP sits in slot 7 and RAGED_FRENZY in slot 8 in onEquip.
			list.add(new DossierEntry("Class", SuperHeroesAbilities.HULK_LEAP.get()));
		} else if (subpage == 3) {
			list.add(new DossierEntry("Utility", SuperHeroesAbilities.RAGED_FRENZY.get()));
			// This is a text-only list. The actual immunities come from the addImmunity calls and
			// the NO_FALL_DAMAGE passive in onUpdate.
			list.add(new DossierEntry("Immunities", ""));
			list.add(new DossierEntry("-", "Poison"));
			list.add(new DossierEntry("-", "Radiation"));
			list.add(new DossierEntry("-", "Wither"));
			list.add(new DossierEntry("-", "Fall Damage"));
		}
		return list;
	}

	/**
	 * Must equal the highest subpage that getDossierContents fills.
	 */
	public int getDossierSize() {
		return 3;
	}

	/**
	 * Used in Legends' Book of Legends to know what crafting materials
	 * are required to craft this specific suit.
	 *
	 * @return List of ItemStacks needed to craft this suit.
	 */
	@Override
	public ArrayList<ItemStack> getRecipe(Player crafter, boolean isTransmuting) {
		ArrayList<ItemStack> list = new ArrayList<>();
		// Each ingredient is added only if its item is registered, so the list silently shrinks
		// when one is absent.
		if (LegendsItems.FABRIC_PURPLE.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_PURPLE.get(), 14));
		if (LegendsItems.FABRIC_WHITE.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_WHITE.get(), 8));
		if (LegendsItems.STAINED_LEATHER_BLACK.isPresent())
			list.add(new ItemStack(LegendsItems.STAINED_LEATHER_BLACK.get(), 2));
		if (SuperHeroesBlocks.GAMMA_RADIATION.isPresent())
			list.add(new ItemStack(SuperHeroesBlocks.GAMMA_RADIATION.get(), 8));
		if (SuperHeroesItems.GAMMA_DUST.isPresent()) list.add(new ItemStack(SuperHeroesItems.GAMMA_DUST.get(), 12));
		if (SuperHeroesItems.GAMMA_CORE.isPresent()) list.add(new ItemStack(SuperHeroesItems.GAMMA_CORE.get(), 1));
		// Transmuting takes ETHEREAN and normal crafting takes GAMMA_ETHEREAN. At most one of the
		// two is ever added.
		if (isTransmuting) {
			if (LegendsItems.ETHEREAN.isPresent()) list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
		} else
			if (SuperHeroesItems.GAMMA_ETHEREAN.isPresent())
				list.add(new ItemStack(SuperHeroesItems.GAMMA_ETHEREAN.get(), 1));
		return list;
	}

	/**
	 * Determine the suit's abilities here.
	 * This will be ticked for every tick the player is in the suit.
	 *
	 * @param player The suit wearer.
	 * @param slot   What slot the item is in the player's inv.
	 */
	@Override
	public void onUpdate(Player player, EquipmentSlot slot) {
		if (hasArmorOn(player)) {
			// The HEALTH passive applies in Banner form too. Everything after the early return
			// applies only while hulked out.
			setup(player, slot);
			LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 17);
			if (!SuperHeroesPlayerHelper.isHulkedOut(player)) {
				return;
			}
			// Dimensions are refreshed through m_6210_() only when the eye height from m_20192_()
			// drifts more than 0.025 from the target. This avoids a refresh on every tick.
			if (Math.abs(player.m_20192_() - getNewEyeHeight(player)) > 0.025F)
				player.m_6210_();

			// The frenzy speed bonus is added on top of the speed of whichever rage tier applies.
			int frenzySpeed = ((RagedFrenzyAbility) SuperHeroesAbilities.RAGED_FRENZY.get()).getSpeedBonus(player);
			// Tiers use strict greater-than, so a rage of exactly 85 falls into the >80 tier. For
			// example, a rage of 90 with a frenzy bonus of 2 gives strength 18, speed 11,
			// fortitude 8 and regeneration 6.
			if (SuperHeroesPlayerHelper.getGammaRage(player) > 98) {
				LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 19);
				LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 10 + frenzySpeed);
				LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 9);
				LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 6);
			} else if (SuperHeroesPlayerHelper.getGammaRage(player) > 85) {
				LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 18);
				LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 9 + frenzySpeed);
				LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 8);
				LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 6);
			} else if (SuperHeroesPlayerHelper.getGammaRage(player) > 80) {
				LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 17);
				LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 9 + frenzySpeed);
				LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 7);
				LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 6);
			} else if (SuperHeroesPlayerHelper.getGammaRage(player) > 65) {
				LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 16);
				LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 8 + frenzySpeed);
				LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 6);
				LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 5);
			} else if (SuperHeroesPlayerHelper.getGammaRage(player) > 50) {
				LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 15);
				LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 7 + frenzySpeed);
				LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 6);
				LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 5);
			} else if (SuperHeroesPlayerHelper.getGammaRage(player) > 35) {
				LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 14);
				LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 6 + frenzySpeed);
				LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 5);
				LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 4);
			} else if (SuperHeroesPlayerHelper.getGammaRage(player) > 20) {
				LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 13);
				LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 6 + frenzySpeed);
				LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 5);
				LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 3);
			} else if (SuperHeroesPlayerHelper.getGammaRage(player) > 10) {
				LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 12);
				LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 5 + frenzySpeed);
				LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 4);
				LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 3);
			} else {
				LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 11);
				LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 5 + frenzySpeed);
				LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 4);
				LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 3);
			}
			// These passives are the same for every rage tier.
			LegendsAbilities.addPassive(player, LegendsAbilities.JUMP_BOOST.get(), 10);
			LegendsAbilities.addPassive(player, LegendsAbilities.STEP_ASSIST.get(), 1);
			LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 3);
			LegendsAbilities.addPassive(player, LegendsAbilities.SELF_SUSTENANCE.get(), 2);
			LegendsAbilities.addPassive(player, LegendsAbilities.FIRE_RESISTANCE.get(), 1);
			LegendsAbilities.addPassive(player, SuperHeroesAbilities.GAMMA_RAGE.get(), 1);
			LegendsAbilities.addPassive(player, LegendsAbilities.NO_FALL_DAMAGE.get(), 1);
			LegendsAbilities.addPassive(player, SuperHeroesAbilities.HULK_WALL_SCALING.get(), 1);
			// Matches the Poison and Wither immunities listed on dossier subpage 3, while
			// GAMMA_POISON covers Radiation.
			LegendsAbilities.addImmunity(player, MobEffects.f_19614_);
			LegendsAbilities.addImmunity(player, MobEffects.f_19615_);
			LegendsAbilities.addImmunity(player, SuperHeroesAbilities.GAMMA_POISON.get());
		}
	}

	/**
	 * What to give or set to a player once they equip the suit.
	 *
	 * @param player Player that equipped the armor
	 * @param slot   What slot the item is in the player's inv.
	 */
	@Override
	public void onEquip(Player player, EquipmentSlot slot) {
		if (hasArmorOn(player)) {
			// Slot layout: 1 to 6 for the main abilities, 7 for the leap, 8 for the frenzy, 9 for
			// the transformation.
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.HULK_TRANSFORMATION.get(), 9);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.IMPACT_PUNCH.get(), 1);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.GAMMA_BOMBARDMENT.get(), SuperHeroesAbilities.RADIOACTIVE_LOCKDOWN.get(), 2);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.GAMMA_THUNDERCLAP.get(), 3);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HULK_SMASH.get(), SuperHeroesAbilities.RUBBLE_SMASH.get(), 4);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.TECTONIC_FURY.get(), SuperHeroesAbilities.RAMPAGE.get(), 5);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WORLD_BREAKER.get(), SuperHeroesAbilities.GAMMA_NUKE.get(), 6);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.RAGED_FRENZY.get(), 8);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.HULK_LEAP.get(), 7);
		}
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onRenderAzSuit(RenderLivingAzSuit<LivingEntity> event) {
		if (event instanceof RenderLivingAzSuit.Pre && LegendsSuit.getSuit(event.getEntity()) instanceof Hulk hulk) {
			// The translate comes before the scale, so the -1.5 offset is in unscaled units.
			// Non-players are shifted but never scaled.
			event.getPoseStack().m_85837_(0.0, -1.5, 0.0);
			if (event.getEntity() instanceof Player player) {
				// gammaScale is 1 unless the player is hulked out.
				float growth = hulk.gammaScale(player);
				event.getPoseStack().m_85841_(growth, growth, growth);
			}
		}
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onRenderAzHand(RenderLivingAzSuitHand event) {
	}

	/**
	 * The Current Animation for the Suit.
	 * This should only be used for when utilizing a custom model, animation, and renderer.
	 * Play Type: Looping will continue to be played, Once will only play once every time it is returned.
	 *
	 * @param entity Entity wearing the Armor
	 * @return Animation name, and if it should loop.
	 */
	@Override
	public List<LegendsAzSuitData> getCustomModelCurrentAnimation(LivingEntity entity) {
		if (isTransformationActive(entity)) {
			// A running transformation replaces every other animation. Its direction depends on
			// isTransformingIntoHulk.
			return List.of(new LegendsAzSuitData("abilities", isTransformingIntoHulk(entity) ? "transform" : "detransform", AzPlayBehaviors.PLAY_ONCE));
		}
		ArrayList<LegendsAzSuitData> list = new ArrayList<>();
		if (!(entity instanceof Player)) {
			// Non-players only ever loop the idle animation.
			return List.of(new LegendsAzSuitData("movement", "idle", AzPlayBehaviors.LOOP));
		}
		if (entity.m_9236_().f_46443_) {
			// A wall-scaling animation, which is looked up only when m_9236_().f_46443_ holds,
			// replaces all ability and movement animations.
			LegendsAzSuitData wallAnimation = HulkWallScalingClient.animation(entity);
			if (wallAnimation != null)
				return List.of(wallAnimation);
		}
		if (EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.HULK_SMASH.get())) {
			// The smash is queued only on tick 1, so it is not restarted on later ticks.
			// requireNonNull throws if HULK_SMASH reports active without an assignable ability.
			if (Objects.requireNonNull(EntityHelper.getAssignableAbility(entity, SuperHeroesAbilities.HULK_SMASH.get())).getCurrentTick(entity) == 1) {
				if (entity.m_20096_())
					list.add(new LegendsAzSuitData("abilities", "smash", AzPlayBehaviors.PLAY_ONCE));
				else
					list.add(new LegendsAzSuitData("abilities", "smash_air", AzPlayBehaviors.PLAY_ONCE));
			}
		}
		if (EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.RADIOACTIVE_LOCKDOWN.get())) {
			list.add(new LegendsAzSuitData("abilities", "radioactive_lockdown", AzPlayBehaviors.PLAY_ONCE));
		}
		if (EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.GAMMA_BOMBARDMENT.get())) {
			list.add(new LegendsAzSuitData("abilities", "gamma_bombardment", AzPlayBehaviors.PLAY_ONCE));
		}
		if (EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.IMPACT_PUNCH.get())) {
			list.add(new LegendsAzSuitData("abilities", "impact_punch", AzPlayBehaviors.PLAY_ONCE));
		}
		if (EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.GAMMA_THUNDERCLAP.get())) {
			list.add(new LegendsAzSuitData("abilities", "thunderclap", AzPlayBehaviors.PLAY_ONCE));
		}
		if (EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.TECTONIC_FURY.get())) {
			list.add(new LegendsAzSuitData("abilities", "tectonic_fury", AzPlayBehaviors.PLAY_ONCE));
		}
		if (EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.RAMPAGE.get())) {
			list.add(new LegendsAzSuitData("abilities", "rampage", AzPlayBehaviors.PLAY_ONCE));
		}
		if (EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.RUBBLE_SMASH.get())) {
			list.add(new LegendsAzSuitData("abilities", "rubble_smash", AzPlayBehaviors.PLAY_ONCE));
		}

		if (entity.m_9236_().f_46443_) {
			// The punch interaction is added after the ability animations and before the movement
			// animation.
			LegendsAzSuitData interaction = HulkPunchAnimations.interaction(entity);
			if (interaction != null)
				list.add(interaction);
		}
		// Exactly one movement animation is appended last, and only when m_9236_().f_46443_ holds.
		if (entity.m_9236_().f_46443_) {
			if (entity.m_20096_()) {
				if (entity.m_20142_()) {
					list.add(new LegendsAzSuitData("movement", "run", AzPlayBehaviors.LOOP));
				} else if (((IPlayerAnim) entity).moveAnalysis().isMovingHorizontally() && entity instanceof RemotePlayer) {
					list.add(new LegendsAzSuitData("movement", "walk", AzPlayBehaviors.LOOP));
				} else if (entity instanceof AbstractClientPlayer local && ((IClientPlayerAnim) local).moveAnalysis().isMovingHorizontally()) {
					list.add(new LegendsAzSuitData("movement", "walk", AzPlayBehaviors.LOOP));
				} else {
					list.add(new LegendsAzSuitData("movement", "idle_pose", AzPlayBehaviors.LOOP));
				}
			} else {
				// In the air, the jump animation plays only while the player animation is
				// hulk_leap. Any other airborne state loops the fall animation.
				if (entity instanceof Player player && AnimationHelper.getActiveAnimation(player).equals("animation.player.hulk_leap")) {
					list.add(new LegendsAzSuitData("movement", "jump_from_ground", AzPlayBehaviors.PLAY_ONCE));
				} else {
					list.add(new LegendsAzSuitData("movement", "fall", AzPlayBehaviors.LOOP));
				}
			}
		}
		return list;
	}

	/**
	 * Used for armor stands.
	 * Otherwise a suit would not be able to change on the armor stand.
	 *
	 * @return A List of Alts of this suit for Armor Stands.
	 */
	@Override
	public List<LegendsSuit> alts() {
		// An empty list means this suit has no armor stand alternates.
		List<LegendsSuit> list = new ArrayList<>();
		return list;
	}

	private float gammaScale(Player player) {
		// Outside the Hulk form the size factor is 1. Otherwise it depends on the rage value and
		// on whether WORLD_BREAKER is active.
		if (!SuperHeroesPlayerHelper.isHulkedOut(player)) {
			return 1f;
		}
		return HulkGammaGrowth.scale(SuperHeroesPlayerHelper.getGammaRage(player), EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.WORLD_BREAKER.get()));
	}

	/**
	 * Returns the new width of the player when the player wears the suit.
	 *
	 * @param player Player who wears the suit.
	 * @return The new width of the player.
	 */
	@Override
	public float getNewWidth(Player player) {
		// Width and height return the same factor, so the hitbox grows uniformly.
		return gammaScale(player);
	}

	/**
	 * Returns the new height of the player when the player wears the suit.
	 *
	 * @param player Player who wears the suit.
	 * @return The new height of the player.
	 */
	@Override
	public float getNewHeight(Player player) {
		return gammaScale(player);
	}

	/**
	 * Returns the eye height once a player might be growing at different states.
	 *
	 * @param player Player being checked for.
	 * @return Eye Height of the player.
	 */
	@Override
	public float getNewEyeHeight(Player player) {
		// Banner form uses fixed eye heights, 1.4 when m_6047_() holds and 1.6 otherwise.
		if (!SuperHeroesPlayerHelper.isHulkedOut(player) && player.m_6047_()) {
			return 1.4f;
		} else if (!SuperHeroesPlayerHelper.isHulkedOut(player)) {
			return 1.6f;
		}
		// At a scale of 1 this gives 3.3 - 0.55 = 2.75 when m_6047_() holds, and 3.3 - 0.2 = 3.1
		// otherwise. Both values grow linearly with gammaScale.
		return (3.3f - (player.m_6047_() ? 0.55f : 0.2f)) * gammaScale(player);
	}

	private boolean isTransformationActive(LivingEntity living) {
		net.minecraft.world.effect.MobEffect effect = SuperHeroesAbilities.HULK_TRANSFORMATION.get();
		LegendsAssignableAbility ability = EntityHelper.getAssignableAbility(living, effect);
		// Entities without the assignable transformation ability count as not transforming.
		return ability != null && ability.isActive(living);
	}

	private boolean isTransformingIntoHulk(LivingEntity living) {
		if (living instanceof Player player) {
			LegendsAssignableAbility ability = EntityHelper.getAssignableAbility(living, SuperHeroesAbilities.HULK_TRANSFORMATION.get());
			// While the transformation is active, the direction follows the current form: not
			// hulked out means turning into the Hulk.
			if (ability != null && ability.isActive(living)) {
				return !SuperHeroesPlayerHelper.isHulkedOut(player);
			}
			// Outside an active transformation, the helper's pending flag decides.
			return SuperHeroesPlayerHelper.isHulkTransformingIntoHulk(player);
		}
		return false;
	}

	private boolean isTransformationStartupBannerOnly(LivingEntity living) {
		LegendsAssignableAbility ability = EntityHelper.getAssignableAbility(living, SuperHeroesAbilities.HULK_TRANSFORMATION.get());
		// The tick limit is inclusive, so a current tick of TRANSFORMATION_STARTUP_HIDE_TICKS
		// still shows the startup texture. Transformations back out of the Hulk never use this
		// phase.
		return ability != null
				&& ability.isActive(living)
				&& ability.getCurrentTick(living) <= TRANSFORMATION_STARTUP_HIDE_TICKS
				&& living instanceof Player player
				&& !SuperHeroesPlayerHelper.isHulkedOut(player)
				&& isTransformingIntoHulk(player);
	}

	// True while a player is set to turn into the Hulk but the transformation ability is not active yet.
	private boolean isPendingHulkVisual(Entity entity) {
		if (!(entity instanceof Player player)) return false;
		return !isTransformationActive(player)
				&& !SuperHeroesPlayerHelper.isHulkedOut(player)
				&& SuperHeroesPlayerHelper.isHulkTransformingIntoHulk(player);
	}

	private boolean shouldUseSkinlessTexture(Entity entity) {
		// True for any non-player, or when the configured skin type is PLAYER. This is the same
		// condition that gives the "_skinless" suffix in getDefaultSuitTexture.
		return LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name())
				|| !(entity instanceof Player);
	}

	/**
	 * The Color used for the Shiny Texture.
	 *
	 * @return The Color for the Shiny Texture.
	 */
	@Override
	public Color getShinyColor() {
		return LegendsColor.GRAY;
	}

	/**
	 * Determines the text color utilized for Shiny Notification, the chat color closest to gray.
	 *
	 * @return ChatFormatting
	 */
	@Override
	public ChatFormatting getShinyTextColor() {
		return LegendsColor.getClosestChatFormatting(LegendsColor.GRAY);
	}
}
