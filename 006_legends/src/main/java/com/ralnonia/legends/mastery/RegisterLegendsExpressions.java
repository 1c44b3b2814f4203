/*
 * Declares the mod's expression entries through a DeferredRegister bound to CharacterExpression's
 * registry key. Each supplier builds its CharacterExpression only when the register populates the
 * registry, and chains a gif preview onto it. Both current entries share one conflict group and
 * differ only in name, text and preview.
 */
package com.ralnonia.legends.mastery;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class RegisterLegendsExpressions {
    /**
     * Fills the custom registry that CharacterExpression.onNewRegistry creates under the
     * legendsmod namespace.
     */
    public static final DeferredRegister<CharacterExpression> EXPRESSIONS =
            DeferredRegister.create(CharacterExpression.REGISTRY_KEY, "legendsmod");
    /**
     * Both Thunderclap variants name this as their conflict group instead of defaulting to their
     * own ids.
     */
    private static final ResourceLocation STEVE_THUNDERCLAP_ANIMATION = id("steve_thunderclap_animation");

    /**
     * The registry name and the name passed to the constructor must agree, because getId rebuilds
     * the id from modId and name.
     */
    public static final RegistryObject<CharacterExpression> STEVE_THUNDERCLAP_REMASTERED =
            EXPRESSIONS.register("steve_thunderclap_remastered", () ->
                    new CharacterExpression("legendsmod", "steve_thunderclap_remastered",
                            Component.m_237113_("Thunderclap Remastered"),
                            Component.m_237113_("Replaces Steve's grounded Thunderclap animation with the remastered style."),
                            STEVE_THUNDERCLAP_ANIMATION, 1)
                            .withPreview(CharacterExpressionPreview.gif(id("textures/expressions/thunderclap_expression.gif"))));

    public static final RegistryObject<CharacterExpression> STEVE_THUNDERCLAP_GOOFY =
            EXPRESSIONS.register("steve_thunderclap_goofy", () ->
                    new CharacterExpression("legendsmod", "steve_thunderclap_goofy",
                            Component.m_237113_("Thunderclap Goofy"),
                            Component.m_237113_("Replaces Steve's grounded Thunderclap animation with the goofy style."),
                            STEVE_THUNDERCLAP_ANIMATION, 1)
                            .withPreview(CharacterExpressionPreview.gif(id("textures/expressions/thunderclap_goofy.gif"))));

    /**
     * Holds only static registrations and is never instantiated.
     */
    private RegisterLegendsExpressions() {
    }

    /**
     * Every id here, including preview texture paths, uses the legendsmod namespace.
     */
    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("legendsmod", path);
    }
}
