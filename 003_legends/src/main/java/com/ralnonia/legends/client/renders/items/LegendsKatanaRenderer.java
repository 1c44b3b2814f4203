/*
 * Draws the katana item with one shared model and a texture chosen per stack and per view. The two
 * render entry points store the current display context in a thread-local before handing off to
 * the library renderer, because the texture callback it invokes receives only the stack. The
 * callback reads that context back. Outside the first-person hands the plain weapon texture is
 * used. In first person, variant textures keyed by the client's stance, the aura blade enchantment
 * and local charging are tried, and whether each file exists is cached in a shared map.
 */
package com.ralnonia.legends.client.renders.items;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.client.animation.items.LegendsKatanaAnimator;
import com.ralnonia.legends.data.attributes.client.ClientKatanaData;
import com.ralnonia.legends.enchantments.LegendsEnchantments;
import com.ralnonia.legends.items.LegendsKatanaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

public class LegendsKatanaRenderer extends AzItemRenderer {

	/**
	 * Holds the display context only while a renderByGui or renderByItem call runs on this thread.
	 * At any other time it is null, which sends the texture lookup to the base texture.
	 */
	private static final ThreadLocal<ItemDisplayContext> ACTIVE_CONTEXT = new ThreadLocal<>();
	/**
	 * Maps a texture location string to whether the resource manager found it. Entries are filled
	 * on first lookup and kept until clearTextureCache empties the map.
	 */
	private static final Map<String, Boolean> TEXTURE_EXISTS = new ConcurrentHashMap<>();

	private static final ResourceLocation MODEL = ResourceLocation.fromNamespaceAndPath("legendsmod", "geo/katana.geo.json");
	private static final ResourceLocation DEFAULT_TEXTURE = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/item/silver_katana.png");

	public LegendsKatanaRenderer() {
		// Animation runs only in the two first-person hand contexts, the same contexts in which
		// resolveTexture looks for variant textures.
		super(AzItemRendererConfig.builder((Function<ItemStack, ResourceLocation>) LegendsKatanaRenderer::getModelLocation, (Function<ItemStack, ResourceLocation>) LegendsKatanaRenderer::getTextureLocation)
			.setAnimatorProvider(LegendsKatanaAnimator::new)
			.enableAnimationOnlyInContexts(ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, ItemDisplayContext.FIRST_PERSON_LEFT_HAND)
			.build());
	}

	/**
	 * Drops every cached existence result, so the next lookup of each variant asks the resource
	 * manager again. Until this runs, a texture that was added or removed keeps its old answer.
	 */
	public static void clearTextureCache() {
		TEXTURE_EXISTS.clear();
	}

	@Override
	public void renderByGui(ItemStack stack, ItemDisplayContext itemDisplayContext, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
		ACTIVE_CONTEXT.set(itemDisplayContext);
		// The finally block clears the context even if rendering throws, so a stale first-person
		// value cannot reach a later texture lookup on this thread.
		try {
			super.renderByGui(stack, itemDisplayContext, poseStack, multiBufferSource, packedLight);
		} finally {
			ACTIVE_CONTEXT.remove();
		}
	}

	@Override
	public void renderByItem(ItemStack stack, ItemDisplayContext itemDisplayContext, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
		ACTIVE_CONTEXT.set(itemDisplayContext);
		try {
			super.renderByItem(stack, itemDisplayContext, poseStack, multiBufferSource, packedLight);
		} finally {
			ACTIVE_CONTEXT.remove();
		}
	}

	private static ResourceLocation getModelLocation(ItemStack stack) {
		return MODEL;
	}

	private static ResourceLocation getTextureLocation(ItemStack stack) {
		// Stacks whose item is not a LegendsKatanaItem get the silver katana texture.
		if (stack.m_41720_() instanceof LegendsKatanaItem katanaItem) {
			return resolveTexture(katanaItem, stack, ACTIVE_CONTEXT.get());
		}
		return DEFAULT_TEXTURE;
	}

	private static ResourceLocation resolveTexture(LegendsKatanaItem katanaItem, ItemStack stack, ItemDisplayContext context) {
		String basePath = "textures/item/weapons/" + katanaItem.getTextureName();
		ResourceLocation baseTexture = ResourceLocation.fromNamespaceAndPath("legendsmod", basePath + ".png");
		// A null context, when the lookup is called outside the two render methods, also returns
		// here.
		if (!isFirstPersonContext(context)) {
			return baseTexture;
		}

		// Candidate texture variants, most specific first
		List<String> suffixes = new ArrayList<>();
		// For example, a stance of " Iai Stance " becomes "iai_stance". Null or blank yields "",
		// which skips every stance-based suffix below.
		String stance = normalizeStanceSuffix(ClientKatanaData.getStance());
		boolean hasAuraBlade = stack.getEnchantmentLevel(LegendsEnchantments.AURA_BLADE.get()) > 0;
		boolean isCharging = isLocallyCharging(stack);
		if (!stance.isEmpty()) {
			if (hasAuraBlade) {
				suffixes.add("_" + stance + "_aura");
			}
			if (isCharging) {
				suffixes.add("_" + stance + "_charge");
			}
			suffixes.add("_" + stance);
		}
		if (hasAuraBlade) {
			suffixes.add("_aura");
		}
		if (isCharging) {
			suffixes.add("_charge");
		}
		// The first existing file wins. With stance "iai", the aura enchantment and charging, the
		// order is _iai_aura, _iai_charge, _iai, _aura, _charge. If none of them exists, the base
		// texture is returned.
		for (String suffix : suffixes) {
			ResourceLocation candidate = ResourceLocation.fromNamespaceAndPath("legendsmod", basePath + suffix + ".png");
			if (textureExists(candidate)) {
				return candidate;
			}
		}

		return baseTexture;
	}

	private static boolean isFirstPersonContext(ItemDisplayContext context) {
		return context == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND || context == ItemDisplayContext.FIRST_PERSON_LEFT_HAND;
	}

	private static boolean isLocallyCharging(ItemStack stack) {
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft.f_91074_ != null && minecraft.f_91074_.m_6117_()) {
			ItemStack usingStack = minecraft.f_91074_.m_21211_();
			// Compares item types, not stack identity, so any stack of the same katana item that
			// the local player is using counts as charging.
			return usingStack.m_41720_() == stack.m_41720_();
		}
		return false;
	}

	private static boolean textureExists(ResourceLocation location) {
		// Only the first answer for each location is computed. computeIfAbsent stores it, so later
		// frames skip the resource manager.
		return TEXTURE_EXISTS.computeIfAbsent(location.toString(), key -> Minecraft.m_91087_().m_91098_().m_213713_(location).isPresent());
	}

	private static String normalizeStanceSuffix(String stance) {
		if (stance == null || stance.isBlank()) {
			return "";
		}
		return stance.trim().toLowerCase(Locale.ROOT).replace(' ', '_');
	}
}
