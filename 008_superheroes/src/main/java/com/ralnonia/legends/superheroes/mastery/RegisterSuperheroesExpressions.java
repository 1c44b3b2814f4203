/*
 * Registers the addon's cosmetic character expressions in one Forge DeferredRegister under the
 * legends_superheroes namespace. The two web entries are built through webSound and share the
 * WEB_SOUND target with a sound preview, while the chair entry targets VILTRUMITE_STANCE_ANIMATION
 * with a gif preview. Static fields initialise top to bottom, so EXPRESSIONS must stay above every
 * field that calls register. The CharacterExpression objects are built only when Forge runs the
 * suppliers, which needs this register attached to the mod event bus.
 */
package com.ralnonia.legends.superheroes.mastery;

import com.ralnonia.legends.mastery.CharacterExpression;
import com.ralnonia.legends.mastery.CharacterExpressionPreview;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class RegisterSuperheroesExpressions {
    public static final DeferredRegister<CharacterExpression> EXPRESSIONS = DeferredRegister.create(CharacterExpression.REGISTRY_KEY, "legends_superheroes");

    private static final ResourceLocation VILTRUMITE_STANCE_ANIMATION = id("viltrumite_stance_animation");
    private static final ResourceLocation WEB_SOUND = id("spiderman_web_sound");

    public static final RegistryObject<CharacterExpression> TASM_WEBS = webSound("tasm_webs", "TASM Webs", "tasm_web");
    public static final RegistryObject<CharacterExpression> FORTNITE_WEBS = webSound("fortnite_webs", "Fortnite Webs", "fortnite_web");

    private RegisterSuperheroesExpressions() {
    }

    /**
     * Builds the description from the title, so a title T gives "Replaces your web sound effects
     * with T.", and previews the sound legends_superheroes:<sound>. The returned RegistryObject
     * stays empty until registration has run.
     */
    private static RegistryObject<CharacterExpression> webSound(String name, String title, String sound) {
        return EXPRESSIONS.register(name, () -> new CharacterExpression(
                "legends_superheroes",
                name,
                Component.m_237113_(title),
                Component.m_237113_("Replaces your web sound effects with " + title + "."),
                WEB_SOUND,
                1
        ).withPreview(CharacterExpressionPreview.sound(id(sound))));
    }

    public static final RegistryObject<CharacterExpression> VILTRUMITE_STANCE_CHAIR = EXPRESSIONS.register("viltrumite_stance_chair", () -> new CharacterExpression(
            "legends_superheroes",
            "viltrumite_stance_chair",
            Component.m_237113_("Viltrumite Stance (Chair)"),
            Component.m_237113_("Replaces Viltrumite Stance animation with a stylized sitting down Viltrumite Stance animation."),
            VILTRUMITE_STANCE_ANIMATION,
            1
    ).withPreview(CharacterExpressionPreview.gif(id("textures/expressions/viltrumite_stance_chair.gif"))));

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("legends_superheroes", path);
    }
}
