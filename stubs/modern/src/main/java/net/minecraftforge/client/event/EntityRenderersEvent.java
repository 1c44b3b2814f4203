// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.client.event;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

/** Fired on the mod bus while the client sets up how entities are drawn. */
public abstract class EntityRenderersEvent extends Event implements IModBusEvent {

    /** Mods give their entity and block entity types a renderer. */
    public static class RegisterRenderers extends EntityRenderersEvent {
        private final Map<EntityType<?>, EntityRendererProvider<?>> entityRenderers;
        private final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> blockEntityRenderers;

        public RegisterRenderers(Map<EntityType<?>, EntityRendererProvider<?>> entityRenderers,
                Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> blockEntityRenderers) {
            this.entityRenderers = entityRenderers;
            this.blockEntityRenderers = blockEntityRenderers;
        }

        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
            this.entityRenderers.put(type, provider);
        }

        public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {
            this.blockEntityRenderers.put(type, provider);
        }
    }

    /** Mods give their model layers a shape. */
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layerDefinitions;

        public RegisterLayerDefinitions(Map<ModelLayerLocation, Supplier<LayerDefinition>> layerDefinitions) {
            this.layerDefinitions = layerDefinitions;
        }

        public void registerLayerDefinition(ModelLayerLocation layer, Supplier<LayerDefinition> definition) {
            this.layerDefinitions.put(layer, definition);
        }
    }

    /** Mods add layers to the renderers made, among them the player renderer of each skin. */
    public static class AddLayers extends EntityRenderersEvent {
        private final Map<String, EntityRenderer<? extends Player>> skinRenderers;

        public AddLayers(Map<String, EntityRenderer<? extends Player>> skinRenderers) {
            this.skinRenderers = skinRenderers;
        }

        /** The renderers of the entity types, by type */
        private Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();
        private net.minecraft.client.model.geom.EntityModelSet entityModels;

        public AddLayers(Map<EntityType<?>, EntityRenderer<?>> renderers, Map<String, EntityRenderer<? extends Player>> skinRenderers,
                net.minecraft.client.model.geom.EntityModelSet entityModels) {
            this(skinRenderers);
            this.renderers = renderers;
            this.entityModels = entityModels;
        }

        /** The baked model layers, to build the models of added layers from */
        public net.minecraft.client.model.geom.EntityModelSet getEntityModels() {
            return this.entityModels;
        }

        public java.util.Set<String> getSkins() {
            return this.skinRenderers.keySet();
        }

        /** The player renderer of the skin, or null */
        @SuppressWarnings("unchecked")
        public <R extends EntityRenderer<? extends Player>> R getSkin(String skinName) {
            return (R) this.skinRenderers.get(skinName);
        }
    }
}
