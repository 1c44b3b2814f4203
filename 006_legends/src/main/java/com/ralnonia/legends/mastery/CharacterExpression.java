/*
 * Defines one entry in a custom Forge registry keyed by legendsmod:character_expressions.
 * onNewRegistry runs on the mod event bus and creates that registry from REGISTRY_KEY, and get
 * looks entries up by id once it exists. Each entry carries display text, a conflict group and a
 * non-negative token cost. An optional preview is attached after construction through withPreview.
 * onActivated and onDeactivated are empty hooks that subclasses can override.
 */
package com.ralnonia.legends.mastery;

import java.util.Optional;

import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.NewRegistryEvent;
import net.minecraftforge.registries.RegistryBuilder;
import net.minecraftforge.registries.RegistryManager;

@Mod.EventBusSubscriber(modid = "legendsmod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CharacterExpression {
    public static final ResourceKey<Registry<CharacterExpression>> REGISTRY_KEY =
            ResourceKey.m_135788_(ResourceLocation.fromNamespaceAndPath("legendsmod", "character_expressions"));

    private final String modId;
    private final String name;
    private final Component displayName;
    private final Component description;
    private final ResourceLocation conflictGroup;
    private final int tokenCost;
    /**
     * Not final because withPreview sets it after construction; null means no preview.
     */
    private CharacterExpressionPreview preview;

    public CharacterExpression(String modId, String name, Component displayName, Component description) {
        // The short form puts the expression in its own conflict group (its id, modId:name) at a
        // cost of 1.
        this(modId, name, displayName, description, ResourceLocation.fromNamespaceAndPath(modId, name), 1);
    }

    public CharacterExpression(String modId, String name, Component displayName, Component description,
                               ResourceLocation conflictGroup, int tokenCost) {
        this.modId = modId;
        this.name = name;
        this.displayName = displayName;
        this.description = description;
        this.conflictGroup = conflictGroup;
        // Negative costs clamp to 0, so -3 becomes 0 and 2 stays 2.
        this.tokenCost = Math.max(0, tokenCost);
    }

    @SubscribeEvent
    public static void onNewRegistry(NewRegistryEvent event) {
        RegistryBuilder<CharacterExpression> builder = RegistryBuilder.of(REGISTRY_KEY.m_135782_());
        // Lets the registry hand out numeric ids up to Integer.MAX_VALUE.
        builder.setMaxID(Integer.MAX_VALUE);
        event.create(builder);
    }

    public static CharacterExpression get(ResourceLocation id) {
        ForgeRegistry<CharacterExpression> registry = RegistryManager.ACTIVE.getRegistry(REGISTRY_KEY);
        // Returns null when the active registry manager has no registry under this key yet.
        return registry == null ? null : registry.getValue(id);
    }

    /**
     * Rebuilt from modId and name on each call, so it matches the registry name only when the
     * registrar uses the same name; toString relies on it.
     */
    public ResourceLocation getId() {
        return ResourceLocation.fromNamespaceAndPath(modId, name);
    }

    public Component getDisplayName() {
        return displayName;
    }

    public Component getDescription() {
        return description;
    }

    public ResourceLocation getConflictGroup() {
        return conflictGroup;
    }

    public int getTokenCost() {
        return tokenCost;
    }

    /**
     * Changes this instance and returns it so a preview can be chained onto construction; a second
     * call replaces the first preview.
     */
    public CharacterExpression withPreview(CharacterExpressionPreview preview) {
        this.preview = preview;
        return this;
    }

    public Optional<CharacterExpressionPreview> getPreview() {
        return Optional.ofNullable(preview);
    }

    public void onActivated(Player player) {
    }

    public void onDeactivated(Player player) {
    }

    @Override
    public String toString() {
        return getId().toString();
    }
}
